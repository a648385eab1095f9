// Stands in for the game's EntityType: a factory, a classification, fire immunity and a size.
package net.minecraft.entity;

import java.util.function.BiFunction;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.PotionEntity;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class EntityType<T extends Entity> extends ForgeRegistryEntry<EntityType<?>> {
	public static final EntityType<PlayerEntity> field_200729_aH = EntityType.Builder.<PlayerEntity>func_220319_a(EntityClassification.MISC)
			.func_220321_a(0.6F, 1.8F).func_206830_a("player");
	public static final EntityType<PotionEntity> field_200754_as = EntityType.Builder.<PotionEntity>func_220319_a(EntityClassification.MISC)
			.func_220321_a(0.25F, 0.25F).func_206830_a("potion");
	public static final EntityType<?> field_200795_i = vanilla(EntityClassification.CREATURE);
	public static final EntityType<?> field_200796_j = vanilla(EntityClassification.CREATURE);
	public static final EntityType<?> field_200797_k = vanilla(EntityClassification.CREATURE);
	public static final EntityType<?> field_200803_q = vanilla(EntityClassification.CREATURE);
	public static final EntityType<?> field_200784_X = vanilla(EntityClassification.CREATURE);
	public static final EntityType<?> field_200737_ac = vanilla(EntityClassification.CREATURE);
	public static final EntityType<?> field_200741_ag = vanilla(EntityClassification.CREATURE);
	public static final EntityType<?> field_200743_ai = vanilla(EntityClassification.CREATURE);
	public static final EntityType<?> field_200748_an = vanilla(EntityClassification.CREATURE);
	public static final EntityType<?> field_200759_ay = vanilla(EntityClassification.CREATURE);
	public static final EntityType<?> field_200725_aD = vanilla(EntityClassification.CREATURE);
	public static final EntityType<?> field_200727_aF = vanilla(EntityClassification.CREATURE);
	public static final EntityType<?> field_203780_j = vanilla(EntityClassification.WATER_CREATURE);
	public static final EntityType<?> field_203778_ae = vanilla(EntityClassification.WATER_CREATURE);
	public static final EntityType<?> field_204724_o = vanilla(EntityClassification.WATER_CREATURE);
	public static final EntityType<?> field_205137_n = vanilla(EntityClassification.WATER_CREATURE);
	private final EntityType.IFactory<T> factory;
	private final EntityClassification classification;
	private final boolean immuneToFire;
	private final float width;
	private final float height;

	private EntityType(EntityType.IFactory<T> factory, EntityClassification classification, boolean immuneToFire, float width, float height) {
		this.factory = factory;
		this.classification = classification;
		this.immuneToFire = immuneToFire;
		this.width = width;
		this.height = height;
	}

	private static EntityType<?> vanilla(EntityClassification classification) {
		return EntityType.Builder.func_220319_a(classification).func_206830_a("vanilla");
	}

	/**
	 * The factory is null for every type made through func_220319_a, so this throws a
	 * NullPointerException in this stub, while the game gives such types a factory that returns
	 * null.
	 */
	public T func_200721_a(World world) {
		return factory.create(this, world);
	}

	public EntityClassification func_220339_d() {
		return classification;
	}

	public boolean func_220338_c() {
		return immuneToFire;
	}

	public float func_220333_h() {
		return width;
	}

	public float func_220334_j() {
		return height;
	}

	public interface IFactory<T extends Entity> {
		T create(EntityType<T> type, World world);
	}

	public static class Builder<T extends Entity> {
		private final EntityType.IFactory<T> factory;
		private final EntityClassification classification;
		private boolean immuneToFire;
		private float width = 0.6F;
		private float height = 1.8F;

		private Builder(EntityType.IFactory<T> factory, EntityClassification classification) {
			this.factory = factory;
			this.classification = classification;
		}

		public static <T extends Entity> EntityType.Builder<T> func_220322_a(EntityType.IFactory<T> factory, EntityClassification classification) {
			return new EntityType.Builder<>(factory, classification);
		}

		public static <T extends Entity> EntityType.Builder<T> func_220319_a(EntityClassification classification) {
			return new EntityType.Builder<>(null, classification);
		}

		public EntityType.Builder<T> func_220321_a(float width, float height) {
			this.width = width;
			this.height = height;
			return this;
		}

		public EntityType.Builder<T> func_220320_c() {
			this.immuneToFire = true;
			return this;
		}

		/**
		 * This setter and the next three ignore their argument in this stub, while Forge's builder
		 * stores each value on the type it builds.
		 */
		public EntityType.Builder<T> setShouldReceiveVelocityUpdates(boolean value) {
			return this;
		}

		public EntityType.Builder<T> setTrackingRange(int range) {
			return this;
		}

		public EntityType.Builder<T> setUpdateInterval(int interval) {
			return this;
		}

		public EntityType.Builder<T> setCustomClientFactory(BiFunction<FMLPlayMessages.SpawnEntity, World, T> customClientFactory) {
			return this;
		}

		public EntityType<T> func_206830_a(String id) {
			return new EntityType<>(factory, classification, immuneToFire, width, height);
		}
	}
}
