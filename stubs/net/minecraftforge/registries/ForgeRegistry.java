// Stand-in, not host code.
package net.minecraftforge.registries;
import java.util.*;
import net.minecraft.resources.*;
public class ForgeRegistry<V> {
	final ResourceKey<V> key;
	final Map<V, ResourceLocation> keys = new LinkedHashMap<>();
	ForgeRegistry(String name) { key = ResourceKey.m_135788_(ResourceLocation.parse(name)); }
	public ResourceKey<V> getRegistryKey() { return key; }
	/**
	 * Has no lock check, while Forge's registry refuses new entries once frozen.
	 */
	public void register(ResourceLocation id, V value) { keys.put(value, id); }
	public ResourceLocation getKey(V value) { return keys.get(value); }
	public Collection<V> getValues() { return keys.keySet(); }
}
