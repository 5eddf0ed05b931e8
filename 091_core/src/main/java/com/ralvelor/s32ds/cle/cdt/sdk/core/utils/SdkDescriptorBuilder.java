/*
 * Builds one SDK from dialog values and registers it. createHeader must come first because it
 * creates the ParsedSdk and the id that every other method uses; each later call sets header
 * fields or appends parts keyed by that id, and buildAndRegister hands the result to
 * ParsedSdk.register, which replaces any SDK already registered under the same id.
 */
package com.ralvelor.s32ds.cle.cdt.sdk.core.utils;

import com.ralvelor.s32ds.cle.cdt.sdk.core.load.parsers.ParsedSdk;
import com.ralvelor.s32ds.cle.cdt.sdk.filtering.FilterOptions;
import com.ralvelor.s32ds.cle.cdt.sdk.internal.core.descriptors.CoreSdkDescriptorImplementation;
import com.ralvelor.s32ds.cle.cdt.sdk.internal.core.descriptors.DeviceCoreSdkDescriptorImplementation;
import com.ralvelor.s32ds.cle.cdt.sdk.internal.core.descriptors.DeviceSdkDescriptorImplementation;
import com.ralvelor.s32ds.cle.cdt.sdk.internal.core.descriptors.EnvironmentSdkDescriptorImplementation;
import com.ralvelor.s32ds.cle.cdt.sdk.internal.core.descriptors.LangSdkDescriptorImplementation;
import com.ralvelor.s32ds.cle.cdt.sdk.internal.core.descriptors.PlatformHostSdkDescriptorImplementation;
import com.ralvelor.s32ds.cle.cdt.sdk.internal.core.descriptors.PlatformTargetSdkDescriptorImplementation;
import com.ralvelor.s32ds.cle.cdt.sdk.internal.core.descriptors.ResourceSdkDescriptorImplementation;
import com.ralvelor.s32ds.cle.cdt.sdk.internal.core.descriptors.SdkDescriptorImplementation;
import com.ralvelor.s32ds.cle.cdt.sdk.internal.core.descriptors.SymbolSdkDescriptorImplementation;
import com.ralvelor.s32ds.cle.cdt.sdk.internal.core.descriptors.ToolChainSdkDescriptorImplementation;
import com.ralvelor.s32ds.cle.runtime.sdk.registry.SdkDescriptor;
import com.ralvelor.s32ds.cle.runtime.sdk.registry.SdkType;
import com.ralvelor.s32ds.cle.runtime.sdk.registry.resource.ResourceSdkKind;
import com.ralvelor.s32ds.cle.runtime.sdk.registry.symbol.SymbolSdkKind;

/**
 * Builds an SDK from the values of the SDK dialog and registers it.
 */
public class SdkDescriptorBuilder {

	/**
	 * Both stay null until createHeader; calling createHeader again starts a new SDK and drops the
	 * earlier parts.
	 */
	private ParsedSdk parsed;
	private String sdkId;

	/**
	 * Starts a new SDK; must come first.
	 */
	public void createHeader(String name, String version, String basePath, SdkType type, String description,
			String targetFolderName) {
		SdkDescriptorImplementation sdk = new SdkDescriptorImplementation(name, version, type);
		sdk.setBasePath(basePath);
		sdk.setDescription(description);
		sdk.setTargetFolderName(targetFolderName);
		// Marks the SDK as loaded by the user, which the parser otherwise takes from the
		// loadedByUser attribute.
		sdk.setLoadedByUser(true);
		parsed = new ParsedSdk(sdk);
		sdkId = sdk.getId();
	}

	/**
	 * A null or empty name adds no environment part.
	 */
	public void setEnvironment(String name, String value, boolean isSystem) {
		if (name != null && !name.isEmpty()) {
			parsed.getParts().add(new EnvironmentSdkDescriptorImplementation(sdkId, name, value, isSystem));
		}
	}

	/**
	 * Makes the SDK support what the options ask: tool chains (as root tool chains), hardware,
	 * language and platforms.
	 */
	public void setFilterOptions(FilterOptions options) {
		// Null options leave the SDK unchanged.
		if (options == null) {
			return;
		}
		SdkDescriptorImplementation sdk = parsed.getSdk();
		// Root tool chains are set both as the header string and as parts with the flag true, as
		// the parser does for the toolchains attribute.
		sdk.setToolChains(options.getToolChainsIdsString());
		options.getToolChainsIds().forEach(id -> parsed.getParts().add(new ToolChainSdkDescriptorImplementation(sdkId, id, "", true))); //$NON-NLS-1$
		// Devices are added without a revision.
		options.getDevicesIds().forEach(id -> parsed.getParts().add(new DeviceSdkDescriptorImplementation(sdkId, id, ""))); //$NON-NLS-1$
		options.getDeviceCoresIds().forEach(id -> parsed.getParts().add(new DeviceCoreSdkDescriptorImplementation(sdkId, id)));
		options.getCoresIds().forEach(id -> parsed.getParts().add(new CoreSdkDescriptorImplementation(sdkId, id)));
		// Languages and platforms are only set when non-empty; each adds one part holding the
		// whole string, so "a,b" gives one platform part here while the parser would add two.
		if (!options.getLangs().isEmpty()) {
			sdk.setLangs(options.getLangs());
			parsed.getParts().add(new LangSdkDescriptorImplementation(sdkId, options.getLangs()));
		}
		if (!options.getPlatformTarget().isEmpty()) {
			sdk.setPlatformTarget(options.getPlatformTarget());
			parsed.getParts().add(new PlatformTargetSdkDescriptorImplementation(sdkId, options.getPlatformTarget()));
		}
		if (!options.getPlatformHost().isEmpty()) {
			sdk.setPlatformHost(options.getPlatformHost());
			parsed.getParts().add(new PlatformHostSdkDescriptorImplementation(sdkId, options.getPlatformHost()));
		}
	}

	public void addResource(String path, ResourceSdkKind kind, boolean copy) {
		// The path is stored as given, with no base path joined and no tool chain id.
		ResourceSdkDescriptorImplementation resource = new ResourceSdkDescriptorImplementation(sdkId, kind, path);
		resource.setCopy(copy);
		parsed.getParts().add(resource);
	}

	public void addSymbol(String name, SymbolSdkKind kind) {
		parsed.getParts().add(new SymbolSdkDescriptorImplementation(sdkId, name, kind));
	}

	/**
	 * Must be called before buildAndRegister; a PROJECT_LOCAL SDK with a non-empty project name is
	 * then also recorded as a project SDK descriptor when registered.
	 */
	public void setProjectName(String projectName) {
		parsed.getSdk().setProjectName(projectName);
	}

	/**
	 * Registers the SDK (replacing one with the same id) and returns it.
	 */
	public SdkDescriptor buildAndRegister() {
		// Unregisters any SDK with the same id first, so building twice replaces rather than
		// duplicates.
		parsed.register();
		return parsed.getSdk();
	}
}
