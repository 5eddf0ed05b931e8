/*
 * Shows and validates a dialog that chooses an SDK location in one of two modes: a user-defined
 * variable whose name and path are typed or picked, or an existing system environment variable
 * whose value becomes the path. Both modes implement ILocationGroup, and isSystemEnvMode decides
 * which group the dialog reads. The groups' init, disable and radio listeners flip that flag, so
 * one group is enabled and the other is greyed out. Every edit calls validate, which runs a chain
 * of checks that stops at the first failure, sets the title-area message and enables or disables
 * OK. On OK, the old environment is removed and a new one is created through SdkEnvironmentUtils,
 * after an optional confirmation whose "don't ask again" choice is kept in instance preferences.
 */
package com.ralvelor.s32ds.cle.cdt.sdk.ui.edit;

import com.ralvelor.s32ds.cle.cdt.sdk.core.utils.SdkEnvironmentUtils;
import com.ralvelor.s32ds.cle.cdt.sdk.core.utils.SdkManagementUtils;
import com.ralvelor.s32ds.cle.cdt.sdk.core.validators.SdkBasePathValidator;
import com.ralvelor.s32ds.cle.cdt.sdk.core.validators.SdkEnvironmentNameExistsValidator;
import com.ralvelor.s32ds.cle.cdt.sdk.core.validators.SdkEnvironmentNameValidator;
import com.ralvelor.s32ds.cle.cdt.sdk.internal.ui.Messages;
import com.ralvelor.s32ds.cle.cdt.sdk.internal.ui.SdkUiActivator;

import java.io.File;
import java.io.IOException;
import java.nio.file.FileVisitResult;
import java.nio.file.Files;
import java.nio.file.InvalidPathException;
import java.nio.file.Path;
import java.nio.file.SimpleFileVisitor;
import java.nio.file.attribute.BasicFileAttributes;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeSet;
import java.util.stream.Collectors;

import org.eclipse.cdt.internal.ui.wizards.indexwizards.StringVariableLabelProvider;
import org.eclipse.core.databinding.validation.IValidator;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.preferences.IEclipsePreferences;
import org.eclipse.core.runtime.preferences.InstanceScope;
import org.eclipse.core.variables.IValueVariable;
import org.eclipse.core.variables.VariablesPlugin;
import org.eclipse.debug.internal.ui.stringsubstitution.StringSubstitutionMessages;
import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.MessageDialogWithToggle;
import org.eclipse.jface.dialogs.TitleAreaDialog;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.window.Window;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CCombo;
import org.eclipse.swt.events.HelpEvent;
import org.eclipse.swt.events.HelpListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.DirectoryDialog;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.dialogs.ElementListSelectionDialog;
import org.osgi.service.prefs.BackingStoreException;

/**
 * Internal class taking care of SDK location user interface and validation.
 */
@SuppressWarnings({ "restriction", "unchecked", "rawtypes" })
class LocationEditDialog extends TitleAreaDialog {

	//preference fields
	private static final String DIR_KEY = "SDK_DIR_KEY"; //$NON-NLS-1$
	// Stored with itself as its value once the user ticks "don't ask again"; showWarning compares
	// the stored value against the key.
	private static final String ASK_KEY = "SDK_ASK_KEY"; //$NON-NLS-1$

	// Width and height hint for the contents composite built in createDialogArea.
	private static final Point HINT = new Point(300, 250);
	// Limit passed to calculateFilesCount and into the file-count messages; larger trees make
	// checkFilesCount warn instead of inform.
	private static final int MAX_FILES = 1000;

	// Read-only multi-line style for the system group's location field, so the environment
	// variable's value is shown but cannot be edited.
	private static final int STATE_LOC = SWT.LEFT | SWT.MULTI | SWT.READ_ONLY | SWT.WRAP | SWT.BORDER;

	/** Environmet data used for initlaization and storing of the new values */
	private SdkEditDialog.EnvironmetBackupData env;

	// Trimmed name, or empty when none was given; the user group falls back to it whenever env
	// does not supply a user name.
	private final String defaultName;
	// Description given to the created environment; falls back to the trimmed name when no
	// description was passed.
	private final String defaultDesc;

	// Both groups are built on the same Group; getLocationGroup picks one by isSystemEnvMode.
	private ILocationGroup userLocationGroup;
	private ILocationGroup systemLocationGroup;

