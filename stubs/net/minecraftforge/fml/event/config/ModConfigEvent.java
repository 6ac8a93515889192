// Stand-in, not host code.
package net.minecraftforge.fml.event.config;
import net.minecraftforge.eventbus.api.*;
import net.minecraftforge.fml.config.*;
public abstract class ModConfigEvent extends Event {
	final ModConfig config;
	ModConfigEvent(ModConfig config) { this.config = config; }
	public ModConfig getConfig() { return config; }
	public static class Loading extends ModConfigEvent {
		public Loading(ModConfig config) { super(config); }
	}
}
