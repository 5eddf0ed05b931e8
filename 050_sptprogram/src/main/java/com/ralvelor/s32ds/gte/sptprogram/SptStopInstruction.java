package com.ralvelor.s32ds.gte.sptprogram;

/**
 * Program instruction representing STOP instruction.
 */
public interface SptStopInstruction extends SptInstruction {
	
}
