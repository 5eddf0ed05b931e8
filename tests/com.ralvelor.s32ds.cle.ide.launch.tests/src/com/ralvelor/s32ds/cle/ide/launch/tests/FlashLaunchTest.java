/*
 * Builds an example ELF with a Python script, starts a Python target server on a free port, and
 * launches a flash configuration that names a GDB client from the same directory, the ELF and that
 * port. It then polls until the launch has terminated and reads target memory back over its own
 * socket to see that the program landed there. The server process is destroyed in the finally
 * block whether the assertions pass or not, but the temporary ELF is left behind.
 */
package com.ralvelor.s32ds.cle.ide.launch.tests;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.pemicro.debug.gdbjtag.ppc.FinalLaunchSequence_7_2;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.eclipse.debug.core.DebugPlugin;
import org.eclipse.debug.core.ILaunch;
import org.eclipse.debug.core.ILaunchConfigurationWorkingCopy;
import org.eclipse.debug.core.ILaunchManager;
import org.junit.jupiter.api.Test;

/**
 * The flash launch runs its sequence on the DSF, PEmicro and debug-target stand-ins: it
 * connects, writes the program into the target's flash and ends with GDB exited.
 */
public class FlashLaunchTest {

	@Test
	public void flashLaunchWritesProgramAndExitsGdb() throws Exception {
		// The gta.dir system property must be set; both Python scripts and the gdb-client path are
		// resolved against it.
		Path target = Path.of(System.getProperty("gta.dir")).toAbsolutePath().normalize();
		Path elf = Files.createTempFile("flash", ".elf");
		assertEquals(0, new ProcessBuilder("python3", target.resolve("examples/make_example_elf.py").toString(), elf.toString())
				.inheritIO().start().waitFor());
		int port;
		// Binding to port 0 lets the system pick a free port, and closing the socket at once
		// releases it for the server to bind.
		try (ServerSocket free = new ServerSocket(0)) {
			port = free.getLocalPort();
		}
		Process server = new ProcessBuilder("python3", target.resolve("gta.py").toString(), "-p", String.valueOf(port))
				.redirectErrorStream(true).start();
		try {
			BufferedReader serverOut = new BufferedReader(new InputStreamReader(server.getInputStream(), StandardCharsets.UTF_8));
			// readLine blocks until the server prints its first line, so the launch starts only
			// once the server reports it is listening; stderr is merged in, so that line may come
			// from either stream.
			assertTrue(serverOut.readLine().contains("listening"));

			ILaunchManager manager = DebugPlugin.getDefault().getLaunchManager();
			ILaunchConfigurationWorkingCopy flash = manager
					.getLaunchConfigurationType("com.elnerix.s32ds.e200.flash.launchConfigurationType").newInstance(null, "flash");
			flash.setAttribute("org.eclipse.cdt.dsf.gdb.DEBUG_NAME", target.resolve("gdb-client").toString());
			flash.setAttribute("org.eclipse.cdt.launch.PROGRAM_NAME", elf.toString());
			flash.setAttribute(FinalLaunchSequence_7_2.ATTR_GDB_SERVER_PORT, port);
			ILaunch launch = flash.launch(ILaunchManager.RUN_MODE, null);

			// Polls at most 100 times with 100 ms sleeps, giving the launch about ten seconds to
			// end.
			for (int i = 0; i < 100 && !launch.isTerminated(); i++) {
				Thread.sleep(100);
			}
			assertTrue(launch.isTerminated(), "GDB has exited and the session is shut down");
			// A fresh connection after the session has ended shows that the server still runs and
			// kept what was written.
			try (Socket s = new Socket("localhost", port);
					PrintWriter out = new PrintWriter(s.getOutputStream(), true, StandardCharsets.UTF_8);
					BufferedReader in = new BufferedReader(new InputStreamReader(s.getInputStream(), StandardCharsets.UTF_8))) {
				out.println("read 0x400000 10");
				// The reply holds ok and 20 hex digits, which is the ten bytes the read command
				// asked for.
				assertEquals("ok 00bf00bf00bf00bffee7", in.readLine());
			}
		} finally {
			server.destroy();
		}
	}
}
