package com.ralvelor.s32ds.ext.rcp.jface.viewers;

import com.ralvelor.s32ds.ext.rcp.runtime.Log;
import com.ralvelor.s32ds.ext.rcp.utils.epl.viewers.ContainerFilteredCheckboxTreeViewer;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.FontMetrics;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;

/**
 * A titled, filtered check box tree. It tells its listeners when the checked elements change and
 * validates that the tree has elements and that some are checked.
 */
public class ContainerFilteredTreeComposite extends Composite {

	private static final int DEFAULT_WIDTH_HINT = 60;
	private static final int DEFAULT_HEIGHT_HINT = 15;

	private final String title;
	private final ILabelProvider labelProvider;
	private final ITreeContentProvider contentProvider;
	private final List<Runnable> checkStateChangedListeners = new ArrayList<>();

	/** The filtered tree; created by {@link #createControl()}. */
	protected ContainerFilteredTree filteredTree;

	private String emptyTreeMessage = ""; //$NON-NLS-1$
	private String noElementsSelectedMessage = ""; //$NON-NLS-1$
	private boolean initiallyCheckAll;

	/**
	 * @param title         the text above the tree, or null for none
	 * @param labelProvider the label provider of the tree, or null when the tree gets columns
	 * @param delayCreation true when the subclass calls {@link #createControl()} itself, after its own
	 *                      constructor has run
	 */
	public ContainerFilteredTreeComposite(Composite parent, int style, String title, ILabelProvider labelProvider,
			ITreeContentProvider contentProvider, boolean delayCreation) {
		super(parent, style);
		this.title = title;
		this.labelProvider = labelProvider;
		this.contentProvider = contentProvider;
		if (!delayCreation) {
			createControl();
		}
	}

	/**
	 * Creates the title and the tree.
	 */
	protected void createControl() {
		GridLayoutFactory.fillDefaults().applyTo(this);
		if (title != null) {
			Label label = new Label(this, SWT.NONE);
			label.setText(title);
			GridDataFactory.fillDefaults().grab(true, false).applyTo(label);
		}
		filteredTree = doCreateTreeViewer(this, SWT.BORDER | SWT.FULL_SELECTION);
		FontMetrics fontMetrics = getFontMetrics(this);
		GridDataFactory.fillDefaults().grab(true, true)
				.hint(Dialog.convertWidthInCharsToPixels(fontMetrics, getTreeCompositeWidthHint()),
						Dialog.convertHeightInCharsToPixels(fontMetrics, getTreeCompositeHeightHint()))
				.applyTo(filteredTree);
		ContainerFilteredCheckboxTreeViewer viewer = filteredTree.getViewer();
		viewer.addCheckStateListener(event -> fireCheckStateChanged());
	}

	/**
	 * Creates the filtered tree and sets the providers on its viewer.
	 */
	protected ContainerFilteredTree doCreateTreeViewer(Composite parent, int style) {
		ContainerFilteredTree tree = new ContainerFilteredTree(parent, style);
		ContainerFilteredCheckboxTreeViewer viewer = tree.getViewer();
		viewer.setContentProvider(contentProvider);
		if (labelProvider != null) {
			viewer.setLabelProvider(labelProvider);
		}
		return tree;
	}

	/** @return the width of the tree in characters */
	protected int getTreeCompositeWidthHint() {
		return DEFAULT_WIDTH_HINT;
	}

	/** @return the height of the tree in lines */
	protected int getTreeCompositeHeightHint() {
		return DEFAULT_HEIGHT_HINT;
	}

	/**
	 * @return the metrics of the control's font
	 */
	protected FontMetrics getFontMetrics(Control control) {
		GC gc = new GC(control);
		try {
			gc.setFont(control.getFont());
			return gc.getFontMetrics();
		} finally {
			gc.dispose();
		}
	}

	/**
	 * Shows the input; all its elements are checked when {@link #setInitiallyCheckAll(boolean)} was
	 * set.
	 */
	public void setInput(Object input) {
		ContainerFilteredCheckboxTreeViewer viewer = filteredTree.getViewer();
		viewer.setInput(input);
		if (initiallyCheckAll && input != null) {
			viewer.setAllChecked(true);
		}
		fireCheckStateChanged();
	}

	public Object[] getCheckedElements() {
		return filteredTree.getViewer().getCheckedElements();
	}

	public void setEmptyTreeMessage(String emptyTreeMessage) {
		this.emptyTreeMessage = emptyTreeMessage;
	}

	public void setNoElementsSelectedMessage(String noElementsSelectedMessage) {
		this.noElementsSelectedMessage = noElementsSelectedMessage;
	}

	public void setInitiallyCheckAll(boolean initiallyCheckAll) {
		this.initiallyCheckAll = initiallyCheckAll;
	}

	/**
	 * The listener runs whenever the checked elements change.
	 */
	public void addCheckStateChangedListener(Runnable listener) {
		checkStateChangedListeners.add(listener);
	}

	private void fireCheckStateChanged() {
		checkStateChangedListeners.forEach(Runnable::run);
	}

	/**
	 * @return an error with the empty-tree message when the tree has no elements, an error with the
	 *         no-elements-selected message when nothing is checked, else OK
	 */
	public IStatus validate() {
		ContainerFilteredCheckboxTreeViewer viewer = filteredTree.getViewer();
		Object input = viewer.getInput();
		if (input == null || contentProvider.getElements(input).length == 0) {
			return new Status(IStatus.ERROR, Log.BUNDLE_ID, emptyTreeMessage);
		}
		if (getCheckedElements().length == 0) {
			return new Status(IStatus.ERROR, Log.BUNDLE_ID, noElementsSelectedMessage);
		}
		return Status.OK_STATUS;
	}

	@Override
	public boolean setFocus() {
		return filteredTree != null ? filteredTree.getFilterControl().setFocus() : super.setFocus();
	}
}
