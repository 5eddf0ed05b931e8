/*
 * Adjusts the build settings of a radar SDK project in three steps run in a fixed order: rewriting
 * each C/C++ configuration's source entries and saving the project description, editing assembler
 * and linker options in every managed build configuration, and excluding the
 * Project_Settings/Linker_Files folder from builds. The only state the steps share is the project
 * field. A digit taken from the project name becomes part of an assembler define.
 */
package com.ralvelor.s32ds.cross.sdk.radar_1_0_0;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.cdt.core.CCorePlugin;
import org.eclipse.cdt.core.settings.model.ICConfigurationDescription;
import org.eclipse.cdt.core.settings.model.ICProjectDescription;
import org.eclipse.cdt.core.settings.model.ICSourceEntry;
import org.eclipse.cdt.managedbuilder.core.BuildException;
import org.eclipse.cdt.managedbuilder.core.IConfiguration;
import org.eclipse.cdt.managedbuilder.core.IOption;
import org.eclipse.cdt.managedbuilder.core.IResourceConfiguration;
import org.eclipse.cdt.managedbuilder.core.ITool;
import org.eclipse.cdt.managedbuilder.core.ManagedBuildManager;
import org.eclipse.core.resources.IFolder;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.osgi.util.NLS;

class RSDKConfigAdjuster {
	private final IProject project;

	RSDKConfigAdjuster(IProject project) {
		this.project = project;
	}

	void adjustConfiguration() {
		try {
			createSourceEntries();
			adjustOptions();
			excludeResources();
		} catch (Exception e) {
			Activator.log(e);
		}
	}

	/**
	 * Maps a substring of the project name to a core digit, for example "_Z7_0" to "1".
	 */
	private static final Map<String, String> corePostfix = new HashMap<String, String>();
	static {
		corePostfix.put("_Z4", "0");
		corePostfix.put("_Z7_0", "1");
		corePostfix.put("_Z7_1", "2");
	}

	// find substring indicating the core - return digit reflecting the core
	// ("_Z4", "_Z7_0", "_Z7_1"), or an empty string if none matches
	private String getCoreIdx() {
		// HashMap iteration order is unspecified, so if a name contains more than one key, which
		// digit is returned is not fixed.
		for (String key : corePostfix.keySet()) {
			if (project.getName().indexOf(key) != -1)
				return corePostfix.get(key);
		}
		return "";

	}

	private static final String ASM_TOOL = "com.elnerix.s32ds.cross.gnu.e200.tool.assembler";
	private static final String OPTION_ASM_DEF = "com.elnerix.s32ds.cross.gnu.tool.assembler.option.defs";

	private static final String C_LINKER_TOOL = "com.elnerix.s32ds.cross.gnu.e200.tool.c.linker";
	private static final String OPTION_C_LINKER_FLASGS = "gnu.c.link.option.ldflags";
	private static final String OPTION_C_LINKER_PATHS = "gnu.c.link.option.paths";

	private static final String CPP_LINKER_TOOL = "com.elnerix.s32ds.cross.gnu.e200.tool.cpp.linker";
	private static final String OPTION_CPP_LINKER_FLAGS = "gnu.cpp.link.option.ldflags";
	private static final String OPTION_CPP_LINKER_PATHS = "gnu.cpp.link.option.paths";

	private static final String LINKER_FLAG = "-Wl,--start-group";
	private static final String LINKER_PATH = "\"${ProjDirPath}/Project_Settings/Linker_Files\"";

