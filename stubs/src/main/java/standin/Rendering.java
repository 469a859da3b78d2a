// Stand-in for Minecraft 1.16.5 / Forge 36, written from the mod's calls.
package standin;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.LivingRenderer;
import net.minecraft.client.renderer.entity.SpriteRenderer;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.vector.Vector3f;

/** The `render` command: draws an entity with its renderer into counting buffers and says what was drawn. */
public class Rendering {
	/** Block light 15 and sky light 15, packed as the renderers expect. */
	private static final int FULL_LIGHT = 15 << 4 | 15 << 20;
	private static final float PARTIAL_TICKS = 1.0F;
	private static final ResourceLocation PLAYER_SKIN = new ResourceLocation("minecraft", "textures/entity/steve.png");
	private static final EquipmentSlotType[] ARMOR_SLOTS = {EquipmentSlotType.FEET, EquipmentSlotType.LEGS, EquipmentSlotType.CHEST, EquipmentSlotType.HEAD};

	@SuppressWarnings("unchecked")
	public static List<String> render(Entity serverEntity) {
		List<String> lines = new ArrayList<>();
		if (serverEntity instanceof PlayerEntity) {
			renderPlayer((PlayerEntity) serverEntity, lines);
			return lines;
		}
		EntityRendererManager manager = Client.renderManager();
		if (manager == null) {
			lines.add("no renderers: the client side was not set up");
			return lines;
		}
		Entity entity = ClientCopy.of(serverEntity);
		EntityRenderer<?> renderer = manager.getRenderer(entity);
		if (renderer == null) {
			lines.add("no renderer registered for " + entity.func_200600_R().getRegistryName());
			return lines;
		}
		String line = "renderer " + name(renderer.getClass());
		if (!standInBase(renderer.getClass()).equals(renderer.getClass().getSimpleName()))
			line += " (" + standInBase(renderer.getClass()) + ")";
		if (renderer instanceof LivingRenderer)
			line += ", model " + name(((LivingRenderer<?, ?>) renderer).func_215332_c().getClass());
		lines.add(line);
		Buffers buffers = new Buffers();
		MatrixStack matrixStack = new MatrixStack();
		((EntityRenderer<Entity>) renderer).func_225623_a_(entity, entity.field_70177_z, PARTIAL_TICKS, matrixStack, buffers, FULL_LIGHT);
		buffers.report(lines);
		if (renderer instanceof SpriteRenderer && !buffers.drewItem())
			lines.add("item: none (func_184543_l gave no item)");
		if (renderer instanceof LivingRenderer) {
			List<String> layers = new ArrayList<>();
			for (LayerRenderer<?, ?> layer : ((LivingRenderer<?, ?>) renderer).layers())
				layers.add(name(layer.getClass()));
			lines.add("layers: " + (layers.isEmpty() ? "none" : String.join(", ", layers)));
		}
		if (matrixStack.depth() != 1)
			lines.add("matrix stack unbalanced: depth " + matrixStack.depth() + " after rendering, 1 expected");
		return lines;
	}

	/** A player: a plain biped with the default skin, then each worn armor piece with its model and texture. */
	private static void renderPlayer(PlayerEntity player, List<String> lines) {
		// Vanilla draws a player with a player model, with slim or wide arms and jacket and sleeve
		// parts, and adds layers such as armor, the held item and the cape; here it is a plain
		// biped and lists no layers.
		lines.add("renderer player (plain biped)");
		BipedModel<LivingEntity> playerModel = new BipedModel<>(0.0F);
		Buffers buffers = new Buffers();
		drawBiped(player, playerModel, PLAYER_SKIN, buffers);
		buffers.report(lines);
		for (EquipmentSlotType slot : ARMOR_SLOTS) {
			ItemStack stack = player.func_184582_a(slot);
			if (!(stack.func_77973_b() instanceof ArmorItem))
				continue;
			ArmorItem item = (ArmorItem) stack.func_77973_b();
			String head = "armor " + slot.name().toLowerCase(Locale.ROOT) + " " + item.getRegistryName();
			BipedModel<LivingEntity> defaultModel = new BipedModel<>(slot == EquipmentSlotType.LEGS ? 0.5F : 1.0F);
			defaultModel.field_228270_o_ = playerModel.field_228270_o_;
			defaultModel.field_217113_d = playerModel.field_217113_d;
			defaultModel.field_217114_e = playerModel.field_217114_e;
			BipedModel<LivingEntity> model = item.getArmorModel(player, stack, slot, defaultModel);
			String modelName;
			if (model == null || model == defaultModel) {
				model = defaultModel;
				modelName = "default biped";
			} else
				modelName = name(model.getClass()) + " from getArmorModel";
			String texture = item.getArmorTexture(stack, player, slot, null);
			String textureSource = "from getArmorTexture";
			if (texture == null) {
				// For dyeable armor, vanilla also tints this base layer by the item's colour and
				// then draws an extra overlay texture; here only the base layer is drawn,
				// untinted.
				texture = "minecraft:textures/models/armor/" + item.func_200880_d().func_200897_d() + "_layer_" + (slot == EquipmentSlotType.LEGS ? 2 : 1) + ".png";
				textureSource = "default for its material";
			}
			ResourceLocation location = new ResourceLocation(texture);
			lines.add(head + ": model " + modelName + ", texture " + textureSource);
			model.showOnly(slot);
			Buffers armorBuffers = new Buffers();
			drawBiped(player, model, location, armorBuffers);
			armorBuffers.report(lines);
		}
	}

