package brine.item;

import brine.BrineModElements;

import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraftforge.registries.ObjectHolder;

/**
 * Registers one plain item, scalader_hide, through the shared item list. The scalader hide
 * material's predicate accepts it and the crab shell helmet material's predicate rejects it.
 */
@BrineModElements.ModElement.Tag
public class ScaladerHideItem extends BrineModElements.ModElement {
	@ObjectHolder("brine:scalader_hide")
	public static final Item item = null;

	public ScaladerHideItem(BrineModElements instance) {
		super(instance, 134);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			super(new Item.Properties().func_200916_a(ItemGroup.field_78035_l).func_200917_a(64));
			setRegistryName("scalader_hide");
		}
	}
}
