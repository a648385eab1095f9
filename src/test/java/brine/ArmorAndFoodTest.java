/*
 * JUnit checks for the anglerfish foods, the crab shell helmet and the scalader hide armor set.
 * They cover food values and use action, armor materials, textures, models, and the effects the
 * armor grants when a player is ticked. Host.load runs once in a static block before any test.
 * Players are built on a fresh World, with armor placed by wearing in SLOTS order.
 */
package brine;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import brine.item.CookedAnglerfishItem;
import brine.item.CrabShellHelmetItem;
import brine.item.CrabShellItem;
import brine.item.RawAnglerfishItem;
import brine.item.ScaladerHideArmorItem;
import brine.item.ScaladerHideItem;

import org.junit.jupiter.api.Test;

import net.minecraft.block.Blocks;
import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.IArmorMaterial;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.UseAction;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

class ArmorAndFoodTest {
	static {
		Host.load();
	}

	/**
	 * The order FEET, LEGS, CHEST, HEAD matches indices 0 to 3 in wearing and durability, so index
	 * 1 is LEGS throughout.
	 */
	private static final EquipmentSlotType[] SLOTS = { EquipmentSlotType.FEET, EquipmentSlotType.LEGS, EquipmentSlotType.CHEST,
			EquipmentSlotType.HEAD };

	/**
	 * Puts armor[i] into slot i of field_70460_b. Fewer arguments leave the later slots untouched,
	 * and wearing() leaves them all untouched.
	 */
	private static PlayerEntity wearing(Item... armor) {
		PlayerEntity player = new PlayerEntity(new World());
		for (int slot = 0; slot < armor.length; slot++)
			player.field_71071_by.field_70460_b.set(slot, new ItemStack(armor[slot], 1));
		return player;
	}

	/**
	 * Reads func_200896_a for the four SLOTS in order, giving a feet-to-head array.
	 */
	private static int[] durability(IArmorMaterial material) {
		int[] values = new int[4];
		for (int i = 0; i < 4; i++)
			values[i] = material.func_200896_a(SLOTS[i]);
		return values;
	}

	@Test
	void anglerfishIsEatenWithItsFoodValues() {
		Item raw = RawAnglerfishItem.item, cooked = CookedAnglerfishItem.item;
		assertEquals(UseAction.EAT, raw.func_77661_b(new ItemStack(raw, 1)));
		assertEquals(UseAction.EAT, cooked.func_77661_b(new ItemStack(cooked, 1)));
		assertEquals(2, raw.func_219967_s().func_221466_a());
		assertEquals(0.3f, raw.func_219967_s().func_221469_b());
		assertEquals(5, cooked.func_219967_s().func_221466_a());
		assertEquals(6f, cooked.func_219967_s().func_221469_b());
	}

	@Test
	void crabShellHelmetHasItsMaterialModelAndTexture() {
		ArmorItem helmet = (ArmorItem) CrabShellHelmetItem.helmet;
		IArmorMaterial material = helmet.func_200880_d();
		assertEquals(EquipmentSlotType.HEAD, helmet.func_185083_B_());
		assertEquals(2, helmet.func_200881_e());
		// Each expected value is 24 times 13, 15, 16 and 11 respectively; for example, 312 = 24 ×
		// 13.
		assertArrayEquals(new int[] { 312, 360, 384, 264 }, durability(material));
		assertTrue(material.func_200898_c().test(new ItemStack(CrabShellItem.item, 1)));
		assertFalse(material.func_200898_c().test(new ItemStack(ScaladerHideItem.item, 1)));
		// assertSame requires the very SoundEvent instance that Host.sound returns, not merely an
		// equal one.
		assertSame(Host.sound("item.armor.equip_leather"), material.func_200899_b());
		PlayerEntity player = wearing();
		// Only the player and the HEAD slot are supplied; the stack and the type argument are
		// null.
		assertEquals("brine:textures/models/armor/crab_helmet__layer_1.png", helmet.getArmorTexture(null, player, EquipmentSlotType.HEAD, null));
		BipedModel<?> defaultModel = new BipedModel<>(1.0f);
		// The flag set on the default model must still be true on the returned model. The returned
		// model's field_78116_c must also yield 7 * 8 = 56 entries from Host.render.
		defaultModel.field_217113_d = true;
		BipedModel<?> model = helmet.getArmorModel(player, null, EquipmentSlotType.HEAD, defaultModel);
		assertTrue(model.field_217113_d);
		assertEquals(7 * 8, Host.render(model.field_78116_c).size());
	}

