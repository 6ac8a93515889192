/*
 * Defines the client options as a Forge config spec and mirrors each value in a public static
 * field that other code reads directly. All values are declared on one shared builder, and SPEC is
 * built from it only after every define. onLoad copies the spec values into the fields whenever a
 * config event for this spec arrives. Each setter writes the spec value, saves it, then updates
 * its field, so the file and the fields stay in step; resetDefaults runs every setter with its
 * spec default.
 */
package com.example.examplemod;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.config.ModConfigEvent;

/**
 * Registered on the mod event bus, so the static onLoad receives the config load and reload
 * events.
 */
@Mod.EventBusSubscriber(modid = "afterdeath", bus = Mod.EventBusSubscriber.Bus.MOD)
public final class ClientConfig {
    /**
     * Shared by every define below; SPEC must be built after them because static fields are set up
     * from top to bottom.
     */
    private static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
    private static final ForgeConfigSpec.BooleanValue SHOW_ZOMBIE_OVERLAY = BUILDER
            .comment("Render a green overlay on zombie players.")
            .define("showZombieOverlay", true);
    /**
     * The spec keeps this value in the range 0 to 100 when it loads; the setter clamps to the same
     * range before setting.
     */
    private static final ForgeConfigSpec.IntValue ZOMBIE_OVERLAY_ALPHA_PERCENT = BUILDER
            .comment("Green zombie-player overlay alpha, in percent.")
            .defineInRange("zombieOverlayAlphaPercent", 75, 0, 100);
    private static final ForgeConfigSpec.BooleanValue SHOW_INFECTION_OVERLAY = BUILDER
            .comment("Render a weaker tint overlay on infected living players.")
            .define("showInfectionOverlay", true);
    private static final ForgeConfigSpec.BooleanValue SHOW_FIRST_PERSON_HAND_OVERLAY = BUILDER
            .comment("Tint the local first-person arm when infected or zombified.")
            .define("showFirstPersonHandOverlay", true);
    private static final ForgeConfigSpec.IntValue FIRST_PERSON_HAND_ALPHA_PERCENT = BUILDER
            .comment("First-person hand tint alpha, in percent.")
            .defineInRange("firstPersonHandAlphaPercent", 70, 0, 100);
    private static final ForgeConfigSpec.BooleanValue SHOW_HUD_STATE_INDICATORS = BUILDER
            .comment("Show a small HUD state indicator for infection and zombie stage.")
            .define("showHudStateIndicators", true);
    private static final ForgeConfigSpec.BooleanValue SHOW_CUSTOM_FOOD_BAR = BUILDER
            .comment("Render a rotten food bar for infected and zombie players.")
            .define("showCustomFoodBar", true);
    private static final ForgeConfigSpec.BooleanValue ZOMBIE_PLAYER_ARM_POSE = BUILDER
            .comment("Render empty-handed zombie players with zombie-like arms.")
            .define("zombiePlayerArmPose", true);
    private static final ForgeConfigSpec.BooleanValue PLAY_HEARTBEAT_SOUND = BUILDER
            .comment("Play an ambient heartbeat sound when infected or zombified.")
            .define("playHeartbeatSound", true);
    private static final ForgeConfigSpec.BooleanValue ENABLE_TRANSFORMATION_PARTICLES = BUILDER
            .comment("Spawn particles when transforming into a zombie, curing, or changing stages.")
            .define("enableTransformationParticles", true);
    private static final ForgeConfigSpec.BooleanValue SHOW_WITHER_HEARTS = BUILDER
            .comment("Render withered hearts instead of normal hearts when zombie/infected.")
            .define("showWitherHearts", true);
    private static final ForgeConfigSpec.BooleanValue SHOW_CONVERTER_LAUNCH_DISCLAIMER = BUILDER
            .comment("Show the world converter disclaimer once per Minecraft launch.")
            .define("showConverterLaunchDisclaimer", true);
    /**
     * Built after every define so that it contains all twelve values above.
     */
    public static final ForgeConfigSpec SPEC = BUILDER.build();

    /**
     * The cached fields start at the same defaults as the spec, so reads before onLoad runs see
     * the defaults; onLoad and the setters overwrite them.
     */
    public static boolean showZombieOverlay = true;
    public static int zombieOverlayAlphaPercent = 75;
    public static boolean showInfectionOverlay = true;
    public static boolean showFirstPersonHandOverlay = true;
    public static int firstPersonHandAlphaPercent = 70;
    public static boolean showHudStateIndicators = true;
    public static boolean showCustomFoodBar = true;
    public static boolean zombiePlayerArmPose = true;
    public static boolean playHeartbeatSound = true;
    public static boolean enableTransformationParticles = true;
    public static boolean showWitherHearts = true;
    public static boolean showConverterLaunchDisclaimer = true;

    private ClientConfig() {}

    /**
     * Every boolean setter follows this order: set the spec value, save it, then update the cache,
     * so the next read sees the new value without waiting for a reload event.
     */
    public static void setShowZombieOverlay(boolean value) {
        SHOW_ZOMBIE_OVERLAY.set(value);
        SHOW_ZOMBIE_OVERLAY.save();
        showZombieOverlay = value;
    }

    public static void setZombieOverlayAlphaPercent(int value) {
        // Example: 150 stores 100 and -20 stores 0, keeping the value inside the range the spec
        // defines.
        int clamped = Math.max(0, Math.min(100, value));
        ZOMBIE_OVERLAY_ALPHA_PERCENT.set(clamped);
        ZOMBIE_OVERLAY_ALPHA_PERCENT.save();
        zombieOverlayAlphaPercent = clamped;
    }

