// Stands in for CDT's C project model element: written from the project's callers, not from CDT.
package org.eclipse.cdt.internal.core.model;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.eclipse.cdt.core.model.CModelException;
import org.eclipse.cdt.core.model.IBinary;
import org.eclipse.cdt.core.model.IBinaryContainer;
import org.eclipse.cdt.core.model.ICProject;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.CoreException;

/** A C project; its binaries are the ELF files found in it. */
public class CProject implements ICProject {
	private final IProject project;

	public CProject(IProject project) {
		this.project = project;
	}

	@Override
	public IProject getProject() {
		return project;
	}

	@Override
	public IBinaryContainer getBinaryContainer() {
		return () -> {
			List<IBinary> binaries = new ArrayList<>();
			try {
				project.accept(resource -> {
					if (resource.getType() == IResource.FILE && isElf((IFile) resource))
						binaries.add(new Binary((IFile) resource));
					return !resource.getName().startsWith("."); //$NON-NLS-1$
				});
			} catch (CoreException e) {
				throw new CModelException(e.getStatus());
			}
			return binaries.toArray(new IBinary[0]);
		};
	}

	private static boolean isElf(IFile file) {
		if (file.getLocation() == null)
			return false;
		try (InputStream in = java.nio.file.Files.newInputStream(file.getLocation().toPath())) {
			return Arrays.equals(in.readNBytes(4), new byte[] { 0x7f, 'E', 'L', 'F' });
		} catch (IOException e) {
			return false;
		}
	}

	@Override
	public boolean equals(Object obj) {
		return obj instanceof CProject other && other.project.equals(project);
	}

	@Override
	public int hashCode() {
		return project.hashCode();
	}
}
