package com.ralvelor.s32ds.cdt.svd.internal.ui.view.watch.provider;

import com.ralvelor.s32ds.cdt.svd.model.SvdField;
import com.ralvelor.s32ds.cdt.svd.model.SvdRegister;
import com.ralvelor.s32ds.cdt.svd.utils.SvdFields;
import com.ralvelor.s32ds.cdt.svd.utils.SvdNumberToStrings;

import java.math.BigInteger;

/** Implementation of the label providers used in watcher per register or field input type. */
public class SvdColumnLabelWatchProviders {

  /** Represents the text provider with hexadecimal values of a register. */
  public static class RegisterHexLabelProvider extends RegisterLabelProvider {
    @Override
    protected String getValueText(SvdRegister register, BigInteger value) {
      // Register values are formatted for the register's full bit length.
      return SvdNumberToStrings.toHexString(value, register.getBitLength());
    }
  }

  /** Represents the text provider with a binary representation of a register value. */
  public static class RegisterBinaryLabelProvider extends RegisterLabelProvider {
    @Override
    protected String getValueText(SvdRegister register, BigInteger value) {
      return SvdNumberToStrings.toBinaryString(value, register.getBitLength());
    }
  }

  /** Represents the text provider with hexadecimal values of a field. */
  public static class FieldHexLabelProvider extends FieldLabelProvider {
    @Override
    protected String getValueText(SvdField field, BigInteger value) {
      // The value is run through SvdFields.getFieldValue before formatting with the field's own
      // bit length. This is the same conversion used when matching enumerated values.
      return SvdNumberToStrings.toHexString(
          SvdFields.getFieldValue(field, value), field.getBitLength());
    }
  }

  /** Represents the text provider with a binary representation of a field value. */
  public static class FieldBinaryLabelProvider extends FieldLabelProvider {
    @Override
    protected String getValueText(SvdField field, BigInteger value) {
      return SvdNumberToStrings.toBinaryString(
          SvdFields.getFieldValue(field, value), field.getBitLength());
    }
  }

  /** Represents the base text provider of the register. */
  public abstract static class RegisterLabelProvider
      extends SvdColumnLabelAccesibleProvider<SvdRegister> {
    /**
     * Passing SvdRegister.class ties this provider to registers; getText yields null when apply
     * finds no matching element. FieldLabelProvider does the same for SvdField.
     */
    public RegisterLabelProvider() {
      super(SvdRegister.class);
    }
  }

  /** Represents the base text provider of the field. */
  public abstract static class FieldLabelProvider extends SvdColumnLabelAccesibleProvider<SvdField> {
    public FieldLabelProvider() {
      super(SvdField.class);
    }
  }
}
