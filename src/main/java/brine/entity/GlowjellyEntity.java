/*
 * Defines a small glowing water creature: it registers the entity type and its spawn egg, adds
 * spawn entries to four cold and frozen ocean biomes, and binds a client renderer that draws a
 * hand-built model plus a full-bright light layer. The static entity field is shared state, null
 * until initElements builds it, so init, registerModels and the packet constructor all depend on
 * that call having run first. Each live creature swims using its own movement controller and a
 * swimmer navigator, picks goals from a three-entry goal list, and on every tick hands its
 * position and world to a procedure through a string-keyed map.
 */
package brine.entity;

import brine.BrineModElements;
import brine.procedures.AnglerfishOnEntityTickUpdateProcedure;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.IEntityRenderer;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.controller.MovementController;
import net.minecraft.entity.ai.goal.FollowMobGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.RandomSwimmingGoal;
import net.minecraft.entity.passive.SquidEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.network.IPacket;
import net.minecraft.pathfinding.SwimmerPathNavigator;
import net.minecraft.tags.FluidTags;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.shapes.VoxelShapes;
import net.minecraft.world.IWorldReader;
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
public class GlowjellyEntity extends BrineModElements.ModElement {
	/**
	 * Null until initElements runs; every later reader (biome spawns, renderer binding, client
	 * spawn constructor) sees null if that order is broken.
	 */
	public static EntityType entity = null;
	public GlowjellyEntity(BrineModElements instance) {
		super(instance, 79);
		// Registering on the mod event bus is what lets the annotated registerModels method
		// receive the model registry event.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// The server factory and the client factory both point at CustomEntity constructors; the
		// client one takes the spawn packet and resolves the type through the static field.
		entity = EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.WATER_CREATURE)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(128).setUpdateInterval(3)
				.setCustomClientFactory(CustomEntity::new).func_220321_a(0.4f, 0.5f)
				.func_206830_a("glowjelly").setRegistryName("glowjelly");
		// A supplier is added rather than the value, so the field is read when the list is
		// consumed, not when the lambda is created.
		elements.entities.add(() -> entity);
		// The egg shares the registry name "glowjelly" with the entity type, but the two live in
		// separate registries, so the names do not clash.
		elements.items.add(() -> new SpawnEggItem(entity, -14666947, -9708574, new Item.Properties().func_200916_a(ItemGroup.field_78026_f))
				.setRegistryName("glowjelly"));
	}

	@Override
	@SuppressWarnings("deprecation")
	public void init(FMLCommonSetupEvent event) {
		// A biome gets a spawn entry only when its key matches one of the four names; any other
		// biome skips to the next iteration. Names without a namespace resolve to the "minecraft"
		// namespace.
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			boolean biomeCriteria = false;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("frozen_ocean")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("cold_ocean")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("deep_cold_ocean")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("deep_frozen_ocean")))
				biomeCriteria = true;
			if (!biomeCriteria)
				continue;
			// Spawn entry with weight 20 and group size from 1 to 3.
			biome.func_76747_a(EntityClassification.WATER_CREATURE).add(new Biome.SpawnListEntry(entity, 20, 1, 3));
		}
		// Reuses the squid's spawn predicate, so placement follows the same checks as squids in
		// water.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.IN_WATER,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, SquidEntity::func_223365_b);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
			// The 0.4f argument is the shadow size; the anonymous subclass adds the glow layer in
			// its initializer, so it is drawn after the base model.
			return new MobRenderer(renderManager, new Modelglowjelly(), 0.4f) {
				{
					this.func_177094_a(new GlowingLayer<>(this));
				}
				@Override
				public ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("brine:textures/glowjelly.png");
				}
			};
		});
	}
	public static class CustomEntity extends CreatureEntity {
		/**
		 * Client-side path: the spawn packet carries no type here, so the static field supplies
		 * it.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}
		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 3;
			func_94061_f(false);
			// Swim controller: drifts upward in water and steers towards the move target
			this.field_70765_h = new MovementController(this) {
				@Override
				public void func_75641_c() {
					if (CustomEntity.this.func_208600_a(FluidTags.field_206959_a)) {
						CustomEntity.this.func_213317_d(CustomEntity.this.func_213322_ci().func_72441_c(0.0D, 0.005D, 0.0D));
					}
					// Steering applies only while the controller is in MOVE_TO and the navigator
					// call returns false; in any other state the speed is zeroed in the else
					// branch.
					if (this.field_188491_h == MovementController.Action.MOVE_TO && !CustomEntity.this.func_70661_as().func_75500_f()) {
						double dx = this.field_75646_b - CustomEntity.this.func_226277_ct_();
						double dy = this.field_75647_c - CustomEntity.this.func_226278_cu_();
						double dz = this.field_75644_d - CustomEntity.this.func_226281_cx_();
						// Turns the vertical offset into a fraction of the straight-line distance;
						// for an offset of (3, 4, 0) the distance is 5 and dy becomes 0.8.
						dy = dy / MathHelper.func_76133_a(dx * dx + dy * dy + dz * dz);
						// Target yaw is atan2(dz, dx) in degrees minus 90, with the turn bounded
						// by the 90.0F argument; for dx = 0 and dz = 5, atan2 gives 90 degrees and
						// the target yaw is 0.
						CustomEntity.this.field_70177_z = this.func_75639_a(CustomEntity.this.field_70177_z,
								(float) (MathHelper.func_181159_b(dz, dx) * (180F / (float) Math.PI)) - 90.0F, 90.0F);
						// Keeps the body facing the same way as the new yaw.
						CustomEntity.this.field_70761_aq = CustomEntity.this.field_70177_z;
						// Eases speed one eighth of the way toward the goal speed each tick; from
						// 0 toward a goal of 0.3 the first tick gives 0.0375.
						CustomEntity.this.func_70659_e(MathHelper.func_219799_g(0.125F, CustomEntity.this.func_70689_ay(),
								(float) (this.field_75645_e * CustomEntity.this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111126_e())));
						// Vertical push is speed × dy × 0.1; with speed 0.0375 and dy 0.8 that
						// adds 0.003 to the y velocity.
						CustomEntity.this.func_213317_d(CustomEntity.this.func_213322_ci()
								.func_72441_c(0.0D, CustomEntity.this.func_70689_ay() * dy * 0.1D, 0.0D));
					} else {
						CustomEntity.this.func_70659_e(0.0F);
					}
				}
			};
			// Replaces the default navigator so that paths are planned for swimming.
			this.field_70699_by = new SwimmerPathNavigator(this, this.field_70170_p);
		}
		@Override
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}
		/**
		 * A lower number means higher priority, so random swimming (speed 1.0, chance interval 40)
		 * is tried before following mobs, and random looking comes last.
		 */
		protected void func_184651_r() {
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new RandomSwimmingGoal(this, 1.0D, 40));
			this.field_70714_bg.func_75776_a(2, new FollowMobGoal(this, 1, 10, 5));
			this.field_70714_bg.func_75776_a(3, new LookRandomlyGoal(this));
		}
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			super.func_213333_a(source, looting, recentlyHitIn);
		}
		public SoundEvent func_184639_G() {
			// Each sound is looked up in the registry by the vanilla squid event name at call
			// time.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.squid.ambient"));
		}
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.squid.hurt"));
		}
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.squid.death"));
		}
		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// The comparison is by identity against a shared constant, and returning false means
			// this source deals no damage at all.
			if (source == DamageSource.field_76369_e) {
				return false;
			}
			return super.func_70097_a(source, amount);
		}

		public void func_70030_z() {
			super.func_70030_z();
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			// A fresh map is built on every call; the procedure reads the entity, x, y, z and
			// world under exactly these keys, with the coordinates boxed as Double.
			Map<String, Object> dependencies = new HashMap<>();
			dependencies.put("entity", this);
			dependencies.put("x", x);
			dependencies.put("y", y);
			dependencies.put("z", z);
			dependencies.put("world", this.field_70170_p);
			AnglerfishOnEntityTickUpdateProcedure.executeProcedure(dependencies);
		}

		@Override
		protected void func_110147_ax() {
			// The superclass runs first so that the base attributes exist before the null checks
			// below.
			super.func_110147_ax();
			// Each attribute is set only if present. Attack damage is registered first when
			// missing, so its set call never meets a null.
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(12);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			// Safe to call directly because the lines above register the attribute whenever the
			// lookup returns null.
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(2);
		}
		public boolean func_70648_aU() {
			return true;
		}

		@Override
		public boolean func_205019_a(IWorldReader worldreader) {
			return worldreader.func_195585_a(this, VoxelShapes.func_197881_a(this.func_174813_aQ()));
		}
		@Override
		public boolean func_96092_aw() {
			return false;
		}
	}
	@OnlyIn(Dist.CLIENT)
	private static class GlowingLayer<T extends Entity, M extends EntityModel<T>> extends LayerRenderer<T, M> {
		public GlowingLayer(IEntityRenderer<T, M> er) {
			super(er);
		}

		@Override
		public void func_225628_a_(MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn,
				T entitylivingbaseIn, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks,
				float netHeadYaw, float headPitch) {
			IVertexBuilder ivertexbuilder = bufferIn.getBuffer(RenderType.func_228652_i_(new ResourceLocation("brine:textures/glowjelly_light.png")));
			// Rendered at full brightness so the light texture glows
			this.func_215332_c().func_225598_a_(matrixStackIn, ivertexbuilder, 15728640, OverlayTexture.field_229196_a_, 1.0F, 1.0F, 1.0F, 1.0F);
		}
	}
	/**
	 * Builds a 64×64-textured model as one root part with two child parts, so rendering the root
	 * draws the whole tree.
	 */
	public static class Modelglowjelly extends EntityModel<Entity> {
		private final ModelRenderer Jellyfish;
		private final ModelRenderer Tentacles;
		private final ModelRenderer RotatedTentacles;
		public Modelglowjelly() {
			field_78090_t = 64;
			field_78089_u = 64;
			Jellyfish = new ModelRenderer(this);
			Jellyfish.func_78793_a(0.0F, 22.0F, 0.0F);
			// Bell body of 10×8×10 inflated by 1.0, followed by four 2×2×2 nubs on its sides and
			// one on top.
			Jellyfish.func_78784_a(0, 0).func_228303_a_(-5.0F, -8.0F, -5.0F, 10.0F, 8.0F, 10.0F, 1.0F, false);
			Jellyfish.func_78784_a(0, 0).func_228303_a_(-7.0F, -5.0F, -1.0F, 2.0F, 2.0F, 2.0F, 0.0F, false);
			Jellyfish.func_78784_a(0, 0).func_228303_a_(-1.0F, -5.0F, -7.0F, 2.0F, 2.0F, 2.0F, 0.0F, false);
			Jellyfish.func_78784_a(0, 0).func_228303_a_(5.0F, -5.0F, -1.0F, 2.0F, 2.0F, 2.0F, 0.0F, false);
			Jellyfish.func_78784_a(0, 0).func_228303_a_(-1.0F, -5.0F, 5.0F, 2.0F, 2.0F, 2.0F, 0.0F, false);
			Jellyfish.func_78784_a(0, 0).func_228303_a_(-1.0F, -10.0F, -1.0F, 2.0F, 2.0F, 2.0F, 0.0F, false);
			Tentacles = new ModelRenderer(this);
			Tentacles.func_78793_a(0.0F, 1.0F, 0.0F);
			// The child is attached before its boxes are added, which is fine because the renderer
			// keeps a reference and the boxes are added to that same object.
			Jellyfish.func_78792_a(Tentacles);
			// Four zero-thickness planes, each 27 tall, forming the sides of a 10×10 square
			// hanging below the bell; the 2×2×2 boxes after them hang near the lower ends.
			Tentacles.func_78784_a(40, 0).func_228303_a_(-5.0F, 0.0F, 5.0F, 10.0F, 27.0F, 0.0F, 0.0F, false);
			Tentacles.func_78784_a(40, 0).func_228303_a_(-5.0F, 0.0F, -5.0F, 10.0F, 27.0F, 0.0F, 0.0F, false);
			Tentacles.func_78784_a(0, 8).func_228303_a_(-5.0F, 0.0F, -5.0F, 0.0F, 27.0F, 10.0F, 0.0F, false);
			Tentacles.func_78784_a(0, 8).func_228303_a_(5.0F, 0.0F, -5.0F, 0.0F, 27.0F, 10.0F, 0.0F, false);
			Tentacles.func_78784_a(0, 0).func_228303_a_(1.5F, 27.0F, -6.0F, 2.0F, 2.0F, 2.0F, 0.0F, false);
			Tentacles.func_78784_a(0, 0).func_228303_a_(1.5F, 27.0F, 4.0F, 2.0F, 2.0F, 2.0F, 0.0F, false);
			Tentacles.func_78784_a(0, 0).func_228303_a_(-3.5F, 26.0F, -6.0F, 2.0F, 2.0F, 2.0F, 0.0F, false);
			Tentacles.func_78784_a(0, 0).func_228303_a_(-3.5F, 26.0F, 4.0F, 2.0F, 2.0F, 2.0F, 0.0F, false);
			Tentacles.func_78784_a(0, 0).func_228303_a_(-1.5F, 23.0F, -6.0F, 2.0F, 2.0F, 2.0F, 0.0F, false);
			Tentacles.func_78784_a(0, 0).func_228303_a_(-1.5F, 23.0F, 4.0F, 2.0F, 2.0F, 2.0F, 0.0F, false);
			Tentacles.func_78784_a(0, 0).func_228303_a_(4.0F, 24.0F, -3.5F, 2.0F, 2.0F, 2.0F, 0.0F, false);
			Tentacles.func_78784_a(0, 0).func_228303_a_(-6.0F, 24.0F, -3.5F, 2.0F, 2.0F, 2.0F, 0.0F, false);
			Tentacles.func_78784_a(0, 0).func_228303_a_(4.0F, 27.0F, -0.5F, 2.0F, 2.0F, 2.0F, 0.0F, false);
			Tentacles.func_78784_a(0, 0).func_228303_a_(-6.0F, 27.0F, -0.5F, 2.0F, 2.0F, 2.0F, 0.0F, false);
			Tentacles.func_78784_a(0, 0).func_228303_a_(4.0F, 26.0F, 2.5F, 2.0F, 2.0F, 2.0F, 0.0F, false);
			Tentacles.func_78784_a(0, 0).func_228303_a_(-6.0F, 26.0F, 2.5F, 2.0F, 2.0F, 2.0F, 0.0F, false);
			RotatedTentacles = new ModelRenderer(this);
			RotatedTentacles.func_78793_a(0.0F, 27.0F, 0.0F);
			Jellyfish.func_78792_a(RotatedTentacles);
			// Rotated about the y axis so its two crossed planes sit between the straight tentacle
			// sides.
			setRotationAngle(RotatedTentacles, 0.0F, -0.7854F, 0.0F);
			RotatedTentacles.func_78784_a(48, 37).func_228303_a_(0.0F, -26.0F, -4.0F, 0.0F, 19.0F, 8.0F, 0.0F, false);
			RotatedTentacles.func_78784_a(32, 45).func_228303_a_(-4.0F, -26.0F, 0.0F, 8.0F, 19.0F, 0.0F, 0.0F, false);
		}
		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay,
				float red, float green, float blue, float alpha) {
			// Only the root is rendered, and the colour arguments are not passed on, so tinting
			// has no effect on this model.
			Jellyfish.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}
		/**
		 * Writes the three rotation fields directly, in radians, and is applied once at
		 * construction.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
		/**
		 * Left empty, so no part ever moves with limb swing, age or head angles.
		 */
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		}
	}
}
