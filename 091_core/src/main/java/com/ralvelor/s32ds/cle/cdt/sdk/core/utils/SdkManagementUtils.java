package com.ralvelor.s32ds.cle.cdt.sdk.core.utils;

import com.ralvelor.s32ds.cle.cdt.sdk.core.attach.SdkAttachDataHolder;
import com.ralvelor.s32ds.cle.cdt.sdk.core.attach.SdkAttachStatusesHolder;
import com.ralvelor.s32ds.cle.cdt.sdk.filtering.SdkFilter;
import com.ralvelor.s32ds.cle.cdt.sdk.internal.core.SdkCoreActivator;
import com.ralvelor.s32ds.cle.cdt.sdk.internal.core.SdkVersion;
import com.ralvelor.s32ds.cle.cdt.sdk.internal.core.descriptors.SdkDescriptorImplementation;
import com.ralvelor.s32ds.cle.ide.sdk.core.ProjectSdkDescriptors;
import com.ralvelor.s32ds.cle.ide.sdk.core.utils.register.SdkDescriptorsRegitsrationHelper;
import com.ralvelor.s32ds.cle.runtime.sdk.internal.registry.core.SdkDescriptorUtils;
import com.ralvelor.s32ds.cle.runtime.sdk.registry.SdkDescriptor;
import com.ralvelor.s32ds.cle.runtime.sdk.registry.SdkType;
import com.ralvelor.s32ds.cle.runtime.sdk.registry.core.SdkDescriptors;
import com.ralvelor.s32ds.cle.runtime.sdk.registry.core.hardware.HardwareSdkDescriptors;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.io.FileUtils;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.variables.VariablesPlugin;

/**
 * Shared SDK helpers: lookups, filtering, sorting, descriptions, path substitution.
 */
public class SdkManagementUtils {

	private SdkManagementUtils() {
	}

	/**
	 * @return the registered SDKs the filter accepts
	 */
	public static List<SdkDescriptor> getFilteredSdks(SdkFilter filter) {
		return SdkDescriptors.getSdkDescriptors().stream().filter(filter::accept).collect(Collectors.toList());
	}

	/**
	 * @return SDKs by name (ignoring case), then newest version first
	 */
	public static Comparator<SdkDescriptor> getSdksComparator() {
		return Comparator.comparing((SdkDescriptor sdk) -> sdk.getName(), String.CASE_INSENSITIVE_ORDER)
				.thenComparing((a, b) -> compareVersions(b.getVersion(), a.getVersion()));
	}

	/**
	 * Versions that parse compare as SdkVersion, so "10.0" ranks above "9.0"; others compare as text.
	 */
	public static int compareVersions(String a, String b) {
		if (SdkVersion.isValid(a) && SdkVersion.isValid(b)) {
			return SdkVersion.createVersion(a).compareTo(SdkVersion.createVersion(b));
		}
		return Objects.toString(a, "").compareTo(Objects.toString(b, "")); //$NON-NLS-1$ //$NON-NLS-2$
	}

	public static String getSdkBriefInfo(SdkDescriptor sdk) {
		return getSdkBriefInfo(sdk, true);
	}

	/**
	 * @return "name v version", followed by the SDK type in brackets when asked
	 */
	public static String getSdkBriefInfo(SdkDescriptor sdk, boolean withType) {
		if (sdk == null) {
			return ""; //$NON-NLS-1$
		}
		String info = sdk.getName() + " v " + sdk.getVersion(); //$NON-NLS-1$
		return withType && sdk.getType() != null ? info + " [" + sdk.getType().getName() + "]" : info; //$NON-NLS-1$ //$NON-NLS-2$
	}

	public static boolean isSdkExists(String sdkId) {
		return sdkId != null && SdkDescriptors.getSdkDescriptor(sdkId) != null;
	}

	public static boolean isSdkExists(String name, String version) {
		return isSdkExists(SdkDescriptorUtils.makeId(name, version));
	}

	/**
	 * @return the ids of one hardware kind of the SDK (see HardwareSdkDescriptors keys)
	 */
	public static Set<String> getSdkHardwareIds(String sdkId, String hardwareParameter) {
		Set<String> ids = HardwareSdkDescriptors.getHardwareSdkDescriptorsIds(sdkId).get(hardwareParameter);
		return ids != null ? ids : new LinkedHashSet<>();
	}

	/**
	 * @return the text of the descriptor stream (UTF-8)
	 */
	public static String getSdksManifestXml(InputStream input) throws IOException {
		return new String(input.readAllBytes(), StandardCharsets.UTF_8);
	}

	/**
	 * @return the text with ${...} variables substituted; unknown variables are left as written
	 *         and the text is returned unchanged when substitution fails. The environment name is
	 *         the SDK variable being defined and may not be defined yet.
	 */
	public static String performStringSubstitution(String text, String environmentName) {
		if (text == null) {
			return null;
		}
		try {
			return VariablesPlugin.getDefault().getStringVariableManager().performStringSubstitution(text, false);
		} catch (CoreException e) {
			return text;
		}
	}

