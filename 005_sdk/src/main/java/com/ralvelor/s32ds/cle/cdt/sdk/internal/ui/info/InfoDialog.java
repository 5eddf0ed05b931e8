/*
 * Provides the base for read-only information dialogs. configureShell titles the window,
 * createDialogArea builds a one-column content composite and hands it to the subclass's
 * createContent, and the button bar holds a single Close button. Subclasses build their content
 * from the protected helpers, which add label/value rows to two-column groups made by
 * createInfoGroup. The row helpers each add two controls to their parent, one per column, so rows
 * stay paired in the grid. Link rows resolve Eclipse string variables in a path, check the result
 * on disk and mark problems with an error decoration.
 */
package com.ralvelor.s32ds.cle.cdt.sdk.internal.ui.info;

import java.io.File;
import java.nio.file.Paths;
import java.util.Objects;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.variables.VariablesPlugin;
import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.fieldassist.ControlDecoration;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.program.Program;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Link;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.ISharedImages;
import org.eclipse.ui.PlatformUI;

public abstract class InfoDialog extends Dialog {

	/**
	 * Set once by the constructor, where requireNonNull rejects null, so configureShell never
	 * passes null to setText.
	 */
	private String title;
	
	protected InfoDialog(Shell parentShell, String title) {
		super(parentShell);
		this.title = Objects.requireNonNull(title);
	}
	
	@Override
	protected void configureShell(Shell shell) {
		super.configureShell(shell);
		shell.setText(title);
		shell.setMinimumSize(300, 100);
	}
	
	@Override
	protected Control createDialogArea(Composite parent) {
		Composite composite = (Composite) super.createDialogArea(parent);
		composite.setFont(parent.getFont());
		
		// The single-column layout stacks the groups that subclasses add vertically, and FILL with
		// grab lets them widen with the dialog.
		Composite contents = new Composite(composite, SWT.NONE);
		contents.setLayout(new GridLayout(1, false));
		contents.setLayoutData(new GridData(GridData.FILL, GridData.FILL, true, true));
		
		createContent(contents);
		
		// This runs after createContent so the dialog font also reaches every control the subclass
		// created.
		applyDialogFont(composite);
		return composite;
	}
	
	protected abstract void createContent(Composite contents);
	
	/**
	 * The only button uses OK_ID with the Close label, so closing the dialog this way returns the
	 * OK code.
	 */
	protected void createButtonsForButtonBar(Composite parent) {
		createButton(parent, IDialogConstants.OK_ID, IDialogConstants.CLOSE_LABEL,
				true);
	}
	
	protected Group createInfoGroup(Composite parent, String label) {
		Group group = new Group(parent, SWT.NONE);
		// The two columns are label and value, which every row helper fills in that order.
		group.setLayout(new GridLayout(2, false));
		group.setLayoutData(new GridData(GridData.FILL, GridData.FILL, true, true));
		group.setText(label);
		
		return group;
	}
	
	protected void createInfoElement(Composite parent, String label, String text) {
		Label nameLabel = new Label(parent, SWT.NONE);
		nameLabel.setLayoutData(new GridData(GridData.VERTICAL_ALIGN_BEGINNING | GridData.HORIZONTAL_ALIGN_BEGINNING));
		nameLabel.setText(label);
		
		createTextField(parent, text);
	}

	protected void createFlagInfoElement(Composite parent, String labelText) {
		Label label = new Label(parent, SWT.NONE);
		label.setLayoutData(new GridData(GridData.VERTICAL_ALIGN_BEGINNING | GridData.HORIZONTAL_ALIGN_BEGINNING));
		label.setText(labelText);
		
		// The checkbox is checked and disabled, so it shows a set flag that cannot be edited.
		// Callers add this row only for flags that are true.
		Button checkbox = new Button(parent, SWT.CHECK);
		checkbox.setSelection(true);
		checkbox.setEnabled(false);
	}
	
	protected void createLinkInfoElement(Composite parent, String label, String linkPath, String text, boolean isDirectory) {
		try {
			// Variables in the path are substituted and the result is normalized, so "a/./b/../c"
			// becomes "a/c". An unresolvable variable throws CoreException and takes the
			// plain-label branch.
			String path = Paths.get(VariablesPlugin.getDefault().getStringVariableManager()
					.performStringSubstitution(linkPath)).normalize().toString();
			File file = new File(path);
			
			String errorMessage = null;
			// The checks run in order and the first failure wins. A path that is not required to
			// be a directory passes if any file or directory exists there.
			if (path.isEmpty()) {
				errorMessage = "Invalid location: empty";
			} else if (!file.exists()) {
				errorMessage = "Invalid location: not exists";
			} else if (isDirectory && !file.isDirectory()) {
				errorMessage = ("Invalid location: is not directory");
			}
			
			Link nameLink = new Link(parent, SWT.NONE);
			nameLink.setLayoutData(new GridData(GridData.VERTICAL_ALIGN_FILL |
					GridData.HORIZONTAL_ALIGN_FILL));
			
			// On error, the text is left without an anchor, so it does not render as a hyperlink,
			// and the decoration carries the message. On success, the label is wrapped in an
			// anchor tag.
			if (errorMessage != null) {
				createErrorDecoration(nameLink, errorMessage, parent).show();
			} else {
				label = "<a>" + label + "</a>";
			}
			
			nameLink.setText(label);
			// Program.launch hands the resolved path to the operating system's associated program.
			nameLink.addSelectionListener(new SelectionAdapter() {
				@Override
				public void widgetSelected(SelectionEvent e) {
					Program.launch(path);
				}
			});
			
			// The value field shows the resolved path instead of the caller's text. The caller's
			// text appears only when substitution fails.
			text = path;
		} catch (CoreException e) {
			// unresolvable variables: a plain label and the given text are shown
			Label nameLabel = new Label(parent, SWT.NONE);
			nameLabel.setLayoutData(new GridData(GridData.VERTICAL_ALIGN_BEGINNING | GridData.HORIZONTAL_ALIGN_BEGINNING));
			nameLabel.setText(label);
		}
		
		createTextField(parent, text);
	}
	
	/**
	 * The same string serves as both the path and the display text. After successful resolution,
	 * the display text becomes the resolved path.
	 */
	protected void createLinkInfoElement(Composite parent, String label, String text, boolean isDirectory) {
		createLinkInfoElement(parent, label, text, text, isDirectory);
	}
	
	protected void createTextField(Composite parent, String text) {
		// MULTI lets values joined with newlines, such as build-step commands, show on several
		// lines. READ_ONLY keeps them selectable for copying.
		Text valueTextField = new Text(parent, SWT.READ_ONLY | SWT.MULTI | SWT.BORDER);
		valueTextField.setLayoutData(new GridData(GridData.FILL, SWT.CENTER, true, false));
		valueTextField.setText(text);
	}

	protected ControlDecoration createErrorDecoration (Control control, String message, Composite parent) {
		// The decoration is anchored at the control's top-left corner and drawn within the given
		// parent composite.
		ControlDecoration decoration = new ControlDecoration (control, SWT.LEFT | SWT.TOP, parent);
		decoration.setDescriptionText(message);
		decoration.setMarginWidth(1);
		decoration.setImage(PlatformUI.getWorkbench().getSharedImages().getImage(
				ISharedImages.IMG_DEC_FIELD_ERROR
		));
		
		return decoration;
	}
}
