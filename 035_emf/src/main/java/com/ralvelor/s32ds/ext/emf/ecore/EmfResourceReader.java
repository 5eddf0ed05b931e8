/*
 * Loads an XMI model from a URI into a fresh resource set, then optionally rewrites unresolved
 * proxy URIs so cross-references point at local files before resolving them all. Callers supply
 * package registry entries and, for each substitution, a path that replaces the URI text up to a
 * marker pattern.
 */
package com.ralvelor.s32ds.ext.emf.ecore;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.URIConverter;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.xmi.XMLResource;
import org.eclipse.emf.ecore.xmi.impl.XMIResourceFactoryImpl;

public class EmfResourceReader {

	
	/**
	 * An empty substitution map skips the proxy rewrite, so proxies resolve with their stored
	 * URIs.
	 */
	public EObject readWithPlainResolving(URI uri, Map<String, Object> packageRegistry) throws IOException {
		return read(uri, packageRegistry, new HashMap<>());
	}


	public EObject read(URI uri, Map<String, Object> packageRegistry, Map<String, String> substitutionsMap) throws IOException {
		return read(uri, packageRegistry, substitutionsMap, null);
	}

	public EObject read(URI uri, Map<String, Object> packageRegistry, Map<String, String> substitutionsMap, URIConverter uriConverter) throws IOException {
		ResourceSet resourceSet = new ResourceSetImpl();

		Resource.Factory.Registry emfRegistry = Resource.Factory.Registry.INSTANCE;
		// The wildcard factory goes into the global registry, so it covers every extension and any
		// other EMF user in the same runtime.
		emfRegistry.getExtensionToFactoryMap().put("*", new XMIResourceFactoryImpl());

		Map<String, Object> reg = resourceSet.getPackageRegistry();
		reg.putAll(packageRegistry);
		
		if (uriConverter != null) {
			resourceSet.setURIConverter(uriConverter);
		}

		Resource resource = resourceSet.getResource(uri, true);

		Map<Object, Object> options = new HashMap<Object, Object>();
		options.put(XMLResource.OPTION_ENCODING, StandardCharsets.UTF_8.name());
		resource.load(options);
		// The fragment "/" addresses the resource's first root object.
		EObject obj = resource.getEObject("/");

		substitutionsMap.forEach((platformPath, substitutionPattern) -> {
			if (platformPath == null || platformPath.isEmpty()) {
				return;
			}

			// Unresolved proxies are looked up again for each entry, across every resource in the
			// set.
			Map<EObject, Collection<EStructuralFeature.Setting>> m = EcoreUtil.UnresolvedProxyCrossReferencer.find(resourceSet);
			m.forEach((k, v) -> {
				InternalEObject proxy = (InternalEObject) k;
				resolveProxyUri(proxy, platformPath, substitutionPattern);
			});
		});

		// Resolution runs after all substitutions, so the rewritten URIs are the ones followed.
		EcoreUtil.resolveAll(obj);

		return obj;
	}


    // Replaces everything up to the last occurrence of the pattern with the given path as a file URI
    private static void resolveProxyUri(InternalEObject proxy, String path, String substitutionPattern ) {
        URI oldUri = proxy.eProxyURI();
        String oldStr = oldUri.toString();

        // With pattern /resource/ and path C:/ws/, proxy URI platform:/resource/p/a.xmi#//x
        // becomes file:/C:/ws/p/a.xmi#//x; a URI without the pattern is left unchanged.
        int idx = oldStr.lastIndexOf(substitutionPattern);
        if (idx == -1) {
            return;
        }

        idx += substitutionPattern.length();

        String newStr = path.concat(oldStr.substring(idx));
        newStr = ("file:/").concat(newStr);

        URI newUri = URI.createURI(newStr);

        proxy.eSetProxyURI(newUri);
    }
}
