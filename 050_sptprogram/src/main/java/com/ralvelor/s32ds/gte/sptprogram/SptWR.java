/*
 * Value object naming one register by index, with factories for indices 0 and 3. Comparison,
 * equality and hashing use the index alone, and toString builds the label once and caches it.
 */
package com.ralvelor.s32ds.gte.sptprogram;

public class SptWR implements Comparable<SptWR> {
	public static final String WR_INC = "wr.inc";
	
	public static final int REGISTER_FIRST = 0;
	public static final int REGISTER_LAST = 3;
	
	private static final String WR_PATTERN = "WR_%s";
	
	public static SptWR createFirst() {
		return create(REGISTER_FIRST);
	}
	
	public static SptWR createLast() {
		return create(REGISTER_LAST);
	}
	
	public static SptWR create(int register) {
		return new SptWR(register);
	}
	
	private final int register;
	private String value;
	
	public SptWR(int register) {
		this.register = register;
	}
	
	public int getRegister() {
		return register;
	}
	
	/**
	 * Returns the signed index difference, so register 1 against register 3 gives -2, and returns
	 * 1 for a null argument.
	 */
	@Override
	public int compareTo(SptWR another) {
		if (null == another) {
			return 1;
		}
		if (another == this) {
			return 0;
		}
		int dregister = this.register - another.register;
		if (0 != dregister) {
			return dregister;
		}
		return 0;
	}
	
	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		if (getClass() != obj.getClass()) {
			return false;
		}
		SptWR other = (SptWR) obj;
		if (this.register != other.register) {
			return false;
		}
		
		return true;
	}
	
	/**
	 * Hash is 31 + register, so register 2 hashes to 33, and registers that are equal always hash
	 * alike.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;

		result = prime * result + this.register;
		
		return result;
	}
	
	/**
	 * Formats lazily on the first call, so register 2 yields WR_2.
	 */
	@Override
	public String toString() {
		if (null == this.value) {
			this.value = String.format(WR_PATTERN, this.register);
		}
		return this.value;
	}
}
