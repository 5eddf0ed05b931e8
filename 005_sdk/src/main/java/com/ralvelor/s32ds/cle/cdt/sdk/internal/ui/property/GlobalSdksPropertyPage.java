/*
 * Configures the workspace-wide SDK page: its buttons, its hardware-ID and latest-version filters,
 * and a plain list table from SdkTableViewerHolder.newList; input, filtering and key handling are
 * inherited.
 */
package com.ralvelor.s32ds.cle.cdt.sdk.internal.ui.property;

import com.ralvelor.s32ds.cle.cdt.sdk.internal.ui.SdkTableViewerHolder;

import org.eclipse.swt.widgets.Composite;

public class GlobalSdksPropertyPage extends AbstractSdksPropertyPage {

    public GlobalSdksPropertyPage() {
        // Both arrays have to be assigned here, in the constructor, because the base page reads
        // them when it creates its controls.
        buttonIds = new PropertyPageButtonBar.PropertyPageButtons[] { PropertyPageButtonBar.PropertyPageButtons.LOAD, PropertyPageButtonBar.PropertyPageButtons.RELOAD,
            PropertyPageButtonBar.PropertyPageButtons.EDIT, PropertyPageButtonBar.PropertyPageButtons.REMOVE, PropertyPageButtonBar.PropertyPageButtons.EXPORT,
            PropertyPageButtonBar.PropertyPageButtons.CREATE, PropertyPageButtonBar.PropertyPageButtons.SHOW_ATTACHED };
        filterIds = new PropertyPageFilterBar.PropertyPageFilters[] { PropertyPageFilterBar.PropertyPageFilters.HARDWARE_IDS, PropertyPageFilterBar.PropertyPageFilters.LATEST_VERSION };
    }

    @Override
    protected SdkTableViewerHolder createTableViewerHolder(Composite parent) {
        return SdkTableViewerHolder.newList(parent);
    }
}
