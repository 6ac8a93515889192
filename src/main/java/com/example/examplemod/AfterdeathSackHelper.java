/*
 * Server-side helpers for two tasks: one moves a zombie player's worn sack off the chest slot into
 * the inventory, and the other sends a player's own state to that player alone.
 */
package com.example.examplemod;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.network.PacketDistributor;

public final class AfterdeathSackHelper {
    private AfterdeathSackHelper() {}

    public static void saveAndClearEquippedSackSlots(ServerPlayer player) {
        ItemStack worn = player.m_6844_(EquipmentSlot.CHEST);
        if (AfterdeathPlayerData.isZombie(player) && worn.m_150930_(ExampleMod.SACK.get())) {
            // If the inventory add call reports failure, the sack is dropped into the world
            // instead, so it is not lost.
            if (!player.m_150109_().m_36054_(worn)) {
                player.m_36176_(worn, false);
            }
            // The chest slot is emptied in both branches; this only happens for zombies who are
            // wearing the sack.
            player.m_8061_(EquipmentSlot.CHEST, ItemStack.f_41583_);
        }
    }

    public static void syncLoginState(ServerPlayer player) {
        AfterdeathNetwork.sendState(PacketDistributor.PLAYER, player);
    }
}
