// Stand-in for Minecraft 1.16.5 / Forge 36, written from the mod's calls.
package standin;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.ArrowEntity;
import net.minecraft.entity.projectile.PotionEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.ActionResult;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.server.ServerBossInfo;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.registries.ForgeRegistries;

/** The launcher's commands, acting on one server world and, for item commands, the latest player. */
public class Commands {
	private final ServerWorld world = new ServerWorld();
	private ServerPlayerEntity player;

	public ServerWorld world() {
		return world;
	}

	public ServerPlayerEntity player() {
		return player;
	}

	public void run(String[] args) {
		switch (args[0]) {
			case "registry" :
				Launcher.registryListing(ModLoader.modId()).forEach(System.out::println);
				break;
			case "summon" :
				System.out.println("#" + summon(new ResourceLocation(args[1]), d(args[2]), d(args[3]), d(args[4])).func_145782_y());
				break;
			case "player" :
				System.out.println("#" + player(d(args[1]), d(args[2]), d(args[3])).func_145782_y());
				break;
			case "hurt" :
				hurt(entity(args[1]), args[2], Float.parseFloat(args[3]));
				break;
			case "tick" :
				tick(args.length > 1 ? Integer.parseInt(args[1]) : 1);
				break;
			case "list" :
				list().forEach(System.out::println);
				break;
			case "render" :
				Rendering.render(entity(args[1])).forEach(System.out::println);
				break;
			case "give" :
				requirePlayer().func_184201_a(EquipmentSlotType.MAINHAND, new ItemStack(item(args[1])));
				break;
			case "wear" :
				wear(item(args[1]));
				break;
			case "look" :
				requirePlayer().func_70012_b(player.func_226277_ct_(), player.func_226278_cu_(), player.func_226281_cx_(), Float.parseFloat(args[1]),
						Float.parseFloat(args[2]));
				break;
			case "use" :
				use(args.length > 1 ? Integer.parseInt(args[1]) : 20);
				break;
			case "attack" :
				attack(living(args[1]));
				break;
			default :
				System.out.println("unknown command: " + args[0]);
		}
	}

	private static double d(String s) {
		return Double.parseDouble(s);
	}

	public Entity summon(ResourceLocation id, double x, double y, double z) {
		EntityType<?> type = ForgeRegistries.ENTITIES.getValue(id);
		if (type == null)
			throw new IllegalArgumentException("no entity type " + id);
		Entity e = type.func_200721_a(world);
		if (e == null)
			throw new IllegalArgumentException("entity type " + id + " cannot be summoned");
		e.func_70012_b(x, y, z, 0, 0);
		if (e instanceof MobEntity)
			((MobEntity) e).func_213386_a(world, world.func_175649_E(e.func_233580_cy_()), SpawnReason.COMMAND, null, null);
		world.func_217376_c(e);
		return e;
	}

	public ServerPlayerEntity player(double x, double y, double z) {
		player = new ServerPlayerEntity(world, "Player");
		player.func_70012_b(x, y, z, 0, 0);
		world.func_217376_c(player);
		return player;
	}

	public void tick(int n) {
		for (int i = 0; i < n; i++)
			world.func_72835_b();
	}

	public Entity entity(String ref) {
		int id = Integer.parseInt(ref.startsWith("#") ? ref.substring(1) : ref);
		for (Entity e : world.loadedEntities())
			if (e.func_145782_y() == id)
				return e;
		throw new IllegalArgumentException("no entity #" + id);
	}

	private LivingEntity living(String ref) {
		Entity e = entity(ref);
		if (!(e instanceof LivingEntity))
			throw new IllegalArgumentException(e.describe() + " is not a living entity");
		return (LivingEntity) e;
	}

	private ServerPlayerEntity requirePlayer() {
		if (player == null || player.removed)
			throw new IllegalStateException("no player: use 'player <x> <y> <z>' first");
		return player;
	}

