package com.ralvelor.s32ds.ext.cdt.makefilegenerator;

import com.ralvelor.s32ds.ext.cdt.core.makefilegenerator.GnuMakefileGenerator;
import com.ralvelor.s32ds.ext.cdt.makefilegenerator.linkorder.LinkOrder;
import com.ralvelor.s32ds.ext.cdt.makefilegenerator.linkorder.LinkerOrderHelper;
import com.ralvelor.s32ds.ext.cdt.makefilegenerator.utils.Utils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.eclipse.cdt.managedbuilder.core.BuildException;
import org.eclipse.cdt.managedbuilder.core.IConfiguration;
import org.eclipse.cdt.managedbuilder.core.IOption;
import org.eclipse.cdt.managedbuilder.core.ITool;
import org.eclipse.cdt.managedbuilder.core.ManagedBuildManager;
import org.eclipse.cdt.managedbuilder.internal.macros.FileContextData;
import org.eclipse.cdt.managedbuilder.macros.BuildMacroException;
import org.eclipse.cdt.managedbuilder.macros.IBuildMacroProvider;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.Path;

@SuppressWarnings("deprecation")
public class ArgumentFileBuilder {

	/**
	 * One argument file to write. It holds the text that replaces the tool's flags on the command
	 * line, the file name under the build root, the owning tool and target, and the flags written
	 * into the file.
	 */
	private static class BuildCommand {
		public ITool tool;
		public String buildCommand;
		public String fileName;
		public String targetName;
		public List<String> fileArguments = new ArrayList<String>();
	}

	private static final String EMPTY_STRING = ""; //$NON-NLS-1$
	private static final String LIBS = "LIBS"; //$NON-NLS-1$
	private static final String OBJS = "OBJS"; //$NON-NLS-1$
	private static final String USER_OBJS = "USER_OBJS"; //$NON-NLS-1$
	private static final String OIPUS = "OIPUS"; //$NON-NLS-1$
	private static final String OIPUV = "OIPUV"; //$NON-NLS-1$

	private List<BuildCommand> buildCommandList;
	/**
	 * This is a nesting count, so enable and disable must be paired. The builder is active while
	 * the count is above zero.
	 */
	private int fEnabled = 0;
	private MakefileGenerator generator;
	private int fBuildCommandCounter = 0;

	public ArgumentFileBuilder (MakefileGenerator generator){
		this.buildCommandList = new ArrayList<BuildCommand>();
		this.generator = generator;
	}

	public void enable() {
		fEnabled++;
		// Each enable restarts the numeric suffix for clashing file names at 1.
		fBuildCommandCounter = 1;

	}

	public void disable() {
		fEnabled--;
	}

	public boolean isEnabled() {
		if(fEnabled > 0)
			return true;
		else
			return false;
	}

