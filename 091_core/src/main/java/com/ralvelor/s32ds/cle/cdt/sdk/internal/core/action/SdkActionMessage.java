package com.ralvelor.s32ds.cle.cdt.sdk.internal.core.action;

import com.ralvelor.s32ds.cle.cdt.sdk.action.SdkActionMessageType;

/**
 * A message an SDK action asks the user interface to show.
 */
public class SdkActionMessage {

	private final SdkActionMessageType type;
	private final String text;

	public SdkActionMessage(SdkActionMessageType type, String text) {
		this.type = type;
		this.text = text == null ? "" : text; //$NON-NLS-1$
	}

	public SdkActionMessageType getType() {
		return type;
	}

	public String getText() {
		return text;
	}
}
