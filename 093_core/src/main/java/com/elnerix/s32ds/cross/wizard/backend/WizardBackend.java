package com.elnerix.s32ds.cross.wizard.backend;

import com.elnerix.s32ds.cross.core.ProjectContextSaver;
import com.elnerix.s32ds.cross.core.ProjectContextSettings;
import com.elnerix.s32ds.cross.core.internal.CrossCoreActivator;
import com.elnerix.s32ds.cross.core.model.DefaultWizardValueProvider;
import com.elnerix.s32ds.cross.core.model.IWizardValueProvider;
import com.elnerix.s32ds.cross.core.model.context.CProjectContext;
import com.elnerix.s32ds.cross.core.model.context.GeneralContext;
import com.elnerix.s32ds.cross.core.model.context.ProjectContext;
import com.elnerix.s32ds.cross.core.model.registry.ToolchainRegistry;
import com.elnerix.s32ds.cross.sdk.ISDK;
import com.ralvelor.s32ds.cle.cdt.project.configuration.core.ProjectConfigurationUtils;
import com.ralvelor.s32ds.cle.cdt.sdk.core.attach.SdkAttachProcessor;
import com.ralvelor.s32ds.cle.runtime.sdk.registry.core.SdkDescriptors;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.cdt.core.CCProjectNature;
import org.eclipse.cdt.core.CProjectNature;
import org.eclipse.cdt.managedbuilder.core.IProjectType;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IProjectDescription;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.core.runtime.Status;

/**
 * Generates the projects of the wizard: one managed build C (or C++) project per project context,
 * of the project type that defines its tool chain, with the values of its device family's value
 * provider saved as its context (after the parameter handlers ran on its language), and the chosen
 * SDKs attached to all its build configurations and applied to it.
 */
public class WizardBackend {

	private GeneralContext currentContext;
	private final List<IStatus> notAttachedSdksStatuses = new ArrayList<>();

	public void setCurrentContext(GeneralContext currentContext) {
		this.currentContext = currentContext;
	}

	public GeneralContext getCurrentContext() {
		return currentContext;
	}

	/**
	 * @return what kept the chosen SDKs from being attached, for the wizard to show
	 */
	public List<IStatus> getNotAttachedSdksStatuses() {
		return notAttachedSdksStatuses;
	}

	/**
	 * @param inCurrentThread kept for the wizard, which runs the generation in a job otherwise
	 * @param sdkIds the ids of the SDKs to attach, separated by ';' (may be null)
	 * @return the created projects
	 * @throws CoreException when a project exists already, its tool chain is unknown or it cannot
	 *             be created
	 */
	public List<IProject> wrapCreateProject(ProjectGenerationContext generationContext, boolean inCurrentThread,
			String sdkIds) throws CoreException {
		List<IProject> projects = new ArrayList<>();
		for (ProjectContext context : generationContext.getProjectContextsToGenerate()) {
			projects.add(createProject(context, sdkIds));
		}
		return projects;
	}

	private IProject createProject(ProjectContext context, String sdkIds) throws CoreException {
		String name = context.getProjectName();
		IProject project = ResourcesPlugin.getWorkspace().getRoot().getProject(name);
		if (project.exists()) {
			throw new CoreException(CrossCoreActivator.getInstance().createError("The project exists already: " + name)); //$NON-NLS-1$
		}
		String toolChainId = context.getStringValue(CProjectContext.TOOLCHAIN);
		IProjectType projectType = new ToolchainRegistry().getProjectType(toolChainId,
				!(context instanceof CProjectContext c) || c.isExecutable());
		if (projectType == null) {
			throw new CoreException(CrossCoreActivator.getInstance().createError("No project type for the tool chain " + toolChainId)); //$NON-NLS-1$
		}
		IWizardValueProvider valueProvider = new DefaultWizardValueProvider();
		if (context instanceof CProjectContext cContext) {
			String warning = context.getRegistry().handleParameter(ProjectContextSettings.LANGUAGE_KEY,
					cContext.getStringValue(ProjectContextSettings.LANGUAGE_KEY),
					cContext.getProcessorContext().getProjectContexts().get(0), true);
			if (warning != null) {
				CrossCoreActivator.getInstance().log(Status.warning(name + ": " + warning)); //$NON-NLS-1$
			}
			valueProvider = context.getRegistry().getValueProvider(cContext.getProcessorContext().getProcessor().getId(),
					cContext.getRootData().getCoreKindId());
		}
		NullProgressMonitor monitor = new NullProgressMonitor();
		project.create(monitor);
		project.open(monitor);
		IProjectDescription description = project.getDescription();
		boolean cpp = "c++".equalsIgnoreCase(context.getStringValue("language")); //$NON-NLS-1$ //$NON-NLS-2$
		description.setNatureIds(cpp ? new String[] { CProjectNature.C_NATURE_ID, CCProjectNature.CC_NATURE_ID }
				: new String[] { CProjectNature.C_NATURE_ID });
		project.setDescription(description, monitor);
		project.getFile(".cproject").create(new ByteArrayInputStream( //$NON-NLS-1$
				("<cproject projectType=\"" + projectType.getId() + "\"/>").getBytes(StandardCharsets.UTF_8)), true, monitor); //$NON-NLS-1$ //$NON-NLS-2$
		project.refreshLocal(IResource.DEPTH_INFINITE, monitor);

		Map<String, String> saved = new LinkedHashMap<>(valueProvider.createValueMap(context, project.getLocation().toOSString()));
		saved.putAll(context.getContextValues());
		if (context instanceof CProjectContext cContext) {
			saved.put(ProjectContextSettings.DEVICE_KEY, cContext.getProcessorContext().getProcessor().getId());
			saved.put(ProjectContextSettings.DEVICE_CORE_KEY, cContext.getRootData().getId());
			saved.put(ProjectContextSettings.CORE_KEY, cContext.getRootData().getCoreKindId());
		}
		new ProjectContextSaver(project).save(saved);

		if (sdkIds != null && !sdkIds.isBlank()) {
			for (String sdkId : sdkIds.split(";")) { //$NON-NLS-1$
				IStatus status = SdkAttachProcessor.attachSdkToProjectConfigurations(sdkId.trim(),
						ProjectConfigurationUtils.getProjectConfigurations(project), project, false);
				if (!status.isOK()) {
					CrossCoreActivator.getInstance().log(status);
					notAttachedSdksStatuses.addAll(status.isMultiStatus()
							? Arrays.stream(status.getChildren()).filter(s -> !s.isOK()).toList() : List.of(status));
				}
				if (status.getSeverity() != IStatus.ERROR && SdkDescriptors.getSdkDescriptor(sdkId.trim()) instanceof ISDK sdk) {
					sdk.apply(project);
				}
			}
		}
		return project;
	}
}
