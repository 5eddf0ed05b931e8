/*
 * Launch delegate for flash configurations: every launch is forwarded to the inherited launch in
 * debug mode, and the DSF session it starts gets its services from a FlashServicesFactory built
 * for the reported GDB version.
 */
package com.elnerix.s32ds.e200.flash.ppc;

import com.pemicro.debug.gdbjtag.ppc.LaunchConfigurationDelegate;

import org.eclipse.cdt.dsf.debug.service.IDsfDebugServicesFactory;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.debug.core.ILaunch;
import org.eclipse.debug.core.ILaunchConfiguration;
import org.eclipse.debug.core.ILaunchManager;

/**
 * Flash launch configuration delegate class
 * Launches the flash configuration on the target, always in debug mode
 *
 */
public class FlashDelegate extends LaunchConfigurationDelegate {


	public void launch(ILaunchConfiguration config, String mode,
					ILaunch launch, IProgressMonitor monitor) throws CoreException {
		// A run request is passed on as debug too.
		super.launch(config, ILaunchManager.DEBUG_MODE, launch, monitor);
	}

	@Override
	protected IDsfDebugServicesFactory newServiceFactory(ILaunchConfiguration config,
			String version) {
		return new FlashServicesFactory(version);
	}
	
}
