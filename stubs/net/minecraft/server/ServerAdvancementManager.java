// Stand-in, not host code.
package net.minecraft.server;
import com.google.gson.*;
import java.io.*;
import java.nio.charset.*;
import java.util.*;
import net.minecraft.advancements.*;
import net.minecraft.resources.*;
public class ServerAdvancementManager {
	final Map<ResourceLocation, Advancement> advancements = new HashMap<>();
	/**
	 * Advancements load lazily from classpath JSON on first lookup, and a missing file gives null;
	 * Minecraft loads them from data packs when they reload.
	 */
	public Advancement m_136041_(ResourceLocation id) { return advancements.computeIfAbsent(id, this::load); }
	private Advancement load(ResourceLocation id) {
		InputStream in = getClass().getResourceAsStream("/data/" + id.m_135827_() + "/advancements/" + id.m_135815_() + ".json");
		if (in == null) return null;
		return new Advancement(JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonObject("criteria").keySet());
	}
}
