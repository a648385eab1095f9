/*
 * Exercises each mob the mod adds, in a fresh World built per test after Host has loaded the mod.
 * It checks attributes, which damage sources hurt the mob, goal priorities, biome spawn entries,
 * placement rules, sounds, textures and model animation. It also checks per-mob behaviour such as
 * losing health out of water, leaving particles, placing a net block, charging a target and
 * wandering. The private helpers at the top each turn one such check into a single call. The tests
 * set and read the World's light, particles and blocks directly to set up each case.
 */
package brine;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import brine.block.VenomgliderCombBlockBlock;
import brine.block.VenomgliderNetBlock;
import brine.entity.AnglerfishEntity;
import brine.entity.ClamEntity;
import brine.entity.CrabEntity;
import brine.entity.GlowjellyEntity;
import brine.entity.ScaladerEntity;
import brine.entity.SnailGaryEntity;
import brine.entity.VenomgliderEntity;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.junit.jupiter.api.Test;

import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.LivingRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.ai.goal.FollowMobGoal;
import net.minecraft.entity.ai.goal.Goal;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.RandomSwimmingGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.ai.controller.FlyingMovementController;
import net.minecraft.entity.ai.controller.MovementController;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.PotionEntity;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.pathfinding.FlyingPathNavigator;
import net.minecraft.pathfinding.SwimmerPathNavigator;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistries;

class MobTest {
	static {
		Host.load();
	}

	/**
	 * One unseeded Random shared by all placement checks, so any randomness in a placement rule
	 * varies between runs.
	 */
	private static final Random RANDOM = new Random();

	/**
	 * Compares the func_111126_e value of three attributes with speed, armor and attack, and
	 * requires both func_110138_aP and func_110143_aJ to equal health. For example, the clam
	 * expects 0.3, 30, 16 and 0. Tests call this before hurtBy, since a successful hurtBy lowers
	 * the second reading.
	 */
	private static void attributes(LivingEntity mob, double speed, double health, double armor, double attack) {
		assertEquals(speed, mob.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111126_e());
		assertEquals(health, mob.func_110138_aP());
		assertEquals(health, mob.func_110143_aJ());
		assertEquals(armor, mob.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111126_e());
		assertEquals(attack, mob.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111126_e());
	}

	/** Whether the source hurts the mob: refused sources leave its health as it was. */
	private static boolean hurtBy(LivingEntity mob, DamageSource source) {
		float before = mob.func_110143_aJ();
		// One point is enough, since only a drop below the earlier reading counts. Each success
		// leaves the mob one point lower for later checks.
		mob.func_70097_a(source, 1);
		return mob.func_110143_aJ() < before;
	}

	private static void egg(String id, EntityType<?> type) {
		// The item under id must be a SpawnEggItem whose func_208076_b with null returns this
		// exact type; any other item class fails with ClassCastException.
		assertSame(type, ((SpawnEggItem) ForgeRegistries.ITEMS.getValue(new ResourceLocation(id))).func_208076_b(null));
	}

	private static void texture(EntityType<?> type, String texture, World world) {
		// Builds a fresh renderer and a fresh entity, then compares the texture location the
		// renderer gives for that entity with the expected one.
		assertEquals(new ResourceLocation(texture), Host.renderer(type).func_110775_a(type.func_200721_a(world)));
	}

	@SuppressWarnings("unchecked")
	private static EntityModel<?> model(EntityType<?> type) {
		// The cast to LivingRenderer means only mobs whose renderer is a LivingRenderer can be
		// passed here.
		return ((LivingRenderer<?, ?>) Host.renderer(type)).func_217764_d();
	}

	private static boolean canSpawn(EntityType<?> type, World world, int y) {
		// Natural spawn check at x 0, z 0 and the given height.
		return EntitySpawnPlacementRegistry.func_223515_a(type, world, SpawnReason.NATURAL, new BlockPos(0, y, 0), RANDOM);
	}

