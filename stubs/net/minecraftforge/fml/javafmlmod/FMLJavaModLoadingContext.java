// Stand-in, not host code.
package net.minecraftforge.fml.javafmlmod;
import java.util.*;
import java.util.function.*;
import net.minecraftforge.common.*;
import net.minecraftforge.eventbus.api.*;
import net.minecraftforge.fml.config.*;
public class FMLJavaModLoadingContext {
	final String modId;
	final IEventBus modEventBus;
	public final Map<Class<?>, Supplier<?>> extensionPoints = new HashMap<>();
	public final List<ModConfig> configs = new ArrayList<>();
	public FMLJavaModLoadingContext(String modId, IEventBus modEventBus) { this.modId = modId; this.modEventBus = modEventBus; }
	public IEventBus getModEventBus() { return modEventBus; }
	public void registerExtensionPoint(Class<?> point, Supplier<?> extension) { extensionPoints.put(point, extension); }
	/**
	 * Only appends to this list, while Forge also hands the config to its config tracker for
	 * loading.
	 */
	public void registerConfig(ModConfig.Type type, ForgeConfigSpec spec) { configs.add(new ModConfig(type, spec, modId + "-" + type.name().toLowerCase() + ".toml")); }
}
