/*
 * Shows the project files that attaching an SDK would overwrite with different content, and lets
 * the user pick which ones to override and whether to back them up.
 * filterSdkResourcesToProjectResources is the static step that builds the map from SDK resources
 * to project resources, keeping only pairs whose contents differ. The dialog takes that map,
 * groups its SDK resources by SDK id and shows them in a tree. On OK the ticked resources are
 * regrouped by SDK id into getResourcesToOverride and the backup choice is stored; on Cancel a
 * warning is shown after the dialog closes.
 */
package com.ralvelor.s32ds.cle.cdt.sdk.ui.attach;

import com.ralvelor.s32ds.cle.cdt.sdk.core.module.SdkModulesHelper;
import com.ralvelor.s32ds.cle.cdt.sdk.core.utils.SdkManagementUtils;
import com.ralvelor.s32ds.cle.cdt.sdk.internal.ui.Messages;
import com.ralvelor.s32ds.cle.cdt.sdk.internal.ui.attach.ConflictingSdkProjectFilesTreeViewer;
import com.ralvelor.s32ds.cle.ide.sdk.core.resource.SdkProjectResourcesUtils;
import com.ralvelor.s32ds.cle.runtime.sdk.registry.SdkDescriptor;
import com.ralvelor.s32ds.cle.runtime.sdk.registry.core.SdkDescriptors;
import com.ralvelor.s32ds.cle.runtime.sdk.registry.resource.ResourceSdkDescriptor;

import java.io.File;
import java.io.IOException;
import java.nio.file.FileSystems;
import java.nio.file.PathMatcher;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.io.FileUtils;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.IPath;
import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.widgets.WidgetFactory;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.PlatformUI;

@SuppressWarnings("restriction")
public class ConflictingSdkProjectFilesDialog extends Dialog {

	private static final String HELP_CONTEXT_ID = "com.elnerix.s32ds.cross.sdk.support.SDK_conflicted_files_context";

	private static final String PATH_MATCHER_TEMPLATE = "glob:{%s}";

	private SdkDescriptor sdkDescriptor;
	private IProject project;
	/**
	 * Maps each SDK id to the resources from that SDK that clash with project files; built once
	 * from the constructor's map.
	 */
	private final Map<String, Set<ResourceSdkDescriptor>> conflictingResources;

	/**
	 * Filled only by okPressed, so it stays empty if the dialog is cancelled; isBackupFiles
	 * likewise stays false.
	 */
	private final Map<String, Set<ResourceSdkDescriptor>> filesToOverride;
	private final Map<ResourceSdkDescriptor, IResource> sdkResourcesToProjectResources;

	private boolean isBackupFiles;

	private ConflictingSdkProjectFilesTreeViewer tree;

	public ConflictingSdkProjectFilesDialog(Shell parentShell, SdkDescriptor sdkDescriptor, IProject project,
			Map<ResourceSdkDescriptor, IResource> sdkResourcesToProjectResources) {
		super(parentShell);
		this.sdkDescriptor = Objects.requireNonNull(sdkDescriptor, "SDK must not be null");
		this.project = Objects.requireNonNull(project, "Project must not be null");
		this.conflictingResources = fillConflictingResources(sdkResourcesToProjectResources);
		this.sdkResourcesToProjectResources = sdkResourcesToProjectResources;
		this.filesToOverride = new HashMap<>();
	}

	@Override
	protected void configureShell(Shell shell) {
		super.configureShell(shell);

		shell.setText(Messages.ConflictingSdkProjectFilesDialog_text);
	}

	@Override
	protected Control createDialogArea(Composite parent) {
		final Composite parentComposite = (Composite) super.createDialogArea(parent);
		initializeDialogUnits(parentComposite);

		Composite viewerComposite = WidgetFactory.composite(SWT.NONE)
				.layout(GridLayoutFactory.swtDefaults().create())
				.layoutData(GridDataFactory.swtDefaults().align(SWT.FILL, SWT.FILL)
						.grab(true, true).hint(700, 500).create())
				.create(parentComposite);

		// Builds one glob that matches any of the project-side locations by joining them with
		// commas. For locations /w/p/a.c and /w/p/b.h the pattern is glob:{/w/p/a.c,/w/p/b.h}.
		// Resources with no file-system location are left out.
		PathMatcher pathMatcher = FileSystems.getDefault().getPathMatcher(
				String.format(PATH_MATCHER_TEMPLATE, String.join(",",
						sdkResourcesToProjectResources.values()
								.stream()
								.map(IResource::getLocation)
								.filter(Objects::nonNull)
								.map(IPath::toString)
								.collect(Collectors.toList()))));
		tree = new ConflictingSdkProjectFilesTreeViewer(sdkResourcesToProjectResources, sdkDescriptor, project,
				viewerComposite, pathMatcher);

		PlatformUI.getWorkbench().getHelpSystem().setHelp(viewerComposite, HELP_CONTEXT_ID);
		return viewerComposite;
	}

	public Map<String, Set<ResourceSdkDescriptor>> getResourcesToOverride() {
		return filesToOverride;
	}

	public boolean isBackupFiles() {
		return isBackupFiles;
	}

