/*
 * SDK exception that acts as a tree node: exList holds nested exceptions, some of which may
 * themselves be SDKExceptions, and wrong holds manifests rejected at this level. getWrongManifests
 * and reportException walk that tree recursively. toString lists only the nested messages, not
 * this exception's own message.
 */
package com.ralvelor.s32ds.cle.uct.exceptions;

import com.ralvelor.s32ds.cle.uct.core.Activator;
import com.ralvelor.s32ds.cle.uct.providers.ISDKManifest;
import com.ralvelor.swtools.common.utils.logging.LogManager;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.jface.preference.IPreferenceStore;

/**
 * General SDK Exception which forms a tree of
 * nested exceptions
 */
public class SDKException extends Exception {
	
	// wrong SDK manifests, disposed when they are added
	private List<ISDKManifest> wrong =  new ArrayList<>();
	
	protected final static Logger LOGGER = LogManager.getLogger(SDKException.class);

	
	private static final long serialVersionUID = 814664129390350604L;
	private final List<Exception> exList = new ArrayList<>();
	
	/**
	 * Static, so a single value is shared by every instance and can be set by any caller.
	 */
	public static boolean loadErrorLogged = false;
	
	/**
	 * Activator.getDefault() runs during class initialization, so it must return an instance
	 * before SDKException is first used.
	 */
	private static IPreferenceStore store = Activator.getDefault().getPreferenceStore();
	
	public SDKException() {
	}
	
	public SDKException(String message, Throwable cause, boolean enableSuppression, boolean writableStackTrace) {
		super(message, cause, enableSuppression, writableStackTrace);
	}


	public SDKException(String message, Throwable cause) {
		super(message, cause);
	}


	public SDKException(String message) {
		super(message);
	}


	public SDKException(Throwable cause) {
		super(cause);
	}


	
	
	/**
	 * Logs each nested exception that has a message at SEVERE level, then descends into nested
	 * SDKExceptions even when their message is null; the exception passed in is not logged itself.
	 */
	private static void reportException(SDKException e) {
		for (Exception ex : e.getExList()) {
			
			if (ex.getMessage() != null) {
				LOGGER.log(Level.SEVERE, ex.getMessage(), ex);
			}
			if (ex instanceof SDKException) {
				reportException((SDKException)ex);
			}
		}
		
	}
	
	
	/**
	 * Returns the internal list itself, which is how callers attach nested exceptions.
	 */
	public List<Exception> getExList() {
		return exList;
	}
	
	@Override
	public String toString() {
		// One line per nested message, each ending in a newline; an empty list yields an empty
		// string and a null message appears as "null".
		StringBuffer text = new StringBuffer();
		for (Exception ex : exList) {
			text.append(ex.getMessage() + "\n");
		} 
		return text.toString();
	}
	
	public void addWrongManifest(ISDKManifest manifest) {
		// The manifest is disposed before it is stored, so every stored entry has already been
		// disposed.
		manifest.dispose();
		wrong.add(manifest);
	}
	// Returns the wrong manifests of this exception, including those
	// of all SDKExceptions contained in it
	public List<ISDKManifest> getWrongManifests() {
		// A new list on each call, with this node's manifests first and then those of nested
		// SDKExceptions, collected depth-first in exList order.
		List<ISDKManifest> result = new ArrayList<>();
		result.addAll(wrong);
		for (Exception e: getExList()) {
			if (e instanceof SDKException) {
				result.addAll(((SDKException)e).getWrongManifests());
			}
		}
		return result;
	}
}
