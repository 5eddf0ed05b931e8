/*
 * Gson-filled holder for one translate result: "physical_addr" arrives as text, and
 * getPhysicalAddress strips an optional hex prefix before parsing base 16, so "1F" yields 31.
 */
package com.ralvelor.s32ds.debug.ide.s32debugger.mmu.ui.model;

import com.google.gson.annotations.SerializedName;
import com.ralvelor.s32ds.debug.ide.s32debugger.mmu.ui.S32DSMMUMessages;

import java.math.BigInteger;

public class S32DSMMUAddressTranslateArmv8Json implements S32DSMMUAddressTranslate {
	@SerializedName("physical_addr")
	private String physicalAddress;

	@Override
	public BigInteger getPhysicalAddress() {
		String address = physicalAddress;
		if (address.startsWith(S32DSMMUMessages.S32DSMMU_HEX_PREFIX)) {
			address = address.substring(S32DSMMUMessages.S32DSMMU_HEX_PREFIX.length());
		}
		return new BigInteger(address, 16);
	}
}
