/*
 * Describes an SPT1 pdma instruction. It holds an indirect flag and selector operands for se, data
 * packing, transfer type and sync/async mode. It also carries a vector length and two parallel
 * address groups, one for system RAM and one for operand RAM, each with a start address, skip and
 * continuous values. Every value is a typed operand exposed through a getter/setter pair.
 */
package com.ralvelor.s32ds.gte.spt1;

import com.ralvelor.s32ds.gte.sptprogram.SptConstantOperand;
import com.ralvelor.s32ds.gte.sptprogram.SptDataPackingOperand;
import com.ralvelor.s32ds.gte.sptprogram.SptInstruction;
import com.ralvelor.s32ds.gte.sptprogram.SptPdmaSeOperand;
import com.ralvelor.s32ds.gte.sptprogram.SptSyncAsyncOperand;
import com.ralvelor.s32ds.gte.sptprogram.SptTransTypeOperand;
import com.ralvelor.s32ds.gte.sptprogram.SptTwiddleOperandRamOperand;
import com.ralvelor.s32ds.gte.sptprogram.SptWorkRegisterOperand;

public interface Spt1PdmaInstruction extends SptInstruction
{
	public boolean isInd();
	
	public void setInd(boolean value);
	
	public SptPdmaSeOperand getSe();
	
	public void setSe(SptPdmaSeOperand value);
		
	public SptDataPackingOperand getDataPacking();
	
	public void setDataPacking(SptDataPackingOperand value);
	
	public SptTransTypeOperand getTransType();
	
	public void setTransType(SptTransTypeOperand value);
	
	public SptSyncAsyncOperand getSyncAsync();
	
	public void setSyncAsync(SptSyncAsyncOperand value);
	
	public SptConstantOperand getVectorLen();
	
	public void setVectorLen(SptConstantOperand value);
	
	/**
	 * The system-RAM start address is a plain constant, while the operand-RAM start below is typed
	 * as a twiddle-or-operand-RAM operand.
	 */
	public SptConstantOperand getSysramMemStartAddr();
	
	public void setSysramMemStartAddr(SptConstantOperand value);
	
	public SptTwiddleOperandRamOperand getOpramMemStartAddr();
	
	public void setOpramMemStartAddr(SptTwiddleOperandRamOperand value);
	
	/**
	 * Only the system-RAM side carries a work-register offset operand; the operand-RAM group has
	 * no matching slot.
	 */
	public SptWorkRegisterOperand getSysramOffsetWrNum();
	
	public void setSysramOffsetWrNum(SptWorkRegisterOperand value);
	
	/**
	 * Skip and continuous values come in one pair per memory, four constant operands in all.
	 */
	public SptConstantOperand getOpramSkipAddr();
	
	public void setOpramSkipAddr(SptConstantOperand value);
	
	public SptConstantOperand getOpramContinuousAddr();
	
	public void setOpramContinuousAddr(SptConstantOperand value);
	
	public SptConstantOperand getSysramSkipAddr();
	
	public void setSysramSkipAddr(SptConstantOperand value);
	
	public SptConstantOperand getSysramContinuousAddr();
	
	public void setSysramContinuousAddr(SptConstantOperand value);
}
