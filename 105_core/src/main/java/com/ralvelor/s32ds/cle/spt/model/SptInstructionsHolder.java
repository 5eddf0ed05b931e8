/*
 * A named list of instructions that keeps them in the order they were added, duplicates included.
 */
package com.ralvelor.s32ds.cle.spt.model;

import java.util.ArrayList;
import java.util.List;

public class SptInstructionsHolder implements ISptInstructionsHolder {

	private final String name;
	private final List<ISptInstruction> instructions = new ArrayList<ISptInstruction>();

	public SptInstructionsHolder(String name) {
		this.name = name;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public List<ISptInstruction> getInstructions() {
		// Returns the internal list itself, so anything added through it also counts for
		// hasInstructions, just as addInstruction does.
		return instructions;
	}

	@Override
	public boolean hasInstructions() {
		return !instructions.isEmpty();
	}

	public void addInstruction(ISptInstruction instruction) {
		instructions.add(instruction);
	}
}
