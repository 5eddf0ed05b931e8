/*
 * Answers Eclipse expression property tests about SDK loading. "jobsDone" holds when no job of the
 * SdksLoader family is found and the first selected workbench item is a project not placed on
 * RISC-V hardware. "isArm" checks only the project part. testSdkJob is static so the preference
 * page can call it directly.
 */
package com.ralvelor.s32ds.cle.cdt.sdk.ui.property;

import com.elnerix.s32ds.cross.core.ProjectContextSettings;
import com.elnerix.s32ds.cross.core.model.Hardware;
import com.elnerix.s32ds.cross.core.model.data.ConfigurationData;
import com.elnerix.s32ds.cross.core.model.data.CoreData;
import com.ralvelor.s32ds.cle.cdt.sdk.core.load.SdksLoader;

import java.util.Objects;
import java.util.Optional;

import org.eclipse.core.expressions.PropertyTester;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.jobs.IJobManager;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.ui.PlatformUI;

/**
 * Tests whether SDK loading jobs are done and whether the selected project is an ARM project.
 */
public class SdkLoadPropertyTesters extends PropertyTester {
	private static final String jobsDoneProperty = "jobsDone";
	private static final String isArmProperty = "isArm";
	private static final String RISC_V_PROJECT = "riscv";
	private static final String ARCH_ID = "arm";
	private static final String CONFIG_DATA_TAG = "hardware";
	
	private static IJobManager jobManager = Job.getJobManager();

	@Override
	public boolean test(Object receiver, String property, Object[] args, Object expectedValue) {
		if (jobsDoneProperty.equals(property)) {
			// Objects.equals compares expectedValue with a boxed Boolean, so an expected true
			// matches only when no loader job is found.
			return Objects.equals(expectedValue, testSdkJob())&& isArmProject();
		}
		else if (isArmProperty.equals(property)) {
			return isArmProject();
		}
		else 
			return false;
	}

	private boolean isArmProject() {
		ISelection currentSelection = PlatformUI.getWorkbench()
				.getActiveWorkbenchWindow()
				.getSelectionService()
				.getSelection();
		// instanceof also rejects a null selection.
		if (!(currentSelection instanceof IStructuredSelection)) {
			return false;
		}
		IStructuredSelection selection = (IStructuredSelection) currentSelection;
		if (selection==null ||  !(selection.getFirstElement() instanceof IProject)){
			return false;
		}
		IProject project = (IProject) selection.getFirstElement();
		ProjectContextSettings projectContextSettings = new ProjectContextSettings(project);
		String deviceCore = projectContextSettings.getDeviceCore2Context();

		// Finds the core, matched by id ignoring case, in the model registered under "arm".
		Optional<CoreData> coreData = Hardware.instance().getModel(ARCH_ID).getCores().stream()
				.filter(c -> c.getId().equalsIgnoreCase(deviceCore)).findFirst();
		ConfigurationData configData = null;
		if (coreData.isPresent()) {
			configData = coreData.get();
			// Climbs to the first ancestor tagged "hardware". If none has that tag, the loop stops
			// on the topmost ancestor, or on the core itself when it has no parent.
			while (configData.getParent() != null) {
				configData = configData.getParent();
				if (CONFIG_DATA_TAG.equalsIgnoreCase(configData.getTag())) {
					break;
				}
			}
			return !(project == null || RISC_V_PROJECT.equalsIgnoreCase(configData.getId()));
		}
		// A project whose core is missing from the model counts as ARM.
		return true;
	}

	public static boolean testSdkJob() {

		// find returns the waiting or running jobs whose belongsTo accepts the SdksLoader class as
		// their family.
		Job[] allJobs = jobManager.find(SdksLoader.class);
		if (allJobs.length == 0) {
			return true;
		} else 
			return false;
	}

}
