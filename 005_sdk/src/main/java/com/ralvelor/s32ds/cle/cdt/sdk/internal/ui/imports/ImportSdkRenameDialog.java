/*
 * Dialog that asks for a new SDK name and version when an import clashes or needs renaming. The
 * fields start from a parameter map or an SdkDescriptor. Every edit derives an environment
 * variable name and reruns a chain of checks: name format, version format, no existing SDK with
 * that pair, and a valid environment name. The first failing check's message is shown, and OK
 * stays enabled only while no error is shown. The accepted pair is stored only when all checks
 * pass, and callers read it back through getNewName and getNewVersion.
 */
package com.ralvelor.s32ds.cle.cdt.sdk.internal.ui.imports;

import com.ralvelor.s32ds.cle.cdt.sdk.core.utils.SdkManagementUtils;
import com.ralvelor.s32ds.cle.cdt.sdk.core.validators.SdkEnvironmentNameValidator;
import com.ralvelor.s32ds.cle.cdt.sdk.core.validators.SdkNameValidator;
import com.ralvelor.s32ds.cle.cdt.sdk.core.validators.SdkVersionValidator;
import com.ralvelor.s32ds.cle.cdt.sdk.internal.ui.Messages;
import com.ralvelor.s32ds.cle.runtime.sdk.registry.SdkDescriptor;

import java.util.Map;
import java.util.Objects;

import org.eclipse.core.databinding.validation.IValidator;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.TitleAreaDialog;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

public class ImportSdkRenameDialog extends TitleAreaDialog {

    private Text sdkNameField;
    private Text sdkVersionField;
    private Button okButton;
    private String sdkName;
    private String sdkVersion;
    /**
     * Optional caller text used as the dialog title; blank or null falls back to the default
     * message.
     */
    private String defaultMsg = null;
    private String newName;
    private String newVersion;
    /**
     * Derived environment variable name, refreshed by each field's modify listener before validate
     * reads it.
     */
    private String envName;

    private IValidator<String> nameValidator = new SdkNameValidator();

    private IValidator<String> versionValidator = new SdkVersionValidator();

    private IValidator<String> environmentValidator = new SdkEnvironmentNameValidator();

    public ImportSdkRenameDialog(Shell parent, Map<String, String> parameters, String message) {
        super(parent);

        // Both keys must be present, or construction throws NullPointerException.
        sdkName = Objects.requireNonNull(parameters.get("name")); 
        sdkVersion = Objects.requireNonNull(parameters.get("version")); 

        defaultMsg = message;
    }

    public ImportSdkRenameDialog(Shell parent, SdkDescriptor sdkDescriptor, String message) {
        super(parent);

        sdkName = Objects.requireNonNull(sdkDescriptor.getName());
        sdkVersion = Objects.requireNonNull(sdkDescriptor.getVersion());

        defaultMsg = message;
    }

    @Override
    protected void configureShell(final Shell shell) {
        super.configureShell(shell);
        shell.setText(Messages.ImportSdkRenameDialog_tiltle); 
        setHelpAvailable(false);
    }

    @Override
    protected Control createDialogArea(final Composite parent) {

        final Composite parentComposite = (Composite) super.createDialogArea(parent);
        initializeDialogUnits(parentComposite);
        final Composite contents = new Composite(parentComposite, SWT.NONE);
        GridDataFactory.fillDefaults().applyTo(contents);
        // Uses the caller's message only when it has non-blank text.
        setTitle((defaultMsg != null && !defaultMsg.trim().isEmpty()) ? defaultMsg
                : Messages.ImportSdkRenameDialog_message);
        contents.setLayout(new GridLayout(2, false));
        createWidgets(contents);

        applyDialogFont(parentComposite);
        return contents;
    }

    @Override
    protected void createButtonsForButtonBar(final Composite parent) {
        // Fields are filled here, after the OK button exists, so the validation that setText
        // triggers can enable or disable OK. Setting the name first validates with an empty
        // version field; setting the version then validates the full pair.
        okButton = createButton(parent, IDialogConstants.OK_ID, IDialogConstants.OK_LABEL, true);
        createButton(parent, IDialogConstants.CANCEL_ID, IDialogConstants.CANCEL_LABEL, false);

        sdkNameField.setFocus();
        sdkNameField.setText(sdkName);
        // Selecting the name lets the user type a replacement straight away.
        sdkNameField.selectAll();
        sdkVersionField.setText(sdkVersion);

    }

    /**
     * @return the newName
     */
    public String getNewName() {
        // Stays null until a validate pass succeeds; afterwards it holds the last valid name.
        return newName;
    }

    public String getNewVersion() {
        return newVersion;
    }

    private void createWidgets(Composite contents) {
        // SDK name
        final Label label1 = new Label(contents, SWT.LEFT);
        label1.setText(Messages.ImportSdkRenameDialog_label_name); 
        label1.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false));

        sdkNameField = new Text(contents, SWT.SINGLE | SWT.BORDER);
        sdkNameField.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
        // Each keystroke recomputes the environment name before validating, because validate reads
        // envName rather than building it.
        sdkNameField.addModifyListener(e -> {
            envName = updateEnvName();
            validate();
        });
        final Label label2 = new Label(contents, SWT.LEFT);
        label2.setText(Messages.ImportSdkRenameDialog_label_version); 
        label2.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false));
        sdkVersionField = new Text(contents, SWT.SINGLE | SWT.BORDER);
        sdkVersionField.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
        sdkVersionField.addModifyListener(e -> {
            envName = updateEnvName();
            validate();
        });

    }

    private String updateEnvName() {
        // Only the name is upper-cased; for example name "Sdk" and version " 2.1 " give
        // "SDK_2.1_PATH".
        return sdkNameField.getText().toUpperCase().trim() + '_' + sdkVersionField.getText().trim() + "_PATH";
    }

    private void validate() {
        // Checks run in order and each later one runs only if all earlier ones passed, so only the
        // first failure's message is shown.
        boolean isOk = true;
        IStatus status = nameValidator.validate(sdkNameField.getText());

        if (status.isOK()) {
            status = versionValidator.validate(sdkVersionField.getText());
        }

        if (!status.isOK()) {
            isOk = false;
            setErrorMessage(status.getMessage());
        }

        // The existence check uses the untrimmed field text.
        if (isOk && SdkManagementUtils.isSdkExists(sdkNameField.getText(), sdkVersionField.getText())) {
            isOk = false;
            setErrorMessage(Messages.ImportSdkRenameDialog_error_sdk_with_same_name_version_exists); 
        }

        if (isOk) {
            status = environmentValidator.validate(envName);
            if (!status.isOK()) {
                isOk = false;
                setErrorMessage(status.getMessage());
            }
        }

        // The stored name and version are the raw field text, untrimmed.
        if (isOk) {
            setErrorMessage(null);
            newName = sdkNameField.getText();
            newVersion = sdkVersionField.getText();

        }
        // Modify events can fire before the button bar exists, when okButton is still null.
        if (okButton != null) {
            okButton.setEnabled(getErrorMessage() == null);
        }
    }

}
