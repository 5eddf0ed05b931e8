/*
 * Lets the Eclipse adapter mechanism turn EclipseProjectAdapterParams into an S32DSProjectAdapter
 * when IToolchainProjectWithSdk is requested; each call builds a new adapter.
 */
package com.ralvelor.s32ds.cle.uct.internal.core;

import com.ralvelor.swtools.provider.toolchainproject.IToolchainProjectWithSdk;
import com.ralvelor.swtools.sdkproject.EclipseProjectAdapterParams;

import org.eclipse.core.runtime.IAdapterFactory;

/**
 * Generic adapter factory for accessing toolchain project
 */
public class S32DSAdapterFactory implements IAdapterFactory {
	/**
	 * Adapter for IProject
	 */
	@Override
	@SuppressWarnings("unchecked")
	public <T> T getAdapter(Object adaptableObject, Class<T> adapterType) {
		// Any other adapter type or source object yields null, so the platform can consult other
		// factories.
		if (IToolchainProjectWithSdk.class.equals(adapterType)
				&& adaptableObject instanceof EclipseProjectAdapterParams) {
			return (T) new S32DSProjectAdapter(
					(EclipseProjectAdapterParams) adaptableObject);
		}
		return null;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.core.runtime.IAdapterFactory#getAdapterList()
	 */
	@Override
	public Class<?>[] getAdapterList() {
		// Lists the one type getAdapter can produce.
		return new Class<?>[] { IToolchainProjectWithSdk.class };
	}
}
