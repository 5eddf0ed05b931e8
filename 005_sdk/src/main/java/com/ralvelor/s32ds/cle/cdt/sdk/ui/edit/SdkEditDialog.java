/*
 * Drives one dialog that creates, edits or views an SDK description: its name, version, target
 * folder, description, the environment variable that holds its location, the resources picked per
 * category, and its symbols. The static factories choose the usage mode, and the descriptor
 * constructor seeds every field from a parsed model. Each edit of a header field runs validate,
 * which sets the error text, the OK button, the change-location button and the resolved-location
 * line. okPressed copies the checked resources into maps keyed by the root toolchain id, and
 * getSdkDescriptor reads those maps, so it needs okPressed to have run in an editable mode. Cancel
 * and shell close both roll back environment changes, using a backup taken when the dialog area is
 * built.
 */
package com.ralvelor.s32ds.cle.cdt.sdk.ui.edit;

import com.ralvelor.s32ds.cle.cdt.sdk.core.filtering.FilterOptionsImplementation;
import com.ralvelor.s32ds.cle.cdt.sdk.core.utils.SdkDescriptorBuilder;
import com.ralvelor.s32ds.cle.cdt.sdk.core.utils.SdkEnvironmentUtils;
import com.ralvelor.s32ds.cle.cdt.sdk.core.utils.SdkManagementUtils;
import com.ralvelor.s32ds.cle.cdt.sdk.core.validators.SdkEnvironmentNameExistsValidator;
import com.ralvelor.s32ds.cle.cdt.sdk.core.validators.SdkEnvironmentNameValidator;
import com.ralvelor.s32ds.cle.cdt.sdk.core.validators.SdkNameValidator;
import com.ralvelor.s32ds.cle.cdt.sdk.core.validators.SdkTargetFolderNameValidator;
import com.ralvelor.s32ds.cle.cdt.sdk.core.validators.SdkVersionValidator;
import com.ralvelor.s32ds.cle.cdt.sdk.filtering.FilterOptions;
import com.ralvelor.s32ds.cle.cdt.sdk.internal.ui.Messages;
import com.ralvelor.s32ds.cle.cdt.sdk.internal.ui.SdkUiActivator;
import com.ralvelor.s32ds.cle.cdt.sdk.internal.ui.edit.SdkDescriptorParser;
import com.ralvelor.s32ds.cle.cdt.sdk.internal.ui.edit.model.ModelSdk;
import com.ralvelor.s32ds.cle.cdt.sdk.internal.ui.edit.model.SdkHeader.SdkHeaderParameters;
import com.ralvelor.s32ds.cle.cdt.sdk.internal.ui.edit.model.ToolChainHolder;
import com.ralvelor.s32ds.cle.cdt.sdk.internal.ui.edit.model.control.AbstractSdkResourceControl;
import com.ralvelor.s32ds.cle.cdt.sdk.internal.ui.edit.model.control.AbstractSdkResourceControl.InputWrapper;
import com.ralvelor.s32ds.cle.cdt.sdk.internal.ui.edit.model.control.AbstractSdkResourceControl.SdkDataHolder;
import com.ralvelor.s32ds.cle.cdt.sdk.internal.ui.edit.model.control.BinaryResourcesControl;
import com.ralvelor.s32ds.cle.cdt.sdk.internal.ui.edit.model.control.HeaderResourcesControl;
import com.ralvelor.s32ds.cle.cdt.sdk.internal.ui.edit.model.control.LinkerFilesControl;
import com.ralvelor.s32ds.cle.cdt.sdk.internal.ui.edit.model.control.OtherResourcesControl;
import com.ralvelor.s32ds.cle.cdt.sdk.internal.ui.edit.model.control.SourceResourcesControl;
import com.ralvelor.s32ds.cle.cdt.sdk.internal.ui.edit.model.control.SymbolsControl;
import com.ralvelor.s32ds.cle.cdt.sdk.internal.ui.edit.model.control.SymbolsControl.SymbolsHolderWrapper;
import com.ralvelor.s32ds.cle.cdt.sdk.internal.ui.edit.model.resource.ExtendedPath;
import com.ralvelor.s32ds.cle.cdt.sdk.internal.ui.edit.model.resource.SdkResource;
import com.ralvelor.s32ds.cle.cdt.sdk.internal.ui.edit.model.symbol.SdkSymbol;
import com.ralvelor.s32ds.cle.cdt.sdk.internal.ui.edit.model.symbol.SdkSymbolsHolder;
import com.ralvelor.s32ds.cle.ide.sdk.core.utils.register.SdkDescriptorsRegitsrationHelper;
import com.ralvelor.s32ds.cle.runtime.sdk.registry.SdkDescriptor;
import com.ralvelor.s32ds.cle.runtime.sdk.registry.SdkType;
import com.ralvelor.s32ds.cle.runtime.sdk.registry.core.SdkDescriptors;
import com.ralvelor.s32ds.cle.runtime.sdk.registry.core.environment.EnvironmentSdkDescriptors;
import com.ralvelor.s32ds.cle.runtime.sdk.registry.environment.EnvironmentSdkDescriptor;
import com.ralvelor.s32ds.cle.runtime.sdk.registry.resource.ResourceSdkKind;
import com.ralvelor.s32ds.cle.runtime.sdk.registry.symbol.SymbolSdkKind;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import org.eclipse.core.databinding.validation.IValidator;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.SubMonitor;
import org.eclipse.core.variables.VariablesPlugin;
import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.IMessageProvider;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.dialogs.ProgressMonitorDialog;
import org.eclipse.jface.dialogs.TitleAreaDialog;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.widgets.WidgetFactory;
import org.eclipse.jface.window.Window;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.FocusAdapter;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.TabFolder;
import org.eclipse.swt.widgets.TabItem;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.PlatformUI;

public class SdkEditDialog extends TitleAreaDialog {

    /**
     * getSDKPath returns this when there is no environment, or when the environment has no value.
     */
    private static final String EMPTY_PATH = ""; //$NON-NLS-1$
    /**
     * Together with the suffix, this wraps an upper-cased SDK id into a variable reference: id
     * "abc" becomes "${ABC}", which getVariableLinkedSdks compares with other descriptors' base
     * paths.
     */
    private static final String BASE_PATH_PREFIX = "${"; //$NON-NLS-1$
	private static final String BASE_PATH_SUFFIX = "}"; //$NON-NLS-1$
	private static final int DEFAULT = SWT.BORDER | SWT.SINGLE;

    /**
     * Every FocusListener instance shares this flag, so help opens once per focus gain. focusLost
     * clears it again.
     */
    private boolean helpDisplayed = false;

    /**
     * Tells a ValidatingModificationListener which model field to copy its text into.
     */
    private enum Id {
        NAME, VERSION, DESCRIPTION, TARGET_FOLDER_NAME;
    }
    private Button okButton;
    private Text sdkNameField;
    private Text sdkVersionField;
    private Text sdkTargetFolderNameField;
    private Text sdkDescField;
    private Text sdkEnvField;
    private Text sdkEnvType;
    private Text sdkPathField;

