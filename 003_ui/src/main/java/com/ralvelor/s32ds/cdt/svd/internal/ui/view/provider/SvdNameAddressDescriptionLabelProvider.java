/*
 * Builds one-line labels of the form name, address and description for model elements. The name
 * and icon come from the per-type peripheral providers. The address and description are formatted
 * by two shared providers and inserted through localized templates.
 */
package com.ralvelor.s32ds.cdt.svd.internal.ui.view.provider;

import com.ralvelor.s32ds.cdt.svd.internal.ui.Messages;
import com.ralvelor.s32ds.cdt.svd.model.SvdRegister;
import com.ralvelor.s32ds.cdt.svd.utils.SvdRegisters;

import java.util.Optional;

import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.jface.viewers.ViewerCell;
import org.eclipse.osgi.util.NLS;

public class SvdNameAddressDescriptionLabelProvider extends SvdColumnLabelCompositeProvider {

	private final static String EMPTY = ""; //$NON-NLS-1$

	/**
	 * Static and shared by all instances; these providers are never initialized with a viewer, so
	 * only their viewer-independent `getText` is used.
	 */
	private static final ILabelProvider DESCRIPTION_LABEL_PROVIDER = new SvdColumnLabelProviders.DescriptionLabelProvider();
	private static final ILabelProvider ADDRESS_LABEL_PROVIDER = new SvdColumnLabelProviders.AddressLabelProvider();

	private final boolean showFullPath;

	public SvdNameAddressDescriptionLabelProvider(boolean showFullPath) {
		super(SvdColumnLabelPeripheralsProviders.getProviders());
		this.showFullPath = showFullPath;
	}

	@Override
	public void update(ViewerCell cell) {
		Object element = cell.getElement();
		// Only text and image are set, so fonts, colors and tooltips from the delegates are not
		// applied to the cell.
		cell.setText(getText(element));
		cell.setImage(getImage(element));
	}

	@Override
	public String getText(Object element) {
		if (element == null) {

			return EMPTY;
		}

		String name = super.getText(element);
		// With `showFullPath`, a register's plain name is replaced by its path up to the
		// peripheral.
		if (element instanceof SvdRegister && showFullPath) {
			name = SvdRegisters.getPathToPeripheral((SvdRegister) element);
		}
		String description = Optional.ofNullable(DESCRIPTION_LABEL_PROVIDER.getText(element)).orElse(EMPTY);
		// Empty parts are left empty instead of being wrapped in their template, so missing pieces
		// leave no stray decoration.
		if (!description.isEmpty()) {
			description = NLS.bind(Messages.SvdNameAddressDescriptionLabelProvider_description, description);
		}
		String address = Optional.ofNullable(ADDRESS_LABEL_PROVIDER.getText(element)).orElse(EMPTY);
		if (!address.isEmpty()) {
			address = NLS.bind(Messages.SvdNameAddressDescriptionLabelProvider_address, address);
		}
		// Name, address and description fill placeholders 0, 1 and 2 of the combined template.
		return NLS.bind(Messages.SvdNameAddressDescriptionLabelProvider_name0addres1description2,
				new Object[] { name, address, description });
	}

}
