// Stands in for Forge's mod loading: reads mods.toml, scans the mod's classes, constructs its @Mod class and fires its events.
package net.minecraftforge.fml;

import java.io.IOException;
import java.lang.annotation.ElementType;
import java.lang.reflect.Field;
import java.net.URI;
import java.nio.file.FileSystemNotFoundException;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.moddiscovery.ModFile;
import net.minecraftforge.fml.loading.moddiscovery.ModFileInfo;
import net.minecraftforge.forgespi.language.ModFileScanData;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistryEntry;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.ObjectHolder;

import org.objectweb.asm.AnnotationVisitor;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.FieldVisitor;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.Type;

import sun.misc.Unsafe;

public class ModLoader {
	private static final String[] VANILLA_BIOMES = { "ocean", "deep_ocean", "warm_ocean", "lukewarm_ocean", "cold_ocean", "deep_warm_ocean",
			"deep_lukewarm_ocean", "deep_cold_ocean", "frozen_ocean", "deep_frozen_ocean", "beach", "swamp", "swamp_hills" };
	private static final String[] VANILLA_SOUNDS = { "entity.squid.ambient", "entity.squid.hurt", "entity.squid.death", "item.armor.equip_leather" };
	private static String loadedModId;

	public static void main(String[] args) throws Exception {
		String modId = load();
		print("blocks", ForgeRegistries.BLOCKS, modId);
		print("items", ForgeRegistries.ITEMS, modId);
		print("entity types", ForgeRegistries.ENTITIES, modId);
		print("biomes", ForgeRegistries.BIOMES, modId);
		print("sounds", ForgeRegistries.SOUND_EVENTS, modId);
	}

	public static synchronized String load() throws Exception {
		if (loadedModId != null)
			return loadedModId;
		// Registers only these few vanilla biomes and sounds, where the game registers all of its
		// own.
		for (String biome : VANILLA_BIOMES)
			ForgeRegistries.BIOMES.register(new Biome(new Biome.Builder()) {
			}.setRegistryName(new ResourceLocation(biome)));
		for (String sound : VANILLA_SOUNDS)
			ForgeRegistries.SOUND_EVENTS.register(new SoundEvent(new ResourceLocation(sound)).setRegistryName(new ResourceLocation(sound)));
		// Loads only the first mods.toml the class loader finds and its first modId; Forge loads
		// every mod file and each mod it lists.
		Path toml = modFileSystemPath(ModLoader.class.getClassLoader().getResource("META-INF/mods.toml").toURI());
		Path modRoot = toml.getParent().getParent();
		Matcher modIdLine = Pattern.compile("(?m)^\\s*modId\\s*=\\s*\"([^\"]+)\"").matcher(Files.readString(toml));
		if (!modIdLine.find())
			throw new IllegalStateException("mods.toml names no modId");
		String modId = modIdLine.group(1);
		ModFileScanData scan = scan(modRoot);
		Map<String, ModFileInfo> files = new HashMap<>();
		files.put(modId, new ModFileInfo(new ModFile(scan)));
		ModList.instance = new ModList(files);
		ModLoadingContext.get().activeNamespace = modId;
		for (ModFileScanData.AnnotationData data : scan.getAnnotations())
			if (data.getAnnotationType().equals(Type.getType(Mod.class)) && modId.equals(data.getAnnotationData().get("value")))
				Class.forName(data.getClassType().getClassName()).getConstructor().newInstance();
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		Field theUnsafe = Unsafe.class.getDeclaredField("theUnsafe");
		theUnsafe.setAccessible(true);
		Unsafe unsafe = (Unsafe) theUnsafe.get(null);
		register(bus, unsafe, scan, Block.class, ForgeRegistries.BLOCKS);
		register(bus, unsafe, scan, Item.class, ForgeRegistries.ITEMS);
		register(bus, unsafe, scan, Biome.class, ForgeRegistries.BIOMES);
		register(bus, unsafe, scan, EntityType.class, ForgeRegistries.ENTITIES);
		register(bus, unsafe, scan, SoundEvent.class, ForgeRegistries.SOUND_EVENTS);
		bus.post(new FMLCommonSetupEvent());
		// Posted on every run here; Forge posts ModelRegistryEvent only on the client.
		bus.post(new ModelRegistryEvent());
		ModLoadingContext.get().activeNamespace = "minecraft";
		loadedModId = modId;
		return modId;
	}

	private static Path modFileSystemPath(URI uri) throws IOException {
		try {
			return Paths.get(uri);
		} catch (FileSystemNotFoundException e) {
			FileSystems.newFileSystem(uri, Map.of());
			return Paths.get(uri);
		}
	}

	private static <T extends ForgeRegistryEntry<T>> void register(IEventBus bus, Unsafe unsafe, ModFileScanData scan, Class<?> type,
			IForgeRegistry<T> registry) throws Exception {
		bus.post(new RegistryEvent.Register<>(type, registry));
		for (ModFileScanData.AnnotationData data : scan.getAnnotations()) {
			// Only field-level holders are filled; Forge also fills fields named under a
			// class-level @ObjectHolder.
			if (!data.getAnnotationType().equals(Type.getType(ObjectHolder.class)) || data.getTargetType() != ElementType.FIELD)
				continue;
			Field field = Class.forName(data.getClassType().getClassName()).getDeclaredField(data.getMemberName());
			Object value = registry.getValue(new ResourceLocation((String) data.getAnnotationData().get("value")));
			if (field.getType().isInstance(value))
				unsafe.putObject(unsafe.staticFieldBase(field), unsafe.staticFieldOffset(field), value);
		}
	}

	private static ModFileScanData scan(Path root) throws IOException {
		ModFileScanData scan = new ModFileScanData();
		List<Path> classes;
		try (Stream<Path> walk = Files.walk(root)) {
			classes = walk.filter(path -> path.toString().endsWith(".class")).collect(Collectors.toList());
		}
		// Records class and field annotations only; Forge's scan also records method annotations.
		for (Path path : classes)
			new ClassReader(Files.readAllBytes(path)).accept(new ClassVisitor(Opcodes.ASM9) {
				private Type classType;

				@Override
				public void visit(int version, int access, String name, String signature, String superName, String[] interfaces) {
					classType = Type.getObjectType(name);
				}

				@Override
				public AnnotationVisitor visitAnnotation(String descriptor, boolean visible) {
					return collect(scan, descriptor, ElementType.TYPE, classType, classType.getClassName());
				}

				@Override
				public FieldVisitor visitField(int access, String name, String descriptor, String signature, Object value) {
					return new FieldVisitor(Opcodes.ASM9) {
						@Override
						public AnnotationVisitor visitAnnotation(String annotationDescriptor, boolean visible) {
							return collect(scan, annotationDescriptor, ElementType.FIELD, classType, name);
						}
					};
				}
			}, ClassReader.SKIP_CODE);
		return scan;
	}

	private static AnnotationVisitor collect(ModFileScanData scan, String descriptor, ElementType target, Type classType, String member) {
		Map<String, Object> values = new HashMap<>();
		return new AnnotationVisitor(Opcodes.ASM9) {
			@Override
			public void visit(String name, Object value) {
				values.put(name, value);
			}

			@Override
			public void visitEnd() {
				scan.getAnnotations().add(new ModFileScanData.AnnotationData(Type.getType(descriptor), target, classType, member, values));
			}
		};
	}

	private static void print(String title, IForgeRegistry<?> registry, String modId) {
		System.out.println(title + ":");
		registry.getKeys().stream().filter(key -> key.toString().startsWith(modId + ":")).forEach(key -> System.out.println("  " + key));
	}
}
