// Stands in for the game's FluidTags: here fluids are the materials of the blocks a world holds.
package net.minecraft.tags;

import java.util.Set;

import net.minecraft.block.material.Material;

public class FluidTags {
	public static final Tag<Material> field_206959_a = new Tag<>(Set.of(Material.field_151586_h));
}
