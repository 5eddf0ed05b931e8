/*
 * A wizard page for exporting watched registers. It offers a path chooser for the output file, a
 * checkbox to include register values, and a checkable tree over the watch viewer's input. Each
 * path edit or check change revalidates the page, checking the path first and then the tree
 * selection. On finish the page confirms any overwrite and stores the file and checkbox in the
 * dialog settings. export then builds a Registers model from the checked registers and marshals it
 * to the file.
 */
package com.ralvelor.s32ds.cdt.svd.internal.ui.view.wizard;

import com.ralvelor.s32ds.cdt.svd.interchange.registers.SvdRegistersInterchange;
import com.ralvelor.s32ds.cdt.svd.interchange.registers.model.Register;
import com.ralvelor.s32ds.cdt.svd.interchange.registers.model.Registers;
import com.ralvelor.s32ds.cdt.svd.internal.ui.CdtSvdUiActivator;
import com.ralvelor.s32ds.cdt.svd.internal.ui.Messages;
import com.ralvelor.s32ds.cdt.svd.internal.ui.view.SvdTreeViewerInputs;
import com.ralvelor.s32ds.cdt.svd.internal.ui.view.provider.SvdNameAddressDescriptionLabelProvider;
import com.ralvelor.s32ds.cdt.svd.internal.ui.view.watch.SvdWatchTreeViewer;
import com.ralvelor.s32ds.cdt.svd.internal.ui.view.wizard.dialog.SvdImportExportRegistryTreeComposite;
import com.ralvelor.s32ds.cdt.svd.internal.ui.view.wizard.dialog.provider.SvdValueExportLabelProvider;
import com.ralvelor.s32ds.cdt.svd.model.SvdRegister;
import com.ralvelor.s32ds.cdt.svd.utils.SvdNumberToStrings;
import com.ralvelor.s32ds.cdt.svd.utils.SvdRegisters;

import java.io.IOException;
import java.io.Writer;
import java.math.BigInteger;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.Optional;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.jface.dialogs.IDialogSettings;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;

/**
 * Chooses the output file and the watched registers to export, and whether their values go with
 * them.
 */
public class SvdExportRegistersWizardPage extends SvdImportExportRegistersWizardPageBase {
	/**
	 * The keys share the simple class name as a prefix, e.g. "SvdExportRegistersWizardPage.file",
	 * which keeps them apart from other keys in the same settings.
	 */
	private static final String PAGE_NAME = SvdExportRegistersWizardPage.class.getSimpleName();
	private static final String FILE_KEY = PAGE_NAME + ".file"; //$NON-NLS-1$
	private static final String VALUES_KEY = PAGE_NAME + ".values"; //$NON-NLS-1$

	private final SvdWatchTreeViewer viewer;
	/**
	 * This provider is shared with the tree and starts with false. setShowValues switches it, so
	 * the values shown in the tree follow the checkbox.
	 */
	private final SvdValueExportLabelProvider valueProvider;
	private SvdSelectPathComposite selectPathComposite;
	private Button valuesButton;
	private SvdImportExportRegistryTreeComposite filteredTreeComposite;

	public SvdExportRegistersWizardPage(SvdWatchTreeViewer viewer) {
		super(PAGE_NAME, Messages.SvdExportRegistersWizardPage_select_registers_and_output_file, null);
		this.viewer = viewer;
		this.valueProvider = new SvdValueExportLabelProvider(viewer, false);
		setDefaultMessage(Messages.SvdExportRegistersWizardPage_export_registers_to_the_local_file_system);
	}