	/**
	 * The argument-file flags are copied in order into the file list. The returned command is the
	 * file reference followed by each command-line flag, separated by spaces, e.g. X with {"-o",
	 * "$@"} gives "X -o $@".
	 */
	private static BuildCommand getReducedBuildFlags(String[] argfileFlags, String[] cmdlineFlags, String additionalOption) {
		BuildCommand returnValue = new BuildCommand();
		for(int i = 0; i < argfileFlags.length ; i++){
			returnValue.fileArguments.add(argfileFlags[i]);
		}

		StringBuffer cmdArgs = new StringBuffer();

		cmdArgs.append(additionalOption);
		for (String cmdFlag : cmdlineFlags) {
			cmdArgs.append(" " + cmdFlag); //$NON-NLS-1$
		}

		returnValue.buildCommand = cmdArgs.toString();

		return returnValue;
	}
	/**
	 * Returns the compacted flags for the tool. When argument files are disabled,
	 * the argument file flags and the command line flags are returned together.
	 * Otherwise, if the tool has an argument file option, the argument file flags
	 * are stored for a new, uniquely named argument file and a single flag
	 * referencing that file, followed by the command line flags, is returned.
	 * If the tool has no such option, the argument file flags and the command line
	 * flags are returned together.
	 *
	 * @param tool - the tool whose flags are compacted
	 * @param relativePath - the relative path
	 * @param targetName - the current processing targets name
	 * @param argfileFlags - the flags that can be placed in the argument file
	 * @param cmdlineFlags - the flags that must stay on the command line
	 * @param topBuildLocation
	 * @param overwriteExistingArgsFile - whether an existing argument file may be reused
	 * @return - flags - the original or the compacted flags
	 */
	private String[] getCompactedFlags(ITool tool, String relativePath, String targetName, String[] argfileFlags, String[] cmdlineFlags, IPath topBuildLocation, boolean overwriteExistingArgsFile) {
		String [] flags;

		// When disabled, the argument-file flags come first, then the command-line flags, and no
		// file is recorded.
		if(!isEnabled()){
			flags = new String[argfileFlags.length + cmdlineFlags.length];

			for (int i = 0; i < argfileFlags.length; i++)
				flags[i] = argfileFlags[i];

			for (int i = 0; i < cmdlineFlags.length; i++)
				flags[i+argfileFlags.length] = cmdlineFlags[i];

			return flags;
		}

		String replacementFlag = getReplacementFlag(tool);

		if (replacementFlag != null) {
			//find a unique arguments file name
			String fileName = getUniqueFileName(relativePath + targetName, topBuildLocation);
			// When reuse is not allowed, a name whose file already exists on disk is marked as
			// taken and a new name is drawn until no file exists.
			if(!overwriteExistingArgsFile)
			{
				boolean unique = false;
				while(!unique)
				{
					IPath filePath = topBuildLocation.append(fileName);
					File f = filePath.toFile();
					unique = !f.exists();
					if(!unique){
						addToNameList(fileName);
						fileName = getUniqueFileName(relativePath + targetName, topBuildLocation);
					}
				}
			}

			//replace flags
			String additionalOption = Utils.quotePath(replacementFlag + fileName);

			BuildCommand buildCommand = getReducedBuildFlags(argfileFlags, cmdlineFlags, additionalOption);

			flags = new String[1];
			flags[0] = buildCommand.buildCommand;
			buildCommand.fileName = fileName;
			buildCommand.tool = tool;
			buildCommand.targetName = targetName;
			// Recording the name keeps later targets from drawing the same file name.
			addToNameList(fileName);
			//add new item in the argument list
			buildCommandList.add(buildCommand);

		} else {
			flags = new String[argfileFlags.length + cmdlineFlags.length];
			System.arraycopy(argfileFlags, 0, flags, 0, argfileFlags.length);
			System.arraycopy(cmdlineFlags, 0, flags, argfileFlags.length, cmdlineFlags.length);
		}

		return flags;
	}

	/** Argument file names already in use **/
	private List<String> nameList = new ArrayList<String>();

	void resetNameList(){
		nameList = new ArrayList<String>();
	}

	void addToNameList(String name){
		nameList.add(name);
	}

	/**
	 * The comparison ignores case, so names that differ only in case clash.
	 */
	private boolean isNameUnique(String name){
		for(String item: nameList){
			if(item.equalsIgnoreCase(name))
				return false;
		}
		return true;
	}

