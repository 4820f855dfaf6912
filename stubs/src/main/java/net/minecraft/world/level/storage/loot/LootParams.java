// Stand-in for Minecraft.
package net.minecraft.world.level.storage.loot;

import java.util.*;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.storage.loot.parameters.LootContextParam;

public class LootParams {
	public static class Builder {
		private final ServerLevel level;
		private final Map<LootContextParam<?>, Object> params = new HashMap<>();

		public Builder(ServerLevel level) {
			this.level = level;
		}

		public ServerLevel getLevel() { return level; }

		public <T> Builder withParameter(LootContextParam<T> param, T value) {
			params.put(param, value);
			return this;
		}

		@SuppressWarnings("unchecked")
		public <T> T getParameter(LootContextParam<T> param) {
			if (!params.containsKey(param))
				throw new NoSuchElementException("Missing loot parameter " + param.name());
			return (T) params.get(param);
		}

		@SuppressWarnings("unchecked")
		public <T> T getOptionalParameter(LootContextParam<T> param) {
			return (T) params.get(param);
		}
	}
}
