/*
 * Modal dialog with a read-only combo listing the current running level and levels 0 to 3,
 * preselected from the level passed in. Every selection change is written straight into
 * selectedEl. The caller reads it with getSelectedEl after open returns.
 */
package com.ralvelor.s32ds.debug.ide.s32debugger.mmu.ui.actions;

import com.ralvelor.s32ds.debug.ide.s32debugger.mmu.ui.ExceptionLevelType;
import com.ralvelor.s32ds.debug.ide.s32debugger.mmu.ui.S32DSMMUMessages;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.widgets.WidgetFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CCombo;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Shell;

public class S32DSMMUSelectElDialog extends Dialog {
	private ExceptionLevelType selectedEl; 
	
	/**
	 * The initial level's value plus one must be a valid combo index, which holds for current and
	 * levels 0 to 3.
	 */
	protected S32DSMMUSelectElDialog(Shell parentShell, ExceptionLevelType selectedEl) {
		super(parentShell);
		this.selectedEl = selectedEl;
	}
	
	@Override
    protected Control createDialogArea(Composite parent) {
		Composite composite = WidgetFactory.composite(SWT.NONE)
				.layout(new GridLayout(2, false))
				.layoutData(new GridData())
				.create(parent);
		
		WidgetFactory.label(SWT.NONE).text(S32DSMMUMessages.S32DSMMUSelectElAction_Action_title).create(composite);
		final CCombo cComboEl = new CCombo(composite, SWT.BORDER);
		// Non-editable, so the text can only be one of the listed items and the index mapping
		// stays valid.
		cComboEl.setEditable(false);
		// The add order must stay current, 0, 1, 2, 3, because both the preselection and the
		// listener map combo index i to level i - 1.
		cComboEl.add(ExceptionLevelType.CURRENT_RUNNING_EXEPTION_LEVEL.getUserFriendlyName());
		cComboEl.add(ExceptionLevelType.EXCEPTION_LEVEL_0.getUserFriendlyName());
		cComboEl.add(ExceptionLevelType.EXCEPTION_LEVEL_1.getUserFriendlyName());
		cComboEl.add(ExceptionLevelType.EXCEPTION_LEVEL_2.getUserFriendlyName());
		cComboEl.add(ExceptionLevelType.EXCEPTION_LEVEL_3.getUserFriendlyName());
		// combo index is the exception level value shifted by one (index 0 is the current level)
		cComboEl.select(selectedEl.getValueFromEnum() + 1);
		
		cComboEl.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// Example: picking the third item gives index 2 and level 1, so EXCEPTION_LEVEL_1;
				// index 0 gives -1, the current running level.
				selectedEl = ExceptionLevelType.getEnumFromValue(cComboEl.getSelectionIndex() - 1);
			}
		});
		
		return composite;
	}
	
	public ExceptionLevelType getSelectedEl() {
		return selectedEl;
	}
	
	@Override
	protected void configureShell(Shell shell) {
		super.configureShell(shell);
		// The title reuses the same text as the label in the dialog area.
		shell.setText(S32DSMMUMessages.S32DSMMUSelectElAction_Action_title);
	}
}
