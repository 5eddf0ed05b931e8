/*
 * Starts the databinding bundle. It publishes a validation registry and a group registry as OSGi
 * services, reads them back through service trackers, and fills them from the "validations"
 * extension point. Validator and validator-group elements go into the validation registry, and
 * group elements go into the group registry. The static instance, the bundle context and the
 * trackers live from start to stop, so getInstance returns null outside that span.
 */
package com.ralvelor.s32ds.ext.rcp.internal.databinding;

import com.ralvelor.s32ds.ext.rcp.databinding.internal.validation.GroupDescriptorImpl;
import com.ralvelor.s32ds.ext.rcp.databinding.internal.validation.GroupRegistryImpl;
import com.ralvelor.s32ds.ext.rcp.databinding.internal.validation.ValidationDescriptorImpl;
import com.ralvelor.s32ds.ext.rcp.databinding.internal.validation.ValidationGroupDescriptorImpl;
import com.ralvelor.s32ds.ext.rcp.databinding.internal.validation.ValidationRegistryImpl;
import com.ralvelor.s32ds.ext.rcp.databinding.validation.registry.GroupDescriptor;
import com.ralvelor.s32ds.ext.rcp.databinding.validation.registry.GroupRegistry;
import com.ralvelor.s32ds.ext.rcp.databinding.validation.registry.ValidationDescriptor;
import com.ralvelor.s32ds.ext.rcp.databinding.validation.registry.ValidationGroupDescriptor;
import com.ralvelor.s32ds.ext.rcp.databinding.validation.registry.ValidationRegistry;
import com.ralvelor.s32ds.ext.rcp.runtime.Extensions;
import com.ralvelor.s32ds.ext.rcp.runtime.RcpBundle;

import java.util.List;

import org.eclipse.core.runtime.IConfigurationElement;
import org.osgi.framework.BundleContext;
import org.osgi.util.tracker.ServiceTracker;

public class DatabindingActivator extends RcpBundle {

	/**
	 * Attribute name passed when querying validator and group elements.
	 */
	private static final String ID_ATTRIBUTE = "id";

	/**
	 * The plug-in ID
	 */
	private static final String BUNDLE_ID = "com.ralvelor.s32ds.ext.rcp.databinding"; //$NON-NLS-1$

        /**
         * Databinding extension point
         */
        private static final String VALIDATION_EXT_POINT = "validations";

        /**
         * Group element of the validation extension point
         */
        public static final String GROUP_ATTRIBUTE = "group";

        /**
         * Attribute for validator extension point
         */
        public static final String VALIDATION_ATTRIBUTE = "validator";
	
	/**
         * Attribute for validator group extension point
         */
        public static final String VALIDATION_GROUP_ATTRIBUTE = "validatorGroup";

	/**
	 * Class attribute
	 */
	public static final String CLASS_ATTRIBUTE = "class";
	
	/**
	 * The bundle context
	 */
	private static BundleContext context;

	public static DatabindingActivator getInstance() {
		return INSTANCE;
	}
	/**
	 * Set in start and cleared in stop, so that getInstance can reach the running activator.
	 */
	private static DatabindingActivator INSTANCE;
	/**
	 * Opened in start and closed in stop; the services they resolve are cached in the two fields
	 * below.
	 */
	private ServiceTracker<ValidationRegistry, ValidationRegistry> validatoinRegistryServiceTracker;
	private ServiceTracker<GroupRegistry, GroupRegistry> groupRegistryServiceTracker;
	private ValidationRegistry validationRegistryService;
	private GroupRegistry groupRegistryService;

	@Override
	 public void start(BundleContext bundleContext) throws Exception {
		super.start(bundleContext);
		INSTANCE = this;
		DatabindingActivator.context = bundleContext;
		// Both services are registered before either tracker opens, so the trackers can find them
		// at once.
		bundleContext.registerService(ValidationRegistry.class, new ValidationRegistryImpl(), null);
		bundleContext.registerService(GroupRegistry.class, new GroupRegistryImpl(), null);
		String validatoinRegistryClassName = ValidationRegistry.class.getName();
		validatoinRegistryServiceTracker = new ServiceTracker<>(context, validatoinRegistryClassName, null);
		// A ServiceTracker has to be opened before getService, or it returns null.
		validatoinRegistryServiceTracker.open();
		// Cached once, so this field does not follow later changes to the service.
		this.validationRegistryService = validatoinRegistryServiceTracker.getService();

		registerValidators(this.validationRegistryService);

		String groupRegistryClassName = GroupRegistry.class.getName();
		groupRegistryServiceTracker = new ServiceTracker<>(context, groupRegistryClassName, null);
		groupRegistryServiceTracker.open();
		this.groupRegistryService = groupRegistryServiceTracker.getService();
		
		registerGroups(this.groupRegistryService);

	}

	@Override
	public void stop(BundleContext bundleContext) throws Exception {
		// The trackers are closed before super.stop, and the statics are cleared last.
		validatoinRegistryServiceTracker.close();
		groupRegistryServiceTracker.close();
		super.stop(bundleContext);
		INSTANCE = null;
		DatabindingActivator.context = null;
	}

	/**
	 * Reads the extension point twice. First, validator elements become ValidationDescriptorImpl
	 * entries. Then validatorGroup elements become ValidationGroupDescriptorImpl references.
	 */
	private void registerValidators(ValidationRegistry registry) {
		// All validators with identifier defined
		List<IConfigurationElement> validationElements = Extensions.getConfigrationElements(BUNDLE_ID, VALIDATION_EXT_POINT, VALIDATION_ATTRIBUTE, ID_ATTRIBUTE);
		for (IConfigurationElement element : validationElements) {
			ValidationDescriptor validationDescriptor = new ValidationDescriptorImpl(element);
			registry.addValidationDescriptor(validationDescriptor);
		}

		// Unlike the validator and group queries, no id attribute name is passed here.
		List<IConfigurationElement> validationGroupElements = Extensions.getConfigrationElements(BUNDLE_ID, VALIDATION_EXT_POINT, VALIDATION_GROUP_ATTRIBUTE);
		for (IConfigurationElement element : validationGroupElements) {
			ValidationGroupDescriptor validatorGroupDescr = new ValidationGroupDescriptorImpl(element);
			registry.addValidationGroupDescriptor(validatorGroupDescr);
		}
	}
	
	/**
	 * Each group element, queried with the id attribute name, becomes one GroupDescriptorImpl
	 * added to the registry.
	 */
	private void registerGroups(GroupRegistry registry) {
	  
	   List<IConfigurationElement> groupElements = Extensions.getConfigrationElements(BUNDLE_ID, VALIDATION_EXT_POINT, GROUP_ATTRIBUTE, ID_ATTRIBUTE);
	   for (IConfigurationElement element : groupElements) {
                GroupDescriptor groupDescriptor = new GroupDescriptorImpl(element);
                registry.addGroupDescriptor(groupDescriptor);
	   }
          }
	
	/**
	 * Returns the validation registry cached in start, or null before start has run. The group
	 * registry has no getter here.
	 */
	public ValidationRegistry getRegistry() {
		return this.validationRegistryService;
	}
	
	@Override
	protected String getBundleId() {
		return DatabindingActivator.BUNDLE_ID;
	}

}
