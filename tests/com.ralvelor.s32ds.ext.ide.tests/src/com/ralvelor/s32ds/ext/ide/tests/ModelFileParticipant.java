package com.ralvelor.s32ds.ext.ide.tests;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.Status;
import org.eclipse.debug.core.ILaunchConfiguration;

import com.ralvelor.s32ds.mdt.ide.launch.core.BuildParticipant;

/** Build participant of the test emitter: the model is the project file named by attribute "model". */
public class ModelFileParticipant implements BuildParticipant {

	@Override
	public void clean(IProject project, ILaunchConfiguration config, IProgressMonitor monitor) {
	}

	@Override
	public IFile getModelFileFromConfig(ILaunchConfiguration config) throws CoreException {
		String model = config.getAttribute("model", ""); //$NON-NLS-1$ //$NON-NLS-2$
		IFile file = config.getFile().getProject().getFile(model);
		if (!file.exists()) {
			throw new CoreException(Status.error("Model file " + model + " does not exist")); //$NON-NLS-1$ //$NON-NLS-2$
		}
		return file;
	}
}