	/**
	 * ON_GROUND rule: with field_196658_i at y 63 the mob may spawn at 64. With light 8 it may
	 * not. With light back at 15 but field_150346_d below, it may not either. So the rule depends
	 * on both the light and which block lies below.
	 */
	private static void onGroundRule(EntityType<?> type) {
		assertEquals(EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, EntitySpawnPlacementRegistry.func_209344_a(type));
		World world = new World();
		world.func_175656_a(new BlockPos(0, 63, 0), Blocks.field_196658_i.func_176223_P());
		assertTrue(canSpawn(type, world, 64));
		world.light = 8;
		assertFalse(canSpawn(type, world, 64));
		// Light goes back to 15 first, so in the last check only the ground block differs from the
		// passing case.
		world.light = 15;
		world.func_175656_a(new BlockPos(0, 63, 0), Blocks.field_150346_d.func_176223_P());
		assertFalse(canSpawn(type, world, 64));
	}

	/**
	 * IN_WATER rule: in a fresh World with nothing placed the mob may spawn at y 50 but not at y
	 * 70, so there the outcome depends on height alone.
	 */
	private static void inWaterRule(EntityType<?> type) {
		assertEquals(EntitySpawnPlacementRegistry.PlacementType.IN_WATER, EntitySpawnPlacementRegistry.func_209344_a(type));
		assertTrue(canSpawn(type, new World(), 50));
		assertFalse(canSpawn(type, new World(), 70));
	}

	/**
	 * Spawns two mobs at height 40, ten blocks apart, and places field_150355_j only at the first
	 * one's block. After one tick each, the first must be at full health and the second exactly
	 * one point down.
	 */
	private static void driesOutOfWater(EntityType<?> type) {
		World world = new World();
		LivingEntity wet = Host.spawn(type, world, 0.5, 40, 0.5), dry = Host.spawn(type, world, 10.5, 40, 0.5);
		// Placed after spawning, so the single tick is what sees it.
		world.func_175656_a(new BlockPos(0, 40, 0), Blocks.field_150355_j.func_176223_P());
		wet.func_70071_h_();
		dry.func_70071_h_();
		assertEquals(wet.func_110138_aP(), wet.func_110143_aJ());
		assertEquals(dry.func_110138_aP() - 1, dry.func_110143_aJ());
	}

	@Test
	void clam() throws ReflectiveOperationException {
		World world = new World();
		ClamEntity.CustomEntity clam = Host.spawn(ClamEntity.entity, world, 0.5, 40, 0.5);
		assertEquals(EntityClassification.CREATURE, ClamEntity.entity.func_220339_d());
		egg("brine:clam", ClamEntity.entity);
		attributes(clam, 0.3, 30, 16, 0);
		// None of the three sources may lower its health; the || stops at the first that does, so
		// the assertion fails on it.
		assertFalse(hurtBy(clam, DamageSource.field_76379_h) || hurtBy(clam, DamageSource.field_76367_g) || hurtBy(clam, DamageSource.field_76369_e));
		// A plain generic source must hurt the clam, so its immunity is limited to particular
		// sources.
		assertTrue(hurtBy(clam, new DamageSource("generic")));
		assertTrue(clam.func_70648_aU());
		assertFalse(clam.func_96092_aw());
		// The clam has no goals at all, yet it must still use a SwimmerPathNavigator.
		assertTrue(clam.field_70714_bg.goals.isEmpty());
		assertTrue(clam.func_70661_as() instanceof SwimmerPathNavigator);
		// field_76292_a must be 20 in the mod's kelp cliffs and the eight listed oceans, and beach
		// must have no entry.
		for (String biome : new String[] { "brine:kelp_cliffs", "ocean", "deep_ocean", "warm_ocean", "lukewarm_ocean", "cold_ocean", "deep_warm_ocean",
				"deep_lukewarm_ocean", "deep_cold_ocean" })
			assertEquals(20, Host.spawnEntry(biome, EntityClassification.CREATURE, ClamEntity.entity).field_76292_a, biome);
		assertNull(Host.spawnEntry("beach", EntityClassification.CREATURE, ClamEntity.entity));
		onGroundRule(ClamEntity.entity);
		assertSame(Host.sound("brine:clam_idle"), clam.func_184639_G());
		assertSame(Host.sound("brine:clam_hurt"), clam.func_184601_bQ(null));
		assertSame(Host.sound("brine:clam_die"), clam.func_184615_bR());
		// After setting func_213293_j to 0.4, -0.2, 0.3 and one tick, func_213322_ci must read 0,
		// -0.2, 0: the horizontal parts are cleared, and the vertical part stays exactly as set.
		clam.func_213293_j(0.4, -0.2, 0.3);
		clam.func_70071_h_();
		assertEquals(0, clam.func_213322_ci().field_72450_a);
		assertEquals(-0.2, clam.func_213322_ci().field_72448_b);
		assertEquals(0, clam.func_213322_ci().field_72449_c);
		texture(ClamEntity.entity, "brine:textures/clam.png", world);
		// Rendering the Clam part must emit 5 * 8 = 40 vertices.
		assertEquals(5 * 8, Host.render(Host.part(model(ClamEntity.entity), "Clam")).size());
	}

