/*
 * Computes the values of derived EMF features by handing them to registered adaptors through one
 * shared registry. Adaptors are added in bulk and kept in the order they were registered. call
 * first checks the instance and the requested Java type against the feature. It then asks the
 * first adaptor whose isApplicable accepts the feature, and checks the returned value against the
 * requested type. A null result becomes a primitive default when a primitive type was requested.
 */
package com.ralvelor.s32ds.ext.emf.ecore.derived;

import com.ralvelor.s32ds.ext.orbit.collections.MapBuilder;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

public class DerivedFieldAdapterRegistry {

    public static final DerivedFieldAdapterRegistry INSTANCE          = new DerivedFieldAdapterRegistry();

    /**
     * Boxes a primitive request type so that the boxed value an adaptor returns can be checked
     * with isInstance.
     */
    private static final Map<Class<?>, Class<?>>    PRIMITIVES_TO_WRAPPERS   = new MapBuilder()
            .put(boolean.class, Boolean.class)
            .put(byte.class, Byte.class)
            .put(char.class, Character.class)
            .put(double.class, Double.class)
            .put(float.class, Float.class)
            .put(int.class, Integer.class)
            .put(long.class, Long.class)
            .put(short.class, Short.class)
            .put(void.class, Void.class).build();

    /**
     * Returned when an adaptor yields null and the caller asked for a primitive type; for any
     * other class the lookup gives null.
     */
    private static final Map<Class<?>, Object>      PRIMITIVES_DEFAULT_VALUE = new MapBuilder()
            .put(boolean.class, new Boolean(false))
            .put(byte.class, new Byte((byte) 0))
            .put(char.class, new Character((char) 0))
            .put(double.class, new Double(0.0))
            .put(float.class, new Float(0.0f))
            .put(int.class, new Integer(0))
            .put(long.class, new Long(0))
            .put(short.class, new Short((short) 0))
            .build();

    /**
     * Scanned in insertion order, so an earlier adaptor wins over a later one that accepts the
     * same feature; duplicates are kept.
     */
    private final List<DerivedFieldAdaptor>         adaptors                 = new ArrayList<DerivedFieldAdaptor>();

    public void addAdaptors(List<DerivedFieldAdaptor> adaptors) {
        this.adaptors.addAll(adaptors);
    }

    public <T> T call(EStructuralFeature feature, EObject instance, Class<T> clazz) {
        EClass eContainingClass = feature.getEContainingClass();
        if (!eContainingClass.isInstance(instance))
            throw new IllegalArgumentException("Instance object is not instance off [" + eContainingClass + "]");

        EClassifier eType = feature.getEType();
        // A single-valued feature needs the exact instance class of its type, so an EInt feature
        // needs int.class rather than Integer.class. Features with any other upper bound, such as
        // -1 for unbounded, must be requested as EList or a subtype.
        if (feature.getUpperBound() == 1) {
            if (!eType.getInstanceClass().equals(clazz))
                throw new IllegalArgumentException("Expected type is not instance of [" + eType + "]");
        } else if (!EList.class.isAssignableFrom(clazz)) {
            throw new IllegalArgumentException("Expected type is not instance of [EList]");
        }

        for (DerivedFieldAdaptor adaptor : adaptors) {
            try {

                if (adaptor.isApplicable(feature)) {
                    Object result = adaptor.call(feature, instance);
                    if (result == null)
                        return (T) PRIMITIVES_DEFAULT_VALUE.get(clazz);
                    else {
                        Class<?> realClass = clazz;
                        // For example, int.class becomes Integer.class here, so an Integer result
                        // passes the check below.
                        if (clazz.isPrimitive())
                            realClass = PRIMITIVES_TO_WRAPPERS.get(clazz);

                        if (realClass.isInstance(result)) {
                            return (T) result;
                        } else
                            throw new IllegalArgumentException("Result is not instance of [" + eType + "]");

                    }
                }
            } catch (Exception e) {
                // Any exception from the adaptor is rethrown wrapped with the feature's name and
                // containing class, including the type mismatch thrown just above.
                throw new RuntimeException("Exception during evaluating feature [" + valueOf(feature) + "]", e);
            }
        }

        // Reached only when no adaptor accepted the feature; with an empty list every call ends
        // here.
        throw new IllegalStateException("Cannot find addapter for feature [" + valueOf(feature) + "]");
    }

    /**
     * Formats the feature as its name and containing class name for exception messages.
     */
    private static String valueOf(EStructuralFeature feature) {
        if (feature == null)
            return String.valueOf(null);
        else
            return " name=" + feature.getName() + " class=" + feature.getEContainingClass().getName();
    }
}
