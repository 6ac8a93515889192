// Stand-in, not host code.
package net.minecraft.client.model;
import com.mojang.blaze3d.vertex.*;
import net.minecraft.world.entity.*;
public abstract class EntityModel<T extends Entity> {
	/**
	 * Only the colour is forwarded here; in Minecraft this method is abstract and each model draws
	 * its own parts.
	 */
	public void m_7695_(PoseStack pose, VertexConsumer buffer, int light, int overlay, float red, float green, float blue, float alpha) { buffer.m_85950_(red, green, blue, alpha); }
}
