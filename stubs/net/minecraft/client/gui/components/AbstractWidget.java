// Stand-in, not host code.
package net.minecraft.client.gui.components;
import net.minecraft.network.chat.*;
public abstract class AbstractWidget {
	Component message;
	protected AbstractWidget(int x, int y, int width, int height, Component message) { this.message = message; }
	public void m_93666_(Component message) { this.message = message; }
}
