/*
 * Defines the kelp_cliffs ocean biome. initElements queues a supplier that builds CustomBiome,
 * Forge fills the biome holder once it is registered, and init then tags it OCEAN in
 * BiomeDictionary. CustomBiome sets builder values, puts one block state on all three surface
 * layers, adds default features and creature spawns, and returns fixed client colours.
 */
package brine.world.biome;

import brine.BrineModElements;
import brine.entity.AnglerfishEntity;
import brine.entity.CrabEntity;

import net.minecraft.block.Blocks;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.DefaultBiomeFeatures;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilder;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilderConfig;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.BiomeDictionary;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.ObjectHolder;

@BrineModElements.ModElement.Tag
public class KelpCliffsBiome extends BrineModElements.ModElement {
	/**
	 * Forge injects the registered biome here; it stays null before registration, so it may only
	 * be read later, as init does.
	 */
	@ObjectHolder("brine:kelp_cliffs")
	public static final CustomBiome biome = null;

	public KelpCliffsBiome(BrineModElements instance) {
		super(instance, 99);
	}

	@Override
	public void initElements() {
		// Queues a supplier, so CustomBiome is not built until the list is consumed.
		elements.biomes.add(() -> new CustomBiome());
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Only tags the biome; no BiomeManager entry is added here.
		BiomeDictionary.addTypes(biome, BiomeDictionary.Type.OCEAN);
	}

	static class CustomBiome extends Biome {
		public CustomBiome() {
			super(new Biome.Builder().func_205417_d(0.5F).func_205421_a(0.2F).func_205420_b(0.4F).func_205414_c(0.5F)
					.func_205415_a(Biome.RainType.RAIN).func_205419_a(Biome.Category.OCEAN).func_205412_a(-14329397).func_205413_b(-14329397)
					.func_222351_a(SurfaceBuilder.field_215396_G, new SurfaceBuilderConfig(Blocks.field_150351_n.func_176223_P(),
							Blocks.field_150351_n.func_176223_P(), Blocks.field_150351_n.func_176223_P())));
			// Must match the path in the @ObjectHolder string above, or the holder field is not
			// filled.
			setRegistryName("kelp_cliffs");
			DefaultBiomeFeatures.func_222300_a(this);
			DefaultBiomeFeatures.func_222295_c(this);
			DefaultBiomeFeatures.func_222335_f(this);
			DefaultBiomeFeatures.func_222288_h(this);
			// Each entry uses weight 15 and group size 1 to 15 under CREATURE.
			// AnglerfishEntity.entity and CrabEntity.entity are read when this constructor runs,
			// so they must be set by then.
			this.func_201866_a(EntityClassification.CREATURE, new Biome.SpawnListEntry(AnglerfishEntity.entity, 15, 1, 15));
			this.func_201866_a(EntityClassification.CREATURE, new Biome.SpawnListEntry(CrabEntity.entity, 15, 1, 15));
			this.func_201866_a(EntityClassification.CREATURE, new Biome.SpawnListEntry(EntityType.field_204724_o, 15, 1, 15));
			this.func_201866_a(EntityClassification.CREATURE, new Biome.SpawnListEntry(EntityType.field_205137_n, 15, 1, 15));
			this.func_201866_a(EntityClassification.CREATURE, new Biome.SpawnListEntry(EntityType.field_203780_j, 15, 1, 15));
			this.func_201866_a(EntityClassification.CREATURE, new Biome.SpawnListEntry(EntityType.field_203778_ae, 15, 1, 15));
		}

		@OnlyIn(Dist.CLIENT)
		@Override
		public int func_225528_a_(double posX, double posZ) {
			return -13261999;
		}

		@OnlyIn(Dist.CLIENT)
		@Override
		public int func_225527_a_() {
			return -13261999;
		}

		@OnlyIn(Dist.CLIENT)
		@Override
		public int func_225529_c_() {
			return -5916161;
		}
	}
}
