package com.ralvelor.s32ds.cdt.svd.internal.ui.view.watch.provider;

import com.ralvelor.s32ds.cdt.svd.internal.ui.CdtSvdUiActivator;
import com.ralvelor.s32ds.cdt.svd.internal.ui.view.SvdTreeViewerInputs;
import com.ralvelor.s32ds.cdt.svd.internal.ui.view.provider.SvdColumnLabelProvider;
import com.ralvelor.s32ds.cdt.svd.model.SvdEnumeratedValue;
import com.ralvelor.s32ds.cdt.svd.model.SvdField;
import com.ralvelor.s32ds.cdt.svd.utils.SvdFields;

import java.math.BigInteger;
import java.util.List;
import java.util.stream.Collectors;

import org.eclipse.swt.graphics.Image;

/**
 * The SVD column label provider decorator. Extends the standard SVD label provider. When hovering
 * the mouse cursor over the cell, shows the tool tip text with information about real value. When
 * value contains enumerated values, uses this value instead of the real value and extends the tool
 * tip with real value.
 */
public class SvdColumnLabelDescriptionProviderDecorator<T>
		extends SvdColumnLabelProviderDecorator<T> {

	public SvdColumnLabelDescriptionProviderDecorator(SvdColumnLabelProvider<T> provider) {
		super(provider);
	}

	@Override
	public String getToolTipText(Object element) {
		if (element instanceof SvdField) {
			String description = getEnumeratedValueDescription((SvdField) element);
			if (description != null) {
				// The tooltip leads with the wrapped provider's text, the raw value, followed by
				// the descriptions one per line.
				return super.getText(element) + '\n' + description;
			}
		}
		return super.getToolTipText(element);
	}

	@Override
	public String getText(Object element) {
		if (element instanceof SvdField) {
			String description = getEnumeratedValueDescription((SvdField) element);
			if (description != null) {
				// Several matching descriptions are joined by newlines; the cell shows them on a
				// single line.
				return description.replace('\n', ' ');
			}
		}
		return super.getText(element);
	}

	@Override
	public Image getImage(Object element) {
		if (element instanceof SvdField) {
			String description = getEnumeratedValueDescription((SvdField) element);
			if (description != null) {
				return CdtSvdUiActivator.getInstance().getImage("icon_enum_value");
			}
		}
		return super.getImage(element);
	}

	/**
	 * Returns null when no value is read or no enumerated value matches, so all three overrides
	 * fall back to the wrapped provider. The value is converted with SvdFields.getFieldValue
	 * before matching.
	 */
	private String getEnumeratedValueDescription(SvdField field) {
		BigInteger value = SvdTreeViewerInputs.getValue(getViewer(), field);
		if (value == null) {
			return null;
		}
		List<SvdEnumeratedValue> enumeratedValues = SvdFields.matchEnumeratedValues(field,
				field.getEnumeratedValuesForRead(), SvdFields.getFieldValue(field, value));
		if (enumeratedValues.isEmpty()) {
			return null;
		}

		return String.join("\n", enumeratedValues.stream().map(v -> v.getDescription()) //$NON-NLS-1$
				.collect(Collectors.toList()));
	}
}
