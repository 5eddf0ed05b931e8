package com.ralvelor.s32ds.ext.ide.core.refactoring;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

/**
 * Interface to be implemented by the classes that want to provide functionality for rename/refactoring actions
 *
 */
public interface IRenameRefactoring
{
	/**
	 * 
	 * @param modifiedResource - resource to perform refactoring on
	 * @param oldValue - the value of the name that should be replaced
	 * @param newValue - the value of the name that will be set 
	 * @param pMonitor - the progress monitor to be informed on during task execution
	 * @return aggregated status if the operation /fully or partially/ was successful
	 */
	public IStatus renameRefactorResources(IResource modifiedResource,  final String oldValue,  final String newValue, IProgressMonitor pMonitor);

	/**
	 * Renames the file by replacing oldValue with newValue in its name, keeping the extension.
	 */
	public default IStatus renameFile(IFile fileToHandle,  final String oldValue,  final String newValue, IProgressMonitor pMonitor) 
	{
		// Missing arguments cancel rather than throw.
		if (fileToHandle == null || oldValue == null || newValue == null) 
		{
			return Status.CANCEL_STATUS;
		}
		
		if (oldValue.equals(newValue)) 
		{
			return Status.OK_STATUS;
		}
		
		// A missing file or a name without a match still reports OK.
		if (fileToHandle.exists()) 
		{
			String fileNameExt = fileToHandle.getName();
			// The last dot splits the name, so "a.b.c" gives the name "a.b" and the extension
			// ".c"; only the name part is searched.
			int extIdx = fileNameExt.lastIndexOf('.');
			// a name without extension is taken whole
			if (extIdx < 0) extIdx = fileNameExt.length();
			String fileExt = fileNameExt.substring(extIdx);
			String fileName = fileNameExt.substring(0, extIdx);
			
			if (fileName.contains(oldValue)) 
			{
				// Every occurrence is replaced, e.g. "ab_ab.c" with "ab"→"x" becomes "x_x.c".
				fileNameExt = fileName.replace(oldValue, newValue) + fileExt;
				
				IPath fileParent = fileToHandle.getFullPath().removeLastSegments(1);
				IPath filePath = fileParent.append(fileNameExt);
				try 
				{
					// The failure comes back as the returned status instead of being thrown.
					fileToHandle.move(filePath, false, pMonitor);
				} 
				catch (CoreException e) 
				{
					return e.getStatus();
				}
			}
		}
		
		return Status.OK_STATUS;
	}
	
	
	
}
