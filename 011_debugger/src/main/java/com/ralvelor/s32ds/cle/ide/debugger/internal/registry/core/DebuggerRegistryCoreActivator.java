package com.ralvelor.s32ds.cle.ide.debugger.internal.registry.core;

import com.ralvelor.s32ds.cle.ide.debugger.registry.ArchetypeDebuggerLaunchConfigurationRegistry;
import com.ralvelor.s32ds.cle.ide.debugger.registry.DebuggerLaunchConfigurationContributor;
import com.ralvelor.s32ds.cle.ide.debugger.registry.DebuggerLaunchConfigurationRegistry;
import com.ralvelor.s32ds.cle.ide.debugger.registry.descriptor.ArchetypeDebuggerLaunchConfigurationDescriptor;
import com.ralvelor.s32ds.cle.ide.debugger.registry.descriptor.DebuggerLaunchConfigurationDescriptor;
import com.ralvelor.s32ds.ext.rcp.runtime.Extensions;
import com.ralvelor.s32ds.ext.rcp.runtime.RcpBundle;

import java.util.List;

import org.eclipse.core.runtime.IConfigurationElement;
import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceReference;
import org.osgi.util.tracker.ServiceTracker;

/** Bundle activator of the debugger registry core bundle. */
public class DebuggerRegistryCoreActivator extends RcpBundle {
    /** The bundle symbolic name (Bundle-SymbolicName) value. */
    public static final String BUNDLE_SYMBOLIC_NAME = "com.ralvelor.s32ds.cle.ide.debugger.registry.core"; //$NON-NLS-1$

    /** The name of the {@code contributor} element */
    public static final String CONTRIBUTOR_ELEMENT = "contributor"; //$NON-NLS-1$
    /** The name of the {@code class} attribute */
    public static final String CONTRIBUTOR_CLASS_ATTRIBUTE = "class"; //$NON-NLS-1$

    /** The name of the launchConfigurations extension point */
    public static final String LAUNCH_CONFIGURATIONS_EXTENSION_POINT = "launchConfigurations"; //$NON-NLS-1$
    /** The name of the launchConfiguration element */
    public static final String LAUNCH_CONFIGURATION_ELEMENT = "launchConfiguration"; //$NON-NLS-1$
    /** The name of the debuggerId attribute */
    public static final String LAUNCH_CONFIGURATION_DEBUGER_ID_ATTRIBUTE = "debuggerId"; //$NON-NLS-1$
    /** The name of the launchConfigurationTypeId attribute */
    public static final String LAUNCH_CONFIGURATION_LAUNCH_CONFIGURATION_TYPE_ID_ATTRIBUTE = "launchConfigurationTypeId"; //$NON-NLS-1$

    /** The name of the archetypeDebuggerLaunchConfiguration extension point */
    public static final String ARCHETYPE_DEBUGGER_LAUNCH_CONFIGURATION_EXTENSION_POINT = "archetypeDebuggerLaunchConfiguration"; //$NON-NLS-1$
    /** The name of the launchConfigurationCreator attribute */
    public static final String ARCHETYPE_DEBUGGER_LAUNCH_CONFIGURATION_CREATOR = "launchConfigurationCreator"; //$NON-NLS-1$
    /** The name of the launchConfigurationTypeId attribute */
    public static final String ARCHETYPE_DEBUGGER_LAUNCH_CONFIGURATION_TYPE_ID = "launchConfigurationTypeId"; //$NON-NLS-1$
    /** The name of the archetypeId attribute */
    public static final String ARCHETYPE_DEBUGGER_LAUNCH_CONFIGURATION_ARCHETYPE_ID = "archetypeId"; //$NON-NLS-1$

    /** The singleton instance. */
    private static DebuggerRegistryCoreActivator activator;
    /**
     * Set in start and cleared in stop; shared by every use of this class.
     */
    private static BundleContext context;
    /** Tracker of the {@code DebuggerLaunchConfigurationRegistry} service. */
    private ServiceTracker<DebuggerLaunchConfigurationRegistry, DebuggerLaunchConfigurationRegistry> debuggerLaunchConfigurationRegistryServiceTracker;
    /**
     * The {@code DebuggerLaunchConfigurationRegistry} service as allocated by the
     * service tracker.
     */
    private DebuggerLaunchConfigurationRegistry debuggerLaunchConfigurationRegistryService;
    /**
     * The {@code ArchetypeConfigurationRegistry} service as obtained from the
     * bundle context.
     */
    private ArchetypeDebuggerLaunchConfigurationRegistry archetypeConfigurationRegistryService;
    /** Tracker of the {@code ArchetypeDebuggerLaunchConfigurationRegistry} service. */
    private ServiceTracker<ArchetypeDebuggerLaunchConfigurationRegistry, ArchetypeDebuggerLaunchConfigurationRegistry> archetypeConfigurationRegistryServiceTracker;

