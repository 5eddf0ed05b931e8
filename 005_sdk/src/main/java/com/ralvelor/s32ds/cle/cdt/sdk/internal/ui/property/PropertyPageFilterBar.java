/*
 * Builds the filter area of an SDK table property page and turns its current settings into one
 * SdkFilter. The constructor creates a titled group and, for each requested PropertyPageFilters
 * id, a control set: a checkbox for showing all SDKs, a checkbox for keeping only the latest
 * versions, or three hardware combos with a reset button. Each control stores its state in its
 * filter object and then calls updateWidgetState on the owning page. getFilter picks the active
 * filters by a fixed priority, and saveFiltersToPreferences writes the state that is kept across
 * sessions. The latest-version filter reads the page and the map of other filters, so it only
 * works inside its enclosing bar.
 */
package com.ralvelor.s32ds.cle.cdt.sdk.internal.ui.property;

import com.ralvelor.s32ds.cle.cdt.sdk.core.filtering.LatestSdkVersionFilter;
import com.ralvelor.s32ds.cle.cdt.sdk.core.filtering.ProjectCompatibleSdksFilter;
import com.ralvelor.s32ds.cle.cdt.sdk.core.filtering.SdkHardwareFilter;
import com.ralvelor.s32ds.cle.cdt.sdk.filtering.FilterOptions;
import com.ralvelor.s32ds.cle.cdt.sdk.filtering.SdkFilter;
import com.ralvelor.s32ds.cle.cdt.sdk.internal.core.SdkCoreActivator;
import com.ralvelor.s32ds.cle.cdt.sdk.internal.ui.Messages;
import com.ralvelor.s32ds.cle.runtime.hardware.registry.DeviceCoreDescriptor;
import com.ralvelor.s32ds.cle.runtime.hardware.registry.core.CoreDescriptors;
import com.ralvelor.s32ds.cle.runtime.hardware.registry.core.DeviceDescriptors;
import com.ralvelor.s32ds.cle.runtime.sdk.registry.SdkDescriptor;
import com.ralvelor.s32ds.ext.rcp.registry.EntityDescriptor;

import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

import org.eclipse.core.resources.ProjectScope;
import org.eclipse.core.runtime.preferences.ConfigurationScope;
import org.eclipse.core.runtime.preferences.IEclipsePreferences;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerComparator;
import org.eclipse.jface.widgets.WidgetFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Group;
import org.osgi.service.prefs.BackingStoreException;

/**
 * This class stores the configured filters for SDKs table property pages
 * 
 */
class PropertyPageFilterBar {
    /**
     * One entry per id passed to the constructor; ids that were not requested are absent, so every
     * lookup in this class checks for null. If an id is passed twice, its widgets are created
     * twice but the map keeps only the second filter.
     */
    private Map<PropertyPageFilters, AbstractPropertyPageFilter> filters;
    /**
     * Owning page, used for getProject, for updateWidgetState after each user change, and for its
     * type when choosing the preference scope.
     */
    private AbstractSdksPropertyPage page;
    
    /**
     * Enumeration of filters used in SDKs table page
     *
     */
    enum PropertyPageFilters {
        /**
         * Each constant builds its filter with filters.new because the filter classes are inner
         * classes that need the bar instance to reach page and the filter map.
         */
        SHOW_ALL_SDKS {
            @Override
            AbstractPropertyPageFilter createFilter(PropertyPageFilterBar filters, Composite parent) {
                return filters.new PropertyPageShowAllSdksFilter(parent);
            }
        },
        LATEST_VERSION {
            @Override
            AbstractPropertyPageFilter createFilter(PropertyPageFilterBar filters, Composite parent) {
                return filters.new PropertyPageLatestSdkVersionFilter(parent);
            }
        },
        HARDWARE_IDS {
            @Override
            AbstractPropertyPageFilter createFilter(PropertyPageFilterBar filters, Composite parent) {
                return filters.new PropertyPageHardwareFilter(parent);
            }
        };
        
