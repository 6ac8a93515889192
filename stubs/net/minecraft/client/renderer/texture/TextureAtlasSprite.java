// Stand-in, not host code.
package net.minecraft.client.renderer.texture;
public class TextureAtlasSprite {}
