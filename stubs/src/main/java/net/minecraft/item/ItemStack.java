// Stand-in for Minecraft 1.16.5 / Forge 36, written from the mod's calls.
package net.minecraft.item;

import java.util.function.Consumer;

import net.minecraft.entity.LivingEntity;
import net.minecraft.world.World;
import standin.Host;

public final class ItemStack {
	public static final ItemStack field_190927_a = new ItemStack((Item) null);
	private final Item item;
	private int count;
	private int damage;

	public ItemStack(Item item) {
		this(item, 1);
	}

	public ItemStack(Item item, int count) {
		this.item = item;
		this.count = item == null ? 0 : count;
	}

	public boolean func_190926_b() {
		return item == null || count <= 0;
	}

	public Item func_77973_b() {
		return item;
	}

	public void func_190918_g(int amount) {
		count -= amount;
	}

	public int func_77952_i() {
		return damage;
	}

	public int func_77958_k() {
		return item == null ? 0 : item.func_77612_l();
	}

	public int func_77988_m() {
		return item == null ? 0 : item.func_77626_a(this);
	}

	/** Releases a use: the item hears how many ticks were left. */
	public void func_77974_b(World world, LivingEntity entity, int timeLeft) {
		item.func_77615_a(this, world, entity, timeLeft);
	}

	/** Wears the stack by an amount on the server; when that breaks it, the callback runs and the stack shrinks. */
	public <T extends LivingEntity> void func_222118_a(int amount, T entity, Consumer<T> onBroken) {
		// Unlike Minecraft, this stub ignores creative mode and Unbreaking, so every point of wear
		// lands.
		if (entity.field_70170_p.func_201670_d() || func_190926_b() || !item.func_77645_m())
			return;
		damage += amount;
		Host.log(String.format("%s's %s durability %d/%d", entity.describe(), item, func_77958_k() - damage, func_77958_k()));
		if (damage >= func_77958_k()) {
			onBroken.accept(entity);
			func_190918_g(1);
			damage = 0;
		}
	}

	@Override
	public String toString() {
		return func_190926_b() ? "empty" : count + " " + item;
	}
}
