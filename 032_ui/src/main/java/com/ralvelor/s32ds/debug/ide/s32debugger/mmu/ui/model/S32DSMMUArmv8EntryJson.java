/*
 * Gson-filled Armv8 MMU table row that keeps every JSON field as text. The three address-like
 * getters pass their text through trimHexPrefix and parse it as base 16 on every call, so "100"
 * gives 256 with or without the prefix. The attribute, secure, global and permission getters
 * return the text unchanged.
 */
package com.ralvelor.s32ds.debug.ide.s32debugger.mmu.ui.model;

import com.google.gson.annotations.SerializedName;
import com.ralvelor.s32ds.debug.ide.s32debugger.mmu.ui.S32DSMMUMessages;

import java.math.BigInteger;

public class S32DSMMUArmv8EntryJson implements S32DSMMUArmv8Entry {
	@SerializedName("mem_attr")
	private String memoryAttribute;
	@SerializedName("physical_start")
	private String physicalStart;
	@SerializedName("secure")
	private String secure;
	@SerializedName("access_permissions")
	private String accessPermisions;
	@SerializedName("global")
	private String global;
	@SerializedName("virtual_start")
	private String virtualStart;
	@SerializedName("size")
	private String size;
	
	@Override
	public BigInteger getVirtualAddress() {
		return new BigInteger(trimHexPrefix(virtualStart), 16);
	}

	@Override
	public BigInteger getSize() {
		return new BigInteger(trimHexPrefix(size), 16);
	}

	@Override
	public String getMemoryAttribute() {
		return memoryAttribute;
	}

	@Override
	public BigInteger getPhysicalAddress() {
		return new BigInteger(trimHexPrefix(physicalStart), 16);
	}

	@Override
	public String getSecure() {
		return secure;
	}

	@Override
	public String getGlobal() {
		return global;
	}

	@Override
	public String getAccessPermisions() {
		return accessPermisions;
	}

	/**
	 * Compares the seven raw strings, not parsed values, so a start written with the hex prefix
	 * and one written without it differ here, although getPhysicalAddress returns the same number
	 * for both. A null argument fails the instanceof test.
	 */
	@Override
	public boolean equals(Object obj) {
		if (!(obj instanceof S32DSMMUArmv8EntryJson)) {
			return false;
		} 
		if (obj == this) {
			return true;
		}
		S32DSMMUArmv8EntryJson entry = (S32DSMMUArmv8EntryJson)obj;
		if (memoryAttribute.equals(entry.memoryAttribute) == false ||
			physicalStart.equals(entry.physicalStart) == false ||
			virtualStart.equals(entry.virtualStart) == false ||
			accessPermisions.equals(entry.accessPermisions) == false ||
			secure.equals(entry.secure) == false ||
			global.equals(entry.global) == false ||
			size.equals(entry.size) == false){
			return false;
		}
		return true;
	}
	
	/**
	 * Removes the prefix once, and only at the start; any other text is left for BigInteger to
	 * accept or reject.
	 */
	private String trimHexPrefix(String address) {
		if (address.startsWith(S32DSMMUMessages.S32DSMMU_HEX_PREFIX)) {
			address = address.substring(S32DSMMUMessages.S32DSMMU_HEX_PREFIX.length());
		}
		return address;
	}

}
