/*
 * Finds the enumeration type behind a typed element, checking the element's own type first and
 * then the attributes of its class type.
 */
package com.ralvelor.s32ds.ext.emf.ecore;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.ETypedElement;

public class EEnums {

	public static EEnum extractEEnum(ETypedElement element) {
		if (element == null) {
			return null;
		}

		EClassifier classfier = element.getEType();

		if (classfier instanceof EEnum) {
			return (EEnum)classfier;
		}

		if (classfier instanceof EClass) {
			EClass eClass = (EClass)classfier;
			EList<EAttribute> attributes = eClass.getEAttributes();
			// Attributes are scanned in list order, so the first enum-typed one wins; a class with
			// none gives null.
			for (EAttribute attr : attributes) {
				EClassifier attrType = attr.getEType();
				if (attrType instanceof EEnum) {
					return (EEnum)attrType;
				}
			}
		}

		return null;
	}
}
