/*
 * A snapshot of one launch configuration's startup settings, filled once by getParams and then
 * exposed only through getters. Each setting has an attribute key built on BUNDLE_NAME, a matching
 * DEFAULT_ constant and a field. getParams reads all fourteen keys in a fixed order and passes the
 * same error list to every read, so problems from every key gather in one place. Callers should
 * look at getReadErrors before relying on the values.
 */
package com.ralvelor.s32ds.debug.ide.s32debugger.validation;

import com.ralvelor.s32ds.debug.ide.core.AttributeReadingUtils;

import java.util.ArrayList;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.debug.core.ILaunchConfiguration;

/**
 * Holds the S32 debugger startup settings: image and symbols loading, PC value, stop-at
 * breakpoint, resume and the commands run at the end. getParams reads them from a launch
 * configuration; offsets are kept as bare hex digits, as they are stored.
 */
public class S32DebuggerStartupParams
{
	/**
	 * Prefix of every attribute key, giving keys such as
	 * "com.ralvelor.s32ds.debug.ide.s32debugger.core.doLoadImage". Changing it changes every key,
	 * so settings saved under the old keys would no longer match.
	 */
	private static final String BUNDLE_NAME = "com.ralvelor.s32ds.debug.ide.s32debugger.core";

	/**
	 * Each key pairs with the DEFAULT_ constant and the field that share its suffix. Adding a
	 * setting means adding all three, plus a read in getParams.
	 */
	public static final String DO_LOAD_IMAGE = BUNDLE_NAME + "." + "doLoadImage";
	public static final String USE_PROJECT_BINARY_FOR_IMAGE = BUNDLE_NAME + "." + "useProjectBinaryForImage";
	public static final String IMAGE_FILE_NAME = BUNDLE_NAME + "." + "imageFileName";
	public static final String IMAGE_OFFSET = BUNDLE_NAME + "." + "imageOffset";
	public static final String DO_LOAD_SYMBOLS = BUNDLE_NAME + "." + "doLoadSymbols";
	public static final String USE_PROJECT_BINARY_FOR_SYMBOLS = BUNDLE_NAME + "." + "useProjectBinaryForSymbols";
	public static final String SYMBOLS_FILE_NAME = BUNDLE_NAME + "." + "symbolsFileName";
	public static final String SYMBOLS_OFFSET = BUNDLE_NAME + "." + "symbolsOffset";
	public static final String DO_SET_PC_REGISTER = BUNDLE_NAME + "." + "doSetPcRegister";
	public static final String PC_REGISTER_VALUE = BUNDLE_NAME + "." + "pcRegisterValue";
	public static final String DO_SET_STOP_AT = BUNDLE_NAME + "." + "doSetStopAt";
	public static final String STOP_AT = BUNDLE_NAME + "." + "stopAt";
	public static final String DO_RESUME = BUNDLE_NAME + "." + "doResume";
	public static final String RUN_COMMANDS = BUNDLE_NAME + "." + "runCommands";

	/**
	 * By default, image and symbols both load from the project binary, the PC is left alone,
	 * execution stops at main and then resumes. File names, offsets, the PC value and the commands
	 * start empty.
	 */
	public static final boolean DEFAULT_DO_LOAD_IMAGE = true;
	public static final boolean DEFAULT_USE_PROJECT_BINARY_FOR_IMAGE = true;
	public static final String DEFAULT_IMAGE_FILE_NAME = "";
	public static final String DEFAULT_IMAGE_OFFSET = "";
	public static final boolean DEFAULT_DO_LOAD_SYMBOLS = true;
	public static final boolean DEFAULT_USE_PROJECT_BINARY_FOR_SYMBOLS = true;
	public static final String DEFAULT_SYMBOLS_FILE_NAME = "";
	public static final String DEFAULT_SYMBOLS_OFFSET = "";
	public static final boolean DEFAULT_DO_SET_PC_REGISTER = false;
	public static final String DEFAULT_PC_REGISTER_VALUE = "";
	public static final boolean DEFAULT_DO_SET_STOP_AT = true;
	public static final String DEFAULT_STOP_AT = "main";
	public static final boolean DEFAULT_DO_RESUME = true;
	public static final String DEFAULT_RUN_COMMANDS = "";

	/**
	 * Fields start at the defaults. getParams overwrites each of them with the result of its read.
	 */
	private boolean doLoadImage = DEFAULT_DO_LOAD_IMAGE;
	private boolean useProjectBinaryForImage = DEFAULT_USE_PROJECT_BINARY_FOR_IMAGE;
	private String imageFileName = DEFAULT_IMAGE_FILE_NAME;
	private String imageOffset = DEFAULT_IMAGE_OFFSET;
	private boolean doLoadSymbols = DEFAULT_DO_LOAD_SYMBOLS;
	private boolean useProjectBinaryForSymbols = DEFAULT_USE_PROJECT_BINARY_FOR_SYMBOLS;
	private String symbolsFileName = DEFAULT_SYMBOLS_FILE_NAME;
	private String symbolsOffset = DEFAULT_SYMBOLS_OFFSET;
	private boolean doSetPcRegister = DEFAULT_DO_SET_PC_REGISTER;
	private String pcRegisterValue = DEFAULT_PC_REGISTER_VALUE;
	private boolean doSetStopAt = DEFAULT_DO_SET_STOP_AT;
	private String stopAt = DEFAULT_STOP_AT;
	private boolean doResume = DEFAULT_DO_RESUME;
	private String runCommands = DEFAULT_RUN_COMMANDS;

