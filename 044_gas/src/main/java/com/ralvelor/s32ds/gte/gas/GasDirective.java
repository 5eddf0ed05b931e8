package com.ralvelor.s32ds.gte.gas;

/**
 * The interface declaration of the GASDirective class.
 */
public interface GasDirective extends GasStatement {
	
}
