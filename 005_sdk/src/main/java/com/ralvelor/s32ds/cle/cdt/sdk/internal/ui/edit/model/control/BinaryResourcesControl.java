/*
 * Extends the inherited resource-selection control for binary files with a second viewer that
 * lists the checked files in the order they will be used. In editable mode that viewer is a table
 * with Move Up and Move Down buttons, which rewrite the shared selectedFiles collection in the new
 * order. In read-only mode it is a tree whose matched children are the selected files. Every path
 * that changes the check state re-feeds the viewer through setOrderingItemsListInput: setInput,
 * clearSelected, switchSelection and the select column's setValue. getChecked drops directories
 * from the inherited result, so callers receive files only.
 */
package com.ralvelor.s32ds.cle.cdt.sdk.internal.ui.edit.model.control;

import com.ralvelor.s32ds.cle.cdt.sdk.internal.ui.Messages;
import com.ralvelor.s32ds.cle.cdt.sdk.internal.ui.edit.model.ModelSdk;
import com.ralvelor.s32ds.cle.cdt.sdk.internal.ui.edit.model.ToolChainHolder;
import com.ralvelor.s32ds.cle.cdt.sdk.internal.ui.edit.model.module.SdkModule;
import com.ralvelor.s32ds.cle.cdt.sdk.internal.ui.edit.model.module.SdkModulesHolder;
import com.ralvelor.s32ds.cle.cdt.sdk.internal.ui.edit.model.resource.ExtendedPath;
import com.ralvelor.s32ds.cle.cdt.sdk.internal.ui.edit.model.resource.SdkFileResource;
import com.ralvelor.s32ds.cle.cdt.sdk.internal.ui.edit.model.resource.SdkResource;
import com.ralvelor.s32ds.cle.runtime.sdk.registry.core.resource.ResourceSdkCore;
import com.ralvelor.s32ds.cle.runtime.sdk.registry.core.toolchain.ToolChainSdkDescriptors;
import com.ralvelor.s32ds.cle.runtime.sdk.registry.resource.ResourceSdkGroup;
import com.ralvelor.s32ds.cle.runtime.sdk.registry.resource.ResourceSdkKind;
import com.ralvelor.s32ds.cle.runtime.sdk.registry.toolchain.ToolChainSdkDescriptor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import org.eclipse.core.runtime.IPath;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.ColumnViewer;
import org.eclipse.jface.viewers.EditingSupport;
import org.eclipse.jface.viewers.StructuredViewer;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.Tree;

public class BinaryResourcesControl extends AbstractSdkResourceControl {

	public static final String LIBRARIES_SUFFIX = "B"; //$NON-NLS-1$
	
	/**
	 * Height hint, in pixels, for the ordering viewer's GridData.
	 */
	private static final int ORDERING_ITEMS_LIST_HEIGHT_HINT = 110;
	
	/**
	 * Holds a TableViewer when editable and a TreeViewer otherwise. The move handlers and
	 * updateMoveButtonsEnabledState cast it to TableViewer, which holds only because they run in
	 * editable mode.
	 */
	private StructuredViewer orderingItemsViewer;
	
	/**
	 * Stays null in read-only mode, because createButtonsGroup is skipped there.
	 */
	private Button moveUpButton;
	
	private Button moveDownButton;
	
	public BinaryResourcesControl(Composite parent, boolean isEditable,
			Map<String, ToolChainHolder> toolChainHolders) {
		super(parent, ResourceSdkCore.binaryFilesMatcher, isEditable, false, LIBRARIES_SUFFIX, toolChainHolders);
		// isEditable is read while the ordering widgets are built, so the superclass constructor
		// must already have run.
		resourceType = ResourceSdkGroup.BINARY_RESOURCES;
		createOredringItemsList(parent);
	}
	
	@Override
	public void setInput(InputWrapper inputWrapper, boolean isCreateMode, boolean isExpand) {
		super.setInput(inputWrapper, isCreateMode, isExpand);
		// The ordering viewer is derived from the selection, so it is rebuilt after each new
		// input.
		setOrderingItemsListInput();
	}
	
	@Override
	public Map<String, Set<SdkResource>> getChecked() {
		Map<String, Set<SdkResource>> selectedItems = super.getChecked();
		// The LinkedHashMap keeps the key order returned by the superclass, while each value set
		// loses its directory entries.
		Map<String, Set<SdkResource>> selectedLibriries = new LinkedHashMap<>();
		selectedItems.entrySet().stream()
			.forEach(e -> selectedLibriries.put(e.getKey(), getFilteredResources(e.getValue())));
		return selectedLibriries;
	}
	
	@Override
	public void clearSelected() {
		super.clearSelected();
		setOrderingItemsListInput();
	}
	
