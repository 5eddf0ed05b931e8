package com.ralvelor.s32ds.debug.ide.s32debugger.core;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;

/**
 * Dedicated thread for checking the status of a process
 */
public class ProcessCheckingJob extends Job {

	/*
	 * true while the process is active, false otherwise
	 */
	private volatile boolean processIsActive;

	/*
	 * the process that will be watched
	 */
	private Process process;
	/*
	 * true in case if process was cancelled, false otherwise
	 */
	private volatile boolean isCancelled;

	/**
	 * @param process the process to set
	 */
	public void setProcess(Process process) {
		this.process = process;
	}

	/**
	 * @param processIsActive flag to set
	 */
	public void setProcessActiveStatus(boolean processIsActive) {
		this.processIsActive = processIsActive;
	}

	/**
	 * @return true if the status request was cancelled, otherwise false
	 */
	public boolean getIsCancelled() {
		return this.isCancelled;
	}

	/**
	 * @param name The jobs name
	 */
	public ProcessCheckingJob(String name) {
		super(name);
	}

	@Override
	protected IStatus run(IProgressMonitor monitor) {
		// Loops until setProcessActiveStatus(false) or cancellation; volatile makes the flag
		// change from another thread visible here. If the flag is already false when the job
		// starts, it returns at once.
		while (processIsActive) {
			try {
				// Checks for cancellation every 500 ms.
				Thread.sleep(500);
				if (monitor.isCanceled()) {
					// Ends the process so its output reaches end of stream and the reader stops.
					// isCancelled lets the caller tell a cancel from a failed answer.
					this.process.destroy();
					this.processIsActive = false;
					this.isCancelled = true;
				}
			} catch (InterruptedException e) {
				// An interrupt is only logged; polling continues while the flag stays true.
				S32DebuggerCoreActivator.getDefault()
						.logError("Interrupted exception was thrown in the process of thread sleep", e);
			}
		}
		return Status.OK_STATUS;
	}
}
