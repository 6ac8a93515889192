// Stand-in, not host code.
package net.minecraft.client.gui.components;
import net.minecraft.network.chat.*;
public abstract class AbstractWidget {
	/**
	 * All arguments are dropped in this stub; Minecraft's widget keeps its position, size and
	 * message.
	 */
	protected AbstractWidget(int x, int y, int width, int height, Component message) {}
}