	private static final String CORE_DEF = "CORE";
	private void adjustOptions() throws BuildException {
		// Only this step checks accessibility; returning here still lets excludeResources run
		// afterwards.
		if (!project.isAccessible()) {
			Activator.error(NLS.bind(
				"Project {0} is not accessible", project));
			return;
		}
		
		// An empty core index makes the define plain "CORE".
		String core = getCoreIdx();
		IConfiguration configs[] = ManagedBuildManager.getBuildInfo(project)
				.getManagedProject().getConfigurations();
		// iterate configurations
		for (IConfiguration config : configs) {

			for (ITool tool : config.getTools()) {
				
				// adjust used tools
				String toolBaseId = tool.getBaseId();
				// Reset for each tool so that only the two linker tools get their options changed
				// below.
				IOption linker_option1 = null;
				IOption linker_option2 = null;
				
				//adjust assembler options
				if (toolBaseId.equals(ASM_TOOL)) {
					IOption option = optionToSet(tool, OPTION_ASM_DEF);
					// For a project name containing "_Z4", this inserts "CORE0" at the head of the
					// define list unless it is already there.
					addOptionValue(0, option, CORE_DEF + core);
				}				
				
				//adjust linker options
				if (toolBaseId.equals(C_LINKER_TOOL)) {
					linker_option1 = optionToSet(tool, OPTION_C_LINKER_FLASGS);
					linker_option2 = optionToSet(tool, OPTION_C_LINKER_PATHS);
				} else if (toolBaseId.equals(CPP_LINKER_TOOL)) {
					linker_option1 = optionToSet(tool, OPTION_CPP_LINKER_FLAGS);
					linker_option2 = optionToSet(tool, OPTION_CPP_LINKER_PATHS);
				}
				
				if (linker_option1 != null) {
					// This replaces the whole flags value with the single start-group flag, so any
					// earlier flags are dropped.
					linker_option1.setValue(LINKER_FLAG);
				}
				
				if (linker_option2 != null) {
					// The linker files directory is put first in the search paths, so it is
					// searched before the other entries.
					addOptionValue(0, linker_option2, LINKER_PATH);
				}
				
			}
		}
	}

	/**
	 * @return the tool's own copy of the option derived from the given one (the inherited option
	 *         is the tool chain definition's, shared by every project), or null
	 */
	private static IOption optionToSet(ITool tool, String superClassId) throws BuildException {
		IOption option = tool.getOptionBySuperClassId(superClassId);
		return option != null ? tool.getOptionToSet(option, false) : null;
	}

	private void createSourceEntries() throws CoreException {
		// Creates source entries according to the project properties/ C/C++
		// General /Paths and Symbols /Source Location
		Set<ICSourceEntry> additionalSourceEntrires = new HashSet<ICSourceEntry>();		
		ICProjectDescription description = CCorePlugin.getDefault()
				.getProjectDescription(project);
		//prepare source entries for all configurations
		for (ICConfigurationDescription config : description
				.getConfigurations()) {
			// Building a set drops duplicate entries before they are written back to the
			// configuration.
			Set<ICSourceEntry> sourceEntries = new HashSet<ICSourceEntry>(
					Arrays.asList(config.getSourceEntries()));
			sourceEntries.addAll(additionalSourceEntrires);
			config.setSourceEntries(sourceEntries
					.toArray(new ICSourceEntry[sourceEntries.size()]));
		}
		// save changes to settings
		CCorePlugin.getDefault().setProjectDescription(project, description,
				false, new NullProgressMonitor());
	}

	/**
	 * inserts value into a string list IOption unless it is already present
	 * 
	 * @param pos
	 *            position
	 * @param opt
	 *            IOption
	 * @param value
	 *            value to insert
	 * @throws BuildException
	 */
	private void addOptionValue(int pos, IOption opt, String value)
			throws BuildException {
		// A null option, which is what optionToSet returns when the tool lacks that option, is
		// ignored. A pos above the list size would make add throw IndexOutOfBoundsException;
		// callers here pass 0.
		if (opt == null || pos < 0)
			return;
		// Only string-list options are changed; options of any other type are left as they are.
		switch (opt.getBasicValueType()) {
		case IOption.STRING_LIST:
			List<String> curValueList = new ArrayList<String>(Arrays.asList(opt
					.getBasicStringListValue()));
			// make sure value is not added twice to the list
			if (!curValueList.contains(value))
				curValueList.add(pos, value);
			// The list is written back even when the value was already present, so the option is
			// stored unchanged in that case.
			opt.setValue(curValueList);
			break;
		}
	}
	
	private void excludeResources() throws CoreException {
		IFolder linkedFilesFolder = project.getFolder("Project_Settings/Linker_Files");  
        // exclude linked files folder from all configurations
        IConfiguration[] configurations = ManagedBuildManager.getBuildInfo(project).getManagedProject().getConfigurations();

        for (IConfiguration c : configurations) {
               // The lookup key is the workspace path, for example
               // "/P/Project_Settings/Linker_Files".
               IResourceConfiguration rc = c.getResourceConfiguration(linkedFilesFolder.getFullPath().toString());
               
                if (rc == null) {
                   // When no per-resource entry exists yet, one is created from the
                   // project-relative path, for example "Project_Settings/Linker_Files", made by
                   // dropping the leading project segment.
                   rc = c.createFileInfo(linkedFilesFolder.getFullPath().removeFirstSegments(1));
                }

                // The null check keeps a failed create from stopping the loop over the remaining
                // configurations.
                if (rc != null) {
                     rc.setExclude(true);
                }
        }
	}
}
