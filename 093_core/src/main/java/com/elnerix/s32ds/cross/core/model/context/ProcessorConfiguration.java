/*
 * Holds the chosen processor, its per-core configurations and an executable flag, all fixed at
 * construction. ProcessorContext.initData makes one project context per listed core configuration,
 * the first being the master; CProjectContext adds the core id to project names when the list has
 * more than one entry.
 */
package com.elnerix.s32ds.cross.core.model.context;

import com.elnerix.s32ds.cross.core.model.data.ProcessorData;

import java.util.List;

/**
 * The processor chosen in the wizard with the configuration of each of its cores.
 */
public class ProcessorConfiguration {

	private final ProcessorData processor;
	private final List<CoreNatureConfiguration> coreConfigurations;
	/**
	 * This flag is kept apart from each core configuration's own executable flag; nothing here
	 * makes them agree.
	 */
	private final boolean executable;

	public ProcessorConfiguration(ProcessorData processor, List<CoreNatureConfiguration> coreConfigurations,
			boolean executable) {
		this.processor = processor;
		this.coreConfigurations = coreConfigurations;
		this.executable = executable;
	}

	public ProcessorData getProcessor() {
		return processor;
	}

	public List<CoreNatureConfiguration> getCoreConfigurations() {
		return coreConfigurations;
	}

	public boolean isExecutable() {
		return executable;
	}
}
