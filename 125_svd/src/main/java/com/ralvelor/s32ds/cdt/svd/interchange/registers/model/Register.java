package com.ralvelor.s32ds.cdt.svd.interchange.registers.model;

/**
 * One register of an interchange file: its path (peripheral down to register, '/'-separated) and
 * its value as hexadecimal text, which may be missing.
 */
public class Register {
	private String path;
	private String value;

	public Register() {
	}

	public Register(String path, String value) {
		this.path = path;
		this.value = value;
	}

	public String getPath() {
		return path;
	}

	public void setPath(String path) {
		this.path = path;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}
}
