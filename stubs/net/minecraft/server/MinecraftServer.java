// Stand-in, not host code.
package net.minecraft.server;
import java.util.*;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraft.world.level.*;
public class MinecraftServer {
	final Map<ResourceKey<Level>, ServerLevel> levels = new HashMap<>();
	final ServerAdvancementManager advancements = new ServerAdvancementManager();
	/**
	 * Only these two keys get a level, so looking up any other dimension gives null; Minecraft
	 * creates a level for every configured dimension.
	 */
	public MinecraftServer() { for (ResourceKey<Level> key : List.of(Level.f_46428_, Level.f_46429_)) levels.put(key, new ServerLevel(key)); }
	public ServerLevel m_129880_(ResourceKey<Level> dimension) { return levels.get(dimension); }
	public ServerAdvancementManager m_129889_() { return advancements; }
}
