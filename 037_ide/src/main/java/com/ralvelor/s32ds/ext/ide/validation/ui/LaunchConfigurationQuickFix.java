/*
 * Quick fix for a launch configuration that stores an outdated project name. run reads the
 * configuration's project attribute as the old name and the marker's location attribute as the new
 * one. It rewrites the old name in the .launch file via TextChangeFinder and
 * LcResourcesRefactoring, renames the configuration, saves it and deletes the marker.
 * findOtherMarkers offers the same fix for other launch-configuration markers in the marker's
 * project. applyChanges applies replace edits to a file through a text file buffer.
 */
package com.ralvelor.s32ds.ext.ide.validation.ui;

import com.ralvelor.s32ds.ext.ide.core.searchengine.TextChangeFinder;
import com.ralvelor.s32ds.ext.ide.internal.validation.core.Messages;
import com.ralvelor.s32ds.ext.ide.ui.refactoring.LcResourcesRefactoring;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.eclipse.core.filebuffers.FileBuffers;
import org.eclipse.core.filebuffers.ITextFileBuffer;
import org.eclipse.core.filebuffers.ITextFileBufferManager;
import org.eclipse.core.filebuffers.LocationKind;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IMarker;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.core.runtime.Status;
import org.eclipse.debug.core.DebugPlugin;
import org.eclipse.debug.core.ILaunchConfiguration;
import org.eclipse.debug.core.ILaunchConfigurationWorkingCopy;
import org.eclipse.debug.core.ILaunchManager;
import org.eclipse.jface.text.IDocument;
import org.eclipse.swt.graphics.Image;
import org.eclipse.text.edits.MultiTextEdit;
import org.eclipse.text.edits.ReplaceEdit;
import org.eclipse.ui.ISharedImages;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.views.markers.WorkbenchMarkerResolution;

public class LaunchConfigurationQuickFix extends WorkbenchMarkerResolution {
	/**
	 * Launch attribute holding the project name; when it is absent it reads as empty and run
	 * changes nothing.
	 */
	private static final String CONFIGURATION_PROJECT_NAME_ATTR = "org.eclipse.cdt.launch.PROJECT_ATTR"; //$NON-NLS-N$
	public static final String BUNDLE_ID = "com.ralvelor.s32ds.ext.ide.validation.ui";
	private final String label;
	private static final String DESCRIPTION = "QuickFix for Launch Configuration"; //$NON-NLS-N$
	/**
	 * Marker the fix was created for; findOtherMarkers takes its project and leaves it out of the
	 * result.
	 */
	private final IMarker selectedMarker;

	/**
	 * Constructs LaunchConfigurationQuickFix object.
	 * 
	 * @param label
	 *            - String contains quick fix label.
	 * @param marker
	 *            - IMarker selected marker.
	 */
	public LaunchConfigurationQuickFix(String label, IMarker marker) {
		super();
		this.label = label;
		this.selectedMarker = marker;
	}

	/**
	 * Returns quick fix description.
	 * 
	 * @return - String quick fix description.
	 */
	public String getDescription() {
		return DESCRIPTION;
	}

	/**
	 * Returns quick fix image.
	 * 
	 * @return - image.
	 */
	public Image getImage() {
		return PlatformUI.getWorkbench().getSharedImages().getImage(ISharedImages.IMG_TOOL_BACK);
	}

	/**
	 * Returns quick fix label.
	 * 
	 * @return - String quick fix label.
	 */
	public String getLabel() {
		return label;
	}

