/*
 * Goes through every installed OSGi bundle, keeps the project's own non-test bundles and starts
 * each one that is not a fragment. Unresolved or inactive bundles are noted as problems. It then
 * asks the Declarative Services runtime about every enabled component of those bundles and notes
 * configurations that are unsatisfied or failed to activate. All problems collect in one list
 * compared with an empty list, so a single failure reports every broken bundle and component.
 */
package com.ralvelor.s32ds.ide.tests;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.ui.PlatformUI;
import org.junit.jupiter.api.Test;
import org.osgi.framework.Bundle;
import org.osgi.framework.BundleContext;
import org.osgi.framework.FrameworkUtil;
import org.osgi.service.component.runtime.ServiceComponentRuntime;
import org.osgi.service.component.runtime.dto.ComponentConfigurationDTO;
import org.osgi.service.component.runtime.dto.ComponentDescriptionDTO;

/**
 * The workbench runs with every project bundle resolved, its activator started and its DS
 * components satisfied.
 */
public class IdeStartTest {

	private static boolean isProjectBundle(Bundle bundle) {
		// The bundle's symbolic name decides everything; test bundles are excluded so the harness
		// does not check itself.
		String name = bundle.getSymbolicName();
		return (name.startsWith("com.ralvelor.") || name.startsWith("com.elnerix.")) //$NON-NLS-1$ //$NON-NLS-2$
				&& !name.endsWith(".tests"); //$NON-NLS-1$
	}

	@Test
	public void everyProjectBundleIsActiveWithItsComponents() throws Exception {
		assertTrue(PlatformUI.isWorkbenchRunning());
		BundleContext context = FrameworkUtil.getBundle(getClass()).getBundleContext();
		List<String> problems = new ArrayList<>();
		List<Bundle> projectBundles = new ArrayList<>();
		for (Bundle bundle : context.getBundles()) {
			if (!isProjectBundle(bundle)) {
				continue;
			}
			projectBundles.add(bundle);
			// INSTALLED means the framework could not resolve the bundle's dependencies.
			if (bundle.getState() == Bundle.INSTALLED) {
				problems.add(bundle.getSymbolicName() + " is not resolved"); //$NON-NLS-1$
			} else if (bundle.getHeaders().get("Fragment-Host") == null) { //$NON-NLS-1$
				// Fragments carry a Fragment-Host header and cannot be started, so they are
				// skipped. A BundleException from an activator fails the test at once rather than
				// being listed.
				bundle.start();
				if (bundle.getState() != Bundle.ACTIVE) {
					problems.add(bundle.getSymbolicName() + " is not active"); //$NON-NLS-1$
				}
			}
		}
		// Requiring at least two bundles keeps a prefix that matches nothing from passing
		// unnoticed.
		assertTrue(projectBundles.size() >= 2, "project bundles found: " + projectBundles.size()); //$NON-NLS-1$
		ServiceComponentRuntime scr = context.getService(context.getServiceReference(ServiceComponentRuntime.class));
		for (Bundle bundle : projectBundles) {
			for (ComponentDescriptionDTO description : scr.getComponentDescriptionDTOs(bundle)) {
				// Disabled components are skipped; a satisfied or active configuration passes.
				if (!scr.isComponentEnabled(description)) {
					continue;
				}
				for (ComponentConfigurationDTO configuration : scr.getComponentConfigurationDTOs(description)) {
					if (configuration.state == ComponentConfigurationDTO.UNSATISFIED_REFERENCE
							|| configuration.state == ComponentConfigurationDTO.UNSATISFIED_CONFIGURATION
							|| configuration.state == ComponentConfigurationDTO.FAILED_ACTIVATION) {
						// A component with several failing configurations adds its name once for
						// each.
						problems.add(description.name + " is not satisfied"); //$NON-NLS-1$
					}
				}
			}
		}
		assertEquals(List.of(), problems);
	}
}