	@Test
	void swimControllersDriftInWaterAndSteerTowardTheirTarget() {
		// The same controller numbers must hold for both the clam and the glowjelly.
		for (EntityType<?> type : new EntityType<?>[] { ClamEntity.entity, GlowjellyEntity.entity }) {
			World world = new World();
			world.func_175656_a(new BlockPos(0, 40, 0), Blocks.field_150355_j.func_176223_P());
			MobEntity swimmer = Host.spawn(type, world, 0.5, 40, 0.5);
			// In water at 0,40,0, one func_75641_c call with no target must give a vertical value
			// of 0.005 and a func_70689_ay of 0.
			swimmer.func_70605_aq().func_75641_c();
			assertEquals(0.005, swimmer.func_213322_ci().field_72448_b, 1e-9);
			assertEquals(0, swimmer.func_70689_ay());
			// This mob at y 80 is away from the single water block at y 40; it gets a path and a
			// move target at 0.5, 83, 4.5 with speed 1.
			MobEntity dry = Host.spawn(type, world, 0.5, 80, 0.5);
			dry.func_70661_as().func_75492_a(0.5, 83, 4.5, 1);
			dry.func_70605_aq().func_75642_a(0.5, 83, 4.5, 1);
			dry.func_70605_aq().func_75641_c();
			// The target lies 4 blocks straight along +z, so the yaw must be 0. The speed is
			// 0.0375, and the vertical value is 0.0375 * 0.6 * 0.1 = 0.00225.
			assertEquals(0, dry.field_70177_z, 1e-4);
			assertEquals(0.0375, dry.func_70689_ay(), 1e-6);
			assertEquals(0.0375 * 0.6 * 0.1, dry.func_213322_ci().field_72448_b, 1e-6);
			// A target at -3.5, 80, 0.5 lies 4 blocks along -x at the same height, which must give
			// a yaw of 90, and the body yaw must equal it.
			dry.func_70605_aq().func_75642_a(-3.5, 80, 0.5, 1);
			dry.func_70605_aq().func_75641_c();
			assertEquals(90, dry.field_70177_z, 1e-4);
			assertEquals(dry.field_70177_z, ((LivingEntity) dry).field_70761_aq);
		}
	}

	@Test
	void isNotCollidingOnlyWhenNoOtherEntityOverlaps() {
		World world = new World();
		MobEntity clam = Host.spawn(ClamEntity.entity, world, 0.5, 40, 0.5);
		// Alone in the world the clam passes func_205019_a; a glowjelly spawned 0.2 blocks away
		// makes it fail.
		assertTrue(clam.func_205019_a(world));
		Host.spawn(GlowjellyEntity.entity, world, 0.7, 40, 0.5);
		assertFalse(clam.func_205019_a(world));
	}