	/**
	 * Runs logic to edit an currentFile.
	 * 
	 * @param marker
	 *            - IMarker currents marker.
	 */
	public void run(IMarker marker) {
		if (marker.getResource() instanceof IFile) {
			IFile launchConfigFile = (IFile) marker.getResource();
			try {
				ILaunchManager manager = DebugPlugin.getDefault().getLaunchManager();
				ILaunchConfiguration launchConfig = manager.getLaunchConfiguration(launchConfigFile);
				String fixAttribute = launchConfig.getAttribute(CONFIGURATION_PROJECT_NAME_ATTR, ""); //$NON-NLS-N$
				// The marker's LOCATION attribute carries the replacement project name.
				String projectName = (String) marker.getAttribute(IMarker.LOCATION);
				if (!fixAttribute.isEmpty()) {
					// The search covers only this file, filtered by the *.launch pattern,
					// replacing the old name with the new one.
					List<ReplaceEdit> changes = TextChangeFinder.findInOneResource(launchConfigFile,
							new String[] { "*.launch" }, fixAttribute, projectName, new NullProgressMonitor());
					LcResourcesRefactoring lc = new LcResourcesRefactoring();
					lc.applyChanges(launchConfigFile, changes, new NullProgressMonitor());
					
					ILaunchConfigurationWorkingCopy lcwc = launchConfig.getWorkingCopy();
					// Pattern.quote and quoteReplacement treat both names literally: config
					// "old.app Debug" with old name old.app and new name app2 becomes "app2
					// Debug". Only the first occurrence is replaced.
					lcwc.rename(lcwc.getName().replaceFirst(Pattern.quote(fixAttribute), Matcher.quoteReplacement(projectName)));
					lcwc.doSave();
					// The marker is removed only after the save succeeds; a CoreException before
					// that leaves it and is just logged.
					marker.delete();
				}
			} catch (CoreException e) {
				ResourcesPlugin.getPlugin().getLog().log(e.getStatus());
			}
		}
	}

	/**
	 * Changes an currents file using current ReplaceEdit list changes.
	 * 
	 * @param pm
	 *            - IProgressMonitor object.
	 * @param fCurrentFile
	 *            - IFile file to change.
	 * @param lstChanges
	 *            - list of ReplaceEdit changes to apply.
	 * @throws CoreException
	 *             if error occurred.
	 */
	public void applyChanges(IProgressMonitor pm, IFile fCurrentFile, List<ReplaceEdit> lstChanges) throws CoreException {
		if (pm == null)
			pm = new NullProgressMonitor();
		IDocument result = null;
		pm.beginTask("", 2);
		ITextFileBufferManager manager = FileBuffers.getTextFileBufferManager();
		try {
			IPath path = fCurrentFile.getFullPath();
			// The buffer is available only while connected; the finally block pairs this with
			// disconnect.
			manager.connect(path, LocationKind.NORMALIZE, pm);
			ITextFileBuffer buffer = manager.getTextFileBuffer(path, LocationKind.NORMALIZE);
			result = buffer.getDocument();

			MultiTextEdit mte = new MultiTextEdit();
			for (ReplaceEdit it : lstChanges) {
				mte.addChild(it);
			}
			// Overlapping edits make addChild throw, and bad offsets make apply throw; the catch
			// below wraps both.
			mte.apply(result);
			// Passing true writes the buffer to the file even if the file changed on disk
			// meanwhile.
			buffer.commit(pm, true);

		} catch (Exception e) {
			// Any failure is rethrown as a CoreException with ERROR severity under BUNDLE_ID.
			IStatus status = new Status(IStatus.ERROR, BUNDLE_ID, e.getMessage(), e);
			throw new CoreException(status);
		} finally {
			// Disconnect runs only once a document was obtained, meaning connect and the buffer
			// lookup both succeeded.
			if (result != null)
				manager.disconnect(fCurrentFile.getFullPath(), LocationKind.NORMALIZE, pm);
		}
		pm.done();
	}

	/**
	 * Returns array of IMarker which also have launch configuration fixes in the same project.
	 * 
	 * @param markers
	 *            - array of IMarker currents markers.
	 * 
	 * @return IMaker[] - array of IMarker.
	 */
	public IMarker[] findOtherMarkers(IMarker[] markers) {
		List<IMarker> lstMarkers = new ArrayList<>();
		IProject selectedProject = selectedMarker.getResource().getProject();
		for (IMarker it : markers) {
			// Deleted markers and the selected marker itself are skipped.
			if (it.exists()&& !it.equals(selectedMarker)) {
				try {
					IProject curProject = it.getResource().getProject();
					if (curProject != null && curProject.equals(selectedProject)) {
						String type = (String) it
								.getAttribute(Messages.LaunchConfigurationMarker_MarkerAttTypeFix);
						// Putting the constant first makes a missing type attribute a mismatch
						// instead of a NullPointerException.
						if (Messages.LaunchConfigurationMarker_MarkerAttTypeFixLaunchConfig.equals(type)) {
							lstMarkers.add(it);
						}
					}
				} catch (CoreException e) {
					ResourcesPlugin.getPlugin().getLog().log(e.getStatus());
				}
			}
		}

		return lstMarkers.toArray(new IMarker[lstMarkers.size()]);
	}
}
