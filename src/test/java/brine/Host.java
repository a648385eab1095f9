/*
 * Test support shared by the test classes. Its static initializer runs ModLoader.load when the
 * class first initializes, and the other classes trigger that by calling the empty load method.
 * The remaining helpers spawn an entity into a world and look up a goal's priority, a sound, a
 * biome or a biome spawn entry by id. They also build an entity's renderer from its registered
 * factory, collect the vertices a model part renders, and fetch a named part field by reflection.
 */
package brine;

import com.mojang.blaze3d.matrix.MatrixStack;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.ai.goal.Goal;
import net.minecraft.entity.ai.goal.GoalSelector;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.registries.ForgeRegistries;

/** Loads the mod once, as the host does, and reads what the tests look at. */
final class Host {
	static {
		// A checked failure from the loader is rethrown unchecked, so class initialization fails
		// and later uses of Host throw instead of running tests against a half-loaded mod.
		try {
			ModLoader.load();
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	/**
	 * Has no body; calling it only forces this class to initialize, which runs the loader above.
	 */
	static void load() {
	}

	@SuppressWarnings("unchecked")
	static <T extends Entity> T spawn(EntityType<?> type, World world, double x, double y, double z) {
		Entity entity = type.func_200721_a(world);
		entity.func_70107_b(x, y, z);
		world.func_217376_c(entity);
		return (T) entity;
	}

	static Integer priority(GoalSelector selector, Class<?> goalType) {
		// Returns the priority of the first goal in the map's iteration order that is an instance
		// of goalType, or null when none is; callers' assertions then fail on null.
		for (Map.Entry<Goal, Integer> goal : selector.goals.entrySet())
			if (goalType.isInstance(goal.getKey()))
				return goal.getValue();
		return null;
	}

	static SoundEvent sound(String id) {
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(id));
	}

	static Biome biome(String id) {
		return ForgeRegistries.BIOMES.getValue(new ResourceLocation(id));
	}

	/**
	 * Returns the last entry in the biome's list for the classification whose field_200702_b is
	 * the given type, or null when none matches.
	 */
	static Biome.SpawnListEntry spawnEntry(String biome, EntityClassification classification, EntityType<?> type) {
		Biome.SpawnListEntry last = null;
		for (Biome.SpawnListEntry entry : biome(biome).func_76747_a(classification))
			if (entry.field_200702_b == type)
				last = entry;
		return last;
	}

	@SuppressWarnings({ "rawtypes", "unchecked" })
	static EntityRenderer<Entity> renderer(EntityType<?> type) {
		// Builds a renderer from the type's registered factory with a fresh EntityRendererManager;
		// the raw cast lets callers treat it as a renderer of any Entity.
		return (EntityRenderer) RenderingRegistry.getRenderFactory(type).createRenderFor(new EntityRendererManager());
	}

	/** The vertices that rendering the part writes, three coordinates each. */
	static List<float[]> render(ModelRenderer part) {
		List<float[]> vertices = new ArrayList<>();
		// Renders with a fresh matrix stack and the values 15 and 0, through a consumer that keeps
		// only each vertex's x, y and z.
		part.func_228308_a_(new MatrixStack(), (x, y, z, r, g, b, a, u, v, overlay, light, nx, ny, nz) -> vertices.add(new float[] { x, y, z }), 15, 0);
		return vertices;
	}

	static ModelRenderer part(EntityModel<?> model, String name) throws ReflectiveOperationException {
		// getDeclaredField finds only fields declared on the model's own class, not inherited
		// ones; setAccessible lets a non-public part be read.
		Field field = model.getClass().getDeclaredField(name);
		field.setAccessible(true);
		return (ModelRenderer) field.get(model);
	}
}
