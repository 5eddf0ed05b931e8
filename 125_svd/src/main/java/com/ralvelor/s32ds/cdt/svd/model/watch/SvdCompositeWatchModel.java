/*
 * Groups the watch models of one session and gives them a single settings manager. That manager
 * forwards each call to the watch model that owns the register, so contexts, change events and
 * read requests stay with the model they belong to.
 */
package com.ralvelor.s32ds.cdt.svd.model.watch;

import com.ralvelor.s32ds.cdt.svd.model.SvdCompositeModel;
import com.ralvelor.s32ds.cdt.svd.model.SvdRegister;

import java.util.Collection;
import java.util.Map;
import java.util.stream.Collectors;

import org.eclipse.cdt.dsf.service.DsfSession;

/**
 * The watch models of one debug session shown together.
 */
public class SvdCompositeWatchModel extends SvdCompositeModel<SvdWatchModel> {
	private final SvdWatchContextManager contextManager = new CompositeContextManager();

	public SvdCompositeWatchModel(Collection<SvdWatchModel> models) {
		super(models);
	}

	/** Settings of the registers of all models, each register handled by its own model. */
	public SvdWatchContextManager getContextManager() {
		return contextManager;
	}

	private static class CompositeContextManager extends SvdWatchContextManager {
		CompositeContextManager() {
			// It has no model of its own; the methods that need one are overridden, and
			// sendReadRequest does not use it.
			super(null);
		}

		@Override
		public SvdWatchContext getContext(SvdRegister register) {
			return ((SvdWatchModel) register.getModel()).getContextManager().getContext(register);
		}

		@Override
		public void setReadPolicyType(DsfSession session, SvdWatchReadPolicyType type,
				Collection<SvdRegister> registers) {
			// Registers that do not belong to a watch model are dropped. The rest are grouped by
			// model, so each model applies its own rules, events and reads to its share.
			Map<SvdWatchModel, java.util.List<SvdRegister>> byModel = registers.stream()
					.filter(r -> r.getModel() instanceof SvdWatchModel)
					.collect(Collectors.groupingBy(r -> (SvdWatchModel) r.getModel()));
			byModel.forEach((m, r) -> m.getContextManager().setReadPolicyType(session, type, r));
		}
	}
}
