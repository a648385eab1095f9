/*
 * Defines a crab mob as a mod element. initElements builds the entity type and a spawn egg and
 * hands both to the shared element lists as suppliers. init adds the type to three biomes' spawn
 * lists and registers its placement, and on the client registerModels binds a renderer that draws
 * Modelcrab with a fixed texture. The static entity field links these steps, so initElements must
 * run before the others, including the packet constructor of CustomEntity. CustomEntity supplies
 * goals, a damage filter, sounds and attributes, while Modelcrab builds its part tree once and
 * then swings four legs on each call.
 */
package brine.entity;

import brine.BrineModElements;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.network.IPacket;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.Heightmap;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;

@BrineModElements.ModElement.Tag
public class CrabEntity extends BrineModElements.ModElement {
	/**
	 * Stays null until initElements assigns it; init, registerModels and the packet constructor
	 * all read it, so calling any of them first would pass null on.
	 */
	public static EntityType entity = null;
	public CrabEntity(BrineModElements instance) {
		super(instance, 70);
		// Registering on the mod event bus is what lets the annotated registerModels receive
		// ModelRegistryEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	public void initElements() {
		// The custom client factory makes the client build crabs through the packet constructor,
		// which pairs with the Forge spawning packet the entity returns.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.AMBIENT)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)

				.func_220321_a(0.4f, 0.2f).func_206830_a("crab").setRegistryName("crab"));
		// The supplier reads the static field when it is invoked, not when it is added, so it
		// returns the type assigned just above.
		elements.entities.add(() -> entity);
		// The egg is only built when the supplier runs; it shares the name "crab" with the entity
		// but goes to the item list.
		elements.items.add(() -> new SpawnEggItem(entity, -1015937, -2010542, new Item.Properties().func_200916_a(ItemGroup.field_78026_f))
				.setRegistryName("crab"));
	}

	public void init(FMLCommonSetupEvent event) {
		// Each biome key is compared with three names given without a namespace, so they resolve
		// to the default one; for example "beach" sets the flag and gets an entry, while any other
		// key reaches continue.
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			boolean biomeCriteria = false;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("beach")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("warm_ocean")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("lukewarm_ocean")))
				biomeCriteria = true;
			if (!biomeCriteria)
				continue;
			// The entry uses weight 30 and a group of 6 to 8, added under AMBIENT to match the
			// classification given to the builder.
			biome.func_76747_a(EntityClassification.AMBIENT).add(new Biome.SpawnListEntry(entity, 30, 6, 8));
		}
		// Placed after the loop, so the placement rule is registered once rather than once per
		// matching biome.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.NO_RESTRICTIONS,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MobEntity::func_223315_a);
	}

	@OnlyIn(Dist.CLIENT)
	@SubscribeEvent
	public void registerModels(ModelRegistryEvent event) {
		// Client only; 0.3 is the MobRenderer shadow size, and every crab gets the same texture.
		RenderingRegistry.registerEntityRenderingHandler(entity,
				renderManager -> new MobRenderer(renderManager, new Modelcrab(), 0.3f) {
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("brine:textures/crab.png");
					}
				});
	}
	public static class CustomEntity extends CreatureEntity {
		/**
		 * Used by the client factory; the packet is ignored and the type comes from the static
		 * field.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(CrabEntity.entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 1;
			func_94061_f(false);
		}

		@Override
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		protected void func_184651_r() {
			super.func_184651_r();
			// Walking runs at speed 1.0 and the melee goal below chases at 3. The target goal goes
			// into the second selector field with priority 2.
			this.field_70714_bg.func_75776_a(1, new RandomWalkingGoal(this, 1.0));
			this.field_70715_bh
					.func_75776_a(2, new HurtByTargetGoal(this, new Class[0]).func_220794_a(new Class[] { this.getClass() }));
			this.field_70714_bg.func_75776_a(3, new MeleeAttackGoal(this, 3, false));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
		}

		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		/**
		 * Only defers to super, so drops are unchanged.
		 */
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			super.func_213333_a(source, looting, recentlyHitIn);
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			// Looked up by id on every call rather than cached.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("brine:crab_hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("brine:crab_die"));
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// Three sources are compared by identity and refused with false. Any other source
			// falls through to super.
			if (source == DamageSource.field_76379_h)
				return false;
			if (source == DamageSource.field_76367_g)
				return false;
			if (source == DamageSource.field_76369_e)
				return false;
			return super.func_70097_a(source, amount);
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// The first three attributes are set only when the inherited set already holds them. A
			// missing one is skipped without error.
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.1);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(6);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(4);
			// The fourth attribute is registered first if absent, so the set call below never runs
			// on null.
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(1);
		}
	}

	public static class Modelcrab extends EntityModel<Entity> {
		private final ModelRenderer Crab;
		private final ModelRenderer Head;
		private final ModelRenderer LeftLegs;
		private final ModelRenderer LeftLeg1;
		private final ModelRenderer LeftLeg2;
		private final ModelRenderer RightLegs;
		private final ModelRenderer RightLeg1;
		private final ModelRenderer RightLeg2;
		private final ModelRenderer LeftClaw;
		private final ModelRenderer LeftClawTop;
		private final ModelRenderer RightClaw;
		private final ModelRenderer RightClawTop;

		public Modelcrab() {
			field_78090_t = 32;
			field_78089_u = 32;

			Crab = new ModelRenderer(this);
			// Root pivot. Every other part hangs from it directly or through a group, so moving it
			// moves the whole crab.
			Crab.func_78793_a(0.0F, 24.0F, 0.0F);

			Head = new ModelRenderer(this);
			Head.func_78793_a(3.0F, 0.0F, -2.0F);
			Crab.func_78792_a(Head);
			Head.func_78784_a(0, 0).func_228303_a_(-6.0F, -3.5F, 0.0F, 6.0F, 2.0F, 4.0F, 0.0F, false);
			Head.func_78784_a(0, 0).func_228303_a_(-2.0F, -5.5F, 0.0F, 1.0F, 2.0F, 1.0F, 0.0F, false);
			Head.func_78784_a(0, 0).func_228303_a_(-5.0F, -5.5F, 0.0F, 1.0F, 2.0F, 1.0F, 0.0F, false);

			LeftLegs = new ModelRenderer(this);
			LeftLegs.func_78793_a(2.25F, -1.75F, 0.0F);
			Crab.func_78792_a(LeftLegs);
			// The left and right leg groups use pivots mirrored in x and opposite angles of 0.5236
			// (about pi/6), so both sides splay outward symmetrically.
			setRotationAngle(LeftLegs, 0.0F, 0.0F, -0.5236F);

			LeftLeg1 = new ModelRenderer(this);
			LeftLeg1.func_78793_a(0.0F, 0.5F, -1.0F);
			LeftLegs.func_78792_a(LeftLeg1);
			LeftLeg1.func_78784_a(8, 17).func_228303_a_(0.0F, -0.5F, -0.5F, 1.0F, 2.0F, 1.0F, 0.0F, false);

			LeftLeg2 = new ModelRenderer(this);
			LeftLeg2.func_78793_a(0.0F, 0.5F, 1.0F);
			LeftLegs.func_78792_a(LeftLeg2);
			LeftLeg2.func_78784_a(8, 17).func_228303_a_(0.0F, -0.5F, -0.5F, 1.0F, 2.0F, 1.0F, 0.0F, false);

			RightLegs = new ModelRenderer(this);
			RightLegs.func_78793_a(-2.25F, -1.75F, 0.0F);
			Crab.func_78792_a(RightLegs);
			setRotationAngle(RightLegs, 0.0F, 0.0F, 0.5236F);

			RightLeg1 = new ModelRenderer(this);
			RightLeg1.func_78793_a(0.0F, 0.5F, -1.0F);
			RightLegs.func_78792_a(RightLeg1);
			// Right leg boxes start at x -1 rather than 0, so they extend away from the body as a
			// mirror of the left legs.
			RightLeg1.func_78784_a(8, 17).func_228303_a_(-1.0F, -0.5F, -0.5F, 1.0F, 2.0F, 1.0F, 0.0F, false);

			RightLeg2 = new ModelRenderer(this);
			RightLeg2.func_78793_a(0.0F, 0.5F, 1.0F);
			RightLegs.func_78792_a(RightLeg2);
			RightLeg2.func_78784_a(8, 17).func_228303_a_(-1.0F, -0.5F, -0.5F, 1.0F, 2.0F, 1.0F, 0.0F, false);

			LeftClaw = new ModelRenderer(this);
			LeftClaw.func_78793_a(2.75F, -4.0F, 0.0F);
			Crab.func_78792_a(LeftClaw);
			setRotationAngle(LeftClaw, 0.0F, 0.0F, -0.1745F);
			LeftClaw.func_78784_a(11, 13).func_228303_a_(0.0F, -0.5F, -1.5F, 4.0F, 2.0F, 3.0F, 0.0F, false);

			LeftClawTop = new ModelRenderer(this);
			LeftClawTop.func_78793_a(0.0F, -0.5F, 0.0F);
			LeftClaw.func_78792_a(LeftClawTop);
			// Each claw top is a child of its claw, so it inherits the claw's tilt of 0.1745 and
			// adds 0.3491, twice as much, on top.
			setRotationAngle(LeftClawTop, 0.0F, 0.0F, -0.3491F);
			LeftClawTop.func_78784_a(11, 8).func_228303_a_(0.0F, -1.0F, -1.5F, 4.0F, 2.0F, 3.0F, 0.01F, false);

			RightClaw = new ModelRenderer(this);
			RightClaw.func_78793_a(-6.75F, -4.75F, 0.0F);
			Crab.func_78792_a(RightClaw);
			setRotationAngle(RightClaw, 0.0F, 0.0F, 0.1745F);

			RightClaw.func_78784_a(0, 11).func_228303_a_(0.0F, -0.5F, -1.5F, 4.0F, 2.0F, 3.0F, 0.0F, false);

			RightClawTop = new ModelRenderer(this);
			RightClawTop.func_78793_a(4.0F, -0.5F, 0.0F);
			RightClaw.func_78792_a(RightClawTop);
			setRotationAngle(RightClawTop, 0.0F, 0.0F, 0.3491F);
			RightClawTop.func_78784_a(0, 6).func_228303_a_(-4.0F, -1.0F, -1.5F, 4.0F, 2.0F, 3.0F, 0.01F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green,
				float blue, float alpha) {
			// Only the root is rendered. The parts attached beneath it are drawn through it, and
			// the colour arguments go unused.
			Crab.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

		/**
		 * Overwrites all three angles, so any earlier rotation on the part is lost.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
				float headPitch) {
			// The Leg2 pair get the same value with opposite signs, so they swing as mirrors. The
			// Leg1 pair scale the swing by 0.6662 and add pi on the right side only. Every value
			// is multiplied by limbSwingAmount, so with an amount of 0 all four legs return to 0.
			this.RightLeg2.field_78795_f = MathHelper.func_76134_b(limbSwing) * limbSwingAmount;
			this.LeftLeg2.field_78795_f = -MathHelper.func_76134_b(limbSwing) * limbSwingAmount;
			this.RightLeg1.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
			this.LeftLeg1.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
		}
	}
}