    /**
     * Returns the singleton instance.
     *
     * @return the singleton instance
     */
    public static DebuggerRegistryCoreActivator getDefault() {
        return activator;
    }

    /** Bundle-Activator 'start' framework callback method implementation. */
    @SuppressWarnings("unchecked")
    public void start(BundleContext bundleContext) throws Exception {
        // The activator must be set before registration below. Descriptor constructors call
        // getDefault() to log creator failures.
        context = bundleContext;
        activator = this;
        final String coreRegistryClassName = DebuggerLaunchConfigurationRegistry.class.getName();
        // A registry service already registered is taken into the field while the tracker opens;
        // one registered later is taken when it comes.
        debuggerLaunchConfigurationRegistryServiceTracker = new ServiceTracker<DebuggerLaunchConfigurationRegistry, DebuggerLaunchConfigurationRegistry>(
                context, coreRegistryClassName, null) {
            @Override
            public DebuggerLaunchConfigurationRegistry addingService(
                    final ServiceReference<DebuggerLaunchConfigurationRegistry> reference) {
                final DebuggerLaunchConfigurationRegistry service = super.addingService(reference);
                if (service != null && debuggerLaunchConfigurationRegistryService == null) {
                    debuggerLaunchConfigurationRegistryService = service;
                    registerDebuggerLaunchConfiguration(service);
                }
                return service;
            }
        };
        debuggerLaunchConfigurationRegistryServiceTracker.open();

        // The archetype registry is tracked as well, so one registered later is also filled.
        archetypeConfigurationRegistryServiceTracker = new ServiceTracker<ArchetypeDebuggerLaunchConfigurationRegistry, ArchetypeDebuggerLaunchConfigurationRegistry>(
                context, ArchetypeDebuggerLaunchConfigurationRegistry.class, null) {
            @Override
            public ArchetypeDebuggerLaunchConfigurationRegistry addingService(
                    final ServiceReference<ArchetypeDebuggerLaunchConfigurationRegistry> reference) {
                final ArchetypeDebuggerLaunchConfigurationRegistry service = super.addingService(reference);
                if (service != null && archetypeConfigurationRegistryService == null) {
                    archetypeConfigurationRegistryService = service;
                    registerAchetypeDebuggerLaunchConfiguration(service);
                }
                return service;
            }
        };
        // Each registry receives its launch configurations when its service is tracked.
        archetypeConfigurationRegistryServiceTracker.open();
    }

    /**
     * Registers all available ArchetypeDebuggerLaunchConfigurationDescriptors in
     * the registry
     *
     * @param registry
     *            The target registry.
     */
    private void registerAchetypeDebuggerLaunchConfiguration(final ArchetypeDebuggerLaunchConfigurationRegistry registry) {

        // Extension points are looked up in this bundle's namespace, its symbolic name.
        final String ns = DebuggerRegistryCoreActivator.BUNDLE_SYMBOLIC_NAME;
        final String ep = DebuggerRegistryCoreActivator.ARCHETYPE_DEBUGGER_LAUNCH_CONFIGURATION_EXTENSION_POINT;
        final String elm = DebuggerRegistryCoreActivator.ARCHETYPE_DEBUGGER_LAUNCH_CONFIGURATION_EXTENSION_POINT;
        final String elementArchetype = DebuggerRegistryCoreActivator.ARCHETYPE_DEBUGGER_LAUNCH_CONFIGURATION_ARCHETYPE_ID;
        final String elementLaunchConfigurationType = DebuggerRegistryCoreActivator.ARCHETYPE_DEBUGGER_LAUNCH_CONFIGURATION_TYPE_ID;
        final String elementLaunchConfigurationCreator = DebuggerRegistryCoreActivator.ARCHETYPE_DEBUGGER_LAUNCH_CONFIGURATION_CREATOR;

        // The attribute names passed here are the archetypeId, launchConfigurationTypeId and
        // launchConfigurationCreator attributes of each element.
        final List<IConfigurationElement> launchConfigurationElements = Extensions.getConfigrationElements(ns, ep, elm,
                new String[] { elementArchetype, elementLaunchConfigurationType,
                        elementLaunchConfigurationCreator });

        // Each element yields one descriptor. One whose creator failed to load is still added,
        // with a null creator.
        for (final IConfigurationElement element : launchConfigurationElements) {
            final ArchetypeDebuggerLaunchConfigurationDescriptor descriptor = new ArchetypeDebuggerConfigurationDescriptorImplementation(
                    element);
            registry.addArchetypeDebugerConfigurationDescriptor(descriptor);
        }
    }

