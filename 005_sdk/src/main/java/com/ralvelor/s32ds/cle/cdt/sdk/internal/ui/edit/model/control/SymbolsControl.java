/*
 * An editor for an SDK's preprocessor symbols, grouped by tool chain. A read-only combo lists the
 * holder wrappers from the map, and choosing one sets the shared current holder. Two lists, one
 * for defined and one for undefined symbols, then show that holder's symbols of their kind. Each
 * button acts on the current holder's own symbol list and then refreshes its list, keeping the
 * selection. The buttons are enabled only when the control is editable.
 */
package com.ralvelor.s32ds.cle.cdt.sdk.internal.ui.edit.model.control;

import com.ralvelor.s32ds.cle.cdt.sdk.internal.ui.Messages;
import com.ralvelor.s32ds.cle.cdt.sdk.internal.ui.edit.model.ToolChainHolder;
import com.ralvelor.s32ds.cle.cdt.sdk.internal.ui.edit.model.symbol.SdkSymbol;
import com.ralvelor.s32ds.cle.cdt.sdk.internal.ui.edit.model.symbol.SdkSymbolsHolder;
import com.ralvelor.s32ds.cle.runtime.sdk.registry.symbol.SymbolSdkKind;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.InputDialog;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.ListViewer;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;

/**
 * The defined and undefined preprocessor symbols of an SDK, per tool chain: a tool chain choice
 * and, for each kind, the list of symbols with buttons to add, delete, edit and reorder them (when
 * editable).
 */
public class SymbolsControl {

	/**
	 * The caller's map, returned as is by getHolders. The order of its values sets the combo
	 * order, and the first value is selected at start.
	 */
	private final Map<String, SymbolsHolderWrapper> holders;
	/**
	 * Shared by both lists. It stays null until the combo has a selection, and the button listener
	 * and refresh check it first.
	 */
	private SymbolsHolderWrapper current;
	private final List<SymbolsList> lists = new ArrayList<>();

	/**
	 * A symbols holder with the tool chain it belongs to; the root holder holds the symbols common
	 * to the SDK.
	 */
	public static class SymbolsHolderWrapper {
		private final SdkSymbolsHolder holder;
		private final ToolChainHolder toolChainHolder;
		private final boolean isRoot;

		public SymbolsHolderWrapper(SdkSymbolsHolder holder, ToolChainHolder toolChainHolder, boolean isRoot) {
			this.holder = holder;
			this.toolChainHolder = toolChainHolder;
			this.isRoot = isRoot;
		}

		public SdkSymbolsHolder getHolder() {
			return holder;
		}

		public boolean isRoot() {
			return isRoot;
		}

		public String getLabel() {
			// Both the root holder and a wrapper without a tool chain show the common symbols
			// label.
			if (isRoot || toolChainHolder == null) {
				return Messages.SdkDialog_label_symbols_control;
			}
			String alias = toolChainHolder.getTCAlias();
			// Falls back to the tool chain id when the alias is null or empty. For example, alias
			// "" with id "tc1" shows "tc1".
			return alias != null && !alias.isEmpty() ? alias : toolChainHolder.getTCId();
		}
	}

	public SymbolsControl(Composite parent, boolean isEditable, Map<String, SymbolsHolderWrapper> holders) {
		this.holders = holders;
		Composite composite = new Composite(parent, SWT.NONE);
		composite.setLayout(GridLayoutFactory.fillDefaults().numColumns(2).equalWidth(true).create());
		composite.setLayoutData(GridDataFactory.fillDefaults().grab(true, true).create());

		ComboViewer toolChains = new ComboViewer(composite, SWT.READ_ONLY);
		toolChains.setContentProvider(ArrayContentProvider.getInstance());
		toolChains.setLabelProvider(new LabelProvider() {
			@Override
			public String getText(Object element) {
				return ((SymbolsHolderWrapper) element).getLabel();
			}
		});
		GridDataFactory.fillDefaults().span(2, 1).applyTo(toolChains.getControl());
		// Only the choice matters when several tool chains have symbols.
		toolChains.getControl().setVisible(holders.size() > 1);

		// The lists must exist before the combo selection is set, because selecting a holder
		// refreshes each of them.
		lists.add(new SymbolsList(composite, SymbolSdkKind.DEFINED_SYMBOL,
				Messages.SdKEditDialogSymbolsControl_label_defined_symbols, isEditable));
		lists.add(new SymbolsList(composite, SymbolSdkKind.UNDEFINED_SYMBOL,
				Messages.SdKEditDialogSymbolsControl_label_undefined_symbols, isEditable));

		// current is set before the refresh because refresh reads its symbols from current.
		toolChains.addSelectionChangedListener(e -> {
			current = (SymbolsHolderWrapper) ((IStructuredSelection) e.getSelection()).getFirstElement();
			lists.forEach(SymbolsList::refresh);
		});
		// The values are copied into a list so the first one can be taken by index.
		List<SymbolsHolderWrapper> input = new ArrayList<>(holders.values());
		toolChains.setInput(input);
		if (!input.isEmpty()) {
			// A programmatic selection fires the listener above, which sets current and fills both
			// lists. An empty map leaves current null and the lists empty.
			toolChains.setSelection(new StructuredSelection(input.get(0)));
		}
	}

	public Map<String, SymbolsHolderWrapper> getHolders() {
		return holders;
	}

	/**
	 * The symbols of one kind with their buttons.
	 */
	private class SymbolsList {
		private final SymbolSdkKind kind;
		private final ListViewer viewer;

