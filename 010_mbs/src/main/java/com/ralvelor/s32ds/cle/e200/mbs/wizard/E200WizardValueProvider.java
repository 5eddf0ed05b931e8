/*
 * Builds the string variables used by the project wizard's templates. It starts from the default
 * provider's map and, for C project contexts only, adds names, the memory layout, toolchain and
 * linker settings, per-core entries for each project context under the processor, and the PEx and
 * base-template flags. Any other context gets the default map unchanged.
 */
package com.ralvelor.s32ds.cle.e200.mbs.wizard;

import com.elnerix.s32ds.cross.core.model.DefaultWizardValueProvider;
import com.elnerix.s32ds.cross.core.model.IWizardValueProvider;
import com.elnerix.s32ds.cross.core.model.context.CProjectContext;
import com.elnerix.s32ds.cross.core.model.context.ProcessorContext;
import com.elnerix.s32ds.cross.core.model.context.ProjectContext;
import com.elnerix.s32ds.cross.sdk.ISDK;
import com.elnerix.s32ds.cross.sdk.SDKContextUtil;

import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

public class E200WizardValueProvider extends DefaultWizardValueProvider 
    implements IWizardValueProvider 
{
    /**
     * OP_ constants are map keys; the other constants are values written under them.
     */
    public static final String OP_PPC_CODETYPE = "PPC_CodeType";
    public static final String OP_PPC_LIBS = "PPC-Libs";
    public static final String OP_CORE_KIND = "CORE_KIND_ID";
    public static final String OP_TOOLCHAIN = "toolchain";
    public static final String TOOLCHAIN_GCC = "gcc";
    public static final String TOOLCHAIN_GHS = "ghs";
    public static final String TOOLCHAIN_DIAB = "diab";
    public static final String OP_LINKER_EXT = "LinkerExt";
    public static final String LINKER_EXT_DLD = "dld";
    public static final String LINKER_EXT_LD = "ld";
    public static final String OP_DIAB_VERSION = "DiabVerison";
    public static final String DIAB_VERSION = "diab-5.9.4.8";
    private static  final String TEMPLATE_VARIABLE_PROJECT_BASE_TEMPLATE = "project.base.template";
 
    @Override
    public Map<String, String> createValueMap(ProjectContext context, String location) 
    {	
        Map<String, String> res = super.createValueMap(context, location);

        if (!(context instanceof CProjectContext))
        {
            return res;
        }

        CProjectContext projectContext = (CProjectContext)context;
        ProcessorContext processorContext = projectContext.getProcessorContext();

        res.put("GROUP_NAME", projectContext.getProjectBaseName());
        res.put("DEVICE_NAME", processorContext.getProcessor().getId());	
        // Pattern.quote wraps the name in \Q...\E so it matches literally inside a regular
        // expression; for example, "a.b" becomes "\Qa.b\E".
        res.put("projectNameSafe", Pattern.quote(projectContext.getProjectName()));
        res.put("GROUP_SAFE", Pattern.quote(projectContext.getProjectBaseName()));
           	
        if (projectContext.isExecutable())
        {     
            // Start addresses become hex with "0x", so 4096 gives "0x1000". Sizes are divided by
            // 1024 with integer division, so 524288 bytes gives "512" and any remainder is
            // dropped.
            res.put("FLASH_START", "0x" + Long.toHexString(projectContext.getLongValue("flashStart")));
            res.put("RAM_START", "0x" + Long.toHexString(projectContext.getLongValue("ramStart")));
            res.put("FLASH_LENGTH", Long.toString(projectContext.getLongValue("flashSize") / 1024L));
            res.put("RAM_LENGTH", Long.toString(projectContext.getLongValue("ramSize") / 1024L));
        }
        else
        {
            res.put(OP_CORE_KIND, projectContext.getRootData().getCoreKindId());
        }
            
        String tcId = projectContext.getTemplate().getTemplateInfo(true)
            .getToolChainId();
        
        // Substrings are tested in order and the first match wins; if none match, no toolchain or
        // linker keys are added. Only Diab gets the "dld" extension and a version entry.
        if (tcId.contains("gnu.e200"))
        {
            res.put(OP_TOOLCHAIN, TOOLCHAIN_GCC);
            res.put(OP_LINKER_EXT, LINKER_EXT_LD);
        }
        else if (tcId.contains("ghs.managedmake.ppc"))
        {
            res.put(OP_TOOLCHAIN, TOOLCHAIN_GHS);
            res.put(OP_LINKER_EXT, LINKER_EXT_LD);
        }
        else if (tcId.contains("diab.toolChain"))
        {
            res.put(OP_TOOLCHAIN, TOOLCHAIN_DIAB);
            res.put(OP_LINKER_EXT, LINKER_EXT_DLD);
            res.put(OP_DIAB_VERSION, DIAB_VERSION);
        }
        
        // cnt counts the processor's project contexts in iteration order, executable or not.
        int cnt = 0;
        
        for (CProjectContext c : processorContext.getProjectContexts())
        {
            if (c.isExecutable())
            {
                // Flash and RAM keys are 1-based and written only for executable contexts, so
                // their numbers can have gaps. For example, if only the second context is
                // executable, it writes FLASH_START_2 and RAM_START_2 alongside TURN_ON_CPU1 and
                // PROJECT_NAME_1.
                String f = "FLASH_START_" + (cnt + 1);
                String r = "RAM_START_" + (cnt + 1);	        
	
                res.put(f, "0x" + Long.toHexString(c.getLongValue("flashStart")));
                res.put(r, "0x" + Long.toHexString(c.getLongValue("ramStart")));	        	        	        	        	     	        	        
            }
	        
            // These keys are 0-based and written for every context; TURN_ON_CPU has no underscore
            // before the index.
            String p = "TURN_ON_CPU" + cnt;		     	        	        
            String projectName = "PROJECT_NAME_" + cnt;	
            res.put(p, c.isActive() ? "true" : "false");		     	        	        	        	        
            res.put(projectName, c.getProjectName());		     	        	        
            cnt++;
        }
	     
        res.put("pex", Boolean.toString(SDKContextUtil.isPex(projectContext)));

        // The flag defaults to "false" and becomes "true" only when the SDK map by target template
        // id is non-null and contains the key "project.base.template".
        res.put(TEMPLATE_VARIABLE_PROJECT_BASE_TEMPLATE, Boolean.FALSE.toString());
        Map<String, List<ISDK>> mapSdkByTargetProjectTemplate = SDKContextUtil.getSdksTargetProjectTemplateIds(projectContext);
        if(mapSdkByTargetProjectTemplate != null && mapSdkByTargetProjectTemplate.containsKey(TEMPLATE_VARIABLE_PROJECT_BASE_TEMPLATE))
        {
        	res.put(TEMPLATE_VARIABLE_PROJECT_BASE_TEMPLATE, Boolean.TRUE.toString());    		
    	}    	
        
        return res;
    }
}
