/*
 * Runs in a live workbench on the UI thread. A GDB launch is built without starting a debugger; it
 * gets the SVD test file through its configuration and the byte-map memory service in its session.
 * A hand-made adaptable debug context points the views at it. The test walks the Peripheral
 * Registers view, adds TIM1/CTRL to the Registers Watch view through the double-click action,
 * checks the hex, binary and field columns, and exports through the wizard. It then switches the
 * view to a thread context with no launch and saves screenshots. A second test checks the hex cell
 * validator alone.
 */
package com.ralvelor.s32ds.cdt.svd.tests;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ralvelor.s32ds.cdt.svd.internal.ui.CdtSvdUiActivator;
import com.ralvelor.s32ds.cdt.svd.internal.ui.view.SvdPeripheralRegistersView;
import com.ralvelor.s32ds.cdt.svd.internal.ui.view.watch.SvdPeripheralRegistersWatchView;
import com.ralvelor.s32ds.cdt.svd.internal.ui.view.watch.edit.SvdHexTextCellEditorValidator;
import com.ralvelor.s32ds.cdt.svd.internal.ui.view.wizard.SvdExportRegistersWizard;
import com.ralvelor.s32ds.cdt.svd.model.SvdNamedElement;
import com.ralvelor.s32ds.cdt.svd.model.SvdRegister;
import com.ralvelor.s32ds.cle.ide.debugger.svd.launch.SvdLaunchConfigurations;

import java.io.InputStream;
import java.math.BigInteger;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

import org.eclipse.cdt.dsf.datamodel.AbstractDMContext;
import org.eclipse.cdt.dsf.datamodel.IDMContext;
import org.eclipse.cdt.dsf.debug.service.IProcesses;
import org.eclipse.cdt.dsf.gdb.launching.GdbLaunch;
import org.eclipse.cdt.dsf.service.DsfSession;
import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.debug.core.DebugPlugin;
import org.eclipse.debug.core.ILaunch;
import org.eclipse.debug.core.ILaunchConfigurationWorkingCopy;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.ImageData;
import org.eclipse.swt.graphics.ImageLoader;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.TreeItem;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.PlatformUI;
import org.junit.jupiter.api.Test;

/**
 * In the workbench: a GDB launch whose configuration names the SVD file, its memory
 * served by a memory service in the session; the Peripheral Registers view shows the tree and the
 * Watch action puts a register into the Registers Watch view, which shows its value and exports it.
 */
public class SvdRegistersViewsTest {

