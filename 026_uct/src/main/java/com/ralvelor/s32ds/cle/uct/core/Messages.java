/*
 * Localized message texts for the plug-in. Each public static String field is filled by Eclipse
 * NLS from the messages properties bundle when the class is first loaded. The lookup matches each
 * field's exact name to a key in that file. IPreferenceConstants reads several of these fields as
 * its label and name values, so loading it loads this class as well.
 */
package com.ralvelor.s32ds.cle.uct.core;

import org.eclipse.osgi.util.NLS;

/**
 * Extending NLS lets initializeMessages fill the fields by reflection. No instance is ever needed.
 */
public class Messages extends NLS {
	/**
	 * Resolves to com/ralvelor/s32ds/cle/uct/core/messages.properties, plus locale variants of that
	 * file.
	 */
	private static final String BUNDLE_NAME = "com.ralvelor.s32ds.cle.uct.core.messages"; //$NON-NLS-1$

	/**
	 * These four fields feed constants in IPreferenceConstants. Because those constants copy the
	 * text when that interface initializes, a change here takes effect only on a fresh load.
	 */
	public static String IPreferenceConstants_RememberDecision;
	public static String IPreferenceConstants_ComponentConfirm;
	public static String IPreferenceConstants_DoNotAskUser;
	public static String IPreferenceConstants_SDKPackages;
	// SDKChipVendorDatabase
	public static String SDKChipVendorDatabase_MCUsFromSDK;
	/**
	 * Matching is by name only, so the grouping comments and the order of the fields have no
	 * effect on lookup.
	 */
	public static String SDKChipVendorDatabase_NoValidSDKRef;
	public static String SDKChipVendorDatabase_ChangePermanent;
	public static String SDKChipVendorDatabase_CannotFindSDK;
	// SDKProjectHandler
	public static String SDKProjectHandler_CannotFindComp;
	/**
	 * Renaming any of these fields requires renaming the matching key in every locale file;
	 * otherwise the field no longer receives its text.
	 */
	public static String SDKProjectHandler_SDKCompManagement;
	public static String SDKProjectHandler_NonNullIds;
	public static String SDKProjectHandler_DelComponents;
	public static String SDKProjectHandler_RemoveFiles;
	public static String SDKProjectHandler_AddFiles;
	// SDKException
	public static String SDKException_DelWrongSDK;
	/**
	 * The fields hold plain text as read from the bundle. Any placeholders inside the text are
	 * filled by callers, for example through NLS.bind.
	 */
	public static String SDKException_SDKSupport;
	public static String SDKException_UnableToLoadSDK;
	// SDKManifest
	public static String SDKManifest_Workspace;
	/**
	 * Locale variants of the properties file override entries for the active locale. Keys they
	 * lack fall back to the base file.
	 */
	public static String SDKManifest_DeviceAvailAnotherSDK;
	public static String SDKManifest_SDK;
	public static String SDKManifest_SkipFiles;
	public static String SDKManifest_DifferentFiles;
	public static String SDKManifest_InvalidNameOrValue;
	public static String SDKManifest_InvalidName;
	public static String SDKManifest_FileNotExist;
	public static String SDKManifest_UnableToFindXMLElem;
	public static String SDKManifest_SDKManifestWillBeUsed;
	public static String SDKManifest_UsingSDKManifest;
	public static String SDKManifest_WarnSelResources;
	public static String SDKManifest_UnableToFindManifest;
	public static String SDKManifest_WrongManifestStructure;
	public static String SDKManifest_UsingManifestXSD;
	public static String SDKManifest_IDEPartSupport;
	public static String SDKManifest_DeviceVerWillBeInstalled;
	public static String SDKManifest_DeviceVerNotImported;
	public static String SDKManifest_DestIsWrong;
	public static String SDKManifest_OverwriteFiles;
	public static String SDKManifest_DestIsWrongLinkFile;
	// SDKManifestFactory
	public static String SDKManifestFactory_0;
	// SDKManifestProvider
	public static String SDKManifestProvider_0;
	/**
	 * Numbered field names such as these are matched literally. The suffixes need not be
	 * contiguous, and each one only has to exist as a key.
	 */
	public static String SDKManifestProvider_1;
	public static String SDKManifestProvider_10;
	public static String SDKManifestProvider_12;
	public static String SDKManifestProvider_13;
	public static String SDKManifestProvider_14;
	public static String SDKManifestProvider_15;
	public static String SDKManifestProvider_16;
	public static String SDKManifestProvider_17;
	public static String SDKManifestProvider_18;
	public static String SDKManifestProvider_2;
	public static String SDKManifestProvider_21;
	public static String SDKManifestProvider_23;
	public static String SDKManifestProvider_24;
	public static String SDKManifestProvider_35;
	public static String SDKManifestProvider_35a;
	public static String SDKManifestProvider_4;
	public static String SDKManifestProvider_44;
	public static String SDKManifestProvider_45;
	public static String SDKManifestProvider_46;
	public static String SDKManifestProvider_47;
	public static String SDKManifestProvider_48;
	public static String SDKManifestProvider_49;
	public static String SDKManifestProvider_50;
	public static String SDKManifestProvider_51;
	public static String SDKManifestProvider_52;
	public static String SDKManifestProvider_53;
	public static String SDKManifestProvider_56;
	public static String SDKManifestProvider_57;
	public static String SDKManifestProvider_58;
	public static String SDKManifestProvider_59;
	public static String SDKManifestProvider_77;
	public static String SDKManifestProvider_78;
	public static String SDKManifestProvider_79;
	public static String SDKManifestProvider_8;
	// SDKStartupImport
	public static String SDKStartupImport_5;
	/**
	 * Every field is reset on each class load, so assigning to these fields at run time affects
	 * only the current session.
	 */
	public static String SDKStartupImport_6;
	public static String SDKStartupImport_8;
	// SDKUIUtils
	public static String SDKUIUtils_ManifestLoc;
	public static String SDKUIItils_FileExists;
	// ComponentDialog
	public static String ComponentsDialog_ManageSDKComp;
	/**
	 * The ComponentsDialog fields are spread across two groups, which is harmless because lookup
	 * ignores position.
	 */
	public static String ComponentsDialog_AvailSDKComp;
	public static String ComponentsDialog_SDKCompManag;
	public static String ComponentsDialog_UnsatisfiedDep;
	public static String ComponentsDialog_OpenConfig;
	// IdentifiableViewer
	public static String IdentifiableViewer_Name;
	public static String IdentifiableViewer_Version;
	public static String IdentifiableViewer_TypeToFilter;
	public static String IdentifiableViewer_ClearFilter;
	public static String IdentifiableViewer_NotFoundLinkedPrj;
	public static String IdentifiableViewer_SelAll;
	public static String IdentifiableViewer_DeselAll;
	public static String IdentifiableViewer_ForBoard;
	public static String IdentifiableViewer_S32DS;
	public static String IdentifiableViewer_ExpandAll;
	public static String IdentifiableViewer_CollapseAll;
	public static String IdentifiableViewer_ExNotAvail;
	public static String IdentifiableViewer_SelItemNotAvail;
	public static String IdentifiableViewer_AutomaticImport;
	public static String IdentifiableViewer_UnselOtherComp;
	public static String IdentifiableViewer_Error;
	public static String IdentifiableViewer_ExLoadedFrom;
	/**
	 * Although these are listed under the IdentifiableViewer group, they bind by their own
	 * ComponentsDialog names like any other field.
	 */
	public static String ComponentsDialog_CopySources;
	public static String ComponentsDialog_CopySourcesInWorkspace;
	public static String ComponentsDialog_ImportOtherFiles;
	public static String ComponentsDialog_OtherFilesWillBeImported;
	// UCTComponentTemplate
	public static String UCT_Template_NotRegister_Error;
	/**
	 * The last fields of the class; any new message must be added as another public static String
	 * with a matching key.
	 */
	public static String UCT_Template_NotFound_Error;
	
	static {
		// None of the fields has an initializer, so nothing overwrites the values this block
		// assigns when the class is loaded.
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

	/**
	 * The private constructor prevents instantiation; the class is used only through its static
	 * fields.
	 */
	private Messages() {
	}
}
