// Stand-in, not host code.
package net.minecraftforge.client.event;
import java.util.*;
import net.minecraft.client.resources.model.*;
import net.minecraft.resources.*;
import net.minecraftforge.eventbus.api.*;
public abstract class ModelEvent extends Event {
	public static class ModifyBakingResult extends ModelEvent {
		final Map<ResourceLocation, BakedModel> models;
		public ModifyBakingResult(Map<ResourceLocation, BakedModel> models) { this.models = models; }
		public Map<ResourceLocation, BakedModel> getModels() { return models; }
	}
}
