package com.ralvelor.s32ds.cle.cdt.sdk.ui.property;

import com.ralvelor.s32ds.cle.cdt.sdk.core.utils.SdkManagementUtils;
import com.ralvelor.s32ds.cle.cdt.sdk.filtering.SdkFilteringParameters;
import com.ralvelor.s32ds.cle.cdt.sdk.internal.ui.property.WizardSelectSdksDialog;
import com.ralvelor.s32ds.cle.runtime.sdk.registry.SdkDescriptor;
import com.ralvelor.s32ds.cle.runtime.sdk.registry.core.SdkDescriptors;

import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import org.eclipse.jface.viewers.DialogCellEditor;
import org.eclipse.jface.viewers.ICellEditorListener;
import org.eclipse.jface.window.Window;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

/**
 * Implements DialogCellEditor for wizard dialog that allows selection of one or more SDKs.
 * 
 * SDKs are filtered by TAGs and by max version.
 *
 */
public class WizardSdksDialogCellEditor extends DialogCellEditor {

	private SdkFilteringParameters sdkFilteringParams;
	

	/**
	 * Creates wizard cell editor
	 * 
	 * @param parent - parent composite {@link Composite}
	 * @param sdksIds - list of SDK IDs
	 * @param processorTag - processor tag
	 * @param sdkFilteringParams - SDK filtering parameters
	 * @param listener - listener
	 * 
	 * @return editor control
	 */
	public static Control getControl(Composite parent, List<String> sdksIds, String processorTag, SdkFilteringParameters sdkFilteringParams, WizardSdksDialogEditorListener listener) {
		DialogCellEditor editor = new WizardSdksDialogCellEditor(parent, SWT.BORDER, sdkFilteringParams);
		
		// Preselection keeps IDs that resolve to a descriptor tagged with processorTag, then only
		// those with the highest version. For example, tagged versions 1.0, 2.0, 2.0 leave both
		// 2.0 descriptors.
		List<SdkDescriptor> sdks = getSdkListFilteredByTags(sdksIds, processorTag);
		List<SdkDescriptor> choosenSdks = getSdkListFilteredByVersion(sdks);
		// With no match the editor starts without a value.
		if (choosenSdks != null && !choosenSdks.isEmpty()) {
			editor.setValue(choosenSdks.stream().toArray());
		}
		
		editor.addListener(new ICellEditorListener() {
			// Arrays compare by identity, so only re-applying the very same array is skipped. A
			// new array holding the same SDKs is still reported.
			private Object previousValue = null;
			
			@Override
			public void editorValueChanged(boolean oldValidState, boolean newValidState) {
				// ignore
			}
			
			@Override
			public void cancelEditor() {
				// ignore
			}
			
			@Override
			public void applyEditorValue() {
				Object value = editor.getValue();
				
				if (listener != null && value != null) {
					if (value.equals(previousValue)) {
						return;
					}
					previousValue = value;
					
					// Non-descriptor entries are dropped. The listener receives SDK IDs in array
					// order.
					listener.applyValue(Arrays.stream((Object[]) value)
							.filter(obj -> obj instanceof SdkDescriptor)
							.map(obj -> ((SdkDescriptor) obj).getId())
							.collect(Collectors.toList()));
				}
			}
		});
		
		return editor.getControl();
	}

	private WizardSdksDialogCellEditor(Composite parent, int style, SdkFilteringParameters sdkFilteringParams) {
		super(parent, style);
		this.sdkFilteringParams = sdkFilteringParams;
	}

	

