/*
 * Shows SDK descriptors as checkable, editable table rows in a wizard page and collects the
 * settings of the checked rows. setInput wraps each descriptor in an SdkAttributes row, checks
 * every row and then validates. Validation unchecks any row whose name, version or derived
 * environment name fails, or that clashes with an installed SDK or with another checked row. Edits
 * arrive through text and combo cell editors whose modify listeners write straight into the
 * selected row, re-validate and ask the wizard container to refresh its buttons. Validation also
 * runs during rendering, because the name and version label providers recompute each row's
 * environment name and validate it on every repaint.
 */
package com.ralvelor.s32ds.cle.cdt.sdk.ui.load.wizard;

import com.ralvelor.s32ds.cle.cdt.sdk.core.utils.SdkEnvironmentUtils;
import com.ralvelor.s32ds.cle.cdt.sdk.core.utils.SdkManagementUtils;
import com.ralvelor.s32ds.cle.cdt.sdk.core.validators.SdkEnvironmentNameValidator;
import com.ralvelor.s32ds.cle.cdt.sdk.core.validators.SdkNameValidator;
import com.ralvelor.s32ds.cle.cdt.sdk.core.validators.SdkVersionValidator;
import com.ralvelor.s32ds.cle.cdt.sdk.internal.ui.Messages;
import com.ralvelor.s32ds.cle.cdt.sdk.internal.ui.SdkUiActivator;
import com.ralvelor.s32ds.cle.runtime.sdk.registry.SdkDescriptor;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.function.Consumer;
import java.util.stream.Collectors;

import org.eclipse.core.databinding.validation.IValidator;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.MultiStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.TableColumnLayout;
import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.CellLabelProvider;
import org.eclipse.jface.viewers.CellNavigationStrategy;
import org.eclipse.jface.viewers.CheckboxTableViewer;
import org.eclipse.jface.viewers.ColumnViewer;
import org.eclipse.jface.viewers.ColumnViewerEditorActivationEvent;
import org.eclipse.jface.viewers.ColumnViewerEditorActivationStrategy;
import org.eclipse.jface.viewers.ColumnViewerToolTipSupport;
import org.eclipse.jface.viewers.ColumnWeightData;
import org.eclipse.jface.viewers.ComboBoxViewerCellEditor;
import org.eclipse.jface.viewers.EditingSupport;
import org.eclipse.jface.viewers.FocusCellOwnerDrawHighlighter;
import org.eclipse.jface.viewers.ICheckStateListener;
import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.TableViewerColumn;
import org.eclipse.jface.viewers.TableViewerEditor;
import org.eclipse.jface.viewers.TableViewerFocusCellManager;
import org.eclipse.jface.viewers.TextCellEditor;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerCell;
import org.eclipse.jface.viewers.ViewerComparator;
import org.eclipse.jface.wizard.IWizardPage;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CCombo;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Text;

/**
 * Encapsulates the check box table viewer user interface for the "load SDK source" wizard. It
 * embeds an {@link EditingSupport} only for each editable column. Editable columns are SDK name,
 * SDK version and base path origin (default/user defined).
 * <p>
 * Each equivalent element of a selected SDK from the list of SDKs directory is an instance of class
 * {@link SdkAttributes}. Columns data editing is done via CellEditors.
 * <p>
 * A base path for a specific SDK can be either a default base path or a user defined one. By
 * default, for each SDK in the list, the default base path is set.
 *
 */
class SdkCheckBoxTableComposite extends Composite {
    /**
     * Keys of each row's attribute map; getSelectedSdks hands maps with these keys to callers, so
     * renaming them changes the data returned.
     */
    private static final String ATTRIBUTE_NAME = "name"; //$NON-NLS-1$
    private static final String ATTRIBUTE_VERSION = "version"; //$NON-NLS-1$
    private static final String ATTRIBUTE_BASE_PATH = "basePath"; //$NON-NLS-1$
    /**
     * Rows used to size the table's height hint; with an item height of 20 pixels the hint is 8 ×
     * 20 = 160 pixels.
     */
    private static final int TABLE_MAX_VISIBLE_ROWS_NUMBER = 8;
    private CheckboxTableViewer tableViewer;

