package com.ralvelor.s32ds.cle.cdt.sdk.core.load;

import com.ralvelor.s32ds.cle.cdt.sdk.internal.core.Messages;
import com.ralvelor.s32ds.cle.cdt.sdk.internal.core.SdkCoreActivator;

import java.util.concurrent.Semaphore;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;

/**
 * Job that loads every persisted SDK: internal, workspace, imported, external, and the
 * project-local SDKs of the open projects. Loads never overlap. Each finished load releases one
 * permit of {@link #sdkLoaderSemaphore}, so a caller can wait there until the SDKs are loaded. The
 * job family is this class.
 */
public class SdksLoader extends Job {

	public static final Semaphore sdkLoaderSemaphore = new Semaphore(0);

	/** Status handler that shows load problems (contributed by the SDK user interface). */
	public static final String LOAD_STATUS_HANDLER = "com.ralvelor.s32ds.cle.cdt.sdk.load.loadSdksStatusHandler"; //$NON-NLS-1$

	private static final Object LOCK = new Object();

	public SdksLoader() {
		super(Messages.SdkLoad_job_name);
		setSystem(true);
	}

	@Override
	protected IStatus run(IProgressMonitor monitor) {
		synchronized (LOCK) {
			try {
				loadAll();
			} catch (RuntimeException e) {
				SdkCoreActivator.getInstance().logError("Unable to load SDKs", e); //$NON-NLS-1$
			} finally {
				sdkLoaderSemaphore.release();
			}
			reportProblems();
		}
		return Status.OK_STATUS;
	}

	/**
	 * Loads all persisted SDKs in the calling thread.
	 */
	public static void loadAll() {
		InternalSdkLoader.loadPersistedInternalSdks();
		WorkspaceSdkLoader.loadPersistedWorkspaceSdks();
		ImportedSdkLoader.loadPersistedImportedSdks();
		ExternalSdkLoader.loadPersistedExternalSdks();
		for (IProject project : ResourcesPlugin.getWorkspace().getRoot().getProjects()) {
			ProjectLocalSdkLoader.loadPersistedProjectLocalSdks(project);
		}
	}

	/**
	 * Hands the problems of the load to the load status handler of the user interface (logged when
	 * there is none).
	 */
	private void reportProblems() {
		java.util.List<IStatus> problems = SdkStore.drainProblems();
		if (problems.isEmpty()) {
			return;
		}
		org.eclipse.core.runtime.MultiStatus status = SdkCoreActivator.getInstance()
				.createMultiStatus(IStatus.ERROR, "Some SDKs could not be loaded"); //$NON-NLS-1$
		problems.forEach(status::add);
		try {
			com.ralvelor.s32ds.ext.rcp.statushandlers.RcpStatusHandlers.handleStatus(LOAD_STATUS_HANDLER, status, this);
		} catch (org.eclipse.core.runtime.CoreException e) {
			SdkCoreActivator.getInstance().log(status);
		}
	}

	@Override
	public boolean belongsTo(Object family) {
		return family == SdksLoader.class;
	}
}
