/*
 * Wraps one archetypeDebuggerLaunchConfiguration extension element as a descriptor that links an
 * archetype id to a launch configuration type id and holds the launch configuration creator built
 * from that element. The constructor pairs the base class's generic sourceId and targetId keys
 * with the element's attribute names, and the getters then read the ids back through getSourceId
 * and getTargetId.
 */
package com.ralvelor.s32ds.cle.ide.debugger.internal.registry.core;

import com.ralvelor.s32ds.cle.ide.debugger.registry.LaunchConfigurationCreator;
import com.ralvelor.s32ds.cle.ide.debugger.registry.descriptor.ArchetypeDebuggerLaunchConfigurationDescriptor;
import com.ralvelor.s32ds.ext.rcp.registry.ConfigurationElementDescriptor;

import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;

/**
 * Implementation of the {@code ArchetypeDebuggerLaunchConfigurationDescriptor}
 * interface that uses an extension archetypeDebuggerLaunchConfiguration.
 */
public class ArchetypeDebuggerConfigurationDescriptorImplementation extends ConfigurationElementDescriptor
        implements ArchetypeDebuggerLaunchConfigurationDescriptor {
    /** The launch configuration creator */
    private LaunchConfigurationCreator launchConfigurationCreator;
    /** The logger */
    Logger log = Logger.getLogger(ArchetypeDebuggerConfigurationDescriptorImplementation.class.getName());

    /**
     * Constructor.
     *
     * @param configurationElement
     *            The configuration element
     */
    public ArchetypeDebuggerConfigurationDescriptorImplementation(IConfigurationElement configurationElement) {
        super(configurationElement);
        addSubstitution("sourceId", //$NON-NLS-1$
                "archetypeId"); //$NON-NLS-1$
        addSubstitution("targetId", //$NON-NLS-1$
                "launchConfigurationTypeId"); //$NON-NLS-1$
        try {
            // Eclipse builds the object from the class named in the element's
            // launchConfigurationCreator attribute, and throws CoreException if that fails.
            Object executableObject = configurationElement
                    .createExecutableExtension(DebuggerRegistryCoreActivator.ARCHETYPE_DEBUGGER_LAUNCH_CONFIGURATION_CREATOR);
            // An object that is not a LaunchConfigurationCreator is dropped, and the field stays
            // null.
            if (executableObject instanceof LaunchConfigurationCreator) {
                launchConfigurationCreator = (LaunchConfigurationCreator) executableObject;
            }
        } catch (CoreException e) {
            // The failure is only logged and not rethrown, so the descriptor is still built with a
            // null creator.
            log.log(Level.SEVERE, e.getMessage(), e);
        }
    }

    public String getArchetypeId() {
        return this.getSourceId();
    }

    public String getLaunchConfigurationTypeId() {
        return this.getTargetId();
    }

    @Override
    public LaunchConfigurationCreator getLaunchConfigurationCreator() {
        // May be null, as described in the constructor.
        return launchConfigurationCreator;
    }

}
