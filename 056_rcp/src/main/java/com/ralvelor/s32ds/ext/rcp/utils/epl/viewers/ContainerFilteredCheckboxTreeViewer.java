package com.ralvelor.s32ds.ext.rcp.utils.epl.viewers;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.eclipse.jface.viewers.CheckboxTreeViewer;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Item;
import org.eclipse.swt.widgets.TreeItem;

/**
 * A check box tree for a filtered tree. Checking a container checks every leaf below it that the
 * filter shows; a container shows checked when all its shown leaves are checked and grayed when
 * only some are. The checked leaves are remembered, so they keep their state while the filter
 * hides them.
 */
public class ContainerFilteredCheckboxTreeViewer extends CheckboxTreeViewer {

	private final Set<Object> checkedLeaves = new LinkedHashSet<>();

	public ContainerFilteredCheckboxTreeViewer(Composite parent, int style) {
		super(parent, style);
		addCheckStateListener(event -> {
			setSubtreeChecked(event.getElement(), event.getChecked());
			updateCheckStates();
		});
	}

	@Override
	protected void inputChanged(Object input, Object oldInput) {
		checkedLeaves.clear();
		super.inputChanged(input, oldInput);
	}

	/**
	 * Checks or unchecks every leaf the filter shows.
	 */
	@Override
	public void setAllChecked(boolean state) {
		for (Object element : getFilteredChildren(getRoot())) {
			setLeaves(element, state);
		}
		updateCheckStates();
	}

	/**
	 * Checks or unchecks the element and the leaves below it that the filter shows.
	 */
	@Override
	public boolean setSubtreeChecked(Object element, boolean state) {
		setLeaves(element, state);
		updateCheckStates();
		return true;
	}

	/**
	 * @return in tree order, the checked leaves, including those the filter hides, and every
	 *         element with a checked leaf below it (shown checked or grayed)
	 */
	@Override
	public Object[] getCheckedElements() {
		List<Object> checked = new ArrayList<>();
		for (Object element : getRawChildren(getRoot())) {
			collectChecked(element, checked);
		}
		return checked.toArray();
	}

	private boolean collectChecked(Object element, List<Object> checked) {
		int index = checked.size();
		boolean any = checkedLeaves.contains(element);
		for (Object child : getRawChildren(element)) {
			any |= collectChecked(child, checked);
		}
		if (any) {
			checked.add(index, element);
		}
		return any;
	}

	private void setLeaves(Object element, boolean state) {
		Object[] children = getFilteredChildren(element);
		if (children.length == 0) {
			if (state) {
				checkedLeaves.add(element);
			} else {
				checkedLeaves.remove(element);
			}
		}
		for (Object child : children) {
			setLeaves(child, state);
		}
	}

	private List<Object> collectLeaves(Object element, List<Object> leaves) {
		Object[] children = getFilteredChildren(element);
		if (children.length == 0) {
			leaves.add(element);
		}
		for (Object child : children) {
			collectLeaves(child, leaves);
		}
		return leaves;
	}

	/**
	 * Shows the remembered state on every created item.
	 */
	public void updateCheckStates() {
		for (TreeItem item : getTree().getItems()) {
			updateItems(item);
		}
	}

	private void updateItems(TreeItem item) {
		updateItem(item);
		for (TreeItem child : item.getItems()) {
			updateItems(child);
		}
	}

	@Override
	protected void doUpdateItem(Item item, Object element) {
		super.doUpdateItem(item, element);
		updateItem(item);
	}

	private void updateItem(Item item) {
		Object element = item.getData();
		if (!(item instanceof TreeItem) || element == null || item.isDisposed()) {
			return;
		}
		List<Object> leaves = collectLeaves(element, new ArrayList<>());
		long checked = leaves.stream().filter(checkedLeaves::contains).count();
		TreeItem treeItem = (TreeItem) item;
		treeItem.setChecked(checked > 0);
		treeItem.setGrayed(checked > 0 && checked < leaves.size());
	}
}
