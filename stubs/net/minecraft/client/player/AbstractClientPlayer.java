// Stand-in, not host code.
package net.minecraft.client.player;
import java.util.*;
import net.minecraft.client.multiplayer.*;
import net.minecraft.resources.*;
import net.minecraft.world.entity.player.*;
public abstract class AbstractClientPlayer extends Player {
	protected AbstractClientPlayer(ClientLevel level, UUID uuid) { super(level, uuid); }
	/**
	 * Every player gets this one fixed texture, unlike Minecraft, where it depends on the player's
	 * skin.
	 */
	public ResourceLocation m_108560_() { return ResourceLocation.parse("textures/entity/player/wide/steve.png"); }
}
