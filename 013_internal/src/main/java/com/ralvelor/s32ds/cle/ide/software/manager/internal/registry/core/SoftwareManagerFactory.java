/*
 * Static entry points build the descriptor model objects and fill a package descriptor with
 * components, required components and variable entries. Each add method works only on
 * SoftwareManagerPackageDescriptorImplementation and casts to it before calling its mutator.
 * Variable creation is routed by type string: "linked.resources" goes to one shared handler, and
 * any other type is logged as an error instead of being thrown. The class has no instances and no
 * state apart from that handler.
 */
package com.ralvelor.s32ds.cle.ide.software.manager.internal.registry.core;

import com.ralvelor.s32ds.cle.ide.software.manager.internal.registry.core.variables.handlers.LinkedResourcesVariableHandler;
import com.ralvelor.s32ds.cle.ide.software.manager.registry.core.SoftwareManagerMessages;
import com.ralvelor.s32ds.cle.runtime.software.manager.SoftwareManagerComponent;
import com.ralvelor.s32ds.cle.runtime.software.manager.SoftwareManagerPackageDescriptor;
import com.ralvelor.s32ds.cle.runtime.software.manager.SoftwareManagerRequiredComponent;

/**
 *         <p>
 *         A factory that allows the creation of Software Manager descriptor model objects
 *         </p>
 */
public class SoftwareManagerFactory {

    /**
     * One static handler serves every caller, so each "linked.resources" variable from anywhere in
     * the process passes through this single instance.
     */
    private static LinkedResourcesVariableHandler handler = new LinkedResourcesVariableHandler();

    /**
     * Constructor marked as 'Private' so that no objects of this class may be created.
     */
    private SoftwareManagerFactory() {

    }

    /**
     * Create a SoftwareManagerComponent instance
     */
    public static SoftwareManagerComponentImplementatin createComponent(String type, String id,
            String version, String name, String manifest) {

        // The component's constructor is package-private, and this method is how callers in other
        // packages obtain one.
        SoftwareManagerComponentImplementatin component = new SoftwareManagerComponentImplementatin(
                type, id, version, name, manifest);

        return component;
    }

    /**
     * Add a SoftwareManagerComponent to the package descriptor
     */
    public static void addComponentToSwPackageDescriptor(
            SoftwareManagerPackageDescriptor swPackageDescriptor,
            SoftwareManagerComponent component) {

        // instanceof is false both for null and for descriptors of any other implementation, so in
        // those cases the component is dropped silently and nothing reports the failure.
        if (swPackageDescriptor instanceof SoftwareManagerPackageDescriptorImplementation) {
            SoftwareManagerPackageDescriptorImplementation descriptorImplementation =
                    (SoftwareManagerPackageDescriptorImplementation) swPackageDescriptor;
            descriptorImplementation.addComponent(component);
        }

    }

    /**
     * Adds a SoftwareManagerRequiredComponent to the package descriptor
     */
    public static void addRequiredComponentToSwPackageDescriptor(
            SoftwareManagerPackageDescriptor swPackageDescriptor,
            SoftwareManagerRequiredComponent requiredComponent) {

        // As with components, a null descriptor or a descriptor of a different type makes this
        // call a silent no-op.
        if (swPackageDescriptor != null && swPackageDescriptor instanceof SoftwareManagerPackageDescriptorImplementation) {

            SoftwareManagerPackageDescriptorImplementation descriptorImplementation =
                    (SoftwareManagerPackageDescriptorImplementation) swPackageDescriptor;
            descriptorImplementation.addRequiredComponent(requiredComponent);

        }

    }

    /**
     * Adds a Custom variable to the package descriptor
     */
    public static void addVariablesEntryToSwPackageDescriptor(
            SoftwareManagerPackageDescriptor swPackageDescriptor, String key, String value) {

        if (swPackageDescriptor != null && swPackageDescriptor instanceof SoftwareManagerPackageDescriptorImplementation) {

            SoftwareManagerPackageDescriptorImplementation descriptorImplementation =
                    (SoftwareManagerPackageDescriptorImplementation) swPackageDescriptor;
            // addEntry ignores a null key or value and overwrites an existing key, so calling this
            // twice with key "A" leaves only the second value.
            descriptorImplementation.addEntry(key, value);
        }

    }

    /**
     * Create a SoftwareManagerPackageDescriptor instance
     *
     * @return the package descriptor instance
     */
    public static SoftwareManagerPackageDescriptor createSwPackageDescriptor(String id,
            String name, String version) {

        // The arguments are not checked, and null id, name or version are stored as given.
        return new SoftwareManagerPackageDescriptorImplementation(id, name, version);
    }

    /**
     * Creates variables based on a given type
     */
    public static void createVariableByType(String name, String value, String type) {

        // A switch on a String throws NullPointerException when type is null. Matching is exact
        // and case-sensitive, so "Linked.Resources" falls through to the default branch.
        switch (type) {
        case "linked.resources":
            processLinkedResourcesVariable(name, value);
            break;
        default:
            // An unknown type is only logged, so the caller keeps running and no variable is
            // created.
            processUnknownVariable(type);
            break;
        }
    }

    /**
     * Process a Linked Resources variable
     */
    private static void processLinkedResourcesVariable(String name, String value) {

        SoftwareManagerFactory.handler.process(name, value);
    }

    /**
     * Process an unknown variable type
     */
    private static void processUnknownVariable(String type) {

        // The unknown type string is bound into the message, so the log shows which type was
        // rejected.
        SoftwareManagerActivator.getDefault().logError(
                SoftwareManagerMessages.bind(
                        SoftwareManagerMessages.SoftwareManagerActivator_CanNotCreateVariable,
                        type));

    }

}
