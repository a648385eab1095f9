/*
 * Spawns one field_197618_k particle at the given position every time it runs, with zero for the
 * three trailing arguments. It needs only x, y, z and world.
 */
package brine.procedures;

import brine.BrineModElements;

import java.util.Map;

import net.minecraft.particles.ParticleTypes;
import net.minecraft.world.IWorld;

@BrineModElements.ModElement.Tag
public class VenomgliderOnEntityTickUpdateProcedure extends BrineModElements.ModElement {
	public VenomgliderOnEntityTickUpdateProcedure(BrineModElements instance) {
		super(instance, 145);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing coordinate or world prints a message and skips the particle; the entity key is
		// never read here.
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure VenomgliderOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure VenomgliderOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure VenomgliderOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure VenomgliderOnEntityTickUpdate!");
			return;
		}
		double x = (double) dependencies.get("x");
		double y = (double) dependencies.get("y");
		double z = (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		world.func_195594_a(ParticleTypes.field_197618_k, x, y, z, 0, 0, 0);
	}
}
