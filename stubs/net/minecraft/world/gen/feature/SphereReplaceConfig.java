// Stands in for the game's SphereReplaceConfig.
package net.minecraft.world.gen.feature;

import java.util.List;

import net.minecraft.block.BlockState;

public class SphereReplaceConfig implements IFeatureConfig {
	public final BlockState field_214693_a;
	public final int field_214694_b;
	public final int field_214695_c;
	public final List<BlockState> field_214696_d;

	public SphereReplaceConfig(BlockState state, int radius, int ySize, List<BlockState> targets) {
		this.field_214693_a = state;
		this.field_214694_b = radius;
		this.field_214695_c = ySize;
		this.field_214696_d = targets;
	}
}
