package com.ralvelor.s32ds.cross.sdk.radar_1_0_0;

import com.elnerix.s32ds.cross.sdk.ISDK;
import com.elnerix.s32ds.cross.sdk.ISDKHeader;
import com.elnerix.s32ds.cross.sdk.internal.SDK;
import com.ralvelor.s32ds.cle.cdt.sdk.internal.core.descriptors.SdkDescriptorImplementation;
import com.ralvelor.s32ds.cle.runtime.sdk.registry.SdkDescriptor;
import com.ralvelor.s32ds.cle.runtime.sdk.registry.SdkRegistry;
import com.ralvelor.s32ds.cle.runtime.sdk.registry.SdkType;

import org.eclipse.cdt.managedbuilder.core.ManagedBuildManager;
import org.eclipse.core.resources.IProject;
import org.osgi.service.component.annotations.Activate;
import org.osgi.service.component.annotations.Component;
import org.osgi.service.component.annotations.Deactivate;
import org.osgi.service.component.annotations.Reference;

/**
 * The radar SDK 1.0.0: a contributed SDK, added to the SDK registry while this bundle runs. Applied
 * to a project, it adjusts the project's build configurations for the radar cores and saves them.
 */
@Component(immediate = true, service = {})
public class RSDK extends SdkDescriptorImplementation implements ISDK {

	@Reference
	private SdkRegistry registry;

	public RSDK() {
		super("Radar SDK", "1.0.0", SdkType.CONTRIBUTED); //$NON-NLS-1$ //$NON-NLS-2$
		setDescription("Radar SDK for the e200 cores of the radar devices"); //$NON-NLS-1$
		setBasePath(""); //$NON-NLS-1$
	}

	@Activate
	void activate() {
		registry.addSdkDescriptor(this);
	}

	@Deactivate
	void deactivate() {
		registry.removeSdkDescriptor(this);
	}

	@Override
	public ISDKHeader getHeader() {
		return new SDK(this).getHeader();
	}

	@Override
	public SdkDescriptor getDescriptor() {
		return this;
	}

	@Override
	public void apply(IProject project) {
		new RSDKConfigAdjuster(project).adjustConfiguration();
		ManagedBuildManager.saveBuildInfo(project, true);
	}
}
