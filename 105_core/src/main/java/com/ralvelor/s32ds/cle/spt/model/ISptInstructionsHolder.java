package com.ralvelor.s32ds.cle.spt.model;

import java.util.List;

/**
 * A named set of instructions and instruction groups.
 */
public interface ISptInstructionsHolder {

	String getName();

	List<ISptInstruction> getInstructions();

	boolean hasInstructions();
}