	/**
	 * @return the text with variables substituted
	 * @throws CoreException when reportUndefined is set and a variable other than the SDK's own is
	 *             undefined
	 */
	public static String substituteSystemVars(String text, String environmentName, boolean reportUndefined)
			throws CoreException {
		String own = "${" + environmentName + "}"; //$NON-NLS-1$ //$NON-NLS-2$
		String checked = environmentName != null ? text.replace(own, "") : text; //$NON-NLS-1$
		VariablesPlugin.getDefault().getStringVariableManager().performStringSubstitution(checked, reportUndefined);
		return performStringSubstitution(text, environmentName);
	}

	/**
	 * @return OK, or a warning when the folder could not be deleted
	 */
	public static IStatus deleteFolder(File folder) {
		try {
			FileUtils.deleteDirectory(folder);
			return org.eclipse.core.runtime.Status.OK_STATUS;
		} catch (IOException e) {
			return SdkCoreActivator.getInstance().createStatus(IStatus.WARNING, "Unable to delete " + folder, e); //$NON-NLS-1$
		}
	}

	/**
	 * Unregisters the SDK with all its parts.
	 */
	public static void removeSdk(SdkDescriptor sdk) {
		if (sdk != null) {
			SdkDescriptorsRegitsrationHelper.unregisterSdkDescriptors(sdk.getId());
		}
	}

	/**
	 * Makes a project-local SDK a workspace SDK (same content, no owner project).
	 */
	public static void convertProjectLocalSdkToWorkspaceSdk(SdkDescriptor sdk) {
		if (sdk instanceof SdkDescriptorImplementation implementation) {
			implementation.setType(SdkType.WORKSPACE);
			implementation.setProjectName(""); //$NON-NLS-1$
			ProjectSdkDescriptors.removeProjectSdkDescriptorBySdkId(sdk.getId());
		}
	}

	/**
	 * @return true when another SDK of the same name but another version is in the list or
	 *         attached to the project
	 */
	public static boolean isSdkConflicting(List<SdkDescriptor> sdkList, SdkDescriptor sdk, IProject project) {
		return sdkList.stream().anyMatch(other -> isOtherVersion(other, sdk))
				|| SdkAttachDataHolder.getProjectAttachData(project).keySet().stream()
						.map(SdkDescriptors::getSdkDescriptor).filter(Objects::nonNull)
						.anyMatch(other -> isOtherVersion(other, sdk));
	}

	private static boolean isOtherVersion(SdkDescriptor other, SdkDescriptor sdk) {
		return other.getName().equals(sdk.getName()) && !other.getId().equals(sdk.getId());
	}

	/** Status handler that confirms attach warnings (contributed by the SDK user interface). */
	public static final String SDK_ATTACH_STATUS_HANDLER = "com.ralvelor.s32ds.cle.cdt.sdk.attach.sdkAttachStatusHandler"; //$NON-NLS-1$
	/** Status code of an attach precondition to confirm. */
	public static final int CHECK_ATTACH_PRECONDITIONS = 1001;

	/**
	 * Asks the attach status handler to confirm attaching an SDK that conflicts with another one.
	 *
	 * @return the answer; true when no status handler is contributed (headless)
	 */
	public static boolean isAcceptWarning(SdkDescriptor sdk) {
		IStatus status = new org.eclipse.core.runtime.Status(IStatus.WARNING, SdkCoreActivator.BUNDLE_ID,
				CHECK_ATTACH_PRECONDITIONS, org.eclipse.osgi.util.NLS.bind(
						com.ralvelor.s32ds.cle.cdt.sdk.internal.core.Messages.SdkAttach_conflicting_sdk_warning,
						getSdkBriefInfo(sdk, false), ""), //$NON-NLS-1$
				null);
		try {
			return !Boolean.FALSE.equals(com.ralvelor.s32ds.ext.rcp.statushandlers.RcpStatusHandlers
					.handleStatus(SDK_ATTACH_STATUS_HANDLER, status, sdk));
		} catch (CoreException e) {
			return true;
		}
	}

	/**
	 * Recomputes the states of every registered SDK for the project.
	 */
	public static void refreshSdksAttachStates(IProject project) {
		SdkAttachStatusesHolder.INSTANCE.loadAvailableSDKsAttachStates(project);
	}

	/**
	 * Sets the holder's states of the given SDKs: with refresh recomputed from the project, else
	 * copies of the given states. The given lists stay the caller's, so what a wizard changes in
	 * them is found by comparing them with the holder.
	 */
	public static void updateSdksAttachStates(Map<String, List<IStatus>> states, IProject project, boolean refresh) {
		states.forEach((sdkId, sdkStates) -> {
			if (refresh) {
				SdkAttachStatusesHolder.INSTANCE.addSdkAttachStates(SdkDescriptors.getSdkDescriptor(sdkId), project);
			} else {
				SdkAttachStatusesHolder.INSTANCE.addSDKAttachStates(sdkId, new ArrayList<>(sdkStates));
			}
		});
	}
}
