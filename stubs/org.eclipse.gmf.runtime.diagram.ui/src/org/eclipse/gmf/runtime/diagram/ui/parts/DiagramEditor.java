// Stands in for GMF's DiagramEditor: written from the project's callers, not from GMF.
package org.eclipse.gmf.runtime.diagram.ui.parts;

import java.io.IOException;
import java.util.Collections;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.emf.common.command.BasicCommandStack;
import org.eclipse.emf.common.command.CommandStack;
import org.eclipse.emf.common.command.CommandStackListener;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.edit.domain.IEditingDomainProvider;
import org.eclipse.emf.edit.provider.ComposedAdapterFactory;
import org.eclipse.emf.edit.provider.IItemLabelProvider;
import org.eclipse.emf.edit.provider.ITreeItemContentProvider;
import org.eclipse.emf.edit.provider.ReflectiveItemProviderAdapterFactory;
import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.gmf.runtime.notation.Diagram;
import org.eclipse.jface.action.GroupMarker;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorSite;
import org.eclipse.ui.IFileEditorInput;
import org.eclipse.ui.IWorkbenchActionConstants;
import org.eclipse.ui.IWorkbenchCommandConstants;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.handlers.IHandlerService;
import org.eclipse.ui.part.EditorPart;
import org.eclipse.ui.views.properties.IPropertySheetPage;
import org.eclipse.ui.views.properties.tabbed.ITabbedPropertySheetPageContributor;
import org.eclipse.ui.views.properties.tabbed.TabbedPropertySheetPage;

/**
 * An editor of a model file: loads the file into its editing domain and shows the model's objects as a
 * tree, whose selection and context menu are the editor's. The Properties view shows the tabbed
 * property sections contributed under the editor's id. Edits are commands on the domain's stack: they
 * make the editor dirty, Undo undoes them and Save writes the file. The diagram shows the file's first
 * root object.
 */
public class DiagramEditor extends EditorPart implements IEditingDomainProvider, ITabbedPropertySheetPageContributor {

	private final TransactionalEditingDomain editingDomain = TransactionalEditingDomain.Factory.INSTANCE.createEditingDomain();
	private final ComposedAdapterFactory adapterFactory = new ComposedAdapterFactory(ComposedAdapterFactory.Descriptor.Registry.INSTANCE);
	private Resource resource;
	private TreeViewer viewer;

	private final AbstractHandler undoHandler = new AbstractHandler() {
		@Override
		public Object execute(ExecutionEvent event) {
			getCommandStack().undo();
			return null;
		}

		@Override
		public boolean isEnabled() {
			return getCommandStack().canUndo();
		}
	};

	private final CommandStackListener stackListener = event -> firePropertyChange(PROP_DIRTY);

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
		adapterFactory.addAdapterFactory(new ReflectiveItemProviderAdapterFactory());
		getCommandStack().addCommandStackListener(stackListener);
		site.getService(IHandlerService.class).activateHandler(IWorkbenchCommandConstants.EDIT_UNDO, undoHandler);
	}

	@Override
	public void createPartControl(Composite parent) {
		// This stub shows the model as a tree of its objects, unlike GMF's DiagramEditor, which
		// draws the diagram on a graphical viewer.
		viewer = new TreeViewer(parent, SWT.SINGLE | SWT.V_SCROLL | SWT.H_SCROLL);
		viewer.setContentProvider(new ITreeContentProvider() {
			@Override
			public Object[] getElements(Object input) {
				return ((Resource) input).getContents().toArray();
			}

			@Override
			public Object[] getChildren(Object element) {
				ITreeItemContentProvider provider = (ITreeItemContentProvider) adapterFactory.adapt(element, ITreeItemContentProvider.class);
				return provider != null ? provider.getChildren(element).toArray() : new Object[0];
			}

			@Override
			public Object getParent(Object element) {
				ITreeItemContentProvider provider = (ITreeItemContentProvider) adapterFactory.adapt(element, ITreeItemContentProvider.class);
				return provider != null ? provider.getParent(element) : null;
			}

			@Override
			public boolean hasChildren(Object element) {
				return getChildren(element).length > 0;
			}
		});
		viewer.setLabelProvider(new LabelProvider() {
			@Override
			public String getText(Object element) {
				IItemLabelProvider provider = (IItemLabelProvider) adapterFactory.adapt(element, IItemLabelProvider.class);
				return provider != null ? provider.getText(element) : String.valueOf(element);
			}
		});
		adapterFactory.addListener(notification -> {
			if (!viewer.getControl().isDisposed()) {
				viewer.getControl().getDisplay().asyncExec(() -> {
					if (!viewer.getControl().isDisposed()) {
						viewer.refresh();
					}
				});
			}
		});
		viewer.setInput(resource);
		viewer.expandToLevel(2);
		getSite().setSelectionProvider(viewer);
		MenuManager menu = new MenuManager();
		menu.add(new GroupMarker(IWorkbenchActionConstants.MB_ADDITIONS));
		viewer.getControl().setMenu(menu.createContextMenu(viewer.getControl()));
		getSite().registerContextMenu(menu, viewer);
	}

	@Override
	public void setFocus() {
		if (viewer != null) {
			viewer.getControl().setFocus();
		}
	}

	@Override
	public TransactionalEditingDomain getEditingDomain() {
		return editingDomain;
	}

	private CommandStack getCommandStack() {
		return editingDomain.getCommandStack();
	}

	public Diagram getDiagram() {
		return () -> resource == null || resource.getContents().isEmpty() ? null : resource.getContents().get(0);
	}

	/** The property sections shown for this editor are those contributed under its editor id. */
	@Override
	public String getContributorId() {
		return getSite().getId();
	}

	@Override
	public <T> T getAdapter(Class<T> adapter) {
		if (adapter == IPropertySheetPage.class) {
			return adapter.cast(new TabbedPropertySheetPage(this));
		}
		return super.getAdapter(adapter);
	}

	@Override
	public boolean isDirty() {
		return ((BasicCommandStack) getCommandStack()).isSaveNeeded();
	}

	@Override
	public void doSave(IProgressMonitor monitor) {
		try {
			resource.save(Collections.emptyMap());
			((BasicCommandStack) getCommandStack()).saveIsDone();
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

	@Override
	public void dispose() {
		getCommandStack().removeCommandStackListener(stackListener);
		adapterFactory.dispose();
		super.dispose();
	}
}
