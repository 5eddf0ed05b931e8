/*
 * On bundle start, this activator reads three of its own extension points and fills three shared
 * registries: derived field adaptors, validator delegates keyed by package URI, and semantic
 * package delegates. start publishes the running activator in a static field before filling the
 * registries. getInstance returns that field, and stop clears it, so callers get null outside the
 * started period. The registries are filled in a fixed order: adaptors first, then validators,
 * then semantic packages. Each init method creates its extension objects and hands them to its
 * registry in one call.
 */
package com.ralvelor.s32ds.ext.emf.internal.ecore;

import com.ralvelor.s32ds.ext.emf.ecore.derived.DerivedFieldAdapterRegistry;
import com.ralvelor.s32ds.ext.emf.ecore.derived.DerivedFieldAdaptor;
import com.ralvelor.s32ds.ext.emf.ecore.semantic.SemanticPackageDelegate;
import com.ralvelor.s32ds.ext.emf.ecore.validator.delegate.ValidatorDelegateRegistry;
import com.ralvelor.s32ds.ext.rcp.runtime.Extensions;
import com.ralvelor.s32ds.ext.rcp.runtime.RcpBundle;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.core.runtime.IConfigurationElement;
import org.osgi.framework.BundleContext;

/**
 * Activator for com.ralvelor.s32ds.ext.emf.ecore bundle.
 *
 */
public class EmfEcoreActivator extends RcpBundle {
	/**
	 * This name is the namespace for all three extension point lookups and is also what
	 * getBundleId reports.
	 */
	public static final String BUNDLE_SYMBOLIC_NAME = "com.ralvelor.s32ds.ext.emf.ecore";

	private static final String EP_DERIVED_FIELD_ADAPTOR_ID = "derivedFieldAdaptor";
	private static final String EP_DERIVED_FIELD_ADAPTOR_ELEMENT = "adapter";
	private static final String EP_DERIVED_FIELD_ADAPTOR_ATTRIBUTE = "class";

	private static final String EP_VALIDATOR_DELEGATE_ID = "validatorDelegate";
	private static final String EP_VALIDATOR_DELEGATE_ELEMENT = "delegate";
	private static final String EP_VALIDATOR_DELEGATE_CLASS_ATTRIBURE = "class";
	private static final String EP_VALIDATOR_DELEGATE_PACKAGE_URI_ATTRIBUTE = "packageUri";

	private static final String EP_SEMANTIC_PACKAGES_ID = "semanticPackages";
	private static final String EP_SEMANTIC_PACKAGES_ELEMENT = "package";
	private static final String EP_SEMANTIC_PACKAGES_ATTRIBUTE = "delegate";

	private static EmfEcoreActivator INSTANCE;

	public EmfEcoreActivator() {
	}

	@Override
	public void start(BundleContext context) throws Exception {
		// The superclass start runs before the instance is published and before any extension is
		// created.
		super.start(context);
		// The field is set before the init calls, so code run while extensions are created already
		// sees this activator through getInstance.
		INSTANCE = this;
		initDerivedFieldAdapterRegistry();
		initValidatorDelegateRegistry();
		initSemanticDelegateRegistry();
	}

	/**
	 * Each "package" element's "delegate" class becomes one delegate, registered under its
	 * semantic package's nsURI. A later delegate with the same nsURI replaces the earlier one.
	 */
	private static SemanticPackageRegistryInternals initSemanticDelegateRegistry() {
		List<SemanticPackageDelegate> delegates = Extensions.createSimpleExecutableExtensions(
				BUNDLE_SYMBOLIC_NAME, EP_SEMANTIC_PACKAGES_ID, EP_SEMANTIC_PACKAGES_ELEMENT,
				EP_SEMANTIC_PACKAGES_ATTRIBUTE, SemanticPackageDelegate.class);

		SemanticPackageRegistryInternals.INSTANCE.addDelegates(delegates);

		return SemanticPackageRegistryInternals.INSTANCE;
	}

	/**
	 * Builds one adaptor per "adapter" element from its "class" attribute and adds them all to the
	 * derived field registry.
	 */
	private static void initDerivedFieldAdapterRegistry() {
		List<DerivedFieldAdaptor> adaptors = Extensions.createSimpleExecutableExtensions(BUNDLE_SYMBOLIC_NAME,
				EP_DERIVED_FIELD_ADAPTOR_ID, EP_DERIVED_FIELD_ADAPTOR_ELEMENT,
				EP_DERIVED_FIELD_ADAPTOR_ATTRIBUTE, DerivedFieldAdaptor.class);

		DerivedFieldAdapterRegistry.INSTANCE.addAdaptors(adaptors);
	}

	private static void initValidatorDelegateRegistry() {
		List<IConfigurationElement> elements = Extensions.getConfigrationElements(
				BUNDLE_SYMBOLIC_NAME, EP_VALIDATOR_DELEGATE_ID, EP_VALIDATOR_DELEGATE_ELEMENT,
				EP_VALIDATOR_DELEGATE_PACKAGE_URI_ATTRIBUTE);

		// The map is keyed by packageUri, so when two elements share a URI the one processed last
		// wins.
		Map<String, Object> delegates = new HashMap<String, Object>();
		for (IConfigurationElement element : elements) {
			String packageUri = element.getAttribute(EP_VALIDATOR_DELEGATE_PACKAGE_URI_ATTRIBUTE);
			Object extension = Extensions.safeCreateExecutableExtension(element,
					EP_VALIDATOR_DELEGATE_CLASS_ATTRIBURE);
			// Elements that yield no extension object are left out, so their packageUri gets no
			// delegate.
			if (extension != null) {
				delegates.put(packageUri, extension);
			}
		}

		ValidatorDelegateRegistry.INSTANCE.addDelegates(delegates);
	}

	@Override
	public void stop(BundleContext context) throws Exception {
		super.stop(context);
		// The instance is cleared only after the superclass stop has run.
		INSTANCE = null;
	}

	public static EmfEcoreActivator getInstance() {
		return INSTANCE;
	}

	@Override
	protected String getBundleId() {
		return BUNDLE_SYMBOLIC_NAME;
	}

}