	@Override
	protected void doCreateControl(Composite parent) {
		selectPathComposite = new SvdSelectPathComposite(parent, SWT.NONE);
		selectPathComposite.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		selectPathComposite.setFilterExtensions(SvdImportExport.EXTENSIONS);
		selectPathComposite.setFilterNames(SvdImportExport.NAMES);
		// The save style lets the dialog name a file that does not exist yet.
		selectPathComposite.setDialogStyle(SWT.SAVE);
		selectPathComposite.addModifyListener(e -> updatePageComplete());

		valuesButton = new Button(parent, SWT.CHECK);
		valuesButton.setText(Messages.SvdExportRegistersWizardPage_export_values);
		valuesButton.addListener(SWT.Selection, event -> {
			valueProvider.setShowValues(valuesButton.getSelection());
			// The refresh is needed because changing the provider does not relabel items that are
			// already shown.
			filteredTreeComposite.getTreeViewer().refresh();
		});

		filteredTreeComposite = new SvdImportExportRegistryTreeComposite(parent, SWT.NONE, Messages._registers,
				new SvdNameAddressDescriptionLabelProvider(viewer.showFullPath()), valueProvider,
				viewer.createContentProvider());
		filteredTreeComposite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		filteredTreeComposite.setEmptyTreeMessage(Messages.SvdExportRegistersWizardPage_nothing_to_export);
		filteredTreeComposite.setNoElementsSelectedMessage(Messages._no_registers_selected);
		// All registers start checked, so a page left untouched exports the whole tree.
		filteredTreeComposite.setInitiallyCheckAll(true);
		filteredTreeComposite.addCheckStateChangedListener(() -> updatePageComplete());
		// The tree gets the watch viewer's input and content provider, so it lists the same
		// registers as the watch view.
		filteredTreeComposite.setInput(viewer.getInput());
		filteredTreeComposite.getTreeViewer().expandAll();
	}

	@Override
	protected void restoreWidgetState(IDialogSettings settings) {
		String file = settings.get(FILE_KEY);
		if (file != null) {
			selectPathComposite.setText(file);
		}
		// getBoolean gives false when the key was never stored, so the first run starts without
		// values.
		valuesButton.setSelection(settings.getBoolean(VALUES_KEY));
		// setSelection sends no Selection event, so the provider is brought in line with the
		// checkbox here by hand.
		valueProvider.setShowValues(valuesButton.getSelection());
	}

	@Override
	protected void saveWidgetState(IDialogSettings settings) {
		settings.put(FILE_KEY, selectPathComposite.getText());
		settings.put(VALUES_KEY, valuesButton.getSelection());
	}

	@Override
	protected IStatus validate() {
		// Path problems are reported before tree problems, so only one message shows at a time.
		IStatus status = selectPathComposite.validate();
		if (!status.isOK()) {
			return status;
		}
		return filteredTreeComposite.validate();
	}

	/** Asks before replacing an existing file. */
	@Override
	public boolean finish() {
		// An empty Optional stops finishing before any question is asked or any state is saved.
		Optional<Path> path = selectPathComposite.getFilePath();
		if (!path.isPresent()) {
			return false;
		}
		// Declining the replace question returns false, so nothing is saved or written and another
		// file can be chosen.
		if (Files.exists(path.get()) && !MessageDialog.openQuestion(getShell(),
				Messages.SvdExportRegistersWizardPage_confirm,
				NLS.bind(Messages.SvdExportRegistersWizardPage_file_0_already_exists_do_you_want_to_replace_it,
						path.get()))) {
			return false;
		}
		// The base class stores the file and checkbox in the dialog settings and returns true.
		return super.finish();
	}

	/** Writes the checked registers (in tree order) to the chosen file. */
	void export() throws CoreException {
		// get is called unchecked because export relies on finish having already confirmed a path.
		Path path = selectPathComposite.getFilePath().get();
		boolean values = valuesButton.getSelection();
		Registers registers = new Registers();
		// Only SvdRegister elements are exported; other checked tree elements are skipped.
		Arrays.stream(filteredTreeComposite.getCheckedElements()).filter(e -> e instanceof SvdRegister)
				.map(e -> (SvdRegister) e).forEach(r -> {
					// With values off, or when no value is available, the register is written with
					// a null value. Otherwise the value is turned into hex text using the
					// register's bit length.
					BigInteger value = values ? SvdTreeViewerInputs.getValue(viewer, r) : null;
					registers.getRegister().add(new Register(SvdRegisters.getPathToPeripheral(r),
							value == null ? null : SvdNumberToStrings.toHexString(value, r.getBitLength())));
				});
		// newBufferedWriter creates the file or truncates an existing one, and try-with-resources
		// closes it even when marshalling fails.
		try (Writer writer = Files.newBufferedWriter(path)) {
			SvdRegistersInterchange.marshal(registers, writer);
		} catch (IOException e) {
			// The I/O message is wrapped in a CoreException so the wizard can log it and show it
			// in an error dialog.
			throw new CoreException(CdtSvdUiActivator.getInstance().createError(
					NLS.bind(Messages.SvdRegistersValuesExportAction_error_during_export_registers_0, e.getMessage()), e));
		}
	}
}
