/*
 * Builds a resizable title-area dialog where the user chooses to import an SDK either from a zip
 * archive or from an existing directory. A radio group switches between the two modes: the archive
 * mode shows a source field and uses the second field as the extraction destination, while the
 * directory mode hides the source row and reuses that same second field for the source folder.
 * Each widget change calls updateButtonsState, which validates the current mode's inputs, shows
 * messages and enables OK. In archive mode it also reads the SDK name from the archive's
 * sources.xml. okPressed copies the widget values into fields that the public getters read after
 * the dialog closes.
 */
package com.ralvelor.s32ds.cle.cdt.sdk.ui.imports;

import com.ralvelor.s32ds.cle.cdt.sdk.core.utils.SdkManagementUtils;
import com.ralvelor.s32ds.cle.cdt.sdk.core.validators.SdkArchiveValidator;
import com.ralvelor.s32ds.cle.cdt.sdk.internal.ui.Messages;
import com.ralvelor.s32ds.cle.cdt.sdk.internal.ui.SdkUiActivator;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import javax.xml.XMLConstants;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.eclipse.cdt.utils.ui.controls.RadioButtonsArea;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.TitleAreaDialog;
import org.eclipse.jface.layout.GridDataFactory;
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
import org.eclipse.swt.widgets.FileDialog;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.PlatformUI;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class ImportSdkDialog extends TitleAreaDialog {
	/**
	 * Starting value of the destination field in archive mode, read once from the user.home system
	 * property.
	 */
	private static final String DEFAULT_DESTINATION_LOCATION = System.getProperty("user.home");
	private static final String FILLER = "   ";
	/**
	 * Keys under which each text field stores its label and browse button, so toggle can show,
	 * hide or relabel them through the field alone.
	 */
	private static final String DATA_LABEL = "label";
	private static final String DATA_BUTTON = "button";
	// Pairs of radio button label and value
	private static final String[][] RADIO_BUTONS_LABEL_AND_VALUES = {
			{ Messages.ImportSdkDialog_label_import_from_zip_file, "A" },
			{ Messages.ImportSdkDialog_label_import_from_directory, "B" } };

	// Widgets
	private Text sourceField, destinationField;
	/**
	 * Index 0 of this group is the archive option and index 1 is the directory option; the
	 * listener and updateButtonsState both depend on that order.
	 */
	private RadioButtonsArea radio;

	// Results
	private String source, destination;
	/**
	 * Copied from the radio index only in okPressed, so isImportFromArchive and isImportFromFolder
	 * reflect the choice at confirmation, not the live selection.
	 */
	private int mode = 0;
	private String sdkName;
	/**
	 * Archive path for which sdkName was last extracted; it stops the zip from being reopened on
	 * every validation of the same source.
	 */
	private String oldZipName;
	private final String standardMessage;
	private volatile boolean fromZip = true; // Tracks the currently selected radio mode
	/**
	 * Remembered values for the shared destination field, one per mode, so switching modes
	 * restores what the user picked earlier in that mode.
	 */
	private String selectedZipDestination = "";
	private String selectedSourceDiretory = "";
	private SdkArchiveValidator sdkArchiveValidator;

	public ImportSdkDialog(final Shell shell) {
		super(shell);
		setShellStyle(getShellStyle() | SWT.RESIZE); // Allow resize of the shell
		standardMessage = Messages.ImportSdkDialog_header_text;
		sdkArchiveValidator = new SdkArchiveValidator();

		// Resets the results
		source = "";
		destination = "";
		mode = 0;
		sdkName = "";
		oldZipName = "";
	}

	@Override
	protected void configureShell(final Shell newShell) {
		super.configureShell(newShell);
		newShell.setText(Messages.ImportSdkDialog_title);
	}

	@Override
	protected Control createDialogArea(final Composite parent) {
		Composite parentComposite = (Composite) super.createDialogArea(parent);
		initializeDialogUnits(parentComposite);
		Composite contents = createComposite(parentComposite);
		Dialog.applyDialogFont(parentComposite);

		return contents;
	}

	private Composite createComposite(final Composite parent) {
		final Composite composite = new Composite(parent, SWT.NONE);

		composite.setLayout(new GridLayout(3, false));
		GridDataFactory.fillDefaults().hint(500, SWT.DEFAULT).applyTo(composite);

		// First part about the mode
		radio = new RadioButtonsArea(composite, Messages.ImportSdkDialog_label_select_import_source, 3, // Must be the
																											// same as the
																											// composite
				RADIO_BUTONS_LABEL_AND_VALUES);
		GridDataFactory.fillDefaults().grab(true, false).hint(500, SWT.DEFAULT).span(3, 1).applyTo(radio);
		radio.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// Index 0 means archive mode; toggle must run before updateButtonsState because
				// validation reads the field text that toggle restores.
				toggle(ImportSdkDialog.this.radio.getSeletedIndex() == 0);
				updateButtonsState();
			}
		});
		radio.setSelectedButton(0);

		// Now the source
		final Label locationLabel = new Label(composite, SWT.LEFT);
		locationLabel.setText(Messages.ImportSdkDialog_label_from_archive_file);
		locationLabel.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false));

		sourceField = new Text(composite, SWT.SINGLE | SWT.BORDER | SWT.READ_ONLY);
		sourceField.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));

		final Button browseButton = new Button(composite, SWT.PUSH);
		browseButton.setText(Messages.SdkDialog_browse_button_text);
		browseButton.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false));
		browseButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(final SelectionEvent e) {
				final String location;
				// A cancelled file dialog returns null and leaves the field unchanged, but the
				// button state is still refreshed.
				if ((location = selectArchive()) != null) {
					sourceField.setText(location);
				}

				updateButtonsState();
			}
		});
		sourceField.setData(DATA_BUTTON, browseButton);
		sourceField.setData(DATA_LABEL, locationLabel);
		setButtonLayoutData(browseButton);

		// Now the destination
		final Label destinationLabel = new Label(composite, SWT.LEFT);
		// FILLER is added only here; toggle later sets this label without it.
		destinationLabel.setText(Messages.ImportSdkDialog_label_destination_into_directory + FILLER);
		destinationLabel.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false));

		destinationField = new Text(composite, SWT.SINGLE | SWT.BORDER | SWT.READ_ONLY);
		destinationField.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		// Sets user.home by default
		destinationField.setText(DEFAULT_DESTINATION_LOCATION);
		selectedZipDestination = DEFAULT_DESTINATION_LOCATION;

		final Button browse = new Button(composite, SWT.PUSH);
		browse.setText(Messages.SdkDialog_browse_button_text);
		browse.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false));
		browse.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(final SelectionEvent e) {
				final String location;
				// The picked folder is stored for whichever mode is active, so it is restored for
				// that mode after the user switches away and back.
				if ((location = selectFolder()) != null) {
					destinationField.setText(location);
					if (fromZip) {
						selectedZipDestination = location;
					} else {
						selectedSourceDiretory = location;
					}
				}

				updateButtonsState();
			}
		});
		destinationField.setData(DATA_BUTTON, browse);
		destinationField.setData(DATA_LABEL, destinationLabel);
		setButtonLayoutData(browse);

		// Header Method from Dialog
		setTitle(Messages.ImportSdkDialog_title);
		setMessage(standardMessage);

		// The help
		PlatformUI.getWorkbench().getHelpSystem().setHelp(composite,
				"com.elnerix.s32ds.cross.sdk.support.SDK_import_context");

		return composite;
	}

	private void toggle(final boolean fromZip) {
		// Save new radio mode
		this.fromZip = fromZip;

		// Guards against calls made before createComposite has built the fields and stored the
		// label and button data.
		if (sourceField != null) { // Widgets created ?
			sourceField.setVisible(fromZip);
			((Control) sourceField.getData(DATA_BUTTON)).setVisible(fromZip);
			((Control) sourceField.getData(DATA_LABEL)).setVisible(fromZip);

			if (fromZip) {
				((Label) destinationField.getData(DATA_LABEL))
						.setText(Messages.ImportSdkDialog_label_destination_into_directory);
				setMessage(standardMessage);

				destinationField.setText(selectedZipDestination);
				selectedZipDestination = destinationField.getText();
			} else {
				((Label) destinationField.getData(DATA_LABEL))
						.setText(Messages.ImportSdkDialog_label_destination_from_directory);

				destinationField.setText(selectedSourceDiretory);
				selectedSourceDiretory = destinationField.getText();
				setMessage(Messages.ImportSdkDialog_message_import_from_existing_directory);
			}

			// Clears any error left by the other mode's validation; updateButtonsState then sets
			// the message for the new mode.
			setErrorMessage(null);
		}
	}

	private String selectArchive() {
		final FileDialog dialog = new FileDialog(getShell(), SWT.OPEN | SWT.SHEET);
		dialog.setText(Messages.ImportSdkDialog_archive_selection_dialog_title);
		dialog.setFilterExtensions(new String[] { "*.zip" }); //$NON-NLS-1$
		return dialog.open();
	}

	private String selectFolder() {
		if (fromZip) {
			// In archive mode the user picks the directory to extract into.
			final DirectoryDialog dialog = new DirectoryDialog(getShell(), SWT.SAVE | SWT.SHEET);
			dialog.setText(Messages.SdkDialog_folder_selection_dialog_title);
			dialog.setMessage(Messages.SdkDialog_folder_selection_dialog_message);
			return dialog.open();
		} else {
			final FileDialog dialog = new FileDialog(getShell(), SWT.OPEN | SWT.SHEET);
			dialog.setText(Messages.ImportSdkDialog_structure_selection_dialog_title);
			dialog.setFilterNames(new String[] { "sources.xml" }); //$NON-NLS-1$
			dialog.setFilterExtensions(new String[] { "sources.xml" }); //$NON-NLS-1$
			final String selectedFile = dialog.open();
			// In directory mode the user picks the sources.xml descriptor, and its parent
			// directory becomes the source folder, e.g. /sdk/x/sources.xml gives /sdk/x.
			return selectedFile == null ? null : new File(selectedFile).getParent();
		}
	}

	private void updateButtonsState() {
		if (radio.getSeletedIndex() == 0) {
			// getButton returns the OK button created by the dialog's button bar, which exists
			// only after create has built it.
			updateButtonsStateForImportFromArchive(getButton(IDialogConstants.OK_ID));
		} else {
			updateButtonsStateForImportFromFolder(getButton(IDialogConstants.OK_ID));
		}
	}

	private void updateButtonsStateForImportFromArchive(final Button okButton) {
		final String sourceText = sourceField.getText();
		final String destText = destinationField.getText();
		IStatus validationStatus = Status.OK_STATUS;

		// An empty source is not an error yet; it simply keeps OK disabled without a message.
		if (!sourceText.isEmpty()) {
			validationStatus = sdkArchiveValidator.validate(sourceText);
			if (!validationStatus.isOK()) {
				setErrorMessage(validationStatus.getMessage());
			}
		}

		boolean isOkButtonEnabled = !sourceText.isEmpty() && !destText.isEmpty() && validationStatus.isOK();

		// Extract the name only when the archive changed
		if (isOkButtonEnabled && !oldZipName.equals(sourceText)) {
			sdkName = getNameFromZip(sourceText);
			oldZipName = sourceText;
		}
		// A null sdkName disables OK even when the validator accepts the archive, e.g. when its
		// sources.xml is missing, has no sdk element or declares a name such as a/b.
		isOkButtonEnabled &= (sdkName != null);

		okButton.setEnabled(isOkButtonEnabled);

		if (isOkButtonEnabled) {
			setErrorMessage(null);
		}
	}

	/**
	 * The shared destination field holds the source folder in this mode; it must be an existing
	 * directory holding a readable, non-empty sources.xml before OK is enabled.
	 */
	private void updateButtonsStateForImportFromFolder(final Button okButton) {
		if (destinationField.getText().isEmpty()) {
			setMessage(Messages.SdkDialog_folder_selection_dialog_message);
			okButton.setEnabled(false);
			return;
		}

		boolean isOkButtonEnabled = false;
		File destinationFile = new File(destinationField.getText().trim());
		if (destinationFile.exists() && destinationFile.isDirectory()) {
			destinationFile = new File(destinationFile, "sources.xml"); //$NON-NLS-1$
			if (destinationFile.exists() && destinationFile.isFile() && destinationFile.canRead()) {
				// An empty sources.xml is shown as an error, while a missing descriptor or a
				// non-directory only replaces the normal message.
				if (destinationFile.length() == 0) {
					setErrorMessage(NLS.bind(Messages.ImportSdkDialog_error_descriptor_structure,
							destinationFile.getAbsolutePath()));
				} else {
					isOkButtonEnabled = true;
				}
			} else {
				setMessage(NLS.bind(Messages.ImportSdkDialog_error_missing_descriptor,
						"sources.xml", destinationFile.getParent())); //$NON-NLS-1$
			}

		} else {
			setMessage(NLS.bind(Messages.ImportSdkDialog_error_selection_is_not_directory, destinationFile.toString()));
		}

		okButton.setEnabled(isOkButtonEnabled);

		if (isOkButtonEnabled) {
			setMessage(null);
			setErrorMessage(null);
		}
	}

	@Override
	public void create() {
		super.create();
		// Runs after super.create because the OK button it enables or disables exists only once
		// the button bar has been created.
		updateButtonsState();
	}

	@Override
	protected void okPressed() {
		// Keep the selected values
		source = sourceField.getText();
		destination = destinationField.getText();
		mode = radio.getSeletedIndex();
		super.okPressed();
	}

	public String getArchiveSourceLocation() {
		return source;
	}

	public boolean isImportFromArchive() {
		if (mode == 0) {
			return true;
		}
		return false;
	}

	public boolean isImportFromFolder() {
		if (mode == 1) {
			return true;
		}
		return false;
	}

	public String getSourceFolderLocation() {
		// In directory mode the shared destination field holds the source folder, so this returns
		// the value captured from it.
		return destination;
	}

	/**
	 * Builds destination/sdkName/ and, while that path exists, appends a counter that starts at 0.
	 * For example, with destination /home/u and sdkName Foo it tries /home/u/Foo/, then
	 * /home/u/Foo0/, then /home/u/Foo1/, and returns the first path that does not exist yet.
	 */
	public String getArchiveExtractionDestinationFolder() {
		int cnt = 0;
		String result = destination + File.separatorChar + sdkName + File.separatorChar;

		while (new File(result).exists()) {
			result = destination + File.separatorChar + sdkName
					+ cnt++ + File.separatorChar;
		}

		return result;
	}

	/**
	 * Will open the sources.xml descriptor of the archive and try to read the name
	 * attribute of the first SDK. The parsing exceptions are logged.
	 *
	 * @param archive the SDK archive
	 *
	 * @return null in case of failure, when no sources.xml or sdk is found or when
	 *         the declared name is not a plain folder name, otherwise the declared
	 *         name
	 */
	private static String getNameFromZip(final String archive) {
		try {
			// The return inside the loop still closes the zip through try-with-resources; any
			// exception from opening, reading or parsing goes to the catch and yields null.
			try (ZipFile zipFile = new ZipFile(archive);) {
				for (Enumeration<? extends ZipEntry> entries = zipFile.entries(); entries.hasMoreElements();) {
					ZipEntry zipEntry = entries.nextElement();
					// Only an entry named exactly sources.xml at the archive root matches; a copy
					// inside a subfolder has a longer entry name and is skipped.
					if ("sources.xml".equals(zipEntry.getName())) { //$NON-NLS-1$
						// The manifest text comes from SdkManagementUtils and is encoded as UTF-8
						// bytes so that the DOM parser can read it from memory.
						try (ByteArrayInputStream bais = new ByteArrayInputStream(
								SdkManagementUtils.getSdksManifestXml(zipFile.getInputStream(zipEntry))
										.getBytes(StandardCharsets.UTF_8))) {
							DocumentBuilderFactory documentBuilderFactory = DocumentBuilderFactory.newInstance();
							// Secure processing and the external DTD and schema access limits are
							// set on the factory before newDocumentBuilder, because a builder only
							// takes the settings present when it is made.
							documentBuilderFactory.setFeature(XMLConstants.FEATURE_SECURE_PROCESSING, true);
							documentBuilderFactory.setAttribute(XMLConstants.ACCESS_EXTERNAL_DTD, ""); //$NON-NLS-1$
							documentBuilderFactory.setAttribute(XMLConstants.ACCESS_EXTERNAL_SCHEMA, ""); //$NON-NLS-1$
							DocumentBuilder parser = documentBuilderFactory.newDocumentBuilder();

							// getElementsByTagName searches all descendants in document order, so
							// the first sdk element found at any depth supplies the name.
							NodeList nodeList = parser.parse(bais).getDocumentElement().getElementsByTagName("sdk"); //$NON-NLS-1$
							if (nodeList.getLength() > 0) {
								String name = ((Element) nodeList.item(0)).getAttribute("name"); //$NON-NLS-1$
								return isPlainFolderName(name) ? name : null;
							}
						}
					}
				}
			}
		} catch (Exception e) {
			SdkUiActivator.getInstance().logError(Messages.ImportSdkDialog_exception, e);
		}

		return null;
	}

	/**
	 * Accepts one path segment only, e.g. my-sdk passes while an empty string, a dot, two dots,
	 * a/b and a\b fail. Comparing with File.getName rejects names that the platform would split at
	 * its separator.
	 */
	private static boolean isPlainFolderName(final String name) {
		if (name.isEmpty()) {
			return false;
		}
		return !".".equals(name) && !"..".equals(name) && new File(name).getName().equals(name) //$NON-NLS-1$ //$NON-NLS-2$
				&& name.indexOf('/') < 0 && name.indexOf('\\') < 0;
	}
}
