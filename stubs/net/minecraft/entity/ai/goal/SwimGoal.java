// Stands in for the game's SwimGoal.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.MobEntity;
import net.minecraft.tags.FluidTags;

public class SwimGoal extends Goal {
	private final MobEntity entity;

	public SwimGoal(MobEntity entity) {
		this.entity = entity;
	}

	/**
	 * Lava is not checked here, unlike the game.
	 */
	public boolean func_75250_a() {
		return entity.func_208600_a(FluidTags.field_206959_a);
	}
}
