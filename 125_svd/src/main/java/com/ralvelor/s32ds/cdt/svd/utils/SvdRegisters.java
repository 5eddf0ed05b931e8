package com.ralvelor.s32ds.cdt.svd.utils;

import com.ralvelor.s32ds.cdt.svd.model.SvdRegister;

/**
 * Register helpers.
 */
public class SvdRegisters {

	private SvdRegisters() {
	}

	/** The names from the peripheral down to the register, e.g. "TIM0/CH[1]/CTRL". */
	public static String getPathToPeripheral(SvdRegister register) {
		return register.getShortPath();
	}
}