    /**
     * Where a row's base path comes from: DEFAULT uses the composite-wide defaultBasePath, SDK
     * uses the row's own basePath attribute. The text is what the origin column and its combo
     * editor display, and the combo listener maps text back to a constant by comparing it with
     * DEFAULT's text.
     */
    private enum BasePathOrigin {
        DEFAULT(Messages.ImportSdkPathResolveDialog_label_destination_default_path), //
        SDK(Messages.ImportSdkPathResolveDialog_label_destination_sdk_base_path);

        private String text;

        private BasePathOrigin(String text) {
            this.text = text;
        }

        private String getText() {
            return text;
        }
    }

    //@formatter:off
    private IValidator<String> nameValidator           = new SdkNameValidator();
    /**
     * Together with the name validator above, these are shared by every row and are run by
     * SdkAttributes.validate.
     */
    private IValidator<String> versionValidator        = new SdkVersionValidator();
    private IValidator<String> environmentValidator    = new SdkEnvironmentNameValidator();
    //@formatter:on
    private IWizardPage holderPage;

    /**
     * Base path shown and returned for rows whose origin is DEFAULT; null until setDefaultBasePath
     * is called.
     */
    private String defaultBasePath;

    /**
     * Builds four columns in display order: name, version, origin, base path. Only the first three
     * get editing support, so the base path column changes only through the origin. The holder
     * page is kept so that edits and check changes can call updateButtons on its wizard container.
     */
    public SdkCheckBoxTableComposite(Composite parent, IWizardPage holderPage) {
        super(parent, SWT.NONE);

        this.holderPage = holderPage;

        // SWT.SINGLE keeps at most one selected row, which getFirstSelectedElement and the cell
        // editors' modify listeners rely on when they write to the selected row.
        tableViewer = CheckboxTableViewer.newCheckList(this,
                SWT.SINGLE | SWT.BORDER | SWT.FULL_SELECTION);
        tableViewer.getTable().setHeaderVisible(true);
        tableViewer.getTable().setLinesVisible(true);
        tableViewer.setContentProvider(getContentProvider());
        tableViewer.addCheckStateListener(getCheckStateListener(holderPage));
        // Rows are sorted by name, then by version; see getViewerComparator.
        tableViewer.setComparator(getViewerComparator());
        // The width hint is 700 and the height fits TABLE_MAX_VISIBLE_ROWS_NUMBER rows; grab(true,
        // false) lets the table widen but not take extra vertical space.
        setLayoutData(GridDataFactory.swtDefaults()
                .align(SWT.FILL, SWT.FILL)
                .grab(true, false)
                .hint(700, TABLE_MAX_VISIBLE_ROWS_NUMBER * tableViewer.getTable().getItemHeight())
                .create());

        TableViewerColumn nameColumn = new TableViewerColumn(tableViewer, SWT.NONE);
        nameColumn.getColumn().setText(Messages.SdkTableViewerHolder_name_column_text);
        nameColumn.setLabelProvider(getNameCellLabelProvider());
        // Tooltip support is enabled for the whole viewer, but only the name column's provider
        // returns tooltip text, the validation message.
        ColumnViewerToolTipSupport.enableFor(nameColumn.getViewer());

        TableViewerColumn versionColumn = new TableViewerColumn(tableViewer, SWT.NONE);
        versionColumn.getColumn().setText(Messages.SdkTableViewerHolder_version_column_text);
        versionColumn.setLabelProvider(getVersionCellLabelProvider());

        TableViewerColumn basePathSelectionColumn = new TableViewerColumn(tableViewer, SWT.NONE);
        basePathSelectionColumn.getColumn()
                .setText(Messages.SdkTableViewerHolder_base_path_origin_column_text);
        basePathSelectionColumn.setLabelProvider(getBasePathOriginCellLabelProvider());

        TableViewerColumn basePathColumn = new TableViewerColumn(tableViewer, SWT.NONE);
        basePathColumn.getColumn().setText(Messages.SdkTableViewerHolder_base_path_column_text);
        basePathColumn.setLabelProvider(getBasePathCellLabelProvider());

        // Name and version share one generic text editing support keyed by attribute id; the
        // origin column uses a read-only combo instead.
        nameColumn.setEditingSupport(getCellEditingSupport(nameColumn, ATTRIBUTE_NAME));
        versionColumn.setEditingSupport(getCellEditingSupport(versionColumn, ATTRIBUTE_VERSION));
        basePathSelectionColumn.setEditingSupport(getBasePathOriginCellEditingSupport());

        // Weights 150, 50, 150 and 250 sum to 600, so the columns get about 25%, 8%, 25% and 42%
        // of the width.
        TableColumnLayout tableLayout = new TableColumnLayout();
        setLayout(tableLayout);
        tableLayout.setColumnData(nameColumn.getColumn(), new ColumnWeightData(150));
        tableLayout.setColumnData(versionColumn.getColumn(), new ColumnWeightData(50));
        tableLayout.setColumnData(basePathSelectionColumn.getColumn(), new ColumnWeightData(150));
        tableLayout.setColumnData(basePathColumn.getColumn(), new ColumnWeightData(250));

        // Installs focus-cell highlighting, keyboard cell navigation and the editor activation
        // rules that open the cell editors attached above.
        CellNavigationSupport.create(tableViewer);
    }

