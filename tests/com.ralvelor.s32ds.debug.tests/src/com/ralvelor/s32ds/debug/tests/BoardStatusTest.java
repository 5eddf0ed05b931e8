/*
 * Queries the board status for two device names through S32DebuggerBackend.isBoardConnected, each
 * with its own ProcessCheckingJob, and checks the returned descriptor. A supported device gives
 * success with error code 0 and its type, ID code and debug status as text, while an unsupported
 * one gives failure with the server's error code and message.
 */
package com.ralvelor.s32ds.debug.tests;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ralvelor.s32ds.debug.ide.s32debugger.core.BoardConnectionDescriptor;
import com.ralvelor.s32ds.debug.ide.s32debugger.core.ProcessCheckingJob;
import com.ralvelor.s32ds.debug.ide.s32debugger.core.S32DebuggerBackend;

import org.junit.jupiter.api.Test;

/**
 * Board status: the server's answer to the status query for a device is parsed, and a failed
 * answer carries the GDB server's error text.
 */
public class BoardStatusTest {

	@Test
	public void boardStatusComesFromTheServersAnswer() throws Exception {
		// All three fields are compared as exact strings, so the ID code must keep its 0x prefix
		// and letter case as the server sent it.
		BoardConnectionDescriptor board = S32DebuggerBackend.isBoardConnected("TDA", new ProcessCheckingJob("board status"));
		assertTrue(board.isSuccessful());
		assertEquals(0, board.getErrorCode());
		assertEquals("TDA", board.getBoardType());
		assertEquals("0x1000401D", board.getIdCodeHex());
		assertEquals("Enabled", board.getDebugStatus());

		// An unsupported name must still come back as a descriptor rather than an exception, with
		// the failure read from its fields.
		BoardConnectionDescriptor unknown = S32DebuggerBackend.isBoardConnected("NOPE", new ProcessCheckingJob("board status"));
		assertFalse(unknown.isSuccessful());
		assertEquals(302, unknown.getErrorCode());
		assertEquals("The operation is not supported by the target", unknown.getErrorMessage());
	}
}
