// Stands in for CDT's project description manager: written from the project's callers, not from
// CDT.
package org.eclipse.cdt.internal.core.settings.model;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.eclipse.cdt.core.CCorePlugin;
import org.eclipse.cdt.core.settings.model.ICProjectDescription;
import org.eclipse.cdt.core.settings.model.ICProjectDescriptionManager;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.WorkspaceJob;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.w3c.dom.Document;
import org.w3c.dom.Node;

/**
 * Keeps one live description per project, read from and written to the project's .cproject
 * file. Read and write access give the same description; changes reach the file when the
 * description is set (or the build info saved).
 */
public final class CProjectDescriptionManager implements ICProjectDescriptionManager {
	public static final String CPROJECT_FILE = ".cproject"; //$NON-NLS-1$
	private static final CProjectDescriptionManager INSTANCE = new CProjectDescriptionManager();

	private final Map<IProject, CProjectDescription> descriptions = new HashMap<>();
	private final Map<IProject, Long> stamps = new HashMap<>();

	public static CProjectDescriptionManager getInstance() {
		return INSTANCE;
	}

	@Override
	public ICProjectDescription getProjectDescription(IProject project) {
		return getProjectDescription(project, true);
	}

	@Override
	public synchronized ICProjectDescription getProjectDescription(IProject project, boolean write) {
		if (project == null || !project.isAccessible())
			return null;
		File file = file(project);
		if (file == null || !file.isFile()) {
			descriptions.remove(project);
			return null;
		}
		CProjectDescription des = descriptions.get(project);
		Long stamp = stamps.get(project);
		if (des == null || stamp == null || stamp != file.lastModified()) {
			try {
				DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
				// built whole now: a deferred DOM expands a node on its first read, which threads sharing
				// this description must not do at once (one of them reads no name or attributes)
				factory.setFeature("http://apache.org/xml/features/dom/defer-node-expansion", false); //$NON-NLS-1$
				Document doc = factory.newDocumentBuilder().parse(file);
				dropLayout(doc.getDocumentElement());
				des = new CProjectDescription(project, doc);
				descriptions.put(project, des);
				stamps.put(project, file.lastModified());
			} catch (Exception e) {
				CCorePlugin.log(e);
				return null;
			}
		}
		return des;
	}

	@Override
	public synchronized ICProjectDescription createProjectDescription(IProject project, boolean loadIfExists)
			throws CoreException {
		if (loadIfExists) {
			ICProjectDescription des = getProjectDescription(project, true);
			if (des != null)
				return des;
		}
		try {
			Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
			doc.appendChild(doc.createElement(CProjectDescription.ROOT));
			return new CProjectDescription(project, doc);
		} catch (Exception e) {
			throw new CoreException(Status.error(e.getMessage(), e));
		}
	}

	@Override
	public void setProjectDescription(IProject project, ICProjectDescription description)
			throws CoreException {
		write(project, (CProjectDescription) description);
		// outside the lock: the refresh waits for workspace jobs that may read descriptions
		refresh(project.getFile(CPROJECT_FILE));
	}

	private synchronized void write(IProject project, CProjectDescription des) throws CoreException {
		des.prepareForSave();
		File file = file(project);
		if (file == null)
			throw new CoreException(Status.error("Project " + project.getName() + " has no location")); //$NON-NLS-1$ //$NON-NLS-2$
		try (OutputStream out = new FileOutputStream(file)) {
			Transformer t = TransformerFactory.newInstance().newTransformer();
			t.setOutputProperty(OutputKeys.INDENT, "yes"); //$NON-NLS-1$
			t.transform(new DOMSource(des.getDocument()), new StreamResult(out));
		} catch (IOException | javax.xml.transform.TransformerException e) {
			throw new CoreException(Status.error("Cannot write " + file, e)); //$NON-NLS-1$
		}
		descriptions.put(project, des);
		stamps.put(project, file.lastModified());
	}

	/** Brings the workspace tree in line with the written file, now or, if locked, in a job. */
	private static void refresh(IFile file) {
		try {
			file.refreshLocal(IResource.DEPTH_ZERO, null);
		} catch (CoreException | IllegalArgumentException | IllegalStateException e) {
			WorkspaceJob job = new WorkspaceJob("Refresh " + file.getFullPath()) { //$NON-NLS-1$
				@Override
				public IStatus runInWorkspace(IProgressMonitor monitor) throws CoreException {
					file.refreshLocal(IResource.DEPTH_ZERO, monitor);
					return Status.OK_STATUS;
				}
			};
			job.setRule(file.getProject());
			job.setSystem(true);
			job.schedule();
		}
	}

	/** Removes the whitespace-only text between elements, so re-indenting on save adds none. */
	private static void dropLayout(Node node) {
		for (Node child = node.getFirstChild(); child != null;) {
			Node next = child.getNextSibling();
			if (child.getNodeType() == Node.TEXT_NODE && child.getNodeValue().isBlank()
					&& (child.getPreviousSibling() != null || next != null))
				node.removeChild(child);
			else if (child.getNodeType() == Node.ELEMENT_NODE)
				dropLayout(child);
			child = next;
		}
	}

	private static File file(IProject project) {
		IPath location = project.getLocation();
		return location == null ? null : location.append(CPROJECT_FILE).toFile();
	}
}