	/**
	 * This method converts the 'buildCmd' passed to it and converts it
	 * @param tool the tool
	 * @param targetName name of the target
	 * @param buildCmd build cmd to convert
	 * @param config passed configuration of the project
	 * @param buildTargetExt the extention of the build target
	 * @return converted buildCmd
	 */
	public String convertBuildCmd(ITool tool, String targetName, String buildCmd, IConfiguration config, String buildTargetExt, MakefileGenerator makefileGenerator) {
		// Only the most recently recorded argument file is considered, and only when it belongs to
		// this tool and target.
		if(!isEnabled())
			return buildCmd;
		if(buildCommandList.isEmpty()){
			return buildCmd;
		}
		BuildCommand buildCommand = buildCommandList.get(buildCommandList.size()-1);
		/* check: every time current tool */
		if(!buildCommand.tool.equals(tool))
			return buildCmd;
		/* check: every time current target */
		if(buildCommand.targetName == null || !buildCommand.targetName.equals(targetName))
			return buildCmd;

		// Rewriting happens only when the reduced flag string appears verbatim in the command.
		// Otherwise the command is returned unchanged.
		if(buildCmd.contains(buildCommand.buildCommand)){
			StringBuilder convertedCmd = new StringBuilder();
			//Find out where the first make variable exists.
			int index = getIndexOnArgumentBoundary(buildCmd, "$(", 0); //$NON-NLS-1$
			if(index != -1){
				//Place the intermediate parts of the command after the reduced flags and before the first make variable
				int intermediateFlagsIndex = buildCmd.indexOf(buildCommand.buildCommand, 0);
				// Flags between the reduced flags and the first make variable are moved in front
				// of the reduced flags, e.g. "gcc @a.args -c $(OBJS)" becomes "gcc -c @a.args "
				// with "$(OBJS)" left to process.
				if(intermediateFlagsIndex > 0 && intermediateFlagsIndex < index ){
					int startOfIntermediateFlag = intermediateFlagsIndex + buildCommand.buildCommand.length();
					String intermediateFlags = buildCmd.substring(startOfIntermediateFlag, index).trim();
					if(intermediateFlags.length() > 0){
						convertedCmd.append(buildCmd.substring(0, intermediateFlagsIndex));
						convertedCmd.append(intermediateFlags + " "); //$NON-NLS-1$
						convertedCmd.append(buildCommand.buildCommand + " "); //$NON-NLS-1$
						//reduce the buildCmd for processing
						buildCmd = buildCmd.substring(index);
						index = getIndexOnArgumentBoundary(buildCmd, "$(", 0); //$NON-NLS-1$
					}
				}
			}

			LinkOrder linkOrder = new LinkOrder(tool);
			boolean seenInputMacro = false;
			// Each pass copies the text up to the next $( at an argument boundary, then consumes
			// everything through the first ')'. Make variables embedded inside an argument stay in
			// place.
			for(;index != -1;index = getIndexOnArgumentBoundary(buildCmd, "$(", index)){ //$NON-NLS-1$
				//Copy until $(
				if (index > 0) {
					convertedCmd.append(buildCmd.substring(0, index));
					//Remove what we already copied.
					buildCmd = buildCmd.substring(index);
					//The index is now the beginning of $(
					index = 0;
				}

				// Searching from 2 skips the leading "$(" itself. Nested parentheses are not
				// tracked, so the first ')' ends the name.
				int end = buildCmd.indexOf(")", 2); //$NON-NLS-1$

				// An unterminated $( stops the loop, and the remainder is appended verbatim below.
				if(end == -1){
					break;
				}

				//We now have $(macroName)
				String macro = buildCmd.substring(index + 2, end);
				String value = getResolvedValues(config, macro, buildTargetExt);
				boolean isObjects = macro.startsWith(OBJS) || macro.startsWith(USER_OBJS) || macro.startsWith(OIPUS) || macro.startsWith(OIPUV);
				boolean linkOrderIsEnabled = linkOrder.isEnabled();

				/* ******************************************************** */
				/*        if the macro is not resolved                      */
				/* ******************************************************** */
				if((value.equals(macro) && !linkOrderIsEnabled) || value.equals(macro) && linkOrderIsEnabled && !isObjects){
					//Copy to the converted string builder, and ignore this one.
					convertedCmd.append(buildCmd.substring(0, end + 1));
				} else {
					/* add to cache  */
					if(isObjects){
						if(linkOrderIsEnabled){
							// With link order enabled, the ordered input list replaces the first
							// object macro. Later object macros contribute nothing, so inputs are
							// not listed twice. If the ordering fails, the macro's own value is
							// kept and the next object macro retries.
							if(!seenInputMacro){
								linkOrder.update(makefileGenerator.getConfig());
								try {
									value = LinkerOrderHelper.getCustomLinkOrderInputs(tool,makefileGenerator);
									seenInputMacro = true;
								} catch(BuildException e) {
									Activator.log(e);
								}
							} else {
								value = EMPTY_STRING;
							}
						}

						// Empty values are skipped so that no blank entry reaches the argument
						// file.
						if (!value.isEmpty()) {
							buildCommand.fileArguments.add(value);
						}
					} else {
						buildCommand.fileArguments.add(value);
					}
				}

				// A resolved macro is not copied to the converted command; its value lives only in
				// the argument file.
				buildCmd = buildCmd.substring(end + 1);
			}

			if (buildCmd.length() > 0) {
				convertedCmd.append(buildCmd);
			}

			return convertedCmd.toString();
		}

		return buildCmd;
	}

