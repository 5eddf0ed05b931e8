package com.ralvelor.s32ds.cle.spt.ui.navigator;

import com.ralvelor.s32ds.cle.spt.model.ISptInstruction;
import com.ralvelor.s32ds.cle.spt.model.ISptInstructionGroup;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.dnd.DragSourceEvent;
import org.eclipse.swt.dnd.TextTransfer;
import org.eclipse.swt.dnd.Transfer;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.navigator.CommonDragAdapterAssistant;

@SuppressWarnings("restriction")
public class SptExplorerDragAdapterAssistant extends CommonDragAdapterAssistant {

	@Override
	public Transfer[] getSupportedTransferTypes() {
		return new Transfer[] {TextTransfer.getInstance()};
	}

	@Override
	public void dragStart(DragSourceEvent anEvent, IStructuredSelection aSelection) {
		// User can't drag and drop groups it self or null selection.
		anEvent.doit = false;
		
		Object selected = aSelection.getFirstElement();
		if (selected instanceof ISptInstruction && !(selected instanceof ISptInstructionGroup)) {
			anEvent.doit = true;
		}
	}
	
	@Override
	public boolean setDragData(DragSourceEvent anEvent, IStructuredSelection aSelection) {
		Object selected = aSelection.getFirstElement();
		if (selected instanceof ISptInstruction) {
			// No command string is produced when the params dialog was cancelled. 
			String command = getCommandString((ISptInstruction) selected);
			// TextTransfer rejects null or empty text, so a cancelled dialog cancels the drop.
			if (command == null) {
				anEvent.doit = false;
				return false;
			}
			anEvent.data = command;
			
			// Runs after the data is set.
			focusOnActiveEditor();
			
			return true;
		}
		
		return false;
	}
	
	private String getCommandString(final ISptInstruction selectedInstruction) {
		// One-element array lets the Runnable hand back its result; it stays null when the dialog
		// is cancelled.
		final String[] result = new String[1];
		
		if (!selectedInstruction.getParams().isEmpty()) {
			// Open dialog, wait when run on uiThread, display must exist.
			getShell().getDisplay().syncExec(new Runnable() {
				public void run() {
					SptInstructionParamsDialog ipd = new SptInstructionParamsDialog(getShell(), selectedInstruction);
					
					if (ipd.open() == Window.OK) {
						// Set the result string.
						result[0] = ipd.getResult();
					}
				}
			});
		}
		
		// Instruction without params.
		else {
			result[0] = selectedInstruction.getSignature();
		}
		
		return result[0];
	}
	
	private void focusOnActiveEditor() {
		try {
			// Set focus on opened source editor.
			PlatformUI.getWorkbench()
				.getActiveWorkbenchWindow()
				.getActivePage()
				.getActiveEditor()
				.setFocus();
		}
		catch (Exception e) {
			// Any missing window, page or editor in the chain ends here; the drag goes on
			// regardless.
			Activator.log(new Status(IStatus.ERROR, Activator.PLUGIN_ID, "Can't focus on active editor: ignore"));
		}
	}
}
