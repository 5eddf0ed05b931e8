/*
 * Shows the watched registers for the current debug launch and keeps the tree in step with three
 * event sources: watch model changes from SvdUiWatchModelCacheManager, DSF session cache events,
 * and debug events. Each event that concerns this view's session or model becomes a tree update
 * posted to the UI thread with asyncExec. Removal takes two events: before-remove stores the
 * element to select next in toSelect, and remove drops the registers from the input and selects
 * it. Before the base class builds the model for a launch, the launch configuration can ask for
 * the stored watch state to be cleared, optionally after asking the user. Listeners added in the
 * constructor and createViewer are removed in dispose.
 */
package com.ralvelor.s32ds.cdt.svd.internal.ui.view.watch;

import com.ralvelor.s32ds.cdt.svd.dsf.SvdDsfSessionCacheListener;
import com.ralvelor.s32ds.cdt.svd.dsf.SvdDsfSessionCacheManager;
import com.ralvelor.s32ds.cdt.svd.dsf.SvdDsfSessionListenerCache;
import com.ralvelor.s32ds.cdt.svd.internal.ui.Messages;
import com.ralvelor.s32ds.cdt.svd.internal.ui.view.SvdRegistersViewBase;
import com.ralvelor.s32ds.cdt.svd.internal.ui.view.SvdTreeViewer;
import com.ralvelor.s32ds.cdt.svd.internal.ui.view.SvdTreeViewerInput;
import com.ralvelor.s32ds.cdt.svd.internal.ui.view.SvdTreeViewerInputs;
import com.ralvelor.s32ds.cdt.svd.internal.ui.view.action.SvdContextReadOnDemandAction;
import com.ralvelor.s32ds.cdt.svd.internal.ui.view.action.SvdContextSetReadAlwaysAction;
import com.ralvelor.s32ds.cdt.svd.internal.ui.view.action.SvdContextSetReadOnDemandAction;
import com.ralvelor.s32ds.cdt.svd.internal.ui.view.action.SvdRegistersExportAction;
import com.ralvelor.s32ds.cdt.svd.internal.ui.view.action.SvdRegistersImportAction;
import com.ralvelor.s32ds.cdt.svd.internal.ui.view.action.SvdRemoveAction;
import com.ralvelor.s32ds.cdt.svd.internal.ui.view.action.SvdShowFullPathAction;
import com.ralvelor.s32ds.cdt.svd.model.SvdChildElement;
import com.ralvelor.s32ds.cdt.svd.model.SvdCompositeModel;
import com.ralvelor.s32ds.cdt.svd.model.SvdDeviceModel;
import com.ralvelor.s32ds.cdt.svd.model.SvdRegister;
import com.ralvelor.s32ds.cdt.svd.model.watch.SvdCompositeWatchModel;
import com.ralvelor.s32ds.cdt.svd.model.watch.SvdWatchModel;
import com.ralvelor.s32ds.cdt.svd.model.watch.SvdWatchModelChangeEvent;
import com.ralvelor.s32ds.cdt.svd.model.watch.SvdWatchModelChangeListener;
import com.ralvelor.s32ds.cdt.svd.utils.SvdTrace;
import com.ralvelor.s32ds.cle.ide.debugger.svd.SvdSourceType;
import com.ralvelor.s32ds.cle.ide.debugger.svd.launch.SvdLaunchConfigurations;
import com.ralvelor.s32ds.ext.cdt.dsf.DsfSessionInactiveException;

import java.util.Collection;
import java.util.EnumSet;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.concurrent.CompletableFuture;
import java.util.stream.Collectors;

import org.eclipse.cdt.dsf.gdb.launching.GdbLaunch;
import org.eclipse.cdt.dsf.service.DsfSession;
import org.eclipse.debug.core.DebugEvent;
import org.eclipse.debug.core.DebugPlugin;
import org.eclipse.debug.core.IDebugEventSetListener;
import org.eclipse.debug.core.ILaunchConfiguration;
import org.eclipse.debug.core.model.RuntimeProcess;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.action.Separator;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.TreeItem;
import org.eclipse.ui.IActionBars;
import org.eclipse.ui.actions.ActionFactory;

/**
 * Peripheral Registers Watch View.
 *
 */
