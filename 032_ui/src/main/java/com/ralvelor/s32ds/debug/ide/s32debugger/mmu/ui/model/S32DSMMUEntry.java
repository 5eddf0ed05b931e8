/*
 * Minimal view of a mapping: its virtual start address and size.
 */
package com.ralvelor.s32ds.debug.ide.s32debugger.mmu.ui.model;

import java.math.BigInteger;

/**
 * Single MMU entry.
 */
public interface S32DSMMUEntry {
	BigInteger getVirtualAddress();

	BigInteger getSize();
}
