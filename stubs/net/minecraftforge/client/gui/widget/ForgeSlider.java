// Stand-in, not host code.
package net.minecraftforge.client.gui.widget;
import net.minecraft.client.gui.components.*;
import net.minecraft.network.chat.*;
public class ForgeSlider extends AbstractWidget {
	protected double f_93577_;
	final double minValue, maxValue;
	public ForgeSlider(int x, int y, int width, int height, Component prefix, Component suffix, double minValue, double maxValue, double currentValue, boolean drawString) {
		super(x, y, width, height, prefix);
		this.minValue = minValue;
		this.maxValue = maxValue;
		f_93577_ = (currentValue - minValue) / (maxValue - minValue);
	}
	public int getValueInt() { return (int) Math.round(minValue + f_93577_ * (maxValue - minValue)); }
	/**
	 * Leaves the label unchanged; Forge's slider rewrites it with the value.
	 */
	protected void m_5697_() {}
}