	@Test
	void crab() throws ReflectiveOperationException {
		World world = new World();
		// Nothing is placed below this spot at first, which the spawn checks further down rely on.
		CrabEntity.CustomEntity crab = Host.spawn(CrabEntity.entity, world, 0, 64, 0);
		assertEquals(EntityClassification.AMBIENT, CrabEntity.entity.func_220339_d());
		egg("brine:crab", CrabEntity.entity);
		attributes(crab, 0.1, 6, 4, 1);
		assertFalse(hurtBy(crab, DamageSource.field_76379_h) || hurtBy(crab, DamageSource.field_76367_g) || hurtBy(crab, DamageSource.field_76369_e));
		// A missing goal makes Host.priority return null, so the assertion fails rather than
		// passing on a default.
		assertEquals(1, Host.priority(crab.field_70714_bg, RandomWalkingGoal.class));
		assertEquals(3, Host.priority(crab.field_70714_bg, MeleeAttackGoal.class));
		assertEquals(4, Host.priority(crab.field_70714_bg, LookRandomlyGoal.class));
		assertEquals(2, Host.priority(crab.field_70715_bh, HurtByTargetGoal.class));
		// field_76299_d must be 8 in beach and the two warm oceans, with no entry in plain ocean.
		for (String biome : new String[] { "beach", "warm_ocean", "lukewarm_ocean" })
			assertEquals(8, Host.spawnEntry(biome, EntityClassification.AMBIENT, CrabEntity.entity).field_76299_d, biome);
		assertNull(Host.spawnEntry("ocean", EntityClassification.AMBIENT, CrabEntity.entity));
		assertEquals(EntitySpawnPlacementRegistry.PlacementType.NO_RESTRICTIONS, EntitySpawnPlacementRegistry.func_209344_a(CrabEntity.entity));
		// Even with NO_RESTRICTIONS placement, the check fails over empty space and passes once
		// field_150346_d is at y 63, so the crab's own predicate looks at the block below.
		assertFalse(canSpawn(CrabEntity.entity, world, 64));
		world.func_175656_a(new BlockPos(0, 63, 0), Blocks.field_150346_d.func_176223_P());
		assertTrue(canSpawn(CrabEntity.entity, world, 64));
		assertSame(Host.sound("brine:crab_hurt"), crab.func_184601_bQ(null));
		assertSame(Host.sound("brine:crab_die"), crab.func_184615_bR());
		texture(CrabEntity.entity, "brine:textures/crab.png", world);
		EntityModel<?> model = model(CrabEntity.entity);
		((CrabEntity.Modelcrab) model).func_225597_a_(crab, 0, 0.5f, 0, 0, 0);
		assertEquals(0.5f, Host.part(model, "RightLeg2").field_78795_f, 1e-6);
		assertEquals(-0.5f, Host.part(model, "LeftLeg2").field_78795_f, 1e-6);
		assertEquals(-0.5f, Host.part(model, "RightLeg1").field_78795_f, 1e-6);
		assertEquals(0.5f, Host.part(model, "LeftLeg1").field_78795_f, 1e-6);
	}

