/*
 * Sets up a versioned Forge channel for two server-to-client messages: one carries a player's
 * afterdeath state and the other a particle burst at a position. The mod constructor calls
 * register once. Server code then sends through syncStateToTrackingAndSelf, sendState or
 * sendParticlesToTrackingAndSelf. Each record's encode writes its fields in a fixed order, and its
 * buffer constructor reads them back in that same order. On the client, handle passes the work to
 * enqueueWork, which either updates ClientPlayerStateCache or spawns particles in the client
 * level.
 */
package com.example.examplemod;

import com.example.examplemod.client.ClientPlayerStateCache;

import java.util.UUID;
import java.util.concurrent.ThreadLocalRandom;
import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.PacketDistributor;
import net.minecraftforge.network.simple.SimpleChannel;

/** Server to client: a player's state, and particle bursts (0 infection stage, 1 transform, 2 cure). */
public final class AfterdeathNetwork {
    private static final String VERSION = "1";
    /**
     * Both the client and server predicates accept only the exact VERSION string, so a peer that
     * sends any other string is refused.
     */
    private static final SimpleChannel CHANNEL = NetworkRegistry.newSimpleChannel(
            ResourceLocation.fromNamespaceAndPath("afterdeath", "main"), () -> VERSION, VERSION::equals, VERSION::equals);

    private AfterdeathNetwork() {}

    public static void register() {
        // The ids 0 and 1 are the discriminators written on the wire, so each id must map to the
        // same message class on both sides.
        CHANNEL.registerMessage(0, StateMessage.class, StateMessage::encode, StateMessage::new, StateMessage::handle);
        CHANNEL.registerMessage(1, ParticleMessage.class, ParticleMessage::encode, ParticleMessage::new, ParticleMessage::handle);
    }

    public static void syncStateToTrackingAndSelf(ServerPlayer player) {
        sendState(PacketDistributor.TRACKING_ENTITY_AND_SELF, player);
    }

    /**
     * This method is package-private so that AfterdeathSackHelper can target
     * PacketDistributor.PLAYER at login. It reads zombie flag, age and infection from
     * AfterdeathPlayerData at send time, so each packet is a snapshot.
     */
    static void sendState(PacketDistributor<? super ServerPlayer> target, ServerPlayer player) {
        CHANNEL.send(target.with(() -> player), new StateMessage(player.m_20148_(), AfterdeathPlayerData.isZombie(player),
                AfterdeathPlayerData.getZombieAgeTicks(player), AfterdeathPlayerData.getInfection(player)));
    }

    /**
     * Type 1 and type 2 select specific particles, and every other value falls back to the third
     * kind. The position sent is the player's own x, y and z; the client adds 1 to y.
     */
    public static void sendParticlesToTrackingAndSelf(ServerPlayer player, int particleType) {
        CHANNEL.send(PacketDistributor.TRACKING_ENTITY_AND_SELF.with(() -> player),
                new ParticleMessage(player.m_20185_(), player.m_20186_(), player.m_20189_(), particleType));
    }

    private record StateMessage(UUID playerId, boolean zombie, long zombieAgeTicks, int infection) {
        /**
         * The read order (UUID, boolean, long, int) must mirror encode exactly, or every field
         * after the first mismatch is misread.
         */
        StateMessage(FriendlyByteBuf buf) {
            this(buf.m_130259_(), buf.readBoolean(), buf.readLong(), buf.readInt());
        }

        void encode(FriendlyByteBuf buf) {
            buf.m_130077_(playerId).writeBoolean(zombie).writeLong(zombieAgeTicks).writeInt(infection);
        }

        void handle(Supplier<NetworkEvent.Context> context) {
            // Deferring the work moves the cache write from the network thread to the client main
            // thread.
            context.get().enqueueWork(() -> ClientPlayerStateCache.update(playerId, zombie, zombieAgeTicks, infection));
        }
    }

    private record ParticleMessage(double x, double y, double z, int type) {
        ParticleMessage(FriendlyByteBuf buf) {
            this(buf.readDouble(), buf.readDouble(), buf.readDouble(), buf.readInt());
        }

        void encode(FriendlyByteBuf buf) {
            buf.writeDouble(x).writeDouble(y).writeDouble(z).writeInt(type);
        }

        void handle(Supplier<NetworkEvent.Context> context) {
            context.get().enqueueWork(() -> {
                ClientLevel level = Minecraft.m_91087_().f_91073_;
                // The burst is dropped when the client has no level loaded or when the client
                // config turns transformation particles off.
                if (level == null || !ClientConfig.enableTransformationParticles) {
                    return;
                }
                // For example, 1 picks the first particle type, 2 picks the second, and 0 or any
                // unknown type picks the last one.
                ParticleOptions particle = type == 1 ? ParticleTypes.f_123755_ : type == 2 ? ParticleTypes.f_123748_ : ParticleTypes.f_123763_;
                ThreadLocalRandom random = ThreadLocalRandom.current();
                for (int i = 0; i < 20; i++) {
                    // The loop spawns 20 particles, each offset by a Gaussian divided by 2 (a
                    // spread of about half a block) around a point one block above the sent y.
                    // Every particle gets an upward speed of 0.05.
                    level.m_7106_(particle, x + random.nextGaussian() / 2, y + 1 + random.nextGaussian() / 2, z + random.nextGaussian() / 2, 0, 0.05, 0);
                }
            });
        }
    }
}
