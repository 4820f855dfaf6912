// Stand-in for Minecraft.
package net.minecraft.core;

import java.util.*;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.enchantment.*;

/** The data-driven registries of a world; here the enchantments alone. */
public interface RegistryAccess extends HolderLookup.Provider {
	RegistryAccess BUILTIN = new RegistryAccess() {
		private final Map<ResourceKey<?>, Holder.Reference<?>> enchantments = new HashMap<>();

		{
			// Each listed key maps to a blank new Enchantment, not the data-pack definition the
			// game loads.
			for (ResourceKey<Enchantment> key : Enchantments.ALL)
				enchantments.put(key, new Holder.Reference<>(key, new Enchantment()));
		}

		@Override
		@SuppressWarnings("unchecked")
		public <T> HolderLookup.RegistryLookup<T> lookupOrThrow(ResourceKey<? extends Registry<? extends T>> registry) {
			if (!registry.equals(Registries.ENCHANTMENT))
				throw new IllegalStateException("Missing registry " + registry.location());
			return key -> Optional.ofNullable((Holder.Reference<T>) enchantments.get(key));
		}
	};
}
