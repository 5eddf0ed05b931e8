/*
 * Presents a TCP semihosting connection as a Process. submit() starts a daemon thread running
 * run(), which connects to host:port with retries and copies every byte read from the socket into
 * a pipe whose reading end is getInputStream(). destroy() clears the volatile isRunning flag,
 * interrupts the worker and shuts down both socket halves so a blocked read returns. run()'s
 * finally block closes the pipe, the streams and the socket. waitFor() joins the worker, so
 * submit() must come first.
 */
package com.ralvelor.s32ds.debug.ide.s32debugger.internal.core;

import com.ralvelor.s32ds.debug.ide.s32debugger.core.S32DebuggerCoreActivator;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PipedInputStream;
import java.io.PipedOutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;

import org.eclipse.core.runtime.IStatus;

public class S32DebuggerSemihostingProcess extends Process implements Runnable {

	private final static int SOCKET_CONNECT_TIMEOUT_MS = 1000;
	/**
	 * Up to 5 attempts, each waiting at most 1000 ms to connect and followed by a 200 ms pause
	 * when it fails.
	 */
	private final static int NUMBER_OF_TRYINGS_TO_CONNECT_SOCKET = 5;
	private static final String PROCESS_NAME = "Semihosting fake process";
	
	/**
	 * Written by destroy() on the caller's thread and read by the worker's loops, hence volatile.
	 */
	private volatile boolean isRunning;
	private Thread thread = null;

	private Socket socket;
	protected static final int BUFFER_SIZE = 2048;
	/**
	 * Reused for every socket read, so each chunk copied to the pipe is at most 2048 bytes.
	 */
	protected byte[] rawBytes = new byte[BUFFER_SIZE];

	protected InputStream stdIn;
	protected OutputStream stdOut;
	protected InputStream stdErr;
	protected PipedInputStream pipeIn;
	protected PipedOutputStream pipeOut;

	private String host;
	private int port;

	@SuppressWarnings("synthetic-access")
	private class NullInputStream extends InputStream {

		private Thread thread = null;

		@Override
		public int read() throws IOException {
			// returns -1 (end of stream) once the socket is connected, so readers of this placeholder stop.
			if (socket != null && socket.isConnected()) {
				return -1;
			}

			try {
				// Remembered so close() can interrupt a reader that is sleeping here.
				thread = Thread.currentThread();
				Thread.sleep(1000);
			} catch (InterruptedException e) {
				S32DebuggerCoreActivator.getDefault().logError("Semihosting: NullInputStream.read() is interrupted. Details:" +
						e.getMessage());
			}
			return 0;
		}

		@Override
		public int available() {
			return 0;
		}

		@Override
		public void close() throws IOException {
			// Before the socket connects, close() does nothing.
			if (socket != null && socket.isConnected()) {
				super.close();
				if (thread != null) {
					thread.interrupt();
				}
			}
		}
	}

	/**
	 * Discards every write; getOutputStream() returns it until run() swaps in the socket's output
	 * stream.
	 */
	protected class NullOutputStream extends OutputStream {
		@Override
		public void write(int arg) throws IOException {
		}
	}

	@SuppressWarnings("synthetic-access")
	public S32DebuggerSemihostingProcess(String host, int port) {
		this.host = host;
		this.port = port;
		stdIn = new NullInputStream();
		stdErr = new NullInputStream();
		stdOut = new NullOutputStream();
		pipeOut = new PipedOutputStream();
		try {
			// pipeIn delivers exactly what run() writes to pipeOut; if this fails, pipeIn stays
			// null.
			pipeIn = new PipedInputStream(pipeOut);
		} catch (IOException e) {
			S32DebuggerCoreActivator.getDefault().logError(e.getMessage());
		}
	}

	@Override
	public void destroy() {
		// Before submit() or after run() has finished, there is nothing to stop.
		if (isRunning) {
			// Called from the worker itself, isRunning stays set and only the socket shutdown
			// below happens.
			if (thread != null && thread != Thread.currentThread()) {
				thread.interrupt();
				isRunning = false;
			}
			try {
				if (socket != null && !socket.isClosed()) {
					if (socket != null && socket.isConnected() && !socket.isInputShutdown()) {
						// Shutting down input makes a blocked read return end of stream, which
						// lets run() leave its copy loop.
						socket.shutdownInput();
					}
					if (socket != null && socket.isConnected() && !socket.isOutputShutdown()) {
						socket.shutdownOutput();
					}
				}
			} catch (IOException e) {
				// run() closes the socket as soon as its input is shut down: that is no error
				if (!socket.isClosed()) {
					S32DebuggerCoreActivator.getDefault().logError(e.getMessage());
				}
			}
		}
	}

