/*
 * Builds a one-row file picker with a label, a text field and a browse button, and checks the path
 * typed into it. The browse button opens a native file dialog that takes its style and filters
 * from the setters, then writes the chosen path back into the field. Listeners added through
 * addModifyListener see both typed and browsed changes. validate and getFilePath both expand
 * Eclipse string variables in the field text before turning it into a Path, so the field may hold
 * variable expressions.
 */
package com.ralvelor.s32ds.cdt.svd.internal.ui.view.wizard;

import com.ralvelor.s32ds.cdt.svd.internal.ui.CdtSvdUiActivator;
import com.ralvelor.s32ds.cdt.svd.internal.ui.Messages;

import java.nio.file.Files;
import java.nio.file.InvalidPathException;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.Optional;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.variables.VariablesPlugin;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.FileDialog;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;

public class SvdSelectPathComposite extends Composite {

	/**
	 * Bare extension with no leading dot; handleBrowseButtonPressed adds "*." to every entry, so
	 * this one becomes "*.*".
	 */
	public static final String ALL_EXT = "*";

	public static final String ALL_NAME = Messages.SvdSelectPathComposite_all;

	protected static final IStatus OK_STATUS = CdtSvdUiActivator.getInstance().createStatus(IStatus.OK, "");

	protected Label label;

	protected Text field;

	protected Button button;

	/**
	 * Defaults to SWT.SAVE, which lets the dialog return a file that does not exist yet; validate
	 * likewise accepts a missing file whose parent directory exists.
	 */
	private int dialogStyle = SWT.SAVE;

	private String[] extensions = { ALL_EXT };

	private String[] names = { ALL_NAME };

	private String labelText = Messages.SvdSelectPathComposite_file;

	private String buttonText = Messages.SvdSelectPathComposite_browse;

	public SvdSelectPathComposite(Composite parent, int style) {
		super(parent, style);

		GridLayout layout = new GridLayout();
		// Three columns put the label, field and button on one row; zero horizontal margin keeps
		// the row flush with the parent's edges.
		layout.numColumns = 3;
		layout.marginWidth = 0;
		setLayout(layout);

		label = new Label(this, SWT.NONE);
		// The text is read once here through the getter, so a subclass that overrides getLabelText
		// changes it; the button text below works the same way.
		label.setText(getLabelText());

		field = new Text(this, SWT.BORDER);
		GridData gridData = new GridData(GridData.FILL_HORIZONTAL);
		gridData.widthHint = 200;
		field.setLayoutData(gridData);

		button = new Button(this, SWT.PUSH);
		button.setText(getButtonText());
		button.addListener(SWT.Selection, e -> handleBrowseButtonPressed());
	}

	@Override
	public void setEnabled(boolean enabled) {
		// Each child is toggled on its own because disabling an SWT composite blocks input to its
		// children without greying them out.
		label.setEnabled(enabled);
		field.setEnabled(enabled);
		button.setEnabled(enabled);
		super.setEnabled(enabled);
	}

	public void addModifyListener(ModifyListener listener) {
		field.addModifyListener(listener);
	}

	public void removeModifyListener(ModifyListener listener) {
		field.removeModifyListener(listener);
	}

	public int getDialogStyle() {
		return dialogStyle;
	}

	public void setDialogStyle(int dialogStyle) {
		this.dialogStyle = dialogStyle;
	}

	public String[] getFilterExtensions() {
		return extensions;
	}

	public void setFilterExtensions(String... extensions) {
		this.extensions = extensions;
	}

	public String[] getFilterNames() {
		return names;
	}

	public void setFilterNames(String... names) {
		this.names = names;
	}

	public String getLabelText() {
		return labelText;
	}

	public void setLabelText(String labelText) {
		this.labelText = labelText;
	}

	public String getButtonText() {
		return buttonText;
	}

	public void setButtonText(String buttonText) {
		this.buttonText = buttonText;
	}

	protected void handleBrowseButtonPressed() {
		FileDialog dialog = new FileDialog(getShell(), getDialogStyle());
		// Example: extensions {"svd", "xml"} become the dialog filters {"*.svd", "*.xml"}, paired
		// by index with the filter names.
		dialog.setFilterExtensions(
				Arrays.stream(extensions).map(s -> new StringBuilder("*.").append(s).toString()).toArray(String[]::new));
		dialog.setFilterNames(names);
		dialog.setText(Messages.SvdSelectPathComposite_select_file);

		String file = dialog.open();
		// open returns null when the dialog is cancelled, and the field then keeps its current
		// text.
		if (file != null) {
			field.setText(file);
		}
	}

	public String getText() {
		return field.getText();
	}

	public void setText(String text) {
		field.setText(text);
	}

	/**
	 * Checks run in order and the first failure wins: blank text, failed variable substitution,
	 * unparsable path, directory. An existing file passes. A missing file passes only when it has
	 * no parent, as with "regs.svd", or when its parent directory exists, so "out/regs.svd" fails
	 * if "out" is absent.
	 */
	public IStatus validate() {
		String text = field.getText();
		if (text == null || text.trim().isEmpty()) {
			return CdtSvdUiActivator.getInstance().createStatus(IStatus.ERROR,
					Messages.SvdSelectPathComposite_no_file_selected);
		}

		try {
			// Variable references are expanded before any file check, so the checks apply to the
			// resolved path.
			text = VariablesPlugin.getDefault().getStringVariableManager().performStringSubstitution(text);
		} catch (CoreException e) {
			return CdtSvdUiActivator.getInstance().createStatus(IStatus.ERROR, NLS.bind(
					Messages.SvdSelectPathComposite_string_substitution_error_0, e.getStatus().getMessage()));
		}

		Path path;
		try {
			path = Paths.get(text);
		} catch (InvalidPathException e) {
			return CdtSvdUiActivator.getInstance().createStatus(IStatus.ERROR,
					NLS.bind(Messages.SvdSelectPathComposite_path_is_invalid_0, e.getMessage()));
		}

		if (Files.isDirectory(path)) {
			return CdtSvdUiActivator.getInstance().createStatus(IStatus.ERROR,
					Messages.SvdSelectPathComposite_selected_path_is_a_directory);
		}

		if (Files.exists(path)) {
			return OK_STATUS;
		} else {
			if (path.getParent() != null && !Files.exists(path.getParent())) {
				return CdtSvdUiActivator.getInstance().createStatus(IStatus.ERROR,
						Messages.SvdSelectPathComposite_path_to_file_does_not_exist);
			} else {
				return OK_STATUS;
			}
		}

	}

	/**
	 * Returns empty for blank text or failed substitution, and otherwise the resolved path,
	 * without checking that it exists or is a file; validate performs those checks.
	 */
	public Optional<Path> getFilePath() {
		String text = field.getText();
		if (text == null || text.trim().isEmpty()) {
			return Optional.empty();
		}
		try {
			text = VariablesPlugin.getDefault().getStringVariableManager().performStringSubstitution(text);
		} catch (CoreException e) {
			return Optional.empty();
		}
		return Optional.of(Paths.get(text));
	}

}
