/*
 * Static queries on Eclipse CDT projects. They tell whether a project has a CDT description, the
 * C++ nature, a given build artefact type, linker-script management turned on, or managed build
 * turned off. Each method reads the managed build info and its configurations or tools, and
 * returns false or a default when any link in that chain is missing. A regex helper returns the
 * first capture group of the first match and is used for core-name parsing.
 */
package com.ralvelor.s32ds.cle.uct.core;

import com.ralvelor.swtools.common.utils.logging.LogManager;

import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.eclipse.cdt.core.model.CoreModel;
import org.eclipse.cdt.core.settings.model.ICProjectDescription;
import org.eclipse.cdt.core.settings.model.ICProjectDescriptionManager;
import org.eclipse.cdt.managedbuilder.buildproperties.IBuildPropertyValue;
import org.eclipse.cdt.managedbuilder.core.BuildException;
import org.eclipse.cdt.managedbuilder.core.IConfiguration;
import org.eclipse.cdt.managedbuilder.core.IManagedBuildInfo;
import org.eclipse.cdt.managedbuilder.core.IManagedProject;
import org.eclipse.cdt.managedbuilder.core.IOption;
import org.eclipse.cdt.managedbuilder.core.IProjectType;
import org.eclipse.cdt.managedbuilder.core.ITool;
import org.eclipse.cdt.managedbuilder.core.ManagedBuildManager;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.CoreException;

public class ProjectUtils {

	public static final String ID_C_MANAGE = "com.crt.advproject.link.manage";
	public static final String ID_CPP_MANAGE = "com.crt.advproject.link.cpp.manage";
	protected static final Logger LOGGER = LogManager.getLogger(ProjectUtils.class);

	public static boolean isCDTProject(IProject project){
		// Get the project description of our project.
		// Check if it's null or not. If it's null, it means we have
		// no .cproject file so our project is not a CDT Project.
		ICProjectDescriptionManager mgr =  CoreModel.getDefault().getProjectDescriptionManager();
		ICProjectDescription des = mgr.getProjectDescription(project, true);

		if (des != null)
			return true;

		return false;
	}

	/**
	 * If the nature check throws a CoreException, it is logged and the project is treated as not
	 * C++.
	 */
	public static boolean isCppProject(IProject project) {

		boolean cppNature = false;
		try {
			cppNature = project.hasNature("org.eclipse.cdt.core.ccnature");
		} catch (CoreException e) {
			LOGGER.log(Level.SEVERE, e.getMessage(), e);
		}
		return cppNature;
	}

	public static boolean isExecutableProject(IProject project) {

		return isProjectType(project, "org.eclipse.cdt.build.core.buildArtefactType.exe");
	}

	public static boolean isLibraryProject(IProject project) {

		return isProjectType(project, "org.eclipse.cdt.build.core.buildArtefactType.staticLib");
	}


	/**
	 * Starts as true, so a project with no build info or no managed project counts as managed. The
	 * non-short-circuit & checks every configuration, and one unmanaged configuration makes the
	 * result false. For example, Debug true with Release false gives false.
	 */
	public static boolean isManagedLinkerScriptProject(IProject project) {

		boolean isManagedLinkerScript = true;
		IManagedBuildInfo info = ManagedBuildManager.getBuildInfo(project, true);
		if (info != null) {
			IManagedProject managedProject = info.getManagedProject();
			if (managedProject != null) {
				boolean isCpp = isCppProject(project);
				IConfiguration configs[] = managedProject.getConfigurations();
				for (IConfiguration config : configs) {
					isManagedLinkerScript = isManagedLinkerScript & isManaged(isCpp, config.getTargetTool());
				}
				return isManagedLinkerScript;
			}
		}

		return isManagedLinkerScript;
	}

	/**
	 * The linker option is looked up by its C++ id for C++ projects and by its C id otherwise. A
	 * missing option, or a BuildException while reading its value, yields false.
	 */
	private static boolean isManaged(boolean isCppProject, ITool targetTool) {

		boolean managed = false;
		String id = ID_C_MANAGE;
		if (isCppProject) {
			id = ID_CPP_MANAGE;
		}
		IOption manageOpt = targetTool.getOptionBySuperClassId(id);
		if (manageOpt != null) {
			try {
				managed = manageOpt.getBooleanValue();
			} catch (BuildException e) {
				LOGGER.log(Level.SEVERE, e.getMessage(), e); 
			}
		}
		return managed;
	}

	/**
	 * A null project, missing build info or missing default configuration gives false. Otherwise
	 * the project counts as a make project exactly when managed build is off.
	 */
	public static boolean isMakeProject(IProject project) {
		boolean isMakeProject = false;
		if (project != null) {
			IManagedBuildInfo info = ManagedBuildManager.getBuildInfo(project, false);
			if (info != null) {
				IConfiguration cfg = info.getDefaultConfiguration();
				if (cfg != null){
					isMakeProject = !cfg.getBuilder().isManagedBuildOn();
				}
			}
		}	
		return isMakeProject;
	}

	/**
	 * Compares the build artefact type id with type. A null type matches only a managed project
	 * that has no project type.
	 */
	private static boolean isProjectType(IProject project, String type) {

		boolean isType = false;
		IManagedBuildInfo info = ManagedBuildManager.getBuildInfo(project, true);
		if (info != null) {
			IManagedProject managedProject = info.getManagedProject();
			if (managedProject != null) {
				IProjectType projectType = managedProject.getProjectType();
				IBuildPropertyValue property = null;
				if (projectType != null) {
					property = projectType.getBuildArtefactType();
					if (property != null) {
						final String artifactName = property.getId();
						if (type != null) {
							isType = type.equals(artifactName);
						}
					}
				}
				else if (type == null) {
					isType = true;
				}
			}
		}
		return isType;
	}
	
	/**
	 * Extract text by regular expression
	 * 
	 * @param text text to search in
	 * @param rexp regular expression
	 * @return the first group of the first match, or null if nothing matches
	 */
	public static String getStringByRegx(String text,String rexp) {
		
		// The pattern is compiled case-insensitively on each call. It must contain at least one
		// group, or group(1) throws. A null text throws as well. For example, "CORE1" with
		// "core(\\d{1})" returns "1".
		Pattern p=Pattern.compile(rexp, Pattern.CASE_INSENSITIVE);
		Matcher m=p.matcher(text);
		if(m.find()) {
			return m.group(1);
		}
		return null;
	}
}