	@Override
	public int exitValue() {
		if (isRunning) {
			// Follows the Process contract: no exit value while the worker runs, 0 afterwards.
			throw new IllegalThreadStateException();
		}
		return 0;
	}

	@Override
	public InputStream getErrorStream() {
		return stdErr;
	}

	@Override
	public InputStream getInputStream() {
		return pipeIn;
	}

	@Override
	public OutputStream getOutputStream() {
		return stdOut;
	}

	@Override
	public int waitFor() throws InterruptedException {
		// thread is null until submit() has been called.
		thread.join();
		return 0;
	}

	@SuppressWarnings("synthetic-access")
	@Override
	public void run() {

		isRunning = true;

		// Try to connect socket:
		int nTimeout = SOCKET_CONNECT_TIMEOUT_MS;
		// Counts down from 5 to 1 and stops early once destroy() clears isRunning.
		for (int j = NUMBER_OF_TRYINGS_TO_CONNECT_SOCKET; j > 0 && isRunning; j--) {
			InetSocketAddress sa = new InetSocketAddress(host, port);
			try {
				// a failed connect closes the socket, so a fresh one is needed for each retry
				if (socket == null || socket.isClosed()) {
					socket = new Socket();
				}
				socket.connect(sa, nTimeout);
			} catch (IOException e) {
				try {
					if (isRunning)
						Thread.sleep(200);
				} catch (InterruptedException e1) {
					S32DebuggerCoreActivator.getDefault().logError(e1.getMessage());
				}

				// Reached only when the fifth attempt fails.
				if (j == 1) {
					// all attempts failed: stay alive until destroyed
					while (isRunning) {
						try {
							Thread.sleep(2000);
						} catch (InterruptedException e1) {
							S32DebuggerCoreActivator.getDefault().logError(e1.getMessage());
						}
					}
					try {
						// Closing the writing end makes readers of getInputStream() see end of
						// stream.
						pipeOut.close();
					} catch (IOException e1) {
					}
					return;
				}
				continue;
			}
			break; // successfully connected
		}

		int nRawBytes;

		// If destroy() ended the retries, the socket is not connected, getInputStream() throws,
		// and the catch below skips logging because isRunning is false.
		try {
			stdIn = socket.getInputStream();
			// From here on, getOutputStream() returns the socket's stream, so writes reach the
			// server.
			stdOut = socket.getOutputStream();
			socket.setKeepAlive(true);

			while (socket.isConnected() && isRunning) {

				nRawBytes = stdIn.read(rawBytes);
				if (nRawBytes == -1) {
					// Connection closed by the server intentionally
					pipeOut.write(("Connection closed by the GDB server.").getBytes());
					break;
				}

				// Zero-byte reads are skipped rather than written to the pipe.
				if (nRawBytes > 0) {
					pipeOut.write(rawBytes, 0, nRawBytes);
				}
			}
		} catch (IOException e) {
			// after destroy() the socket is closed on purpose: a normal end is not logged
			if (isRunning) {
				S32DebuggerCoreActivator.getDefault().log(S32DebuggerCoreActivator.getDefault().createStatus(IStatus.INFO,
						"S32Debugger Semihosting console: " + e.getMessage()));
			}
		} finally {
			try {
				pipeOut.close();
			} catch (IOException e) {
			}
			try {
				stdErr.close();
			} catch (IOException e) {
			}
			try {
				if (socket != null) {
					socket.close();
				}
			} catch (IOException e) {
			}
			try {
				// stdIn may be the placeholder or the socket stream; a null stream is tolerated.
				stdIn.close();
			} catch (NullPointerException | IOException e) {
			}
			// Clearing the flag here lets exitValue() return 0 and makes later destroy() calls
			// no-ops.
			isRunning = false;
		}
	}

	/**
	 * A daemon thread does not keep the JVM alive, and minimum priority keeps console copying from
	 * competing with debugger work.
	 */
	public void submit() {
		thread = new Thread(this);
		thread.setName(PROCESS_NAME);
		thread.setDaemon(true);
		thread.setPriority(Thread.MIN_PRIORITY);
		thread.start();
	}

}
