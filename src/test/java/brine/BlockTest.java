/*
 * Checks the mod's block holders after loading: how the wood block is placed and rotated, its fire
 * values, plant support, drop and tab, and the drop counts and tabs of the stone, slab, comb, net
 * and magmanite blocks. The static block makes sure Host has run the mod loader before any test
 * reads a holder field. The tests route their checks through two helpers: dropsItself checks the
 * loot list for a state, and facing reads the DirectionalBlock property.
 */
package brine;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import brine.block.MagmaniteBlock;
import brine.block.RottenOakWoodBlock;
import brine.block.SmoothPrismiteBlock;
import brine.block.SmoothPrismiteSlabBlock;
import brine.block.VenomgliderCombBlockBlock;
import brine.block.VenomgliderNetBlock;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.DirectionalBlock;
import net.minecraft.block.SlabBlock;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.state.properties.SlabType;
import net.minecraft.util.Direction;
import net.minecraft.util.Rotation;
import net.minecraft.world.storage.loot.LootContext;

class BlockTest {
	static {
		// Calling the empty Host.load forces Host's class initialization, which runs the mod
		// loader at most once per JVM, before this class's tests touch any holder field.
		Host.load();
	}

	/**
	 * Passes only when the state's loot list holds exactly one stack, whose func_77973_b is the
	 * same object as the block's func_199767_j and whose func_190916_E equals count; a double
	 * slab, for example, is expected with count 2.
	 */
	private static void dropsItself(Block block, BlockState state, int count) {
		// The builder is passed in with no parameters set, so the block's loot must not depend on
		// any.
		List<ItemStack> drops = block.func_220076_a(state, new LootContext.Builder());
		assertEquals(1, drops.size());
		assertSame(block.func_199767_j(), drops.get(0).func_77973_b());
		assertEquals(count, drops.get(0).func_190916_E());
	}

	/**
	 * Reads DirectionalBlock.field_176387_N from the state; the wood tests compare that value with
	 * the Direction they expect.
	 */
	private static Direction facing(BlockState state) {
		return state.func_177229_b(DirectionalBlock.field_176387_N);
	}

	@Test
	void rottenOakWoodPlacesBurnsSustainsAndDropsItself() {
		Block wood = RottenOakWoodBlock.block;
		// The default state faces SOUTH, and a context built with NORTH gives EAST, so placement
		// does not copy the given face; the full table is in rottenOakWoodMapsEveryPlacementFace.
		assertEquals(Direction.SOUTH, facing(wood.func_176223_P()));
		assertEquals(Direction.EAST, facing(wood.func_196258_a(new BlockItemUseContext(Direction.NORTH))));
		// EAST turned a quarter clockwise must come out as UP, so east/west states rotate into the
		// vertical.
		assertEquals(Direction.UP, facing(wood.func_185499_a(wood.func_176223_P().func_206870_a(DirectionalBlock.field_176387_N, Direction.EAST),
				Rotation.CLOCKWISE_90)));
		// Both fire values are 4, and the world and position arguments are null, so these answers
		// must not read them.
		assertEquals(4, wood.getFlammability(wood.func_176223_P(), null, null, Direction.UP));
		assertEquals(4, wood.getFireSpreadSpeed(wood.func_176223_P(), null, null, Direction.UP));
		assertTrue(wood.canSustainPlant(wood.func_176223_P(), null, null, Direction.UP, null));
		dropsItself(wood, wood.func_176223_P(), 1);
		// The item goes to ItemGroup.field_78030_b, the same tab the comb and magmanite items use
		// below.
		assertSame(ItemGroup.field_78030_b, wood.func_199767_j().func_77640_w());
	}

