package com.ralvelor.s32ds.cle.runtime.hardware.debugger;

/**
 * Interface for contributing core debugger description containers to the {@link CoreDebuggerRegistry}.
 * <p>
 * Object implementing this interface should be declared as a service to be discovered.
 * </p>
 */
public interface CoreDebuggerContributor {

	/**
	 * Contributes to the {@link CoreDebuggerRegistry}.
	 * <p>
	 * A {@link CoreDebuggerRegistry} is given as parameter, which can then be populated by adding core debugger
	 * description containers using the registry <code>add</code> methods.
	 * </p>
	 * 
	 * @param registry the core debugger registry to contribute to
	 */
	void contribute(CoreDebuggerRegistry registry);

}
