/*
 * Turns a set of package descriptors into an XML memento string kept in configuration-scope
 * preferences under "storedSoftwareDescriptors", and rebuilds descriptors from such a string.
 * Writing builds root, then a descriptors element, then one element per descriptor holding four
 * child lists: components, variables, required components and categories. Reading walks the same
 * element names and attribute keys, so the constants below are the contract between the two
 * methods. Renaming one makes already stored strings read back incomplete. Reading adds to the
 * caller's set rather than replacing its contents.
 */
package com.ralvelor.s32ds.cle.ide.software.manager.internal.utils;

import com.ralvelor.s32ds.cle.ide.software.manager.internal.registry.core.SoftwareManagerActivator;
import com.ralvelor.s32ds.cle.ide.software.manager.internal.registry.core.implementation.SoftwareManagerFactory;
import com.ralvelor.s32ds.cle.runtime.software.manager.SoftwareManagerCategory;
import com.ralvelor.s32ds.cle.runtime.software.manager.SoftwareManagerComponent;
import com.ralvelor.s32ds.cle.runtime.software.manager.SoftwareManagerPackageDescriptor;
import com.ralvelor.s32ds.cle.runtime.software.manager.SoftwareManagerRequiredComponent;
import com.ralvelor.s32ds.cle.runtime.software.manager.SoftwareManagerVariable;

import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.util.Set;

import org.eclipse.ui.IMemento;
import org.eclipse.ui.WorkbenchException;
import org.eclipse.ui.XMLMemento;

@SuppressWarnings("restriction")
public class MementoIOUtils {
	/**
	 * Element names used by both writing and reading; each list element wraps the singular
	 * elements of its kind.
	 */
	private final static String ROOT = "root";
	private final static String SOFTWARE_MANAGER_PACKAGE_DESCRIPTOR = "softwareManagerPackageDescriptor";
	private final static String SOFTWARE_MANAGER_PACKAGE_DESCRIPTORS = "softwareManagerPackageDescriptors";

	/**
	 * Attribute keys shared across element kinds, so one key has a different meaning per element;
	 * for example ATR_ID is a category's own id on a category element.
	 */
	private final static String ATR_TYPE = "type";
	private final static String ATR_ID = "id";
	private final static String ATR_VERSION = "version";
	private final static String ATR_NAME = "name";
	private final static String ATR_MANIFEST = "manifest";
	private final static String ATR_VALUE = "value";
	private final static String ATR_CATEGORY_ID = "categoryId";
	private final static String ATR_PARENT_ID = "parentId";
	
	private final static String SOFTWARE_MANAGER_REQUIRED_COMPONENTS = "softwareManagerRequiredComponents";
	private final static String SOFTWARE_MANAGER_REQUIRED_COMPONENT = "softwareManagerRequiredComponent";


	private final static String SOFTWARE_MANAGER_COMPONENTS = "softwareManagerComponents";
	private final static String SOFTWARE_MANAGER_COMPONENT = "softwareManagerComponent";
	private final static String SOFTWARE_MANAGER_VARIABLE = "softwareManagerComponentVariable";
	private final static String SOFTWARE_MANAGER_VARIABLES = "softwareManagerComponentVariables";
	private final static String SOFTWARE_MANAGER_CATEGORY = "softwareManagerCategory";
	private final static String SOFTWARE_MANAGER_CATEGORIES = "softwareManagerCategories";

