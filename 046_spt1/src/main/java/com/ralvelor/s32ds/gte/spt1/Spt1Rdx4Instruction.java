/*
 * Describes an SPT1 radix-4 instruction. It holds a Spt1Rdx4Option value, an indirect flag, and
 * mode operands for multiplication, input data type, 16-point FFT, window, quad extension, twiddle
 * oversampling and rounding. It extends the radix-2 operand set with an adaptive selector, a
 * cc_im/cc_re constant pair and a multiplier-coefficient-address mode and increment. Every value
 * is a typed operand exposed through a getter/setter pair.
 */
package com.ralvelor.s32ds.gte.spt1;

import com.ralvelor.s32ds.gte.sptprogram.SptAdptvOperand;
import com.ralvelor.s32ds.gte.sptprogram.SptAdptvShftOperand;
import com.ralvelor.s32ds.gte.sptprogram.SptBitsOffsetOperand;
import com.ralvelor.s32ds.gte.sptprogram.SptConstantOperand;
import com.ralvelor.s32ds.gte.sptprogram.SptFft16Operand;
import com.ralvelor.s32ds.gte.sptprogram.SptFftRndOperand;
import com.ralvelor.s32ds.gte.sptprogram.SptInDattypOperand;
import com.ralvelor.s32ds.gte.sptprogram.SptInstruction;
import com.ralvelor.s32ds.gte.sptprogram.SptMcaModOperand;
import com.ralvelor.s32ds.gte.sptprogram.SptMultModeOperand;
import com.ralvelor.s32ds.gte.sptprogram.SptOperandRamOperand;
import com.ralvelor.s32ds.gte.sptprogram.SptQuadExtOperand;
import com.ralvelor.s32ds.gte.sptprogram.SptShiftValOperand;
import com.ralvelor.s32ds.gte.sptprogram.SptTwOvsOperand;
import com.ralvelor.s32ds.gte.sptprogram.SptTwiddleRamWorkRegisterOperand;
import com.ralvelor.s32ds.gte.sptprogram.SptWinOperand;
import com.ralvelor.s32ds.gte.sptprogram.SptWorkRegisterOperand;

public interface Spt1Rdx4Instruction extends SptInstruction
{
	/**
	 * Held as a Spt1Rdx4Option value rather than an operand; Spt1Instructions lists rdx4,
	 * rdx4.ind, rdx4.adptv and rdx4.ind.adptv.
	 */
	public Spt1Rdx4Option getRdx4Option();
	
	public void setRdx4Option(Spt1Rdx4Option value);
	
	public boolean isInd();
	
	public void setInd(boolean value);
	
	/**
	 * The multiplication mode, fft16 and window operands have no counterpart in the radix-2
	 * interface.
	 */
	public SptMultModeOperand getMultMode();
	
	public void setMultMode(SptMultModeOperand value);
	
	public SptInDattypOperand getInDattyp();
	
	public void setInDattyp(SptInDattypOperand value);
	
	public SptFft16Operand getFft16();
	
	public void setFft16(SptFft16Operand value);
	
	public SptWinOperand getWin();
	
	public void setWin(SptWinOperand value);
	
	public SptQuadExtOperand getQuadExt();
	
	public void setQuadExt(SptQuadExtOperand value);
	
	public SptTwOvsOperand getTwOvs();
	
	public void setTwOvs(SptTwOvsOperand value);
	
	public SptFftRndOperand getFftRnd();
	
	public void setFftRnd(SptFftRndOperand value);
	
	/**
	 * An explicit adaptive-mode operand, which the radix-2 interface lacks, placed ahead of the
	 * same adaptive shift, offset and work-register group.
	 */
	public SptAdptvOperand getAdptv();
	
	public void setAdptv(SptAdptvOperand value);
	
	public SptAdptvShftOperand getAdptvShft();
	
	public void setAdptvShft(SptAdptvShftOperand value);
	
	public SptBitsOffsetOperand getAdptvOfst();
	
	public void setAdptvOfst(SptBitsOffsetOperand value);
	
	public SptWorkRegisterOperand getAdptvWr();
	
	public void setAdptvWr(SptWorkRegisterOperand value);
	
	public SptConstantOperand getVecSz();
	
	public void setVecSz(SptConstantOperand value);
	
	/**
	 * The source is again split into an operand-RAM slot and a work-register slot.
	 */
	public SptOperandRamOperand getSrcAddOp();
	
	public void setSrcAddOp(SptOperandRamOperand value);
	
	public SptWorkRegisterOperand getSrcAddWr();
	
	public void setSrcAddWr(SptWorkRegisterOperand value);
	
	public SptOperandRamOperand getDestAdd();
	
	public void setDestAdd(SptOperandRamOperand value);
	
	/**
	 * Shares the twiddle-RAM-or-work-register coefficient operand type with the radix-2
	 * instruction.
	 */
	public SptTwiddleRamWorkRegisterOperand getMultCoefAdd();
	
	public void setMultCoefAdd(SptTwiddleRamWorkRegisterOperand value);
	
	public SptConstantOperand getSrcAddInc();
	
	public void setSrcAddInc(SptConstantOperand value);
	
	public SptConstantOperand getDestAddInc();
	
	public void setDestAddInc(SptConstantOperand value);
	
	public SptShiftValOperand getShftVal();
	
	public void setShftVal(SptShiftValOperand value);
	
	/**
	 * The imaginary and real parts are separate constant operands, named cc_im and cc_re in
	 * Spt1Operands.
	 */
	public SptConstantOperand getCcIm();
	
	public void setCcIm(SptConstantOperand value);

	public SptConstantOperand getCcRe();
	
	public void setCcRe(SptConstantOperand value);
	
	/**
	 * The mode is a typed operand, while the increment below is a plain constant whose name string
	 * is mca_inc.
	 */
	public SptMcaModOperand getMcaMod();
	
	public void setMcaMod(SptMcaModOperand value);
	
	public SptConstantOperand getMcaInc();
	
	public void setMcaInc(SptConstantOperand value);
}
