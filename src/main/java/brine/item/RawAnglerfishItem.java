/*
 * Registers one edible item, raw_anglerfish, through the mod's element system. initElements queues
 * a supplier that builds FoodItemCustom, and Forge then injects the registered instance into the
 * static field item by its registry name.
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
public class RawAnglerfishItem extends BrineModElements.ModElement {
	/**
	 * Declared final and null; Forge's ObjectHolder fills it once brine:raw_anglerfish is
	 * registered, so reading it before then yields null.
	 */
	@ObjectHolder("brine:raw_anglerfish")
	public static final Item item = null;

	public RawAnglerfishItem(BrineModElements instance) {
		super(instance, 64);
	}

	@Override
	public void initElements() {
		// Only a supplier is added here, so the item is built later, when the supplier is called.
		elements.items.add(() -> new FoodItemCustom());
	}

	public static class FoodItemCustom extends Item {

		public FoodItemCustom() {
			// Same chain as the cooked item but with the Food builder given 2 and 0.3f in place of
			// 5 and 6f.
			super(new Item.Properties().func_200916_a(ItemGroup.field_78039_h).func_200917_a(64)

					.func_221540_a(new Food.Builder().func_221456_a(2).func_221454_a(0.3f)

							.func_221453_d()));
			setRegistryName("raw_anglerfish");
		}

		/**
		 * Returning EAT gives using this item the eating action.
		 */
		public UseAction func_77661_b(ItemStack itemstack) {
			return UseAction.EAT;
		}
	}

}
