/*
 * Shows imported registers in the name column. It unwraps the register from each
 * SvdImportedRegister and asks a name, address and description provider for its text and image, so
 * imported rows look like registers elsewhere. Every element must be an SvdImportedRegister,
 * because any other type fails the cast.
 */
package com.ralvelor.s32ds.cdt.svd.internal.ui.view.wizard.dialog.provider;

import com.ralvelor.s32ds.cdt.svd.internal.ui.view.provider.SvdNameAddressDescriptionLabelProvider;
import com.ralvelor.s32ds.cdt.svd.internal.ui.view.wizard.SvdImportedRegister;

import org.eclipse.jface.viewers.ColumnLabelProvider;
import org.eclipse.swt.graphics.Image;

public class SvdNameImportLabelProvider extends ColumnLabelProvider {

	private final SvdNameAddressDescriptionLabelProvider provider;

	public SvdNameImportLabelProvider(boolean showFullPath) {
		this.provider = new SvdNameAddressDescriptionLabelProvider(showFullPath);
	}

	@Override
	public String getText(Object element) {
		return provider.getText(((SvdImportedRegister) element).register);
	}

	@Override
	public Image getImage(Object element) {
		return provider.getImage(((SvdImportedRegister) element).register);
	}

}