	/**
	 * Filters list of SDK IDs by tags
	 * 
	 * @param sdksList 			- list of SDK IDs
	 * @param processorTag 		- processor tag
	 * @return list of SDK descriptors
	 */
	private static List<SdkDescriptor> getSdkListFilteredByTags(List<String> sdksList, String processorTag) {
		// Null or empty input gives an empty list.
		if (sdksList == null || sdksList.isEmpty()) {
			return Collections.emptyList();
		}
		return sdksList.stream()
				.map(SdkDescriptors::getSdkDescriptor)
				.filter(Objects::nonNull)
				.filter(sdkDescriptor -> containsTag(sdkDescriptor, processorTag))
				.collect(Collectors.toList());
	}
	
	
	/**
	 * Filters list of SDK descriptors by version
	 * 
	 * @param sdkList 		- list of SDK descriptors
	 * @return SDK descriptors having the max version
	 */
	private static List<SdkDescriptor> getSdkListFilteredByVersion(List<SdkDescriptor> sdkList) {
		if (sdkList == null || sdkList.isEmpty()) return Collections.emptyList();
		
		SdkDescriptor sdkWithMaxVersion = sdkList.stream().max(Comparator.comparing(SdkDescriptor::getVersion, SdkManagementUtils::compareVersions)).orElse(null);
		
		if (sdkWithMaxVersion == null) {
			return Collections.emptyList();
		}
		else {
			String maxVersion = sdkWithMaxVersion.getVersion();
			// With a null highest version, only that one descriptor is returned.
			if (maxVersion == null) {
				return Collections.singletonList(sdkWithMaxVersion);
			}
			else {
				return sdkList.stream().filter(sdk -> sdk.getVersion().equals(maxVersion)).collect(Collectors.toList());
			}
		}
	}
	
	/**
	 * Check whether SDK includes in its tags some tag
	 * 
	 * @param sdk 		- SDK descriptor
	 * @param sdkTag 	- SDK tag
	 * @return <code>true</code> if SDK contains tag otherwise <code>false</code>.
	 */
	private static boolean containsTag(SdkDescriptor sdk, String sdkTag) {
		Set<String> tags = sdk.getTags();
		
		// The tag must be an exact member of the set. Descriptors without tags never match.
		if (tags != null && tags.contains(sdkTag)) return true;
		
		return false;
	}

	/**
	 * Cell editor listener
	 */
	@FunctionalInterface
	public interface WizardSdksDialogEditorListener {
		
		/**
		 * Accepts given value
		 * 
		 * @param sdkIds - filtered list of SDK IDs
		 */
		public void applyValue(List<String> sdkIds);
	}

	/**
	 * Opens wizard dialog
	 * 
	 * @return selected value of the dialog, or <code>null</code> if it was not confirmed
	 */
	@Override
	protected Object openDialogBox(Control cellEditorWindow) {
		// The dialog starts from the editor's current value.
		WizardSelectSdksDialog dialog = new WizardSelectSdksDialog(cellEditorWindow.getShell(), sdkFilteringParams, getValue());
		if (dialog.open() == Window.OK) {
			return dialog.get();
		}
		// A null result makes DialogCellEditor keep the current value and skip applyEditorValue.
		return null;
	}

	/**
	 * Nothing to do
	 */
	@Override
	public void deactivate() {
		// no-op
	}

	/**
	 * Shows names and versions of the selected SDKs
	 * 
	 * @param value - selected SDK descriptors
	 */
	@Override
	protected void updateContents(Object value) {
		// Shown as "name v version" joined by ", ", e.g. "A v 1.0, B v 2.0". A null value shows
		// empty text.
		List<String> selectedSdksIdentifiers = Arrays.stream(checkNullAndCastToArray(value))
				.filter(sel -> sel instanceof SdkDescriptor).map(sel -> (SdkDescriptor) sel)
				.map(sdk -> NLS.bind("{0} v {1}", sdk.getName(), sdk.getVersion()))
				.collect(Collectors.toList());
		super.updateContents(String.join(", ", selectedSdksIdentifiers)); //$NON-NLS-1$
	}

	/**
	 * Cast value to Object array
	 * 
	 * @param value
	 * @return Object array
	 */
	private Object[] checkNullAndCastToArray(Object value) {
		// Expects an Object[], as set by getControl and openDialogBox.
		return value != null ? (Object[]) value : new Object[0];
	}

}
