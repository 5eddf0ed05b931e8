/*
 * Provides one build environment variable, the path list built by SPTPathEnvironmentVariable from
 * the MSYS_LOC macro plus the configured host toolchain directory. getVariable answers only for
 * the name that SPTPathEnvironmentVariable.isVar accepts and returns null for any other name.
 */
package com.ralvelor.s32ds.cle.spt.mbs;

import org.eclipse.cdt.managedbuilder.core.IConfiguration;
import org.eclipse.cdt.managedbuilder.envvar.IBuildEnvironmentVariable;
import org.eclipse.cdt.managedbuilder.envvar.IConfigurationEnvironmentVariableSupplier;
import org.eclipse.cdt.managedbuilder.envvar.IEnvironmentVariableProvider;

@SuppressWarnings("restriction")
public class SPTEnvironmentSupplier implements IConfigurationEnvironmentVariableSupplier {
	public static final String MSYS_LOC_VAR = "${MSYS_LOC}";

	@Override
	public IBuildEnvironmentVariable getVariable(String variableName, IConfiguration configuration, IEnvironmentVariableProvider provider) {
		if(SPTPathEnvironmentVariable.isVar(variableName)) {
			return SPTPathEnvironmentVariable.create(configuration, new String[] { MSYS_LOC_VAR });			
		}
		return null;
	}

	@Override
	public IBuildEnvironmentVariable[] getVariables(IConfiguration configuration, 
			IEnvironmentVariableProvider provider) {

		// Built the same way as in getVariable, so a single lookup and the full list agree; a null
		// result yields an empty array instead of an array holding null.
		IBuildEnvironmentVariable path = SPTPathEnvironmentVariable.create(configuration, new String[] { MSYS_LOC_VAR });
		
		return path != null ? new IBuildEnvironmentVariable[] {path} : new IBuildEnvironmentVariable[0];
	}

}
