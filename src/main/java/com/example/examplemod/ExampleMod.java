/*
 * Entry point of the mod. It holds deferred registers for blocks, items, entity types, fluid types
 * and fluids under the afterdeath namespace. Each infected block copies the properties of a
 * vanilla block, and the registry suppliers record block and item pairings in two maps as they
 * run. The constructor attaches every register to the mod bus, registers the common and client
 * configs and the network channel, and starts client-only setup only on the physical client.
 */
package com.example.examplemod;

import com.example.examplemod.client.AfterdeathClientRegistration;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.DyeableLeatherItem;
import net.minecraft.world.item.Equipable;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.Fluid;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fluids.FluidType;
import net.minecraftforge.fluids.ForgeFlowingFluid;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLEnvironment;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/** The start; the maps fill as entries are created, before the colour handlers read them. */
@Mod("afterdeath")
public class ExampleMod {
    /**
     * A LinkedHashMap keeps entries in creation order. The map stays empty until the block
     * registry event runs the suppliers.
     */
    public static final Map<Block, Block> INFECTED_TO_ORIGINAL_BLOCK = new LinkedHashMap<>();
    /**
     * Maps each vanilla block's item to its infected BlockItem. The infected items fill it while
     * item suppliers run, using the block map above.
     */
    public static final Map<Item, Item> ORIGINAL_TO_INFECTED_ITEM = new LinkedHashMap<>();

    private static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, "afterdeath");
    private static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "afterdeath");
    private static final DeferredRegister<EntityType<?>> ENTITY_TYPES = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "afterdeath");
    private static final DeferredRegister<FluidType> FLUID_TYPES = DeferredRegister.create(ForgeRegistries.Keys.FLUID_TYPES, "afterdeath");
    private static final DeferredRegister<Fluid> FLUIDS = DeferredRegister.create(ForgeRegistries.FLUIDS, "afterdeath");

    /**
     * Holy water stacks to 16, while the sack stacks to 1.
     */
    public static final RegistryObject<Item> HOLY_WATER = ITEMS.register("holy_water", () -> new HolyWaterItem(new Item.Properties().m_41487_(16)));
    public static final RegistryObject<Item> SACK = ITEMS.register("sack", () -> new SackItem(new Item.Properties().m_41487_(1)));
    /**
     * The thrown holy water projectile has a 0.25 by 0.25 hitbox.
     */
    public static final RegistryObject<EntityType<ThrownHolyWater>> THROWN_HOLY_WATER_ENTITY = ENTITY_TYPES.register("thrown_holy_water",
            () -> EntityType.Builder.<ThrownHolyWater>m_20704_(ThrownHolyWater::new, MobCategory.MISC).m_20699_(0.25F, 0.25F).m_20712_("thrown_holy_water"));

    public static final RegistryObject<Block> WET_INFECTED_SPONGE = infectedBlock("wet_infected_sponge", Blocks.f_50057_);
    public static final RegistryObject<Block> INFECTED_DIRT = infectedBlock("infected_dirt", Blocks.f_50493_);
    public static final RegistryObject<Block> INFECTED_COBBLESTONE = infectedBlock("infected_cobblestone", Blocks.f_50652_);
    /**
     * Each item reuses its block's registry path as its own name. Its supplier reads
     * INFECTED_TO_ORIGINAL_BLOCK, so it depends on blocks being created before items, which is the
     * order Forge fires registry events in.
     */
    public static final RegistryObject<Item> WET_INFECTED_SPONGE_ITEM = infectedItem(WET_INFECTED_SPONGE);
    public static final RegistryObject<Item> INFECTED_DIRT_ITEM = infectedItem(INFECTED_DIRT);
    public static final RegistryObject<Item> INFECTED_COBBLESTONE_ITEM = infectedItem(INFECTED_COBBLESTONE);

    private static final RegistryObject<FluidType> INFECTED_WATER_TYPE = FLUID_TYPES.register("infected_water", () -> new FluidType(FluidType.Properties.create()));
    /**
     * The source and flowing fluids refer to each other. infectedWater builds the properties from
     * the RegistryObject handles when the supplier runs, not during static init.
     */
    public static final RegistryObject<ForgeFlowingFluid> INFECTED_WATER = FLUIDS.register("infected_water", () -> new ForgeFlowingFluid.Source(infectedWater()));
    public static final RegistryObject<ForgeFlowingFluid> FLOWING_INFECTED_WATER = FLUIDS.register("flowing_infected_water", () -> new ForgeFlowingFluid.Flowing(infectedWater()));

    /**
     * Every register must be attached before the mod bus fires its registry events, which is why
     * all of them are attached here in the constructor.
     */
    public ExampleMod(FMLJavaModLoadingContext context) {
        IEventBus modEventBus = context.getModEventBus();
        FLUID_TYPES.register(modEventBus);
        FLUIDS.register(modEventBus);
        BLOCKS.register(modEventBus);
        ENTITY_TYPES.register(modEventBus);
        ITEMS.register(modEventBus);
        context.registerConfig(ModConfig.Type.COMMON, Config.SPEC);
        context.registerConfig(ModConfig.Type.CLIENT, ClientConfig.SPEC);
        AfterdeathNetwork.register();
        // Client-only registration stays behind the dist check, so client classes are never
        // reached on a dedicated server.
        if (FMLEnvironment.dist == Dist.CLIENT) {
            AfterdeathClientRegistration.registerClient(context, modEventBus);
        }
    }

    /**
     * The pairing is recorded inside the supplier, so the map key is the exact Block instance that
     * ends up in the registry.
     */
    private static RegistryObject<Block> infectedBlock(String name, Block original) {
        return BLOCKS.register(name, () -> {
            Block infected = new Block(BlockBehaviour.Properties.m_60926_(original));
            INFECTED_TO_ORIGINAL_BLOCK.put(infected, original);
            return infected;
        });
    }

    private static RegistryObject<Item> infectedItem(RegistryObject<Block> block) {
        return ITEMS.register(block.getId().m_135815_(), () -> {
            Item infected = new BlockItem(block.get(), new Item.Properties());
            // This looks up the original vanilla block for the infected one and uses that block's
            // item as the key. If the block were missing from the map, this line would throw.
            ORIGINAL_TO_INFECTED_ITEM.put(INFECTED_TO_ORIGINAL_BLOCK.get(block.get()).m_5456_(), infected);
            return infected;
        });
    }

    private static ForgeFlowingFluid.Properties infectedWater() {
        return new ForgeFlowingFluid.Properties(INFECTED_WATER_TYPE, INFECTED_WATER, FLOWING_INFECTED_WATER);
    }

    /**
     * The sack is a dyeable item that equips to a slot; SackBackLayer reads its dye colour.
     */
    private static final class SackItem extends Item implements DyeableLeatherItem, Equipable {
        private SackItem(Properties properties) {
            super(properties);
        }

        @Override
        public EquipmentSlot m_40402_() {
            return EquipmentSlot.CHEST;
        }
    }
}
