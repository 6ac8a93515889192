// Stand-in, not host code.
package net.minecraftforge.client.gui.widget;
import net.minecraft.client.gui.components.*;
import net.minecraft.network.chat.*;
public class ForgeSlider extends AbstractWidget {
	protected double f_93577_;
	final double minValue, maxValue;
	final Component prefix, suffix;
	public ForgeSlider(int x, int y, int width, int height, Component prefix, Component suffix, double minValue, double maxValue, double currentValue, boolean drawString) {
		super(x, y, width, height, prefix);
		this.prefix = prefix; this.suffix = suffix; this.minValue = minValue; this.maxValue = maxValue;
		f_93577_ = (currentValue - minValue) / (maxValue - minValue);
		m_5695_();
	}
	public double getValue() { return minValue + f_93577_ * (maxValue - minValue); }
	public int getValueInt() { return (int) Math.round(getValue()); }
	public void setValue(double value) {
		f_93577_ = Math.max(0.0, Math.min(1.0, (value - minValue) / (maxValue - minValue)));
		m_5697_();
		m_5695_();
	}
	protected void m_5697_() {}
	protected void m_5695_() { m_93666_(Component.m_237113_(prefix.getString() + getValueInt() + suffix.getString())); }
}
