/*
 * Holds the keys for the port preferences and their default values, plus a preference page
 * identifier string.
 */
package com.ralvelor.s32ds.rcp.collateral.server.preferences;

public class CollateralServerPreferenceConstants {
	public static final String PREF_PAGE_CS = "com.ralvelor.s32ds.rcp.collateral.server.preferences.CollateralServerPreferencePage";
	public static final String PREF_CS_PORT_DEF = "port-def";
	public static final String PREF_CS_PORT_MIN = "port-min";
	public static final String PREF_CS_PORT_MAX = "port-max";

	//defaults
	public static final int PREF_CS_PORT_DEF_DEF = 8087;
	/**
	 * The default port 8087 lies inside this 1027 to 49157 range.
	 */
	public static final int PREF_CS_PORT_MIN_DEF = 1027;
	public static final int PREF_CS_PORT_MAX_DEF = 49157;
}