	/**
	 * Writes every descriptor in the set, even one with empty lists, which then yields empty list
	 * elements. The resulting string replaces whatever was stored before, so the set must hold all
	 * descriptors to keep.
	 */
	public static void storeMapFileLocation2MD5(Set<SoftwareManagerPackageDescriptor> storedMapFileLocation2MD5) {


		XMLMemento xmlMemento = XMLMemento.createWriteRoot(ROOT);
		IMemento mementoDecscriptors = xmlMemento.createChild(SOFTWARE_MANAGER_PACKAGE_DESCRIPTORS);

		for (SoftwareManagerPackageDescriptor softwareManagerPackageDescriptor : storedMapFileLocation2MD5) {
			IMemento mementoSoftwareManagerPackageDescriptor = mementoDecscriptors
					.createChild(SOFTWARE_MANAGER_PACKAGE_DESCRIPTOR);

			mementoSoftwareManagerPackageDescriptor.putString(ATR_NAME, softwareManagerPackageDescriptor.getName());
			mementoSoftwareManagerPackageDescriptor.putString(ATR_ID, softwareManagerPackageDescriptor.getId());
			mementoSoftwareManagerPackageDescriptor.putString(ATR_VERSION,
					softwareManagerPackageDescriptor.getVersion());

			// The components list element is always written. Reading depends on it: a descriptor
			// without it is skipped.
			IMemento mementoSoftwareManagerComponents = mementoSoftwareManagerPackageDescriptor
					.createChild(SOFTWARE_MANAGER_COMPONENTS);
			for (SoftwareManagerComponent softwareManagerComponent : softwareManagerPackageDescriptor.getComponents()) {
				IMemento mementoSoftwareManagerComponent = mementoSoftwareManagerComponents
						.createChild(SOFTWARE_MANAGER_COMPONENT);
				mementoSoftwareManagerComponent.putString(ATR_NAME, softwareManagerComponent.getName());
				mementoSoftwareManagerComponent.putString(ATR_ID, softwareManagerComponent.getId());
				mementoSoftwareManagerComponent.putString(ATR_VERSION, softwareManagerComponent.getVersion());
				mementoSoftwareManagerComponent.putString(ATR_TYPE, softwareManagerComponent.getType());
				mementoSoftwareManagerComponent.putString(ATR_MANIFEST, softwareManagerComponent.getManifest());
				// The category id ties the component to one of the entries written under the
				// categories list.
				mementoSoftwareManagerComponent.putString(ATR_CATEGORY_ID, softwareManagerComponent.getCategoryId());

			}
			IMemento mementoSoftwareManagerComponentVariables = mementoSoftwareManagerPackageDescriptor
					.createChild(SOFTWARE_MANAGER_VARIABLES);

			for (SoftwareManagerVariable softwareManagerVariable : softwareManagerPackageDescriptor.getVariables()) {
				IMemento mementoSoftwareManagerComponentVariable = mementoSoftwareManagerComponentVariables
						.createChild(SOFTWARE_MANAGER_VARIABLE);
				mementoSoftwareManagerComponentVariable.putString(ATR_NAME, softwareManagerVariable.getName());
				mementoSoftwareManagerComponentVariable.putString(ATR_TYPE, softwareManagerVariable.getType());
				mementoSoftwareManagerComponentVariable.putString(ATR_VALUE, softwareManagerVariable.getValue());
			}

			// stored in their own child, where uploadMapFileLocation2MD5 reads them from
			IMemento mementoSoftwareManagerRequiredComponents = mementoSoftwareManagerPackageDescriptor
					.createChild(SOFTWARE_MANAGER_REQUIRED_COMPONENTS);
			for (SoftwareManagerRequiredComponent softwareManagerRequiredComponent : softwareManagerPackageDescriptor
					.getRequiredComponents()) {
				IMemento mementoSoftwareManagerRequiredComponent = mementoSoftwareManagerRequiredComponents
						.createChild(SOFTWARE_MANAGER_REQUIRED_COMPONENT);
				mementoSoftwareManagerRequiredComponent.putString(ATR_NAME, softwareManagerRequiredComponent.getName());
				mementoSoftwareManagerRequiredComponent.putString(ATR_ID, softwareManagerRequiredComponent.getId());
				mementoSoftwareManagerRequiredComponent.putString(ATR_VERSION,
						softwareManagerRequiredComponent.getVersion());
				mementoSoftwareManagerRequiredComponent.putString(ATR_TYPE, softwareManagerRequiredComponent.getType());
			}

			IMemento mementoSoftwareManagerCategories = mementoSoftwareManagerPackageDescriptor
					.createChild(SOFTWARE_MANAGER_CATEGORIES);
			for (SoftwareManagerCategory softwareManagerCategory : softwareManagerPackageDescriptor.getCategories()) {
				IMemento mementoSoftwareManagerCategory = mementoSoftwareManagerCategories
						.createChild(SOFTWARE_MANAGER_CATEGORY);
				mementoSoftwareManagerCategory.putString(ATR_ID, softwareManagerCategory.getId());
				mementoSoftwareManagerCategory.putString(ATR_NAME, softwareManagerCategory.getName());
				// The parent id links categories into a hierarchy by their ATR_ID values.
				mementoSoftwareManagerCategory.putString(ATR_PARENT_ID, softwareManagerCategory.getParentId());
	
			}
		}

		// The XML is rendered into memory first. The preference is only overwritten once saving
		// succeeds, and savePreferences then persists it. An IOException is only logged, leaving
		// the previous stored value in place.
		try (StringWriter writer = new StringWriter()) {
			xmlMemento.save(writer);
			SoftwareManagerActivator.getInstance().getConfigurationScopePreferences()
					.put("storedSoftwareDescriptors", writer.toString());

			SoftwareManagerActivator.getInstance().savePreferences();

		} catch (IOException ioe) {
			SoftwareManagerActivator.getInstance().logError(ioe.getMessage());
		}

	}

