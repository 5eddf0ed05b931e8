package com.ralvelor.s32ds.cle.cdt.sdk.internal.ui.property;

import java.util.Arrays;
import java.util.Collection;
import java.util.stream.Collectors;

import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableItem;

/**
 * Class that holds a selection of items in a given Table
 * 
 */
class PropertyPageSelection {
    private Table table;
    /**
     * -1 means no index was saved.
     */
    private int lastSelectionIndex;

    PropertyPageSelection(Table table) {
        this.table = table;
        lastSelectionIndex = -1;
    }

    /**
     * Save current selection
     * @return key value for currently selected items
     */
    Collection<String> save() {
        // Nothing selected gives -1.
        lastSelectionIndex = table.getSelectionIndex();
        return Arrays.asList(table.getSelection()).stream().map(this::getItemKey).collect(Collectors.toList());
    }

    /**
     * Restore selection from a key value.
     * @param savedSelectedItems selection for the previous saved selected items
     */
    void restore(Collection<String> savedSelectedItems) {
        // Null or empty leaves the current selection and focus unchanged.
        if (savedSelectedItems == null || savedSelectedItems.isEmpty()) {
            // Nothing to restore
            return;
        }
        // Get corresponding table items (one item could be removed so we keep just the existing ones
        TableItem[] selectedItems = Arrays.stream(table.getItems()).
                filter(tableItem -> savedSelectedItems.contains(getItemKey(tableItem))).
                collect(Collectors.toList()).
                toArray(i -> new TableItem[i]);
        // Only rows whose key still exists are reselected.
        if (selectedItems.length > 0) {
            table.setSelection(selectedItems);
        } else {
            // The entire selection was deleted: select the item at the
            // originally selected position, or the last item if there is none
            int max = table.getItemCount() - 1;
            // Falls back to the saved index if it is still in range, otherwise to the last row.
            // For example, saved index 5 with 3 rows selects row 2. An empty table gives -1.
            table.setSelection(lastSelectionIndex != -1 && max >= lastSelectionIndex ? lastSelectionIndex : max);
        }
        table.setFocus();
    }

    /**
     * Construct a key value for a given table item
     */
    private String getItemKey(TableItem tableItem) {
        // Keys join the texts of columns 0 and 1 with no separator, so "abc" and "1.0" give
        // "abc1.0". Rows whose joined texts match count as the same item.
        return new StringBuilder(tableItem.getText(0)).append(tableItem.getText(1)).toString();
    }
}
