/*
 * Shows a checkbox table of SDKs with one column per build configuration of the project, and lets
 * the user change each SDK's attach status per configuration. The constructor keeps the caller's
 * map of SDK id to per-configuration status lists as the live state and takes a copy of it as the
 * baseline. Row checkboxes, cell editing and the select-all and select-none buttons all rewrite
 * entries of the live lists in place, then call updateButtons and refresh the viewer.
 * getSdksToAttach and getSdksToDetach compare live and baseline lists index by index, and these
 * results decide page completion and whether the detach page follows.
 */
package com.ralvelor.s32ds.cle.cdt.sdk.ui.attach.wizard;

import com.ralvelor.s32ds.cle.cdt.project.configuration.core.ProjectConfigurationUtils;
import com.ralvelor.s32ds.cle.cdt.sdk.core.attach.SdkAttachStatuses;
import com.ralvelor.s32ds.cle.cdt.sdk.core.attach.SdkAttachStatusesHolder;
import com.ralvelor.s32ds.cle.cdt.sdk.internal.ui.Messages;
import com.ralvelor.s32ds.cle.cdt.sdk.internal.ui.SdkPageContentProvider;
import com.ralvelor.s32ds.cle.cdt.sdk.internal.ui.SdkPageLabelProvider;
import com.ralvelor.s32ds.cle.cdt.sdk.internal.ui.SdkUiActivator;
import com.ralvelor.s32ds.cle.runtime.sdk.registry.SdkDescriptor;
import com.ralvelor.s32ds.cle.runtime.sdk.registry.core.SdkDescriptors;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Objects;

import org.eclipse.cdt.managedbuilder.core.IConfiguration;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.layout.TableColumnLayout;
import org.eclipse.jface.viewers.CellLabelProvider;
import org.eclipse.jface.viewers.CheckboxTableViewer;
import org.eclipse.jface.viewers.ColumnViewerToolTipSupport;
import org.eclipse.jface.viewers.ColumnWeightData;
import org.eclipse.jface.viewers.EditingSupport;
import org.eclipse.jface.viewers.ICheckStateListener;
import org.eclipse.jface.viewers.ICheckStateProvider;
import org.eclipse.jface.viewers.TableViewerColumn;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerComparator;
import org.eclipse.jface.widgets.WidgetFactory;
import org.eclipse.jface.wizard.IWizardPage;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.PlatformUI;

public class SdkAttachWizardConfigPage extends WizardPage {

  /**
   * Page name passed to the WizardPage constructor.
   */
  static final String PAGE_ID = "com.ralvelor.s32ds.cle.cdt.sdk.ui.attach.wizard.config.page"; //$NON-NLS-1$

  /**
   * This should show at most 8 rows
   */
  private static final int TABLE_MAX_VISIBLE_ROWS_NUMBER = 8;

  /**
   * Table input and the set of SDKs that updateButtons classifies; each id must be a key in the
   * live map, because updateButtons calls get without a default and streams the result.
   */
  private Collection<SdkDescriptor> sdks;

  /**
   * May be null or inaccessible, in which case the table gets no configuration columns.
   */
  private IProject project;

  /**
   * Baseline copy taken at construction and only read afterwards; entry i of each list belongs to
   * configuration column i.
   */
  private Map<String, List<IStatus>> initialSdksToConfigsAttachmentData;

  /**
   * The caller's own map, not a copy, so the caller sees every edit made on this page; lists are
   * only changed through set, so their sizes stay equal to the baseline's.
   */
  private Map<String, List<IStatus>> currentSdksToConfigsAttachmentData;

  /**
   * Check-style buttons whose checked state shows whether every SDK is fully attached or fully not
   * attached.
   */
  private Button selectAllButton;
  private Button selectNoneButton;

  private CheckboxTableViewer tableViewer;

  /**
   * The copy is taken after the null check, so a null map fails here rather than inside copyData.
   */
  public SdkAttachWizardConfigPage(Collection<SdkDescriptor> sdks, IProject project, Map<String, List<IStatus>> sdksToConfigsAttachmentData) {
    super(PAGE_ID);
    this.sdks = sdks;
    this.project = project;
    this.currentSdksToConfigsAttachmentData = Objects.requireNonNull(sdksToConfigsAttachmentData);
    this.initialSdksToConfigsAttachmentData = copyData(currentSdksToConfigsAttachmentData);
  }

