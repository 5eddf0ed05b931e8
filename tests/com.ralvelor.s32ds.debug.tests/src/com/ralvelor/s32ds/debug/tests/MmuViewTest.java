/*
 * Opens the MMU view in the Debug perspective, launches a debug session through
 * S32DebuggerLaunchTest's helpers and waits for a target to suspend. It then polls the view's
 * table on the display thread until there are three rows and checks the row at index 1 and the
 * flag icons of the first two rows. All widget access goes through display.syncExec, with results
 * carried out in atomic holders. The ELF comes from the shared @BeforeAll helper, and terminate()
 * ends the launch and waits for the server to stop so the next test can start one.
 */
package com.ralvelor.s32ds.debug.tests;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ralvelor.s32ds.debug.ide.core.S32DSGdbServerProcess;
import com.ralvelor.s32ds.debug.ide.s32debugger.mmu.ui.S32DSMMUActivator;

import java.io.File;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import org.eclipse.debug.core.ILaunch;
import org.eclipse.debug.core.ILaunchManager;
import org.eclipse.debug.core.model.IDebugTarget;
import org.eclipse.debug.ui.AbstractDebugView;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.ImageData;
import org.eclipse.swt.graphics.ImageLoader;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.PlatformUI;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * In the workbench: when the launched target stops, the MMU view lists the target's
 * translation table with its secure and global flags (a screenshot is written to
 * target/mmu-view.png).
 */
public class MmuViewTest {

	private static final String MMU_VIEW = "com.ralvelor.s32ds.debug.ide.s32debugger.mmu.ui.S32DSMMUViewControl";
	/**
	 * Set by the test and read by the teardown, so a launch left running is terminated even when
	 * an assertion fails.
	 */
	private ILaunch launch;

	@BeforeAll
	public static void makeElf() throws Exception {
		// Builds the static ELF in S32DebuggerLaunchTest, which its configuration() reads.
		S32DebuggerLaunchTest.makeElf();
	}

	@AfterEach
	public void terminate() throws Exception {
		if (launch != null && !launch.isTerminated()) {
			launch.terminate();
		}
		// The result of the wait is ignored, so teardown does not fail if the server is still
		// running after 10 s.
		S32DebuggerLaunchTest.waitUntil(() -> !S32DSGdbServerProcess.isServerRunning(), 10);
	}

	@Test
	public void mmuViewShowsTheTranslationTableWhenTheTargetStops() throws Exception {
		Display display = PlatformUI.getWorkbench().getDisplay();
		AtomicReference<AbstractDebugView> view = new AtomicReference<>();
		display.syncExec(() -> {
			try {
				PlatformUI.getWorkbench().showPerspective("org.eclipse.debug.ui.DebugPerspective",
						PlatformUI.getWorkbench().getWorkbenchWindows()[0]);
				IWorkbenchPage page = PlatformUI.getWorkbench().getWorkbenchWindows()[0].getActivePage();
				// The view is opened before launching, so it exists when the target stops and
				// fills its table.
				view.set((AbstractDebugView) page.showView(MMU_VIEW));
			} catch (Exception e) {
				throw new IllegalStateException(e);
			}
		});
		launch = S32DebuggerLaunchTest.configuration("mmuView").launch(ILaunchManager.DEBUG_MODE, null);
		assertTrue(S32DebuggerLaunchTest.waitUntil(() -> Arrays.stream(launch.getDebugTargets()).anyMatch(IDebugTarget::isSuspended), 20));

		AtomicInteger rows = new AtomicInteger();
		AtomicReference<String> firstRow = new AtomicReference<>();
		List<Image> secureAndGlobal = new ArrayList<>();
		assertTrue(S32DebuggerLaunchTest.waitUntil(() -> {
			display.syncExec(() -> {
				TableViewer viewer = (TableViewer) view.get().getViewer();
				rows.set(viewer.getTable().getItemCount());
				// The check is more than one row because the row at index 1 is read; the loop
				// continues until exactly three.
				if (rows.get() > 1) {
					StringBuilder row = new StringBuilder();
					// Joins every column of row index 1 with '|', so the address assertion below
					// can match any column.
					for (int c = 0; c < viewer.getTable().getColumnCount(); c++) {
						row.append(viewer.getTable().getItem(1).getText(c)).append('|');
					}
					firstRow.set(row.toString());
					// The poll may run many times, so icons from an earlier pass are dropped
					// before collecting this pass.
					secureAndGlobal.clear();
					for (int r = 0; r < 2; r++) {
						// Columns 3 and 4 hold the secure and global icons, collected as row 0 col
						// 3, row 0 col 4, row 1 col 3, row 1 col 4.
						secureAndGlobal.add(viewer.getTable().getItem(r).getImage(3));
						secureAndGlobal.add(viewer.getTable().getItem(r).getImage(4));
					}
				}
			});
			return rows.get() == 3;
		}, 15), "MMU view rows: " + rows.get());
		assertTrue(firstRow.get().contains("0x20400000"), firstRow.get());
		// target.json: the first entry is secure and global, the second neither
		assertEquals(List.of(S32DSMMUActivator.S32DSMMU_CHECK_IMAGE, S32DSMMUActivator.S32DSMMU_CHECK_IMAGE,
				S32DSMMUActivator.S32DSMMU_UNCHECK_IMAGE, S32DSMMUActivator.S32DSMMU_UNCHECK_IMAGE), secureAndGlobal);
		// getImageData(100) asks for the icon at 100% zoom and returns null if the URL cannot be
		// loaded.
		assertNotNull(ImageDescriptor.createFromURL(new URL(S32DSMMUActivator.S32DSMMU_TRANSLATE_ADDRESS_VIEW_IMAGE_LOCATION))
				.getImageData(100), "no translate button icon");
		// The view is brought to the top and its table waited for until visible, so the screenshot
		// shows it.
		display.syncExec(() -> view.get().getSite().getPage().bringToTop(view.get()));
		AtomicReference<Boolean> tableShown = new AtomicReference<>(false);
		assertTrue(S32DebuggerLaunchTest.waitUntil(() -> {
			display.syncExec(() -> tableShown.set(view.get().getViewer().getControl().isVisible()));
			return tableShown.get();
		}, 10), "the MMU view does not show its table");
		Thread.sleep(300);
		display.syncExec(() -> screenshot(display, new File("target/mmu-view.png")));
		// rows still holds the count from the last poll pass.
		assertEquals(3, rows.get());
	}

	private static void screenshot(Display display, File file) {
		// copyArea on a display GC copies the screen rectangle under the window's bounds, so
		// anything drawn over the window at that moment is captured too. Both the image and the GC
		// are disposed after use.
		Shell shell = PlatformUI.getWorkbench().getWorkbenchWindows()[0].getShell();
		Rectangle bounds = shell.getBounds();
		Image image = new Image(display, bounds.width, bounds.height);
		GC gc = new GC(display);
		gc.copyArea(image, bounds.x, bounds.y);
		gc.dispose();
		ImageLoader loader = new ImageLoader();
		loader.data = new ImageData[] { image.getImageData() };
		loader.save(file.getPath(), SWT.IMAGE_PNG);
		image.dispose();
	}
}
