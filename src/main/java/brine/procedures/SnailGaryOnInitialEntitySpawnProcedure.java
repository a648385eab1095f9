/*
 * Sets the literal text "Gary" on the entity through func_200203_b with a StringTextComponent. If
 * the entity key is missing it reports to standard error and changes nothing.
 */
package brine.procedures;

import brine.BrineModElements;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.util.text.StringTextComponent;

@BrineModElements.ModElement.Tag
public class SnailGaryOnInitialEntitySpawnProcedure extends BrineModElements.ModElement {
	public SnailGaryOnInitialEntitySpawnProcedure(BrineModElements instance) {
		super(instance, 188);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure SnailGaryOnInitialEntitySpawn!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		entity.func_200203_b(new StringTextComponent("Gary"));
	}
}
