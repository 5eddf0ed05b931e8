/*
 * Shows a read-only summary of one SDK from the registry. createContent adds groups in a fixed
 * order: base information, environment, filter options, extended parameters, modules and build
 * steps. Every group except base information appears only when it has something to show. The
 * filter options and extended parameters groups first gather label/value pairs in a LinkedHashMap,
 * so rows keep insertion order and the group is skipped when the map is empty. Each registry
 * lookup uses the descriptor's id.
 */
package com.ralvelor.s32ds.cle.cdt.sdk.internal.ui.info;

import com.ralvelor.s32ds.cle.runtime.sdk.registry.SdkDescriptor;
import com.ralvelor.s32ds.cle.runtime.sdk.registry.SdkType;
import com.ralvelor.s32ds.cle.runtime.sdk.registry.buildstep.BuildStepSdkDescriptor;
import com.ralvelor.s32ds.cle.runtime.sdk.registry.core.SdkDescriptors;
import com.ralvelor.s32ds.cle.runtime.sdk.registry.core.buildstep.BuildStepSdkDescriptors;
import com.ralvelor.s32ds.cle.runtime.sdk.registry.core.environment.EnvironmentSdkDescriptors;
import com.ralvelor.s32ds.cle.runtime.sdk.registry.core.hardware.HardwareSdkDescriptors;
import com.ralvelor.s32ds.cle.runtime.sdk.registry.core.lang.LangSdkDescriptors;
import com.ralvelor.s32ds.cle.runtime.sdk.registry.core.module.ModuleSdkDescriptors;
import com.ralvelor.s32ds.cle.runtime.sdk.registry.core.platform.PlatformSdkDescriptors;
import com.ralvelor.s32ds.cle.runtime.sdk.registry.core.toolchain.ToolChainSdkDescriptors;
import com.ralvelor.s32ds.cle.runtime.sdk.registry.environment.EnvironmentSdkDescriptor;
import com.ralvelor.s32ds.cle.runtime.sdk.registry.lang.LangSdkDescriptor;
import com.ralvelor.s32ds.cle.runtime.sdk.registry.lang.LangSdkKind;
import com.ralvelor.s32ds.cle.runtime.sdk.registry.module.ModuleSdkDescriptor;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;

public class SdkInfoDialog extends InfoDialog {

	private SdkDescriptor sdkDescriptor;
	/**
	 * The first constructor takes this from the descriptor. The second lets the caller supply a
	 * type independently of the descriptor's own type. It is shown only in the Type row.
	 */
	private SdkType sdkType;
	
	public SdkInfoDialog(Shell parentShell, SdkDescriptor sdkDescriptor) {
		super(parentShell, "SDK Info");
		
		this.sdkDescriptor = Objects.requireNonNull(sdkDescriptor);
		this.sdkType = sdkDescriptor.getType();
	}
	
	public SdkInfoDialog(Shell parentShell, String sdkId, SdkType sdkType) {
		super(parentShell, "SDK Info");
		
		// An id that is not registered makes requireNonNull throw NullPointerException here, so
		// the dialog is never built for an unknown SDK.
		this.sdkDescriptor = Objects.requireNonNull(SdkDescriptors.getSdkDescriptor(sdkId));
		this.sdkType = Objects.requireNonNull(sdkType);
	}
	
	@Override
	protected void createContent(Composite contents) {
		createBaseInformationGroup(contents);
		createEnvironmentGroup(contents);
		createFilterOptionsGroup(contents);
		createExtendedParametersGroup(contents);
		createModulesGroup(contents);
		createBuildStepsGroup(contents);
	}

	private void createBaseInformationGroup(Composite contents) {
		Group group = createInfoGroup(contents, "Base information");
		
		createInfoElement(group, "Name:", sdkDescriptor.getName());
		createInfoElement(group, "Version:", sdkDescriptor.getVersion());
		createInfoElement(group, "Type:", sdkType.getName());
		createInfoElement(group, "ID:", sdkDescriptor.getId());
		
		String sdkDescription = sdkDescriptor.getDescription();
		if (sdkDescription != null && !sdkDescription.isEmpty()) {
			createInfoElement(group, "Description:", sdkDescription);
		}
		
		String basePath = sdkDescriptor.getBasePath();
		// A missing base path becomes the literal "UNDEFINED". The Location row is therefore
		// always present, and the literal goes through the same existence checks as a real path.
		basePath = basePath != null && !basePath.isEmpty() ? basePath : "UNDEFINED";
		createLinkInfoElement(group, "Location:", basePath, true);
		
		String sdkDescriptorPath = sdkDescriptor.getDescriptorPath();
		if (sdkDescriptorPath != null && !sdkDescriptorPath.isEmpty()) {
			// A manifest is a file, so the directory check is off.
			createLinkInfoElement(group, "Manifest:", sdkDescriptorPath, false);
		}
		
		if (sdkDescriptor.isLoadedByUser()) {
			createFlagInfoElement(group, "Loaded by user:");
		}
	}