	private static Item item(String id) {
		Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(id));
		if (item == null)
			throw new IllegalArgumentException("no item " + id);
		return item;
	}

	public boolean hurt(Entity target, String source, float amount) {
		boolean hurt = target.func_70097_a(damageSource(source), amount);
		if (!hurt)
			System.out.println(target.describe() + " takes no damage from " + source);
		return hurt;
	}

	public DamageSource damageSource(String name) {
		switch (name) {
			case "fall" :
				return DamageSource.field_76379_h;
			case "cactus" :
				return DamageSource.field_76367_g;
			case "drown" :
				return DamageSource.field_76369_e;
			case "lightningBolt" :
				return DamageSource.field_180137_b;
			case "generic" :
				return DamageSource.field_76377_j;
			case "magic" :
				return DamageSource.field_76376_m;
			case "anvil" :
				return DamageSource.field_82728_o;
			case "wither" :
				return DamageSource.field_82727_n;
			case "dragonBreath" :
				return DamageSource.field_188407_q;
			case "explosion" :
				return new DamageSource("explosion").func_94540_d();
			// Unlike vanilla, where a trident or wither skull hit builds an indirect source that
			// names the projectile and its owner and is marked as projectile damage, these two
			// sources carry no entity and no projectile flag.
			case "trident" :
				return new DamageSource("trident");
			case "witherSkull" :
				return new DamageSource("witherSkull");
			case "arrow" :
				return DamageSource.func_76353_a(new ArrowEntity(ArrowEntity.TYPE, world), player);
			case "player" :
				return DamageSource.func_76365_a(requirePlayer());
			case "potion" :
				return DamageSource.func_76354_b(new PotionEntity(PotionEntity.TYPE, world), player);
			default :
				throw new IllegalArgumentException("unknown damage source " + name);
		}
	}

	public void wear(Item item) {
		if (!(item instanceof ArmorItem))
			throw new IllegalArgumentException(item + " is not armor");
		requirePlayer().func_184201_a(((ArmorItem) item).func_185083_B_(), new ItemStack(item));
		System.out.println(String.format("%s wears %s: armor %.1f", player.describe(), item, player.func_233637_b_(Attributes.field_233826_i_)));
	}

	/** Right click with the held item; if that starts a use, hold it for the ticks (the world ticking), then release. */
	public void use(int ticks) {
		ItemStack stack = requirePlayer().func_184586_b(Hand.MAIN_HAND);
		if (stack.func_190926_b())
			throw new IllegalStateException("the player holds nothing");
		ActionResult<ItemStack> result = stack.func_77973_b().func_77659_a(world, player, Hand.MAIN_HAND);
		System.out.println("right click: " + result.func_188397_a());
		if (!player.func_184587_cr())
			return;
		tick(ticks);
		player.func_184597_cx();
	}

	/** Hits the target with the held item: the player's attack damage (with the item's main-hand modifiers), then the item's hit. */
	public void attack(LivingEntity target) {
		ItemStack stack = requirePlayer().func_184586_b(Hand.MAIN_HAND);
		player.func_184609_a(Hand.MAIN_HAND);
		// Vanilla's player attack scales the attack-damage attribute by the attack cooldown and
		// adds enchantment damage, critical hits, knockback and sweeping; here the damage is the
		// bare attribute value, with none of those.
		if (target.func_70097_a(DamageSource.func_76365_a(player), (float) player.func_233637_b_(Attributes.field_233823_f_)) && !stack.func_190926_b())
			stack.func_77973_b().func_77644_a(stack, target, player);
	}

	public List<String> list() {
		List<String> out = new ArrayList<>();
		for (Entity e : world.loadedEntities()) {
			StringBuilder line = new StringBuilder(e.describe() + " at " + e.func_213303_ch());
			if (e instanceof LivingEntity) {
				LivingEntity l = (LivingEntity) e;
				line.append(String.format(" health %.1f/%.1f", l.func_110143_aJ(), l.func_110138_aP()));
				for (EffectInstance effect : l.func_70651_bq())
					line.append(" effect ").append(effect);
			}
			if (e instanceof MobEntity && ((MobEntity) e).func_70638_az() != null)
				line.append(" target ").append(((MobEntity) e).func_70638_az().describe());
			ServerBossInfo bar = bossBar(e);
			if (bar != null)
				line.append(String.format(" boss bar %.2f seen by %d", bar.func_186738_f(), bar.func_186757_c().size()));
			out.add(line.toString());
		}
		return out;
	}

	private static ServerBossInfo bossBar(Entity e) {
		for (Class<?> c = e.getClass(); c != null; c = c.getSuperclass())
			for (Field f : c.getDeclaredFields())
				if (f.getType() == ServerBossInfo.class) {
					try {
						f.setAccessible(true);
						return (ServerBossInfo) f.get(e);
					} catch (IllegalAccessException ex) {
						return null;
					}
				}
		return null;
	}
}
