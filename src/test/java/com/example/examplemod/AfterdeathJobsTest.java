package com.example.examplemod;

import static com.example.examplemod.AfterdeathPlayerData.*;
import static org.junit.jupiter.api.Assertions.*;

import com.example.examplemod.client.*;
import com.mojang.blaze3d.vertex.PoseStack;
import java.nio.file.*;
import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.main.Main;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.block.BlockModelShaper;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.client.resources.model.*;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.*;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.*;
import net.minecraftforge.client.ConfigScreenHandler;
import net.minecraftforge.client.gui.widget.ForgeSlider;
import net.minecraftforge.client.model.data.ModelData;
import org.junit.jupiter.api.*;

/** The design's jobs, each through the mod as the stand-in launcher loads it. */
class AfterdeathJobsTest {
    static ServerLevel overworld;

    @BeforeAll
    static void start() throws Exception {
        Main.load();
        overworld = Main.server.m_129880_(Level.f_46428_);
    }

    static ServerPlayer player() {
        return new ServerPlayer(Main.server, overworld, UUID.randomUUID());
    }

    static boolean done(ServerPlayer player, String id) {
        return player.m_8960_().m_135996_(Main.server.m_129889_().m_136041_(ResourceLocation.fromNamespaceAndPath("afterdeath", id))).m_8193_();
    }

    static int clientParticles() {
        return Minecraft.m_91087_().f_91073_.particles.size();
    }

    @Test
    void startRegistersEverything() {
        assertSame(Blocks.f_50493_, ExampleMod.INFECTED_TO_ORIGINAL_BLOCK.get(ExampleMod.INFECTED_DIRT.get()));
        assertSame(ExampleMod.INFECTED_DIRT_ITEM.get(), ExampleMod.ORIGINAL_TO_INFECTED_ITEM.get(Blocks.f_50493_.m_5456_()));
        assertSame(ExampleMod.INFECTED_WATER.get().getFluidType(), ExampleMod.FLOWING_INFECTED_WATER.get().getFluidType());
        assertTrue(Files.exists(Main.CONFIG_DIR.resolve("afterdeath-common.toml")) && Files.exists(Main.CONFIG_DIR.resolve("afterdeath-client.toml")));
        assertEquals(2, Main.SKINS.get("slim").f_115291_.size());
    }

    @Test
    void grantAwardsOnlyKnownAdvancements() {
        ServerPlayer player = player();
        AfterdeathAdvancements.grant(player, AfterdeathAdvancements.FEELING_UNWELL);
        assertTrue(done(player, "feeling_unwell") && !done(player, "losing_control"));
        AfterdeathAdvancements.grant(player, "unknown");
        AfterdeathAdvancements.grant(new ServerPlayer(null, overworld, UUID.randomUUID()), "feeling_unwell");
    }

    @Test
    void dataLivesInOneCompoundAndCopies() {
        ServerPlayer player = player(), clone = player();
        setInfection(player, 20);
        assertEquals(20, player.getPersistentData().m_128469_("afterdeath").m_128451_("Infection"));
        copy(player, clone);
        copy(player(), clone);
        assertEquals(20, getInfection(clone));
    }

    @Test
    void zombieAgeKeptUntilHuman() {
        ServerPlayer player = player();
        overworld.gameTime = 100;
        setZombie(player, true);
        overworld.gameTime = 500;
        setZombie(player, true);
        overworld.gameTime = 1100;
        assertEquals(1000, getZombieAgeTicks(player));
        setPendingZombification(player, true);
        setZombie(player, false);
        assertFalse(isPendingZombification(player));
        assertEquals(0, getZombieAgeTicks(player));
    }

    @Test
    void infectionClampsImmunityStagesAndBursts() {
        ServerPlayer player = player(), creative = player();
        setInfection(player, 150);
        assertEquals(100, getInfection(player));
        setInfection(player, -5);
        addInfection(player, 0);
        creative.m_143403_(GameType.CREATIVE);
        setInfection(creative, 50);
        assertEquals(0, getInfection(player) + getInfection(creative));
        String[] stages = {"patient_zero", "feeling_unwell", "losing_control"};
        for (int i = 0; i < 3; i++) {
            int before = clientParticles();
            setInfection(player, 20 + 25 * i);
            assertTrue(done(player, stages[i]));
            assertEquals(20, clientParticles() - before);
        }
    }

