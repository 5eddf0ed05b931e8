package com.elnerix.s32ds.cross.core.model;

import com.elnerix.s32ds.cross.core.model.context.ProjectContext;

import java.util.Map;

/**
 * Gives the template variables of a project to be generated.
 */
public interface IWizardValueProvider {

	Map<String, String> createValueMap(ProjectContext context, String location);
}
