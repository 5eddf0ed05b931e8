package com.ralvelor.s32ds.debug.ide.s32debugger.mmu.ui;

/**
* The EL enum that stores information about the Arm core exception levels
*
*/
public enum ExceptionLevelType {
	
	/**
	 * Values must stay distinct. The select dialog also uses value + 1 as a combo index, so -1 to
	 * 3 become indexes 0 to 4.
	 */
	UNKNOWN_EXCEPTION_LEVEL(-2, S32DSMMUMessages.S32DSMMUExceptionLevelType_UNKNOWN_EXCEPTION_LEVELUserFiriendly_name),
	CURRENT_RUNNING_EXEPTION_LEVEL(-1, S32DSMMUMessages.S32DSMMUSelectElDialog_Current_el),
	EXCEPTION_LEVEL_0(0, S32DSMMUMessages.S32DSMMUSelectElDialog_el_0),
	EXCEPTION_LEVEL_1(1, S32DSMMUMessages.S32DSMMUSelectElDialog_el_1),
	EXCEPTION_LEVEL_2(2, S32DSMMUMessages.S32DSMMUSelectElDialog_el_2),
	EXCEPTION_LEVEL_3(3, S32DSMMUMessages.S32DSMMUSelectElDialog_el_3);
	
	private final int el;
	private final String userFriendlyName;
	
	/**
	 * Constructor for ExceptionLevelType
	 * 
	 * @param el the exception level value (-2 for unknown, -1 for the current one, otherwise 0, 1, 2 or 3)
	 * @param userFriendlyName the exception level type name that the user will see
	 */
	private ExceptionLevelType(final int el, final String userFriendlyName) {
		this.el = el;
		this.userFriendlyName = userFriendlyName;
	}
	
	/**
	 * Get the enumeration from the exception level. If the value is undefined {@link #UNKNOWN_EXCEPTION_LEVEL} will be returned
	 * @param el the exception level, can be one of -1 (current), 0, 1, 2, 3
	 * @return the enumeration of the exception level
	 */
	public static ExceptionLevelType getEnumFromValue(final int el) {
		// Only -1 to 3 are mapped, so -2 and any other value fall to the default and return
		// UNKNOWN_EXCEPTION_LEVEL. Each constant's value therefore maps back to the same constant.
		switch(el) {
		case -1: return CURRENT_RUNNING_EXEPTION_LEVEL;
		case 0:	return EXCEPTION_LEVEL_0;
		case 1:	return EXCEPTION_LEVEL_1;
		case 2: return EXCEPTION_LEVEL_2;
		case 3: return EXCEPTION_LEVEL_3;
		default:
			return UNKNOWN_EXCEPTION_LEVEL;
		}
	}
	
	/**
	 * Return the value from the enumeration
	 * @return the value in int type
	 */
	public int getValueFromEnum() {
		return el;
	}
	
	/**
	 * Get the exception level type name that the user can understand
	 * @return the user friendly name
	 */
	public String getUserFriendlyName() {
		return userFriendlyName;
	}
}
