/*
 * Keeps the explorer tree in step with the rest of the workbench. A window selection listener
 * added in initListeners resolves the SPT definition for whatever another part selects. It sets
 * that definition as the viewer input only when its version differs from the one shown. Parsed
 * definitions are loaded once and then reused, and getCurrentSptVersion exposes the shown version.
 */
package com.ralvelor.s32ds.cle.spt.ui.navigator;

import com.ralvelor.s32ds.cle.spt.core.SptDefinitionParser;
import com.ralvelor.s32ds.cle.spt.model.ISptDefinition;
import com.ralvelor.s32ds.cle.spt.model.SptDefinitions;
import com.ralvelor.s32ds.ext.ide.ui.navigator.FilteredNavigator;

import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.ui.ISelectionListener;
import org.eclipse.ui.ISelectionService;
import org.eclipse.ui.IWorkbenchPart;

/**
* Instruction Explorer implementation.
*/
public class SptExplorer extends FilteredNavigator {

	// Instance
	private SptDefinitions sptDefinitions;
	/**
	 * Version of the definition now set as input; it is null before the first load. For example,
	 * if 1.0 is shown and a selection resolves 1.0, nothing is reset; if it resolves 2.0, the new
	 * input is set and 2.0 is stored.
	 */
	private String currentSptVersion;
	/**
	 * Listener registered on the window selection service; removed on dispose.
	 */
	private ISelectionListener selectionListener;
	
    @Override
    protected void initListeners(final TreeViewer viewer) {
        super.initListeners(viewer);

        // Add selection listener based on active file (but not on self selection).
        ISelectionService service = getSite().getWorkbenchWindow().getSelectionService();
        selectionListener = new ISelectionListener() {
            public void selectionChanged(IWorkbenchPart wbPart, ISelection selection) {
                if (selection == null || selection.isEmpty()) {
                    return;
                }
                
                // Loading should be done by active editor or other selected file in explorer. 
                if (wbPart.getClass() != SptExplorer.this.getClass() && viewer.getControl() != null && !viewer.getControl().isDisposed()) {
                	if (sptDefinitions == null) {
                		sptDefinitions = SptDefinitionParser.parse();
                	}
                	
                	// Called with the version still shown, before any switch; setExpandedElements
                	// below gets the new version only after setInput.
                	addExpandedElements(currentSptVersion);
                	ISptDefinition sptDefinition = SptExplorerService.loadSptDefinition(selection, sptDefinitions);
                	
                	String sptVersion = sptDefinition.getVersion();
                	// Refresh only if version has been changed.
                	if (sptVersion == null || !sptVersion.equals(currentSptVersion)) {
	                    viewer.setInput(sptDefinition);
	                    currentSptVersion = sptVersion;
	                    setExpandedElements(currentSptVersion);
                	}
                }
            }
        };
        service.addSelectionListener(selectionListener);
    }

    @Override
    public void dispose() {
        if (selectionListener != null) {
            getSite().getWorkbenchWindow().getSelectionService().removeSelectionListener(selectionListener);
            selectionListener = null;
        }
        super.dispose();
    }
    
    public String getCurrentSptVersion() {
    	return currentSptVersion;
    }
}
