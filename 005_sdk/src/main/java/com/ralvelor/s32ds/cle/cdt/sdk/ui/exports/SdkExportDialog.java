package com.ralvelor.s32ds.cle.cdt.sdk.ui.exports;

import com.ralvelor.s32ds.cle.cdt.sdk.internal.core.SdkCoreActivator;
import com.ralvelor.s32ds.cle.cdt.sdk.internal.ui.Messages;
import com.ralvelor.s32ds.cle.runtime.sdk.registry.SdkDescriptor;

import java.io.File;
import java.io.IOException;
import java.nio.file.AccessDeniedException;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.IMessageProvider;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.dialogs.TitleAreaDialog;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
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

public class SdkExportDialog extends TitleAreaDialog {

	/**
	 * validateLocation skips ':', '\\' and space from this set, so only the remaining characters
	 * reject a path.
	 */
	public static final String FORBIDDEN_CHARS = "#;=,:@*?<>\\|\"' {}[]()`&$%"; //$NON-NLS-1$

	/**
	 * descriptor of the SDK to export
	 */
	private SdkDescriptor sdkDescriptor;

	/**
	 * the location of the archive, or the file for only descriptor
	 */
	private String location;

	/**
	 * The current chosen folder in the file browser dialog 
	 */
	private String dirLocation;

	/**
	 * Flag to export the SDK content, not only the descriptor
	 */
	private boolean withContent = true;

	/**
	 * Flag that the file name has to ask the user to overwrite or not.
	 * It is <code>true</code> when a <code>file</code> is selected and exists, 
	 * the user has to confirm overwriting it.
	 * Otherwise this flag is <code>false</code>
	 */
	private boolean needsOverwrite = false;

	/**
	 * the text field that displays the archive path
	 */
	private Text locationField;

	/**
	 * Button to select if export only the descriptor file
	 */
	private Button withContentButton;

	/**
	 * The standard dialog header message
	 */
	private final String standardMessage;

	public SdkExportDialog(Shell parentShell, SdkDescriptor sdkDescriptor) {
		super(parentShell);
		// Adds SWT.RESIZE so the user can resize the dialog.
		setShellStyle(getShellStyle() | SWT.RESIZE);
		this.sdkDescriptor = sdkDescriptor;
		this.standardMessage = Messages.SdkExportDialog_header_text;
	}

	@Override
	protected void configureShell(Shell shell) {
		super.configureShell(shell);
		shell.setText(Messages.SdkExportDialog_title);
	}

	@Override
	protected Control createDialogArea(Composite parent) {
		Composite parentComposite = (Composite) super.createDialogArea(parent);
		initializeDialogUnits(parentComposite);
		Composite contents = createComposite(parentComposite);
		Dialog.applyDialogFont(parentComposite);
		return contents;
	}

