/*
 * Gson target for translate output: the "mmu" array becomes entries with a physical address, and
 * "currentEl" is an Integer that Gson leaves null when absent.
 */
package com.ralvelor.s32ds.debug.ide.s32debugger.mmu.ui.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class S32DSMMUAddressTranslateArmv8ListJson {
	@SerializedName("mmu")
	private ArrayList<S32DSMMUAddressTranslateArmv8Json> mmuEntry;
	@SerializedName("currentEl")
	private Integer currentEl;

	public List<S32DSMMUAddressTranslateArmv8Json> getMmuEntry() {
		return this.mmuEntry;
	}

	public Integer getCurrentEl() {
		return this.currentEl;
	}

}