    private SourceResourcesControl sdkSourceFilesViewer;
    private HeaderResourcesControl sdkHeaderFilesViewer;
    private BinaryResourcesControl sdkBinaryFilesViewer;
    private OtherResourcesControl sdkOthersFilesViewer;
	private LinkerFilesControl sdkLinkerFilesViewer;
    private SdkType sdkType;
    private String sdkName;
    private String sdkVersion;
    private String sdkTargetFolderName;
    private String sdkDescription;
    /**
     * The old name and version are set only through setSDKName and setSDKVersion, so they hold the
     * values loaded from the descriptor. In edit mode, validate runs the duplicate check only when
     * the current values differ from them.
     */
    private String oldSdkName;
    private String oldSdkVersion;
    /**
     * Set when LocationEditDialog reports a changed location. It is one of the triggers for the
     * linked-SDK confirmation in isMissingSdksInfoDialog.
     */
    private boolean isSdkChanged;
    /**
     * These six maps stay null until okPressed fills them. Each holds one entry, keyed by the root
     * toolchain id (which may be null), whose value is the map a resource control returns from
     * getChecked or getIncludeFiles.
     */
    private Map<String, Map<String, Set<SdkResource>>> sdkBinaries;
    private Map<String, Map<String, Set<SdkResource>>> sdkHeaders;
    private Map<String, Map<String, Set<SdkResource>>> sdkLinkerFiles;
    private Map<String, Map<String, Set<SdkResource>>> sdkResources;
    private Map<String, Map<String, Set<SdkResource>>> sdkSources;
    private Map<String, Map<String, Set<SdkResource>>> sdkIncludeFiles;
    /**
     * sdkEnv is the environment currently chosen and may be replaced by a rename or a new
     * location. sdkEnvBackup is the snapshot taken in createDialogArea, which
     * rollbackEnvironmentChanges restores.
     */
    private EnvironmetBackupData sdkEnv;
    private EnvironmetBackupData sdkEnvBackup;
    private IProject project;
    private FilterOptions filterOptions;
    /**
     * Symbol holders keyed by toolchain id. getSdkDescriptor writes only the holder under the root
     * id.
     */
    private Map<String, SdkSymbolsHolder> symbolHoldersMap;
    /**
     * Rebuilt by setToolChainHolders as an insertion-ordered map from toolchain id to holder. If
     * two holders share an id, the later one wins.
     */
    private Map<String, ToolChainHolder> toolChainHolders;
    private ToolChainHolder rootToolChainHolder;
    private IValidator<String> nameValidator = new SdkNameValidator();
    private IValidator<String> versionValidator = new SdkVersionValidator();
    private IValidator<String> targetFolderNameValidator = new SdkTargetFolderNameValidator();
    private IValidator<String> environmentNameValidator = new SdkEnvironmentNameValidator();
    private IValidator<String> environmentNameExistsValidator = new SdkEnvironmentNameExistsValidator();
	/**
	 * Stays null in create mode, because only the descriptor constructor sets it.
	 */
	private ModelSdk sdk;
	private SdkDescriptor sdkDescriptor;
	private final SdkDialogUsageMode dialogUsageMode;

	private EnvironmentGroup environmentGroup;
	private ResourcesGroup resourcesGroup;

	/**
	 * The root holder takes the filter options' toolchain id string, or null when there are no
	 * filter options. No other holders are set. Symbols start as one empty holder under the root's
	 * id, in an immutable single-entry map.
	 */
	public static SdkEditDialog newCreateSdkDialog(Shell parentShell, SdkType sdkType, IProject project,
			FilterOptions filterOptions) {
		SdkEditDialog dialog = new SdkEditDialog(parentShell, SdkDialogUsageMode.CREATE_MODE, sdkType, project,
				filterOptions);
		ToolChainHolder rootToolChainHolder = filterOptions != null
				? new ToolChainHolder(filterOptions.getToolChainsIdsString())
				: new ToolChainHolder(null);
		dialog.setRootToolchainHolder(rootToolChainHolder);
		dialog.setToolChainHolders(new ToolChainHolder[0]);
		String toolChainId = rootToolChainHolder.getTCId();
		dialog.setSymbolHolders(Collections.singletonMap(toolChainId, new SdkSymbolsHolder(toolChainId)));
		return dialog;
	}

	/**
	 * Opens an existing descriptor in edit mode. The descriptor constructor parses it into the
	 * model.
	 */
	public static SdkEditDialog newEditSdkDialog(Shell parentShell, SdkDescriptor sdkDescriptor, IProject project,
			FilterOptions filterOptions) {
		return new SdkEditDialog(parentShell, SdkDialogUsageMode.EDIT_MODE, sdkDescriptor, project, filterOptions);
	}

	/**
	 * View mode passes no filter options, so the base constructor falls back to the empty filter.
	 */
	public static SdkEditDialog newViewSdkDialog(Shell parentShell, SdkDescriptor sdkDescriptor, IProject project) {
		return new SdkEditDialog(parentShell, SdkDialogUsageMode.VIEW_MODE, sdkDescriptor, project, null);
	}

	/**
	 * Sets the state shared by all modes. A null filterOptions becomes
	 * FilterOptionsImplementation.EMPTY_FILTER, so getSdkDescriptor can read it without a null
	 * check.
	 */
	private SdkEditDialog(Shell parentShell, SdkDialogUsageMode dialogUsageMode, SdkType sdkType, IProject project,
			FilterOptions filterOptions) {
		super(parentShell);
		setShellStyle(getShellStyle() | SWT.RESIZE);

		this.dialogUsageMode = dialogUsageMode;
		this.sdkType = sdkType;
		this.project = project;
		this.filterOptions = filterOptions != null ? filterOptions : FilterOptionsImplementation.EMPTY_FILTER;
	}

	private SdkEditDialog(Shell parentShell, SdkDialogUsageMode dialogUsageMode, SdkDescriptor sdkDescriptor,
			IProject project, FilterOptions filterOptions) {
		this(parentShell, dialogUsageMode, sdkDescriptor.getType(), project, filterOptions);

		// Throws NullPointerException when the parser returns no model. The model must be assigned
		// here, before setSdkHeaderParameters, because that method reads sdk to look up the
		// environment descriptor.
		sdk = Objects.requireNonNull(SdkDescriptorParser.getSdkByDescriptor(sdkDescriptor));
		this.sdkDescriptor = sdkDescriptor;

		SdkHeaderParameters parameters = sdk.getHeader().getSdkHeaderParameters();

		setSdkHeaderParameters(parameters);
		setSymbolHolders(sdk.getSymbols(null));
		setToolChainHolders(sdk.getToolchains());
		setRootToolchainHolder(sdk.getRoot());
	}

    @Override
    protected void configureShell(Shell shell) {

        super.configureShell(shell);

        shell.setText(dialogUsageMode.getDialogTitle());
        // The shell size is fixed at 600 by 800 pixels. SWT.RESIZE from the constructor still lets
        // the user resize it.
        shell.setSize(600, 800);
    }

