// Stand-in, not host code.
package net.minecraftforge.fluids;
import java.util.function.*;
import net.minecraft.world.level.material.*;
public abstract class ForgeFlowingFluid extends Fluid {
	/**
	 * Ignores the properties, while Forge keeps them for its fluid type, still and flowing
	 * lookups.
	 */
	protected ForgeFlowingFluid(Properties properties) {}
	public static class Source extends ForgeFlowingFluid { public Source(Properties properties) { super(properties); } }
	public static class Flowing extends ForgeFlowingFluid { public Flowing(Properties properties) { super(properties); } }
	public record Properties(Supplier<? extends FluidType> fluidType, Supplier<? extends Fluid> still, Supplier<? extends Fluid> flowing) {}
}
