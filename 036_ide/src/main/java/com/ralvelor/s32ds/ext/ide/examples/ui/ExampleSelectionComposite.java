/*
 * Builds the example chooser: a read-only name field, a search box, and a split view with the
 * example tree on one side and the description on the other. Selecting a tree node fills in the
 * description and the name, records whether a folder was picked, and builds a ProjectSet for
 * projectSelected. Subclasses react through projectSelected and nameChanged. Typing in the search
 * box updates the shared ExampleFilter and refreshes the tree.
 */
package com.ralvelor.s32ds.ext.ide.examples.ui;

import com.ralvelor.s32ds.ext.ide.examples.core.ExampleProjectFacade;
import com.ralvelor.s32ds.ext.ide.examples.core.IExampleComponent;
import com.ralvelor.s32ds.ext.ide.examples.core.IExampleObject;
import com.ralvelor.s32ds.ext.ide.examples.core.IVisualComponent;
import com.ralvelor.s32ds.ext.ide.examples.core.ProjectSet;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.resources.IProjectDescription;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.Path;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.viewers.ViewerFilter;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.SashForm;
import org.eclipse.swt.custom.StyledText;
import org.eclipse.swt.events.KeyAdapter;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Text;

public abstract class ExampleSelectionComposite extends Composite {

	private TreeViewer treeView;
	private ExampleFilter filter;
	private boolean folderSelected = false;

	public ExampleSelectionComposite(Composite parent,ExampleProjectFacade projetFacade) 
	{
		super(parent, SWT.NONE);

		this.setLayout(new GridLayout(2, false));

		GridData layoutData = new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1);
		layoutData.heightHint = 500;
		layoutData.widthHint = 800;

		// Sets size hints of 800 by 500 on the parent, not on this composite, so the host page
		// opens large enough for the split view.
		parent.setLayoutData(layoutData);

