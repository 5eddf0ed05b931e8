/*
 * Shows SDK resource files and folders in a JFace tree and, when editable, lets the user tick
 * which of them are selected and which are copied. setInput builds the root holder, optionally
 * reloads earlier choices from the model SDK, and walks the SDK or referenced module base paths
 * with the PathMatcher into resourcesMap. That map, from directory path to matched children, is
 * read by both the content provider and the selection handlers. The ticks live in three shared
 * sets, selectedFolders, selectedFiles and resourcesToCopy: the editing supports change them, the
 * label providers render them and getChecked turns them back into resources. Tree expansion state
 * is kept in instance preferences per element, and subclasses supply resources through getResource
 * and extra folders through the hooks.
 */
package com.ralvelor.s32ds.cle.cdt.sdk.internal.ui.edit.model.control;

import com.ralvelor.s32ds.cle.cdt.sdk.core.utils.SdkManagementUtils;
import com.ralvelor.s32ds.cle.cdt.sdk.internal.ui.Messages;
import com.ralvelor.s32ds.cle.cdt.sdk.internal.ui.SdkUiActivator;
import com.ralvelor.s32ds.cle.cdt.sdk.internal.ui.edit.model.ModelSdk;
import com.ralvelor.s32ds.cle.cdt.sdk.internal.ui.edit.model.ToolChainHolder;
import com.ralvelor.s32ds.cle.cdt.sdk.internal.ui.edit.model.module.SdkModule;
import com.ralvelor.s32ds.cle.cdt.sdk.internal.ui.edit.model.module.SdkModulesHolder;
import com.ralvelor.s32ds.cle.cdt.sdk.internal.ui.edit.model.resource.ExtendedPath;
import com.ralvelor.s32ds.cle.cdt.sdk.internal.ui.edit.model.resource.SdkResource;
import com.ralvelor.s32ds.cle.cdt.sdk.internal.ui.edit.model.resource.SdkResourcesHolder;
import com.ralvelor.s32ds.cle.cdt.sdk.internal.ui.info.SdkResourceInfoDialog;
import com.ralvelor.s32ds.cle.runtime.sdk.registry.resource.ResourceSdkDescriptor;
import com.ralvelor.s32ds.cle.runtime.sdk.registry.resource.ResourceSdkGroup;

import java.io.File;
import java.io.IOException;
import java.nio.file.FileVisitResult;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.PathMatcher;
import java.nio.file.Paths;
import java.nio.file.SimpleFileVisitor;
import java.nio.file.attribute.BasicFileAttributes;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.preferences.IEclipsePreferences;
import org.eclipse.core.runtime.preferences.InstanceScope;
import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.CellLabelProvider;
import org.eclipse.jface.viewers.CheckboxCellEditor;
import org.eclipse.jface.viewers.ColumnLabelProvider;
import org.eclipse.jface.viewers.ColumnViewer;
import org.eclipse.jface.viewers.ColumnViewerToolTipSupport;
import org.eclipse.jface.viewers.EditingSupport;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.ITreeViewerListener;
import org.eclipse.jface.viewers.TreeExpansionEvent;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.viewers.TreeViewerColumn;
import org.eclipse.jface.viewers.ViewerCell;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.KeyAdapter;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.MenuItem;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeItem;
import org.eclipse.ui.PlatformUI;
import org.osgi.service.prefs.BackingStoreException;

public abstract class AbstractSdkResourceControl
{
	/**
	 * Editing support for the select column: toggles a boolean checkbox and writes the choice into
	 * selectedFolders or selectedFiles. The SDK row is mapped to rootPathDataHolder, so the row
	 * and the root holder share one selection entry.
	 */
	class SelectColumnEditingSupport extends EditingSupport
	{
		private final CheckboxCellEditor editor = new CheckboxCellEditor();

		public SelectColumnEditingSupport(ColumnViewer viewer)
		{
			super(viewer);
		}

		@Override
		protected CellEditor getCellEditor(Object element)
		{
			return editor;
		}

		@Override
		protected boolean canEdit(Object element)
		{
			// The SDK row can only be ticked when the walk found at least one matched entry
			// directly under the root path.
			if (element instanceof SdkDataHolder)
				return isDirectorySelectable(rootPathDataHolder);

			else if (element instanceof SdkResourceDataHolder)
			{
				SdkResourceDataHolder resourceDataHolder = (SdkResourceDataHolder)element;
				// Folders are editable only when they have matched children. Single files are
				// editable only when selectSiblings is false, because with sibling selection files
				// follow their folder instead of being picked one by one.
				return resourceDataHolder.isDirectory() ? isDirectorySelectable(resourceDataHolder) : !selectSiblings;
			}
			return false;
		}

		@Override
		protected Boolean getValue(Object element)
		{
			if (element instanceof SdkDataHolder)
				return isFolderSelected(rootPathDataHolder);

			else if (element instanceof SdkResourceDataHolder)
			{
				SdkResourceDataHolder resourceDataHolder = (SdkResourceDataHolder)element;
				return resourceDataHolder.isDirectory() ? isFolderSelected(resourceDataHolder) : isFileSelected(resourceDataHolder);
			}

			return false;
		}

		/**
		 * The checkbox cell editor hands back a Boolean, which is what the cast relies on.
		 */
		@Override
		protected void setValue(Object element, Object value)
		{
			boolean isSelected = (Boolean)value;
			if (element instanceof SdkDataHolder)
				handleDirectorySelection(rootPathDataHolder, isSelected);

			else if (element instanceof SdkResourceDataHolder)
			{
				SdkResourceDataHolder resourceDataHolder = (SdkResourceDataHolder)element;
				if (resourceDataHolder.isDirectory())
					handleDirectorySelection(resourceDataHolder, isSelected);
				else
					handleFileSelection(resourceDataHolder, isSelected);
			}
			// The whole viewer is refreshed because one toggle can change the state of many child
			// rows and of the copy column, not just the edited cell.
			getViewer().refresh();
		}

		protected void handleSubDirectoriesSelection(SdkResourceDataHolder resourceDataHolder, boolean isSelected)
		{
			// hook for subclasses
		}

		/**
		 * Updates the folder itself, lets subclasses react through the hook, then applies the same
		 * state to each direct matched child in resourcesMap. Only one level is covered here: a
		 * child folder is added or removed, but its own children are left as they are. For
		 * example, unticking /sdk/src drops /sdk/src/a.c from selectedFiles and /sdk/src/sub from
		 * selectedFolders, while /sdk/src/sub/b.c stays selected.
		 */
		private void handleDirectorySelection(SdkResourceDataHolder resourceDataHolder, boolean isSelected)
		{
			if (isSelected)
				selectedFolders.add(resourceDataHolder);
			else
				selectedFolders.remove(resourceDataHolder);

			handleSubDirectoriesSelection(resourceDataHolder, isSelected);

			// resourcesMap lists a child folder once per matched file beneath it, so the same path
			// can come back several times; the set operations make the repeats harmless.
			for (ExtendedPath matchedChildPath : getMatchedChildrenPath(resourceDataHolder.getPath().toOSString()))
			{
				// Children inherit the SDK id and tool chain id of the folder, so they compare
				// equal to holders built the same way elsewhere.
				SdkResourceDataHolder matchedResourceDataHolder = getResourceDataHolder(matchedChildPath, resourceDataHolder.getSdkId(),
						resourceDataHolder.getToolChainId());
				if (matchedResourceDataHolder.isDirectory())
				{
					if (isSelected)
						selectedFolders.add(matchedResourceDataHolder);
					else
						selectedFolders.remove(matchedResourceDataHolder);
				}
				else
				{
					handleFileSelection(matchedResourceDataHolder, isSelected);
				}
			}
		}

