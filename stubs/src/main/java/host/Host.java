// Stand-in host: loads the mod as NeoForge would, then does JEI's part; its main prints what the mod registered.
package host;

import java.io.IOException;
import java.lang.reflect.*;
import java.net.URISyntaxException;
import java.nio.file.*;
import java.util.*;
import java.util.stream.*;
import mezz.jei.api.*;
import mezz.jei.api.recipe.category.IRecipeCategory;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.model.CreeperModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.locale.Language;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.*;
import net.neoforged.bus.api.*;
import net.neoforged.fml.common.*;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.capabilities.RegisterCapabilitiesEvent;
import net.neoforged.neoforge.client.event.*;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.*;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.registries.RegisterEvent;

public final class Host {
	private static Host instance;
	public final String modId;
	public final IEventBus modBus = BusBuilder.builder().build();
	public final Map<EntityType<?>, EntityRenderer<?>> renderers = new LinkedHashMap<>();
	public final Map<MenuType<?>, MenuScreens.ScreenConstructor<?, ?>> screens;
	public final JeiRuntime jei = new JeiRuntime();

	/** The loaded mod; the first call loads it. */
	public static synchronized Host get() {
		if (instance == null)
			instance = new Host();
		return instance;
	}

	private Host() {
		// The game's own content is in place before any mod loads.
		List.of(Items.AIR, SoundEvents.GENERIC_HURT);
		List<Class<?>> classes = scanModClasses();
		Class<?> modClass = classes.stream().filter(c -> c.isAnnotationPresent(Mod.class)).findFirst()
				.orElseThrow(() -> new IllegalStateException("No @Mod class"));
		modId = modClass.getAnnotation(Mod.class).value();
		Language.getInstance().load(modId);
		try {
			// Only a constructor taking just an IEventBus is tried; NeoForge also accepts other
			// parameter lists, such as ones with a ModContainer or Dist.
			modClass.getConstructor(IEventBus.class).newInstance(modBus);
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException("Cannot construct " + modClass, e);
		}
		// Every annotated class is subscribed here; NeoForge skips those whose modid or Dist does
		// not match.
		classes.stream().filter(c -> c.isAnnotationPresent(EventBusSubscriber.class)).forEach(this::subscribe);

		BuiltInRegistries.REGISTRIES.forEach((key, registry) -> modBus.post(new RegisterEvent(key, registry)));
		modBus.post(new EntityAttributeCreationEvent());
		modBus.post(new RegisterSpawnPlacementsEvent());
		modBus.post(new RegisterCapabilitiesEvent());
		modBus.post(new RegisterPayloadHandlersEvent());
		modBus.post(new FMLClientSetupEvent());
		EntityRenderersEvent.RegisterLayerDefinitions layerEvent = new EntityRenderersEvent.RegisterLayerDefinitions();
		// Only the creeper layer is pre-filled; in the game the renderer context's model set holds
		// every vanilla layer.
		layerEvent.layers.put(ModelLayers.CREEPER, CreeperModel.createBodyLayer());
		EntityRendererProvider.Context context = new EntityRendererProvider.Context(modBus.post(layerEvent).layers);
		modBus.post(new EntityRenderersEvent.RegisterRenderers()).providers.forEach((type, provider) -> renderers.put(type, provider.create(context)));
		screens = modBus.post(new RegisterMenuScreensEvent()).screens;

		for (Class<?> plugin : classes.stream().filter(c -> c.isAnnotationPresent(JeiPlugin.class)).toList()) {
			try {
				jei.load((IModPlugin) plugin.getConstructor().newInstance());
			} catch (ReflectiveOperationException e) {
				throw new IllegalStateException("Cannot construct " + plugin, e);
			}
		}
		// Tab contents are built once, at load; the game rebuilds them when the creative inventory
		// needs them.
		for (ResourceLocation id : BuiltInRegistries.CREATIVE_MODE_TAB.keySet())
			BuiltInRegistries.CREATIVE_MODE_TAB.get(id).buildContents(new CreativeModeTab.ItemDisplayParameters(true));
	}

