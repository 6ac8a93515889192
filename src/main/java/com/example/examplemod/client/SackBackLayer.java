/*
 * Player render layer that draws the parent player model a second time with the sack texture. It
 * does this only when the chest slot holds the sack, and tints the texture with the sack's dye
 * colour.
 */
package com.example.examplemod.client;

import com.example.examplemod.ExampleMod;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.DyeableLeatherItem;
import net.minecraft.world.item.ItemStack;

public class SackBackLayer extends RenderLayer<AbstractClientPlayer, PlayerModel<AbstractClientPlayer>> {
    private static final ResourceLocation TEXTURE = ResourceLocation.fromNamespaceAndPath("afterdeath", "textures/entity/sack.png");

    public SackBackLayer(RenderLayerParent<AbstractClientPlayer, PlayerModel<AbstractClientPlayer>> parent) {
        super(parent);
    }

    @Override
    public void m_6494_(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, AbstractClientPlayer player,
                        float limbSwing, float limbSwingAmount, float partialTick, float ageInTicks, float netHeadYaw, float headPitch) {
        ItemStack sack = player.m_6844_(EquipmentSlot.CHEST);
        // Invisible players are skipped, as are players whose chest slot holds anything other than
        // the sack.
        if (player.m_20145_() || !sack.m_150930_(ExampleMod.SACK.get())) {
            return;
        }
        // This cast relies on SackItem implementing DyeableLeatherItem, and the returned value is
        // a packed 0xRRGGBB colour.
        int color = ((DyeableLeatherItem) sack.m_41720_()).m_41121_(sack);
        // The colour bytes are scaled to floats from 0 to 1. For example, 0xA06540 gives red
        // 160/255 ≈ 0.63, green 101/255 ≈ 0.40 and blue 64/255 ≈ 0.25. Alpha is fixed at 1.
        this.m_117386_().m_7695_(poseStack, bufferSource.m_6299_(RenderType.m_110458_(TEXTURE)), packedLight, OverlayTexture.f_118083_,
                (color >> 16 & 255) / 255.0F, (color >> 8 & 255) / 255.0F, (color & 255) / 255.0F, 1.0F);
    }
}