	@Test
	void glowjelly() {
		World world = new World();
		GlowjellyEntity.CustomEntity jelly = Host.spawn(GlowjellyEntity.entity, world, 0.5, 40, 0.5);
		assertEquals(EntityClassification.WATER_CREATURE, GlowjellyEntity.entity.func_220339_d());
		egg("brine:glowjelly", GlowjellyEntity.entity);
		attributes(jelly, 0.3, 12, 0, 2);
		// Only field_76369_e is refused; field_76379_h, which the clam refuses, hurts the
		// glowjelly.
		assertFalse(hurtBy(jelly, DamageSource.field_76369_e));
		assertTrue(hurtBy(jelly, DamageSource.field_76379_h));
		assertEquals(1, Host.priority(jelly.field_70714_bg, RandomSwimmingGoal.class));
		assertEquals(2, Host.priority(jelly.field_70714_bg, FollowMobGoal.class));
		assertEquals(3, Host.priority(jelly.field_70714_bg, LookRandomlyGoal.class));
		// field_76292_a must be 20 in the four cold or frozen oceans, with no entry in plain
		// ocean.
		for (String biome : new String[] { "frozen_ocean", "cold_ocean", "deep_cold_ocean", "deep_frozen_ocean" })
			assertEquals(20, Host.spawnEntry(biome, EntityClassification.WATER_CREATURE, GlowjellyEntity.entity).field_76292_a, biome);
		assertNull(Host.spawnEntry("ocean", EntityClassification.WATER_CREATURE, GlowjellyEntity.entity));
		inWaterRule(GlowjellyEntity.entity);
		// The glowjelly uses the vanilla squid sounds, not sounds of its own.
		assertSame(Host.sound("entity.squid.ambient"), jelly.func_184639_G());
		assertSame(Host.sound("entity.squid.hurt"), jelly.func_184601_bQ(null));
		assertSame(Host.sound("entity.squid.death"), jelly.func_184615_bR());
		driesOutOfWater(GlowjellyEntity.entity);
		List<RenderType> types = new ArrayList<>();
		List<Integer> lights = new ArrayList<>();
		@SuppressWarnings({ "rawtypes", "unchecked" })
		LivingRenderer<LivingEntity, ?> renderer = (LivingRenderer) Host.renderer(GlowjellyEntity.entity);
		// The buffer source records each RenderType asked for and hands back a consumer that
		// records each vertex's light value.
		renderer.func_225623_a_(jelly, 0, 0, new com.mojang.blaze3d.matrix.MatrixStack(), type -> {
			types.add(type);
			return (x, y, z, r, g, b, a, u, v, overlay, light, nx, ny, nz) -> lights.add(light);
		}, 15);
		// The first layer carries the body texture; the second is an eyes layer with the light
		// texture.
		assertEquals(new ResourceLocation("brine:textures/glowjelly.png"), types.get(0).texture);
		assertEquals("eyes", types.get(1).name);
		assertEquals(new ResourceLocation("brine:textures/glowjelly_light.png"), types.get(1).texture);
		// The last vertex must carry light 15728640, not the 15 passed to the render call.
		assertEquals(15728640, (int) lights.get(lights.size() - 1));
		// 2 * 24 * 8 = 384 vertices in total.
		assertEquals(2 * 24 * 8, lights.size());
	}

	@Test
	void scalader() throws ReflectiveOperationException {
		World world = new World();
		ScaladerEntity.CustomEntity scalader = Host.spawn(ScaladerEntity.entity, world, 0.5, 40, 0.5);
		assertEquals(EntityClassification.WATER_CREATURE, ScaladerEntity.entity.func_220339_d());
		assertTrue(ScaladerEntity.entity.func_220338_c());
		egg("brine:scalader", ScaladerEntity.entity);
		attributes(scalader, 0.5, 60, 8, 5);
		assertFalse(hurtBy(scalader, DamageSource.field_76369_e));
		assertTrue(hurtBy(scalader, DamageSource.field_76379_h));
		assertEquals(1, Host.priority(scalader.field_70714_bg, MeleeAttackGoal.class));
		assertEquals(3, Host.priority(scalader.field_70714_bg, RandomSwimmingGoal.class));
		assertEquals(5, Host.priority(scalader.field_70714_bg, LookRandomlyGoal.class));
		assertEquals(2, Host.priority(scalader.field_70715_bh, NearestAttackableTargetGoal.class));
		assertEquals(4, Host.priority(scalader.field_70715_bh, HurtByTargetGoal.class));
		// field_76299_d must be 2 in the mod's mantle biome, and kelp cliffs must have no entry.
		assertEquals(2, Host.spawnEntry("brine:mantle", EntityClassification.WATER_CREATURE, ScaladerEntity.entity).field_76299_d);
		assertNull(Host.spawnEntry("brine:kelp_cliffs", EntityClassification.WATER_CREATURE, ScaladerEntity.entity));
		inWaterRule(ScaladerEntity.entity);
		assertSame(Host.sound("brine:scalader_idle"), scalader.func_184639_G());
		assertSame(Host.sound("brine:scalader_hurt"), scalader.func_184601_bQ(null));
		assertSame(Host.sound("brine:scalader_death"), scalader.func_184615_bR());
		driesOutOfWater(ScaladerEntity.entity);
		// Calling func_70100_b_ with a new player must leave func_223314_ad at 100.
		scalader.func_70100_b_(new PlayerEntity(world));
		assertEquals(100, scalader.func_223314_ad());
		texture(ScaladerEntity.entity, "brine:textures/scalader.png", world);
		EntityModel<?> model = model(ScaladerEntity.entity);
		((ScaladerEntity.Modelscalader) model).func_225597_a_(scalader, 0, 0.4f, 0, 0, 0);
		// With 0.4 as the second argument, all four tail parts must get 0.4 on field_78796_g.
		for (String tail : new String[] { "Tail1", "Tail2", "Tail3", "Tail4" })
			assertEquals(0.4f, Host.part(model, tail).field_78796_g, 1e-6, tail);
	}

