/*
 * Contract for derived features: isApplicable selects the adaptor, and call computes the value for
 * an instance.
 */
package com.ralvelor.s32ds.ext.emf.ecore.derived;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

public interface DerivedFieldAdaptor {

    boolean isApplicable(EStructuralFeature feature);

    Object call(EStructuralFeature feature, EObject instance);
}
