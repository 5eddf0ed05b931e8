/*
 * Shows a JFace title-area dialog where the user picks an MCAL descriptor from a list the caller
 * supplies, chooses a configuration directory, and enters a name and version for a new SDK.
 * Widgets are built from createDialogArea through createComposite. Every combo selection, browse
 * result and keystroke calls updateButtonsState, which runs the checks in a fixed order and
 * enables OK only when none fails. okPressed copies the text values into plain fields, so callers
 * can read them through the getters after the dialog has closed and its widgets are gone.
 */
package com.ralvelor.s32ds.cle.cdt.sdk.ui.imports;

import com.ralvelor.s32ds.cle.cdt.sdk.core.utils.SdkManagementUtils;
import com.ralvelor.s32ds.cle.cdt.sdk.core.validators.SdkNameValidator;
import com.ralvelor.s32ds.cle.cdt.sdk.core.validators.SdkVersionValidator;
import com.ralvelor.s32ds.cle.cdt.sdk.internal.ui.Messages;
import com.ralvelor.s32ds.cle.cdt.sdk.internal.ui.SdkUiActivator;
import com.ralvelor.s32ds.cle.runtime.sdk.registry.SdkDescriptor;

import java.io.File;
import java.nio.file.Paths;
import java.util.List;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.TitleAreaDialog;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.DirectoryDialog;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.PlatformUI;

public class ImportMcalSdkDialog extends TitleAreaDialog {

	/**
	 * Keys passed to setData to attach a field's label, and for the path field its browse button,
	 * to the control or viewer that owns them.
	 */
	private static final String DATA_LABEL = "label"; //$NON-NLS-1$
	private static final String DATA_BUTTON = "button"; //$NON-NLS-1$

	// Required subdirectories of an MCAL configuration
	private static final String MCAL_CONFIG_INCLUDE_DIR = "include"; //$NON-NLS-1$
	private static final String MCAL_CONFIG_SOURCES_DIR = "src"; //$NON-NLS-1$

	// Fields
	private Text mcalConfigurationPathField;
	private Text sdkNameField;
	private Text sdkVersionField;

	/**
	 * Supplied by the caller and used as the combo's input; the content provider rereads it each
	 * time the viewer asks for elements.
	 */
	private List<SdkDescriptor> mcalSdks;
	/**
	 * Stays null until the user picks a descriptor in the combo, and a null value keeps OK
	 * disabled.
	 */
	private SdkDescriptor mcalSdk;
	private String mcalDescriptiorPath;
	private String mcalConfigurationPath;
	/**
	 * These three remain null unless OK was pressed, because only okPressed assigns them.
	 */
	private String sdkName;
	private String sdkVersion;

	/**
	 * One validator of each kind per dialog, called on every validation pass.
	 */
	private SdkNameValidator nameValidator = new SdkNameValidator();
	private SdkVersionValidator versionValidator = new SdkVersionValidator();

	public ImportMcalSdkDialog(Shell parentShell, List<SdkDescriptor> mcalSdks) {
		super(parentShell);
		this.mcalSdks = mcalSdks;
	}

	public SdkDescriptor getMcalSdk() {
		return mcalSdk;
	}

	public String getMcalDescriptiorPath() {
		return mcalDescriptiorPath;
	}

	public String getMcalConfigurationPath() {
		return mcalConfigurationPath;
	}

	public String getSdkName() {
		return sdkName;
	}

	public String getSdkVersion() {
		return sdkVersion;
	}

	@Override
	protected void configureShell(Shell shell) {
		super.configureShell(shell);
		shell.setText(Messages.ImportMcalSdkDialog_title);
	}

	@Override
	protected Control createDialogArea(Composite parent) {
		Composite parentComposite = (Composite) super.createDialogArea(parent);
		// Dialog units must be initialized before setButtonLayoutData sizes the browse button,
		// because that sizing converts dialog units using these font metrics.
		initializeDialogUnits(parentComposite);
		Composite contents = createComposite(parentComposite);
		// Applied after all children exist so the dialog font reaches every label, field and
		// button built above.
		Dialog.applyDialogFont(parentComposite);
		PlatformUI.getWorkbench().getHelpSystem().setHelp(parentComposite,
				"com.elnerix.s32ds.cross.sdk.support.SDK_import_MCAL_SDK_context"); //$NON-NLS-1$
		return contents;
	}

	@Override
	public void create() {
		// super.create builds the button bar after the dialog area, so updateButtonsState can only
		// run here, once getButton(OK_ID) returns a button; the first pass reports the missing
		// descriptor and disables OK.
		super.create();
		updateButtonsState();
	}

