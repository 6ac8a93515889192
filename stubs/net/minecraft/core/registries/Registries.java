// Stand-in, not host code.
package net.minecraft.core.registries;
import net.minecraft.resources.*;
import net.minecraft.world.level.*;
public class Registries { public static final ResourceKey<Level> f_256858_ = ResourceKey.m_135788_(ResourceLocation.parse("dimension")); }
