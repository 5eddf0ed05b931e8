/*
 * Shows an SDK's header files and folders in a tree, with an extra checkbox column that marks
 * which selected headers are also include files. The marked entries live in selectedIncludeFiles.
 * setInput loads them from the SDK model, the checkbox editor and the include-all/include-none
 * menu items change them, and getIncludeFiles hands them out. An entry can only be ticked while
 * its file is also chosen in the inherited select column. Folders count as selectable here even
 * when they hold no files directly. Ticking a folder in the select column also selects its empty
 * subfolders.
 */
package com.ralvelor.s32ds.cle.cdt.sdk.internal.ui.edit.model.control;

import com.ralvelor.s32ds.cle.cdt.sdk.core.utils.SdkManagementUtils;
import com.ralvelor.s32ds.cle.cdt.sdk.internal.ui.Messages;
import com.ralvelor.s32ds.cle.cdt.sdk.internal.ui.edit.model.ModelSdk;
import com.ralvelor.s32ds.cle.cdt.sdk.internal.ui.edit.model.ToolChainHolder;
import com.ralvelor.s32ds.cle.cdt.sdk.internal.ui.edit.model.resource.ExtendedPath;
import com.ralvelor.s32ds.cle.cdt.sdk.internal.ui.edit.model.resource.SdkFileResource;
import com.ralvelor.s32ds.cle.cdt.sdk.internal.ui.edit.model.resource.SdkFolderResource;
import com.ralvelor.s32ds.cle.cdt.sdk.internal.ui.edit.model.resource.SdkResource;
import com.ralvelor.s32ds.cle.cdt.sdk.internal.ui.edit.model.resource.SdkResourcesHolder;
import com.ralvelor.s32ds.cle.runtime.sdk.registry.core.resource.ResourceSdkCore;
import com.ralvelor.s32ds.cle.runtime.sdk.registry.resource.ResourceSdkGroup;
import com.ralvelor.s32ds.cle.runtime.sdk.registry.resource.ResourceSdkKind;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.eclipse.core.runtime.Path;
import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.CellLabelProvider;
import org.eclipse.jface.viewers.CheckboxCellEditor;
import org.eclipse.jface.viewers.ColumnViewer;
import org.eclipse.jface.viewers.EditingSupport;
import org.eclipse.jface.viewers.TreeViewerColumn;
import org.eclipse.jface.viewers.ViewerCell;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.MenuItem;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeItem;

public class HeaderResourcesControl extends AbstractSdkResourceControl {

	/**
	 * Passed to the base constructor as this viewer's suffix.
	 */
	public static final String HEADERS_SUFFIX = "H";
	/**
	 * Menu ids handed to addItem in getMenu and matched again in switchSelection.
	 */
	private static final int INCLUDE_ALL_MENUITEM_ID = 5;
	private static final int INCLUDE_NONE_MENUITEM_ID = 6;

	/**
	 * Checkbox editor for the include-files column; ticking or unticking a row adds or removes its
	 * include-file counterpart in selectedIncludeFiles.
	 */
	private class IncludeFilesColumnEditingSupport extends EditingSupport {

		private final CheckboxCellEditor editor = new CheckboxCellEditor();

		public IncludeFilesColumnEditingSupport(ColumnViewer viewer) {
			super(viewer);
		}

		@Override
		protected CellEditor getCellEditor(Object element) {
			return editor;
		}

		/**
		 * Only a file row can be edited, only when the control is editable, and only while that
		 * file is chosen in the select column; directories never get an include tick.
		 */
		@Override
		protected boolean canEdit(Object element) {
			if (isEditable && element instanceof SdkResourceDataHolder) {
				SdkResourceDataHolder resource = (SdkResourceDataHolder) element;
				if (!resource.isDirectory() && isFileSelected(resource))
					return true;
				else
					return false;
			} else {
				return false;
			}
		}

		/**
		 * The checkbox state is matched by path alone, so an entry loaded for another SDK or
		 * toolchain with the same path also shows as ticked.
		 */
		@Override
		protected Boolean getValue(Object element) {
			if (element instanceof SdkResourceDataHolder)
				return isIncludeFilesContainPath(((SdkResourceDataHolder) element).getPath());
			else
				return false;
		}

