// Stand-in for the EEF runtime type org.eclipse.emf.eef.runtime.ui.utils.EditingUtils: tags widgets with their editor key and widget type.
package org.eclipse.emf.eef.runtime.ui.utils;

import org.eclipse.swt.widgets.Widget;

public class EditingUtils {

	public static final String EEF_WIDGET_ID_KEY = "org.eclipse.emf.eef.widgets.id"; //$NON-NLS-1$
	public static final String EEF_WIDGET_TYPE_KEY = "org.eclipse.emf.eef.widgets.type"; //$NON-NLS-1$

	private EditingUtils() {
	}

	public static void setID(Widget widget, Object value) {
		if (widget != null) {
			widget.setData(EEF_WIDGET_ID_KEY, value);
		}
	}

	public static Object getID(Widget widget) {
		return widget != null ? widget.getData(EEF_WIDGET_ID_KEY) : null;
	}

	public static void setEEFtype(Widget widget, String value) {
		if (widget != null) {
			widget.setData(EEF_WIDGET_TYPE_KEY, value);
		}
	}
}
