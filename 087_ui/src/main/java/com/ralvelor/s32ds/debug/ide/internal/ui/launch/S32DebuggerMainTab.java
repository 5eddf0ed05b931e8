/*
 * Builds a two-column form in which each label and its control take one row. The text fields and
 * check boxes are kept in maps keyed by launch attribute name, and a third map holds each
 * attribute's default, so initializeFrom and performApply just walk those maps. The connection
 * combo with its data field, the server check box and the secure type combo are handled on their
 * own because they map to attributes differently. Every control change calls
 * updateLaunchConfigurationDialog so the dialog refreshes.
 */
package com.ralvelor.s32ds.debug.ide.internal.ui.launch;

import com.ralvelor.s32ds.cle.runtime.debugger.connections.registry.DebuggerConnectionDescriptor;
import com.ralvelor.s32ds.cle.runtime.debugger.connections.registry.DebuggerConnections;
import com.ralvelor.s32ds.cle.runtime.debugger.connections.registry.DeviceConnection;
import com.ralvelor.s32ds.cle.runtime.hardware.debugger.core.CoreDebuggerDescriptors;
import com.ralvelor.s32ds.cle.runtime.hardware.registry.DeviceCoreDescriptor;
import com.ralvelor.s32ds.cle.runtime.hardware.registry.core.DeviceDescriptors;
import com.ralvelor.s32ds.debug.ide.s32debugger.core.S32Debugger;
import com.ralvelor.s32ds.debug.ide.s32debugger.core.S32DebuggerLaunchUtils;
import com.ralvelor.s32ds.debug.ide.s32debugger.validation.S32DebuggerAttributesValidator;
import com.ralvelor.s32ds.debug.ide.s32debugger.validation.S32DebuggerParams;
import com.ralvelor.s32ds.debug.ide.s32debugger.validation.S32DebuggerStartupParams;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.debug.core.DebugPlugin;
import org.eclipse.debug.core.ILaunchConfiguration;
import org.eclipse.debug.core.ILaunchConfigurationWorkingCopy;
import org.eclipse.debug.ui.AbstractLaunchConfigurationTab;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;

/**
 * Main tab of an S32 Debugger launch configuration: project and program, device core, debug probe
 * connection, GDB client, initialization script, GDB server and where to stop, and the server and
 * client options the launch reads. The launch's own attribute validation decides whether the
 * configuration is valid.
 */
public class S32DebuggerMainTab extends AbstractLaunchConfigurationTab {

	/**
	 * These CDT attribute names are used as keys in texts, so the project and program fields are
	 * read and written like the S32 parameters.
	 */
	private static final String PROJECT_ATTR = "org.eclipse.cdt.launch.PROJECT_ATTR"; //$NON-NLS-1$
	private static final String PROGRAM_NAME = "org.eclipse.cdt.launch.PROGRAM_NAME"; //$NON-NLS-1$

	/**
	 * Linked maps keep insertion order, so fields are filled and applied in the order they were
	 * created; each key is the launch attribute its control edits.
	 */
	private final Map<String, Text> texts = new LinkedHashMap<>();
	private final Map<String, Button> checks = new LinkedHashMap<>();
	/**
	 * Holds a String for every key in texts and a Boolean for every key in checks; initializeFrom
	 * casts the defaults on that basis.
	 */
	private final Map<String, Object> defaults = new HashMap<>();
	private Combo secureType;
	private Combo connectionCombo;
	/**
	 * The free-form part of the device connection, which is combined with the combo's connection
	 * id into one DEVICE_PORT string.
	 */
	private Text connectionData;
	private Button launchServer;