		@Override
		protected void setValue(Object element, Object value) {
			if (element instanceof SdkResourceDataHolder) {
				// The row's header resource is first turned into an INCLUDE_FILE resource, so the
				// set holds include-file entries rather than the header entries the tree shows.
				SdkResourceDataHolder includeFile = getIncludeFile((SdkResourceDataHolder) element);
				boolean isIncludeFile = (boolean) value;
				if (isIncludeFile)
					addIncludeFile(includeFile);
				else
					removeIncludeFile(includeFile);
				// Refreshes the viewer so the label provider redraws every row's include image
				// from the changed set.
				getViewer().refresh();
			}
		}

		private void removeIncludeFile(SdkResourceDataHolder includeFile) {
			selectedIncludeFiles.remove(includeFile);
		}

	}

	/**
	 * Insertion-ordered, so getIncludeFiles returns the resources in the order they were added.
	 */
	private Set<SdkResourceDataHolder> selectedIncludeFiles = new LinkedHashSet<>();
	/**
	 * Supplies the single key under which getIncludeFiles returns all include files.
	 */
	private ToolChainHolder rootToolChainHolder;

	public HeaderResourcesControl(Composite parent, boolean isEdiatable, Map<String, ToolChainHolder> toolChainHolders,
			ToolChainHolder rootToolChainHolder) {
		super(parent, ResourceSdkCore.headerFilesMatcher, isEdiatable, false, HEADERS_SUFFIX, toolChainHolders);
		this.rootToolChainHolder = rootToolChainHolder;
		resourceType = ResourceSdkGroup.HEADER_RESOURCES;
	}

	@Override
	public void setInput(InputWrapper inputWrapper, boolean isCreateMode, boolean isExpand) {
		super.setInput(inputWrapper, isCreateMode, isExpand);
		SdkDataHolder sdkDataHolder = inputWrapper.get();
		// read the selected include files
		ModelSdk sdk = sdkDataHolder.getSdk();
		// With no SDK in the holder, only the base input is applied and no include files are read.
		if (sdk != null) {
			// The header base path is resolved with string substitution. If it cannot be resolved,
			// or if it differs from the tree's root path, the method returns early and no include
			// files are read.
			String completedSdkPath = SdkManagementUtils.performStringSubstitution(sdk.getHeader().getBasePath(), null);
			if (completedSdkPath == null
					|| !Path.fromOSString(sdkDataHolder.getRootPath()).equals(Path.fromOSString(completedSdkPath)))
				return;
			Map<String, List<SdkResourcesHolder>> checkedIncludeFiles = sdk
					.getResources(ResourceSdkGroup.INCLUDE_FILE_RESOURCES, "all_toolchains");

			// Each stored include resource is wrapped with the SDK id from the map key and the
			// toolchain id of its holder, keeping where it came from.
			for (Map.Entry<String, List<SdkResourcesHolder>> e : checkedIncludeFiles.entrySet()) {
				String sdkId = e.getKey();
				for (SdkResourcesHolder resourcesHolder : e.getValue()) {
					String toolChainId = resourcesHolder.getToolChainId();
					resourcesHolder.getAllResources().stream()
							.map(resource -> new SdkResourceDataHolder(resource, sdkId, toolChainId))
							.forEach(selectedIncludeFiles::add);
				}
			}

		}
	}

	/**
	 * 
	 * @return included header files keyed by the root toolchain id
	 */
	public Map<String, Set<SdkResource>> getIncludeFiles() {
		// Every entry goes under the root toolchain id, whatever toolchain it was loaded with.
		// With nothing ticked, the result still has that one key, mapped to an empty set. A new
		// map is built on every call.
		Set<SdkResource> selectedResources = new LinkedHashSet<>();
		selectedIncludeFiles.stream().map(SdkResourceDataHolder::getResource).forEach(selectedResources::add);
		Map<String, Set<SdkResource>> checkedResources = new LinkedHashMap<>();
		checkedResources.put(rootToolChainHolder.getTCId(), selectedResources);
		return checkedResources;
	}

	@Override
	public void clearSelected() {
		// Clearing the base selection also drops every include tick, since include entries depend
		// on selected files.
		super.clearSelected();
		selectedIncludeFiles.clear();
	}

