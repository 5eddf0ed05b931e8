// Stands in for CDT's C/C++ Build > Settings property page: written from the project's callers, not from CDT.
package org.eclipse.cdt.managedbuilder.ui.properties;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.cdt.managedbuilder.core.BuildException;
import org.eclipse.cdt.managedbuilder.core.IConfiguration;
import org.eclipse.cdt.managedbuilder.core.IHoldsOptions;
import org.eclipse.cdt.managedbuilder.core.IManagedBuildInfo;
import org.eclipse.cdt.managedbuilder.core.IOption;
import org.eclipse.cdt.managedbuilder.core.ITool;
import org.eclipse.cdt.managedbuilder.core.ManagedBuildManager;
import org.eclipse.cdt.managedbuilder.internal.core.Option;
import org.eclipse.core.resources.IProject;
import org.eclipse.jface.dialogs.InputDialog;
import org.eclipse.jface.preference.BooleanFieldEditor;
import org.eclipse.jface.preference.ComboFieldEditor;
import org.eclipse.jface.preference.FieldEditor;
import org.eclipse.jface.preference.ListEditor;
import org.eclipse.jface.preference.StringFieldEditor;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.ui.dialogs.PropertyPage;

/**
 * The options of the project's active configuration, one group per holder (the tool chain, then
 * each tool): a check box for a boolean, a combo for an enumerated, a text for a string and a list
 * for list options; an option naming a custom field editor (fieldEditor attribute) gets that
 * editor. Apply sets each changed value with ManagedBuildManager.setOption (which calls the
 * option's value handler with EVENT_APPLY), saves the project's build settings and shows the
 * values again, as a value handler may have changed others.
 */
public class BuildSettingsPage extends PropertyPage {
	private static final String LIST_SEPARATOR = "\u0001"; //$NON-NLS-1$

	private IConfiguration config;
	private ToolSettingsPrefStore store;
	/** The editors of the plain (not custom) options, by preference name. */
	private final Map<String, FieldEditor> editors = new LinkedHashMap<>();
	private final List<FieldEditor> customEditors = new ArrayList<>();
	/** The store's text of each plain option as last shown. */
	private final Map<String, String> shown = new LinkedHashMap<>();

	private IProject getProject() {
		return getElement().getAdapter(IProject.class);
	}

	@Override
	protected Control createContents(Composite parent) {
		noDefaultButton();
		IManagedBuildInfo info = getProject() == null ? null : ManagedBuildManager.getBuildInfo(getProject());
		config = info == null ? null : info.getDefaultConfiguration();
		if (config == null) {
			Label label = new Label(parent, SWT.NONE);
			label.setText("This project has no managed build configuration."); //$NON-NLS-1$
			return label;
		}
		store = new ToolSettingsPrefStore(config);
		// The preference page replaces the layout data of the control it gets, so the scroller, with its size hint, sits inside.
		Composite page = new Composite(parent, SWT.NONE);
		page.setLayout(new GridLayout(1, false));
		ScrolledComposite scrolled = new ScrolledComposite(page, SWT.V_SCROLL | SWT.H_SCROLL);
		Composite content = new Composite(scrolled, SWT.NONE);
		content.setLayout(new GridLayout(1, false));
		Label label = new Label(content, SWT.NONE);
		label.setText("Configuration: " + config.getName()); //$NON-NLS-1$
		addHolder(content, config.getToolChain());
		for (ITool tool : config.getTools())
			addHolder(content, tool);
		loadValues();
		scrolled.setContent(content);
		scrolled.setExpandHorizontal(true);
		scrolled.setExpandVertical(true);
		scrolled.setMinSize(content.computeSize(SWT.DEFAULT, SWT.DEFAULT));
		GridData size = new GridData(SWT.FILL, SWT.FILL, true, true);
		size.heightHint = 400;
		size.widthHint = 500;
		scrolled.setLayoutData(size);
		return page;
	}

	private void addHolder(Composite parent, IHoldsOptions holder) {
		IOption[] options = holder.getOptions();
		if (options.length == 0)
			return;
		Group group = new Group(parent, SWT.NONE);
		group.setText(String.valueOf(holder.getName()));
		group.setLayout(new GridLayout(1, false));
		group.setLayoutData(new GridData(SWT.FILL, SWT.TOP, true, false));
		for (IOption option : options) {
			String name = holder.getId() + '/' + option.getId();
			store.putOption(name, holder, option);
			Composite cell = new Composite(group, SWT.NONE);
			cell.setLayoutData(new GridData(SWT.FILL, SWT.TOP, true, false));
			FieldEditor editor = customEditor(option, name, cell);
			if (editor != null) {
				customEditors.add(editor);
			} else {
				editor = plainEditor(option, name, cell);
				editors.put(name, editor);
			}
			editor.setPreferenceStore(store);
		}
	}

