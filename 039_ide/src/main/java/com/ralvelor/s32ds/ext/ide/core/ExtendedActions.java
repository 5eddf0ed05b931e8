package com.ralvelor.s32ds.ext.ide.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

/**
 * Facade for extensions of type {@link ExtendedActionDescriptor}
 * 
 *
 */
public class ExtendedActions {

	private static Map<String, Collection<ExtendedActionDescriptor>> type2actions = new HashMap<>();

	/**
	 * Gets extended action type
	 * 
	 * @param type
	 * @return Collection<ExtendedActionDescriptor>
	 */
	public static Collection<ExtendedActionDescriptor> getExtendedActionsByType(String type) {
		// Returns null, not an empty collection, when no descriptor was ever added for the type,
		// so callers must check before iterating.
		return type2actions.get(type);
	}

	/**
	 * Gets all extended actions from extensions
	 * 
	 * @return Collection<ExtendedActionDescriptor>
	 */
	public static Collection<ExtendedActionDescriptor> getExtendedActionDescriptors() {
		// A descriptor added more than once, under the same or another type, is listed once;
		// distinct relies on the descriptor's own equals.
		return type2actions.values().stream().flatMap(x -> x.stream()).distinct().collect(Collectors.toList());
	}

	/**
	 * Gets extended actions from extensions
	 * 
	 * @return Collection<ExtendedAction>
	 */
	public static Collection<ExtendedAction> getExtendedActions() {
		return type2actions.values().stream().flatMap(x -> x.stream()).distinct()
				.map(p -> p.getExtendedActionExecutor()).collect(Collectors.toList());
	}

	/**
	 * Adds extended action to extensions
	 * 
	 * @param descriptor
	 */
	public static void addDescriptor(ExtendedActionDescriptor descriptor) {
		// Descriptors of one type share a single list kept in insertion order; adding the same
		// descriptor again appends a second entry.
		Collection<ExtendedActionDescriptor> collection = type2actions.computeIfAbsent(descriptor.getType(),
				new Function<String, Collection<ExtendedActionDescriptor>>() {
					@Override
					public Collection<ExtendedActionDescriptor> apply(String t) {
						return new ArrayList<ExtendedActionDescriptor>();
					}
				});

		collection.add(descriptor);
		type2actions.put(descriptor.getType(), collection);
	}

}
