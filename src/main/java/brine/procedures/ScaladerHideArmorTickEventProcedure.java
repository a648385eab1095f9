/*
 * Gives a player a particle-free Effects.field_76426_n effect while its field_70460_b slots hold
 * the full ScaladerHideArmorItem set and func_70027_ad() is false. The caller passes the target in
 * the map under the key "entity".
 */
package brine.procedures;

import brine.BrineModElements;
import brine.item.ScaladerHideArmorItem;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;

@BrineModElements.ModElement.Tag
public class ScaladerHideArmorTickEventProcedure extends BrineModElements.ModElement {
	public ScaladerHideArmorTickEventProcedure(BrineModElements instance) {
		super(instance, 152);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing or null "entity" entry only prints to standard error and returns, so the
		// caller sees no failure.
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure ScaladerHideArmorTickEvent!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Slots 0 to 3 must hold boots, legs, body and helmet in that order, compared by identity
		// of what func_77973_b returns. A non-player is compared against ItemStack.field_190927_a
		// instead of a slot. The && chain stops at the first mismatch, and the LivingEntity check
		// comes last.
		if ((new ItemStack(ScaladerHideArmorItem.boots, 1).func_77973_b() == (((entity instanceof PlayerEntity)
				? ((PlayerEntity) entity).field_71071_by.field_70460_b.get(0)
				: ItemStack.field_190927_a)).func_77973_b())
				&& ((new ItemStack(ScaladerHideArmorItem.legs, 1).func_77973_b() == (((entity instanceof PlayerEntity)
						? ((PlayerEntity) entity).field_71071_by.field_70460_b.get(1)
						: ItemStack.field_190927_a)).func_77973_b())
						&& ((new ItemStack(ScaladerHideArmorItem.body, 1).func_77973_b() == (((entity instanceof PlayerEntity)
								? ((PlayerEntity) entity).field_71071_by.field_70460_b.get(2)
								: ItemStack.field_190927_a)).func_77973_b())
								&& ((new ItemStack(ScaladerHideArmorItem.helmet, 1).func_77973_b() == (((entity instanceof PlayerEntity)
										? ((PlayerEntity) entity).field_71071_by.field_70460_b.get(3)
										: ItemStack.field_190927_a)).func_77973_b())
										&& !(entity.func_70027_ad()))))
				&& (entity instanceof LivingEntity)) {
			((LivingEntity) entity)
					.func_195064_c(new EffectInstance(Effects.field_76426_n, 60, 1, false, false));
		}
	}
}
