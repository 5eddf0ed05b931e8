package com.ralvelor.s32ds.ext.ide.core;

/**
 * Descriptor for extended actions to be used with s32ds_ext_ide_core plugin
 * extension.
 * 
 *
 */
public interface ExtendedActionDescriptor {

	/**
	 * Gets type for  extended action extension
	 * 
	 * @return String  extended action type
	 */
	public String getType();

	/**
	 * Gets executor for extended action
	 * 
	 * @return ExtendedAction executor for extended action
	 */
	public ExtendedAction getExtendedActionExecutor();

}
