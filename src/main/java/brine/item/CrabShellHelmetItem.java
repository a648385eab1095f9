/*
 * Defines a crab-shell helmet armor item with its own 3D head model and a per-tick hook.
 * initElements builds one anonymous IArmorMaterial and queues a supplier for a head-slot ArmorItem
 * that uses it. On the client, getArmorModel puts the Helmet part of Modelcrab_shell into a fresh
 * BipedModel. On each armor tick, the wearing player, its position and the world are forwarded to
 * CrabShellHelmetHelmetTickEventProcedure. Forge fills the four ObjectHolder fields by registry
 * name after registration.
 */
package brine.item;

import brine.BrineModElements;
import brine.procedures.CrabShellHelmetHelmetTickEventProcedure;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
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
public class CrabShellHelmetItem extends BrineModElements.ModElement {
	/**
	 * Each field is final and null until Forge fills it from the registry name in its annotation.
	 */
	@ObjectHolder("brine:crab_shell_helmet_helmet")
	public static final Item helmet = null;
	@ObjectHolder("brine:crab_shell_helmet_chestplate")
	public static final Item body = null;
	@ObjectHolder("brine:crab_shell_helmet_leggings")
	public static final Item legs = null;
	@ObjectHolder("brine:crab_shell_helmet_boots")
	public static final Item boots = null;

	public CrabShellHelmetItem(BrineModElements instance) {
		super(instance, 76);
	}

