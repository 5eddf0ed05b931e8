// Stands in for GMF's DiagramEditor: written from the project's callers, not from GMF.
package org.eclipse.gmf.runtime.diagram.ui.parts;

import java.io.IOException;
import java.util.Collections;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.emf.common.util.TreeIterator;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.gmf.runtime.notation.Diagram;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorSite;
import org.eclipse.ui.IFileEditorInput;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.part.EditorPart;

/**
 * An editor of a model file: loads the file into its editing domain and shows the model's objects
 * as text, one line each. The diagram shows the file's first root object.
 */
public class DiagramEditor extends EditorPart {

	private final TransactionalEditingDomain editingDomain = TransactionalEditingDomain.Factory.INSTANCE.createEditingDomain();
	private Resource resource;
	private Text text;

	@Override
	public void init(IEditorSite site, IEditorInput input) throws PartInitException {
		setSite(site);
		setInput(input);
		if (!(input instanceof IFileEditorInput)) {
			throw new PartInitException("Not a workspace file: " + input.getName()); //$NON-NLS-1$
		}
		IFile file = ((IFileEditorInput) input).getFile();
		try {
			resource = editingDomain.getResourceSet().getResource(URI.createPlatformResourceURI(file.getFullPath().toString(), true), true);
		} catch (RuntimeException e) {
			throw new PartInitException("Unable to load " + file.getFullPath() + ": " + e.getMessage(), e); //$NON-NLS-1$ //$NON-NLS-2$
		}
		setPartName(input.getName());
	}

	@Override
	public void createPartControl(Composite parent) {
		text = new Text(parent, SWT.MULTI | SWT.READ_ONLY | SWT.V_SCROLL | SWT.H_SCROLL);
		StringBuilder sb = new StringBuilder();
		for (TreeIterator<EObject> it = resource.getAllContents(); it.hasNext();) {
			sb.append(it.next()).append('\n');
		}
		text.setText(sb.toString());
	}

	@Override
	public void setFocus() {
		if (text != null) {
			text.setFocus();
		}
	}

	public TransactionalEditingDomain getEditingDomain() {
		return editingDomain;
	}

	public Diagram getDiagram() {
		return () -> resource == null || resource.getContents().isEmpty() ? null : resource.getContents().get(0);
	}

	@Override
	public boolean isDirty() {
		return resource != null && resource.isModified();
	}

	@Override
	public void doSave(IProgressMonitor monitor) {
		try {
			resource.save(Collections.emptyMap());
			firePropertyChange(PROP_DIRTY);
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
	}

	@Override
	public void doSaveAs() {
	}

	@Override
	public boolean isSaveAsAllowed() {
		return false;
	}
}
