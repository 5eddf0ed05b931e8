package com.ralvelor.s32ds.cle.runtime.hardware.debugger;

/**
 * Interface for contributing device debugger description containers to the {@link DeviceDebuggerRegistry}.
 * <p>
 * Object implementing this interface should be declared as a service to be discovered.
 * </p>
 */
public interface DeviceDebuggerContributor {

	/**
	 * Contributes to the {@link DeviceDebuggerRegistry}.
	 * <p>
	 * A {@link DeviceDebuggerRegistry} is given as parameter, which can then be populated by adding device debugger
	 * description containers using the registry <code>add</code> methods.
	 * </p>
	 * 
	 * @param registry the device debugger registry to contribute to
	 */
	void contribute(DeviceDebuggerRegistry registry);

}
