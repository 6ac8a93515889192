/*
 * Client-only handlers on the mod event bus do two jobs. One adds a translucent colour layer over
 * player models; the other replaces the baked models of infected blocks and their items with
 * wrapped copies of the original models. On every render call, the layer reads per-player zombie
 * and infection data from ClientPlayerStateCache and settings from ClientConfig, and tintFor turns
 * these into a Tint. Model wrapping pairs each infected state with the original state that shares
 * its properties, using getMatchingState.
 */
package com.example.examplemod.client;

import com.example.examplemod.AfterdeathStage;
import com.example.examplemod.ClientConfig;
import com.example.examplemod.ExampleMod;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.Map;

import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.block.BlockModelShaper;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.client.resources.model.ModelResourceLocation;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.ModelEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber(
        modid = "afterdeath",
        bus = Mod.EventBusSubscriber.Bus.MOD,
        value = Dist.CLIENT
)
public final class AfterdeathClientEvents {

    private AfterdeathClientEvents() {
    }

    @SubscribeEvent
    public static void addPlayerLayers(EntityRenderersEvent.AddLayers event) {
        // Both the default and the slim player renderers get the layer, and addLayer tolerates
        // either one being null.
        addLayer(event.getSkin("default"));
        addLayer(event.getSkin("slim"));
    }

    private static void addLayer(PlayerRenderer renderer) {
        if (renderer != null) {
            renderer.m_115326_(new ZombiePlayerOverlayLayer(renderer));
        }
    }

    private static final class ZombiePlayerOverlayLayer extends RenderLayer<AbstractClientPlayer, PlayerModel<AbstractClientPlayer>> {

        private ZombiePlayerOverlayLayer(RenderLayerParent<AbstractClientPlayer, PlayerModel<AbstractClientPlayer>> parent) {
            super(parent);
        }

        /**
         * Draws the parent's player model a second time with the tint's colours and alpha, into a
         * buffer for the render type built from player.m_108560_.
         */
        @Override
        public void m_6494_(PoseStack poseStack,
                            MultiBufferSource bufferSource,
                            int packedLight,
                            AbstractClientPlayer player,
                            float limbSwing,
                            float limbSwingAmount,
                            float partialTick,
                            float ageInTicks,
                            float netHeadYaw,
                            float headPitch) {
            Tint tint = tintFor(player);
            // Tint.NONE has alpha 0, so every path in tintFor that returns NONE stops here. A zero
            // scale does the same: zombieOverlayAlphaPercent 0 turns 0.78 into 0.
            if (player.m_20145_() || tint.alpha <= 0.0F) {
                return;
            }

            VertexConsumer buffer = bufferSource.m_6299_(RenderType.m_110473_(player.m_108560_()));
            this.m_117386_().m_7695_(poseStack, buffer, packedLight, OverlayTexture.f_118083_, tint.red, tint.green, tint.blue, tint.alpha);
        }
    }

    private static Tint tintFor(AbstractClientPlayer player) {
        // Converts the percentage to a factor: 50 gives 0.5, so a FRESH zombie gets alpha 0.78 ×
        // 0.5 = 0.39.
        float alphaScale = ClientConfig.zombieOverlayAlphaPercent / 100.0F;
        if (ClientPlayerStateCache.isZombie(player.m_20148_())) {
            // A zombie with the zombie overlay switched off gets no tint at all and never falls
            // through to the infection tint below.
            if (!ClientConfig.showZombieOverlay) {
                return Tint.NONE;
            }
            // The colour follows the stage derived from the cached zombie age in ticks. This
            // switch expression has no default, so adding a new stage constant stops it compiling
            // until the constant gets a case.
            return switch (AfterdeathStage.zombieStage(ClientPlayerStateCache.getZombieAgeTicks(player.m_20148_()))) {
                case FRESH -> new Tint(0.20F, 0.95F, 0.20F, 0.78F * alphaScale);
                case ROTTING -> new Tint(0.42F, 0.74F, 0.10F, 0.77F * alphaScale);
                case OLD -> new Tint(0.04F, 0.26F, 0.09F, 0.73F * alphaScale);
            };
        }

        int infection = ClientPlayerStateCache.getInfection(player.m_20148_());
        // Zero or negative infection returns early, so infectionStage only ever sees positive
        // values.
        if (!ClientConfig.showInfectionOverlay || infection <= 0) {
            return Tint.NONE;
        }
        return switch (AfterdeathStage.infectionStage(infection)) {
            case NONE -> Tint.NONE;
            // Every infection stage uses the same green and only the alpha changes: 0.35 for the
            // two early stages and 0.52 for the rest.
            case INCUBATION, STAGE_I -> new Tint(0.20F, 0.95F, 0.20F, 0.35F * alphaScale);
            case STAGE_II -> new Tint(0.20F, 0.95F, 0.20F, 0.52F * alphaScale);
            case STAGE_III -> new Tint(0.20F, 0.95F, 0.20F, 0.52F * alphaScale);
            case CRITICAL -> new Tint(0.20F, 0.95F, 0.20F, 0.52F * alphaScale);
        };
    }