    /**
     * Replaces all rows with new SdkAttributes objects, so edits made to earlier rows do not carry
     * over. Every row is checked first and validate then unchecks the failing ones, so only
     * passing rows start checked. The buttons are refreshed last, so page completeness sees the
     * final check state.
     */
    protected void setInput(Collection<SdkDescriptor> sdkList) {
        this.tableViewer.setInput(sdkList.stream()
                .map(descriptor -> new SdkAttributes(descriptor))
                .collect(Collectors.toList()));
        this.tableViewer.setAllChecked(true);
        validate();
        this.holderPage.getWizard().getContainer().updateButtons();
    }

    /**
     * Writes one attribute into the selected row, re-validates all rows and repaints that row;
     * nothing happens when no row is selected. The text editor calls this on each keystroke, so
     * the row changes before the edit is committed.
     */
    protected void updateSelectedTableItem(String attributeId, String attributeValue) {
        //@formatter:off
        Optional.ofNullable(getFirstSelectedElement())
                .filter(SdkAttributes.class::isInstance)
                .map(SdkAttributes.class::cast)
                .ifPresent(sdkAttributes -> {
                    sdkAttributes.setAttribute(attributeId, attributeValue);
                    // All rows are re-validated, not just this one, because a rename can create or
                    // remove a name and version clash with another checked row.
                    validate();
                    // Null properties repaint every column, which also recomputes the environment
                    // name through the label providers.
                    tableViewer.update(sdkAttributes, null);
                });
        //@formatter:on
    }

    /**
     * Returns the selected row's own base path attribute when its origin is SDK, otherwise
     * defaultBasePath; an empty string when nothing is selected.
     */
    protected String getBasePath() {
        Object obj = getFirstSelectedElement();
        String basePath = "";

        if (obj instanceof SdkAttributes) {
            SdkAttributes sdkAttributes = (SdkAttributes) obj;
            // @formatter:off
            basePath = sdkAttributes.getBasePathOrigin() == BasePathOrigin.SDK
                       ? sdkAttributes.getAttribute(ATTRIBUTE_BASE_PATH)
                       : defaultBasePath;
            // @formatter:on
        }

        return basePath;
    }

