// Stand-in, not host code.
package net.minecraft.world.damagesource;
public class DamageSource {}
