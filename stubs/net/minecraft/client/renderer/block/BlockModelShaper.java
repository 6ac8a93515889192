// Stand-in, not host code.
package net.minecraft.client.renderer.block;
import net.minecraft.client.resources.model.*;
import net.minecraft.world.level.block.state.*;
import net.minecraftforge.registries.*;
public class BlockModelShaper {
	/**
	 * The variant is always empty here; Minecraft builds it from the state's property values.
	 */
	public static ModelResourceLocation m_110895_(BlockState state) { return new ModelResourceLocation(ForgeRegistries.BLOCKS.getKey(state.m_60734_()), ""); }
}
