/*
 * A parameter with a list of allowed values; its default starts null and must be set by whoever
 * creates it, as the parser does after reading the values.
 */
package com.ralvelor.s32ds.cle.spt.model;

import java.util.ArrayList;
import java.util.List;

public class SptInstructionOption extends SptInstructionParam implements ISptInstructionOption {

	private final List<ISptInstructionParamValue> values = new ArrayList<ISptInstructionParamValue>();

	public SptInstructionOption(String name, boolean commaNeeded) {
		super(name, commaNeeded, null);
	}

	@Override
	public List<ISptInstructionParamValue> getValues() {
		return values;
	}

	public void addValue(ISptInstructionParamValue value) {
		values.add(value);
	}
}