	/**
	 * Returns the resolved macro for the LIBS, USER_OBJS and build output variables,
	 * or the macro itself if it could not be resolved.
	 * @param config
	 * @param macro
	 * @param buildTargetExt
	 * @return
	 */
	private String getResolvedValues(IConfiguration config, String macro, String buildTargetExt) {
		StringBuilder builder = new StringBuilder();
		// LIBS must match exactly, while USER_OBJS only needs to match as a prefix.
		if(macro.equals(LIBS)){
			String [] libs = config.getLibs(buildTargetExt);
			for(String string : libs){
				builder.append(string + ToolConstants.NEWLINE);
			}
		} else if (macro.startsWith(USER_OBJS)){
			String [] userObjs = config.getUserObjects(buildTargetExt);
			for(int i = 0; i < userObjs.length; i++){
				String obj = new Path(userObjs[i]).toPortableString();
				builder.append(Utils.quotePath(obj) + ToolConstants.NEWLINE);
			}
		} else {
			/* Use the aggregated values of build output variables */
			HashMap<String, List<IPath>> buildOutputVars = generator.getBuildOutputVars();
			if(buildOutputVars != null){
				if(buildOutputVars.containsKey(macro)){
					HashMap<String, List<String>> buildVarsAgregateValues = generator.getBuildVarsAgregateValues();
					if(buildVarsAgregateValues != null){
						List<String> values = buildVarsAgregateValues.get(macro);
						if(values != null){
							for(String value : values){
								value = Utils.quotePath(value);
								builder.append(value + ToolConstants.NEWLINE);
							}
						}
					}
				}
			}
		}

		// Returning the macro name itself signals "unresolved" to convertBuildCmd, so a macro that
		// resolves to nothing stays on the command line.
		if(builder.length() > 0){
			return builder.toString().trim();
		}
		return macro;
	}

	private static final String MAKE_SINGLE_VAR_CHARS = "@%<?^+|*";//$NON-NLS-1$

	/**
	 * Searches 'what' in 'buildCmd', but only "on the boundary" of the
	 * argument. This is so a command like:
	 * gcc-4 -I /dev$(CHAR_WIN_PATH)/abc -c
	 * Does not find $( as the match for $(CHAR_WIN_PATH) as within an argument.
	 * @param buildCmd Where to find 'what' from.
	 * @param what The String you want to find, that will be searched for.
	 * @param i the index position.
	 * @return the index on the argument boundary, -1 is returned if
	 * the index was not found.
	 */
	private static int getIndexOnArgumentBoundary(String buildCmd, String what, int i) {
		// Splitting on spaces with quoted runs merged makes a quoted argument count as one. The
		// returned index is the first occurrence of that argument from i onward.
		String subString = buildCmd.substring(i);
		//Merge the arguments inside quotes.
		String[] arguments = Utils.mergeLinesWithQuotes(subString.split(" ")); //$NON-NLS-1$
		for (String argument : arguments) {
			if(argument.startsWith(what)){
				return buildCmd.indexOf(argument, i);
			}
		}
		return -1;
	}

