// Stands in for the game's Entity: type, world, position, motion, fire ticks, gravity and a custom name.
package net.minecraft.entity;

import java.util.Random;

import net.minecraft.block.BlockState;
import net.minecraft.block.material.Material;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.network.IPacket;
import net.minecraft.tags.Tag;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;

public abstract class Entity {
	public World field_70170_p;
	public float field_70177_z;
	private final EntityType<?> type;
	private final Random rand = new Random();
	private double posX;
	private double posY;
	private double posZ;
	private Vec3d motion = new Vec3d(0, 0, 0);
	private int fire;
	private boolean noGravity;
	private ITextComponent customName;

	public Entity(EntityType<?> type, World world) {
		this.type = type;
		this.field_70170_p = world;
	}

	public abstract IPacket<?> func_213297_N();

	public EntityType<?> func_200600_R() {
		return type;
	}

	public void func_70107_b(double x, double y, double z) {
		posX = x;
		posY = y;
		posZ = z;
	}

	public double func_226277_ct_() {
		return posX;
	}

	public double func_226278_cu_() {
		return posY;
	}

	public double func_226281_cx_() {
		return posZ;
	}

	public Vec3d func_213322_ci() {
		return motion;
	}

	public void func_213317_d(Vec3d motion) {
		this.motion = motion;
	}

	public void func_213293_j(double x, double y, double z) {
		func_213317_d(new Vec3d(x, y, z));
	}

	public AxisAlignedBB func_174813_aQ() {
		double half = type.func_220333_h() / 2;
		return new AxisAlignedBB(posX - half, posY, posZ - half, posX + half, posY + type.func_220334_j(), posZ + half);
	}

	public Vec3d func_174824_e(float partialTicks) {
		return new Vec3d(posX, posY + type.func_220334_j() * 0.85F, posZ);
	}

	public double func_70068_e(Entity entity) {
		double x = posX - entity.posX, y = posY - entity.posY, z = posZ - entity.posZ;
		return x * x + y * y + z * z;
	}

	public boolean func_208600_a(Tag<Material> tag) {
		Vec3d eyes = func_174824_e(1);
		return tag.func_199685_a_(field_70170_p.func_180495_p(new BlockPos(eyes.field_72450_a, eyes.field_72448_b, eyes.field_72449_c)).func_185904_a());
	}

	public Random func_70681_au() {
		return rand;
	}

	public boolean func_70027_ad() {
		return fire > 0;
	}

	/**
	 * Keeps the larger of the current count and seconds times 20, so 3 gives 60; the game's Entity
	 * first lets armour enchantments shorten this for living entities.
	 */
	public void func_70015_d(int seconds) {
		fire = Math.max(fire, seconds * 20);
	}

	public int func_223314_ad() {
		return fire;
	}

	public void func_189654_d(boolean noGravity) {
		this.noGravity = noGravity;
	}

	public boolean func_189652_ae() {
		return noGravity;
	}

	public void func_200203_b(ITextComponent name) {
		customName = name;
	}

	public ITextComponent func_200201_e() {
		return customName;
	}

	public boolean func_225608_bj_() {
		return false;
	}

	public boolean func_96092_aw() {
		return true;
	}

	public void func_70071_h_() {
		func_70030_z();
	}

	/**
	 * Only counts fire down by one; the game's base tick also deals fire damage and does other
	 * per-tick work.
	 */
	public void func_70030_z() {
		if (fire > 0)
			fire--;
	}

	public void func_70100_b_(PlayerEntity player) {
	}

	public boolean func_70097_a(DamageSource source, float amount) {
		return false;
	}

	/**
	 * Plays nothing, where the game's Entity plays the sound unless the entity is silent.
	 */
	public void func_184185_a(SoundEvent sound, float volume, float pitch) {
	}

	protected void func_180429_a(BlockPos pos, BlockState block) {
	}
}
