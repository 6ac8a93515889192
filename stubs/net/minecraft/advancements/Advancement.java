// Stand-in, not host code.
package net.minecraft.advancements;
import java.util.*;
public class Advancement {
	final Set<String> criteria;
	public Advancement(Set<String> criteria) { this.criteria = criteria; }
}