	/**
	 * this method will handle the changing of the flags
	 *
	 * @param relativePath
	 * @param sourceLocation
	 * @param tool
	 * @param outputLocation
	 * @param needExplicitRuleForFile
	 * @param flags
	 * @param targetName
	 * @param topBuildLocation
	 */
	public String[] convertFlags(String relativePath, IPath sourceLocation, ITool tool, IPath outputLocation, boolean needExplicitRuleForFile, String[] flags, String targetName, IPath topBuildLocation) {
		return convertFlags(relativePath, sourceLocation, tool, outputLocation, needExplicitRuleForFile, flags, targetName, topBuildLocation, true);
	}

	private String[] convertFlags(String relativePath, IPath sourceLocation, ITool tool, IPath outputLocation, boolean needExplicitRuleForFile, String[] flags, String targetName, IPath topBuildLocation, boolean useVars) {
		return convertFlags(relativePath, sourceLocation, tool, outputLocation, needExplicitRuleForFile, flags, targetName, topBuildLocation, useVars, true);
	}

	/**
	 * this method will handle the changing of the flags
	 *
	 * @param relativePath
	 * @param sourceLocation
	 * @param tool
	 * @param outputLocation
	 * @param needExplicitRuleForFile
	 * @param flags
	 * @param targetName
	 * @param topBuildLocation
	 * @param useVars
	 * @param overwriteExistingArgsFile - flag if overwriting the existing argument file
	 * @return
	 */
	private String[] convertFlags(String relativePath, IPath sourceLocation, ITool tool, IPath outputLocation, boolean needExplicitRuleForFile, String[] flags, String targetName, IPath topBuildLocation, boolean useVars, boolean overwriteExistingArgsFile) {
		//Without a target there is nothing to convert.
		if(targetName == null){
			return flags;
		}

		List<String> argfileFlagList = new ArrayList<String>();
		List<String> cmdlineFlagList  = new ArrayList<String>();

		for (int i = 0; i < flags.length; i++) {
			String flag = flags[i];

			// A flag may hold several space-separated arguments, and each one is classified on its
			// own.
			String[] subFlags = Utils.mergeLinesWithQuotes(flag.split(" ")); //$NON-NLS-1$
			for (String subflag : subFlags) {
				boolean commaSeparated = false;
				String [] tokens = new String[]{subflag};

				// Comma-separated values such as -Wl,a,b are resolved token by token and rejoined
				// with commas.
				if (subflag.contains(",")){ //$NON-NLS-1$
					commaSeparated = true;
					tokens = subflag.split(","); //$NON-NLS-1$
				}

				subflag = EMPTY_STRING;
				for(String token : tokens) {
					try {
						IBuildMacroProvider provider = ManagedBuildManager.getBuildMacroProvider();
						String resolvedFlag;
						// Files that need an explicit rule resolve to plain values. The rest
						// resolve in makefile format.
						if(!needExplicitRuleForFile) {
							resolvedFlag = provider.resolveValueToMakefileFormat(token, EMPTY_STRING, " ", //$NON-NLS-1$
									IBuildMacroProvider.CONTEXT_FILE,
									new FileContextData(sourceLocation, outputLocation, null, tool));
						} else {
							resolvedFlag = provider.resolveValue(token, EMPTY_STRING, " ", //$NON-NLS-1$
									IBuildMacroProvider.CONTEXT_FILE,
									new FileContextData(sourceLocation, outputLocation, null, tool));
						}

						resolvedFlag = resolvedFlag.trim();

						// An empty resolution keeps the original token.
						if(resolvedFlag.length() > 0)
							token = resolvedFlag;

						// Tokens containing a path separator are normalised to forward slashes,
						// keeping any option prefix and quotes.
						if (token.indexOf("/")!=-1 || token.indexOf("\\")!=-1) { //$NON-NLS-1$ //$NON-NLS-2$
							String[] strs = Utils.mergeLinesWithQuotes(token.split(" ")); //$NON-NLS-1$
							token = EMPTY_STRING;

							for (int j = 0; j < strs.length; j++) {
								String prefix = Utils.getPrefixBeforeQuotes(strs[j]);
								if (prefix != null) {
									strs[j] = strs[j].substring(prefix.length());
								} else {
									int relativeIndex = strs[j].indexOf("../"); //$NON-NLS-1$
									// An unquoted option such as -I../inc is split at the first
									// "../". Only "../inc" is treated as a path, and "-I" is put
									// back afterwards.
									if(relativeIndex != -1 && strs[j].indexOf("\"") == -1 && strs[j].startsWith("-")){ //$NON-NLS-1$ //$NON-NLS-2$
										prefix = strs[j].substring(0, relativeIndex);
										strs[j] = strs[j].substring(relativeIndex);
									}
								}
								String newValue = strs[j];
								if(!Utils.isShielded(strs[j])){
									IPath path = new Path(Utils.removeQuotes(strs[j]));
									newValue = path.toPortableString();
								}
								boolean isQuoted = Utils.isQuoted(strs[j]);
								if(isQuoted)
									newValue = Utils.quotePath(newValue);

								if(prefix != null)
									newValue = prefix + newValue;

								token += newValue;
								if(j != strs.length -1)
									token = token.concat(" "); //$NON-NLS-1$
							}
						}
					} catch (BuildMacroException e) {
						Activator.log(e);
					}
					subflag += token;
					if(commaSeparated)
						subflag += ","; //$NON-NLS-1$
				}

				// Drops the comma appended after the last token.
				if(commaSeparated && subflag.endsWith(",")){ //$NON-NLS-1$
					subflag = subflag.substring(0, subflag.length() - 1);
				}

				// Flags that reference automatic make variables ($<, $@, ...) change per rule, so
				// they must stay on the command line. Everything else goes to the argument file.
				if(containsMakeVariable(subflag)){
					//We have to add the flags here.
					int pos = subflag.indexOf("$<"); //$NON-NLS-1$
					if(pos != -1){
						//When specifying input variables, we need to quote them, since the file name can have spaces.
						subflag = subflag.substring(0, pos) + "\"" + subflag.substring(pos) + "\""; //$NON-NLS-1$ //$NON-NLS-2$
					}
					cmdlineFlagList.add(subflag);
				} else {
					argfileFlagList.add(subflag);
				}
			}
		}

		String [] argFlags    = argfileFlagList.toArray(new String[argfileFlagList.size()]);
		String [] cmdlineFlags = cmdlineFlagList.toArray(new String[cmdlineFlagList.size()]);

		return getCompactedFlags(tool, relativePath, targetName, argFlags, cmdlineFlags, topBuildLocation, overwriteExistingArgsFile);
	}

