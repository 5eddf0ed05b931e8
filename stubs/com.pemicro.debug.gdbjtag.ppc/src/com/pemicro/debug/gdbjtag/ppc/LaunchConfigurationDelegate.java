// Stand-in for the PEmicro GDB JTAG plug-in for PowerPC (com.pemicro.debug.gdbjtag.ppc): the
// launch delegate of its GDB hardware-debugging configurations. It launches a DSF-GDB session
// whose services come from the PEmicro services factory.
package com.pemicro.debug.gdbjtag.ppc;

import org.eclipse.cdt.dsf.debug.service.IDsfDebugServicesFactory;
import org.eclipse.cdt.dsf.gdb.launching.GdbLaunchDelegate;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.debug.core.ILaunch;
import org.eclipse.debug.core.ILaunchConfiguration;

public class LaunchConfigurationDelegate extends GdbLaunchDelegate {

	@Override
	public void launch(ILaunchConfiguration config, String mode, ILaunch launch, IProgressMonitor monitor)
			throws CoreException {
		super.launch(config, mode, launch, monitor);
	}

	@Override
	protected IDsfDebugServicesFactory newServiceFactory(ILaunchConfiguration config, String version) {
		return new ServicesFactory(version);
	}
}
