/*
 * Describes an SPT1 event instruction as an SptInstruction carrying an event-level operand and a
 * constant event operand, each with a getter/setter pair.
 */
package com.ralvelor.s32ds.gte.spt1;

import com.ralvelor.s32ds.gte.sptprogram.SptConstantOperand;
import com.ralvelor.s32ds.gte.sptprogram.SptEvLvlOperand;
import com.ralvelor.s32ds.gte.sptprogram.SptInstruction;

public interface Spt1EvtInstruction extends SptInstruction
{
	public SptEvLvlOperand getEvLvl();
	
	public void setEvLvl(SptEvLvlOperand value);
	
	public SptConstantOperand getEvtEv();
	
	public void setEvtEv(SptConstantOperand value);
}