	@Override
	protected void okPressed() {
		// Store the field values before the dialog closes
		mcalConfigurationPath = mcalConfigurationPathField.getText();
		sdkName = sdkNameField.getText();
		sdkVersion = sdkVersionField.getText();
		super.okPressed();
	}

	private Composite createComposite(Composite parent) {
		Composite composite = new Composite(parent, SWT.NONE);
		// Three columns hold label, field and browse button; the combo and the name and version
		// fields span two columns to fill the row.
		composite.setLayout(new GridLayout(3, false));
		// The 500-pixel width hint sets the dialog's preferred width; height follows the content.
		GridDataFactory.fillDefaults().hint(500, SWT.DEFAULT).applyTo(composite);

		// layout
		createMcalDescriptorsComboViewer(composite);
		createMcalConfigurationPathField(composite);
		createTargetSdkFileds(composite);
		setTitle(Messages.ImportMcalSdkDialog_title);

		return composite;
	}

	private void createMcalDescriptorsComboViewer(Composite composite) {
		// Label
		Label mcalDescriptiorPathLabel = createLabel(Messages.ImportMcalSdkDialog_label_mcal_descriptor,
				composite);

		// Combobox
		Combo combo = new Combo(composite,
				SWT.DROP_DOWN | SWT.READ_ONLY | SWT.BORDER);
		combo.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false, 2, 1));

		// Compose the viewer
		ComboViewer mcalDescriptorsComboViewer = new ComboViewer(combo);
		// The input argument is ignored and the caller's list is returned directly, so the order
		// in the combo matches the list order.
		mcalDescriptorsComboViewer.setContentProvider(new IStructuredContentProvider() {

			@Override
			public Object[] getElements(Object inputElement) {
				return mcalSdks.toArray();
			}
		});
		mcalDescriptorsComboViewer.setLabelProvider(new LabelProvider() {

			@Override
			public String getText(Object element) {
				return ((SdkDescriptor) element).getName();
			}
		});

		// Add listener
		mcalDescriptorsComboViewer.addSelectionChangedListener(event -> {
			IStructuredSelection selection = (IStructuredSelection) event.getSelection();
			// An empty selection leaves the previous descriptor in place, and a read-only combo
			// gives the user no way to clear it.
			if (!selection.isEmpty()) {
				mcalSdk = (SdkDescriptor) selection.getFirstElement();
				updateButtonsState();
			}
		});

		// Set the elements
		mcalDescriptorsComboViewer.setInput(mcalSdks);
		mcalDescriptorsComboViewer.refresh();

		// Set the label
		mcalDescriptorsComboViewer.setData(DATA_LABEL, mcalDescriptiorPathLabel);
	}

	private void createMcalConfigurationPathField(Composite composite) {
		// Label
		Label mcalConfigurationPathLabel = createLabel(Messages.ImportMcalSdkDialog_label_mcal_configuration_location,
				composite);

		// Field
		mcalConfigurationPathField = new Text(composite, SWT.SINGLE | SWT.READ_ONLY | SWT.BORDER);
		// Read-only, so the path can only come from the browse button and its modify events never
		// fire from typing; revalidation is called explicitly after browsing.
		mcalConfigurationPathField.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));

		// Button
		Button mcalConfigurationBrowseButton = createMcalConfigurationBrowseButton(composite);

		// Set the attributes
		mcalConfigurationPathField.setData(DATA_BUTTON, mcalConfigurationBrowseButton);
		mcalConfigurationPathField.setData(DATA_LABEL, mcalConfigurationPathLabel);
	}

	private void createTargetSdkFileds(Composite composite) {
		// Names
		sdkNameField = createTextField(Messages.ImportMcalSdkDialog_label_sdk_name, composite);
		sdkVersionField = createTextField(Messages.ImportMcalSdkDialog_label_sdk_version, composite);
	}

	private static Label createLabel(String title, Composite composite) {
		Label label = new Label(composite, SWT.LEFT);
		label.setText(title);
		label.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false));
		return label;
	}
	
	private Button createMcalConfigurationBrowseButton(Composite composite) {
		Button browseButton = createBrowseButton(composite);
		browseButton.setText(Messages.SdkDialog_browse_button_text);
		browseButton.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false));
		browseButton.addSelectionListener(new SelectionAdapter() {

			@Override
			public void widgetSelected(SelectionEvent e) {
				// open returns null on cancel, which getSelectedPathName turns into an empty
				// string, so cancelling clears any earlier path and validation then asks for a
				// location again.
				DirectoryDialog dialog = new DirectoryDialog(getShell(), SWT.OPEN | SWT.SHEET);
				dialog.setText(Messages.ImportMcalSdkDialog_title_browse_mcal_configuration);

				mcalConfigurationPathField
						.setText(getSelectedPathName(dialog.open()));

				updateButtonsState();
			}
		});
		// Replaces the GridData set above with the standard dialog button layout, whose width is
		// computed from dialog units.
		setButtonLayoutData(browseButton);
		return browseButton;

	}

	private static Button createBrowseButton(Composite composite) {
		Button browseButton = new Button(composite, SWT.PUSH);
		browseButton.setText(Messages.SdkDialog_browse_button_text);
		browseButton.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false));
		return browseButton;
	}

	private Text createTextField(String labelTitle, Composite composite) {
		Label label = createLabel(labelTitle, composite);
		Text textField = new Text(composite, SWT.SINGLE | SWT.BORDER);
		textField.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 2, 1));
		// Each keystroke revalidates the whole form, including the existing-SDK lookup when all
		// earlier checks pass.
		textField.addModifyListener(e -> updateButtonsState());
		textField.setData(DATA_LABEL, label);
		return textField;
	}

	private static String getSelectedPathName(String selectedPath) {
		// Converts the chosen directory to an absolute path string, for example a relative "cfg"
		// resolved against the working directory; null becomes "".
		return selectedPath != null ? new File(selectedPath).getAbsolutePath() : ""; //$NON-NLS-1$
	}

	/**
	 * Checks run in order (descriptor, path present, include and src folders, name, version, then
	 * uniqueness), and only the first failure is shown; with a descriptor chosen and no path, the
	 * message asks for the configuration location.
	 */
	private void updateButtonsState() {
		setErrorMessage(null);

		IStatus status = Status.OK_STATUS;

		if (mcalSdk == null) {
			status = SdkUiActivator.getInstance().createError(Messages.ImportMcalSdkDialog_error_select_mcal_descriptor);
		}

		if (status.isOK() && mcalConfigurationPathField.getText().isEmpty()) {
			status = SdkUiActivator.getInstance()
					.createError(Messages.ImportMcalSdkDialog_error_select_mcal_configuration_location);
		}

		if (status.isOK()) {
			status = checkMcalConfigDirectoryStructure(mcalConfigurationPathField.getText());
		}

		if (status.isOK()) {
			status = nameValidator.validate(sdkNameField.getText());
		}

		if (status.isOK()) {
			status = versionValidator.validate(sdkVersionField.getText());
		}

		// The existence lookup runs only after name and version are individually valid, so it
		// never sees malformed input.
		if (status.isOK() && SdkManagementUtils.isSdkExists(sdkNameField.getText(), sdkVersionField.getText())) {
			status = SdkUiActivator.getInstance()
					.createError(Messages.ImportMcalSdkDialog_error_sdk_with_same_name_version_exists);
		}

		setErrorMessage(!status.isOK() ? status.getMessage() : null);
		// OK is enabled exactly when the message set just above is null, so the banner text and
		// the button state always agree.
		getButton(IDialogConstants.OK_ID).setEnabled(getErrorMessage() == null);
	}

	private static IStatus checkMcalConfigDirectoryStructure(String mcalConfigPath) {
		// A root such as "/" has no file name part, so it is rejected before any subfolder check.
		if (Paths.get(mcalConfigPath).getFileName() == null) {
			return SdkUiActivator.getInstance().createError(
					NLS.bind(Messages.ImportMcalSdkDialog_error_incorrect_mcal_config_path, mcalConfigPath));
		} else {
			// include is checked before src, and the error names the missing folder; for
			// "/work/cfg" the first message would mention "/work/cfg/include".
			File mcalConfigHeadersDir = Paths.get(mcalConfigPath, MCAL_CONFIG_INCLUDE_DIR).toFile();
			if (!mcalConfigHeadersDir.exists() || !mcalConfigHeadersDir.isDirectory()) {
				return SdkUiActivator.getInstance().createError(
						NLS.bind(
								Messages.ImportMcalSdkDialog_error_incorrect_mcal_config_path,
								mcalConfigHeadersDir));
			}

			File mcalConfigSourcesDir = Paths.get(mcalConfigPath, MCAL_CONFIG_SOURCES_DIR).toFile();
			if (!mcalConfigSourcesDir.exists() || !mcalConfigSourcesDir.isDirectory()) {
				return SdkUiActivator.getInstance().createError(
						NLS.bind(
								Messages.ImportMcalSdkDialog_error_incorrect_mcal_config_path,
								mcalConfigSourcesDir));
			}
		}
		return Status.OK_STATUS;
	}
}
