// Stand-in for the EEF runtime type org.eclipse.emf.eef.runtime.impl.utils.EEFConverterUtil: data-type conversions that keep null as null.
package org.eclipse.emf.eef.runtime.impl.utils;

import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.util.EcoreUtil;

public class EEFConverterUtil {

	private EEFConverterUtil() {
	}

	public static String convertToString(EDataType dataType, Object value) {
		if (value == null) {
			return null;
		}
		return EcoreUtil.convertToString(dataType, value);
	}

	public static Object createFromString(EDataType dataType, String literal) {
		if (literal == null) {
			return null;
		}
		return EcoreUtil.createFromString(dataType, literal);
	}
}
