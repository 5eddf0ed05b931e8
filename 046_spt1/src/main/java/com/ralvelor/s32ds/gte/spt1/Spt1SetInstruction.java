/*
 * Describes an SPT1 set instruction. Immediate and indirect flags sit beside a work-register
 * source, constant immediate data and a destination that may be any location, all behind
 * getter/setter pairs.
 */
package com.ralvelor.s32ds.gte.spt1;

import com.ralvelor.s32ds.gte.sptprogram.SptAnyLocationOperand;
import com.ralvelor.s32ds.gte.sptprogram.SptConstantOperand;
import com.ralvelor.s32ds.gte.sptprogram.SptInstruction;
import com.ralvelor.s32ds.gte.sptprogram.SptWorkRegisterOperand;

public interface Spt1SetInstruction extends SptInstruction
{ 

	/**
	 * Two independent booleans, matching the separate set.immed and set.ind mnemonics in
	 * Spt1Instructions.
	 */
	public boolean isImmed();

	public void setImmed(boolean value);
	
	public boolean isInd();
	
	public void setInd(boolean value);
	
	public SptWorkRegisterOperand getSrcAdd();
	
	public void setSrcAdd(SptWorkRegisterOperand value);
	
	/**
	 * The immediate data here is a constant operand, whereas the add instruction types it as an
	 * immediate-value operand.
	 */
	public SptConstantOperand getImmDat();
	
	public void setImmDat(SptConstantOperand value);
	
	public SptAnyLocationOperand getDestAdd();
	
	public void setDestAdd(SptAnyLocationOperand value);
}