    @Override
    protected Control createDialogArea(Composite parent) {

        // Widgets are built in order: name fields, then the environment group (which creates
        // sdkEnvField and sdkPathField), then the resource tabs. fillEnvData needs both the
        // environment fields and the viewers to exist already.
        Composite parentComposite = (Composite) super.createDialogArea(parent);
        initializeDialogUnits(parentComposite);

        Composite contents = new Composite(parentComposite, SWT.NONE);
        contents.setLayout(new GridLayout(3, false));
        GridDataFactory.fillDefaults().hint(-1, -1).grab(true, false).applyTo(contents);
        setTitle(dialogUsageMode.getDialogTitle());
        setMessage(dialogUsageMode.getDialogHeader());

        createNames(contents);

        environmentGroup = new EnvironmentGroup();
        environmentGroup.create(contents);

        resourcesGroup = new ResourcesGroup();
        resourcesGroup.create(contents);
        
		// In create mode sdkEnv is still null, so the fields are cleared. In edit and view modes
		// the fields are filled without reloading the viewers, because
		// initializeResourceTabsContent already loaded them.
		fillEnvData(isCreateMode());
        // Looked up the same way as sdkEnv in setSdkHeaderParameters. In create mode sdk is null,
        // so the backup has empty name and value, isValid fails, and
        // isSdkEnvironmentBackupHasChanged stays false.
        sdkEnvBackup = new EnvironmetBackupData(sdk != null
				? EnvironmentSdkDescriptors.getEnvironmentSdkDescriptorBySdkId(sdk.getHeader().getId()) : null);

        Dialog.applyDialogFont(parentComposite);

        PlatformUI.getWorkbench().getHelpSystem().setHelp(getShell(), dialogUsageMode.getContextHelpId());

        return contents;
    }

    @Override
    protected void okPressed() {

	// If the user declines the linked-SDK warning, the dialog cancels, which rolls environment
	// changes back, instead of staying open.
	if (!isMissingSdksInfoDialog(Display.getCurrent().getActiveShell(), sdkDescriptor)) {
	    cancelPressed();
	    return;
	}

	// OK is pressed, update all changed list.
	if (isEditableMode()) { // update list only if it's required
            String rootToolChainHolderId = rootToolChainHolder != null ? rootToolChainHolder.getTCId() : null;

            sdkBinaries = new LinkedHashMap<>();
            sdkBinaries.put(rootToolChainHolderId, sdkBinaryFilesViewer.getChecked());

            sdkHeaders = new LinkedHashMap<>();
            sdkHeaders.put(rootToolChainHolderId, sdkHeaderFilesViewer.getChecked());

            sdkLinkerFiles = new LinkedHashMap<>();
            sdkLinkerFiles.put(rootToolChainHolderId, sdkLinkerFilesViewer.getChecked());

            sdkResources = new LinkedHashMap<>();
            sdkResources.put(rootToolChainHolderId, sdkOthersFilesViewer.getChecked());

            sdkSources = new LinkedHashMap<>();
            sdkSources.put(rootToolChainHolderId, sdkSourceFilesViewer.getChecked());

            sdkIncludeFiles = new LinkedHashMap<>();
            // Include files come from the header control as well, through getIncludeFiles rather
            // than getChecked.
            sdkIncludeFiles.put(rootToolChainHolderId, sdkHeaderFilesViewer.getIncludeFiles());

            if (sdkEnv != null) {
                // Recreates the chosen environment variable with the read-only flag set to true.
                sdkEnv.create(true);
            }
        }

        super.okPressed();
    }

    @Override
    protected void cancelPressed() {

        // Roll back before closing the dialog, while sdkEnv and the backup still describe what
        // this dialog changed.
        rollbackEnvironmentChanges();
        super.cancelPressed();
    }

	@Override
	protected void handleShellCloseEvent() {
		// Closing the window goes through cancelPressed, so it rolls environment changes back just
		// like Cancel.
		cancelPressed();
    }

    @Override
    protected void createButtonsForButtonBar(Composite parent) {

        okButton = createButton(parent, IDialogConstants.OK_ID, IDialogConstants.OK_LABEL, true);
        createButton(parent, IDialogConstants.CANCEL_ID, IDialogConstants.CANCEL_LABEL, false);

        // JFace builds the button bar after the dialog area, so all fields and the groups exist
        // here. This first run gives the OK button its initial enabled state.
        validate();
    }

    /**
     * Opens the field's context help when the help tray is shown and help is not already open.
     * Opening help can move focus away, so focus is handed back to the field asynchronously unless
     * the field was disposed meanwhile.
     */
    private class FocusListener extends FocusAdapter {

        private String helpContext;

        private FocusListener(String helpContext) {

            this.helpContext = helpContext;
        }

        @Override
        public void focusGained(FocusEvent event) {

            final Text field = (Text) event.getSource();
            if (SdkEditDialog.this.getTray() != null && !helpDisplayed) {
                PlatformUI.getWorkbench().getHelpSystem().displayHelp(helpContext);
                helpDisplayed = true;
                Display.getDefault().asyncExec(new Runnable() {

					@Override
					public void run() {
						if (!field.isDisposed()) {
							field.setFocus();
						}
					}
				});
            }
        }

        @Override
        public void focusLost(FocusEvent e) {
            helpDisplayed = false;
        }
    }

    /**
     * Each header field is a left-aligned label plus a text that spans the other two columns of
     * the three-column grid.
     */
    private void createNames(Composite contents) {

        sdkNameField = fieldWithLabel(contents, Messages.SdkDialog_label_name, getSDKName(), SWT.SINGLE | SWT.BORDER, Id.NAME,
                SdkEditDialogConstants.NAME_FIELD_CONTEXT_HELP_ID);
        sdkVersionField = fieldWithLabel(contents, Messages.SdkDialog_label_version, getSDKVersion(),
                SWT.SINGLE | SWT.BORDER, Id.VERSION, SdkEditDialogConstants.VERSION_FIELD_CONTEXT_HELP_ID);
        sdkTargetFolderNameField = fieldWithLabel(contents, Messages.SdkDialog_label_target_folder_name, getSdkTargetFolderName(),
                SWT.SINGLE | SWT.BORDER, Id.TARGET_FOLDER_NAME, SdkEditDialogConstants.TARGET_FOLDER_NAME_FIELD_CONTEXT_HELP_ID);
        sdkDescField = fieldWithLabel(contents, Messages.SdkDialog_label_description, getSDKDescription(),
                SWT.SINGLE | SWT.BORDER | SWT.WRAP, Id.DESCRIPTION, SdkEditDialogConstants.DESCRIPTION_FIELD_CONTEXT_HELP_ID);
    }

    /**
     * For each edit, copies the text into the model field, then validates. Only a fully valid form
     * renames the user environment variable to match the new name.
     */
    private final class ValidatingModificationListener implements ModifyListener {

        private final Id fieldId;

        public ValidatingModificationListener(Id fieldId) {

            this.fieldId = fieldId;
        }

        @Override
        public void modifyText(ModifyEvent e) {

            if (fieldId != null) {
                modifyField();
            }
            if (validate()) {
                reCreateVariable();
            }
        }

        private void modifyField() {

            // Name, version and target folder are trimmed. The description is kept as typed.
            // Changes to the name or version also re-derive the environment name.
            switch (fieldId) {
            case NAME:
                sdkName = sdkNameField.getText().trim();
                updateEnvName();
                break;
            case VERSION:
                sdkVersion = sdkVersionField.getText().trim();
                updateEnvName();
                break;
            case DESCRIPTION:
                sdkDescription = sdkDescField.getText();
                break;
            case TARGET_FOLDER_NAME:
                sdkTargetFolderName = sdkTargetFolderNameField.getText().trim();
                break;
            default:
                break;
            }
        }

        /**
         * A system variable keeps its own name. Otherwise the name is derived from the SDK name
         * and version, and Objects.toString turns a null name or version into "null". sdkEnvField
         * has no modify listener, so this setText does not validate again.
         */
        private void updateEnvName() {

            if (sdkEnv == null || (!sdkEnv.isSystem)) {
                sdkEnvField.setText(SdkEnvironmentUtils.getEnviromnentName(Objects.toString(sdkName), Objects.toString(sdkVersion)));
            }
        }

