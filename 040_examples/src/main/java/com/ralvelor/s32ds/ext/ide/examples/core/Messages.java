package com.ralvelor.s32ds.ext.ide.examples.core;

import org.eclipse.osgi.util.NLS;

/**
 * The Localisation messages class
 * 
 */
public class Messages extends NLS {

	/** The path to message bundle properties file. */
	private static final String PATH_TO_MESSAGES = "com.ralvelor.s32ds.ext.ide.examples.core.messages"; //$NON-NLS-1$

	// ------------------------------------------------------------------------
	// Messages
	// ------------------------------------------------------------------------

	/** @see messages.properties#Util_do_delimiters */
	public static String Util_do_delimiters;
	
	/** @see messages.properties#Util_resource_exists */
	public static String Util_resource_exists;
	
	/** @see messages.properties#Util_project_exists */
	public static String Util_project_exists;
	
	/** @see messages.properties#ExampleProjectLoaderUtils_CouldNotLoadProjectByNotExistingPath */
	public static String ExampleProjectLoaderUtils_CouldNotLoadProjectByNotExistingPath;
	
	/** @see messages.properties#ExampleProjectLoader_CannotReadXML */
	public static String ExampleProjectLoader_CannotReadXML;

// ------------------------------------------------------------------------

	/** Initializes the messages file */
	static {
		// load message values from bundle file
		NLS.initializeMessages(PATH_TO_MESSAGES, Messages.class);
	}

	/**
	 * Constructor
	 */
	private Messages(){
    	//Util class
	}
}
