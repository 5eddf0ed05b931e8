/*
 * Base Eclipse debug view that shows a register tree for the live GDB debug session chosen in the
 * debug context. Each context change, plus the initial one in createViewer, goes through
 * updateContext. It stores the non-terminated GdbLaunch and its memory context, refreshes values
 * when the thread id changes, and calls updateViewer. updateViewer gets a composite-model future
 * from launchToModelCache and hands the result to setInput on the UI thread, which also refreshes
 * action state. Subclasses supply the tree viewer, the device-model assembly and the supported SVD
 * source types, and view and viewer state go to a memento on deactivation.
 */
package com.ralvelor.s32ds.cdt.svd.internal.ui.view;

import com.ralvelor.s32ds.cdt.internal.svd.SvdActivator;
import com.ralvelor.s32ds.cdt.svd.internal.ui.Messages;
import com.ralvelor.s32ds.cdt.svd.internal.ui.view.action.SvdCopyAction;
import com.ralvelor.s32ds.cdt.svd.internal.ui.view.action.SvdDefaultLayoutAction;
import com.ralvelor.s32ds.cdt.svd.internal.ui.view.action.SvdFindAction;
import com.ralvelor.s32ds.cdt.svd.internal.ui.view.action.SvdShowStructureAction;
import com.ralvelor.s32ds.cdt.svd.internal.ui.view.action.SvdVisible;
import com.ralvelor.s32ds.cdt.svd.internal.ui.view.memento.SvdPeripheralRegistersViewBaseMemento;
import com.ralvelor.s32ds.cdt.svd.model.SvdCompositeModel;
import com.ralvelor.s32ds.cdt.svd.model.SvdDeviceModel;
import com.ralvelor.s32ds.cdt.svd.parser.cache.SvdLaunchCache;
import com.ralvelor.s32ds.cdt.svd.parser.cache.SvdLaunchToModelsCache;
import com.ralvelor.s32ds.cle.ide.debugger.svd.SvdSourceType;
import com.ralvelor.s32ds.ext.cdt.internal.dsf.CdtDsfActivator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;

import org.eclipse.cdt.dsf.concurrent.DataRequestMonitor;
import org.eclipse.cdt.dsf.concurrent.ImmediateDataRequestMonitor;
import org.eclipse.cdt.dsf.concurrent.Query;
import org.eclipse.cdt.dsf.datamodel.DMContexts;
import org.eclipse.cdt.dsf.datamodel.IDMContext;
import org.eclipse.cdt.dsf.debug.service.IMemory;
import org.eclipse.cdt.dsf.debug.service.IProcesses;
import org.eclipse.cdt.dsf.gdb.launching.GdbLaunch;
import org.eclipse.cdt.dsf.service.DsfServicesTracker;
import org.eclipse.cdt.dsf.service.DsfSession;
import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.debug.core.ILaunch;
import org.eclipse.debug.ui.AbstractDebugView;
import org.eclipse.debug.ui.DebugUITools;
import org.eclipse.debug.ui.contexts.DebugContextEvent;
import org.eclipse.debug.ui.contexts.IDebugContextListener;
import org.eclipse.jface.action.ActionContributionItem;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.action.IContributionItem;
import org.eclipse.jface.action.IContributionManager;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.action.Separator;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.texteditor.IUpdate;

public abstract class SvdRegistersViewBase extends AbstractDebugView implements IDebugContextListener {

  private static final String DEFAULT_LAYOUT_ACTION = "DEFAULT_LAYOUT_ACTION"; //$NON-NLS-1$
  private static final String SHOW_STRUCTURE_ACTION = "SHOW_STRUCTURE_ACTION"; //$NON-NLS-1$
  private static final String EMPTY_STRING = ""; //$NON-NLS-1$

  /**
   * Stays null until createViewer runs, which is why partDeactivated and the model callback in
   * updateViewer check it.
   */
  private SvdTreeViewerBase treeViewer;
  /**
   * Written together with currentIdmContext inside synchronized(this) in updateContext, and null
   * when the context has no live GDB launch.
   */
  private GdbLaunch currentLaunch;
  /**
   * Nearest IMemoryDMContext of the selected context, or null when there is none; updateViewer
   * clears the input if either field is null.
   */
  private IDMContext currentIdmContext;
  /**
   * Starts empty, so the first non-empty thread id reported for a context triggers a value
   * refresh.
   */
  private String lastThreadId = EMPTY_STRING;
  /**
   * Mirrors every action registered through setAction so getActionsMap can expose them.
   */
  private final Map<String, IAction> actionsMap = new HashMap<>();

  public SvdTreeViewerBase getTreeViewer() {
    return treeViewer;
  }

