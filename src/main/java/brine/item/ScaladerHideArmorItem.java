/*
 * Defines a four-piece scalader hide armor set that shares one anonymous IArmorMaterial.
 * initElements queues four suppliers, one each for HEAD, CHEST, LEGS and FEET, and each builds an
 * ArmorItem whose texture path depends on the slot. Only the helmet overrides onArmorTick, passing
 * the wearing player to ScaladerHideArmorTickEventProcedure. Forge then fills the four static
 * fields by registry name.
 */
package brine.item;

import brine.BrineModElements;
import brine.procedures.ScaladerHideArmorTickEventProcedure;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.IArmorMaterial;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;

@BrineModElements.ModElement.Tag
public class ScaladerHideArmorItem extends BrineModElements.ModElement {
	/**
	 * Each field is final and null until Forge fills it from the registry name in its annotation.
	 */
	@ObjectHolder("brine:scalader_hide__helmet")
	public static final Item helmet = null;
	@ObjectHolder("brine:scalader_hide__chestplate")
	public static final Item body = null;
	@ObjectHolder("brine:scalader_hide__leggings")
	public static final Item legs = null;
	@ObjectHolder("brine:scalader_hide__boots")
	public static final Item boots = null;

	public ScaladerHideArmorItem(BrineModElements instance) {
		super(instance, 151);
	}

	@Override
	public void initElements() {
		// All four suppliers capture this single material, so a value changed here changes every
		// piece.
		IArmorMaterial armormaterial = new IArmorMaterial() {
			public int func_200896_a(EquipmentSlotType slot) {
				// Same four base values as the crab helmet, but with multiplier 25; for example,
				// slot index 1 gives 15 * 25 = 375.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 25;
			}

			public int func_200902_b(EquipmentSlotType slot) {
				// Per-slot values indexed like the array above; for example, index 2 returns 6 and
				// index 0 returns 2.
				return new int[]{2, 5, 6, 2}[slot.func_188454_b()];
			}

			public int func_200900_a() {
				return 12;
			}

			public SoundEvent func_200899_b() {
				return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.armor.equip_leather"));
			}

			public Ingredient func_200898_c() {
				// Read on each call, so ScaladerHideItem.item is taken after registry injection
				// rather than when the material is built.
				return Ingredient.func_193369_a(new ItemStack(ScaladerHideItem.item, 1));
			}

			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				// Client-only through OnlyIn, like the other material string; the trailing
				// underscore is part of the returned value.
				return "scalader_hide_";
			}

			public float func_200901_e() {
				return 1;
			}
		};
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(ItemGroup.field_78037_j)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// LEGS selects layer 2 and any other slot layer 1, so the leggings use
				// scalader_hide__layer_2.png while the helmet, chestplate and boots share layer 1.
				return "brine:textures/models/armor/scalader_hide__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}

			@Override
			public void onArmorTick(ItemStack itemstack, World world, PlayerEntity entity) {
				// Only the helmet has this hook, so the procedure runs per tick while the helmet
				// is worn. Unlike the crab helmet, only the entity goes into the map, with no
				// position or world.
				super.onArmorTick(itemstack, world, entity);
				Map<String, Object> dependencies = new HashMap<>();
				dependencies.put("entity", entity);
				ScaladerHideArmorTickEventProcedure.executeProcedure(dependencies);
			}
		}.setRegistryName("scalader_hide__helmet"));
		// The chestplate, leggings and boots repeat the same texture override and add no tick
		// behaviour.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(ItemGroup.field_78037_j)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "brine:textures/models/armor/scalader_hide__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("scalader_hide__chestplate"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.LEGS, new Item.Properties().func_200916_a(ItemGroup.field_78037_j)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "brine:textures/models/armor/scalader_hide__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("scalader_hide__leggings"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET, new Item.Properties().func_200916_a(ItemGroup.field_78037_j)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "brine:textures/models/armor/scalader_hide__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("scalader_hide__boots"));
	}
}
