/*
 * Defines a clam creature for the game, together with its entity type, its spawn egg, where it
 * spawns, and its client-side model and renderer. initElements must run first, because it fills
 * the static entity field that later spawn setup, renderer registration and the packet-based
 * constructor all read. The mod's common setup adds the clam to the spawn lists of nine named
 * biomes and sets a ground placement check. CustomEntity replaces its movement controller and path
 * navigator with water-oriented ones, refuses three damage sources, and hands itself to
 * ClamOnEntityTickUpdateProcedure on every func_70030_z call. Modelclam builds a fixed two-part
 * shell in which the top half is a child of the base.
 */
package brine.entity;

import brine.BrineModElements;
import brine.procedures.ClamOnEntityTickUpdateProcedure;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.controller.MovementController;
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
public class ClamEntity extends BrineModElements.ModElement {
	/**
	 * Stays null until initElements runs, so any code that reads it earlier gets null.
	 */
	public static EntityType entity = null;

	public ClamEntity(BrineModElements instance) {
		super(instance, 184);
		// Registering on the mod event bus is what lets registerModels receive ModelRegistryEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// setCustomClientFactory uses the packet constructor, which matches the Forge spawn packet
		// returned by func_213297_N.
		entity = EntityType.Builder
				.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.CREATURE).setShouldReceiveVelocityUpdates(true)
				.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(0.9f, 0.5f)

