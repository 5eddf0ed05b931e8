/*
 * Resource factory that returns a new ExternalXmiResourceImpl for every URI it is given.
 */
package com.ralvelor.s32ds.ext.emf.internal.ecore.external;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;

/**
 * Creates ExternalXmiResourceImpl resource.
 *
 */
public class ExternalResourceFactoryImpl implements Resource.Factory {
	
	@Override
	public Resource createResource(URI uri) {
		return new ExternalXmiResourceImpl(uri);
	}

}
