package com.elnerix.s32ds.cross.core.model;

/**
 * An SDK chosen in the project wizard.
 */
public interface IModelSDK {

	String getId();
}