  @Override
  public void createControl(Composite parent) {
    // Must run before setButtonLayoutData, which converts dialog units using the font metrics this
    // call records.
    initializeDialogUnits(parent);

    Composite container = WidgetFactory.composite(SWT.NONE)
                                       .layout(GridLayoutFactory.swtDefaults().create())
                                       .layoutData(GridDataFactory.swtDefaults().grab(true, false)
                                                                 .align(SWT.FILL, SWT.FILL)
                                                                 .create())
                                       .create(parent);

    // CREATE TABLE COMPOSITE
    createTableComposite(container);

    // CREATE BUTTONS COMPOSITE
    createButtonsComposite(container);

    // The help context is registered on the page container; performHelp registers the same id on
    // the shell.
    PlatformUI.getWorkbench().getHelpSystem().setHelp(container, "com.elnerix.s32ds.cross.sdk.support.SDK_SHOW_ATTACHED_window_one_context");

    setControl(container);
  }

  @Override
  public String getDescription() {
    return Messages.SdkAttachWizardConfigPage_message;
  }

  @Override
  public String getTitle() {
    return Messages.SdkAttachWizardConfigPage_title;
  }

  /**
   * Next is offered only when at least one SDK has a configuration going from attached to not
   * attached.
   */
  @Override
  public boolean canFlipToNextPage() {
    return !getSdksToDetach().isEmpty();
  }

  @Override
  public void performHelp() {
    PlatformUI.getWorkbench().getHelpSystem().setHelp(getShell(), "com.elnerix.s32ds.cross.sdk.support.SDK_SHOW_ATTACHED_window_one_context");
    super.performHelp();
  }

  /**
   * The detach list is recomputed and pushed each time the next page is requested, so going back,
   * editing and returning updates it; otherwise there is no next page.
   */
  @Override
  public IWizardPage getNextPage() {
    if (canFlipToNextPage()) {
      // The cast assumes the wizard registered a SdkAttachWizardDetachPage under this name.
      SdkAttachWizardDetachPage page = (SdkAttachWizardDetachPage) getWizard().getPage("com.ralvelor.s32ds.cle.cdt.sdk.ui.attach.wizard.detach.page");
      page.updateSdksToDetachList(getSdksToDetach());
      return page;
    }
    return null;
  }

  /**
   * Finish is allowed as soon as any configuration of any SDK changes in either direction; an
   * untouched table leaves the page incomplete.
   */
  @Override
  public boolean isPageComplete() {
    if (getSdksToAttach().isEmpty() && getSdksToDetach().isEmpty()) {
      return false;
    }
    return true;
  }

  @Override
  public boolean isCurrentPage() {
    return super.isCurrentPage();
  }

  /**
   * Walks the baseline in its insertion order and adds an SDK once, at the first index where the
   * baseline was not attached and the live status is attached. Example: baseline [ATTACHED,
   * NOT_ATTACHED] and live [ATTACHED, ATTACHED] add the SDK here and not to the detach list.
   * Statuses other than the two OK values never match, so those configurations are ignored.
   */
  Collection<SdkDescriptor> getSdksToAttach() {
    Collection<SdkDescriptor> sdksToAttach = new ArrayList<SdkDescriptor>();
    for (Entry<String, List<IStatus>> e : initialSdksToConfigsAttachmentData.entrySet()) {
      String sdkId = e.getKey();
      List<IStatus> initialStatuses = e.getValue();
      List<IStatus> currentStatuses = currentSdksToConfigsAttachmentData.get(sdkId);

      for (int i = 0; i < initialStatuses.size(); i++) {
        if (SdkAttachStatuses.OK_SDK_NOT_ATTACHED.equals(initialStatuses.get(i)) && SdkAttachStatuses.OK_SDK_ATTACHED.equals(currentStatuses.get(i))) {
          sdksToAttach.add(SdkDescriptors.getSdkDescriptor(sdkId));
          break;
        }
      }

    }
    return sdksToAttach;
  }

