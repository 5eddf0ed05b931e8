/*
 * Builds a dialog page that lists SDK descriptors in a table, with a button bar and a filter bar
 * in the same two-column composite, and refreshes the table from the SDK registry. createControl
 * calls createContents, which gets the table from the subclass's createTableViewerHolder and wires
 * key and menu handling. It then builds the selection tracker and both bars from the buttonIds and
 * filterIds arrays, which subclasses must assign before the page is created. Table input comes
 * from getSDKs, which applies the filter bar's filter, drops INTERNAL SDKs and sorts the rest.
 * updateWidgetState reloads that input on the UI thread and keeps the user's selection.
 */
package com.ralvelor.s32ds.cle.cdt.sdk.internal.ui.property;

import com.ralvelor.s32ds.cle.cdt.sdk.core.utils.SdkManagementUtils;
import com.ralvelor.s32ds.cle.cdt.sdk.filtering.FilterOptions;
import com.ralvelor.s32ds.cle.cdt.sdk.filtering.SdkFilter;
import com.ralvelor.s32ds.cle.cdt.sdk.internal.ui.Messages;
import com.ralvelor.s32ds.cle.cdt.sdk.internal.ui.SdkTableViewerHolder;
import com.ralvelor.s32ds.cle.cdt.sdk.internal.ui.info.SdkInfoDialog;
import com.ralvelor.s32ds.cle.runtime.sdk.registry.SdkDescriptor;
import com.ralvelor.s32ds.cle.runtime.sdk.registry.SdkType;

import java.util.Arrays;
import java.util.Collection;
import java.util.stream.Collectors;

import org.eclipse.core.resources.IProject;
import org.eclipse.jface.dialogs.DialogPage;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.widgets.WidgetFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.KeyListener;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.MenuItem;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.ui.PlatformUI;

public abstract class AbstractSdksPropertyPage extends DialogPage {

    private static final String HELP_CONTEXT_ID = "com.elnerix.s32ds.cross.sdk.support.SDK_MGMT_context";
    private static final int TABLE_W_HINT = 600;
    private static final int TABLE_H_HINT = 320;

    /**
     * Assigned in createContents from the holder, so it is null until the page's controls exist;
     * every table access below depends on that.
     */
    protected TableViewer viewer;
    /**
     * Read once, when createContents passes it to the PropertyPageButtonBar constructor, so a
     * subclass constructor must assign it; filterIds follows the same rule for the filter bar.
     */
    protected PropertyPageButtonBar.PropertyPageButtons[] buttonIds;
    protected PropertyPageButtonBar buttonBar;
    protected PropertyPageFilterBar.PropertyPageFilters[] filterIds;
    protected PropertyPageFilterBar filterBar;
    protected PropertyPageSelection selection;
    private Shell shell;
    private SdkTableViewerHolder tableViewerHolder;

    @Override
    public void createControl(Composite parent) {
        Composite control = createContents(parent);
        setControl(control);
    }

    protected Composite createContents(Composite parent) {
        shell = parent.getShell();
        Font font = parent.getFont();

        // DialogPage converts dialog units to pixels from font metrics set up here, so this has to
        // run before any button is laid out through setButtonLayoutData.
        initializeDialogUnits(parent);

        // Two columns with no margins: the table composite takes the first cell, and the button
        // and filter bars built later are added to this same composite.
        Composite pageComponent = WidgetFactory.composite(SWT.NONE)
            .layout(GridLayoutFactory.swtDefaults().numColumns(2).margins(0, 0).create())
            .layoutData(GridDataFactory.swtDefaults().align(SWT.FILL, SWT.FILL).grab(true, false).create()).font(font)
            .create(parent);

        // The hints give the table a preferred size of 600 by 320 pixels, and it grabs any extra
        // space in both directions.
        Composite tableComposite = WidgetFactory.composite(SWT.NONE)
            .layoutData(
                GridDataFactory.swtDefaults().hint(TABLE_W_HINT, TABLE_H_HINT).align(SWT.FILL, SWT.FILL).grab(true, true).create())
            .create(pageComponent);

        tableViewerHolder = createTableViewerHolder(tableComposite);
        viewer = tableViewerHolder.getTableViewer();
        viewer.getTable().setFont(font);

        // These listeners call buttonBar, which is assigned a few steps later; they react only to
        // user input, which cannot arrive before this method returns.
        addTableListeners();

        setupMenu();

        selection = new PropertyPageSelection(viewer.getTable());
        buttonBar = new PropertyPageButtonBar(buttonIds, pageComponent, this);
        filterBar = new PropertyPageFilterBar(filterIds, pageComponent, this);
        // Sets the buttons' state for a table that has no rows yet, because input is loaded only
        // afterwards.
        updateControlsEnabedState();

        setHelpContextId(parent);

        updateViewerInput();

        // SWT does not fire the Selection listener for a programmatic setSelection, so the enabled
        // state is recomputed by hand once the first row is selected.
        if (viewer.getTable().getItemCount() > 0) {
            viewer.getTable().setSelection(0);
            viewer.getTable().setFocus();
            updateControlsEnabedState();
        }

        return pageComponent;
    }

