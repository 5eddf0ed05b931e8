package com.ralvelor.s32ds.ext.ide.ui.dialogs;

import com.ralvelor.s32ds.ext.ide.internal.resources.ResourcesMessages;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.dialogs.ElementTreeSelectionDialog;
import org.eclipse.ui.model.WorkbenchLabelProvider;

/**
 * Dialog for project selection.
 * 
 */
public class ProjectSelectionDialog extends ElementTreeSelectionDialog {

	/**
	 * Creates a dialog instance. Allows the selection of exactly one project.
	 * 
	 * @param parent
	 *            the shell parent of this dialog
	 */
	public ProjectSelectionDialog(Shell parent) {
		super(parent, WorkbenchLabelProvider.getDecoratingWorkbenchLabelProvider(), new ProjectsTreeContentProvider());
		this.setMessage(ResourcesMessages.ProjectSelectionDialog_select_target_project);
		this.setDefaultSelection();
	}
	
	/**
	 * Constructor with parent shell provided and title for the dialog to be displayed
	 * @param parent
	 * @param title
	 */
	public ProjectSelectionDialog(Shell parent, String title) {
		super(parent, WorkbenchLabelProvider.getDecoratingWorkbenchLabelProvider(), new ProjectsTreeContentProvider());
		this.setDialogTitle(title);
		this.setMessage(ResourcesMessages.ProjectSelectionDialog_select_target_project);
		this.setDefaultSelection();		
	}
	
	/**
	 * Set title to be shown by dialog box
	 * @param title
	 */
	public void setDialogTitle(String title)
	{
		this.setTitle(title);
	}

	/**
	 * Computes and returns the input for this dialog.
	 * 
	 * @return input the dialogue input.
	 */
	private Object[] computeInput() {
		try {
			// Depth one picks up projects added or removed outside the workbench. A failure only
			// shows as the message, and the list is still built.
			ResourcesPlugin.getWorkspace().getRoot().refreshLocal(IResource.DEPTH_ONE, null);
		} catch (CoreException e) {
			// This runs after the constructor's setMessage, so the error text replaces the
			// selection prompt.
			this.setMessage(e.getMessage());
		}

		IProject[] projects = ResourcesPlugin.getWorkspace().getRoot().getProjects();
		List<IProject> openProjects = new ArrayList<IProject>(projects.length);

		// Closed projects are left out of the input.
		for (int i = 0; i < projects.length; i++) {
			if (projects[i].isOpen()) {
				openProjects.add(projects[i]);
			}
		}

		return openProjects.toArray(new IProject[openProjects.size()]);
	}

	/**
	 * Returns the selected project.
	 * 
	 * @return the selected project
	 */
	public IProject getSelectedProject() {
		Object[] result = this.getResult();
		if (result != null) {
			// The result is null when the dialog was cancelled. Only the first selected element is
			// returned, and the cast relies on the content provider yielding projects only.
			return (IProject) result[0];
		} else {
			return null;
		}
	}

	/**
	 * If there is only one project in the workspace, that project will be
	 * selected, else the first project will be selected.
	 */
	private void setDefaultSelection() {
		Object[] input = this.computeInput();
		this.setInput(input);
		// An empty workspace leaves no initial selection.
		if (input.length > 0) {
			this.setInitialSelection(input[0]);
		}
	}

	/**
	 * Implementation of a <code>ITreeContentProvider</code> for the project
	 * selection tree.
	 * 
	 */
	private static class ProjectsTreeContentProvider implements ITreeContentProvider {

		/**
		 * The projects form a flat list and are never expanded.
		 */
		public boolean hasChildren(Object element) {
			return false;
		}

		public Object getParent(Object element) {
			if (element instanceof IResource)
				return ((IResource) element).getParent();
			return null;
		}

		public Object[] getElements(Object input) {
			List<Object> inputFiltered = new ArrayList<>();

			// The input must be an Object[]. Elements that are not projects are dropped.
			for (Object element : (Object[]) input) {
				if (element instanceof IProject) {
					inputFiltered.add(element);
				}
			}

			return inputFiltered.toArray(new Object[inputFiltered.size()]);
		}

		public Object[] getChildren(Object parentElement) {
			return null;
		}
	}

}