	//original Ok Button, used for enabling/disabling
	private Button okButton;

	//indicates current mode
	private boolean isSystemEnvMode;
	// Set only by okPressed, when the trimmed original location differs from the new one.
	private boolean isSDKLocationChanged;

	// Shared by validate and by both groups when they filter which variables to offer.
	private IValidator<String> basePathValidator = new SdkBasePathValidator();
	private IValidator<String> environmentNameValidator = new SdkEnvironmentNameValidator();
	private IValidator<String> environmentNameExistsValidator = new SdkEnvironmentNameExistsValidator();

	// env may be null for a new environment; the dialog then starts in user mode with defaultName
	// and an empty location.
	LocationEditDialog(Shell parentShell, SdkEditDialog.EnvironmetBackupData env, String name, String desc) {
		super(parentShell);
		setShellStyle(getShellStyle() | SWT.RESIZE);
		this.env = env;
		this.defaultName = name == null ? "" : name.trim(); //$NON-NLS-1$
		this.defaultDesc = desc == null ? defaultName : desc;
	}

	@Override
	protected void configureShell(Shell shell) {
		super.configureShell(shell);
		shell.setText(Messages.LocationEditDialog_title);
	}

	@Override
	protected Control createDialogArea(Composite parent) {
		// JFace builds this dialog area before the button bar, so the validate run from
		// createWidgets sees okButton still null.
		Composite parentComposite = (Composite) super.createDialogArea(parent);
		initializeDialogUnits(parentComposite);
		Composite contents = new Composite(parentComposite, SWT.NONE);
		GridDataFactory.fillDefaults().hint(HINT).applyTo(contents);
		setTitle(Messages.LocationEditDialog_title);

		contents.setLayout(new GridLayout());
		createWidgets(contents);
		Dialog.applyDialogFont(parentComposite);
		PlatformUI.getWorkbench().getHelpSystem().setHelp(getShell(), SdkEditDialogConstants.LOCATION_FIELD_CONTEXT_HELP_ID);
		return contents;
	}

	SdkEditDialog.EnvironmetBackupData getEnv() {
		return env;
	}

	private void createWidgets(Composite contents) {
		final Group group = new Group(contents, SWT.NONE);
		group.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		group.setLayout(new GridLayout(4, false));

		// Widgets fill the four-column grid in creation order, user rows first; both groups must
		// exist before setInitData because each group's init calls the other's disable.
		userLocationGroup = new UserLocationGroup(group);
		systemLocationGroup = new SystemLocationGroup(group);
		PlatformUI.getWorkbench().getHelpSystem().setHelp(contents, SdkEditDialogConstants.LOCATION_FIELD_CONTEXT_HELP_ID);

		// Initial data is set before the first validation so the error message reflects the loaded
		// values.
		setInitData();
		validate();
	}

	private void setInitData() {
		// A null env means user mode.
		isSystemEnvMode = (env != null) && env.isSystem;
		// The chosen group's init also disables the other group.
		getLocationGroup().init();
	}

	// Original location from env, trimmed, or empty when there is none; okPressed and
	// checkFilesCount compare it with the edited value.
	private String getLocation() {
		return (env != null && env.value != null) ? env.value.trim() : ""; //$NON-NLS-1$
	}

	private String getNewLocation() {
		return getLocationGroup().getLocation();
	}

	private String getEnvironmentName() {
		return getLocationGroup().getEnvironmentName();
	}

	private ILocationGroup getLocationGroup() {
		return isSystemEnvMode ? systemLocationGroup : userLocationGroup;
	}

