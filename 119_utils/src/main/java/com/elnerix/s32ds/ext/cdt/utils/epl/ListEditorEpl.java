/*
 * Builds a labelled single-selection list beside a column of two push buttons, and moves the
 * selected entry one step when a button is pressed. Both buttons call move, which swaps the
 * selected item with its neighbour, keeps it selected and then runs the registered Runnables in
 * the order they were added. Items set through setList or cleared with removeAll do not reach
 * those Runnables; only button moves do.
 */
package com.elnerix.s32ds.ext.cdt.utils.epl;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;

/**
 * An ordered list of strings with Up and Down buttons, built on a parent composite. Listeners hear
 * of every change of the order.
 */
public class ListEditorEpl {
	private final Label label;
	private final org.eclipse.swt.widgets.List list;
	private final Button up;
	private final Button down;
	private final List<Runnable> changeListeners = new ArrayList<>();

	public ListEditorEpl(Composite parent, String labelText) {
		// The inner two-column grid puts the label across both columns on the first row. Below it,
		// the list takes the spare space on the left and the button column sits on the right,
		// anchored to the top.
		Composite area = new Composite(parent, SWT.NONE);
		area.setLayout(new GridLayout(2, false));
		area.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		label = new Label(area, SWT.NONE);
		label.setText(labelText == null ? "" : labelText); //$NON-NLS-1$
		label.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 2, 1));
		list = new org.eclipse.swt.widgets.List(area, SWT.BORDER | SWT.SINGLE | SWT.V_SCROLL | SWT.H_SCROLL);
		list.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		Composite buttons = new Composite(area, SWT.NONE);
		buttons.setLayout(new GridLayout(1, true));
		buttons.setLayoutData(new GridData(SWT.FILL, SWT.TOP, false, false));
		up = new Button(buttons, SWT.PUSH);
		up.setText("Up"); //$NON-NLS-1$
		up.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		up.addListener(SWT.Selection, e -> move(-1));
		down = new Button(buttons, SWT.PUSH);
		down.setText("Down"); //$NON-NLS-1$
		down.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		down.addListener(SWT.Selection, e -> move(1));
	}

	private void move(int delta) {
		int index = list.getSelectionIndex();
		int target = index + delta;
		// Nothing happens with no selection (index -1) or when the step would leave the list. With
		// three items and the last one selected (index 2), Down gives target 3, which is not below
		// the count of 3.
		if (index < 0 || target < 0 || target >= list.getItemCount()) {
			return;
		}
		String item = list.getItem(index);
		list.remove(index);
		list.add(item, target);
		list.select(target);
		changeListeners.forEach(Runnable::run);
	}

	public void addChangeListener(Runnable listener) {
		changeListeners.add(listener);
	}

	public void setList(String[] items) {
		list.setItems(items);
	}

	public String[] getItems() {
		return list.getItems();
	}

	public void removeAll() {
		list.removeAll();
	}

	public void setEnabled(boolean enabled) {
		label.setEnabled(enabled);
		list.setEnabled(enabled);
		up.setEnabled(enabled);
		down.setEnabled(enabled);
	}

	public Label getLabelControl() {
		return label;
	}

	public Control getListControl() {
		return list;
	}
}