	@Override
	protected void addExtraColumns() {
		super.addExtraColumns();
		TreeViewerColumn includeFilesColumn = new TreeViewerColumn(viewer, SWT.NONE);
		includeFilesColumn.getColumn().setText(Messages.SdKEditDialogHeaderResourcesControl_label_include_files_column);
		includeFilesColumn.getColumn().setWidth(50);
		includeFilesColumn.setLabelProvider(new IncludeFilesColumnLabelProvider());
		// A read-only control shows the column but gives it no editor.
		if (isEditable)
			includeFilesColumn.setEditingSupport(new IncludeFilesColumnEditingSupport(viewer));
		// Packing after setting the width lets the column fit its header text instead of keeping
		// the fixed 50.
		includeFilesColumn.getColumn().pack();
	}

	@Override
	protected CellLabelProvider getSelectColumnLabelProvider() {
		return new HeaderResourcesControlSelectColumnLabelProvider();
	}

	@Override
	protected EditingSupport getSelectColumnEditingSupport() {
		return new HeaderResourcesControlSelectColumnEditingSupport(viewer);
	}

	@Override
	protected boolean isDirectorySelectable(SdkResourceDataHolder directory) {
		if (super.isDirectorySelectable(directory))
			return true;
		// A folder the base rules reject is still selectable if listing it shows no plain files.
		// An empty folder passes, because noneMatch is true on an empty array. A path that cannot
		// be listed gives null and is rejected.
		File[] listFiles = directory.getPath().toFile().listFiles();
		if (listFiles != null)
			return Arrays.stream(listFiles).noneMatch(File::isFile);
		else
			return false;
	}

	@Override
	protected List<SdkResourceDataHolder> getMatchedSelectableFolders(SdkResourceDataHolder parentDirectory) {
		// Only direct subdirectories are checked, each wrapped with the parent's SDK and toolchain
		// ids and kept if isDirectorySelectable accepts it. An unlistable parent yields an empty
		// list.
		File[] listFiles = parentDirectory.getPath().toFile().listFiles();
		if (listFiles != null) {
			String sdkId = parentDirectory.getSdkId();
			String toolChainId = parentDirectory.getToolChainId();
			return Arrays.stream(listFiles).filter(File::isDirectory)
					.map(dir -> getResourceDataHolder(ExtendedPath.fromOSString(dir.getAbsolutePath(), true), sdkId,
							toolChainId))
					.filter(this::isDirectorySelectable).collect(Collectors.toList());
		} else
			return Collections.emptyList();
	}

	@Override
	protected Menu getMenu(Tree tree) {
		Menu menu = super.getMenu(tree);
		// Separates the two include items from the menu entries added by the base class.
		new MenuItem(menu, SWT.SEPARATOR);

		addItem(menu, tree, Messages.SdKEditDialogHeaderResourcesControl_menuitem_include_all, INCLUDE_ALL_MENUITEM_ID);
		addItem(menu, tree, Messages.SdKEditDialogHeaderResourcesControl_menuitem_include_none, INCLUDE_NONE_MENUITEM_ID);

		return menu;
	}

	@Override
	protected void switchSelection(Tree tree, int id) {
		// The base class handles its own ids first; the cases below only adjust the include set.
		super.switchSelection(tree, id);
		switch (id) {
		// Id 2 empties the include set the same way include-none does.
		case 2:
		case INCLUDE_NONE_MENUITEM_ID:
			selectedIncludeFiles.clear();
			break;
		case INCLUDE_ALL_MENUITEM_ID:
			selectedIncludeFiles.clear();
			// Expanding first makes sure the items of the whole tree exist, so the recursive walk
			// reaches every row.
			viewer.expandAll();
			includeItems(tree.getItems());
			break;
		default:
			break;
		}
	}

	/**
	 * Depth-first walk over the tree items. Each item's data is converted to an include-file entry
	 * and added only if isFileSelected accepts it. Children are visited whether or not the parent
	 * matched.
	 */
	private void includeItems(TreeItem[] treeItems) {
		for (TreeItem treeItem : treeItems) {
			Object data = treeItem.getData();
			if (data instanceof SdkResourceDataHolder) {
				SdkResourceDataHolder includeFile = getIncludeFile((SdkResourceDataHolder) data);
				if (isFileSelected(includeFile)) {
					addIncludeFile(includeFile);
				}
			}
			includeItems(treeItem.getItems());
		}
	}