  /**
   * Both listeners only call updateObjects so action enablement follows selection and structure
   * changes, and they are kept as fields so dispose removes the same instances.
   */
  private final ISelectionChangedListener selectionChangedListener = e -> updateObjects();
  private final SvdTreeViewerStructureChangedListener structureChangedListener = e -> updateObjects();
  /**
   * updateViewer asks this cache through computeIfAbsent, using createCompositeModelFuture as the
   * factory for a launch.
   */
  protected SvdLaunchCache<GdbLaunch, CompletableFuture<SvdCompositeModel<?>>> launchToModelCache = //
      new SvdLaunchCache<>(l -> createCompositeModelFuture(l));

  /**
   * Getter for the current launch.
   *
   * @return current launch
   */
  protected GdbLaunch getCurrentLaunch() {
    return currentLaunch;
  }

  @Override
  public void partDeactivated(final IWorkbenchPart part) {
    // Runs for deactivation of any part; only a part with this view's site id saves state.
    if (!part.getSite().getId().equals(getSite().getId())) {
      return;
    }
    // The tree viewer's memento is written before the view's own.
    if (treeViewer != null) {
      treeViewer.saveToMemento();
    }
    saveToMemento();
    super.partDeactivated(part);
  }

  @Override
  public void createPartControl(final Composite parent) {
    super.createPartControl(parent);

    // Restore the view state once the controls exist
    restoreFromMemento();
  }

  /**
   * Restores the view state from the memento.
   */
  private void restoreFromMemento() {
    final String id = getSite().getId();
    new SvdPeripheralRegistersViewBaseMemento(id).restoreFromMemento(this);
  }

  private void saveToMemento() {
    final String id = getSite().getId();
    new SvdPeripheralRegistersViewBaseMemento(id).saveToMemento(this);
  }

  // debug context listener methods
  @Override
  public void debugContextChanged(final DebugContextEvent event) {
    // getAdaptable yields null for a non-structured or empty selection, and updateContext then
    // ignores the event, so the previous launch stays shown.
    final IAdaptable adaptable = getAdaptable(event.getContext());
    updateContext(adaptable);
  }

  public void updateContext(final IAdaptable adaptable) {
    if (adaptable == null) {
      return;
    }

    // Either may be null: the launch when it is not a GdbLaunch or is terminated, the context when
    // no memory context ancestor exists.
    GdbLaunch launch = getLaunchFromContext(adaptable);
    IDMContext idmContext = getIdmContext(adaptable);

    synchronized (this) {
      // The pair is replaced when the launch is a different instance or the memory context
      // differs. Otherwise the previously stored pair is kept.
      if (currentLaunch != launch || !Objects.equals(currentIdmContext, idmContext)) {
        currentLaunch = launch;
        currentIdmContext = idmContext;
      }
    }

    // Queried even when the launch pair did not change, so switching to another thread of the same
    // launch still refreshes the values; an empty id (no thread, no service, failed query) leaves
    // lastThreadId untouched.
    String currentThreadId = getThreadId(adaptable, launch);
    if (currentThreadId != null && !currentThreadId.isEmpty()
        && !currentThreadId.equals(lastThreadId)) {
      lastThreadId = currentThreadId;
      SvdTreeViewerInputs.updateValues(getTreeViewer());
    }

    // Called for every non-null context, even when the launch pair was kept.
    updateViewer();
  }

  /**
   * Blocks the caller until the session's executor answers a DSF Query for the thread's execution
   * data, and returns the empty string when there is no context, launch, thread context or
   * service, or the query fails.
   */
  private String getThreadId(final IAdaptable adaptable, GdbLaunch launch) {
    IDMContext idmContext = adaptable.getAdapter(IDMContext.class);
    // A context whose launch has ended (or is no GDB launch) has no session to ask.
    if (idmContext == null || launch == null) {
      return EMPTY_STRING;
    }

    IProcesses.IThreadDMContext threadDmContext =
        DMContexts.getAncestorOfType(idmContext, IProcesses.IThreadDMContext.class);
    if (threadDmContext == null) {
      return EMPTY_STRING;
    }

    // The tracker is disposed on each exit: explicitly when the service is missing, and in the
    // finally block after the query.
    DsfServicesTracker tracker =
        new DsfServicesTracker(CdtDsfActivator.getInstance().getBundleContext(),
            launch.getSession().getId());
    IProcesses procService = tracker.getService(IProcesses.class);
    if (procService == null) {
      tracker.dispose();
      return EMPTY_STRING;
    }
    // execute runs on the session executor; handleSuccess forwards the thread id, and a failure
    // passed to the parent monitor surfaces from query.get as an ExecutionException.
    Query<String> query = new Query<String>() {

      @Override
      protected void execute(final DataRequestMonitor<String> rm) {
        procService.getExecutionData(threadDmContext,
            new ImmediateDataRequestMonitor<IProcesses.IThreadDMData>(rm) {
              @Override
              protected void handleSuccess() {
                rm.setData(getData().getId());
                rm.done();
              }
            });
      }
    };
    try {
      launch.getSession().getExecutor().execute(query);
      // Waits here for the executor to complete the query.
      return query.get();
    } catch (InterruptedException | ExecutionException e) {
      e.printStackTrace();
      SvdActivator.getInstance().logError(Messages.SvdRegistersViewBase_thread_error, e);
    } finally {
      tracker.dispose();
    }
    return EMPTY_STRING;
  }

