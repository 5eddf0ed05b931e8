/*
 * Pairs a register found in the device model with the value parsed from the import file; the value
 * is null when the file gave none or it could not be parsed.
 */
package com.ralvelor.s32ds.cdt.svd.internal.ui.view.wizard;

import com.ralvelor.s32ds.cdt.svd.model.SvdRegister;
import com.ralvelor.s32ds.cdt.svd.parser.model.AccessType;

import java.math.BigInteger;

public class SvdImportedRegister {
    public final SvdRegister register;
    public final BigInteger value;

    public SvdImportedRegister(SvdRegister register, BigInteger value) {
        this.register = register;
        this.value = value;
    }

    /**
     * If value can be set on register
     */
    public boolean canSetValue() {
        // A value can be written only when the register is not read-only and a parsed value
        // exists.
        return (register.getAccessType() != AccessType.READ_ONLY) && value != null;
    }

}
