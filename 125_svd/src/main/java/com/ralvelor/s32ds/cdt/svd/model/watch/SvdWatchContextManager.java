package com.ralvelor.s32ds.cdt.svd.model.watch;

import com.ralvelor.s32ds.cdt.svd.dsf.SvdDsfSessionCacheManager;
import com.ralvelor.s32ds.cdt.svd.model.SvdRegister;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.eclipse.cdt.dsf.service.DsfSession;

/**
 * The settings of the registers of one watch model, by register path.
 */
public class SvdWatchContextManager {
	private final SvdWatchModel model;
	private final Map<String, SvdWatchContext> contexts = new ConcurrentHashMap<>();

	SvdWatchContextManager(SvdWatchModel model) {
		this.model = model;
	}

	/** The settings of the register; the default settings when none were set. */
	public SvdWatchContext getContext(SvdRegister register) {
		return contexts.getOrDefault(register.getPath(), SvdWatchContext.DEFAULT);
	}

	void setContext(String path, SvdWatchContext context) {
		contexts.put(path, context);
	}

	void removeContext(String path) {
		contexts.remove(path);
	}

	Map<String, SvdWatchContext> getContexts() {
		return contexts;
	}

	/**
	 * Sets the read policy of the registers of this model. A policy that is not allowed to change
	 * is kept, except that any register may be switched to read on demand. Registers switched to
	 * read always are read at once.
	 */
	public void setReadPolicyType(DsfSession session, SvdWatchReadPolicyType type, Collection<SvdRegister> registers) {
		List<SvdRegister> changed = new ArrayList<>();
		for (SvdRegister register : registers) {
			if (register.getModel() != model) {
				continue;
			}
			SvdWatchReadPolicy policy = getContext(register).getReadPolicy();
			if (policy.getType() == type
					|| (!policy.isAllowedToChangeReadPolicy() && type != SvdWatchReadPolicyType.READ_ON_DEMAND)) {
				continue;
			}
			setContext(register.getPath(), SvdWatchContext.builder()
					.readPolicy(new SvdWatchReadPolicy(type, policy.isAllowedToChangeReadPolicy())).build());
			changed.add(register);
		}
		if (changed.isEmpty()) {
			return;
		}
		model.fireChanged(SvdWatchModelChangeEvent.CHANGE, changed);
		if (type == SvdWatchReadPolicyType.READ_ALWAYS) {
			sendReadRequest(session, changed);
		}
	}

	/** Reads the registers from the target now, whatever their read policy. */
	public void sendReadRequest(DsfSession session, Collection<SvdRegister> registers) {
		SvdDsfSessionCacheManager.getInstance().readValues(session, registers);
	}
}
