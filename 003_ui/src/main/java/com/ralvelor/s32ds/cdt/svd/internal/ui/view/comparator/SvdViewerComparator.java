/*
 * Base for column comparators. The subclass compares elements of the given type according to the
 * tree's sort column and direction, and any other pair goes to a default comparator.
 */
package com.ralvelor.s32ds.cdt.svd.internal.ui.view.comparator;

import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerComparator;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeColumn;

public abstract class SvdViewerComparator<T> extends ViewerComparator {

	private final Class<T> _class;
	private final ViewerComparator defaultComparator;

	public SvdViewerComparator(ViewerComparator defaultComparator, Class<T> _class) {
		this.defaultComparator = defaultComparator;
		this._class = _class;
	}

	@Override
	public int compare(Viewer viewer, Object e1, Object e2) {
		Tree tree = (Tree) viewer.getControl();
		TreeColumn sortColumn = tree.getSortColumn();
		// With no sort column set, every pair compares equal, so the order is left as given.
		if (sortColumn == null)
			return 0;

		if (_class.isInstance(e1) && _class.isInstance(e2)) {
			// Any direction other than SWT.UP reverses the subclass result; for example, 3 becomes
			// -3.
			if(tree.getSortDirection() == SWT.UP)
				return compare(_class.cast(e1), _class.cast(e2));
			else
				return -1 * compare(_class.cast(e1), _class.cast(e2));
		}
		return defaultComparator.compare(viewer, e1, e2);
	}

	protected abstract int compare(T t1, T t2);
}
