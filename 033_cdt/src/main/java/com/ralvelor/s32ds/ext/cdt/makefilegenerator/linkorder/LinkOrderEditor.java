/*
 * Edits the linker's link-order string-list option in the tool settings page. init builds the list
 * widget and hooks its changes to store; loading first has LinkOrder recompute the stored order
 * for the selected configuration and then shows the result. Storing writes the widget's items back
 * through ManagedBuildManager. The preference store keeps, under this editor's preference name, an
 * array whose element 0 is the tool and element 1 the option.
 */
package com.ralvelor.s32ds.ext.cdt.makefilegenerator.linkorder;

import com.elnerix.s32ds.ext.cdt.utils.epl.ListEditorEpl;

import org.eclipse.cdt.managedbuilder.core.IConfiguration;
import org.eclipse.cdt.managedbuilder.core.IOption;
import org.eclipse.cdt.managedbuilder.core.ITool;
import org.eclipse.cdt.managedbuilder.core.ManagedBuildManager;
import org.eclipse.cdt.managedbuilder.ui.properties.ICustomBuildOptionEditor;
import org.eclipse.cdt.managedbuilder.ui.properties.ToolSettingsPrefStore;
import org.eclipse.jface.preference.FieldEditor;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;

@SuppressWarnings("nls")
public class LinkOrderEditor extends FieldEditor implements ICustomBuildOptionEditor {

	//
	// Data
	//

	private ListEditorEpl list;

	//
	// Methods
	//

	@Override
	public void setEnabled( final boolean enabled, final Composite parent ) {
		super.setEnabled( enabled, parent );
		list.setEnabled( enabled );
	}

	@Override
	public ToolSettingsPrefStore getPreferenceStore() {
		return ( ToolSettingsPrefStore )super.getPreferenceStore();
	}

	/**
	 * getTool and getOption both index into this array, so it must hold the tool at 0 and the
	 * option at 1.
	 */
	private Object[] getData() {
		return getPreferenceStore().getOption( getPreferenceName() );
	}

	private ITool getTool() {
		return ( ITool )getData()[ 0 ];
	}

	private IOption getOption() {
		return ( IOption )getData()[ 1 ];
	}

	private IConfiguration getConfig() {
		return getPreferenceStore().getSelectedConfig();
	}

	@Override
	protected void doLoad() {
		// update rewrites the stored option before it is read. Kept entries stay in the user's
		// order, entries that are no longer candidates are dropped, and new candidates are
		// appended.
		final LinkOrder linkOrder = new LinkOrder( getTool() );
		linkOrder.update( getConfig() );
		// An absent option shows as an empty list.
		list.setList( linkOrder.get().orElse( new String[ 0 ] ) );
	}

	@Override
	protected void doStore() {
		// Without option data for this preference name there is no tool or option to write to.
		if ( getData() == null )
			return;

		ManagedBuildManager.setOption( getConfig(), getTool(), getOption(), list.getItems() );
	}

	@SuppressWarnings({ "hiding", "synthetic-access" })
	@Override
	public boolean init( final IOption option, final String extraArgument, final String preferenceName, final Composite parent ) {
		init( preferenceName, option.getName() );

		this.list = new ListEditorEpl( parent, getLabelText() );
		// Every list change is stored at once, so edits reach the configuration without a separate
		// store step.
		this.list.addChangeListener( this::store );

		return true;
	}

	@Override
	public Label getLabelControl( final Composite parent ) {
		return list.getLabelControl();
	}

	@Override
	public Control[] getToolTipSources() {
		return new Control[] { list.getListControl() };
	}

	/**
	 * Nothing is laid out here; the list editor created in init builds its own controls.
	 */
	@Override
	protected void adjustForNumColumns( final int numColumns ) {
	}

	@Override
	protected void doFillIntoGrid( final Composite parent, final int numColumns ) {
	}

	@Override
	protected void doLoadDefault() {
		// Clearing then reloading runs doLoad again, so the default is the recomputed order rather
		// than an empty list.
		list.removeAll();
		load();
	}

	@Override
	public int getNumberOfControls() {
		return 1;
	}
}
