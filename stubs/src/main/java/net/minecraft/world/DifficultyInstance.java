// Stand-in for Minecraft 1.16.5 / Forge 36, written from the mod's calls.
package net.minecraft.world;

/** The stand-in has no difficulty: every place gets the same plain instance. */
public class DifficultyInstance {
}
