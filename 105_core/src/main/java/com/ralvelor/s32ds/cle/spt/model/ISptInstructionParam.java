package com.ralvelor.s32ds.cle.spt.model;

/**
 * A parameter of an instruction, entered as free text.
 */
public interface ISptInstructionParam {

	String getName();

	ISptInstructionParamValue getDefaultValue();

	/** @return true when a comma follows the parameter's value. */
	boolean isCommaNeeded();
}
