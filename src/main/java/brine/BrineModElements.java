/*
 * Finds every class tagged with ModElement.Tag and instantiates each one with this shared object.
 * It then sorts them by sortid and lets each add its registry suppliers to the public lists. All
 * of this happens in the constructor, so once it returns the lists are complete and ordered.
 * BrineMod later reads them during registry events and calls init on each element at common setup.
 */
package brine;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.forgespi.language.ModFileScanData;

import org.objectweb.asm.Type;

public class BrineModElements {
	public final List<ModElement> elements = new ArrayList<>();
	public final List<Supplier<Block>> blocks = new ArrayList<>();
	public final List<Supplier<Item>> items = new ArrayList<>();
	public final List<Supplier<EntityType<?>>> entities = new ArrayList<>();
	public final List<Supplier<Biome>> biomes = new ArrayList<>();
	public final Map<ResourceLocation, SoundEvent> sounds = new HashMap<>();

	public BrineModElements() {
		// Fifteen sound names, each stored under brine:<name> with a SoundEvent whose location
		// equals the key.
		for (String sound : new String[]{"clam_idle", "clam_hurt", "clam_die", "crab_hurt", "crab_die", "scalader_idle", "scalader_hurt",
				"scalader_death", "snail_idle", "snail_step", "snail_hurt", "snail_death", "venomglider_idle", "venomglider_hurt", "venomglider_die"})
			sounds.put(new ResourceLocation("brine", sound), new SoundEvent(new ResourceLocation("brine", sound)));
		try {
			// Tagged classes come from the mod file's annotation scan data, so each needs the Tag
			// annotation and a public constructor taking BrineModElements. A missing constructor
			// raises a ReflectiveOperationException, which is rethrown below as
			// IllegalStateException.
			for (ModFileScanData.AnnotationData annotationData : ModList.get().getModFileById("brine").getFile().getScanResult().getAnnotations()) {
				if (annotationData.getAnnotationType().equals(Type.getType(ModElement.Tag.class))) {
					Class<?> clazz = Class.forName(annotationData.getClassType().getClassName());
					elements.add((ModElement) clazz.getConstructor(BrineModElements.class).newInstance(this));
				}
			}
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException("Failed to create the mod elements", e);
		}
		// Constructors run in scan order, but initElements runs in ascending sortid:
		// AnglerfishEntity (63), then AnglerfishOnEntityTickUpdateProcedure (66), then
		// CrabShellItem (69), then MagmaniteBlock (104). This decides the order of entries in the
		// supplier lists. Collections.sort is stable, so equal sortids keep scan order.
		Collections.sort(elements);
		elements.forEach(ModElement::initElements);
	}

	/**
	 * Base for every tagged element; it holds the shared collection and its sortid. initElements
	 * is called once from the constructor above after sorting, and init is called from BrineMod at
	 * common setup; both are empty hooks here.
	 */
	public static class ModElement implements Comparable<ModElement> {
		@Retention(RetentionPolicy.RUNTIME)
		public @interface Tag {
		}

		protected final BrineModElements elements;
		protected final int sortid;

		public ModElement(BrineModElements elements, int sortid) {
			this.elements = elements;
			this.sortid = sortid;
		}

		public void initElements() {
		}

		public void init(FMLCommonSetupEvent event) {
		}

		@Override
		public int compareTo(ModElement other) {
			// Negative when this sortid is lower, zero when equal, positive when higher, giving
			// ascending order.
			return this.sortid - other.sortid;
		}
	}
}
