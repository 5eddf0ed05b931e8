package com.elnerix.s32ds.cross.core.model.context;

import com.elnerix.s32ds.cross.core.model.data.ProcessorData;

import java.util.ArrayList;
import java.util.List;

/**
 * The chosen processor and one project context per core configuration; the first becomes the
 * master context that holds the shared choices (language, SDKs).
 */
public class ProcessorContext extends AbstractContext {

	private final GeneralContext generalContext;
	private final ProcessorConfiguration configuration;
	private List<CProjectContext> projectContexts;

	public ProcessorContext(GeneralContext generalContext, ProcessorConfiguration configuration) {
		this.generalContext = generalContext;
		this.configuration = configuration;
	}

	public GeneralContext getGeneralContext() {
		return generalContext;
	}

	public ProcessorData getProcessor() {
		return configuration.getProcessor();
	}

	public ProcessorConfiguration getConfiguration() {
		return configuration;
	}

	/**
	 * Creates the project contexts of the cores, once.
	 */
	public void initData() {
		if (projectContexts != null) {
			return;
		}
		projectContexts = new ArrayList<>();
		for (CoreNatureConfiguration core : configuration.getCoreConfigurations()) {
			projectContexts.add(projectContexts.isEmpty() ? new CProjectMasterContext(this, core) : new CProjectContext(this, core));
		}
	}

	/**
	 * @return the project contexts, empty before {@link #initData()}
	 */
	public List<CProjectContext> getProjectContexts() {
		return projectContexts != null ? projectContexts : new ArrayList<>();
	}
}
