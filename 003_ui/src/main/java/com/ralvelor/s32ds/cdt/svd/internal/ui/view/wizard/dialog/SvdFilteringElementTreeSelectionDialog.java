/*
 * Extends the workbench element tree selection dialog so its tree is sorted by label text and can
 * be narrowed by typing in a filter box. The filter matches any case-insensitive substring of a
 * label, and quick selection mode selects the first match while the user types.
 */
package com.ralvelor.s32ds.cdt.svd.internal.ui.view.wizard.dialog;

import java.util.Arrays;

import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerComparator;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.dialogs.ElementTreeSelectionDialog;
import org.eclipse.ui.dialogs.FilteredTree;
import org.eclipse.ui.dialogs.PatternFilter;

public class SvdFilteringElementTreeSelectionDialog extends ElementTreeSelectionDialog {

	public SvdFilteringElementTreeSelectionDialog(Shell parent, ILabelProvider labelProvider,
			ITreeContentProvider contentProvider) {
		super(parent, labelProvider, contentProvider);
		setComparator(new SvdFindViewerComparator(labelProvider));
	}

	/*
	 * Override the default implementation in order to create
	 * a FilteredTree with case-insensitive substring filtering
	 *
	 */
	@Override
	protected TreeViewer doCreateTreeViewer(Composite parent, int style) {

		IgnoreCaseSubstringPatternFilter patternfilter = new IgnoreCaseSubstringPatternFilter();

		int styleBits = SWT.V_SCROLL | SWT.H_SCROLL | SWT.BORDER;

		FilteredTree filteredTree = new FilteredTree(parent,
				styleBits,
				patternfilter, true, true);
		filteredTree.setQuickSelectionMode(true);

		return filteredTree.getViewer();
	}

	private static class SvdFindViewerComparator extends ViewerComparator {

		private final ILabelProvider labelProvider;

		public SvdFindViewerComparator(ILabelProvider labelProvider) {
			this.labelProvider = labelProvider;
		}

		@Override
		public void sort(Viewer viewer, Object[] elements) {
			// Plain String.compareTo makes the order case-sensitive: "CTRL" sorts before "adc" and
			// before "ctrl".
			Arrays.sort(elements, (o1, o2) -> labelProvider.getText(o1).compareTo(labelProvider.getText(o2)));

		}
	}


	private static class IgnoreCaseSubstringPatternFilter extends PatternFilter {

		/**
		 * Kept so that wordMatches can do its own matching against the raw pattern text.
		 */
		private String patternString;

		@Override
		public void setPattern(String patternString) {
			this.patternString = patternString;
			super.setPattern(patternString);
		}

		@Override
		protected boolean wordMatches(String text) {
			// A substring test that ignores case, so the pattern "ctrl" matches both "GPIO_CTRL"
			// and "ctrlReg".
			return text.toLowerCase().contains(patternString.toLowerCase());
		}

	}

}
