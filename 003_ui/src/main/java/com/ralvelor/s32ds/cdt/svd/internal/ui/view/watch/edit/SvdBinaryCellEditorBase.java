/*
 * Edits a numeric value as a row of clickable 0/1 labels, most significant bit first, followed by
 * a Set button. The CellEditor superclass constructor builds the composite through createControl.
 * Only after that, once object is assigned, postCreate asks the subclass hooks for bit count,
 * editability and tooltips and builds the labels. doSetValue writes the low bits of the incoming
 * BigInteger into the labels, clicks flip them, and doGetValue reassembles the bits. The apply
 * flag is shared by the inner listener, the Set button and doGetValue, and decides whether
 * doGetValue returns a value at all.
 */
package com.ralvelor.s32ds.cdt.svd.internal.ui.view.watch.edit;

import com.ralvelor.s32ds.cdt.svd.utils.SvdTrace;

import java.math.BigInteger;
import java.util.Optional;

import org.eclipse.jface.layout.RowLayoutFactory;
import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.ICellEditorListener;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.FocusAdapter;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.KeyAdapter;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.KeyListener;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.MouseListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.RowData;
import org.eclipse.swt.layout.RowLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Tree;

public abstract class SvdBinaryCellEditorBase<T> extends CellEditor {

    /**
     * Keeps apply in step with the editor's lifecycle events. Cancel clears it so doGetValue
     * returns null, and apply sets it so the bits are read back. It is registered in the
     * constructor, before any such event can fire.
     */
    private class SvdBinaryCellEditorListener implements ICellEditorListener {

        @Override
        public void editorValueChanged(boolean oldValidState, boolean newValidState) {
        }

        @Override
        public void cancelEditor() {
            apply = false;
        }

        @Override
        public void applyEditorValue() {
            apply = true;
        }

    }

    /**
     * Stateless, so one static instance serves every bit label. It flips the 0/1 stored in the
     * label's data and mirrors it in the text. Disabled (read-only) labels are left alone, and so
     * are labels whose data is still null because doSetValue has not run yet.
     */
    private static class LabelMouseAdapter extends MouseAdapter {

        @Override
        public void mouseDown(MouseEvent e) {
            Label label = (Label)e.getSource();
            if(!label.isEnabled())
            {
                return;
            }
            Integer data = (Integer) label.getData();
            if(data == null)
            {
                return;
            }
            if(data == 0)
            {
                data = 1;
            }
            else
            {
                data = 0;
            }
            label.setData(data);
            label.setText(data.toString());
        }

    }

    private static final MouseListener LABEL_MOUSE_LISTENER = new LabelMouseAdapter();

    /**
     * Pixels taken off each cell's height and used as the row's top margin. getLayoutData adds
     * them back to the minimum height.
     */
    private static final int GAP = 2;

    private KeyListener keyListener;
    private Label[] bitLabels;
    /**
     * Value last given to doSetValue. doGetValue compares against it to report "no change" as
     * null.
     */
    private BigInteger value;
    /**
     * Model element being edited. It is assigned before postCreate so the subclass hooks can read
     * it, but it is still null while the superclass constructor runs createControl.
     */
    protected final T object;
    private Composite composite;

    /**
     * Set to true once the edit is committed through the Set button or an apply event, and back to
     * false after cancel. doGetValue returns null while it is false.
     */
    private boolean apply = false;

    public SvdBinaryCellEditorBase(Composite parent, T  object) {
        super(parent, SWT.NONE);
        this.object = object;
        // Must follow super(...). The composite it fills is created by createControl from inside
        // the CellEditor constructor, and the bit hooks need object to be set.
        postCreate();
        addListener(new SvdBinaryCellEditorListener());
    }

