/*
 * Registers one edible item, cooked_anglerfish, through the mod's element system. initElements
 * queues a supplier that builds FoodItemCustom, and Forge then injects the registered instance
 * into the static field item by its registry name.
 */
package brine.item;

import brine.BrineModElements;

import net.minecraft.item.Food;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.UseAction;
import net.minecraftforge.registries.ObjectHolder;

@BrineModElements.ModElement.Tag
public class CookedAnglerfishItem extends BrineModElements.ModElement {
	/**
	 * Declared final and null; Forge's ObjectHolder fills it once brine:cooked_anglerfish is
	 * registered, so reading it before then yields null.
	 */
	@ObjectHolder("brine:cooked_anglerfish")
	public static final Item item = null;

	public CookedAnglerfishItem(BrineModElements instance) {
		super(instance, 65);
	}

	@Override
	public void initElements() {
		// Only a supplier is added here, so the item is built later, when the supplier is called.
		elements.items.add(() -> new FoodItemCustom());
	}

	public static class FoodItemCustom extends Item {

		public FoodItemCustom() {
			// The item group, the value 64 and a Food built from 5, 6f and one extra builder call
			// are chained into a single Properties object.
			super(new Item.Properties().func_200916_a(ItemGroup.field_78039_h).func_200917_a(64)

					.func_221540_a(new Food.Builder().func_221456_a(5).func_221454_a(6f)

							.func_221453_d()));
			setRegistryName("cooked_anglerfish");
		}

		/**
		 * Returning EAT gives using this item the eating action.
		 */
		public UseAction func_77661_b(ItemStack itemstack) {
			return UseAction.EAT;
		}
	}

}
