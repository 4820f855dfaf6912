// Stand-in for Minecraft.
package net.minecraft.world.level.block.state;

import java.util.*;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.properties.Property;

/** Every state of a block: one per combination of its property values. */
public class StateDefinition<O, S> {
	private final Map<Map<Property<?>, Comparable<?>>, BlockState> states = new HashMap<>();
	private final BlockState first;

	@SuppressWarnings("unchecked")
	private StateDefinition(Block owner, List<Property<?>> properties) {
		List<Map<Property<?>, Comparable<?>>> combos = new ArrayList<>();
		combos.add(new LinkedHashMap<>());
		for (Property<?> property : properties) {
			List<Map<Property<?>, Comparable<?>>> next = new ArrayList<>();
			for (Map<Property<?>, Comparable<?>> combo : combos) {
				for (Comparable<?> value : property.getPossibleValues()) {
					Map<Property<?>, Comparable<?>> map = new LinkedHashMap<>(combo);
					map.put(property, value);
					next.add(map);
				}
			}
			combos = next;
		}
		for (Map<Property<?>, Comparable<?>> combo : combos) {
			BlockState state = new BlockState(owner, combo);
			state.definition = (StateDefinition<Block, BlockState>) this;
			states.put(combo, state);
		}
		first = states.get(combos.get(0));
	}

	@SuppressWarnings("unchecked")
	public S any() { return (S) first; }

	BlockState with(BlockState state, Property<?> property, Comparable<?> value) {
		if (!state.values.containsKey(property))
			throw new IllegalArgumentException("Cannot set property " + property.getName() + " as it does not exist in " + state.getBlock());
		if (!property.getPossibleValues().contains(value))
			throw new IllegalArgumentException("Cannot set property " + property.getName() + " to " + value);
		Map<Property<?>, Comparable<?>> map = new LinkedHashMap<>(state.values);
		map.put(property, value);
		return states.get(map);
	}

	public static class Builder<O, S> {
		private final O owner;
		private final List<Property<?>> properties = new ArrayList<>();

		public Builder(O owner) {
			this.owner = owner;
		}

		/**
		 * Repeated properties are accepted here, while Minecraft's add throws on a duplicate
		 * property name.
		 */
		public Builder<O, S> add(Property<?>... added) {
			properties.addAll(List.of(added));
			return this;
		}

		public StateDefinition<O, S> create() {
			return new StateDefinition<>((Block) owner, properties);
		}
	}
}
