/*
 * Describes the operand model of an SPT1 add instruction as an SptInstruction. It holds a boolean
 * immediate flag plus typed operand slots for shift, modulo value, two sources, immediate data and
 * destination, each read and replaced through a getter/setter pair.
 */
package com.ralvelor.s32ds.gte.spt1;

import com.ralvelor.s32ds.gte.sptprogram.SptAnyLocationOperand;
import com.ralvelor.s32ds.gte.sptprogram.SptImmediateValueOperand;
import com.ralvelor.s32ds.gte.sptprogram.SptInstruction;
import com.ralvelor.s32ds.gte.sptprogram.SptModuloValOperand;
import com.ralvelor.s32ds.gte.sptprogram.SptShiftOperand;
import com.ralvelor.s32ds.gte.sptprogram.SptWorkRegisterOperand;

public interface Spt1AddInstruction extends SptInstruction
{
	/**
	 * Kept as a plain boolean rather than an operand object; Spt1Instructions names both an add
	 * and an add.immed mnemonic.
	 */
	public boolean isImmed();
	
	public void setImmed(boolean value);
	
	public SptShiftOperand getShift();
	
	public void setShift(SptShiftOperand value);
	
	public SptModuloValOperand getModuloVal();
	
	public void setModuloVal(SptModuloValOperand value);
	
	public SptAnyLocationOperand getSrcAdd();
	
	public void setSrcAdd(SptAnyLocationOperand value);
	
	/**
	 * The second source is narrowed to a work register, while the first source and the destination
	 * accept any location.
	 */
	public SptWorkRegisterOperand getSrc2Add();
	
	public void setSrc2Add(SptWorkRegisterOperand value);
	
	public SptImmediateValueOperand getImmDat();
	
	public void setImmDat(SptImmediateValueOperand value);
	
	public SptAnyLocationOperand getDestAdd();
	
	public void setDestAdd(SptAnyLocationOperand value);
}
