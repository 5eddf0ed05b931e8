package com.ralvelor.s32ds.vgt.ide.ui.wizards;

import com.ralvelor.s32ds.vgt.ide.ui.VgtIdeUi;
import com.ralvelor.s32ds.vgt.ide.ui.internal.Messages;

import java.io.ByteArrayInputStream;
import java.lang.reflect.InvocationTargetException;
import java.net.URI;
import java.nio.charset.StandardCharsets;

import org.eclipse.cdt.core.CProjectNature;
import org.eclipse.cdt.managedbuilder.core.ManagedBuildManager;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IProjectDescription;
import org.eclipse.core.resources.ProjectScope;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.dialogs.ErrorDialog;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.wizard.Wizard;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.ui.INewWizard;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.actions.WorkspaceModifyOperation;
import org.osgi.service.prefs.BackingStoreException;

/**
 * New design project wizard: creates the project, a managed C project of the SPT library type whose
 * tool chain assembles the generated SPT sources, and records the design it is made for in the
 * project settings (node VgtIdeUi.PLUGIN_ID, key DESIGN_KEY).
 */
public abstract class VgtProjectWizardBase extends Wizard implements INewWizard {

	public static final String DESIGN_KEY = "design"; //$NON-NLS-1$
	/** The managed build project type of design projects: an SPT library. */
	public static final String SPT_PROJECT_TYPE = "com.ralvelor.s32ds.cle.spt.mbs.projectType"; //$NON-NLS-1$

	private final String design;
	private VgtProjectWizardPage projectPage;
	private IWorkbench workbench;

	public VgtProjectWizardBase(String design) {
		this.design = design;
		setNeedsProgressMonitor(true);
	}

	/** Sets titles and the project page's rules. */
	protected abstract void initWizard(Wizard wizard, WizardPage projectPage);

	@Override
	public void init(IWorkbench workbench, IStructuredSelection selection) {
		this.workbench = workbench;
	}

	@Override
	public void addPages() {
		projectPage = new VgtProjectWizardPage("projectPage"); //$NON-NLS-1$
		addPage(projectPage);
		initWizard(this, projectPage);
	}

	@Override
	public boolean performFinish() {
		final IProject project = projectPage.getProjectHandle();
		final URI location = projectPage.useDefaults() ? null : projectPage.getLocationURI();
		try {
			getContainer().run(true, true, new WorkspaceModifyOperation() {
				@Override
				protected void execute(IProgressMonitor monitor) throws CoreException {
					createProject(project, location, design, monitor);
				}
			});
		} catch (InvocationTargetException e) {
			Throwable cause = e.getTargetException();
			IStatus status = cause instanceof CoreException ? ((CoreException) cause).getStatus()
					: new Status(IStatus.ERROR, VgtIdeUi.PLUGIN_ID, String.valueOf(cause.getMessage()), cause);
			ErrorDialog.openError(getShell(), getWindowTitle(), Messages.VgtProjectWizardBase_creation_failed, status);
			return false;
		} catch (InterruptedException e) {
			return false;
		}
		if (workbench != null && workbench.getActiveWorkbenchWindow() != null) {
			VgtIdeUi.selectAndReveal(project, workbench.getActiveWorkbenchWindow().getActivePage());
		}
		return true;
	}

	/**
	 * Creates and opens the project (at the location, or the default one when null) and records the
	 * design.
	 */
	private static void createProject(IProject project, URI location, String design, IProgressMonitor monitor)
			throws CoreException {
		IProjectDescription description = project.getWorkspace().newProjectDescription(project.getName());
		description.setLocationURI(location);
		description.setNatureIds(new String[] { CProjectNature.C_NATURE_ID });
		project.create(description, monitor);
		project.open(monitor);
		project.getFile(".cproject").create(new ByteArrayInputStream( //$NON-NLS-1$
				("<cproject projectType=\"" + SPT_PROJECT_TYPE + "\"/>").getBytes(StandardCharsets.UTF_8)), true, monitor); //$NON-NLS-1$ //$NON-NLS-2$
		// Reading the build information first makes the configurations and the managed build nature.
		ManagedBuildManager.getBuildInfo(project);
		ProjectScope scope = new ProjectScope(project);
		scope.getNode(VgtIdeUi.PLUGIN_ID).put(DESIGN_KEY, design);
		try {
			scope.getNode(VgtIdeUi.PLUGIN_ID).flush();
		} catch (BackingStoreException e) {
			throw new CoreException(new Status(IStatus.ERROR, VgtIdeUi.PLUGIN_ID, e.getMessage(), e));
		}
	}
}
