/*
 * Describes an SPT1 FIR instruction. It holds an indirect flag, input data type, an init operand,
 * tap count and vector size. Alongside these are source, destination and tap-coefficient
 * addresses, per-element source and destination increments, and a shift value. All are typed
 * operand objects exposed through getter/setter pairs.
 */
package com.ralvelor.s32ds.gte.spt1;

import com.ralvelor.s32ds.gte.sptprogram.SptConstantOperand;
import com.ralvelor.s32ds.gte.sptprogram.SptInDattypOperand;
import com.ralvelor.s32ds.gte.sptprogram.SptInstruction;
import com.ralvelor.s32ds.gte.sptprogram.SptOperandRamOperand;
import com.ralvelor.s32ds.gte.sptprogram.SptShiftValOperand;
import com.ralvelor.s32ds.gte.sptprogram.SptTwiddleRamOperand;
import com.ralvelor.s32ds.gte.sptprogram.SptWorkRegisterOperand;

public interface Spt1FirInstruction extends SptInstruction
{
	public boolean isInd();
	
	public void setInd(boolean value);
	
	public SptInDattypOperand getInDattyp();
	
	public void setInDattyp(SptInDattypOperand value);
	
	/**
	 * Uses the SPT1-specific Spt1FirInitOperand, which Spt1Factory creates, rather than a shared
	 * sptprogram operand type.
	 */
	public Spt1FirInitOperand getInit();
	
	public void setInit(Spt1FirInitOperand value);
	
	public SptConstantOperand getNoOfTaps();
	
	public void setNoOfTaps(SptConstantOperand value);
	
	public SptConstantOperand getVecSz();
	
	public void setVecSz(SptConstantOperand value);
	
	/**
	 * The source appears twice, as an operand-RAM operand and as a work register, each with its
	 * own accessor pair.
	 */
	public SptOperandRamOperand getSrcAddOp();
	
	public void setSrcAddOp(SptOperandRamOperand value);
	
	public SptWorkRegisterOperand getSrcAddWr();
	
	public void setSrcAddWr(SptWorkRegisterOperand value);
	
	public SptOperandRamOperand getDestAdd();
	
	public void setDestAdd(SptOperandRamOperand value);
	
	/**
	 * Tap coefficients are typed as a twiddle-RAM operand, unlike the source and destination,
	 * which are operand-RAM operands.
	 */
	public SptTwiddleRamOperand getTapCoefAdd();
	
	public void setTapCoefAdd(SptTwiddleRamOperand value);
	
	public SptConstantOperand getSrcAddInc();
	
	public void setSrcAddInc(SptConstantOperand value);
	
	public SptConstantOperand getDestAddInc();
	
	public void setDestAddInc(SptConstantOperand value);
	
	public SptShiftValOperand getShftVal();
	
	public void setShftVal(SptShiftValOperand value);
}
