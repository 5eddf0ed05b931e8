// Stand-in for the configuration tools (com.ralvelor.swtools), written from the callers in 026_uct.
package com.ralvelor.swtools.kex.selector;

/** Identifies an MCU: its name and its package (part number). */
public interface IMcuIdentification {
	String getMcu();

	String getPackage();
}
