/*
 * Reacts to initial and edited project settings by adjusting the language choices to match the
 * project's SDKs. When any SDK in the project reports PEx, it offers only the C language set and
 * warns when C++ is selected or already chosen. Otherwise it offers the combined C/C++ set if the
 * current language data set lacks C++. onInit delegates to onEdit. Each result wraps a single
 * ContextChange for the edited tag in a ChangeResult.
 */
package com.ralvelor.s32ds.cle.e200.mbs.handler;

import com.elnerix.s32ds.cross.core.model.IModelSDK;
import com.elnerix.s32ds.cross.core.model.IParameterHandler;
import com.elnerix.s32ds.cross.core.model.context.AbstractContext;
import com.elnerix.s32ds.cross.core.model.context.CProjectContext;
import com.elnerix.s32ds.cross.core.model.context.CProjectMasterContext;
import com.elnerix.s32ds.cross.core.model.context.ChangeResult;
import com.elnerix.s32ds.cross.core.model.context.ContextChange;
import com.elnerix.s32ds.cross.core.model.data.DataSet;
import com.elnerix.s32ds.cross.core.model.registry.ModelRegistry;
import com.elnerix.s32ds.cross.sdk.ISDK;

import java.util.Arrays;
import java.util.List;

public class PExSDKhandler implements IParameterHandler
{
    private static final String MESSAGE_TEXT = "C++ Project is not compatible with PEx SDK";
    private static final String C_LANGUAGE = "c";
    private static final String CPP_LANGUAGE = "c++";
    private static final String C_CPP_LANGUAGE_SET = "c_cpp";

    @Override
    public boolean isEnabled(String tag, AbstractContext context)
    {
        return false;
    }

    @Override
    public ChangeResult onInit(String tag, Object newValue, AbstractContext context)
    {
        return onEdit(tag, newValue, context);
    }

    @Override
    public ChangeResult onEdit(String tag, Object newValue, AbstractContext context)
    {
        // A null value or a context that is not a CProjectMasterContext yields null, so no change
        // is made.
        if (newValue == null)
        {
            return null;
        }
        if (!(context instanceof CProjectMasterContext))
        {
            return null;
        }

        CProjectMasterContext projectContext = (CProjectMasterContext)context;
		// An empty string means no warning; it is checked with isEmpty before the warning is set.
		String warningMessage = "";
		ModelRegistry registry = context.getRegistry();
		ContextChange contextChange = new ContextChange(context, tag);
		String currentLang = projectContext.getStringValue("language");
		if (isPex(projectContext)) {
			// && binds tighter than ||, so the warning fires when language is edited to "c++", or
			// when sdks is edited while the current language is already "c++".
			if (tag.equals("language") && CPP_LANGUAGE.equals(newValue)
					|| tag.equals("sdks") && CPP_LANGUAGE.equals(currentLang)) {
				warningMessage = MESSAGE_TEXT;
			}
			DataSet dataSet = registry.getDataSet("languageSet", C_LANGUAGE);
			contextChange.addDataSet(dataSet);
		} else {
			DataSet languageDataSet = projectContext.getDataSet("language");
			// A null language data set, or one that already holds "c++", adds nothing, but a
			// ChangeResult with an empty change is still returned.
			if (languageDataSet != null && !languageDataSet.getValues().contains(CPP_LANGUAGE)) {
				DataSet dataSet = registry.getDataSet("languageSet", C_CPP_LANGUAGE_SET);
				contextChange.addDataSet(dataSet);
			}
		}
		ChangeResult result =
			new ChangeResult(Arrays.asList(new ContextChange[] { contextChange }));
		if (!warningMessage.isEmpty()) {
			result.setWarningMessage(warningMessage);
		}
        return result;
    }

    @Override
    public Object parseValue(String tag, String value, AbstractContext context)
    {
        return null;
    }
    
    /**
     * Stops at the first SDK that is an ISDK reporting PEx; an empty SDK list gives false.
     */
    public boolean isPex(CProjectContext projectContext)
	{ 
		boolean isPex = false;
		List<? extends IModelSDK> sdkList = projectContext.getSdkList();
		for (IModelSDK sdk : sdkList) {
			if ((sdk instanceof ISDK) && ((ISDK) sdk).isPex()) {
				isPex = true;
				break;
			}
		}
		return isPex;
	}
}
