/*
 * Shows a resizable dialog in which the user picks one SDK from a read-only combo and sees a
 * two-column table of the projects that SDK is attached to, each with the names of the
 * configurations that use it. The SDK list is built once in the constructor. Internal SDKs are
 * dropped, as are project-local SDKs whose project is missing or not accessible, and the rest are
 * sorted. The combo must be built before the table, and the SDK is preselected last. Each combo
 * selection stores the SDK in selectedSdk and calls update, which clears and refills the table.
 */
package com.ralvelor.s32ds.cle.cdt.sdk.ui.attach;

import com.ralvelor.s32ds.cle.cdt.sdk.core.attach.SdkAttachDataHolder;
import com.ralvelor.s32ds.cle.cdt.sdk.core.utils.SdkManagementUtils;
import com.ralvelor.s32ds.cle.cdt.sdk.internal.ui.Messages;
import com.ralvelor.s32ds.cle.ide.sdk.ProjectSdkDescriptor;
import com.ralvelor.s32ds.cle.ide.sdk.core.ProjectSdkDescriptors;
import com.ralvelor.s32ds.cle.runtime.sdk.registry.SdkDescriptor;

import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.stream.Collectors;

import org.eclipse.cdt.managedbuilder.core.IBuildObject;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.TitleAreaDialog;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.widgets.WidgetFactory;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.ui.PlatformUI;

/**
 * Dialog for show projects and configurations the selected SDK is attached to
 *
 */
public class ShowAttachedSdksDialog extends TitleAreaDialog {
    /**
     * Initial widths in pixels of the project column and the configuration column.
     */
    private static final int NAME_WIDTH = 150;
    private static final int CFGS_WIDTH = 350;
    /**
     * Used both as the height hint and as the minimum height of the table.
     */
    private static final int DEFAULT_TABLE_HEIGHT = 150;
    /**
     * Joins configuration names in one cell, so Debug and Release show as "Debug | Release".
     */
    private static final String CONFIGS_DELIMITER = " | ";

    private static final String CONTEXT_HELP_ID = "com.elnerix.s32ds.cross.sdk.support.SDK_SHOW_ATTACHED_context";

    /**
     * Filled once in the constructor and not reloaded while the dialog is open.
     */
    private List<SdkDescriptor> sdkList;

    /**
     * May be null, in which case the table stays empty until the user picks an SDK.
     */
    private SdkDescriptor selectedSdk;

    // Widgets
    private ComboViewer comboViewer;
    private Label projectListLabel;
    private Table table;

    /**
     * The SDK list is loaded here, before any widget exists, so the combo already has its input
     * when the dialog area is created.
     */
    public ShowAttachedSdksDialog(Shell parentShell, SdkDescriptor selectedSdk) {
        super(parentShell);
        this.selectedSdk = selectedSdk;
        loadSDKList();
        setShellStyle(getShellStyle() | SWT.RESIZE);
    }

    @Override
    protected Control createDialogArea(Composite parent) {
        Composite content = (Composite) super.createDialogArea(parent);
        setTitle(Messages.ShowAttachedSdksDialog_title);
        setMessage(Messages.ShowAttachedSdksDialog_message_default);
        Composite body = new Composite(content, SWT.NONE);
        body.setLayout(new GridLayout(2, false));
        GridDataFactory.fillDefaults().applyTo(body);

        setupCombo(body);
        setupTable(body);
        // This runs after both setupCombo and setupTable because the selection listener writes to
        // projectListLabel and update fills the table, and neither exists before setupTable.
        if (selectedSdk != null) {
            comboViewer.setSelection(new StructuredSelection(selectedSdk));
        }
        PlatformUI.getWorkbench().getHelpSystem().setHelp(content, CONTEXT_HELP_ID);

        return parent;
    }

    @Override
    protected void configureShell(Shell shell) {
        super.configureShell(shell);
        shell.setText(Messages.ShowAttachedSdksDialog_title);
    }

    @Override
    protected void createButtonsForButtonBar(Composite parent) {
        // There is only one button, a Close button with the OK id, so closing the dialog this way
        // reports OK.
        createButton(parent, IDialogConstants.OK_ID, IDialogConstants.CLOSE_LABEL, true);
    }

    // Create combo for SDK selection
    private void setupCombo(Composite body) {
        (new Label(body, SWT.LEFT)).setText(Messages.ShowAttachedSdksDialog_label_selected_sdk);

        Combo combo = new Combo(body, SWT.READ_ONLY | SWT.DROP_DOWN | SWT.BORDER);
        comboViewer = new ComboViewer(combo);
        comboViewer.setContentProvider(ArrayContentProvider.getInstance());
        comboViewer.setLabelProvider(new LabelProvider() {
            @Override
            public String getText(Object element) {
                // Elements that are not SDK descriptors are shown as blank entries.
                if (element instanceof SdkDescriptor) {
                    return SdkManagementUtils.getSdkBriefInfo((SdkDescriptor) element, false);
                }

                return ""; //$NON-NLS-1$
            }
        });
        comboViewer.addSelectionChangedListener(event -> {
            IStructuredSelection selection = (IStructuredSelection) event.getSelection();
            if (!selection.isEmpty()) {
                Object element = selection.getFirstElement();
                if (element instanceof SdkDescriptor) {
                    selectedSdk = (SdkDescriptor) element;
                    projectListLabel.setText(NLS.bind(Messages.ShowAttachedSdksDialog_label_project_list,
                            SdkManagementUtils.getSdkBriefInfo(selectedSdk, false)));
                }
            }
            // This runs even for an empty selection, and then the table is redrawn for the SDK
            // that was last selected.
            update();
        });

        comboViewer.setInput(sdkList);

        comboViewer.refresh();
    }