	@Override
	public void createControl(Composite parent) {
		Composite comp = new Composite(parent, SWT.NONE);
		comp.setLayout(new GridLayout(2, false));
		setControl(comp);
		addText(comp, "Project:", PROJECT_ATTR); //$NON-NLS-1$
		addText(comp, "Program (ELF):", PROGRAM_NAME); //$NON-NLS-1$
		addText(comp, "Device core id:", S32DebuggerParams.DEVICE_CORE_ID); //$NON-NLS-1$
		// Typing a core id fills related fields; fillCoreDefaults explains why only focused edits
		// count.
		texts.get(S32DebuggerParams.DEVICE_CORE_ID).addListener(SWT.Modify, e -> fillCoreDefaults());
		new Label(comp, SWT.NONE).setText("Debug probe connection:"); //$NON-NLS-1$
		connectionCombo = new Combo(comp, SWT.READ_ONLY);
		// The combo lists connection names, while initializeFrom sets its text from the stored
		// connection id and performApply builds the connection from the selected text, so names
		// and ids are handled as the same string; on a read-only combo, setText selects only a
		// matching item.
		for (DebuggerConnectionDescriptor d : DebuggerConnections.getDebuggerConnectionDeviceDescriptors()) {
			connectionCombo.add(d.getConnectionName());
		}
		connectionCombo.addListener(SWT.Modify, e -> updateLaunchConfigurationDialog());
		new Label(comp, SWT.NONE).setText("Probe host, IP or serial number:"); //$NON-NLS-1$
		connectionData = new Text(comp, SWT.BORDER);
		connectionData.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		connectionData.addListener(SWT.Modify, e -> updateLaunchConfigurationDialog());
		addText(comp, "GDB client:", S32DebuggerParams.CLIENT_EXECUTABLE); //$NON-NLS-1$
		addText(comp, "Initialization script:", S32DebuggerParams.INITIALIZATION_SCRIPT); //$NON-NLS-1$
		addText(comp, "GDB server port:", S32DebuggerParams.SERVER_PORT); //$NON-NLS-1$
		launchServer = new Button(comp, SWT.CHECK);
		launchServer.setText("Start the GDB server"); //$NON-NLS-1$
		launchServer.setLayoutData(new GridData(SWT.BEGINNING, SWT.CENTER, false, false, 2, 1));
		launchServer.addListener(SWT.Selection, e -> updateLaunchConfigurationDialog());
		// Fields built with the five-argument addText start from a parameter default instead of
		// the empty string, and initializeFrom uses that default when the configuration lacks the
		// attribute.
		addText(comp, "Stop at:", S32DebuggerStartupParams.STOP_AT, S32DebuggerStartupParams.DEFAULT_STOP_AT, SWT.BORDER); //$NON-NLS-1$
		addText(comp, "GDB client commands:", S32DebuggerParams.CLIENT_COMMANDS, S32DebuggerParams.DEFAULT_CLIENT_COMMANDS, SWT.BORDER | SWT.MULTI | SWT.V_SCROLL); //$NON-NLS-1$
		addText(comp, "JTAG speed (kHz):", S32DebuggerParams.JTAG_SPEED_KHZ, S32DebuggerParams.DEFAULT_JTAG_SPEED_KHZ, SWT.BORDER); //$NON-NLS-1$
		addText(comp, "Remote timeout (s):", S32DebuggerParams.REMOTE_TIMEOUT_IN_SECONDS, S32DebuggerParams.DEFAULT_REMOTE_TIMEOUT_IN_SECONDS, SWT.BORDER); //$NON-NLS-1$
		addCheck(comp, "Reset and delay", S32DebuggerParams.DO_RESET_AND_DELAY, S32DebuggerParams.DEFAULT_DO_RESET_AND_DELAY); //$NON-NLS-1$
		addText(comp, "Delay (ms):", S32DebuggerParams.DELAY_IN_MSECONDS, S32DebuggerParams.DEFAULT_DELAY_IN_MSECONDS, SWT.BORDER); //$NON-NLS-1$
		addCheck(comp, "Enable the GDB server log", S32DebuggerParams.IS_SERVER_LOG_ENABLED, S32DebuggerParams.DEFAULT_IS_SERVER_LOG_ENABLED); //$NON-NLS-1$
		addCheck(comp, "Initial core", S32DebuggerParams.INITIAL_CORE, S32DebuggerParams.DEFAULT_INITIAL_CORE); //$NON-NLS-1$
		addCheck(comp, "Enable semihosting", S32DebuggerParams.IS_SEMIHOSTING_ENABLED, S32DebuggerParams.DEFAULT_IS_SEMIHOSTING_ENABLED); //$NON-NLS-1$
		addText(comp, "Semihosting port:", S32DebuggerParams.SEMIHOSTING_PORT, S32DebuggerParams.DEFAULT_SEMIHOSTING_PORT, SWT.BORDER); //$NON-NLS-1$
		addCheck(comp, "Secure debugging", S32DebuggerParams.USE_SECURE_DEBUGGING, S32DebuggerParams.DEFAULT_USE_SECURE_DEBUGGING); //$NON-NLS-1$
		new Label(comp, SWT.NONE).setText("Secure debugging type:"); //$NON-NLS-1$
		secureType = new Combo(comp, SWT.READ_ONLY);
		secureType.setItems(S32DebuggerParams.SECURE_TYPE_PASSWORD, S32DebuggerParams.SECURE_TYPE_C_AND_R);
		secureType.addListener(SWT.Modify, e -> updateLaunchConfigurationDialog());
	}

