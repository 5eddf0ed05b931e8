/*
 * Wizard page holding the example chooser composite. It keeps the chosen project set, the typed
 * name and the folder flag, and revalidates through the abstract validate each time the project or
 * the name changes. The result sets the page's complete state and error message.
 */
package com.ralvelor.s32ds.ext.ide.examples.ui;

import com.ralvelor.s32ds.ext.ide.examples.core.ExampleProjectFacade;
import com.ralvelor.s32ds.ext.ide.examples.core.ProjectSet;
import com.ralvelor.s32ds.ext.ide.examples.core.ValidationExampleUtil;
import com.ralvelor.s32ds.ext.ide.examples.ui.internal.ExIdtUiExamplesActivator;

import java.io.File;
import java.util.stream.Collectors;

import org.eclipse.core.resources.IProjectDescription;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Path;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.PlatformUI;

public abstract class ExampleSelectionPage extends WizardPage {

	/**
	 * Appended to the plugin id to form the help context id registered on the composite.
	 */
	private static final String HELP_CONTEXT_ID = "." + "import_example_project_context"; //$NON-NLS-1$//$NON-NLS-2$

	private final ExampleProjectFacade projectFacade;
	private ExampleSelectionComposite composite;

	private ProjectSet projectSet = null;
	private String name = "";
	private Object pathToValidate;
	private boolean isFolder = false;

	public boolean isFolder() {
		return isFolder;
	}

	protected ExampleSelectionPage(ExampleProjectFacade projectFacade) 
	{
		super("Select project"); //$NON-NLS-1$
		this.projectFacade = projectFacade;
	}

	@Override
	public void createControl(Composite parent) 
	{
		setTitle(Messages.Wizard_page_title);

		composite = new ExampleSelectionComposite(parent, projectFacade)
		{
			@Override
			protected void projectSelected(ProjectSet project) 
			{
				projectSet = project;
				updateStatus();
			}

			// Copies the folder flag before validate, because validate reads it through isFolder.
			// A CANCEL status marks the page incomplete but shows no error text.
			private boolean updateStatus()
			{
				isFolder = composite.isFolderSelected();
				IStatus status = validate();

				setPageComplete(status.isOK());
				setErrorMessage(status.isOK() || status.getSeverity() == IStatus.CANCEL ? null : status.getMessage());

				return status.isOK();
			}

			@Override
			protected void nameChanged(String name) 
			{
				ExampleSelectionPage.this.name = name;

				// No check runs until a project has been chosen.
				if(projectSet != null)
				{
					// With one project, the typed name itself is the path that gets checked.
					if(projectSet.getProjects().count() == 1)
					{
						pathToValidate = name;
						updateStatus();
					}
					else
					{
						// With several projects, a path is worked out for each one in turn,
						// stopping at the first that fails, so the error shown is for that
						// project.
						for (IProjectDescription description : projectSet.getProjects().collect(Collectors.toList())) 
						{
							pathToValidate = (Path) ValidationExampleUtil.calculateExamplePath(new Path(projectSet.getName() + File.separator + description.getName()), projectSet.getName(), name);

							if(updateStatus() == false)
							{
								break;
							}
						}
					}
				}
			}
		};

		setControl(composite);
		PlatformUI.getWorkbench().getHelpSystem().setHelp(composite, ExIdtUiExamplesActivator.getPluginId() + HELP_CONTEXT_ID);
	}

	@Override
	public void dispose()
	{
		// Disposes the composite itself and then the page control, which setControl made that same
		// composite.
		composite.dispose();
		getControl().dispose();
		super.dispose();
	}

	public ProjectSet getProjects() 
	{
		return projectSet;
	}

	public String getName() 
	{
		return name;
	}

	protected abstract IStatus validate();

	public Object getPathToValidate() {
		return pathToValidate;
	}
}