        /**
         * Called once per requested id from create, with the group composite as parent, so the new
         * filter adds its widgets to that group.
         */
        abstract AbstractPropertyPageFilter createFilter(PropertyPageFilterBar filters, Composite parent);
    }
    
    /**
     * Constructor
     * @param filterIds        the list of SDK page filters
     * @param parent           the composite where filters are displayed
     * @param page             the owner property page
     */
    PropertyPageFilterBar(PropertyPageFilters[] filterIds, Composite parent, AbstractSdksPropertyPage page) {
        // The page must be set before create runs, because the latest-version filter's constructor
        // reads it to pick its preference node.
        this.page = page;
        create(filterIds, parent);
    }
    
    /**
     * Get the filter based on activated filters present in current page.
     * The resulted calculated filter contains lower priority filters only if higher priority filters are not present or not enabled.
     * Filter priority order from high to low is: {@link PropertyPageFilters#LATEST_VERSION}, {@link PropertyPageFilters#HARDWARE_IDS}, {@link PropertyPageFilters#SHOW_ALL_SDKS}
     * @return the filter
     */
    SdkFilter getFilter() {
        // A latest-version filter already wraps the hardware or show-all filter, so when it is
        // enabled it is returned alone. For example, with all three ids and latest enabled, the
        // result is LatestSdkVersionFilter over the hardware filter if a device is chosen.
        AbstractPropertyPageFilter filter = filters.get(PropertyPageFilters.LATEST_VERSION);
        if (filter != null && filter.isEnabled()) {
            return filter.getFilter();
        }
        
        // Without an enabled latest filter, a hardware filter with any selection wins; otherwise
        // the show-all filter is used whether its checkbox is on or off, since its getFilter
        // returns a filter in both states.
        filter = filters.get(PropertyPageFilters.HARDWARE_IDS); 
        if (filter == null || !filter.isEnabled()) {
            filter =  filters.get(PropertyPageFilters.SHOW_ALL_SDKS);
        }
        
        // Reached with null only when neither the hardware nor the show-all filter was requested;
        // the lambda then accepts every SDK.
        return filter != null? filter.getFilter() : sdk -> {return true;};
    }
    
    /**
     * Is a filter enabled in this page
     * @param filterId of the {@link PropertyPageFilters} to check
     * @return true if filter is enabled false otherwise
     */
    boolean isFilterEnabled(PropertyPageFilters filterId) {
        // Ids that were not configured for this page count as disabled.
        AbstractPropertyPageFilter filter =  filters.get(filterId);
        if (filter!= null && filter.isEnabled()) {
            return true;
        }
        return false;
    }
    
    /**
     * Save the filter configurations to preferences
     */
    void saveFiltersToPreferences() {
        // Only the latest-version filter overrides saveToPreferences; the other filters use the
        // base method, which does nothing.
        filters.values().stream().forEach(AbstractPropertyPageFilter::saveToPreferences);
    }
    
    
    private void create(PropertyPageFilters[] filterIds, Composite parent) {
        Group filterGroup = new Group(parent, SWT.NONE);
        filterGroup.setText(Messages.AbstractSdksPropertyPage_filter_area_group_text);
        // One grid column per requested filter keeps all controls on a single row.
        filterGroup.setLayout(GridLayoutFactory.swtDefaults().numColumns(filterIds.length).create());
        filterGroup.setLayoutData(GridDataFactory.swtDefaults().align(SWT.FILL, SWT.FILL).create()); 
        
        // EnumMap iterates in enum declaration order, so saving follows that order and not the
        // order of filterIds.
        filters = new EnumMap<PropertyPageFilters, AbstractPropertyPageFilter>(PropertyPageFilters.class);
        
        for (PropertyPageFilters filterId: filterIds) {        
            // Widgets appear in the group in the order of the filterIds array.
            filters.put(filterId, filterId.createFilter(this, filterGroup));
        }
    }
    
    
    /**
     * Base for the page's filters: getFilter gives the SdkFilter for the current state, isEnabled
     * tells getFilter of the bar whether to use it, and saveToPreferences persists state when
     * overridden.
     */
    private abstract static class AbstractPropertyPageFilter {
        /**
         * Set by the checkbox listeners; the hardware filter never writes it and computes
         * isEnabled from its selected ids instead.
         */
        protected boolean isEnabled;
        
