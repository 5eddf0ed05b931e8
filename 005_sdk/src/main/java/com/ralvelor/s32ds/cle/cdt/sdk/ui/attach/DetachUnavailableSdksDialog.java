/*
 * Title-area dialog that lists a project's unavailable SDKs in a table, sorted by the
 * SdkManagementUtils comparator, under a message naming the project. It offers a single Migrate
 * button. getSdksToBeDetached returns the same sorted list that the table shows.
 */
package com.ralvelor.s32ds.cle.cdt.sdk.ui.attach;

import com.ralvelor.s32ds.cle.cdt.sdk.core.utils.SdkManagementUtils;
import com.ralvelor.s32ds.cle.cdt.sdk.internal.ui.Messages;
import com.ralvelor.s32ds.cle.cdt.sdk.internal.ui.SdkTableViewerHolder;
import com.ralvelor.s32ds.cle.runtime.sdk.registry.SdkDescriptor;

import java.util.Collection;
import java.util.Objects;
import java.util.stream.Collectors;

import org.eclipse.core.resources.IProject;
import org.eclipse.jface.dialogs.TitleAreaDialog;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Shell;

@SuppressWarnings("restriction")
public class DetachUnavailableSdksDialog extends TitleAreaDialog {

	/**
	 * Equal to IDialogConstants.OK_ID, so JFace routes this button through okPressed and open()
	 * returns OK when it is pressed.
	 */
	public static final int MIGRATE_ID = 0;

	private TableViewer tableViewer;
	private IProject project;
	private Collection<SdkDescriptor> sdksToBeDetached;

	public DetachUnavailableSdksDialog(Shell parentShell, Collection<SdkDescriptor> unavailableSdks,
			IProject project) {
		super(parentShell);
		this.project = project;

		// Throws NullPointerException on a null collection. The sorted copy leaves the caller's
		// collection untouched and gives the table and the getter one shared order.
		sdksToBeDetached = Objects.requireNonNull(unavailableSdks)
				.stream()
				.sorted(SdkManagementUtils.getSdksComparator())
				.collect(Collectors.toList());
	}

	@Override
	protected Control createDialogArea(Composite parent) {
		Composite content = (Composite) super.createDialogArea(parent);
		setTitle(Messages.DetachUnavailableSdksDialog_title);
		setMessage(NLS.bind(Messages.DetachUnavailableSdksDialog_message, project.getName()));

		Composite body = new Composite(content, SWT.NONE);
		body.setLayout(new GridLayout(1, false));
		GridDataFactory.fillDefaults().applyTo(body);

		SdkTableViewerHolder list = SdkTableViewerHolder.newSdkList(body);
		tableViewer = list.getTableViewer();

		// The table area asks for 150 pixels of height, never shrinks below that, and otherwise
		// grows with the dialog.
		GridData grid_data = new GridData(SWT.FILL, SWT.FILL, true, true);
		grid_data.minimumHeight = 150;
		grid_data.heightHint = 150;
		body.setLayoutData(grid_data);
		tableViewer.setInput(sdksToBeDetached);

		setHelpAvailable(false);
		return parent;
	}

	@Override
	protected void configureShell(Shell shell) {
		super.configureShell(shell);
		shell.setText(Messages.DetachUnavailableSdksDialog_title);
	}

	@Override
	protected void createButtonsForButtonBar(Composite parent) {
		// Only this button is created, so no Cancel button is shown.
		createButton(parent, MIGRATE_ID, Messages.DetachUnavailableSdksDialog_button_label_migrate, false);
	}

	public Collection<SdkDescriptor> getSdksToBeDetached() {
		return sdksToBeDetached;
	}
}
