package com.ralvelor.s32ds.cdt.svd.internal.ui.view.wizard;

import com.ralvelor.s32ds.cdt.svd.internal.ui.Messages;

/**
 * File kinds offered when importing and exporting registers: register interchange files (*.xml)
 * and all files.
 */
public class SvdImportExport {

	public static final String[] EXTENSIONS = { "xml", SvdSelectPathComposite.ALL_EXT }; //$NON-NLS-1$

	public static final String[] NAMES = { Messages.SvdImportExport_registers, SvdSelectPathComposite.ALL_NAME };

	private SvdImportExport() {
	}
}
