// Stand-in, not host code.
package net.minecraft.client.resources.model;
import java.util.*;
import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.block.model.*;
import net.minecraft.core.*;
import net.minecraft.util.*;
import net.minecraft.world.level.block.state.*;
import net.minecraftforge.client.model.data.*;
public interface BakedModel {
	List<BakedQuad> m_213637_(BlockState state, Direction side, RandomSource random);
	default List<BakedQuad> getQuads(BlockState state, Direction side, RandomSource random, ModelData data, RenderType renderType) { return m_213637_(state, side, random); }
}
