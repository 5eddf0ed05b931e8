/*
 * Supplies the JFace cell label providers and editing support for an SDK table whose rows are
 * SdkDescriptor objects. Most factory methods return small anonymous providers that write one
 * descriptor property into a cell. The status and per-configuration providers read a shared map
 * from SDK id to a list of IStatus, indexed by build configuration position. CfgEditingSupport
 * flips entries in that same map between attached and not attached and then refreshes the viewer,
 * so the configuration image columns redraw from the changed statuses. Cells whose element is not
 * an SdkDescriptor are left as they are by update.
 */
package com.ralvelor.s32ds.cle.cdt.sdk.internal.ui;

import com.ralvelor.s32ds.cle.cdt.sdk.core.attach.SdkAttachStatuses;
import com.ralvelor.s32ds.cle.cdt.sdk.core.utils.SdkManagementUtils;
import com.ralvelor.s32ds.cle.ide.sdk.ProjectSdkDescriptor;
import com.ralvelor.s32ds.cle.ide.sdk.core.ProjectSdkDescriptors;
import com.ralvelor.s32ds.cle.runtime.sdk.registry.SdkDescriptor;
import com.ralvelor.s32ds.cle.runtime.sdk.registry.SdkType;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.CellLabelProvider;
import org.eclipse.jface.viewers.CheckboxCellEditor;
import org.eclipse.jface.viewers.ColumnViewer;
import org.eclipse.jface.viewers.EditingSupport;
import org.eclipse.jface.viewers.ViewerCell;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.graphics.Image;

/**
 * Abstract base that gives the factory methods a common type for their anonymous subclasses; it
 * holds no state.
 */
public abstract class SdkPageLabelProvider extends CellLabelProvider {

	public static CellLabelProvider getNameLabelProvider() {
		return new SdkPageLabelProvider() {
			@Override
			public void update(ViewerCell cell) {
				Object element = cell.getElement();
				if (element instanceof SdkDescriptor) {
					cell.setText(((SdkDescriptor) element).getName());
				}
			}
		};
	}

	public static CellLabelProvider getVersionLabelProvider() {
		return new SdkPageLabelProvider() {
			@Override
			public void update(ViewerCell cell) {
				Object element = cell.getElement();
				if (element instanceof SdkDescriptor) {
					cell.setText(((SdkDescriptor) element).getVersion());
				}
			}
		};
	}

	public static CellLabelProvider getBasePathLabelProvider() {
		return new SdkPageLabelProvider() {
			@Override
			public void update(ViewerCell cell) {
				Object element = cell.getElement();
				if (element instanceof SdkDescriptor) {
					cell.setText(((SdkDescriptor) element).getBasePath());
				}
			}
		};
	}

	public static CellLabelProvider getDescriptionLabelProvider() {
		return new SdkPageLabelProvider() {
			@Override
			public void update(ViewerCell cell) {
				Object element = cell.getElement();
				if (element instanceof SdkDescriptor) {
					cell.setText(((SdkDescriptor) element).getDescription());
				}
			}

			@Override
			public String getToolTipText(Object element) {
				// Non-descriptor elements fall back to their toString text.
				if (element instanceof SdkDescriptor) {
					return ((SdkDescriptor) element).getDescription();
				}
				return element.toString();
			}

			@Override
			public boolean useNativeToolTip(Object element) {
				// Native tooltips only appear once ColumnViewerToolTipSupport is enabled on the
				// viewer, which SdkTableViewerHolder does after building its columns.
				return true;
			}
		};
	}

	/**
	 * The map may be null; it is the same id-to-statuses map the configuration columns read and
	 * edit.
	 */
	public static CellLabelProvider getStatusLabelProvider(Map<String, List<IStatus>> data) {
		return new StatusCellLabelProvider(data);
	}

	private static class StatusCellLabelProvider extends CellLabelProvider {
		private Map<String, List<IStatus>> data;

		private StatusCellLabelProvider(Map<String, List<IStatus>> data) {
			// A null map becomes an empty one, so every lookup misses and the type text is taken
			// from the descriptor alone.
			this.data = data == null ? Collections.emptyMap() : data;
		}

		@Override
		public void update(ViewerCell cell) {
			Object element = cell.getElement();
			if (element instanceof SdkDescriptor) {
				cell.setText(getSdkTypeString((SdkDescriptor) element));
			}
		}

		/**
		 * The text comes from the descriptor type unless the statuses for this SDK contain
		 * ERROR_SDK_MISSED; a project-local SDK also gets its owning project name, for example
		 * "<type name> (app)", or "(?)" when no project descriptor is found or its name is empty.
		 */
		private String getSdkTypeString(SdkDescriptor sdkDescriptor) {
			List<IStatus> statuses = data.get(sdkDescriptor.getId());
			if (statuses != null && statuses.contains(SdkAttachStatuses.ERROR_SDK_MISSED)) {
				// a missing SDK is shown as unknown
				return SdkType.UNKNOWN.getName();
			}
			SdkType sdkType = sdkDescriptor.getType();
			if (SdkType.PROJECT_LOCAL == sdkType) {
				ProjectSdkDescriptor projectLocalSdk = ProjectSdkDescriptors.getProjectSdkDescriptorBySdkId(sdkDescriptor.getId());
				String projectName = "?"; //$NON-NLS-1$
				if (projectLocalSdk != null) {
					projectName = projectLocalSdk.getProjectName();
				}
				return NLS.bind("{0} ({1})", sdkType.getName(), projectName.isEmpty() ? "?" : projectName); //$NON-NLS-1$ //$NON-NLS-2$
			}
			return sdkType.getName();
		}
	}

