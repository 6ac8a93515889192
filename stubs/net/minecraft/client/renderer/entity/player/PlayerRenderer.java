// Stand-in, not host code.
package net.minecraft.client.renderer.entity.player;
import net.minecraft.client.model.*;
import net.minecraft.client.player.*;
import net.minecraft.client.renderer.entity.*;
public class PlayerRenderer extends LivingEntityRenderer<AbstractClientPlayer, PlayerModel<AbstractClientPlayer>> {
	/**
	 * slim is ignored, so both skins share one plain model; Minecraft gives slim skins a
	 * slim-armed model.
	 */
	public PlayerRenderer(EntityRendererProvider.Context context, boolean slim) { super(context, new PlayerModel<>(), 0.5F); }
}
