// Stand-in, not host code.
package net.minecraft.client;
import net.minecraft.client.gui.screens.*;
import net.minecraft.client.multiplayer.*;
public class Minecraft {
	private static Minecraft instance;
	public ClientLevel f_91073_;
	public Screen f_91080_;
	public Minecraft(ClientLevel level) { f_91073_ = level; instance = this; }
	public static Minecraft m_91087_() { return instance; }
	public void m_91152_(Screen screen) {
		f_91080_ = screen;
		// Opening a screen here only stores it and initialises it at a fixed 854 by 480. The real
		// client also removes the previous screen and uses the window's size.
		if (screen != null) screen.m_6575_(this, 854, 480);
	}
}
