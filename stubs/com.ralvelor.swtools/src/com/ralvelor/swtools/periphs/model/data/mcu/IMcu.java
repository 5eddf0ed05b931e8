// Stand-in for the configuration tools (com.ralvelor.swtools), written from the callers in 026_uct.
package com.ralvelor.swtools.periphs.model.data.mcu;

/** The MCU a peripherals profile is made for. */
public interface IMcu {
	String getName();
}