    /*
     * (non-Javadoc) Method declared on CellEditor.
     */
    @Override
    protected Control createControl(Composite parent) {
        composite = new Composite(parent, SWT.NONE);
        RowLayout layout = RowLayoutFactory.fillDefaults()
                .wrap(false)
                .extendedMargins(1, 1, GAP, 1)
                .spacing(3)
                .create();
        layout.center = true;
        composite.setLayout(layout);
        // Stops Escape and Return from moving focus out of the editor, so those keys reach the key
        // listener instead.
        composite.addTraverseListener(e -> {
            if(e.detail == SWT.TRAVERSE_ESCAPE || e.detail == SWT.TRAVERSE_RETURN)
            {
                e.doit = false;
            }
        });
        // Forwards key releases to CellEditor.keyReleaseOccured, which cancels on Escape and
        // applies on Return. The same listener is also attached to the Set button.
        keyListener = new KeyAdapter() {
            @Override
            public void keyReleased(KeyEvent e) {
                keyReleaseOccured(e);
            }
        };
        composite.addKeyListener(keyListener);
        decorate(composite, parent.getBackground());
        return composite;
    }

    private static void decorate(Control control, Color background)
    {
        control.setBackground(background);
    }

    /**
     * Builds one label per bit, left to right from the highest bit. Each label sits in its own
     * cell composite of height itemHeight - GAP, and all cells share one RowData.
     */
    private void postCreate() {
        Color background = composite.getBackground();
        int bitLength = getBitLength();
        int height = getItemHeight() - GAP;
        bitLabels = new Label[bitLength];
        RowData data;
        Composite internalComposite;
        data = new RowData();
        data.height = height;
        for(int i = 0; i < bitLength; ++i)
        {
            internalComposite = new Composite(composite, SWT.NONE);
            internalComposite.setLayoutData(data);
            internalComposite.setLayout(new FillLayout());
            bitLabels[i] = new Label(internalComposite, SWT.CENTER | SWT.FLAT);
            decorate(bitLabels[i], background);
            bitLabels[i].addMouseListener(LABEL_MOUSE_LISTENER);
            // Index-to-bit mapping: with 8 bits, index 0 holds bit 7 and index 7 holds bit 0.
            // doSetValue and doGetValue use the same order.
            int bitNumber = bitLength - 1 - i;
            boolean editable = isEditable(bitNumber);
            bitLabels[i].setEnabled(editable);
            // Falls back to the generic bit-number tooltip when the subclass returns null.
            String toolTip = Optional.ofNullable(getBitToolTip(bitNumber)).orElse(NLS.bind(Messages.SvdBinaryCellEditorBase_bit_0, bitNumber));
            bitLabels[i].setToolTipText(toolTip);
            // For a disabled label, the tooltip is repeated on its cell composite as well.
            if(!editable)
            {
                internalComposite.setToolTipText(toolTip);
            }
            // Adds a separator after every fourth bit except bit 0, placing it between bit n and
            // bit n-1. For 16 bits this gives dots after bits 12 and 4 and a vertical line after
            // bit 8.
            if(bitNumber > 0 && bitNumber % 4 == 0)
            {
                addSeparator(background, height, bitNumber);
            }
        }
        createSetButton(height);
    }

