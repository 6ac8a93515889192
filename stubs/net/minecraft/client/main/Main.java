// Stand-in, not host code.
package net.minecraft.client.main;
import com.electronwill.nightconfig.core.file.*;
import java.net.*;
import java.nio.file.*;
import java.util.*;
import net.minecraft.client.*;
import net.minecraft.client.multiplayer.*;
import net.minecraft.client.renderer.block.*;
import net.minecraft.client.renderer.block.model.*;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.client.renderer.entity.player.*;
import net.minecraft.client.resources.model.*;
import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraft.server.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraftforge.api.distmarker.*;
import net.minecraftforge.client.event.*;
import net.minecraftforge.eventbus.api.*;
import net.minecraftforge.fml.common.*;
import net.minecraftforge.fml.config.*;
import net.minecraftforge.fml.event.config.*;
import net.minecraftforge.fml.event.lifecycle.*;
import net.minecraftforge.fml.javafmlmod.*;
import net.minecraftforge.registries.*;
/**
 * Unlike Minecraft's entry point, which reads launch options and starts the game, this class scans
 * the classpath for mod classes and plays Forge's mod-bus events in a fixed order. The order is:
 * client subscribers, the mod constructors, registry events, config loading, colour handlers and
 * client setup, entity renderers, player layers, and last model baking. main then prints what each
 * step collected.
 */
public class Main {
	public static final Path CONFIG_DIR = Paths.get("run", "config");
	public static final IEventBus MOD_BUS = new IEventBus();
	public static final Map<ResourceLocation, BakedModel> MODELS = new HashMap<>();
	public static final Map<String, PlayerRenderer> SKINS = new LinkedHashMap<>();
	public static final RegisterColorHandlersEvent.Block BLOCK_COLORS = new RegisterColorHandlersEvent.Block();
	public static final RegisterColorHandlersEvent.Item ITEM_COLORS = new RegisterColorHandlersEvent.Item();
	public static final EntityRenderersEvent.RegisterRenderers RENDERERS = new EntityRenderersEvent.RegisterRenderers();
	public static FMLJavaModLoadingContext context;
	public static MinecraftServer server;
	public static void main(String[] args) throws Exception {
		load();
		ForgeRegistries.ALL.forEach(r -> System.out.println(r.getRegistryKey().m_135782_() + ": " + r.getValues().size()));
		SKINS.forEach((skin, r) -> System.out.println(skin + " skin layers: " + r.f_115291_.stream().map(l -> l.getClass().getSimpleName()).toList()));
		System.out.println(context.configs.stream().map(ModConfig::getFileName).toList() + ", colour handlers: " + BLOCK_COLORS.colors.size() + " + " + ITEM_COLORS.colors.size()
				+ ", wrapped models: " + MODELS.values().stream().filter(m -> !m.getClass().isSynthetic()).count());
	}
	public static synchronized void load() throws Exception {
		if (context != null) return;
		List<Class<?>> classes = new ArrayList<>();
		ClassLoader loader = Thread.currentThread().getContextClassLoader();
		// Only directory roots with file URLs are scanned, so classes packed in jars are never
		// found. Class files whose names contain '$' are skipped.
		for (URL url : Collections.list(loader.getResources(""))) {
			if (!url.getProtocol().equals("file")) continue;
			Path root = Paths.get(url.toURI());
			for (Path file : Files.walk(root).filter(f -> f.toString().endsWith(".class") && !f.toString().contains("$")).toList()) {
				String name = root.relativize(file).toString().replace('/', '.');
				classes.add(Class.forName(name.substring(0, name.length() - 6), false, loader));
			}
		}
		server = new MinecraftServer();
		new Minecraft(new ClientLevel(Level.f_46428_));
		for (Class<?> type : classes) {
			Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
			if (subscriber != null && subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD && List.of(subscriber.value()).contains(Dist.CLIENT)) MOD_BUS.register(type);
		}
		for (Class<?> type : classes) {
			if (type.isAnnotationPresent(Mod.class)) type.getConstructor(FMLJavaModLoadingContext.class).newInstance(context = new FMLJavaModLoadingContext(type.getAnnotation(Mod.class).value(), MOD_BUS));
		}
		Objects.requireNonNull(net.minecraft.world.level.block.Blocks.f_50016_);
		ForgeRegistries.ALL.forEach(r -> MOD_BUS.post(new RegisterEvent(r.getRegistryKey())));
		for (ModConfig config : context.configs) {
			CommentedFileConfig file = CommentedFileConfig.builder(Files.createDirectories(CONFIG_DIR).resolve(config.getFileName())).sync().preserveInsertionOrder().build();
			file.load();
			config.getSpec().setConfig(file);
			MOD_BUS.post(new ModConfigEvent.Loading(config));
		}
		FMLClientSetupEvent setup = new FMLClientSetupEvent();
		for (Event event : List.of(BLOCK_COLORS, ITEM_COLORS, setup)) MOD_BUS.post(event);
		setup.work.forEach(Runnable::run);
		MOD_BUS.post(RENDERERS);
		SKINS.put("default", new PlayerRenderer(new EntityRendererProvider.Context(), false));
		SKINS.put("slim", new PlayerRenderer(new EntityRendererProvider.Context(), true));
		MOD_BUS.post(new EntityRenderersEvent.AddLayers(SKINS));
		BakedModel plain = (state, side, random) -> List.of(new BakedQuad(new int[32], -1, Direction.UP, null, true));
		ForgeRegistries.BLOCKS.getValues().forEach(block -> MODELS.put(BlockModelShaper.m_110895_(block.m_49966_()), plain));
		ForgeRegistries.ITEMS.getValues().stream().filter(item -> item instanceof BlockItem).forEach(item -> MODELS.put(new ModelResourceLocation(ForgeRegistries.ITEMS.getKey(item), "inventory"), plain));
		MOD_BUS.post(new ModelEvent.ModifyBakingResult(MODELS));
	}
}
