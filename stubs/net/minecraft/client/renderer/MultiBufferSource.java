// Stand-in, not host code.
package net.minecraft.client.renderer;
import com.mojang.blaze3d.vertex.*;
import java.util.*;
public interface MultiBufferSource {
	VertexConsumer m_6299_(RenderType type);
	class BufferSource implements MultiBufferSource {
		public record Draw(RenderType type, float red, float green, float blue, float alpha) {}
		public final List<Draw> draws = new ArrayList<>();
		public VertexConsumer m_6299_(RenderType type) {
			return new VertexConsumer() {
				public VertexConsumer m_85950_(float red, float green, float blue, float alpha) { draws.add(new Draw(type, red, green, blue, alpha)); return this; }
			};
		}
	}
}
