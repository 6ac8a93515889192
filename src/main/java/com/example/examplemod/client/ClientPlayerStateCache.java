package com.example.examplemod.client;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.client.Minecraft;

/** Synced player states; unknown players are human. Zombie age advances with the client's game time. */
public final class ClientPlayerStateCache {
    /**
     * receivedAt holds the client game time when the state arrived. getZombieAgeTicks extrapolates
     * the zombie age from that point.
     */
    private record State(boolean zombie, long zombieAgeTicks, long receivedAt, int infection) {}

    private static final State HUMAN = new State(false, 0L, 0L, 0);
    private static final Map<UUID, State> STATES = new ConcurrentHashMap<>();

    private ClientPlayerStateCache() {}

    public static void update(UUID playerId, boolean zombie, long zombieAgeTicks, int infection) {
        // Each update replaces the whole stored state for the player and stamps it with the
        // current game time.
        STATES.put(playerId, new State(zombie, zombieAgeTicks, gameTime(), infection));
    }

    public static boolean isZombie(UUID playerId) {
        return STATES.getOrDefault(playerId, HUMAN).zombie;
    }

    public static int getInfection(UUID playerId) {
        return STATES.getOrDefault(playerId, HUMAN).infection;
    }

    public static long getZombieAgeTicks(UUID playerId) {
        State state = STATES.getOrDefault(playerId, HUMAN);
        // For example, if age 1000 arrived at game time 5000 and the time is now 5200, the result
        // is 1200. The max clamps to zero when the game time has fallen below the stamp, such as
        // after the client level changes.
        return state.zombie ? state.zombieAgeTicks + Math.max(0L, gameTime() - state.receivedAt) : 0L;
    }

    private static long gameTime() {
        // With no client level loaded, the time counts as 0.
        return Minecraft.m_91087_().f_91073_ == null ? 0L : Minecraft.m_91087_().f_91073_.m_46467_();
    }
}
