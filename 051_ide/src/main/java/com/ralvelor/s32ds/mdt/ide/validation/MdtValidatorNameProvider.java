package com.ralvelor.s32ds.mdt.ide.validation;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
 * A null from either method makes MdtValidatorBase fall back to the EMF model name. Returned names
 * are wrapped in apostrophes there.
 */
public interface MdtValidatorNameProvider {

	/**
	 * Get type of object produced in generated code
	 *
	 * @param eObject object
	 * @param eClass  type of object
	 * @return name in generated code
	 */
	String getClassName(EObject eObject, EClass eClass);

	/**
	 * Get name of attribute in object produced in generated code
	 *
	 * @param eObject    object
	 * @param eAttribute attribute in object
	 * @return name in generated code
	 */
	String getAttributeName(EObject eObject, EAttribute eAttribute);

}