        protected abstract SdkFilter getFilter();
        
        protected boolean isEnabled() {
            return isEnabled;
        }
        
        protected void saveToPreferences() {
            // Override this if filter state is intended to be saved/restored
        }
    }
    
    /**
     * Filter: show all SDKs instead of only the project compatible ones
     *
     */
    private class PropertyPageShowAllSdksFilter extends AbstractPropertyPageFilter {
        
        /**
         * The checkbox starts unchecked and its state is not saved, so each page opens showing
         * only project-compatible SDKs.
         */
        private PropertyPageShowAllSdksFilter(Composite parent) {
            create(parent);
        }
        
        private void create(Composite parent) {
            Button showAllSdksCheckbox = new Button(parent, SWT.CHECK);
            showAllSdksCheckbox.setText(Messages.PropertyPageFilterBar_show_all_sdks_checkbox);
            showAllSdksCheckbox.setSelection(false);
            showAllSdksCheckbox.addSelectionListener(new SelectionAdapter() {
                @Override
                public void widgetSelected(SelectionEvent e) {
                    // Updates the state before asking the page to refresh, so a getFilter call
                    // made during that refresh sees the new value.
                    isEnabled =  ((Button) e.getSource()).getSelection();
                    page.updateWidgetState();
                }
            });
        }
        
        @Override
        protected SdkFilter getFilter() {
            // Checked: a ProjectCompatibleSdksFilter for the page's project that accepts every SDK
            // and returns null options. Unchecked: the plain project-compatible filter. A new
            // filter is built on every call from page.getProject().
            return isEnabled ? new ProjectCompatibleSdksFilter(page.getProject()) {
                @Override
                public boolean accept(SdkDescriptor sdk) {
                    return true;
                }
                
                public FilterOptions options() {
                    return null;
                };
            } : new ProjectCompatibleSdksFilter(page.getProject());
        };
    }
    
    /**
     * Filter: show only latest versions for each SDK
     *
     */
    private class PropertyPageLatestSdkVersionFilter extends AbstractPropertyPageFilter {
        /**
         * Boolean key stored under the node returned by getPreferences; it is absent until the
         * first save.
         */
        private static final String FILTER_SDKS_PREF_KEY = "FILTER_SDKs_SHOW_LATEST_VERSIONS"; 
        
        private PropertyPageLatestSdkVersionFilter(Composite parent) {
            // Loaded before the checkbox is built so its initial check state matches the stored
            // value; an absent key gives false.
            isEnabled = getPreferences().getBoolean(FILTER_SDKS_PREF_KEY, false);
            create(parent);
        }
        
        
        private void create(Composite parent) {
            Button showLatestSdkVersionCheckbox = new Button(parent, SWT.CHECK);
            showLatestSdkVersionCheckbox.setText(Messages.PropertyPageFilterBar_latest_sdk_versions_filter_checkbox);
            showLatestSdkVersionCheckbox.setSelection(isEnabled);
            showLatestSdkVersionCheckbox.addSelectionListener(new SelectionAdapter() {
                @Override
                public void widgetSelected(SelectionEvent e) {
                    // Reads the captured button rather than the event source; both refer to the
                    // same checkbox.
                    isEnabled = showLatestSdkVersionCheckbox.getSelection();
                    page.updateWidgetState();
                }
            }); 
        }
        
        @Override
        protected SdkFilter getFilter() {
            if (isEnabled) {
                // The base is the hardware filter when it has a selection, else show-all. It is
                // passed to LatestSdkVersionFilter, which is built without a base only when
                // neither filter applies.
                AbstractPropertyPageFilter baseFilter = filters.get(PropertyPageFilters.HARDWARE_IDS); 
                if (baseFilter == null || !baseFilter.isEnabled()) {
                    baseFilter = filters.get(PropertyPageFilters.SHOW_ALL_SDKS);
                }
                if (baseFilter != null) {
                    // For example, with a chosen device, this wraps an SdkHardwareFilter; with no
                    // hardware selection but a show-all filter present, it wraps the
                    // project-compatible or accept-all filter from that checkbox.
                    return new LatestSdkVersionFilter(baseFilter.getFilter());
                } else {
                    return new LatestSdkVersionFilter();
                }
            }
            // Returned when the checkbox is off, although the bar's getFilter only calls this
            // method while it is on.
            return sdk -> {return true;};
        }
        
