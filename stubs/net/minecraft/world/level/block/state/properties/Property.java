// Stand-in, not host code.
package net.minecraft.world.level.block.state.properties;
public abstract class Property<T extends Comparable<T>> {}