        /**
         * Renames the variable by removing the old one and creating one with the new name and the
         * same location, both with the system flag false. sdkEnv is then replaced, so the next
         * rename removes the right name. System variables and view mode are left as they are.
         */
        private void reCreateVariable() {
            if(!isReadonlyMode()) {
                if (sdkEnv != null && !sdkEnv.isSystem) {
                    String location = sdkEnv.value;
                    SdkEnvironmentUtils.removeEnvironment(sdkEnv.name, false);
                    SdkEnvironmentUtils.createEnvironment(sdkEnvField.getText(), location, Objects.toString(sdkDescription, ""), false, false); //$NON-NLS-1$
                    sdkEnv = new EnvironmetBackupData(sdkEnvField.getText(), location, Objects.toString(sdkDescription, ""), false); //$NON-NLS-1$
                }
            }
        }
    }

	/**
	 * A null wrapper leaves the control's current input as it is.
	 */
	private void setViewerInput(AbstractSdkResourceControl control, InputWrapper inputWrapper, boolean isExpand) {
		if (inputWrapper != null) {
			control.setInput(inputWrapper, isCreateMode(), isExpand);
		}
	}

	/**
	 * Expands string variables such as "${NAME}" in the root path through the Eclipse variable
	 * manager. If the path is null or substitution fails (the failure is logged), this returns
	 * null, so setViewerInput changes nothing.
	 */
	private InputWrapper getInputWrapper(String rootPath) {
		String substitutedRootPath = null;
		if (rootPath != null) {
			try {
				substitutedRootPath = VariablesPlugin.getDefault().getStringVariableManager()
						.performStringSubstitution(rootPath);
			} catch (CoreException e) {
				SdkUiActivator.getInstance().logError("Unable to substitute SDK base path");
			}

		}
		if (substitutedRootPath != null) {
			return AbstractSdkResourceControl.wrap(new SdkDataHolder(sdk, substitutedRootPath));
		}

		return null;
	}

    /**
     * The text is set before the modify listener is added, so filling in initial values does not
     * run validate. In view mode the field is read-only. Without explicit layout data, the field
     * spans two grid columns.
     */
    private Text fieldOnly(Composite parent, String fieldText, int fieldStyle, Id validationId,
            GridData fieldLayoutData, String context) {
        int readOnlyStyle = isReadonlyMode() ? SWT.READ_ONLY : SWT.NULL;
        Text field = new Text(parent, fieldStyle | readOnlyStyle);
        field.setText(fieldText);
        field.setLayoutData(fieldLayoutData != null ? fieldLayoutData : new GridData(SWT.FILL, SWT.CENTER, true, false, 2, 1));
        field.addModifyListener(new ValidatingModificationListener(validationId));
        PlatformUI.getWorkbench().getHelpSystem().setHelp(field, context);
        field.addFocusListener(new FocusListener(context));
        return field;
    }