  private static IDMContext getIdmContext(final IAdaptable adaptable) {
    IDMContext idmContext = adaptable.getAdapter(IDMContext.class);
    if (idmContext == null) {
      return null;
    }
    // getAncestorOfType also checks the context itself, so a memory context is returned as is.
    return DMContexts.getAncestorOfType(idmContext, IMemory.IMemoryDMContext.class);
  }

  private static GdbLaunch getLaunchFromContext(final IAdaptable adaptable) {
    ILaunch launch = adaptable.getAdapter(ILaunch.class);
    if (!(launch instanceof GdbLaunch)) {
      return null;
    }
    // A terminated launch is treated like no launch, which makes updateViewer clear the view.
    if (launch.isTerminated()) {
      return null;
    }
    return (GdbLaunch) launch;
  }

  public static IAdaptable getAdaptable(final ISelection context) {
    if (!(context instanceof IStructuredSelection)) {
      return null;
    }

    IStructuredSelection selection = (IStructuredSelection) context;

    if (context.isEmpty()) {
      return null;
    }

    // Only the first element of a multi-element selection is used.
    Object elem = selection.getFirstElement();
    if (!(elem instanceof IAdaptable)) {
      return null;
    }
    return (IAdaptable) elem;
  }

  private void updateViewer() {
    // Local copies pin the pair read now, so the asynchronous callback builds its input from it
    // even if a later context change replaces the fields.
    final GdbLaunch localLaunch = currentLaunch;
    final IDMContext idmContext = currentIdmContext;

    if (localLaunch == null || idmContext == null) {
      setInput(null);
    } else {

      // A failed model future is logged and mapped to null, so the callback clears the input
      // instead of leaving it stale; exceptionally returns a new future and leaves the cached one
      // as it is.
      launchToModelCache.computeIfAbsent(localLaunch)//
          .exceptionally(e -> {
            SvdActivator.getInstance().logError("updateViewer error", e); //$NON-NLS-1$
            return null;
          })//
          .thenAccept(m -> {
            // A model that completes before the viewer exists is dropped; the later createViewer
            // call re-enters updateContext.
            if (treeViewer != null) {
              if (m != null) {
                setInput(new SvdTreeViewerInput(m, localLaunch, idmContext));
              } else {
                setInput(null);
              }
            }
          });
    }
  }

  protected CompletableFuture<SvdCompositeModel<?>> createCompositeModelFuture(
      final GdbLaunch launch) {
    // Completed from the device-model callback, with null when the model futures failed, so
    // callers only ever see it complete normally.
    CompletableFuture<SvdCompositeModel<?>> future = new CompletableFuture<>();

    SvdLaunchToModelsCache.getInstance()//
        .getModelFutures(launch, getSuportedSvdSourceTypes())//
        .exceptionally(e -> {
          SvdActivator.getInstance().logError("createCompositeModelFuture error", e); //$NON-NLS-1$
          return null;
        })//
        .thenAccept(models -> {
          if (models != null) {
            // createModel runs on whichever thread completes the device-model futures, not
            // necessarily the UI thread.
            future.complete(createModel(launch.getSession(), models));
          } else {
            future.complete(null);
          }
        });

    return future;
  }

  /**
   * Subclasses combine the loaded device models into the composite shown for the session.
   */
  protected abstract SvdCompositeModel<?> createModel(DsfSession session,
      Collection<SvdDeviceModel> models);

  /**
   * Selects which kinds of SVD sources SvdLaunchToModelsCache loads for a launch.
   */
  protected abstract EnumSet<SvdSourceType> getSuportedSvdSourceTypes();

  protected void setInput(final SvdTreeViewerInput input) {
    // Posted to the UI thread because model futures complete on other threads; the disposed check
    // covers a view closed before the model arrived.
    Display.getDefault().asyncExec(() -> {
      if (!treeViewer.getTree().isDisposed()) {
        treeViewer.setInput(input);

        // Update the state of all actions
        updateObjects();
      }
    });
  }

  @Override
  protected Viewer createViewer(final Composite parent) {
    // The listener is registered before the viewer exists; updateContext then applies the current
    // context immediately so the view is filled without waiting for a change event.
    DebugUITools.addPartDebugContextListener(getSite(), this);

    treeViewer = createSvdViewer(parent);
    getSite().setSelectionProvider(treeViewer);
    treeViewer.addSelectionChangedListener(selectionChangedListener);
    treeViewer.addStructureChangedListener(structureChangedListener);
    updateContext(DebugUITools.getDebugContext());

    return treeViewer;
  }