    /**
     * Colour multipliers and alpha, passed straight to the model render call.
     */
    private record Tint(float red, float green, float blue, float alpha) {
        private static final Tint NONE = new Tint(0.0F, 0.0F, 0.0F, 0.0F);
    }

    @SubscribeEvent
    public static void onModifyBakingResult(ModelEvent.ModifyBakingResult event) {
        // Every pair in the infected-to-original map is wrapped, then three more blocks are paired
        // with fixed targets from Blocks.
        for (Map.Entry<Block, Block> entry : ExampleMod.INFECTED_TO_ORIGINAL_BLOCK.entrySet()) {
            Block infectedBlock = entry.getKey();
            Block originalBlock = entry.getValue();

            wrapInfectedModels(event, infectedBlock, originalBlock);
        }
        wrapInfectedModels(event, ExampleMod.WET_INFECTED_SPONGE.get(), Blocks.f_50057_);
        wrapInfectedModels(event, ExampleMod.INFECTED_DIRT.get(), Blocks.f_50493_);
        wrapInfectedModels(event, ExampleMod.INFECTED_COBBLESTONE.get(), Blocks.f_50652_);
    }

    private static void wrapInfectedModels(ModelEvent.ModifyBakingResult event, Block infectedBlock, Block originalBlock) {
        // Walks every state of the infected block, so each variant gets the model of the original
        // state that shares its properties.
        for (BlockState infectedState : infectedBlock.m_49965_().m_61056_()) {
            ModelResourceLocation infectedLoc = BlockModelShaper.m_110895_(infectedState);
            BlockState originalState = getMatchingState(originalBlock, infectedState);
            ModelResourceLocation originalLoc = BlockModelShaper.m_110895_(originalState);

            BakedModel originalModel = event.getModels().get(originalLoc);
            // When the original location has no baked model, the infected state keeps whatever
            // model it already had.
            if (originalModel != null) {
                event.getModels().put(infectedLoc, new InfectedBakedModel(originalModel));
            }
        }

        ResourceLocation infectedId =
                ForgeRegistries.BLOCKS.getKey(infectedBlock);
        ResourceLocation originalId =
                ForgeRegistries.BLOCKS.getKey(originalBlock);
        // The block-state models are already replaced by this point, so an unregistered block only
        // skips the item model step.
        if (infectedId == null || originalId == null) return;

        // Item models are keyed by block id with the inventory variant, so the infected item
        // reuses the original item's model, wrapped the same way.
        ModelResourceLocation infectedItemLoc =
                new ModelResourceLocation(infectedId, "inventory");
        ModelResourceLocation originalItemLoc =
                new ModelResourceLocation(originalId, "inventory");

        BakedModel originalItemModel = event.getModels().get(originalItemLoc);
        if (originalItemModel != null) {
            event.getModels().put(infectedItemLoc, new InfectedBakedModel(originalItemModel));
        }
    }

    private static BlockState getMatchingState(
            Block orig,
            BlockState infected
    ) {
        // Same mapping as in ThrownHolyWater: start from orig's m_49966_ state and copy each
        // property that the state also has.
        BlockState state = orig.m_49966_();
        for (Property<?> prop : infected.m_61147_()) {
            if (state.m_61138_(prop)) {
                state = copyProperty(state, prop, infected);
            }
        }
        return state;
    }

    /**
     * Takes the target first and the source last, the reverse of ThrownHolyWater.copyProperty; the
     * type parameter ties the property to its value type.
     */
    private static <T extends Comparable<T>> BlockState copyProperty(
            BlockState targetState, Property<T> prop, BlockState sourceState) {
        return targetState.m_61124_(prop, sourceState.m_61143_(prop));
    }
}
