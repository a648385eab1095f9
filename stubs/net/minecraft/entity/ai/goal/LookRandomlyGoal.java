// Stands in for the game's LookRandomlyGoal.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.MobEntity;

public class LookRandomlyGoal extends Goal {
	private final MobEntity idleEntity;

	/**
	 * Unlike the game, sets no flags.
	 */
	public LookRandomlyGoal(MobEntity entity) {
		this.idleEntity = entity;
	}

	public boolean func_75250_a() {
		return idleEntity.func_70681_au().nextFloat() < 0.02F;
	}
}
