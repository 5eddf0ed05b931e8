/*
 * Static helpers for EMF object graphs: climbing the containment chain, collecting or picking root
 * objects of a Java type, proposing unused suffixed string values, and filtering lists by
 * classifier ID. Resource-set overloads delegate to resource overloads, which delegate to
 * collection overloads, so the type test lives in one place. Null containers give an empty list or
 * null instead of an exception.
 */
package com.ralvelor.s32ds.ext.emf.ecore;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;

public class EObjects {

	/**
	 * The object itself is tested before any eContainer link is followed, so an object already of
	 * the type is returned as is; null once the root is passed.
	 */
	@SuppressWarnings("unchecked")
	public static <T extends EObject> T eContainer(EObject object, Class<T> type) {
		if (type == null) {
			throw new IllegalArgumentException("Argument type is null");
		}

		while (object != null) {
			if (type.isInstance(object)) {
				return (T)object;
			}
			object = object.eContainer();
		}

		return null;
	}

	public static <T extends EObject> List<T> extractList(ResourceSet resourceSet, Class<T> typeObject) {
		if (resourceSet == null) {
			return Collections.emptyList();
		}

		EList<Resource> resources = resourceSet.getResources();
		List<T> list = new ArrayList<>();
		for (Resource resource : resources) {
			List<T> found = extractList(resource, typeObject);
			list.addAll(found);
		}

		return list;
	}

	public static <T extends EObject> List<T> extractList(Resource resource, Class<T> typeObject) {
		if (resource == null) {
			return Collections.emptyList();
		}

		// Only the resource's top-level contents are examined, not their descendants.
		EList<EObject> contents = resource.getContents();
		return extractList(contents, typeObject);
	}

	@SuppressWarnings("unchecked")
	public static <T extends EObject> List<T> extractList(Collection<? extends EObject> contents, Class<T> typeObject) {
		if (contents == null) {
			return Collections.emptyList();
		}

		List<T> list = new ArrayList<>();
		for (EObject content : contents) {
			// Matching is by Java type, so subclasses and implementations of typeObject are kept,
			// in collection order.
			if (typeObject.isAssignableFrom(content.getClass())) {
				T cast = typeObject.cast(content);
				list.add(cast);
			}
		}

		return list;
	}

	@SuppressWarnings("unchecked")
	public static <T extends EObject> T firstOrNull(ResourceSet resourceSet, Class<T> typeObject) {
		if (resourceSet == null) {
			return null;
		}

		EList<Resource> resources = resourceSet.getResources();
		for (Resource resource : resources) {
			T found = firstOrNull(resource, typeObject);
			if (found != null) {
				return found;
			}
		}

		return null;
	}

	public static <T extends EObject> T firstOrNull(Resource resource, Class<T> typeObject) {
		if (resource == null) {
			return null;
		}

		EList<EObject> contents = resource.getContents();
		return firstOrNull(contents, typeObject);
	}

	@SuppressWarnings("unchecked")
	public static <T extends EObject> T firstOrNull(Collection<? extends EObject> contents, Class<T> typeObject) {
		if (contents == null) {
			return null;
		}

		for (EObject content : contents) {
			if (typeObject.isAssignableFrom(content.getClass())) {
				return typeObject.cast(content);
			}
		}

		return null;
	}

	public static String proposeNextValue(EList<? extends EObject> list, EStructuralFeature feature, String prefix) {
		// Both strategies cast the feature value to String, so only String-typed features are
		// accepted.
		if (!feature.getEType().equals(EcorePackage.Literals.ESTRING)) {
			throw new IllegalArgumentException("Feature type should be 'String'");
		}

		// Short lists look for the lowest free suffix; longer ones take one past the highest
		// suffix, which avoids repeated contains() scans.
		return list.size() <= 100 ?
			proposeNextValue100AndLess(list, feature, prefix) :
			proposeNextValueAbove100(list, feature, prefix);
	}

	private static String proposeNextValue100AndLess(EList<? extends EObject> list, EStructuralFeature feature, String prefix) {
		String newName = prefix;
		List<String> names = new ArrayList<>();
		for (EObject eObj : list) {
			Object o = eObj.eGet(feature);
			if (o == null) {
				continue;
			}

			names.add((String)o);
		}

		// Suffixes 0 to 100 are tried in order; with prefix Pin and values Pin_0 and Pin_2, Pin_0
		// is taken, so Pin_1 is returned.
		for (int i = 0; i <= 100; i++) {
			newName = prefix + "_" + i;
			if (!names.contains(newName)) {
				break;
			}
		}

		return newName;
	}

	private static String proposeNextValueAbove100(EList<? extends EObject> list, EStructuralFeature feature, String prefix) {
		String newName = prefix;
		long maxIndex = -1;
		for (EObject eObj : list) {
			Object o = eObj.eGet(feature);
			if (o == null) {
				continue;
			}

			String featureValue = (String)o;
			// Pattern.quote makes regex characters in the prefix literal, so only values of the
			// exact form prefix_digits count.
			if (!featureValue.matches(Pattern.quote(prefix) + "_\\d+")) {
				continue;
			}

			String strIndex = featureValue.substring(prefix.length() + 1);
			try {
				long index = Long.valueOf(strIndex);
				maxIndex = Math.max(index, maxIndex);
			}
			catch(NumberFormatException ex) {
				// A digit run too large for a long makes the whole proposal fall back to the bare
				// prefix.
				return prefix;
			}
		}

		// Gaps are not reused: with Pin_0 and Pin_7 the result is Pin_8; with no matching value it
		// is Pin_0.
		if (maxIndex >= 0) {
			newName = prefix + "_" + (maxIndex+1);
		}
		else {
			newName = prefix + "_0";
		}

		return newName;
	}

    /**
     * The sample's own classifier ID is used, and the sample itself is left out of the result.
     */
    @SuppressWarnings("unchecked")
	public static <T extends EObject> List<T> filter(T eObject, EList<? extends EObject> list) {
        return filter(eObject.eClass().getClassifierID(), eObject, list);
    }

    public static <T extends EObject> List<T> filter(int classifierID, EList<? extends EObject> list) {
        return filter(classifierID, null, list);
    }

    /**
     * Comparison is by classifier ID, not Java type, so instances with a different ID are dropped;
     * sample is excluded by identity and may be null.
     */
    @SuppressWarnings("unchecked")
	public static <T extends EObject> List<T> filter(int classifierID, EObject sample, EList<? extends EObject> list) {
        return (List<T>)list.stream()
            .filter(e -> e != sample && e.eClass().getClassifierID() == classifierID)
            .collect(Collectors.toList());
    }

}
