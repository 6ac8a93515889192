/*
 * JUnit tests that run against a harness: Main.load starts a server with the mod loaded. All tests
 * share one overworld, and they move time by assigning world.gameTime directly. They check
 * advancements through done(), and they build players with fresh UUIDs so that per-player data
 * does not leak between tests.
 */
package com.example.examplemod;

import static com.example.examplemod.AfterdeathPlayerData.*;
import static com.example.examplemod.ExampleMod.*;
import static net.minecraft.world.effect.MobEffects.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.*;
import net.minecraft.client.main.Main;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.*;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.*;
import org.junit.jupiter.api.*;

class AfterdeathJobsTest {
    static ServerLevel world;

    /**
     * The harness loads once for the whole class. The world, its entities and gameTime carry over
     * from one test to the next.
     */
    @BeforeAll
    static void start() throws Exception {
        Main.load();
        world = Main.server.m_129880_(Level.f_46428_);
    }

    static ServerPlayer player() {
        return new ServerPlayer(Main.server, world, UUID.randomUUID());
    }

    /**
     * This looks up an advancement by its id in the afterdeath namespace and reports whether the
     * player has completed it.
     */
    static boolean done(ServerPlayer player, String id) {
        return player.m_8960_().m_135996_(Main.server.m_129889_().m_136041_(ResourceLocation.parse("afterdeath:" + id))).m_8193_();
    }

    @Test
    void startRegistersEverything() {
        // The original-to-infected map must lead from the vanilla block's item (the dirt item, via
        // INFECTED_DIRT) to the registered infected dirt item.
        assertSame(INFECTED_DIRT_ITEM.get(), ORIGINAL_TO_INFECTED_ITEM.get(Blocks.f_50493_.m_5456_()));
        assertNotNull(THROWN_HOLY_WATER_ENTITY.get());
        // In the harness, the test expects 3 block colour handlers, 4 item colour handlers, 1
        // extension point, 2 configs and 2 layers on the slim skin renderer.
        assertEquals(List.of(3, 4, 1, 2, 2), List.of(Main.BLOCK_COLORS.colors.size(), Main.ITEM_COLORS.colors.size(),
                Main.context.extensionPoints.size(), Main.context.configs.size(), Main.SKINS.get("slim").f_115291_.size()));
    }

    @Test
    void grantAwardsOnlyKnownAdvancements() {
        ServerPlayer player = player();
        AfterdeathAdvancements.grant(player, "feeling_unwell");
        AfterdeathAdvancements.grant(player, "unknown");
        // An unknown id, and a player whose server is null, are expected to pass through grant
        // without throwing.
        AfterdeathAdvancements.grant(new ServerPlayer(null, world, UUID.randomUUID()), "feeling_unwell");
        assertTrue(done(player, "feeling_unwell") && !done(player, "losing_control"));
    }

    @Test
    void dataLivesInOneCompoundAndCopies() {
        ServerPlayer player = player(), clone = player();
        setInfection(player, 20);
        copy(player, clone);
        // The second copy comes from a fresh player, and the assertion requires the clone's
        // infection of 20 to survive it.
        copy(player(), clone);
        // All mod data sits in one compound named afterdeath inside the persistent data, under
        // keys such as Infection.
        assertEquals(20, clone.getPersistentData().m_128469_("afterdeath").m_128451_("Infection"));
    }

    @Test
    void zombieAgeKeptUntilHuman() {
        ServerPlayer player = player();
        world.gameTime = 100;
        setZombie(player, true);
        // Setting zombie again at time 500 keeps the start time of 100, so at time 1100 the age is
        // 1000 rather than 600.
        world.gameTime = 500;
        setZombie(player, true);
        world.gameTime = 1100;
        assertEquals(1000, getZombieAgeTicks(player));
        // Turning back into a human clears both the pending zombification flag and the zombie age.
        setPendingZombification(player, true);
        setZombie(player, false);
        assertFalse(isPendingZombification(player) || getZombieAgeTicks(player) > 0);
    }

    @Test
    void infectionClampsImmunityAndStages() {
        ServerPlayer player = player(), creative = player();
        // Infection is clamped to 100.
        setInfection(player, 150);
        assertEquals(100, getInfection(player));
        // A creative player ignores infection, so the 50 is not stored and the sum is 0 + 40.
        creative.m_143403_(GameType.CREATIVE);
        setInfection(creative, 50);
        setInfection(player = player(), 40);
        assertEquals(40, getInfection(player) + getInfection(creative));
        // An infection of 40 has earned patient_zero and feeling_unwell, but not losing_control.
        assertTrue(done(player, "patient_zero") && done(player, "feeling_unwell") && !done(player, "losing_control"));
    }

