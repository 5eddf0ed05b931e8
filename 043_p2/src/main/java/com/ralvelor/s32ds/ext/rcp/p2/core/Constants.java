package com.ralvelor.s32ds.ext.rcp.p2.core;

/**
 * Class that defines constants for all profiles parameters keys.
 *
 */
public class Constants
{
	// Profile parameters keys
	
	/**
	 * Provisioning agent
	 */
	public final static String PARM_AGENT = "agent"; //$NON-NLS-1$

    /**
     * Not the same key as PARM_ARTIFACT_SHORT_VERSION, which uses dots and no leading "@"; the two
     * strings are not interchangeable.
     */
    public final static String PARM_AT_ARTIFACT_SHORT_VERSION = "@artifact_short_version"; //$NON-NLS-1$

	/**
	 * Backup
	 */
    public final static String PARM_BACKUP = "backup";
    
    /**
     * Artifact key
     */
    public final static String PARM_ARTIFACT = "artifact"; //$NON-NLS-1$

    /**
     * Artifact location
     */
    public final static String PARM_ARTIFACT_LOCATION = "artifact.location"; //$NON-NLS-1$
    
    /**
     * Artifact short version
     */
    public static final String PARM_ARTIFACT_SHORT_VERSION = "artifact.short.version"; 

    /**
     * The base file to merge, used in merge operand.
     */
	public static final String PARM_MERGE_FILES_BASE = "mergeBase"; //$NON-NLS-1$

    /**
     * The extra file used in merge operand.
     */
	public static final String PARM_MERGE_FILES_EXTRA = "mergeExtra"; //$NON-NLS-1$
    
    /**
     * The extra file argument in merge operand.
     */
    public final static String PARM_MERGE_EXTRA_ARGUMENT = "mergeExtraArgument"; //$NON-NLS-1$

    /**
     * The command to execute
     */
    public static final String PARM_EXECUTE_COMMAND = "executeCommand"; //$NON-NLS-1$
    
    /**
     * The working directory where the command to execute will run
     */
    public static final String PARM_EXECUTE_WORKING_DIR = "executeWD"; //$NON-NLS-1$

    /**
     * The environment variables to propagate to the command when execute operand is used.
     */
	public static final String PARM_EXECUTE_ENVP = "executeENVP"; //$NON-NLS-1$

    /**
     * The type of operation - one of #EXECUTE_INTERPRETED_COMMAND, #EXECUTE_STANDALONE_EXECUTABLE
     */
    public static final String PARM_EXECUTE_TYPE = "executeType"; //$NON-NLS-1$

    /**
     * Command interpreter parameter
     */
    public static final String PARM_EXECUTE_INTERPRETER = "commandInterpreter"; //$NON-NLS-1$
    
    /**
     * Remove followLinks parameter.
     */
    public static final String PARM_REMOVE_FOLLOW_LINKS = "followLinks"; //$NON-NLS-1$

	/**
	 * Remove keepLinks parameter.
	 */
	public static final String PARM_REMOVE_KEEP_LINKS = "keepLinks"; //$NON-NLS-1$

	/**
	 * Remove keepDirectories parameter.
	 */
	public static final String PARM_REMOVE_KEEP_DIRECTORIES = "keepDirectories"; //$NON-NLS-1$
    
    /**
     * Key for the bundle identifier parameter.
     */
    public static final String PARM_BUNDLE_ID = "bundleID"; //$NON-NLS-1$

    /**
     * Key for the scope type parameter, used together with the preference name and value keys
     * below.
     */
    public static final String PARM_SCOPE_TYPE = "scopeType"; //$NON-NLS-1$

    /**
     * Key for the preference name parameter.
     */
    public static final String PARM_PREF_NAME = "prefName"; //$NON-NLS-1$

    /**
     * Key for the preference value parameter.
     */
    public static final String PARM_PREF_VALUE = "prefValue"; //$NON-NLS-1$

    /**
     * Add duplicate parameter.
     */
    public static final String PARM_ADD_DUPLICATE = "addDuplicate";
    
    /**
     * Create missing parameter.
     */
    public final static String PARM_CREATE_MISSING = "createMissing";

    /**
     * Add empty space parameter.
     */
    public final static String PARM_ADD_EMPTY_SPACE = "addEmptySpace";

    /**
     * Regex parameter
     */
    public final static String PARM_REGEX = "regex";

    /**
     * Replacement parameter
     */
    public final static String PARM_REPLACEMENT = "replacement";

    /**
     * Used by replace in file
     */
     public final static String PARM_REPLACE_ALL = "replaceAll";
    
     
	 /**
	  *  "|"
	  */
	 public final static String PIPE = "|";

    /**
     * Extension separator - "."
     */
    public final static String EXT_SEPARATOR = ".";
    
    /**
     * xml extension.
     */
    public final static String XML_EXTENSION = "xml";
    
	// Constant values

	/**
	 * Merge specific constant for the FPDevices file
	 */
	public final static String MERGE_FP_DEVICES = "FPDevices";

	/**
	 * Interpreted command
	 */
	public final static String EXECUTE_INTERPRETED_COMMAND = "Script"; //$NON-NLS-1$

	/**
	 * sh command.
	 */
	public final static String EXECUTE_SH = "sh"; //$NON-NLS-1$
    
    /**
     * Standalone executable.
     */
    public final static String EXECUTE_STANDALONE_EXECUTABLE = "Executable"; //$NON-NLS-1$
    
    /**
     * Process name.
     */
    public final static String PROCESS_NAME = "processName";
    
    /**
     * Key for the message parameter.
     */
    public final static String MESSAGE = "message";
    
    /**
     * Key for the title parameter, kept separate from the message key.
     */
    public final static String TITLE = "title";

	/**
	 * Generic error code.
	 *
	 */
	public final static int GENERIC_ERROR = 0;

	/**
	 * Completed with success code.
	 */
	public final static int COMPLETED = 1;

	/**
	 * Error code file not found.
	 */
	public final static int FILE_NOT_FOUND = 2;

}
