/*
 * Gives a LivingEntity Effects.field_76427_o when the block one above the given position is
 * Blocks.field_150355_j. The effect lasts 20 ticks at amplifier 0, with no ambient flag and no
 * particles. ArmorAndFoodTest shows the effect appearing once water is placed above a player
 * wearing the crab shell helmet.
 */
package brine.procedures;

import brine.BrineModElements;

import java.util.Map;

import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;

@BrineModElements.ModElement.Tag
public class CrabShellHelmetHelmetTickEventProcedure extends BrineModElements.ModElement {
	public CrabShellHelmetHelmetTickEventProcedure(BrineModElements instance) {
		super(instance, 77);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure CrabShellHelmetHelmetTickEvent!");
			return;
		}
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure CrabShellHelmetHelmetTickEvent!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure CrabShellHelmetHelmetTickEvent!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure CrabShellHelmetHelmetTickEvent!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure CrabShellHelmetHelmetTickEvent!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		double x = (double) dependencies.get("x");
		double y = (double) dependencies.get("y");
		double z = (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// Checks y + 1: a player at y 64 is tested against block 65, which is where the test
		// places water. A non-living entity can pass the block check but receives nothing.
		if (world.func_180495_p(new BlockPos(x, y + 1, z)).func_177230_c() == Blocks.field_150355_j && entity instanceof LivingEntity)
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76427_o, 20, 0, false, false));
	}
}
