package com.ralvelor.s32ds.ext.ide.core.refactoring;

import java.io.File;
import java.lang.reflect.InvocationTargetException;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;

/**
 * Source importer is used to perform project resources import process. After
 * successful import, custom String replacements will take place in workspace.
 * <p>
 * Source importer delegates import configuration parameters to specific import
 * implementation.
 * </p>
 * 
 *
 */
public interface ISourceImporter {

	/**
	 * Import resources to target project.
	 * 
	 * @param tgt     destination IProject
	 * @param src     source location (file system) to import from
	 * @param monitor
	 * @throws InvocationTargetException
	 * @throws InterruptedException
	 * @throws CoreException
	 */
	public void doImport(IProject tgt, File src, IProgressMonitor monitor)
			throws InvocationTargetException, InterruptedException, CoreException;

}
