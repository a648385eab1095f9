/*
 * Checks that loading the mod registered exactly the expected ids under the brine namespace in the
 * block, item, entity, biome and sound registries, and that the mod's static holder fields were
 * filled. Each entity holder must be the same object the entity registry returns and must have a
 * render factory. The anglerfish must also have the IN_WATER placement rule.
 */
package brine;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import brine.block.MagmaniteBlock;
import brine.block.RottenOakWoodBlock;
import brine.block.SmoothPrismiteBlock;
import brine.block.SmoothPrismiteSlabBlock;
import brine.block.VenomgliderCombBlockBlock;
import brine.block.VenomgliderNetBlock;
import brine.entity.AnglerfishEntity;
import brine.entity.ClamEntity;
import brine.entity.CrabEntity;
import brine.entity.GlowjellyEntity;
import brine.entity.ScaladerEntity;
import brine.entity.SnailGaryEntity;
import brine.entity.VenomgliderEntity;
import brine.item.CookedAnglerfishItem;
import brine.item.CrabShellHelmetItem;
import brine.item.CrabShellItem;
import brine.item.RawAnglerfishItem;
import brine.item.ScaladerHideArmorItem;
import brine.item.ScaladerHideItem;
import brine.world.biome.KelpCliffsBiome;
import brine.world.biome.MantleBiome;
import brine.world.biome.QuagmireBiome;

import java.util.Set;
import java.util.TreeSet;

import org.junit.jupiter.api.Test;

import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EntityType;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;

class LoadTest {
	static {
		// Ensures the loader has run before the registry reads below.
		Host.load();
	}

	/**
	 * Collects the paths of all keys whose string form starts with "brine:", cutting off those six
	 * characters; for example, brine:crab_die gives crab_die. Set equality is by contents, so the
	 * TreeSet compares equal to Set.of whatever the order.
	 */
	private static Set<String> brine(IForgeRegistry<?> registry) {
		Set<String> keys = new TreeSet<>();
		for (ResourceLocation key : registry.getKeys())
			if (key.toString().startsWith("brine:"))
				keys.add(key.toString().substring(6));
		return keys;
	}

	@Test
	void loadingRegistersEveryElementAndFillsTheHolders() {
		// Exact match: a missing or extra brine block id fails the test.
		assertEquals(Set.of("magmanite", "rotten_oak_wood", "smooth_prismite", "smooth_prismite_slab", "venomglider_comb_block", "venomglider_net"),
				brine(ForgeRegistries.BLOCKS));
		// The six block ids recur here, so each block must also register an item under its id. Ids
		// must match exactly as written, including crab_shell_helmet_helmet and the double
		// underscores in the scalader_hide armor ids. The five mob ids at the end are the spawn
		// eggs MobTest checks; anglerfish and snail_gary have none.
		assertEquals(Set.of("magmanite", "rotten_oak_wood", "smooth_prismite", "smooth_prismite_slab", "venomglider_comb_block", "venomglider_net",
				"raw_anglerfish", "cooked_anglerfish", "crab_shell", "scalader_hide", "crab_shell_helmet_helmet", "scalader_hide__helmet",
				"scalader_hide__chestplate", "scalader_hide__leggings", "scalader_hide__boots", "clam", "crab", "glowjelly", "scalader", "venomglider"),
				brine(ForgeRegistries.ITEMS));
		assertEquals(Set.of("anglerfish", "clam", "crab", "glowjelly", "scalader", "snail_gary", "venomglider"), brine(ForgeRegistries.ENTITIES));
		assertEquals(Set.of("kelp_cliffs", "mantle", "quagmire"), brine(ForgeRegistries.BIOMES));
		// The crab has no idle sound here, and the snail has a step sound the others lack.
		assertEquals(Set.of("clam_idle", "clam_hurt", "clam_die", "crab_hurt", "crab_die", "scalader_idle", "scalader_hurt", "scalader_death",
				"snail_idle", "snail_step", "snail_hurt", "snail_death", "venomglider_idle", "venomglider_hurt", "venomglider_die"),
				brine(ForgeRegistries.SOUND_EVENTS));

		// Magmanite is checked by identity against the registry; the other holders need only be
		// non-null.
		assertSame(ForgeRegistries.BLOCKS.getValue(new ResourceLocation("brine:magmanite")), MagmaniteBlock.block);
		for (Object holder : new Object[] { RottenOakWoodBlock.block, SmoothPrismiteBlock.block, SmoothPrismiteSlabBlock.block,
				VenomgliderCombBlockBlock.block, VenomgliderNetBlock.block, RawAnglerfishItem.item, CookedAnglerfishItem.item, CrabShellItem.item,
				ScaladerHideItem.item, CrabShellHelmetItem.helmet, ScaladerHideArmorItem.helmet, ScaladerHideArmorItem.body,
				ScaladerHideArmorItem.legs, ScaladerHideArmorItem.boots, KelpCliffsBiome.biome, MantleBiome.biome, QuagmireBiome.biome })
			assertNotNull(holder);

		for (EntityType<?> type : new EntityType<?>[] { AnglerfishEntity.entity, ClamEntity.entity, CrabEntity.entity, GlowjellyEntity.entity,
				ScaladerEntity.entity, SnailGaryEntity.entity, VenomgliderEntity.entity }) {
			// The holder must be the very instance the registry returns for its own registry name.
			assertSame(type, ForgeRegistries.ENTITIES.getValue(type.getRegistryName()));
			assertNotNull(RenderingRegistry.getRenderFactory(type));
		}
		// Only the anglerfish placement is checked here; MobTest checks the other mobs' placement
		// rules.
		assertEquals(EntitySpawnPlacementRegistry.PlacementType.IN_WATER, EntitySpawnPlacementRegistry.func_209344_a(AnglerfishEntity.entity));
	}
}