  /**
   * Mirror of getSdksToAttach for attached becoming not attached; one SDK can appear in both lists
   * when one configuration is switched on and another off.
   */
  Collection<SdkDescriptor> getSdksToDetach() {
    Collection<SdkDescriptor> sdksToDetach = new ArrayList<SdkDescriptor>();
    for (Entry<String, List<IStatus>> e : initialSdksToConfigsAttachmentData.entrySet()) {
      String sdkId = e.getKey();
      List<IStatus> initialStatuses = e.getValue();
      List<IStatus> currentStatuses = currentSdksToConfigsAttachmentData.get(sdkId);

      for (int i = 0; i < initialStatuses.size(); i++) {
        if (SdkAttachStatuses.OK_SDK_ATTACHED.equals(initialStatuses.get(i)) && SdkAttachStatuses.OK_SDK_NOT_ATTACHED.equals(currentStatuses.get(i))) {
          sdksToDetach.add(SdkDescriptors.getSdkDescriptor(sdkId));
          break;
        }
      }

    }
    return sdksToDetach;
  }

  /**
   * Provide the editing support for the cell created with the label provider returned by the {@link #getConfigColumnLabelProvider(int, Map)} method
   * 
   * @param configColumnIndex
   * @return the editing support
   */
  private EditingSupport getConfigColumnEditingSupport(int configColumnIndex) {
    // Column index i ties the editor to entry i of every SDK's live status list.
    return new SdkPageLabelProvider.CfgEditingSupport(tableViewer, configColumnIndex, currentSdksToConfigsAttachmentData) {

      /**
       * Override to update global status when a config status changes
       */
      @Override
      protected void setValue(Object element, Object value) {
        // Writes the value only when the superclass getValue reports Boolean.TRUE for the element,
        // then resynchronises the two buttons and the wizard buttons.
        if (Boolean.TRUE.equals(getValue(element))) {
          super.setValue(element, value);

          // update global select_all/select_none button status and selections

          SdkAttachWizardConfigPage.this.updateButtons();
        }
      }
    };
  }

  /**
   * Create a LabelProvider used for the SDK Config status on each table cell under each SDK Config column
   * 
   * @param idx the config index
   * @param data 
   */
  private static CellLabelProvider getConfigColumnLabelProvider(int idx, Map<String, List<IStatus>> data) {
    // Static, so it depends only on the map passed in; the page passes the live map so icons
    // follow edits.
    return new SdkPageLabelProvider.CfgCellLabelProvider(idx, data) {

      @Override
      protected Image getImage(IStatus st) {
        // Only the two OK statuses get check and uncheck icons; any other status keeps the
        // superclass image.
        if (SdkAttachStatuses.OK_SDK_ATTACHED.equals(st)) {
          return SdkUiActivator.getInstance().getImage("SDK_COMMON_CHECK_ICON");
        } else if (SdkAttachStatuses.OK_SDK_NOT_ATTACHED.equals(st)) {
          return SdkUiActivator.getInstance().getImage("SDK_COMMON_UNCHECK_ICON");
        }
        return super.getImage(st);
      }

    };
  }

  /**
   * Derives the opposite status and flips every cell holding it across all SDKs in the live map.
   * Example: newStatus ATTACHED gives changeFromStatus NOT_ATTACHED, so [NOT_ATTACHED, X,
   * ATTACHED] becomes [ATTACHED, X, ATTACHED]; X is left untouched.
   */
  private void changeAttachStatusesTo(IStatus newStatus) {
    IStatus changeFromStatus = SdkAttachStatuses.OK_SDK_ATTACHED.equals(newStatus) ? SdkAttachStatuses.OK_SDK_NOT_ATTACHED : SdkAttachStatuses.OK_SDK_ATTACHED;

    for (Entry<String, List<IStatus>> e : currentSdksToConfigsAttachmentData.entrySet()) {
      List<IStatus> sdkAttachStatuses = e.getValue();
      for (int i = 0; i < sdkAttachStatuses.size(); i++) {
        sdkAttachStatuses.set(i, switchAttachStatus(sdkAttachStatuses.get(i), changeFromStatus));
      }
    }

    // Buttons are updated before the refresh, so the clicked button's checked state is reset by
    // the classification instead of being left as toggled.
    updateButtons();

    tableViewer.refresh();
  }

  /**
   * Flips a status only when it equals switchFromStatus and that is one of the two OK values;
   * anything else comes back unchanged.
   */
  private static IStatus switchAttachStatus(IStatus currentAttachStatus, IStatus switchFromStatus) {
    if (SdkAttachStatuses.OK_SDK_ATTACHED.equals(switchFromStatus) && SdkAttachStatuses.OK_SDK_ATTACHED.equals(currentAttachStatus)) {
      return SdkAttachStatuses.OK_SDK_NOT_ATTACHED;
    } else if (SdkAttachStatuses.OK_SDK_NOT_ATTACHED.equals(switchFromStatus) && SdkAttachStatuses.OK_SDK_NOT_ATTACHED.equals(currentAttachStatus)) {
      return SdkAttachStatuses.OK_SDK_ATTACHED;
    } else {
      return currentAttachStatus;
    }
  }

