/*
 * Maps package namespace URIs to validator delegate objects in a shared registry; callers fetch a
 * delegate by URI and expected type.
 */
package com.ralvelor.s32ds.ext.emf.ecore.validator.delegate;

import com.ralvelor.s32ds.ext.emf.internal.ecore.EmfEcoreActivator;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Registry for validator delegates allowing to access object that delegates validation logic to various package validators.
 */
public class ValidatorDelegateRegistry {

    public static final ValidatorDelegateRegistry INSTANCE  = new ValidatorDelegateRegistry();

    /**
     * Adding a key that is already present replaces its delegate.
     */
    private final Map<String, Object>             delegates = new HashMap<String, Object>();

    public void addDelegates(Map<String, Object> delegates) {
        this.delegates.putAll(delegates);
    }

    /**
     * Removes only the listed keys; keys that are not present are ignored.
     */
    public void removeDelegates(Set<String> packageNames) {
        this.delegates.keySet().removeAll(packageNames);
    }

    /**
     * Logs an error and returns null when no delegate is registered for the URI or when it is not
     * assignable to clazz, so callers must handle null.
     */
    public <T> T getDelegate(String nsURI, Class<T> clazz) {
        Object object = delegates.get(nsURI);
        if (object == null) {
            EmfEcoreActivator.getInstance().logError("Cannot find validator delegate for package [" + nsURI + "]");
            return null;
        }

        if (!clazz.isAssignableFrom(object.getClass())) {
            EmfEcoreActivator.getInstance().logError("Validator delegate for package [" + nsURI + "] is not instance off [" + clazz.getName() + "]");
            return null;
        }

        return (T) object;
    }
}
