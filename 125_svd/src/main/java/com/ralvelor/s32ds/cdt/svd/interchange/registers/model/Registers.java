package com.ralvelor.s32ds.cdt.svd.interchange.registers.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Root of a register interchange file.
 */
public class Registers {
	private final List<Register> register = new ArrayList<>();

	/** The registers, in file order; the list may be changed. */
	public List<Register> getRegister() {
		return register;
	}
}
