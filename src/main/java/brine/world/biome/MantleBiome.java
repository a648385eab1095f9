/*
 * Defines the mantle biome. initElements queues a supplier for CustomBiome, and Forge fills the
 * biome holder after registration. CustomBiome puts MagmaniteBlock on all three surface layers,
 * adds the default features but no spawn entries, and returns fixed client colours. init does
 * nothing, so the biome gets no BiomeDictionary type or BiomeManager entry.
 */
package brine.world.biome;

import brine.BrineModElements;
import brine.block.MagmaniteBlock;

import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.DefaultBiomeFeatures;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilder;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilderConfig;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.ObjectHolder;

@BrineModElements.ModElement.Tag
public class MantleBiome extends BrineModElements.ModElement {
	@ObjectHolder("brine:mantle")
	public static final CustomBiome biome = null;

	public MantleBiome(BrineModElements instance) {
		super(instance, 105);
	}

	@Override
	public void initElements() {
		elements.biomes.add(() -> new CustomBiome());
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
	}

	static class CustomBiome extends Biome {
		public CustomBiome() {
			// MagmaniteBlock.block is read when the supplier runs, so that block must exist first;
			// a null there would fail at func_176223_P().
			super(new Biome.Builder().func_205417_d(0.5F).func_205421_a(-0.5F).func_205420_b(0.2F).func_205414_c(2f)
					.func_205415_a(Biome.RainType.RAIN).func_205419_a(Biome.Category.NONE)
					.func_205412_a(-15262936).func_205413_b(-15262936).func_222351_a(SurfaceBuilder.field_215396_G,
							new SurfaceBuilderConfig(MagmaniteBlock.block.func_176223_P(), MagmaniteBlock.block.func_176223_P(),
									MagmaniteBlock.block.func_176223_P())));
			setRegistryName("mantle");
			DefaultBiomeFeatures.func_222300_a(this);
			DefaultBiomeFeatures.func_222295_c(this);
			DefaultBiomeFeatures.func_222335_f(this);
			DefaultBiomeFeatures.func_222288_h(this);
		}

		@OnlyIn(Dist.CLIENT)
		@Override
		public int func_225528_a_(double posX, double posZ) {
			return -8025550;
		}

		@OnlyIn(Dist.CLIENT)
		@Override
		public int func_225527_a_() {
			return -8025550;
		}

		@OnlyIn(Dist.CLIENT)
		@Override
		public int func_225529_c_() {
			return -11837531;
		}
	}
}
