// Stand-in, not host code.
package net.minecraft.world.level.block;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.state.*;
import net.minecraftforge.registries.*;
public class Blocks {
	public static final Block f_50016_ = register("air"), f_50057_ = register("wet_sponge"), f_50493_ = register("dirt"), f_50652_ = register("cobblestone");
	private static Block register(String id) {
		Block block = new Block(BlockBehaviour.Properties.m_284310_());
		ForgeRegistries.BLOCKS.register(ResourceLocation.parse(id), block);
		// Minecraft registers block items in Items, not here.
		ForgeRegistries.ITEMS.register(ResourceLocation.parse(id), new BlockItem(block, new Item.Properties()));
		return block;
	}
}
