// Stand-in for the configuration tools (com.ralvelor.swtools), written from the callers in 026_uct.
package com.ralvelor.swtools.periphs.model.config;

/** A peripherals configuration: the components in use. */
public class PeriphsProfile {
	private final ActiveComponents activeComponents;

	public PeriphsProfile(ActiveComponents activeComponents) {
		this.activeComponents = activeComponents;
	}

	public ActiveComponents getActiveComponents() {
		return activeComponents;
	}
}
