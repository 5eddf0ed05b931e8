package com.ralvelor.s32ds.cdt.svd.model.watch;

import com.ralvelor.s32ds.cdt.internal.svd.SvdActivator;
import com.ralvelor.s32ds.cdt.svd.model.SvdChildElement;
import com.ralvelor.s32ds.cdt.svd.model.SvdDeviceModel;
import com.ralvelor.s32ds.cdt.svd.model.SvdModelBase;
import com.ralvelor.s32ds.cdt.svd.model.SvdRegister;
import com.ralvelor.s32ds.ext.cdt.dsf.DsfSessionInactiveException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.eclipse.cdt.dsf.service.DsfSession;
import org.eclipse.core.runtime.ListenerList;
import org.eclipse.core.runtime.SafeRunner;

/**
 * The watch models of the debug sessions, one per session and device model, created from the
 * state the loader keeps and dropped when the session ends.
 */
public class SvdWatchModelCacheManager {
	private final SvdWatchModelLoader loader;
	private final ListenerList<SvdWatchModelChangeListener> listeners = new ListenerList<>();
	/** session id -> source UID -> model */
	private final Map<String, Map<String, SvdWatchModel>> models = new ConcurrentHashMap<>();

	public SvdWatchModelCacheManager(SvdWatchModelLoader loader) {
		this.loader = loader;
		DsfSession.addSessionEndedListener(s -> models.remove(s.getId()));
	}

	public void addListener(SvdWatchModelChangeListener listener) {
		listeners.add(listener);
	}

	public void removeListener(SvdWatchModelChangeListener listener) {
		listeners.remove(listener);
	}

	void fire(SvdWatchModelChangeEvent event) {
		for (SvdWatchModelChangeListener listener : listeners) {
			SafeRunner.run(() -> listener.modelChanged(event));
		}
	}

	/**
	 * The watch model of the device model in the session, created with the stored state when it
	 * does not exist yet.
	 */
	public SvdWatchModel computeIfAbsent(DsfSession session, SvdDeviceModel deviceModel)
			throws DsfSessionInactiveException {
		if (session == null || !session.isActive()) {
			throw new DsfSessionInactiveException(session == null ? null : session.getId());
		}
		return models.computeIfAbsent(session.getId(), id -> new ConcurrentHashMap<>())
				.computeIfAbsent(deviceModel.getUID(), uid -> load(deviceModel));
	}

	private SvdWatchModel load(SvdDeviceModel deviceModel) {
		SvdWatchModel model = new SvdWatchModel(deviceModel, this);
		SvdWatchModelLoader.SvdWatchModelState state;
		try {
			state = loader.load(deviceModel.getUID());
		} catch (RuntimeException e) {
			SvdActivator.getInstance().logError("Cannot load the watched registers of " + deviceModel.getUID(), e); //$NON-NLS-1$
			return model;
		}
		for (String path : state.getPaths()) {
			if (model.add(path) == null) {
				SvdActivator.getInstance().logWarning("Watched register " + path + " is not in " + deviceModel.getUID()); //$NON-NLS-1$ //$NON-NLS-2$
			}
		}
		state.getContexts().forEach((path, context) -> model.getContextManager().setContext(path, context));
		return model;
	}

	/**
	 * Adds registers of device models (or of watch models) to the watch models of the session and
	 * announces the added registers, model by model.
	 */
	public void addToWatch(DsfSession session, Collection<SvdRegister> registers) {
		Map<SvdWatchModel, List<SvdChildElement>> added = new LinkedHashMap<>();
		for (SvdRegister register : registers) {
			SvdModelBase model = register.getModel();
			SvdDeviceModel deviceModel = model instanceof SvdWatchModel ? ((SvdWatchModel) model).getDeviceModel()
					: (SvdDeviceModel) model;
			try {
				SvdWatchModel watchModel = computeIfAbsent(session, deviceModel);
				SvdRegister watched = watchModel.add(register.getPath());
				if (watched != null) {
					added.computeIfAbsent(watchModel, m -> new ArrayList<>()).add(watched);
				}
			} catch (DsfSessionInactiveException e) {
				return;
			}
		}
		added.forEach((model, elements) -> model.fireChanged(SvdWatchModelChangeEvent.ADD, elements));
	}

	/**
	 * Removes watched registers; listeners hear of them before and after.
	 */
	public void removeFromWatch(DsfSession session, Collection<SvdRegister> registers) {
		Map<SvdWatchModel, List<SvdChildElement>> byModel = new LinkedHashMap<>();
		for (SvdRegister register : registers) {
			if (register.getModel() instanceof SvdWatchModel) {
				byModel.computeIfAbsent((SvdWatchModel) register.getModel(), m -> new ArrayList<>()).add(register);
			}
		}
		byModel.forEach((model, elements) -> {
			model.fireChanged(SvdWatchModelChangeEvent.BEFORE_REMOVE, elements);
			elements.forEach(e -> model.remove((SvdRegister) e));
			model.fireChanged(SvdWatchModelChangeEvent.REMOVE, elements);
		});
	}

	/** The state to store for the model: the watched register paths and their settings. */
	public SvdWatchModelLoader.SvdWatchModelState collectModelState(SvdWatchModel model) {
		SvdWatchModelLoader.SvdWatchModelState state = new SvdWatchModelLoader.SvdWatchModelState();
		for (SvdRegister register : model.getRegisters()) {
			state.getPaths().add(register.getPath());
		}
		state.getContexts().putAll(model.getContextManager().getContexts());
		return state;
	}
}