        @Override
        protected void saveToPreferences() {
            try {
                // Uses the same node lookup as the constructor, so the value is written to the
                // scope it was read from.
                IEclipsePreferences prefs = getPreferences();
                prefs.putBoolean(FILTER_SDKS_PREF_KEY, isEnabled);
                // flush writes to the backing store; without it the value might not persist.
                prefs.flush();
            } catch (BackingStoreException bse) {
                // A failed flush is logged and not rethrown, so closing the page is not blocked.
                SdkCoreActivator.getInstance().logError(bse.getMessage());
            }        
        } 
        
        /**
         * A ProjectSdksPropertyPage stores per project; any other page type shares one
         * configuration-wide node; both use the same node name.
         */
        private IEclipsePreferences getPreferences() {
            // store preference in the specific scope (project / configuration)
            return page instanceof ProjectSdksPropertyPage? 
                    new ProjectScope(page.getProject()).getNode("com.ralvelor.s32ds.cle.runtime.sdk") :
                        ConfigurationScope.INSTANCE.getNode("com.ralvelor.s32ds.cle.runtime.sdk"); 
        }
    }
    
    
    /**
     * Narrows SDKs by device, device core and core ids chosen in three combos. Picking a device
     * limits the other two combos to that device, and picking a device core limits the core combo
     * to its single core. Each level left unset is null.
     */
    private class PropertyPageHardwareFilter extends AbstractPropertyPageFilter {
        /**
         * Null means no device is chosen; each of the three ids is null when its combo shows the
         * blank entry or nothing.
         */
        private String deviceId;
        /**
         * Kept as fields, unlike the device viewer, because the selection listener refills these
         * two combos.
         */
        private ComboViewer deviceCoreCombo;
        private String deviceCoreId;
        private ComboViewer coreCombo;
        private String coreId;
        /**
         * Enabled only while at least one hardware id is set; it is updated after every combo
         * selection.
         */
        private Button resetButton;
        
        private PropertyPageHardwareFilter(Composite parent) {
            // The composite returned by create is not stored; the filter keeps only the viewers
            // and button it needs.
            create(parent);
        }

        private Composite create(Composite parent) {
            // Creating main composite
            Composite composite = WidgetFactory.composite(SWT.NONE)
                    .layout(GridLayoutFactory.swtDefaults().numColumns(5).create())
                    .layoutData(GridDataFactory.swtDefaults().align(SWT.FILL, SWT.FILL).grab(true, false).create())
                    .create(parent);

            // Creating the label of the composite
            WidgetFactory.label(SWT.LEFT).text(Messages.PropertyPageFilterBar_hardware_filter_label).create(composite);

            // Creating the device combo viewer
            ComboViewer deviceComboViewer = createHardwareComboViewer(composite,
                    "com.ralvelor.s32ds.cle.runtime.hardware.registry.device.id");
            // setInput replaces the blank entry added in createHardwareComboViewer, so a new blank
            // entry is added after the descriptors. Choosing it clears the selection, because a
            // String is not an EntityDescriptor.
            deviceComboViewer.setInput(DeviceDescriptors.getDeviceDescriptors());
            deviceComboViewer.add("");
            // Creating the device core id viewer
            deviceCoreCombo = createHardwareComboViewer(composite,
                    "com.ralvelor.s32ds.cle.runtime.hardware.registry.deviceCore.id");
            // Starts with every device core, before any device narrows the list.
            deviceCoreCombo.setInput(DeviceDescriptors.getDeviceCoreDescriptors());
            deviceCoreCombo.add("");
            // Creating the core id viewer
            coreCombo = createHardwareComboViewer(composite, "com.ralvelor.s32ds.cle.runtime.hardware.registry.core.id");
            // Starts with every core descriptor; it is narrowed later by device or device-core
            // choices.
            coreCombo.setInput(CoreDescriptors.getCoreDescriptors());
            coreCombo.add("");

            // Creating the button that will reset the combo viewers to the
            // initial state
            resetButton = WidgetFactory.button(SWT.NONE).text(Messages.PropertyPageFilterBar_hardware_filter_button_reset)
                    .onSelect(event -> deviceComboViewer.setSelection(StructuredSelection.EMPTY)).enabled(false).create(composite);

            // Returning the main composite
            return composite;
        }