  /**
   * Classifies each SDK as fully attached, fully not attached or mixed, recording the class by its
   * status message. An empty list satisfies the first allMatch and counts as attached.
   */
  private void updateButtons() {
    List<String> statuses = new ArrayList<String>();

    for (SdkDescriptor crtSdk : sdks) {
      List<IStatus> crtSdksStates = currentSdksToConfigsAttachmentData.get(crtSdk.getId());
      if (crtSdksStates.stream().allMatch(SdkAttachStatuses.OK_SDK_ATTACHED::equals)) {
        statuses.add(SdkAttachStatuses.OK_SDK_ATTACHED.getMessage());
      } else if (crtSdksStates.stream().allMatch(SdkAttachStatuses.OK_SDK_NOT_ATTACHED::equals)) {
        statuses.add(SdkAttachStatuses.OK_SDK_NOT_ATTACHED.getMessage());
      } else {
        statuses.add(SdkAttachStatuses.OTHER_SDK_STATUS.getMessage());
      }
    }
    // With no SDKs or any mixed SDK, both buttons stay enabled and unchecked. All attached
    // disables and checks select-all; all not attached disables and checks select-none; a mix of
    // the two whole classes leaves both enabled and unchecked.
    if (statuses.isEmpty() || statuses.contains(SdkAttachStatuses.OTHER_SDK_STATUS.getMessage())) {
      changeStatusAndSelection(selectAllButton, true, false);
      changeStatusAndSelection(selectNoneButton, true, false);
    } else {
      if (statuses.stream().allMatch(SdkAttachStatuses.OK_SDK_ATTACHED.getMessage()::equals)) {
        changeStatusAndSelection(selectAllButton, false, true);
        changeStatusAndSelection(selectNoneButton, true, false);
      } else if (statuses.stream().allMatch(SdkAttachStatuses.OK_SDK_NOT_ATTACHED.getMessage()::equals)) {
        changeStatusAndSelection(selectAllButton, true, false);
        changeStatusAndSelection(selectNoneButton, false, true);
      } else {
        changeStatusAndSelection(selectAllButton, true, false);
        changeStatusAndSelection(selectNoneButton, true, false);
      }
    }
    // call updateButtons method on container to update wizard buttons enablement (primary buttons only)
    getContainer().updateButtons();
  }

  /**
   * Enabling and checking are set together so a disabled button always shows the state it
   * represents.
   */
  private void changeStatusAndSelection(Button button, boolean status, boolean selection) {
    button.setEnabled(status);
    button.setSelection(selection);
  }

  /**
   * The fixed row count caps the table height: with an item height of 20 pixels the hint is 160
   * pixels, plus header and border, beyond which the vertical scroll bar takes over.
   */
  private void createTableComposite(Composite container) {
    Composite tableComposite = WidgetFactory.composite(SWT.NONE)
                                            .layout(GridLayoutFactory.swtDefaults().create())
                                            .layoutData(GridDataFactory.swtDefaults().grab(true, false)
                                                                      .align(SWT.FILL, SWT.FILL)
                                                                      .create())
                                            .create(container);

    tableViewer = CheckboxTableViewer.newCheckList(tableComposite,
                                                   SWT.V_SCROLL | SWT.FULL_SELECTION | SWT.BORDER);
    tableViewer.getTable().setHeaderVisible(true);
    tableViewer.getTable().setLinesVisible(true);
    tableViewer.setComparator(getComparator());
    // Listener and provider are installed before setupTable sets the input, so the first rendering
    // already shows derived check states.
    tableViewer.addCheckStateListener(getCheckStateListener());
    tableViewer.setCheckStateProvider(getCheckStateProvider());

    GridData data = new GridData(SWT.FILL, SWT.FILL, true, false);
    data.heightHint = TABLE_MAX_VISIBLE_ROWS_NUMBER * tableViewer.getTable().getItemHeight();
    // Replaces the layout data given by the factory with the height-limited one.
    tableComposite.setLayoutData(data);

    // setupTable swaps the GridLayout for a TableColumnLayout on this same composite.
    setupTable(tableComposite);
  }

