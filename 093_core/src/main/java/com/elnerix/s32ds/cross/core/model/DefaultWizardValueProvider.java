package com.elnerix.s32ds.cross.core.model;

import com.elnerix.s32ds.cross.core.model.context.ProjectContext;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The template variables every project gets: its name, its location and the string values of its
 * context.
 */
public class DefaultWizardValueProvider implements IWizardValueProvider {

	@Override
	public Map<String, String> createValueMap(ProjectContext context, String location) {
		Map<String, String> values = new LinkedHashMap<>();
		context.getValueMap().forEach((key, value) -> {
			if (value != null) {
				values.put(key, value.toString());
			}
		});
		values.put("projectName", context.getProjectName()); //$NON-NLS-1$
		values.put("location", location == null ? "" : location); //$NON-NLS-1$ //$NON-NLS-2$
		return values;
	}
}
