// Stand-in, not host code.
package com.mojang.blaze3d.vertex;
public class PoseStack {}
