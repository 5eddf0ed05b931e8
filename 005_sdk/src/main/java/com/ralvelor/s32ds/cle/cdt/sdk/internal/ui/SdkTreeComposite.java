/*
 * Shows SDK descriptors grouped under string keys in a three-column tree (name, version,
 * description) and reports back only the groups whose SDKs all pass validation. setInput wraps
 * each descriptor in an SdkWrapper, which validates it once when created. The content provider
 * turns the map's entries into root rows and each entry's wrappers into child rows. The label
 * providers put an error icon on invalid SDKs and on any group that holds one, and selection
 * listeners receive the status of the selected SDK. getSelectedItems reads the viewer input back,
 * so it must be called only after setInput.
 */
package com.ralvelor.s32ds.cle.cdt.sdk.internal.ui;

import com.ralvelor.s32ds.cle.cdt.sdk.core.utils.SdkManagementUtils;
import com.ralvelor.s32ds.cle.cdt.sdk.core.validators.SdkBasePathValidator;
import com.ralvelor.s32ds.cle.cdt.sdk.core.validators.SdkNameValidator;
import com.ralvelor.s32ds.cle.cdt.sdk.core.validators.SdkVersionValidator;
import com.ralvelor.s32ds.cle.runtime.sdk.registry.SdkDescriptor;

import java.nio.file.Paths;
import java.util.Collection;
import java.util.Map;
import java.util.function.Consumer;
import java.util.stream.Collectors;

import org.eclipse.core.databinding.validation.IValidator;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.TreeColumnLayout;
import org.eclipse.jface.viewers.CellLabelProvider;
import org.eclipse.jface.viewers.ColumnWeightData;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.viewers.TreeViewerColumn;
import org.eclipse.jface.viewers.ViewerCell;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Composite;

public class SdkTreeComposite extends Composite {

	private TreeViewer treeViewer;

	private IValidator<String> nameValidator = new SdkNameValidator();

	private IValidator<String> versionValidator = new SdkVersionValidator();

	private IValidator<String> basePathValidator = new SdkBasePathValidator();

	public SdkTreeComposite(Composite parent) {
		super(parent, SWT.NONE);
		
		// Grabbing space both ways lets the tree take all the room the parent gives this
		// composite.
		setLayoutData(GridDataFactory.swtDefaults().align(SWT.FILL, SWT.FILL).grab(true, true).create());

		treeViewer = new TreeViewer(this, SWT.BORDER | SWT.FULL_SELECTION);
		treeViewer.getTree().setHeaderVisible(true);
		treeViewer.getTree().setLinesVisible(true);
		treeViewer.setContentProvider(getContentProvider());
		
		TreeViewerColumn nameColumn = new TreeViewerColumn(treeViewer, SWT.NONE);
		nameColumn.getColumn().setText(Messages.SdkTableViewerHolder_name_column_text);
		nameColumn.setLabelProvider(getCellLabelProvider("name"));

		TreeViewerColumn versionColumn = new TreeViewerColumn(treeViewer, SWT.NONE);
		versionColumn.getColumn().setText(Messages.SdkTableViewerHolder_version_column_text);
		versionColumn.setLabelProvider(getCellLabelProvider("version"));

		TreeViewerColumn descriptionColumn = new TreeViewerColumn(treeViewer, SWT.NONE);
		descriptionColumn.getColumn().setText(Messages.SdkTableViewerHolder_description_column_text);
		descriptionColumn.setLabelProvider(getCellLabelProvider("description"));

		// Column widths are shares of the available width in the ratio 250:50:200; at 1000 pixels
		// the columns get about 500, 100 and 400. The tree must be the only child of this
		// composite for this layout to work, which it is here.
		TreeColumnLayout tableLayout = new TreeColumnLayout();
		setLayout(tableLayout);
		tableLayout.setColumnData(nameColumn.getColumn(), new ColumnWeightData(250));
		tableLayout.setColumnData(versionColumn.getColumn(), new ColumnWeightData(50));
		tableLayout.setColumnData(descriptionColumn.getColumn(), new ColumnWeightData(200));
	}

	/**
	 * The consumer is called only when the first selected element is an SDK row; selecting a group
	 * row or clearing the selection calls nothing.
	 */
	public void addSelectionChangeListener(Consumer<IStatus> consumer) {
		treeViewer.addSelectionChangedListener(
				event -> {
					IStructuredSelection ss = (IStructuredSelection) event.getSelection();
					Object selectedElement = ss.getFirstElement();
					if (selectedElement instanceof SdkWrapper) {
						consumer.accept(((SdkWrapper) selectedElement).getValidationStatus());
					}
				});
	}

	/**
	 * Validation runs here as each wrapper is built, so the statuses reflect the state at this
	 * call; calling setInput again re-validates everything. The keys come from a map, so toMap
	 * cannot hit duplicates.
	 */
	public void setInput(Map<String, Collection<SdkDescriptor>> input) {
		Map<String, Collection<SdkWrapper>> inputMap = input.entrySet().stream()
				.collect(Collectors.toMap(Map.Entry::getKey, e -> e.getValue().stream().map(descriptor -> new SdkWrapper(descriptor))
						.collect(Collectors.toList())));
		treeViewer.setInput(inputMap);
		treeViewer.expandAll();
	}