        @Override
        protected SdkFilter getFilter() {
            // For example, choosing only a device gives SdkHardwareFilter(deviceId, null, null);
            // with nothing chosen, every SDK passes.
            if (deviceId == null && deviceCoreId == null && coreId == null) {
                return sdk -> {return true;};
            } else {
                return new SdkHardwareFilter(deviceId, deviceCoreId, coreId);
            }
        }
        
        /*
         * Creates a combo viewer that will contain the possible values for the provided hardwareId
         */
        private ComboViewer createHardwareComboViewer(Composite parent, String hardwareId) {
            // Creating the combo viewer
            // Its content will be edited when a user makes a selection
            Combo combo = new Combo(parent, SWT.READ_ONLY | SWT.DROP_DOWN | SWT.BORDER);
            // Content comes from ArrayContentProvider, so any input must be an array or a
            // collection.
            combo.setLayoutData(GridDataFactory.swtDefaults().align(SWT.FILL, SWT.CENTER).create());
            ComboViewer comboViewer = new ComboViewer(combo);
            comboViewer.setContentProvider(ArrayContentProvider.getInstance());
            comboViewer.setLabelProvider(new LabelProvider() {

                @Override
                public String getText(Object element) {
                    // Descriptors show their id; the blank String entry shows as an empty item.
                    if (element instanceof EntityDescriptor) {
                        return ((EntityDescriptor) element).getId();
                    } else if (element instanceof String) {
                        return (String) element;
                    } else {
                        return "";
                    }
                }
            });
            // Adding a listener to each combo viewer
            // With that we ensure that whenever the viewer changes its content
            // the combo also does
            comboViewer.getCombo().addListener(SWT.SetData, event -> {
                // This is how updateComboViewer refills the combo: the new input arrives in
                // event.data. The blank entry is added again because setInput drops it.
                comboViewer.setInput(event.data);
                comboViewer.refresh();
                comboViewer.add("");
            });
            // Adding a listener to the viewer that will react whenever a user
            // makes a selection
            comboViewer.addSelectionChangedListener(getSelectionChangedListener(hardwareId));
            // Setting an order to the combo viewers' elements
            comboViewer.setComparator(new ViewerComparator() {
                @Override
                public int compare(Viewer viewer, Object element1, Object element2) {
                    // Sorting by id puts the blank entry first, since the empty string compares
                    // lower than any non-empty id. Any element that is neither a descriptor nor a
                    // String would fail the cast.
                    String device1Id = element1 instanceof EntityDescriptor ? ((EntityDescriptor) element1).getId()
                            : (String) element1;
                    String device2Id = element2 instanceof EntityDescriptor ? ((EntityDescriptor) element2).getId()
                            : (String) element2;
                    return device1Id.compareTo(device2Id);
                }

            });
            // Added before any input is set; create then calls setInput, which drops this blank
            // entry, and adds it again.
            comboViewer.add("");

            return comboViewer;
        }