    /**
     * Provide the set of attributes which were configured for each checked SDK from table viewer,
     * keyed by the SDK id.
     */
    protected Map<String, Map<String, String>> getSelectedSdks() {
        //@formatter:on
        return Arrays.stream(tableViewer.getCheckedElements())
                .filter(SdkAttributes.class::isInstance)
                .map(SdkAttributes.class::cast)
                .collect(Collectors.toMap(SdkAttributes::getSdkId, SdkAttributes::getAttributes));
    }

    /**
     * Counts checked rows, not the selected row; rows that validation has unchecked do not count.
     */
    protected boolean hasSelectedSdks() {
        if (tableViewer.getCheckedElements().length > 0) {
            return true;
        }

        return false;
    }

    /**
     * The consumer receives the status stored by the newly selected row's last validation, or null
     * when the selection becomes empty. The cast assumes every element is an SdkAttributes, which
     * holds for input given through setInput.
     */
    protected void addSelectionChangeListener(Consumer<IStatus> consumer) {
        tableViewer.addSelectionChangedListener(event -> {
            IStructuredSelection ss = (IStructuredSelection) event.getSelection();
            SdkAttributes selectedItem = (SdkAttributes) ss.getFirstElement();

            consumer.accept(selectedItem != null ? selectedItem.getStatus() : null);
        });
    }

    /**
     * Refreshing repaints every row, so DEFAULT rows show the new path, and the label providers
     * re-validate each row during that repaint.
     */
    protected void setDefaultBasePath(String defaultBasePath) {
        this.defaultBasePath = defaultBasePath;
        tableViewer.refresh();
    }

    /**
     * Returns null both when the viewer reports no selection and when the selection is empty.
     */
    private Object getFirstSelectedElement() {
        IStructuredSelection selection = tableViewer.getStructuredSelection();

        if (selection == null) {
            return null;
        }

        return selection.getFirstElement();
    }

    /**
     * Validates every row of the current input and adds each row's status to one MultiStatus.
     * Failing rows are unchecked here as well as inside SdkAttributes.validate. Without input, the
     * result holds no row statuses.
     */
    public IStatus validate() {
        MultiStatus validationStatus = SdkUiActivator.getInstance().createMultiStatus();

        //@formatter:off
        Optional.ofNullable(tableViewer)
                .map(CheckboxTableViewer::getInput)
                .map(Collection.class::cast)
                .ifPresent(colection ->{
                    colection.stream()
                             .filter(SdkAttributes.class::isInstance)
                             .map(SdkAttributes.class::cast)
                             .forEach(attributes -> {
                                 IStatus status = ((SdkAttributes) attributes).validate();
                                 validationStatus.add(status);
                                 if (!status.isOK()) {  
                                     tableViewer.setChecked(attributes, false);
                                 }
                             });
                });
        //@formatter:on

        return validationStatus;
    }

    // Table viewer properties
    private static IStructuredContentProvider getContentProvider() {
        //@formatter:off
        return inputElement -> inputElement instanceof Collection
                ? ((Collection<?>) inputElement).toArray()
                : Collections.emptyList().toArray();
        //@formatter:on
    }

    /**
     * Orders rows by name, and by version when names are equal, using plain String comparison; for
     * example, versions "1.10" and "1.9" sort with "1.10" first because '1' precedes '9'. Elements
     * that are not SdkAttributes compare as equal.
     */
    private static ViewerComparator getViewerComparator() {
        return new ViewerComparator() {
            @Override
            public int compare(Viewer viewer, Object e1, Object e2) {
                if (e1 instanceof SdkAttributes && e2 instanceof SdkAttributes) {
                    SdkAttributes sdk1 = (SdkAttributes) e1;
                    String sdk1Name = sdk1.getAttribute(ATTRIBUTE_NAME);
                    String sdk1Version = sdk1.getAttribute(ATTRIBUTE_VERSION);

                    SdkAttributes sdk2 = (SdkAttributes) e2;
                    String sdk2Name = sdk2.getAttribute(ATTRIBUTE_NAME);
                    String sdk2Version = sdk2.getAttribute(ATTRIBUTE_VERSION);

                    return sdk1Name.equals(sdk2Name) ? sdk1Version.compareTo(sdk2Version)
                            : sdk1Name.compareTo(sdk2Name);
                }

                return 0;
            }
        };
    }