				.func_206830_a("clam").setRegistryName("clam");
		// Both suppliers read the static field only when they are invoked, so they must not be
		// called before the assignment above.
		elements.entities.add(() -> entity);
		elements.items.add(
				() -> new SpawnEggItem(entity, -2300989, -5259611, new Item.Properties().func_200916_a(ItemGroup.field_78026_f)).setRegistryName("clam"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Each biome's registry key is compared with nine fixed names, and only exact matches get
		// the spawn entry. Any name with no registered biome simply never matches.
		for (Biome biome : ForgeRegistries.BIOMES.getValues())
			if ((ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("brine:kelp_cliffs"))) || ((ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("ocean"))) || ((ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("deep_ocean"))) || ((ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("warm_ocean"))) || ((ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("lukewarm_ocean"))) || ((ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("cold_ocean"))) || ((ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("deep_warm_ocean"))) || ((ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("deep_lukewarm_ocean"))) || ((ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("deep_cold_ocean")))))))))))) {
				biome.func_76747_a(EntityClassification.CREATURE).add(new Biome.SpawnListEntry(entity, 20, 1, 3));
			}
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, (entityType, world, reason, pos, random) -> {
					// Spawning is allowed only when the block under pos has material
					// Material.field_151577_b and func_226659_b_ at pos, with argument 0, is above
					// 8.
					return (world.func_180495_p(pos.func_177977_b()).func_185904_a() == Material.field_151577_b && world.func_226659_b_(pos, 0) > 8);
				});
	}

	@OnlyIn(Dist.CLIENT)
	@SubscribeEvent
	public void registerModels(ModelRegistryEvent event) {
		// This runs on the client only and relies on entity already being set by initElements.
		RenderingRegistry.registerEntityRenderingHandler(entity,
				renderManager -> new MobRenderer(renderManager, new Modelclam(), 0.9f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						// Every clam uses this one texture, whatever entity is passed in.
						return new ResourceLocation("brine:textures/clam.png");
					}
				});
	}

	public static class CustomEntity extends CreatureEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// Delegates with the static entity type, so a client spawn packet arriving before
			// initElements would pass a null type.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 3;
			func_94061_f(false);
			this.field_70765_h = new MovementController(this) {
				@Override
				public void func_75641_c() {
					// While func_208600_a is true for this tag, 0.005 is added to vertical
					// velocity on every controller update, even when the entity is not moving.
					if (CustomEntity.this.func_208600_a(FluidTags.field_206959_a)) {
						CustomEntity.this.func_213317_d(CustomEntity.this.func_213322_ci().func_72441_c(0.0D, 0.005D, 0.0D));
					}
					// Movement is driven only while the action is MOVE_TO and the navigator's
					// func_75500_f is false. Otherwise speed drops to zero.
					if (this.field_188491_h == MovementController.Action.MOVE_TO && !CustomEntity.this.func_70661_as().func_75500_f()) {
						double dx = this.field_75646_b - CustomEntity.this.func_226277_ct_();
						double dy = this.field_75647_c - CustomEntity.this.func_226278_cu_();
						double dz = this.field_75644_d - CustomEntity.this.func_226281_cx_();
						// This turns dy into its share of the full distance. For example, dx=3,
						// dy=4, dz=0 gives a squared sum of 25, so dy becomes 4 over its root,
						// which is 0.8.
						dy = dy / MathHelper.func_76133_a(dx * dx + dy * dy + dz * dz);
						// The heading angle is converted to degrees, shifted by -90, and passed
						// through func_75639_a with a limit of 90.
						CustomEntity.this.field_70177_z = this.func_75639_a(CustomEntity.this.field_70177_z,
								(float) (MathHelper.func_181159_b(dz, dx) * (180F / (float) Math.PI)) - 90.0F, 90.0F);
						CustomEntity.this.field_70761_aq = CustomEntity.this.field_70177_z;
						// The speed moves 0.125 of the way from the current speed toward the
						// requested speed times the movement attribute, and that attribute is set
						// to 0.3 in func_110147_ax.
						CustomEntity.this.func_70659_e(MathHelper.func_219799_g(0.125F, CustomEntity.this.func_70689_ay(),
								(float) (this.field_75645_e * CustomEntity.this.func_110148_a(SharedMonsterAttributes.field_111263_d)
										.func_111126_e())));
						// Vertical motion comes from the new speed times the normalised dy times
						// 0.1, so a target straight above rises fastest.
						CustomEntity.this.func_213317_d(CustomEntity.this.func_213322_ci()
								.func_72441_c(0.0D, CustomEntity.this.func_70689_ay() * dy * 0.1D, 0.0D));
					} else {
						CustomEntity.this.func_70659_e(0.0F);
					}
				}
			};
			this.field_70699_by = new SwimmerPathNavigator(this, this.field_70170_p);
		}

		@Override
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			super.func_213333_a(source, looting, recentlyHitIn);
		}

		@Override
		public SoundEvent func_184639_G() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("brine:clam_idle"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("brine:clam_hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("brine:clam_die"));
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// DamageSource is compared by reference, so only these three exact static instances
			// are refused. Every other source goes to the superclass.
			if (source == DamageSource.field_76379_h)
				return false;
			if (source == DamageSource.field_76367_g)
				return false;
			if (source == DamageSource.field_76369_e)
				return false;
			return super.func_70097_a(source, amount);
		}

		@Override
		public void func_70030_z() {
			super.func_70030_z();
			Map<String, Object> dependencies = new HashMap<>();
			dependencies.put("entity", this);
			// A fresh map is built on each call, and the procedure receives this entity under the
			// key "entity".
			ClamOnEntityTickUpdateProcedure.executeProcedure(dependencies);
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// Each attribute is set only if it already exists on the entity.
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(30);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(16);
			// This attribute is registered when it is absent, which keeps the unconditional call
			// on the next line from getting null.
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(0);
		}

		@Override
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

	/**
	 * Contains no animation: the pose is fixed at construction and func_225597_a_ leaves it
	 * unchanged.
	 */
	public static class Modelclam extends EntityModel<Entity> {
		private final ModelRenderer Clam;
		private final ModelRenderer Top;

		public Modelclam() {
			field_78090_t = 64;
			field_78089_u = 64;
			Clam = new ModelRenderer(this);
			Clam.func_78793_a(0.0F, 24.0F, 0.0F);
			Clam.func_78784_a(0, 21).func_228303_a_(-8.0F, -5.0F, -8.0F, 16.0F, 5.0F, 16.0F, 0.0F, false);
			// A box with zero height is a flat plane, here set 2 units below the top of the 5-unit
			// base.
			Clam.func_78784_a(0, 42).func_228303_a_(-8.0F, -2.0F, -8.0F, 16.0F, 0.0F, 16.0F, 0.0F, false);
			Clam.func_78784_a(0, 0).func_228303_a_(-2.0F, -5.0F, -2.0F, 4.0F, 4.0F, 4.0F, 0.0F, false);
			Top = new ModelRenderer(this);
			// Top's pivot sits at z=8 on the base's edge, and its boxes run from z -16 to 0
			// relative to that pivot. They therefore cover the base's span of -8 to 8, and the
			// tilt turns them about that rear edge.
			Top.func_78793_a(0.0F, -4.0F, 8.0F);
			// As a child of Clam, Top is drawn through Clam's render call and inherits its offset.
			Clam.func_78792_a(Top);
			setRotationAngle(Top, -0.2618F, 0.0F, 0.0F);
			Top.func_78784_a(0, 0).func_228303_a_(-8.0F, -4.0F, -16.0F, 16.0F, 5.0F, 16.0F, 0.0F, false);
			Top.func_78784_a(0, 42).func_228303_a_(-8.0F, -2.0F, -16.0F, 16.0F, 0.0F, 16.0F, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green,
				float blue, float alpha) {
			// Only the root part is drawn, so Top is drawn through it. The red, green, blue and
			// alpha arguments are not passed on.
			Clam.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			// These three fields receive the x, y and z rotation values in the order given.
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		}
	}
}
