/*
 * A launch configuration tab with four labeled text fields: the program, the GDB client, and the
 * GDB server host and port. initializeFrom copies configuration attributes into the fields,
 * performApply writes the trimmed texts back, and isValid checks only the port text. Each edit of
 * a field asks the dialog to update, which lets it re-check and apply the tab.
 */
package com.elnerix.s32ds.e200.flash.ui;

import com.pemicro.debug.gdbjtag.ppc.FinalLaunchSequence_7_2;

import org.eclipse.cdt.dsf.gdb.launching.LaunchUtils;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.debug.core.ILaunchConfiguration;
import org.eclipse.debug.core.ILaunchConfigurationWorkingCopy;
import org.eclipse.debug.ui.AbstractLaunchConfigurationTab;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;

/**
 * Flash tab: the program to flash, the GDB client and the GDB server it connects to
 *
 */
public class FlashMainTab extends AbstractLaunchConfigurationTab {

	/**
	 * These fields are created in createControl, and the other methods assume it has already run.
	 */
	private Text program;
	private Text gdbClient;
	private Text serverHost;
	private Text serverPort;

	@Override
	public void createControl(Composite parent) {
		Composite comp = new Composite(parent, SWT.NONE);
		// Two columns put each label to the left of its text field, one pair per row.
		comp.setLayout(new GridLayout(2, false));
		setControl(comp);
		program = addText(comp, "Program (ELF):"); //$NON-NLS-1$
		gdbClient = addText(comp, "GDB client:"); //$NON-NLS-1$
		serverHost = addText(comp, "GDB server host:"); //$NON-NLS-1$
		serverPort = addText(comp, "GDB server port:"); //$NON-NLS-1$
	}

	private Text addText(Composite comp, String label) {
		new Label(comp, SWT.NONE).setText(label);
		Text text = new Text(comp, SWT.BORDER);
		// Each text field takes the spare width of the second column.
		text.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		// Every modification notifies the dialog, so its buttons and messages follow the edit.
		text.addListener(SWT.Modify, e -> updateLaunchConfigurationDialog());
		return text;
	}

	/**
	 * This tab sets no defaults. A new configuration shows empty fields, except the GDB client,
	 * which falls back to the default name in initializeFrom.
	 */
	@Override
	public void setDefaults(ILaunchConfigurationWorkingCopy configuration) {
	}

	@Override
	public void initializeFrom(ILaunchConfiguration configuration) {
		try {
			program.setText(configuration.getAttribute(LaunchUtils.ATTR_PROGRAM_NAME, "")); //$NON-NLS-1$
			gdbClient.setText(configuration.getAttribute(LaunchUtils.ATTR_DEBUG_NAME, LaunchUtils.DEBUGGER_DEBUG_NAME_DEFAULT));
			serverHost.setText(configuration.getAttribute(FinalLaunchSequence_7_2.ATTR_GDB_SERVER_HOST, "")); //$NON-NLS-1$
			// The port is stored as an integer. An absent attribute shows as an empty field rather
			// than as the fallback 0.
			serverPort.setText(configuration.hasAttribute(FinalLaunchSequence_7_2.ATTR_GDB_SERVER_PORT)
					? Integer.toString(configuration.getAttribute(FinalLaunchSequence_7_2.ATTR_GDB_SERVER_PORT, 0))
					: ""); //$NON-NLS-1$
		} catch (CoreException e) {
			// Fields read before the failure keep their new text and later ones keep their old
			// text; the error appears in the dialog.
			setErrorMessage(e.getMessage());
		}
	}

	@Override
	public void performApply(ILaunchConfigurationWorkingCopy configuration) {
		configuration.setAttribute(LaunchUtils.ATTR_PROGRAM_NAME, program.getText().trim());
		configuration.setAttribute(LaunchUtils.ATTR_DEBUG_NAME, gdbClient.getText().trim());
		configuration.setAttribute(FinalLaunchSequence_7_2.ATTR_GDB_SERVER_HOST, serverHost.getText().trim());
		try {
			// A port text like "2331" is stored as 2331. An empty or non-numeric text such as
			// "abc" throws, so the attribute is removed and initializeFrom later shows an empty
			// field.
			configuration.setAttribute(FinalLaunchSequence_7_2.ATTR_GDB_SERVER_PORT, Integer.parseInt(serverPort.getText().trim()));
		} catch (NumberFormatException e) {
			configuration.removeAttribute(FinalLaunchSequence_7_2.ATTR_GDB_SERVER_PORT);
		}
	}

	@Override
	public boolean isValid(ILaunchConfiguration configuration) {
		// Clears any earlier message, including one left by initializeFrom, before checking.
		setErrorMessage(null);
		String port = serverPort.getText().trim();
		// An empty port passes, and so does a run of one to five digits. For example, "2331" and
		// "99999" pass, while "23a1" and "123456" fail.
		if (!port.isEmpty() && !port.matches("\\d{1,5}")) { //$NON-NLS-1$
			setErrorMessage("GDB server port: '" + port + "' is not a number"); //$NON-NLS-1$ //$NON-NLS-2$
			return false;
		}
		return true;
	}

	@Override
	public String getName() {
		return "Main"; //$NON-NLS-1$
	}
}
