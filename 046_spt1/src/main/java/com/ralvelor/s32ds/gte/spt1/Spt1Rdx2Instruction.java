/*
 * Describes an SPT1 radix-2 instruction. A Spt1Rdx2Option value and an indirect flag sit beside
 * FFT-control operands: input data type, real FFT, quad extension, twiddle oversampling and
 * rounding. An adaptive-shift group covers the shift, bit offset and work register. Vector size,
 * source, destination, multiplier-coefficient address, per-element increments and a shift value
 * complete the model. Every value is read and replaced through a getter/setter pair over typed
 * operands.
 */
package com.ralvelor.s32ds.gte.spt1;

import com.ralvelor.s32ds.gte.sptprogram.SptAdptvShftOperand;
import com.ralvelor.s32ds.gte.sptprogram.SptBitsOffsetOperand;
import com.ralvelor.s32ds.gte.sptprogram.SptConstantOperand;
import com.ralvelor.s32ds.gte.sptprogram.SptFftRndOperand;
import com.ralvelor.s32ds.gte.sptprogram.SptInDattypOperand;
import com.ralvelor.s32ds.gte.sptprogram.SptInstruction;
import com.ralvelor.s32ds.gte.sptprogram.SptOperandRamOperand;
import com.ralvelor.s32ds.gte.sptprogram.SptQuadExtOperand;
import com.ralvelor.s32ds.gte.sptprogram.SptRealFftOperand;
import com.ralvelor.s32ds.gte.sptprogram.SptShiftValOperand;
import com.ralvelor.s32ds.gte.sptprogram.SptTwOvsOperand;
import com.ralvelor.s32ds.gte.sptprogram.SptTwiddleRamWorkRegisterOperand;
import com.ralvelor.s32ds.gte.sptprogram.SptWorkRegisterOperand;

public interface Spt1Rdx2Instruction extends SptInstruction
{
	/**
	 * Held as a Spt1Rdx2Option value rather than an operand object, unlike most other members.
	 */
	public Spt1Rdx2Option getRdx2Option();
	
	public void setRdx2Option(Spt1Rdx2Option value);
	
	/**
	 * Spt1Instructions defines rdx2, rdx2.ind, rdx2.adptv and rdx2.ind.adptv; this flag and the
	 * option above sit beside those mnemonics.
	 */
	public boolean isInd();
	
	public void setInd(boolean value);
	
	public SptInDattypOperand getInDattyp();
	
	public void setInDattyp(SptInDattypOperand value);
	
	public SptRealFftOperand getRealFft();
	
	public void setRealFft(SptRealFftOperand value);
	
	public SptQuadExtOperand getQuadExt();
	
	public void setQuadExt(SptQuadExtOperand value);
	
	public SptTwOvsOperand getTwOvs();
	
	public void setTwOvs(SptTwOvsOperand value);
	
	/**
	 * The adaptive shift, its bit offset and its work register form one group, each with its own
	 * accessor pair.
	 */
	public SptAdptvShftOperand getAdptvShft();
	
	public void setAdptvShft(SptAdptvShftOperand value);
	
	public SptBitsOffsetOperand getAdptvOfst();
	
	public void setAdptvOfst(SptBitsOffsetOperand value);
	
	public SptWorkRegisterOperand getAdptvWr();
	
	public void setAdptvWr(SptWorkRegisterOperand value);
	
	public SptFftRndOperand getFftRnd();
	
	public void setFftRnd(SptFftRndOperand value);
	
	public SptConstantOperand getVecSz();
	
	public void setVecSz(SptConstantOperand value);
	
	/**
	 * The source has two slots, an operand-RAM operand and a work register.
	 */
	public SptOperandRamOperand getSrcAddOp();
	
	public void setSrcAddOp(SptOperandRamOperand value);
	
	public SptWorkRegisterOperand getSrcAddWr();
	
	public void setSrcAddWr(SptWorkRegisterOperand value);
	
	public SptOperandRamOperand getDestAdd();
	
	public void setDestAdd(SptOperandRamOperand value);
	
	/**
	 * The multiplier-coefficient address may be a twiddle-RAM location or a work register, per its
	 * operand type.
	 */
	public SptTwiddleRamWorkRegisterOperand getMultCoefAdd();
	
	public void setMultCoefAdd(SptTwiddleRamWorkRegisterOperand value);
	
	public SptConstantOperand getSrcAddInc();
	
	public void setSrcAddInc(SptConstantOperand value);
	
	public SptConstantOperand getDestAddInc();
	
	public void setDestAddInc(SptConstantOperand value);
	
	/**
	 * The shift value is a separate operand from the adaptive-shift group above.
	 */
	public SptShiftValOperand getShftVal();
	
	public void setShftVal(SptShiftValOperand value);
}
