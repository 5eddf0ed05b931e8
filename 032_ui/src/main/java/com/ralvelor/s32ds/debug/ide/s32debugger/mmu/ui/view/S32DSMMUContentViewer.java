/*
 * Placeholder viewer shown while MMU data is fetched from the debugger. It is a one-column grid
 * that holds a label and an animated progress bar. It keeps no input or selection: its setters do
 * nothing and its getters return null, so it serves only as a control to display in place of the
 * table.
 */
package com.ralvelor.s32ds.debug.ide.s32debugger.mmu.ui.view;

import com.ralvelor.s32ds.debug.ide.s32debugger.mmu.ui.S32DSMMUMessages;

import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.ProgressBar;

public class S32DSMMUContentViewer extends Viewer {
	
	private Composite progressViewComposite;

	public S32DSMMUContentViewer(Composite parent) {
		
		progressViewComposite = new Composite(parent, SWT.NONE);
		
		GridLayout gridLayout = new GridLayout();
		gridLayout.numColumns=1;
		progressViewComposite.setLayout(gridLayout);
		
		Label label = new Label(progressViewComposite, SWT.NONE);
		label.setText(S32DSMMUMessages.S32DSMMUContentViewer_Fetching_data_from_debugger);
		// INDETERMINATE makes the bar animate without a value, and FILL_HORIZONTAL stretches it
		// across the composite width.
		ProgressBar pb = new ProgressBar(progressViewComposite, SWT.HORIZONTAL | SWT.INDETERMINATE);
		pb.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
	}

	@Override
	public Control getControl() {
		return progressViewComposite;
	}

	@Override
	public ISelection getSelection() {
		return null;
	}

	@Override
	public void refresh() {
	}

	@Override
	public void setSelection(ISelection selection, boolean reveal) {
		// No impl
		
	}

	@Override
	public Object getInput() {
		
		return null;
	}

	@Override
	public void setInput(Object input) {
		// No impl
		
	}

}