    /**
     * Checking a row validates it first and removes the check again if validation fails, so an
     * invalid row cannot stay checked; unchecking needs no test. The wizard buttons are refreshed
     * after each check change on a row.
     */
    private ICheckStateListener getCheckStateListener(IWizardPage holderPage) {
        return event -> {
            Object element = event.getElement();

            if (element instanceof SdkAttributes) {
                //@formatter:off
                if (event.getChecked() 
                    && !((SdkAttributes) element).validate().isOK()) {
                //@formatter:on   
                    tableViewer.setChecked(element, false);
                }

                holderPage.getWizard().getContainer().updateButtons();
            }
        };
    }

    // Cell label providers
    private static CellLabelProvider getNameCellLabelProvider() {
        // Renders the name and, as a side effect, recomputes the row's environment name and
        // re-validates it, so each repaint keeps the row's status current and may uncheck the row.
        return new CellLabelProvider() {
            @Override
            public void update(ViewerCell cell) {
                Object element = cell.getElement();

                if (element instanceof SdkAttributes) {
                    SdkAttributes attributes = (SdkAttributes) element;

                    cell.setText(attributes.getAttribute(ATTRIBUTE_NAME));
                    // This has to come before getImage, because getImage validates using the
                    // envName set here.
                    attributes.updateEnvName();

                    cell.setImage(getImage(attributes));
                }
            }

            // Returns the validation message only for failing rows; null means no tooltip is
            // shown.
            @Override
            public String getToolTipText(Object element) {
                if (element instanceof SdkAttributes) {
                    SdkAttributes attributes = (SdkAttributes) element;
                    IStatus validationStatus = attributes.validate();

                    return !validationStatus.isOK() ? validationStatus.getMessage() : null;
                }

                return null;
            }

            // Returns no image for a passing row, so the error icon disappears once the row
            // validates.
            private Image getImage(SdkAttributes attributes) {
                Image image = null;
                if (!attributes.validate().isOK()) {
                    image = SdkUiActivator.getInstance().getImage("SDK_COMMON_ERROR_ICON"); //$NON-NLS-1$
                }
                return image;
            }
        };
    }

    /**
     * Like the name provider, it recomputes the environment name and validates during rendering,
     * so a version edit updates the status even if the name cell is not repainted.
     */
    private static CellLabelProvider getVersionCellLabelProvider() {
        return new CellLabelProvider() {
            @Override
            public void update(ViewerCell cell) {
                Object element = cell.getElement();
                if (element instanceof SdkAttributes) {
                    SdkAttributes attributes = (SdkAttributes) element;

                    cell.setText(attributes.getAttribute(ATTRIBUTE_VERSION));
                    attributes.updateEnvName();
                }
            }
        };
    }

    private static CellLabelProvider getBasePathOriginCellLabelProvider() {
        return new CellLabelProvider() {
            @Override
            public void update(ViewerCell cell) {
                Object element = cell.getElement();

                if (element instanceof SdkAttributes) {
                    cell.setText(((SdkAttributes) element).getBasePathOrigin().getText());
                }
            }
        };
    }

    /**
     * Not static because it reads the composite's defaultBasePath; it shows the row's own path
     * only when the origin is SDK.
     */
    private CellLabelProvider getBasePathCellLabelProvider() {
        return new CellLabelProvider() {
            @Override
            public void update(ViewerCell cell) {
                Object element = cell.getElement();

                if (element instanceof SdkAttributes) {
                    SdkAttributes attributes = (SdkAttributes) element;
                    cell.setText(BasePathOrigin.SDK == attributes.getBasePathOrigin()
                            ? attributes.getAttribute(ATTRIBUTE_BASE_PATH)
                            : defaultBasePath);
                }
            }
        };
    }