		private void handleFileSelection(SdkResourceDataHolder resourceDataHolder, boolean isSelected)
		{
			if (isSelected)
				addSelectedFile(resourceDataHolder);
			else
				removeSelectedFile(resourceDataHolder);
		}

		private void removeSelectedFile(SdkResourceDataHolder resourceDataHolder)
		{
			selectedFiles.remove(resourceDataHolder);
		}
	}

	/**
	 * Editing support for the copy column: marks selected files for copying by adding them to
	 * resourcesToCopy. Copy marks are kept apart from selection, and getChecked only turns a copy
	 * mark into a flag on resources that are also selected.
	 */
	class CopyColumnEditingSupport extends EditingSupport
	{
		private final CheckboxCellEditor editor = new CheckboxCellEditor();

		public CopyColumnEditingSupport(ColumnViewer viewer)
		{
			super(viewer);
		}

		@Override
		protected CellEditor getCellEditor(Object element)
		{
			return editor;
		}

		/**
		 * Copy edits are allowed only on editable controls and only on files that are currently
		 * selected; folders and unselected files keep the cell read-only.
		 */
		@Override
		protected boolean canEdit(Object element)
		{
			if (!isEditable)
				return false;

			if (element instanceof SdkResourceDataHolder)
			{
				SdkResourceDataHolder resourceDataHolder = (SdkResourceDataHolder)element;
				if (!resourceDataHolder.isDirectory() && isFileSelected(resourceDataHolder))
					return true;
			}

			return false;
		}

		@Override
		protected Boolean getValue(Object element)
		{
			if (element instanceof SdkResourceDataHolder)
			{
				if (isResourceCopied((SdkResourceDataHolder)element))
					return true;
			}

			return false;
		}

		/**
		 * The mark is added or removed without checking selection again, since canEdit already
		 * limits edits to selected files.
		 */
		@Override
		protected void setValue(Object element, Object value)
		{
			if (element instanceof SdkResourceDataHolder)
			{
				SdkResourceDataHolder resourceDataHolder = (SdkResourceDataHolder)element;
				boolean copy = (Boolean)value;
				if (copy)
					resourcesToCopy.add(resourceDataHolder);
				else
					resourcesToCopy.remove(resourceDataHolder);
			}
			getViewer().refresh();
		}
	}

	/**
	 * Shared workbench images are fetched when the class loads, so the class needs a running
	 * workbench. The add image shows a cell that is both selected and editable; the remove image
	 * shows a cell that is selected but not editable, or editable but not selected.
	 */
	protected static final Image SELECTED_DISABLED_IMAGE = PlatformUI.getWorkbench().getSharedImages().getImage("IMG_ELCL_REMOVE");
	protected static final Image SELECTED_ENABLED_IMAGE = PlatformUI.getWorkbench().getSharedImages().getImage("IMG_OBJ_ADD");
	protected static final Image WARNING_IMAGE = PlatformUI.getWorkbench().getSharedImages().getImage("IMG_OBJS_WARN_TSK");

	private static final Image FOLDER_IMAGE = PlatformUI.getWorkbench().getSharedImages().getImage("IMG_OBJ_FOLDER");
	private static final Image FILE_IMAGE = PlatformUI.getWorkbench().getSharedImages().getImage("IMG_OBJ_FILE");

	/* Menu actions */
	private static final int SELECT_ALL_MENUITEM_ID = 1;
	/**
	 * IDs set on the context menu items and dispatched by switchSelection; SELECT_NONE is visible
	 * to subclasses so they can handle it too.
	 */
	protected static final int SELECT_NONE_MENUITEM_ID = 2;
	private static final int COPY_ALL_MENUITEM_ID = 3;
	private static final int COPY_NONE_MENUITEM_ID = 4;
	/* Menu actions */

	private static final String TREE_KEY = "TREE_";
	/**
	 * SDK id given to holders when the input carries no model SDK, so equality and matching still
	 * work with a non-null id.
	 */
	private static final String PANTOM_SDK_ID = "sdk_id";

	protected boolean isEditable;
	protected TreeViewer viewer;
	/**
	 * Stored resource choices per SDK id, read from the model SDK when an existing SDK is opened.
	 * In read-only mode the walk keeps only files whose path is in this store.
	 */
	protected Map<String, List<SdkResourcesHolder>> checkedStore;
	protected ResourceSdkGroup resourceType;
	/**
	 * Filter applied during the walk; a file is kept when it matches either its bare file name or
	 * its full path.
	 */
	private PathMatcher matcher;
	/**
	 * When true, picking a file means picking its whole folder: file cells become read-only, and
	 * loading a stored file selects every matched sibling.
	 */
	private boolean selectSiblings;
	/**
	 * Part of every preference key, so several controls can keep separate expansion states for the
	 * same paths.
	 */
	private String suffix;
	/**
	 * Tool chain columns of the read-only view, in the map's iteration order; null or empty gives
	 * a single copy column instead.
	 */
	private Map<String, ToolChainHolder> toolChainHolders;
	/**
	 * Directory path string mapped to the matched files and folders directly inside it, filled by
	 * retrieveResources. Keys are Path.toString values while lookups use ExtendedPath.toOSString,
	 * so both must yield the same string for a folder to find its children.
	 */
	private Map<String, List<File>> resourcesMap = new LinkedHashMap<>();

	/**
	 * The three selection sets compare holders by path string, SDK id, tool chain id and owning
	 * control, so freshly built holders find the entries made earlier.
	 */
	private Set<SdkResourceDataHolder> resourcesToCopy = new LinkedHashSet<>();
	protected Set<SdkResourceDataHolder> selectedFiles = new LinkedHashSet<>();
	protected Set<SdkResourceDataHolder> selectedFolders = new LinkedHashSet<>();

	/**
	 * Holder for the SDK root path; the SDK row of the tree stands for it in the selection sets,
	 * labels and preference keys.
	 */
	protected SdkResourceDataHolder rootPathDataHolder;
	private SdkResource selectedResource;

