/*
 * Marker interface: an SPT1 program is a GasProgram with no added members, created through
 * Spt1Factory.createSpt1Program.
 */
package com.ralvelor.s32ds.gte.spt1;

import com.ralvelor.s32ds.gte.gas.GasProgram;

public interface Spt1Program extends GasProgram
{
}