  private void createButtonsComposite(Composite container) {
    // Two columns place the buttons side by side.
    Composite buttonsComposite = WidgetFactory.composite(SWT.NONE)
                                              .layout(GridLayoutFactory.swtDefaults()
                                                                       .numColumns(2)
                                                                       .create())
                                              .layoutData(GridDataFactory.swtDefaults()
                                                                        .grab(true, false)
                                                                        .align(SWT.FILL, SWT.FILL)
                                                                        .create())
                                              .create(container);

    // The handler ignores the button's new checked state and always attaches everything;
    // updateButtons then decides the final checked state.
    selectAllButton = WidgetFactory.button(SWT.CHECK)
                                   .text(Messages.SdkAttachConfigurationsDialog_button_label_select_all)
                                   .onSelect((event) -> changeAttachStatusesTo(SdkAttachStatuses.OK_SDK_ATTACHED))
                                   .create((buttonsComposite));
    setButtonLayoutData(selectAllButton);

    selectNoneButton = WidgetFactory.button(SWT.CHECK)
                                    .text(Messages.SdkAttachConfigurationsDialog_button_label_select_none)
                                    .onSelect((event) -> changeAttachStatusesTo(SdkAttachStatuses.OK_SDK_NOT_ATTACHED))
                                    .create(buttonsComposite);
    setButtonLayoutData(selectNoneButton);

    // Sets the initial enablement, so both buttons and the wizard container must already exist.
    updateButtons();
  }

  /**
   * Columns are name, version, then one per configuration in the order returned for the project;
   * that order must match the index order of the status lists.
   */
  private void setupTable(Composite body) {
    // 1. Create table columns

    // Name column
    TableViewerColumn nameColumn = new TableViewerColumn(tableViewer, SWT.NONE);
    nameColumn.getColumn().setText(Messages.SdkTableViewerHolder_name_column_text);
    nameColumn.setLabelProvider(SdkPageLabelProvider.getNameLabelProvider());

    // Version column
    TableViewerColumn versionColumn = new TableViewerColumn(tableViewer, SWT.NONE);
    versionColumn.getColumn().setText(Messages.SdkTableViewerHolder_version_column_text);
    versionColumn.setLabelProvider(SdkPageLabelProvider.getVersionLabelProvider());

    // Config columns
    List<TableViewerColumn> configColumns = new ArrayList<TableViewerColumn>();

    if (project != null && project.isAccessible()) {
      List<IConfiguration> projectConfigurations = ProjectConfigurationUtils.getProjectConfigurations(project);

      for (int i = 0; i < projectConfigurations.size(); i++) {
        String configName = projectConfigurations.get(i).getName();

        TableViewerColumn configColumn = new TableViewerColumn(tableViewer, SWT.CENTER);
        configColumn.getColumn().setAlignment(SWT.CENTER);
        configColumn.getColumn().setText(configName);
        configColumn.getColumn().setToolTipText(configName);
        // Label provider and editing support share index i so the displayed icon and the edited
        // entry are the same cell.
        configColumn.setLabelProvider(getConfigColumnLabelProvider(i, currentSdksToConfigsAttachmentData));
        configColumn.setEditingSupport(getConfigColumnEditingSupport(i));
        configColumns.add(configColumn);
      }
    }

    // 2. Create table layout and set it on the given composite

    TableColumnLayout tableLayout = new TableColumnLayout();
    body.setLayout(tableLayout);
    // Weights are relative: with two configuration columns the total is 170+60+80+80 = 390, so the
    // name column takes about 44 percent of the width.
    tableLayout.setColumnData(nameColumn.getColumn(), new ColumnWeightData(170));
    tableLayout.setColumnData(versionColumn.getColumn(), new ColumnWeightData(60));

    configColumns.forEach(col -> tableLayout.setColumnData(col.getColumn(), new ColumnWeightData(80)));

    // 3. Enable tooltips and set the content

    // show tooltips for the table cells
    ColumnViewerToolTipSupport.enableFor(tableViewer);

    // The content provider must be set before setInput, which triggers the first population of
    // rows.
    tableViewer.setContentProvider(SdkPageContentProvider.getStructuredContentProvider());

    tableViewer.setInput(sdks);
  }

