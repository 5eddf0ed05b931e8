/*
 * Builds the parameter map for CLE launch configuration generation and asks
 * ArchetypeLaunchConfigurationSupport to create the configurations matching the model's package
 * namespace URI.
 */
package com.ralvelor.s32ds.mdt.ide.launch.core;

import com.ralvelor.s32ds.cle.ide.debugger.registry.core.ArchetypeLaunchConfigurationSupport;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.emf.ecore.EObject;

/**
 * Performs CLE + MDT joint generation of launch configurations.
 */
public class MdtLaunchConfigSupports {

  public static IStatus createLaunchConfigSupport(IProject project, EObject object, Set<String> names, Set<String> ipuEnginesList) {
    Map<String, Set<String>> params = new HashMap<>();
    // Null or empty sets are left out, so the key is absent rather than mapped to an empty set.
    if (names != null && !names.isEmpty()) {
      params.put("com.ralvelor.s32ds.cle.ide.debugger.registry.core.changed.graphs", names);
    }
    if (ipuEnginesList != null && !ipuEnginesList.isEmpty()) {
      params.put("com.ralvelor.s32ds.cle.ide.debugger.registry.core.ipu.engines", ipuEnginesList);
    }
    
    // object must be non-null; the namespace URI of its EClass's package is what the creation call
    // receives.
    String nsURI = object.eClass().getEPackage().getNsURI();
    return ArchetypeLaunchConfigurationSupport.createSupportedLaunchConfigurations(project, nsURI, params);
  }

}