	private static boolean containsMakeVariable(String flag){
		// Only the first '$' in the flag is examined.
		int dollarPos = flag.indexOf('$');
		//Only check when at least one more character follows the $,
		//e.g. to detect $% or $<
		if(dollarPos != -1 && dollarPos < flag.length() - 1){
			char nextChar = flag.charAt(dollarPos + 1);
			return MAKE_SINGLE_VAR_CHARS.indexOf(nextChar) != -1;
		}
		return false;
	}

	/**
	 * Converts "c:/fdf/abc/name.c" to "name.args"
	 * "../fdfd name.c" to "name.args"
	 * "../fdfd Thumb/name.c" to "name.args"
	 * @param targetName name of the file to convert
	 * @return name.args or name_2.args etc..
	 */
	private String getUniqueFileName(String targetName, IPath topBuildLocation) {
		// Absolute names, and relative ones that lead outside the build root, keep only their last
		// segment.
		Path targetPath = new Path(targetName);
		if(targetPath.isAbsolute() || isOutsideProjectDirectory(targetPath, topBuildLocation)) {
			targetName = targetPath.lastSegment();
		}
		String [] parentRelativeCharacters = {"../", "..\\"}; //$NON-NLS-1$ //$NON-NLS-2$
		// Every "../" or "..\" is dropped along with all text before it, e.g. "src/../x/a.c"
		// becomes "x/a.c".
		for(int i = 0; i < parentRelativeCharacters.length; i++) {
			int parentIndex = targetName.indexOf(parentRelativeCharacters[i]);
			while(parentIndex >= 0) {
				targetName = targetName.substring(parentIndex + parentRelativeCharacters[i].length());
				parentIndex = targetName.indexOf(parentRelativeCharacters[i]);
			}
		}

		// Only the last extension is removed, and a leading dot is kept, e.g. "a.b.o" becomes
		// "a.b" and ".hidden" is unchanged.
		int dotIndex = targetName.lastIndexOf('.');
		if(dotIndex > 0){
			targetName = targetName.substring(0, dotIndex);
		}

		if(this.isNameUnique(targetName + ".args")) //$NON-NLS-1$
			return targetName + ".args"; //$NON-NLS-1$

		// The counter is not reset per name, so suffixes keep rising across names until the next
		// enable.
		while (!this.isNameUnique(targetName + "_" + fBuildCommandCounter + ".args")) //$NON-NLS-1$ //$NON-NLS-2$
			fBuildCommandCounter++;

		return targetName + "_" + fBuildCommandCounter + ".args"; //$NON-NLS-1$ //$NON-NLS-2$;
	}

