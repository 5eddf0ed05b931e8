/*
 * Contract for saving a namespace URI's configuration into a destination directory.
 */
package com.ralvelor.s32ds.mdt.ide.mwe2.core;

import org.eclipse.core.runtime.CoreException;

public interface Mwe2Initializer {
	public void saveConfiguration(final String nsUri, final String dstDirPath) throws CoreException;
}