        /**
         * Dispatches on the same hardware id string that was passed to createHardwareComboViewer.
         * An unknown string matches no case, and only the button and page updates run.
         */
        private ISelectionChangedListener getSelectionChangedListener(String hardwareId) {
            return new ISelectionChangedListener() {
                @Override
                public void selectionChanged(SelectionChangedEvent event) {
                    IStructuredSelection selection = (IStructuredSelection) event.getSelection();
                    switch (hardwareId) {
                        case "com.ralvelor.s32ds.cle.runtime.hardware.registry.device.id":
                            selectDeviceId(selection);
                            break;
                        case "com.ralvelor.s32ds.cle.runtime.hardware.registry.deviceCore.id":
                            selectDeviceCoreId(selection);
                            break;
                        case "com.ralvelor.s32ds.cle.runtime.hardware.registry.core.id":
                            selectCoreId(selection);
                            break;
                    }
                    // The reset button sets an empty selection on the device viewer. That fires
                    // this listener on the device branch, which clears all three ids and restores
                    // the full lists, so the button disables itself.
                    resetButton.setEnabled(isEnabled());
                    page.updateWidgetState();
                }

                // A new device choice refills the other two combos for that device, or with all
                // entries when cleared. Their ids are then reset, because earlier choices may not
                // belong to the new device.
                private void selectDeviceId(IStructuredSelection selection) {
                    EntityDescriptor selectedDevice = getSelectedEntity(selection);
                    if (selectedDevice != null) {
                        deviceId = selectedDevice.getId();
                        updateComboViewer(deviceCoreCombo, DeviceDescriptors.getDeviceCoreDescriptors(deviceId));
                        updateComboViewer(coreCombo, DeviceDescriptors.getCoreDescriptors(deviceId));
                    } else {
                        deviceId = null;
                        updateComboViewer(deviceCoreCombo, DeviceDescriptors.getDeviceCoreDescriptors());
                        updateComboViewer(coreCombo, CoreDescriptors.getCoreDescriptors());
                    }
                    deviceCoreId = null;
                    coreId = null;
                }

                // A chosen device core reduces the core combo to the single core it names.
                // Clearing the device core restores the cores of the chosen device, or all cores
                // if no device is set.
                private void selectDeviceCoreId(IStructuredSelection selection) {
                    EntityDescriptor selectedDeviceCore = getSelectedEntity(selection);
                    if (selectedDeviceCore != null) {
                        deviceCoreId = selectedDeviceCore.getId();
                        // The device-core combo is only filled with device-core descriptors, so
                        // the cast relies on that.
                        String selectedCoreId = ((DeviceCoreDescriptor) selectedDeviceCore).getCoreId();
                        updateComboViewer(coreCombo,
                                Collections.singletonList(CoreDescriptors.getCoreDescriptor(selectedCoreId)));
                    } else {
                        deviceCoreId = null;
                        if (deviceId != null) {
                            updateComboViewer(coreCombo, DeviceDescriptors.getCoreDescriptors(deviceId));
                        } else {
                            updateComboViewer(coreCombo, CoreDescriptors.getCoreDescriptors());
                        }
                    }
                    // Reset because the core combo was just refilled.
                    coreId = null;
                }

                private void selectCoreId(IStructuredSelection selection) {
                    EntityDescriptor selectedCore = getSelectedEntity(selection);
                    // Choosing a core changes no other combo; it only records or clears the id.
                    coreId = selectedCore != null ? selectedCore.getId() : null;
                }

                private EntityDescriptor getSelectedEntity(IStructuredSelection selection) {
                    // Only the first element is used. An empty selection or the blank String entry
                    // gives null, which the callers treat as clearing that level.
                    Object selectedElement = selection.getFirstElement();
                    return selectedElement instanceof EntityDescriptor ? (EntityDescriptor) selectedElement : null;
                }

                private void updateComboViewer(ComboViewer comboViewer, Object input) {
                    // The SWT.SetData event is used here only to carry the new input to the
                    // listener installed in createHardwareComboViewer, which then replaces the
                    // combo's contents.
                    Event event = new Event();
                    event.data = input;
                    event.doit = true;
                    comboViewer.getCombo().notifyListeners(SWT.SetData, event);
                }
            };
        }

        @Override
        protected boolean isEnabled() {
            // The state comes from the three ids rather than the inherited field, so any hardware
            // choice enables this filter and gives it priority over show-all.
            if (deviceId == null && deviceCoreId == null && coreId == null) {
                return false;
            }
            return true;
        }
    }
}
