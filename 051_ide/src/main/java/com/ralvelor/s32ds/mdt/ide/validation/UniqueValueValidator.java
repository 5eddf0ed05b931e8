/*
 * Checks, for data binding, that an EMF object's named attribute value does not clash, ignoring
 * case, with the same attribute on any object in a given list. validate accepts only an EList; any
 * other value gives an error naming the attribute. doValidate upper-cases both values before
 * comparing them. getAttributeValue returns null when the named feature is missing or is not an
 * attribute.
 */
package com.ralvelor.s32ds.mdt.ide.validation;

import com.ralvelor.s32ds.mdt.ide.internal.validation.ValidationMessages;

import org.eclipse.core.databinding.validation.IValidator;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.osgi.util.NLS;

public class UniqueValueValidator implements IValidator
{
    private static final String BUNDLE_SYMBOLIC_NAME = "com.ralvelor.s32ds.mdt.ide.validation";

    private final String attribute;
    private final String errorMessage;
    private final EObject eObject;	//The EObject shows the element which will be validated.

    public UniqueValueValidator(EObject eObject, String attribute, String errorMessage)
    {
    	this.eObject = eObject;
        this.attribute = attribute;
        this.errorMessage = errorMessage;
    }

    public IStatus validate(Object value)
    {
        String message = ""; //$NON-NLS-1$

        if (value instanceof EList<?>)
        {
            @SuppressWarnings("unchecked")
			EList<EObject> l = (EList<EObject>) value;
            if (doValidate(l))
            {
                return Status.OK_STATUS;
            }
            else
            {
            	//Create message when name is duplicated
            	return new Status(IStatus.ERROR, BUNDLE_SYMBOLIC_NAME, NLS.bind(ValidationMessages.DuplicateValidator_names_case_insensitive, errorMessage));
            }
        }
        // Reached for null or any value that is not an EList.
        message = NLS.bind(ValidationMessages.DuplicateValidator_e_property_invalid, attribute);
        return new Status(IStatus.ERROR, BUNDLE_SYMBOLIC_NAME, message);
    }

    private boolean doValidate(EList<EObject> l)
    {
        // An empty list always passes.
        if (!l.isEmpty())
        {
            String attr1Value = ""; //$NON-NLS-1$
            //Get value of attribute of the current model element.
            Object eObjectAttrValue = getAttributeValue(eObject);
        	if( (eObjectAttrValue != null) && (eObjectAttrValue instanceof String) )
           	{
        		//Get the upper case name;
        		attr1Value = ((String)eObjectAttrValue).toUpperCase();
         	}

            // The loop stops at the first match. For example, a value of "Foo" against a list
            // holding "FOO" fails. If the list contains eObject itself, its own value matches and
            // the check fails.
            for (int i = 0; i < l.size(); i++)
            {
                String attr2Value = ""; //$NON-NLS-1$

                Object obj = getAttributeValue(l.get(i));
				// List elements whose value is null or not a String are skipped.
				if ((obj != null) && (obj instanceof String))
                {
					attr2Value = ((String)obj).toUpperCase();
					//Check if there a same value of the name attribute
                    if (attr1Value.equals(attr2Value))
                    {
                    	return false;
                    }
                }
            }
        }
        return true;
    }

    private Object getAttributeValue(final EObject object)
    {
        // The feature is looked up by name on each object's own class, so elements of different
        // classes are resolved separately.
        EStructuralFeature feature = object.eClass().getEStructuralFeature(attribute);
        if (feature instanceof EAttribute)
        {
            return object.eGet(feature);
        }

        return null;
    }

}
