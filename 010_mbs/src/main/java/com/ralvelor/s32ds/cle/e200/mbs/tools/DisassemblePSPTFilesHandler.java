package com.ralvelor.s32ds.cle.e200.mbs.tools;

import com.elnerix.s32ds.cross.core.tools.DisassembleFilesHandler;
import com.ralvelor.s32ds.cle.e200.mbs.Activator;

import java.util.List;

import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.ICoreRunnable;
import org.eclipse.core.runtime.jobs.Job;

/**
 * Three stages: preprocess the selection, compile the preprocessed output, then disassemble the
 * resulting binaries.
 */
public class DisassemblePSPTFilesHandler extends DisassembleFilesHandler {

	/**
	 * Command's constructor.
	 */
	public DisassemblePSPTFilesHandler() {
		super();
	}

	/**
	 * Action to be invoked.
	 *
	 * @param event the event
	 * @return the object
	 * @throws ExecutionException the execution exception
	 */
	@Override
	public Object execute(ExecutionEvent event) throws ExecutionException {
		List<IFile> selectedFiles = getSelectedFiles(event);
		if (selectedFiles.isEmpty())
			return null;
		// The stages wait for each other in a job, so the UI thread goes on while the files compile.
		Job.create("Disassemble files", (ICoreRunnable) monitor -> { //$NON-NLS-1$
                // pre-processing
			BuildFilesJob preprocessFilesJob = new BuildFilesJob(selectedFiles);
			preprocessFilesJob.schedule();
			try {
				// Blocks until the job ends so its output list is complete before the next stage reads
				// it; an interrupt is only logged and the output is read anyway.
				preprocessFilesJob.join();
			} catch (InterruptedException e) {
				Activator.log(e);
			} 
                List<IFile> outputPreprocessedFiles = preprocessFilesJob.getOutputBinaryFiles();
                // No preprocessed output ends the command before compiling.
                if (outputPreprocessedFiles.isEmpty())
                        return;
                // compile
			BuildFilesJob buildFilesJob = new BuildFilesJob(outputPreprocessedFiles);
			buildFilesJob.schedule();
			try {
				buildFilesJob.join();
			} catch (InterruptedException e) {
				Activator.log(e);
			} 
                List<IFile> outputBinaryFiles = buildFilesJob.getOutputBinaryFiles();
		
			if (!outputBinaryFiles.isEmpty()) {
				DisassembleFilesJob disassembleFilesJob = new DisassembleFilesJob(outputBinaryFiles);
				// Scheduled without joining, so this job ends before disassembly finishes.
				disassembleFilesJob.schedule();
			}
		
		}).schedule();
		return null;
	}
	
}
