package com.ralvelor.s32ds.ext.emf.ecore.semantic;

import com.ralvelor.s32ds.ext.emf.internal.ecore.SemanticPackageRegistryInternals;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.Adapters;
import org.eclipse.emf.ecore.EObject;

/**
 * Static helpers that map arbitrary selected objects to semantic elements and roots through
 * adapters and the semantic package registry.
 */
public class SemanticElements {

    /**
     * Extract the list of semantic root elements from given selected objects.
     * 
     * @param selected
     *            objects to obtain semantic root elements from
     * @return list of distinct semantic root elements. The list size corresponds to actual count of semantics distinct
     *         packages. The semantic package is identified as {@link EPackage} instance associated with
     *         {@link SemanticPackageDelegate}.
     *         <p>
     *         Note: This method guarantee that equals selected objects will map to the same semantic root. Therefore
     *         selected elements that are and children of the same root will map to the same root.
     */
    public static List<EObject> extractSemanticRoots(Object... selected) {
        // A null array gives an empty list. Objects without a root are skipped, and equal roots
        // are kept once, in first-seen order.
        List<EObject> result = new ArrayList<EObject>();
        if (selected != null) {
            for (Object object : selected) {
                EObject extracted = extractSemanticRoot(object);
                if (extracted != null && !result.contains(extracted)) {
                    result.add(extracted);
                }
            }
            return result;
        } else {
            return result;
        }
    }

    public static EObject extractSemanticElement(Object selected) {
        // The true flag lets adaptation activate a plug-in to find an adapter.
        EObject eObject = Adapters.adapt(selected, EObject.class, true);
        if (eObject == null) {
            return null;
        }

        // An element from a registered package is already semantic. Any other element needs a
        // SemanticElementResolver adapter, and without one the result is null.
        if (isKnownSemanticPackage(eObject)) {
            return eObject;
        } else {
            SemanticElementResolver resolver = Adapters.adapt(eObject, SemanticElementResolver.class, true);
            if (resolver != null) {
                // The resolver's result is returned as it is, without checking it against the
                // registry.
                eObject = resolver.resolveSemanticElement(eObject);
                return eObject;
            }
        }
        return null;
    }

    public static boolean isKnownSemanticPackage(EObject eObject) {
        if (resolveSemanticPackageDelegate(eObject) != null) {
            return true;
        } else {
            return false;
        }
    }

    public static EObject extractSemanticRoot(Object selected) {
        EObject eObject = extractSemanticElement(selected);

        if (eObject == null) {
            return null;
        }
        // The delegate is looked up for the resolved element, which may belong to a different
        // package than the original selection.
        SemanticPackageDelegate delegate = resolveSemanticPackageDelegate(eObject);
        if (delegate == null) {
            return null;
        }
        return delegate.getSemanticRoot(eObject);
    }

    public static SemanticPackageDelegate resolveSemanticPackageDelegate(EObject eObject) {
        return SemanticPackageRegistryInternals.INSTANCE.findDelegate(eObject);
    }
}