	/** Poses a biped as the player stands and draws it, the way a living renderer does. */
	private static void drawBiped(PlayerEntity player, BipedModel<LivingEntity> model, ResourceLocation texture, Buffers buffers) {
		MatrixStack matrixStack = new MatrixStack();
		matrixStack.func_227860_a_();
		float bodyYaw = player.field_70761_aq;
		matrixStack.func_227863_a_(Vector3f.field_229181_d_.func_229187_a_(180.0F - bodyYaw));
		matrixStack.scale(-1.0F, -1.0F, 1.0F);
		// Vanilla's player renderer also scales by 0.9375 between the flip and this translation;
		// that step is skipped here, so the reported extents come out at full model size, not at
		// the size a player is drawn.
		matrixStack.translate(0.0D, -1.501D, 0.0D);
		model.field_217112_c = player.func_70678_g(PARTIAL_TICKS);
		model.func_225597_a_(player, 0.0F, 0.0F, player.field_70173_aa + PARTIAL_TICKS, player.field_70759_as - bodyYaw, player.field_70125_A);
		model.func_225598_a_(matrixStack, buffers.getBuffer(RenderType.func_228638_b_(texture)), FULL_LIGHT, OverlayTexture.field_229196_a_, 1.0F, 1.0F, 1.0F, 1.0F);
		matrixStack.func_227865_b_();
	}

	/** The class name without its package (nested and anonymous classes keep their outer names). */
	private static String name(Class<?> c) {
		String n = c.getName();
		return n.substring(n.lastIndexOf('.') + 1);
	}

	/** The nearest stand-in class the renderer extends. */
	private static String standInBase(Class<?> c) {
		while (c.getName().startsWith("net.lorbevik.") || c.isAnonymousClass())
			c = c.getSuperclass();
		return c.getSimpleName();
	}

	/** The width and height in a PNG's header, read from assets/<namespace>/<path> on the class path. */
	static String textureSize(ResourceLocation texture) {
		String path = "assets/" + texture.getNamespace() + "/" + texture.getPath();
		try (InputStream in = Rendering.class.getClassLoader().getResourceAsStream(path)) {
			if (in == null)
				return "missing";
			byte[] h = in.readNBytes(24);
			boolean png = h.length == 24 && (h[0] & 0xFF) == 0x89 && h[1] == 'P' && h[2] == 'N' && h[3] == 'G'
					&& h[12] == 'I' && h[13] == 'H' && h[14] == 'D' && h[15] == 'R';
			if (!png)
				return "not a PNG";
			return readInt(h, 16) + "x" + readInt(h, 20);
		} catch (IOException e) {
			return "unreadable (" + e.getMessage() + ")";
		}
	}

	private static String count(int n, String thing) {
		return n + " " + (n == 1 ? thing : thing.equals("vertex") ? "vertices" : thing + "s");
	}

	private static long readInt(byte[] b, int at) {
		return (b[at] & 0xFFL) << 24 | (b[at + 1] & 0xFFL) << 16 | (b[at + 2] & 0xFFL) << 8 | (b[at + 3] & 0xFFL);
	}

	/** A counting buffer source: one counter per render type, in the order they were first asked for. */
	static final class Buffers implements IRenderTypeBuffer {
		private final Map<RenderType, Counter> counters = new LinkedHashMap<>();

		@Override
		public IVertexBuilder getBuffer(RenderType type) {
			return counters.computeIfAbsent(type, t -> new Counter());
		}

		boolean drewItem() {
			return counters.entrySet().stream().anyMatch(e -> e.getKey().isItemSprite() && e.getValue().vertices > 0);
		}

		void report(List<String> lines) {
			if (counters.isEmpty())
				lines.add("nothing drawn");
			counters.forEach((type, counter) -> {
				if (type.isItemSprite())
					lines.add("item " + (type.texture() == null ? "(unregistered)" : type.texture()) + ": " + count(counter.vertices / 4, "sprite quad") + ", " + count(counter.vertices, "vertex"));
				else
					lines.add("texture " + type.texture() + " " + textureSize(type.texture()) + ", " + type.name() + ": "
							+ count(counter.vertices / 24, "cube") + ", " + count(counter.vertices, "vertex") + counter.extent());
			});
		}
	}

	/** Counts the vertices sent to one render type and the box they span (in blocks, from the entity's feet). */
	static final class Counter implements IVertexBuilder {
		private int vertices;
		private final float[] min = {Float.MAX_VALUE, Float.MAX_VALUE, Float.MAX_VALUE};
		private final float[] max = {-Float.MAX_VALUE, -Float.MAX_VALUE, -Float.MAX_VALUE};

		@Override
		public void vertex(float x, float y, float z, float u, float v, int packedOverlay, int packedLight) {
			vertices++;
			float[] p = {x, y, z};
			for (int i = 0; i < 3; i++) {
				min[i] = Math.min(min[i], p[i]);
				max[i] = Math.max(max[i], p[i]);
			}
		}

		String extent() {
			if (vertices == 0)
				return "";
			return ", from (" + format(min) + ") to (" + format(max) + ")";
		}

		private static String format(float[] p) {
			List<String> parts = new ArrayList<>();
			for (float f : p) {
				double rounded = Math.round(f * 100.0) / 100.0;
				parts.add(String.format(Locale.ROOT, "%.2f", rounded == 0.0 ? 0.0 : rounded));
			}
			return String.join(", ", parts);
		}
	}
}
