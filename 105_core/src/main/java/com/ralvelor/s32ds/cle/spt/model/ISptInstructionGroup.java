package com.ralvelor.s32ds.cle.spt.model;

import java.util.List;

/**
 * A group of instruction variants, itself shown as an instruction.
 */
public interface ISptInstructionGroup extends ISptInstruction {

	List<ISptInstructionGroup> getInstructionsGroup();

	List<ISptInstruction> getInstructions();

	boolean hasInstructions();

	boolean hasInstructionsGroups();
}
