// Stands in for the game's HurtByTargetGoal.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.CreatureEntity;

public class HurtByTargetGoal extends Goal {
	protected final CreatureEntity field_75299_d;

	public HurtByTargetGoal(CreatureEntity creature, Class<?>... excludeReinforcementTypes) {
		this.field_75299_d = creature;
	}

	/**
	 * The types are ignored here, while the game makes nearby allies join the fight.
	 */
	public HurtByTargetGoal func_220794_a(Class<?>... reinforcementTypes) {
		return this;
	}

	public boolean func_75250_a() {
		return field_75299_d.func_70643_av() != null;
	}
}
