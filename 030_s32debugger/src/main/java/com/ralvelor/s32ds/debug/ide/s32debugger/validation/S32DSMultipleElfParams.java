package com.ralvelor.s32ds.debug.ide.s32debugger.validation;

import com.ralvelor.s32ds.debug.ide.core.AttributeReadingUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.variables.VariablesPlugin;
import org.eclipse.debug.core.ILaunchConfiguration;

/**
 * class handling multiple ELFs for debugging - parsing multiple ELFs from launch configuration provides the commands
 * for ELF load/add symbols for GDB
 */

public class S32DSMultipleElfParams {

	// Tokens used to parse the string containing the multiple ELF files: entries are separated with ; and for each
	// entry the parameters are separated with #
	public static final String LOAD_MULTIPLE_ELF_ATTR = "com.ralvelor.s32ds.debug.ide.s32debugger.core.multiple.elf";
	/**
	 * Both separators go to String.split as regular expressions; ";" and "#" have no special
	 * meaning there, but most other symbols would need escaping.
	 */
	public static final String MULTIPLE_OBJECTS_SEPARATOR = ";";
	public static final String MULTIPLE_OBJECTS_OFFSET_SEPARATOR = "#";

	public enum MultipleELFOrderType {
		LOAD_BEFORE_DEBUG
	}

	public static final String[] MULTIPLE_OBJECTS_ELF_FORMAT_TYPES = { ".elf", ".eld", ".out" };
	public static final String[] MULTIPLE_OBJECTS_BIN_FORMAT_TYPES = { ".bin" };

	// GDB commands for loading the ELF and add symbol file
	private static final String LOAD_ELF_COMMAND = "load \"%s\"";
	private static final String ADD_SYMBOLS_ELF_COMMAND = "add-symbol-file \"%s\"";

	// GDB command for loading the BIN file
	private static final String LOAD_BIN_COMMAND = "restore \"%s\" binary 0x%s";

	private static final String EMPTY_STRING = "";

	private static final String FILE_ERROR = "File %s cannot be found";

	private ArrayList<String> multipleElfLoadCommands = new ArrayList<>();
	private ArrayList<String> multipleElfAddSymbolsCommands = new ArrayList<>();
	private ArrayList<IStatus> errors = new ArrayList<>();

	private S32DSMultipleElfParams() {
	}

	/**
	 * 
	 * @return a list of the load ELF commands for startup of the debug session
	 */
	public List<String> getMultipleElfLoadCommands() {
		// The internal lists are returned, not copies, so callers see and can change the parsed
		// commands.
		return multipleElfLoadCommands;
	}

	/**
	 * 
	 * @return a list of the add symbols commands for startup of the debug session
	 */
	public List<String> getmultipleElfAddSymbolsCommands() {
		return multipleElfAddSymbolsCommands;
	}

	/**
	 * 
	 * @return a list of the errors found while parsing
	 */
	public List<IStatus> getErrors() {
		return errors;
	}

	/**
	 * 
	 * @param lc the current launch configuration for parsing the multiple ELF file
	 * @return the parsed multiple ELF list from the launch configuration
	 */
	public static S32DSMultipleElfParams getParams(ILaunchConfiguration lc) {
		S32DSMultipleElfParams params = new S32DSMultipleElfParams();
		params.parseMultipleElfFromLaunchConfig(lc);
		return params;
	}

	/**
	 * 
	 * @return the order type in which multiple ELFs will be loaded
	 */
	public MultipleELFOrderType getOrderType() {
		return MultipleELFOrderType.LOAD_BEFORE_DEBUG;
	}

