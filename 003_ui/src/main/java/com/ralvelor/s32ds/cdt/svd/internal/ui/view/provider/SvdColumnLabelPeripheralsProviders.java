/*
 * Holds one tree-column label provider per SVD model type: peripheral group, peripheral, cluster,
 * register and field. Each sets the row text from the element's name and picks a matching icon.
 * Register and field providers also build a tooltip from name, description and access explanation.
 * `getProviders` supplies the full set for a composite provider to key by class.
 */
package com.ralvelor.s32ds.cdt.svd.internal.ui.view.provider;

import com.ralvelor.s32ds.cdt.svd.internal.ui.CdtSvdUiActivator;
import com.ralvelor.s32ds.cdt.svd.internal.ui.Messages;
import com.ralvelor.s32ds.cdt.svd.model.SvdCluster;
import com.ralvelor.s32ds.cdt.svd.model.SvdField;
import com.ralvelor.s32ds.cdt.svd.model.SvdPeripheral;
import com.ralvelor.s32ds.cdt.svd.model.SvdPeripheralGroup;
import com.ralvelor.s32ds.cdt.svd.model.SvdRegister;

import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.graphics.Image;
import org.eclipse.ui.ISharedImages;
import org.eclipse.ui.PlatformUI;

public class SvdColumnLabelPeripheralsProviders {

	public static SvdColumnLabelProvider<?>[] getProviders() {
		// New instances are created on every call, so each composite gets its own providers with
		// their own viewer state.
		return new SvdColumnLabelProvider<?>[] { new SvdPeripheralGroupLabelProvider(),
				new SvdPeripheralLabelProvider(), new SvdClusterLabelProvider(), new SvdRegisterLabelProvider(),
				new SvdFieldLabelProvider() };
	}

	public static class SvdPeripheralGroupLabelProvider extends SvdColumnLabelProvider<SvdPeripheralGroup> {

		public SvdPeripheralGroupLabelProvider() {
			super(SvdPeripheralGroup.class);
		}

		@Override
		public String getText(Object element) {
			String name = apply(element, g -> g.getName());
			// `apply` also yields null when the element is not a group; either way the row shows
			// the default group name.
			if (name == null) {
				return Messages.SvdModelGroupContentProvider_default_name;
			}
			return name;
		}

		@Override
		public Image getImage(Object obj) {
			// Groups use the workbench's shared folder icon instead of a plugin image.
			return PlatformUI.getWorkbench().getSharedImages().getImage(ISharedImages.IMG_OBJ_FOLDER);
		}

	}

	public static class SvdPeripheralLabelProvider extends SvdColumnLabelProvider<SvdPeripheral> {

		public SvdPeripheralLabelProvider() {
			super(SvdPeripheral.class);
		}

		@Override
		public String getText(Object element) {
			return apply(element, g -> g.getName());
		}

		@Override
		public Image getImage(Object obj) {
			return CdtSvdUiActivator.getInstance().getImage("IMG_PERIPHERAL"); //$NON-NLS-1$
		}

	}

	public static class SvdClusterLabelProvider extends SvdColumnLabelProvider<SvdCluster> {

		public SvdClusterLabelProvider() {
			super(SvdCluster.class);
		}

		@Override
		public String getText(Object element) {
			return apply(element, g -> g.getName());
		}

		@Override
		public Image getImage(Object obj) {
			return CdtSvdUiActivator.getInstance().getImage("IMG_CLUSTER"); //$NON-NLS-1$
		}
	}

	/**
	 * Generic over the register type so that a subclass of `SvdRegister` can reuse the text, image
	 * and tooltip under its own serviced class.
	 */
	public static class SvdRegisterLabelProviderBase<T extends SvdRegister> extends SvdColumnLabelProvider<T> {

		public SvdRegisterLabelProviderBase(Class<T> _class) {
			super(_class);
		}

		@Override
		public String getText(Object element) {
			return apply(element, r -> r.getName());
		}

		@Override
		public Image getImage(Object obj) {
			return CdtSvdUiActivator.getInstance().getImage("IMG_REGISTER"); //$NON-NLS-1$
		}

		@Override
		public String getToolTipText(Object element) {
			// Tooltip is the three parts joined with ", ", for example name, description, then the
			// long access wording.
			return apply(element, r -> String.join(", ", r.getName(), r.getDescription(),
					SvdColumnLabelProviders.getExplanation(r.getAccessType())));
		}

	}

	public static class SvdRegisterLabelProvider extends SvdRegisterLabelProviderBase<SvdRegister> {

		public SvdRegisterLabelProvider() {
			super(SvdRegister.class);
		}

	}

	/**
	 * Generic over the field type for the same reuse as the register base.
	 */
	public static class SvdFieldLabelProviderBase<T extends SvdField> extends SvdColumnLabelProvider<T> {

		public SvdFieldLabelProviderBase(Class<T> _class) {
			super(_class);
		}

		@Override
		public String getText(Object element) {
			return apply(element, f -> getFieldLabel(f));
		}

		@Override
		public Image getImage(Object obj) {
			return CdtSvdUiActivator.getInstance().getImage("IMG_FIELD"); //$NON-NLS-1$
		}

		/**
		 * Field offsets are zero-based, so the last bit is offset + length - 1; offset 4 with
		 * length 3 gives "NAME (bits 4-6)", while offset 7 with length 1 gives "NAME (bit 7)".
		 */
		public String getFieldLabel(T field) {
			if (field.getBitLength() == 1) {
				return NLS.bind("{0} (bit {1})", field.getName(), field.getBitOffset()); //$NON-NLS-1$
			} else {
				// The three arguments go in an Object array because this template has more than
				// one placeholder.
				return NLS.bind("{0} (bits {1}-{2})", new Object[] { field.getName(), field.getBitOffset(), //$NON-NLS-1$
						field.getBitOffset() + field.getBitLength() - 1 });
			}
		}

		@Override
		public String getToolTipText(Object element) {
			return apply(element, f -> String.join(", ", f.getName(), f.getDescription(),
					SvdColumnLabelProviders.getExplanation(f.getAccessType())));
		}

	}

	public static class SvdFieldLabelProvider extends SvdFieldLabelProviderBase<SvdField> {

		public SvdFieldLabelProvider() {
			super(SvdField.class);
		}
	}

}
