package com.ralvelor.s32ds.cle.uct.scripting;

import com.ralvelor.s32ds.cle.uct.core.ISDKProjectHandler;
import com.ralvelor.s32ds.cle.uct.internal.core.ProjectPropertiesManager;
import com.ralvelor.s32ds.cle.uct.internal.core.ToolchainSettingsUtils;
import com.ralvelor.swtools.periphs.controller.scripting.PeripheralsScriptProfile;
import com.ralvelor.swtools.periphs.model.config.PeriphsProfile;
import com.ralvelor.swtools.periphs.model.data.mcu.IMcu;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.eclipse.core.resources.IProject;

/**
 * Declares a public API for manipulating the parameters related to the
 * toolchain: add library, add symbol, add path etc.. Acts as a profile that
 * delegates these activities to the {@link ToolchainSettingsUtils}. The
 * methods' API here should be self-explanatory.
 * 
 * The component handling (ie: adding components to the list of dependent
 * components) is handled separately, through the project properties.
 *
 */
public class ToolchainScriptProfile extends PeripheralsScriptProfile {

	private ToolchainSettingsUtils toolchainUtils;
	private IProject project;
	private ISDKProjectHandler projectHandler;

	public static final String STORAGE_ID = "com.ralvelor.s32ds.cle.uct.internal.core.toolchainScriptProfile";

	public ToolchainScriptProfile(IMcu mcu, PeriphsProfile profile, IProject project, ISDKProjectHandler projectHandler) {
		super(mcu, profile);
			toolchainUtils = new ToolchainSettingsUtils(project);
			this.project = project;
			this.projectHandler = projectHandler;
	}

	public ISDKProjectHandler getProjectHandler() {
		return this.projectHandler;
	}
	
	/**
	 * Adds a GCC new include path.
	 * 
	 * @param newEntry
	 */
	public void add_C_Compiler_Includes(String newEntry) {
		toolchainUtils.addCCompilerIncludes(newEntry);
	}

	/**
	 * Adds a library to the list of libraries linked to the project
	 * 
	 * @param newEntry
	 *            Library name. This is the {@code -l<library}.
	 */
	public void add_C_Linker_Library(String newEntry) {
		toolchainUtils.addCOption(newEntry, "gnu.c.link.option.libs", "COND_TOOLCHAIN_LIBRARIES");
	}

	/**
	 * Adds a library path. If multiple are needed then this method must be
	 * called separately for each.
	 * 
	 * @param newEntry
	 *            The new entry here must take the form of
	 *            "${workspace_loc:/PROJECT_NAME}/<PATH>" in order for the build
	 *            system to locate the library.
	 */
	public void add_C_Linker_LibraryPath(String newEntry) {
		toolchainUtils.addCOption(newEntry, "gnu.c.link.option.paths", "COND_TOOLCHAIN_LIBRARIES_PATHS");
	}

	/**
	 * Adds a new C Compiler option symbol. This is added along with a "-D"
	 * prepended. For example if newEntry is "USE_RTD=1" then the GCC compiler
	 * will process this as a '-DUSE_RTD=1'
	 * 
	 * @param newEntry
	 */
	public void add_C_Compiler_Symbol(String newEntry) {
		toolchainUtils.addCOption(newEntry, "gnu.c.compiler.option.preprocessor.def.symbols", "COND_TOOLCHAIN_DEFINES");
	}

	/**
	 * Adds a new symbol in ASM flags, using the assembler symbol option of the
	 * project's toolchain.
	 * @param newEntry
	 */
	public void add_C_Assembler_Symbol(String newEntry) {
		// The assembler symbol option id is looked up from this project's toolchain on each call
		// rather than being fixed.
		toolchainUtils.addCOption(newEntry, ToolchainSettingsUtils.getAssemblerSymbolOption(project), "COND_TOOLCHAIN_ASM_DEFINES");
	}
	
	/**
	 * Adds a custom compiler option 
	 * @param newEntry
	 */
	public void add_C_Option(String newEntry, String cOption) {
		toolchainUtils.addCCustomOption(newEntry, cOption, "COND_TOOLCHAIN_CUSTOM_OPTION");
	}

	public boolean addAllComponents(List<String> compIds, boolean standalone, boolean importOtherFiles) {
    	// A null stored value means nothing has been recorded yet and is read as an empty list, so
    	// the split below never sees null.
    	String oldToolchainOps = ProjectPropertiesManager.getOneEntry(project, "COND_TOOLCHAIN_COMPONENTS_OPTION", STORAGE_ID); 
    	if (oldToolchainOps == null) {
    		oldToolchainOps = "";
    	}
    	
    	// An empty request returns false before anything is written, leaving the stored property
    	// untouched.
    	if (compIds.isEmpty()) {
    		 return false;
    	}
    	
		 // Stored component ids are separated by ';'
		 List<String> currentDependencies = new ArrayList<>(Arrays.asList(oldToolchainOps.split(";")));
		    // Each id is appended with a trailing ';' only if it is absent from both the stored
		    // list and the ids already added in this call, so duplicates are dropped. For example,
		    // stored "a;b;" plus [b, c] gives "a;b;c;".
		    for (String compId : compIds) {
		    	if (!currentDependencies.contains(compId)) {
		    		oldToolchainOps += compId + ";";
		    		currentDependencies.add(compId);
		    	}
		    }
		    // The property is rewritten even when every id was already present, and true is
		    // returned in that case too.
		    ProjectPropertiesManager.addOneEntry(project, "COND_TOOLCHAIN_COMPONENTS_OPTION", oldToolchainOps, STORAGE_ID);
	    	return true;
	}
	
	/**
	 * Wraps the single id in a list so it follows the same de-duplication and storage rules as a
	 * batch.
	 */
	public boolean addComponents(String id, boolean standalone, boolean importOtherFiles) {
		return addAllComponents(new ArrayList<>(Arrays.asList(id)), standalone, importOtherFiles);
		    
	}
}