    /**
     * Registers all available DebuggerLaunchConfigurationDescriptors in the
     * registry
     *
     * @param registry
     *            The target registry.
     */
    private void registerDebuggerLaunchConfiguration(final DebuggerLaunchConfigurationRegistry registry) {
        // Both the launchConfiguration elements and the contributor elements come from the same
        // launchConfigurations extension point.
        final String ns = DebuggerRegistryCoreActivator.BUNDLE_SYMBOLIC_NAME;
        final String ep = DebuggerRegistryCoreActivator.LAUNCH_CONFIGURATIONS_EXTENSION_POINT;
        final String launchConfiguration = DebuggerRegistryCoreActivator.LAUNCH_CONFIGURATION_ELEMENT;
        final String launchConfigurationTypeId = DebuggerRegistryCoreActivator.LAUNCH_CONFIGURATION_LAUNCH_CONFIGURATION_TYPE_ID_ATTRIBUTE;
        final String debuggerId = DebuggerRegistryCoreActivator.LAUNCH_CONFIGURATION_DEBUGER_ID_ATTRIBUTE;

        List<IConfigurationElement> launchConfigurationElements = Extensions.getConfigrationElements(ns, ep,
                launchConfiguration, new String[] { launchConfigurationTypeId, debuggerId });
        // Descriptors declared in extensions are added first, so contributors run against a
        // registry that already holds them.
        for (IConfigurationElement element : launchConfigurationElements) {
            final DebuggerLaunchConfigurationDescriptor reference = new DebuggerLaunchConfigurationDescriptorImplementation(
                    element);
            registry.addDebuggerLaunchConfigurationDescriptor(reference);
        }
        final String contributor = DebuggerRegistryCoreActivator.CONTRIBUTOR_ELEMENT;
        final String attribute = DebuggerRegistryCoreActivator.CONTRIBUTOR_CLASS_ATTRIBUTE;
        Class<DebuggerLaunchConfigurationContributor> clazz = DebuggerLaunchConfigurationContributor.class;
        // Each contributor element's class attribute names a
        // DebuggerLaunchConfigurationContributor implementation to instantiate.
        final List<DebuggerLaunchConfigurationContributor> executables = Extensions.createSimpleExecutableExtensions(ns, ep,
                contributor, attribute, clazz);

        // Contributors run in the order the list returns them, each adding to the same registry.
        for (DebuggerLaunchConfigurationContributor executable : executables) {
            executable.contribute(registry);
        }
    }

    /** Bundle-Activator 'stop' framework callback method implementation. */
    public void stop(final BundleContext bundleContext) throws Exception {
        // After stop, getDefault() returns null and the cached debugger registry is dropped.
        // Callers holding an earlier reference keep the old instance.
        debuggerLaunchConfigurationRegistryServiceTracker.close();
        debuggerLaunchConfigurationRegistryServiceTracker = null;
        archetypeConfigurationRegistryServiceTracker.close();
        archetypeConfigurationRegistryServiceTracker = null;
        debuggerLaunchConfigurationRegistryService = null;
        archetypeConfigurationRegistryService = null;
        activator = null;
        context = null;
    }

    /**
     * Returns the {@code DebuggerLaunchConfigurationRegistry} service instance.
     *
     * @return the {@code DebuggerLaunchConfigurationRegistry} service instance.
     */
    public DebuggerLaunchConfigurationRegistry getDebuggerLaunchConfigurationRegistry() {
        return debuggerLaunchConfigurationRegistryService;
    }

    /**
     * Returns the {@code ArchetypeConfigurationRegistry} instance.
     *
     * @return {@code ArchetypeConfigurationRegistry} instance.
     */
    public ArchetypeDebuggerLaunchConfigurationRegistry getArchetypeConfigurationRegistry() {
        return archetypeConfigurationRegistryService;
    }

    /**
     * The bundle id is the same value as Bundle-SymbolicName.
     */
    protected String getBundleId() {
        return BUNDLE_SYMBOLIC_NAME;
    }
}
