// Stand-in, not host code.
package net.minecraft.nbt;
public interface Tag {
	int TAG_STRING = 8, TAG_COMPOUND = 10, TAG_ANY_NUMERIC = 99;
	Tag m_6426_();
}
