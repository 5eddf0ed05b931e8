// Stand-in for CDT DSF-GDB (org.eclipse.cdt.dsf.gdb): the "gdb" process of a launch. Its
// output is the text GDB prints (fed by the command control); lines typed into its console
// are sent to GDB as CLI commands; it ends with the GDB process.
package org.eclipse.cdt.dsf.gdb.internal;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

import org.eclipse.cdt.dsf.concurrent.DataRequestMonitor;
import org.eclipse.cdt.dsf.concurrent.ImmediateExecutor;
import org.eclipse.cdt.dsf.gdb.service.command.IGDBControl;
import org.eclipse.cdt.dsf.mi.service.command.commands.CLICommand;
import org.eclipse.cdt.dsf.mi.service.command.output.MIInfo;

public class GdbCliProcess extends Process {

	private static final byte[] EOF = new byte[0];

	private final Process fGdb;
	private final BlockingQueue<byte[]> fQueue = new LinkedBlockingQueue<>();

	private final InputStream fIn = new InputStream() {
		private byte[] fCurrent;
		private int fPos;
		private boolean fEnded;

		private boolean fill() throws IOException {
			while (!fEnded && (fCurrent == null || fPos >= fCurrent.length)) {
				try {
					fCurrent = fQueue.take();
				} catch (InterruptedException e) {
					Thread.currentThread().interrupt();
					throw new IOException(e);
				}
				fPos = 0;
				if (fCurrent == EOF) {
					fEnded = true;
				}
			}
			return !fEnded;
		}

		@Override
		public int read() throws IOException {
			return fill() ? fCurrent[fPos++] & 0xff : -1;
		}

		@Override
		public int read(byte[] b, int off, int len) throws IOException {
			if (len == 0) {
				return 0;
			}
			if (!fill()) {
				return -1;
			}
			int n = Math.min(len, fCurrent.length - fPos);
			System.arraycopy(fCurrent, fPos, b, off, n);
			fPos += n;
			return n;
		}
	};

	private final OutputStream fSink = new OutputStream() {
		@Override
		public void write(int b) {
			fQueue.add(new byte[] { (byte) b });
		}

		@Override
		public void write(byte[] b, int off, int len) {
			byte[] copy = new byte[len];
			System.arraycopy(b, off, copy, 0, len);
			fQueue.add(copy);
		}

		@Override
		public void close() {
			fQueue.add(EOF);
		}
	};

	private final OutputStream fStdin;

	public GdbCliProcess(Process gdb, final IGDBControl control) {
		fGdb = gdb;
		fStdin = new OutputStream() {
			private final ByteArrayOutputStream fLine = new ByteArrayOutputStream();

			@Override
			public synchronized void write(int b) {
				if (b == '\n') {
					String line = fLine.toString(StandardCharsets.UTF_8).strip();
					fLine.reset();
					if (!line.isEmpty() && control != null) {
						control.queueCommand(new CLICommand<MIInfo>(control.getContext(), line),
								new DataRequestMonitor<MIInfo>(ImmediateExecutor.getInstance(), null));
					}
				} else {
					fLine.write(b);
				}
			}
		};
	}

	/** Where the command control writes GDB's output for this console. */
	public OutputStream getConsoleSink() {
		return fSink;
	}

	@Override
	public OutputStream getOutputStream() {
		return fStdin;
	}

	@Override
	public InputStream getInputStream() {
		return fIn;
	}

	@Override
	public InputStream getErrorStream() {
		return InputStream.nullInputStream();
	}

	@Override
	public int waitFor() throws InterruptedException {
		return fGdb.waitFor();
	}

	@Override
	public int exitValue() {
		return fGdb.exitValue();
	}

	@Override
	public void destroy() {
		fGdb.destroy();
	}

	@Override
	public boolean isAlive() {
		return fGdb.isAlive();
	}
}
