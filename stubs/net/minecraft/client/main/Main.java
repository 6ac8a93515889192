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
import net.minecraft.client.renderer.texture.*;
import net.minecraft.client.resources.model.*;
import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraft.server.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;
import net.minecraftforge.api.distmarker.*;
import net.minecraftforge.client.event.*;
import net.minecraftforge.eventbus.api.*;
import net.minecraftforge.fml.common.*;
import net.minecraftforge.fml.config.*;
import net.minecraftforge.fml.event.config.*;
import net.minecraftforge.fml.event.lifecycle.*;
import net.minecraftforge.fml.javafmlmod.*;
import net.minecraftforge.registries.*;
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
		ForgeRegistries.ALL.forEach(r -> System.out.println(r.getRegistryKey().m_135782_() + ": " + r.getValues().size() + " entries"));
		context.configs.forEach(c -> System.out.println("config: " + CONFIG_DIR.resolve(c.getFileName())));
		SKINS.forEach((skin, r) -> System.out.println("layers on " + skin + ": " + r.f_115291_.stream().map(l -> l.getClass().getSimpleName()).toList()));
		System.out.println("colour handlers: " + BLOCK_COLORS.colors.size() + " blocks, " + ITEM_COLORS.colors.size() + " items; entity renderers: " + RENDERERS.renderers.size()
				+ "; extension points: " + context.extensionPoints.size() + "; wrapped models: " + MODELS.values().stream().filter(m -> !m.getClass().isSynthetic()).count());
	}
	public static synchronized void load() throws Exception {
		if (context != null) return;
		List<Class<?>> classes = new ArrayList<>();
		ClassLoader loader = Thread.currentThread().getContextClassLoader();
		for (URL url : Collections.list(loader.getResources(""))) {
			Path root = url.getProtocol().equals("file") ? Paths.get(url.toURI()) : null;
			for (Path file : root == null ? List.<Path>of() : Files.walk(root).filter(f -> f.toString().endsWith(".class") && !f.toString().contains("$")).toList()) {
				String name = root.relativize(file).toString().replace('/', '.');
				classes.add(Class.forName(name.substring(0, name.length() - 6), false, loader));
			}
		}
		for (Class<?> type : classes) {
			Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
			if (subscriber != null && subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD && List.of(subscriber.value()).contains(Dist.CLIENT)) MOD_BUS.register(type);
		}
		server = new MinecraftServer();
		new Minecraft(server, new ClientLevel(Level.f_46428_));
		for (Class<?> type : classes) {
			if (type.isAnnotationPresent(Mod.class)) {
				context = new FMLJavaModLoadingContext(type.getAnnotation(Mod.class).value(), MOD_BUS);
				type.getConstructor(FMLJavaModLoadingContext.class).newInstance(context);
			}
		}
		Objects.requireNonNull(Blocks.f_50016_);
		ForgeRegistries.ALL.forEach(r -> MOD_BUS.post(new RegisterEvent(r.getRegistryKey())));
		for (ModConfig config : context.configs) loadConfig(config);
		MOD_BUS.post(BLOCK_COLORS);
		MOD_BUS.post(ITEM_COLORS);
		FMLClientSetupEvent setup = new FMLClientSetupEvent();
		MOD_BUS.post(setup);
		setup.work.forEach(Runnable::run);
		MOD_BUS.post(RENDERERS);
		SKINS.put("default", new PlayerRenderer(new EntityRendererProvider.Context(), false));
		SKINS.put("slim", new PlayerRenderer(new EntityRendererProvider.Context(), true));
		MOD_BUS.post(new EntityRenderersEvent.AddLayers(SKINS));
		BakedModel plain = (state, side, random) -> List.of(new BakedQuad(new int[32], -1, Direction.UP, new TextureAtlasSprite(), true));
		for (Block block : ForgeRegistries.BLOCKS.getValues()) {
			for (BlockState state : block.m_49965_().m_61056_()) MODELS.put(BlockModelShaper.m_110895_(state), plain);
		}
		for (Item item : ForgeRegistries.ITEMS.getValues()) {
			if (item instanceof BlockItem) MODELS.put(new ModelResourceLocation(ForgeRegistries.ITEMS.getKey(item), "inventory"), plain);
		}
		MOD_BUS.post(new ModelEvent.ModifyBakingResult(MODELS));
	}
	public static void loadConfig(ModConfig config) throws Exception {
		Files.createDirectories(CONFIG_DIR);
		CommentedFileConfig file = CommentedFileConfig.builder(CONFIG_DIR.resolve(config.getFileName())).sync().preserveInsertionOrder().build();
		file.load();
		config.getSpec().setConfig(file);
		MOD_BUS.post(new ModConfigEvent.Loading(config));
	}
}
