package com.ralvelor.s32ds.cle.uct.internal.core;

import com.ralvelor.s32ds.cle.uct.providers.SDKManifestProvider;
import com.ralvelor.swtools.common.utils.logging.LogManager;

import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.cdt.core.model.CoreModel;
import org.eclipse.cdt.core.settings.model.ICProjectDescription;
import org.eclipse.cdt.core.settings.model.ICStorageElement;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.CoreException;

/**
 * This class manages the project's properties
 *
 */
public class ProjectPropertiesManager {

	public static final String COND_TOOLCHAIN_INCLUDES = "COND_TOOLCHAIN_INCLUDES"; //$NON-NLS-1$
	public static final String COND_TOOLCHAIN_LIBS = "COND_TOOLCHAIN_LIBRARIES"; //$NON-NLS-1$
	public static final String COND_TOOLCHAIN_LIBS_PATHS = "COND_TOOLCHAIN_LIBRARIES_PATHS"; //$NON-NLS-1$
	public static final String COND_TOOLCHAIN_DEFINES = "COND_TOOLCHAIN_DEFINES"; //$NON-NLS-1$
	public static final String COND_TOOLCHAIN_ASM_DEFINES = "COND_TOOLCHAIN_ASM_DEFINES"; //$NON-NLS-1$
	public static final String COND_TOOLCHAIN_CUSTOM_OPTION = "COND_TOOLCHAIN_CUSTOM_OPTION"; //$NON-NLS-1$
	public static final String COND_TOOLCHAIN_COMPONENTS_OPTION = "COND_TOOLCHAIN_COMPONENTS_OPTION"; //$NON-NLS-1$
	public static final String SEPARATOR = ";"; //$NON-NLS-1$
	public static final String CUSTOM_OP_SEPARATOR = "#"; //$NON-NLS-1$
	public static final String CUSTOM_OP_CONF_SEPARATOR = "$"; //$NON-NLS-1$
	public static final String EMPTY_STRING = ""; //$NON-NLS-1$
	public static final String LIBS_LINKER_OPTION = "gnu.c.link.option.libs"; //$NON-NLS-1$
	public static final String LIBS_PATH_LINKER_OPTION = "gnu.c.link.option.paths"; //$NON-NLS-1$
	public static final String DEFINE_CPP_OPTION = "gnu.cpp.compiler.option.preprocessor.def"; //$NON-NLS-1$
	public static final String DEFINE_C_OPTION = "gnu.c.compiler.option.preprocessor.def.symbols"; //$NON-NLS-1$
	public static final String DEFINE_ASM_OPTION = "com.elnerix.s32ds.cross.gnu.tool.assembler.option.defs"; //$NON-NLS-1$
	public static final String DEFINE_ASM_OPTION_STRING = "option.defs"; //$NON-NLS-1$
	private static final Logger LOGGER = LogManager
			.getLogger(ProjectPropertiesManager.class);

	/**
	 * Returns the entry value for a given entry name.
	 *
	 * @param storage
	 *            Container storage for configuration settings
	 * @param entry
	 *            Entry key to search the storage for.
	 * @return The entry value
	 */
	public static String getEntry(ICStorageElement storage, String entry) {
		// Only the first child with this name is read. No child, or a null array, gives null
		// rather than an empty string.
		ICStorageElement[] settings = storage.getChildrenByName(entry);
		if (settings != null && settings.length != 0) {
			return settings[0].getValue();
		}
		return null;
	}

	/**
	 * Get one entry
	 *
	 * @param project
	 * @param entry
	 * @param storageId
	 * @return
	 */
	public static String getOneEntry(IProject project, String entry, String storageId) {
		ICProjectDescription des = CoreModel.getDefault()
				.getProjectDescription(project);
		return getOneEntry(project, des, entry, storageId);
	}

	/**
	 * Get one entry
	 *
	 * @param project
	 * @param des
	 * @param entry
	 * @param storageId
	 * @return
	 */
	public static String getOneEntry(IProject project, ICProjectDescription des, String entry, String storageId) {
		try {
			if (des != null) {
				// Passing false means a missing storage module is not created. A project without
				// one yields null.
				ICStorageElement storage = des.getStorage(storageId, false);
				if (storage == null) {
					return null;
				}
				return getEntry(storage, entry);
			}
		} catch (CoreException e) {
			LOGGER.log(Level.SEVERE, e.getMessage(), e);
			return null;
		}
		return null;
	}

	/**
	 * Returns the entry value for a given entry name.
	 *
	 * @param project
	 *            Project resource
	 * @param entry
	 *            Entry key to search the storage for.
	 * @return The entry value
	 */
	public static String getEntry(IProject project, String entry) {
		// For "sdkName" the manifest name held in the session property wins over the stored value.
		// If it is unset or reading it fails, the stored value is used instead.
		if (project != null && "sdkName".equals(entry)) { //$NON-NLS-1$
			try {
				String name = (String) project
						.getSessionProperty(SDKManifestProvider.MANIFEST_NAME_PROPERTY);
				if (name != null) {
					return name;
				}
			} catch (CoreException e) {
				LOGGER.log(Level.SEVERE, e.getMessage(), e);
			}
		}
		ICProjectDescription des = CoreModel.getDefault()
				.getProjectDescription(project);
		if (des != null) {
			try {
				ICStorageElement storage = des.getStorage(
						"com.ralvelor.s32ds.cle.uct.core", //$NON-NLS-1$
						false);
				if (storage == null) {
					return null;
				}
				return getEntry(storage, entry);
			} catch (CoreException e) {
				LOGGER.log(Level.SEVERE, e.getMessage(), e);
				return null;
			}
		}
		return null;
	}

