/*
 * Turns a workbench selection into an SPT definition in two steps. The version resolvers
 * contributed to the core bundle's extension point pick a version for the selected object. The
 * tools-location resolvers then map that version to a location, and both values go to
 * SptDefinitions.getDefinition.
 */
package com.ralvelor.s32ds.cle.spt.ui.navigator;

import com.ralvelor.s32ds.cle.spt.core.ISptToolsLocationResolver;
import com.ralvelor.s32ds.cle.spt.core.ISptVersionResolver;
import com.ralvelor.s32ds.cle.spt.model.ISptDefinition;
import com.ralvelor.s32ds.cle.spt.model.SptDefinitions;
import com.ralvelor.s32ds.ext.ide.ui.selection.SelectionUtils;
import com.ralvelor.s32ds.ext.rcp.runtime.Extensions;

import java.util.List;

import org.eclipse.jface.viewers.ISelection;

public class SptExplorerService {

	// Constants
	private static final String BUNDLE_CLE_SPT_CORE = "com.ralvelor.s32ds.cle.spt.core";
	private static final String EXT_POINT_SPT_VERSION_RESOLVERS = "sptVersionResolvers";
	private static final String EXT_POINT_SPT_TOOLS_LOCATION_RESOLVERS = "sptToolsLocationResolvers";
	private static final String ATTRIBUTE_CLASS = "class";
	private static final String ATTRIBUTE_RESOLVER = "resolver";

	// Instance
	private static List<ISptVersionResolver> resolvers = Extensions.createSimpleExecutableExtensions(BUNDLE_CLE_SPT_CORE, EXT_POINT_SPT_VERSION_RESOLVERS, ATTRIBUTE_RESOLVER, ATTRIBUTE_CLASS, ISptVersionResolver.class);
	/**
	 * Built once when the class loads, like the version resolver list; each list is walked in its
	 * own order.
	 */
	private static List<ISptToolsLocationResolver> toolsLocationResolvers = Extensions.createSimpleExecutableExtensions(BUNDLE_CLE_SPT_CORE, EXT_POINT_SPT_TOOLS_LOCATION_RESOLVERS, ATTRIBUTE_RESOLVER, ATTRIBUTE_CLASS, ISptToolsLocationResolver.class);
	
	public static ISptDefinition loadSptDefinition(ISelection selection, SptDefinitions sptDefinitions) {
		String version = null;
		
    	Object selectedObject = SelectionUtils.getObjectFromSelection(selection);
    	// The first non-empty answer wins and later resolvers are not asked; for example, answers
    	// of null, empty and 2.1 give 2.1. If no resolver gives a non-empty answer, version keeps
    	// the last resolver's result, or null when the list is empty.
    	for (ISptVersionResolver resolver : resolvers) {
    		version = resolver.resolve(selectedObject);
    		if (version != null && !version.isEmpty()) {
    			break;
    		}
    	}
    	
    	String toolsLocation = resolveSptToolsLocation(version);
    	
        return sptDefinitions.getDefinition(version, toolsLocation);
	}
	
	public static String resolveSptToolsLocation(String version) {
		String toolsLocation = null;
		for (ISptToolsLocationResolver resolver : toolsLocationResolvers) {
    		toolsLocation = resolver.resolve(version);
    		if (toolsLocation != null && !toolsLocation.isEmpty()) {
    			break;
    		}
    	}
		
		return toolsLocation;
	}
}
