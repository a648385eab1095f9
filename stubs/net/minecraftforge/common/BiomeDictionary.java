// Stands in for Forge's BiomeDictionary: keeps each biome's types.
package net.minecraftforge.common;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import net.minecraft.world.biome.Biome;

public class BiomeDictionary {
	private static final Map<Biome, Set<Type>> types = new HashMap<>();

	public static void addTypes(Biome biome, Type... biomeTypes) {
		types.computeIfAbsent(biome, key -> new HashSet<>()).addAll(Arrays.asList(biomeTypes));
	}

	/**
	 * Untyped biomes give an empty set; Forge guesses types first.
	 */
	public static Set<Type> getTypes(Biome biome) {
		return types.getOrDefault(biome, Set.of());
	}

	public enum Type {
		OCEAN, SWAMP
	}
}
