/*
 * Builds S32 Debugger launch configurations in working copies and checks them at three levels:
 * S32DebuggerParams reads and writes attributes, S32DebuggerAttributesValidator gathers bad values
 * into one error status that names each field, and S32DSMultipleElfParams turns a ';'-separated
 * file list into GDB load and symbol commands. newConfiguration is the shared starting point, also
 * used by the launch tests, and fills in enough for validation to pass unless a test overrides one
 * attribute. The last two tests drive real launch-dialog tabs on the SWT display thread through
 * onTab, applying one configuration to a copy and comparing what was written.
 */
package com.ralvelor.s32ds.debug.tests;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ralvelor.s32ds.cle.ide.debugger.svd.SvdSourceType;
import com.ralvelor.s32ds.cle.ide.debugger.svd.launch.SvdLaunchConfigurations;
import com.ralvelor.s32ds.cle.ide.debugger.svd.launch.SvdLaunchConfigurations.SvdSource;
import com.ralvelor.s32ds.debug.ide.s32debugger.validation.S32DSMultipleElfParams;
import com.ralvelor.s32ds.debug.ide.s32debugger.validation.S32DebuggerAttributesValidator;
import com.ralvelor.s32ds.debug.ide.s32debugger.validation.S32DebuggerParams;
import com.ralvelor.s32ds.debug.ide.s32debugger.validation.S32DebuggerStartupParams;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.function.Consumer;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.debug.core.DebugPlugin;
import org.eclipse.debug.core.ILaunchConfigurationType;
import org.eclipse.debug.core.ILaunchConfigurationWorkingCopy;
import org.eclipse.debug.core.ILaunchManager;
import org.eclipse.debug.internal.ui.launchConfigurations.LaunchConfigurationPresentationManager;
import org.eclipse.debug.ui.ILaunchConfigurationTab;
import org.eclipse.debug.ui.ILaunchConfigurationTabGroup;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.junit.jupiter.api.Test;

/**
 * The S32 Debugger launch settings as the launch reads, writes and validates them, the
 * multiple-ELF parameters, and the tabs of the launch dialog that write them.
 */
@SuppressWarnings("restriction")
public class LaunchSettingsTest {

	/**
	 * Launch configuration type id looked up in the launch manager by newConfiguration and by the
	 * Registers tab test.
	 */
	static final String TYPE = "com.ralvelor.s32ds.debug.ide.s32debugger.core.s32DebuggerLaunchConfigurationType";
	/**
	 * Probe connection name; DEVICE_PORT stores it as "name:host", and the validator checks both
	 * parts.
	 */
	static final String PROBE = "S32 Debug Probe (Ethernet)";

	static ILaunchConfigurationWorkingCopy newConfiguration(String name) throws Exception {
		ILaunchConfigurationWorkingCopy wc = DebugPlugin.getDefault().getLaunchManager().getLaunchConfigurationType(TYPE)
				.newInstance(null, name);
		// Defaults are applied first so the four attributes set below override whatever
		// applyDefaults wrote.
		S32DebuggerParams.applyDefaults(wc);
		wc.setAttribute(S32DebuggerParams.DEVICE_CORE_ID, "S32G275_A53_0_0");
		wc.setAttribute(S32DebuggerParams.DEVICE_PORT, PROBE + ":localhost");
		// The init script and GDB client point at files under StandIn.dir() because the validator
		// checks that the client program exists, as the bad-settings test shows with a missing
		// one.
		wc.setAttribute(S32DebuggerParams.INITIALIZATION_SCRIPT, StandIn.dir() + "/scripts/s32debugger_init.py");
		wc.setAttribute(S32DebuggerParams.CLIENT_EXECUTABLE, StandIn.dir() + "/gdb-client");
		return wc;
	}

