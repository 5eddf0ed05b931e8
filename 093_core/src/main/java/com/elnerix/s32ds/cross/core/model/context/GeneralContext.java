package com.elnerix.s32ds.cross.core.model.context;

import com.elnerix.s32ds.cross.core.model.HWModel;

/**
 * The top level of the wizard: the hardware model, the project base name, executable or library,
 * and the context of the chosen processor.
 */
public class GeneralContext extends AbstractContext {

	private final HWModel model;
	private ProcessorContext processorContext;
	private String projectBaseName;
	private boolean executable = true;

	public GeneralContext(HWModel model) {
		this.model = model;
	}

	public HWModel getModel() {
		return model;
	}

	public void setCurrentProcessorConfiguration(ProcessorConfiguration configuration) {
		processorContext = new ProcessorContext(this, configuration);
	}

	public ProcessorContext getCurrentContext() {
		return processorContext;
	}

	public ProcessorContext getCurrentProcessorContext() {
		return processorContext;
	}

	public String getProjectBaseName() {
		return projectBaseName;
	}

	public void setProjectBaseName(String projectBaseName) {
		this.projectBaseName = projectBaseName;
	}

	public boolean isExecutable() {
		return executable;
	}

	public void setExecutable(boolean executable) {
		this.executable = executable;
	}
}