	private void createEnvironmentGroup(Composite contents) {
		EnvironmentSdkDescriptor environment = EnvironmentSdkDescriptors
				.getEnvironmentSdkDescriptorBySdkId(sdkDescriptor.getId());
		
		if (environment != null) {
			Group group = createInfoGroup(contents, "Environment");
			
			createInfoElement(group, "Name:", environment.getName());
			String value = environment.getValue();
			// A null value becomes "", which normalizes to an empty path and is shown with the
			// "empty" error decoration.
			createLinkInfoElement(group, "Value:", value != null ? value : "", true);
		}
	}

	private void createFilterOptionsGroup(Composite contents) {
		// Insertion order makes the rows appear as toolchains, hardware, languages, then platform.
		Map<String, String> filterOptionsParams = new LinkedHashMap<>();
		String sdkId = sdkDescriptor.getId();
		
		createToolChainsList(filterOptionsParams, sdkId);
		createHardwareParamsList(filterOptionsParams, sdkId);
		createLanguageParamsList(filterOptionsParams, sdkId);
		createPlatformParamsList(filterOptionsParams, sdkId);
		
		if (!filterOptionsParams.isEmpty()) {
			Group optionsGroup = createInfoGroup(contents, "Filter options");
			
			filterOptionsParams.entrySet()
				.forEach(e -> createInfoElement(optionsGroup, e.getKey(), e.getValue()));
		}
	}

	private static void createToolChainsList(Map<String, String> filterOptionsParams,
			String sdkId) {
		// Null descriptors are dropped, and each toolchain id is trimmed, with blank ids removed.
		Collection<String> toolChainIds = ToolChainSdkDescriptors.getToolChainSdkDescriptorsBySdkId(sdkId).stream()
				.filter(Objects::nonNull)
				.map(toolChain -> toolChain.getToolChainId().trim())
				.filter(toolChainId -> !toolChainId.isEmpty())
				.collect(Collectors.toList());
		
		// A single entry may itself hold a comma-separated list. For example, " gcc, , clang "
		// trims to "gcc, , clang" and splits to [gcc, clang], giving "gcc,clang".
		if (toolChainIds.size() == 1) {
			String rootToolChainId = toolChainIds.iterator().next();
			if (rootToolChainId != null) {
				toolChainIds = Arrays.stream(rootToolChainId.split(","))
						.map(String::trim)
						.filter(toolChainId -> !toolChainId.isEmpty())
						.collect(Collectors.toList());
			}
		}
		
		// With several descriptors, their ids are joined as they are, without splitting.
		if (!toolChainIds.isEmpty()) {
			filterOptionsParams.put("Toolchains:", String.join(",", toolChainIds));
		}
	}

	private static void createHardwareParamsList(Map<String, String> filterOptionsParams,
			String sdkId) {
		Map<String, Set<String>> hardwareParams = HardwareSdkDescriptors.getHardwareSdkDescriptorsIds(sdkId);
		
		// Each hardware category's set of ids is joined with commas. An empty set joins to "" and
		// its row is omitted, and likewise for the three categories below.
		String devicesIds = String.join(",", hardwareParams.get("com.ralvelor.s32ds.cle.runtime.hardware.registry.device.id"));
		if (!devicesIds.isEmpty()) {
			filterOptionsParams.put("Devices:", devicesIds);
		}
		String deviceCoresIds = String.join(",", hardwareParams.get("com.ralvelor.s32ds.cle.runtime.hardware.registry.deviceCore.id"));
		if (!deviceCoresIds.isEmpty()) {
			filterOptionsParams.put("Device cores:", deviceCoresIds);
		}
		String coresIds = String.join(",", hardwareParams.get("com.ralvelor.s32ds.cle.runtime.hardware.registry.core.id"));
		if (!coresIds.isEmpty()) {
			filterOptionsParams.put("Cores:", coresIds);
		}
		String deviceRevisionId = String.join(",", hardwareParams.get("com.ralvelor.s32ds.cle.runtime.hardware.registry.device.revision.id"));
		if (!deviceRevisionId.isEmpty()) {
			filterOptionsParams.put("Device revision:", deviceRevisionId);
		}
	}

	private static void createLanguageParamsList(Map<String, String> filterOptionsParams,
			String sdkId) {
		LangSdkDescriptor langs = LangSdkDescriptors.getLangSdkDescriptorBySdkId(sdkId);
		// A language is listed only when a descriptor exists and its kind is not UNKNOWN.
		if (langs != null && LangSdkKind.UNKNOWN != langs.getKind()) {
			filterOptionsParams.put("Languages:", langs.getLangId());
		}
	}

	private static void createPlatformParamsList(Map<String, String> filterOptionsParams,
			String sdkId) {
		Map<String, String> platformSdkIds = PlatformSdkDescriptors
				.getPlatformSdkDescriptorsIds(sdkId);
		
		// Target and host are read from the returned map by key, and an empty value omits the row.
		String platformTarget = platformSdkIds.get("com.ralvelor.s32ds.cle.runtime.sdk.registry.platform.target");
		if (!platformTarget.isEmpty()) {
			filterOptionsParams.put("Platform target:", platformTarget);
		}
		
		String platformHost = platformSdkIds.get("com.ralvelor.s32ds.cle.runtime.sdk.registry.platform.host");
		if (!platformHost.isEmpty()) {
			filterOptionsParams.put("Platform host:", platformHost);
		}
	}
	
