package com.example.examplemod;

import static com.example.examplemod.AfterdeathPlayerData.*;
import static com.example.examplemod.ExampleMod.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.*;
import net.minecraft.client.main.Main;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.*;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.*;
import org.junit.jupiter.api.*;

/** The design's jobs, each through the mod as the stand-in launcher loads it. */
class AfterdeathJobsTest {
    static ServerLevel world;

    @BeforeAll
    static void start() throws Exception {
        Main.load();
        world = Main.server.m_129880_(Level.f_46428_);
    }

    static ServerPlayer player() {
        return new ServerPlayer(Main.server, world, UUID.randomUUID());
    }

    static boolean done(ServerPlayer player, String id) {
        return player.m_8960_().m_135996_(Main.server.m_129889_().m_136041_(ResourceLocation.parse("afterdeath:" + id))).m_8193_();
    }

    static int duration(ServerPlayer player, MobEffect effect) {
        return player.m_21124_(effect).m_19557_();
    }

    @Test
    void startRegistersEverything() {
        assertSame(INFECTED_DIRT_ITEM.get(), ORIGINAL_TO_INFECTED_ITEM.get(Blocks.f_50493_.m_5456_()));
        assertSame(INFECTED_WATER.get().getFluidType(), FLOWING_INFECTED_WATER.get().getFluidType());
        assertEquals(2, Main.context.configs.size() + Main.SKINS.get("slim").f_115291_.size() - 2);
    }

    @Test
    void grantAwardsOnlyKnownAdvancements() {
        ServerPlayer player = player();
        AfterdeathAdvancements.grant(player, AfterdeathAdvancements.FEELING_UNWELL);
        AfterdeathAdvancements.grant(player, "unknown");
        AfterdeathAdvancements.grant(new ServerPlayer(null, world, UUID.randomUUID()), "feeling_unwell");
        assertTrue(done(player, "feeling_unwell") && !done(player, "losing_control"));
    }

    @Test
    void dataLivesInOneCompoundAndCopies() {
        ServerPlayer player = player(), clone = player();
        setInfection(player, 20);
        copy(player, clone);
        copy(player(), clone);
        assertEquals(20, clone.getPersistentData().m_128469_("afterdeath").m_128451_("Infection"));
    }

    @Test
    void zombieAgeKeptUntilHuman() {
        ServerPlayer player = player();
        world.gameTime = 100;
        setZombie(player, true);
        world.gameTime = 500;
        setZombie(player, true);
        world.gameTime = 1100;
        assertEquals(1000, getZombieAgeTicks(player));
        setPendingZombification(player, true);
        setZombie(player, false);
        assertFalse(isPendingZombification(player) || getZombieAgeTicks(player) > 0);
    }

    @Test
    void infectionClampsImmunityAndStages() {
        ServerPlayer player = player(), creative = player();
        setInfection(player, 150);
        assertEquals(100, getInfection(player));
        setInfection(player, -5);
        addInfection(player, 0);
        creative.m_143403_(GameType.CREATIVE);
        setInfection(creative, 50);
        assertEquals(0, getInfection(player) + getInfection(creative));
        setInfection(creative = player(), 40);
        assertTrue(done(creative, "patient_zero") && done(creative, "feeling_unwell") && !done(creative, "losing_control"));
    }

    @Test
    void ritualCure() {
        ServerPlayer player = player();
        setZombie(player, true);
        assertFalse(canStartGoldenAppleCure(player));
        player.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 600, 0, false, true, true));
        assertTrue(canStartGoldenAppleCure(player) && !canFinishHeartCure(player));
        world.gameTime = 1000;
        prepareCure(player);
        world.gameTime = 1599;
        assertTrue(canFinishHeartCure(player));
        world.gameTime = 1600;
        assertFalse(canFinishHeartCure(player));
        player.m_8061_(EquipmentSlot.CHEST, new ItemStack(SACK.get()));
        cureToHuman(player, true);
        assertTrue(player.m_150109_().f_35974_.get(0).m_150930_(SACK.get()) && done(player, "a_second_chance"));
        assertEquals(300, duration(player, MobEffects.f_19610_) + duration(player, MobEffects.f_19604_));
    }

    @Test
    void deathLocationAcrossDimensions() {
        ServerPlayer player = player();
        assertFalse(teleportToDeathLocation(player));
        ServerLevel nether = Main.server.m_129880_(Level.f_46429_);
        player.m_8999_(nether, 1, 64, -3, 90, 10);
        markDeathLocation(player);
        player.m_8999_(world, 0, 70, 0, 0, 0);
        assertTrue(teleportToDeathLocation(player) && player.m_9236_() == nether && player.m_20189_() == -3);
        get(player).m_128359_("DeathDimension", "afterdeath:nowhere");
        assertFalse(teleportToDeathLocation(player));
    }

    @Test
    void transformEffectsAndShardProtection() {
        ServerPlayer player = player(), other = player();
        applyTransformEffects(player, 1);
        applyShardProtection(player);
        assertEquals(700, duration(player, MobEffects.f_19610_) + duration(player, MobEffects.f_19606_) + duration(player, MobEffects.f_19617_));
        Config.totemShardGivesProtection = false;
        applyShardProtection(other);
        Config.totemShardGivesProtection = true;
        assertFalse(other.m_21023_(MobEffects.f_19606_));
    }

    @Test
    void bodyStealCooldown() {
        ServerPlayer player = player();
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
        thrower.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(HOLY_WATER.get(), 2));
        HOLY_WATER.get().m_7203_(world, thrower, InteractionHand.MAIN_HAND);
        assertEquals(1, thrower.m_21120_(InteractionHand.MAIN_HAND).m_41613_());
        ThrownHolyWater thrown = (ThrownHolyWater) world.entities.get(world.entities.size() - 1);
        setZombie(zombie, true);
        thrown.m_6034_(0, 0, 0);
        zombie.m_6034_(3, 0, 0);
        human.m_6034_(3, 0, 0);
        world.m_7731_(new BlockPos(0, 4, 0), INFECTED_DIRT.get().m_49966_(), 3);
        world.m_7731_(new BlockPos(3, 3, 0), INFECTED_DIRT.get().m_49966_(), 3);
        thrown.m_6532_(new HitResult(new Vec3(0.5, 0.5, 0.5)) {});
        assertEquals(8 + 20, zombie.m_21223_() + human.m_21223_());
        assertSame(Blocks.f_50493_, world.m_8055_(new BlockPos(0, 4, 0)).m_60734_());
        assertSame(INFECTED_DIRT.get(), world.m_8055_(new BlockPos(3, 3, 0)).m_60734_());
        assertFalse(world.sounds.isEmpty() || world.entities.contains(thrown));
    }
}
