// Stand-in, not host code.
package net.minecraft.client.resources.model;
import net.minecraft.resources.*;
public class ModelResourceLocation extends ResourceLocation {
	final String variant;
	public ModelResourceLocation(ResourceLocation location, String variant) { super(location.m_135827_(), location.m_135815_()); this.variant = variant; }
	public String toString() { return super.toString() + "#" + variant; }
}
