/*
 * Describes the operand model of an SPT1 copy instruction. An indirect flag, data-type, copy-type
 * and reset/keep operands, and a vector size sit beside source, destination, per-element and
 * per-block increments and a mask. Every value is exposed as a getter/setter pair over typed
 * operand objects from the sptprogram package.
 */
package com.ralvelor.s32ds.gte.spt1;

import com.ralvelor.s32ds.gte.sptprogram.SptConstantOperand;
import com.ralvelor.s32ds.gte.sptprogram.SptCpTypeOperand;
import com.ralvelor.s32ds.gte.sptprogram.SptInDattypOperand;
import com.ralvelor.s32ds.gte.sptprogram.SptInstruction;
import com.ralvelor.s32ds.gte.sptprogram.SptOperandRamOperand;
import com.ralvelor.s32ds.gte.sptprogram.SptRstNKeepOperand;
import com.ralvelor.s32ds.gte.sptprogram.SptWorkRegisterOperand;

public interface Spt1CopyInstruction extends SptInstruction
{
	/**
	 * Spt1Instructions defines both copy and copy.ind mnemonics, and this boolean sits beside them
	 * in the model.
	 */
	public boolean isInd();
	
	public void setInd(boolean value);
	
	public SptInDattypOperand getInDattyp();
	
	public void setInDattyp(SptInDattypOperand value);
	
	public SptCpTypeOperand getCpType();
	
	public void setCpType(SptCpTypeOperand value);
	
	public SptRstNKeepOperand getRstNKeep();
	
	public void setRstNKeep(SptRstNKeepOperand value);
	
	public SptConstantOperand getVecSz();
	
	public void setVecSz(SptConstantOperand value);
	
	/**
	 * The source exists in two forms, an operand-RAM operand here and a work register below, each
	 * with its own accessor pair.
	 */
	public SptOperandRamOperand getSrcAddOp();
	
	public void setSrcAddOp(SptOperandRamOperand value);
	
	public SptWorkRegisterOperand getSrcAddWr();
	
	public void setSrcAddWr(SptWorkRegisterOperand value);
	
	public SptOperandRamOperand getDestAdd();
	
	public void setDestAdd(SptOperandRamOperand value);
	
	public SptConstantOperand getSrcAddInc();
	
	public void setSrcAddInc(SptConstantOperand value);
	
	public SptConstantOperand getDestAddInc();
	
	public void setDestAddInc(SptConstantOperand value);
	
	/**
	 * The block increments are separate constants from the per-element source and destination
	 * increments above.
	 */
	public SptConstantOperand getBlkSrcInc();
	
	public void setBlkSrcInc(SptConstantOperand value);
	
	public SptConstantOperand getBlkDestInc();
	
	public void setBlkDestInc(SptConstantOperand value);
	
	public SptConstantOperand getMask();
	
	public void setMask(SptConstantOperand value);
}
