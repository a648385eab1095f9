/*
 * Spawns one field_197620_m particle at the given position, with zero for the three trailing
 * arguments. It does so whenever the first or third component of the entity's func_213322_ci()
 * vector is nonzero.
 */
package brine.procedures;

import brine.BrineModElements;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.world.IWorld;

@BrineModElements.ModElement.Tag
public class SnailGaryOnEntityTickUpdateProcedure extends BrineModElements.ModElement {
	public SnailGaryOnEntityTickUpdateProcedure(BrineModElements instance) {
		super(instance, 189);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure SnailGaryOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure SnailGaryOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure SnailGaryOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure SnailGaryOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure SnailGaryOnEntityTickUpdate!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		double x = (double) dependencies.get("x");
		double y = (double) dependencies.get("y");
		double z = (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// The middle component is ignored: (0, -0.08, 0) spawns nothing while (0.02, 0, 0) spawns
		// a particle. The comparison is exact, so any nonzero value counts.
		if (entity.func_213322_ci().field_72450_a != 0 || entity.func_213322_ci().field_72449_c != 0)
			world.func_195594_a(ParticleTypes.field_197620_m, x, y, z, 0, 0, 0);
	}
}
