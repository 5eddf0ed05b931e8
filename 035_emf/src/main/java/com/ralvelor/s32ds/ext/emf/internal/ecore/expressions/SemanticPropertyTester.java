/*
 * Answers expression tests on a model object's EClass name, or on its package's name, nsPrefix or
 * nsURI. The receiver is adapted to an EObject, and when a SemanticElementResolver adapter exists,
 * the resolved element replaces it. Property names are checked in a fixed order, and any unknown
 * property yields false.
 */
package com.ralvelor.s32ds.ext.emf.internal.ecore.expressions;

import com.ralvelor.s32ds.ext.emf.ecore.semantic.SemanticElementResolver;

import org.eclipse.core.expressions.PropertyTester;
import org.eclipse.core.runtime.Adapters;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;

/**
 * EMF object class and package properties tester definition. 
 *
 */
public class SemanticPropertyTester extends PropertyTester {
	public static final String TESTER_NAMESPACE = "org.eclipse.emf.ecore.EPackage"; //$NON-NLS-1$

	public static final String PROPERTY_NAME = "name"; //$NON-NLS-1$

	public static final String PROPERTY_NS_PREFIX = "nsPrefix"; //$NON-NLS-1$

	public static final String PROPERTY_NS_URI = "nsURI"; //$NON-NLS-1$

	public static final String PROPERTY_ECLASS = "eClass"; //$NON-NLS-1$

	@Override
	public boolean test(Object receiver, String property, Object[] args, Object expectedValue) {
		EObject semantic = Adapters.adapt(receiver, EObject.class);

		// A resolver lets a view or wrapper object stand for a different semantic element, and the
		// tests then run against that element.
		SemanticElementResolver resolver = Adapters.adapt(semantic,
				SemanticElementResolver.class);

		if (resolver != null) {
			semantic = resolver.resolveSemanticElement(semantic);
		}

		if (semantic == null) {
			return false;
		}

		// A null expected value becomes an empty string, so equals always has a receiver and
		// returns false against a null name.
		String safeValue = toString(expectedValue);

		EClass eClass = semantic.eClass();
		if (PROPERTY_ECLASS.equals(property)) {
			return safeValue.equals(eClass.getName());
		}

		EPackage ePackage = eClass.getEPackage();
		if (PROPERTY_NAME.equals(property)) {
			return safeValue.equals(ePackage.getName());
		}

		if (PROPERTY_NS_PREFIX.equals(property)) {
			return safeValue.equals(ePackage.getNsPrefix());
		}

		if (PROPERTY_NS_URI.equals(property)) {
			return safeValue.equals(ePackage.getNsURI());
		}

		return false;
	}

	/**
	 * Protected so that a subclass can change how expected values are turned into strings.
	 */
	protected String toString(Object expectedValue) {
		return expectedValue == null ? "" : expectedValue.toString(); //$NON-NLS-1$
	}

}
