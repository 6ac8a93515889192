/*
 * Defines a throwable projectile whose hit handler, when the level flag is false, plays a sound
 * and spawns two particle bursts. It then deals a flat 12 damage to qualifying nearby living
 * entities and converts blocks within a four-block sphere using
 * ExampleMod.INFECTED_TO_ORIGINAL_BLOCK. getMatchingState and copyProperty only build each
 * replacement state, so properties the two blocks share survive the swap.
 */
package com.example.examplemod;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.ThrowableItemProjectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.HitResult;

public class ThrownHolyWater extends ThrowableItemProjectile {
    public ThrownHolyWater(EntityType<? extends ThrownHolyWater> entityType, Level level) {
        super(entityType, level);
    }

    public ThrownHolyWater(Level level, LivingEntity shooter) {
        super(ExampleMod.THROWN_HOLY_WATER_ENTITY.get(), shooter, level);
    }

    public ThrownHolyWater(Level level, double x, double y, double z) {
        super(ExampleMod.THROWN_HOLY_WATER_ENTITY.get(), x, y, z, level);
    }

    @Override
    protected Item m_7881_() {
        return ExampleMod.HOLY_WATER.get();
    }

    @Override
    protected void m_6532_(HitResult hitResult) {
        super.m_6532_(hitResult);
        // All the work below is skipped when this flag is true, and the ServerLevel cast on the
        // next line relies on this guard.
        if (!this.m_9236_().f_46443_) {
            ServerLevel serverLevel = (ServerLevel)this.m_9236_();
            // The block sphere centres on the position derived from the hit result's location.
            BlockPos hitPos = BlockPos.m_274446_(hitResult.m_82450_());

            this.m_9236_().m_6263_(
                    null,
                    this.m_20185_(), this.m_20186_(), this.m_20189_(),
                    SoundEvents.f_12436_,
                    SoundSource.NEUTRAL,
                    1.0F, 1.0F
            );

            serverLevel.m_8767_(ParticleTypes.f_123769_, this.m_20185_(), this.m_20186_(), this.m_20189_(),
                    50, 0.5, 0.5, 0.5, 0.1);
            serverLevel.m_8767_(ParticleTypes.f_123748_, this.m_20185_(), this.m_20186_(), this.m_20189_(),
                    30, 1.0, 1.0, 1.0, 0.1);

            // Damage undead mobs and zombified players close to the impact
            AABB area = this.m_20191_().m_82377_(4.0, 2.0, 4.0);
            // The box is grown by 4.0, 2.0, 4.0 and only narrows the candidates; the threshold
            // test below decides who is actually hit.
            List<LivingEntity> livingEntities = this.m_9236_().m_45976_(LivingEntity.class, area);
            for(LivingEntity living : livingEntities) {
                double distanceSq = this.m_20280_(living);
                // The comparison is strict, so a value of exactly 16.0 is excluded.
                if (distanceSq < 16.0) {
                    // Players qualify only when AfterdeathPlayerData marks them as zombies; every
                    // other entity qualifies only through the MobType comparison.
                    if(living.m_6336_() == MobType.f_21641_ || (living instanceof Player player && AfterdeathPlayerData.isZombie(player))) {
                        // Each match takes the same 12.0, with no falloff by distance.
                        living.m_6469_(this.m_269291_().m_269104_(this, this.m_19749_()), 12.0f);
                    }
                }
            }

            // Turn infected blocks within a sphere back into their original blocks
            int radius = 4;
            for(int dx=-radius; dx<=radius; dx++) {
                for(int dy=-radius; dy<=radius; dy++) {
                    for(int dz=-radius; dz<=radius; dz++) {
                        // Keeps only offsets inside the sphere: (4,0,0) gives 16 and is kept,
                        // while (3,3,0) gives 18 and is skipped, trimming the 729 offsets of the
                        // 9×9×9 cube to a ball.
                        if(dx*dx+dy*dy+dz*dz <= radius*radius) {
                            BlockPos targetPos = hitPos.m_7918_(dx, dy, dz);
                            BlockState infectedState = m_9236_().m_8055_(targetPos);

                            Block originalBlock = ExampleMod.INFECTED_TO_ORIGINAL_BLOCK.get(infectedState.m_60734_());
                            // Blocks without a map entry get null and are left untouched.
                            if(originalBlock != null) {
                                BlockState originalState = getMatchingState(infectedState, originalBlock);
                                this.m_9236_().m_7731_(targetPos, originalState, 3);
                                // Each converted block gets its own 5-particle burst at its
                                // centre, offset +0.5 on each axis.
                                serverLevel.m_8767_(ParticleTypes.f_123748_,
                                        targetPos.m_123341_()+0.5, targetPos.m_123342_()+0.5, targetPos.m_123343_()+0.5,
                                        5, 0.2, 0.2, 0.2, 0.0);
                            }
                        }
                    }
                }
            }
            this.m_146870_();
        }
    }

    /**
     * Starts from originalBlock's m_49966_ state and copies each property of infectedState that
     * newState passes the m_61138_ check for; all other properties keep their starting values.
     */
    private static BlockState getMatchingState(BlockState infectedState, Block originalBlock) {
        BlockState newState = originalBlock.m_49966_();
        for(Property<?> property : infectedState.m_61147_()) {
            if(newState.m_61138_(property)) {
                newState = copyProperty(infectedState, newState, property);
            }
        }
        return newState;
    }

    /**
     * The type parameter captures the wildcard of Property<?>, so the value read from src goes
     * back into dest with a matching type; passing Property<?> directly would not compile.
     */
    private static <T extends Comparable<T>> BlockState copyProperty(BlockState src, BlockState dest, Property<T> property) {
        return dest.m_61124_(property, src.m_61143_(property));
    }
}
