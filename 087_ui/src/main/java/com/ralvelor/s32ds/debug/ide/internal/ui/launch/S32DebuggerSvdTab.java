/*
 * Shows each configured register description source as a table row whose item data is its
 * SvdSource, so performApply writes the sources back without parsing the displayed text. Sources
 * are read through SvdLaunchConfigurations and written under ATTR_SVD_SOURCES, together with the
 * two Registers Watch view flags. isValid checks the configuration it is given, not the table.
 */
package com.ralvelor.s32ds.debug.ide.internal.ui.launch;

import com.ralvelor.s32ds.cle.ide.debugger.svd.SvdSourceType;
import com.ralvelor.s32ds.cle.ide.debugger.svd.launch.SvdLaunchConfigurations;
import com.ralvelor.s32ds.cle.ide.debugger.svd.launch.SvdLaunchConfigurations.SvdSource;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.debug.core.ILaunchConfiguration;
import org.eclipse.debug.core.ILaunchConfigurationWorkingCopy;
import org.eclipse.debug.ui.AbstractLaunchConfigurationTab;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.FileDialog;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.Text;

/**
 * Register description tab of an S32 Debugger launch configuration: the register description
 * files of the launch with their kind, and the Registers Watch view options. A file that does not
 * exist makes the configuration invalid.
 */
public class S32DebuggerSvdTab extends AbstractLaunchConfigurationTab {

	private Table table;
	private Combo kindCombo;
	private Text pathText;
	private Button cleanWatchView;
	private Button askBeforeClean;

	@Override
	public void createControl(Composite parent) {
		Composite comp = new Composite(parent, SWT.NONE);
		// Five columns put the kind combo, the path field and the three buttons on one row; the
		// table and the check boxes span all five.
		comp.setLayout(new GridLayout(5, false));
		setControl(comp);
		table = new Table(comp, SWT.BORDER | SWT.FULL_SELECTION | SWT.MULTI);
		table.setHeaderVisible(true);
		table.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 5, 1));
		new TableColumn(table, SWT.NONE).setText("Kind"); //$NON-NLS-1$
		new TableColumn(table, SWT.NONE).setText("File"); //$NON-NLS-1$
		table.getColumn(0).setWidth(100);
		table.getColumn(1).setWidth(500);

		kindCombo = new Combo(comp, SWT.READ_ONLY);
		for (SvdSourceType type : SvdSourceType.values()) {
			kindCombo.add(type.name());
		}
		// Selecting the first kind means Add always has a kind, and because the items are the enum
		// constant names, valueOf on the combo text finds a matching constant.
		kindCombo.select(0);
		pathText = new Text(comp, SWT.BORDER);
		pathText.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		createPushButton(comp, "Browse...", null).addListener(SWT.Selection, e -> { //$NON-NLS-1$
			FileDialog dialog = new FileDialog(getShell(), SWT.OPEN);
			// The first filter offers description files by extension; the second lets any file be
			// chosen.
			dialog.setFilterExtensions(new String[] { "*.svd;*.xml", "*.*" }); //$NON-NLS-1$ //$NON-NLS-2$
			String path = dialog.open();
			if (path != null) {
				pathText.setText(path);
			}
		});
		createPushButton(comp, "Add", null).addListener(SWT.Selection, e -> { //$NON-NLS-1$
			// Blank paths are ignored, and accepted paths are trimmed before they are stored.
			// Duplicates are not checked and become separate rows.
			if (!pathText.getText().isBlank()) {
				addItem(new SvdSource(SvdSourceType.valueOf(kindCombo.getText()), pathText.getText().trim()));
				pathText.setText(""); //$NON-NLS-1$
				updateLaunchConfigurationDialog();
			}
		});
		createPushButton(comp, "Remove", null).addListener(SWT.Selection, e -> { //$NON-NLS-1$
			// Removes all selected rows at once, since the table allows multiple selection; with
			// nothing selected, only the dialog is refreshed.
			table.remove(table.getSelectionIndices());
			updateLaunchConfigurationDialog();
		});

		cleanWatchView = createCheckButton(comp, "Clean the Registers Watch view when the launch starts"); //$NON-NLS-1$
		cleanWatchView.setLayoutData(new GridData(SWT.BEGINNING, SWT.CENTER, false, false, 5, 1));
		cleanWatchView.addListener(SWT.Selection, e -> updateLaunchConfigurationDialog());
		askBeforeClean = createCheckButton(comp, "Ask before cleaning the Registers Watch view"); //$NON-NLS-1$
		askBeforeClean.setLayoutData(new GridData(SWT.BEGINNING, SWT.CENTER, false, false, 5, 1));
		askBeforeClean.addListener(SWT.Selection, e -> updateLaunchConfigurationDialog());
	}

	private void addItem(SvdSource source) {
		TableItem item = new TableItem(table, SWT.NONE);
		item.setText(new String[] { source.getType().name(), source.getPath() });
		// The source object stays attached to the row, and performApply reads it back instead of
		// the displayed text.
		item.setData(source);
	}

	@Override
	public void setDefaults(ILaunchConfigurationWorkingCopy configuration) {
	}

	@Override
	public void initializeFrom(ILaunchConfiguration configuration) {
		// The table is cleared first so rows from the previously shown configuration do not
		// remain.
		table.removeAll();
		SvdLaunchConfigurations.getSvdSources(configuration).forEach(this::addItem);
		cleanWatchView.setSelection(SvdLaunchConfigurations.isCleanWatchView(configuration));
		askBeforeClean.setSelection(SvdLaunchConfigurations.isAskBeforeClean(configuration));
	}

	@Override
	public void performApply(ILaunchConfigurationWorkingCopy configuration) {
		List<String> sources = new ArrayList<>();
		for (TableItem item : table.getItems()) {
			// Each source is stored in its toString form, in table order; the list is written even
			// when empty and replaces any earlier list.
			sources.add(item.getData().toString());
		}
		configuration.setAttribute(SvdLaunchConfigurations.ATTR_SVD_SOURCES, sources);
		configuration.setAttribute(SvdLaunchConfigurations.ATTR_CLEAN_WATCH_VIEW, cleanWatchView.getSelection());
		configuration.setAttribute(SvdLaunchConfigurations.ATTR_ASK_BEFORE_CLEAN, askBeforeClean.getSelection());
	}

	@Override
	public boolean isValid(ILaunchConfiguration configuration) {
		setErrorMessage(null);
		for (SvdSource source : SvdLaunchConfigurations.getSvdSources(configuration)) {
			try {
				// The resolved path is tested while the message shows the path as entered; a
				// directory fails the check like a missing file, and the first failure ends the
				// loop.
				if (!new File(source.getResolvedPath()).isFile()) {
					setErrorMessage("Register description file not found: " + source.getPath()); //$NON-NLS-1$
					return false;
				}
			} catch (CoreException e) {
				// A path that cannot be resolved also makes the configuration invalid, with the
				// exception message shown as the error.
				setErrorMessage(e.getMessage());
				return false;
			}
		}
		return true;
	}

	@Override
	public String getName() {
		return "Registers"; //$NON-NLS-1$
	}
}
