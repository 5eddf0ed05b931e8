/*
 * Describes an SPT1 get instruction. It has an indirect flag, a source that may lie in twiddle or
 * operand RAM, a source work register, and a work-register destination, each behind a
 * getter/setter pair.
 */
package com.ralvelor.s32ds.gte.spt1;

import com.ralvelor.s32ds.gte.sptprogram.SptInstruction;
import com.ralvelor.s32ds.gte.sptprogram.SptTwiddleOperandRamOperand;
import com.ralvelor.s32ds.gte.sptprogram.SptWorkRegisterOperand;

public interface Spt1GetInstruction extends SptInstruction
{
	public boolean isInd();
	
	public void setInd(boolean value);
	
	public SptTwiddleOperandRamOperand getSrcAdd();
	
	public void setSrcAdd(SptTwiddleOperandRamOperand value);
	
	/**
	 * A second source slot typed as a work register, held separately from the RAM source above.
	 */
	public SptWorkRegisterOperand getSrcAddWr();
	
	public void setSrcAddWr(SptWorkRegisterOperand value);
	
	public SptWorkRegisterOperand getDestAdd();
	
	public void setDestAdd(SptWorkRegisterOperand value);
}