	/**
	 * 
	 * @param lc the current launch configuration for parsing the multiple ELF file
	 * 
	 *            parse the multiple elf string given as launch attribute and generate the GDB commands
	 *            ##### MULTIPLE ELF FILE STRING FORMAT
	 *            the string will contain the paths of the ELFs to be loaded
	 *            the paths are separated with ; and for each line the parameters are separated with #.
	 *            1st parameter will be the file path for loading
	 *            for ELF files, the 2nd parameter will be the flag controlling whether symbols for the file are also
	 *            loaded or not
	 *            for BIN files, the 2nd parameter is the load offset, the 3rd the load symbols flag and the 4th the
	 *            symbols file path
	 */
	private void parseMultipleElfFromLaunchConfig(ILaunchConfiguration lc) {
		// split the string after ; for each line
		String attribute =
				AttributeReadingUtils.readAttribute(errors, LOAD_MULTIPLE_ELF_ATTR, EMPTY_STRING, lc);
		// An empty attribute gives one empty entry, which is skipped. String.split drops trailing
		// empty entries, so "a.elf#true;b.bin#0x8000#false;" yields two entries.
		String[] split = attribute.split(MULTIPLE_OBJECTS_SEPARATOR);

		// iterate over each line
		for (String arg : split) {
			if (!arg.isEmpty()) {
				// split each line after #
				String[] argSplit = arg.split(MULTIPLE_OBJECTS_OFFSET_SEPARATOR);
				String path = getPathFromString(argSplit[0]);
				// An empty path means the error is already recorded, so the entry adds no
				// commands.
				if (!path.isEmpty()) {
					// if ELF, load and load symbols
					if (Arrays.stream(MULTIPLE_OBJECTS_ELF_FORMAT_TYPES).anyMatch(path::endsWith)) {
						// A missing flag means no symbols; parseBoolean returns true only for
						// "true" in any letter case.
						boolean loadSymbol = argSplit.length > 1 ? Boolean.parseBoolean(argSplit[1]) : false;
						multipleElfLoadCommands.add(String.format(LOAD_ELF_COMMAND, path));
						if (loadSymbol) {
							multipleElfAddSymbolsCommands.add(String.format(ADD_SYMBOLS_ELF_COMMAND, path));
						}
					} else if (Arrays.stream(MULTIPLE_OBJECTS_BIN_FORMAT_TYPES).anyMatch(path::endsWith)) {
						// if bin, load and load symbols if available
						Boolean loadSymbols = argSplit.length > 2 ? Boolean.parseBoolean(argSplit[2]) : false;
						// A missing offset loads at 0, as GDB's restore does without one.
						String offset = argSplit.length > 1 ? argSplit[1] : "0";
						// Only the first "0x" is removed because LOAD_BIN_COMMAND adds the prefix
						// itself: "0x8000" and "8000" both give "binary 0x8000".
						offset = offset.replaceFirst("0x", "");
						multipleElfLoadCommands.add(String.format(LOAD_BIN_COMMAND, path, offset));
						if (Boolean.TRUE.equals(loadSymbols) && argSplit.length > 3) {
							String loadSymbolsPath = getPathFromString(argSplit[3]);
							if (!loadSymbolsPath.isEmpty()) {
								multipleElfAddSymbolsCommands.add(String.format(ADD_SYMBOLS_ELF_COMMAND, loadSymbolsPath));
							}
						}
					}
				}
			}
		}
	}

	private String getPathFromString(String strPath) {
		File file;
		try {
			// Variable references are resolved before the existence check, so the check runs on
			// the expanded path.
			strPath = VariablesPlugin.getDefault().getStringVariableManager().performStringSubstitution(strPath);
		} catch (CoreException err) {
			errors.add(new Status(IStatus.ERROR, this.getClass(), err.getMessage()));
			return EMPTY_STRING;
		}

		file = new File(strPath);
		if (!file.exists()) {
			errors.add(new Status(IStatus.ERROR, this.getClass(), String.format(FILE_ERROR, strPath)));
			return EMPTY_STRING;
		}
		try {
			// Backslashes are doubled because GDB reads the path inside a quoted string, for
			// example C:\a\b.elf becomes C:\\a\\b.elf.
			strPath = String.format("%s", file.getCanonicalPath().replace("\\", "\\\\"));
		} catch (IOException e) {
			errors.add(new Status(IStatus.ERROR, this.getClass(), e.getMessage()));
			return EMPTY_STRING;
		}
		return strPath;
	}
}
