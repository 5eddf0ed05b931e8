/*
 * Adds Armv8 row fields to the basic MMU entry; most are text, and two constant strings, Global
 * and Secure, sit beside those text getters.
 */
package com.ralvelor.s32ds.debug.ide.s32debugger.mmu.ui.model;

import java.math.BigInteger;

public interface S32DSMMUArmv8Entry extends S32DSMMUEntry {
	public static final String GLOBAL_ENABLED_VALUE = "Global";
	public static final String SECURE_ENABLED_VALUE = "Secure";
	
	String getMemoryAttribute();

	BigInteger getPhysicalAddress();

	String getSecure();

	String getGlobal();

	String getAccessPermisions();
}