    @Test
    void ritualCure() {
        ServerPlayer player = player();
        setZombie(player, true);
        assertFalse(canStartGoldenAppleCure(player));
        player.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 600, 0, false, true, true));
        assertTrue(canStartGoldenAppleCure(player) && !canFinishHeartCure(player));
        overworld.gameTime = 1000;
        prepareCure(player);
        overworld.gameTime = 1599;
        assertTrue(canFinishHeartCure(player));
        overworld.gameTime = 1600;
        assertFalse(canFinishHeartCure(player));
        Config.requireGoldenAppleForCure = false;
        assertTrue(canFinishHeartCure(player));
        Config.enableRitualCure = false;
        assertFalse(canStartGoldenAppleCure(player) || canFinishHeartCure(player));
        Config.enableRitualCure = Config.requireGoldenAppleForCure = true;
        player.m_8061_(EquipmentSlot.CHEST, new ItemStack(ExampleMod.SACK.get()));
        int particles = clientParticles();
        cureToHuman(player, true);
        assertTrue(player.m_150109_().f_35974_.get(0).m_150930_(ExampleMod.SACK.get()) && player.m_6844_(EquipmentSlot.CHEST).m_41619_());
        assertFalse(isZombie(player) || ClientPlayerStateCache.isZombie(player.m_20148_()));
        assertTrue(done(player, "a_second_chance"));
        assertEquals(100, player.m_21124_(MobEffects.f_19610_).m_19557_());
        assertEquals(200, player.m_21124_(MobEffects.f_19604_).m_19557_());
        assertTrue(overworld.sounds.contains(SoundEvents.f_12644_));
        assertEquals(20, clientParticles() - particles);
    }

    @Test
    void deathLocationAcrossDimensions() {
        ServerPlayer player = player();
        assertFalse(teleportToDeathLocation(player));
        ServerLevel nether = Main.server.m_129880_(Level.f_46429_);
        player.m_8999_(nether, 1.5, 64, -3, 90, 10);
        markDeathLocation(player);
        player.m_8999_(overworld, 0, 70, 0, 0, 0);
        assertTrue(teleportToDeathLocation(player));
        assertSame(nether, player.m_9236_());
        assertEquals(-3 + 90 + 10, player.m_20189_() + player.m_146908_() + player.m_146909_());
        get(player).m_128359_("DeathDimension", "afterdeath:nowhere");
        assertFalse(teleportToDeathLocation(player));
    }

    @Test
    void transformEffectsAndShardProtection() {
        ServerPlayer player = player(), other = player();
        applyTransformEffects(player, 1);
        applyShardProtection(player);
        assertEquals(100 + 200 + 400, player.m_21124_(MobEffects.f_19610_).m_19557_() + player.m_21124_(MobEffects.f_19606_).m_19557_() + player.m_21124_(MobEffects.f_19617_).m_19557_());
        Config.totemShardProtectionSeconds = 0;
        applyShardProtection(other);
        Config.totemShardProtectionSeconds = 10;
        Config.totemShardGivesProtection = false;
        applyShardProtection(other);
        Config.totemShardGivesProtection = true;
        assertFalse(other.m_21023_(MobEffects.f_19606_));
    }

    @Test
    void bodyStealCooldown() {
        ServerPlayer player = player();
        assertTrue(canBodySteal(player));
        overworld.gameTime = 50;
        startBodyStealCooldown(player);
        overworld.gameTime = 50 + 6000 - 1;
        assertFalse(canBodySteal(player));
        overworld.gameTime++;
        assertTrue(canBodySteal(player));
    }

    @Test
    void holyWaterThrownAndCleansing() {
        ServerPlayer thrower = player(), zombie = player(), human = player();
        thrower.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(ExampleMod.HOLY_WATER.get(), 2));
        ExampleMod.HOLY_WATER.get().m_7203_(overworld, thrower, InteractionHand.MAIN_HAND);
        assertEquals(1, thrower.m_21120_(InteractionHand.MAIN_HAND).m_41613_());
        ThrownHolyWater thrown = (ThrownHolyWater) overworld.entities.get(overworld.entities.size() - 1);
        setZombie(zombie, true);
        LivingEntity undead = new LivingEntity(null, overworld) {
            @Override
            public MobType m_6336_() {
                return MobType.f_21641_;
            }
        };
        LivingEntity mob = new LivingEntity(null, overworld) {};
        thrown.m_6034_(0, 0, 0);
        overworld.m_7967_(undead);
        overworld.m_7967_(mob);
        for (LivingEntity entity : new LivingEntity[] {zombie, human, undead, mob}) {
            entity.m_6034_(3, 0, 0);
        }
        overworld.m_7731_(new BlockPos(0, 4, 0), ExampleMod.INFECTED_DIRT.get().m_49966_(), 3);
        overworld.m_7731_(new BlockPos(3, 3, 0), ExampleMod.INFECTED_DIRT.get().m_49966_(), 3);
        thrown.m_6532_(new HitResult(new Vec3(0.5, 0.5, 0.5)) {});
        assertEquals(8 + 8 + 20 + 20, zombie.m_21223_() + undead.m_21223_() + human.m_21223_() + mob.m_21223_());
        assertSame(Blocks.f_50493_, overworld.m_8055_(new BlockPos(0, 4, 0)).m_60734_());
        assertSame(ExampleMod.INFECTED_DIRT.get(), overworld.m_8055_(new BlockPos(3, 3, 0)).m_60734_());
        assertTrue(overworld.sounds.contains(SoundEvents.f_12436_) && !overworld.entities.contains(thrown));
    }

    static AbstractClientPlayer clientCopy(ServerPlayer player) {
        return new AbstractClientPlayer(Minecraft.m_91087_().f_91073_, player.m_20148_()) {};
    }

    /** What the default and slim renderers draw for the player; both must agree. */
    static List<MultiBufferSource.BufferSource.Draw> draws(AbstractClientPlayer player) {
        List<List<MultiBufferSource.BufferSource.Draw>> bySkin = new ArrayList<>();
        for (String skin : List.of("default", "slim")) {
            MultiBufferSource.BufferSource buffers = new MultiBufferSource.BufferSource();
            Main.SKINS.get(skin).m_7392_(player, 0, 0, new PoseStack(), buffers, 0);
            bySkin.add(buffers.draws);
        }
        assertEquals(bySkin.get(0), bySkin.get(1));
        return bySkin.get(0);
    }

    static float overlayAlpha(ServerPlayer player) {
        AfterdeathNetwork.syncStateToTrackingAndSelf(player);
        List<MultiBufferSource.BufferSource.Draw> draws = draws(clientCopy(player));
        return draws.isEmpty() ? 0 : draws.get(0).alpha();
    }

    @Test
    void clientConfigFileSettersAndReload() throws Exception {
        Path file = Main.CONFIG_DIR.resolve("afterdeath-client.toml");
        ClientConfig.setZombieOverlayAlphaPercent(130);
        assertTrue(ClientConfig.zombieOverlayAlphaPercent == 100 && Files.readString(file).contains("zombieOverlayAlphaPercent = 100"));
        ClientConfig.setZombieOverlayAlphaPercent(-5);
        ClientConfig.setShowWitherHearts(false);
        assertTrue(ClientConfig.zombieOverlayAlphaPercent == 0 && Files.readString(file).contains("showWitherHearts = false"));
        ClientConfig.resetDefaults();
        assertTrue(ClientConfig.zombieOverlayAlphaPercent == 75 && ClientConfig.showWitherHearts);
        Files.writeString(file, Files.readString(file).replace("= 75", "= 40"));
        Main.loadConfig(Main.context.configs.get(1));
        assertEquals(40, ClientConfig.zombieOverlayAlphaPercent);
        ClientConfig.zombieOverlayAlphaPercent = 33;
        Main.loadConfig(Main.context.configs.get(0));
        assertEquals(33, ClientConfig.zombieOverlayAlphaPercent);
        ClientConfig.resetDefaults();
    }

    @Test
    void configScreenChangesAndSavesSettings() {
        Minecraft minecraft = Minecraft.m_91087_();
        Screen parent = new Screen(null) {};
        var factory = (ConfigScreenHandler.ConfigScreenFactory) Main.context.extensionPoints.get(ConfigScreenHandler.ConfigScreenFactory.class).get();
        minecraft.m_91152_(factory.screenFunction().apply(minecraft, parent));
        Screen screen = minecraft.f_91080_;
        press(screen, "Wither hearts: ON");
        assertFalse(ClientConfig.showWitherHearts);
        ((ForgeSlider) screen.m_6702_().get(1)).setValue(40);
        assertEquals(40, ClientConfig.zombieOverlayAlphaPercent);
        press(screen, "Reset to defaults");
        assertTrue(ClientConfig.showWitherHearts && ClientConfig.zombieOverlayAlphaPercent == 75);
        press(screen, "Done");
        assertSame(parent, minecraft.f_91080_);
    }

    static void press(Screen screen, String label) {
        screen.m_6702_().stream().filter(w -> w.m_6035_().getString().equals(label)).map(Button.class::cast).findFirst().orElseThrow().m_5691_();
    }

    @Test
    void overlayTintsByStage() {
        ServerPlayer zombie = player(), human = player();
        overworld.gameTime = 10;
        setZombie(zombie, true);
        assertEquals(0.78F * 0.75F, overlayAlpha(zombie), 1e-6);
        Minecraft.m_91087_().f_91073_.gameTime += 24000;
        assertEquals(0.77F * 0.75F, draws(clientCopy(zombie)).get(0).alpha(), 1e-6);
        assertEquals(0, overlayAlpha(human));
        setInfection(human, 20);
        assertEquals(0.35F * 0.75F, overlayAlpha(human), 1e-6);
        setInfection(human, 40);
        assertEquals(0.52F * 0.75F, overlayAlpha(human), 1e-6);
        zombie.m_6842_(true);
        AbstractClientPlayer invisible = clientCopy(zombie);
        invisible.m_6842_(true);
        assertTrue(draws(invisible).isEmpty());
        ClientConfig.showZombieOverlay = false;
        assertEquals(0, overlayAlpha(zombie));
        ClientConfig.showZombieOverlay = true;
        ClientConfig.zombieOverlayAlphaPercent = 0;
        assertEquals(0, overlayAlpha(zombie));
        ClientConfig.zombieOverlayAlphaPercent = 75;
    }

    @Test
    void infectedBlocksLookLikeOriginalsTinted() {
        BakedModel block = Main.MODELS.get(BlockModelShaper.m_110895_(ExampleMod.INFECTED_DIRT.get().m_49966_()));
        BakedModel item = Main.MODELS.get(new ModelResourceLocation(ResourceLocation.parse("afterdeath:infected_dirt"), "inventory"));
        assertEquals(0, block.getQuads(null, null, null, ModelData.EMPTY, null).get(0).m_111305_() + item.m_213637_(null, null, null).get(0).m_111305_());
        assertInstanceOf(InfectedBakedModel.class, item);
        assertEquals(0x557A46, Main.BLOCK_COLORS.colors.get(ExampleMod.INFECTED_DIRT.get()).m_92566_(null, null, null, 0));
        assertEquals(-1, Main.BLOCK_COLORS.colors.get(ExampleMod.INFECTED_DIRT.get()).m_92566_(null, null, null, 1));
        assertEquals(0x557A46, Main.ITEM_COLORS.colors.get(ExampleMod.INFECTED_COBBLESTONE_ITEM.get()).m_92671_(null, 0));
        assertSame(RenderType.m_110451_(), ItemBlockRenderTypes.m_109282_(ExampleMod.INFECTED_DIRT.get().m_49966_()));
        assertSame(RenderType.m_110466_(), ItemBlockRenderTypes.LAYERS.get(ExampleMod.FLOWING_INFECTED_WATER.get()));
    }

    @Test
    void sackColourAndBackLayer() {
        ItemStack sack = new ItemStack(ExampleMod.SACK.get());
        assertEquals(0xA06540, Main.ITEM_COLORS.colors.get(ExampleMod.SACK.get()).m_92671_(sack, 0));
        ((DyeableLeatherItem) ExampleMod.SACK.get()).m_41115_(sack, 0x336699);
        assertEquals(0x336699, Main.ITEM_COLORS.colors.get(ExampleMod.SACK.get()).m_92671_(sack, 0));
        AbstractClientPlayer wearer = clientCopy(player());
        assertTrue(draws(wearer).isEmpty());
        wearer.m_8061_(EquipmentSlot.CHEST, sack);
        MultiBufferSource.BufferSource.Draw draw = draws(wearer).get(0);
        assertEquals("afterdeath:textures/entity/sack.png", draw.type().texture().toString());
        assertEquals(0x66 / 255F, draw.green(), 1e-6);
    }

    @Test
    void holyWaterRendererShowsTheItem() {
        EntityRendererProvider<?> provider = Main.RENDERERS.renderers.get(ExampleMod.THROWN_HOLY_WATER_ENTITY.get());
        assertInstanceOf(ThrownItemRenderer.class, provider.m_174009_(new EntityRendererProvider.Context()));
        assertTrue(ExampleMod.THROWN_HOLY_WATER_ENTITY.get().m_20615_(overworld).m_7846_().m_150930_(ExampleMod.HOLY_WATER.get()));
    }

    @Test
    void particleBurstsFollowTheSetting() {
        ServerPlayer player = player();
        int before = clientParticles();
        AfterdeathNetwork.sendParticlesToTrackingAndSelf(player, 2);
        assertSame(ParticleTypes.f_123748_, Minecraft.m_91087_().f_91073_.particles.get(before + 19));
        ClientConfig.enableTransformationParticles = false;
        AfterdeathNetwork.sendParticlesToTrackingAndSelf(player, 2);
        ClientConfig.enableTransformationParticles = true;
        assertEquals(before + 20, clientParticles());
    }
}
