/*
 * Wires up the client when the mod loads. registerClient installs a config screen factory and
 * attaches five listeners to the mod event bus. Those listeners set render layers, register colour
 * handlers, add a sack layer to player renderers and register the holy water renderer. The colour
 * handlers tint layer 0 of infected blocks and items with INFECTED_TINT and layer 0 of the sack
 * with its dye colour; every other index gets -1.
 */
package com.example.examplemod.client;

import com.example.examplemod.ExampleMod;

import java.util.Map;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.entity.ThrownItemRenderer;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.DyeableLeatherItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.client.ConfigScreenHandler;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RegisterColorHandlersEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

public final class AfterdeathClientRegistration {
    /**
     * Packed 0xRRGGBB colour returned for tint index 0 by every infected block and item handler.
     */
    private static final int INFECTED_TINT = 0x557A46;

    private AfterdeathClientRegistration() {
    }

    public static void registerClient(
        FMLJavaModLoadingContext context,
        IEventBus modEventBus
    ) {
        context.registerExtensionPoint(
            ConfigScreenHandler.ConfigScreenFactory.class,
            () -> new ConfigScreenHandler.ConfigScreenFactory(
                (minecraft, parent) -> new AfterdeathConfigScreen(parent)
            )
        );
        // The bus takes the event type each listener handles from its method's parameter, so no
        // event class is passed explicitly.
        modEventBus.addListener(AfterdeathClientRegistration::addPlayerLayers);
        modEventBus.addListener(AfterdeathClientRegistration::registerItemColors);
        modEventBus.addListener(AfterdeathClientRegistration::registerBlockColors);
        modEventBus.addListener(AfterdeathClientRegistration::onClientSetup);
        modEventBus.addListener(AfterdeathClientRegistration::registerEntityRenderers);
    }

    private static void onClientSetup(FMLClientSetupEvent event) {
        // The render-layer writes are queued with enqueueWork instead of running directly in the
        // setup handler.
        event.enqueueWork(() -> {
            for (Map.Entry<Block, Block> entry : ExampleMod.INFECTED_TO_ORIGINAL_BLOCK.entrySet()) {
                Block infectedBlock = entry.getKey();
                Block originalBlock = entry.getValue();
                // Each infected block takes the render type of its original block's m_49966_
                // state, so the two draw in the same layer.
                RenderType renderType =
                    ItemBlockRenderTypes.m_109282_(originalBlock.m_49966_());
                ItemBlockRenderTypes.setRenderLayer(infectedBlock, renderType);
            }
            // Still and flowing infected water are given the same render type.
            ItemBlockRenderTypes.setRenderLayer(ExampleMod.INFECTED_WATER.get(), RenderType.m_110466_());
            ItemBlockRenderTypes.setRenderLayer(ExampleMod.FLOWING_INFECTED_WATER.get(), RenderType.m_110466_());
        });
    }

    private static void registerBlockColors(
        RegisterColorHandlersEvent.Block event
    ) {
        // toArray(new Block[0]) sizes the array to the key set, so an empty map registers this
        // handler for no blocks.
        Block[] blocks = ExampleMod.INFECTED_TO_ORIGINAL_BLOCK.keySet()
            .toArray(new Block[0]);

        // -1 sets every bit of the packed colour; every tint index other than 0 receives it.
        event.register(
            (state, world, pos, tintIndex)
                -> tintIndex == 0 ? INFECTED_TINT : -1,
            blocks
        );

        event.register(
            (state, world, pos, tintIndex)
                -> tintIndex == 0 ? INFECTED_TINT : -1,
            ExampleMod.WET_INFECTED_SPONGE.get(),
            ExampleMod.INFECTED_DIRT.get(),
            ExampleMod.INFECTED_COBBLESTONE.get()
        );
    }

    private static void registerItemColors(
        RegisterColorHandlersEvent.Item event
    ) {
        event.register(
            (stack, tintIndex) -> {
                // The sack returns its colour from m_41121_ only for tint index 0 and only when
                // its item is a DyeableLeatherItem; otherwise it gets -1.
                if (tintIndex == 0) {
                    Item item = stack.m_41720_();
                    if (item instanceof DyeableLeatherItem dyeable) {
                        return dyeable.m_41121_(stack);
                    }
                }
                return -1;
            },
            ExampleMod.SACK.get()
        );

        // Infected items are the values of the original-to-infected map, the reverse direction of
        // the block map.
        Item[] items = ExampleMod.ORIGINAL_TO_INFECTED_ITEM.values()
            .toArray(new Item[0]);
        event.register(
            (stack, tintIndex) -> tintIndex == 0 ? INFECTED_TINT : -1,
            items
        );

        event.register(
            (stack, tintIndex) -> tintIndex == 0 ? INFECTED_TINT : -1,
            ExampleMod.WET_INFECTED_SPONGE_ITEM.get(),
            ExampleMod.INFECTED_DIRT_ITEM.get(),
            ExampleMod.INFECTED_COBBLESTONE_ITEM.get()
        );
    }

    private static void addPlayerLayers(EntityRenderersEvent.AddLayers event) {
        // Loops over every skin name, unlike AfterdeathClientEvents, which asks only for default
        // and slim.
        for (String skinName : event.getSkins()) {
            LivingEntityRenderer<? extends Player, ? extends EntityModel<? extends Player>> renderer =
                event.getSkin(skinName);
            // Renderers that are not PlayerRenderer are skipped.
            if (renderer instanceof PlayerRenderer playerRenderer) {
                playerRenderer.m_115326_(new SackBackLayer(playerRenderer));
            }
        }
    }

    private static void registerEntityRenderers(
        EntityRenderersEvent.RegisterRenderers event
    ) {
        // ThrownItemRenderer::new serves as the renderer factory for the holy water entity type.
        event.registerEntityRenderer(
            ExampleMod.THROWN_HOLY_WATER_ENTITY.get(),
            ThrownItemRenderer::new
        );
    }
}
