/*
 * Turns raw counters into named stages using fixed thresholds.
 */
package com.example.examplemod;

public final class AfterdeathStage {
    public enum ZombieStage { FRESH, ROTTING, OLD }

    public enum InfectionStage { NONE, INCUBATION, STAGE_I, STAGE_II, STAGE_III, CRITICAL }

    private AfterdeathStage() {}

    public static ZombieStage zombieStage(long ageTicks) {
        // The thresholds are multiples of 24000 ticks, one game day. For example, 23999 ticks is
        // FRESH, 24000 is ROTTING, and 168000 (seven days) is OLD.
        return ageTicks < 24000L ? ZombieStage.FRESH : ageTicks < 7 * 24000L ? ZombieStage.ROTTING : ZombieStage.OLD;
    }

    public static InfectionStage infectionStage(int infection) {
        if (infection <= 0) {
            return InfectionStage.NONE;
        }
        // Zero or negative infection gives NONE. For example, 9 gives INCUBATION, 33 gives
        // STAGE_I, 34 gives STAGE_II, 89 gives STAGE_III, and 90 or above gives CRITICAL.
        return infection < 10 ? InfectionStage.INCUBATION : infection < 34 ? InfectionStage.STAGE_I
                : infection < 67 ? InfectionStage.STAGE_II : infection < 90 ? InfectionStage.STAGE_III : InfectionStage.CRITICAL;
    }
}
