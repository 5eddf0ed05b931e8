package com.elnerix.s32ds.cross.core.model;

import com.elnerix.s32ds.cross.core.model.context.AbstractContext;
import com.elnerix.s32ds.cross.core.model.context.ChangeResult;

/**
 * Reacts to a wizard parameter (tag) being initialised or edited in a context.
 */
public interface IParameterHandler {

	boolean isEnabled(String tag, AbstractContext context);

	ChangeResult onInit(String tag, Object newValue, AbstractContext context);

	ChangeResult onEdit(String tag, Object newValue, AbstractContext context);

	Object parseValue(String tag, String value, AbstractContext context);
}