  protected abstract SvdTreeViewerBase createSvdViewer(Composite parent);

  @Override
  public void dispose() {
    // Removes exactly the listeners added in createViewer.
    DebugUITools.removePartDebugContextListener(getSite(), this);
    actionsMap.clear();
    treeViewer.removeSelectionChangedListener(selectionChangedListener);
    treeViewer.removeStructureChangedListener(structureChangedListener);
    super.dispose();
  }

  @Override
  protected String getHelpContextId() {
    return null;
  }

  @Override
  public void setAction(final String actionID, final IAction action) {
    // The superclass registers the action, and actionsMap is kept in step, with null meaning
    // removal.
    super.setAction(actionID, action);

    if (action == null) {
      actionsMap.remove(actionID);
    } else {
      actionsMap.put(actionID, action);
    }
  }

  public Map<String, IAction> getActionsMap() {
    // A read-only view over the live map, so later setAction calls show through it.
    return Collections.unmodifiableMap(actionsMap);
  }

  @Override
  protected void initializeToolBar() {
    // Toolbar and menu are filled and refreshed first, and the checkbox initialisation is deferred
    // with asyncExec so it sees the contributed items.
    final IToolBarManager toolBarManager = getViewSite().getActionBars().getToolBarManager();
    configureToolBar(toolBarManager);
    getViewSite().getActionBars().updateActionBars();

    final IMenuManager menuManager = getViewSite().getActionBars().getMenuManager();
    configureToolBarMenu(menuManager);
    menuManager.update(true);

    asyncExec(() -> {
      // Init the actions that must be initially executed.
      initActionsState(toolBarManager);
      // Init the actions from menu that must be initially executed.
      initActionsState(menuManager);
    });
  }

  @Override
  protected void createActions() {
    // Relies on treeViewer already being set by createViewer, since each action is bound to it.
    setAction(FIND_ACTION, new SvdFindAction(treeViewer));
    setAction(COPY_ACTION, new SvdCopyAction(treeViewer));
    setAction(DEFAULT_LAYOUT_ACTION, new SvdDefaultLayoutAction(treeViewer));
    setAction(SHOW_STRUCTURE_ACTION, new SvdShowStructureAction(treeViewer));
  }

  /**
   * IUpdate actions are refreshed before being added, SvdVisible actions appear only when visible,
   * and any entry that is neither an action nor a contribution item throws IllegalStateException.
   */
  protected final void fillContextMenu(final IMenuManager menu) {
    final List<Object> actionsOrContributions = getActionsOrContributions();

    for (final Object object : actionsOrContributions) {
      if (object instanceof IAction) {
        final IAction action = (IAction) object;
        if (action instanceof IUpdate) {
          ((IUpdate) action).update();
        }
        if (action instanceof SvdVisible) {
          if (((SvdVisible) action).isVisible()) {
            menu.add(action);
          }
        } else {
          menu.add(action);
        }
      } else if (object instanceof IContributionItem) {
        menu.add((IContributionItem) object);
      } else {
        throw new IllegalStateException(
            "Invalid type of object: " + object.getClass().getCanonicalName()); //$NON-NLS-1$
      }
    }
  }

  /**
   * Subclasses can override to extend the list; the base returns the find and copy actions in that
   * order.
   */
  protected List<Object> getActionsOrContributions() {
    final List<Object> actionsOrContributions = new ArrayList<>();
    actionsOrContributions.add(getAction(FIND_ACTION));
    actionsOrContributions.add(getAction(COPY_ACTION));
    return actionsOrContributions;
  }

  protected void configureToolBar(final IToolBarManager toolBarManager) {
    toolBarManager.add(getAction(SHOW_STRUCTURE_ACTION));
  }

  protected void configureToolBarMenu(final IMenuManager menuManager) {
    menuManager.add(getAction(DEFAULT_LAYOUT_ACTION));
    menuManager.add(new Separator());
  }

  /**
   * Skips entirely when the view is not available; otherwise each checkbox action gets its initial
   * checked state from initActionState and is run once so that state takes effect.
   */
  private void initActionsState(final IContributionManager contributionManager) {
    if (!isAvailable()) {
      return;
    }

    final IContributionItem[] items = contributionManager.getItems();
    if (items != null) {
      for (int i = 0; i < items.length; i++) {
        if (items[i] instanceof ActionContributionItem) {
          final IAction action = ((ActionContributionItem) items[i]).getAction();
          if (action.getStyle() == IAction.AS_CHECK_BOX) {
            initActionState(action);
            action.run();
          }
        }
      }
    }

    // Update the state of all actions
    updateObjects();
  }
}
