/*
 * Updates launch configuration files when a project is renamed. renameProject first rewrites the
 * *.launch files of the new project. Only if that succeeds does it rewrite launch files in every
 * other accessible workspace project that mention the old project name. For each project,
 * TextChangeFinder supplies replace edits per file, and applyChanges filters them against launch
 * attributes registered through an extension point. It then applies the remaining edits through a
 * text file buffer and commits them, after which renameFile runs for that file. Core exceptions
 * are collected into MultiStatus results instead of being thrown to the caller.
 */
package com.ralvelor.s32ds.ext.ide.ui.refactoring;

import com.ralvelor.s32ds.ext.ide.core.refactoring.IRenameParticipant;
import com.ralvelor.s32ds.ext.ide.core.searchengine.TextChangeFinder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import org.eclipse.core.filebuffers.FileBuffers;
import org.eclipse.core.filebuffers.ITextFileBuffer;
import org.eclipse.core.filebuffers.ITextFileBufferManager;
import org.eclipse.core.filebuffers.LocationKind;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IWorkspace;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtension;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.MultiStatus;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Status;
import org.eclipse.debug.core.DebugPlugin;
import org.eclipse.jface.text.IDocument;
import org.eclipse.text.edits.MultiTextEdit;
import org.eclipse.text.edits.ReplaceEdit;

public class LcResourcesRefactoring implements IRenameParticipant, IChangeValidator {
	private static final String BUNDLE_ID = "com.ralvelor.s32ds.ext.ide.ui.refactoring"; //$NON-NLS-1$

	private static final String AFFECTED_KEY_PATTERN = "key"; //$NON-NLS-1$
	/**
	 * A regular-expression template with a %s slot for the searched text; once filled with, say,
	 * blinky, it matches value="app/blinky/main", and the lazy [^"] runs keep the match inside one
	 * pair of quotes.
	 */
	private static final String AFFECTED_VALUE_PATTERN = "value=\"[^\"]*?%s[^\"]*?\""; //$NON-NLS-1$

	protected static final String LAUNCH_FILES[] = { "*.launch" }; //$NON-NLS-1$

	private static final String RENAME_ATTRIBUTES_EXTENSION_POINT =
			"com.ralvelor.s32ds.ext.ide.core.renameRefactoringLaunchAttributes"; //$NON-NLS-1$
	private static final String ATTRIBUTE_CONFIGURATION_ELEMENT = "attribute"; //$NON-NLS-1$
	private static final String LAUNCH_ATTRIBUTE_NAME_KEY = "name"; //$NON-NLS-1$
	private static final String LAUNCH_TYPE_KEY = "launchConfigurationType"; //$NON-NLS-1$

	/**
	 * Filled once by the static initializer when the class loads; each entry pairs the fixed key
	 * and value patterns with a registered attribute name and an optional launch type id.
	 */
	private static final List<AttributeLine> ATTRIBUTES_AFFECTED = new ArrayList<>();

	static {
		org.eclipse.core.runtime.IExtensionPoint renamePoint = Platform.getExtensionRegistry().getExtensionPoint(RENAME_ATTRIBUTES_EXTENSION_POINT);
		// A missing extension point leaves the list empty instead of failing class loading.
		IExtension[] renameExtensions = renamePoint == null ? new IExtension[0] : renamePoint.getExtensions();
		for (IExtension extension : renameExtensions) {
			IConfigurationElement[] configElements = extension.getConfigurationElements();
			for (IConfigurationElement configElement : configElements) {
				if (configElement.getName().equals(ATTRIBUTE_CONFIGURATION_ELEMENT)) {
					String attributeName = configElement.getAttribute(LAUNCH_ATTRIBUTE_NAME_KEY);
					String launchConfigurationTypeId = configElement.getAttribute(LAUNCH_TYPE_KEY);
					// A null launchConfigurationType makes the entry apply to every launch type,
					// as the filter in applyChanges shows.
					ATTRIBUTES_AFFECTED.add(new AttributeLine(AFFECTED_KEY_PATTERN, Arrays.asList(AFFECTED_VALUE_PATTERN), attributeName, launchConfigurationTypeId));
				}
			}
		}
	}

	@Override
	public IStatus renameProject(IProject tgtResources, IProject srcResource, String search, String replace, IProgressMonitor monitor) {
		 if (monitor == null) {
			 monitor = new NullProgressMonitor();
         }
		 IStatus operationStatus = modifyLaunchConfigurationOperation(tgtResources, LAUNCH_FILES, search, replace, monitor);
		 if (operationStatus.isOK()) {
			 // Other projects are only touched when the target's own launch files were updated
			 // without error; this pass searches for the full old project name rather than the
			 // shared name part.
			 operationStatus = modifyReferencedLaunchConfigurationOperation(tgtResources, srcResource, LAUNCH_FILES, srcResource.getName(), tgtResources.getName(), monitor);
		 }
		 return operationStatus;
	}

