/*
 * Defines and registers a small ambient creature entity type named snail_gary, binds a client
 * renderer that draws it with an in-file box model and one fixed texture, and forwards its spawn
 * and tick events to separate procedure classes. initElements builds the EntityType and stores it
 * in the static entity field. That field is read later by the registration supplier, the client
 * renderer binding and the packet constructor of CustomEntity, so initElements must run before any
 * of them.
 */
package brine.entity;

import brine.BrineModElements;
import brine.procedures.SnailGaryOnEntityTickUpdateProcedure;
import brine.procedures.SnailGaryOnInitialEntitySpawnProcedure;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.BlockState;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.ILivingEntityData;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.IPacket;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;

@BrineModElements.ModElement.Tag
public class SnailGaryEntity extends BrineModElements.ModElement {
	public static EntityType entity = null;
	public SnailGaryEntity(BrineModElements instance) {
		super(instance, 187);
		// Registering this object on the mod event bus is what lets the @SubscribeEvent method
		// registerModels receive ModelRegistryEvent; without it no renderer would be bound.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// The client factory CustomEntity::new resolves to the constructor taking a
		// FMLPlayMessages.SpawnEntity and a World, so entities built on the client from a spawn
		// packet go through that constructor. The same name, snail_gary, is used for both
		// func_206830_a and the registry name.
		entity = EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.AMBIENT).setShouldReceiveVelocityUpdates(true)
				.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(0.4f, 0.3f)
				.func_206830_a("snail_gary").setRegistryName("snail_gary");
		// A supplier is added instead of the value, so the static field is read when the supplier
		// is called, not when it is added.
		elements.entities.add(() -> entity);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// Each render manager gets its own anonymous MobRenderer holding a new Modelsnail_gary
		// instance.
		RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
			return new MobRenderer(renderManager, new Modelsnail_gary(), 0.4f) {
				@Override
				public ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("brine:textures/snail_gary.png");
				}
			};
		});
	}

	public static class CustomEntity extends CreatureEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// The packet's contents are not read; the constructor only delegates using the static
			// entity type and the given world.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 1;
			func_94061_f(false);
			func_110163_bv();
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Returning the Forge spawning packet pairs with the custom client factory set in
			// initElements, which rebuilds the entity on the client from that packet.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// The super call keeps any goals the parent registers, and the three below are added
			// after them with priorities 1, 2 and 3.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new RandomWalkingGoal(this, 1.0));
			this.field_70714_bg.func_75776_a(2, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(3, new SwimGoal(this));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		public boolean func_213397_c(double distanceToClosestPlayer) {
			return false;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			super.func_213333_a(source, looting, recentlyHitIn);
		}

		@Override
		public SoundEvent func_184639_G() {
			// Each call looks the sound up again in the Forge sound registry by its resource
			// location; the same pattern is used for the hurt and death sounds below.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("brine:snail_idle"));
		}

		@Override
		public void func_180429_a(BlockPos pos, BlockState blockIn) {
			// Both pos and blockIn are ignored, so the same step sound at 0.15 and 1 plays
			// whatever block is walked on.
			this.func_184185_a(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("brine:snail_step")), 0.15f, 1);
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource damageSource) {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("brine:snail_hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("brine:snail_death"));
		}

		@Override
		public ILivingEntityData func_213386_a(IWorld world, DifficultyInstance difficulty, SpawnReason reason, ILivingEntityData livingdata, CompoundNBT tag) {
			// The parent's result is kept and returned unchanged. The procedure runs after super,
			// and its map carries only the entity under the key "entity".
			ILivingEntityData retval = super.func_213386_a(world, difficulty, reason, livingdata, tag);
			Map<String, Object> dependencies = new HashMap<>();
			dependencies.put("entity", this);
			SnailGaryOnInitialEntitySpawnProcedure.executeProcedure(dependencies);
			return retval;
		}

		@Override
		public void func_70030_z() {
			// A new map is built on every call, holding the entity, its current x, y and z
			// coordinates, and its world. The procedure reads them by these exact string keys.
			super.func_70030_z();
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			Map<String, Object> dependencies = new HashMap<>();
			dependencies.put("entity", this);
			dependencies.put("x", x);
			dependencies.put("y", y);
			dependencies.put("z", z);
			dependencies.put("world", this.field_70170_p);
			SnailGaryOnEntityTickUpdateProcedure.executeProcedure(dependencies);
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// The first three attributes are only changed if they already exist, and are skipped
			// silently otherwise.
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.2);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(6);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(1);
			// This attribute is registered when missing, so the call on the next line never sees
			// null, and its value is then always set to 0.
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(0);
		}
	}

	public static class Modelsnail_gary extends EntityModel<Entity> {
		private final ModelRenderer Snail;
		private final ModelRenderer Shell;

		public Modelsnail_gary() {
			field_78090_t = 32;
			field_78089_u = 32;
			Snail = new ModelRenderer(this);
			Snail.func_78793_a(0.0F, 24.0F, -1.0F);
			// Every box belongs to the Snail part, whose origin was set just above; each box is
			// placed relative to that origin.
			Snail.func_78784_a(0, 10).func_228303_a_(-1.5F, -2.0F, -4.0F, 3.0F, 2.0F, 7.0F, 0.0F, false);
			Snail.func_78784_a(16, 0).func_228303_a_(-1.0F, -1.0F, 3.0F, 2.0F, 1.0F, 2.0F, 0.0F, false);
			Snail.func_78784_a(0, 0).func_228303_a_(-1.5F, -5.0F, -4.0F, 1.0F, 3.0F, 1.0F, 0.0F, false);
			Snail.func_78784_a(0, 0).func_228303_a_(0.5F, -5.0F, -4.0F, 1.0F, 3.0F, 1.0F, 0.0F, false);
			Snail.func_78784_a(0, 4).func_228303_a_(0.5F, -5.0F, -4.25F, 1.0F, 1.0F, 1.0F, -0.2F, false);
			Snail.func_78784_a(0, 4).func_228303_a_(-1.5F, -5.0F, -4.25F, 1.0F, 1.0F, 1.0F, -0.2F, false);
			Shell = new ModelRenderer(this);
			Shell.func_78793_a(0.0F, -1.25F, -2.0F);
			// Making Shell a child of Snail places it relative to Snail and makes it render
			// whenever Snail renders.
			Snail.func_78792_a(Shell);
			// The rotation is set before the shell's box is added. Only the x angle changes, to
			// -0.1745; y and z stay at 0.
			setRotationAngle(Shell, -0.1745F, 0.0F, 0.0F);
			Shell.func_78784_a(0, 0).func_228303_a_(-2.5F, -4.2349F, -0.0855F, 5.0F, 4.0F, 6.0F, 0.0F, false);
		}

		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			// Only the root part is rendered, and Shell comes with it as a child. The red, green,
			// blue and alpha arguments are not passed on.
			Snail.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

		/**
		 * Writes the three angle fields of the given part directly. In this file only Shell uses
		 * it.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
	}
}
