/*
 * Describes an operation mode by device, locked device core and cluster strings, plus a
 * string-to-string primary to secondary map.
 */
package com.ralvelor.s32ds.cle.runtime.hardware.registry;

import com.ralvelor.s32ds.ext.rcp.registry.EntityDescriptor;

import java.util.Map;

public interface OperationModeDescriptor extends EntityDescriptor {

    String getDevice();
    String getDeviceCoreLocked();
    String getCluster();
    Map<String,String> getPrimary2Secondary();
}
