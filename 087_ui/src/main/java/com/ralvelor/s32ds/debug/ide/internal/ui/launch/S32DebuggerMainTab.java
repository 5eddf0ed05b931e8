package com.ralvelor.s32ds.debug.ide.internal.ui.launch;

import com.ralvelor.s32ds.cle.runtime.debugger.connections.registry.DebuggerConnectionDescriptor;
import com.ralvelor.s32ds.cle.runtime.debugger.connections.registry.DebuggerConnections;
import com.ralvelor.s32ds.cle.runtime.debugger.connections.registry.DeviceConnection;
import com.ralvelor.s32ds.debug.ide.s32debugger.validation.S32DebuggerAttributesValidator;
import com.ralvelor.s32ds.debug.ide.s32debugger.validation.S32DebuggerParams;
import com.ralvelor.s32ds.debug.ide.s32debugger.validation.S32DebuggerStartupParams;

import java.util.LinkedHashMap;
import java.util.Map;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IStatus;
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
 * connection, GDB client, initialization script, GDB server and where to stop. The launch's own
 * attribute validation decides whether the configuration is valid.
 */
public class S32DebuggerMainTab extends AbstractLaunchConfigurationTab {

	private static final String PROJECT_ATTR = "org.eclipse.cdt.launch.PROJECT_ATTR"; //$NON-NLS-1$
	private static final String PROGRAM_NAME = "org.eclipse.cdt.launch.PROGRAM_NAME"; //$NON-NLS-1$

	private final Map<String, Text> texts = new LinkedHashMap<>();
	private Combo connectionCombo;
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
		new Label(comp, SWT.NONE).setText("Debug probe connection:"); //$NON-NLS-1$
		connectionCombo = new Combo(comp, SWT.READ_ONLY);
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
		addText(comp, "Stop at:", S32DebuggerStartupParams.STOP_AT); //$NON-NLS-1$
	}

	private void addText(Composite comp, String label, String attribute) {
		new Label(comp, SWT.NONE).setText(label);
		Text text = new Text(comp, SWT.BORDER);
		text.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		text.addListener(SWT.Modify, e -> updateLaunchConfigurationDialog());
		texts.put(attribute, text);
	}

	@Override
	public void setDefaults(ILaunchConfigurationWorkingCopy configuration) {
		S32DebuggerParams.applyDefaults(configuration);
	}

	@Override
	public void initializeFrom(ILaunchConfiguration configuration) {
		try {
			for (Map.Entry<String, Text> e : texts.entrySet()) {
				String def = S32DebuggerStartupParams.STOP_AT.equals(e.getKey()) ? S32DebuggerStartupParams.DEFAULT_STOP_AT : ""; //$NON-NLS-1$
				e.getValue().setText(configuration.getAttribute(e.getKey(), def));
			}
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
		for (Map.Entry<String, Text> e : texts.entrySet()) {
			configuration.setAttribute(e.getKey(), e.getValue().getText().trim());
		}
		if (connectionCombo.getSelectionIndex() >= 0) {
			DeviceConnection connection = new DeviceConnection(connectionCombo.getText(), false);
			connection.setDeviceConnectionData(connectionData.getText().trim());
			configuration.setAttribute(S32DebuggerParams.DEVICE_PORT, connection.getFullConnectionString());
		}
		configuration.setAttribute(S32DebuggerParams.DO_LAUNCH_SERVER, launchServer.getSelection());
	}

	@Override
	public boolean isValid(ILaunchConfiguration configuration) {
		setErrorMessage(null);
		IStatus status = new S32DebuggerAttributesValidator().validateParameters(S32DebuggerParams.getParams(configuration),
				S32DebuggerStartupParams.getParams(configuration), false);
		if (!status.isOK()) {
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