	@Test
	void snailGary() {
		World world = new World();
		SnailGaryEntity.CustomEntity snail = Host.spawn(SnailGaryEntity.entity, world, 2.5, 64, 3.5);
		assertEquals(EntityClassification.AMBIENT, SnailGaryEntity.entity.func_220339_d());
		// No item exists under the snail's own id, unlike the mobs whose eggs are checked with
		// egg.
		assertNull(ForgeRegistries.ITEMS.getValue(new ResourceLocation("brine:snail_gary")));
		attributes(snail, 0.2, 6, 1, 0);
		assertFalse(snail.func_213397_c(1000));
		assertEquals(1, Host.priority(snail.field_70714_bg, RandomWalkingGoal.class));
		assertEquals(2, Host.priority(snail.field_70714_bg, LookRandomlyGoal.class));
		assertEquals(3, Host.priority(snail.field_70714_bg, SwimGoal.class));
		assertSame(Host.sound("brine:snail_idle"), snail.func_184639_G());
		assertSame(Host.sound("brine:snail_hurt"), snail.func_184601_bQ(null));
		assertSame(Host.sound("brine:snail_death"), snail.func_184615_bR());
		// func_200201_e is null until func_213386_a runs, and afterwards its text is Gary.
		assertNull(snail.func_200201_e());
		snail.func_213386_a(world, null, SpawnReason.NATURAL, null, null);
		assertEquals("Gary", snail.func_200201_e().func_150261_e());
		// A tick at rest adds no particle; after setting func_213293_j to 0, 0, 0.1, the next tick
		// adds a field_197620_m particle exactly at the snail's position, 2.5, 64, 3.5.
		snail.func_70071_h_();
		assertTrue(world.particles.isEmpty());
		snail.func_213293_j(0, 0, 0.1);
		snail.func_70071_h_();
		assertEquals(new World.Particle(ParticleTypes.field_197620_m, 2.5, 64, 3.5), world.particles.get(0));
		texture(SnailGaryEntity.entity, "brine:textures/snail_gary.png", world);
	}

