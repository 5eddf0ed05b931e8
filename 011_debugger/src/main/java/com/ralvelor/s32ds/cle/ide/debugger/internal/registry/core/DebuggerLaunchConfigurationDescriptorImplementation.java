/*
 * Wraps one launchConfiguration extension element as a descriptor that links a debugger id to a
 * launch configuration type id. It also carries an optional plugin condition string and a launch
 * configuration creator built from the element. Equality and hashing use only the two ids, so
 * descriptors read from different elements that name the same pair count as duplicates.
 */
package com.ralvelor.s32ds.cle.ide.debugger.internal.registry.core;

import com.ralvelor.s32ds.cle.ide.debugger.registry.LaunchConfigurationCreator;
import com.ralvelor.s32ds.cle.ide.debugger.registry.descriptor.DebuggerLaunchConfigurationDescriptor;
import com.ralvelor.s32ds.ext.rcp.registry.ConfigurationElementDescriptor;

import java.util.Objects;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;

/**
 * Implementation of the {@link DebuggerLaunchConfigurationDescriptor} interface
 * that uses an extension launchConfigurations.
 */
public class DebuggerLaunchConfigurationDescriptorImplementation extends ConfigurationElementDescriptor
        implements DebuggerLaunchConfigurationDescriptor {
    /** The launch configuration creator */
    private LaunchConfigurationCreator launchConfigurationCreator;

    /**
     * Never null once constructed; it holds an empty string when the element has no
     * pluginCondition attribute.
     */
    private String pluginCondition;

    public static final String PLUGIN_CONDITION = "pluginCondition";

    /** Initializes the object. */
    public DebuggerLaunchConfigurationDescriptorImplementation(IConfigurationElement element) {
        super(element);
        addSubstitution("sourceId", //$NON-NLS-1$
                DebuggerRegistryCoreActivator.LAUNCH_CONFIGURATION_DEBUGER_ID_ATTRIBUTE);
        addSubstitution("targetId", //$NON-NLS-1$
                DebuggerRegistryCoreActivator.LAUNCH_CONFIGURATION_LAUNCH_CONFIGURATION_TYPE_ID_ATTRIBUTE);

        this.pluginCondition = element.getAttribute(PLUGIN_CONDITION) != null
                ? element.getAttribute(PLUGIN_CONDITION)
                : "";

        // The creator is built from the launchConfigurationCreator attribute, the same attribute
        // name the archetype descriptor uses.
        try {
            Object executableObject = element
                    .createExecutableExtension(DebuggerRegistryCoreActivator.ARCHETYPE_DEBUGGER_LAUNCH_CONFIGURATION_CREATOR);
            if (executableObject instanceof LaunchConfigurationCreator) {
                launchConfigurationCreator = (LaunchConfigurationCreator) executableObject;
            }
        } catch (CoreException e) {
            // The error goes through the activator singleton, which is only set between the
            // bundle's start and stop.
            DebuggerRegistryCoreActivator.getDefault().logError(e.getMessage());
        }
    }

    @Override
    public String getDebuggerId() {
        return getSourceId();
    }

    @Override
    public String getLaunchConfigurationTypeIdentifier() {
        return getTargetId();
    }

    public LaunchConfigurationCreator getLaunchConfigurationCreator() {
        return launchConfigurationCreator;
    }

    /**
     * Hashes the same two ids that equals compares, so equal descriptors always hash alike. Two
     * elements with equal debuggerId and launchConfigurationTypeId match even if their
     * pluginCondition or creator differ.
     */
    @Override
    public int hashCode() {
        return Objects.hash(getTargetId(), getSourceId());
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // instanceof also accepts subclasses, and it rejects null.
        if (!(obj instanceof DebuggerLaunchConfigurationDescriptorImplementation)) {
            return false;
        }

        DebuggerLaunchConfigurationDescriptorImplementation descriptor = (DebuggerLaunchConfigurationDescriptorImplementation) obj;

        if (Objects.equals(getTargetId(), descriptor.getTargetId())
                && Objects.equals(getSourceId(), descriptor.getSourceId())) {
            return true;
        }

        return false;
    }

	/**
	 * Returns an empty string rather than null when the attribute was absent.
	 */
	public String getPluginCondition() {
		return pluginCondition;
	}

}
