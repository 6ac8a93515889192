// Stand-in, not host code.
package net.minecraft.network;
import java.nio.*;
import java.util.*;
public class FriendlyByteBuf {
	/**
	 * Capacity is fixed at 256 bytes, so writing past it throws; Minecraft's buffer wraps a
	 * growable Netty buffer.
	 */
	final ByteBuffer buffer = ByteBuffer.allocate(256);
	int readerIndex;
	private int read(int size) { readerIndex += size; return readerIndex - size; }
	public FriendlyByteBuf writeBoolean(boolean v) { buffer.put((byte) (v ? 1 : 0)); return this; }
	public FriendlyByteBuf writeInt(int v) { buffer.putInt(v); return this; }
	public FriendlyByteBuf writeLong(long v) { buffer.putLong(v); return this; }
	public FriendlyByteBuf writeDouble(double v) { buffer.putDouble(v); return this; }
	public FriendlyByteBuf m_130077_(UUID v) { return writeLong(v.getMostSignificantBits()).writeLong(v.getLeastSignificantBits()); }
	public boolean readBoolean() { return buffer.get(read(1)) != 0; }
	public int readInt() { return buffer.getInt(read(4)); }
	public long readLong() { return buffer.getLong(read(8)); }
	public double readDouble() { return buffer.getDouble(read(8)); }
	public UUID m_130259_() { return new UUID(readLong(), readLong()); }
}
