/*
 * An instruction that also holds nested groups and plain instructions in two separate lists, both
 * in insertion order and returned live. The has methods only test those lists for emptiness.
 */
package com.ralvelor.s32ds.cle.spt.model;

import java.util.ArrayList;
import java.util.List;

public class SptInstructionGroup extends SptInstruction implements ISptInstructionGroup {

	private final List<ISptInstructionGroup> groups = new ArrayList<ISptInstructionGroup>();
	private final List<ISptInstruction> instructions = new ArrayList<ISptInstruction>();

	@Override
	public List<ISptInstructionGroup> getInstructionsGroup() {
		return groups;
	}

	@Override
	public List<ISptInstruction> getInstructions() {
		return instructions;
	}

	@Override
	public boolean hasInstructions() {
		return !instructions.isEmpty();
	}

	@Override
	public boolean hasInstructionsGroups() {
		return !groups.isEmpty();
	}

	public void addInstructionsGroup(ISptInstructionGroup group) {
		groups.add(group);
	}

	public void addInstruction(ISptInstruction instruction) {
		instructions.add(instruction);
	}
}
