/*
 * Defines a hostile swimming mob and wires it into the mod: initElements builds the entity type
 * and a spawn egg, init adds spawning in one biome, and registerModels attaches a renderer with a
 * segmented-tail model. The static entity field is shared by all of these and by the client-side
 * constructor, so it must be assigned in initElements before any of them run. CustomEntity sets
 * goals, attributes, sounds and damage handling and hands per-tick and player-collision work to
 * two procedure classes through string-keyed maps.
 */
package brine.entity;

import brine.BrineModElements;
import brine.procedures.AnglerfishOnEntityTickUpdateProcedure;
import brine.procedures.ScaladerPlayerCollidesWithThisEntityProcedure;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.RandomSwimmingGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.passive.SquidEntity;
import net.minecraft.entity.player.PlayerEntity;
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
public class ScaladerEntity extends BrineModElements.ModElement {
	/**
	 * Stays null until initElements runs; the spawn egg, spawn entries, renderer and packet
	 * constructor all read it afterwards.
	 */
	public static EntityType entity = null;
	public ScaladerEntity(BrineModElements instance) {
		super(instance, 133);
		// Registering on the mod event bus is what lets the @SubscribeEvent method registerModels
		// receive ModelRegistryEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// The custom client factory lets the client build the mob from the spawn packet through
		// the packet constructor, matching the packet sent from func_213297_N; tracking range is
		// 256 and updates go out every 3 ticks.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.WATER_CREATURE)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(256).setUpdateInterval(3)
				.setCustomClientFactory(CustomEntity::new).func_220320_c().func_220321_a(1f, 1f).func_206830_a("scalader")
						.setRegistryName("scalader"));
		// Suppliers defer reading entity until the registry asks, by which point the assignment
		// above has happened.
		elements.entities.add(() -> entity);
		elements.items
				.add(() -> new SpawnEggItem(entity, -12893619, -7121649, new Item.Properties().func_200916_a(ItemGroup.field_78026_f))
						.setRegistryName("scalader"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Only the biome whose registry key is brine:mantle gets a spawn entry; every other biome
		// is skipped by the continue.
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			boolean biomeCriteria = false;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("brine:mantle")))
				biomeCriteria = true;
			if (!biomeCriteria)
				continue;
			// Spawn entry with weight 10 and groups of 1 to 2.
			biome.func_76747_a(EntityClassification.WATER_CREATURE).add(new Biome.SpawnListEntry(entity, 10, 1, 2));
		}
		// Placement reuses the squid's spawn rule, checked in water against the motion-blocking,
		// no-leaves heightmap.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.IN_WATER,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, SquidEntity::func_223365_b);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
			// The 1f argument is the shadow size; the texture is fixed regardless of which entity
			// is drawn.
			return new MobRenderer(renderManager, new Modelscalader(), 1f) {
				@Override
				public ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("brine:textures/scalader.png");
				}
			};
		});
	}

	public static class CustomEntity extends MonsterEntity {
		@SuppressWarnings("deprecation")
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// Ignores the packet's contents and builds from the static type, so entity must
			// already be set on the client.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 18;
			func_94061_f(false);
		}

		@Override
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@SuppressWarnings("unchecked")
		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Movement goals go to field_70714_bg and targeting goals to field_70715_bh; lower
			// numbers are higher priority, so melee attack at 3x speed beats random swimming.
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 3, true));
			// Targets the nearest player; HurtByTargetGoal at priority 4 retaliates against
			// whatever attacked it.
			this.field_70715_bh.func_75776_a(2, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
			// Speed 1 with an interval of 40, so a swim target is picked now and then rather than
			// every tick.
			this.field_70714_bg.func_75776_a(3, new RandomSwimmingGoal(this, 1, 40));
			this.field_70715_bh.func_75776_a(4, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(5, new LookRandomlyGoal(this));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			// Only delegates, so drops are whatever the parent class provides.
			super.func_213333_a(source, looting, recentlyHitIn);
		}

		@Override
		public SoundEvent func_184639_G() {
			// Sounds are looked up by registry name on each call, so they depend on
			// brine:scalader_idle, _hurt and _death being registered.
			return ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("brine:scalader_idle"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("brine:scalader_hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("brine:scalader_death"));
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// That one damage source is compared by identity and refused with false before the
			// parent can apply it; all other sources go through normally.
			if (source == DamageSource.field_76369_e)
				return false;
			return super.func_70097_a(source, amount);
		}

		@Override
		public void func_70030_z() {
			// Parent tick runs first, then a fresh map of entity, position and world is built
			// every tick for the shared tick procedure.
			super.func_70030_z();
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			Map<String, Object> dependencies = new HashMap<>();
			dependencies.put("entity", this);
			dependencies.put("x", x);
			dependencies.put("y", y);
			dependencies.put("z", z);
			dependencies.put("world", field_70170_p);
			AnglerfishOnEntityTickUpdateProcedure.executeProcedure(dependencies);
		}

		@Override
		public void func_70100_b_(PlayerEntity sourceentity) {
			// Parent collision handling runs before the procedure is called.
			super.func_70100_b_(sourceentity);
			// Only "entity" is passed here, with no coordinates.
			Map<String, Object> dependencies = new HashMap<>();
			dependencies.put("entity", this);
			ScaladerPlayerCollidesWithThisEntityProcedure.executeProcedure(dependencies);
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// Movement speed 0.5, max health 60 and armor 8 are set only if the attribute exists
			// and are silently skipped otherwise.
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.5);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(60);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(8);
			// Attack damage is registered when absent, so the unconditional set to 5 below cannot
			// hit a null attribute.
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(5);
		}
	}

	public static class Modelscalader extends EntityModel<Entity> {
		private final ModelRenderer Scalader;
		private final ModelRenderer Tail1;
		private final ModelRenderer Tail2;
		private final ModelRenderer Tail3;
		private final ModelRenderer Tail4;
		private final ModelRenderer Spines;

		public Modelscalader() {
			// Texture sheet is 128 by 64, which every texture offset below assumes.
			field_78090_t = 128;
			field_78089_u = 64;

			Scalader = new ModelRenderer(this);
			Scalader.func_78793_a(0.0F, 24.0F, -4.0F);
			// Body box is 12 by 12 by 16, spanning x -6 to 6, y -12 to 0 and z -7 to 9 around the
			// pivot at (0, 24, -4).
			Scalader.func_78784_a(0, 0).func_228303_a_(-6.0F, -12.0F, -7.0F, 12.0F, 12.0F, 16.0F, 0.0F, false);

			Tail1 = new ModelRenderer(this);
			// Each tail pivot is relative to its parent, so measured from the body pivot the
			// joints sit at z 10, 16, 24 and 26.
			Tail1.func_78793_a(0.0F, -6.0F, 10.0F);
			Scalader.func_78792_a(Tail1);
			Tail1.func_78784_a(0, 28).func_228303_a_(-4.0F, -5.0F, -2.0F, 8.0F, 9.0F, 8.0F, 0.0F, false);

			Tail2 = new ModelRenderer(this);
			Tail2.func_78793_a(0.0F, 0.0F, 6.0F);
			Tail1.func_78792_a(Tail2);
			Tail2.func_78784_a(40, 0).func_228303_a_(-3.0F, -4.0F, 0.0F, 6.0F, 7.0F, 8.0F, 0.0F, false);

			Tail3 = new ModelRenderer(this);
			Tail3.func_78793_a(0.0F, -0.5F, 8.0F);
			Tail2.func_78792_a(Tail3);
			Tail3.func_78784_a(0, 0).func_228303_a_(-2.0F, -2.5F, 0.0F, 4.0F, 5.0F, 2.0F, 0.0F, false);

			Tail4 = new ModelRenderer(this);
			Tail4.func_78793_a(0.0F, 0.0F, 2.0F);
			Tail3.func_78792_a(Tail4);
			// Zero width in x makes the tail tip a flat vertical 9 by 9 fin.
			Tail4.func_78784_a(32, 19).func_228303_a_(0.0F, -4.5F, 0.0F, 0.0F, 9.0F, 9.0F, 0.0F, false);

			Spines = new ModelRenderer(this);
			// Spines pivot at the body's top (y -12); all four boxes are zero-depth planes at z
			// -2.
			Spines.func_78793_a(0.0F, -12.0F, 0.0F);
			Scalader.func_78792_a(Spines);
			// The top plane spans y -16 to -12 and the next one, at y offset 12, spans 0 to 4, so
			// they sit just above and just below the body.
			Spines.func_78784_a(68, 0).func_228303_a_(-5.5F, -4.0F, -2.0F, 11.0F, 4.0F, 0.0F, 0.0F, false);
			Spines.func_78784_a(68, 3).func_228303_a_(-5.5F, 12.0F, -2.0F, 11.0F, 4.0F, 0.0F, 0.0F, false);
			// The side planes run x 6 to 10 and -10 to -6, just outside the body's sides, over y
			// -11.5 to -0.5.
			Spines.func_78784_a(82, 8).func_228303_a_(6.0F, 0.5F, -2.0F, 4.0F, 11.0F, 0.0F, 0.0F, false);
			Spines.func_78784_a(74, 8).func_228303_a_(-10.0F, 0.5F, -2.0F, 4.0F, 11.0F, 0.0F, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			// Rendering the root draws all children through the hierarchy; the color and alpha
			// arguments are not passed on.
			Scalader.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

		/**
		 * Writes pitch, yaw and roll straight into the part's rotation fields, replacing any
		 * earlier angles.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// All four tail parts get the same yaw, and because they are nested the angles add up,
			// so the tip turns up to four times as far as Tail1. The cosine repeats every
			// 2π/0.6662 ≈ 9.43 units of limbSwing, and limbSwingAmount = 0 keeps the tail straight.
			this.Tail4.field_78796_g = MathHelper.func_76134_b(limbSwing * 0.6662f) * limbSwingAmount;
			this.Tail1.field_78796_g = MathHelper.func_76134_b(limbSwing * 0.6662f) * limbSwingAmount;
			this.Tail3.field_78796_g = MathHelper.func_76134_b(limbSwing * 0.6662f) * limbSwingAmount;
			this.Tail2.field_78796_g = MathHelper.func_76134_b(limbSwing * 0.6662f) * limbSwingAmount;
		}
	}
}
