package com.ralvelor.s32ds.ext.rcp.p2.core.actions;

import com.ralvelor.s32ds.ext.rcp.p2.core.utils.Util;
import com.ralvelor.s32ds.ext.rcp.p2.internal.core.Messages;

import java.util.Map;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.preferences.BundleDefaultsScope;
import org.eclipse.core.runtime.preferences.ConfigurationScope;
import org.eclipse.core.runtime.preferences.DefaultScope;
import org.eclipse.core.runtime.preferences.IScopeContext;
import org.eclipse.core.runtime.preferences.InstanceScope;
import org.eclipse.equinox.p2.engine.spi.ProvisioningAction;
import org.eclipse.osgi.util.NLS;
import org.osgi.service.prefs.Preferences;

/**
 * Provisioning action that appends prefValue to a preference in the scope named by scopeType. Undo
 * writes back the value read before the append.
 */
public class AppendPreferenceAction extends ProvisioningAction{
	
	private final static String APPEND_PREF_ACTION = "com.ralvelor.s32ds.ext.rcp.p2.core.appendPreference"; //$NON-NLS-1$
	
	/**
	 * Kept per instance, so undo restores the value this instance's execute read.
	 */
	private String prevPrefValue = null;
	private boolean prevPrefAbsent;
	private static final String EMTPY_STRING = ""; //$NON-NLS-1$
	
	/**
	 * The keys are the only accepted scopeType values. An unknown key makes get return null, and
	 * that is reported as a missing node.
	 */
	private static final Map<String, IScopeContext> scopeTypeMap = Map.of(
			"configuration", ConfigurationScope.INSTANCE, //$NON-NLS-1$
		    "instance", InstanceScope.INSTANCE, //$NON-NLS-1$
		    "default", DefaultScope.INSTANCE, //$NON-NLS-1$
		    "bundle_defaults", BundleDefaultsScope.INSTANCE //$NON-NLS-1$
		);
	
	/**
	 * The ProvisioningAction action will append the given prefValue to the preference via
	 * 		[InstanceScope,ConfigurationScope,DefaultScope,BundleDefaultsScope] based on the given parameter
	 * @param parameters [ scopeType, bundleID, prefName, prefValue, createMissing, addDuplicate, addEmptySpace ]
	 */
	@Override
	public IStatus execute(Map<String, Object> parameters) {

		try {
			// Every parameter is required and must be a String. Any other type throws
			// ClassCastException, which becomes param_type_error below.
			String scopeTypeParam = (String) parameters.get("scopeType"); //$NON-NLS-1$
			if (scopeTypeParam == null) {
				return Util.createErrorMessage(NLS.bind(Messages.param_not_set, "scopeType", APPEND_PREF_ACTION)); //$NON-NLS-1$
			}
			String bundleIDParam = (String) parameters.get("bundleID"); //$NON-NLS-1$
			if (bundleIDParam == null) {
				return Util.createErrorMessage(NLS.bind(Messages.param_not_set, "bundleID", APPEND_PREF_ACTION)); //$NON-NLS-1$
			}
			String prefNameParam = (String) parameters.get("prefName"); //$NON-NLS-1$
			if (prefNameParam == null) {
				return Util.createErrorMessage(NLS.bind(Messages.param_not_set, "prefName", APPEND_PREF_ACTION)); //$NON-NLS-1$
			}
			String prefValueParam = (String) parameters.get("prefValue"); //$NON-NLS-1$
			if (prefValueParam == null) {
				return Util.createErrorMessage(NLS.bind(Messages.param_not_set, "prefValue", APPEND_PREF_ACTION)); //$NON-NLS-1$
			}
			String createMissingParam = (String) parameters.get("createMissing"); //$NON-NLS-1$
			if (createMissingParam == null) {
				return Util.createErrorMessage(NLS.bind(Messages.param_not_set, "createMissing", APPEND_PREF_ACTION)); //$NON-NLS-1$
			}
			String addDuplicateParam = (String) parameters.get("addDuplicate"); //$NON-NLS-1$
			if (addDuplicateParam == null) {
				return Util.createErrorMessage(NLS.bind(Messages.param_not_set, "addDuplicate", APPEND_PREF_ACTION)); //$NON-NLS-1$
			}
			String addEmptySpaceParam = (String) parameters.get("addEmptySpace"); //$NON-NLS-1$
			if (addEmptySpaceParam == null) {
				return Util.createErrorMessage(NLS.bind(Messages.param_not_set, "addEmptySpace", APPEND_PREF_ACTION)); //$NON-NLS-1$
			}
			
			// check that the scope requested is valid
			IScopeContext prefStore = scopeTypeMap.get(scopeTypeParam);
			if (prefStore == null) {
				return Util.createErrorMessage(NLS.bind(Messages.pref_node_not_found, 
						"scopeType:" + scopeTypeParam,
						APPEND_PREF_ACTION));
			}

			// check that the bundle ID given is valid
			Preferences pref = prefStore.getNode(bundleIDParam);
			// parseBoolean is true only for "true" in any case. Any other text, including "yes",
			// means false.
			boolean createMissing = Boolean.parseBoolean(createMissingParam);
			if (pref == null && !createMissing) {
				return Util.createErrorMessage(NLS.bind(Messages.pref_node_not_found, bundleIDParam, "createMissing"));  //$NON-NLS-1$
			}
			
			// store the previous preference value to use during the undo
			prevPrefAbsent = pref.get(prefNameParam, null) == null;
			prevPrefValue = pref.get(prefNameParam, EMTPY_STRING);
			// A preference that is absent and one stored as "" read the same here, so both are
			// rejected unless createMissing is true.
			if (prevPrefValue.equals(EMTPY_STRING) && !createMissing) {
				return Util.createErrorMessage(NLS.bind(Messages.pref_not_found, prefNameParam, "createMissing")); //$NON-NLS-1$
			}
			
			/* 
			 * append and put the new preference value (if there is a difference)
			 */
			boolean addDuplicate = Boolean.parseBoolean(addDuplicateParam);
			boolean addEmptySpace = Boolean.parseBoolean(addEmptySpaceParam);
			
			// contains is a substring test, so with addDuplicate false a value already present
			// anywhere is skipped. Example: prev "-Da -Db", value "-Db" leaves it unchanged. Value
			// "-Dc" with addEmptySpace gives "-Da -Db -Dc".
			if (addDuplicate || !prevPrefValue.contains(prefValueParam)) {
				// With an empty previous value and addEmptySpace true, the stored result starts
				// with the space, e.g. " -Dc".
				String space = (addEmptySpace ? " " : EMTPY_STRING); //$NON-NLS-1$
				prefValueParam = prevPrefValue.concat(space + prefValueParam);
				pref.put(prefNameParam, prefValueParam);
			}
			
			// Runs even when nothing was appended.
			pref.flush();
			pref.sync();
			
		} catch (ClassCastException e) {
			return Util.createErrorMessage(NLS.bind(Messages.param_type_error,APPEND_PREF_ACTION));
		} catch (Exception e) {
			// Any other failure, such as a BackingStoreException from flush, is returned with its
			// own message.
			return Util.createErrorMessage(e.getMessage());
		}
		
		return Status.OK_STATUS;
	}

