/*
 * URI converter whose normalize skips the inherited logic and returns only what
 * ExternalUriProtocol.resolve gives for the URI.
 */
package com.ralvelor.s32ds.ext.emf.internal.ecore.external;

import com.ralvelor.s32ds.ext.emf.ecore.external.ExternalUriProtocol;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.impl.ExtensibleURIConverterImpl;

/**
 * Passes normalizing to external uri normalizer.
 *
 */
public class ExternalUriConverter extends ExtensibleURIConverterImpl {
	@Override
	public URI normalize(URI uri) {
		return ExternalUriProtocol.resolve(uri);
	}
}
