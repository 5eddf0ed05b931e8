/*
 * Pairs a parameter value with the text it results in; the one-argument constructor uses one
 * string for both, so new SptInstructionParamValue("x") gives "x" and "x".
 */
package com.ralvelor.s32ds.cle.spt.model;

public class SptInstructionParamValue implements ISptInstructionParamValue {

	private final String value;
	private final String resultValue;

	public SptInstructionParamValue(String value) {
		this(value, value);
	}

	public SptInstructionParamValue(String value, String resultValue) {
		this.value = value;
		this.resultValue = resultValue;
	}

	@Override
	public String getValue() {
		return value;
	}

	@Override
	public String getResultValue() {
		return resultValue;
	}
}
