// Stand-in, not host code.
package net.minecraft.world.level.block.state;
public abstract class BlockBehaviour {
	protected BlockBehaviour(Properties properties) {}
	public static class Properties {
		private Properties() {}
		public static Properties m_284310_() { return new Properties(); }
		/**
		 * Copies nothing from the given block.
		 */
		public static Properties m_60926_(BlockBehaviour block) { return new Properties(); }
	}
}
