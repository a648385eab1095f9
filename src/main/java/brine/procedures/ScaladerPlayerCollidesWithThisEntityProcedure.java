/*
 * Applies func_70015_d(5) to the entity from the map. ArmorAndFoodTest makes the same call to show
 * that a full scalader hide set then yields no field_76426_n effect.
 */
package brine.procedures;

import brine.BrineModElements;

import java.util.Map;

import net.minecraft.entity.Entity;

@BrineModElements.ModElement.Tag
public class ScaladerPlayerCollidesWithThisEntityProcedure extends BrineModElements.ModElement {
	public ScaladerPlayerCollidesWithThisEntityProcedure(BrineModElements instance) {
		super(instance, 135);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure ScaladerPlayerCollidesWithThisEntity!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		entity.func_70015_d(5);
	}
}
