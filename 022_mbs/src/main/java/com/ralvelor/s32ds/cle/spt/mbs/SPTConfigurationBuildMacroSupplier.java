/*
 * Supplies build macros named after four commands, each macro's text taken from the toolchain
 * option whose id is OPTION_COMMAND plus that command name. Because the archiver and preprocessor
 * options are the ones HostToolchainValueHandler rewrites, those two macros follow the selected
 * host toolchain.
 */
package com.ralvelor.s32ds.cle.spt.mbs;

import java.util.ArrayList;

import org.eclipse.cdt.managedbuilder.core.IConfiguration;
import org.eclipse.cdt.managedbuilder.core.IOption;
import org.eclipse.cdt.managedbuilder.core.IToolChain;
import org.eclipse.cdt.managedbuilder.internal.macros.BuildMacro;
import org.eclipse.cdt.managedbuilder.macros.IBuildMacro;
import org.eclipse.cdt.managedbuilder.macros.IBuildMacroProvider;
import org.eclipse.cdt.managedbuilder.macros.IConfigurationBuildMacroSupplier;

/**
 * Managed Build System Macro Supplier for resolution of command macros used for compilation
 */
public class SPTConfigurationBuildMacroSupplier implements IConfigurationBuildMacroSupplier {
	public static final String OPTION_COMMAND = "com.ralvelor.s32ds.cle.spt.mbs.option.command.";
	
	/**
	 * Macro names. Each maps to the toolchain option OPTION_COMMAND plus the name, e.g. "archiver"
	 * maps to "com.ralvelor.s32ds.cle.spt.mbs.option.command.archiver".
	 */
	final private static String []commands = {
		"assembler",
		"archiver",
		"preprocessor",
		"disassembler"
	};
	
	@Override
	public IBuildMacro getMacro(String macroName, IConfiguration configuration, IBuildMacroProvider provider) {
		// A name outside the list falls through and returns null; a listed name whose option is
		// absent logs a warning and returns null at once.
		for (String command: commands) {
			if (!command.equals(macroName)) continue;
			
			String sId = OPTION_COMMAND + command;
			IOption option = configuration.getToolChain().getOptionBySuperClassId(sId);
			if (option != null) {
				// The option value is cast to String, so each command option must hold text.
				return new BuildMacro(macroName, IBuildMacro.VALUE_TEXT, (String) option.getValue());
			} else {
				Activator.logWarning("getMacro " + macroName + " - Missing value of " + sId);
				return null;
			}
		}
		return null;
	}

	@Override
	public IBuildMacro[] getMacros(IConfiguration configuration, IBuildMacroProvider provider) {
		IToolChain toolchain = configuration.getToolChain();
		
		ArrayList<IBuildMacro> oMacrosList = new ArrayList<IBuildMacro>();
		
		// Unlike getMacro, missing options are skipped without a warning, so the array can hold
		// fewer than four macros, or none.
		for (String command: commands) {
			String sId = OPTION_COMMAND + command;
			IOption option = toolchain.getOptionBySuperClassId(sId);
			if (option != null) {
				oMacrosList.add(new BuildMacro(command, IBuildMacro.VALUE_TEXT, (String) option.getValue()));
			}
		}
		
	
		return oMacrosList.toArray(new IBuildMacro[oMacrosList.size()]);
	}
}