	/**
	 * Absolute paths never count as outside. A relative path such as "../x" is outside when
	 * appending it to the build root leaves the root.
	 */
	private static boolean isOutsideProjectDirectory(Path targetPath, IPath topBuildLocation) {
		if(targetPath.isAbsolute())
			return false;

		IPath newPath = topBuildLocation.append(targetPath);
		return !topBuildLocation.isPrefixOf(newPath);
	}

	/**
	 * Writes the saved commands in the buildCommandList to a file
	 * @param moduleOutputDir the module output directory path
	 * @param topBuildPath the build output directory path
	 * @throws CoreException
	 */
	public void writeBuildCommands(IPath moduleOutputDir, IPath topBuildPath) throws CoreException {
		// Each recorded command produces one file under the build root. The list is cleared
		// afterwards, so the next module starts empty.
		for (Iterator<BuildCommand> it = buildCommandList.iterator(); it.hasNext();) {
			BuildCommand command = it.next();
			IFile argumentFile = generator.createFile(topBuildPath.append(command.fileName));
			StringBuffer makeBuf = new StringBuffer();

			String [] flags = Utils.mergeLinesWithQuotes(command.fileArguments.toArray(new String[command.fileArguments	.size()]));
			for(int i = 0; i < flags.length; i++){
				if(i > 0){
					// Options and quoted arguments start a new line. Other arguments join the
					// previous one with a space, e.g. "-o" and "out.elf" share a line.
					if(flags[i].startsWith("-") || flags[i].startsWith("\"")){ //$NON-NLS-1$ //$NON-NLS-2$
						makeBuf.append(ToolConstants.NEWLINE);
					} else {
						makeBuf.append(" "); //$NON-NLS-1$
					}
				}
				makeBuf.append(flags[i]);
			}
			GnuMakefileGenerator.save(makeBuf, argumentFile);
		}

		buildCommandList = new ArrayList<BuildCommand>();
	}

	/**
	 * Searches for the file argument option(option-file) reference in the tool
	 * @param tool the tool in which the option file will be searched for
	 * @return
	 */
	private static String getReplacementFlag(ITool tool){
		// Walks up the tool's superclasses looking for an option whose superclass id is the
		// ancestor's id plus ".option.file_arg". The nearest ancestor wins.
		for(ITool superTool = tool; superTool != null; superTool = superTool.getSuperClass()){
			String id = superTool.getId();
			IOption option = tool.getOptionBySuperClassId(id + ".option.file_arg"); //$NON-NLS-1$

			if(option != null){
				String value = null;
				try {
					value = option.getStringValue();
					// "%20" in the option value becomes a space. If reading the value fails, null
					// is returned, the same as when there is no option.
					value = value.replaceAll("%20", " "); //$NON-NLS-1$ //$NON-NLS-2$
				} catch (BuildException e) {
				}
				return value;
			}
		}

		return null;

	}

}