	/**
	 * Per-instance list that collects read problems during getParams and is returned by
	 * getReadErrors.
	 */
	private ArrayList<IStatus> errors = new ArrayList<>();

	public static S32DebuggerStartupParams getParams(ILaunchConfiguration lc)
	{
		// The default passed with each key has the same type as the field it fills, boolean or
		// String.
		S32DebuggerStartupParams params = new S32DebuggerStartupParams();
		// getParams catches nothing itself; it assigns each result in turn and returns the filled
		// instance.
		params.doLoadImage = AttributeReadingUtils.readAttribute(params.errors, DO_LOAD_IMAGE, DEFAULT_DO_LOAD_IMAGE, lc);
		params.useProjectBinaryForImage = AttributeReadingUtils.readAttribute(params.errors, USE_PROJECT_BINARY_FOR_IMAGE, DEFAULT_USE_PROJECT_BINARY_FOR_IMAGE, lc);
		params.imageFileName = AttributeReadingUtils.readAttribute(params.errors, IMAGE_FILE_NAME, DEFAULT_IMAGE_FILE_NAME, lc);
		params.imageOffset = AttributeReadingUtils.readAttribute(params.errors, IMAGE_OFFSET, DEFAULT_IMAGE_OFFSET, lc);
		params.doLoadSymbols = AttributeReadingUtils.readAttribute(params.errors, DO_LOAD_SYMBOLS, DEFAULT_DO_LOAD_SYMBOLS, lc);
		params.useProjectBinaryForSymbols = AttributeReadingUtils.readAttribute(params.errors, USE_PROJECT_BINARY_FOR_SYMBOLS, DEFAULT_USE_PROJECT_BINARY_FOR_SYMBOLS, lc);
		params.symbolsFileName = AttributeReadingUtils.readAttribute(params.errors, SYMBOLS_FILE_NAME, DEFAULT_SYMBOLS_FILE_NAME, lc);
		params.symbolsOffset = AttributeReadingUtils.readAttribute(params.errors, SYMBOLS_OFFSET, DEFAULT_SYMBOLS_OFFSET, lc);
		params.doSetPcRegister = AttributeReadingUtils.readAttribute(params.errors, DO_SET_PC_REGISTER, DEFAULT_DO_SET_PC_REGISTER, lc);
		params.pcRegisterValue = AttributeReadingUtils.readAttribute(params.errors, PC_REGISTER_VALUE, DEFAULT_PC_REGISTER_VALUE, lc);
		params.doSetStopAt = AttributeReadingUtils.readAttribute(params.errors, DO_SET_STOP_AT, DEFAULT_DO_SET_STOP_AT, lc);
		params.stopAt = AttributeReadingUtils.readAttribute(params.errors, STOP_AT, DEFAULT_STOP_AT, lc);
		params.doResume = AttributeReadingUtils.readAttribute(params.errors, DO_RESUME, DEFAULT_DO_RESUME, lc);
		params.runCommands = AttributeReadingUtils.readAttribute(params.errors, RUN_COMMANDS, DEFAULT_RUN_COMMANDS, lc);
		return params;
	}

	/**
	 * Returns the live list, not a copy, so a caller's changes to it show in later calls.
	 */
	public ArrayList<IStatus> getReadErrors()
	{
		return errors;
	}

	public boolean isDoLoadImage()
	{
		return doLoadImage;
	}

	public boolean isUseProjectBinaryForImage()
	{
		return useProjectBinaryForImage;
	}

	/**
	 * Returned as stored, with no variable substitution and no check that the file exists.
	 */
	public String getImageFileName()
	{
		return imageFileName;
	}

	/**
	 * Returned as stored, with no prefix added and no parsing: "1000" stays "1000". The default is
	 * an empty string.
	 */
	public String getImageOffset()
	{
		return imageOffset;
	}

	public boolean isDoLoadSymbols()
	{
		return doLoadSymbols;
	}

	public boolean isUseProjectBinaryForSymbols()
	{
		return useProjectBinaryForSymbols;
	}

	public String getSymbolsFileName()
	{
		return symbolsFileName;
	}

	/**
	 * Like the image offset, this is the stored string with no parsing or prefix.
	 */
	public String getSymbolsOffset()
	{
		return symbolsOffset;
	}

	public boolean isDoSetPcRegister()
	{
		return doSetPcRegister;
	}

	/**
	 * The stored string, never parsed here. It defaults to empty, and isDoSetPcRegister defaults
	 * to false.
	 */
	public String getPcRegisterValue()
	{
		return pcRegisterValue;
	}

	public boolean isDoSetStopAt()
	{
		return doSetStopAt;
	}

	/**
	 * Defaults to the symbol main, while isDoSetStopAt defaults to true.
	 */
	public String getStopAt()
	{
		return stopAt;
	}

	public boolean isDoResume()
	{
		return doResume;
	}

	/**
	 * Returned as one string; it is not split into single commands here.
	 */
	public String getRunCommands()
	{
		return runCommands;
	}
}