	/**
	 * An empty string returns at once and leaves the set unchanged. Malformed XML makes
	 * createReadRoot throw WorkbenchException, which reaches the caller; descriptors added before
	 * that point stay in the set.
	 */
	public static void uploadMapFileLocation2MD5(String storedPreferensString,
			Set<SoftwareManagerPackageDescriptor> storedMapFileLocation2MD5) throws WorkbenchException {
		if (storedPreferensString.isEmpty()) {
			return;
		}

		try (StringReader reader = new StringReader(storedPreferensString)) {

			XMLMemento xmlMemento = XMLMemento.createReadRoot(reader);
			// Without the descriptors element nothing is added.
			IMemento mementoDecscriptors = xmlMemento.getChild(SOFTWARE_MANAGER_PACKAGE_DESCRIPTORS);
			if (mementoDecscriptors != null) {
				// getChildren takes every child regardless of element name, so any element placed
				// under descriptors is read as a descriptor.
				for (IMemento mementoDecscriptor : mementoDecscriptors.getChildren()) {

					// The descriptor's own attributes are read and passed to the factory first.
					// The id, name and version locals are then reused for child elements, so this
					// order must hold.
					String version = mementoDecscriptor.getString(ATR_VERSION);
					String name = mementoDecscriptor.getString(ATR_NAME);
					String id = mementoDecscriptor.getString(ATR_ID);
					SoftwareManagerPackageDescriptor swPackageDescriptor = SoftwareManagerFactory
							.createSwPackageDescriptor(id, name, version);

					IMemento mementoSoftwareManagerComponents = mementoDecscriptor
							.getChild(SOFTWARE_MANAGER_COMPONENTS);
					
					
					// A descriptor whose components element is missing is dropped entirely and
					// never added to the set, even if its other lists are present.
					if (mementoSoftwareManagerComponents == null) {
						continue;
					
					}
					for (IMemento mementoSoftwareManagerComponent : mementoSoftwareManagerComponents.getChildren()) {
						String type = mementoSoftwareManagerComponent.getString(ATR_TYPE);
						id = mementoSoftwareManagerComponent.getString(ATR_ID);
						name = mementoSoftwareManagerComponent.getString(ATR_NAME);
						version = mementoSoftwareManagerComponent.getString(ATR_VERSION);
						String manifest = mementoSoftwareManagerComponent.getString(ATR_MANIFEST);
						String categoryId = mementoSoftwareManagerComponent.getString(ATR_CATEGORY_ID);

						// The factory takes type, id, version, name, manifest and categoryId in
						// that order, which differs from the order the attributes are read in.
						SoftwareManagerComponent component = SoftwareManagerFactory.createComponent(type, id, version,
								name, manifest, categoryId);
						SoftwareManagerFactory.addComponentToSwPackageDescriptor(swPackageDescriptor, component);
						
					}

					// Variables, required components and categories are optional on reading; a
					// missing list just leaves the descriptor without those entries.
					if (mementoDecscriptor.getChild(SOFTWARE_MANAGER_VARIABLES) != null) {
						for (IMemento mementoSoftwareManagerVariable : mementoDecscriptor
								.getChild(SOFTWARE_MANAGER_VARIABLES).getChildren()) {
							String type = mementoSoftwareManagerVariable.getString(ATR_TYPE);
							name = mementoSoftwareManagerVariable.getString(ATR_NAME);
							String value = mementoSoftwareManagerVariable.getString(ATR_VALUE);
							SoftwareManagerVariable variable = SoftwareManagerFactory
									.createSoftwareManagerVariable(name, value, type);

							SoftwareManagerFactory.addVariablesEntryToSwPackageDescriptor(swPackageDescriptor,
									variable);
						}
					}
					

					if (mementoDecscriptor.getChild(SOFTWARE_MANAGER_REQUIRED_COMPONENTS) != null) {
						for (IMemento mementoSoftwareManagerRequiredComponent : mementoDecscriptor
								.getChild(SOFTWARE_MANAGER_REQUIRED_COMPONENTS).getChildren()) {
							String requiredId = mementoSoftwareManagerRequiredComponent.getString(ATR_ID);
							String type = mementoSoftwareManagerRequiredComponent.getString(ATR_TYPE);
							name = mementoSoftwareManagerRequiredComponent.getString(ATR_NAME);
							version = mementoSoftwareManagerRequiredComponent.getString(ATR_VERSION);

							// The required component's id is kept in its own local, and the
							// factory order here is type, id, version, name.
							SoftwareManagerRequiredComponent requiredComponent = SoftwareManagerFactory
									.createSoftwareManagerRequiredComponent(type, requiredId, version, name);

							SoftwareManagerFactory.addRequiredComponentToSwPackageDescriptor(swPackageDescriptor,
									requiredComponent);
						}
						
					}
					
					if (mementoDecscriptor.getChild(SOFTWARE_MANAGER_CATEGORIES) != null) {
						for (IMemento mementoSoftwareManagerCategory : mementoDecscriptor
								.getChild(SOFTWARE_MANAGER_CATEGORIES).getChildren()) {
							// On a category element ATR_ID is the category's own id, the value
							// that components refer to through their categoryId.
							String categoryId = mementoSoftwareManagerCategory.getString(ATR_ID);
							name = mementoSoftwareManagerCategory.getString(ATR_NAME);
							String parentId = mementoSoftwareManagerCategory.getString(ATR_PARENT_ID);
							SoftwareManagerCategory category = SoftwareManagerFactory.createCategory(categoryId, name,
									parentId);

							SoftwareManagerFactory.addCategoryToSwPackageDescriptor(swPackageDescriptor, category);
						}
					}
					// The descriptor is added only after all of its lists have been attached.
					storedMapFileLocation2MD5.add(swPackageDescriptor);

				}
			}
		}
	}
}