	/**
	 * Builds an INCLUDE_FILE resource on the same path, keeping the SDK and toolchain ids, so that
	 * rows and stored entries line up by path.
	 */
	private SdkResourceDataHolder getIncludeFile(SdkResourceDataHolder sdkResourceDataHolder) {
		SdkResource includeFile = new SdkFileResource(ResourceSdkKind.INCLUDE_FILE,
				sdkResourceDataHolder.getResource().getPath());
		return new SdkResourceDataHolder(includeFile, sdkResourceDataHolder.getSdkId(),
				sdkResourceDataHolder.getToolChainId());
	}

	private class HeaderResourcesControlSelectColumnLabelProvider extends SelectColumnLabelProvider {

		@Override
		protected boolean isRootDirectoryCellSelected(SdkResourceDataHolder resourceDataHolder) {
			// Root folder rows show as selected from the folder selection, not from file state.
			return isFolderSelected(resourceDataHolder);
		}

	}

	private class HeaderResourcesControlSelectColumnEditingSupport extends SelectColumnEditingSupport {

		public HeaderResourcesControlSelectColumnEditingSupport(ColumnViewer viewer) {
			super(viewer);
		}

		@Override
		protected void handleSubDirectoriesSelection(SdkResourceDataHolder resourceDataHolder, boolean isSelected) {
			// select or deselect all empty sub directories
			File[] subDirectories = resourceDataHolder.getPath().toFile().listFiles(
					file -> file.isDirectory() && (file.listFiles() == null || file.listFiles().length == 0));
			// Subfolders that are empty or cannot be listed are added to or removed from
			// selectedFolders together with the parent. Subfolders that hold anything are left
			// alone.
			if (subDirectories != null) {
				for (File f : subDirectories) {
					SdkResourceDataHolder subDirectory = getResourceDataHolder(
							ExtendedPath.fromOSString(f.getAbsolutePath(), true), resourceDataHolder.getSdkId(),
							resourceDataHolder.getToolChainId());
					if (isSelected) {
						selectedFolders.add(subDirectory);
					} else {
						selectedFolders.remove(subDirectory);
					}
				}
			}
		}
	}

	private class IncludeFilesColumnLabelProvider extends CellLabelProvider {

		@Override
		public void update(ViewerCell cell) {
			Object element = cell.getElement();
			if (element instanceof SdkResourceDataHolder)
				cell.setImage(getImage((SdkResourceDataHolder) element));
		}

		private Image getImage(SdkResourceDataHolder resource) {
			ExtendedPath path = resource.getPath();

			boolean isResourceIncluded = isIncludeFilesContainPath(path);
			// In a read-only control, any existing file counts. When editable, the file must also
			// be chosen in the select column.
			boolean isFileAndSelected = (path.toFile().isFile()
					&& (!isEditable || (isEditable && isFileSelected(resource))));

			// An included, eligible file shows the enabled image. An included file that is no
			// longer eligible shows the disabled one. An eligible file that is not included shows
			// the disabled image as an empty box. Anything else, such as a folder, gets no image.
			if (isResourceIncluded) {
				return isFileAndSelected ? HeaderResourcesControl.SELECTED_ENABLED_IMAGE
						: HeaderResourcesControl.SELECTED_DISABLED_IMAGE;
			} else {
				return isFileAndSelected ? HeaderResourcesControl.SELECTED_DISABLED_IMAGE : null;
			}
		}

	}

	private void addIncludeFile(SdkResourceDataHolder includeFile) {
		selectedIncludeFiles.add(includeFile);
	}

	/**
	 * Linear scan comparing paths only, so its cost grows with the number of entries.
	 */
	private boolean isIncludeFilesContainPath(ExtendedPath path) {
		return selectedIncludeFiles.stream().anyMatch(s -> s.getPath().equals(path));
	}

	@Override
	protected SdkResource getResource(ExtendedPath path) {
		// Directories become HEADER_FOLDER resources filtered by the header matcher; anything else
		// becomes a HEADER_FILE.
		return path.toFile().isDirectory()
				? new SdkFolderResource(ResourceSdkKind.HEADER_FOLDER, path, ResourceSdkCore.headerFilesMatcher)
				: new SdkFileResource(ResourceSdkKind.HEADER_FILE, path);
	}

}
