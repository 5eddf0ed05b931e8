package com.ralvelor.s32ds.ext.ide.tests;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ralvelor.s32ds.ext.ide.core.updater.service.ProjectUpdaterService;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.CoreException;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.osgi.framework.Bundle;
import org.osgi.framework.FrameworkUtil;
import org.osgi.util.tracker.ServiceTracker;

/**
 * The project updater service, started by the component runtime, fixes the misspelled tool
 * chain id in the .cproject of a C project when the project is opened; other projects stay as
 * they are.
 */
public class ProjectUpdaterServiceTest {
	private static final String MISSPELLED = "com.ralvelor.s32ds.cle.arm.mbs.arm32.bare.tool\u0441hain"; //$NON-NLS-1$
	private static final String FIXED = "com.ralvelor.s32ds.cle.arm.mbs.arm32.bare.toolchain"; //$NON-NLS-1$

	@AfterEach
	public void cleanUp() throws CoreException {
		TestProjects.deleteAll();
	}

	private static String cproject() {
		return "<cproject><toolChain superClass=\"" + MISSPELLED + "\"/></cproject>\n"; //$NON-NLS-1$ //$NON-NLS-2$
	}

	@Test
	public void openedCProjectGetsToolchainIdFixed() throws Exception {
		Bundle bundle = FrameworkUtil.getBundle(getClass());
		ServiceTracker<ProjectUpdaterService, ProjectUpdaterService> tracker = new ServiceTracker<>(
				bundle.getBundleContext(), ProjectUpdaterService.class, null);
		tracker.open();
		assertNotNull(tracker.waitForService(10000), "updater service is not registered"); //$NON-NLS-1$
		tracker.close();

		IProject c = TestProjects.create("Updated", null, "org.eclipse.cdt.core.cnature"); //$NON-NLS-1$ //$NON-NLS-2$
		IFile cfile = TestProjects.write(c, ".cproject", cproject()); //$NON-NLS-1$
		IProject plain = TestProjects.create("Plain", null); //$NON-NLS-1$
		IFile pfile = TestProjects.write(plain, ".cproject", cproject()); //$NON-NLS-1$
		// Reopening fires the project-open event the service listens to.
		c.close(null);
		c.open(null);
		plain.close(null);
		plain.open(null);

		String text = ""; //$NON-NLS-1$
		for (int i = 0; i < 100 && !text.contains(FIXED); i++) {
			Thread.sleep(200);
			text = TestProjects.read(cfile);
		}
		assertTrue(text.contains(FIXED), text);
		assertFalse(text.contains(MISSPELLED), text);
		assertTrue(TestProjects.read(pfile).contains(MISSPELLED));
	}
}
