/*
 * Performs the generation as a workspace-modifying operation that the handler runs under a
 * progress dialog. execute stores the generator's returned file in generated, then selects and
 * reveals it in the part's page. The handler reads the result through getPathGeneratedFile only
 * after run has returned.
 */
package com.ralvelor.s32ds.gte.sptgen.internal.ui.handlers;

import com.ralvelor.s32ds.gte.sptgen.SptGenerator;
import com.ralvelor.s32ds.vgt.ide.ui.VgtIdeUi;

import java.lang.reflect.InvocationTargetException;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.OperationCanceledException;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.actions.WorkspaceModifyOperation;

/**
 * I/O operation to be executed while showing a progress dialog.
 */
public class SptGenerateOperation extends WorkspaceModifyOperation {

	private final ResourceSet resourceSet;
	private final IWorkbenchPart activePart;
	/**
	 * Stays null until the generator returns, including when generation throws.
	 */
	private IFile generated;

	public SptGenerateOperation(ResourceSet resourceSet, IWorkbenchPart activePart) {
		this.resourceSet = resourceSet;
		this.activePart = activePart;
	}
	
	public String getPathGeneratedFile() {
		// A null file yields the error text in place of a path, so the completion dialog shows
		// that message instead.
		return generated == null ? Messages.SptGenerateOperation_generation_error : generated.getLocation().toOSString();
	}

	@Override
	protected void execute(IProgressMonitor monitor) throws CoreException, InvocationTargetException, InterruptedException {
        
        SptGenerator generator = new SptGenerator();
        // Cancellation inside the generator is passed on as an interruption; every other
        // throwable is wrapped and reaches the handler as a generation failure.
        try {
            generated =  generator.generate(resourceSet, monitor);
            // Revealing needs a workbench page, which comes from the part's site, so it is skipped
            // when there is no part.
            if (activePart != null) {
            	VgtIdeUi.selectAndReveal(generated, activePart.getSite().getPage());
            }
        } catch (OperationCanceledException e) {
			throw new InterruptedException(e.getMessage());
        } catch (Throwable e) {
			throw new InvocationTargetException(e); 
        }
	}
}
