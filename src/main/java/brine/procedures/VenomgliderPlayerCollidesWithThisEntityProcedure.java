/*
 * Places the default state of VenomgliderNetBlock's block at the given position with flag 3. It
 * does so only when the block found there is Blocks.field_150350_a; any other block is left in
 * place.
 */
package brine.procedures;

import brine.BrineModElements;
import brine.block.VenomgliderNetBlock;

import java.util.Map;

import net.minecraft.block.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;

@BrineModElements.ModElement.Tag
public class VenomgliderPlayerCollidesWithThisEntityProcedure extends BrineModElements.ModElement {
	public VenomgliderPlayerCollidesWithThisEntityProcedure(BrineModElements instance) {
		super(instance, 146);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure VenomgliderPlayerCollidesWithThisEntity!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure VenomgliderPlayerCollidesWithThisEntity!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure VenomgliderPlayerCollidesWithThisEntity!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure VenomgliderPlayerCollidesWithThisEntity!");
			return;
		}
		double x = (double) dependencies.get("x");
		double y = (double) dependencies.get("y");
		double z = (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// Both BlockPos values floor the same doubles, so the check and the placement address the
		// same block. For example, (2.7, 64.0, -1.2) gives (2, 64, -2).
		if (world.func_180495_p(new BlockPos(x, y, z)).func_177230_c() == Blocks.field_150350_a)
			world.func_180501_a(new BlockPos(x, y, z), VenomgliderNetBlock.block.func_176223_P(), 3);
	}
}
