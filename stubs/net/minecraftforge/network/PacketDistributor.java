// Stand-in, not host code.
package net.minecraftforge.network;
import java.util.function.*;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.*;
public class PacketDistributor<T> {
	public static final PacketDistributor<Entity> TRACKING_ENTITY_AND_SELF = new PacketDistributor<>();
	public static final PacketDistributor<ServerPlayer> PLAYER = new PacketDistributor<>();
	/**
	 * Ignores the given target; Forge resolves recipients.
	 */
	public PacketTarget with(Supplier<T> input) { return new PacketTarget(); }
	public static class PacketTarget {}
}