	private void addText(Composite comp, String label, String attribute) {
		addText(comp, label, attribute, "", SWT.BORDER); //$NON-NLS-1$
	}

	private void addText(Composite comp, String label, String attribute, String def, int style) {
		new Label(comp, SWT.NONE).setText(label);
		Text text = new Text(comp, style);
		GridData data = new GridData(SWT.FILL, SWT.CENTER, true, false);
		// Multi-line fields get room for three lines; the others keep the layout's default height.
		data.heightHint = (style & SWT.MULTI) != 0 ? 3 * text.getLineHeight() : SWT.DEFAULT;
		text.setLayoutData(data);
		text.addListener(SWT.Modify, e -> updateLaunchConfigurationDialog());
		// Registering under the attribute key ties the control to both initializeFrom and
		// performApply; a second field with the same key would replace the first in both maps.
		texts.put(attribute, text);
		defaults.put(attribute, def);
	}

	private void addCheck(Composite comp, String label, String attribute, boolean def) {
		Button check = createCheckButton(comp, label);
		check.setLayoutData(new GridData(SWT.BEGINNING, SWT.CENTER, false, false, 2, 1));
		check.addListener(SWT.Selection, e -> updateLaunchConfigurationDialog());
		checks.put(attribute, check);
		defaults.put(attribute, def);
	}

	/**
	 * A known device core entered by the user fills its initialization script, client commands and
	 * GDB client; initializeFrom (no focus on the core id) keeps the configuration's values.
	 */
	private void fillCoreDefaults() {
		Text coreText = texts.get(S32DebuggerParams.DEVICE_CORE_ID);
		// The id is trimmed before the lookup, so leading or trailing spaces still match a known
		// core.
		DeviceCoreDescriptor core = DeviceDescriptors.getDeviceCoreDescriptor(coreText.getText().trim());
		if (core == null || !coreText.isFocusControl()) {
			return;
		}
		try {
			// A working copy that is never saved here lets the shared launch utility compute the
			// per-core defaults the same way it does for a new configuration; only three of its
			// attributes are copied back.
			ILaunchConfigurationWorkingCopy wc = DebugPlugin.getDefault().getLaunchManager()
					.getLaunchConfigurationType(S32Debugger.S32_DEBUGGER_CONFIG_TYPE).newInstance(null, core.getId());
			S32DebuggerLaunchUtils.addDefaultParametersToLaunch(wc, core.getId(), null,
					CoreDebuggerDescriptors.getClientPath(core.getCoreId(), S32Debugger.S32_DEBUGGER));
			for (String key : new String[] { S32DebuggerParams.INITIALIZATION_SCRIPT, S32DebuggerParams.CLIENT_COMMANDS, S32DebuggerParams.CLIENT_EXECUTABLE }) {
				// Each setText fires Modify, so the dialog refreshes; an attribute the utility did
				// not set becomes an empty field.
				texts.get(key).setText(wc.getAttribute(key, "")); //$NON-NLS-1$
			}
		} catch (CoreException e) {
			// A CoreException from creating or filling the working copy is shown as the tab error
			// instead of being propagated.
			setErrorMessage(e.getMessage());
		}
	}

	@Override
	public void setDefaults(ILaunchConfigurationWorkingCopy configuration) {
		// New configurations get the defaults from S32DebuggerParams, not from this tab's defaults
		// map.
		S32DebuggerParams.applyDefaults(configuration);
	}

