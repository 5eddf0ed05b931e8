/*
 * Enum-valued SPT1 operand that wraps a Spt1FirInit value, read and replaced through one
 * getter/setter pair.
 */
package com.ralvelor.s32ds.gte.spt1;

import com.ralvelor.s32ds.gte.sptprogram.SptEnumOperand;

public interface Spt1FirInitOperand extends SptEnumOperand
{
	public Spt1FirInit getFirInit();
	
	public void setFirInit(Spt1FirInit value);
}
