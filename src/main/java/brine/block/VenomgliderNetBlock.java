/*
 * Registers a block with no harvest tool set and its block item, placed in a different creative
 * tab from the other blocks here. Apart from construction, it overrides only drops.
 */
package brine.block;

import brine.BrineModElements;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.world.storage.loot.LootContext;
import net.minecraftforge.registries.ObjectHolder;

@BrineModElements.ModElement.Tag
public class VenomgliderNetBlock extends BrineModElements.ModElement {
	/**
	 * Set by Forge after registration. The item supplier reads it, so that supplier must not run
	 * earlier.
	 */
	@ObjectHolder("brine:venomglider_net")
	public static final Block block = null;
	public VenomgliderNetBlock(BrineModElements instance) {
		super(instance, 156);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(
				() -> new BlockItem(block, new Item.Properties().func_200916_a(ItemGroup.field_78031_c)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends Block {
		public CustomBlock() {
			super(Block.Properties.func_200945_a(Material.field_151569_G).func_200947_a(SoundType.field_185854_g).func_200948_a(0.3f, 0.3f).func_200951_a(0));
			setRegistryName("venomglider_net");
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// An empty loot result is replaced by one net item; a non-empty one is returned
			// unchanged.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