    /**
     * The Set button commits the edit: it sets apply and then calls focusLost, which in CellEditor
     * applies and deactivates an active editor. Losing focus from the button goes through
     * focusLost the same way.
     */
    private void createSetButton(int height) {
        Button setButton = new Button(composite, SWT.NONE);
        setButton.setText(Messages.SvdBinaryCellEditorBase_set);
        setButton.addKeyListener(keyListener);
        setButton.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent e) {
                SvdBinaryCellEditorBase.this.focusLost();
            }
        });
        RowData data = new RowData();
        data.width = 45;
        data.height = height;
        setButton.setLayoutData(data);
        setButton.addSelectionListener(new SelectionAdapter() {
            @Override
            public void widgetSelected(SelectionEvent e) {
                apply = true;
                SvdBinaryCellEditorBase.this.focusLost();
            }
        });
    }

    /**
     * At a byte boundary (bitNumber a multiple of 8) the separator is a 7-pixel vertical line. At
     * the other nibble boundaries it is a 3-pixel dot label.
     */
    private void addSeparator(Color background, int height, int bitNumber) {
        Label separator;
        RowData rowData = new RowData();
        rowData.width = 3;
        rowData.height = height;
        if(bitNumber % 8 == 0)
        {
            rowData.width = 7;
            separator = new Label(composite, SWT.VERTICAL | SWT.SEPARATOR);
        }
        else
        {
            separator = new Label(composite, SWT.NONE);
            separator.setText(Messages.SvdBinaryCellEditorBase_dot_separator);
        }
        decorate(separator, background);
        separator.setLayoutData(rowData);
    }

    /**
     * Whether the label for bitNumber (0 being the least significant bit) is enabled. Disabled
     * labels ignore clicks.
     */
    protected abstract boolean isEditable(int bitNumber);

    /**
     * Tooltip for one bit. Returning null selects the generic bit-number text.
     */
    protected abstract String getBitToolTip(int bitNumber);

    /**
     * Number of labels to build. It is called during construction, right after object is assigned.
     */
    protected abstract int getBitLength();

    @Override
    protected void focusLost() {
        super.focusLost();
    }

    /**
     * Concatenates the label bits in display order, most significant first, and parses the result
     * as base 2, so labels 1,0,1 give "101", i.e. 5. It returns null if the edit was not applied
     * or the result equals value, and the column support then writes nothing.
     */
    @Override
    protected Object doGetValue() {
        if(!apply)
        {
            return null;
        }
        StringBuilder builder = new StringBuilder();
        int bitLength = getBitLength();
        for(int i = 0; i < bitLength; ++i)
        {
            Integer bitValue = (Integer)bitLabels[i].getData();
            builder.append(bitValue > 0 ? '1' : '0');
        }
        BigInteger newValue = new BigInteger(builder.toString(), 2);
        SvdTrace.trace("get value {}", SvdTrace.lazy( () -> newValue.toString(2)));
        if(newValue.equals(value))
        {
            return null;
        }
        return newValue;
    }

    /**
     * Any non-BigInteger input, null included, is shown as zero. Only bits below getBitLength are
     * shown: 0b1010 with 4 bits gives labels 1,0,1,0, and any higher bits are dropped from what
     * doGetValue builds.
     */
    @Override
    protected void doSetValue(Object objValue) {
        if(objValue instanceof BigInteger)
        {
            value = (BigInteger) objValue;
        }
        else
        {
            value = BigInteger.ZERO;
        }
        SvdTrace.trace("set value {}", SvdTrace.lazy( () -> value.toString(2)));
        int bitLength = getBitLength();
        for(int i = 0; i < bitLength; ++i)
        {
            int bitNumber = bitLength - 1 - i;
            int bitValue = value.testBit(bitNumber) ? 1: 0;
            bitLabels[i].setData(bitValue);
            bitLabels[i].setText(Integer.toString(bitValue));
        }
    }

    /**
     * Asks for at least itemHeight + GAP, making up for the GAP taken off each cell. A
     * non-positive item height keeps the superclass minimum.
     */
    @Override
    public LayoutData getLayoutData() {
        int itemHeight = getItemHeight();
        LayoutData layoutData = super.getLayoutData();
        if(itemHeight > 0) {
            layoutData.minimumHeight = itemHeight + GAP;
        }
        return layoutData;
    }

    /**
     * Row height is the tree's item height when the editor is hosted in a Tree, and otherwise the
     * parent's current height.
     */
    private int getItemHeight() {
        Composite parent = composite.getParent();
        if(parent instanceof Tree)
        {
            return ((Tree)parent).getItemHeight();
        }
        return parent.getSize().y;
    }

    /*
     * (non-Javadoc) Method declared on CellEditor.
     */
    @Override
    protected void doSetFocus() {
        // Focuses the composite, which carries the key listener for Escape and Return.
        composite.setFocus();
    }

}