	/**
	 * This overload has no source project, performs no change and reports cancellation.
	 */
	public IStatus renameProject(IProject resources, String search, String replace, IProgressMonitor monitor) {
		return Status.CANCEL_STATUS;
	}

	private IStatus modifyReferencedLaunchConfigurationOperation(IProject tgtProject, IProject srcProject, String[] launchFiles, String search, String replace, IProgressMonitor monitor) {
		MultiStatus mtStatus = new MultiStatus(BUNDLE_ID, Status.OK, "", null); //$NON-NLS-1$

		IWorkspace wrk = ResourcesPlugin.getWorkspace();

		if (wrk != null) {
	         IProject[] projects = wrk.getRoot().getProjects();
	         for (IProject project : projects) {
                // The target was handled by the first pass and the source is skipped; closed or
                // missing projects are not accessible and so are not searched.
                if (!project.getName().equals(tgtProject.getName()) &&
                        !project.getName().equals(srcProject.getName()) && project.isAccessible()) {
                    mtStatus.add(modifyLaunchConfigurationOperation(project, LAUNCH_FILES, search, replace, monitor));
                }
            }
		}
		return mtStatus;
	}

	protected IStatus modifyLaunchConfigurationOperation (IResource projects, String[] filesExt, String search, String replace,
			IProgressMonitor monitor) {
		
		// Starts at OK severity; each added child raises it to the most severe child, so one
		// failed file marks the whole project result.
		MultiStatus mtStatus = new MultiStatus(BUNDLE_ID, Status.OK, "", null);//$NON-NLS-1$

		try {
			Map<IFile, List<ReplaceEdit>> mapEdit = TextChangeFinder.findInResource(projects, filesExt, search, replace, monitor);
			// Both lists are computed before any file is changed, so an error from either finder
			// leaves this project's files untouched.
			List<IFile> fileForRenameNotMatcher = TextChangeFinder.findResourceOutofMatching(projects, filesExt, search, replace, monitor);

			if (!mapEdit.isEmpty()) {
				for (Map.Entry<IFile, List<ReplaceEdit>> entry : mapEdit.entrySet()) {
					// A failure in one file is recorded and the loop moves on; renameFile is
					// skipped for that file because applyChanges throws before it runs.
					try {
						applyChanges(entry.getKey(), entry.getValue(), monitor);
						mtStatus.add(renameFile(entry.getKey(), search, replace, monitor));
					} catch (CoreException e) {
						mtStatus.add(e.getStatus());
					}
				}
			}

			// These files get only renameFile, with no content edits.
			if (!fileForRenameNotMatcher.isEmpty()) {
				for (IFile file : fileForRenameNotMatcher) {
					mtStatus.add(renameFile(file, search, replace, monitor));
				}
			}

		} catch (CoreException e) {
			mtStatus.add(e.getStatus());
		}

		return mtStatus;
	}

	public void applyChanges(IFile fCurrentFile, List<ReplaceEdit> lstChanges, IProgressMonitor monitor) throws CoreException {
		IDocument result = null;
		ITextFileBufferManager manager = FileBuffers.getTextFileBufferManager();
		try {
			IPath path = fCurrentFile.getFullPath();
			manager.connect(path, LocationKind.NORMALIZE, monitor);
			ITextFileBuffer buffer = manager.getTextFileBuffer(path, LocationKind.NORMALIZE);
			result = buffer.getDocument();
			MultiTextEdit mte = new MultiTextEdit();

			// The file's launch configuration type selects which registered attributes apply to
			// its edits.
			String type = DebugPlugin.getDefault().getLaunchManager().getLaunchConfiguration(fCurrentFile).getType().getIdentifier();

			Predicate<AttributeLine> predicate = attribute -> attribute.launchConfigurationType != null
					? attribute.launchConfigurationType.equals(type) : true;

			List<AttributeLine> actualAttributes = ATTRIBUTES_AFFECTED.stream().filter(predicate).collect(Collectors.toList());

			for (ReplaceEdit edit : lstChanges) {
				// Edits for which skipChange returns true are left out; the rest share one
				// MultiTextEdit, so all offsets refer to the unmodified document and overlapping
				// edits end in an exception.
				if (!skipChange(actualAttributes, result, edit)) {
					mte.addChild(edit);
				}
			}

			mte.apply(result);
			// Overwrite is true, so the buffer is written even if the file on disk changed
			// meanwhile.
			buffer.commit(monitor, true);

		} catch (Exception e) {
			IStatus status = new Status(IStatus.ERROR, BUNDLE_ID, e.getMessage(), e);
			throw new CoreException(status);
		} finally {
			// The buffer is released only once a document was obtained, balancing the connect
			// above.
			if(result != null) {
				manager.disconnect(fCurrentFile.getFullPath(), LocationKind.NORMALIZE, monitor);
			}
		}
		monitor.done();
	}
}
