// Stand-in for Minecraft 1.16.5 / Forge 36, written from the mod's calls.
package net.minecraft.client.renderer;

import java.util.Objects;

import net.minecraft.util.ResourceLocation;

/** How vertices are drawn: a kind of pass and the texture it binds (an item sprite names its item instead). */
public final class RenderType {
	private final String name;
	private final ResourceLocation texture;

	private RenderType(String name, ResourceLocation texture) {
		this.name = name;
		this.texture = texture;
	}

	public static RenderType func_228638_b_(ResourceLocation texture) {
		return new RenderType("entity cutout", texture);
	}

	public static RenderType func_228652_i_(ResourceLocation texture) {
		return new RenderType("eyes", texture);
	}

	/** The pass an item drawn as a flat sprite goes to; the location is the item's id. */
	public static RenderType itemSprite(ResourceLocation item) {
		return new RenderType("item sprite", item);
	}

	public String name() {
		return name;
	}

	public ResourceLocation texture() {
		return texture;
	}

	public boolean isItemSprite() {
		return name.equals("item sprite");
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof RenderType && ((RenderType) o).name.equals(name) && Objects.equals(((RenderType) o).texture, texture);
	}

	@Override
	public int hashCode() {
		return name.hashCode() * 31 + Objects.hashCode(texture);
	}

	@Override
	public String toString() {
		return name + " " + texture;
	}
}