	@Test
	public void settingsAreReadWrittenAndValidated() throws Exception {
		ILaunchConfigurationWorkingCopy wc = newConfiguration("settings");
		// Numeric settings are stored as strings and only checked as numbers by the validator,
		// while CCS remote support is a boolean attribute.
		wc.setAttribute(S32DebuggerParams.SERVER_PORT, "46000");
		wc.setAttribute(S32DebuggerParams.JTAG_SPEED_KHZ, "20000");
		wc.setAttribute(S32DebuggerParams.CCS_REMOTE_SUPPORT, true);

		S32DebuggerParams params = S32DebuggerParams.getParams(wc);
		assertEquals("S32G275_A53_0_0", params.getDeviceCoreId());
		assertEquals("46000", params.getServerPort());
		assertEquals("20000", params.getJtagSpeedKHz());
		assertTrue(params.getCcsRemoteSupport());
		// No read errors means every attribute parsed, which the validation below relies on.
		assertTrue(params.getReadErrors().isEmpty());

		// written back as read, including the CCS remote support flag
		ILaunchConfigurationWorkingCopy copy = DebugPlugin.getDefault().getLaunchManager().getLaunchConfigurationType(TYPE)
				.newInstance(null, "copy");
		params.applyParams(copy);
		assertEquals("46000", copy.getAttribute(S32DebuggerParams.SERVER_PORT, ""));
		assertTrue(copy.getAttribute(S32DebuggerParams.CCS_REMOTE_SUPPORT, false));

		S32DebuggerAttributesValidator validator = new S32DebuggerAttributesValidator();
		// Both parameter objects are read from the same working copy, so the validator sees one
		// consistent configuration.
		IStatus status = validator.validateParameters(params, S32DebuggerStartupParams.getParams(wc), true);
		assertTrue(status.isOK(), status.getMessage());
		// The connection string is the host part of DEVICE_PORT: "S32 Debug Probe
		// (Ethernet):localhost" gives "localhost".
		assertEquals("localhost", validator.getDebuggerConnectionString());
	}

	@Test
	public void badSettingsAreReportedWithTheFieldNames() throws Exception {
		ILaunchConfigurationWorkingCopy wc = newConfiguration("bad");
		// Four independent faults are set so the test can check that all of them appear in the
		// single status message, each prefixed by its field label.
		wc.setAttribute(S32DebuggerParams.SERVER_PORT, "abc");
		wc.setAttribute(S32DebuggerParams.JTAG_SPEED_KHZ, "5");
		wc.setAttribute(S32DebuggerParams.DO_RESET_AND_DELAY, true);
		wc.setAttribute(S32DebuggerParams.DELAY_IN_MSECONDS, "20000");
		wc.setAttribute(S32DebuggerParams.CLIENT_EXECUTABLE, "/no/such/gdb");
		IStatus status = new S32DebuggerAttributesValidator().validateParameters(S32DebuggerParams.getParams(wc),
				S32DebuggerStartupParams.getParams(wc), true);
		assertEquals(IStatus.ERROR, status.getSeverity());
		String message = status.getMessage();
		assertTrue(message.startsWith("The launch configuration has wrong attributes:"), message);
		assertTrue(message.contains("GDB server port: 'abc' is not a number"), message);
		assertTrue(message.contains("JTAG speed (kHz): 5 is out of the range 16000 to 3000000"), message);
		assertTrue(message.contains("Reset delay (ms): 20000 is out of the range 0 to 10000"), message);
		assertTrue(message.contains("GDB client executable: program '/no/such/gdb' cannot be found"), message);
	}

	@Test
	public void probeConnectionMustBeGivenAndKnown() throws Exception {
		ILaunchConfigurationWorkingCopy wc = newConfiguration("connections");
		// Three DEVICE_PORT faults are tried in turn on one working copy: empty, an unknown probe
		// name, and a known probe with an invalid host.
		wc.setAttribute(S32DebuggerParams.DEVICE_PORT, "");
		String none = new S32DebuggerAttributesValidator().validateParameters(S32DebuggerParams.getParams(wc),
				S32DebuggerStartupParams.getParams(wc), true).getMessage();
		assertTrue(none.contains("Specify the debug probe connection"), none);

		wc.setAttribute(S32DebuggerParams.DEVICE_PORT, "Unknown probe:host");
		String unknown = new S32DebuggerAttributesValidator().validateParameters(S32DebuggerParams.getParams(wc),
				S32DebuggerStartupParams.getParams(wc), true).getMessage();
		assertTrue(unknown.contains("No debug probe connection matches the configured one"), unknown);

		wc.setAttribute(S32DebuggerParams.DEVICE_PORT, PROBE + ":not a host!");
		String badHost = new S32DebuggerAttributesValidator().validateParameters(S32DebuggerParams.getParams(wc),
				S32DebuggerStartupParams.getParams(wc), true).getMessage();
		assertTrue(badHost.contains("'not a host!' is neither a host name, a domain name nor an IP address"), badHost);
	}

