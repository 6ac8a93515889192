// Stand-in, not host code.
package net.minecraft.world.level.block.state;
import java.util.*;
public record StateDefinition<O, S>(List<S> m_61056_) {}