		SymbolsList(Composite parent, SymbolSdkKind kind, String title, boolean isEditable) {
			this.kind = kind;
			Group group = new Group(parent, SWT.NONE);
			group.setText(title);
			group.setLayout(GridLayoutFactory.swtDefaults().numColumns(2).create());
			group.setLayoutData(GridDataFactory.fillDefaults().grab(true, true).create());

			viewer = new ListViewer(group, SWT.BORDER | SWT.MULTI | SWT.V_SCROLL);
			viewer.setContentProvider(ArrayContentProvider.getInstance());
			viewer.setLabelProvider(new LabelProvider() {
				@Override
				public String getText(Object element) {
					return ((SdkSymbol) element).getSymbolName();
				}
			});
			// A preferred height of 150 pixels for the symbol list.
			GridDataFactory.fillDefaults().grab(true, true).hint(SWT.DEFAULT, 150).applyTo(viewer.getControl());

			Composite buttons = new Composite(group, SWT.NONE);
			buttons.setLayout(GridLayoutFactory.fillDefaults().create());
			buttons.setLayoutData(GridDataFactory.fillDefaults().align(SWT.FILL, SWT.BEGINNING).create());
			// Each button uses the same message for its text and its tooltip.
			button(buttons, Messages.SdKEditDialogSymbolsControl_button_add_tooltip, isEditable, this::add);
			button(buttons, Messages.SdKEditDialogSymbolsControl_button_delete_tooltip, isEditable, this::delete);
			button(buttons, Messages.SdKEditDialogSymbolsControl_button_edit_tooltip, isEditable, this::edit);
			button(buttons, Messages.SdKEditDialogSymbolsControl_button_moveup_tooltip, isEditable, () -> move(-1));
			button(buttons, Messages.SdKEditDialogSymbolsControl_button_movedown_tooltip, isEditable, () -> move(1));
		}

		private void button(Composite parent, String tooltip, boolean enabled, Runnable action) {
			Button button = new Button(parent, SWT.PUSH);
			button.setText(tooltip);
			button.setToolTipText(tooltip);
			button.setEnabled(enabled);
			// Clicks do nothing while no holder is chosen. After the action the list refreshes,
			// because actions change the holder's list and not the viewer's copy.
			button.addListener(SWT.Selection, e -> {
				if (current != null) {
					action.run();
					refresh();
				}
			});
		}

		private List<SdkSymbol> symbols() {
			// Returns the holder's own list, which move reorders in place.
			return current.getHolder().getSymbolsByType(kind);
		}

		@SuppressWarnings("unchecked")
		private List<SdkSymbol> selected() {
			// The selection holds SdkSymbol objects because the content provider shows the symbols
			// themselves.
			return ((IStructuredSelection) viewer.getSelection()).toList();
		}

		private void add() {
			InputDialog dialog = new InputDialog(viewer.getControl().getShell(),
					Messages.SdKEditDialogSymbolsControl_input_dialog_new_symbol_title,
					Messages.SdKEditDialogSymbolsControl_input_dialog_new_symbol_label, "", null); //$NON-NLS-1$
			if (dialog.open() == IDialogConstants.OK_ID) {
				// There is no validator or trim here: the typed text goes to the holder as is,
				// with "" as the second argument.
				current.getHolder().addSymbols(dialog.getValue(), "", kind); //$NON-NLS-1$
			}
		}

		private void delete() {
			List<SdkSymbol> selected = selected();
			if (!selected.isEmpty() && MessageDialog.openQuestion(viewer.getControl().getShell(),
					Messages.SdKEditDialogSymbolsControl_delete_symbols_message_title,
					Messages.SdKEditDialogSymbolsControl_delete_symbols_message_text)) {
				// Once the user confirms, each selected symbol is removed under this list's kind.
				selected.forEach(symbol -> current.getHolder().removeSymbol(symbol, kind));
			}
		}

		private void edit() {
			List<SdkSymbol> selected = selected();
			// Editing needs exactly one selected symbol; with none or several, the click does
			// nothing.
			if (selected.size() != 1) {
				return;
			}
			SdkSymbol symbol = selected.get(0);
			// The validator returns a non-null message for blank text, which disables OK, so a
			// name made only of spaces cannot be saved.
			InputDialog dialog = new InputDialog(viewer.getControl().getShell(),
					Messages.SdKEditDialogSymbolsControl_input_dialog_edit_symbol_title,
					Messages.SdKEditDialogSymbolsControl_input_dialog_edit_symbol_label, symbol.getSymbolName(),
					value -> value.trim().isEmpty() ? "" : null); //$NON-NLS-1$
			if (dialog.open() == IDialogConstants.OK_ID) {
				// Renames the symbol object in place, and the list shows the new name after the
				// refresh.
				symbol.setSymbolName(dialog.getValue().trim());
			}
		}

		private void move(int delta) {
			List<SdkSymbol> selected = selected();
			List<SdkSymbol> symbols = symbols();
			if (selected.size() != 1) {
				return;
			}
			// indexOf gives -1 when the symbol is no longer in the list, and the check below then
			// ignores the move.
			int index = symbols.indexOf(selected.get(0));
			int target = index + delta;
			// Moves stay inside the list. In [A, B, C], moving C down gives target 3, equal to the
			// size, so nothing moves, while moving B up gives [B, A, C].
			if (index >= 0 && target >= 0 && target < symbols.size()) {
				Collections.swap(symbols, index, target);
			}
		}

		void refresh() {
			// The selection is read before the new input replaces it and set again afterwards, so
			// a moved or edited symbol stays selected.
			List<SdkSymbol> selected = current != null ? selected() : List.of();
			// A copy is shown so the viewer does not hold the holder's list. With no holder, the
			// list is empty.
			viewer.setInput(current != null ? new ArrayList<>(symbols()) : List.of());
			viewer.setSelection(new StructuredSelection(selected));
		}
	}
}
