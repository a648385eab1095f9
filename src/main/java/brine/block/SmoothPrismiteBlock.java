/*
 * Registers a plain pickaxe-harvested rock-material block and its block item in a creative tab;
 * the block overrides only its map color and adds a drop fallback.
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
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ObjectHolder;

@BrineModElements.ModElement.Tag
public class SmoothPrismiteBlock extends BrineModElements.ModElement {
	/**
	 * Injected by Forge after registration. The item supplier below reads it, so items must be
	 * built after blocks are registered, or it is still null.
	 */
	@ObjectHolder("brine:smooth_prismite")
	public static final Block block = null;
	public SmoothPrismiteBlock(BrineModElements instance) {
		super(instance, 4);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(
				() -> new BlockItem(block, new Item.Properties().func_200916_a(ItemGroup.field_78030_b)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends Block {
		public CustomBlock() {
			super(Block.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d).func_200948_a(1.5f, 6F).func_200951_a(5)
					.harvestLevel(0).harvestTool(ToolType.PICKAXE));
			setRegistryName("smooth_prismite");
		}

		/**
		 * Same color for every state and position.
		 */
		public MaterialColor func_180659_g(BlockState state, IBlockReader blockAccess, BlockPos pos) {
			return MaterialColor.field_197655_T;
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// Loot-table drops win whenever they are non-empty. With an empty result the block
			// drops exactly one of itself, so this method never returns an empty list.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
