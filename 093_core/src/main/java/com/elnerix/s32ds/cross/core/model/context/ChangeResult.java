package com.elnerix.s32ds.cross.core.model.context;

import java.util.List;

/**
 * The changes a parameter handler asks for, with a warning to show.
 */
public class ChangeResult {

	private final List<ContextChange> changes;
	private String warningMessage;

	public ChangeResult(List<ContextChange> changes) {
		this.changes = changes;
	}

	public List<ContextChange> getChanges() {
		return changes;
	}

	public String getWarningMessage() {
		return warningMessage;
	}

	public void setWarningMessage(String warningMessage) {
		this.warningMessage = warningMessage;
	}
}
