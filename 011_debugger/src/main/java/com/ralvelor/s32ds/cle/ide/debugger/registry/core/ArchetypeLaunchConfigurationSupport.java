/*
 * Creates and saves Eclipse launch configurations for a project from the debugger registries. For
 * an archetype, it walks each of the archetype's debugger descriptors and each launch
 * configuration type those debuggers offer. For each type it finds the archetype-specific creator,
 * which then builds a working copy for every changed graph name, once per engine when engines are
 * given. Most problems are added to one returned MultiStatus as warnings or errors, and the walk
 * carries on.
 */
package com.ralvelor.s32ds.cle.ide.debugger.registry.core;

import com.ralvelor.s32ds.cle.ide.debugger.internal.registry.core.Messages;
import com.ralvelor.s32ds.cle.ide.debugger.registry.DebuggerLaunchConfigurationRegistry;
import com.ralvelor.s32ds.cle.ide.debugger.registry.LaunchConfigurationCreator;
import com.ralvelor.s32ds.cle.ide.debugger.registry.descriptor.ArchetypeDebuggerLaunchConfigurationDescriptor;
import com.ralvelor.s32ds.cle.ide.debugger.registry.descriptor.DebuggerLaunchConfigurationDescriptor;
import com.ralvelor.s32ds.cle.runtime.component.debugger.ArchetypeDebuggerDescriptor;
import com.ralvelor.s32ds.cle.runtime.component.debugger.ArchetypeDebuggerRegistry;
import com.ralvelor.s32ds.cle.runtime.component.debugger.core.ArchetypeDebuggerDescriptors;
import com.ralvelor.s32ds.ext.ide.launch.core.LaunchConfigurationSupportConstants;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.MultiStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.debug.core.ILaunchConfigurationWorkingCopy;
import org.eclipse.osgi.util.NLS;

/**
 * ArchetypeLaunchConfigurationSupport
 *
 */
public class ArchetypeLaunchConfigurationSupport {

    /**
     * Constant for IPU_ENGINES.
     */
    public final static String IPU_ENGINES = "com.ralvelor.s32ds.cle.ide.debugger.registry.core.ipu.engines";

    /**
     * Constant for GRAPH_NAMES
     */
    public final static String GRAPH_NAMES = "com.ralvelor.s32ds.cle.ide.debugger.registry.core.changed.graphs";

