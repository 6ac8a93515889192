/*
 * Declares the common config spec with its defaults and ranges. On each load or reload event for
 * that spec, it copies the values into public static fields, so game code reads plain fields
 * rather than spec entries. Until the first event arrives, those fields hold the hard-coded
 * defaults declared beside them.
 */
package com.example.examplemod;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.config.ModConfigEvent;

/**
 * Subscribing on the mod bus means onLoad is registered automatically and receives both load and
 * reload events.
 */
@Mod.EventBusSubscriber(modid = "afterdeath", bus = Mod.EventBusSubscriber.Bus.MOD)
public final class Config {
    private static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
    private static final ForgeConfigSpec.BooleanValue ENABLE_RITUAL_CURE = BUILDER.define("enableRitualCure", true);
    private static final ForgeConfigSpec.BooleanValue REQUIRE_WEAKNESS_FOR_CURE = BUILDER.define("requireWeaknessForCure", true);
    private static final ForgeConfigSpec.BooleanValue REQUIRE_GOLDEN_APPLE_FOR_CURE = BUILDER.define("requireGoldenAppleForCure", true);
    /**
     * The allowed range is 0 to 3600 seconds and the default is 30. The test treats 30 seconds as
     * 600 ticks.
     */
    private static final ForgeConfigSpec.IntValue CURE_PREPARATION_WINDOW_SECONDS = BUILDER.defineInRange("curePreparationWindowSeconds", 30, 0, 3600);
    private static final ForgeConfigSpec.IntValue BLINDNESS_ON_CURE_SECONDS = BUILDER.defineInRange("blindnessOnCureSeconds", 5, 0, 3600);
    private static final ForgeConfigSpec.IntValue BLINDNESS_ON_TRANSFORM_SECONDS = BUILDER.defineInRange("blindnessOnTransformSeconds", 5, 0, 3600);
    private static final ForgeConfigSpec.BooleanValue TOTEM_SHARD_GIVES_PROTECTION = BUILDER.define("totemShardGivesProtection", true);
    private static final ForgeConfigSpec.IntValue TOTEM_SHARD_PROTECTION_SECONDS = BUILDER.defineInRange("totemShardProtectionSeconds", 10, 0, 3600);
    private static final ForgeConfigSpec.IntValue BODY_STEAL_COOLDOWN_SECONDS = BUILDER.defineInRange("bodyStealCooldownSeconds", 300, 0, 3600);
    /**
     * Every define call must come before build in static-initializer order, so a new entry added
     * below this line would not be part of SPEC.
     */
    public static final ForgeConfigSpec SPEC = BUILDER.build();

    /**
     * These defaults repeat the spec defaults, so code that runs before the config loads sees the
     * same values. Tests also assign these fields directly, and the next load event overwrites
     * whatever they set.
     */
    public static boolean enableRitualCure = true;
    public static boolean requireWeaknessForCure = true;
    public static boolean requireGoldenAppleForCure = true;
    public static int curePreparationWindowSeconds = 30;
    public static int blindnessOnCureSeconds = 5;
    public static int blindnessOnTransformSeconds = 5;
    public static boolean totemShardGivesProtection = true;
    public static int totemShardProtectionSeconds = 10;
    public static int bodyStealCooldownSeconds = 300;

    private Config() {}

    @SubscribeEvent
    static void onLoad(final ModConfigEvent event) {
        // ModConfigEvent also fires for the client config of this mod, so any spec other than this
        // one is ignored here.
        if (event.getConfig().getSpec() != SPEC) {
            return;
        }
        enableRitualCure = ENABLE_RITUAL_CURE.get();
        requireWeaknessForCure = REQUIRE_WEAKNESS_FOR_CURE.get();
        requireGoldenAppleForCure = REQUIRE_GOLDEN_APPLE_FOR_CURE.get();
        curePreparationWindowSeconds = CURE_PREPARATION_WINDOW_SECONDS.get();
        blindnessOnCureSeconds = BLINDNESS_ON_CURE_SECONDS.get();
        blindnessOnTransformSeconds = BLINDNESS_ON_TRANSFORM_SECONDS.get();
        totemShardGivesProtection = TOTEM_SHARD_GIVES_PROTECTION.get();
        totemShardProtectionSeconds = TOTEM_SHARD_PROTECTION_SECONDS.get();
        bodyStealCooldownSeconds = BODY_STEAL_COOLDOWN_SECONDS.get();
    }
}