	/**
	 * Creates the contents of the dialog.
	 * 
	 * @param parent
	 *            the parent composite
	 * @return the widget control
	 */
	private Composite createComposite(Composite parent) {
		Composite composite = new Composite(parent, SWT.NONE);
		// Three columns: label, location field and browse button. The options group below spans
		// all three.
		composite.setLayout(new GridLayout(3, false));
		GridData data = new GridData(GridData.FILL_BOTH);
		// Sets the preferred initial width of the content area, in pixels.
		data.widthHint = 500;
		composite.setLayoutData(data);

		Label locationLabel = new Label(composite, SWT.LEFT);
		locationLabel.setText(Messages.SdkExportDialog_label_to_archive);
		locationLabel.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false));

		// The field is read-only, so its text changes only through the browse and checkbox
		// handlers. Each change re-runs validation through the modify listener.
		this.locationField = new Text(composite, SWT.BORDER | SWT.READ_ONLY | SWT.SINGLE);
		this.locationField.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		this.locationField.setToolTipText(Messages.SdkExportDialog_use_browse);
		this.locationField.addModifyListener(e -> updateButtonsState());

		Button folderButton = new Button(composite, SWT.PUSH);
		folderButton.setText(Messages.SdkDialog_browse_button_text);
		folderButton.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false));
		folderButton.addSelectionListener(new SelectionAdapter() {

			@Override
			public void widgetSelected(SelectionEvent e) {
				// selectFolder returns null on cancel. In that case the field text is left as it
				// was.
				dirLocation = selectFolder();
				updateOnlyDescriptorCheckbox();
			}

		});
		setButtonLayoutData(folderButton);
		// group for options
		Group options = new Group(composite, SWT.SHADOW_ETCHED_IN);
		options.setLayoutData( new GridData(SWT.FILL, SWT.FILL, true, true, 3, 1));
		options.setText(Messages.SdkExportDialog_label_options);
		options.setLayout(new GridLayout(1, true));
		// checkbox for Separate SDK descriptor file
		this.withContentButton = new Button(options, SWT.CHECK);
		this.withContentButton.setText(Messages.SdkExportDialog_label_export_only_sdk_descriptor);
		// The checkbox means "descriptor only", so unchecked corresponds to withContent = true.
		this.withContentButton.setSelection(false);
		setButtonLayoutData(withContentButton);
		this.withContentButton.addSelectionListener(new SelectionAdapter() {

			@Override
			public void widgetSelected(SelectionEvent e) {
				// Inverted: checked means only the descriptor is exported.
				withContent = !withContentButton.getSelection();
				updateOnlyDescriptorCheckbox();
			}

		});

		setTitle(Messages.SdkExportDialog_title);
		setMessage(this.standardMessage);
		PlatformUI.getWorkbench().getHelpSystem().setHelp(composite,
				"com.elnerix.s32ds.cross.sdk.support.SDK_export_context"); //$NON-NLS-1$

		return composite;
	}

	/**
	 * Opens a folder selection dialog and returns the selected folder.
	 * 
	 * @return the path of the selected folder, or <code>null</code> if the dialog was cancelled.
	 */
	private String selectFolder() {
		DirectoryDialog dialog = new DirectoryDialog(getShell(), SWT.SHEET);
		dialog.setText(Messages.SdkDialog_folder_selection_dialog_title);
		dialog.setMessage(Messages.SdkDialog_folder_selection_dialog_message);
		return dialog.open();
	}

	/**
	 * This method validates the dialog and updates the OK button. 
	 */
	private void updateButtonsState() {
		// Reset before every validation, so only an existing writable file at the current path
		// leaves it set.
		needsOverwrite = false;
		getButton(IDialogConstants.OK_ID).setEnabled(validateLocation(this.locationField.getText()));
	}

	@Override
	public void create() {
		super.create();
		// The OK button exists only after super.create(). The first validation sees an empty field
		// and disables OK.
		updateButtonsState();
	}

	@Override
	protected void okPressed() {
		// Declining the overwrite question returns without closing the dialog.
		if (needsOverwrite) {
			if(!MessageDialog.openQuestion(getShell(), Messages.SdkExportDialog_error_file_already_exists, Messages.SdkExportDialog_overwrite))
				return;
		}
		this.location = this.locationField.getText();
		// The checkbox is read again here, so the returned flag always matches what was on screen
		// at OK.
		this.withContent = !this.withContentButton.getSelection();
		super.okPressed();
	}

	/**
	 * @return the file selected by the user or <code>null</code> if there is no selection
	 */
	public String location() {
		return this.location;
	}

	public boolean withContent() {
		return this.withContent;
	}

	/**
	 * This method validates the user entered <code>location</code>
	 * @param location location of archive or file which will be validated
	 * @return <code>true</code> if is valid else <code>false</code> 
	 */
	private boolean validateLocation(String location) {
		// no file specified
		if (location.isEmpty()) {
			// An empty path shows a hint rather than an error, but OK is still disabled.
			setMessage(Messages.SdkExportDialog_use_browse);
			getButton(IDialogConstants.OK_ID).setEnabled(false);
			return false;
		}

		// clear existing message
		setErrorMessage(null);
		// check if name contains forbidden chars
		location.chars().filter(c -> FORBIDDEN_CHARS.indexOf(c) != -1 && c != ':' && c != '\\'&& c != ' ').findFirst()
		.ifPresent(c -> setErrorMessage(NLS.bind(Messages.SdkExportDialog_error_achive_path_name_has_illegal_symbols, (char)c)));

		/*
		 * don't do more checks if already have errors
		 * priority is to check for name's forbidden chars
		 */
		if (getErrorMessage() == null) {
			// Reached only if no forbidden character was found. The check above reports just the
			// first one.
			File f = new File(location);
			if (f.exists()) {
				// An existing writable file is accepted at once with a warning, skipping the write
				// probe below. Existing directories and read-only files become errors.
				if (f.isFile() && f.canWrite()) { // if is file
					setMessage(Messages.SdkExportDialog_error_file_exists_and_will_be_overriden, IMessageProvider.WARNING);
					// okPressed will ask the user to confirm the overwrite.
					this.needsOverwrite = true;
					return true;
				}else
					setErrorMessage(Messages.SdkExportDialog_error_file_exists_and_cannot_be_overriden);
			}
		}

		/*
		 * don't do more checks if already have errors
		 * priority is to check for name's forbidden chars
		 */
		if (getErrorMessage() == null) {
			// try create the file to check write
			try {
				// Probes writability by creating an empty file at the canonical path and deleting
				// it again. Nothing is left on disk when this succeeds.
				String canonicalPath = new File(location).getCanonicalPath();
				// The header shows the resolved path, for example with ".." segments removed.
				setMessage(canonicalPath);
				// creates the file
				Files.createFile(Paths.get(canonicalPath));
				Files.delete(Paths.get(canonicalPath));
				return true;
			} catch (AccessDeniedException ade) {
				// AccessDeniedException is a subclass of IOException, so this catch must stay
				// before the general one.
				setErrorMessage(Messages.SdkExportDialog_error_file_access_denied);
				SdkCoreActivator.getInstance().logError(Messages.SdkExportDialog_error_file_access_denied, ade);
			} catch (IOException ioe) {
				setErrorMessage(NLS.bind(Messages.SdkExportDialog_error_file_cannot_be_created, ioe.getMessage()));
				SdkCoreActivator.getInstance().logError(Messages.SdkExportDialog_error_file_cannot_be_created, ioe);
			}
		}
		// Any error from the checks above disables OK.
		if(getErrorMessage() != null) {
			getButton(IDialogConstants.OK_ID).setEnabled(false);
			return false;
		}

		return true;
	}

	/**
	 * Compute archive name  path based on user entered location  and chosen flags 
	 * @return full path of archive or descriptor in the chosen folder
	 */
	private String computeArtifactPath() {
		// With name "foo", version "1.0" and folder "/tmp", the result is "/tmp/foo_1.0.zip". In
		// descriptor-only mode it is "/tmp/sources.xml".
		String archiveName = "%s_%s.zip"; //$NON-NLS-1$

		String artifactPathFormat = "%s%s%s";  //$NON-NLS-1$

		// if the dir ends with separator, don't use separator
		String directorySeparator =  dirLocation.endsWith(File.separator)? "" : File.separator; //$NON-NLS-1$
		String artifactName = withContent? String.format(archiveName, sdkDescriptor.getName(), sdkDescriptor.getVersion()):"sources.xml"; //$NON-NLS-1$
		return String.format(artifactPathFormat, dirLocation, directorySeparator ,artifactName);
	}

	/**
	 * The method updates the file name for the text field based on checkbox selection and selected folder.
	 */
	private void updateOnlyDescriptorCheckbox()
	{
		// computeArtifactPath needs a non-null folder. Without a folder only the validation runs.
		if (dirLocation != null) 
			locationField.setText(computeArtifactPath());

		updateButtonsState();
	}

}