    public static void setShowInfectionOverlay(boolean value) {
        SHOW_INFECTION_OVERLAY.set(value);
        SHOW_INFECTION_OVERLAY.save();
        showInfectionOverlay = value;
    }

    public static void setShowFirstPersonHandOverlay(boolean value) {
        SHOW_FIRST_PERSON_HAND_OVERLAY.set(value);
        SHOW_FIRST_PERSON_HAND_OVERLAY.save();
        showFirstPersonHandOverlay = value;
    }

    public static void setFirstPersonHandAlphaPercent(int value) {
        // Same clamp as the zombie overlay alpha; 70 passes through unchanged and 120 becomes 100.
        int clamped = Math.max(0, Math.min(100, value));
        FIRST_PERSON_HAND_ALPHA_PERCENT.set(clamped);
        FIRST_PERSON_HAND_ALPHA_PERCENT.save();
        firstPersonHandAlphaPercent = clamped;
    }

    public static void setShowHudStateIndicators(boolean value) {
        SHOW_HUD_STATE_INDICATORS.set(value);
        SHOW_HUD_STATE_INDICATORS.save();
        showHudStateIndicators = value;
    }

    public static void setShowCustomFoodBar(boolean value) {
        SHOW_CUSTOM_FOOD_BAR.set(value);
        SHOW_CUSTOM_FOOD_BAR.save();
        showCustomFoodBar = value;
    }

    public static void setZombiePlayerArmPose(boolean value) {
        ZOMBIE_PLAYER_ARM_POSE.set(value);
        ZOMBIE_PLAYER_ARM_POSE.save();
        zombiePlayerArmPose = value;
    }

    public static void setPlayHeartbeatSound(boolean value) {
        PLAY_HEARTBEAT_SOUND.set(value);
        PLAY_HEARTBEAT_SOUND.save();
        playHeartbeatSound = value;
    }

    public static void setEnableTransformationParticles(boolean value) {
        ENABLE_TRANSFORMATION_PARTICLES.set(value);
        ENABLE_TRANSFORMATION_PARTICLES.save();
        enableTransformationParticles = value;
    }

    public static void setShowWitherHearts(boolean value) {
        SHOW_WITHER_HEARTS.set(value);
        SHOW_WITHER_HEARTS.save();
        showWitherHearts = value;
    }

    public static void setShowConverterLaunchDisclaimer(boolean value) {
        SHOW_CONVERTER_LAUNCH_DISCLAIMER.set(value);
        SHOW_CONVERTER_LAUNCH_DISCLAIMER.save();
        showConverterLaunchDisclaimer = value;
    }

    /** Writes the config to disk if it is loaded. */
    public static void persist() {
        // Skips saving until the spec has been loaded.
        if (!SPEC.isLoaded()) {
            return;
        }
        try {
            // Any exception from the write is swallowed, so callers never see a failed save.
            SPEC.save();
        } catch (Exception ignored) {
            // Save failures are ignored.
        }
    }

    public static void resetDefaults() {
        // Each setter saves on its own, so a reset writes the config once per option, twelve times
        // in all.
        setShowZombieOverlay(SHOW_ZOMBIE_OVERLAY.getDefault());
        setZombieOverlayAlphaPercent(ZOMBIE_OVERLAY_ALPHA_PERCENT.getDefault());
        setShowInfectionOverlay(SHOW_INFECTION_OVERLAY.getDefault());
        setShowFirstPersonHandOverlay(SHOW_FIRST_PERSON_HAND_OVERLAY.getDefault());
        setFirstPersonHandAlphaPercent(FIRST_PERSON_HAND_ALPHA_PERCENT.getDefault());
        setShowHudStateIndicators(SHOW_HUD_STATE_INDICATORS.getDefault());
        setShowCustomFoodBar(SHOW_CUSTOM_FOOD_BAR.getDefault());
        setZombiePlayerArmPose(ZOMBIE_PLAYER_ARM_POSE.getDefault());
        setPlayHeartbeatSound(PLAY_HEARTBEAT_SOUND.getDefault());
        setEnableTransformationParticles(ENABLE_TRANSFORMATION_PARTICLES.getDefault());
        setShowWitherHearts(SHOW_WITHER_HEARTS.getDefault());
        setShowConverterLaunchDisclaimer(SHOW_CONVERTER_LAUNCH_DISCLAIMER.getDefault());
    }

    @SubscribeEvent
    static void onLoad(final ModConfigEvent event) {
        // Events for any other spec are ignored, so their loads cannot overwrite these fields.
        if (event.getConfig().getSpec() != SPEC) {
            return;
        }
        // Runs on both the first load and each reload, so changes made to the file while the game
        // runs replace the cached values here.
        showZombieOverlay = SHOW_ZOMBIE_OVERLAY.get();
        zombieOverlayAlphaPercent = ZOMBIE_OVERLAY_ALPHA_PERCENT.get();
        showInfectionOverlay = SHOW_INFECTION_OVERLAY.get();
        showFirstPersonHandOverlay = SHOW_FIRST_PERSON_HAND_OVERLAY.get();
        firstPersonHandAlphaPercent = FIRST_PERSON_HAND_ALPHA_PERCENT.get();
        showHudStateIndicators = SHOW_HUD_STATE_INDICATORS.get();
        showCustomFoodBar = SHOW_CUSTOM_FOOD_BAR.get();
        zombiePlayerArmPose = ZOMBIE_PLAYER_ARM_POSE.get();
        playHeartbeatSound = PLAY_HEARTBEAT_SOUND.get();
        enableTransformationParticles = ENABLE_TRANSFORMATION_PARTICLES.get();
        showWitherHearts = SHOW_WITHER_HEARTS.get();
        showConverterLaunchDisclaimer = SHOW_CONVERTER_LAUNCH_DISCLAIMER.get();
    }
}
