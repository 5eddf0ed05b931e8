package com.ralvelor.s32ds.gte.spt1;

import com.ralvelor.s32ds.gte.sptprogram.SptConstantOperand;
import com.ralvelor.s32ds.gte.sptprogram.SptInDattypOperand;
import com.ralvelor.s32ds.gte.sptprogram.SptInstruction;
import com.ralvelor.s32ds.gte.sptprogram.SptMcaModOperand;
import com.ralvelor.s32ds.gte.sptprogram.SptMultModeOperand;
import com.ralvelor.s32ds.gte.sptprogram.SptOperandRamOperand;
import com.ralvelor.s32ds.gte.sptprogram.SptShiftValOperand;
import com.ralvelor.s32ds.gte.sptprogram.SptTwiddleRamWorkRegisterOperand;
import com.ralvelor.s32ds.gte.sptprogram.SptWorkRegisterOperand;

/**
 * <p>Purpose: Interface for the window instruction
 * used in SPT1.</p>
 */
public interface Spt1WinInstruction extends SptInstruction {

    /**
     * Gets the window instruction's options.
     *
     * @return Spt1WinOption object
     */
    Spt1WinOption getWinOption();

    /**
     * Sets the window option.
     *
     * @param winOption Spt1WinOption object.
     */
    void setWinOption(Spt1WinOption winOption);

    /**
     * <p>Indicates whether work register is used.</p>
     * @return true if work register is used, false otherwise
     */
    boolean isInd();

    /**
     * <p>Changes the indication.</p>
     * @param ind indicator
     */
    void setInd(boolean ind);

    /**
     * <p>Returns the operand to choose the data type format
     * of the data read from the input buffer memory.</p>
     * @return input buffer data type operand
     */
    SptInDattypOperand getInDattyp();

    /**
     * <p>Sets the data type of the input data.</p>
     * @param inDattyp the type of the input data
     */
    void setInDattyp(SptInDattypOperand inDattyp);

    /**
     * <p>Gets the multiplier operand mode.</p>
     * @return multiplier operand mode
     */
    SptMultModeOperand getMultMode();

    /**
     * <p>Sets the multiplier operand mode.</p>
     * @param multMode multiplier operand mode
     */
    void setMultMode(SptMultModeOperand multMode);

    /**
     * <p>Gets the vector size.</p>
     * @return vector size
     */
    SptConstantOperand getVecSz();

    /**
     * <p>Sets the vector size.</p>
     * @param vecSz vector size
     */
    void setVecSz(SptConstantOperand vecSz);

    /**
     * <p>Gets the address of the first element of source vector.</p>
     * @return source vector address
     */
    SptOperandRamOperand getSrcAddOp();

    /**
     * <p>Sets the address of the first element of source vector.</p>
     * @param srcAddOp source vector address
     */
    void setSrcAddOp(SptOperandRamOperand srcAddOp);

    /**
     * <p>Gets the address of the work register containing the
     * address of the first element of source vector.</p>
     * @return address of vector stored in work register
     */
    SptWorkRegisterOperand getSrcAddWr();

    /**
     * <p>Sets the address of the work register containing the
     * address of the first element of source vector.</p>
     * @param srcAddWr address of vector stored in work register
     */
    void setSrcAddWr(SptWorkRegisterOperand srcAddWr);

    /**
     * <p>Gets the address of the first element of destination vector.</p>
     * @return destination vector address
     */
    SptOperandRamOperand getDestAdd();

    /**
     * <p>Sets the address of the first element of destination vector.</p>
     * @param destAdd destination vector address
     */
    void setDestAdd(SptOperandRamOperand destAdd);

    /**
     * <p>Gets the address of the multiplication coefficients.</p>
     * @return address of the multiplication coefficients
     */
    SptTwiddleRamWorkRegisterOperand getMultCoefAdd();

    /**
     * <p>Sets the address of the multiplication coefficients.</p>
     * @param multCoefAdd address of the multiplication coefficients
     */
    void setMultCoefAdd(SptTwiddleRamWorkRegisterOperand multCoefAdd);

    /**
     * <p>Gets the imaginary part of constant coefficient.</p>
     * @return imaginary part of constant coefficient
     */
    SptConstantOperand getCcIm();

    /**
     * <p>Sets the imaginary part of constant coefficient.</p>
     * @param ccIm imaginary part of constant coefficient
     */
    void setCcIm(SptConstantOperand ccIm);

    /**
     * <p>Gets the real part of constant coefficient.</p>
     * @return real part of constant coefficient
     */
    SptConstantOperand getCcRe();

    /**
     * <p>Sets the real part of constant coefficient.</p>
     * @param ccRe real part of constant coefficient
     */
    void setCcRe(SptConstantOperand ccRe);

    /**
     * <p>Gets the source address increment.</p>
     * @return source address increment
     */
    SptConstantOperand getSrcAddInc();

    /**
     * <p>Sets the source address increment.</p>
     *
     * @param srcAddInc source address increment
     */
    void setSrcAddInc(SptConstantOperand srcAddInc);

    /**
     * <p>Gets the destination address increment.</p>
     * @return  destination address increment
     */
    SptConstantOperand getDestAddInc();

    /**
     * <p>Sets the destination address increment.</p>
     *
     * @param destAddInc destination address increment
     */
    void setDestAddInc(SptConstantOperand destAddInc);

    /**
     * <p>Gets the Multiplication coefficient address increment mode.</p>
     * @return multiplication coefficient address increment mode
     */
    SptMcaModOperand getMcaMod();

    /**
     * <p>Sets the Multiplication coefficient address increment mode.</p>
     * @param mcaMod multiplication coefficient address increment mode
     */
    void setMcaMod(SptMcaModOperand mcaMod);

    /**
     * <p>Gets the Multiplication coefficient address increment value.</p>
     * @return multiplication coefficient address increment value
     */
    SptConstantOperand getMcaInc();

    /**
     * <p>Sets the Multiplication coefficient address increment value.</p>
     * @param mcaInc multiplication coefficient address increment value
     */
    void setMcaInc(SptConstantOperand mcaInc);

    /**
     * <p>Gets the shift value.</p>
     * @return shift value
     */
    SptShiftValOperand getShiftVal();

    /**
     * <p>Sets the shift value.</p>
     * @param shiftVal shift value
     */
    void setShiftVal(SptShiftValOperand shiftVal);

}
