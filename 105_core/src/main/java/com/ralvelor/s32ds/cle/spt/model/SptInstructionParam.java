/*
 * Describes one named instruction parameter: whether a comma follows it, and its default value,
 * which unlike the name and comma flag can be replaced after construction.
 */
package com.ralvelor.s32ds.cle.spt.model;

public class SptInstructionParam implements ISptInstructionParam {

	private final String name;
	private final boolean commaNeeded;
	/**
	 * Not final, so setDefaultValue can swap it; it holds whatever was passed, null included.
	 */
	private ISptInstructionParamValue defaultValue;

	public SptInstructionParam(String name, boolean commaNeeded, ISptInstructionParamValue defaultValue) {
		this.name = name;
		this.commaNeeded = commaNeeded;
		this.defaultValue = defaultValue;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public ISptInstructionParamValue getDefaultValue() {
		return defaultValue;
	}

	public void setDefaultValue(ISptInstructionParamValue defaultValue) {
		this.defaultValue = defaultValue;
	}

	@Override
	public boolean isCommaNeeded() {
		return commaNeeded;
	}
}
