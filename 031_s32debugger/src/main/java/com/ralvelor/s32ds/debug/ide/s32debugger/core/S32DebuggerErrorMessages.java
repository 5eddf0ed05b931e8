/*
 * Message fields that NLS fills from the properties bundle named by BUNDLE_NAME when the class
 * first loads. Every public static String takes the text of the key with exactly its own name. The
 * first group covers session, initial launch and board status answer problems. The GTA_TA_ group
 * holds one text per server error code name.
 */
package com.ralvelor.s32ds.debug.ide.s32debugger.core;

import org.eclipse.osgi.util.NLS;

/**
 * Texts of the S32 Debugger launch: server session errors, board status answers and the GDB
 * server's target access (GTA_TA) error codes.
 */
public class S32DebuggerErrorMessages extends NLS {
	private static final String BUNDLE_NAME = "com.ralvelor.s32ds.debug.ide.s32debugger.core.s32_debugger_error_messages"; //$NON-NLS-1$

	/**
	 * Field names must match keys in the properties file exactly. Renaming a field without
	 * renaming its key loses that text.
	 */
	public static String S32DebuggerGTAFull_session_close;
	public static String S32DebuggerGTANo_initial_launch;
	public static String S32DebuggerGTANo_server_for_initial_launch;
	public static String S32DebuggerBoardConnection_wrong_answer_format;
	public static String S32DebuggerBoardConnection_no_status_field;
	public static String S32DebuggerBoardConnection_no_error_field;

	/**
	 * GTA_TA_ERR and GTA_TA_UNK_ERR are the general entries of this group; the others name one
	 * specific failure each.
	 */
	public static String GTA_TA_ERR;
	public static String GTA_TA_SRV_CONN_ERR;
	public static String GTA_TA_NOT_SUPPORTED;
	public static String GTA_TA_SERVICE_NOT_SUPPORTED;
	public static String GTA_TA_PROBE_NOT_SET;
	public static String GTA_TA_SOC_ALREADY_CONNECTED;
	public static String GTA_TA_CORE_ALREADY_DEBUGGED;
	public static String GTA_TA_RC_ERROR;
	public static String GTA_TA_RC_INVALID_CONTEXT;
	public static String GTA_TA_RC_SUSPEND_FAILED;
	public static String GTA_TA_RC_RESUME_FAILED;
	public static String GTA_TA_RC_STEP_FAILED;
	public static String GTA_TA_RC_CORE_NOT_RESPONDING;
	public static String GTA_TA_RC_AARCH32_STATE;
	public static String GTA_TA_REG_NOT_FOUND;
	public static String GTA_TA_REG_INIT_ERR;
	public static String GTA_TA_REG_READ_ERR;
	public static String GTA_TA_REG_WRITE_ERR;
	public static String GTA_TA_MEM_READ_ERR;
	public static String GTA_TA_MEM_WRITE_ERR;
	public static String GTA_TA_BP_ERROR;
	public static String GTA_TA_BP_INSERT_ERROR;
	public static String GTA_TA_BP_REMOVE_ERROR;
	public static String GTA_TA_WP_ERROR;
	public static String GTA_TA_WP_INSERT_ERROR;
	public static String GTA_TA_WP_REMOVE_ERROR;
	public static String GTA_TA_CCS_NETWORK_TIMEOUT;
	public static String GTA_TA_CCS_NETWORK_FAULT;
	public static String GTA_TA_CCS_CONNECT_FAILED;
	public static String GTA_TA_CCS_TAP_NETWORK_TIMEOUT;
	public static String GTA_TA_CCS_TAP_NETWORK_FAULT;
	public static String GTA_TA_CCS_TAP_USB_FAILED;
	public static String GTA_TA_CCS_CABLE_DISCONNECTED;
	public static String GTA_TA_CCS_CORE_NOT_RESPONDING;
	public static String GTA_TA_CCS_CORE_NOT_IN_DEBUG;
	public static String GTA_TA_CCS_SUBCORE_ERR;
	public static String GTA_TA_CCS_SCAN_TIMEOUT;
	public static String GTA_TA_CCS_SECURE_DEBUG;
	public static String GTA_TA_SYMBOL_NOT_FOUND;
	public static String GTA_TA_UNK_ERR;
	public static String GTA_TA_PC_SAMPLE_ERR;
	public static String GTA_TA_PC_SAMPLE;
	public static String GTA_TA_JTAG_CHAIN;
	public static String GTA_TA_CCS_CORE_DISABLED;

	static {
		// Binding happens once, in this static block. A field with no matching key gets NLS's
		// missing-message text rather than staying null.
		NLS.initializeMessages(BUNDLE_NAME, S32DebuggerErrorMessages.class);
	}

	/**
	 * Never instantiated; only the static fields are used.
	 */
	private S32DebuggerErrorMessages() {
	}
}
