// Stand-in, not host code.
package net.minecraft.client.gui.screens;
import java.util.*;
import net.minecraft.client.*;
import net.minecraft.client.gui.components.*;
import net.minecraft.network.chat.*;
public abstract class Screen {
	final List<AbstractWidget> children = new ArrayList<>();
	protected Minecraft f_96541_;
	public int f_96543_, f_96544_;
	/**
	 * The title is dropped in this stub; Minecraft's screen keeps it.
	 */
	protected Screen(Component title) {}
	public void m_6575_(Minecraft minecraft, int width, int height) { f_96541_ = minecraft; f_96543_ = width; f_96544_ = height; m_232761_(); }
	protected void m_7856_() {}
	protected <T extends AbstractWidget> T m_142416_(T widget) { children.add(widget); return widget; }
	protected void m_232761_() { children.clear(); m_7856_(); }
	public void m_7379_() { f_96541_.m_91152_(null); }
}
