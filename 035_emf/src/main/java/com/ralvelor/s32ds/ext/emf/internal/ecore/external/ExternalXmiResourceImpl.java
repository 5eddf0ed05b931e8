/*
 * XMI resource that ignores any resource set converter and builds a new ExternalUriConverter on
 * each call, so its URIs are normalized through ExternalUriProtocol.
 */
package com.ralvelor.s32ds.ext.emf.internal.ecore.external;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.URIConverter;
import org.eclipse.emf.ecore.xmi.impl.XMIResourceImpl;

/**
 * Overrides uri converter with external which resolves external uri.
 *
 */
public class ExternalXmiResourceImpl extends XMIResourceImpl {
	public ExternalXmiResourceImpl(URI uri) {
		super(uri);
	}

	@Override
	protected URIConverter getURIConverter() {
		return new ExternalUriConverter();
	}
}
