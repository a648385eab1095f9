/*
 * Registers a soft-material block with no harvest tool set, plus its block item; the block
 * overrides its map color and supplies a one-item drop fallback.
 */
package brine.block;

import brine.BrineModElements;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.material.MaterialColor;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.storage.loot.LootContext;
import net.minecraftforge.registries.ObjectHolder;

@BrineModElements.ModElement.Tag
public class VenomgliderCombBlockBlock extends BrineModElements.ModElement {
	/**
	 * Injected by Forge once registered. The item supplier reads it, so that supplier has to run
	 * after block registration.
	 */
	@ObjectHolder("brine:venomglider_comb_block")
	public static final Block block = null;
	public VenomgliderCombBlockBlock(BrineModElements instance) {
		super(instance, 147);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(
				() -> new BlockItem(block, new Item.Properties().func_200916_a(ItemGroup.field_78030_b)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends Block {
		public CustomBlock() {
			// No harvest tool or level is chained here, unlike the wood and prismite blocks.
			super(Block.Properties.func_200945_a(Material.field_151571_B).func_200947_a(SoundType.field_222468_o).func_200948_a(0.6f, 0.6f).func_200951_a(0));
			setRegistryName("venomglider_comb_block");
		}

		public MaterialColor func_180659_g(BlockState state, IBlockReader blockAccess, BlockPos pos) {
			return MaterialColor.field_151667_k;
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// Returns the loot-table drops if any exist, otherwise a list with one of this block,
			// so the result is never empty.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