	/** Each static @SubscribeEvent method goes to the bus its class names. */
	@SuppressWarnings("unchecked")
	private void subscribe(Class<?> subscriber) {
		for (Method method : subscriber.getDeclaredMethods()) {
			if (!method.isAnnotationPresent(SubscribeEvent.class) || !Modifier.isStatic(method.getModifiers()))
				continue;
			Class<Event> type = (Class<Event>) method.getParameterTypes()[0];
			IEventBus bus = subscriber.getAnnotation(EventBusSubscriber.class).bus() == EventBusSubscriber.Bus.MOD ? modBus : NeoForge.EVENT_BUS;
			// Priority and receiveCanceled are fixed here; NeoForge takes them from each method's
			// @SubscribeEvent.
			bus.addListener(EventPriority.NORMAL, false, type, event -> {
				try {
					method.invoke(null, event);
				} catch (InvocationTargetException e) {
					throw e.getCause() instanceof RuntimeException r ? r : new IllegalStateException(e.getCause());
				} catch (IllegalAccessException e) {
					throw new IllegalStateException(e);
				}
			});
		}
	}

	/** Every class beside the mod's neoforge.mods.toml, loaded without running it. */
	private static List<Class<?>> scanModClasses() {
		try {
			Path root = Path.of(Host.class.getClassLoader().getResource("META-INF/neoforge.mods.toml").toURI()).getParent().getParent();
			List<Class<?>> classes = new ArrayList<>();
			try (Stream<Path> files = Files.walk(root)) {
				for (Path file : files.filter(f -> f.toString().endsWith(".class")).toList()) {
					String name = root.relativize(file).toString().replace(file.getFileSystem().getSeparator(), ".");
					classes.add(Class.forName(name.substring(0, name.length() - 6), false, Host.class.getClassLoader()));
				}
			}
			return classes;
		} catch (IOException | URISyntaxException | ClassNotFoundException e) {
			throw new IllegalStateException("Cannot scan the mod's classes", e);
		}
	}

	private String ids(Registry<?> registry) {
		return registry.keySet().stream().filter(id -> id.getNamespace().equals(modId)).map(ResourceLocation::toString).collect(Collectors.joining(", "));
	}

	public static void main(String[] args) {
		Host host = get();
		System.out.println("Loaded mod " + host.modId);
		BuiltInRegistries.REGISTRIES.forEach((key, registry) -> {
			long count = registry.keySet().stream().filter(id -> id.getNamespace().equals(host.modId)).count();
			System.out.println(key.location().getPath() + " (" + count + "): " + host.ids(registry));
		});
		for (ResourceLocation id : BuiltInRegistries.CREATIVE_MODE_TAB.keySet()) {
			CreativeModeTab tab = BuiltInRegistries.CREATIVE_MODE_TAB.get(id);
			List<ItemStack> items = tab.getDisplayItems();
			System.out.println("Creative tab " + id + " \"" + tab.getDisplayName().getString() + "\", icon " + tab.getIconItem().getItem()
					+ ", " + items.size() + " items: " + items.stream().map(s -> s.getItem().toString()).collect(Collectors.joining(", ")));
		}
		host.renderers.forEach((type, renderer) -> System.out.println("Renderer for " + type + ": " + renderer.getClass().getSimpleName()));
		host.screens.keySet().forEach(type -> System.out.println("Screen for menu " + BuiltInRegistries.MENU.getKey(type)));
		for (IRecipeCategory<?> category : host.jei.categories) {
			System.out.println("JEI category " + category.getRecipeType().getUid() + " \"" + category.getTitle().getString() + "\" "
					+ category.getWidth() + "x" + category.getHeight() + ": " + host.jei.recipes.getOrDefault(category.getRecipeType(), List.of()).size()
					+ " recipes, catalyst " + host.jei.catalysts.getOrDefault(category.getRecipeType(), List.of()));
		}
	}
}
