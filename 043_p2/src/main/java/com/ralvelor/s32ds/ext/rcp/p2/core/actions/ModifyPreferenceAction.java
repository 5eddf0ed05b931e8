/*
 * Rewrites one string preference by running a regex replacement over its current value, and puts
 * the earlier value back on undo. execute reads six string parameters, turns the scope name into a
 * preference scope through a fixed table, opens the bundle's node, saves the current value in
 * prevPrefValue, then writes the replaced value and flushes it to the backing store. undo relies
 * on that field being set by execute on the same instance: it writes the saved value back rather
 * than reversing the regex. When the preference is absent, execute returns a warning and leaves
 * the field null, so a later undo changes nothing.
 */
package com.ralvelor.s32ds.ext.rcp.p2.core.actions;

import com.ralvelor.s32ds.ext.rcp.p2.core.utils.Util;
import com.ralvelor.s32ds.ext.rcp.p2.internal.core.Messages;

import java.util.Map;
import java.util.regex.PatternSyntaxException;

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

public class ModifyPreferenceAction extends ProvisioningAction  {
	// Constants
	private static final String MODIFY_PREF_ACTION = "com.ralvelor.s32ds.ext.rcp.p2.core.modifyPreference";
	/**
	 * Scope names are matched exactly and case-sensitively, so "Instance" or "CONFIGURATION" gets
	 * no scope and execute returns the scope_not_found error.
	 */
	private static final Map<String, IScopeContext> scopeTypeMap = Map.of(
			"configuration", ConfigurationScope.INSTANCE,
			"instance", InstanceScope.INSTANCE,
			"default", DefaultScope.INSTANCE,
			"bundle_defaults", BundleDefaultsScope.INSTANCE);
	// Holds previous value for undo
	private String prevPrefValue;
	

