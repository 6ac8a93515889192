// Stand-in, not host code.
package net.minecraft.server.level;
import java.util.*;
import net.minecraft.server.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;
public class ServerPlayer extends Player {
	public final MinecraftServer f_8924_;
	final PlayerAdvancements advancements = new PlayerAdvancements();
	GameType gameMode = GameType.SURVIVAL;
	/**
	 * The player joins the level as soon as it is built here; in Minecraft a new server player is
	 * not in a level until it is placed.
	 */
	public ServerPlayer(MinecraftServer server, ServerLevel level, UUID uuid) { super(level, uuid); f_8924_ = server; level.m_7967_(this); }
	public MinecraftServer m_20194_() { return f_8924_; }
	public PlayerAdvancements m_8960_() { return advancements; }
	public ServerLevel m_284548_() { return (ServerLevel) level; }
	public boolean m_143403_(GameType mode) { return gameMode != (gameMode = mode); }
	public boolean m_7500_() { return gameMode == GameType.CREATIVE; }
	public boolean m_5833_() { return gameMode == GameType.SPECTATOR; }
	public void m_8999_(ServerLevel target, double x, double y, double z, float yaw, float pitch) {
		level.entities.remove(this);
		(level = target).m_7967_(this);
		m_6034_(x, y, z);
		yRot = yaw;
		xRot = pitch;
	}
}
