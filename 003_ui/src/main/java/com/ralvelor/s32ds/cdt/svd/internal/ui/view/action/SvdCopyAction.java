/*
 * Copies the selected tree elements to the system clipboard as text, one line per element. Each
 * line holds the element's path and address, plus its current value when the first selected
 * element belongs to a watch model. run gathers the selected containers and builds the text
 * through append and its getPath, getAddress and getValue helpers. writeToClipboard then opens a
 * clipboard on the viewer's display, disposes it afterwards, and offers a retry dialog when the
 * platform refuses the write.
 */
package com.ralvelor.s32ds.cdt.svd.internal.ui.view.action;

import com.ralvelor.s32ds.cdt.svd.internal.ui.CdtSvdUiActivator;
import com.ralvelor.s32ds.cdt.svd.internal.ui.Messages;
import com.ralvelor.s32ds.cdt.svd.internal.ui.view.SvdTreeViewerBase;
import com.ralvelor.s32ds.cdt.svd.internal.ui.view.SvdTreeViewerInputs;
import com.ralvelor.s32ds.cdt.svd.model.SvdAdresableContainer;
import com.ralvelor.s32ds.cdt.svd.model.SvdContainer;
import com.ralvelor.s32ds.cdt.svd.model.SvdField;
import com.ralvelor.s32ds.cdt.svd.model.SvdPeripheralGroup;
import com.ralvelor.s32ds.cdt.svd.model.SvdRegister;
import com.ralvelor.s32ds.cdt.svd.model.watch.SvdWatchModel;
import com.ralvelor.s32ds.cdt.svd.utils.SvdFields;
import com.ralvelor.s32ds.cdt.svd.utils.SvdNumberToStrings;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.swt.SWTError;
import org.eclipse.swt.dnd.Clipboard;
import org.eclipse.swt.dnd.DND;
import org.eclipse.swt.dnd.TextTransfer;
import org.eclipse.swt.dnd.Transfer;
import org.eclipse.swt.widgets.Control;

public class SvdCopyAction extends SvdActionBase<SvdTreeViewerBase> {
    private static final String EMPTY = ""; //$NON-NLS-1$
    /**
     * Line layouts: path,address when values are not requested, and path,address,value when they
     * are. Parts are not quoted, so a comma inside a name is copied as is.
     */
    private static final String FORMAT_S_S = "%s,%s"; //$NON-NLS-1$
    private static final String FORMAT_S_S_S = "%s,%s,%s"; //$NON-NLS-1$
    /**
     * Bit range of a field: the parent register's hex address followed by the first and last bit,
     * such as [4-6].
     */
    private static final String FORMAT_S_D_D = "%s[%d-%d]"; //$NON-NLS-1$

    public SvdCopyAction(SvdTreeViewerBase viewer) {
        super(viewer);
        setText(Messages.SvdCopyAction_copy_name);
        setId(CdtSvdUiActivator.getInstance().getBundleId() + ".SvdCopyAction"); //$NON-NLS-1$
        setActionDefinitionId("org.eclipse.ui.edit.copy"); //$NON-NLS-1$
    }

    @Override
    public void run() {
        update();
        if (!isEnabled()) {
            return;
        }
        // Objects that are not containers are dropped from the selection; if none remain, nothing
        // is copied.
        List<SvdContainer> elements = Arrays
                .stream(((IStructuredSelection) viewer.getSelection()).toArray())
                .filter(e -> e instanceof SvdContainer)
                .map(e -> (SvdContainer) e)
                .collect(Collectors.toList());
        if (elements.isEmpty()) {
            return;
        }
        // Only the first element decides whether values are included, so every line of a mixed
        // selection uses the same layout.
        boolean requestValue = elements.get(0).getModel() instanceof SvdWatchModel;
        StringBuilder builder = new StringBuilder();
        for (SvdContainer element : elements) {
            append(builder, element, requestValue);
            // A line separator follows every line, including the last.
            builder.append(System.lineSeparator());
        }
        if (builder.length() == 0) {
            return;
        }
        writeToClipboard(builder.toString());
    }

    private static class ClosableClipboard implements Closeable {
        private final Clipboard cd;

        public ClosableClipboard(Control control) {
            cd = new Clipboard(control.getDisplay());
        }

        /**
         * Returns false only for the platform's cannot-set-clipboard error. Any other SWT error
         * propagates to the caller.
         */
        public boolean set(String string) {
            try {
                cd.setContents(new String[] { string }, new Transfer[] { TextTransfer.getInstance() });
                return true;
            } catch (SWTError e) {
                if (e.code != DND.ERROR_CANNOT_SET_CLIPBOARD) {
                    throw e;
                }
                return false;
            }
        }

