// Stands in for the game's Goal.
package net.minecraft.entity.ai.goal;

import java.util.EnumSet;

public abstract class Goal {
	private final EnumSet<Goal.Flag> flags = EnumSet.noneOf(Goal.Flag.class);

	public abstract boolean func_75250_a();

	public boolean func_75253_b() {
		return func_75250_a();
	}

	public void func_75249_e() {
	}

	public void func_75246_d() {
	}

	public void func_220684_a(EnumSet<Goal.Flag> flagSet) {
		flags.clear();
		flags.addAll(flagSet);
	}

	public EnumSet<Goal.Flag> func_220685_i() {
		return flags;
	}

	public enum Flag {
		/**
		 * Only MOVE exists here, while the game also has LOOK, JUMP and TARGET.
		 */
		MOVE
	}
}