public class SvdPeripheralRegistersWatchView extends SvdRegistersViewBase implements IDebugEventSetListener {
	// @formatter:off
	/**
	 * View id
	 */
	public static final String ID = "com.ralvelor.s32ds.cdt.svd.ui.SvdPeripheralRegistersWatchView";
	//------------------------------------------------------------------------------------------------------------
	/**
	 * Remove action, short cut, command
	 */
	public final static String REMOVE_ACTION = ActionFactory.DELETE.getId();
	/**
	 * Show full path action
	 */
	public static final String SHOW_FULL_PATH_ACTION = "SHOW_FULL_PATH_ACTION";
	/**
	 * Import action
	 */
	public static final String IMPORT_ACTION = "IMPORT_ACTION";
	/**
	 * Export action
	 */
	public static final String EXPORT_ACTION = "EXPORT_ACTION";
	/**
	 * Set read once action
	 */
	public static final String SET_READ_ONCE_ACTION = "SET_READ_ONCE_ACTION";
	/**
	 * Set read always action
	 */
	public static final String SET_READ_ALWAYS_ACTION = "SET_READ_ALWAYS_ACTION";
	/**
	 * Read once action
	 */
	public static final String READ_ONCE_ACTION = "READ_ONCE_ACTION";
	// @formatter:on
	/**
	 * Session listener cache.
	 */
	private final SvdDsfSessionListenerCache listenerCache = new SvdDsfSessionListenerCache();
	/**
	 * Selection support field.
	 */
	private SvdChildElement toSelect;
	/**
	 * Watch model change listener.
	 */
	private SvdWatchModelChangeListener modelChangeListener = e -> modelChanged(e);
	/**
	 * Dsf session cache listener
	 */
	private SvdDsfSessionCacheListener sessionCacheListener = e -> cacheChanged(e);

	/**
	 * The cast holds because createSvdViewer always creates an SvdWatchTreeViewer.
	 */
	@Override
	public SvdWatchTreeViewer getTreeViewer() {
		return (SvdWatchTreeViewer) super.getTreeViewer();
	}

	/**
	 * Both listeners stay registered with the shared managers until dispose removes them; without
	 * that the managers would keep calling into a disposed view.
	 */
	public SvdPeripheralRegistersWatchView() {
		SvdUiWatchModelCacheManager.getInstance().addListener(modelChangeListener);
		SvdDsfSessionCacheManager.getInstance().addCacheListener(sessionCacheListener);
	}

	@Override
	public void dispose() {
		// this view is registered to debug ui events
		DebugPlugin.getDefault().removeDebugEventListener(this);
		// unregister model listener
		SvdUiWatchModelCacheManager.getInstance().removeListener(modelChangeListener);
		// unregister cache listener
		SvdDsfSessionCacheManager.getInstance().removeCacheListener(sessionCacheListener);
		// Releases the session listeners handed to listenerCache in setInput.
		listenerCache.dispose();
		super.dispose();
	}

	/**
	 * Only CACHE_CHANGED events for the session shown in this viewer lead to a full refresh; other
	 * sessions and other event types are ignored.
	 */
	private void cacheChanged(SvdDsfSessionCacheListener.CacheEvent e) {
		if (getTreeViewer() == null) {
			return;
		}
		// is it this session??
		Optional<DsfSession> opt = getTreeViewer().getDsfSession();
		// An absent session and a different session both drop the event.
		if (!opt.isPresent() || !opt.get().equals(e.session)) {
			return;
		}
		switch (e.type) {
		case CACHE_CHANGED:
			Display.getDefault().asyncExec(() -> {
				// Checked again inside the runnable because the view or its tree can be disposed
				// between posting and running.
				if (getTreeViewer() == null || getTreeViewer().getTree().isDisposed()) {
					return;
				}
				SvdTrace.trace("cacheChanged() - treeViewer.refresh() {}");
				getTreeViewer().refresh();
			});
			break;
		default:
			break;
		}
	}

	@Override
	protected Viewer createViewer(Composite parent) {
		// register to debug events
		DebugPlugin.getDefault().addDebugEventListener(this);
		return super.createViewer(parent);
	}

	@Override
	protected SvdTreeViewer createSvdViewer(Composite parent) {
		// The site id is passed as the memento id, so the viewer's saved state is keyed by this
		// view's id.
		String id = getSite().getId();
		return new SvdWatchTreeViewer(parent, id);
	}

	@Override
	protected void setInput(SvdTreeViewerInput input) {
		super.setInput(input);
		// A null input is still passed to super, but then there is no session to listen to.
		if (input == null) {
			return;
		}
		DsfSession session = input.launch.getSession();
		// The session of each new input is handed to listenerCache, which is released in dispose.
		listenerCache.addListener(session);
	}