    // Cell Editing Supports
    private EditingSupport getCellEditingSupport(TableViewerColumn column, String attributeId) {
        // Text editing for one attribute column; the same code serves both name and version
        // through attributeId.
        return new EditingSupport(column.getViewer()) {
            @Override
            protected void setValue(Object element, Object value) {
                if (element instanceof SdkAttributes) {
                    ((SdkAttributes) element).setAttribute(attributeId, (String) value);
                    // The buttons are refreshed before the row repaints, and the repaint
                    // re-validates the row through the label providers.
                    holderPage.getWizard().getContainer().updateButtons();
                    tableViewer.update(element, null);
                }
            }

            @Override
            protected Object getValue(Object element) {
                if (element instanceof SdkAttributes) {
                    return ((SdkAttributes) element).getAttribute(attributeId);
                }

                // Non-row elements edit an empty string, matching getAttribute's default for
                // missing keys.
                return "";
            }

            // Created on first use and reused for every row of this column.
            private TextCellEditor textEditor;

            @Override
            protected CellEditor getCellEditor(Object element) {
                if (textEditor != null) {
                    return textEditor;
                }
                textEditor = new TextCellEditor(tableViewer.getTable());
                Text text = (Text) textEditor.getControl();

                // Each keystroke is copied into the selected row and re-validated, so status,
                // error icon and buttons follow the typing before the edit is committed; this
                // relies on the edited row being the selected row.
                text.addModifyListener(new ModifyListener() {
                    @Override
                    public void modifyText(ModifyEvent event) {
                        Text source = (Text) event.getSource();

                        updateSelectedTableItem(attributeId, source.getText());
                        holderPage.getWizard().getContainer().updateButtons();
                    }
                });

                return textEditor;
            }

            @Override
            protected boolean canEdit(Object element) {
                return true;
            }
        };
    }

    private EditingSupport getBasePathOriginCellEditingSupport() {
        // Lets the user switch a row's base path origin through a read-only combo offering the two
        // BasePathOrigin values.
        return new EditingSupport(tableViewer) {
            @Override
            protected void setValue(Object element, Object value) {
                if (element instanceof SdkAttributes) {
                    ((SdkAttributes) element).setBasePathOrigin((BasePathOrigin) value);
                    // Repainting the row makes the base path column switch between the row's own
                    // path and defaultBasePath.
                    tableViewer.update(element, null);
                }
            }

            @Override
            protected Object getValue(Object element) {
                if (element instanceof SdkAttributes) {
                    return ((SdkAttributes) element).getBasePathOrigin();
                }

                // Non-row elements open the combo at DEFAULT.
                return BasePathOrigin.DEFAULT;
            }

            // Created once on first use and shared by all rows.
            private ComboBoxViewerCellEditor cellEditor;

            @Override
            protected CellEditor getCellEditor(Object element) {
                if (cellEditor != null) {
                    return cellEditor;
                }
                cellEditor = new ComboBoxViewerCellEditor(tableViewer.getTable(),
                        SWT.DROP_DOWN | SWT.READ_ONLY);
                cellEditor.setContentProvider(ArrayContentProvider.getInstance());
                cellEditor.setLabelProvider(new LabelProvider() {
                    @Override
                    public String getText(Object element) {
                        //@formatter:off
                        String text = element instanceof BasePathOrigin
                                      ? ((BasePathOrigin) element).getText()
                                      : "";
                        //@formatter:on
                        return text;
                    }
                });
                // The combo lists both enum values in declaration order, DEFAULT then SDK.
                cellEditor.setInput(BasePathOrigin.values());

                CCombo combo = (CCombo) cellEditor.getControl();
                // Applies the choice to the selected row as soon as the combo text changes, before
                // setValue commits it. Text equal to DEFAULT's label maps to DEFAULT; any other
                // text, the empty string included, maps to SDK.
                combo.addModifyListener(new ModifyListener() {
                    @Override
                    public void modifyText(ModifyEvent event) {
                        CCombo source = (CCombo) event.getSource();

                        Object obj = getFirstSelectedElement();
                        if (obj instanceof SdkAttributes) {
                            SdkAttributes attributes = (SdkAttributes) obj;

                            attributes.setBasePathOrigin(BasePathOrigin.DEFAULT.text.equals(source.getText())
                                    ? BasePathOrigin.DEFAULT
                                    : BasePathOrigin.SDK);

                            // Re-validates all rows and refreshes the buttons so the page reflects
                            // the new origin at once.
                            validate();
                            holderPage.getWizard().getContainer().updateButtons();
                            tableViewer.update(attributes, null);
                        }
                    }
                });

                return cellEditor;
            }

            @Override
            protected boolean canEdit(Object element) {
                return true;
            }
        };
    }