	/**
	 * Creates a new hardware column label provider of dynamic type. The associated hardware type has to be provided
	 * using hardware parameter. For example follow values are available:
	 * com.ralvelor.s32ds.cle.runtime.hardware.registry.device.id, com.ralvelor.s32ds.cle.runtime.hardware.registry.deviceCore.id,
	 * com.ralvelor.s32ds.cle.runtime.hardware.registry.core.id.
	 *
	 * @param hardwareParameter the parameter of hardware registry to be used
	 * @return the label provider instance
	 */
	public static CellLabelProvider getHardwareLabelProvider(final String hardwareParameter) {
		return new SdkPageLabelProvider() {
			@Override
			public void update(ViewerCell cell) {
				Object element = cell.getElement();
				if (element instanceof SdkDescriptor) {
					cell.setText(getHardwareIds(((SdkDescriptor) element).getId()));
				}
			}

			private String getHardwareIds(String sdkId) {
				// The ids are joined with single spaces in the iteration order of the returned
				// set.
				return String.join(" ", SdkManagementUtils.getSdkHardwareIds(sdkId, hardwareParameter)); //$NON-NLS-1$
			}
		};
	}

	/**
	 * Instance-level factory; unlike the other factories it needs an SdkPageLabelProvider to call
	 * it on.
	 */
	public CellLabelProvider getCfgCellLabelProvider(int idx, Map<String, List<IStatus>> data) {
		return new CfgCellLabelProvider(idx, data);
	}

	/**
	 * Image column for one build configuration: idx selects which entry of an SDK's status list
	 * decides the icon and the tooltip text.
	 */
	public static class CfgCellLabelProvider extends CellLabelProvider {
		/**
		 * Shared by every instance and keyed by IStatus equality; each constructor call puts the
		 * same keys with the same image keys again.
		 */
		private static final Map<IStatus, String> IMAGES_MAP = new HashMap<>();
		private final Map<String, List<IStatus>> data;
		private final int idx;

		public CfgCellLabelProvider(int idx, Map<String, List<IStatus>> data) {
			SdkPageLabelProvider.CfgCellLabelProvider.IMAGES_MAP.put(SdkAttachStatuses.OK_SDK_NOT_ATTACHED,
					"SDK_COMMON_BLANK_ICON"); //$NON-NLS-1$
			SdkPageLabelProvider.CfgCellLabelProvider.IMAGES_MAP.put(SdkAttachStatuses.OK_SDK_ATTACHED,
					"SDK_COMMON_PLUS_ICON"); //$NON-NLS-1$
			SdkPageLabelProvider.CfgCellLabelProvider.IMAGES_MAP.put(SdkAttachStatuses.ERROR_SDK_PROCESSOR_CORE,
					"SDK_ATTACH_HARDWARE_ERROR_ICON"); //$NON-NLS-1$
			SdkPageLabelProvider.CfgCellLabelProvider.IMAGES_MAP.put(SdkAttachStatuses.ERROR_PROJECT_ROOT_FILE_CONFLICT,
					"SDK_ATTACH_DUPLICATED_FILE_ERROR_ICON"); //$NON-NLS-1$
			SdkPageLabelProvider.CfgCellLabelProvider.IMAGES_MAP.put(SdkAttachStatuses.ERROR_SDK_LANGUAGE,
					"SDK_ATTACH_LANGUAGE_ERROR_ICON"); //$NON-NLS-1$
			SdkPageLabelProvider.CfgCellLabelProvider.IMAGES_MAP.put(SdkAttachStatuses.ERROR_SDK_TOOLCHAIN,
					"SDK_ATTACH_TOOLCHAIN_ERROR_ICON"); //$NON-NLS-1$
			SdkPageLabelProvider.CfgCellLabelProvider.IMAGES_MAP.put(SdkAttachStatuses.ERROR_SDK_LOCATION,
					"SDK_ATTACH_LOCATION_ERROR_ICON"); //$NON-NLS-1$
			SdkPageLabelProvider.CfgCellLabelProvider.IMAGES_MAP.put(SdkAttachStatuses.ERROR_SDK_PLATFORM,
					"ERROR_PLATFORM_ICON"); //$NON-NLS-1$
			SdkPageLabelProvider.CfgCellLabelProvider.IMAGES_MAP.put(SdkAttachStatuses.ERROR_NO_MODULES_TO_ATTACH,
					"SDK_COMMON_CROSS_ICON"); //$NON-NLS-1$
			SdkPageLabelProvider.CfgCellLabelProvider.IMAGES_MAP.put(SdkAttachStatuses.ERROR_UNKNOWN,
					"SDK_COMMON_ERROR_ICON"); //$NON-NLS-1$
			SdkPageLabelProvider.CfgCellLabelProvider.IMAGES_MAP.put(SdkAttachStatuses.ERROR_SDK_PROJECT,
					"SDK_COMMON_ERROR_ICON"); //$NON-NLS-1$
			SdkPageLabelProvider.CfgCellLabelProvider.IMAGES_MAP.put(SdkAttachStatuses.ERROR_SDK_MISSED,
					"SDK_COMMON_ERROR_ICON"); //$NON-NLS-1$
			this.idx = idx;
			this.data = data;
		}

