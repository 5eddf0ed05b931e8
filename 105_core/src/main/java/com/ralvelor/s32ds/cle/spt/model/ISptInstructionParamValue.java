package com.ralvelor.s32ds.cle.spt.model;

/**
 * A value of a parameter: the text shown and the text written into the instruction.
 */
public interface ISptInstructionParamValue {

	String getValue();

	String getResultValue();
}