	/**
	 * Returns the groups whose SDKs are all valid, keyed by the group path resolved against the given directory.
	 */
	public Map<String, Collection<SdkDescriptor>> getSelectedItems(String directory) {
		// An empty group has no failing SDK, so it passes the filter. With directory "/work" and
		// key "sdkA", the result key is "/work/sdkA", joined with the platform separator.
		return ((Map<String, Collection<SdkWrapper>>)treeViewer.getInput()).entrySet().stream()
				.filter( entry -> entry.getValue().stream().noneMatch(sdkWrapper -> !sdkWrapper.getValidationStatus().isOK()))
				.collect(Collectors.toMap(e -> Paths.get(directory, e.getKey()).toString(), e -> e.getValue().stream().map(SdkWrapper::getSdk).collect(Collectors.toList())));
	}

	/**
	 * Map entries are root rows and their wrapper collections are the children; getParent is not
	 * needed here and always returns null.
	 */
	private static ITreeContentProvider getContentProvider() {
		return new ITreeContentProvider() {

			@Override
			public Object[] getChildren(Object element) {
				if (element instanceof Map.Entry) {
					return ((Collection<?>)((Map.Entry<?,?>) element).getValue()).toArray(new SdkWrapper[0]);
				}
				return new Object[0];
			}

			@Override
			public Object[] getElements(Object element) {

				if (element instanceof Map) {
					return ((Map<?,?>) element).entrySet().toArray();
				}
				return new Object[0];
			}

			@Override
			public Object getParent(Object element) {
				return null;
			}

			@Override
			public boolean hasChildren(Object element) {
				if (element instanceof Map.Entry) {
					// An empty group reports no children, so it is shown without an expand arrow.
					return !((Collection<?>)((Map.Entry<?,?>) element).getValue()).isEmpty();
				}
				return false;
			}

		};
	}

	/**
	 * One provider is made per column and picks what to show by attributeId. Group rows get text
	 * only in the name column, their key, and null text elsewhere.
	 */
	private static CellLabelProvider getCellLabelProvider(String attributeId) {
		return new CellLabelProvider() {
			@Override
			public void update(ViewerCell cell) {
				cell.setText(getText(cell.getElement()));
				cell.setImage(getImage(cell.getElement()));
			}

			public String getText(Object element) {
				if (element instanceof Map.Entry && "name".equals(attributeId)) {
					return (String) ((Map.Entry<?,?>)element).getKey();
				} else if (element instanceof SdkWrapper) {
					return ((SdkWrapper) element).getAttribute(attributeId);
				}
				return null;
			}

			// Only the name column gets an icon: a group is flagged if any child is invalid, and
			// an SDK row is flagged if it is invalid itself.
			public Image getImage(Object element) {
				if ("name".equals(attributeId)) {
					if (element instanceof Map.Entry) {
						if (((Collection<?>)((Map.Entry<?,?>) element).getValue()).stream().anyMatch(sdk -> !((SdkWrapper) sdk).getValidationStatus().isOK())) {
							return SdkUiActivator.getInstance().getImage(SdkUiActivator.SDK_COMMON_ERROR_ICON);
						}
					}
					else if (element instanceof SdkWrapper && !((SdkWrapper) element).getValidationStatus().isOK()) {
							return SdkUiActivator.getInstance().getImage(SdkUiActivator.SDK_COMMON_ERROR_ICON);
					}
				}

				return null;
			}

		};
	}

	/**
	 * The class is non-static so that validate can use the composite's validator instances.
	 */
	private class SdkWrapper {

		private IStatus validationStatus;

		private SdkDescriptor sdk;

		/**
		 * The status is computed once here and never recomputed afterwards.
		 */
		private SdkWrapper(SdkDescriptor sdk) {
			this.sdk = sdk;
			validate();
		}

		private SdkDescriptor getSdk() {
			return sdk;
		}

		private IStatus getValidationStatus() {
			return validationStatus;
		}

		/**
		 * An unknown attributeId yields an empty string rather than null.
		 */
		private String getAttribute(String attributeId) {
			switch(attributeId) {
				case "name":
					return sdk.getName();
				case "version":
					return sdk.getVersion();
				case "description":
					return sdk.getDescription();
			}
			return "";
		}

		/**
		 * The checks run in order: name, version, existing SDK with the same name and version,
		 * then base path. The first failure stops the later checks. For example, an SDK with a bad
		 * name and a bad base path reports only the name error. The existence check runs only
		 * after both name and version are valid.
		 */
		private void validate() {
			validationStatus = nameValidator.validate(sdk.getName());
			if (validationStatus.isOK()) {
				validationStatus = versionValidator.validate(sdk.getVersion());
			}
			if (validationStatus.isOK() && SdkManagementUtils.isSdkExists(sdk.getName(), sdk.getVersion())) {
				validationStatus = SdkUiActivator.getInstance().createError(Messages.ImportSdkRenameDialog_error_sdk_with_same_name_version_exists);
			}
			if (validationStatus.isOK()) {
				validationStatus = basePathValidator.validate(sdk.getBasePath());
			}
		}

	}

}
