/*
 * JUnit checks for three biomes. They cover category, the value from func_185353_n, surface
 * blocks, BiomeDictionary types, BiomeManager registration and creature spawn lists. For the
 * quagmire they also cover vegetal and ore features. Host.load runs once in a static block before
 * any test, and every biome and entity is read from its class's static field.
 */
package brine;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import brine.block.MagmaniteBlock;
import brine.entity.AnglerfishEntity;
import brine.entity.CrabEntity;
import brine.entity.VenomgliderEntity;
import brine.world.biome.KelpCliffsBiome;
import brine.world.biome.MantleBiome;
import brine.world.biome.QuagmireBiome;

import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.Test;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.EntityClassification;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.DefaultBiomeFeatures;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.feature.ConfiguredFeature;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.SphereReplaceConfig;
import net.minecraft.world.gen.placement.ChanceConfig;
import net.minecraft.world.gen.placement.FrequencyConfig;
import net.minecraft.world.gen.placement.Placement;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilderConfig;
import net.minecraftforge.common.BiomeDictionary;
import net.minecraftforge.common.BiomeManager;

class BiomeTest {
	static {
		Host.load();
	}

	/**
	 * Compares func_204108_a, func_204109_b and func_204110_c of the biome's surface config with
	 * the three given states, in that order.
	 */
	private static void surfaces(Biome biome, BlockState top, BlockState under, BlockState underWater) {
		SurfaceBuilderConfig config = biome.func_203944_q();
		assertEquals(top, config.func_204108_a());
		assertEquals(under, config.func_204109_b());
		assertEquals(underWater, config.func_204110_c());
	}

	/**
	 * Matches by identity, so an equal but distinct Biome object would not count.
	 */
	private static boolean inWarmPool(Biome biome) {
		return BiomeManager.getBiomes(BiomeManager.BiomeType.WARM).stream().anyMatch(entry -> entry.biome == biome);
	}

	@Test
	void kelpCliffs() {
		Biome biome = KelpCliffsBiome.biome;
		assertEquals(Biome.Category.OCEAN, biome.func_201856_r());
		assertEquals(0.5f, biome.func_185353_n());
		BlockState gravel = Blocks.field_150351_n.func_176223_P();
		surfaces(biome, gravel, gravel, gravel);
		assertEquals(Set.of(BiomeDictionary.Type.OCEAN), BiomeDictionary.getTypes(biome));
		// The biome must be neither a spawn biome nor in the WARM list. inWarmPool checks only
		// WARM, so other pools are not examined.
		assertFalse(BiomeManager.getSpawnBiomes().contains(biome) || inWarmPool(biome));
		List<Biome.SpawnListEntry> creatures = biome.func_76747_a(EntityClassification.CREATURE);
		assertEquals(7, creatures.size());
		// Positions matter: entry 0 must be the anglerfish type and entry 1 the crab type, both
		// compared by identity.
		assertSame(AnglerfishEntity.entity, creatures.get(0).field_200702_b);
		assertSame(CrabEntity.entity, creatures.get(1).field_200702_b);
		// Entry 0 expects 15 in both field_76292_a and field_76299_d. The last of the seven
		// entries, index 6, expects 20 in field_76292_a.
		assertEquals(15, creatures.get(0).field_76292_a);
		assertEquals(15, creatures.get(0).field_76299_d);
		assertEquals(20, creatures.get(6).field_76292_a);
	}

	@Test
	void mantle() {
		Biome biome = MantleBiome.biome;
		assertEquals(Biome.Category.NONE, biome.func_201856_r());
		assertEquals(2f, biome.func_185353_n());
		BlockState magmanite = MagmaniteBlock.block.func_176223_P();
		// All three surface states are magmanite, so MagmaniteBlock.block must already be filled
		// by its holder.
		surfaces(biome, magmanite, magmanite, magmanite);
		assertTrue(BiomeDictionary.getTypes(biome).isEmpty());
		assertFalse(BiomeManager.getSpawnBiomes().contains(biome) || inWarmPool(biome));
		// Exactly one WATER_CREATURE entry and no CREATURE entries.
		assertEquals(1, biome.func_76747_a(EntityClassification.WATER_CREATURE).size());
		assertTrue(biome.func_76747_a(EntityClassification.CREATURE).isEmpty());
	}

