/*
 * Gson target for the whole MMU table: the "mmu" array of rows and the "currentEl" number, which
 * getEl returns as an int.
 */
package com.ralvelor.s32ds.debug.ide.s32debugger.mmu.ui.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class S32DSMMUArmv8Json {
	@SerializedName("mmu")
	private ArrayList<S32DSMMUArmv8EntryJson> mmuEntry;
	@SerializedName("currentEl")
	private Integer currentEl;

	public List<S32DSMMUArmv8EntryJson> getMmuEntries() {
		return this.mmuEntry;
	}
	
	public int getEl() {
		return this.currentEl;
	}

	/**
	 * Two tables match when currentEl is equal and the row lists are either both null or of equal
	 * size with every row of this list found in the other, so row order is ignored: [A, B] equals
	 * [B, A].
	 */
	@Override
	public boolean equals(Object obj) {
		if (!(obj instanceof S32DSMMUArmv8Json)) {
			return false;
		} 
		if (obj == this) {
			return true;
		}
		S32DSMMUArmv8Json mmu = (S32DSMMUArmv8Json)obj;
		boolean mmuEntrySame = ((mmuEntry == null) && (mmu.mmuEntry == null)) 
				|| (mmuEntry != null && mmu.mmuEntry != null
						&& mmu.mmuEntry.size() == mmuEntry.size() && (mmu.mmuEntry.containsAll(mmuEntry)));
		if (currentEl.equals(mmu.currentEl) && mmuEntrySame) {
			return true;
		}
		return false;
	}
}