	@Override
	public void initElements() {
		// One material object serves the item; its per-slot methods index four-entry arrays by the
		// slot's func_188454_b value.
		IArmorMaterial armormaterial = new IArmorMaterial() {
			public int func_200896_a(EquipmentSlotType slot) {
				// Picks one of four base values by slot index and scales it by 24; for example,
				// index 0 gives 13 * 24 = 312 and index 2 gives 16 * 24 = 384.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 24;
			}

			public int func_200902_b(EquipmentSlotType slot) {
				// Only the slot with index 3 gets a nonzero value, 2; indices 0 to 2 return 0.
				return new int[]{0, 0, 0, 2}[slot.func_188454_b()];
			}

			public int func_200900_a() {
				return 12;
			}

			public SoundEvent func_200899_b() {
				// Fetched from the Forge sound registry by name on every call rather than stored.
				return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.armor.equip_leather"));
			}

			public Ingredient func_200898_c() {
				// Built on every call, so CrabShellItem.item is read after registry injection
				// rather than when this material is created. Before injection it is null.
				return Ingredient.func_193369_a(new ItemStack(CrabShellItem.item, 1));
			}

			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				// OnlyIn(CLIENT) removes this method from the server side, so only the client can
				// call it.
				return "crab_shell_helmet";
			}

			public float func_200901_e() {
				return 1;
			}
		};
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(ItemGroup.field_78037_j)) {
			@OnlyIn(Dist.CLIENT)
			public BipedModel getArmorModel(LivingEntity entityLiving, ItemStack itemStack, EquipmentSlotType armorSlot, BipedModel _default) {
				// A new BipedModel and Modelcrab_shell are built on every call, so no model object
				// is shared between calls; of the crab model, only Helmet is used, placed in the
				// biped's field_78116_c.
				BipedModel armorModel = new BipedModel(1.0f);
				armorModel.field_78116_c = new Modelcrab_shell().Helmet;
				// Two values are copied from the living entity and one from _default, so the
				// returned model carries that state rather than the new biped's initial values.
				armorModel.field_228270_o_ = entityLiving.func_225608_bj_();
				armorModel.field_217113_d = _default.field_217113_d;
				armorModel.field_217114_e = entityLiving.func_70631_g_();
				return armorModel;
			}

			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// Selects the texture by slot: LEGS gets layer 2 and any other slot layer 1, so
				// HEAD gives brine:textures/models/armor/crab_helmet__layer_1.png.
				return "brine:textures/models/armor/crab_helmet__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}

			@Override
			public void onArmorTick(ItemStack itemstack, World world, PlayerEntity entity) {
				// The base tick runs before the procedure, which receives its inputs solely
				// through this map, keyed entity, x, y, z and world.
				super.onArmorTick(itemstack, world, entity);
				// Coordinates are read from the player on every tick and boxed into the map as
				// Double values.
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				Map<String, Object> dependencies = new HashMap<>();
				dependencies.put("entity", entity);
				dependencies.put("x", x);
				dependencies.put("y", y);
				dependencies.put("z", z);
				dependencies.put("world", world);
				CrabShellHelmetHelmetTickEventProcedure.executeProcedure(dependencies);
			}
		}.setRegistryName("crab_shell_helmet_helmet"));
	}

	/**
	 * Part tree for the helmet: Helmet is the root holding three boxes, each claw hangs under
	 * Helmet, and each claw top hangs under its claw. Rendering Helmet draws the whole tree, with
	 * each child positioned and rotated relative to its parent.
	 */
	public static class Modelcrab_shell extends EntityModel<Entity> {
		private final ModelRenderer Helmet;
		private final ModelRenderer LeftClaw;
		private final ModelRenderer LeftClawTop;
		private final ModelRenderer RightClaw;
		private final ModelRenderer RightClawTop;

		public Modelcrab_shell() {
			field_78090_t = 64;
			field_78089_u = 32;

			Helmet = new ModelRenderer(this);
			Helmet.func_78793_a(0.0F, 0.0F, 0.0F);
			// Three boxes are added to the root, all taking texture offset (0, 0).
			Helmet.func_78784_a(0, 0).func_228303_a_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, 0.5F, false);
			Helmet.func_78784_a(0, 0).func_228303_a_(-3.25F, -10.5F, -3.25F, 1.0F, 2.0F, 1.0F, 0.1F, false);
			Helmet.func_78784_a(0, 0).func_228303_a_(1.25F, -10.25F, -3.25F, 1.0F, 2.0F, 1.0F, 0.1F, false);

			LeftClaw = new ModelRenderer(this);
			LeftClaw.func_78793_a(4.5F, -6.0F, 0.5F);
			// Adding LeftClaw as a child of Helmet makes its pivot and rotation relative to Helmet
			// and has it drawn whenever Helmet is.
			Helmet.func_78792_a(LeftClaw);
			// The left claw uses +0.1745 and its top -0.3491. The right side below uses the same
			// magnitudes with opposite signs, so the pair mirrors across the head.
			setRotationAngle(LeftClaw, 0.0F, 0.0F, 0.1745F);
			LeftClaw.func_78784_a(11, 26).func_228303_a_(0.0F, 0.0F, -1.5F, 4.0F, 2.0F, 3.0F, 0.0F, false);

			LeftClawTop = new ModelRenderer(this);
			LeftClawTop.func_78793_a(0.0F, 0.5F, -1.5F);
			LeftClaw.func_78792_a(LeftClawTop);
			// This rotation stacks on the parent claw's, so the net tilt about that axis is 0.1745
			// - 0.3491 = -0.1746.
			setRotationAngle(LeftClawTop, 0.0F, 0.0F, -0.3491F);
			LeftClawTop.func_78784_a(11, 21).func_228303_a_(0.0F, -1.5F, 0.0F, 4.0F, 2.0F, 3.0F, 0.0F, false);

			RightClaw = new ModelRenderer(this);
			RightClaw.func_78793_a(-4.5F, -6.0F, 0.5F);
			Helmet.func_78792_a(RightClaw);
			setRotationAngle(RightClaw, 0.0F, 0.0F, -0.1745F);
			RightClaw.func_78784_a(0, 24).func_228303_a_(-4.0F, 0.0F, -1.5F, 4.0F, 2.0F, 3.0F, 0.0F, false);

			RightClawTop = new ModelRenderer(this);
			RightClawTop.func_78793_a(0.0F, 0.5F, -1.5F);
			RightClaw.func_78792_a(RightClawTop);
			setRotationAngle(RightClawTop, 0.0F, 0.0F, 0.3491F);
			RightClawTop.func_78784_a(0, 19).func_228303_a_(-4.0F, -1.5F, 0.0F, 4.0F, 2.0F, 3.0F, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			// Only the root is rendered; the claws and tops are drawn through it as children. The
			// red, green, blue and alpha arguments are not passed on.
			Helmet.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

		/**
		 * Overwrites all three rotation fields, so any earlier rotation on the part is replaced.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		}
	}

}
