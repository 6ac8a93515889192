// Stand-in, not host code.
package net.minecraftforge.client.model;
import java.util.*;
import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.block.model.*;
import net.minecraft.client.resources.model.*;
import net.minecraft.core.*;
import net.minecraft.util.*;
import net.minecraft.world.level.block.state.*;
import net.minecraftforge.client.model.data.*;
public abstract class BakedModelWrapper<T extends BakedModel> implements BakedModel {
	protected final T originalModel;
	public BakedModelWrapper(T originalModel) { this.originalModel = originalModel; }
	public List<BakedQuad> m_213637_(BlockState state, Direction side, RandomSource random) { return originalModel.m_213637_(state, side, random); }
	public List<BakedQuad> getQuads(BlockState state, Direction side, RandomSource random, ModelData data, RenderType renderType) { return originalModel.getQuads(state, side, random, data, renderType); }
}