        @Override
        public void close() {
            // An SWT clipboard holds a native resource, so it is disposed when the
            // try-with-resources block ends.
            cd.dispose();
        }
    }

    private void writeToClipboard(final String string) {
        try (ClosableClipboard clipboard = new SvdCopyAction.ClosableClipboard(viewer.getControl())) {
            if (!clipboard.set(string)) {
                if (MessageDialog.openQuestion(viewer.getControl().getShell(),
                        Messages.SvdCopyAction_problem_copying_to_clipboard,
                        Messages.SvdCopyAction_there_was_a_problem_when_accessing_the_system_clipboard_retry)) {
                    // Retries recursively with a new clipboard for as long as the user answers
                    // yes. The outer clipboard is disposed only after the inner attempt returns.
                    writeToClipboard(string);
                }
            }
        }
    }

    private void append(StringBuilder builder, SvdContainer element, boolean requestValue) {
        String path = getPath(element);
        String address = getAddress(element);
        // Values are looked up only in the three-column layout; otherwise the value stays empty
        // and is not written.
        String value = requestValue ? getValue(element) : EMPTY;
        if (requestValue) {
            builder.append(String.format(FORMAT_S_S_S, path, address, value));
        } else {
            builder.append(String.format(FORMAT_S_S, path, address));
        }
    }

    private static String getPath(SvdContainer element) {
        // A peripheral group is written under its own name, or under a default label when it has
        // none.
        if (element instanceof SvdPeripheralGroup) {
            String name = element.getName();
            if (name == null) {
                name = Messages.SvdModelGroupContentProvider_default_name;
            }
            return name;
        }
        return getPathToPeripheral(element);
    }

    private static String getAddress(SvdContainer element) {
        if (element instanceof SvdAdresableContainer) {
            // Addresses are formatted as 32-bit hex.
            return SvdNumberToStrings.toHexString(((SvdAdresableContainer) element).getAddress(), 32);
        } else if (element instanceof SvdField) {
            SvdField field = (SvdField) element;
            int bitOffset = field.getBitOffset();
            // The end bit is offset + length - 1. For example, a field at bit offset 4 with bit
            // length 3 gives the parent register's address followed by [4-6].
            return String.format(FORMAT_S_D_D,
                    SvdNumberToStrings.toHexString(field.getParent().getAddress(), 32),
                    Integer.valueOf(bitOffset),
                    Integer.valueOf(bitOffset + field.getBitLength() - 1));
        } else {
            // Other containers get an empty address column.
            return EMPTY;
        }
    }

    private String getValue(SvdContainer element) {
        if (element instanceof SvdField) {
            SvdField field = ((SvdField) element);
            // Looks up the value the viewer input holds for the field, extracts the field's bits
            // with SvdFields.getFieldValue, and formats them at the field's bit width. A missing
            // value yields an empty string.
            return Optional
                    .ofNullable(SvdTreeViewerInputs.getValue(viewer, field))
                    .map(v -> SvdFields.getFieldValue(field, v))
                    .map(v -> SvdNumberToStrings.toHexString(v, field.getBitLength()))
                    .orElse(EMPTY);
        } else if (element instanceof SvdRegister) {
            SvdRegister register = (SvdRegister) element;
            // Formatted at the register's bit length. A missing value yields an empty string.
            return Optional
                    .ofNullable(SvdTreeViewerInputs.getValue(viewer, register))
                    .map(v -> SvdNumberToStrings.toHexString(v, register.getBitLength()))
                    .orElse(EMPTY);
        } else {
            // Containers that are neither fields nor registers get an empty value column.
            return EMPTY;
        }
    }

    @Override
    public void update() {
        super.update();
        if (!isEnabled()) {
            return;
        }
        // Copying needs both an input and a non-empty selection.
        setEnabled(!viewer.getSelection().isEmpty());
    }

    private static String getPathToPeripheral(SvdContainer register) {
        List<String> names = new ArrayList<>();
        SvdContainer e = register;
        // Walks up the parents until it reaches a peripheral group, collecting names on the way.
        // The names are then reversed, so the path runs from the element nearest the group down to
        // the selected one, joined with slashes. The group's own name is left out. The element
        // must have a peripheral group among its ancestors.
        while (!(e instanceof SvdPeripheralGroup)) {
            names.add(e.getName());
            e = e.getParent();
        }

        Collections.reverse(names);
        return String.join("/", names); //$NON-NLS-1$
    }
}