		@Override
		public void update(ViewerCell cell) {
			Object element = cell.getElement();
			if (element instanceof SdkDescriptor) {
				List<IStatus> sdkAttachStatuses = this.data.get(((SdkDescriptor) element).getId());
				// An SDK with no entry in the map is drawn as not attached.
				if (sdkAttachStatuses == null) {
					cell.setImage(this.getImage(SdkAttachStatuses.OK_SDK_NOT_ATTACHED));
				} else {
					// idx matches the configuration's position in the project's configuration
					// list, as assigned when the columns are created.
					cell.setImage(this.getImage(sdkAttachStatuses.get(this.idx)));
				}
			}
		}

		@Override
		public String getToolTipText(Object element) {
			if (element instanceof SdkDescriptor) {
				List<IStatus> sdkAttachStatuses = this.data.get(((SdkDescriptor) element).getId());
				// The tooltip checks the list size before reading idx; otherwise it falls back to
				// the element's toString text.
				if (sdkAttachStatuses != null && sdkAttachStatuses.size() > this.idx) {
					return sdkAttachStatuses.get(this.idx).getMessage();
				}
			}
			return element.toString();
		}

		protected Image getImage(IStatus status) {
			// The status is turned into an image key through IMAGES_MAP, and SdkUiActivator
			// resolves that key to the image.
			return SdkUiActivator.getInstance().getImage(SdkPageLabelProvider.CfgCellLabelProvider.IMAGES_MAP.get(status));
		}
	}

	/**
	 * Checkbox editing for one configuration column; number is the index into each SDK's status
	 * list, matching the index of the CfgCellLabelProvider in the same column.
	 */
	public static class CfgEditingSupport extends EditingSupport {
		private final CheckboxCellEditor editor = new CheckboxCellEditor();
		private final int number;
		private final Map<String, List<IStatus>> data;

		public CfgEditingSupport(ColumnViewer viewer, int num, Map<String, List<IStatus>> map) {
			super(viewer);
			this.number = num;
			this.data = map;
		}

		@Override
		protected CellEditor getCellEditor(Object element) {
			return this.editor;
		}

		@Override
		protected boolean canEdit(Object element) {
			// Only cells whose status at this index reports isOK() can be edited, so rows with
			// error statuses or no status stay read-only.
			return this.getValue(element);
		}

		@Override
		protected Boolean getValue(Object element) {
			if (!(element instanceof SdkDescriptor)) {
				return false;
			}

			List<IStatus> statuses = this.data.get(((SdkDescriptor) element).getId());
			if (statuses != null && this.number < statuses.size()) {
				IStatus status = statuses.get(this.number);
				return status != null && status.isOK();
			}
			return false;
		}

		@Override
		protected void setValue(Object element, Object value) {
			// The value from the checkbox editor is not read; each commit flips the current
			// status, and the getValue guard ensures the element is a descriptor with a non-null
			// list long enough for the index.
			if (this.getValue(element)) {
				String sdkId = ((SdkDescriptor) element).getId();
				List<IStatus> statuses = this.data.get(sdkId);
				IStatus currentStatus = statuses.get(this.number);
				if (currentStatus == null) {
					return;
				}
				// The list is changed in place, put back under the same id, and the refresh
				// repaints the image columns from it.
				statuses.set(this.number, getChangedAttachStatus(currentStatus));
				this.data.put(sdkId, statuses);
				this.getViewer().refresh();
			}

		}

		/**
		 * OK_SDK_ATTACHED and OK_SDK_NOT_ATTACHED swap with each other; any other status,
		 * including null, is returned unchanged.
		 */
		private static IStatus getChangedAttachStatus(IStatus status) {
			if (status != null) {
				if (status.equals(SdkAttachStatuses.OK_SDK_ATTACHED)) {
					return SdkAttachStatuses.OK_SDK_NOT_ATTACHED;
				} else if (status.equals(SdkAttachStatuses.OK_SDK_NOT_ATTACHED)) {
					return SdkAttachStatuses.OK_SDK_ATTACHED;
				}
			}
			return status;
		}
	}

	public static EditingSupport getCfgEditingSupport(ColumnViewer viewer, int num, Map<String, List<IStatus>> data) {
		return new CfgEditingSupport(viewer, num, data);
	}

}