	/**
	 * 
	 * @param parameters the Map of parameters i.e.: <br>
	 *                   <ul>
	 *                   <li> Key = "scopeType"		  Value="${scopeType}" <br>
	 *                   <li> Key = "bundleID"  	 	  Value="${bundleID}" <br>
	 *                   <li> Key = "prefName"		  Value="${prefName}" <br>
	 *                   <li> Key = "regex"  	 	  Value="${regex}" <br>
	 *                   <li> Key = "replacement"     Value="${replacement}" <br>
	 *                   <li> Key = "replaceAll"	  Value="${replaceAll}" <br>
	 *                   </ul>
	 *                   <br>
	 * @return IStatus:<br> an error status IF ERROR OR RETURN OK_STATUS ;<br>
	 * 				    WARNING IF PREFERENCE NOT FOUND;				
	 */
	@SuppressWarnings("deprecation")
	@Override
	public IStatus execute(final Map<String, Object> parameters) {
		// Parameters are checked in a fixed order and the first missing one is the one reported; a
		// value that is present but not a String throws ClassCastException, which the
		// param_type_error branch handles.
		try {
			String scopeTypeParam = (String) parameters.get("scopeType");
			if (scopeTypeParam == null) {
				return Util.createErrorMessage(NLS.bind(Messages.param_not_set, "scopeType", MODIFY_PREF_ACTION));
			}
			
			String bundleIDParam = (String) parameters.get("bundleID");
			if (bundleIDParam == null) {
				return Util.createErrorMessage(NLS.bind(Messages.param_not_set, "bundleID", MODIFY_PREF_ACTION));
			}
			
			String prefNameParam = (String) parameters.get("prefName");
			if (prefNameParam == null) {
				return Util.createErrorMessage(NLS.bind(Messages.param_not_set, "prefName", MODIFY_PREF_ACTION));
			}
			
			String regexParam = (String) parameters.get("regex");
			if (regexParam == null) {
				return Util.createErrorMessage(NLS.bind(Messages.param_not_set, "regex", MODIFY_PREF_ACTION));
			}
			
			String replacementParam = (String) parameters.get("replacement");
			if (replacementParam == null) {
				return Util.createErrorMessage(NLS.bind(Messages.param_not_set, "replacement", MODIFY_PREF_ACTION));
			}
			
			String replaceAllParam = (String) parameters.get("replaceAll");
			if (replaceAllParam == null) {
				return Util.createErrorMessage(NLS.bind(Messages.param_not_set, "replaceAll", MODIFY_PREF_ACTION));
			}
			
			IScopeContext prefStore = scopeTypeMap.get(scopeTypeParam);
			if (prefStore == null) {
				return Util.createErrorMessage(NLS.bind(Messages.scope_not_found, scopeTypeParam, MODIFY_PREF_ACTION));
			}
			Preferences pref = prefStore.getNode(bundleIDParam);
			if (pref == null) {
				return Util.createErrorMessage(NLS.bind(Messages.modify_pref_node_not_found, bundleIDParam));
			}
			
			// The value is stored before the null check so that a missing preference leaves
			// prevPrefValue null, which is what undo tests for.
			prevPrefValue = pref.get(prefNameParam, null);
			if (prevPrefValue == null) {
				return Status.warning(NLS.bind(Messages.modify_pref_not_found, prefNameParam, bundleIDParam));
			}
			
			// parseBoolean gives true only for "true" in any case, so any other text, such as
			// "yes" or "1", selects replaceFirst. With value "a-b-c", regex "-" and replacement
			// "_", replaceAll gives "a_b_c" and replaceFirst gives "a_b-c"; a "$" or "\" in the
			// replacement is read as a group reference or escape.
			boolean replaceAll = Boolean.parseBoolean(replaceAllParam.toLowerCase());
			if (replaceAll) {
				pref.put(prefNameParam, prevPrefValue.replaceAll(regexParam, replacementParam));
			} else {
				pref.put(prefNameParam, prevPrefValue.replaceFirst(regexParam, replacementParam));
			}
			
			// flush writes the new value to the persistent store; without it the change would
			// exist only in memory for this session.
			pref.flush();
			pref.sync();
		} catch (PatternSyntaxException e) {
				return Util.createErrorMessage(NLS.bind(Messages.invalid_regex, MODIFY_PREF_ACTION, e));
		} catch (ClassCastException e) {
			return Util.createErrorMessage(NLS.bind(Messages.param_type_error, MODIFY_PREF_ACTION));
		} catch (Exception e) {
			return Util.createErrorMessage(e.getMessage());
		}

		return Status.OK_STATUS;
	}

	
	/**
	 * @param parameters of the prev context
	 */
	@SuppressWarnings("deprecation")
	@Override
	public IStatus undo(final Map<String, Object> parameters) {
		// A null field means execute either found no preference or never reached the lookup, so
		// there is no saved value to write back.
		if (prevPrefValue == null) {
			// nothing to undo
			return Status.OK_STATUS;
		}

		try {
			// All six parameters are still required here, even though regex, replacement and
			// replaceAll play no part in restoring the value.
			String scopeTypeParam = (String) parameters.get("scopeType");
			if (scopeTypeParam == null) {
				return Util.createErrorMessage(NLS.bind(Messages.param_not_set, "scopeType", MODIFY_PREF_ACTION));
			}
			
			String bundleIDParam = (String) parameters.get("bundleID");
			if (bundleIDParam == null) {
				return Util.createErrorMessage(NLS.bind(Messages.param_not_set, "bundleID", MODIFY_PREF_ACTION));
			}
			
			String prefNameParam = (String) parameters.get("prefName");
			if (prefNameParam == null) {
				return Util.createErrorMessage(NLS.bind(Messages.param_not_set, "prefName", MODIFY_PREF_ACTION));
			}
			
			String regexParam = (String) parameters.get("regex");
			if (regexParam == null) {
				return Util.createErrorMessage(NLS.bind(Messages.param_not_set, "regex", MODIFY_PREF_ACTION));
			}
			
			String replacementParam = (String) parameters.get("replacement");
			if (replacementParam == null) {
				return Util.createErrorMessage(NLS.bind(Messages.param_not_set, "replacement", MODIFY_PREF_ACTION));
			}
			
			String replaceAllParam = (String) parameters.get("replaceAll");
			if (replaceAllParam == null) {
				return Util.createErrorMessage(NLS.bind(Messages.param_not_set, "replaceAll", MODIFY_PREF_ACTION));
			}
			
			IScopeContext prefStore = scopeTypeMap.get(scopeTypeParam);
			if (prefStore == null) {
				return Util.createErrorMessage(NLS.bind(Messages.scope_not_found, scopeTypeParam, MODIFY_PREF_ACTION));
			}
			Preferences pref = prefStore.getNode(bundleIDParam);
			
			// restore the value saved by execute instead of reversing the regex replacement
			pref.put(prefNameParam, prevPrefValue);
			// The restored value is flushed the same way as in execute, so the earlier value is
			// also what gets persisted.
			pref.flush();
			pref.sync();
		} catch (Exception e) {
			return Util.createErrorMessage(e.getMessage());
		}
		
		return Status.OK_STATUS;
	}
	
	
	/**
	 * @return the name of the touchpoint data action the handler can process
	 */
	public String getName() {
		return MODIFY_PREF_ACTION;
	}

	/**
	 * Returns the value captured by the most recent execute; it is null before any execute and
	 * after one that found no preference.
	 */
	public String getPrevPrefValue() {
		return prevPrefValue;
	}
	
}
