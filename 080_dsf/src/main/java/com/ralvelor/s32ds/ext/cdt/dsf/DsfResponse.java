package com.ralvelor.s32ds.ext.cdt.dsf;

/**
 * The answer of a DSF request completed on a future; the value may be null.
 */
public class DsfResponse {

	private final Object value;

	public DsfResponse(Object value) {
		this.value = value;
	}

	public Object getValue() {
		return value;
	}
}
