/*
 * Defines the anglerfish: a water-creature entity type, its spawn placement rule, a client
 * renderer and a two-part model. The constructor subscribes to the mod bus so the renderer can be
 * registered. initElements builds the single EntityType kept in the static field, and common setup
 * adds the placement rule for it. Each time CustomEntity.func_70030_z runs, it packs its position
 * and world into a map and hands it to AnglerfishOnEntityTickUpdateProcedure.
 */
package brine.entity;

import brine.BrineModElements;
import brine.procedures.AnglerfishOnEntityTickUpdateProcedure;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.goal.RandomSwimmingGoal;
import net.minecraft.entity.passive.SquidEntity;
import net.minecraft.network.IPacket;
import net.minecraft.pathfinding.SwimmerPathNavigator;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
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

@BrineModElements.ModElement.Tag
public class AnglerfishEntity extends BrineModElements.ModElement {
	/**
	 * Set once by initElements and shared by the supplier, the renderer, the placement rule and
	 * the packet constructor; it stays null until then.
	 */
	public static EntityType entity = null;

	public AnglerfishEntity(BrineModElements instance) {
		super(instance, 63);
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// Tracking range 64 and update interval 3 go to Forge's builder. setCustomClientFactory
		// lets the client build the entity from the spawn packet through the packet constructor.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.WATER_CREATURE)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
				.func_220321_a(0.6f, 0.5f).func_206830_a("anglerfish").setRegistryName("anglerfish"));
		// The supplier returns the same instance every time rather than building a new one.
		elements.entities.add(() -> entity);
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Uses the IN_WATER placement type with the MOTION_BLOCKING_NO_LEAVES heightmap, and
		// reuses the squid's spawn predicate.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.IN_WATER,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, SquidEntity::func_223365_b);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// Client only: binds the type to a MobRenderer with this model and a shadow size of 0.4,
		// always returning the same texture.
		RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
			return new MobRenderer(renderManager, new Modelanglerfish(), 0.4f) {
				@Override
				public ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("brine:textures/anglerfish.png");
				}
			};
		});
	}

	public static class CustomEntity extends CreatureEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// Delegates with the static type, so this constructor works only after initElements
			// has set it.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 3;
			// Replaces the default navigator with a SwimmerPathNavigator bound to this entity's
			// world.
			this.field_70699_by = new SwimmerPathNavigator(this, this.field_70170_p);
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Forge's spawn packet, which the client handles with the custom client factory set in
			// initElements.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Adds RandomSwimmingGoal at priority 1, with speed 1.0 and interval 40.
			this.field_70714_bg.func_75776_a(1, new RandomSwimmingGoal(this, 1.0D, 40));
		}

		@Override
		public void func_70030_z() {
			super.func_70030_z();
			// Keys must match the ones the procedure reads. The coordinates are boxed as Double,
			// which the procedure's (double) casts unbox.
			Map<String, Object> dependencies = new HashMap<>();
			dependencies.put("entity", this);
			dependencies.put("x", this.func_226277_ct_());
			dependencies.put("y", this.func_226278_cu_());
			dependencies.put("z", this.func_226281_cx_());
			dependencies.put("world", this.field_70170_p);
			AnglerfishOnEntityTickUpdateProcedure.executeProcedure(dependencies);
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// Each attribute is set only if the entity has it, so a missing attribute is skipped
			// instead of being dereferenced as null.
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(10);
		}

		@Override
		public boolean func_70648_aU() {
			return true;
		}

		@Override
		public boolean func_96092_aw() {
			return false;
		}
	}

	public static class Modelanglerfish extends EntityModel<Entity> {
		private final ModelRenderer Anglerfish;
		private final ModelRenderer Lure;

		public Modelanglerfish() {
			field_78090_t = 32;
			field_78089_u = 32;
			Anglerfish = new ModelRenderer(this);
			Anglerfish.func_78793_a(0.0F, 20.0F, 0.0F);
			Anglerfish.func_78784_a(0, 0).func_228303_a_(-3.0F, -4.0F, -4.0F, 6.0F, 6.0F, 8.0F, 0.0F, false);
			Anglerfish.func_78784_a(0, 14).func_228303_a_(0.0F, -3.0F, 4.0F, 0.0F, 5.0F, 4.0F, 0.0F, false);
			Lure = new ModelRenderer(this);
			Lure.func_78793_a(0.0F, -4.0F, -3.0F);
			// Lure is attached to Anglerfish through func_78792_a. func_225598_a_ renders only
			// Anglerfish and ignores the four colour arguments.
			Anglerfish.func_78792_a(Lure);
			Lure.func_78784_a(20, 0).func_228303_a_(-0.5F, -4.0F, -0.5F, 1.0F, 4.0F, 1.0F, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green,
				float blue, float alpha) {
			Anglerfish.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		}
	}
}
