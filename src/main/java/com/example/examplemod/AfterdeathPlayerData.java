/*
 * Stores each player's afterdeath state in one compound nested inside the player's persistent
 * data, with typed accessors for it: the zombie flag and start tick, a pending flag, infection
 * from 0 to 100, the cure window, the body-steal cooldown and the last death position. Times are
 * stored as absolute tick counts of the player's level and compared against the current count;
 * config seconds become ticks by multiplying by 20. Infection changes all pass through
 * setInfection, which clamps, applies immunity and sends advancements and particle packets at
 * stage thresholds. cureToHuman chains the sack helper, these setters, an advancement, effects and
 * a state sync into one reversal.
 */
package com.example.examplemod;

import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public final class AfterdeathPlayerData {
    /**
     * Key of the compound inside persistent data; every key below lives under it, and copy moves
     * only this compound.
     */
    private static final String ROOT = "afterdeath";
    private static final String ZOMBIE = "ZombiePlayer";
    private static final String ZOMBIE_SINCE = "ZombieSince";
    private static final String PENDING_ZOMBIFICATION = "PendingZombification";
    private static final String INFECTION = "Infection";
    /**
     * Absolute tick until which the golden-apple step counts; 0 means no open window.
     */
    private static final String CURE_PREPARED_UNTIL = "CurePreparedUntil";
    private static final String BODY_STEAL_COOLDOWN_UNTIL = "BodyStealCooldownUntil";
    private static final String DEATH_DIMENSION = "DeathDimension";
    private static final String DEATH_X = "DeathX";
    private static final String DEATH_Y = "DeathY";
    private static final String DEATH_Z = "DeathZ";
    private static final String DEATH_YAW = "DeathYaw";
    private static final String DEATH_PITCH = "DeathPitch";

    private AfterdeathPlayerData() {}

    /**
     * Returns the live compound, first creating an empty one when the key is missing or holds
     * another tag type, so writes made through the returned tag stay on the player.
     */
    public static CompoundTag get(Player player) {
        CompoundTag persistent = player.getPersistentData();
        if (!persistent.m_128425_(ROOT, Tag.TAG_COMPOUND)) {
            persistent.m_128365_(ROOT, new CompoundTag());
        }
        return persistent.m_128469_(ROOT);
    }

    /**
     * Moves state onto the clone only when the original has the compound; otherwise the clone
     * keeps whatever it already had.
     */
    public static void copy(Player original, Player clone) {
        CompoundTag persistent = original.getPersistentData();
        if (persistent.m_128425_(ROOT, Tag.TAG_COMPOUND)) {
            clone.getPersistentData().m_128365_(ROOT, persistent.m_128469_(ROOT).m_6426_());
        }
    }

    public static boolean isZombie(Player player) {
        return get(player).m_128471_(ZOMBIE);
    }

    public static void setZombie(Player player, boolean zombie) {
        CompoundTag data = get(player);
        boolean wasZombie = data.m_128471_(ZOMBIE);
        data.m_128379_(ZOMBIE, zombie);
        // The start tick is written only on the change from false to true, so marking an existing
        // zombie again keeps its age; a player turned at tick 5000 and marked again at 9000 still
        // ages from 5000.
        if (zombie && !wasZombie) {
            data.m_128356_(ZOMBIE_SINCE, player.m_9236_().m_46467_());
        }
        // Leaving zombie form clears the pending flag, the cure window and the start tick, so a
        // later transformation starts fresh.
        if (!zombie) {
            data.m_128379_(PENDING_ZOMBIFICATION, false);
            data.m_128356_(CURE_PREPARED_UNTIL, 0L);
            data.m_128356_(ZOMBIE_SINCE, 0L);
        }
    }

    /** Age of the player's zombie form in ticks; 0 if not a zombie or the start time is unknown. */
    public static long getZombieAgeTicks(Player player) {
        if (!isZombie(player)) {
            return 0L;
        }
        long since = get(player).m_128454_(ZOMBIE_SINCE);
        // A start of 0 is what setZombie(false) writes, so it counts as unknown rather than as
        // tick 0.
        if (since <= 0L) {
            return 0L;
        }
        // Clamped so that a current tick below the stored start gives 0 instead of a negative age.
        return Math.max(0L, player.m_9236_().m_46467_() - since);
    }

    public static boolean isPendingZombification(Player player) {
        return get(player).m_128471_(PENDING_ZOMBIFICATION);
    }

    public static void setPendingZombification(Player player, boolean pending) {
        get(player).m_128379_(PENDING_ZOMBIFICATION, pending);
    }

    public static int getInfection(Player player) {
        return get(player).m_128451_(INFECTION);
    }

    public static boolean isInfectionImmune(Player player) {
        // Either check makes the player immune; setInfection holds immune players at 0 and
        // addInfection ignores them.
        return player.m_7500_() || player.m_5833_();
    }

    public static void setInfection(Player player, int infection) {
        int oldInfection = get(player).m_128451_(INFECTION);
        // Example: 150 becomes 100 and -5 becomes 0; for an immune player any positive result is
        // then forced to 0.
        int newInfection = clampInfection(infection);
        if (newInfection > 0 && isInfectionImmune(player)) {
            newInfection = 0;
        }
        get(player).m_128405_(INFECTION, newInfection);
        if (player instanceof ServerPlayer sp) {
            // Patient Zero: first infection gained.
            if (oldInfection == 0 && newInfection > 0) {
                AfterdeathAdvancements.grant(sp, AfterdeathAdvancements.PATIENT_ZERO);
                AfterdeathNetwork.sendParticlesToTrackingAndSelf(sp, 0);
            }
            // Particles when infection crosses a stage threshold.
            if (oldInfection < 34 && newInfection >= 34) {
                AfterdeathNetwork.sendParticlesToTrackingAndSelf(sp, 0);
            }
            // This check and the one for 67 grant on every call at or above the stage, not only on
            // crossing; grant ignores advancements already complete.
            if (newInfection >= 34) {
                AfterdeathAdvancements.grant(sp, AfterdeathAdvancements.FEELING_UNWELL);
            }
            if (oldInfection < 67 && newInfection >= 67) {
                AfterdeathNetwork.sendParticlesToTrackingAndSelf(sp, 0);
            }
            if (newInfection >= 67) {
                AfterdeathAdvancements.grant(sp, AfterdeathAdvancements.LOSING_CONTROL);
            }
        }
    }

    public static void addInfection(Player player, int amount) {
        // Non-positive amounts are ignored. The only way down is reduceInfection, which also
        // ignores non-positive amounts and relies on the clamp at 0.
        if (amount <= 0 || isInfectionImmune(player)) {
            return;
        }
        setInfection(player, getInfection(player) + amount);
    }

    public static void reduceInfection(Player player, int amount) {
        if (amount <= 0) {
            return;
        }
        setInfection(player, getInfection(player) - amount);
    }

    public static void prepareCure(ServerPlayer player) {
        // Example: a 30 second window opened at tick 1000 ends at tick 1600; the 20L makes the
        // product a long.
        long until = player.m_9236_().m_46467_() + Config.curePreparationWindowSeconds * 20L;
        get(player).m_128356_(CURE_PREPARED_UNTIL, until);
    }

    public static boolean isCurePrepared(ServerPlayer player) {
        long until = get(player).m_128454_(CURE_PREPARED_UNTIL);
        // The window is closed from the stored tick onward, and a cleared value of 0 is closed at
        // any non-negative tick.
        if (until <= player.m_9236_().m_46467_()) {
            return false;
        }
        // When weakness is required, an open window is not enough: the effect must still be active
        // at the time of the check.
        return !Config.requireWeaknessForCure || player.m_21023_(MobEffects.f_19613_);
    }

    /** Golden Apple step of the ritual cure. */
    public static boolean canStartGoldenAppleCure(ServerPlayer player) {
        // The apple step needs the ritual option and zombie form, plus weakness only if
        // configured; it ignores the cure window.
        if (!Config.enableRitualCure || !isZombie(player)) {
            return false;
        }
        return !Config.requireWeaknessForCure || player.m_21023_(MobEffects.f_19613_);
    }

    /** Final heart step of the ritual cure (requires weakness + prior apple prep when configured). */
    public static boolean canFinishHeartCure(ServerPlayer player) {
        if (!Config.enableRitualCure || !isZombie(player)) {
            return false;
        }
        if (Config.requireWeaknessForCure && !player.m_21023_(MobEffects.f_19613_)) {
            return false;
        }
        // With the golden-apple requirement on, this also needs a window opened by prepareCure
        // that has not yet ended.
        return !Config.requireGoldenAppleForCure || isCurePrepared(player);
    }

    public static void cureToHuman(ServerPlayer player, boolean playCureEffects) {
        // Runs while the player is still flagged as a zombie, before any state below is cleared.
        AfterdeathSackHelper.saveAndClearEquippedSackSlots(player);
        setZombie(player, false);
        get(player).m_128356_(CURE_PREPARED_UNTIL, 0L);
        // Passing through setInfection keeps the clamp in one place; a new value of 0 fires no
        // threshold particles and no Patient Zero.
        setInfection(player, 0);
        AfterdeathSackHelper.syncLoginState(player);
        // Second Chance: cured at least once.
        AfterdeathAdvancements.grant(player, AfterdeathAdvancements.A_SECOND_CHANCE);
        if (playCureEffects) {
            applyBlindness(player, Config.blindnessOnCureSeconds);
            player.m_284548_().m_5594_(null, player.m_20183_(), SoundEvents.f_12644_, SoundSource.PLAYERS, 1.0F, 1.0F);
            AfterdeathNetwork.sendParticlesToTrackingAndSelf(player, 2);
        }
        // Sent last, so the packet carries the fully cured state.
        AfterdeathNetwork.syncStateToTrackingAndSelf(player);
    }

    public static void markDeathLocation(ServerPlayer player) {
        CompoundTag data = get(player);
        // The dimension is kept as its text id so teleportToDeathLocation can parse it back; the
        // position is stored as doubles and the rotation as floats.
        data.m_128359_(DEATH_DIMENSION, player.m_9236_().m_46472_().m_135782_().toString());
        data.m_128347_(DEATH_X, player.m_20185_());
        data.m_128347_(DEATH_Y, player.m_20186_());
        data.m_128347_(DEATH_Z, player.m_20189_());
        data.m_128350_(DEATH_YAW, player.m_146908_());
        data.m_128350_(DEATH_PITCH, player.m_146909_());
    }

    public static boolean teleportToDeathLocation(ServerPlayer player) {
        CompoundTag data = get(player);
        // Without a saved dimension string there is no death point to return to.
        if (!data.m_128425_(DEATH_DIMENSION, Tag.TAG_STRING)) {
            return false;
        }
        try {
            // A malformed saved id throws here, and the catch below turns that into false.
            ResourceKey<Level> dimension = ResourceKey.m_135785_(Registries.f_256858_, ResourceLocation.parse(data.m_128461_(DEATH_DIMENSION)));
            ServerLevel level = player.f_8924_.m_129880_(dimension);
            // Null when the server holds no level for the saved key.
            if (level == null) {
                return false;
            }
            double x = data.m_128459_(DEATH_X);
            double y = data.m_128459_(DEATH_Y);
            double z = data.m_128459_(DEATH_Z);
            float yaw = data.m_128457_(DEATH_YAW);
            float pitch = data.m_128457_(DEATH_PITCH);
            player.m_8999_(level, x, y, z, yaw, pitch);
            return true;
        } catch (RuntimeException ignored) {
            return false;
        }
    }

    /**
     * Uses the same blindness step and sound as the cure, but the caller picks the particle type,
     * while cureToHuman always sends type 2.
     */
    public static void applyTransformEffects(ServerPlayer player, int particleType) {
        applyBlindness(player, Config.blindnessOnTransformSeconds);
        player.m_284548_().m_5594_(null, player.m_20183_(), SoundEvents.f_12644_, SoundSource.PLAYERS, 1.0F, 1.0F);
        AfterdeathNetwork.sendParticlesToTrackingAndSelf(player, particleType);
    }

    public static void applyShardProtection(Player player) {
        if (!Config.totemShardGivesProtection) {
            return;
        }
        // Example: 10 seconds gives 200 ticks for the first effect and 400 for the second; zero or
        // negative settings skip both.
        int ticks = Config.totemShardProtectionSeconds * 20;
        if (ticks <= 0) {
            return;
        }
        player.m_7292_(new MobEffectInstance(MobEffects.f_19606_, ticks, 0, false, true, true));
        player.m_7292_(new MobEffectInstance(MobEffects.f_19617_, ticks * 2, 0, false, true, true));
    }

    public static long getBodyStealCooldownUntil(Player player) {
        return get(player).m_128454_(BODY_STEAL_COOLDOWN_UNTIL);
    }

    public static boolean canBodySteal(ServerPlayer player) {
        // A cooldown that was never set reads as 0 here, so a player can body-steal at once.
        return player.m_9236_().m_46467_() >= getBodyStealCooldownUntil(player);
    }

    public static void startBodyStealCooldown(ServerPlayer player) {
        // Example: a 60 second cooldown started at tick 2000 blocks until tick 3200.
        long until = player.m_9236_().m_46467_() + Config.bodyStealCooldownSeconds * 20L;
        get(player).m_128356_(BODY_STEAL_COOLDOWN_UNTIL, until);
    }

    private static int clampInfection(int infection) {
        // Every infection write passes through here, keeping stored values within 0 to 100.
        return Math.max(0, Math.min(100, infection));
    }

    private static void applyBlindness(ServerPlayer player, int seconds) {
        if (seconds <= 0) {
            return;
        }
        // The first effect scales with the configured seconds; the second always lasts 200 ticks,
        // 10 seconds, whatever the setting.
        player.m_7292_(new MobEffectInstance(MobEffects.f_19610_, seconds * 20, 0, false, false, false));
        player.m_7292_(new MobEffectInstance(MobEffects.f_19604_, 200, 0, false, false, false));
    }
}
