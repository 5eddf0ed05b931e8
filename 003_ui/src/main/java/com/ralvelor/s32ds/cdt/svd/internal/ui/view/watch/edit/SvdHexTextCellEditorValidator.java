/*
 * Checks cell-editor text as an unsigned hexadecimal number that fits the bit width given at
 * construction. It returns a localized error message for bad input, or null when the text is
 * acceptable.
 */
package com.ralvelor.s32ds.cdt.svd.internal.ui.view.watch.edit;

import java.math.BigInteger;

import org.eclipse.jface.viewers.ICellEditorValidator;
import org.eclipse.osgi.util.NLS;

/** Validates that the text to write in the {@link SvdHexTextCellEditor} is hexadecimal value. */
@SuppressWarnings("restriction")
public class SvdHexTextCellEditorValidator implements ICellEditorValidator {

  /**
   * Largest allowed bit count of the value. For example, 8 accepts "FF" but rejects "1FF", which
   * needs 9 bits.
   */
  private final int bitLength;

  public SvdHexTextCellEditorValidator(int bitLength) {
    this.bitLength = bitLength;
  }

  @Override
  public String isValid(Object objValue) {
    if (!(objValue instanceof String)) {
      return Messages.SvdHexCellEditorValidator_value_shoud_be_string;
    }
    // Surrounding blanks are removed, and then a lowercase "0x" prefix, so "0x" alone counts as
    // empty.
    String strValue = ((String) objValue).trim();
    if (strValue.startsWith("0x")) { //$NON-NLS-1$
      strValue = strValue.substring(2, strValue.length());
    }
    if (strValue.length() == 0) {
      return Messages.SvdHexCellEditorValidator_empty_value;
    }
    BigInteger bigValue;
    try {
      // BigInteger also accepts a leading sign, so "-1" parses here and is rejected by the range
      // check below.
      bigValue = new BigInteger(strValue, 16);
    } catch (NumberFormatException e) {
      return NLS.bind(Messages.SvdHexCellEditorValidator_invalid_value_format_0, e.getMessage());
    }
    if (bigValue.signum() < 0 || bigValue.bitLength() > bitLength) {
      return NLS.bind(
          Messages.SvdHexCellEditorValidator_value_out_of_rang_zero_0, bigValue.bitLength());
    }
    return null;
  }
}