	@Test
	void venomglider() throws ReflectiveOperationException {
		World world = new World();
		VenomgliderEntity.CustomEntity glider = Host.spawn(VenomgliderEntity.entity, world, 0.5, 64, 0.5);
		assertEquals(EntityClassification.CREATURE, VenomgliderEntity.entity.func_220339_d());
		egg("brine:venomglider", VenomgliderEntity.entity);
		attributes(glider, 0.3, 10, 4, 2);
		// Beyond the common attributes, field_193334_e must also read 0.3.
		assertEquals(0.3, glider.func_110148_a(SharedMonsterAttributes.field_193334_e).func_111126_e());
		// Neither named source nor a func_76354_b source built from a potion entity may hurt it,
		// while field_76369_e must, the reverse of the glowjelly and scalader.
		assertFalse(hurtBy(glider, DamageSource.field_76379_h) || hurtBy(glider, DamageSource.field_76367_g)
				|| hurtBy(glider, DamageSource.func_76354_b(new PotionEntity(world), null)));
		assertTrue(hurtBy(glider, DamageSource.field_76369_e));
		assertEquals(3, Host.priority(glider.field_70714_bg, RandomWalkingGoal.class));
		assertEquals(5, Host.priority(glider.field_70714_bg, LookRandomlyGoal.class));
		assertEquals(6, Host.priority(glider.field_70714_bg, SwimGoal.class));
		assertEquals(2, Host.priority(glider.field_70715_bh, NearestAttackableTargetGoal.class));
		assertEquals(4, Host.priority(glider.field_70715_bh, HurtByTargetGoal.class));
		assertTrue(glider.func_70605_aq() instanceof FlyingMovementController);
		assertTrue(glider.func_70661_as() instanceof FlyingPathNavigator);
		// func_189652_ae must keep reading true after func_189654_d(false).
		glider.func_189654_d(false);
		assertTrue(glider.func_189652_ae());
		// field_76292_a must be 40 in quagmire and both swamp biomes.
		for (String biome : new String[] { "brine:quagmire", "swamp", "swamp_hills" })
			assertEquals(40, Host.spawnEntry(biome, EntityClassification.CREATURE, VenomgliderEntity.entity).field_76292_a, biome);
		onGroundRule(VenomgliderEntity.entity);
		assertSame(Host.sound("brine:venomglider_idle"), glider.func_184639_G());
		assertSame(Host.sound("brine:venomglider_hurt"), glider.func_184601_bQ(null));
		assertSame(Host.sound("brine:venomglider_die"), glider.func_184615_bR());
		// A single tick at rest already adds a field_197618_k particle at its position, whereas
		// the snail adds one only once it has motion.
		glider.func_70071_h_();
		assertEquals(new World.Particle(ParticleTypes.field_197618_k, 0.5, 64, 0.5), world.particles.get(0));
		// With the glider's own block 0,64,0 empty, func_70100_b_ with a player must put a
		// VenomgliderNetBlock there.
		glider.func_70100_b_(new PlayerEntity(world));
		assertSame(VenomgliderNetBlock.block, world.func_180495_p(new BlockPos(0, 64, 0)).func_177230_c());
		texture(VenomgliderEntity.entity, "brine:textures/venomglider.png", world);
		EntityModel<?> model = model(VenomgliderEntity.entity);
		((VenomgliderEntity.Modelvenomglider) model).func_225597_a_(glider, 0, 0.7f, 0, 0, 0);
		assertEquals(0.7f, Host.part(model, "LeftWing2").field_78795_f, 1e-6);
		assertEquals(-0.7f, Host.part(model, "RightWing2").field_78795_f, 1e-6);
	}

	@Test
	void venomgliderNetGoesOnlyIntoAir() {
		World world = new World();
		VenomgliderEntity.CustomEntity glider = Host.spawn(VenomgliderEntity.entity, world, 0.5, 64, 0.5);
		Block comb = VenomgliderCombBlockBlock.block;
		// The comb fills the glider's block first, so the net call must leave it in place.
		world.func_175656_a(new BlockPos(0, 64, 0), comb.func_176223_P());
		glider.func_70100_b_(new PlayerEntity(world));
		assertSame(comb, world.func_180495_p(new BlockPos(0, 64, 0)).func_177230_c());
	}

