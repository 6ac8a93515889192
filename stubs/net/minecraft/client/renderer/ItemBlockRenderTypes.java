// Stand-in, not host code.
package net.minecraft.client.renderer;
import java.util.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.material.*;
public class ItemBlockRenderTypes {
	public static final Map<Object, RenderType> LAYERS = new HashMap<>();
	public static RenderType m_109282_(BlockState state) { return LAYERS.getOrDefault(state.m_60734_(), RenderType.m_110451_()); }
	public static void setRenderLayer(Block block, RenderType type) { LAYERS.put(block, type); }
	public static void setRenderLayer(Fluid fluid, RenderType type) { LAYERS.put(fluid, type); }
}
