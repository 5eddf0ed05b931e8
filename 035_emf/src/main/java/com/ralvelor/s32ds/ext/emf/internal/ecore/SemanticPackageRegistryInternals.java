/*
 * Maps package nsURIs to semantic package delegates. The findDelegate overloads chain from an
 * EObject to its EClass's package, then to that package's nsURI, then to a map lookup, and each
 * returns null on null input.
 */
package com.ralvelor.s32ds.ext.emf.internal.ecore;

import com.ralvelor.s32ds.ext.emf.ecore.semantic.SemanticPackageDelegate;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;

public class SemanticPackageRegistryInternals {
	public static final SemanticPackageRegistryInternals INSTANCE = new SemanticPackageRegistryInternals();

	private final Map<String, SemanticPackageDelegate> delegates = new HashMap<String, SemanticPackageDelegate>();

	public SemanticPackageRegistryInternals() {
	}

	/**
	 * The delegate is keyed by its semantic package's nsURI. put returns and replaces any delegate
	 * already held under that URI.
	 */
	SemanticPackageDelegate registerDelegate(SemanticPackageDelegate delegate) {
		EPackage semanticPackage = delegate.getSemanticPackage();
		String nsURI = semanticPackage.getNsURI();
		return delegates.put(nsURI, delegate);
	}

	public SemanticPackageDelegate findDelegate(EObject eObject) {
		if (eObject == null) {
			return null;
		}

		EPackage ePackage = eObject.eClass().getEPackage();
		return findDelegate(ePackage);
	}

	public SemanticPackageDelegate findDelegate(EPackage ePackage) {
		if (ePackage == null) {
			return null;
		}

		String nsURI = ePackage.getNsURI();
		return findDelegate(nsURI);
	}

	public SemanticPackageDelegate findDelegate(String nsURI) {
		if (nsURI == null) {
			return null;
		}

		return delegates.get(nsURI);
	}

	/**
	 * Empties the map, so every later lookup returns null until delegates are added again.
	 */
	void dispose() {
		delegates.clear();
	}

	public void addDelegates(List<SemanticPackageDelegate> delegates) {
		for (SemanticPackageDelegate delegate : delegates) {
			registerDelegate(delegate);
		}
	}
}
