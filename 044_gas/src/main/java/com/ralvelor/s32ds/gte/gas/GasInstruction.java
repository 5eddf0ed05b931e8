package com.ralvelor.s32ds.gte.gas;

/**
 * The interface declaration of the GASInstruction class.
 */
public interface GasInstruction extends GasStatement {

}
