package com.ralvelor.s32ds.ext.rcp.p2.core.actions;

import com.ralvelor.s32ds.ext.rcp.p2.core.utils.Util;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.core.runtime.IStatus;

/**
 * Sets permissions to the files and directories specified like in the file system
 * (chmod linux command)
 * <p> 
 * Resolves the path parameters with Util.resolveWithVersion before delegating
 *
 */
public class ChmodAction extends org.eclipse.equinox.internal.p2.touchpoint.natives.actions.ChmodAction {

	
	/**
	 * Paths are resolved before the inherited chmod sees them.
	 */
	@Override
	public IStatus execute(Map<String, Object> parameters) {
		
		/*
		 * Process parameters
		 */
		Map<String, Object> localParams = processShortVersion(parameters);
		
		return super.execute(localParams);
	}
	
	/**
	 * Process parameters like targetDir, targetFile and absoluteFiles
	 * @param parameters the action parameters
	 * @return a copy of the parameters with the resolved paths
	 */
	public Map<String, Object> processShortVersion(Map<String, Object> parameters){
		
		// Make local copy of map
		Map<String, Object> localParams = new HashMap<String, Object>();
		// The copy is shallow. A String[] under absoluteFiles is the same array object as in
		// parameters, so the loop below also rewrites the caller's array.
		localParams.putAll(parameters);
		
		/*
		 * Process parameters
		 */
		String targetDir = (String) localParams.get("targetDir"); //$NON-NLS-1$
		if(targetDir != null) {
			// Resolution reads the caller's original parameters, not the copy being edited.
			targetDir = Util.resolveWithVersion(targetDir,parameters);
			localParams.put("targetDir", targetDir); //$NON-NLS-1$
		}
		
		String targetFile = (String) localParams.get("targetFile"); //$NON-NLS-1$
		if(targetFile != null) {
			targetFile = Util.resolveWithVersion(targetFile,parameters);
			localParams.put("targetFile", targetFile); //$NON-NLS-1$
		}
		
		Object absoluteFiles = localParams.get("absoluteFiles"); //$NON-NLS-1$
		if(absoluteFiles != null) {
			
			// absoluteFiles is resolved only when it is a String or String[]. Any other type is
			// passed to the superclass unchanged.
			if(absoluteFiles instanceof String) {
				String strAbsFiles = (String)absoluteFiles;
				strAbsFiles = Util.resolveWithVersion(strAbsFiles,parameters);
				localParams.put("absoluteFiles", strAbsFiles); //$NON-NLS-1$
			}
			
			if(absoluteFiles instanceof String[]) {
				String[] arrayAbsFiles = (String[])absoluteFiles;
				for(int i=0; i<arrayAbsFiles.length;  i++) {
					arrayAbsFiles[i] = Util.resolveWithVersion(arrayAbsFiles[i],parameters);
				}
				localParams.put("absoluteFiles", arrayAbsFiles); //$NON-NLS-1$
			}
		}
		
		return localParams;
	}
}