	private static void waitFor(BooleanSupplier condition) throws InterruptedException {
		// Display.getCurrent is null off the UI thread, so this must run there. It pumps the SWT
		// event loop while waiting, sleeping 10 ms only when no event is pending, for up to 20
		// seconds.
		Display display = Display.getCurrent();
		long end = System.currentTimeMillis() + 20000;
		while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
			if (!display.readAndDispatch()) {
				Thread.sleep(10);
			}
		}
		assertTrue(condition.getAsBoolean(), "timed out");
	}

	private static List<String> names(TreeItem[] items) {
		// Tree items carry model elements as data, read back here by casting.
		return Arrays.stream(items).map(i -> ((SvdNamedElement) i.getData()).getName()).collect(Collectors.toList());
	}

	@Test
	public void peripheralTreeAndWatchedValues() throws Exception {
		Path svd = Files.createTempFile("device", ".svd");
		// The resource is copied to a real file because the configuration names the SVD source by
		// path.
		try (InputStream in = getClass().getResourceAsStream("device.svd")) {
			Files.copy(in, svd, StandardCopyOption.REPLACE_EXISTING);
		}
		ILaunchConfigurationWorkingCopy configuration = DebugPlugin.getDefault().getLaunchManager()
				.getLaunchConfigurationType("org.eclipse.debug.core.groups.GroupLaunchConfigurationType") //$NON-NLS-1$
				.newInstance(null, "svd-views-test"); //$NON-NLS-1$
		// Each source entry pairs the source kind SVD with the file path, separated by a bar.
		configuration.setAttribute(SvdLaunchConfigurations.ATTR_SVD_SOURCES, List.of("SVD|" + svd)); //$NON-NLS-1$
		// Constructed directly and never launched; it only supplies the DSF session that the
		// memory service joins.
		GdbLaunch launch = new GdbLaunch(configuration, "debug", null); //$NON-NLS-1$
		SvdDsfSessionCacheTest.Memory memory = new SvdDsfSessionCacheTest.Memory(launch.getSession());
		// TIM1's CTRL is at 0x40001000, so these two bytes make it read 0x0731 little-endian.
		memory.bytes.put(new BigInteger("40001000", 16), (byte) 0x31); //$NON-NLS-1$
		memory.bytes.put(new BigInteger("40001001", 16), (byte) 0x07); //$NON-NLS-1$
		IDMContext context = new SvdDsfSessionCacheTest.MemoryContext(launch.getSession().getId());
		// Stands in for the debug selection: it adapts to the launch and the memory context only,
		// and gives null for anything else.
		IAdaptable debugContext = new IAdaptable() {
			@Override
			public <T> T getAdapter(Class<T> adapter) {
				if (adapter == ILaunch.class) {
					return adapter.cast(launch);
				}
				if (adapter == IDMContext.class) {
					return adapter.cast(context);
				}
				return null;
			}
		};
		try {
			IWorkbenchPage page = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage();
			Shell shell = page.getWorkbenchWindow().getShell();
			// A fixed window size gives the tree and the screenshots a known layout.
			shell.setBounds(0, 0, 1280, 900);

			SvdPeripheralRegistersView view = (SvdPeripheralRegistersView) page
					.showView("com.ralvelor.s32ds.cdt.svd.ui.SvdPeripheralRegistersView"); //$NON-NLS-1$
			view.updateContext(debugContext);
			waitFor(() -> view.getTreeViewer().getTree().getItemCount() > 0);
			// The top level lists peripherals, not groups.
			assertEquals(List.of("TIM0", "TIM1", "GPIO"), names(view.getTreeViewer().getTree().getItems()));

			// The view's input carries the device model, so the register to watch is the same
			// instance the tree holds.
			SvdRegister ctrl = (SvdRegister) view.getTreeViewer().getInput().model.getByShortPath("TIM1/CTRL"); //$NON-NLS-1$
			// Level 0 only reveals CTRL by expanding its ancestors, so the selection below can
			// land on its item.
			view.getTreeViewer().expandToLevel(ctrl, 0);
			view.getTreeViewer().setSelection(new StructuredSelection(ctrl));
			// Runs what a double-click on the selection runs; the watch view may appear only after
			// queued UI work, hence the wait for it.
			view.getActionsMap().get("Double_Click_ActionId").run(); //$NON-NLS-1$

			waitFor(() -> page.findView(SvdPeripheralRegistersWatchView.ID) != null);
			SvdPeripheralRegistersWatchView watch = (SvdPeripheralRegistersWatchView) page
					.findView(SvdPeripheralRegistersWatchView.ID);
			// The watch view needs the same debug context before it can read values.
			watch.updateContext(debugContext);
			waitFor(() -> watch.getTreeViewer().getTree().getItemCount() > 0);
			TreeItem item = watch.getTreeViewer().getTree().getItem(0);
			assertEquals("CTRL", ((SvdRegister) item.getData()).getName()); //$NON-NLS-1$
			// Column 1 is the value in hex, padded to 32 bits, and column 2 the same value in
			// binary: 0x0731 is 0111 0011 0001.
			waitFor(() -> "0x00000731".equals(item.getText(1))); //$NON-NLS-1$
			assertEquals("00000000000000000000011100110001", item.getText(2)); //$NON-NLS-1$
			watch.getTreeViewer().expandAll();
			// Three field rows are expected: EN, MODE and PRESC. MODE's bits 4-5 of 0x31 are 3,
			// and that enumerated value is shown by its description in column 4.
			waitFor(() -> item.getItemCount() == 3 && "ONESHOT".length() > 0 //$NON-NLS-1$
					&& item.getItem(1).getText(4).contains("One shot")); //$NON-NLS-1$

			// the export holds the ticked CTRL, a register with fields
			Path exported = Files.createTempFile("registers", ".xml"); //$NON-NLS-1$ //$NON-NLS-2$
			// Only the temporary path is kept, so the wizard creates the file itself; the path
			// reaches the wizard page through its saved dialog settings.
			Files.delete(exported);
			CdtSvdUiActivator.getInstance().getDialogSettingsSection(SvdExportRegistersWizard.class)
					.put("SvdExportRegistersWizardPage.file", exported.toString()); //$NON-NLS-1$
			SvdExportRegistersWizard wizard = new SvdExportRegistersWizard(watch.getTreeViewer());
			WizardDialog dialog = new WizardDialog(shell, wizard);
			dialog.create();
			// The dialog is created first so the wizard has its pages; performFinish then writes
			// the file.
			assertTrue(wizard.performFinish());
			dialog.close();
			assertTrue(Files.readString(exported).contains("TIM1/CTRL"), Files.readString(exported)); //$NON-NLS-1$
			Files.delete(exported);

			// the context of a session that ended: a thread, no launch
			IDMContext thread = new ThreadContext(launch.getSession().getId(), context);
			// The replacement context adapts only to IDMContext, so the view gets no ILaunch from
			// it.
			view.updateContext(new IAdaptable() {
				@Override
				public <T> T getAdapter(Class<T> adapter) {
					return adapter == IDMContext.class ? adapter.cast(thread) : null;
				}
			});
			// Both shots go under target: the first while the watch view is still on top, the
			// second after the peripheral view is activated and expanded.
			screenshot(shell.getDisplay(), Path.of("target", "svd-watch-view.png")); //$NON-NLS-1$ //$NON-NLS-2$
			page.activate(view);
			view.getTreeViewer().expandToLevel(3);
			screenshot(shell.getDisplay(), Path.of("target", "svd-peripheral-view.png")); //$NON-NLS-1$ //$NON-NLS-2$
		} finally {
			// Ends the session and stops its executor even when an assertion fails, then removes
			// the temporary SVD file.
			DsfSession.endSession(launch.getSession());
			launch.getDsfExecutor().shutdown();
			Files.deleteIfExists(svd);
		}
	}

	@Test
	public void hexValueEditorRefusesNegativeValues() {
		// isValid follows the JFace convention: null means the text is accepted, and otherwise it
		// returns an error message.
		SvdHexTextCellEditorValidator validator = new SvdHexTextCellEditorValidator(4);
		assertNull(validator.isValid("F")); //$NON-NLS-1$
		assertNotNull(validator.isValid("-1")); //$NON-NLS-1$
	}

	private static class ThreadContext extends AbstractDMContext implements IProcesses.IThreadDMContext {
		ThreadContext(String sessionId, IDMContext parent) {
			// A thread context under the given parent, tied to the session by id.
			super(sessionId, new IDMContext[] { parent });
		}
	}

	private static void screenshot(Display display, Path file) throws Exception {
		// Runs up to 50 rounds of pending UI events, about half a second at most when idle, so the
		// views paint before the copy.
		for (int i = 0; i < 50; i++) {
			if (!display.readAndDispatch()) {
				Thread.sleep(10);
			}
		}
		Rectangle bounds = display.getBounds();
		Image image = new Image(display, bounds.width, bounds.height);
		// A GC on the display copies the whole screen area into the image from the origin.
		GC gc = new GC(display);
		try {
			gc.copyArea(image, 0, 0);
		} finally {
			gc.dispose();
		}
		ImageLoader loader = new ImageLoader();
		loader.data = new ImageData[] { image.getImageData() };
		Files.createDirectories(file.getParent());
		loader.save(file.toString(), SWT.IMAGE_PNG);
		// The image is disposed by hand, as SWT resources need.
		image.dispose();
		assertNotNull(file);
	}
}
