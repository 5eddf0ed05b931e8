package com.ralvelor.s32ds.cle.uct.core;

import com.ralvelor.s32ds.cle.uct.providers.ISDKManifest;
import com.ralvelor.swtools.provider.configuration.storage.ProcessorCore;

import java.util.Collection;
import java.util.List;

/**
 * Binds SDK operations to one project. addComponent and remComponent report true only when every
 * listed component succeeded, and a null list is declared to throw NullPointerException. Of the
 * two getCoreId forms, the one taking a collection picks the core among projectCores given by the
 * caller.
 */
public interface ISDKProjectHandler {

	/**
	 * Name of the project associated with this handler
	 * @return project name
	 */
	public String getProjectName();
	
	/**
	 * Associated project toolchain ID
	 * @return toolchain ID
	 */
	public String getToolchainId();
	
	/**
	 * Associated project toolchain name
	 * @return toolchain name
	 */
	public String getToolchain();
	
	/**
	 * Associated project processor 
	 * @return processor
	 */
	public String getProcessor();
	
	/**
	 * Associated project part number 
	 * @return part number
	 */
	public String getPartNumber();
	
	/**
	 * ID of associated core
	 * @return core ID
	 */
	public String getCoreId();
	
	/**
	 * Associated project core id
	 * @return core ID
	 */
	public String getCoreId(Collection<ProcessorCore> projectCores);
	
	/**
	 * The SDK ID
	 * @return SDK id
	 */
	public String getSDKId();
	/**
	 * Path of the SDK
	 * @return SDK path
	 */
	public String getSDKPath();
	
	/**
	 * Adds a list of components to the current handler
	 * 
	 * @param components		Components to add
	 * @param copysrc 	Copy sources in the workspace
	 * @param importex 		Import other files (.ldscript, .extras)
	 * @param overwrite		On conflicts overwrite existing files 
	 * @param confirm		Ask user for confirmation of component addition
	 * @return true if all components have been added successfully
	 * @throws NullPointerException when components are null
	 */
	public boolean addComponent(List<String> components, 
			boolean copysrc, 
			boolean importex, boolean overwrite, boolean confirm) throws NullPointerException;
	
	/**
	 * Removes a list of components from the current handler
	 * 
	 * @param components	Components to remove
	 * @param remfiles		Remove the component files too
	 * @return true if all components have been removed successfully
	 * @throws NullPointerException when components are null
	 */
	public boolean remComponent(List<String> components, boolean remfiles) throws NullPointerException;
	
	/**
	 * The loaded manifest 
	 * @return loaded manifest
	 */
	public ISDKManifest getLoadedManifest();
	
}
