package com.ralvelor.s32ds.cle.uct.core;

/**
 * Constant definitions for plug-in preferences
 */
public interface IPreferenceConstants {
	
	/**
	 * A preference field with stored information about the SDK packages
	 */
	public static final String P_SDK_VERSIONS_LIST = "sdk.versions.pref";
	
	/**
	 * A preference field with list of all available manifests
	 * Manifests are split by <code>|</code> sign
	 */
	public static final String P_VERSIONS_LIST 		= "sdk.manifest.versions.pref";
	
	/**
	 * A preference field with list of all disabled manifests.
	 * Disabled manifests will not be used in CLE
	 * Disabled manifests are split by <code>|</code> and are part of {@link #P_VERSIONS_LIST}
	 * 
	 */
	public static final String P_DISABLED_LIST 		= "sdk.manifest.active.pref";
	

	/**
	 * String holds an entry about manifest after validation check.
	 * If such value exists and manifest is updated then there is no need to do new check and such value should removes.
	 * String is composed by three strings split by <code>|</code> sign
	 * 0: name of manifest
	 * 1: timestamp as long value
	 * 2: size of file as long value
	 */
	public static final String P_PATH = "sdk.paths.pref";	
	
	/**
	 * Name of user folder in which are placed versions of manifest provider.
	 * Each subfolder is named as S32DS ID
	 */
	public static final String V_SUPPORT_PATH = ".s32ds_packages_support";
	
	/**
	 * Name of all versions list of manifest provider.
	 */
	public static final String V_PATH = Messages.IPreferenceConstants_SDKPackages; //$NON-NLS-1$
	
		
	/**
	 * Preference tells if user should be always inform that there was detected unsatisfied device version.
	 * 0 - user will always get an information
	 * 1 - never inform
	 */
	public static final String P_SDK_INFER_TOGGLE = "sdk.infer.toggle";
	/*
	 * P_SDK_INFER_TOGGLE
	 */
	public static final String L_SDK_INFER_TOGGLE = Messages.IPreferenceConstants_DoNotAskUser; //$NON-NLS-1$
	
	
	
	
	/**
	 * Preference which store last value of device version infer policy which was set up by user.
	 * 
	 * This preference will be used only if {@link #P_SDK_INFER_TOGGLE} is set up to <code>1</code>
	 */
	public static final String P_SDK_INFER = "sdk.infer";
	
	
	/**
	 * Preference holds information about user to ask for action while deleting component/device package
	 */
	public static final String P_SDK_COMP_DEL_POLICY_ASK = "sdk.component.delete.ask";
	
	/*
	 * P_SDK_COMP_DEL_POLICY_ASK
	 */
	public static final String L_SDK_COMP_DEL_POLICY_ASK = Messages.IPreferenceConstants_RememberDecision; //$NON-NLS-1$
	
	/**
	 * Preference holds a default action which is used while deleting component/device package
	 */
	public static final String P_SDK_COMP_DEL = "sdk.component.delete.policy";
		
	/**
	 * Preference holds information about user to ask for action while detecting a file with the same name while importing components.
	 */
	public static final String P_SDK_COMP_POLICY_ASK = "sdk.component.overwrite.ask";
	
	/*
	 * P_SDK_COMP_POLICY_ASK
	 */
	public static final String L_SDK_COMP_POLICY_ASK = Messages.IPreferenceConstants_RememberDecision; //$NON-NLS-1$
	
	/**
	 * Preference holds a default action which is used while detecting a file with the same name while importing components.
	 */	
	public static final String P_SDK_COMP_IMPORT = "sdk.component.overwrite.policy";	
		
	
	/**
	 * Handler preference
	 * Key to take information about policy of deleting component files which come from wrong SDK
	 */
	public static final String KEY_DELETE_WRONG = "delete.wrong.sdk";
	
	
	/**
	 * Enable / Disable the link to middleware mechanism
	 */
	public static final String P_SDK_MIDDLEWARE = "sdk.middleware";
	
	/**
	 * Enable / Disable the check for additional options
	 */
	public static final String P_SDK_OPTIONS_CHECK = "sdk.options.check";
	
	/**
	 * Preference holds information about user to ask for confirm use of a component
	 */
	public static final String P_SDK_COMP_CONFIRM = "sdk.component.confirm";
	
	/*
	 * P_SDK_COMP_CONFIRM
	 */
	public static final String L_SDK_COMP_CONFIRM = Messages.IPreferenceConstants_ComponentConfirm; //$NON-NLS-1$
	
	/**
	 * Preference to enable different versions of manifest files in provider.
	 */
	public static final String P_ENABLE_MANIFEST_SDK_VERSIONS = "sdk.manifests.versions.enabled";
	
	/**
	 * Preference identifying where the SDKs should be installed
	 */
	public static final String P_SDK_INSTALL_LOCATION = "sdk.install.location";
	/**
	 * Values stored under P_SDK_INSTALL_LOCATION: shared, workspace or user location. These
	 * strings are what gets persisted in the preference store. Renaming any of them makes
	 * previously saved settings stop matching, and the same holds for every P_ key above.
	 */
	public static final String V_SDK_INSTALL_LOCATION_SHARED = "sdk.install.shared";
	public static final String V_SDK_INSTALL_LOCATION_WS = "sdk.install.workspace";
	/**
	 * When this value is chosen, the chosen path is read from P_SDK_INSTALL_LOCATION_USER.
	 */
	public static final String V_SDK_INSTALL_LOCATION_USER = "sdk.install.user";
	
	/**
	 * Preference holding path to installed SDKs
	 */
	public static final String P_SDK_INSTALL_LOCATION_USER = "sdk.install.location.user";
	
}
