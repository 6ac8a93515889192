// Stand-in, not host code.
package net.minecraft.world.entity;
import net.minecraft.world.level.*;
public class EntityType<T extends Entity> {
	final float width, height;
	EntityType(float width, float height) { this.width = width; this.height = height; }
	public interface EntityFactory<T extends Entity> { T m_20721_(EntityType<T> type, Level level); }
	public static class Builder<T extends Entity> {
		float width = 0.6F, height = 1.8F;
		public static <T extends Entity> Builder<T> m_20704_(EntityFactory<T> factory, MobCategory category) { return new Builder<>(); }
		public Builder<T> m_20699_(float width, float height) { this.width = width; this.height = height; return this; }
		/**
		 * Only the size is kept, and the id, factory and category are dropped, unlike Minecraft's
		 * entity types.
		 */
		public EntityType<T> m_20712_(String id) { return new EntityType<>(width, height); }
	}
}
