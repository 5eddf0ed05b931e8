package com.elnerix.s32ds.cross.sdk;

import com.elnerix.s32ds.cross.core.model.context.CProjectContext;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Questions about the SDKs chosen for a project in the wizard.
 */
public class SDKContextUtil {

	private SDKContextUtil() {
	}

	/**
	 * @return true when a chosen SDK is a PEx SDK
	 */
	public static boolean isPex(CProjectContext context) {
		return context.getSdkList().stream().anyMatch(ISDK::isPex);
	}

	/**
	 * @return the chosen SDKs by the project template id they target (SDKs targeting none are left
	 *         out)
	 */
	public static Map<String, List<ISDK>> getSdksTargetProjectTemplateIds(CProjectContext context) {
		Map<String, List<ISDK>> result = new LinkedHashMap<>();
		for (ISDK sdk : context.getSdkList()) {
			String template = sdk.getDescriptor().getTargetProjectTemplate();
			if (template != null && !template.isEmpty()) {
				result.computeIfAbsent(template, t -> new ArrayList<>()).add(sdk);
			}
		}
		return result;
	}
}
