// Stand-in, not host code.
package net.minecraft.client.gui.components;
import net.minecraft.network.chat.*;
public class Button extends AbstractWidget {
	final OnPress onPress;
	protected Button(int x, int y, int width, int height, Component message, OnPress onPress) { super(x, y, width, height, message); this.onPress = onPress; }
	public void m_5691_() { onPress.m_93750_(this); }
	public static Builder m_253074_(Component message, OnPress onPress) { return new Builder(message, onPress); }
	public interface OnPress { void m_93750_(Button button); }
	public record Builder(Component message, OnPress onPress, int... bounds) {
		public Builder m_252987_(int x, int y, int width, int height) { return new Builder(message, onPress, x, y, width, height); }
		/**
		 * Building before bounds are set throws here, because bounds is empty; Minecraft's builder
		 * falls back to a default size and position.
		 */
		public Button m_253136_() { return new Button(bounds[0], bounds[1], bounds[2], bounds[3], message, onPress); }
	}
}
