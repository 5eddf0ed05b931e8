package com.ralvelor.s32ds.gte.sptprogram;

/**
 * Program operand of {@link SptTwOvs Spt Tw Ovs} type.
 */
public interface SptTwOvsOperand extends SptEnumOperand {
	/**
	 * Gets Spt Tw Ovs.
	 * @return Spt Tw Ovs.
	 */
	SptTwOvs getTwOvs();
	
	/**
	 * Sets Spt Tw Ovs.
	 * @param value Spt Tw Ovs to be set.
	 */
	void setTwOvs(SptTwOvs value);
}
