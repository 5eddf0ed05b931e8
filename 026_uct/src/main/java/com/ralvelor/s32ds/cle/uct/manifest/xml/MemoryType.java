/*
 * Groups memory blocks with the devices they apply to, which the devices attribute names by ID.
 * Both lists are created empty on first access and returned as the stored lists, so callers add
 * entries to them instead of replacing them.
 */
package com.ralvelor.s32ds.cle.uct.manifest.xml;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlIDREF;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "memoryType", namespace = "http://ralvelor.com/ksdk/2.0/ksdk_manifest_v3.0.xsd", propOrder = {"memoryBlock"})
public class MemoryType
{

    protected List<MemoryBlockType> memoryBlock;
    // Space-separated device IDs that are resolved on unmarshal to the DeviceType objects with
    // matching IDs; when the attribute is missing, the getter gives an empty list.
    @XmlAttribute(name = "devices")
    @XmlIDREF
    @XmlSchemaType(name = "IDREFS")
    protected List<DeviceType> devices;


    public List<MemoryBlockType> getMemoryBlock()
    {
        if (this.memoryBlock == null)
        {
            this.memoryBlock = new ArrayList<>();
        }
        return this.memoryBlock;
    }


    public List<DeviceType> getDevices()
    {
        if (this.devices == null)
        {
            this.devices = new ArrayList<>();
        }
        return this.devices;
    }
}
