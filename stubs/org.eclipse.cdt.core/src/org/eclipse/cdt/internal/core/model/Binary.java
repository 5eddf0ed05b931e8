// Stands in for CDT's Binary model element: written from the project's callers, not from CDT.
package org.eclipse.cdt.internal.core.model;

import org.eclipse.cdt.core.model.IBinary;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.PlatformObject;

/** An ELF file of a C project. */
public class Binary extends PlatformObject implements IBinary {
	private final IFile file;

	public Binary(IFile file) {
		this.file = file;
	}

	@Override
	public IResource getResource() {
		return file;
	}

	@Override
	public <T> T getAdapter(Class<T> adapter) {
		if (adapter.isInstance(file))
			return adapter.cast(file);
		return super.getAdapter(adapter);
	}

	@Override
	public String toString() {
		return file.getName();
	}
}
