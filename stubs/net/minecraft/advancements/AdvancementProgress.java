// Stand-in, not host code.
package net.minecraft.advancements;
import java.util.*;
public class AdvancementProgress {
	final Set<String> criteria, done = new HashSet<>();
	public AdvancementProgress(Advancement advancement) { criteria = advancement.criteria; }
	/**
	 * In this stub, done requires every criterion. Vanilla instead checks requirement groups,
	 * where one completed criterion in each group is enough.
	 */
	public boolean m_8193_() { return !criteria.isEmpty() && done.containsAll(criteria); }
	public Iterable<String> m_8219_() { return criteria.stream().filter(c -> !done.contains(c)).toList(); }
	public boolean m_8196_(String criterion) { return criteria.contains(criterion) && done.add(criterion); }
}
