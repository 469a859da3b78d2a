// Stand-in for Minecraft 1.16.5 / Forge 36, written from the mod's calls.
package net.minecraft.entity.ai.goal;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** Runs its goals each tick in priority order; goals do not exclude one another. */
public class GoalSelector {
	private final List<Entry> goals = new ArrayList<>();
	private final Set<Goal> running = new HashSet<>();

	private static class Entry {
		final int priority;
		final Goal goal;

		Entry(int priority, Goal goal) {
			this.priority = priority;
			this.goal = goal;
		}
	}

	public void func_75776_a(int priority, Goal goal) {
		goals.add(new Entry(priority, goal));
		goals.sort((a, b) -> Integer.compare(a.priority, b.priority));
	}

	public void tick() {
		for (Entry e : new ArrayList<>(goals)) {
			Goal goal = e.goal;
			if (running.contains(goal)) {
				if (!goal.func_75253_b()) {
					running.remove(goal);
					goal.func_75251_c();
					continue;
				}
			} else {
				if (!goal.func_75250_a())
					continue;
				running.add(goal);
				goal.func_75249_e();
			}
			goal.func_75246_d();
		}
	}
}
