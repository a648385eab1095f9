// Stands in for the game's FollowMobGoal.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.MobEntity;

public class FollowMobGoal extends Goal {
	private final MobEntity entity;
	private final float areaSize;

	public FollowMobGoal(MobEntity entity, double speed, float stopDistance, float areaSize) {
		this.entity = entity;
		this.areaSize = areaSize;
	}

	public boolean func_75250_a() {
		// Any nearby mob counts here, and the owner counts itself, while the game filters the mobs
		// it may follow.
		return entity.field_70170_p.func_217357_a(MobEntity.class, entity.func_174813_aQ().func_186662_g(areaSize)).size() > 1;
	}
}