	@Test
	void quagmire() {
		Biome biome = QuagmireBiome.biome;
		assertEquals(Biome.Category.SWAMP, biome.func_201856_r());
		assertEquals(0.9f, biome.func_185353_n());
		BlockState grass = Blocks.field_196658_i.func_176223_P(), dirt = Blocks.field_150346_d.func_176223_P();
		surfaces(biome, grass, dirt, dirt);
		assertEquals(Set.of(BiomeDictionary.Type.SWAMP), BiomeDictionary.getTypes(biome));
		assertTrue(BiomeManager.getSpawnBiomes().contains(biome));
		// findFirst().get() throws if the quagmire is absent from the WARM list, so this line also
		// asserts that it is present. The first match must have weight 100.
		assertEquals(100, BiomeManager.getBiomes(BiomeManager.BiomeType.WARM).stream().filter(entry -> entry.biome == biome).findFirst().get().itemWeight);
		List<Biome.SpawnListEntry> creatures = biome.func_76747_a(EntityClassification.CREATURE);
		assertEquals(15, creatures.size());
		// Index 13 of the 15 CREATURE entries must be the venomglider, with 15 in field_76292_a.
		assertSame(VenomgliderEntity.entity, creatures.get(13).field_200702_b);
		assertEquals(15, creatures.get(13).field_76292_a);

		List<ConfiguredFeature<?, ?>> vegetal = biome.func_203607_a(GenerationStage.Decoration.VEGETAL_DECORATION);
		Object[] configs = { DefaultBiomeFeatures.field_226826_u_, DefaultBiomeFeatures.field_226722_J_, DefaultBiomeFeatures.field_226721_I_,
				DefaultBiomeFeatures.field_226730_R_ };
		// The expected amounts line up with configs by index: 30 for the first feature, 4 for the
		// other three.
		int[] amounts = { 30, 4, 4, 4 };
		assertEquals(4, vegetal.size());
		for (int i = 0; i < 4; i++) {
			assertSame(Feature.field_227248_z_, vegetal.get(i).field_222737_a);
			assertSame(configs[i], vegetal.get(i).field_222738_b);
			Object placementConfig = vegetal.get(i).placement.field_215097_b;
			// Indices 0 and 3 expect Placement.field_215018_d; indices 1 and 2 expect
			// field_215024_j.
			assertSame(i == 0 || i == 3 ? Placement.field_215018_d : Placement.field_215024_j, vegetal.get(i).placement.field_215096_a);
			// The amount is read from a FrequencyConfig when the placement config is one, and
			// otherwise through a cast to ChanceConfig. Any other config type throws
			// ClassCastException here.
			assertEquals(amounts[i], placementConfig instanceof FrequencyConfig ? ((FrequencyConfig) placementConfig).field_202476_a
					: ((ChanceConfig) placementConfig).field_202477_a);
		}
		List<ConfiguredFeature<?, ?>> ores = biome.func_203607_a(GenerationStage.Decoration.UNDERGROUND_ORES);
		assertEquals(1, ores.size());
		assertSame(Feature.field_202285_ae, ores.get(0).field_222737_a);
		// The single ore feature is a disk with the gravel state and 6 and 2 in its two int
		// fields. Its targets must be grass then dirt, compared as an ordered list.
		SphereReplaceConfig disk = (SphereReplaceConfig) ores.get(0).field_222738_b;
		assertEquals(Blocks.field_150351_n.func_176223_P(), disk.field_214693_a);
		assertEquals(6, disk.field_214694_b);
		assertEquals(2, disk.field_214695_c);
		assertEquals(List.of(grass, dirt), disk.field_214696_d);
		// Placed with Placement.field_215016_b and a FrequencyConfig whose field_202476_a is 4.
		assertSame(Placement.field_215016_b, ores.get(0).placement.field_215096_a);
		assertEquals(4, ((FrequencyConfig) ores.get(0).placement.field_215097_b).field_202476_a);
	}
}
