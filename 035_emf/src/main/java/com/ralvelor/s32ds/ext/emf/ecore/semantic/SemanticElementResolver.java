package com.ralvelor.s32ds.ext.emf.ecore.semantic;

import org.eclipse.emf.ecore.EObject;

/**
 * Adaptor interface to resolve given object ({@link EObject} in preceding case) to semantic element. The semantic element
 * is an object that can be passed to {@link SemanticPackageRegistry} to identify the semantic package and semantic root
 * element.
 */
public interface SemanticElementResolver {

    /**
     * Resolves semantic element for given {@link EObject} instance. Semantic element is any object know to
     * {@link SemanticPackageRegistry}. This methid can return the same object as has been given to it as long as it is an
     * instance of semantic element handled by {@link SemanticPackageRegistry} therefore instances of {@link EPackage} for
     * example.
     * 
     *@param input
     *            object to be resolved; it is guaranteed that it is the instance of {@link EObject}.
     * @return resolved semantic element
     */
    EObject resolveSemanticElement(Object input);

}
