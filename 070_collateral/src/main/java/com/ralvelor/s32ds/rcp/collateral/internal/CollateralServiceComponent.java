package com.ralvelor.s32ds.rcp.collateral.internal;

import com.ralvelor.s32ds.rcp.collateral.CollateralRegistry;
import com.ralvelor.s32ds.rcp.collateral.CollateralService;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;
import org.osgi.service.component.annotations.Activate;
import org.osgi.service.component.annotations.Component;

/**
 * The collateral service. On activation it reads the collateral extension point once, in a job;
 * the registry is complete when that job has finished.
 */
@Component(service = CollateralService.class)
public class CollateralServiceComponent implements CollateralService {

	private final ExtensionCollateralRegistry registry = new ExtensionCollateralRegistry();

	@Activate
	void activate() {
		Job job = new Job("Reading collateral registry") { //$NON-NLS-1$
			@Override
			protected IStatus run(IProgressMonitor monitor) {
				registry.read(Platform.getExtensionRegistry());
				return Status.OK_STATUS;
			}
		};
		job.setSystem(true);
		job.schedule();
	}

	@Override
	public CollateralRegistry getCollateralRegistry() {
		return registry;
	}
}
