package com.elnerix.s32ds.cross.core.model.context;

import com.elnerix.s32ds.cross.core.model.data.CoreData;
import com.elnerix.s32ds.cross.core.model.data.ProcessorData;

import java.util.List;
import java.util.stream.Collectors;

/**
 * How a project is made for one core: executable or library, and with which tool chain.
 */
public class CoreNatureConfiguration {

	private final CoreData core;
	private final boolean executable;
	private final String toolChainId;

	public CoreNatureConfiguration(CoreData core, boolean executable, String toolChainId) {
		this.core = core;
		this.executable = executable;
		this.toolChainId = toolChainId;
	}

	/**
	 * @return one configuration per core of the processor, all of the same kind and tool chain
	 */
	public static List<CoreNatureConfiguration> getDefaults(ProcessorData processor, boolean executable, String toolChainId) {
		return processor.getCores().stream().map(core -> new CoreNatureConfiguration(core, executable, toolChainId))
				.collect(Collectors.toList());
	}

	public CoreData getCore() {
		return core;
	}

	public boolean isExecutable() {
		return executable;
	}

	public String getToolChainId() {
		return toolChainId;
	}
}
