package com.ralvelor.s32ds.cdt.svd.internal.ui.view.watch.edit;

import com.ralvelor.s32ds.cdt.svd.internal.ui.view.SvdTreeViewer;
import com.ralvelor.s32ds.cdt.svd.utils.SvdStringToNumber;

import java.math.BigInteger;

import org.eclipse.jface.viewers.CellEditor;

/**
 * Editing support with values of input type of {@link BigInteger}.<br>
 * Visitor pattern implementation see {@link #setValue(Object, Object)},
 * {@link #getValue(Object)}.
 */
@SuppressWarnings("restriction")
public abstract class SvdHexEditingSupportBase<T> {

  /** The viewer, where this editing supported is applied. */
  private final SvdTreeViewer viewer;

  /** @param viewer the viewer where this editing supported is applied. */
  public SvdHexEditingSupportBase(SvdTreeViewer viewer) {
    this.viewer = viewer;
  }

  /** @return the viewer where this editing supported is applied. */
  public SvdTreeViewer getViewer() {
    return viewer;
  }

  /**
   * Parses a hex cell entry for a value of at most bitLength bits. Returns null both for a null
   * entry and for any text the validator rejects, so callers treat null as a cancelled edit.
   * Example: with bitLength 8, "0xFF" passes and "0x100" (9 bits) gives null.
   */
  public static BigInteger getHexStringValue(Object value, int bitLength) {
    // parse new value
    SvdHexTextCellEditorValidator validator = new SvdHexTextCellEditorValidator(bitLength);
    if (value == null) {
      return null;
    }
    if (validator.isValid(value) != null) {
      return null; // cancel an input
    }
    // Reached only for a String, because the validator rejects any other type.
    return SvdStringToNumber.fromHexString((String) value);
  }

  /**
   * Visitor pattern.<br>
   * Called when a value is needed.
   * 
   * @param element the actual viewer input element
   * @return the value for the specified element
   */
  protected abstract Object getValue(T element);

  /**
   * Visitor pattern.<br>
   * Called when value change should be applied.
   * 
   * @param element the actual viewer input element
   * @param value the value to apply based on the result of {@link #getValue(Object)}.
   */
  protected abstract void setValue(T element, Object value);

  /**
   * Get the cell editor for provide input.
   * 
   * @param element the element for which this editing support is applied.
   * @return the cell editor for edit the specified element
   */
  protected abstract CellEditor getCellEditor(T element);
}