    private Text fieldWithLabel(Composite parent, String labelText, String fieldText, int fieldStyle, Id validationId,
            String context) {
        Label label = new Label(parent, SWT.LEFT);
        label.setText(labelText);
        label.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false));
        return fieldOnly(parent, fieldText, fieldStyle, validationId, null, context);
    }

    /**
     * Runs the checks in order, and the first failure sets the error message: name, version,
     * duplicate name and version, target folder name, environment name format, whether a user
     * variable of that name already exists, and a non-empty location. For example, editing version
     * "1.0" to "1.1" with the same name runs the duplicate check for the name and "1.1".
     */
    private boolean validate() {

        setErrorMessage(null);

        // A null version becomes an empty string, so the equals call and the validators below
        // always get a string.
        if (sdkVersion == null) {
            sdkVersion = ""; //$NON-NLS-1$
        }

        IStatus status = validateField(sdkName, nameValidator);
        if (status.isOK()) {
            status = validateField(sdkVersion, versionValidator);
        }
        if (status.isOK() && (isCreateMode() || isEditMode() && (!sdkName.equals(oldSdkName)
				|| !sdkVersion.equals(oldSdkVersion)))) {
            if (SdkManagementUtils.isSdkExists(sdkName, sdkVersion)) {
                status = SdkUiActivator.getInstance().createError(
                        com.ralvelor.s32ds.cle.cdt.sdk.internal.core.Messages.SdkValidation_error_sdk_with_same_name_version_exists);
            }
        }
        // Captured after the duplicate check, so a clash in name and version alone is enough to
        // disable the change-location button.
        boolean isNameVersionValid = status.isOK();
        String envName = sdkEnvField.getText();
        if (status.isOK()) {
            status = validateField(sdkTargetFolderName, targetFolderNameValidator);
        }
        if (status.isOK()) {
            status = validateField(envName, environmentNameValidator);
            if (status.isOK() && sdkEnv != null && !sdkEnv.isSystem) {
				status = validateField(envName, this.environmentNameExistsValidator);
			}
        }
        if (status.isOK() && sdkPathField.getText().trim().isEmpty()) {
            status = SdkUiActivator.getInstance().createError(Messages.SdkEditDialog_error_empty_sdk_location);
        }

        if (status.isOK()) {
            setErrorMessage(null);
            setMessage(dialogUsageMode.getDialogHeader());
        } else {
            setErrorMessage(status.getMessage());
        }

        if (okButton != null) {
            okButton.setEnabled(status.isOK());
        }
		// Uses environmentGroup without a null check, so validate needs createDialogArea to have
		// built the group. Setting field text before adding listeners keeps earlier edits from
		// reaching here.
		environmentGroup.enableChangeLocation(isNameVersionValid && isEditableMode());
		// The resolved location line is rebuilt on every run and shown only while there is no
		// error message.
		environmentGroup.showResolvedLocation(getErrorMessage() == null);

        return status.isOK();
    }

    private static IStatus validateField(String fieldValue, IValidator<String> validator) {

        return validator.validate(fieldValue);
    }

    private String getSDKName() {

        // The getters return an empty string for a null value, so SWT text fields and the builder
        // never receive null.
        return Objects.toString(sdkName, ""); //$NON-NLS-1$
    }

    /**
     * Also records the old value. Only setSdkHeaderParameters calls the setters, so the old values
     * stay equal to the loaded header.
     */
    private void setSDKName(String sdkName) {

        oldSdkName = sdkName;
        this.sdkName = sdkName;
    }

    private String getSDKVersion() {

        // Unlike the other getters, this one also trims the version.
        return Objects.toString(sdkVersion, "").trim(); //$NON-NLS-1$
    }

    private void setSDKVersion(String sdkVersion) {

        oldSdkVersion = sdkVersion;
        this.sdkVersion = sdkVersion;
    }

    private String getSdkTargetFolderName() {

        return Objects.toString(sdkTargetFolderName, ""); //$NON-NLS-1$
    }

    private void setSdkTargetFolderName(String sdkTargetFolderName) {

        this.sdkTargetFolderName = sdkTargetFolderName;
    }

    private String getSDKDescription() {

        return Objects.toString(sdkDescription, ""); //$NON-NLS-1$
    }

    private void setSDKDescription(String sdkDescription) {

        this.sdkDescription = sdkDescription;
    }

    private String getSDKPath() {

        // The location is the raw value of the environment variable, which may still contain
        // variable references.
        return sdkEnv == null ? EMPTY_PATH : Objects.toString(sdkEnv.value, EMPTY_PATH);
    }

    private void setSymbolHolders(Map<String, SdkSymbolsHolder> symbolHolders) {

        symbolHoldersMap = symbolHolders;
    }

    private void setToolChainHolders(ToolChainHolder[] toolChainHolders) {

        // A null array leaves an empty map rather than null, so later lookups by toolchain id can
        // run safely.
        this.toolChainHolders = new LinkedHashMap<>();

        if (toolChainHolders == null) {
            return;
        }

		Arrays.stream(toolChainHolders).forEach(tch -> this.toolChainHolders.put(tch.getTCId(), tch));
    }

    private void setRootToolchainHolder(ToolChainHolder rootToolChainHolder) {

        this.rootToolChainHolder = rootToolChainHolder;
    }

    /**
     * Needs sdk to be set already, because the environment is looked up by the SDK's header id.
     * sdkEnv is never null after this; when no environment descriptor exists, its name and value
     * are empty.
     */
    private void setSdkHeaderParameters(SdkHeaderParameters parameters) {

        setSDKName(parameters.getName());
        setSDKVersion(parameters.getVersion());
        setSDKDescription(parameters.getDescription());
        setSdkTargetFolderName(parameters.getTargetFolderName());
        this.sdkEnv = new EnvironmetBackupData(sdk != null
				? EnvironmentSdkDescriptors.getEnvironmentSdkDescriptorBySdkId(sdk.getHeader().getId()) : null);
    }

    private boolean isCreateMode() {

        return dialogUsageMode.isCreateMode();
    }

    private boolean isEditMode() {

        return dialogUsageMode.isEditMode();
    }

	/**
	 * True in create and edit modes. Only these modes collect the checked resources and enable the
	 * change-location button.
	 */
	private boolean isEditableMode() {

		if (dialogUsageMode.isCreateMode() || dialogUsageMode.isEditMode()) {
			return true;
		}

		return false;
	}

    private boolean isReadonlyMode() {

        return dialogUsageMode.isReadonlyMode();
    }

	/**
	 * Collects every registered descriptor whose base path is exactly the "${ID}" reference to
	 * this SDK's upper-cased id. For id "abc", a descriptor with base path "${ABC}" matches, but
	 * "${ABC}/lib" does not.
	 */
	private List<SdkDescriptor> getVariableLinkedSdks(String sdkId) {
		List<SdkDescriptor> varLinkedSdks = SdkDescriptors.getSdkDescriptors().stream().filter(sdkDescriptor -> {
			return sdkDescriptor.getBasePath().equals(
					new StringBuilder(BASE_PATH_PREFIX).append(sdkId.toUpperCase()).append(BASE_PATH_SUFFIX).toString());
		}).collect(Collectors.toList());
        return varLinkedSdks;
    }

	/**
	 * Joins one brief-info string per linked SDK with ", ".
	 */
	private String getVariableAffectedSdksBriefInfo(List<SdkDescriptor> varLinkedSdks) {

		return String
				.join(", ",
						varLinkedSdks
								.stream().map(
										sdk -> SdkManagementUtils.getSdkBriefInfo(sdk, false))
								.collect(Collectors.toList()));
    }

	/**
	 * Returns true when saving may go ahead. With no descriptor (create mode) it returns true at
	 * once. It asks for confirmation only when some SDK is based on this SDK's variable and either
	 * the environment differs from the backup or the location was changed, and the user's answer
	 * becomes the result.
	 */
	public boolean isMissingSdksInfoDialog(Shell parentShell, SdkDescriptor sdkDescriptor) {
		if (sdkDescriptor == null) {
			return true;
		}

		List<SdkDescriptor> varLinkedSdks = getVariableLinkedSdks(sdkDescriptor.getId());

		if (!varLinkedSdks.isEmpty() && (isSdkEnvironmentBackupHasChanged() || isSdkChanged)) {

			return MessageDialog.openConfirm(parentShell,
					NLS.bind(Messages.SdkEditDialog_linked_variable_missing_sdks_warning_message_title,
							sdk.getId().toUpperCase()),
					NLS.bind(Messages.SdkEditDialog_linked_variable_missing_sdks_warning_message_dialog,
							SdkManagementUtils.getSdkBriefInfo(sdkDescriptor, false),
							getVariableAffectedSdksBriefInfo(varLinkedSdks)));

		} else {
			return true;
		}

	}

    /**
     * Returns null in view mode. Otherwise it unregisters the existing descriptor by header id
     * (except in create mode), builds a new descriptor from the current fields and the maps
     * okPressed filled, and registers it.
     */
    public SdkDescriptor getSdkDescriptor() {

        if (isReadonlyMode()) {
            return null;
        }
        if (!isCreateMode()) {
            SdkDescriptorsRegitsrationHelper.unregisterSdkDescriptors(sdk.getHeader().getId());
        }
        SdkDescriptorBuilder builder = new SdkDescriptorBuilder();
        builder.createHeader(getSDKName(), getSDKVersion(), getSDKPath(), sdkType, getSDKDescription(), getSdkTargetFolderName());
        builder.setEnvironment(sdkEnv.name, sdkEnv.value, sdkEnv.isSystem);

        // Filter options are written for every SDK type except WORKSPACE.
        if (SdkType.WORKSPACE != sdkType) {
            builder.setFilterOptions(filterOptions);
        }

        // The key must match the one okPressed used. Edit mode takes the model's root toolchain
        // id. Create mode takes the filter options' id string, with an empty string mapped to
        // null.
        String rootToolChainHolderId = null;
        if (!isCreateMode()) {
			rootToolChainHolderId = sdk.getRoot().getTCId();
        } else {
            String foToolChainId = filterOptions.getToolChainsIdsString();
            rootToolChainHolderId = foToolChainId != null && !foToolChainId.isEmpty() ? foToolChainId : null;
        }

		// A missing key gives an empty map, so nothing is added for that kind. Directories are
		// skipped, and each file is added with its OS-specific path and its copy flag.
		sdkBinaries.getOrDefault(rootToolChainHolderId, Collections.emptyMap()).values().stream().flatMap(Set::stream)
				.map(resource -> resource.getPath()).filter(path -> !path.toFile().isDirectory())
				.forEach(path -> builder.addResource(path.toOSString(), ResourceSdkKind.BINARY_FILE, path.isCopy()));

		sdkHeaders.getOrDefault(rootToolChainHolderId, Collections.emptyMap()).values().stream().flatMap(Set::stream)
				.map(resource -> resource.getPath()).filter(path -> !path.toFile().isDirectory())
				.forEach(path -> builder.addResource(path.toOSString(), ResourceSdkKind.HEADER_FILE, path.isCopy()));

		// Include files go under their own INCLUDE_FILE kind even though they come from the header
		// control.
		sdkIncludeFiles.getOrDefault(rootToolChainHolderId, Collections.emptyMap()).values().stream()
				.flatMap(Set::stream).map(resource -> resource.getPath()).filter(path -> !path.toFile().isDirectory())
				.forEach(path -> builder.addResource(path.toOSString(), ResourceSdkKind.INCLUDE_FILE, path.isCopy()));
		
		sdkLinkerFiles.getOrDefault(rootToolChainHolderId, Collections.emptyMap()).values().stream()
				.flatMap(Set::stream).map(resource -> resource.getPath()).filter(path -> !path.toFile().isDirectory())
				.forEach(path -> builder.addResource(path.toOSString(), ResourceSdkKind.LINKER_FILE, path.isCopy()));

		sdkResources.getOrDefault(rootToolChainHolderId, Collections.emptyMap()).values().stream().flatMap(Set::stream)
				.map(resource -> resource.getPath()).filter(path -> !path.toFile().isDirectory())
				.forEach(path -> builder.addResource(path.toOSString(), ResourceSdkKind.RESOURCE_FILE, path.isCopy()));

		sdkSources.getOrDefault(rootToolChainHolderId, Collections.emptyMap()).values().stream().flatMap(Set::stream)
				.map(resource -> resource.getPath()).filter(path -> !path.toFile().isDirectory())
				.forEach(path -> builder.addResource(path.toOSString(), ResourceSdkKind.SOURCE_FILE, path.isCopy()));

		// Only the symbol holder under the root toolchain id is written. Defined and undefined
		// symbols are added by name under their matching kinds.
		SdkSymbolsHolder symbolsHolder = symbolHoldersMap.get(rootToolChainHolderId);
		if (symbolsHolder != null) {
			symbolsHolder.getSymbolsByType(SymbolSdkKind.DEFINED_SYMBOL).stream().map(SdkSymbol::getSymbolName)
					.forEach(symbolName -> builder.addSymbol(symbolName, SymbolSdkKind.DEFINED_SYMBOL));
			symbolsHolder.getSymbolsByType(SymbolSdkKind.UNDEFINED_SYMBOL).stream().map(SdkSymbol::getSymbolName)
					.forEach(symbolName -> builder.addSymbol(symbolName, SymbolSdkKind.UNDEFINED_SYMBOL));
		}

        // The project name is recorded only for project-local SDKs, and only when a project was
        // given.
        if (SdkType.PROJECT_LOCAL == sdkType && project != null) {
            builder.setProjectName(project.getName());
        }

        return builder.buildAndRegister();
    }

	/**
	 * Fills the environment fields from sdkEnv. When update is true, it also reloads all five
	 * resource viewers from the substituted location, with ExtendedPath in silent mode during the
	 * load. With no environment, the fields are cleared along with every viewer selection.
	 */
	private void fillEnvData(boolean update) {

		if (sdkEnv != null) {
			sdkEnvField.setText(sdkEnv.name);
			sdkEnvType.setText(sdkEnv.isSystem ? Messages.SdkDialog_text_system_environment_type
					: Messages.SdkDialog_text_user_environment_type);
			sdkPathField.setText(sdkEnv.value);

			// Viewers are always loaded collapsed here.
			boolean expand = false;
			String sdkPath = sdkPathField.getText();

			if (update) {
				ExtendedPath.setSilentMode(true);

				InputWrapper inputWrapper = getInputWrapper(sdkPath);
				setViewerInput(sdkSourceFilesViewer, inputWrapper, expand);
				setViewerInput(sdkHeaderFilesViewer, inputWrapper, expand);
				setViewerInput(sdkBinaryFilesViewer, inputWrapper, expand);
				setViewerInput(sdkOthersFilesViewer, inputWrapper, expand);
				setViewerInput(sdkLinkerFilesViewer, inputWrapper, expand);

				ExtendedPath.setSilentMode(false);
			}
		} else {
			sdkEnvField.setText(""); //$NON-NLS-1$
			sdkEnvType.setText(Messages.SdkDialog_text_environment_not_set);
			sdkPathField.setText(""); //$NON-NLS-1$

			resourcesGroup.clearSelectedComponentsOnChangeSDKLocation();
		}
	}

    /**
     * In create mode, any variable chosen in this dialog is removed. In edit mode, it acts only
     * when the environment differs from a valid backup: it removes the current variable and
     * recreates the backup read-only. View mode, or edit mode with no change, does nothing.
     */
    private void rollbackEnvironmentChanges() {

        if (sdkEnv == null) {
            return;
        }

        if (isCreateMode()) {
            SdkEnvironmentUtils.removeEnvironment(sdkEnv.name, sdkEnv.isSystem);
        } else if (isEditMode() && isSdkEnvironmentBackupHasChanged()) {
            SdkEnvironmentUtils.removeEnvironment(sdkEnv.name, sdkEnv.isSystem);
            sdkEnvBackup.create(true);
        }
    }

    /**
     * True only when the backup has a non-empty name and value, a current environment exists, and
     * the two differ in name, system flag or value. The description is not compared.
     */
    private boolean isSdkEnvironmentBackupHasChanged() {
        if (sdkEnvBackup != null && sdkEnvBackup.isValid() && sdkEnv != null && sdkEnvBackup.hasChanged(sdkEnv)) {
            return true;
        } else {
            return false;
        }
    }

	/**
	 * Immutable snapshot of one environment variable. Built from a null descriptor, it has empty
	 * name, value and description and is of user type.
	 */
	static class EnvironmetBackupData {
		final String name;
		final boolean isSystem;
		final String value;
		private final String description;

		private EnvironmetBackupData(EnvironmentSdkDescriptor env) {
			this.name = env != null ? env.getName() : ""; //$NON-NLS-1$
            this.isSystem = env != null && env.isSystem();
			this.value = env != null ? env.getValue() : ""; //$NON-NLS-1$
            this.description = env != null ? env.getDescription() : ""; //$NON-NLS-1$
        }

        EnvironmetBackupData(String name, String value, String description, boolean isSystem) {
            this.name = name;
            this.value = value;
            this.description = description;
            this.isSystem = isSystem;
        }

		/**
		 * Compares name, system flag and value. A difference in description alone counts as
		 * unchanged.
		 */
		private boolean hasChanged(EnvironmetBackupData env) {
            if (!(env.name.equals(this.name) && env.isSystem == this.isSystem && env.value.equals(this.value))) {
                return true;
            } else {
                return false;
            }
        }

        /**
         * A snapshot with an empty name or value is invalid and is never restored.
         */
        private boolean isValid() {
            if (this.name.isEmpty() || this.value.isEmpty()) {
                return false;
            } else {
                return true;
            }
        }

        /**
         * Recreates the variable from this snapshot, passing the read-only flag through to
         * SdkEnvironmentUtils.
         */
        private void create(boolean isReadOnly) {
            SdkEnvironmentUtils.createEnvironment(this.name, this.value, this.description, this.isSystem, isReadOnly);
        }
    }

	/**
	 * Lays out the variable name, its type, the raw location, an optional resolved location and
	 * the Change button. It also holds the widgets that validate enables, shows or rebuilds.
	 */
	private class EnvironmentGroup {
		private Composite fieldsComposite;
		private Label reslovedLocationLabel;
        private Label resolvedLocationText;
        private Button changeButton;

        private void create(Composite contents) {
            String envName = sdkEnv != null ? sdkEnv.name : ""; //$NON-NLS-1$

			Group group = new Group(contents, SWT.NONE);
			group.setText(Messages.SdkDialog_label_environment_group);

            group.setLayout(GridLayoutFactory.swtDefaults().numColumns(2).create());
			group.setLayoutData(
					GridDataFactory.swtDefaults().align(SWT.FILL, SWT.FILL).grab(true, true).span(3, 1).create());

            // composite
			fieldsComposite = WidgetFactory.composite(SWT.NONE)
					.layout(GridLayoutFactory.swtDefaults().numColumns(3).margins(0, 0).create())
					.layoutData(
							GridDataFactory.swtDefaults().align(SWT.FILL, SWT.FILL).grab(true, false).span(2, 1).create())
					.create(group);
			// label
			WidgetFactory.label(SWT.NONE).text(Messages.SdkDialog_label_variable).create(fieldsComposite);
			// env
			sdkEnvField = WidgetFactory.text(SWT.LEFT | SWT.BORDER | SWT.READ_ONLY)
					.layoutData(GridDataFactory.swtDefaults().align(SWT.FILL, SWT.FILL).grab(true, false).create())
					.text(envName).create(fieldsComposite);
            PlatformUI.getWorkbench().getHelpSystem().setHelp(sdkEnvField,
                    SdkEditDialogConstants.ENVIRONMENT_FIELD_CONTEXT_HELP_ID);
            sdkEnvField.addFocusListener(
                    new FocusListener(SdkEditDialogConstants.ENVIRONMENT_FIELD_CONTEXT_HELP_ID));
			// env type
			sdkEnvType = WidgetFactory.text(SWT.LEFT | SWT.READ_ONLY).enabled(false).create(fieldsComposite);
            PlatformUI.getWorkbench().getHelpSystem().setHelp(sdkEnvType,
                    SdkEditDialogConstants.ENVIRONMENT_FIELD_CONTEXT_HELP_ID);
            sdkEnvType.addFocusListener(
                    new FocusListener(SdkEditDialogConstants.ENVIRONMENT_FIELD_CONTEXT_HELP_ID));
			// label
			WidgetFactory.label(SWT.NONE).text(Messages.SdkDialog_label_location).create(fieldsComposite);
			// location
			sdkPathField = WidgetFactory.text(SWT.LEFT | SWT.BORDER | SWT.MULTI | SWT.WRAP | SWT.READ_ONLY)
					.layoutData(
							GridDataFactory.swtDefaults().align(SWT.FILL, SWT.FILL).grab(true, false).span(2, 1).create())
					.text(getSDKPath()).create(fieldsComposite);
            PlatformUI.getWorkbench().getHelpSystem().setHelp(sdkPathField,
                    SdkEditDialogConstants.LOCATION_FIELD_CONTEXT_HELP_ID);
            sdkPathField.addFocusListener(
                    new FocusListener(SdkEditDialogConstants.LOCATION_FIELD_CONTEXT_HELP_ID));
            // Warns, without blocking, when the substituted location does not exist on disk. A
            // later successful validate replaces this message with the dialog header.
            File path = new File(
                    SdkManagementUtils.performStringSubstitution(getSDKPath(), getSDKName()));
            if (!path.exists()) {
                setMessage(NLS.bind(Messages.SdkDialog_error_path_not_exists, path), IMessageProvider.WARNING);
            }

			// Empty spacer label that pushes the Change button to the second column.
			WidgetFactory.label(SWT.NONE)
					.layoutData(GridDataFactory.swtDefaults().align(SWT.FILL, SWT.FILL).grab(true, false).create())
					.create(group);

            // No Change button is built in view mode, so changeButton stays null and
            // enableChangeLocation does nothing.
            if (!isReadonlyMode()) {
				changeButton = WidgetFactory.button(SWT.PUSH).text(Messages.SdkDialog_button_change).layoutData(
						GridDataFactory.swtDefaults().exclude(isReadonlyMode()).create()).onSelect(e -> selectLocation())
						.create(group);
                setButtonLayoutData(changeButton);
                PlatformUI.getWorkbench().getHelpSystem().setHelp(changeButton,
                        SdkEditDialogConstants.LOCATION_FIELD_CONTEXT_HELP_ID);
            }
        }

        /**
         * When the current variable is a system one, the dialog proposes a new name derived from
         * the SDK name and version instead. After OK, the returned environment replaces sdkEnv. A
         * changed location marks the SDK as changed and clears all selections.
         */
        private void selectLocation() {
            String envVariableName = (sdkEnv != null && sdkEnv.isSystem)
                    ? SdkEnvironmentUtils.getEnviromnentName(getSDKName(), getSDKVersion()) : sdkEnvField.getText();
            LocationEditDialog dialog = new LocationEditDialog(getShell(), sdkEnv, envVariableName,
                    sdkDescField.getText());

			if (dialog.open() == Window.OK) {
                sdkEnv = dialog.getEnv();
                if (dialog.isSDKLocationChanged()) {
                    isSdkChanged = true;
                    resourcesGroup.clearSelectedComponentsOnChangeSDKLocation();
                }
                // The argument is computed before fillEnvData overwrites sdkPathField, so the
                // viewers reload only when the new value differs from the text shown before.
                fillEnvData(!sdkPathField.getText().equals(sdkEnv.value));
            }
            // Runs even after Cancel, so the buttons and messages always match the current state.
            SdkEditDialog.this.validate();
        }

        /**
         * Disposes any resolved-location widgets first, so repeated validate calls never stack
         * them. New ones are shown only when asked, with a non-empty raw location whose normalized
         * absolute form differs from it. For example, "${X}/sdk" resolving to "/opt/x/sdk" is
         * shown, but an already absolute "/opt/x/sdk" is not.
         */
        private void showResolvedLocation(boolean isShow) {

            if (reslovedLocationLabel != null && !reslovedLocationLabel.isDisposed()) {
                reslovedLocationLabel.dispose();
            }
            if (resolvedLocationText != null && !resolvedLocationText.isDisposed()) {
                resolvedLocationText.dispose();
            }
            String name = ""; //$NON-NLS-1$
            if (sdkEnv != null && sdkEnv.name != null) {
                name = sdkEnv.name;
            }
            String pathVariable = SdkManagementUtils.performStringSubstitution(getSDKPath(), name);
            if (!pathVariable.isEmpty()) {
                String aPath = Paths.get(pathVariable).normalize().toAbsolutePath().toString();
                if (isShow && !getSDKPath().isEmpty() && !aPath.equals(getSDKPath())) {
                    reslovedLocationLabel = WidgetFactory.label(SWT.NONE).text(Messages.SdkDialog_label_resolved_location)
                            .create(fieldsComposite);
                    resolvedLocationText = WidgetFactory.label(SWT.WRAP).text(aPath)
                            .layoutData(
                                    GridDataFactory.swtDefaults().align(SWT.FILL, SWT.FILL).grab(true, false).span(2, 1).create())
                            .create(fieldsComposite);
                }
                // The re-layout runs only when the substituted path is non-empty, so that widgets
                // disposed above also leave the layout.
                fieldsComposite.layout();
            }
        }

        private void enableChangeLocation(boolean isEnableChangeLocation) {

            if (changeButton != null) {
                changeButton.setEnabled(isEnableChangeLocation);
            }
        }
    }

    /**
     * Shows the content help when a tab is selected while the help tray is open. Unlike
     * FocusListener, it does not track whether help is already displayed.
     */
    private class SelectionListener extends SelectionAdapter {
        private String helpContext;

        private SelectionListener(String helpContext) {
            this.helpContext = helpContext;
        }

        @Override
        public void widgetSelected(SelectionEvent e) {
            if (SdkEditDialog.this.getTray() != null) {
                PlatformUI.getWorkbench().getHelpSystem().displayHelp(helpContext);
            }
        }

    }

	private class ResourcesGroup {

		/**
		 * In create mode there is no location yet, so tabs start empty and are filled later
		 * through fillEnvData.
		 */
		private void create(Composite parent) {
			Composite composite = WidgetFactory.composite(SWT.NONE)
					.layout(GridLayoutFactory.swtDefaults().margins(0, 0).create())
					.layoutData(
							GridDataFactory.swtDefaults().align(SWT.FILL, SWT.FILL).grab(true, true).span(3, 1).create())
					.create(parent);

            TabFolder resourcesViewersComposite = new TabFolder(composite, SWT.NONE);
            resourcesViewersComposite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));

            createResourcesTabItems(resourcesViewersComposite);
            createSymbolsTabItem(resourcesViewersComposite);

            if (!isCreateMode()) {
				initializeResourceTabsContent();
            }

            PlatformUI.getWorkbench().getHelpSystem().setHelp(resourcesViewersComposite,
                    SdkEditDialogConstants.SDK_CONTENT_CONTROLS_HELP_CONTEXT_ID);
            resourcesViewersComposite.addSelectionListener(
                    new SelectionListener(SdkEditDialogConstants.SDK_CONTENT_CONTROLS_HELP_CONTEXT_ID));

            composite.layout();
        }

        /**
         * Five resource tabs, each getting the editable flag and the toolchain holders. The header
         * control also receives the root holder.
         */
        private void createResourcesTabItems(TabFolder parent) {

            TabItem sourceTabItem = createPathsControlTabItem(parent, Messages.SdkDialog_label_sources_control);
            sdkSourceFilesViewer = new SourceResourcesControl((Composite) sourceTabItem.getControl(), isEditableMode(),
                    toolChainHolders);

            TabItem headerTabItem = createPathsControlTabItem(parent, Messages.SdkDialog_label_headers_control);
            sdkHeaderFilesViewer = new HeaderResourcesControl((Composite) headerTabItem.getControl(), isEditableMode(),
                    toolChainHolders, rootToolChainHolder);

            TabItem binaryTabItem = createPathsControlTabItem(parent, Messages.SdkDialog_label_binary_files_control);
            sdkBinaryFilesViewer = new BinaryResourcesControl((Composite) binaryTabItem.getControl(), isEditableMode(),
                    toolChainHolders);

            TabItem linkerTabItem = createPathsControlTabItem(parent, Messages.SdkDialog_label_linker_files_control);
            sdkLinkerFilesViewer = new LinkerFilesControl((Composite) linkerTabItem.getControl(), isEditableMode(),
                    toolChainHolders);

            TabItem othersTabItem = createPathsControlTabItem(parent, Messages.SdkDialog_label_other_resources_control);
			sdkOthersFilesViewer = new OtherResourcesControl((Composite) othersTabItem.getControl(), isEditableMode(),
					toolChainHolders);
        }

        /**
         * The composite is parented to the TabFolder itself, as SWT requires for a TabItem's
         * control.
         */
        private TabItem createPathsControlTabItem(TabFolder parent, String label) {

            TabItem item = new TabItem(parent, SWT.NONE);
			item.setText(label);

            Composite group = WidgetFactory.composite(SWT.NONE)
                    .layout(GridLayoutFactory.swtDefaults().create())
                    .layoutData(GridDataFactory.swtDefaults().align(SWT.FILL, SWT.FILL).grab(true, false).create())
                    .create(parent);

            item.setControl(group);
            return item;
        }

        /**
         * Symbols are editable in create and edit modes and read-only in view mode.
         */
        private void createSymbolsTabItem(TabFolder parent) {

            TabItem item = new TabItem(parent, SWT.NONE);
            item.setText(Messages.SdkDialog_label_symbols_control);

            Composite group = WidgetFactory.composite(SWT.NONE).layout(GridLayoutFactory.swtDefaults().create())
					.layoutData(GridDataFactory.swtDefaults().align(SWT.FILL, SWT.FILL).grab(true, false).create())
                    .create(parent);

            Map<String, SymbolsHolderWrapper> symbolsHoldersWrapper = wrapSymbolHoldersMap();

            new SymbolsControl(group, !dialogUsageMode.isReadonlyMode(), symbolsHoldersWrapper);

            item.setControl(group);
        }

        /**
         * Loads the five viewers under a forked, non-cancelable progress dialog with five work
         * units, one per viewer. The input wrapper is built on the UI thread first. Each viewer is
         * set through the display because widgets need the UI thread; the last one is queued
         * asynchronously rather than awaited.
         */
        private void initializeResourceTabsContent() {

            InputWrapper inputWrapper = getInputWrapper(sdkPathField.getText());
            Display display = Display.getCurrent();

            try {
                new ProgressMonitorDialog(getShell()).run(true, false, (IProgressMonitor monitor) -> {

					SubMonitor subMonitor = SubMonitor.convert(monitor,
							Messages.SdkEditDialog_ResourceGroup_task_name_loading_sdk_resources, 5);
					subMonitor.subTask(Messages.SdkEditDialog_ResourceGroup_subtask_name_loading_source_files);
					display.syncExec(() -> setViewerInput(sdkSourceFilesViewer, inputWrapper, false));
                    subMonitor.worked(1);

					subMonitor.subTask(Messages.SdkEditDialog_ResourceGroup_subtask_name_loading_header_files);
					display.syncExec(() -> setViewerInput(sdkHeaderFilesViewer, inputWrapper, false));
                    subMonitor.worked(1);

					subMonitor.subTask(Messages.SdkEditDialog_ResourceGroup_subtask_name_loading_binary_files);
					display.syncExec(() -> setViewerInput(sdkBinaryFilesViewer, inputWrapper, false));
                    subMonitor.worked(1);

					subMonitor.subTask(Messages.SdkEditDialog_ResourceGroup_subtask_name_loading_linker_files);
					display.syncExec(() -> setViewerInput(sdkLinkerFilesViewer, inputWrapper, false));
					subMonitor.worked(1);

					subMonitor.subTask(Messages.SdkEditDialog_ResourceGroup_subtask_name_loading_other_files);
					display.asyncExec(() -> setViewerInput(sdkOthersFilesViewer, inputWrapper, false));
					subMonitor.worked(1);
				});
			} catch (InterruptedException | InvocationTargetException e) {
				SdkUiActivator.getInstance().logError("Unable to load resources due to error", e); //$NON-NLS-1$
				// Restores the interrupt flag after logging, so the interruption is not lost.
				if (e instanceof InterruptedException) {
					Thread.currentThread().interrupt();
				}
			}
        }

        /**
         * Clears the selection in every resource viewer. It is used whenever the SDK location is
         * cleared or changed.
         */
        private void clearSelectedComponentsOnChangeSDKLocation() {

            sdkSourceFilesViewer.clearSelected();
            sdkHeaderFilesViewer.clearSelected();
            sdkBinaryFilesViewer.clearSelected();
            sdkHeaderFilesViewer.clearSelected();
            sdkLinkerFilesViewer.clearSelected();
            sdkOthersFilesViewer.clearSelected();
        }

        /**
         * Pairs each symbol holder with the holder for its toolchain id. An id missing from
         * toolChainHolders, such as the root id in create mode where no holders are set, is paired
         * with the root holder and the flag true. A null map yields an empty map.
         */
        private Map<String, SymbolsHolderWrapper> wrapSymbolHoldersMap() {

            if (symbolHoldersMap == null) {
                return Collections.emptyMap();
            }

            Map<String, SymbolsHolderWrapper> result = new LinkedHashMap<>();

            for (Entry<String, SdkSymbolsHolder> e : symbolHoldersMap.entrySet()) {
                String toolChainId = e.getKey();
                ToolChainHolder toolChainHolder = toolChainHolders.get(toolChainId);
                if (toolChainHolder == null) {
                    result.put(toolChainId,
							new SymbolsHolderWrapper(e.getValue(), rootToolChainHolder, true));
                } else {
					result.put(toolChainId,
							new SymbolsHolderWrapper(e.getValue(), toolChainHolders.get(toolChainId), false));
                }
            }

            return result;
        }
    }
}