	/**
	 * Add entry to properties
	 *
	 * @param project
	 * @param entry
	 * @param value
	 * @param storageId
	 */
	public static void addOneEntry(IProject project, String entry, String value, String storageId) {
		ICProjectDescription des = CoreModel.getDefault()
				.getProjectDescription(project);
		// The overload taking a description only edits it in memory. This overload writes it back
		// with setProjectDescription, and a failed save is only logged.
		if (des != null) {
			addOneEntry(project, des, entry, value, storageId);
			try {
				CoreModel.getDefault().setProjectDescription(project, des);
			} catch (CoreException e) {
				LOGGER.severe(e.getMessage());
			}
		}
	}

	/**
	 * Add entry to properties
	 *
	 * @param project
	 * @param des
	 * @param entry
	 * @param value
	 * @param storageId
	 */
	public static void addOneEntry(IProject project, ICProjectDescription des, String entry, String value, String storageId) {
		try {
			if (des != null) {
				// Passing true creates the storage module when it is missing, so a first write
				// succeeds.
				ICStorageElement storage = des.getStorage(storageId, true);
				if (storage != null) {
					addEntry(value, storage, entry);
				}
			}
		} catch (CoreException e) {
			LOGGER.severe(e.getMessage());
		}
	}

	/**
	 * @param value
	 * @param storage
	 * @param entry
	 */
	protected static void addEntry(String value,
			ICStorageElement storage, String entry) {
		ICStorageElement settings = null;
		ICStorageElement[] kids = storage.getChildren();
		// Children are scanned from last to first, so with duplicate names the last one is
		// overwritten. A child is created only when no child matches.
		for (int i = kids.length; i > 0; --i) {
			if (kids[i-1].getName().equals(entry)) {
				settings = kids[i-1];
				break;
			}
		}
		if (settings == null) {
			settings = storage.createChild(entry);
		}
		if (settings != null) {
			settings.setValue(value);
		}
	}

	/**
	 * Save all properties first storage is not used because the element may be
	 * deleted.
	 *
	 * @param project
	 * @param data
	 * @param pm
	 * @param cachedProjectDescription
	 */
	public static void save(IProject project, Object data, Map<String, String> pm,
			ICProjectDescription cachedProjectDescription) {
		try {
			// A cached description lets the caller batch edits into one description. Without one,
			// a fresh description is loaded and saved here.
			boolean isCached = cachedProjectDescription != null;
			ICProjectDescription des = isCached ? cachedProjectDescription
					: CoreModel.getDefault().getProjectDescription(project);
			if (des == null) {
				return;
			}
			// check to see if this is a new project
			String projectState = (String) project
					.getSessionProperty(SDKManifestProvider.MANIFEST_NAME_PROPERTY);
			// A missing reset flag counts as false. When present it is unboxed as a Boolean.
			boolean reset = project
					.getSessionProperty(SDKManifestProvider.PROP_RESET) != null
							? (boolean) project.getSessionProperty(SDKManifestProvider.PROP_RESET) : false;
			// Values are written only for a project whose manifest name is not yet set, or when
			// the reset flag is on. Otherwise nothing is stored or saved.
			if (projectState == null || reset) { // the project is new
				ICStorageElement storage = des.getStorage("com.ralvelor.s32ds.cle.uct.core", true); //$NON-NLS-1$
				if (storage != null) {
					String savedString = pm
							.get("sdkExample"); //$NON-NLS-1$
					// Null or empty map values are skipped, so an existing stored value is kept
					// rather than cleared.
					if (savedString != null && savedString.length() != 0) {
						addEntry(savedString, storage,
								"sdkExample"); //$NON-NLS-1$
					}
					savedString = pm
							.get("sdkComponents"); //$NON-NLS-1$
					if (savedString != null && savedString.length() != 0) {
						addEntry(savedString, storage,
								"sdkComponents"); //$NON-NLS-1$
					}
					savedString = pm.get("boardId"); //$NON-NLS-1$
					if (savedString != null && savedString.length() != 0) {
						addEntry(savedString, storage, "boardId"); //$NON-NLS-1$
					}
					savedString = pm.get("package"); //$NON-NLS-1$
					if (savedString != null && savedString.length() != 0) {
						addEntry(savedString, storage, "package"); //$NON-NLS-1$
					}
					savedString = pm.get("core"); //$NON-NLS-1$
					if (savedString != null && savedString.length() != 0) {
						addEntry(savedString, storage, "core"); //$NON-NLS-1$
					}
					savedString = pm.get("role"); //$NON-NLS-1$
					if (savedString != null && savedString.length() != 0) {
						addEntry(savedString, storage, "role"); //$NON-NLS-1$
					}
					// The description is saved only when the storage module was obtained. Nothing
					// is saved if it could not be created.
					CoreModel.getDefault().setProjectDescription(project, des);
				}
			}
		} catch (CoreException e) {
			LOGGER.log(Level.SEVERE, e.getMessage(), e);
		}
	}

}
