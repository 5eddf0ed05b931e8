// Stand-in for the configuration tools (com.ralvelor.swtools), written from the callers in 026_uct.
package com.ralvelor.swtools.provider.configuration.storage;

/** A core of the processor: its id (e.g. "core0") and name (e.g. "cm7"). */
public class ProcessorCore {
	private final String id;
	private final String name;

	public ProcessorCore(String id, String name) {
		this.id = id;
		this.name = name;
	}

	public String getID() {
		return id;
	}

	public String getName() {
		return name;
	}
}
