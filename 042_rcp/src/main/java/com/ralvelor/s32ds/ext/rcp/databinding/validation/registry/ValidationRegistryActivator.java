/*
 * When the bundle starts, this activator looks up the ValidationRegistry and GroupRegistry OSGi
 * services through service trackers. It fills both with descriptors built from the configuration
 * elements contributed to this bundle's "validations" extension point. Validator and
 * validator-group elements go to the validation registry, and group elements go to the group
 * registry. The instance and context live in static fields so getDefault and getRegistry reach
 * them while the bundle is active, and stop closes both trackers and clears those statics.
 */
package com.ralvelor.s32ds.ext.rcp.databinding.validation.registry;

import com.ralvelor.s32ds.ext.rcp.databinding.internal.validation.GroupDescriptorImpl;
import com.ralvelor.s32ds.ext.rcp.databinding.internal.validation.ValidationDescriptorImpl;
import com.ralvelor.s32ds.ext.rcp.databinding.internal.validation.ValidationGroupDescriptorImpl;
import com.ralvelor.s32ds.ext.rcp.runtime.Extensions;

import java.util.List;

import org.eclipse.core.runtime.IConfigurationElement;
import org.osgi.framework.BundleActivator;
import org.osgi.framework.BundleContext;
import org.osgi.util.tracker.ServiceTracker;

/**
 * The activator class controls the plug-in life cycle
 */
public class ValidationRegistryActivator implements BundleActivator {

    /**
     * Passed as the single required attribute when reading validator and group elements;
     * validator-group elements are read with no required attributes.
     */
    private static final String ID_ATTRIBUTE = "id";

    private static final String BUNDLE_SYMBOLIC_NAME = "com.ralvelor.s32ds.ext.rcp.databinding";

    private static final String VALIDATION_EXT_POINT = "validations";

    // common constants
    public static final String GROUP_ATTRIBUTE = "group";
    /**
     * These names are passed as the third argument of Extensions.getConfigrationElements to choose
     * which kind of contributed element is read.
     */
    public static final String VALIDATION_ATTRIBUTE = "validator";
    public static final String VALIDATION_GROUP_ATTRIBUTE = "validatorGroup";
    public static final String CLASS_ATTRIBUTE = "class";

    // The shared instance
    private static BundleContext context;
    /**
     * Set in start and cleared in stop, so getDefault returns null before the bundle starts and
     * after it stops.
     */
    private static ValidationRegistryActivator activator;

    private ServiceTracker<ValidationRegistry, ValidationRegistry> validatoinRegistryServiceTracker;
    private ServiceTracker<GroupRegistry, GroupRegistry> groupRegistryServiceTracker;

    /**
     * Captured once in start, so getRegistry keeps returning the instance the descriptors were
     * added to, even if the tracked service later changes.
     */
    private ValidationRegistry validationRegistryService;
    private GroupRegistry groupRegistryService;

    public static ValidationRegistryActivator getDefault() {
        return activator;
    }

    /**
     * Each tracker is opened before getService, because a tracker that is not open returns null
     * from getService. Descriptors are registered right after each service is fetched.
     */
    public void start(BundleContext bundleContext) throws Exception {
        context = bundleContext;
        activator = this;

        String validatoinRegistryClassName = ValidationRegistry.class.getName();
		validatoinRegistryServiceTracker = new ServiceTracker<ValidationRegistry, ValidationRegistry>(context, validatoinRegistryClassName, null);
		validatoinRegistryServiceTracker.open();
		validationRegistryService = validatoinRegistryServiceTracker.getService();
		
		registerValidators(validationRegistryService);
		
		String groupRegistryClassName = GroupRegistry.class.getName();
		groupRegistryServiceTracker = new ServiceTracker<GroupRegistry, GroupRegistry>(context, groupRegistryClassName, null);
		groupRegistryServiceTracker.open();
		groupRegistryService = groupRegistryServiceTracker.getService();
		
		registerGroups(groupRegistryService);
	}

    /**
     * Closes the trackers in the reverse order they were opened. The captured service fields are
     * not cleared here.
     */
    public void stop(BundleContext bundleContext) throws Exception {
        groupRegistryServiceTracker.close();
        validatoinRegistryServiceTracker.close();
        activator = null;
        context = null;
    }

    private void registerValidators(ValidationRegistry registry) {
        String ns = BUNDLE_SYMBOLIC_NAME;
        String ep = VALIDATION_EXT_POINT;

        {
            // Validator elements must carry an "id" to be read.
            String[] requiredAttributes = new String[] { ID_ATTRIBUTE };

            List<IConfigurationElement> validationElements = Extensions
                    .getConfigrationElements(ns, ep, VALIDATION_ATTRIBUTE,
                            requiredAttributes);

            for (IConfigurationElement element : validationElements) {
                ValidationDescriptor validationDescriptor = new ValidationDescriptorImpl(
                        element);
                registry.addValidationDescriptor(validationDescriptor);
            }
        }

        {
            // The empty array means validator-group elements are read without requiring any
            // attribute.
            List<IConfigurationElement> validationGroupElements = Extensions
                    .getConfigrationElements(ns, ep,
                            VALIDATION_GROUP_ATTRIBUTE, new String[] {});

            // Each element becomes its own descriptor, so duplicate contributions are passed to
            // the registry as separate descriptors.
            for (IConfigurationElement element : validationGroupElements) {
                ValidationGroupDescriptor validatorGroupDescr = new ValidationGroupDescriptorImpl(
                        element);
                registry.addValidationGroupDescriptor(validatorGroupDescr);
            }
        }

    }

    private void registerGroups(GroupRegistry registry) {
        String ns = BUNDLE_SYMBOLIC_NAME;
        String ep = VALIDATION_EXT_POINT;

        {
            // Group elements, like validators, must carry an "id".
            String[] requiredAttributes = new String[] { ID_ATTRIBUTE };

            List<IConfigurationElement> groupElements = Extensions
                    .getConfigrationElements(ns, ep, GROUP_ATTRIBUTE,
                            requiredAttributes);

            for (IConfigurationElement element : groupElements) {
                GroupDescriptor groupDescriptor = new GroupDescriptorImpl(
                        element);
                registry.addGroupDescriptor(groupDescriptor);
            }
        }

    }

    /**
     * Returns the validation registry captured in start; the group registry is kept only for
     * registration.
     */
    public ValidationRegistry getRegistry() {        
        return validationRegistryService;
    }

}