	@Override
	protected void createActions() {
		super.createActions();
		SvdWatchTreeViewer treeViewer = getTreeViewer();

		// @formatter:off
		setAction(REMOVE_ACTION, new SvdRemoveAction(treeViewer));
		setAction(SHOW_FULL_PATH_ACTION, new SvdShowFullPathAction(treeViewer));

		setAction(IMPORT_ACTION, new SvdRegistersImportAction(treeViewer));
		setAction(EXPORT_ACTION, new SvdRegistersExportAction(treeViewer));
		setAction(SET_READ_ALWAYS_ACTION, new SvdContextSetReadAlwaysAction(treeViewer));
		setAction(SET_READ_ONCE_ACTION, new SvdContextSetReadOnDemandAction(treeViewer));
		setAction(READ_ONCE_ACTION, new SvdContextReadOnDemandAction(treeViewer));
		// @formatter:on

		IActionBars actionBars = getViewSite().getActionBars();
		// Makes the remove action the global Delete handler, so the Delete key and the workbench
		// delete command act on this view's selection.
		actionBars.setGlobalActionHandler(REMOVE_ACTION, getAction(REMOVE_ACTION));
	}

	@Override
	protected void configureToolBar(IToolBarManager toolBarManager) {
		super.configureToolBar(toolBarManager);
		// @formatter:off
		toolBarManager.add(getAction(IMPORT_ACTION));
		toolBarManager.add(getAction(EXPORT_ACTION));
		// @formatter:on
	}

	@Override
	protected void configureToolBarMenu(IMenuManager menuManager) {
		super.configureToolBarMenu(menuManager);
		menuManager.add(getAction(SHOW_FULL_PATH_ACTION));
	}

	@Override
	protected List<Object> getActionsOrContributions() {
		// Context menu order: base entries, remove, separator, import and export, separator, then
		// the three read mode actions.
		List<Object> actionsOrContributions = super.getActionsOrContributions();

		// @formatter:off
		actionsOrContributions.add(getAction(REMOVE_ACTION));
		actionsOrContributions.add(new Separator());
		
		actionsOrContributions.add(getAction(IMPORT_ACTION));
		actionsOrContributions.add(getAction(EXPORT_ACTION));
		actionsOrContributions.add(new Separator());
		actionsOrContributions.add(getAction(SET_READ_ALWAYS_ACTION));
		actionsOrContributions.add(getAction(SET_READ_ONCE_ACTION));
		actionsOrContributions.add(getAction(READ_ONCE_ACTION));
		// @formatter:on

		return actionsOrContributions;
	}

	/**
	 * On model changed.
	 *
	 * @param event
	 *            the model change event
	 */
	private void modelChanged(SvdWatchModelChangeEvent event) {
		if (getTreeViewer() == null || getTreeViewer().getInput() == null) {
			return;
		}
		// is current input?
		SvdTreeViewerInput input = getTreeViewer().getInput();
		// The input model is cast to SvdCompositeWatchModel because createModel always builds one.
		// The cache manager is shared across sessions, so events for watch models outside the
		// current input are ignored.
		boolean present = ((SvdCompositeWatchModel) input.model).getModels().stream()
				.filter(m -> m.equals(event.getModel())).findAny().isPresent();
		if (!present) {
			return;
		}

		// Flags 1 to 4 mean add, before remove, remove and change; any other value is ignored.
		switch (event.getFlag()) {
		case 1: // add
			handleAdd(event.getElements());
			break;
		case 2: // before remove
			handleBeforeRemove(event.getElements());
			break;
		case 3: // remove
			handleRemove(event.getElements());
			break;
		case 4: // change
			handleChange(event.getElements());
			break;
		default:
			break;
		}
	}

	/**
	 * On model change before remove. Elements to remove still exists in this
	 * point.
	 *
	 * @param elements
	 *            the changed elements
	 */
	private void handleBeforeRemove(Collection<SvdChildElement> elements) {
		if (elements.size() == 0) {
			return;
		}
		// Computed while the elements are still in the tree, so the viewer can still find their
		// neighbours; handleRemove uses it after the refresh.
		toSelect = getTreeViewer().findNextToSelect(elements);
	}

	/**
	 * On model change remove.
	 *
	 * @param elements
	 *            the changed elements
	 */
	private void handleRemove(Collection<SvdChildElement> elements) {
		if (elements.size() == 0) {
			return;
		}
		// Only registers are removed from the input; any other element type in the event is
		// filtered out.
		Collection<SvdRegister> registers = elements.stream().filter(e -> e instanceof SvdRegister)
				.map(e -> (SvdRegister) e).collect(Collectors.toList());

		SvdTreeViewerInputs.removeRegisters(getTreeViewer(), registers);

		// After the refresh, selects the element found before removal; if there was none, selects
		// the first top-level item, and an empty tree is left with no selection.
		Display.getDefault().asyncExec(() -> {
			getTreeViewer().refresh();
			if (toSelect != null) {
				getTreeViewer().select(toSelect);
			} else {
				TreeItem[] items = getTreeViewer().getTree().getItems();
				if (items.length > 0) {
					getTreeViewer().select(items[0].getData());
				}
			}
		});

	}

