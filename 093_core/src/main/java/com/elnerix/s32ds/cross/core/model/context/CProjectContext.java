package com.elnerix.s32ds.cross.core.model.context;

import com.elnerix.s32ds.cross.core.model.data.CoreData;
import com.elnerix.s32ds.cross.core.model.template.ProjectTemplate;
import com.elnerix.s32ds.cross.sdk.ISDK;
import com.elnerix.s32ds.cross.sdk.internal.SDK;
import com.ralvelor.s32ds.cle.runtime.sdk.registry.SdkDescriptor;
import com.ralvelor.s32ds.cle.runtime.sdk.registry.core.SdkDescriptors;

import java.util.ArrayList;
import java.util.List;

/**
 * The C project of one core. Its values start with "core" (the device core id) and "toolChain";
 * the project is named after the base name, followed by the core id when the processor has
 * several cores. The chosen SDKs are the ids in the "sdkpath" value, separated by ';' (taken from
 * the master context when this one has none).
 */
public class CProjectContext extends ProjectContext {

	public static final String CORE = "core"; //$NON-NLS-1$
	public static final String TOOLCHAIN = "toolchain"; //$NON-NLS-1$
	public static final String SDKS = "sdkpath"; //$NON-NLS-1$

	private final ProcessorContext processorContext;
	private final CoreNatureConfiguration coreConfiguration;
	private boolean active;

	public CProjectContext(ProcessorContext processorContext, CoreNatureConfiguration coreConfiguration) {
		this.processorContext = processorContext;
		this.coreConfiguration = coreConfiguration;
		setValue(CORE, coreConfiguration.getCore().getId());
		setValue(TOOLCHAIN, coreConfiguration.getToolChainId());
	}

	public ProcessorContext getProcessorContext() {
		return processorContext;
	}

	public String getProjectBaseName() {
		return processorContext.getGeneralContext().getProjectBaseName();
	}

	@Override
	public String getProjectName() {
		return processorContext.getConfiguration().getCoreConfigurations().size() > 1
				? getProjectBaseName() + "_" + coreConfiguration.getCore().getId() //$NON-NLS-1$
				: getProjectBaseName();
	}

	public boolean isExecutable() {
		return coreConfiguration.isExecutable();
	}

	public boolean isActive() {
		return active;
	}

	public void setActive(boolean active) {
		this.active = active;
	}

	public CoreData getRootData() {
		return coreConfiguration.getCore();
	}

	public ProjectTemplate getTemplate() {
		String toolChain = getStringValue(TOOLCHAIN);
		return new ProjectTemplate(toolChain != null ? toolChain : coreConfiguration.getToolChainId());
	}

	/**
	 * @return the registered SDKs chosen for the project
	 */
	public List<ISDK> getSdkList() {
		String ids = getStringValue(SDKS);
		if ((ids == null || ids.isBlank()) && this != master()) {
			ids = master().getStringValue(SDKS);
		}
		List<ISDK> sdks = new ArrayList<>();
		if (ids != null) {
			for (String id : ids.split(";")) { //$NON-NLS-1$
				SdkDescriptor sdk = SdkDescriptors.getSdkDescriptor(id.trim());
				if (sdk != null) {
					sdks.add(new SDK(sdk));
				}
			}
		}
		return sdks;
	}

	private CProjectContext master() {
		List<CProjectContext> all = processorContext.getProjectContexts();
		return all.isEmpty() ? this : all.get(0);
	}
}
