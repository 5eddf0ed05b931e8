/*
 * Runs the generation command for the active diagram editor. execute checks the part, saves it if
 * dirty, and validates the program object found in its resource set, letting the user stop on
 * problems. It then runs SptGenerateOperation under a cancelable progress dialog and turns a
 * failure or cancellation into an error or warning dialog. On success it passes the generated path
 * to dialogResult, which reads the show_generation_result preference; createMessage may update
 * that preference.
 */
package com.ralvelor.s32ds.gte.sptgen.internal.ui.handlers;

import com.ralvelor.s32ds.ext.emf.ecore.EmfResources;
import com.ralvelor.s32ds.gte.gas.GasPlugin;
import com.ralvelor.s32ds.vgt.ide.ui.VgtIdeUi;
import com.ralvelor.s32ds.vgt.ide.ui.dialogs.ValidationDialog;

import java.lang.reflect.InvocationTargetException;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.core.runtime.Status;
import org.eclipse.emf.common.util.BasicDiagnostic;
import org.eclipse.emf.common.util.Diagnostic;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.util.Diagnostician;
import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.gmf.runtime.diagram.ui.parts.DiagramEditor;
import org.eclipse.jface.dialogs.ErrorDialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.dialogs.MessageDialogWithToggle;
import org.eclipse.jface.dialogs.ProgressMonitorDialog;
import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.osgi.util.NLS;
import org.eclipse.sirius.diagram.ui.part.ValidateAction;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.handlers.HandlerUtil;

public class SptGenerateHandler extends AbstractHandler {
	public static final String PLUGIN_ID = "com.ralvelor.s32ds.gte.sptgen.ui"; //$NON-NLS-1$
	
	public SptGenerateHandler() {
	}

	@Override
	public Object execute(ExecutionEvent event) throws ExecutionException {
		final Shell shell = HandlerUtil.getActiveShell(event);
		final IWorkbenchPart activePart = HandlerUtil.getActivePart(event);

		// Without a diagram editor there is no editing domain to read the model from, so the
		// command only shows an error and returns.
		if (activePart == null || !(activePart instanceof DiagramEditor)) {
			ErrorDialog errorDialog = new ErrorDialog(shell,
					Messages.SptGenerateHandler_generation_error,
					Messages.SptGenerateHandler_should_open_diagram_title,
					new Status(Status.ERROR, PLUGIN_ID,
							Messages.SptGenerateHandler_should_open_diagram),
					IStatus.ERROR);
			errorDialog.open();
			return null;
		}

		final DiagramEditor diagramEditor = (DiagramEditor) activePart;

		// Unsaved editor changes are saved before validation and generation begin.
		if (diagramEditor.isDirty()) {
			diagramEditor.doSave(new NullProgressMonitor());
		}
		
		TransactionalEditingDomain editingDomain = diagramEditor.getEditingDomain();
		final ResourceSet resourceSet = editingDomain.getResourceSet();
		
		Diagnostic diagnostic = Diagnostician.INSTANCE.validate(GasPlugin.findProgramObject(resourceSet));
		IStatus status = BasicDiagnostic.toIStatus(diagnostic);

		// Any non-OK status, warnings included, marks the problems on the diagram and lets the
		// user cancel; returning null here ends the command without generating.
		if (!status.isOK()) {
			ValidateAction.runValidation(diagramEditor.getDiagram());
			if (!ValidationDialog.confirmContinuation(status)) {
				return null;
			}
		}

		try {
			SptGenerateOperation operation = new SptGenerateOperation(resourceSet, activePart);
			// fork=true runs the operation outside the UI thread and cancelable=true lets the user
			// cancel; run blocks until it ends and rethrows failures as the exceptions caught
			// below.
			new ProgressMonitorDialog(shell).run(true, true, operation);
			dialogResult(operation.getPathGeneratedFile());
		} catch (InvocationTargetException e) {
			Throwable target = e.getTargetException();
			IStatus thrStatus = new Status(Status.ERROR, PLUGIN_ID, target.getMessage());
			ErrorDialog.openError(shell, Messages.SptGenerateHandler_error_title,
					Messages.SptGenerateHandler_generation_failed, thrStatus);
		} catch (InterruptedException e) {
			// Cancellation is reported as a warning whose text is bound with the URIs of the
			// resource set's resources.
			String message = NLS.bind(Messages.SptGenerateHandler_w_generation_cancelled, EmfResources.extractURIs(resourceSet));
			MessageDialog.openWarning(shell, Messages.SptGenerateHandler_warning_title, message);
		}

		return null;
	}
	
	public void dialogResult(final String path) {
		final IPreferenceStore store = VgtIdeUi.getPreferenceStore();
		// Only the stored value always shows the result; never or any other value skips the
		// dialog.
		String value = store.getString("show_generation_result"); //$NON-NLS-1$
		if(value.equals("always")) { //$NON-NLS-1$
			// asyncExec queues the dialog on the UI thread, so execute returns before the dialog
			// opens.
			Display.getDefault().asyncExec(new Runnable() {
				
				@Override
				public void run() {
					// Execute code on UI thread
					createMessage(path, store, Messages.SptGenerateHandler_code_generation_completed);
				}
			});
		}
	}

	private void createMessage(String path, IPreferenceStore store, String msg) {
		String message = new StringBuilder()
				.append(msg).append("\n").append(path).toString(); //$NON-NLS-1$
		MessageDialogWithToggle dialog = MessageDialogWithToggle.open(
				MessageDialog.INFORMATION,
				Display.getDefault().getActiveShell(),
				Messages.SptGenerateHandler_dailog_title,
				message,
				Messages.SptGenerateHandler_dont_show_this_dialog_again,
				false,
				store,
				"show_generation_result", //$NON-NLS-1$
				SWT.SHEET);
		int result = dialog.getReturnCode();
		// When the user checks the toggle, a YES_ID return code stores always and any other code
		// stores never, so later runs keep showing or stop showing this dialog.
		if(dialog.getToggleState()){
			String pref;
			if(result == IDialogConstants.YES_ID) {
				pref = "always"; //$NON-NLS-1$
			} else {
				pref = "never"; //$NON-NLS-1$
			}
			store.setValue("show_generation_result", pref); //$NON-NLS-1$
		}
	}
}