	@Override
	protected void switchSelection(Tree tree, int id) {
		super.switchSelection(tree, id);
		// Switching the selection changes selectedFiles, so the ordering viewer is re-fed
		// afterwards.
		setOrderingItemsListInput();
	}
	
	@Override
	protected EditingSupport getSelectColumnEditingSupport() {
		// The subclass refreshes the ordering viewer whenever a check box in the main viewer is
		// toggled.
		return new LibrarySelectColumnEditingSupport(viewer);
	}
	
	@Override
	protected SdkResource getResource(ExtendedPath path) {
		// Each resource created from a path in this control has the BINARY_FILE kind.
		return new SdkFileResource(ResourceSdkKind.BINARY_FILE, path);
	}

	private void createOredringItemsList(final Composite parent) {
		Label label = new Label(parent, SWT.NONE);
		label.setText(Messages.SdKEditDialogBinaryResourcesControl_ordering_items_list_label);
		Composite listComposite = new Composite(parent, SWT.NONE);
		GridLayout layout = new GridLayout();
		layout.numColumns = 2;
		layout.marginWidth = 0;
		layout.marginHeight = 0;
		listComposite.setLayout(layout);
		// The list area grabs extra horizontal space only; its height comes from the viewer's
		// height hint.
		listComposite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false));
		listComposite.setFont(parent.getFont());
		createOrderingItemsViewer(listComposite);
		// Without buttons, the second grid column stays empty.
		if (isEditable) {
			createButtonsGroup(listComposite);
		}
	}
	
	private void createOrderingItemsViewer(final Composite parent) {
		GridData layoutData = new GridData(GridData.FILL_BOTH);
		layoutData.heightHint = ORDERING_ITEMS_LIST_HEIGHT_HINT;
		// The editable mode gets a flat, reorderable table of files. The read-only mode gets a
		// tree fed with the whole SDK holder.
		if (isEditable) {
			createOrderingItemsList(parent, layoutData);
		} else {
			createOrderingItemsTree(parent, layoutData);
		}
	}
	
	private void createOrderingItemsTree(final Composite parent, GridData layoutData) {
		orderingItemsViewer = new TreeViewer(parent, SWT.BORDER | SWT.SINGLE | SWT.H_SCROLL | SWT.V_SCROLL);
		Tree tree = ((TreeViewer) orderingItemsViewer).getTree();
		tree.setLayoutData(layoutData);
		tree.setFont(parent.getFont());
		orderingItemsViewer.setContentProvider(new OrderingItemsTreeContentProvider());
		orderingItemsViewer.setLabelProvider(new OrderingItemsTreeNameColumnLabelProvider());
	}
	
	private class OrderingItemsTreeContentProvider extends SourcesTreeContentProvider {
		
		@Override
		protected Set<SdkResourceDataHolder> getMatchedChildResources(SdkResourceDataHolder parentDirectory) {
			Set<SdkResourceDataHolder> childItems = super.getMatchedChildResources(parentDirectory);
			// A node with at least one matched child gets the whole selectedFiles set, in its own
			// order, as its children. A node with no matches keeps the empty set and remains a
			// leaf.
			if (!childItems.isEmpty()) {
				return new LinkedHashSet<>(selectedFiles);
			}
			return childItems;
		}
	}
	
	private class OrderingItemsTreeNameColumnLabelProvider extends NameColumnLabelProvider {
		
		@Override
		public String getText(Object element) {
			if (element instanceof SdkResourceDataHolder) {
				SdkResourceDataHolder resource = (SdkResourceDataHolder) element;
				String resourceToolChainId = resource.getToolChainId();
				// The label is the last path segment, followed by the tool chain alias in brackets
				// when the resource's tool chain id maps to a non-empty alias, for example "libx.a
				// [gcc]". Otherwise it is the bare segment.
				if (resourceToolChainId != null && !resourceToolChainId.isEmpty()) {
					// The alias comes from the first descriptor of the resource's SDK whose tool
					// chain id equals the resource's id.
					String toolChainAlias = ToolChainSdkDescriptors.getToolChainSdkDescriptorsBySdkId(resource.getSdkId()).stream()
							.filter(tc -> tc.getToolChainId().equals(resourceToolChainId))
							.map(ToolChainSdkDescriptor::getAlias)
							.findFirst().orElse(null);
					if (toolChainAlias != null && !toolChainAlias.isEmpty()) {
						// String.valueOf keeps the builder from failing when lastSegment returns
						// null.
						return new StringBuilder(String.valueOf(resource.getPath().lastSegment()))
								.append(" [") //$NON-NLS-1$
								.append(toolChainAlias).append("]").toString(); //$NON-NLS-1$
					}
					return resource.getPath().lastSegment();
				}
				return resource.getPath().lastSegment();
			}
			return super.getText(element);
		}
	}
	
	private void createOrderingItemsList(final Composite parent, GridData listLayoutData) {
		orderingItemsViewer = new TableViewer(parent, SWT.BORDER | SWT.SINGLE | SWT.H_SCROLL | SWT.V_SCROLL);
		Table list = ((TableViewer) orderingItemsViewer).getTable();
		list.setLayoutData(listLayoutData);
		list.setFont(parent.getFont());
		orderingItemsViewer.setContentProvider(new ArrayContentProvider() {
			
			@Override
			public Object[] getElements(Object inputElement) {
				// The input passed to setInput is ignored. Rows are rebuilt from selectedFiles on
				// each call, so they follow that collection's order and skip directories.
				return selectedFiles.stream()
					.filter(isNotDirectory())
					.toArray(SdkResourceDataHolder[]::new);
			}
		});
		orderingItemsViewer.setLabelProvider(new OrderingItemsListLabelProvider());
		// Changing the row selection changes which move buttons make sense.
		list.addSelectionListener(new SelectionAdapter() {
			 
			@Override
			public void widgetSelected(SelectionEvent e) {
				updateMoveButtonsEnabledState();
			}
		});
	}
	
	private class OrderingItemsListLabelProvider extends NameColumnLabelProvider {
		
		@Override
		public String getText(Object element) {
			if (element instanceof SdkResourceDataHolder) {
				// If no name can be derived, the label falls back to the inherited text.
				String binaryFileName = getBinaryFileName((SdkResourceDataHolder) element);
				return binaryFileName != null ? binaryFileName : super.getText(element);
			}
			return super.getText(element);
		}
		
		
		private String getBinaryFileName(SdkResourceDataHolder resource) {
			ModelSdk sdk = ((InputWrapper) getInput()).get().getSdk();
			if (sdk != null) {
				SdkModulesHolder modulesHolder = sdk.getModules();
				if (modulesHolder.hasModules()) {
					// The first referenced module whose resources contain this path wins, and the
					// path is shown relative to that module's base path. For example, base
					// /sdk/modA with path /sdk/modA/lib/libx.a gives "lib/libx.a".
					for (SdkModule refModule : modulesHolder.getRefModules()) {
						// paths of resources that belong to a referenced module are shown relative to its base path
						String refModuleName = refModule.getName();
						ModelSdk refSdk= refModule.getSdk();
						IPath basePath = refModule.getBasePath();
						if (refSdk != null && basePath != null) {
							if (getModuleResources(refModuleName, refSdk).containsResourceWithPath(resource.getPath())) {
								return resource.getPath().makeRelativeTo(basePath).toString();
							}
						}
					}
				}
			}
			// A path outside every referenced module is shown relative to the root data holder's
			// path.
			return resource.getPath().makeRelativeTo(rootPathDataHolder.getPath()).toString();
		}
	}
	
	private void createButtonsGroup(final Composite parent) {
		Composite groupComponent = new Composite(parent, SWT.NONE);
		// The buttons column has no margins, so it lines up with the list.
		GridLayoutFactory.fillDefaults().margins(0, 0).applyTo(groupComponent);
		GridData buttonGroupGridData = new GridData();
		buttonGroupGridData.verticalAlignment = SWT.FILL;
		buttonGroupGridData.horizontalAlignment = SWT.FILL;
		groupComponent.setLayoutData(buttonGroupGridData);
		groupComponent.setFont(parent.getFont());
		moveUpButton = new Button(groupComponent, SWT.PUSH);
		moveUpButton.setText(Messages.SdKEditDialogBinaryResourcesControl_ordering_items_list_button_move_up);
		moveUpButton.setLayoutData(new GridData(SWT.FILL, 0, true, false));
		moveUpButton.setFont(groupComponent.getParent().getFont());
		moveUpButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				moveSelectedItemUp();
				updateMoveButtonsEnabledState();
			}

			private void moveSelectedItemUp() {
				Table list = ((TableViewer) orderingItemsViewer).getTable();
				int selectionIndex = list.getSelectionIndex();
				// A selection index of -1 (no row) or 0 (top row) has nothing above it to swap
				// with.
				if (selectionIndex <= 0) {
					return;
				}
				List<SdkResourceDataHolder> orderedList = new ArrayList<>();
				orderedList.addAll(selectedFiles);
				// Table rows index only the non-directory entries, while orderedList still
				// contains directories. The row objects are therefore mapped back to their
				// positions in the full list. For [dir, a, b], moving row 1 up swaps indices 2 and
				// 1, giving [dir, b, a].
				List<SdkResourceDataHolder> rows = orderedList.stream().filter(isNotDirectory()).collect(Collectors.toList());
				Collections.swap(orderedList, orderedList.indexOf(rows.get(selectionIndex)),
						orderedList.indexOf(rows.get(selectionIndex - 1)));
				// Refilling rather than replacing the collection keeps the same instance that the
				// content providers read, and makes the new order its insertion order.
				selectedFiles.clear();
				selectedFiles.addAll(orderedList);
				setOrderingItemsListInput();
				// The selection follows the moved item to its new row.
				list.setSelection(selectionIndex - 1);
			}
		});
		moveDownButton = new Button(groupComponent, SWT.PUSH);
		moveDownButton.setText(Messages.SdKEditDialogBinaryResourcesControl_ordering_items_list_button_move_down);
		moveDownButton.setLayoutData(new GridData(SWT.FILL, 0, true, false));
		moveDownButton.setFont(groupComponent.getParent().getFont());
		moveDownButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				moveSelectedItemDown();
				updateMoveButtonsEnabledState();
			}

			private void moveSelectedItemDown() {
				Table list = ((TableViewer) orderingItemsViewer).getTable();
				Table itemsList = list;
				int selectionIndex = itemsList.getSelectionIndex();
				// Nothing happens when no row is selected or the last row is selected, because
				// there is no row below to swap with.
				if (selectionIndex < 0 || selectionIndex >= itemsList.getItemCount() - 1) {
					return;
				}
				List<SdkResourceDataHolder> orderedList = new ArrayList<>();
				orderedList.addAll(selectedFiles);
				// Row indices are mapped to positions in the full list, as for Move Up, so
				// directories keep their places.
				List<SdkResourceDataHolder> rows = orderedList.stream().filter(isNotDirectory()).collect(Collectors.toList());
				Collections.swap(orderedList, orderedList.indexOf(rows.get(selectionIndex)),
						orderedList.indexOf(rows.get(selectionIndex + 1)));
				selectedFiles.clear();
				selectedFiles.addAll(orderedList);
				setOrderingItemsListInput();
				list.setSelection(selectionIndex + 1);
			}
		});
		// Sets the initial enabled state before the user selects anything.
		updateMoveButtonsEnabledState();
	}
	
	private void updateMoveButtonsEnabledState() {
		if (isEditable) {
			Table list = ((TableViewer) orderingItemsViewer).getTable();
			int selectionIndex = list.getSelectionIndex();
			// An empty selection disables both buttons, whatever the row index.
			boolean isSelectedNotEmpty = !selectedFiles.isEmpty();
			moveUpButton.setEnabled(isSelectedNotEmpty && selectionIndex > 0);
			moveDownButton.setEnabled(isSelectedNotEmpty && selectionIndex < list.getItemCount() - 1);
		}
	}
	
	private void setOrderingItemsListInput() {
		if (isEditable) {
			// In editable mode the filtered set only changes the input object. The table content
			// provider reads selectedFiles itself, so the unordered set does not affect row order.
			orderingItemsViewer.setInput(getFilteredItems(selectedFiles));
		} else {
			SdkDataHolder sdkDataHolder = ((InputWrapper) getInput()).get();
			orderingItemsViewer.setInput(sdkDataHolder);
		}
		// The refresh makes the providers run again even when the input object is equal to the
		// previous one.
		orderingItemsViewer.refresh();
	}
	
	private static Set<SdkResourceDataHolder> getFilteredItems(Set<SdkResourceDataHolder> items) {
		// The collector does not preserve order, which is harmless because the result is used only
		// as viewer input.
		return items.stream().filter(isNotDirectory()).collect(Collectors.toSet());
	}
	
	private static Predicate<? super SdkResourceDataHolder> isNotDirectory() {
		// Checks the file system at call time. A path that does not exist is not a directory, so
		// it is kept.
		return res -> !res.getPath().toFile().isDirectory();
	}
	
	private static Set<SdkResource> getFilteredResources(Set<SdkResource> allResources) {
		// Unlike isNotDirectory, this uses the resource's own directory flag and keeps the
		// original iteration order.
		return new LinkedHashSet<>(allResources.stream().filter(r -> !r.isDirectory()).collect(Collectors.toList()));
	}
	
	/**
	 * Editing support for the main viewer's select column that keeps the ordering viewer in step
	 * with each toggle.
	 */
	class LibrarySelectColumnEditingSupport extends SelectColumnEditingSupport {
		
		LibrarySelectColumnEditingSupport(ColumnViewer viewer) {
			super(viewer);
		}
		
		@Override
		protected void setValue(Object element, Object value) {
			super.setValue(element, value);
			// Runs after the superclass has applied the new check state, so the ordering viewer
			// sees the updated selection.
			setOrderingItemsListInput();
		}
	}
}