	/**
	 * The undo will restore the previous preference value
	 */
	@Override
	public IStatus undo(Map<String, Object> parameters) {

		if (prevPrefValue != null) {

			try {
				String scopeTypeParam = (String) parameters.get("scopeType"); //$NON-NLS-1$
				if (scopeTypeParam == null) {
					return Util.createErrorMessage(NLS.bind(Messages.param_not_set, "scopeType", APPEND_PREF_ACTION)); //$NON-NLS-1$
				}
				String bundleIDParam = (String) parameters.get("bundleID"); //$NON-NLS-1$
				if (bundleIDParam == null) {
					return Util.createErrorMessage(NLS.bind(Messages.param_not_set, "bundleID", APPEND_PREF_ACTION)); //$NON-NLS-1$
				}
				String prefNameParam = (String) parameters.get("prefName"); //$NON-NLS-1$
				if (prefNameParam == null) {
					return Util.createErrorMessage(NLS.bind(Messages.param_not_set, "prefName", APPEND_PREF_ACTION)); //$NON-NLS-1$
				}
				String prefValueParam = (String) parameters.get("prefValue"); //$NON-NLS-1$
				if (prefValueParam == null) {
					return Util.createErrorMessage(NLS.bind(Messages.param_not_set, "prefValue", APPEND_PREF_ACTION)); //$NON-NLS-1$
				}
				String addEmptySpaceParam = (String) parameters.get("addEmptySpace"); //$NON-NLS-1$
				if (addEmptySpaceParam == null) {
					return Util.createErrorMessage(NLS.bind(Messages.param_not_set, "addEmptySpace", APPEND_PREF_ACTION)); //$NON-NLS-1$
				}
				
				IScopeContext prefStore = scopeTypeMap.get(scopeTypeParam);
				if (prefStore == null) {
					return Util.createErrorMessage(NLS.bind(Messages.pref_node_not_found, 
							"scopeType:" + scopeTypeParam,
							APPEND_PREF_ACTION));  //$NON-NLS-1$
				}
				
				Preferences pref = prefStore.getNode(bundleIDParam);
				// A preference that was absent before execute is removed, otherwise the captured
				// string is put back.
				if (prevPrefAbsent) {
					pref.remove(prefNameParam);
				} else {
					pref.put(prefNameParam, prevPrefValue);
				}
				pref.flush();
                pref.sync();

			} catch (Exception e) {
				return Util.createErrorMessage(e.getMessage());
			}
		}
		return Status.OK_STATUS;
	}
}