	private FieldEditor customEditor(IOption option, String name, Composite cell) {
		if (!(option instanceof Option o) || !(o.createFieldEditor() instanceof ICustomBuildOptionEditor custom)
				|| !(custom instanceof FieldEditor editor))
			return null;
		cell.setLayout(new GridLayout(1, false));
		// The store must be there before init, which may already read it.
		editor.setPreferenceStore(store);
		return custom.init(option, o.getFieldEditorExtraArgument(), name, cell) ? editor : null;
	}

	private static FieldEditor plainEditor(IOption option, String name, Composite cell) {
		int type;
		try {
			type = option.getValueType();
		} catch (BuildException e) {
			type = IOption.STRING;
		}
		switch (type) {
		case IOption.BOOLEAN:
			return new BooleanFieldEditor(name, option.getName(), cell);
		case IOption.ENUMERATED:
			String[] names = option.getApplicableValues();
			String[][] entries = new String[names.length][];
			for (int i = 0; i < names.length; i++)
				entries[i] = new String[] { names[i], option.getEnumeratedId(names[i]) };
			return new ComboFieldEditor(name, option.getName(), entries, cell);
		case IOption.STRING:
			return new StringFieldEditor(name, option.getName(), cell);
		default:
			return new ValueListEditor(name, option.getName(), cell);
		}
	}

	/** The holder's option for the preference name: its own copy once a value was set. */
	private IOption current(String name) {
		Object[] data = store.getOption(name);
		IOption option = ((IHoldsOptions) data[0]).getOptionBySuperClassId(((IOption) data[1]).getId());
		return option != null ? option : (IOption) data[1];
	}

	/** Puts the options' values into the store and shows them. */
	private void loadValues() {
		editors.forEach((name, editor) -> {
			Object value = current(name).getValue();
			store.setValue(name, value instanceof List<?> list ? String.join(LIST_SEPARATOR, toStrings(list))
					: String.valueOf(value));
			shown.put(name, store.getString(name));
			editor.load();
		});
		customEditors.forEach(FieldEditor::load);
	}

	private static List<String> toStrings(List<?> list) {
		List<String> result = new ArrayList<>();
		list.forEach(o -> result.add(String.valueOf(o)));
		return result;
	}

	/**
	 * Sets the values the user changed (those that differ from the ones shown, so values a value
	 * handler set meanwhile stay).
	 */
	@Override
	public boolean performOk() {
		if (config == null)
			return true;
		editors.forEach((name, editor) -> {
			editor.store();
			String text = store.getString(name);
			if (text.equals(shown.get(name)))
				return;
			IHoldsOptions holder = (IHoldsOptions) store.getOption(name)[0];
			IOption option = current(name);
			Object old = option.getValue();
			if (old instanceof Boolean)
				ManagedBuildManager.setOption(config, holder, option, store.getBoolean(name));
			else if (old instanceof List<?>)
				ManagedBuildManager.setOption(config, holder, option,
						text.isEmpty() ? new String[0] : text.split(LIST_SEPARATOR));
			else
				ManagedBuildManager.setOption(config, holder, option, text);
		});
		customEditors.forEach(FieldEditor::store);
		ManagedBuildManager.saveBuildInfo(getProject(), true);
		loadValues();
		return true;
	}

	/** A list option's values, added through an input dialog. */
	private static final class ValueListEditor extends ListEditor {
		ValueListEditor(String name, String label, Composite parent) {
			super(name, label, parent);
		}

		/** Shows the stored values in place of those shown (the base class adds them to the list). */
		@Override
		protected void doLoad() {
			getList().removeAll();
			super.doLoad();
		}

		@Override
		protected String createList(String[] items) {
			return String.join(LIST_SEPARATOR, items);
		}

		@Override
		protected String getNewInputObject() {
			InputDialog dialog = new InputDialog(getShell(), getLabelText(), getLabelText(), "", null); //$NON-NLS-1$
			return dialog.open() == Window.OK && !dialog.getValue().isEmpty() ? dialog.getValue() : null;
		}

		@Override
		protected String[] parseString(String text) {
			return text.isEmpty() ? new String[0] : text.split(LIST_SEPARATOR);
		}
	}
}
