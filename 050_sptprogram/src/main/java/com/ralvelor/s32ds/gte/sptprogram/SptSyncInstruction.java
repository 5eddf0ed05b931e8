package com.ralvelor.s32ds.gte.sptprogram;

/**
 * Program instruction representing SYNC instruction.
 */
public interface SptSyncInstruction extends SptInstruction {
	
}
