// Stands in for CDT's RadioButtonsArea: written from the project's callers, not from CDT.
package org.eclipse.cdt.utils.ui.controls;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;

/**
 * A titled group of radio buttons laid out in numColumns columns; each row of labelsAndValues is
 * {label, value}.
 */
public class RadioButtonsArea extends Composite {
	private final List<Button> buttons = new ArrayList<>();

	public RadioButtonsArea(Composite parent, String title, int numColumns, String[][] labelsAndValues) {
		super(parent, SWT.NONE);
		GridLayout layout = new GridLayout(1, false);
		layout.marginWidth = 0;
		layout.marginHeight = 0;
		setLayout(layout);
		Group group = new Group(this, SWT.NONE);
		group.setText(title == null ? "" : title); //$NON-NLS-1$
		group.setLayout(new GridLayout(numColumns, false));
		group.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		for (String[] labelAndValue : labelsAndValues) {
			Button button = new Button(group, SWT.RADIO);
			button.setText(labelAndValue[0]);
			button.setData(labelAndValue.length > 1 ? labelAndValue[1] : null);
			buttons.add(button);
		}
	}

	/** Listens to the selection of every button. */
	public void addSelectionListener(SelectionListener listener) {
		for (Button button : buttons)
			button.addSelectionListener(listener);
	}

	/** The index of the selected button, or -1 when none is selected. */
	public int getSeletedIndex() {
		for (int i = 0; i < buttons.size(); i++) {
			if (buttons.get(i).getSelection())
				return i;
		}
		return -1;
	}

	/** Selects the button at that index and clears the others. */
	public void setSelectedButton(int index) {
		for (int i = 0; i < buttons.size(); i++)
			buttons.get(i).setSelection(i == index);
	}

	@Override
	public void setEnabled(boolean enabled) {
		super.setEnabled(enabled);
		for (Button button : buttons)
			button.setEnabled(enabled);
	}
}