	@Test
	void rottenOakWoodMapsEveryPlacementFace() {
		Block wood = RottenOakWoodBlock.block;
		// Pairs of given face and expected facing: WEST and EAST map to UP, NORTH and SOUTH to
		// EAST, UP and DOWN to SOUTH, so opposite faces always agree.
		Direction[][] cases = { { Direction.WEST, Direction.UP }, { Direction.EAST, Direction.UP }, { Direction.NORTH, Direction.EAST },
				{ Direction.SOUTH, Direction.EAST }, { Direction.UP, Direction.SOUTH }, { Direction.DOWN, Direction.SOUTH } };
		// The given face is the assertion message, so a failure names the case.
		for (Direction[] c : cases)
			assertEquals(c[1], facing(wood.func_196258_a(new BlockItemUseContext(c[0]))), c[0].toString());
	}

	@Test
	void rottenOakWoodTurnsOnlyOnQuarterTurns() {
		Block wood = RottenOakWoodBlock.block;
		for (Direction from : Direction.values()) {
			BlockState state = wood.func_176223_P().func_206870_a(DirectionalBlock.field_176387_N, from);
			// Expected quarter-turn result: WEST or EAST becomes UP, UP or DOWN becomes WEST, and
			// NORTH and SOUTH stay. For example, a state facing UP must give WEST for both quarter
			// turns.
			Direction turned = from == Direction.WEST || from == Direction.EAST ? Direction.UP
					: from == Direction.UP || from == Direction.DOWN ? Direction.WEST : from;
			// Clockwise and counterclockwise quarter turns must agree, so the rotation swaps axes
			// without regard to turn direction.
			assertEquals(turned, facing(wood.func_185499_a(state, Rotation.CLOCKWISE_90)), from.toString());
			assertEquals(turned, facing(wood.func_185499_a(state, Rotation.COUNTERCLOCKWISE_90)), from.toString());
			// Half turns and no turn leave every facing unchanged.
			assertEquals(from, facing(wood.func_185499_a(state, Rotation.CLOCKWISE_180)), from.toString());
			assertEquals(from, facing(wood.func_185499_a(state, Rotation.NONE)), from.toString());
		}
	}

	@Test
	void smoothPrismiteAndItsSlabDropThemselves() {
		dropsItself(SmoothPrismiteBlock.block, SmoothPrismiteBlock.block.func_176223_P(), 1);
		Block slab = SmoothPrismiteSlabBlock.block;
		// The slab's default state is BOTTOM.
		assertEquals(SlabType.BOTTOM, slab.func_176223_P().func_177229_b(SlabBlock.field_196505_a));
		// A DOUBLE slab must drop one stack of 2.
		dropsItself(slab, slab.func_176223_P().func_206870_a(SlabBlock.field_196505_a, SlabType.DOUBLE), 2);
	}

	@Test
	void slabDropCountFollowsItsType() {
		Block slab = SmoothPrismiteSlabBlock.block;
		dropsItself(slab, slab.func_176223_P(), 1);
		// TOP and BOTTOM each drop a single item; only DOUBLE gives 2.
		dropsItself(slab, slab.func_176223_P().func_206870_a(SlabBlock.field_196505_a, SlabType.TOP), 1);
	}

	@Test
	void combNetAndMagmaniteDropThemselvesInTheirTabs() {
		dropsItself(VenomgliderCombBlockBlock.block, VenomgliderCombBlockBlock.block.func_176223_P(), 1);
		dropsItself(VenomgliderNetBlock.block, VenomgliderNetBlock.block.func_176223_P(), 1);
		dropsItself(MagmaniteBlock.block, MagmaniteBlock.block.func_176223_P(), 1);
		assertSame(ItemGroup.field_78030_b, VenomgliderCombBlockBlock.block.func_199767_j().func_77640_w());
		// The net's item goes to ItemGroup.field_78031_c, unlike the comb and magmanite items.
		assertSame(ItemGroup.field_78031_c, VenomgliderNetBlock.block.func_199767_j().func_77640_w());
		assertSame(ItemGroup.field_78030_b, MagmaniteBlock.block.func_199767_j().func_77640_w());
	}
}
