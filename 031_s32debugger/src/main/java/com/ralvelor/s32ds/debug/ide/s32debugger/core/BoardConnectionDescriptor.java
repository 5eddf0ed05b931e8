package com.ralvelor.s32ds.debug.ide.s32debugger.core;

import java.io.IOException;
import java.util.Properties;

/**
 * Class for parsing the server's answer to a status request
 */
public class BoardConnectionDescriptor {
	/**
	 * Language-independent parameter name to be provided by the server answer if
	 * the answer is successful.
	 */
	private static final String SUCCESS_ANSWER = "Success";

	/**
	 * Language-independent parameter name to contain the request's result.
	 */
	private static final String SOC_REQUEST = "SoC Request";

	/**
	 * Language-independent parameter name to contain SoC error code.
	 */
	private static final String SOC_ERROR = "SoC Error";

	/**
	 * Language-independent parameter name to contain SoC's reset state.
	 */
	private static final String SOC_RESET_STATE = "SoC Reset";

	/**
	 * Language-independent parameter name to contain SoC's type.
	 */
	private static final String SOC_TYPE = "SoC Type";

	/**
	 * Language-independent parameter name to contain IDCODE.
	 */
	private static final String SOC_ID_CODE = "SoC IDCODE";

	/**
	 * Language-independent parameter name to contain UID.
	 */
	private static final String SOC_UID_CODE = "SoC UID";

	/**
	 * Language-independent parameter name to contain SoC's debug state.
	 */
	private static final String SOC_DEBUG_STATE = "SoC Debug";

	/**
	 * Language-independent separator for parameters.
	 */
	public static final String ANSWER_PARAMETER_SEPARATOR = ":";

	/**
	 * successful and errorCode are always set; the other fields stay null when the answer has no
	 * matching key.
	 */
	private final boolean successful;
	private final int errorCode;
	private String resetStatus;
	private String boardType;
	private String idCodeHex;
	private String uId;
	private String debugState;

	/**
	 * A factory method that creates an instance of this class.
	 * 
	 * @param boardConenctionStrings: a {@link Properties} object that encloses
	 *                                all of the other text parameters.
	 * @return An object of BoardConnectionDescriptor class
	 * @throws IOException
	 */
	public static BoardConnectionDescriptor createFromProperties(Properties boardConenctionStrings) throws IOException {
		// Throws IOException when a mandatory key is missing, so a partially filled descriptor is
		// never returned.
		return new BoardConnectionDescriptor(boardConenctionStrings);
	}

	/**
	 * Private constructor of {@link BoardConnectionDescriptor} class.
	 * 
	 * @param boardConenctionStrings: a {@link Properties} object that encloses
	 *                                all of the other text parameters.
	 * @throws IOException
	 */
	private BoardConnectionDescriptor(Properties boardConenctionStrings) throws IOException {
		// SoC Request and SoC Error are the only mandatory keys; if either is missing, the whole
		// answer is rejected.
		if (!boardConenctionStrings.containsKey(SOC_REQUEST))
			throw new IOException(S32DebuggerErrorMessages.S32DebuggerBoardConnection_no_status_field);

		// Only an exact match counts as success. Any other value leaves successful false, but
		// errorCode is still parsed.
		this.successful = SUCCESS_ANSWER.equals((String) boardConenctionStrings.get(SOC_REQUEST));

		if (!boardConenctionStrings.containsKey(SOC_ERROR)) {
			throw new IOException(S32DebuggerErrorMessages.S32DebuggerBoardConnection_no_error_field);
		}
		// The value must be a plain decimal integer, e.g. "SoC Error: 0" gives 0. A non-numeric
		// value throws NumberFormatException, not IOException.
		this.errorCode = Integer.valueOf((String) boardConenctionStrings.get(SOC_ERROR));

		// Keys must match exactly, including the inner space, because isBoardConnected strips
		// spaces only from values.
		if (boardConenctionStrings.containsKey(SOC_RESET_STATE))
			this.resetStatus = (String) boardConenctionStrings.get(SOC_RESET_STATE);

		if (boardConenctionStrings.containsKey(SOC_TYPE))
			this.boardType = (String) boardConenctionStrings.get(SOC_TYPE);

		if (boardConenctionStrings.containsKey(SOC_ID_CODE))
			this.idCodeHex = (String) boardConenctionStrings.get(SOC_ID_CODE);

		if (boardConenctionStrings.containsKey(SOC_UID_CODE))
			this.uId = (String) boardConenctionStrings.get(SOC_UID_CODE);

		if (boardConenctionStrings.containsKey(SOC_DEBUG_STATE))
			this.debugState = (String) boardConenctionStrings.get(SOC_DEBUG_STATE);
	}

	/**
	 * A getter that tells if the status request was successful.
	 * 
	 * @return <code>true</code> if the status request was successful.
	 *         <code>false</code> if the status request wasn't successful.
	 */
	public boolean isSuccessful() {
		return successful;
	}

	/**
	 * Get error code (if any)
	 * 
	 * @return error code in int format
	 */
	public int getErrorCode() {
		return this.errorCode;
	}

	/**
	 * Get reset status
	 * 
	 * @return the reset state of the SoC
	 */
	public String getResetStatus() {
		return this.resetStatus;
	}

	/**
	 * Get board type
	 * 
	 * @return type of the SoC
	 */
	public String getBoardType() {
		return this.boardType;
	}

	/**
	 * Get ID code in HEX format
	 * 
	 * @return the ID code of the selected SoC
	 */
	public String getIdCodeHex() {
		return this.idCodeHex;
	}

	/**
	 * Get UID
	 * 
	 * @return UID code of the SoC
	 */
	public String getUId() {
		return this.uId;
	}

	/**
	 * Get the debug status of the selected SoC.
	 * 
	 * @return the debug status string received from the server
	 */
	public String getDebugStatus() {
		return this.debugState;
	}

	/**
	 * Get error message for the error code
	 * 
	 * @return error message matching the error code
	 */
	public String getErrorMessage() {
		// Returns null for any code outside the GtaErrorCodes table, e.g. 0.
		return GtaErrorCodes.getErrorByCode(errorCode);
	}

	/**
	 * These accessors return the exact key strings the constructor looks up.
	 */
	public static String getSuccessAnswer() {
		return SUCCESS_ANSWER;
	}

	public static String getSocRequest() {
		return SOC_REQUEST;
	}

	public static String getSocError() {
		return SOC_ERROR;
	}

	public static String getSocResetState() {
		return SOC_RESET_STATE;
	}

	public static String getSocType() {
		return SOC_TYPE;
	}

	/**
	 * @return String SoC IDcode
	 */
	public static String getSocIdCode() {
		return SOC_ID_CODE;
	}

	/**
	 * @return String SoC UIDcode
	 */
	public static String getSocUidCode() {
		return SOC_UID_CODE;
	}

	/**
	 * @return String SoC debug status
	 */
	public static String getSocDebugState() {
		return SOC_DEBUG_STATE;
	}

}