	private static void createLabel(Composite parent, String labelText) {
		Label label = new Label(parent, SWT.LEFT);
		label.setText(labelText);
		label.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false));
	}

	// Callers replace the layout data afterwards so the field spans three columns.
	private static Text createField(Composite parent, int fieldStyle, String context) {
		Text field = new Text(parent, fieldStyle);
		field.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		PlatformUI.getWorkbench().getHelpSystem().setHelp(field, context);
		return field;
	}

	/**
	 * Stores data into the Eclipse instance scope.
	 *
	 * @param key name of the key
	 * @param val value
	 */
	private static void savePref(String key, String val) {
		// DIR_KEY and ASK_KEY share this fixed node; flush writes at once, and a failure is only
		// logged so the dialog carries on.
		IEclipsePreferences prefs = InstanceScope.INSTANCE.getNode("com.ralvelor.s32ds.cle.runtime.sdk"); //$NON-NLS-1$
		prefs.put(key, val);
		try {
			prefs.flush();
		} catch (BackingStoreException bse) {
			SdkUiActivator.getInstance().logError("Unable to store prefs", bse); //$NON-NLS-1$
		}
	}

	@Override
	protected void okPressed() {
		// Reads both values before any change, since env is replaced below.
		String oldLocation = getLocation();
		String newLocation = getNewLocation();
		// When the user answers No, nothing is changed and the dialog stays open.
		if (showWarning(oldLocation, newLocation)) {
			if (env != null) {
				// The old environment is removed under its original name and scope, so a rename or
				// a switch between user and system mode leaves no stale entry.
				SdkEnvironmentUtils.removeEnvironment(env.name, env.isSystem);
			}
			// env now holds the new values, which getEnv returns once the dialog closes; the
			// description still comes from the constructor.
			env = new SdkEditDialog.EnvironmetBackupData(getEnvironmentName(), newLocation, defaultDesc, isSystemEnvMode);
			SdkEnvironmentUtils.createEnvironment(getEnvironmentName(), newLocation, defaultDesc, isSystemEnvMode, false);
			// Only the location is compared: renaming with "/opt/sdk" kept as the path leaves the
			// flag false.
			if (!oldLocation.equals(newLocation)) {
				isSDKLocationChanged = true;
			}
			super.okPressed();
		}
	}

	/**
	 * Returns if SDK location was changed.
	 *
	 * @return  {@code true} if SDK location is changed; {@code false} otherwise.
	 */
	boolean isSDKLocationChanged() {
		return isSDKLocationChanged;
	}

	/**
	 * Show warning message unless the SDK_ASK_KEY preference has been set
	 * @param oldLoc old/current SDK location
	 * @param newLoc new/selected SDK location text
	 * @return if warning was confirmed or not
	 */
	private boolean showWarning(String oldLoc, String newLoc) {
		// No prompt when the preference already equals ASK_KEY, when there was no previous
		// location, or when the location is unchanged.
		if (!InstanceScope.INSTANCE.getNode("com.ralvelor.s32ds.cle.runtime.sdk").get(ASK_KEY, "").equals(ASK_KEY)) { //$NON-NLS-1$ //$NON-NLS-2$
			if (oldLoc.isEmpty()) {
				return true;
			}
			if (oldLoc.equals(newLoc)) {
				return true;
			}
			MessageDialogWithToggle toggleDialog = MessageDialogWithToggle.openYesNoQuestion(
					getShell(),
					Messages.LocationEditDialog_change_sdk_location_message_title,
					NLS.bind(Messages.LocationEditDialog_change_sdk_location_message_text, oldLoc, newLoc),
					Messages.LocationEditDialog_change_sdk_location_message_dont_ask_again_checkbox,
					false, null, null);
			// Closing the question without answering Yes counts as No.
			boolean yes = toggleDialog.getReturnCode() == IDialogConstants.YES_ID;

			// Remember selection
			if (yes && toggleDialog.getToggleState()) {
				// Stored only for a Yes with the toggle ticked; a No with the toggle ticked still
				// asks next time.
				savePref(ASK_KEY, ASK_KEY);
			}

			return yes;
		}
		return true;
	}

	// Sets the error message for a failed status, joining the messages of only the failing
	// children with newlines for a multi-status, and returns the status unchanged so validate can
	// chain on it.
	private IStatus handleValidationStatus(final IStatus validationStatus) {
		if (!validationStatus.isOK()) {
			if (validationStatus.isMultiStatus()) {
				IStatus[] statuses = validationStatus.getChildren();
				setErrorMessage(String.join("\n", Arrays.stream(statuses).filter(status -> !status.isOK()).map(IStatus::getMessage) //$NON-NLS-1$
						.collect(Collectors.toList())));
			} else {
				setErrorMessage(validationStatus.getMessage());
			}
		}

		return validationStatus;
	}

	private void validate() {
		// Clears any message left from the previous run before checking again.
		setErrorMessage(null);
		String envName = getEnvironmentName();
		String envPath = getNewLocation();

		IStatus status = Status.OK_STATUS;
		// An empty path fails first; every later check is skipped because status is no longer OK.
		if (envPath.isEmpty()) {
			status = handleValidationStatus(
					SdkUiActivator.getInstance().createError(Messages.SdkEditDialog_error_empty_sdk_location));
		}

		if (status.isOK()) {
			try {
				// check if location contains correct variable names
				SdkManagementUtils.substituteSystemVars(envPath, envName, true);
			} catch (CoreException ce) {
				// The exception's own status becomes the result, and its message is wrapped in the
				// invalid-location text rather than passing through handleValidationStatus.
				status = ce.getStatus();
				setErrorMessage(NLS.bind(Messages.LocationEditDialog_error_invalid_location, ce.getMessage()));
			}
		}

		if (status.isOK()) {
			status = handleValidationStatus(basePathValidator.validate(envPath));
		}

		if (status.isOK()) {
			status = handleValidationStatus(environmentNameValidator.validate(envName));
			// The duplicate-name check runs only in user mode; system mode picks an existing
			// variable by design.
			if (status.isOK() && !isSystemEnvMode) {
				status = handleValidationStatus(environmentNameExistsValidator.validate(envName));
			}
		}

		if (status.isOK()) {
			// Rejects a user name already used by an Eclipse value variable; see
			// checkEnvVariableExist.
			status = checkEnvVariableExist(envName);
		}

		if (status.isOK()) {
			// checkFilesCount may set an error for a missing or unreadable folder, but status
			// stays OK here, so OK is still enabled in that case.
			setErrorMessage(null);
			checkFilesCount(envPath);
		}

		// Null on the first run from createWidgets; createButtonsForButtonBar validates again once
		// the button exists.
		if (okButton != null) {
			okButton.setEnabled(status.isOK());
		}

		// The resolved path is offered only for a valid location that needs resolving; the system
		// group ignores the call.
		getLocationGroup().showResolvedPath(status.isOK() && needResolvePath(getLocationGroup().getLocation()));
	}

	// The path needs resolving when it contains variables or is the current directory
	private static boolean needResolvePath(String s) {
		// For example "${HOME}/sdk" and "." return true, while "/opt/sdk", empty or null return
		// false.
		if (s != null && !s.isEmpty() && (s.contains("${") || s.equals("."))) { //$NON-NLS-1$ //$NON-NLS-2$
			return true;
		}
		return false;
	}

	/**
	 * Performs files counting to warn the user if the location contains too many files
	 * @param envPath location path to check
	 */
	private void checkFilesCount(String envPath) {
		try {
			// Variables are substituted first; a path with no name elements, such as a root, keeps
			// its raw form plus a separator instead of being made absolute.
			File file = new File(SdkManagementUtils.performStringSubstitution(envPath, getEnvironmentName()));
			String newLocation = file.toPath().getNameCount() > 0 ? file.getAbsolutePath()
					: file.getPath() + File.separator;

			if (newLocation == null) {
				return;
			}

			// Absolute form of the original location, used to tell whether the user picked a
			// different folder.
			String currentLocation = new File(
					SdkManagementUtils.performStringSubstitution(getLocation(), getEnvironmentName())).getAbsolutePath();
			File f = new File(newLocation);
			if (f.exists() && f.isDirectory() && f.canRead()) {
				// Returns the exact count, or limit + 2 when the walk stopped early.
				int counter = calculateFilesCount(f.toPath(), MAX_FILES);
				// A changed location with over MAX_FILES entries gets a warning (type 2 is
				// WARNING); e.g. 5000 entries in a new folder gives the warning.
				if (!currentLocation.equals(newLocation) && counter > MAX_FILES) {
					setMessage(NLS.bind(Messages.LocationEditDialog_question_change_location, MAX_FILES), 2);
				} else {
					// An unchanged location, or one within the limit, gets an information message
					// (type 1): the exact count, or "more than MAX_FILES" when an unchanged
					// location is too large.
					String message = counter <= MAX_FILES
							? NLS.bind(Messages.LocationEditDialog_message_total_files_detected, counter)
							: NLS.bind(Messages.LocationEditDialog_message_total_files_detected_more_than, MAX_FILES);
					setMessage(message, 1);
				}
			} else {
				// A path that does not exist, is not a directory or cannot be read is reported as
				// invalid.
				setErrorMessage(NLS.bind(Messages.LocationEditDialog_error_invalid_location, envPath));
			}
		} catch (InvalidPathException e) {
			// Thrown by toPath when the substituted text is not a valid path on this platform.
			setErrorMessage(NLS.bind(Messages.LocationEditDialog_error_invalid_location, envPath));
		}
	}

	// In user mode, rejects a name held by an Eclipse value variable unless it is the edited
	// environment's own name or also a system environment variable. Example: a new name "X"
	// defined only as a value variable fails; keeping env's name passes.
	private IStatus checkEnvVariableExist(String name) {
		if (isSystemEnvMode) {
			return Status.OK_STATUS;
		}
		if ((env != null && name.equals(env.name)) || VariablesPlugin.getDefault().getStringVariableManager().getValueVariable(name) == null
				|| System.getenv().get(name) != null) {
			return Status.OK_STATUS;
		}

		return handleValidationStatus(SdkUiActivator.getInstance()
				.createError(NLS.bind(Messages.LocationEditDialog_error_environment_with_same_name_exists, name)));
	}

	@Override
	protected void createButtonsForButtonBar(Composite parent) {
		// create OK and Cancel buttons by default
		okButton = createButton(parent, IDialogConstants.OK_ID, IDialogConstants.OK_LABEL, true);
		createButton(parent, IDialogConstants.CANCEL_ID, IDialogConstants.CANCEL_LABEL, false);
		// Runs again now that okButton exists, so OK starts disabled when the initial data is
		// invalid.
		validate();
	}

	private static int calculateFilesCount(Path startPath, int limit) {
		// One-element array so the anonymous visitor can increment it.
		final int[] counter = { 0 };
		try {
			// This walkFileTree overload does not follow symbolic links.
			Files.walkFileTree(startPath, new SimpleFileVisitor<Path>() {

				@Override
				public FileVisitResult visitFile(Path path, BasicFileAttributes ba) throws IOException {
					return getCountCheckResult();
				}

				@Override
				public FileVisitResult preVisitDirectory(Path dir, BasicFileAttributes attrs) throws IOException {
					// Directories count toward the limit as well as files.
					return getCountCheckResult();
				}

				@Override
				public FileVisitResult visitFileFailed(Path path, IOException exc) throws IOException {
					// An entry that cannot be read is not counted and the walk goes on.
					return FileVisitResult.SKIP_SUBTREE;
				}

				private FileVisitResult getCountCheckResult() {
					// Stops the walk as soon as the count passes the limit plus the start
					// directory, so a huge tree costs at most limit + 2 visits.
					return ++counter[0] > limit + 1 ? FileVisitResult.TERMINATE : FileVisitResult.CONTINUE;
				}
			});
		} catch (IOException ioe) {
			// On failure the partial count gathered so far is still returned.
			SdkUiActivator.getInstance().logError(NLS.bind("Fail files count calcultaion on path {0}", startPath), ioe); //$NON-NLS-1$
		}
		// The walk counts directories as well as files, and the start directory itself is the
		// first count, so one is taken off when the walk finished within the limit. Example: a
		// folder holding 3 files and no subfolders counts 1 + 3 = 4 and returns 3. When the walk
		// stopped early the counter is limit + 2 (1002) and is returned as is, so callers test ">
		// limit".
		if (counter[0] > 0 && counter[0] <= limit + 1) {
			counter[0] = --counter[0];
		}
		return counter[0];
	}

	/**
	 * Internal class representing user defined location group.
	 */
	class UserLocationGroup implements ILocationGroup {
		private Button toggleButton;
		private Text envNameField;
		private Text locationField;
		private Button variableButton;
		private Button browseButton;
		/**
		 * Hidden until showResolvedPath has a resolved path that differs from the text.
		 */
		private Label resolvedLabel;
		private Label resolvedText;

		/**
		 * Four rows of the four-column grid: radio and name (three columns), label and location
		 * (three), resolved label and text (three), then a two-column filler and the two buttons.
		 */
		UserLocationGroup(Composite parent) {
			toggleButton = new Button(parent, SWT.RADIO);
			toggleButton.setText(Messages.LocationEditDialog_label_define_new_variable_button);

			envNameField = createField(parent, SWT.SINGLE | SWT.BORDER, SdkEditDialogConstants.ENVIRONMENT_FIELD_CONTEXT_HELP_ID);
			envNameField.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false, 3, 1));

			createLabel(parent, Messages.SdkDialog_label_location);

			locationField = createField(parent, SWT.LEFT | SWT.MULTI | SWT.WRAP | SWT.BORDER, SdkEditDialogConstants.ENVIRONMENT_FIELD_CONTEXT_HELP_ID);
			locationField.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false, 3, 1));

			resolvedLabel = new Label(parent, SWT.NONE);
			resolvedLabel.setText(Messages.SdkDialog_label_resolved_location);
			resolvedLabel.setVisible(false);

			resolvedText = new Label(parent, SWT.WRAP);
			resolvedText.setVisible(false);
			resolvedText.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false, 3, 1));
			// Empty filler so the two buttons land in the last two columns.
			new Label(parent, SWT.NONE).setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false, 2, 1));

			variableButton = new Button(parent, SWT.PUSH);
			variableButton.setText(Messages.LocationEditDialog_button_variable);
			variableButton.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false));
			setButtonLayoutData(variableButton);

			browseButton = new Button(parent, SWT.PUSH);
			browseButton.setText(Messages.LocationEditDialog_button_browse);
			browseButton.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false));
			setButtonLayoutData(browseButton);

			addListeners();
		}

		@Override
		public void init() {
			// Selects user mode; the setText calls below fire the modify listeners, which
			// validate.
			isSystemEnvMode = false;
			toggleButton.setSelection(true);
			envNameField.setText((env != null) ? env.name : defaultName);
			locationField.setText((env != null) ? env.value : ""); //$NON-NLS-1$
			// Disabling the system group also sets isSystemEnvMode to false.
			systemLocationGroup.disable();
		}

		@Override
		public String getEnvironmentName() {
			return envNameField.getText();
		}

		@Override
		public String getLocation() {
			return locationField.getText().trim();
		}

		@Override
		public void disable() {
			// Disabling this group means system mode is active, so the flag flips; the field text
			// is kept.
			isSystemEnvMode = true;
			toggleButton.setSelection(false);
			envNameField.setEnabled(false);
			variableButton.setEnabled(false);
			browseButton.setEnabled(false);
			locationField.setEnabled(false);
		}

		/**
		 * Shows/hides {@link #resolvedLabel}
		 * @param isShow that indicates if need to show resolved path
		 */
		@Override
		public void showResolvedPath(boolean isShow) {
			// Works on the raw text rather than the trimmed location, resolving variables and then
			// making the path absolute.
			String location = locationField.getText();
			String aPath = new File(SdkManagementUtils.performStringSubstitution(location, getEnvironmentName())).getAbsolutePath();
			// Hidden when the text is empty or already equals its absolute form; e.g. "." resolves
			// to the working directory and so is shown.
			isShow &= !location.isEmpty() && !aPath.equals(location);

			resolvedLabel.setVisible(isShow);
			resolvedText.setText(isShow ? aPath : ""); //$NON-NLS-1$
			resolvedText.setVisible(isShow);
		}

		/**
		 * Displays a dialog to select a folder.
		 */
		private void selectFolder() {
			DirectoryDialog dialog = new DirectoryDialog(getShell(), SWT.SHEET);
			dialog.setText(Messages.SdkDialog_folder_selection_dialog_title);
			dialog.setMessage(Messages.SdkDialog_folder_selection_dialog_message);

			// Starts at the last folder chosen, read from preferences, or empty when none was
			// stored.
			String dirName = InstanceScope.INSTANCE.getNode("com.ralvelor.s32ds.cle.runtime.sdk").get(DIR_KEY, ""); //$NON-NLS-1$ //$NON-NLS-2$
			dialog.setFilterPath(dirName);
			String selectedFolder = dialog.open();
			if (selectedFolder != null) {
				// Stores the absolute OS path; setText already triggers validation through the
				// modify listener, then validate runs again.
				locationField.setText(new org.eclipse.core.runtime.Path(selectedFolder).makeAbsolute().toOSString());
				savePref(DIR_KEY, locationField.getText());
				validate();
			}
		}

		/**
		 * Displays a dialog to select a value variable
		 */
		private void selectVariable() {
			// Subclass that swallows help requests so no context help opens for this dialog.
			ElementListSelectionDialog variableSelectionDialog = new ElementListSelectionDialog(getShell(), new StringVariableLabelProvider()) {

				@Override
				protected Control createDialogArea(Composite parent) {
					Composite c = (Composite) super.createDialogArea(parent);
					c.addHelpListener(new HelpListener() {
						@Override
						public void helpRequested(HelpEvent e) {
							// no context help for this dialog
						}
					});
					return parent;
				}
			};
			variableSelectionDialog.setHelpAvailable(false);
			variableSelectionDialog.setElements(getInternalVariables());
			variableSelectionDialog.setTitle(StringSubstitutionMessages.StringVariableSelectionDialog_2);
			variableSelectionDialog.setMessage(StringSubstitutionMessages.StringVariableSelectionDialog_3);

			if (variableSelectionDialog.open() == Window.OK) {
				Object[] result = variableSelectionDialog.getResult();
				if (result != null && result.length > 0) {
					// Only the first selected variable is used; the field is replaced with
					// "${name}", which the modify listener then validates.
					IValueVariable vv = (IValueVariable) result[0];
					locationField.setText("${" + vv.getName() + "}"); //$NON-NLS-1$ //$NON-NLS-2$
				}
			}

		}

		private IValueVariable[] getInternalVariables() {
			// Sorted by name, and a second variable with the same name is dropped.
			Set<IValueVariable> variables = new TreeSet<>((vv1, vv2) -> vv1.getName().compareTo(vv2.getName()));

			IValueVariable[] vars = VariablesPlugin.getDefault().getStringVariableManager().getValueVariables();
			for (IValueVariable variable : vars) {
				String variableName = variable.getName();
				String variableValue = Objects.toString(variable.getValue(), ""); //$NON-NLS-1$
				// Variables with a null or empty value are never offered.
				if (!variableValue.isEmpty()) {
					String resolvedPath = SdkManagementUtils.performStringSubstitution(variable.getValue(), variableName);
					// Add string variables referencing valid paths only
					if (basePathValidator.validate(resolvedPath).isOK()
							&& environmentNameValidator.validate(variableName).isOK()) {
						variables.add(variable);
					}
				}
			}

			return variables.toArray(new IValueVariable[variables.size()]);
		}

		private void addListeners() {
			// Strips CR-LF pairs, such as those in pasted text; resetting the text fires this
			// listener again, and that second pass finds nothing to change.
			locationField.addModifyListener(e -> {
				String sourceText = locationField.getText();
				String trimmedText = sourceText.replace("\r\n", ""); //$NON-NLS-1$ //$NON-NLS-2$
				if (!trimmedText.equals(sourceText)) {
					locationField.setText(trimmedText);
					// Moves the caret to the end after the text was reset.
					locationField.setSelection(trimmedText.length());
				}
				validate();
			});

			// Lets Return act as a traversal, so the multi-line field passes Enter to the dialog.
			locationField.addTraverseListener(e -> {
				if (e.detail == SWT.TRAVERSE_RETURN) {
					e.doit = true;
				}
			});

			envNameField.addModifyListener(e -> validate());

			// Switching back to user mode restores env's name only when env is a user environment,
			// otherwise defaultName; the location text is left as it was.
			toggleButton.addSelectionListener(new SelectionAdapter() {
				@Override
				public void widgetSelected(SelectionEvent e) {
					isSystemEnvMode = false;
					envNameField.setEnabled(true);
					envNameField.setText((env != null && !env.isSystem) ? env.name : defaultName);
					variableButton.setEnabled(true);
					browseButton.setEnabled(true);
					systemLocationGroup.disable();
					toggleButton.setSelection(true);
					locationField.setEnabled(true);
					validate();
				}
			});

			variableButton.addSelectionListener(new SelectionAdapter() {
				@Override
				public void widgetSelected(SelectionEvent e) {
					selectVariable();
				}
			});

			browseButton.addSelectionListener(new SelectionAdapter() {
				@Override
				public void widgetSelected(SelectionEvent e) {
					selectFolder();
				}
			});
		}
	}

	/**
	 * Internal class representing system defined location group.
	 */
	class SystemLocationGroup implements ILocationGroup {
		private Button toggleButton;
		private CCombo systemVariablesCombo;
		private String variableName;
		private Text locationField;

		/**
		 * A separator spans all four columns, then a radio plus combo row and a label plus
		 * read-only location row follow.
		 */
		SystemLocationGroup(Group parent) {
			new Label(parent, SWT.SEPARATOR | SWT.HORIZONTAL).setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 4, 1));

			toggleButton = new Button(parent, SWT.RADIO);
			toggleButton.setText(Messages.LocationEditDialog_button_select_system_variable);
			toggleButton.addSelectionListener(new SelectionAdapter() {
				@Override
				public void widgetSelected(SelectionEvent e) {
					toggleButton.setSelection(true);
					isSystemEnvMode = true;
					systemVariablesCombo.setEnabled(true);
					userLocationGroup.disable();
					validate();
				}
			});

			// The combo's items are computed once, when the dialog is built.
			systemVariablesCombo = createCombo(parent, getSystemVariables(), SdkEditDialogConstants.SYSTEM_VARIABLES_FIELD_CONTEXT_HELP_ID);
			systemVariablesCombo.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false, 3, 1));

			createLabel(parent, Messages.SdkDialog_label_location);
			locationField = createField(parent, STATE_LOC, SdkEditDialogConstants.LOCATION_FIELD_CONTEXT_HELP_ID);
			locationField.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false, 3, 1));

			systemVariablesCombo.addSelectionListener(new SelectionAdapter() {
				@Override
				public void widgetSelected(SelectionEvent e) {
					// The name is taken only on selection; the location becomes the trimmed
					// environment value, or empty when the variable is not set.
					variableName = systemVariablesCombo.getText();
					String value = null;
					if (variableName != null) {
						value = System.getenv(variableName);
					}
					locationField.setText(value == null ? "" : value.trim()); //$NON-NLS-1$
					validate();
				}
			});
		}

		@Override
		public void init() {
			// Runs only when the dialog opens for a system environment, filling the combo and
			// field from env.
			toggleButton.setSelection(true);
			userLocationGroup.disable();
			systemVariablesCombo.setText(env.name);
			variableName = systemVariablesCombo.getText();
			locationField.setText(env.value);
			isSystemEnvMode = true;
		}

		@Override
		public String getEnvironmentName() {
			// Null until init runs or a combo item is selected.
			return variableName; // Environment name is described in combo box
		}

		@Override
		public String getLocation() {
			return locationField.getText().trim();
		}

		@Override
		public void disable() {
			// Disabling this group returns the dialog to user mode.
			isSystemEnvMode = false;
			toggleButton.setSelection(false);
			systemVariablesCombo.setEnabled(false);
			locationField.setEnabled(false);
		}

		@Override
		public void showResolvedPath(boolean isShow) {
			// no path showing group
		}

		/**
		 * Offers only variables with a non-empty value whose resolved path passes the base-path
		 * validator and whose name passes the name validator, sorted in natural order.
		 */
		private String[] getSystemVariables() {
			Map<String, String> sysEnvVariables = System.getenv();
			List<String> items = new ArrayList<>();

			for (Map.Entry<String,String> e : sysEnvVariables.entrySet()) {
				String systemVariableName = e.getKey();
				String systemVariableValue = Objects.toString(e.getValue(), ""); //$NON-NLS-1$
				if (systemVariableValue.isEmpty()) {
					continue;
				}

				String resolvedPath = SdkManagementUtils.performStringSubstitution(systemVariableValue, systemVariableName);
				if (basePathValidator.validate(resolvedPath).isOK()
						&& environmentNameValidator.validate(systemVariableName).isOK()) {
					items.add(systemVariableName);
				}
			}

			// Sort items
			items.sort(Comparator.naturalOrder());
			return items.toArray(new String[items.size()]);
		}

		/**
		 * Helper method to create read only combo.
		 */
		private CCombo createCombo(Composite parent, String[] items, String context) {
			// Read-only, so only listed names can be chosen.
			CCombo combo = new CCombo(parent, SWT.READ_ONLY | SWT.DROP_DOWN | SWT.BORDER);
			if (items != null) {
				combo.setItems(items);
			}
			combo.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
			PlatformUI.getWorkbench().getHelpSystem().setHelp(combo, context);
			return combo;
		}
	}

	// Each group fills its widgets in init and disables the other group there, flips
	// isSystemEnvMode to the other mode in disable, and returns a trimmed location; only the user
	// group acts on showResolvedPath.
	interface ILocationGroup {
		void init();

		String getEnvironmentName();

		String getLocation();

		void disable();

		void showResolvedPath(boolean isShow);
	}
}