	private void createExtendedParametersGroup(Composite contents) {
		Map<String, String> extendedParams = new LinkedHashMap<>();
		
		Set<String> tags = sdkDescriptor.getTags();
		if (tags != null && !tags.isEmpty()) {
			extendedParams.put("Tags:", String.join(",", tags));
		}
		
		String targetProjectTemplate = sdkDescriptor.getTargetProjectTemplate();
		if (targetProjectTemplate != null && !targetProjectTemplate.isEmpty()) {
			extendedParams.put("Project template:", targetProjectTemplate);
		}
		
		String targetFolderName = sdkDescriptor.getTargetFolderName();
		// The target folder name is shown only when it differs from the SDK name.
		if (targetFolderName != null && !targetFolderName.isEmpty()
				&& !targetFolderName.equals(sdkDescriptor.getName())) {
			extendedParams.put("Target folder name:", targetFolderName);
		}
		
		String externalId = sdkDescriptor.getExternalId();
		if (externalId != null && !externalId.isEmpty()) {
			extendedParams.put("External ID:", externalId);
		}
		
		if (!extendedParams.isEmpty()) {
			Group extendedParamsGroup = createInfoGroup(contents, "Extended parameters");
			
			extendedParams.entrySet()
				.forEach(e -> createInfoElement(extendedParamsGroup, e.getKey(), e.getValue()));
		}
	}
	
	private void createModulesGroup(Composite contents) {
		List<ModuleSdkDescriptor> modules = ModuleSdkDescriptors.getModuleSdkDescriptorsBySdkId(sdkDescriptor.getId());
		
		if (!modules.isEmpty()) {
			Group modulesGroup = createInfoGroup(contents, "Modules [name -> ref. SDK id]");
			
			// Each module becomes one row, with the module name as the label and the referenced
			// SDK id as the value.
			modules.forEach(module -> createModuleInfoElement(modulesGroup, module.getName(),
					module.getModuleSdkId()));
		}
	}

	private void createModuleInfoElement(Composite parent, String label, String refSdkId) {
		SdkDescriptor refSdk = SdkDescriptors.getSdkDescriptor(refSdkId);
		// For an unknown reference, a plain label with an error decoration naming the missing id
		// is followed by the id itself, which keeps the two-column pairing.
		if (refSdk == null) {
			Label nameLabel = new Label(parent, SWT.NONE);
			nameLabel.setText(label);
			
			createErrorDecoration(nameLabel,
					NLS.bind("SDK with id {0} not found.", refSdkId), parent).show();
			
			createTextField(parent, refSdkId);
		} else {
			String descriptorPath = refSdk.getDescriptorPath();
			if (descriptorPath != null && !descriptorPath.isEmpty()) {
				// The link opens the referenced SDK's manifest. Once resolution succeeds, the
				// value field shows the resolved manifest path, and refSdkId appears only if
				// substitution fails.
				createLinkInfoElement(parent, label, descriptorPath, refSdkId, false);
			} else {
				createInfoElement(parent, label, refSdkId);
			}
		}
	}
	
	private void createBuildStepsGroup(Composite contents) {
		Collection<BuildStepSdkDescriptor> buildSteps = BuildStepSdkDescriptors.getBuildStepSdkDescriptorsBySdkId(sdkDescriptor.getId());

		if (buildSteps.isEmpty()) {
			return;
		}
		
		Group buildStepsGroup = createInfoGroup(contents, "Build steps");
		
		// partitioningBy splits the steps into pre-build (true) and post-build (false) lists, each
		// keeping the source order. For example, pre-build commands "a" and "b" are shown as
		// "a\nb" in one multi-line field.
		Map</* is pre-build step? */Boolean, List<BuildStepSdkDescriptor>> buildStepsMap = buildSteps.stream()
				.collect(Collectors.partitioningBy(BuildStepSdkDescriptor::isPreBuildStep));
		
		List<BuildStepSdkDescriptor> preBuildSteps = buildStepsMap.getOrDefault(true, Collections.emptyList());
		if (!preBuildSteps.isEmpty()) {
			createInfoElement(buildStepsGroup, "Pre-build steps:",
					String.join("\n", preBuildSteps.stream()
							.map(BuildStepSdkDescriptor::getCommand)
							.collect(Collectors.toList())));
		}
		
		List<BuildStepSdkDescriptor> postBuildSteps = buildStepsMap.getOrDefault(false, Collections.emptyList());
		if (!postBuildSteps.isEmpty()) {
			createInfoElement(buildStepsGroup, "Post-build steps:",
					String.join("\n", postBuildSteps.stream()
							.map(BuildStepSdkDescriptor::getCommand)
							.collect(Collectors.toList())));
		}
	}
}