    /**
     * One table row: the descriptor's name, version and base path copied into a mutable map, plus
     * the last validation status, the derived environment name and the base path origin. It is an
     * inner class so it can reach the composite's viewer, validators, holder page and
     * defaultBasePath.
     */
    class SdkAttributes {
        private String sdkId;
        private Map<String, String> attributes;
        private IStatus status;
        private String envName;
        private BasePathOrigin basePathOrigin;

        /**
         * A row starts with an OK status and DEFAULT origin; the status changes only in validate.
         * A null descriptor fails at once through requireNonNull.
         */
        private SdkAttributes(SdkDescriptor sdk) {
            sdkId = Objects.requireNonNull(sdk).getId();
            attributes = new HashMap<>();
            attributes.put(ATTRIBUTE_NAME, sdk.getName());
            attributes.put(ATTRIBUTE_VERSION, sdk.getVersion());
            attributes.put(ATTRIBUTE_BASE_PATH, sdk.getBasePath());
            status = Status.OK_STATUS;
            basePathOrigin = BasePathOrigin.DEFAULT;
        }

        private String getSdkId() {
            return sdkId;
        }

        /**
         * Missing keys read as an empty string.
         */
        private String getAttribute(String attributeId) {
            return attributes.getOrDefault(attributeId, "");
        }

        private void setAttribute(String attributeId, String attributeValue) {
            attributes.put(attributeId, attributeValue);
        }

        /**
         * For DEFAULT rows, writes defaultBasePath into the map before returning it, so callers of
         * getSelectedSdks see the path in effect. The value stays in the map, so later reads of
         * the base path attribute return it. The live map is returned.
         */
        private Map<String, String> getAttributes() {
            if (BasePathOrigin.DEFAULT == basePathOrigin) {
                setAttribute(ATTRIBUTE_BASE_PATH, defaultBasePath);
            }
            return attributes;
        }

        /**
         * Status from the last validate call; OK before any validation has run.
         */
        private IStatus getStatus() {
            return status;
        }

        /**
         * Runs checks in order and keeps the first failure: name, version, an installed SDK with
         * the same name and version, environment name, then another checked row with the same name
         * and version. It first clears the holder page's error message, which requires the holder
         * to be a WizardPage. A failing row is unchecked, and the status is stored for getStatus.
         */
        private IStatus validate() {
            ((WizardPage) holderPage).setErrorMessage(null);

            String nameAttribute = getAttribute(ATTRIBUTE_NAME);
            String versionAttribute = getAttribute(ATTRIBUTE_VERSION);

            status = nameValidator.validate(nameAttribute);

            if (status.isOK()) {
                status = versionValidator.validate(versionAttribute);
            }

            if (status.isOK() && SdkManagementUtils.isSdkExists(nameAttribute, versionAttribute)) {
                status = SdkUiActivator.getInstance()
                        .createError(Messages.ImportSdkRenameDialog_error_sdk_with_same_name_version_exists);
            }

            if (status.isOK()) {
                // envName comes from the last updateEnvName call, which the name and version label
                // providers make while rendering.
                status = environmentValidator.validate(envName);
            }

            // Only other checked rows count. For example, if rows A and B are both checked with
            // the same name and version, validating A fails and unchecks it, and then validating B
            // passes because A is no longer checked.
            if (status.isOK() && isSdkExistsInSelectedList(nameAttribute, versionAttribute)) {
                status = SdkUiActivator.getInstance()
                        .createError(Messages.ImportSdkRenameDialog_error_sdk_with_same_name_version_exists);
            }

            if (!status.isOK()) {
                tableViewer.setChecked(this, false);
            }

            return status;
        }