    // Load SDK list
    private void loadSDKList() {
        // An always-true predicate fetches every SDK, then isSdkVisible drops the hidden ones and
        // the shared SDK comparator sets the combo order.
        sdkList = SdkManagementUtils.getFilteredSdks(sdk -> true).stream().filter(ShowAttachedSdksDialog::isSdkVisible)
                .sorted(SdkManagementUtils.getSdksComparator()).collect(Collectors.toList());
    }

    /**
     * Null and INTERNAL SDKs are hidden, and a PROJECT_LOCAL SDK is shown only if its project
     * descriptor is found and the named workspace project is accessible. Every other type is
     * shown.
     */
    private static boolean isSdkVisible(SdkDescriptor sdkDescriptor) {
        if (sdkDescriptor != null) {
            switch (sdkDescriptor.getType()) {
            case PROJECT_LOCAL:
                ProjectSdkDescriptor projectLocalSdk =
                    ProjectSdkDescriptors.getProjectSdkDescriptorBySdkId(sdkDescriptor.getId());
                if (projectLocalSdk != null) {
                    IProject project =
                        ResourcesPlugin.getWorkspace().getRoot().getProject(projectLocalSdk.getProjectName());
                    if (project == null || !project.isAccessible()) {
                        return false; // Local SDK with no accessible project
                    }
                } else {
                    return false;
                }

                return true;
            case INTERNAL:
                return false;
            default:
                return true;
            }
        }

        return false;
    }

    private void setColumn(String title, int width) {
        TableColumn tableColumn = new TableColumn(table, SWT.LEFT | SWT.SINGLE);
        tableColumn.setText(title);
        tableColumn.setWidth(width);
    }

    // Create table for attached SDKs
    private void setupTable(Composite body) {
        // The label spans both grid columns. Its text is set only by the combo listener, so it
        // stays empty until an SDK is selected.
        projectListLabel = WidgetFactory.label(SWT.LEFT).layoutData(
                GridDataFactory.swtDefaults().align(SWT.FILL, SWT.FILL).span(2, 1).create()).create(body);
        table = new Table(body, SWT.SINGLE | SWT.BORDER | SWT.FULL_SELECTION);
        // The table spans both grid columns and grabs only horizontal space, so it widens with the
        // shell but keeps its hinted height.
        GridDataFactory.fillDefaults().align(SWT.FILL, SWT.FILL).span(2, 1).hint(SWT.DEFAULT,
                DEFAULT_TABLE_HEIGHT).minSize(SWT.DEFAULT, DEFAULT_TABLE_HEIGHT).grab(true, false)
        .applyTo(table);

        table.setHeaderVisible(true);
        table.setLinesVisible(true);

        setColumn(Messages.ShowAttachedSdksDialog_project, NAME_WIDTH);
        setColumn(Messages.ShowAttachedSdksDialog_config, CFGS_WIDTH);

        // Fills the table for any SDK passed to the constructor. Preselecting that SDK later
        // triggers the same refresh again.
        update();
    }

    // Update table with projects and their configurations where attached SDKs
    private void update() {
        // Old rows are removed first, so switching SDKs never mixes their projects.
        table.removeAll();

        if (selectedSdk == null) {
            return;
        }

        String selectedSdkId = selectedSdk.getId();
        // The TreeSet sorts projects by name, ignoring case. Two projects whose names differ only
        // in case are ordered by their exact names, and both are kept.
        Set<IProject> projects = new TreeSet<IProject>(getProjectsComparator());

        // The set also drops duplicate projects, because the comparator returns 0 only for equal
        // names or two nulls.
        projects.addAll(SdkAttachDataHolder.getProjectsSdkAttachedTo(selectedSdk));

        for (IProject project : projects) {
            // Configuration names keep the order the holder returns them in.
            Collection<String> configNames = SdkAttachDataHolder
                    .getProjectConfigurationsSdkAttachedTo(project, selectedSdkId).stream()
                    .map(IBuildObject::getName).collect(Collectors.toList());

            // A project with no configuration using this SDK gets no row.
            if (!configNames.isEmpty()) {
                TableItem tableItem = new TableItem(table, SWT.NONE);
                tableItem.setText(0, project.getName());
                tableItem.setText(1, String.join(CONFIGS_DELIMITER, configNames));
            }
        }
    }

    // Create projects comparator
    private static Comparator<IProject> getProjectsComparator() {
        // Null projects sort first. For "Beta" and "beta", compareToIgnoreCase gives 0, so
        // compareTo decides and "Beta" comes first because 'B' (66) is less than 'b' (98).
        return (project1, project2) -> {
            if (project1 == null && project2 == null) {
                return 0;
            }

            if (project1 == null) {
                return -1;
            }

            if (project2 == null) {
                return 1;
            }

            int result = project1.getName().compareToIgnoreCase(project2.getName());
            return result != 0 ? result : project1.getName().compareTo(project2.getName());
        };
    }
}
