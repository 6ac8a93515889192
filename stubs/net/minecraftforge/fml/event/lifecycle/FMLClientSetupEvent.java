// Stand-in, not host code.
package net.minecraftforge.fml.event.lifecycle;
import java.util.*;
import net.minecraftforge.eventbus.api.*;
public class FMLClientSetupEvent extends Event {
	public final List<Runnable> work = new ArrayList<>();
	/**
	 * Only collects the task, while FML runs it on the main thread later and returns a future.
	 */
	public void enqueueWork(Runnable runnable) { work.add(runnable); }
}
