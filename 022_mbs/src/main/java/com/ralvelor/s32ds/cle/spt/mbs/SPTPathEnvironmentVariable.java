/*
 * Builds a path-list environment variable from the paths the parent class derives for the given
 * variable names, then appends the directory of the host toolchain taken from the toolchain's host
 * path option after macro resolution.
 */
package com.ralvelor.s32ds.cle.spt.mbs;

import com.ralvelor.s32ds.ext.cdt.suppliers.PathEnvironmentVariable;

import java.io.File;
import java.util.List;

import org.eclipse.cdt.managedbuilder.core.IConfiguration;
import org.eclipse.cdt.managedbuilder.core.IOption;
import org.eclipse.cdt.managedbuilder.core.IToolChain;
import org.eclipse.cdt.managedbuilder.envvar.IBuildEnvironmentVariable;

@SuppressWarnings("restriction")
public class SPTPathEnvironmentVariable extends PathEnvironmentVariable implements IBuildEnvironmentVariable {

	protected SPTPathEnvironmentVariable(List<String> paths) {
		super(paths);
	}
	
	/**
	 * Wraps the single name in an array and delegates to the array overload.
	 */
	public static SPTPathEnvironmentVariable create(IConfiguration configuration, String variable) {
		return create(configuration, new String[] { variable });
	}
	
	public static SPTPathEnvironmentVariable create(IConfiguration configuration, String[] variables) {
		
		List<String> paths = getPaths(configuration, variables);

		IToolChain toolchain = configuration.getToolChain();
		IOption option = toolchain.getOptionBySuperClassId("com.ralvelor.s32ds.cle.spt.mbs.option.host.path");

		// A missing host path option gives an empty string instead of a failure.
		String toolchainPathString = option == null ? "" : (String) option.getValue();
		toolchainPathString = resolveMacro(toolchainPathString, configuration);

		// If the resolved directory has a bin subdirectory, that one is used; for example, a root
		// /opt/tc with /opt/tc/bin present adds /opt/tc/bin, otherwise /opt/tc itself.
		File sysroot = new File(toolchainPathString);
		File bin = new File(sysroot, "bin");
		if (bin.isDirectory())
			sysroot = bin;

		// Appended last, after the entries from getPaths; the list getPaths returns is modified in
		// place, so it must support add.
		paths.add(sysroot.getAbsolutePath());

		return new SPTPathEnvironmentVariable(paths);
	}

}