        /**
         * Looks for a checked row other than this instance whose name and version equal these
         * exactly, with case-sensitive String comparison.
         */
        private boolean isSdkExistsInSelectedList(String name, String version) {
            //@formatter:off
            return Arrays.stream(tableViewer.getCheckedElements())
                    .filter(SdkAttributes.class::isInstance)
                    .map(SdkAttributes.class::cast)
                    .filter(as -> as != this)
                    .anyMatch(as -> as.getAttribute(ATTRIBUTE_NAME).equals(name)
                            && as.getAttribute(ATTRIBUTE_VERSION).equals(version));
            //@formatter:on
        }

        /**
         * Derives the environment name from the current name and version, then validates with it;
         * rendering calls this, so each repaint refreshes the status.
         */
        private void updateEnvName() {
            this.envName = SdkEnvironmentUtils.getEnviromnentName(getAttribute(ATTRIBUTE_NAME),
                    getAttribute(ATTRIBUTE_VERSION));
            validate();
        }

        private BasePathOrigin getBasePathOrigin() {
            return basePathOrigin;
        }

        /**
         * Besides storing the origin, it sends a KeyDown event whose text is the base path
         * attribute id to the listeners registered on this composite.
         */
        private void setBasePathOrigin(BasePathOrigin basePathOrigin) {
            this.basePathOrigin = basePathOrigin;

            Event event = new Event();
            event.text = ATTRIBUTE_BASE_PATH;

            notifyListeners(SWT.KeyDown, event);
        }
    }

    /**
     * Sets up keyboard movement of the focus cell and decides when the cell editors open.
     */
    private static class CellNavigationSupport {
        /**
         * The focus cell manager draws the focused cell's highlight and uses the navigation
         * strategy below; TableViewerEditor then ties editor activation to that manager.
         */
        private static void create(TableViewer tableViewer) {
            //@formatter:off
            TableViewerFocusCellManager focusCellManager = new TableViewerFocusCellManager(
                    tableViewer,
                    new FocusCellOwnerDrawHighlighter(tableViewer),
                    getNavigationStrategy(tableViewer));

            // The editor feature flags are passed to TableViewerEditor.create as a raw bit mask.
            int feature = 58;

            TableViewerEditor.create(tableViewer,
                    focusCellManager,
                    getActivationStrategy(tableViewer),
                    feature);
            //@formatter:on
        }

        /**
         * Returns true only for two event type codes, so only those events open a cell editor.
         */
        private static ColumnViewerEditorActivationStrategy getActivationStrategy(TableViewer tableViewer) {
            return new ColumnViewerEditorActivationStrategy(tableViewer) {
                @Override
                protected boolean isEditorActivationEvent(ColumnViewerEditorActivationEvent event) {
                    //@formatter:off
                    if (   event.eventType != 5
                        && event.eventType != 2) {
                    //@formatter:on
                        return false;
                    }
                    return true;
                }
            };
        }

        /**
         * Keeps the default cell movement but scrolls the table so that the newly focused cell's
         * column is visible.
         */
        private static CellNavigationStrategy getNavigationStrategy(TableViewer tableViewer) {
            return new CellNavigationStrategy() {
                @Override
                public ViewerCell findSelectedCell(ColumnViewer viewer, ViewerCell currentSelectedCell, Event event) {
                    ViewerCell cell = super.findSelectedCell(viewer, currentSelectedCell, event);

                    // A null cell means there is no new cell to focus, so nothing is scrolled.
                    if (cell != null) {
                        tableViewer.getTable().showColumn(tableViewer.getTable().getColumn(cell.getColumnIndex()));
                    }
                    return cell;
                }
            };
        }
    }
}