	@Test
	void crabShellHelmetGivesWaterBreathingOnlyWithWaterAtTheHead() {
		// Only index 3, the HEAD slot, holds the helmet; the three nulls go to the other slots.
		PlayerEntity player = wearing(null, null, null, CrabShellHelmetItem.helmet);
		// After one tick at y 64 there is no field_76427_o. Then a Blocks.field_150355_j state is
		// set at (0, 65, 0), one above the player, which the helmet procedure's y + 1 check reads
		// on the next tick.
		player.func_70107_b(0.5, 64, 0.5);
		player.func_70071_h_();
		assertNull(player.func_70660_b(Effects.field_76427_o));
		player.field_70170_p.func_175656_a(new BlockPos(0, 65, 0), Blocks.field_150355_j.func_176223_P());
		player.func_70071_h_();
		assertEquals(0, player.func_70660_b(Effects.field_76427_o).func_76458_c());
	}

	@Test
	void scaladerHideArmorHasItsMaterialAndTextures() {
		ArmorItem[] pieces = { (ArmorItem) ScaladerHideArmorItem.boots, (ArmorItem) ScaladerHideArmorItem.legs, (ArmorItem) ScaladerHideArmorItem.body,
				(ArmorItem) ScaladerHideArmorItem.helmet };
		// All four pieces are checked through the boots' material only. 325, 375, 400 and 275 are
		// 25 times 13, 15, 16 and 11.
		assertArrayEquals(new int[] { 325, 375, 400, 275 }, durability(pieces[0].func_200880_d()));
		for (int i = 0; i < 4; i++) {
			assertEquals(SLOTS[i], pieces[i].func_185083_B_());
			assertEquals(new int[] { 2, 5, 6, 2 }[i], pieces[i].func_200881_e());
			// Only i == 1, the LEGS piece, expects layer 2; boots, body and helmet expect layer 1.
			assertEquals("brine:textures/models/armor/scalader_hide__layer_" + (i == 1 ? 2 : 1) + ".png",
					pieces[i].getArmorTexture(null, null, SLOTS[i], null));
		}
		assertTrue(pieces[0].func_200880_d().func_200898_c().test(new ItemStack(ScaladerHideItem.item, 1)));
	}

	@Test
	void fullScaladerHideSetGivesFireResistance() {
		PlayerEntity player = wearing(ScaladerHideArmorItem.boots, ScaladerHideArmorItem.legs, ScaladerHideArmorItem.body, ScaladerHideArmorItem.helmet);
		player.func_70071_h_();
		EffectInstance effect = player.func_70660_b(Effects.field_76426_n);
		// A full set must yield field_76426_n after a single tick, with 60 from func_76459_b and 1
		// from func_76458_c.
		assertEquals(60, effect.func_76459_b());
		assertEquals(1, effect.func_76458_c());
	}

	@Test
	void scaladerHideSetGivesNothingWhenIncompleteOrBurning() {
		// Index 2, the CHEST slot, holds the crab shell helmet instead of the scalader body, so
		// the set is incomplete.
		PlayerEntity incomplete = wearing(ScaladerHideArmorItem.boots, ScaladerHideArmorItem.legs, CrabShellHelmetItem.helmet,
				ScaladerHideArmorItem.helmet);
		incomplete.func_70071_h_();
		assertNull(incomplete.func_70660_b(Effects.field_76426_n));
		PlayerEntity burning = wearing(ScaladerHideArmorItem.boots, ScaladerHideArmorItem.legs, ScaladerHideArmorItem.body, ScaladerHideArmorItem.helmet);
		// A full set that first receives func_70015_d(5) must also get no field_76426_n. That is
		// the same call the scalader collision procedure makes.
		burning.func_70015_d(5);
		burning.func_70071_h_();
		assertNull(burning.func_70660_b(Effects.field_76426_n));
	}
}