	public Map<String, Set<ResourceSdkDescriptor>> getConflictingResources() {
		return conflictingResources;
	}

	@Override
	protected void okPressed() {
		// Each ticked resource is added under every SDK id whose conflict set contains it. The
		// tree must be read here, before super.okPressed closes the dialog and disposes its
		// widgets.
		for (ResourceSdkDescriptor checkedResource : tree.getResourcesForOverride()) {
			conflictingResources.entrySet()
					.stream()
					.filter(e -> e.getValue().contains(checkedResource))
					.map(Entry::getKey)
					.forEach(sdkId -> filesToOverride.computeIfAbsent(sdkId, s -> new LinkedHashSet<>())
							.add(checkedResource));
		}

		isBackupFiles = tree.isBackupFiles();
		super.okPressed();
	}

	@Override
	protected void cancelPressed() {
		// The warning naming the SDK and project is shown only after the dialog itself has closed.
		super.cancelPressed();

		MessageDialog.openWarning(getShell(), "Warning",
				NLS.bind(Messages.ConflictingSdkProjectFilesDialog_on_cancel_warning_text,
						SdkManagementUtils.getSdkBriefInfo(sdkDescriptor, false), project.getName()));
	}

	protected void createButtonsForButtonBar(Composite parent) {
		// Replaces the default buttons so that OK is labelled Proceed and is the default button.
		createButton(parent, IDialogConstants.OK_ID, IDialogConstants.PROCEED_LABEL, true);
		createButton(parent, IDialogConstants.CANCEL_ID, IDialogConstants.CANCEL_LABEL, false);
	}

	/**
	 * For each conflicting SDK resource, resolves the project file it would land on. When the
	 * attached SDK contains the resource's SDK as a referenced module, both the module SDK and the
	 * attached SDK are passed; otherwise the attached SDK is passed alone. Resources with no
	 * target are dropped, and only pairs that areDifferent reports as differing are returned.
	 */
	public static Map<ResourceSdkDescriptor, IResource> filterSdkResourcesToProjectResources(
			SdkDescriptor sdkDescriptor, IProject project,
			Map<String, Set<ResourceSdkDescriptor>> conflictingResources) {

		Map<ResourceSdkDescriptor, IResource> sdkResToProjectRes = new HashMap<>();
		for (Entry<String, Set<ResourceSdkDescriptor>> e : conflictingResources.entrySet()) {
			for (ResourceSdkDescriptor sdkResource : e.getValue()) {
				IResource projectResource = null;
				SdkDescriptor resourceSdk = SdkDescriptors.getSdkDescriptor(e.getKey());
				String sdkId = sdkDescriptor.getId();
				if (SdkModulesHelper.isSdkContainsRefModuleSdk(sdkId, resourceSdk.getId())) {
					projectResource = SdkProjectResourcesUtils.getTargetResource(sdkResource, resourceSdk, project, sdkDescriptor);
				} else {
					projectResource = SdkProjectResourcesUtils.getTargetResource(sdkResource, sdkDescriptor, project, null);
				}
				if (projectResource != null) {
					sdkResToProjectRes.put(sdkResource, projectResource);
				}
			}
		}

		return sdkResToProjectRes.entrySet()
				.stream()
				.filter(entrySet -> areDifferent(entrySet.getValue(), entrySet.getKey()))
				.collect(Collectors.toMap(Entry::getKey, Entry::getValue));
	}

	/**
	 * Groups the map's SDK resources by their own getSdkId(); the project resources are not used.
	 * For example, resources r1 and r2 from SDK A and r3 from SDK B give {A=[r1,r2], B=[r3]}.
	 */
	private static Map<String, Set<ResourceSdkDescriptor>> fillConflictingResources(
			Map<ResourceSdkDescriptor, IResource> sdkDescriptor) {
		Map<String, Set<ResourceSdkDescriptor>> conflictingRes = new HashMap<>();
		for (Entry<ResourceSdkDescriptor, IResource> e : sdkDescriptor.entrySet()) {
			ResourceSdkDescriptor key = e.getKey();
			Set<ResourceSdkDescriptor> resourceSdkSet = conflictingRes.get(key.getSdkId());
			if (resourceSdkSet == null) {
				resourceSdkSet = new HashSet<>();
				resourceSdkSet.add(key);
				conflictingRes.put(key.getSdkId(), resourceSdkSet);
			} else {
				if (!resourceSdkSet.contains(key)) {
					resourceSdkSet.add(key);
				}
			}
		}

		return conflictingRes;
	}

	/**
	 * Counts the pair as different when the project file has no location or the comparison throws
	 * IOException. Otherwise FileUtils.contentEquals decides, so byte-identical files are not
	 * treated as conflicts.
	 */
	private static boolean areDifferent(IResource projectResource, ResourceSdkDescriptor sdkResource) {
		String sdkResourcePath = sdkResource.getPath();
		IPath projectResourcePath = projectResource.getLocation();

		if (projectResourcePath == null) {
			return true;
		}

		try {
			return !FileUtils.contentEquals(projectResourcePath.toFile(), new File(sdkResourcePath));
		} catch (IOException e) {
			return true;
		}
	}
}
