package com.ralvelor.s32ds.gte.sptprogram;

/**
 * Program operand of {@link SptQuadExt Spt Quad Ext} type.
 */
public interface SptQuadExtOperand extends SptEnumOperand {
	/**
	 * Gets Spt Quad Ext.
	 * @return Spt Quad Ext.
	 */
	SptQuadExt getQuadExt();
	
	/**
	 * Sets Spt Quad Ext.
	 * @param value Spt Quad Ext to be set.
	 */
	void setQuadExt(SptQuadExt value);
}
