package com.ralvelor.s32ds.debug.ide.core;

import com.ralvelor.s32ds.ext.rcp.statushandlers.RcpStatusHandlers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.debug.core.ILaunchConfiguration;

/**
 * Utility class that contains some auxiliary method for handling
 * read failure of launch configurations's attribute.
 */
public class AttributeReadingUtils {
	
	 /** Identifier of RCP handler which is responsible for showing dialog
     * 	with error reason when reading of attribute fails. */
    private static final String handlerId = "com.ralvelor.s32ds.debug.ide.ui.handlers.attributeReadingFailureStatusHandler";
	
	/** Return launch configuration's attribute and handles possible reading errors.
	 * @param<T> type of attribute that is read.
	 * @param list list where status with occurred error will be put. If no error occurs, then nothing is added to the list.
	 * It is expected that it is empty when calling this method. After calling this method, if this list contains some element,
	 * than it means that reading has failed and that element has information about error.
	 * @param attribute id of attribute that is read from launch configuration.
	 * @param defValue default value of the attribute. This parameter is the object of one of the type: {@code String}, {@code Integer}, {@code Boolean}, {@link List}
	 * 		  {@link Map}. If the passed object is not of the listed types then error status will be added into list <b>list</b>.
	 * @param lc launch configuration that provides value of attribute <b>attribute</b>.
	 * @return value of attribute <b>attribute</b> from <b>lc</b> launch configuration if reading didn't fail; otherwise
	 * 		   <b>defValue</b> object is return.
	 * @throws IllegalArgumentException when given <b>list</b> is {@code null}
	 */
	@SuppressWarnings("unchecked")
	public static <T extends Object> T readAttribute(List<IStatus> list, String attribute, final T defValue, ILaunchConfiguration lc) {
		// A null list is rejected before any read, so a failure status always has somewhere to go.
		if ( list == null ) {
            throw new IllegalArgumentException("List with errors cannot be null.");
        }
		// The runtime type of defValue picks the typed getter. A null defValue matches no branch
		// and ends in the unsupported-type error, with null returned.
		if ( defValue instanceof String ) {
			try {
				return (T) lc.getAttribute(attribute, (String) defValue);
			} catch (CoreException ce) {
				list.add(ce.getStatus());
				return defValue;
			}
		} else if ( defValue instanceof Integer ) {
			try {
				// The default is unboxed for the int getter, and the result is boxed again so it
				// can be returned as T.
				return (T) Integer.valueOf( lc.getAttribute(attribute, ((Integer)defValue).intValue()) );
			} catch (CoreException ce) {
				list.add(ce.getStatus());
				return defValue;
			}
		} else if ( defValue instanceof Boolean ) {
			try {
				return (T) Boolean.valueOf( lc.getAttribute(attribute, ((Boolean)defValue).booleanValue()) );
			} catch (CoreException ce) {
				list.add(ce.getStatus());
				return defValue;
			}
		} else if ( defValue instanceof List ) {
			try {
				// The value read is copied into a new ArrayList. On failure the caller's own
				// defValue object is returned, not a copy.
				return (T) new ArrayList<Object>( lc.getAttribute(attribute, (List<String>) defValue) );
			} catch (CoreException ce) {
				list.add(ce.getStatus());
				return defValue;
			}
		} else if ( defValue instanceof Map ) {
			try {
				return (T) new HashMap<Object, Object>( lc.getAttribute(attribute, (Map<String, String>) defValue) );
			} catch (CoreException ce) {
				list.add(ce.getStatus());
				return defValue;
			}
		} else {
			// No read is attempted for other types. Only the error is recorded, and defValue is
			// returned unchanged.
			list.add(new Status(IStatus.ERROR, DebuggerCoreActivator.BUNDLE_ID, "Unsupported default value type."));
		}
		return defValue;
	}
	
	/** This method handles error that occurred during reading of any launch configuration's attribute.
	 * @param st status with information about error.
	 */
	public static void handleAttributeReadingFailure(IStatus st) {
		// Logs the original status.
		DebuggerCoreActivator.getInstance().log(st);
		// Posts status about error.
		try {
			// The status was already logged above, so if the handler fails only the handler's own
			// failure is logged. No context object is passed.
			RcpStatusHandlers.handleStatus(handlerId, st, null);
		} catch (CoreException ce) {
			// Error status (for failed launch configuration's attribute reading) could not be handled.
			// Logs problem with handler.
			DebuggerCoreActivator.getInstance().log(ce.getStatus());
		}
	}

}
