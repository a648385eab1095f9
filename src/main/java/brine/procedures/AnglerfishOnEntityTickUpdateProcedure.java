/*
 * Damages the entity by 1 through DamageSource.field_205132_u whenever the block at its position
 * is not Blocks.field_150355_j. AnglerfishEntity calls it on every func_70030_z, so the damage
 * repeats for as long as that condition holds.
 */
package brine.procedures;

import brine.BrineModElements;

import java.util.Map;

import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;

@BrineModElements.ModElement.Tag
public class AnglerfishOnEntityTickUpdateProcedure extends BrineModElements.ModElement {
	public AnglerfishOnEntityTickUpdateProcedure(BrineModElements instance) {
		super(instance, 66);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// Each required key is checked before use. A missing key prints a message to standard
		// error and skips the whole procedure.
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure AnglerfishOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure AnglerfishOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure AnglerfishOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure AnglerfishOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure AnglerfishOnEntityTickUpdate!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		double x = (double) dependencies.get("x");
		double y = (double) dependencies.get("y");
		double z = (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// BlockPos floors the doubles, so an entity at (-0.5, 62.9, 3.2) checks block (-1, 62, 3).
		if (world.func_180495_p(new BlockPos(x, y, z)).func_177230_c() != Blocks.field_150355_j)
			entity.func_70097_a(DamageSource.field_205132_u, 1);
	}
}