		Label lblText = new Label(this, SWT.NONE);
		lblText.setText(Messages.Project_name);
		GridData gdlblText = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 1);
		gdlblText.heightHint = 20;
		lblText.setLayoutData(gdlblText);

		// Stays read-only until an example is picked. The modify listener also fires when the text
		// is set in code, so every selection reaches nameChanged.
		final Text name = new Text(this, SWT.BORDER | SWT.NO_FOCUS);
		name.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false, 1, 1));
		name.setEditable(false);
		name.addModifyListener(e -> nameChanged(name.getText()));


		GridData gdFilter = new GridData(SWT.FILL, SWT.FILL, true, false, 2, 1);
		gdFilter.heightHint = 15;
		final Text searchField = new Text(this, SWT.BORDER);
		searchField.setLayoutData(gdFilter);
		searchField.setMessage(Messages.Enter_search_text);
		// The filter is created further down the constructor, but no key can be released before
		// the constructor returns. Refresh reruns select on every node, and expandAll shows
		// matches nested inside folders.
		searchField.addKeyListener(new KeyAdapter()
		{
			@Override
			public void keyReleased(KeyEvent ke) 
			{
				filter.setSearchText(searchField.getText());
				treeView.refresh();
				treeView.expandAll();
			}
		});

		SashForm center = new SashForm(this, SWT.HORIZONTAL);
		GridData ldCenter = new GridData(SWT.FILL, SWT.FILL, true, true, 2, 1);
		center.setLayoutData(ldCenter);

		// The first composite added to the horizontal sash sits on the left and holds the tree;
		// the second holds the description.
		Composite topPart = createComoposite(center);
		Composite bottomPart = createComoposite(center);

		Label lblTile = new Label(topPart, SWT.NONE);
		lblTile.setText(Messages.Examples);

		treeView = new TreeViewer(topPart, SWT.FULL_SELECTION | SWT.BORDER);
		treeView.getTree().setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		treeView.setContentProvider(new ExampleContentProvider());
		treeView.setLabelProvider(new ExampleLabelProvider());
		treeView.setInput(projetFacade.convertToTreeVisualComponents());

		Label lblDecription = new Label(bottomPart, SWT.NONE);
		lblDecription.setText(Messages.Description);

		final StyledText description = new StyledText(bottomPart, SWT.MULTI | SWT.WRAP | SWT.VERTICAL | SWT.BORDER | SWT.H_SCROLL);
		description.setAlwaysShowScrollBars(false);
		description.setEditable(false);

		GridDataFactory.fillDefaults().grab(true, true).applyTo(description);

		treeView.addSelectionChangedListener(e -> 
		{
			// Only the first selected element counts; it is null when the selection is empty or
			// not structured.
			Object selection = ExampleSelectionComposite.getSelection(e.getSelection());

			if(selection instanceof IExampleObject)
			{
				folderSelected = false;
				IExampleObject exampleObject = (IExampleObject) selection;
				IExampleComponent modelingComponent = exampleObject.getModelingComponent();
				description.setText(modelingComponent.getDescription() == null ? "" : modelingComponent.getDescription()); //$NON-NLS-1$

				if(exampleObject.hasChilds())
				{
					// Drops the last two segments of the example's location, so /ex/kit/app/proj
					// becomes /ex/kit as the set's base folder.
					IPath location = new Path(modelingComponent.getLocation()).removeLastSegments(2);

					List<IProjectDescription> projectList = new ArrayList<>();
					// Related projects come first and the example's own project is added last.
					projectList.addAll(exampleObject.getRelatedProjectsDescriptors());
					projectList.add(exampleObject.getProjectDescription());

					ProjectSet projects = new ProjectSet(modelingComponent.getId(), modelingComponent.getDescription(), 
							location, projectList);

					projectSelected(projects);
				}
				else
				{
					projectSelected(new ProjectSet(exampleObject.getProjectDescription()));
				}

				// Runs after projectSelected, so the subclass already holds the new project set
				// when nameChanged fires from this setText.
				name.setText(modelingComponent.getId() == null ? "" : modelingComponent.getId()); //$NON-NLS-1$
				name.setEditable(true);
			}

			if(selection instanceof IVisualComponent)
			{
				// Picking a folder clears the description and the name and makes the name
				// read-only again.
				folderSelected = true;
				description.setText(""); //$NON-NLS-1$
				name.setEditable(false);
				name.setText(""); //$NON-NLS-1$
			}
		});

		// One TreeViewListener handles focus loss, dispose, key and mouse events on the tree.
		Listener treeListener = new TreeViewListener(treeView.getTree());

		treeView.getTree().addListener(SWT.FocusOut, treeListener);
		treeView.getTree().addListener(SWT.Dispose, treeListener);
		treeView.getTree().addListener(SWT.KeyDown, treeListener);
		treeView.getTree().addListener(SWT.MouseMove, treeListener);
		treeView.getTree().addListener(SWT.MouseHover, treeListener);

		filter = new ExampleFilter();
		treeView.setFilters(new ViewerFilter[]{ filter });

		// Opens all folders at start, and the search box takes focus so typing filters at once.
		treeView.expandAll();
		searchField.setFocus();
	}

	/**
	 * Makes a bordered child composite with a one-column grid, used for both sides of the sash.
	 */
	private Composite createComoposite(Composite cmps) 
	{
		return new Composite(cmps, SWT.BORDER) 
		{
			{
				this.setLayout(new GridLayout(1, false));
			}
		};
	}

	public TreeViewer getTreeView() 
	{
		return treeView;
	}

	protected abstract void projectSelected(ProjectSet project);
	protected abstract void nameChanged(String name);

	private static Object getSelection(ISelection selection)
	{
		return (selection instanceof IStructuredSelection) ? ((IStructuredSelection) selection).getFirstElement() : null;
	}

	public boolean isFolderSelected() {
		return folderSelected;
	}

}