	@Test
	public void multipleElfStringGivesLoadAndSymbolCommands() throws Exception {
		// Each file gets one byte, so S32DSMultipleElfParams finds them on disk.
		File dir = Files.createTempDirectory("elfs").toFile();
		File a = new File(dir, "a.elf");
		File b = new File(dir, "b.bin");
		File c = new File(dir, "c.elf");
		File d = new File(dir, "d.out");
		for (File f : new File[] { a, b, c, d }) {
			Files.write(f.toPath(), new byte[] { 1 });
		}
		ILaunchConfigurationWorkingCopy wc = newConfiguration("elfs");
		// Entries are split on ';' and fields on '#': "a#true" gives load and symbols,
		// "b#0x8000#true#c" gives a binary restore of b at 0x8000 and symbols from c, "d#false"
		// gives a load only, and the empty entry after the last ';' gives nothing.
		wc.setAttribute(S32DSMultipleElfParams.LOAD_MULTIPLE_ELF_ATTR,
				a + "#true;" + b + "#0x8000#true#" + c + ";" + d + "#false;");
		S32DSMultipleElfParams params = S32DSMultipleElfParams.getParams(wc);
		assertTrue(params.getErrors().isEmpty(), params.getErrors().toString());
		// Commands use canonical paths in double quotes and keep the entry order, so c is never
		// loaded and b never gets symbols.
		assertEquals(List.of("load \"" + a.getCanonicalPath() + "\"", "restore \"" + b.getCanonicalPath() + "\" binary 0x8000",
				"load \"" + d.getCanonicalPath() + "\""), params.getMultipleElfLoadCommands());
		assertEquals(List.of("add-symbol-file \"" + a.getCanonicalPath() + "\"", "add-symbol-file \"" + c.getCanonicalPath() + "\""),
				params.getmultipleElfAddSymbolsCommands());
	}

	@Test
	public void binWithoutOffsetIsRestoredAtZero() throws Exception {
		File b = Files.createTempFile("image", ".bin").toFile();
		ILaunchConfigurationWorkingCopy wc = newConfiguration("binNoOffset");
		// A bare path with no '#' fields; for a .bin file the offset then comes out as 0x0.
		wc.setAttribute(S32DSMultipleElfParams.LOAD_MULTIPLE_ELF_ATTR, b.toString());
		S32DSMultipleElfParams params = S32DSMultipleElfParams.getParams(wc);
		assertEquals(List.of("restore \"" + b.getCanonicalPath() + "\" binary 0x0"), params.getMultipleElfLoadCommands());
	}

	@Test
	public void badMultipleElfEntriesAreReportedAndSkipped() throws Exception {
		ILaunchConfigurationWorkingCopy wc = newConfiguration("badElfs");
		// One missing file and one path built on an undefined variable, each of which must give an
		// error without stopping the parse.
		wc.setAttribute(S32DSMultipleElfParams.LOAD_MULTIPLE_ELF_ATTR, "/no/such/file.elf#true;${no_such_variable}/x.elf");
		S32DSMultipleElfParams params = S32DSMultipleElfParams.getParams(wc);
		assertTrue(params.getMultipleElfLoadCommands().isEmpty());
		assertTrue(params.getmultipleElfAddSymbolsCommands().isEmpty());
		// Errors come in entry order and neither entry leaves a load or symbol command behind.
		assertEquals(2, params.getErrors().size());
		assertEquals("File /no/such/file.elf cannot be found", params.getErrors().get(0).getMessage());
		assertFalse(params.getErrors().get(1).isOK());
	}