	@Override
	public void initializeFrom(ILaunchConfiguration configuration) {
		try {
			// Each setText fires Modify and so calls updateLaunchConfigurationDialog; for the core
			// id field it also calls fillCoreDefaults, which changes nothing here because that
			// field does not have focus.
			for (Map.Entry<String, Text> e : texts.entrySet()) {
				e.getValue().setText(configuration.getAttribute(e.getKey(), (String) defaults.get(e.getKey())));
			}
			for (Map.Entry<String, Button> e : checks.entrySet()) {
				e.getValue().setSelection(configuration.getAttribute(e.getKey(), (Boolean) defaults.get(e.getKey())));
			}
			// Deselecting first is needed because setText on a read-only combo selects only a
			// matching item; an unknown stored type therefore leaves nothing selected instead of
			// keeping the previous configuration's type.
			secureType.deselectAll();
			secureType.setText(configuration.getAttribute(S32DebuggerParams.SECURE_DEBUGGING_TYPE, S32DebuggerParams.DEFAULT_SECURE_DEBUGGING_TYPE));
			// The stored string is split into a connection id for the combo and free-form data;
			// when it cannot be parsed and null comes back, both are cleared so values from the
			// previously shown configuration do not remain.
			DeviceConnection connection = DeviceConnection.createFromFullConnectionString(
					configuration.getAttribute(S32DebuggerParams.DEVICE_PORT, S32DebuggerParams.DEFAULT_DEVICE_PORT));
			if (connection != null) {
				connectionCombo.setText(connection.getDeviceConnectionId());
				connectionData.setText(connection.getDeviceConnectionData());
			} else {
				connectionCombo.deselectAll();
				connectionData.setText(""); //$NON-NLS-1$
			}
			launchServer.setSelection(configuration.getAttribute(S32DebuggerParams.DO_LAUNCH_SERVER, S32DebuggerParams.DEFAULT_DO_LAUNCH_SERVER));
		} catch (CoreException e) {
			setErrorMessage(e.getMessage());
		}
	}

	@Override
	public void performApply(ILaunchConfigurationWorkingCopy configuration) {
		// Text values are stored trimmed, so spaces typed around any value, including numeric ones
		// such as the port, are dropped.
		for (Map.Entry<String, Text> e : texts.entrySet()) {
			configuration.setAttribute(e.getKey(), e.getValue().getText().trim());
		}
		// With no connection selected, the DEVICE_PORT attribute is left as it was, not cleared.
		if (connectionCombo.getSelectionIndex() >= 0) {
			// The connection is rebuilt from the combo text and the trimmed data, then flattened
			// into the single DEVICE_PORT string that initializeFrom parses back.
			DeviceConnection connection = new DeviceConnection(connectionCombo.getText(), false);
			connection.setDeviceConnectionData(connectionData.getText().trim());
			configuration.setAttribute(S32DebuggerParams.DEVICE_PORT, connection.getFullConnectionString());
		}
		configuration.setAttribute(S32DebuggerParams.DO_LAUNCH_SERVER, launchServer.getSelection());
		for (Map.Entry<String, Button> e : checks.entrySet()) {
			configuration.setAttribute(e.getKey(), e.getValue().getSelection());
		}
		// With no type selected, the read-only combo's text is empty, so an empty string is
		// stored.
		configuration.setAttribute(S32DebuggerParams.SECURE_DEBUGGING_TYPE, secureType.getText());
	}

	@Override
	public boolean isValid(ILaunchConfiguration configuration) {
		// Clears any earlier message, so an error that has since been fixed no longer shows.
		setErrorMessage(null);
		// Validation reads the configuration passed in, as parsed by the two parameter classes,
		// not the widgets.
		IStatus status = new S32DebuggerAttributesValidator().validateParameters(S32DebuggerParams.getParams(configuration),
				S32DebuggerStartupParams.getParams(configuration), false);
		if (!status.isOK()) {
			// Line breaks in the validator's message become spaces so the message fits the
			// dialog's one-line error area.
			setErrorMessage(status.getMessage().replace('\n', ' '));
			return false;
		}
		return true;
	}

	@Override
	public String getName() {
		return "Main"; //$NON-NLS-1$
	}
}
