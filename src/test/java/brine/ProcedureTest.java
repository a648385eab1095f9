/*
 * Checks that each listed procedure, when one dependency key it names is missing, writes one error
 * line to standard error and leaves the entity and world unchanged. For each procedure and each of
 * its keys, the test builds a fresh world and entity and fills all five keys. It then removes the
 * key under test, captures standard error and calls the procedure's static executeProcedure by
 * reflection.
 */
package brine;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import brine.entity.ScaladerEntity;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import net.minecraft.block.Blocks;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.Effects;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

class ProcedureTest {
	static {
		// Runs once, when the class is first initialized and before any test method here.
		Host.load();
	}

	@Test
	void aMissingDependencyIsReportedAndNothingHappens() throws Exception {
		// Each value lists the keys tested for that procedure, 27 cases in all; for example,
		// ClamOnEntityTickUpdate is checked only with entity missing, while the other four keys
		// stay in its map.
		Map<String, List<String>> procedures = Map.of("ClamOnEntityTickUpdate", List.of("entity"), "AnglerfishOnEntityTickUpdate",
				List.of("entity", "x", "y", "z", "world"), "ScaladerPlayerCollidesWithThisEntity", List.of("entity"), "SnailGaryOnInitialEntitySpawn",
				List.of("entity"), "SnailGaryOnEntityTickUpdate", List.of("entity", "x", "y", "z", "world"), "VenomgliderOnEntityTickUpdate",
				List.of("x", "y", "z", "world"), "VenomgliderPlayerCollidesWithThisEntity", List.of("x", "y", "z", "world"),
				"CrabShellHelmetHelmetTickEvent", List.of("entity", "x", "y", "z", "world"), "ScaladerHideArmorTickEvent", List.of("entity"));
		// Kept so the finally block can restore standard error even when an assertion or the
		// reflective call throws.
		PrintStream stderr = System.err;
		try {
			for (Map.Entry<String, List<String>> procedure : procedures.entrySet())
				for (String missing : procedure.getValue()) {
					World world = new World();
					world.func_175656_a(new BlockPos(0, 65, 0), Blocks.field_150355_j.func_176223_P());
					LivingEntity entity = Host.spawn(ScaladerEntity.entity, world, 0.5, 64, 0.5);
					entity.func_213293_j(1, 0, 1);
					Map<String, Object> dependencies = new HashMap<>();
					dependencies.put("entity", entity);
					dependencies.put("x", 0.5);
					dependencies.put("y", 64.0);
					dependencies.put("z", 0.5);
					dependencies.put("world", world);
					dependencies.remove(missing);
					ByteArrayOutputStream err = new ByteArrayOutputStream();
					System.setErr(new PrintStream(err, true));
					// The class name is built from the key, so ClamOnEntityTickUpdate gives
					// brine.procedures.ClamOnEntityTickUpdateProcedure. The method is invoked with
					// a null receiver, so it must be static. A missing class or method fails the
					// test through the thrown exception.
					Class.forName("brine.procedures." + procedure.getKey() + "Procedure").getMethod("executeProcedure", Map.class).invoke(null,
							dependencies);
					String name = procedure.getKey() + "/" + missing;
					// trim drops the line ending, so the captured output must be exactly this one
					// message; the procedure/key string labels any failure.
					assertEquals("Failed to load dependency " + missing + " for procedure " + procedure.getKey() + "!", err.toString().trim(), name);
					assertEquals(entity.func_110138_aP(), entity.func_110143_aJ(), name);
					// The x motion must still be the 1 set before the call.
					assertEquals(1, entity.func_213322_ci().field_72450_a, name);
					assertEquals(0, entity.func_223314_ad(), name);
					assertNull(entity.func_200201_e(), name);
					assertNull(entity.func_70660_b(Effects.field_76427_o), name);
					assertTrue(world.particles.isEmpty(), name);
					assertEquals(Blocks.field_150350_a, world.func_180495_p(new BlockPos(0, 64, 0)).func_177230_c(), name);
				}
		} finally {
			System.setErr(stderr);
		}
	}
}