    protected void setHelpContextId(Composite parent) {
        PlatformUI.getWorkbench().getHelpSystem().setHelp(parent, HELP_CONTEXT_ID);
    }

    public void saveFiltersToPreference() {
        // Before createContents has run there is no filter bar, and nothing is saved.
        if (filterBar != null) {
            filterBar.saveFiltersToPreferences();
        }
    }

    protected Collection<SdkDescriptor> getSDKs() {
        // Without a filter bar every SDK passes, and the result is narrowed only by
        // getFilteredSdks.
        return getFilteredSdks(filterBar != null ? filterBar.getFilter() : sdk -> true);
    }

    protected abstract SdkTableViewerHolder createTableViewerHolder(Composite parent);

    protected FilterOptions getFilterOptions() {
        return null;
    }

    protected SdkType getSdkType() {
        return SdkType.WORKSPACE;
    }

    /**
     * Returns null on this page; the project page overrides it to return its own project.
     */
    protected IProject getProject() {
        return null;
    }

    @Override
    public GridData setButtonLayoutData(Button button) {
        return super.setButtonLayoutData(button);
    }

    public void updateWidgetState() {
        // Saves the current selection, reloads the input, restores whatever saved entries still
        // match, then refreshes the buttons, so a reload does not lose the selection.
        Runnable update = () -> {
            Collection<String> saved = selection.save();
            updateViewerInput();
            selection.restore(saved);
            updateControlsEnabedState();
        };

        // Called from a non-UI thread, the update runs through syncExec on the default display and
        // the caller blocks until it finishes; on the UI thread it runs directly.
        if (Display.getCurrent() == null) {
            Display.getDefault().syncExec(update);
        } else {
            update.run();
        }
    }

    protected void updateControlsEnabedState() {
        buttonBar.updateEnabledState();
    }

    private void addTableListeners() {
        Table table = viewer.getTable();
        table.addListener(SWT.Selection, e -> updateControlsEnabedState());
        table.addKeyListener(
            KeyListener.keyPressedAdapter(event -> {
                if (event.keyCode == SWT.DEL) {
                    buttonBar.notifyButtonListeners(PropertyPageButtonBar.PropertyPageButtons.REMOVE);
                } else if (event.keyCode == SWT.SPACE) {
                    buttonBar.notifyButtonListeners(PropertyPageButtonBar.PropertyPageButtons.EDIT);
                } else if (event.keyCode == 'i' && (event.stateMask & SWT.CTRL) != 0) {
                    showSdksInfo();
                }
            }));
    }

    private void setupMenu() {
        Table table = viewer.getTable();
        Menu menu = new Menu(table);
        MenuItem menuItem = new MenuItem(menu, SWT.PUSH);
        menuItem.setText(Messages.SdkPreferencesPage_menuitem_reset_columns_size);
        menuItem.addListener(SWT.Selection, e -> resetTable());
        table.setMenu(menu);
    }

    private void resetTable() {
        tableViewerHolder.resetTableLayout();
    }

    private void showSdksInfo() {
        // Only the first selected SDK is shown; with no selection nothing opens.
        getAllSelected().stream().findFirst().ifPresent(selectedSdk -> new SdkInfoDialog(shell, selectedSdk).open());
    }

    protected Collection<SdkDescriptor> getAllSelected() {
        // Rows whose data is not an SdkDescriptor, rows without data included, are skipped, so the
        // result can be shorter than the table selection.
        return Arrays.stream(viewer.getTable().getSelection()).filter(i -> i.getData() instanceof SdkDescriptor)
            .collect(Collectors.mapping(i -> (SdkDescriptor)i.getData(), Collectors.toList()));
    }

    protected void updateViewerInput() {
        Collection<SdkDescriptor> sdks = getSDKs();
        viewer.setInput(sdks);
        // The item count is set explicitly to the size of the collection just given as input.
        viewer.setItemCount(sdks.size());
    }

    protected Collection<SdkDescriptor> getFilteredSdks(SdkFilter filter) {
        // Example: for registry SDKs of types WORKSPACE, INTERNAL and PROJECT_LOCAL that pass the
        // filter, the INTERNAL one is dropped and the other two come back in the order of
        // SdkManagementUtils' comparator.
        return SdkManagementUtils.getFilteredSdks(filter).stream()
                .filter(sdkDescriptor -> SdkType.INTERNAL != sdkDescriptor.getType())
                .sorted(SdkManagementUtils.getSdksComparator()).collect(Collectors.toList());
    }
}
