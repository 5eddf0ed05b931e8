/*
 * Represents one address as a bank, column and slice, with factories for the lowest and highest
 * addresses the constants describe. Instances order by bank, then column, then slice, and equals
 * and hashCode use the same three fields, so they agree with compareTo. The text form is built on
 * the first toString call and cached.
 */
package com.ralvelor.s32ds.gte.sptprogram;

public class SptORAM implements Comparable<SptORAM> {

	public static final String ORAM_INC = "oram.inc"; //$NON-NLS-1$

	public static final int BANK_FIRST = 0;
	public static final int BANK_LAST = 3;

	public static final int COLIMN_FIRST = 0;
	public static final int COLIMN_LAST = 511;

	public static final int SLICE_FIRST = 0;
	public static final int SLICE_LAST = 7;

	public static SptORAM createFirst() {
		return create(BANK_FIRST, COLIMN_FIRST, SLICE_FIRST);
	}

	public static SptORAM createLast() {
		return create(BANK_LAST, COLIMN_LAST, SLICE_LAST);
	}

	public static SptORAM create(int bank, int column, int slice) {
		return new SptORAM(bank, column, slice);
	}

	private static final String OR_PATTERN = "OR_%s_%s_%s"; //$NON-NLS-1$

	private final int bank;
	private final int column;
	private final int slice;

	private String value;

	public SptORAM(int bank, int column, int slice) {
		this.bank = bank;
		this.column = column;
		this.slice = slice;
	}

	public int getBank() {
		return bank;
	}

	public int getColumn() {
		return column;
	}

	public int getSlice() {
		return slice;
	}

	@Override
	public int compareTo(SptORAM another) {
		// A null argument counts as smaller than any instance.
		if (another == null) {
			return 1;
		}
		if (another == this) {
			return 0;
		}
		// Each step subtracts one field, and the first nonzero difference decides. For example,
		// (1,5,2) against (1,7,0) gives a bank difference of 0, so the column step returns -2.
		int dbank = this.bank - another.bank;
		if (dbank != 0) {
			return dbank;
		}
		int dcolumn = this.column - another.column;
		if (dcolumn != 0) {
			return dcolumn;
		}
		int dslice = this.slice - another.slice;
		if (dslice != 0) {
			return dslice;
		}
		return 0;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		SptORAM other = (SptORAM) obj;
		if (bank != other.bank)
			return false;
		if (column != other.column)
			return false;
		if (slice != other.slice)
			return false;
		return true;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + bank;
		result = prime * result + column;
		result = prime * result + slice;
		return result;
	}

	@Override
	public String toString() {
		// The fields are final, so the cached text cannot go stale; for example, create(2,10,3)
		// yields OR_2_10_3.
		if (value == null) {
			value = String.format(OR_PATTERN, bank, column, slice);
		}
		return value;
	}

}
