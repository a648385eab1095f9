/*
 * Registers a flying monster. initElements builds the entity type and spawn egg into the shared
 * static entity field. init adds spawn entries to three biomes matched by id and sets a ground
 * placement check, and on the client registerModels binds a renderer that draws Modelvenomglider
 * with a fixed texture. CustomEntity supplies the behaviour: flying movement and navigation, a
 * goal that charges a target and hits it on contact, damage filtering, base attribute values, and
 * hooks that pass its position and world to two procedure classes. init, the renderer and the
 * packet constructor all read the static field, so initElements must run before any of them.
 */
package brine.entity;

import brine.BrineModElements;
import brine.procedures.VenomgliderOnEntityTickUpdateProcedure;
import brine.procedures.VenomgliderPlayerCollidesWithThisEntityProcedure;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.BlockState;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.controller.FlyingMovementController;
import net.minecraft.entity.ai.goal.Goal;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.PotionEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.network.IPacket;
import net.minecraft.pathfinding.FlyingPathNavigator;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.Vec3d;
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
public class VenomgliderEntity extends BrineModElements.ModElement {
	/**
	 * Null until initElements assigns it. It is then read by init, registerModels, the spawn egg
	 * supplier and the packet constructor.
	 */
	public static EntityType entity = null;

	public VenomgliderEntity(BrineModElements instance) {
		super(instance, 144);
		// Registering on the mod event bus is what lets the @SubscribeEvent method registerModels
		// receive ModelRegistryEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// Sets a custom client factory, so clients build instances through the packet constructor.
		// The tracking range is 128 with an update interval of 3, and velocity updates are sent.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.CREATURE)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(128).setUpdateInterval(3)
				.setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 0.6f)).func_206830_a("venomglider").setRegistryName("venomglider");
		// Both are added as suppliers, so the type and the egg are only read when the registries
		// are filled, and by then the static field holds the built type.
		elements.entities.add(() -> entity);
		elements.items
				.add(() -> new SpawnEggItem(entity, -13874373, -14460617, new Item.Properties().func_200916_a(ItemGroup.field_78026_f)).setRegistryName("venomglider"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			boolean biomeCriteria = false;
			// 'swamp' and 'swamp_hills' carry no namespace, so ResourceLocation resolves them
			// under minecraft, while the first id uses this mod's brine namespace.
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("brine:quagmire")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("swamp")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("swamp_hills")))
				biomeCriteria = true;
			if (!biomeCriteria)
				continue;
			// Only biomes that matched get a CREATURE spawn entry, with weight 40 and groups of 8
			// to 12.
			biome.func_76747_a(EntityClassification.CREATURE).add(new Biome.SpawnListEntry(entity, 40, 8, 12));
		}
		// A spawn at pos passes only when the block at pos.func_177977_b() has the material
		// compared here and the value from func_226659_b_(pos, 0) is above 8, so exactly 8 fails.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, (entityType, world, reason, pos, random) -> (world.func_180495_p(pos.func_177977_b())
						.func_185904_a() == Material.field_151577_b && world.func_226659_b_(pos, 0) > 8));
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// The factory receives the render manager. The anonymous renderer uses a shadow size of
		// 0.5 and returns the same texture for every instance.
		RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
			return new MobRenderer(renderManager, new Modelvenomglider(), 0.5f) {
				public ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("brine:textures/venomglider.png");
				}
			};
		});
	}
	/**
	 * Server-side instances come from the type's factory, and client-side instances come from
	 * spawn packets through the first constructor.
	 */
	public static class CustomEntity extends MonsterEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// Delegates with the static type, so a packet handled before initElements ran would
			// pass null.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 4;
			func_94061_f(false);
			// The flying controller and navigator replace the defaults, so move targets and paths
			// are not tied to the ground.
			this.field_70765_h = new FlyingMovementController(this, 10, true);
			this.field_70699_by = new FlyingPathNavigator(this, this.field_70170_p);
		}

		public IPacket<?> func_213297_N() {
			// Forge's spawn packet is what lets the client rebuild the entity through the custom
			// client factory set in initElements.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// With priority 1 and the MOVE flag, this charge goal takes movement ahead of the
			// random flight at priority 3.
			this.field_70714_bg.func_75776_a(1, new Goal() {
				{
					this.func_220684_a(EnumSet.of(Goal.Flag.MOVE));
				}

				public boolean func_75250_a() {
					// Starts only when there is a target and the movement controller reports no
					// pending move, so a flight in progress finishes first.
					if (CustomEntity.this.func_70638_az() != null && !CustomEntity.this.func_70605_aq().func_75640_a()) {
						return true;
					}
					return false;
				}

				public boolean func_75253_b() {
					// Keeps running while a move is pending and the target exists and passes
					// func_70089_S. Once the controller stops, the goal ends and can start again
					// on a later tick.
					return CustomEntity.this.func_70605_aq().func_75640_a() && CustomEntity.this.func_70638_az() != null
							&& CustomEntity.this.func_70638_az().func_70089_S();
				}

				public void func_75249_e() {
					LivingEntity livingentity = CustomEntity.this.func_70638_az();
					// Aims at the target's point from func_174824_e(1) with a speed factor of 1.2.
					Vec3d vec3d = livingentity.func_174824_e(1);
					CustomEntity.this.field_70765_h.func_75642_a(vec3d.field_72450_a, vec3d.field_72448_b, vec3d.field_72449_c, 1.2);
				}

				public void func_75246_d() {
					LivingEntity livingentity = CustomEntity.this.func_70638_az();
					// Overlapping bounding boxes trigger the attack, so physical contact, not a
					// reach distance, decides the hit.
					if (CustomEntity.this.func_174813_aQ().func_72326_a(livingentity.func_174813_aQ()))
						CustomEntity.this.func_70652_k(livingentity);
					else {
						double distanceSq = CustomEntity.this.func_70068_e(livingentity);
						// Re-aims only while distanceSq is under 16. Farther away, the heading set when
						// the goal started still applies.
						if (distanceSq < 16) {
							// For example, a distanceSq of 9 (3 blocks) re-aims, while 25 (5
							// blocks) keeps the older heading.
							Vec3d vec3d = livingentity.func_174824_e(1);
							CustomEntity.this.field_70765_h.func_75642_a(vec3d.field_72450_a, vec3d.field_72448_b, vec3d.field_72449_c, 1.2);
						}
					}
				}
			});
			// Target goals go in the second selector. Nearest-player targeting at priority 2 is
			// checked ahead of retaliation at priority 4.
			this.field_70715_bh.func_75776_a(2, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
			this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 0.8, 20) {
				protected Vec3d func_190864_f() {
					// Picks a point up to 16 blocks away on every axis, including y, so wandering
					// covers a cube. For example, nextFloat 0.75 gives (1.5 - 1) * 16 = +8 and 0
					// gives -16, so offsets span [-16, 16).
					Random random = CustomEntity.this.func_70681_au();
					double dir_x = CustomEntity.this.func_226277_ct_() + ((random.nextFloat() * 2 - 1) * 16);
					double dir_y = CustomEntity.this.func_226278_cu_() + ((random.nextFloat() * 2 - 1) * 16);
					double dir_z = CustomEntity.this.func_226281_cx_() + ((random.nextFloat() * 2 - 1) * 16);
					return new Vec3d(dir_x, dir_y, dir_z);
				}
			});
			this.field_70715_bh.func_75776_a(4, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(5, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(6, new SwimGoal(this));
		}

		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223224_c_;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			super.func_213333_a(source, looting, recentlyHitIn);
		}

		public SoundEvent func_184639_G() {
			// Each call looks the sound up again by id in the Forge registry, and the hurt and
			// death sounds below do the same.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("brine:venomglider_idle"));
		}

		public SoundEvent func_184601_bQ(DamageSource ds) {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("brine:venomglider_hurt"));
		}

		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("brine:venomglider_die"));
		}

		/**
		 * Always returns false, whatever the two arguments are.
		 */
		public boolean func_225503_b_(float l, float d) {
			return false;
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// Returns false without calling super for a source whose func_76364_f is a thrown
			// potion and for the two fixed sources below. Every other source takes the normal
			// damage path.
			if (source.func_76364_f() instanceof PotionEntity)
				return false;
			if (source == DamageSource.field_76379_h)
				return false;
			if (source == DamageSource.field_76367_g)
				return false;
			return super.func_70097_a(source, amount);
		}

		@Override
		public void func_70030_z() {
			// After the superclass step, passes x, y, z and world to the tick procedure. The map
			// keys must match the names that procedure reads.
			super.func_70030_z();
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			Map<String, Object> dependencies = new HashMap<>();
			dependencies.put("x", x);
			dependencies.put("y", y);
			dependencies.put("z", z);
			dependencies.put("world", field_70170_p);
			VenomgliderOnEntityTickUpdateProcedure.executeProcedure(dependencies);
		}

		@Override
		public void func_70100_b_(PlayerEntity sourceentity) {
			// Only the position and world are passed, not sourceentity, so the procedure receives
			// nothing about which player collided.
			super.func_70100_b_(sourceentity);
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			Map<String, Object> dependencies = new HashMap<>();
			dependencies.put("x", x);
			dependencies.put("y", y);
			dependencies.put("z", z);
			dependencies.put("world", field_70170_p);
			VenomgliderPlayerCollidesWithThisEntityProcedure.executeProcedure(dependencies);
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// The first three bases are set only if the attribute already exists. The last two are
			// registered when absent, so the unconditional set after each one cannot hit null.
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(10);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(4);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(2);
			if (this.func_110148_a(SharedMonsterAttributes.field_193334_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_193334_e);
			this.func_110148_a(SharedMonsterAttributes.field_193334_e).func_111128_a(0.3);
		}

		// Fall handling is skipped entirely
		protected void func_184231_a(double l, boolean onGroundIn, BlockState state, BlockPos pos) {
		}

		@Override
		public void func_189654_d(boolean ignored) {
			// Ignores the argument and always passes true, so callers cannot set this flag to
			// false.
			super.func_189654_d(true);
		}

		@Override
		public void func_70636_d() {
			super.func_70636_d();
			// Calling this after every superclass update leaves the flag true, whatever the update
			// did.
			this.func_189654_d(true);
		}
	}

	/**
	 * Every part hangs under the Venomglider root, so rendering the root draws the whole body.
	 */
	public static class Modelvenomglider extends EntityModel<Entity> {
		private final ModelRenderer Venomglider;
		private final ModelRenderer Head;
		private final ModelRenderer Thorax;
		private final ModelRenderer Abdomen;
		private final ModelRenderer LeftLegs;
		private final ModelRenderer RightLegs;
		private final ModelRenderer Wings;
		private final ModelRenderer LeftWing;
		private final ModelRenderer LeftWing2;
		private final ModelRenderer RightWing;
		private final ModelRenderer RightWing2;

		public Modelvenomglider() {
			// The texture is 32 by 32 pixels, and the func_78784_a offsets below index into it.
			field_78090_t = 32;
			field_78089_u = 32;

			Venomglider = new ModelRenderer(this);
			Venomglider.func_78793_a(0.0F, 17.0F, 5.0F);
			

			Head = new ModelRenderer(this);
			Head.func_78793_a(0.0F, 3.5F, -9.0F);
			Venomglider.func_78792_a(Head);
			// Angles are in radians, so 0.5236 pitches the head about 30 degrees.
			setRotationAngle(Head, 0.5236F, 0.0F, 0.0F);
			Head.func_78784_a(0, 0).func_228303_a_(-1.5F, -1.049F, -3.683F, 3.0F, 2.0F, 4.0F, -0.01F, false);
			Head.func_78784_a(0, 6).func_228303_a_(-1.0F, -4.049F, -3.0F, 2.0F, 3.0F, 2.0F, 0.0F, false);

			Thorax = new ModelRenderer(this);
			Thorax.func_78793_a(0.0F, 3.5F, -6.5F);
			Venomglider.func_78792_a(Thorax);
			Thorax.func_78784_a(0, 11).func_228303_a_(-2.0F, -1.5F, -2.5F, 4.0F, 3.0F, 5.0F, 0.0F, false);

			Abdomen = new ModelRenderer(this);
			Abdomen.func_78793_a(0.0F, 3.5F, -4.25F);
			Venomglider.func_78792_a(Abdomen);
			setRotationAngle(Abdomen, -0.0873F, 0.0F, 0.0F);
			Abdomen.func_78784_a(0, 19).func_228303_a_(-2.5F, -2.0F, 0.0F, 5.0F, 4.0F, 6.0F, 0.0F, false);
			Abdomen.func_78784_a(8, 6).func_228303_a_(-2.0F, -1.5F, 6.0F, 4.0F, 3.0F, 2.0F, 0.0F, false);

			LeftLegs = new ModelRenderer(this);
			LeftLegs.func_78793_a(2.0F, 5.0F, -6.5F);
			Venomglider.func_78792_a(LeftLegs);
			setRotationAngle(LeftLegs, 0.0F, 0.0F, -0.2618F);
			// The leg boxes have zero width, so each one is a flat plane. There are three per
			// side, spaced 1.75 apart along z.
			LeftLegs.func_78784_a(0, 0).func_228303_a_(0.0F, 0.0F, 1.25F, 0.0F, 2.0F, 1.0F, 0.0F, false);
			LeftLegs.func_78784_a(0, 0).func_228303_a_(0.0F, 0.0F, -0.5F, 0.0F, 2.0F, 1.0F, 0.0F, false);
			LeftLegs.func_78784_a(0, 0).func_228303_a_(0.0F, 0.0F, -2.25F, 0.0F, 2.0F, 1.0F, 0.0F, false);

			RightLegs = new ModelRenderer(this);
			RightLegs.func_78793_a(-2.0F, 5.0F, -6.5F);
			Venomglider.func_78792_a(RightLegs);
			setRotationAngle(RightLegs, 0.0F, 0.0F, 0.2618F);
			// The right side mirrors the left: the pivot x and the roll are negated, and the final
			// true flips the texture.
			RightLegs.func_78784_a(0, 0).func_228303_a_(0.0F, 0.0F, 1.25F, 0.0F, 2.0F, 1.0F, 0.0F, true);
			RightLegs.func_78784_a(0, 0).func_228303_a_(0.0F, 0.0F, -0.5F, 0.0F, 2.0F, 1.0F, 0.0F, true);
			RightLegs.func_78784_a(0, 0).func_228303_a_(0.0F, 0.0F, -2.25F, 0.0F, 2.0F, 1.0F, 0.0F, true);

			Wings = new ModelRenderer(this);
			Wings.func_78793_a(0.0F, 2.0F, -7.0F);
			Venomglider.func_78792_a(Wings);
			// Both wings hang from this pivot, so its pitch of about -55 degrees applies before
			// their own yaw and roll.
			setRotationAngle(Wings, -0.9599F, 0.0F, 0.0F);
			

			LeftWing = new ModelRenderer(this);
			LeftWing.func_78793_a(0.5F, 0.0F, 0.0F);
			Wings.func_78792_a(LeftWing);
			setRotationAngle(LeftWing, 0.0F, 0.6109F, 0.5236F);
			

			LeftWing2 = new ModelRenderer(this);
			LeftWing2.func_78793_a(-1.0F, 5.0F, 2.0F);
			LeftWing.func_78792_a(LeftWing2);
			// The outer wing panels are flat 13 by 2 planes, and they are the parts the animation
			// swings.
			LeftWing2.func_78784_a(20, 0).func_228303_a_(1.0F, -18.0F, -2.0F, 0.0F, 13.0F, 2.0F, 0.0F, false);

			RightWing = new ModelRenderer(this);
			RightWing.func_78793_a(-0.5F, 0.0F, 0.0F);
			Wings.func_78792_a(RightWing);
			setRotationAngle(RightWing, 0.0F, -0.6109F, -0.5236F);
			

			RightWing2 = new ModelRenderer(this);
			RightWing2.func_78793_a(1.0F, 5.0F, 2.0F);
			RightWing.func_78792_a(RightWing2);
			RightWing2.func_78784_a(20, 0).func_228303_a_(-1.0F, -18.0F, -2.0F, 0.0F, 13.0F, 2.0F, 0.0F, true);
		}

		@Override
		public void func_225598_a_(MatrixStack matrix, IVertexBuilder buffer, int packedLight, int packedOverlay, float r, float g, float b, float a) {
			// The colour and alpha arguments are not passed on. Only light and overlay reach the
			// root, which draws its children.
			Venomglider.func_228308_a_(matrix, buffer, packedLight, packedOverlay);
		}

		public void setRotationAngle(ModelRenderer output, float x, float y, float z) {
			// Overwrites all three angles of the given part.
			output.field_78795_f = x;
			output.field_78796_g = y;
			output.field_78808_h = z;
		}

		/**
		 * Only LeftWing2 and RightWing2 change here. Every other part keeps the angles set in the
		 * constructor.
		 */
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// Wing swing is cos(limbSwing * 0.6662) * limbSwingAmount. The right wing adds PI, so it
			// moves in opposite phase: where left = limbSwingAmount, right = -limbSwingAmount. When
			// limbSwingAmount is 0, both wings stay at 0.
			LeftWing2.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
			RightWing2.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
		}
	}
}