    /**
     * Create supported launch configurations.
     *
     * @param hostProject the host project
     * @param archetypeId the archetype id
     * @param params      the changed graph names and engines, keyed by GRAPH_NAMES and IPU_ENGINES
     * @return the multi status
     */
    public static MultiStatus createSupportedLaunchConfigurations(IProject hostProject, String archetypeId,
            Map<String, Set<String>> params) {
        // params must not be null; either entry may be missing, and each is read once here and
        // reused for every descriptor and launch configuration type below.
        Set<String> changedGraphNames = params.get(GRAPH_NAMES);
        final Set<String> enginesList = params.get(IPU_ENGINES);
        // Starts at OK; MultiStatus.add raises the overall severity to the worst child added, so
        // callers can check the severity to learn whether anything went wrong.
        MultiStatus result = new MultiStatus("com.ralvelor.s32ds.cle.ide.debugger.registry.core", IStatus.OK, "", null);
        ArchetypeDebuggerRegistry archDebugRegistry = ArchetypeDebuggerDescriptors.getArchetypeDebuggerRegistry();
        DebuggerLaunchConfigurationRegistry debugLaunchConfigRegistry = DebuggerLaunchConfigurationDescriptors
                .getDebuggerLaunchConfigurationRegistry();
        List<ArchetypeDebuggerDescriptor> archDebugDescriptors = archDebugRegistry
                .getArchetypeDebuggerDescriptorsByArchetypeId(archetypeId);
        // An archetype with no debugger descriptors is the only case reported as ERROR; nothing
        // could be created, so the method stops here.
        if (archDebugDescriptors.isEmpty()) {
            result.add(new Status(IStatus.ERROR, "com.ralvelor.s32ds.cle.ide.debugger.registry.core",
                    NLS.bind(Messages.LaunchConfig_ArchetypeDebuggerDescriptorsNotFoundError, archetypeId)));
            return result;
        }
        for (ArchetypeDebuggerDescriptor descriptor : archDebugDescriptors) {
            List<DebuggerLaunchConfigurationDescriptor> debugLaunchConfigDescriptors = debugLaunchConfigRegistry
                    .getDebuggerLaunchConfigurationDescriptorsByDebuggerId(descriptor.getDebuggerId());
            // A debugger with no launch configuration descriptors is only a warning; the remaining
            // debuggers are still processed.
            if (debugLaunchConfigDescriptors.isEmpty()) {
                result.add(new Status(IStatus.WARNING, "com.ralvelor.s32ds.cle.ide.debugger.registry.core",
                        NLS.bind(Messages.LaunchConfig_DebuggerLaunchConfigDescriptorNotFoundError,
                                descriptor.getDebuggerId())));
                continue;
            }
            for (DebuggerLaunchConfigurationDescriptor debugLCDescr : debugLaunchConfigDescriptors) {
                ArchetypeDebuggerLaunchConfigurationDescriptor archetypeDescriptorLaunchConfiguration = ArchetypeDebuggerConfigurationDescriptors
                        .getArchetypeDebugerConfigurationDescriptor(descriptor.getArchetypeId(),
                                debugLCDescr.getLaunchConfigurationTypeIdentifier());
                // The creator comes from the pairing of archetype and launch configuration type,
                // not from the debugger. A type with no entry for this archetype, or an entry
                // without a creator, is skipped with a warning.
                if (archetypeDescriptorLaunchConfiguration == null
                        || archetypeDescriptorLaunchConfiguration.getLaunchConfigurationCreator() == null) {
                    result.add(new Status(IStatus.WARNING, "com.ralvelor.s32ds.cle.ide.debugger.registry.core", NLS.bind(
                            Messages.LaunchConfig_LaunchConfigSupportNotFound, debugLCDescr.getLaunchConfigurationTypeIdentifier())));
                    continue;
                }
                LaunchConfigurationCreator launchConfigurationCreator = archetypeDescriptorLaunchConfiguration.getLaunchConfigurationCreator();
                // With no graph-name set nothing is saved. The statuses collected so far are
                // returned at the first pair that has a creator, and later descriptors are not
                // visited.
                if(changedGraphNames == null){
                    return result;
                }
                // Example: two graph names and three engines give six maps, so the creator is
                // called six times for this launch configuration type.
                for (String name : changedGraphNames) 
                {
                    List<Map<String, Object>> configurations = createConfigurationObjects(hostProject, descriptor, name, enginesList); 
                    for(Map<String, Object> cfg : configurations){
                        try {
                            ILaunchConfigurationWorkingCopy lc = launchConfigurationCreator
                                    .createLaunchConfigurationWorkingCopy(cfg);
                            // A creator may return null for a map; that map is skipped without
                            // adding any status.
                            if (lc != null) {
                                lc.doSave();
                            }
                        } catch (CoreException e) {
                            // The failure's own status is kept and the loop moves on to the next
                            // map, so one failed creation or save does not stop the rest.
                            result.add(e.getStatus());
                        }
                    }
                      
                    
                }
            }
        }

        return result;
    }

    /**
     * Builds the configuration maps for a component, one per engine if engines are given.
     *
     * @param hostProject the host project
     * @param descriptor the archetype debugger descriptor
     * @param componentName the component name
     * @param enginesList the engines, may be null
     * @return the configuration maps
     */
    private static List<Map<String, Object>> createConfigurationObjects(IProject hostProject,
            ArchetypeDebuggerDescriptor descriptor, String componentName, Set<String> enginesList) {
        // Every map carries the component name, host project and archetype id under fixed keys;
        // only the engine entry varies between maps.
        List<Map<String, Object>> configurations = new ArrayList<>();
        // An empty engine set yields an empty list, so no configuration is created for that
        // component; only null falls through to the single engine-less map below.
        if(enginesList != null){
            for(String engine : enginesList){
                Map<String, Object> configurationMap = new HashMap<>();
                configurationMap.put("com.ralvelor.s32ds.cle.runtime.component.registry.component.id" , componentName);
                configurationMap.put(LaunchConfigurationSupportConstants.PROJECT_KEY,  hostProject);
                configurationMap.put("com.ralvelor.s32ds.cle.runtime.component.registry.archetype.id", descriptor.getArchetypeId());
                // Here IPU_ENGINES maps to one engine name, whereas in the params map the same key
                // holds the whole set of engines.
                configurationMap.put(IPU_ENGINES, engine);
                configurations.add(configurationMap);
            }
            return configurations;
        }
        // Without engines exactly one map is returned, and it has no IPU_ENGINES entry.
        Map<String, Object> configurationMap = new HashMap<>();
        configurationMap.put("com.ralvelor.s32ds.cle.runtime.component.registry.component.id" , componentName);
        configurationMap.put(LaunchConfigurationSupportConstants.PROJECT_KEY,  hostProject);
        configurationMap.put("com.ralvelor.s32ds.cle.runtime.component.registry.archetype.id", descriptor.getArchetypeId());
        configurations.add(configurationMap);
        return configurations;
    }

}
