/*
 * Client options screen laid out as a two-column grid of 150 by 20 widgets, each bound to a
 * ClientConfig field and setter. Each widget takes the next grid slot through x() then y(), and
 * y() advances the slot counter. Toggles and Reset rebuild the screen so the labels show the new
 * values. Closing, whether through Done or otherwise, persists the config and returns to the
 * parent screen.
 */
package com.example.examplemod.client;

import com.example.examplemod.ClientConfig;

import java.util.function.Consumer;
import java.util.function.IntConsumer;

import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraftforge.client.gui.widget.ForgeSlider;

public class AfterdeathConfigScreen extends Screen {
    private final Screen parent;
    private int slot;

    public AfterdeathConfigScreen(Screen parent) {
        super(Component.m_237113_("Afterdeath"));
        this.parent = parent;
    }

    @Override
    protected void m_7856_() {
        // Rebuilding the widgets calls this method again, so the slot counter is reset here to
        // start at the top-left cell every time.
        slot = 0;
        toggle("Zombie overlay", ClientConfig.showZombieOverlay, ClientConfig::setShowZombieOverlay);
        slider("Zombie overlay alpha", ClientConfig.zombieOverlayAlphaPercent, ClientConfig::setZombieOverlayAlphaPercent);
        toggle("Infection overlay", ClientConfig.showInfectionOverlay, ClientConfig::setShowInfectionOverlay);
        toggle("Hand tint", ClientConfig.showFirstPersonHandOverlay, ClientConfig::setShowFirstPersonHandOverlay);
        slider("Hand tint alpha", ClientConfig.firstPersonHandAlphaPercent, ClientConfig::setFirstPersonHandAlphaPercent);
        toggle("HUD indicators", ClientConfig.showHudStateIndicators, ClientConfig::setShowHudStateIndicators);
        toggle("Rotten food bar", ClientConfig.showCustomFoodBar, ClientConfig::setShowCustomFoodBar);
        toggle("Zombie arm pose", ClientConfig.zombiePlayerArmPose, ClientConfig::setZombiePlayerArmPose);
        toggle("Heartbeat", ClientConfig.playHeartbeatSound, ClientConfig::setPlayHeartbeatSound);
        toggle("Particles", ClientConfig.enableTransformationParticles, ClientConfig::setEnableTransformationParticles);
        toggle("Wither hearts", ClientConfig.showWitherHearts, ClientConfig::setShowWitherHearts);
        toggle("Converter disclaimer", ClientConfig.showConverterLaunchDisclaimer, ClientConfig::setShowConverterLaunchDisclaimer);
        button(Component.m_237113_("Reset to defaults"), button -> {
            ClientConfig.resetDefaults();
            // The screen is rebuilt after the reset so that every label and slider shows the
            // default values.
            this.m_232761_();
        });
        button(Component.m_237113_("Done"), button -> this.m_7379_());
    }

    @Override
    public void m_7379_() {
        // Config values are written to disk only at this point, when the screen closes.
        ClientConfig.persist();
        this.f_96541_.m_91152_(parent);
    }

    private void toggle(String label, boolean value, Consumer<Boolean> setter) {
        button(Component.m_237113_(label + (value ? ": ON" : ": OFF")), button -> {
            // The value was captured when the widget was built. The setter receives its negation,
            // and the rebuild then creates a fresh button with the flipped label.
            setter.accept(!value);
            this.m_232761_();
        });
    }

    private void button(Component message, Button.OnPress onPress) {
        // Java evaluates arguments left to right, so x() reads the current slot before y()
        // increments it; swapping them would shift every widget.
        this.m_142416_(Button.m_253074_(message, onPress).m_252987_(x(), y(), 150, 20).m_253136_());
    }

    private void slider(String label, int percent, IntConsumer setter) {
        // The slider runs from 0 to 100 and shows its value as text. The setter receives the
        // integer value whenever the slider applies a change.
        this.m_142416_(new ForgeSlider(x(), y(), 150, 20, Component.m_237113_(label + ": "), Component.m_237113_("%"), 0, 100, percent, true) {
            @Override
            protected void m_5697_() {
                setter.accept(getValueInt());
            }
        });
    }

    private int x() {
        // An even slot goes in the left column and an odd slot in the right. For example, on a
        // screen 854 pixels wide, slot 0 sits at x = 272 and slot 1 at x = 432.
        return this.f_96543_ / 2 - 155 + slot % 2 * 160;
    }

    private int y() {
        // Each pair of slots forms a row 24 pixels high. For example, with a height of 480, slots
        // 0 and 1 sit at y = 80 and slot 2 at y = 104.
        return this.f_96544_ / 6 + slot++ / 2 * 24;
    }
}