    @Test
    void ritualCure() {
        ServerPlayer player = player();
        setZombie(player, true);
        player.m_7292_(new MobEffectInstance(f_19613_, 600, 0, false, true, true));
        // With this effect active, a zombie can begin the golden apple cure, but the heart cure
        // cannot finish before the cure is prepared.
        assertTrue(canStartGoldenAppleCure(player) && !canFinishHeartCure(player));
        world.gameTime = 1000;
        // The cure is prepared at time 1000. At time 1600, 600 ticks (the default 30-second
        // window) have passed, and the heart cure is no longer allowed.
        prepareCure(player);
        world.gameTime = 1600;
        assertFalse(canFinishHeartCure(player));
        player.m_8061_(EquipmentSlot.CHEST, new ItemStack(SACK.get()));
        cureToHuman(player, true);
        // Curing moves the worn sack into the first main inventory slot and grants
        // a_second_chance.
        assertTrue(player.m_150109_().f_35974_.get(0).m_150930_(SACK.get()) && done(player, "a_second_chance"));
        // The test expects the two effects applied on cure to total 300 ticks.
        assertEquals(300, player.m_21124_(f_19610_).m_19557_() + player.m_21124_(f_19604_).m_19557_());
    }

    @Test
    void deathLocationAcrossDimensions() {
        ServerPlayer player = player();
        ServerLevel nether = Main.server.m_129880_(Level.f_46429_);
        // The player is moved into the Nether before the death location is marked there, at z =
        // -3.
        player.m_8999_(nether, 1, 64, -3, 90, 10);
        markDeathLocation(player);
        player.m_8999_(world, 0, 70, 0, 0, 0);
        assertTrue(teleportToDeathLocation(player) && player.m_9236_() == nether && player.m_20189_() == -3);
        get(player).m_128359_("DeathDimension", "afterdeath:nowhere");
        // An unknown dimension id stored in the data makes the teleport fail.
        assertFalse(teleportToDeathLocation(player));
    }

    @Test
    void transformEffectsAndShardProtection() {
        ServerPlayer player = player(), other = player();
        applyTransformEffects(player, 1);
        applyShardProtection(player);
        // The three effect durations together must total 700 ticks.
        assertEquals(700, player.m_21124_(f_19610_).m_19557_() + player.m_21124_(f_19606_).m_19557_() + player.m_21124_(f_19617_).m_19557_());
        // The static config field is toggled directly and restored right afterwards, so later
        // tests still see protection enabled.
        Config.totemShardGivesProtection = false;
        applyShardProtection(other);
        Config.totemShardGivesProtection = true;
        assertFalse(other.m_21023_(f_19606_));
    }

    @Test
    void bodyStealCooldown() {
        ServerPlayer player = player();
        // A cooldown of 300 seconds is 6000 ticks. Starting at time 50, the player is still
        // blocked at 6049 and allowed again at 6050.
        world.gameTime = 50;
        startBodyStealCooldown(player);
        world.gameTime = 6049;
        assertFalse(canBodySteal(player));
        world.gameTime++;
        assertTrue(canBodySteal(player));
    }

    @Test
    void holyWaterThrownAndCleansing() {
        ServerPlayer thrower = player(), zombie = player(), human = player();
        thrower.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(HOLY_WATER.get()));
        HOLY_WATER.get().m_7203_(world, thrower, InteractionHand.MAIN_HAND);
        assertTrue(thrower.m_21120_(InteractionHand.MAIN_HAND).m_41619_());
        // The projectile is taken to be the last entity added to the shared world.
        ThrownHolyWater thrown = (ThrownHolyWater) world.entities.get(world.entities.size() - 1);
        setZombie(zombie, true);
        thrown.m_6034_(0, 0, 0);
        zombie.m_6034_(3, 0, 0);
        human.m_6034_(3, 0, 0);
        // Infected dirt is placed four blocks above the impact point to check the cleansing reach.
        world.m_7731_(new BlockPos(0, 4, 0), INFECTED_DIRT.get().m_49966_(), 3);
        thrown.m_6532_(new HitResult(new Vec3(0.5, 0.5, 0.5)) {});
        // The zombie's and the human's health are expected to total 8 + 20 after the splash.
        assertEquals(8 + 20, zombie.m_21223_() + human.m_21223_());
        // The infected block must turn back into vanilla dirt.
        assertSame(Blocks.f_50493_, world.m_8055_(new BlockPos(0, 4, 0)).m_60734_());
        // After impact, the projectile is removed from the world.
        assertFalse(world.entities.contains(thrown));
    }
}
