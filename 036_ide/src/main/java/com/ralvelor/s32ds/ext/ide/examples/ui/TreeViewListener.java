/*
 * Shows the text of the hovered tree item in an on-top tool window just below the pointer, and
 * closes that window on every other event it receives. The listener owns at most one tip window at
 * a time, held in a field. Each hover disposes the old window before it builds a new one.
 */
package com.ralvelor.s32ds.ext.ide.examples.ui;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeItem;

/**
 * Shows the full text of the hovered tree item in a small tooltip window; the window closes when
 * the mouse moves, a key is pressed, the tree loses focus or is disposed.
 */
public class TreeViewListener implements Listener {

	private final Tree tree;
	/**
	 * The window now showing, or null; closeTip is the only place that clears it.
	 */
	private Shell tip;

	public TreeViewListener(Tree tree) {
		this.tree = tree;
	}

	@Override
	public void handleEvent(Event event) {
		switch (event.type) {
		case SWT.MouseHover:
			TreeItem item = tree.getItem(new Point(event.x, event.y));
			// The old tip is closed before the item is checked, so hovering empty space or an item
			// without text also removes it.
			closeTip();
			if (item != null && !item.getText().isEmpty()) {
				Display display = tree.getDisplay();
				tip = new Shell(tree.getShell(), SWT.ON_TOP | SWT.NO_FOCUS | SWT.TOOL);
				tip.setBackground(display.getSystemColor(SWT.COLOR_INFO_BACKGROUND));
				tip.setLayout(new FillLayout());
				Label label = new Label(tip, SWT.NONE);
				label.setForeground(display.getSystemColor(SWT.COLOR_INFO_FOREGROUND));
				label.setBackground(display.getSystemColor(SWT.COLOR_INFO_BACKGROUND));
				label.setText(item.getText());
				Point size = tip.computeSize(SWT.DEFAULT, SWT.DEFAULT);
				// The window opens 16 pixels below the pointer, in display coordinates: a hover at
				// tree point (40, 10) places it at the display position of (40, 26), so the cursor
				// does not cover it.
				Point location = tree.toDisplay(event.x, event.y + 16);
				tip.setBounds(location.x, location.y, size.x, size.y);
				tip.setVisible(true);
			}
			break;
		case SWT.FocusOut:
		case SWT.Dispose:
		case SWT.KeyDown:
		case SWT.MouseMove:
		// Every event that is not a hover, whether listed or not, closes the tip.
		default:
			closeTip();
			break;
		}
	}

	private void closeTip() {
		// The window may already be gone, for example disposed together with its parent shell, so
		// disposal is guarded; the field is cleared either way.
		if (tip != null && !tip.isDisposed()) {
			tip.dispose();
		}
		tip = null;
	}
}
