package com.ralvelor.s32ds.ext.cdt.core.makefilegenerator;

import org.eclipse.cdt.managedbuilder.core.IOption;
import org.eclipse.cdt.managedbuilder.core.IOptionCommandGenerator;
import org.eclipse.cdt.utils.cdtvariables.IVariableSubstitutor;

/**
 * this class can be placed to the options' command generator element in the manifest.xml file to
 * make a reference to the option to be not a part of the generated build command
 *
 */
public class NullOptionCommandGenerator implements IOptionCommandGenerator
{

	/**
	 * Returning an empty string drops the option from the generated command, whatever its value or
	 * the substitutor.
	 */
	public String generateCommand(IOption option, IVariableSubstitutor macroSubstitutor)
	{
		return ""; //$NON-NLS-1$
	}

}