	/**
	 * On model change.
	 *
	 * @param elements
	 *            the changed elements
	 */
	private void handleChange(Collection<SvdChildElement> elements) {
		// Refreshes the whole tree whatever elements changed.
		Display.getDefault().asyncExec(() -> getTreeViewer().refresh());

	}

	/**
	 * On model change add.
	 *
	 * @param elements
	 *            the changed elements
	 */
	private void handleAdd(Collection<SvdChildElement> elements) {
		if (elements.size() == 0) {
			return;
		}
		// Only registers are added to the input, but the first element of the event, register or
		// not, is expanded and selected; adding [REG_A, REG_B] selects REG_A.
		List<SvdRegister> registers = elements.stream().filter(e -> e instanceof SvdRegister).map(e -> (SvdRegister) e)
				.collect(Collectors.toList());

		SvdTreeViewerInputs.addRegisters(getTreeViewer(), registers);

		Display.getDefault().asyncExec(() -> {
			getTreeViewer().expandAndSelect(elements.iterator().next());
		});

	}

	@Override
	public void handleDebugEvents(DebugEvent[] events) {
		for (DebugEvent event : events) {
			Object source = event.getSource();
			// Refreshes only when a process belonging to this view's current launch is created;
			// events from other launches and of other kinds are skipped.
			if (source instanceof RuntimeProcess && ((RuntimeProcess) source).getLaunch() == getCurrentLaunch()
					&& event.getKind() == DebugEvent.CREATE) {
				SvdTrace.trace("refresh after create");
				Display.getDefault().asyncExec(() -> getTreeViewer().refresh());
			}
		}
	}

	@Override
	protected EnumSet<SvdSourceType> getSuportedSvdSourceTypes() {
		// All source types are supported, and this set also decides which sources cleanWatchView
		// resets.
		return EnumSet.allOf(SvdSourceType.class);
	}

	@Override
	protected CompletableFuture<SvdCompositeModel<?>> createCompositeModelFuture(GdbLaunch launch) {
		ILaunchConfiguration launchConfiguration = launch.getLaunchConfiguration();
		// on clean before
		if (SvdLaunchConfigurations.isCleanWatchView(launchConfiguration)) {
			cleanWatchView(launchConfiguration);
		}
		return super.createCompositeModelFuture(launch);
	}

	/**
	 * Do clean.
	 *
	 * @param launchConfiguration
	 */
	private void cleanWatchView(ILaunchConfiguration launchConfiguration) {
		if (SvdLaunchConfigurations.isAskBeforeClean(launchConfiguration)) {
			// A one-element array lets the lambda run by syncExec hand the dialog result back;
			// syncExec blocks until the dialog closes.
			int[] result = new int[1];
			Shell shell = getSite().getShell();
			shell.getDisplay().syncExec(() -> {
				// Button 0 is Clear and button 1 is Don't clear; the default index 1 makes Don't
				// clear the default answer.
				MessageDialog dialog = new MessageDialog(shell, Messages.SvdPeripheralRegistersWatchView_svd_support,
						null, NLS.bind(Messages.SvdPeripheralRegistersWatchView_do_you_really_want_to_clear_the_watch_registers_view_for_0_launch,
								launchConfiguration.getName()),
						MessageDialog.QUESTION, 1, new String[] { Messages.SvdPeripheralRegistersWatchView_clear_label,
								Messages.SvdPeripheralRegistersWatchView_dont_clear_label });
				result[0] = dialog.open();
			});
			// Any result other than Clear leaves the stored state untouched.
			if (result[0] != 0) {
				// clear: 0, dont clear: 1
				return;
			}
		}
		EnumSet<SvdSourceType> set = getSuportedSvdSourceTypes();
		// Every source of a supported type has its memento reset through its UID.
		SvdLaunchConfigurations.getSvdSources(launchConfiguration).stream().filter(s -> set.contains(s.getType()))
				.forEach(s -> SvdMementoWatchLoader.getInstance().clear(s.getUID()));
	}

	@Override
	protected SvdCompositeModel<SvdWatchModel> createModel(DsfSession dsfSession, Collection<SvdDeviceModel> models) {
		// Device models whose session is inactive map to null and are left out, so the composite
		// can hold fewer watch models than there are devices, or none.
		List<SvdWatchModel> watchModels = models.stream().map(m -> getModel(dsfSession, m)).filter(Objects::nonNull)
				.collect(Collectors.toList());
		return new SvdCompositeWatchModel(watchModels);
	}

	/**
	 * Returns the cached watch model for the session and device or has the cache manager create
	 * one; an inactive session yields null instead of an exception.
	 */
	private static SvdWatchModel getModel(DsfSession dsfSession, SvdDeviceModel m) {
		try {
			return SvdUiWatchModelCacheManager.getInstance().computeIfAbsent(dsfSession, m);
		} catch (DsfSessionInactiveException e) {
			return null;
		}
	}
}