	@Test
	void venomgliderChargesItsTarget() throws ReflectiveOperationException {
		World world = new World();
		VenomgliderEntity.CustomEntity glider = Host.spawn(VenomgliderEntity.entity, world, 0.5, 64, 0.5);
		// The charge goal is the one registered at priority 1 in field_70714_bg; the loop keeps
		// the last match.
		Goal charge = null;
		for (Goal goal : glider.field_70714_bg.goals.keySet())
			if (glider.field_70714_bg.goals.get(goal) == 1)
				charge = goal;
		assertTrue(charge.func_220685_i().contains(Goal.Flag.MOVE));
		// It claims the MOVE flag and cannot start without a target.
		assertFalse(charge.func_75250_a());
		PlayerEntity player = new PlayerEntity(world);
		// The player stands 10 blocks along x at the same height and becomes the target, so the
		// goal can start.
		player.func_70107_b(10.5, 64, 0.5);
		glider.func_70624_b(player);
		assertTrue(charge.func_75250_a());
		charge.func_75249_e();
		// Starting sets a move target. Afterwards func_75250_a is false while func_75253_b stays
		// true, so the goal keeps running without being started again.
		assertTrue(glider.func_70605_aq().func_75640_a());
		assertFalse(charge.func_75250_a());
		assertTrue(charge.func_75253_b());
		// At 10 blocks away, a tick deals no damage.
		charge.func_75246_d();
		assertEquals(player.func_110138_aP(), player.func_110143_aJ());
		// A tick with the player at 3.5 moves the target x there, but a tick with the player back
		// at 10.5 leaves it at 3.5, so the far position is not followed.
		player.func_70107_b(3.5, 64, 0.5);
		charge.func_75246_d();
		assertEquals(3.5, moveTargetX(glider));
		player.func_70107_b(10.5, 64, 0.5);
		charge.func_75246_d();
		assertEquals(3.5, moveTargetX(glider));
		// At 0.8, just 0.3 blocks from the glider, a tick deals 2 damage, the attack value the
		// venomglider test expects.
		player.func_70107_b(0.8, 64, 0.5);
		charge.func_75246_d();
		assertEquals(player.func_110138_aP() - 2, player.func_110143_aJ());
		// Once the player's health is set to 0, the goal must stop continuing.
		player.func_70606_j(0);
		assertFalse(charge.func_75253_b());
	}

	private static double moveTargetX(MobEntity mob) throws ReflectiveOperationException {
		// Reads MovementController's non-public field_75646_b as a double from the mob's current
		// controller.
		Field x = MovementController.class.getDeclaredField("field_75646_b");
		x.setAccessible(true);
		return x.getDouble(mob.func_70605_aq());
	}

	@Test
	void venomgliderWandersWithin16BlocksOnEveryAxis() {
		World world = new World();
		// Spawned at 100, 64, -40 so the bounds are checked around a centre away from the origin;
		// with z at -40, the z check adds 40.
		VenomgliderEntity.CustomEntity glider = Host.spawn(VenomgliderEntity.entity, world, 100, 64, -40);
		Goal wander = null;
		for (Goal goal : glider.field_70714_bg.goals.keySet())
			if (goal instanceof RandomWalkingGoal)
				wander = goal;
		double spreadY = 0;
		// 200 draws: each start must succeed, and each navigator target must lie within 16 of the
		// spawn point on x, y and z.
		for (int i = 0; i < 200; i++) {
			assertTrue(wander.func_75250_a());
			wander.func_75249_e();
			Vec3d target = glider.func_70661_as().getTarget();
			assertTrue(Math.abs(target.field_72450_a - 100) <= 16 && Math.abs(target.field_72448_b - 64) <= 16 && Math.abs(target.field_72449_c + 40) <= 16);
			spreadY = Math.max(spreadY, Math.abs(target.field_72448_b - 64));
		}
		// At least one draw must land more than 8 blocks away vertically, so wandering covers
		// height as well as the horizontal plane.
		assertTrue(spreadY > 8);
	}

	@Test
	void anglerfish() {
		World world = new World();
		AnglerfishEntity.CustomEntity fish = Host.spawn(AnglerfishEntity.entity, world, 0.5, 40, 0.5);
		assertEquals(EntityClassification.WATER_CREATURE, AnglerfishEntity.entity.func_220339_d());
		// func_110138_aP must be 10; the other attributes are not checked for this mob.
		assertEquals(10, fish.func_110138_aP());
		assertEquals(1, Host.priority(fish.field_70714_bg, RandomSwimmingGoal.class));
		assertTrue(fish.func_70661_as() instanceof SwimmerPathNavigator);
		// Its kelp cliffs entry is looked up in the CREATURE list, and field_76299_d there must be
		// 15.
		assertEquals(15, Host.spawnEntry("brine:kelp_cliffs", EntityClassification.CREATURE, AnglerfishEntity.entity).field_76299_d);
		inWaterRule(AnglerfishEntity.entity);
		driesOutOfWater(AnglerfishEntity.entity);
		texture(AnglerfishEntity.entity, "brine:textures/anglerfish.png", world);
	}
}
