/*
 * Wraps another core descriptor and forwards every interface getter to it unchanged, adding only a
 * revision string that the wrapper stores itself. Callers build it around an existing descriptor
 * and set the revision separately.
 */
package com.ralvelor.s32ds.debug.ide.s32debugger.core;

import com.ralvelor.s32ds.cle.runtime.hardware.registry.DeviceCoreDescriptor;

/**
 * Core descriptor that delegates to a parent descriptor and additionally
 * carries a revision.
 */
public class DeviceRevCoreDescriptor implements DeviceCoreDescriptor
{

	
	private final DeviceCoreDescriptor rootDescriptor;
	/**
	 * Null until setRevision is called; it is not final because it is set after construction.
	 */
	private  String revision;
	
	/**
	 * The parent is stored as given, and every forwarding getter dereferences it.
	 */
	public DeviceRevCoreDescriptor(DeviceCoreDescriptor parent)
	{
		this.rootDescriptor=parent;
	}
	
	@Override
	public String getSourceId()
	{
		
		return this.rootDescriptor.getSourceId();
	}

	@Override
	public String getTargetId()
	{
		return this.rootDescriptor.getTargetId();
	}

	@Override
	public String getDescription()
	{
		return this.rootDescriptor.getDescription();
	}

	@Override
	public String getId()
	{
		return this.rootDescriptor.getId();
	}

	@Override
	public String getName()
	{
		return this.rootDescriptor.getName();
	}

	@Override
	public String getDeviceId()
	{
		return this.rootDescriptor.getDeviceId();
	}

	@Override
	public String getCoreId()
	{
		return this.rootDescriptor.getCoreId();
	}

	@Override
	public String getBoot()
	{
		return rootDescriptor.getBoot();
	}
	
	public String getRevision() { return revision;}
	public void setRevision(String rev) {revision=rev;}

	@Override
	public boolean getCrossTriggerSupport()
	{
		
		return rootDescriptor.getCrossTriggerSupport();
	}

	@Override
	public boolean getCcsRemoteSupport()
	{
		return rootDescriptor.getCcsRemoteSupport();
	}
	

}
