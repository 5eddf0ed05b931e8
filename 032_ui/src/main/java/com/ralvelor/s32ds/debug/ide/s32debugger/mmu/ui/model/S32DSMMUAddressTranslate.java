package com.ralvelor.s32ds.debug.ide.s32debugger.mmu.ui.model;

import java.math.BigInteger;

/**
 * Single address translate entry.
 */
public interface S32DSMMUAddressTranslate {
	/**
	 * Physical address of this translate entry.
	 */
	BigInteger getPhysicalAddress();
}