	/**
	 * Builds the viewer and its columns at once. addExtraColumns and the content provider factory
	 * are overridable and run during construction, before a subclass's own field initializers have
	 * run.
	 */
	protected AbstractSdkResourceControl(Composite parent, PathMatcher matcher, boolean isEditable, boolean selectSiblings, String suffix,
			Map<String, ToolChainHolder> toolChainHolders)
	{
		this.isEditable = isEditable;
		this.selectSiblings = selectSiblings;
		this.matcher = matcher;
		this.suffix = suffix;
		this.toolChainHolders = toolChainHolders;

		viewer = new TreeViewer(parent, SWT.BORDER | SWT.FULL_SELECTION | SWT.V_SCROLL);
		viewer.getTree().setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));
		viewer.setUseHashlookup(true);
		viewer.setContentProvider(getSourceTreeContentProvider());
		viewer.getTree().setHeaderVisible(true);
		viewer.getTree().setLinesVisible(true);
		addListeners();

		// The select and copy context menu is attached only to editable controls.
		if (isEditable)
			viewer.getTree().setMenu(getMenu(viewer.getTree()));

		addNameColumn();
		addExtraColumns();
	}

	private void addListeners()
	{
		// Each expand or collapse is written to preferences at once, so restore can reapply it the
		// next time input is set.
		viewer.addTreeListener(new ITreeViewerListener()
		{
			@Override
			public void treeExpanded(TreeExpansionEvent event)
			{
				saveTreeItemState(event.getElement(), true);
			}

			@Override
			public void treeCollapsed(TreeExpansionEvent event)
			{
				saveTreeItemState(event.getElement(), false);
			}
		});

		viewer.addSelectionChangedListener(event -> {
			selectedResource = null;
			ISelection selection = event.getSelection();
			if (selection instanceof IStructuredSelection)
			{
				Object firstElement = ((IStructuredSelection)selection).getFirstElement();
				if (firstElement instanceof SdkResourceDataHolder)
				{
					selectedResource = ((SdkResourceDataHolder)firstElement).getResource();
				}
			}
		});
		viewer.getTree().addKeyListener(new KeyAdapter()
		{
			@Override
			public void keyPressed(KeyEvent event)
			{
				if (event.keyCode == 'i' //
						&& (event.stateMask & SWT.CTRL) != 0 //
						&& selectedResource != null)
				{
					ResourceSdkDescriptor resource = selectedResource.getResourceSdkDescriptor(rootPathDataHolder.getSdkId());
					if (resource != null)
						new SdkResourceInfoDialog(Display.getCurrent().getActiveShell(), resource).open();
				}
			}
		});
	}

	private void addNameColumn()
	{
		TreeViewerColumn nameColumn = new TreeViewerColumn(viewer, SWT.NONE);
		nameColumn.getColumn().setText("Name");
		nameColumn.getColumn().setWidth(300);
		nameColumn.setLabelProvider(new NameColumnLabelProvider());
		ColumnViewerToolTipSupport.enableFor(nameColumn.getViewer());
	}

	protected ITreeContentProvider getSourceTreeContentProvider()
	{
		return new SourcesTreeContentProvider();
	}

	protected EditingSupport getSelectColumnEditingSupport()
	{
		return new SelectColumnEditingSupport(viewer);
	}

	protected CellLabelProvider getSelectColumnLabelProvider()
	{
		return new SelectColumnLabelProvider();
	}

	/**
	 * Editable controls get a select and a copy column backed by the editing supports. Read-only
	 * controls get one copy column, or one column per tool chain whose cells
	 * MultiColumnLabelProvider marks for that tool chain id.
	 */
	protected void addExtraColumns()
	{
		if (isEditable)
		{
			TreeViewerColumn selectColumn = new TreeViewerColumn(viewer, SWT.NONE);
			selectColumn.getColumn().setText(Messages.SdKEditDialogAbstractSdkResourceControl_label_select_column);
			selectColumn.getColumn().setWidth(50);
			selectColumn.setLabelProvider(getSelectColumnLabelProvider());
			selectColumn.setEditingSupport(getSelectColumnEditingSupport());

			TreeViewerColumn copyColumn = new TreeViewerColumn(viewer, SWT.NONE);
			copyColumn.getColumn().setText(Messages.SdKEditDialogAbstractSdkResourceControl_label_copy_column);
			copyColumn.getColumn().setWidth(50);
			copyColumn.setLabelProvider(new CopyColumnLabelProvider());
			copyColumn.setEditingSupport(new CopyColumnEditingSupport(viewer));
		}
		else
		{
			if (toolChainHolders == null || toolChainHolders.isEmpty())
			{
				// No tool chains: a single copy column
				TreeViewerColumn c = new TreeViewerColumn(viewer, SWT.NONE);
				c.getColumn().setText(Messages.SdKEditDialogAbstractSdkResourceControl_label_copy_column);
				c.getColumn().setToolTipText(Messages.SdKEditDialogAbstractSdkResourceControl_tooltip_columns);
				c.setLabelProvider(new CopyColumnLabelProvider());
				c.getColumn().pack();
			}
			else
			{
				// Each column is packed to fit its header, since the read-only cells only show
				// icons.
				for (Entry<String, ToolChainHolder> e : toolChainHolders.entrySet())
				{
					TreeViewerColumn c = new TreeViewerColumn(viewer, SWT.NONE);
					ToolChainHolder toolChainHolder = e.getValue();
					c.getColumn().setText(toolChainHolder.getTCAlias());
					c.getColumn().setToolTipText(Messages.SdKEditDialogAbstractSdkResourceControl_tooltip_columns);
					c.setLabelProvider(new MultiColumnLabelProvider(toolChainHolder.getTCId()));
					c.getColumn().pack();
				}
			}
		}
	}

	protected Menu getMenu(final Tree tree)
	{
		final Menu menu = new Menu(tree);

		/* Select actions */
		addItem(menu, tree, Messages.AbstractSdkResourceControl_menu_item_select_all_label, SELECT_ALL_MENUITEM_ID);
		addItem(menu, tree, Messages.AbstractSdkResourceControl_menu_item_select_none_label, SELECT_NONE_MENUITEM_ID);

		new MenuItem(menu, SWT.SEPARATOR);
		/* Copy actions */
		addItem(menu, tree, Messages.AbstractSdkResourceControl_menu_item_copy_all_label, COPY_ALL_MENUITEM_ID);
		addItem(menu, tree, Messages.AbstractSdkResourceControl_menu_item_copy_none_label, COPY_NONE_MENUITEM_ID);

		return menu;
	}

	protected void addItem(Menu menu, Tree tree, String menuItemLabel, int menuItemId)
	{
		MenuItem menuItem = new MenuItem(menu, SWT.NONE);
		menuItem.setText(menuItemLabel);
		menuItem.setID(menuItemId);
		menuItem.addSelectionListener(new SelectionAdapter()
		{
			@Override
			public void widgetSelected(SelectionEvent e)
			{
				switchSelection(tree, menuItemId);
				viewer.refresh();
			}
		});
	}

	/**
	 * Applies a context menu action to the shared sets; the menu item's listener refreshes the
	 * viewer afterwards. An unknown ID changes nothing.
	 */
	protected void switchSelection(Tree tree, int id)
	{
		switch (id)
		{
			case SELECT_ALL_MENUITEM_ID:
				selectAll(tree);
				break;

			// Clearing selection also clears copy marks, since copying is only offered for
			// selected files.
			case SELECT_NONE_MENUITEM_ID:
				selectedFiles.clear();
				selectedFolders.clear();
				resourcesToCopy.clear();
				break;

			case COPY_ALL_MENUITEM_ID:
				copyAll(tree);
				break;

			case COPY_NONE_MENUITEM_ID:
				resourcesToCopy.clear();
				break;
		}
	}

	/**
	 * Builds the preference key from the element: the root path for the SDK row, the module name
	 * for a module node, the path for a resource. For example, suffix "src" and folder /sdk/inc
	 * give "TREE_src_/sdk/inc". Other elements are not stored.
	 */
	private void saveTreeItemState(Object key, boolean state)
	{
		String keyString = null;
		if (key instanceof SdkDataHolder)
			keyString = rootPathDataHolder.getPath().toOSString();
		else if (key instanceof ModuleResources)
			keyString = ((ModuleResources)key).getModuleName();
		else if (key instanceof SdkResourceDataHolder)
			keyString = ((SdkResourceDataHolder)key).getPath().toOSString();
		if (keyString != null)
		{
			IEclipsePreferences prefs = InstanceScope.INSTANCE.getNode("com.ralvelor.s32ds.cle.runtime.sdk");
			prefs.put(TREE_KEY + suffix + '_' + keyString, Boolean.toString(state));
			try
			{
				// Flushing writes the node to its backing store at once; on failure the error is
				// logged and the in-memory value stays.
				prefs.flush();
			}
			catch (BackingStoreException bse)
			{
				SdkUiActivator.getInstance().logError("Unable to save tree item state due error.", bse);
			}
		}
	}

	/**
	 * Reads the state written by saveTreeItemState with the same key scheme. Elements never
	 * toggled count as expanded through the default true; elements that yield no key count as
	 * collapsed.
	 */
	private boolean getTreeItemState(Object key)
	{
		String keyString = null;
		if (key instanceof SdkDataHolder)
			keyString = rootPathDataHolder.getPath().toOSString();
		else if (key instanceof ModuleResources)
			keyString = ((ModuleResources)key).getModuleName();
		else if (key instanceof SdkResourceDataHolder)
			keyString = ((SdkResourceDataHolder)key).getPath().toOSString();
		if (keyString != null)
		{
			IEclipsePreferences prefs = InstanceScope.INSTANCE.getNode("com.ralvelor.s32ds.cle.runtime.sdk");
			return prefs.getBoolean(TREE_KEY + suffix + '_' + keyString, true);
		}
		return false;
	}

	/**
	 * Loads a new input. The root holder is built first because both branches read it. When
	 * editing an existing SDK the stored choices are loaded and the walk covers the completed SDK
	 * paths; in create mode only the root is walked and the selection sets are left as they are.
	 * With isExpand the whole tree is expanded so every TreeItem exists, then restore collapses
	 * items according to the saved state.
	 */
	public void setInput(InputWrapper inputWrapper, boolean isCreateMode, boolean isExpand)
	{
		initSdkDataHolderRoot(inputWrapper);

		if (!isCreateMode)
		{
			initCheckedStore(inputWrapper);
			initInternalData();
		}
		else
		{
			// Create a new SDK project case
			resourcesMap = retrieveResources(rootPathDataHolder.getPath().toOSString(), matcher);
		}
		viewer.setInput(inputWrapper);
		if (isExpand)
		{
			viewer.expandAll();
			restore(viewer.getTree().getItems());
		}
	}

	/**
	 * checkedStore must be set before retrieveResources, because the read-only walk filters
	 * against it. With no model SDK or no resolvable path the store becomes empty and resourcesMap
	 * keeps its previous content.
	 */
	private void initCheckedStore(InputWrapper inputWrapper)
	{
		SdkDataHolder sdkDataHolder = inputWrapper.get();
		ModelSdk sdk = sdkDataHolder.getSdk();
		if (sdk != null)
		{
			Collection<String> completedSdkPaths = getCompletedSdkPaths(sdkDataHolder);
			if (!completedSdkPaths.isEmpty())
			{
				checkedStore = sdk.getResources(resourceType, "all_toolchains");
				resourcesMap = retrieveResources(completedSdkPaths, matcher);
			}
			else
			{
				checkedStore = Collections.emptyMap();
			}
		}
		else
			checkedStore = Collections.emptyMap();
	}

	/**
	 * Without referenced modules the SDK's own root path is used after variable substitution, and
	 * a null substitution result gives no path at all. With modules, each module whose SDK is
	 * loaded contributes its header base path, and modules without an SDK are skipped.
	 */
	private static Collection<String> getCompletedSdkPaths(SdkDataHolder sdkDataHolder)
	{
		Collection<String> completedSdkPaths = new ArrayList<>();
		Set<SdkModule> refModules = sdkDataHolder.getModulesHolder();
		if (refModules.isEmpty())
		{
			String completedSdkPath = SdkManagementUtils.performStringSubstitution(sdkDataHolder.getRootPath(), null);
			// Side effect: when the SDK header's base path differs from the root path, it is
			// overwritten with the raw, unsubstituted root path, so the model matches the path the
			// dialog shows.
			if (!sdkDataHolder.getSdk().getHeader().getBasePath().equals(sdkDataHolder.getRootPath()))
				sdkDataHolder.getSdk().getHeader().setBasePath(sdkDataHolder.getRootPath());
			if (completedSdkPath != null)
				completedSdkPaths.add(completedSdkPath);
		}
		else
		{
			refModules.stream().map(SdkModule::getSdk).filter(Objects::nonNull).map(refSdk -> refSdk.getHeader().getBasePath())
					.forEach(completedSdkPaths::add);
		}
		return completedSdkPaths;
	}

	/**
	 * The root holder takes the tool chain id of the SDK root, or null when there is no model SDK;
	 * its SDK id then falls back to the placeholder id.
	 */
	private void initSdkDataHolderRoot(InputWrapper inputWrapper)
	{
		SdkDataHolder sdkDataHolder = inputWrapper.get();
		String sdkRootToolChainId = null;
		ModelSdk sdk = sdkDataHolder.getSdk();
		if (sdk != null)
			sdkRootToolChainId = sdk.getRoot().getTCId();
		rootPathDataHolder = new SdkResourceDataHolder(getResource(ExtendedPath.fromOSString(sdkDataHolder.getRootPath(), true)),
				sdkDataHolder.getSdkId(), sdkRootToolChainId);
	}

	/**
	 * Rebuilds the three sets from checkedStore, one holder per stored resource carrying the map's
	 * SDK id and the resources holder's tool chain id, so each entry only matches rows with the
	 * same ids.
	 */
	private void initInternalData()
	{
		selectedFolders.clear();
		selectedFiles.clear();
		resourcesToCopy.clear();
		for (Entry<String, List<SdkResourcesHolder>> e : checkedStore.entrySet())
		{
			String sdkId = e.getKey();
			for (SdkResourcesHolder resourcesHolder : e.getValue())
			{
				String toolChainId = resourcesHolder.getToolChainId();
				List<SdkResource> allResources = resourcesHolder.getAllResources();
				for (SdkResource resource : allResources)
				{
					handleResource(resource, sdkId, toolChainId);
				}
			}
		}
	}

	/**
	 * Classifies a stored resource by what is on disk. A directory is selected as a folder; a file
	 * also marks its parent folder selected, then selects either all matched siblings or just
	 * itself. A path that is neither, such as a deleted file, is only recorded as copied when its
	 * copy flag is set.
	 */
	private void handleResource(SdkResource resource, String sdkId, String toolChainId)
	{
		SdkResourceDataHolder resourceDataHolder = new SdkResourceDataHolder(resource, sdkId, toolChainId);
		ExtendedPath path = resourceDataHolder.getPath();
		if (path.isCopy())
			resourcesToCopy.add(resourceDataHolder);
		File f = path.toFile();
		if (f.isDirectory())
		{
			selectedFolders.add(resourceDataHolder);
		}
		else if (f.isFile())
		{
			ExtendedPath parent = getParent(path);
			selectedFolders.add(new SdkResourceDataHolder(getResource(parent), sdkId, toolChainId));
			if (selectSiblings)
				selectSiblingResources(parent, sdkId, toolChainId);
			else
				addSelectedFile(resourceDataHolder);
		}
	}

	/**
	 * Selects every matched child of the parent as recorded in resourcesMap, so it depends on the
	 * walk having filled the map before.
	 */
	private void selectSiblingResources(ExtendedPath parent, String sdkId, String toolChainId)
	{
		for (ExtendedPath matchedChildPath : getMatchedChildrenPath(parent.toOSString()))
		{
			SdkResourceDataHolder childResourceDataHolder = new SdkResourceDataHolder(getResource(matchedChildPath), sdkId, toolChainId);
			if (childResourceDataHolder.isDirectory())
				selectedFolders.add(childResourceDataHolder);
			else
				addSelectedFile(childResourceDataHolder);
		}
	}

	/**
	 * Walks TreeItems depth-first; it only reaches items that already exist, which is why setInput
	 * expands everything first.
	 */
	private void restore(final TreeItem[] items)
	{
		for (TreeItem it : items)
		{
			it.setExpanded(getTreeItemState(it.getData()));
			restore(it.getItems());
		}
	}

	/**
	 * Drops the last segment and treats the result as a directory path: /sdk/src/a.c gives
	 * /sdk/src.
	 */
	private static ExtendedPath getParent(ExtendedPath p)
	{
		return ExtendedPath.fromOSString(p.removeLastSegments(1).toOSString(), true);
	}

	/**
	 * Only editable controls can report choices; otherwise an IllegalAccessError is thrown. Folder
	 * and file resources are merged, with resources equal under SdkResource equality kept once.
	 * Each one's path copy flag is then set in place: true when a copy-marked resource has an
	 * equal path, false otherwise. The result holds all of them under a single null key.
	 */
	public Map<String, Set<SdkResource>> getChecked()
	{
		if (!isEditable)
			throw new IllegalAccessError("Bad access !");
		Set<SdkResource> selectedResources = new LinkedHashSet<>();
		selectedFolders.stream().map(SdkResourceDataHolder::getResource).forEach(selectedResources::add);
		selectedFiles.stream().map(SdkResourceDataHolder::getResource).forEach(selectedResources::add);
		Set<SdkResource> copiedResources = resourcesToCopy.stream().map(SdkResourceDataHolder::getResource).collect(Collectors.toSet());
		selectedResources
		.forEach(resource -> resource.getPath()
				.setCopy(copiedResources.stream().anyMatch(copiedResource -> resource.getPath().equals(copiedResource.getPath()))));
		Map<String, Set<SdkResource>> checkedResources = new LinkedHashMap<>();
		checkedResources.put(null, selectedResources);
		return checkedResources;
	}

	public void clearSelected()
	{
		selectedFiles.clear();
		selectedFolders.clear();
	}

	/**
	 * Does nothing when no file is selected. Otherwise the copy marks are rebuilt from scratch,
	 * and expandAll makes the viewer create every TreeItem so the walk also sees files in
	 * collapsed folders.
	 */
	private void copyAll(Tree tree)
	{
		if (selectedFiles.isEmpty())
			return;
		resourcesToCopy.clear();
		viewer.expandAll();
		copyItems(tree.getItems());
	}

	/**
	 * Marks every selected file row. Rows are reached through TreeItem data, so only elements
	 * present in the tree are considered.
	 */
	private void copyItems(TreeItem[] treeItems)
	{
		for (TreeItem treeItem : treeItems)
		{
			Object data = treeItem.getData();
			if (data instanceof SdkResourceDataHolder)
			{
				SdkResourceDataHolder resourceDataHolder = (SdkResourceDataHolder)data;
				if (isFileSelected(resourceDataHolder))
				{
					resourcesToCopy.add(resourceDataHolder);
				}
			}
			copyItems(treeItem.getItems());
		}
	}

	/**
	 * Only selectedFiles is cleared, so folder selections accumulate. Expanding first creates
	 * items for every row.
	 */
	private void selectAll(Tree tree)
	{
		selectedFiles.clear();
		viewer.expandAll();
		selectItems(tree.getItems());
	}

	private void selectItems(TreeItem[] treeItems)
	{
		for (TreeItem treeItem : treeItems)
		{
			Object data = treeItem.getData();
			SdkResourceDataHolder resourceDataHolder = null;
			// The SDK row maps to the root holder. Module nodes are not selectable themselves, but
			// their children are still visited.
			if (data instanceof SdkDataHolder)
				resourceDataHolder = rootPathDataHolder;
			else if (data instanceof SdkResourceDataHolder)
				resourceDataHolder = (SdkResourceDataHolder)data;

			if (resourceDataHolder != null)
			{
				if (resourceDataHolder.isDirectory())
					selectedFolders.add(resourceDataHolder);
				else
					addSelectedFile(resourceDataHolder);
			}

			selectItems(treeItem.getItems());
		}
	}

	private void addSelectedFile(SdkResourceDataHolder resource)
	{
		selectedFiles.add(resource);
	}

	private boolean isResourceCopied(SdkResourceDataHolder resourceDataHolder)
	{
		return resourcesToCopy.contains(resourceDataHolder);
	}

	protected boolean isFileSelected(SdkResourceDataHolder resourceDataHolder)
	{
		return selectedFiles.contains(resourceDataHolder);
	}

	protected boolean isFolderSelected(SdkResourceDataHolder resourceDataHolder)
	{
		return selectedFolders.contains(resourceDataHolder);
	}

	protected SdkResourceDataHolder getResourceDataHolder(ExtendedPath path, String sdkId, String toolChainId)
	{
		return new SdkResourceDataHolder(getResource(path), sdkId, toolChainId);
	}

	protected SdkResource getResource(ExtendedPath path)
	{
		// hook for subclasses
		return null;
	}

	/**
	 * A folder counts as selectable when the walk found at least one matched entry directly inside
	 * it.
	 */
	protected boolean isDirectorySelectable(SdkResourceDataHolder directory)
	{
		return !getMatchedChildrenPath(directory.getPath().toOSString()).isEmpty();
	}

	protected List<SdkResourceDataHolder> getMatchedSelectableFolders(SdkResourceDataHolder parentPathResource)
	{
		// hook for subclasses
		return Collections.emptyList();
	}

	/**
	 * Wraps a holder so the viewer input is an InputWrapper, the top-level element the content
	 * provider expects.
	 */
	public static InputWrapper wrap(final SdkDataHolder input)
	{
		return () -> input;
	}

	private Map<String, List<File>> retrieveResources(String completedSdkPath, PathMatcher pathMatcher)
	{
		return retrieveResources(Collections.singletonList(completedSdkPath), pathMatcher);
	}

	/**
	 * Walks each path in turn into one map. An IOException ends the walk of that path only: it is
	 * logged, entries already recorded stay, and the next path is walked.
	 */
	private Map<String, List<File>> retrieveResources(Collection<String> completedSdkPaths, PathMatcher pathMatcher)
	{
		Map<String, List<File>> resultMap = new LinkedHashMap<String, List<File>>();

		for (String completedSdkPath : completedSdkPaths)
		{
			final Path startPath = Paths.get(completedSdkPath).normalize();

			try
			{
				Files.walkFileTree(startPath, new SimpleFileVisitor<Path>()
				{
					@Override
					public FileVisitResult visitFile(Path path, BasicFileAttributes ba) throws IOException
					{
						// A file is kept when isPathSelected allows it and the matcher accepts
						// either the bare file name, as name-only patterns need, or the full path.
						if (isPathSelected(path) && (pathMatcher.matches(path.getFileName()) || pathMatcher.matches(path)))
							updateResourcesMap(path);
						return FileVisitResult.CONTINUE;
					}

					@Override
					public FileVisitResult visitFileFailed(Path path, IOException exc) throws IOException
					{
						// An entry that cannot be read is skipped and the walk goes on with the
						// rest.
						return FileVisitResult.SKIP_SUBTREE;
					}

					// Links every folder between the kept file and the start path into the map,
					// then adds the file under its own folder. For start /sdk and file
					// /sdk/a/b/x.c, /sdk gets /sdk/a, /sdk/a gets /sdk/a/b and /sdk/a/b gets x.c;
					// the loop stops when the next parent equals /, the start path's parent. Each
					// further file in /sdk/a/b appends /sdk/a/b again, so the lists can hold
					// repeats.
					private void updateResourcesMap(Path path)
					{
						Path parentPath = path.getParent();
						Path childPath = parentPath;
						Path superParent = parentPath.getParent();
						while (!superParent.equals(startPath.getParent()))
						{
							resultMap.computeIfAbsent(superParent.toString(), s -> new ArrayList<>()).add(childPath.toFile());
							childPath = superParent;
							superParent = superParent.getParent();
						}
						String parentPathString = parentPath.toString();
						resultMap.computeIfAbsent(parentPathString, s -> new ArrayList<>()).add(path.toFile());
					}

					// Editable controls keep every file. Read-only controls keep only files whose
					// path string equals the path of a stored resource of resourceType in
					// checkedStore.
					private boolean isPathSelected(Path pathToCheck)
					{
						if (isEditable)
							return true;
						if (checkedStore.entrySet().stream().flatMap(entry -> entry.getValue().stream())
								.flatMap(resourceHolder -> resourceHolder.getResourceByType(resourceType).stream())
								.map(resource -> resource.getPath().toOSString()).anyMatch(resourcePath -> pathToCheck.toString().equals(resourcePath)))
						{
							return true;
						}
						return false;
					}
				});
			}
			catch (IOException ioe)
			{
				SdkUiActivator.getInstance().logError(NLS.bind("Fail resources retrieval on path {0}", startPath), ioe);
			}
		}
		return resultMap;
	}

	/**
	 * Converts the recorded children of a folder into ExtendedPaths, flagging directories from the
	 * disk. An unknown folder gives an empty list, and repeats in resourcesMap stay in the result.
	 */
	private Collection<ExtendedPath> getMatchedChildrenPath(String parentPath)
	{
		Collection<File> matchedFiles = resourcesMap.getOrDefault(parentPath, Collections.emptyList());
		return matchedFiles.stream().map(file -> ExtendedPath.fromOSString(file.getPath(), file.isDirectory())).collect(Collectors.toList());
	}

	/**
	 * Supplies the tree levels: the input wrapper, then the single SDK row, then either one node
	 * per referenced module or the root's matched children, then the matched children of each
	 * folder.
	 */
	protected class SourcesTreeContentProvider implements ITreeContentProvider
	{
		@Override
		public boolean hasChildren(Object element)
		{
			// hasChildren computes the full child array, so every check reads resourcesMap and
			// builds holders.
			if (getChildren(element).length > 0)
				return true;
			return false;
		}

		/**
		 * Only SdkResource elements get a parent, looked up through getResource; for every other
		 * element type null is returned.
		 */
		@Override
		public Object getParent(Object element)
		{
			if (element instanceof SdkResource)
			{
				ExtendedPath path = ((SdkResource)element).getPath();
				Path p = Paths.get(path.toOSString());
				Path parent = p.getParent();
				return parent == null ? null : getResource(ExtendedPath.fromOSString(parent.toFile().getAbsolutePath(), true));
			}
			return null;
		}

		@Override
		public Object[] getElements(Object inputElement)
		{
			return getChildren(inputElement);
		}

		/**
		 * A wait cursor is shown while the children are built and reset afterwards. Unknown
		 * element types get an empty array.
		 */
		@Override
		public Object[] getChildren(Object parentElement)
		{
			Shell shell = viewer.getControl().getShell();
			shell.setCursor(shell.getDisplay().getSystemCursor(SWT.CURSOR_WAIT));

			Object[] result = new Object[0];
			if (parentElement instanceof InputWrapper)
				result = new SdkDataHolder[] { ((InputWrapper)parentElement).get() };
			else if (parentElement instanceof SdkDataHolder)
				result = getModulesResources((SdkDataHolder)parentElement);
			else if (parentElement instanceof ModuleResources)
				result = getMatchedModuleResources((ModuleResources)parentElement).toArray(new SdkResourceDataHolder[] {});
			else if (parentElement instanceof SdkResourceDataHolder)
				result = getMatchedChildResources((SdkResourceDataHolder)parentElement).toArray(new SdkResourceDataHolder[] {});

			shell.setCursor(null);
			return result;
		}

		/**
		 * A module node shows the matched children of the module's base path, keeping folders and
		 * only those files listed among the module's resources. Matching uses holder equality, so
		 * the ids must agree: both sides carry the referenced SDK id and a null tool chain id.
		 */
		private Set<SdkResourceDataHolder> getMatchedModuleResources(ModuleResources moduleResources)
		{
			Set<SdkResourceDataHolder> result = new LinkedHashSet<>();
			getMatchedChildResources(moduleResources.getRootPathResource()).stream()
			.filter(resource -> resource.isDirectory() || moduleResources.containsResource(resource)).forEach(result::add);
			return result;
		}

		/**
		 * Modules whose SDK is not loaded are left out. Without any modules, the root's matched
		 * children appear directly under the SDK row.
		 */
		protected Object[] getModulesResources(SdkDataHolder sdkDataHolder)
		{
			Set<Object> result = new LinkedHashSet<>();
			Set<SdkModule> refModules = sdkDataHolder.getModulesHolder();
			if (!refModules.isEmpty())
			{
				for (SdkModule refModule : refModules)
				{
					ModelSdk refSdk = refModule.getSdk();
					if (refSdk == null)
						continue;
					result.add(getModuleResources(refModule.getName(), refSdk));
				}
			}
			else
			{
				result.addAll(getMatchedChildResources(rootPathDataHolder));
			}
			return result.toArray();
		}

		/**
		 * Editable controls first add the subclass's extra folders, then the matched entries
		 * sorted by the comparator. The set drops entries equal to ones already added, which also
		 * removes repeats from resourcesMap. Children carry the parent's SDK id and tool chain id.
		 */
		protected Set<SdkResourceDataHolder> getMatchedChildResources(SdkResourceDataHolder parentDirectory)
		{
			Set<SdkResourceDataHolder> result = new LinkedHashSet<>();
			if (isEditable)
				result.addAll(getMatchedSelectableFolders(parentDirectory));
			String sdkId = parentDirectory.getSdkId();
			String toolChainId = parentDirectory.getToolChainId();
			Collection<File> matchedFiles = resourcesMap.getOrDefault(parentDirectory.getPath().toOSString(), Collections.emptyList());
			matchedFiles.stream().map(file -> ExtendedPath.fromOSString(file.getPath(), file.isDirectory())).sorted(getResourceComparator())
			.map(path -> new SdkResourceDataHolder(getResource(path), sdkId, toolChainId)).forEach(result::add);
			return result;

		}

		/**
		 * Directories sort before files, and entries of the same kind sort by absolute path
		 * string. For example, folder /sdk/inc comes first, then /sdk/a.c, then /sdk/b.c.
		 */
		private Comparator<? super ExtendedPath> getResourceComparator()
		{
			return (o1, o2) -> {
				File o1File = o1.toFile();
				File o2File = o2.toFile();
				// The XOR is true only when exactly one of the two is a directory.
				if (o1File.isDirectory() ^ o2File.isDirectory())
					return o1File.isDirectory() ? -1 : 1;
				else
					return o1File.getAbsolutePath().compareTo(o2File.getAbsolutePath());
			};
		}
	}

	/**
	 * Builds a module node for a referenced SDK, using its base path as the root holder and its
	 * resources of resourceType as the contents, all with the referenced SDK id and no tool chain
	 * id. A new node is built on every call.
	 */
	protected ModuleResources getModuleResources(String refModuleName, ModelSdk refSdk)
	{
		String refSdkId = refSdk.getHeader().getId();
		SdkResourceDataHolder refSdkFolder = new SdkResourceDataHolder(getResource(ExtendedPath.fromOSString(refSdk.getHeader().getBasePath(), true)),
				refSdkId, null);
		List<SdkResourceDataHolder> refSdkResources = new ArrayList<>();
		refSdk.getRoot().getResourceByType(resourceType).stream().map(r -> new SdkResourceDataHolder(r, refSdkId, null)).forEach(refSdkResources::add);
		return new ModuleResources(refModuleName, refSdkFolder, refSdkResources);
	}

	protected class ModuleResources
	{
		private String moduleName;
		private SdkResourceDataHolder rootPath;
		private List<SdkResourceDataHolder> resources;

		protected ModuleResources(String moduleName, SdkResourceDataHolder rootPath, List<SdkResourceDataHolder> resources)
		{
			this.moduleName = moduleName;
			this.rootPath = rootPath;
			this.resources = resources;
		}

		protected String getModuleName()
		{
			return moduleName;
		}

		protected SdkResourceDataHolder getRootPathResource()
		{
			return rootPath;
		}

		protected List<SdkResourceDataHolder> getResources()
		{
			// A null list reads as empty, so containment checks work on it too.
			return resources != null ? resources : Collections.emptyList();
		}

		protected boolean containsResource(SdkResourceDataHolder resourceDataHolder)
		{
			return getResources().contains(resourceDataHolder);
		}

		protected boolean containsResourceWithPath(ExtendedPath path)
		{
			// Compares by path only, ignoring SDK and tool chain ids, so it finds the same file
			// whatever module it was read from.
			return getResources().stream().anyMatch(rdh -> rdh.getPath().equals(path));
		}
	}

	/**
	 * Labels the name column with folder or file icons and names. A selected file whose path
	 * belongs to more than one referenced module gets a warning icon and tooltip instead.
	 */
	class NameColumnLabelProvider extends ColumnLabelProvider
	{
		@Override
		public Image getImage(Object element)
		{
			if (!isResourcePathDuplicated(element))
			{
				if (element instanceof SdkDataHolder || //
						element instanceof ModuleResources)
					return FOLDER_IMAGE;
				else if (element instanceof SdkResourceDataHolder)
					return ((SdkResourceDataHolder)element).isDirectory() ? FOLDER_IMAGE : FILE_IMAGE;
				else
					return super.getImage(element);
			}
			return WARNING_IMAGE;
		}

		@Override
		public String getToolTipText(Object element)
		{
			return isResourcePathDuplicated(element) ? Messages.SdKEditDialogAbstractSdkResourceControl_tooltip_duplicated_resource
					: super.getToolTipText(element);

		}

		@Override
		public boolean useNativeToolTip(Object object)
		{
			return true;
		}

		@Override
		public String getText(Object element)
		{
			if (element instanceof SdkDataHolder)
			{
				ExtendedPath rootPath = rootPathDataHolder.getPath();
				String sdkFolderName = rootPath.lastSegment();
				// A path with no last segment, such as a filesystem root, is shown in full.
				return sdkFolderName != null ? sdkFolderName : rootPath.toOSString();
			}
			else if (element instanceof ModuleResources)
			{
				return ((ModuleResources)element).getModuleName();
			}
			else if (element instanceof SdkResourceDataHolder)
			{
				return ((SdkResourceDataHolder)element).getPath().lastSegment();
			}
			return super.getText(element);
		}

		/**
		 * Only selected files are checked. The loop counts referenced modules whose resources
		 * contain the same path and stops once a second one is found. With zero or one match, no
		 * SDK, or no modules holder, the answer is false.
		 */
		private boolean isResourcePathDuplicated(Object element)
		{
			if (element instanceof SdkResourceDataHolder)
			{
				SdkResourceDataHolder resource = (SdkResourceDataHolder)element;
				if (!isFileSelected(resource))
					return false;

				// The cast assumes the viewer input was set through setInput as an InputWrapper.
				ModelSdk sdk = ((InputWrapper)getInput()).get().getSdk();
				if (sdk == null)
					return false;

				SdkModulesHolder modulesHolder = sdk.getModules();
				if (modulesHolder == null)
					return false;
				int resourceCounter = 0;
				for (SdkModule refModule : modulesHolder.getRefModules())
				{
					ModelSdk refSdk = refModule.getSdk();
					if (refSdk == null)
						continue;
					if (getModuleResources(refModule.getName(), refSdk).containsResourceWithPath(resource.getPath()))
						resourceCounter++;
					if (resourceCounter > 1)
						return true;
				}
			}
			return false;
		}
	}

	/**
	 * Renders the select column as an icon that combines the selected and editable states;
	 * getImage gives the mapping.
	 */
	class SelectColumnLabelProvider extends CellLabelProvider
	{
		@Override
		public void update(ViewerCell cell)
		{
			Object element = cell.getElement();

			boolean isCellEditable = false;
			boolean isCellSelected = false;

			if (element instanceof SdkDataHolder)
			{
				// The SDK row is editable only when the root path is non-empty and has matched
				// children.
				isCellEditable = !rootPathDataHolder.getPath().isEmpty() && isDirectorySelectable(rootPathDataHolder);
				isCellSelected = isRootDirectoryCellSelected(rootPathDataHolder);
			}

			else if (element instanceof SdkResourceDataHolder)
			{
				SdkResourceDataHolder resourceDataHolder = (SdkResourceDataHolder)element;
				ExtendedPath path = resourceDataHolder.getPath();

				isCellEditable = !path.isEmpty();
				// The disk decides between folder and file here, not the holder's isDirectory
				// flag.
				if (path.toFile().isDirectory())
				{
					isCellSelected = isFolderSelected(resourceDataHolder);
					isCellEditable &= isDirectorySelectable(resourceDataHolder);
				}
				else
					isCellSelected = isFileSelected(resourceDataHolder);
			}

			cell.setImage(getImage(isCellSelected, isCellEditable));
		}

		/**
		 * The root counts as selected only when its folder entry exists and at least one file is
		 * selected, so a ticked root with no file picked shows as unselected.
		 */
		protected boolean isRootDirectoryCellSelected(SdkResourceDataHolder resourceDataHolder)
		{
			if (isFolderSelected(resourceDataHolder))
			{
				if (!selectedFiles.isEmpty())
					return true;
			}
			return false;
		}

		/**
		 * Selected and editable gives the add image. Selected but not editable, or editable but
		 * not selected, gives the remove image. Neither gives no image.
		 */
		private Image getImage(boolean isCellSelected, boolean isCellEditable)
		{
			if (isCellSelected)
				return isCellEditable ? SELECTED_ENABLED_IMAGE : SELECTED_DISABLED_IMAGE;
			return isCellEditable ? SELECTED_DISABLED_IMAGE : null;
		}
	}

	class CopyColumnLabelProvider extends CellLabelProvider
	{
		@Override
		public void update(ViewerCell cell)
		{
			Object element = cell.getElement();

			if (element instanceof SdkResourceDataHolder)
				cell.setImage(getImage((SdkResourceDataHolder)element));
		}

		private Image getImage(SdkResourceDataHolder resourceDataHolder)
		{
			// Folders never count as selected here, so a copy-marked folder row gets the remove
			// image and an unmarked one gets none.
			boolean isFileSelected = !resourceDataHolder.isDirectory() && isFileSelected(resourceDataHolder);

			if (isResourceCopied(resourceDataHolder))
				return isFileSelected ? SELECTED_ENABLED_IMAGE : SELECTED_DISABLED_IMAGE;

			return isFileSelected ? SELECTED_DISABLED_IMAGE : null;
		}
	}

	/**
	 * One instance serves each tool chain column in the read-only view. A cell shows whether the
	 * row is marked in selectedFiles and resourcesToCopy for this column's tool chain.
	 */
	class MultiColumnLabelProvider extends CellLabelProvider
	{
		private String toolChainId;

		public MultiColumnLabelProvider(String toolChainId)
		{
			this.toolChainId = toolChainId;
		}

		@Override
		public void update(ViewerCell cell)
		{
			Object element = cell.getElement();

			if (element instanceof SdkResourceDataHolder)
			{
				SdkResourceDataHolder resource = (SdkResourceDataHolder)element;
				// When the map has no entry under this id the holder is null, and matching then
				// accepts only stored entries without a tool chain id.
				ToolChainHolder toolChainHolder = toolChainHolders.get(toolChainId);

				boolean isResourceCopied = isResourceCopied(resource, toolChainHolder, resource.getSdkId());
				boolean isResourceSelected = isResourceSelected(resource, toolChainHolder, resource.getSdkId());
				boolean isCellEditable = !resource.isDirectory() && isResourceSelected;

				cell.setImage(getImage(isResourceCopied, isCellEditable));
			}
		}

		private boolean isResourceCopied(SdkResourceDataHolder resource, ToolChainHolder toolChainHolder, String sdkId)
		{
			return isResourceMarked(resource, toolChainHolder, sdkId, resourcesToCopy);
		}

		private boolean isResourceSelected(SdkResourceDataHolder resource, ToolChainHolder toolChainHolder, String sdkId)
		{
			return isResourceMarked(resource, toolChainHolder, sdkId, selectedFiles);
		}

		private boolean isResourceMarked(SdkResourceDataHolder resource, ToolChainHolder toolChainHolder, String sdkId,
				Set<SdkResourceDataHolder> resources)
		{
			// The tool chain to match is null when there is no holder or the stored entry has
			// none; otherwise it is this column's id. A stored entry with tool chain "gcc" matches
			// only the "gcc" column, while an entry with a null tool chain matches every column.
			return resources.stream().anyMatch(rdh -> (rdh.isMatched(resource.getResource(), sdkId, //
					toolChainHolder == null || rdh.getToolChainId() == null ? null : toolChainHolder.getTCId())));
		}

		private Image getImage(boolean isResourceCopied, boolean isCellEditable)
		{
			if (isResourceCopied)
				return isCellEditable ? SELECTED_ENABLED_IMAGE : SELECTED_DISABLED_IMAGE;

			return isCellEditable ? SELECTED_DISABLED_IMAGE : null;
		}
	}

	/**
	 * Input of the control: the model SDK, which may be null, and its root path, which must not be
	 * null.
	 */
	public static class SdkDataHolder
	{
		private String rootPath;
		private ModelSdk sdk;

		public SdkDataHolder(ModelSdk sdk, String rootPath)
		{
			this.sdk = sdk;
			this.rootPath = Objects.requireNonNull(rootPath);
		}

		String getRootPath()
		{
			return rootPath;
		}

		ModelSdk getSdk()
		{
			return sdk;
		}

		String getSdkId()
		{
			// Falls back to the placeholder id when there is no model SDK.
			return sdk != null ? sdk.getHeader().getId() : PANTOM_SDK_ID;
		}

		Set<SdkModule> getModulesHolder()
		{
			if (sdk != null)
			{
				SdkModulesHolder modulesHolder = sdk.getModules();
				return modulesHolder != null ? modulesHolder.getRefModules() : Collections.emptySet();
			}
			return Collections.emptySet();
		}
	}

	/**
	 * A resource in the tree together with the SDK id and tool chain id it belongs to; the same
	 * path under different ids gives distinct entries.
	 */
	class SdkResourceDataHolder
	{
		private SdkResource resource;
		private String sdkId;
		private String toolChainId;

		protected SdkResourceDataHolder(SdkResource resource, String sdkId, String toolChainId)
		{
			this.resource = resource;
			this.sdkId = sdkId;
			this.toolChainId = toolChainId;
		}

		protected SdkResource getResource()
		{
			return resource;
		}

		protected String getSdkId()
		{
			return sdkId;
		}

		protected String getToolChainId()
		{
			return toolChainId;
		}

		/**
		 * Looser than equals: the paths are compared as ExtendedPaths rather than as strings, and
		 * the owning control is ignored. A null tool chain id matches only a null one.
		 */
		private boolean isMatched(SdkResource resourceToMatch, String sdkIdToMatch, String toolChainIdToMatch)
		{
			if (!resource.getPath().equals(resourceToMatch.getPath()))
				return false;

			if (!sdkId.equals(sdkIdToMatch))
				return false;

			if (toolChainId == null)
			{
				if (toolChainIdToMatch == null)
					return true;
			}
			else
			{
				if (toolChainId.equals(toolChainIdToMatch))
					return true;
			}

			return false;
		}

		/**
		 * Hashes the same fields that equals compares, with the path as its OS string, so equal
		 * holders share a hash.
		 */
		@Override
		public int hashCode()
		{
			final int prime = 31;
			int result = 1;
			result = prime * result + getOuterType().hashCode();
			result = prime * result + ((resource == null) ? 0 : resource.getPath().toOSString().hashCode());
			result = prime * result + ((sdkId == null) ? 0 : sdkId.hashCode());
			result = prime * result + ((toolChainId == null) ? 0 : toolChainId.hashCode());
			return result;
		}

		/**
		 * Two holders are equal when they belong to the same control and have the same path
		 * string, SDK id and tool chain id. The SdkResource objects themselves are not compared,
		 * so holders built from separate getResource calls still match.
		 */
		@Override
		public boolean equals(Object obj)
		{
			if (this == obj)
				return true;
			if (!(obj instanceof SdkResourceDataHolder))
				return false;

			SdkResourceDataHolder other = (SdkResourceDataHolder)obj;
			if (!getOuterType().equals(other.getOuterType()))
				return false;
			if (resource == null)
			{
				if (other.resource != null)
					return false;
			}
			else if (!resource.getPath().toOSString().equals(other.getResource().getPath().toOSString()))
				return false;
			if (sdkId == null)
			{
				if (other.getSdkId() != null)
					return false;
			}
			else if (!sdkId.equals(other.getSdkId()))
				return false;
			if (toolChainId == null)
			{
				if (other.getToolChainId() != null)
					return false;
			}
			else if (!toolChainId.equals(other.getToolChainId()))
				return false;
			return true;
		}

		protected ExtendedPath getPath()
		{
			return resource.getPath();
		}

		protected boolean isDirectory()
		{
			return resource.isDirectory();
		}

		private AbstractSdkResourceControl getOuterType()
		{
			return AbstractSdkResourceControl.this;
		}

		@Override
		public String toString()
		{
			// Gives text such as "/sdk/src/a.c [sdk_id | null]".
			return new StringBuilder(getPath().toString()).append(" [").append(sdkId).append(" | ").append(toolChainId).append("]").toString();
		}
	}

	/**
	 * Returns whatever setInput last passed to the viewer, normally the InputWrapper.
	 */
	public Object getInput()
	{
		return viewer.getInput();
	}

	/**
	 * Top-level input element; wrap creates one around a fixed SdkDataHolder.
	 */
	public static interface InputWrapper
	{
		SdkDataHolder get();
	}

}
