package com.ralvelor.s32ds.cle.cdt.sdk.core.filtering;

import com.ralvelor.s32ds.cle.cdt.project.configuration.core.ProjectConfigurationUtils;
import com.ralvelor.s32ds.cle.cdt.sdk.core.checkers.SdkProjectCompatibilityChecker;
import com.ralvelor.s32ds.cle.cdt.sdk.filtering.FilterOptions;
import com.ralvelor.s32ds.cle.runtime.sdk.registry.SdkDescriptor;
import com.ralvelor.s32ds.cle.runtime.sdk.registry.lang.LangSdkKind;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Objects;
import java.util.Set;

import org.eclipse.cdt.core.CCProjectNature;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.CoreException;

/**
 * Accepts the SDKs that fit a project: a tool chain of one of its build configurations and its
 * language. Without a project every SDK is accepted.
 */
public class ProjectCompatibleSdksFilter extends AbstractSdkSmartFilter {

	private final IProject project;

	public ProjectCompatibleSdksFilter(IProject project) {
		this.project = project;
	}

	public IProject getProject() {
		return project;
	}

	@Override
	public boolean accept(SdkDescriptor sdk) {
		return project == null || SdkProjectCompatibilityChecker.checkCompatibility(sdk, project).isOK();
	}

	@Override
	public FilterOptions options() {
		return options(project);
	}

	/**
	 * @return the tool chains (by the definition each configuration's tool chain derives from) and
	 *         language of the project as filter options
	 */
	public static FilterOptions options(IProject project) {
		if (project == null || !project.isAccessible()) {
			return FilterOptionsImplementation.EMPTY_FILTER;
		}
		Set<String> toolChains = new LinkedHashSet<>();
		ProjectConfigurationUtils.getProjectConfigurations(project).stream()
				.map(cfg -> cfg.getToolChain()).filter(Objects::nonNull)
				.forEach(tc -> toolChains.add(tc.getSuperClass() != null ? tc.getSuperClass().getId() : tc.getId()));
		return new FilterOptionsImplementation(toolChains, Collections.emptySet(), Collections.emptySet(),
				Collections.emptySet(), projectLang(project).getLang(), "", ""); //$NON-NLS-1$ //$NON-NLS-2$
	}

	/**
	 * @return C++ for a project with the C++ nature, else C
	 */
	public static LangSdkKind projectLang(IProject project) {
		try {
			return project.hasNature(CCProjectNature.CC_NATURE_ID) ? LangSdkKind.CPP : LangSdkKind.C;
		} catch (CoreException e) {
			return LangSdkKind.C;
		}
	}
}
