package com.ralvelor.s32ds.cle.cdt.sdk.core.checkers;

import com.ralvelor.s32ds.cle.cdt.project.configuration.core.ProjectConfigurationUtils;
import com.ralvelor.s32ds.cle.cdt.sdk.core.attach.SdkAttachStatuses;
import com.ralvelor.s32ds.cle.cdt.sdk.core.filtering.ProjectCompatibleSdksFilter;
import com.ralvelor.s32ds.cle.runtime.sdk.registry.SdkDescriptor;
import com.ralvelor.s32ds.cle.runtime.sdk.registry.core.toolchain.ToolChainSdkDescriptors;
import com.ralvelor.s32ds.cle.runtime.sdk.registry.lang.LangSdkKind;
import com.ralvelor.s32ds.cle.runtime.sdk.registry.toolchain.ToolChainSdkDescriptor;

import java.util.List;
import java.util.stream.Collectors;

import org.eclipse.cdt.managedbuilder.core.IConfiguration;
import org.eclipse.cdt.managedbuilder.core.IToolChain;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

/**
 * Whether an SDK fits a project or one of its build configurations: its location exists, it names
 * the configuration's tool chain (or one it derives from) or no tool chain, and a C++ SDK needs a
 * C++ project.
 */
public class SdkProjectCompatibilityChecker {

	private SdkProjectCompatibilityChecker() {
	}

	/**
	 * @return OK when the project tool chain is the SDK tool chain or derives from it (its id starts
	 *         with it), else {@link SdkAttachStatuses#ERROR_SDK_TOOLCHAIN}
	 */
	public static IStatus checkToolChainsCompatibility(String sdkToolChainId, String projectToolChainId) {
		if (sdkToolChainId == null || sdkToolChainId.isEmpty() || projectToolChainId == null) {
			return Status.OK_STATUS;
		}
		return projectToolChainId.equals(sdkToolChainId) || projectToolChainId.startsWith(sdkToolChainId + ".") //$NON-NLS-1$
				? Status.OK_STATUS : SdkAttachStatuses.ERROR_SDK_TOOLCHAIN;
	}

	/**
	 * @return OK when the SDK fits at least one configuration of the project
	 */
	public static IStatus checkCompatibility(SdkDescriptor sdk, IProject project) {
		List<IConfiguration> configurations = ProjectConfigurationUtils.getProjectConfigurations(project);
		if (configurations.isEmpty()) {
			return checkLanguage(sdk, project);
		}
		IStatus last = SdkAttachStatuses.ERROR_UNKNOWN;
		for (IConfiguration cfg : configurations) {
			last = checkCompatibility(sdk, cfg);
			if (SdkAttachStatuses.isOk(last)) {
				return Status.OK_STATUS;
			}
		}
		return last;
	}

	/**
	 * @return {@link SdkAttachStatuses#OK_SDK_NOT_ATTACHED} when the SDK can be attached to the
	 *         configuration, else the error state that prevents it
	 */
	public static IStatus checkCompatibility(SdkDescriptor sdk, IConfiguration configuration) {
		if (!SdkAvailabilityChecker.checkAvailability(sdk.getId()).isOK()) {
			return SdkAttachStatuses.ERROR_SDK_MISSED;
		}
		IProject project = configuration.getOwner() != null ? configuration.getOwner().getProject() : null;
		if (project != null && !checkLanguage(sdk, project).isOK()) {
			return SdkAttachStatuses.ERROR_SDK_LANGUAGE;
		}
		return checkToolChainsCompatibility(sdk, configuration.getToolChain());
	}

	/**
	 * @return {@link SdkAttachStatuses#OK_SDK_NOT_ATTACHED} when the SDK names no tool chain or one
	 *         that the tool chain is or derives from, else {@link SdkAttachStatuses#ERROR_SDK_TOOLCHAIN}
	 */
	public static IStatus checkToolChainsCompatibility(SdkDescriptor sdk, IToolChain toolChain) {
		List<String> sdkToolChains = ToolChainSdkDescriptors.getToolChainSdkDescriptorsBySdkId(sdk.getId()).stream()
				.map(ToolChainSdkDescriptor::getToolChainId).collect(Collectors.toList());
		if (sdkToolChains.isEmpty()) {
			return SdkAttachStatuses.OK_SDK_NOT_ATTACHED;
		}
		for (; toolChain != null; toolChain = toolChain.getSuperClass()) {
			String id = toolChain.getId();
			if (sdkToolChains.stream().anyMatch(sdkToolChain -> checkToolChainsCompatibility(sdkToolChain, id).isOK())) {
				return SdkAttachStatuses.OK_SDK_NOT_ATTACHED;
			}
		}
		return SdkAttachStatuses.ERROR_SDK_TOOLCHAIN;
	}

	private static IStatus checkLanguage(SdkDescriptor sdk, IProject project) {
		return checkLanguage(sdk, ProjectCompatibleSdksFilter.projectLang(project));
	}

	/**
	 * @return OK unless the SDK is for C++ and the project's language is not
	 */
	public static IStatus checkLanguage(SdkDescriptor sdk, LangSdkKind projectLang) {
		LangSdkKind sdkLang = LangSdkKind.getByValue(sdk.getLangs());
		if (LangSdkKind.CPP == sdkLang && LangSdkKind.CPP != projectLang) {
			return SdkAttachStatuses.ERROR_SDK_LANGUAGE;
		}
		return Status.OK_STATUS;
	}
}