  /**
   * Checking a row flips every not-attached configuration of that SDK to attached; unchecking
   * flips attached ones to not attached. An id missing from the live map yields an empty list, so
   * nothing changes.
   */
  private ICheckStateListener getCheckStateListener() {
    return event -> {
      Object element = event.getElement();
      if (element instanceof SdkDescriptor) {
        IStatus switchFromStatus = event.getChecked() ? SdkAttachStatuses.OK_SDK_NOT_ATTACHED : SdkAttachStatuses.OK_SDK_ATTACHED;
        List<IStatus> statuses = currentSdksToConfigsAttachmentData.getOrDefault(((SdkDescriptor) element).getId(), Collections.emptyList());
        for (int i = 0; i < statuses.size(); i++) {
          statuses.set(i, switchAttachStatus(statuses.get(i), switchFromStatus));
        }

        updateButtons();

        // Refresh recomputes cell icons and the row's checked and grayed state from the edited
        // lists.
        tableViewer.refresh();
      }
    };
  }

  /**
   * Example: [ATTACHED, NOT_ATTACHED] is grayed and unchecked; checking it then attaches every
   * configuration. A list with no NOT_ATTACHED, empty included, is checked.
   */
  private ICheckStateProvider getCheckStateProvider() {
    return new ICheckStateProvider() {
      @Override
      public boolean isGrayed(Object element) {
        if (element instanceof SdkDescriptor) {
          List<IStatus> statuses = currentSdksToConfigsAttachmentData.getOrDefault(((SdkDescriptor) element).getId(), Collections.emptyList());
          if (statuses.contains(SdkAttachStatuses.OK_SDK_ATTACHED) && statuses.contains(SdkAttachStatuses.OK_SDK_NOT_ATTACHED)) {
            return true;
          }
        }
        return false;
      }

      @Override
      public boolean isChecked(Object element) {
        if (element instanceof SdkDescriptor) {
          return !currentSdksToConfigsAttachmentData.getOrDefault(((SdkDescriptor) element).getId(), Collections.emptyList()).contains(SdkAttachStatuses.OK_SDK_NOT_ATTACHED);
        }
        return false;
      }
    };
  }

  /**
   * Orders by the attach states held in SdkAttachStatusesHolder, not by this page's edits, so rows
   * do not move while the user toggles cells. Attached SDKs come first: for attached sdk1 and
   * unattached sdk2, false.compareTo(true) is negative.
   */
  private static ViewerComparator getComparator() {
    return new ViewerComparator() {
      @Override
      public int compare(Viewer viewer, Object e1, Object e2) {

        if (e1 instanceof SdkDescriptor && e2 instanceof SdkDescriptor) {

          SdkDescriptor sdk1 = (SdkDescriptor) e1;
          SdkDescriptor sdk2 = (SdkDescriptor) e2;

          Boolean isSdk1Attached = SdkAttachStatusesHolder.INSTANCE.getSDKAttachStates(sdk1.getId()).contains(SdkAttachStatuses.OK_SDK_ATTACHED);
          Boolean isSdk2Attached = SdkAttachStatusesHolder.INSTANCE.getSDKAttachStates(sdk2.getId()).contains(SdkAttachStatuses.OK_SDK_ATTACHED);

          // Two attached SDKs sort by lower-cased name; two unattached SDKs compare as 0 and are
          // not ordered by name.
          if (isSdk1Attached && isSdk2Attached) {
            // ascending order
            return sdk1.getName().toLowerCase().compareTo(sdk2.getName().toLowerCase());
          } else {
            return isSdk2Attached.compareTo(isSdk1Attached);
          }
        }
        return 0;
      }
    };
  }

  /**
   * Builds new lists holding the same status references in a LinkedHashMap following the source
   * iteration order; because the lists are separate, set calls on the live lists leave the
   * baseline intact.
   */
  private static Map<String, List<IStatus>> copyData(Map<String, List<IStatus>> map) {
    Map<String, List<IStatus>> data = new LinkedHashMap<String, List<IStatus>>();
    for (Entry<String, List<IStatus>> entry : map.entrySet()) {
      String sdkId = entry.getKey();
      List<IStatus> copyStatuses = new ArrayList<IStatus>();
      for (IStatus iStatus : entry.getValue()) {
        copyStatuses.add(iStatus);
      }
      data.put(sdkId, copyStatuses);
    }
    return data;
  }

}
