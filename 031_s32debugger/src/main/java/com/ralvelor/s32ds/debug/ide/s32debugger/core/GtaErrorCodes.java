/*
 * Translates numeric GTA error codes into message strings through a static lookup table that is
 * filled once, when the class is initialized. The table holds the 44 consecutive codes 300 through
 * 343, each mapped to a message constant from S32DebuggerErrorMessages.
 * BoardConnectionDescriptor.getErrorMessage passes the error code parsed from the server's status
 * answer here, so whether it gets a message depends on that code falling in this range.
 */
package com.ralvelor.s32ds.debug.ide.s32debugger.core;

import java.util.HashMap;
import java.util.Map;

/**
 * Translations for GTA error codes
 *
 */
public class GtaErrorCodes {
	/**
	 * Map to store error codes and descriptions
	 */
	private static final Map<Integer, String> GTA_ERROR_CODES = new HashMap<>();

	/* Initialize map */
	static {
		// Codes are consecutive integers starting at 300. Lookups only see entries placed in this
		// block, so a new code needs another put here, with its message constant.
		GTA_ERROR_CODES.put(300, S32DebuggerErrorMessages.GTA_TA_ERR);
		GTA_ERROR_CODES.put(301, S32DebuggerErrorMessages.GTA_TA_SRV_CONN_ERR);
		GTA_ERROR_CODES.put(302, S32DebuggerErrorMessages.GTA_TA_NOT_SUPPORTED);
		GTA_ERROR_CODES.put(303, S32DebuggerErrorMessages.GTA_TA_SERVICE_NOT_SUPPORTED);
		GTA_ERROR_CODES.put(304, S32DebuggerErrorMessages.GTA_TA_PROBE_NOT_SET);
		GTA_ERROR_CODES.put(305, S32DebuggerErrorMessages.GTA_TA_SOC_ALREADY_CONNECTED);
		GTA_ERROR_CODES.put(306, S32DebuggerErrorMessages.GTA_TA_CORE_ALREADY_DEBUGGED);
		GTA_ERROR_CODES.put(307, S32DebuggerErrorMessages.GTA_TA_RC_ERROR);
		GTA_ERROR_CODES.put(308, S32DebuggerErrorMessages.GTA_TA_RC_INVALID_CONTEXT);
		GTA_ERROR_CODES.put(309, S32DebuggerErrorMessages.GTA_TA_RC_SUSPEND_FAILED);
		GTA_ERROR_CODES.put(310, S32DebuggerErrorMessages.GTA_TA_RC_RESUME_FAILED);
		GTA_ERROR_CODES.put(311, S32DebuggerErrorMessages.GTA_TA_RC_STEP_FAILED);
		GTA_ERROR_CODES.put(312, S32DebuggerErrorMessages.GTA_TA_RC_CORE_NOT_RESPONDING);
		GTA_ERROR_CODES.put(313, S32DebuggerErrorMessages.GTA_TA_RC_AARCH32_STATE);
		GTA_ERROR_CODES.put(314, S32DebuggerErrorMessages.GTA_TA_REG_NOT_FOUND);
		GTA_ERROR_CODES.put(315, S32DebuggerErrorMessages.GTA_TA_REG_INIT_ERR);
		GTA_ERROR_CODES.put(316, S32DebuggerErrorMessages.GTA_TA_REG_READ_ERR);
		GTA_ERROR_CODES.put(317, S32DebuggerErrorMessages.GTA_TA_REG_WRITE_ERR);
		GTA_ERROR_CODES.put(318, S32DebuggerErrorMessages.GTA_TA_MEM_READ_ERR);
		GTA_ERROR_CODES.put(319, S32DebuggerErrorMessages.GTA_TA_MEM_WRITE_ERR);
		GTA_ERROR_CODES.put(320, S32DebuggerErrorMessages.GTA_TA_BP_ERROR);
		GTA_ERROR_CODES.put(321, S32DebuggerErrorMessages.GTA_TA_BP_INSERT_ERROR);
		GTA_ERROR_CODES.put(322, S32DebuggerErrorMessages.GTA_TA_BP_REMOVE_ERROR);
		GTA_ERROR_CODES.put(323, S32DebuggerErrorMessages.GTA_TA_WP_ERROR);
		GTA_ERROR_CODES.put(324, S32DebuggerErrorMessages.GTA_TA_WP_INSERT_ERROR);
		GTA_ERROR_CODES.put(325, S32DebuggerErrorMessages.GTA_TA_WP_REMOVE_ERROR);
		GTA_ERROR_CODES.put(326, S32DebuggerErrorMessages.GTA_TA_CCS_NETWORK_TIMEOUT);
		GTA_ERROR_CODES.put(327, S32DebuggerErrorMessages.GTA_TA_CCS_NETWORK_FAULT);
		GTA_ERROR_CODES.put(328, S32DebuggerErrorMessages.GTA_TA_CCS_CONNECT_FAILED);
		GTA_ERROR_CODES.put(329, S32DebuggerErrorMessages.GTA_TA_CCS_TAP_NETWORK_TIMEOUT);
		GTA_ERROR_CODES.put(330, S32DebuggerErrorMessages.GTA_TA_CCS_TAP_NETWORK_FAULT);
		GTA_ERROR_CODES.put(331, S32DebuggerErrorMessages.GTA_TA_CCS_TAP_USB_FAILED);
		GTA_ERROR_CODES.put(332, S32DebuggerErrorMessages.GTA_TA_CCS_CABLE_DISCONNECTED);
		GTA_ERROR_CODES.put(333, S32DebuggerErrorMessages.GTA_TA_CCS_CORE_NOT_RESPONDING);
		GTA_ERROR_CODES.put(334, S32DebuggerErrorMessages.GTA_TA_CCS_CORE_NOT_IN_DEBUG);
		GTA_ERROR_CODES.put(335, S32DebuggerErrorMessages.GTA_TA_CCS_SUBCORE_ERR);
		GTA_ERROR_CODES.put(336, S32DebuggerErrorMessages.GTA_TA_CCS_SCAN_TIMEOUT);
		GTA_ERROR_CODES.put(337, S32DebuggerErrorMessages.GTA_TA_CCS_SECURE_DEBUG);
		GTA_ERROR_CODES.put(338, S32DebuggerErrorMessages.GTA_TA_SYMBOL_NOT_FOUND);
		GTA_ERROR_CODES.put(339, S32DebuggerErrorMessages.GTA_TA_UNK_ERR);
		GTA_ERROR_CODES.put(340, S32DebuggerErrorMessages.GTA_TA_PC_SAMPLE_ERR);
		GTA_ERROR_CODES.put(341, S32DebuggerErrorMessages.GTA_TA_PC_SAMPLE);
		GTA_ERROR_CODES.put(342, S32DebuggerErrorMessages.GTA_TA_JTAG_CHAIN);
		// 343 is the last key, so any higher code, such as 344, has no entry.
		GTA_ERROR_CODES.put(343, S32DebuggerErrorMessages.GTA_TA_CCS_CORE_DISABLED);
	}

	/**
	 * Get error message for the given error code
	 * 
	 * @param errorCode: the received error code
	 * @return the error description
	 */
	public static String getErrorByCode(int errorCode) {
		// The int is boxed to an Integer key for the lookup. HashMap.get returns null for a
		// missing key, so a code outside 300 to 343, such as 0 or 299, yields null rather than a
		// message, and callers must handle null.
		return GTA_ERROR_CODES.get(errorCode);
	}

}
