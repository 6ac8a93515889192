/*
 * Holds the mod's advancement ids as bare path strings and awards them to a server player. grant
 * builds the full id under the "afterdeath" namespace and looks the advancement up through the
 * player's server. It then awards each criterion that the player's progress still lists. Once an
 * advancement is complete, further calls change nothing, so callers can invoke grant freely.
 */
package com.example.examplemod;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;

/**
 * Advancement ids of the mod and the {@link #grant} trigger.
 */
public final class AfterdeathAdvancements {
    /**
     * Each constant is only the path part; grant adds the "afterdeath" namespace, so
     * "patient_zero" becomes afterdeath:patient_zero.
     */
    public static final String PATIENT_ZERO = "patient_zero";
    public static final String FEELING_UNWELL = "feeling_unwell";
    public static final String LOSING_CONTROL = "losing_control";
    public static final String AFTERDEATH = "afterdeath";
    public static final String FRESH_MEAT = "fresh_meat";
    public static final String ROTTING_AWAY = "rotting_away";
    public static final String ANCIENT_CORPSE = "ancient_corpse";
    public static final String FIGHTING_IT_OFF = "fighting_it_off";
    public static final String A_SECOND_CHANCE = "a_second_chance";
    public static final String A_SOUL_FOR_A_SOUL = "a_soul_for_a_soul";
    public static final String SHATTERED_IMMORTALITY = "shattered_immortality";
    public static final String NOT_TODAY = "not_today";
    public static final String SPARK_OF_LIFE = "spark_of_life";
    public static final String EXTRA_POCKETS = "extra_pockets";
    public static final String CONTAGIOUS = "contagious";
    public static final String SUN_ALLERGY = "sun_allergy";

    private AfterdeathAdvancements() {}

    /** Awards every remaining criterion of the given afterdeath advancement. */
    public static void grant(ServerPlayer player, String advancementId) {
        // Without this object there is nothing to look the advancement up in, so the call ends
        // without effect.
        if (player.m_20194_() == null) {
            return;
        }
        ResourceLocation id = ResourceLocation.fromNamespaceAndPath("afterdeath", advancementId);
        Advancement advancement = player.m_20194_().m_129889_().m_136041_(id);
        if (advancement == null) {
            // Unknown advancement id: do nothing.
            return;
        }

        AdvancementProgress progress = player.m_8960_().m_135996_(advancement);
        // Returning here for completed progress means repeated calls cost only the lookup, such as
        // the ones setInfection makes on each change at or above a stage.
        if (progress.m_8193_()) {
            return;
        }

        // Grant every criterion that is still open.
        for (String criterion : progress.m_8219_()) {
            player.m_8960_().m_135988_(advancement, criterion);
        }
    }
}
