package com.elnerix.s32ds.cross.core;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.Status;

/**
 * Typed reading of the saved project context.
 */
public class ProjectContextSettings {

	public static final String DEVICE_CORE_KEY = "com.ralvelor.s32ds.cle.runtime.hardware.registry.deviceCore.id"; //$NON-NLS-1$
	public static final String DEVICE_KEY = "com.ralvelor.s32ds.cle.runtime.hardware.registry.device.id"; //$NON-NLS-1$
	public static final String CORE_KEY = "com.ralvelor.s32ds.cle.runtime.hardware.registry.core.id"; //$NON-NLS-1$

	public static final String FAMILY_KEY = "com.ralvelor.s32ds.cle.runtime.hardware.registry.family.id"; //$NON-NLS-1$
	public static final String DEVICE_REVISION_KEY = "com.ralvelor.s32ds.cle.runtime.hardware.registry.device.revision.id"; //$NON-NLS-1$
	public static final String PROJECT_KIND_KEY = "projectKind"; //$NON-NLS-1$
	public static final String LANGUAGE_KEY = "language"; //$NON-NLS-1$
	public static final String DEBUGGER_KEY = "debugger"; //$NON-NLS-1$
	public static final String TOOLCHAIN_KEY = "toolchain"; //$NON-NLS-1$

	private final ProjectContextSaver saver;
	private final IProject project;

	public ProjectContextSettings(IProject project) {
		this.project = project;
		this.saver = new ProjectContextSaver(project);
	}

	/**
	 * @return the device core the project was created for, "" when unknown
	 */
	public String getDeviceCore2Context() {
		String value = saver.load(DEVICE_CORE_KEY);
		return value != null ? value : ""; //$NON-NLS-1$
	}

	public String getDevice() {
		String value = saver.load(DEVICE_KEY);
		return value != null ? value : ""; //$NON-NLS-1$
	}

	/**
	 * @return the saved value of the key, "" when it is not saved
	 * @throws CoreException
	 *             when the project is not accessible
	 */
	public String getAttributeByKey(String key) throws CoreException {
		if (project == null || !project.isAccessible()) {
			throw new CoreException(Status.error("Project " + (project == null ? null : project.getName()) + " is not accessible")); //$NON-NLS-1$ //$NON-NLS-2$
		}
		String value = saver.load(key);
		return value != null ? value : ""; //$NON-NLS-1$
	}

	/**
	 * Saves the hardware, project kind and tool chain of the project.
	 */
	public void storeProjectContext(String familyId, String deviceId, String coreId, String deviceCoreId,
			String deviceRevision, String projectKind, String language, String debugger, String toolchainId) {
		java.util.Map<String, String> values = new java.util.LinkedHashMap<>();
		values.put(FAMILY_KEY, familyId);
		values.put(DEVICE_KEY, deviceId);
		values.put(CORE_KEY, coreId);
		values.put(DEVICE_CORE_KEY, deviceCoreId);
		values.put(DEVICE_REVISION_KEY, deviceRevision);
		values.put(PROJECT_KIND_KEY, projectKind);
		values.put(LANGUAGE_KEY, language);
		values.put(DEBUGGER_KEY, debugger);
		values.put(TOOLCHAIN_KEY, toolchainId);
		saver.save(values);
	}

	public ProjectContextSaver getSaver() {
		return saver;
	}
}
