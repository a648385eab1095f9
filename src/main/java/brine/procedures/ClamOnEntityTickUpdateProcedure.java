/*
 * Keeps only the middle component of the entity's func_213322_ci() vector. It passes 0 for the
 * first and third components to func_213293_j.
 */
package brine.procedures;

import brine.BrineModElements;

import java.util.Map;

import net.minecraft.entity.Entity;

@BrineModElements.ModElement.Tag
public class ClamOnEntityTickUpdateProcedure extends BrineModElements.ModElement {
	public ClamOnEntityTickUpdateProcedure(BrineModElements instance) {
		super(instance, 185);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// Without an entity it prints to standard error and returns, leaving nothing changed.
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure ClamOnEntityTickUpdate!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		entity.func_213293_j(0, entity.func_213322_ci().field_72448_b, 0);
	}
}
