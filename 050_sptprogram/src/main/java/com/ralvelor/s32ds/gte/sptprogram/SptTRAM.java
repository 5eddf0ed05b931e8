/*
 * Value object naming one cell by column and slice, with factories for the corner cells at column
 * 0, slice 0 and column 511, slice 7. Ordering, equality and hashing all use the same two fields,
 * so instances behave consistently in sorted and hashed collections. toString builds the label
 * once and reuses it.
 */
package com.ralvelor.s32ds.gte.sptprogram;

public class SptTRAM implements Comparable<SptTRAM> {
	
	public static final String TRAM_INC = "tram.inc";
	
	/**
	 * Inclusive bounds, used in this class only by createFirst and createLast.
	 */
	public static final int COLIMN_FIRST = 0;
	public static final int COLIMN_LAST = 511;
	public static final int SLICE_FIRST = 0;
	public static final int SLICE_LAST = 7;
	
	private static final String TR_PATTERN = "TR_%s_%s";
	
	public static SptTRAM createFirst() {
		return create(COLIMN_FIRST, SLICE_FIRST);
	}
	
	public static SptTRAM createLast() {
		return create(COLIMN_LAST, SLICE_LAST);
	}
	
	public static SptTRAM create(int column, int slice) {
		return new SptTRAM(column, slice);
	}
	private final int column;
	private final int slice;
	private String value;
	
	public SptTRAM(final int column, final int slice) {
		this.column = column;
		this.slice = slice;
	}
	
	public int getColumn() {
		return column;
	}
	
	public int getSlice() {
		return slice;
	}
	
	/**
	 * Orders by column first, then by slice, and returns 1 for a null argument. Example: (2, 7)
	 * against (4, 0) gives 2 - 4 = -2, so the slice is never consulted.
	 */
	@Override
	public int compareTo(SptTRAM another) {
		if (null == another) {
			return 1;
		}
		if (another == this) {
			return 0;
		}
		
		int dcolumn = this.column - another.column;
		if (0 != dcolumn) {
			return dcolumn;
		}
		int dslice = this.slice - another.slice;
		if (0 != dslice) {
			return dslice;
		}
		
		return 0;
	}
	
	@Override
	public boolean equals(Object obj) {
		
		if (this == obj)
			return true;
		if (obj == null) {
			return false;
		}
		if (getClass() != obj.getClass()) {
			return false;
		}
		
		SptTRAM other = (SptTRAM) obj;
		if (this.column != other.column) {
			return false;
		}
		if (this.slice != other.slice) {
			return false;
		}
		
		return true;
	}
	
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + this.column;
		result = prime * result + this.slice;
		
		return result;
	}
	
	/**
	 * Formats on the first call and caches the result in value, so create(3, 5) yields TR_3_5. The
	 * cache takes no part in equals or hashCode.
	 */
	@Override
	public String toString() {
		if (null == this.value) {
			this.value = String.format(TR_PATTERN, this.column, this.slice);
		}
		
		return this.value;
	}
}
