/*
 * Element tree selection dialog whose tree is a FilteredTree driven by PatternWithPostfixFilter.
 * An optional postfix is appended to the message in parentheses, and the filter adds it to the
 * pattern as "*" plus the postfix. The leading-wildcard flag is passed to the filter. Every
 * constructor chains to the three-argument one, which sets the postfix to empty before any other
 * value is assigned.
 */
package com.ralvelor.s32ds.ext.ide.ui.dialogs;

import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.dialogs.ElementTreeSelectionDialog;
import org.eclipse.ui.dialogs.FilteredTree;

/**
 * Activation of filter in the element tree selection dialog for selection of resources. 
 * 
 */
@SuppressWarnings("restriction")
public class FilteringElementTreeSelectionDialog extends ElementTreeSelectionDialog {
	private String postfix;
	private boolean includeLeadingWildcard = false;
	
	public FilteringElementTreeSelectionDialog(Shell parent, ILabelProvider labelProvider,
			ITreeContentProvider contentProvider) {
		super(parent, labelProvider, contentProvider);
		// An empty postfix leaves both the message and the filter pattern unchanged.
		this.postfix = "";
	}
	
	public FilteringElementTreeSelectionDialog(Shell parent, ILabelProvider labelProvider,
			ITreeContentProvider contentProvider, String postfix) {
		this(parent, labelProvider, contentProvider);
		this.postfix = postfix;
	}
	
	public FilteringElementTreeSelectionDialog(Shell parent, ILabelProvider labelProvider,
			ITreeContentProvider contentProvider, String postfix, boolean includeLeadingWildcard) {
		this(parent, labelProvider, contentProvider, postfix);
		this.includeLeadingWildcard = includeLeadingWildcard;
	}
	
	public FilteringElementTreeSelectionDialog(Shell parent, ILabelProvider labelProvider,
			ITreeContentProvider contentProvider, boolean includeLeadingWildcard) {
		this(parent, labelProvider, contentProvider);
		this.includeLeadingWildcard = includeLeadingWildcard;
	}
	
	@Override
	public void setMessage(String message) {
		// For example, message "Select file" with postfix "elf" shows "Select file (elf)". A null
		// or empty postfix shows the message as given.
		if (postfix!= null && !postfix.isEmpty()) {
			super.setMessage(message + " (" + postfix + ")");
		}
		else {
			super.setMessage(message);
		}
	}
	
	@Override
	protected TreeViewer doCreateTreeViewer(Composite parent, int style) {
        // A new filter is built each time the tree is created, from the postfix and wildcard flag
        // held at that moment. Both true arguments of FilteredTree enable its newer look and its
        // fast hash lookup.
        PatternWithPostfixFilter filter = new PatternWithPostfixFilter(postfix);
        filter.setIncludeLeadingWildcard(includeLeadingWildcard);
        FilteredTree filteredTree = new FilteredTree(parent, style | SWT.BORDER
        		| SWT.V_SCROLL | SWT.H_SCROLL, filter, true, true);
        // In quick selection mode the first match is selected automatically while the user types.
        filteredTree.setQuickSelectionMode(true);

        return filteredTree.getViewer();
	}

}
