/*
 * Runs a two-page wizard. A configuration page is built from the chosen SDKs, the project and a
 * map from configuration names to status lists, and it is followed by a detach page for the same
 * project. performFinish always returns true. Whether Finish is enabled depends on which page is
 * current.
 */
package com.ralvelor.s32ds.cle.cdt.sdk.ui.attach.wizard;

import com.ralvelor.s32ds.cle.cdt.sdk.internal.ui.Messages;
import com.ralvelor.s32ds.cle.runtime.sdk.registry.SdkDescriptor;

import java.util.Collection;
import java.util.List;
import java.util.Map;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.jface.wizard.Wizard;

public class SdkAttachWizard extends Wizard {
    private SdkAttachWizardConfigPage configPage;
    private SdkAttachWizardDetachPage detachPage;
    
    public SdkAttachWizard(Collection<SdkDescriptor> selectedSdks,IProject project, Map<String,List<IStatus>> selectedConfigs) {
        
    	configPage = new SdkAttachWizardConfigPage(selectedSdks,project, selectedConfigs);
        detachPage = new SdkAttachWizardDetachPage(project);
    }
    
    @Override
    public void addPages() {
        super.addPages();
        addPage(configPage);
        addPage(detachPage);
    }
    
    @Override
    public String getWindowTitle() {
        return Messages.SdkAttachWizard_title;
    }
    
    @Override
    public boolean needsPreviousAndNextButtons() {
        return true;
    }
    
    public boolean performFinish() {
        return true;
    }
    
    @Override
    public boolean canFinish() {
        // On the first page, Finish is enabled only when at least one SDK is to be attached and
        // none is to be detached. Any detach therefore keeps Finish disabled until the detach page
        // is reached, where that page's completeness decides. With neither page current, Finish is
        // allowed.
        boolean ret = false;
        
        if( configPage.isCurrentPage() ) { // first page
            
            if(!configPage.getSdksToAttach().isEmpty() && configPage.getSdksToDetach().isEmpty()){
                ret = true;
                
            } else {
                ret = false;
                
            }
            
        } else if( detachPage.isCurrentPage() ) {
            ret = detachPage.isPageComplete();
            
        } else {
            ret = true;
        }
        
        return ret;
    }

    /**
     * Lets callers read the detach page's state after the wizard closes.
     */
    public SdkAttachWizardDetachPage getDetachPage() {
        return detachPage;
    }
}
