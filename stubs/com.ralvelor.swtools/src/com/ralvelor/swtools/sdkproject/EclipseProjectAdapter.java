// Stand-in for the configuration tools (com.ralvelor.swtools), written from the callers in 026_uct.
package com.ralvelor.swtools.sdkproject;

import com.ralvelor.swtools.provider.configuration.ISharedConfiguration;
import com.ralvelor.swtools.provider.configuration.SharedConfigurationFactory;
import com.ralvelor.swtools.provider.toolchainproject.ISdkComponentInProject;
import com.ralvelor.swtools.provider.toolchainproject.IToolchainProjectWithSdk;

import java.util.logging.Logger;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.CoreException;

/**
 * Base adapter of an Eclipse project for the tools. Processor, part number and core come from the
 * shared configuration; subclasses know the project better.
 */
public class EclipseProjectAdapter implements IToolchainProjectWithSdk {
	protected static final Logger LOGGER = Logger.getLogger(EclipseProjectAdapter.class.getName());

	protected final IProject eclipsePrj;
	protected final ISharedConfiguration sharedConfig;
	private SdkComponentInProjectDetector sdkComponentDetector;

	public EclipseProjectAdapter(EclipseProjectAdapterParams params) {
		this.eclipsePrj = params.getEclipseProject();
		this.sharedConfig = params.getSharedConfig() != null ? params.getSharedConfig()
				: SharedConfigurationFactory.getSharedConfigurationSingleton();
		this.sdkComponentDetector = new SdkComponentInProjectDetector(this);
	}

	public boolean isProjectAccessible() {
		return eclipsePrj != null && eclipsePrj.isAccessible();
	}

	/** A project is detected as a toolchain project when it is a C project. */
	public boolean wasProjectDetected() {
		try {
			return isProjectAccessible() && eclipsePrj.hasNature("org.eclipse.cdt.core.cnature");
		} catch (CoreException e) {
			return false;
		}
	}

	@Override
	public String getProcessor() {
		return sharedConfig.getCommonConfig().getMcu();
	}

	@Override
	public String getPartNumber() {
		return sharedConfig.getCommonConfig().getPackage();
	}

	/** The core of the shared configuration, if one is configured. */
	@Override
	public String getCoreId() {
		return sharedConfig.getCommonConfig().getCoreId();
	}

	public void setSdkComponentDetector(SdkComponentInProjectDetector detector) {
		this.sdkComponentDetector = detector;
	}

	@Override
	public ISdkComponentInProject getSdkComponent(String componentId) {
		return sdkComponentDetector.detectSdkComponentUsingCompId(componentId);
	}

	/** The base adapter has no toolchain settings to update. */
	@Override
	public void updateProjectSettings(ISharedConfiguration sharedConfig) {
	}

	/** The base adapter cannot add components. */
	@Override
	public boolean addComponent(String compId) {
		return false;
	}
}
