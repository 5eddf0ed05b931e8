/*
 * Shows, in a bold font, the project of the editor the user is working in, for viewers that apply
 * lightweight decorators. The class registers as a listener on the workbench and on the part
 * service of every window. Each part activation derives a project from the active editor, stores
 * it in the active field and fires a label-change event, so that viewers call decorate again.
 * decorate compares each element's project with that field by name. The bold font is created in
 * the constructor and released in dispose, which also unregisters the listeners.
 */
package com.ralvelor.s32ds.ext.ide.ui.internal.viewers;

import com.ralvelor.s32ds.ext.ide.internal.ui.UiActivator;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.Adapters;
import org.eclipse.jface.resource.FontDescriptor;
import org.eclipse.jface.viewers.IDecoration;
import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.jface.viewers.ILightweightLabelDecorator;
import org.eclipse.jface.viewers.LabelProviderChangedEvent;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IPartListener;
import org.eclipse.ui.IPartService;
import org.eclipse.ui.IWindowListener;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.ide.ResourceUtil;
import org.eclipse.ui.part.ViewPart;

public class ActiveProjectDecorator implements ILightweightLabelDecorator, IWindowListener, IPartListener {

    /**
     * Bold variant of the system font, created once and owned by this decorator; dispose releases
     * it, so it must not be handed out afterwards.
     */
    private final Font activeFont;
    private final Set<ILabelProviderListener> listeners;

    /**
     * Project of the last activated editor, or null when the active part yields no resource; read
     * by decorate through the name comparison.
     */
    private IProject active;

    public ActiveProjectDecorator() {
        // The anonymous AtomicReference only carries the font out of the Runnable: syncExec runs
        // it on the SWT UI thread, which system-font and font creation require, and blocks until
        // it ends, so get() sees the value.
        activeFont = new AtomicReference<Font>() {{
            Display.getDefault().syncExec(new Runnable() {
                @Override
                public void run() {
                    set(FontDescriptor.createFrom(Display.getDefault().getSystemFont()).setStyle(SWT.BOLD)
                            .createFont(Display.getDefault()));
                }
            });
        }}.get();
        listeners = new HashSet<>();
        active = null;

        PlatformUI.getWorkbench().addWindowListener(this);
        // Windows already open before this decorator existed raise no windowOpened event, so each
        // one is hooked here and its current active part is evaluated at once.
        for (IWorkbenchWindow window : PlatformUI.getWorkbench().getWorkbenchWindows()) {
            IPartService partSvc = window.getPartService();
            partSvc.addPartListener(this);
            partActivated(partSvc.getActivePart());
        }
    }

    public IProject getActive() {
        return this.active;
    }

    private void setActive(IProject project) {
        active = project;
        // re-decorate elements
        fireLabelProviderChanged(new LabelProviderChangedEvent(this));
    }

    // IWindowListener

    @Override
    public void windowActivated(IWorkbenchWindow window) {
        windowOpened(window);
    }

    @Override
    public void windowOpened(IWorkbenchWindow window) {
        window.getPartService().addPartListener(this);
        partActivated(window.getPartService().getActivePart());
    }

    @Override
    public void windowDeactivated(IWorkbenchWindow window) {
        // A deactivated window stops reporting part changes until windowActivated hooks it again
        // through windowOpened.
        windowClosed(window);
    }

    @Override
    public void windowClosed(IWorkbenchWindow window) {
        window.getPartService().removePartListener(this);
    }

    // IPartListener

    @Override
    public void partActivated(IWorkbenchPart part) {
        IResource resource = null;

        try {
            if (part instanceof IEditorPart) {
                IEditorInput editorInput = ((IEditorPart) part).getEditorInput();
                resource = ResourceUtil.getResource(editorInput);
            } else if (part instanceof ViewPart) {
                // For a view, the project comes from the active editor of the view's window, so
                // activating a view keeps the editor's project bold; with no open editor the
                // resource stays null.
                IEditorPart editorPart = ((ViewPart) part).getViewSite().getWorkbenchWindow().getActivePage()
                        .getActiveEditor();

                if (editorPart != null) {
                    IEditorInput editorInput = editorPart.getEditorInput();
                    resource = ResourceUtil.getResource(editorInput);
                }
            }
        } catch (Exception ex) {
            // Any exception leaves resource null, so the highlight is cleared and the change event
            // is still fired.
            UiActivator.getInstance().logError("Unexpected error", ex);
        }

        // Runs on every activation, even when the project is unchanged; a null part or a part that
        // is neither an editor nor a view clears the highlight.
        setActive(resource != null ? resource.getProject() : null);
    }

    @Override
    public void partBroughtToTop(IWorkbenchPart part) {
        // nop
    }

    @Override
    public void partClosed(IWorkbenchPart part) {
        // nop
    }

    @Override
    public void partDeactivated(IWorkbenchPart part) {
        // nop
    }

    @Override
    public void partOpened(IWorkbenchPart part) {
        // nop
    }

    // IBaseLabelProvider

    @Override
    public void addListener(ILabelProviderListener listener) {
        listeners.add(listener);
    }

    @Override
    public void dispose() {
        PlatformUI.getWorkbench().removeWindowListener(this);
        for (IWorkbenchWindow window : PlatformUI.getWorkbench().getWorkbenchWindows()) {
            window.getPartService().removePartListener(this);
        }
        activeFont.dispose();
    }

    @Override
    public boolean isLabelProperty(Object element, String property) {
        // Property changes never trigger relabeling; decoration updates arrive only through the
        // event fired by setActive.
        return false; // has no use
    }

    @Override
    public void removeListener(ILabelProviderListener listener) {
        listeners.remove(listener);
    }

    // ILightweightLabelDecorator

    @Override
    public void decorate(Object element, IDecoration decoration) {
        // Elements that do not adapt to IProject, such as plain files, are left undecorated.
        IProject iProject = Adapters.adapt(element, IProject.class);
        if (iProject == null) {
            return;
        }
        if(areProjectsHaveEqualNames(iProject)){
            decoration.setFont(activeFont);
        }
    }

    private void fireLabelProviderChanged(LabelProviderChangedEvent event) {
        // The event carries no element, which JFace treats as a change that affects every label.
        for (ILabelProviderListener listener : listeners) {
            listener.labelProviderChanged(event);
        }
    }

    private boolean areProjectsHaveEqualNames(IProject iProject) {
        // Matching is by name only; a null active project, or an empty name on either side, never
        // matches.
        if (active != null && !iProject.getName().isEmpty() && !active.getName().isEmpty() && iProject.getName()
                .equals(active.getName())) {
            return true;
        }
        return false;
    }
}
