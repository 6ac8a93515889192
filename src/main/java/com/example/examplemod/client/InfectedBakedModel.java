/*
 * Wraps a block model and returns rebuilt copies of its quads with tint index 0, so the colour
 * handler registered for the block is applied to every face. Both the vanilla and Forge quad-query
 * paths go through the same rewrite.
 */
package com.example.examplemod.client;

import java.util.List;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.block.model.BakedQuad;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.core.Direction;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.client.model.BakedModelWrapper;
import net.minecraftforge.client.model.data.ModelData;

public class InfectedBakedModel extends BakedModelWrapper<BakedModel> {
    public InfectedBakedModel(BakedModel originalModel) {
        super(originalModel);
    }

    @Override
    public List<BakedQuad> m_213637_(BlockState state, Direction side, RandomSource random) {
        return tinted(super.m_213637_(state, side, random));
    }

    @Override
    public List<BakedQuad> getQuads(BlockState state, Direction side, RandomSource random, ModelData data, RenderType renderType) {
        return tinted(super.getQuads(state, side, random, data, renderType));
    }

    private static List<BakedQuad> tinted(List<BakedQuad> quads) {
        // Each quad is rebuilt with the same vertex data, face direction, sprite and shading flag,
        // and only its tint index is replaced by 0. The list is rebuilt on every call.
        return quads.stream().map(quad -> new BakedQuad(quad.m_111303_(), 0, quad.m_111306_(), quad.m_173410_(), quad.m_111307_())).toList();
    }
}