	/** Runs on the tab named so of the type's tab group, as the launch dialog creates it. */
	private static void onTab(String type, String mode, String name, Consumer<ILaunchConfigurationTab> use) {
		// syncExec runs the block on the display thread and waits for it, since widgets may only
		// be created there. Any exception, including the NoSuchElementException when no tab has
		// that name, is rethrown as IllegalStateException, and the finally block disposes the
		// shell and its controls either way.
		Display.getDefault().syncExec(() -> {
			Shell shell = new Shell();
			try {
				ILaunchConfigurationTabGroup group = LaunchConfigurationPresentationManager.getDefault()
						.getTabGroup(DebugPlugin.getDefault().getLaunchManager().getLaunchConfigurationType(type), mode);
				// Tabs are created with no dialog, so createControl below is the only setup each
				// tab gets.
				group.createTabs(null, mode);
				ILaunchConfigurationTab tab = List.of(group.getTabs()).stream().filter(t -> name.equals(t.getName())).findFirst().get();
				tab.createControl(shell);
				use.accept(tab);
			} catch (Exception e) {
				throw new IllegalStateException(e);
			} finally {
				shell.dispose();
			}
		});
	}

	@Test
	public void registersTabWritesTheSvdFilesAndReportsAMissingOne() throws Exception {
		File svd = File.createTempFile("device", ".svd");
		ILaunchConfigurationWorkingCopy wc = newConfiguration("svdFiles");
		// Each SVD source is "TYPE|path"; the CSR path does not exist so the tab has an error to
		// report.
		wc.setAttribute(SvdLaunchConfigurations.ATTR_SVD_SOURCES, List.of("SVD|" + svd, "CSR|/no/such/csr.svd"));
		wc.setAttribute(SvdLaunchConfigurations.ATTR_CLEAN_WATCH_VIEW, true);
		ILaunchConfigurationWorkingCopy copy = newConfiguration("svdFilesCopy");
		// Single-element arrays carry results out of the lambda, which may only capture
		// effectively final locals.
		String[] error = new String[1];
		onTab(TYPE, ILaunchManager.DEBUG_MODE, "Registers", tab -> {
			tab.initializeFrom(wc);
			tab.performApply(copy);
			// isValid is called for its side effect of setting the error message; its result is
			// not checked here.
			tab.isValid(copy);
			error[0] = tab.getErrorMessage();
		});
		assertEquals(List.of(SvdSourceType.SVD, SvdSourceType.CSR),
				SvdLaunchConfigurations.getSvdSources(copy).stream().map(SvdSource::getType).toList());
		assertEquals(svd.getPath(), SvdLaunchConfigurations.getSvdSources(copy).get(0).getPath());
		assertTrue(SvdLaunchConfigurations.isCleanWatchView(copy));
		// wc never sets ask-before-clean, so this value comes from what the tab writes or from the
		// reader's default.
		assertTrue(SvdLaunchConfigurations.isAskBeforeClean(copy));
		assertEquals("Register description file not found: /no/such/csr.svd", error[0]);
	}

	@Test
	public void flashTabWritesWhatTheFlashLaunchReads() throws Exception {
		ILaunchConfigurationType type = DebugPlugin.getDefault().getLaunchManager()
				.getLaunchConfigurationType("com.elnerix.s32ds.e200.flash.launchConfigurationType");
		ILaunchConfigurationWorkingCopy wc = type.newInstance(null, "flash");
		wc.setAttribute("org.eclipse.cdt.launch.PROGRAM_NAME", "/tmp/flash.elf");
		wc.setAttribute("org.eclipse.cdt.dsf.gdb.DEBUG_NAME", StandIn.dir() + "/gdb-client");
		wc.setAttribute("com.pemicro.debug.gdbjtag.ppc.gdbServerHost", "localhost");
		// The server port is an int attribute, unlike the string ports of the S32 Debugger type.
		wc.setAttribute("com.pemicro.debug.gdbjtag.ppc.gdbServerPort", 45001);
		ILaunchConfigurationWorkingCopy copy = type.newInstance(null, "flashCopy");
		boolean[] valid = new boolean[1];
		onTab(type.getIdentifier(), ILaunchManager.RUN_MODE, "Main", tab -> {
			tab.initializeFrom(wc);
			tab.performApply(copy);
			valid[0] = tab.isValid(copy);
		});
		assertTrue(valid[0]);
		// Comparing the whole attribute maps fails on any key the tab drops, adds or changes.
		assertEquals(wc.getAttributes(), copy.getAttributes());
	}
}
