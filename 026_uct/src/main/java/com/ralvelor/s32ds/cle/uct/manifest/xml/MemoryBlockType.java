/*
 * Describes one memory region: its start address and size as hex-encoded bytes, a kind from
 * MemoryBlocTypeEnum and an access mode, plus the identity attributes it inherits. MemoryType
 * gathers these blocks into lists.
 */
package com.ralvelor.s32ds.cle.uct.manifest.xml;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.HexBinaryAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "memoryBlockType", namespace = "http://ralvelor.com/ksdk/2.0/ksdk_manifest_v3.0.xsd")
public class MemoryBlockType extends IdentifiableType
{

    /**
     * HexBinaryAdapter turns each pair of hex digits into one byte, in written order, so
     * addr="1FFF0000" becomes the four bytes 1F FF 00 00; callers must build the number
     * themselves.
     */
    @XmlAttribute(name = "addr", required = true)
    @XmlJavaTypeAdapter(HexBinaryAdapter.class)
    @XmlSchemaType(name = "hexBinary")
    protected byte[] addr;
    /**
     * Uses the same hex encoding as addr, so size="8000" becomes the two bytes 80 00.
     */
    @XmlAttribute(name = "size", required = true)
    @XmlJavaTypeAdapter(HexBinaryAdapter.class)
    @XmlSchemaType(name = "hexBinary")
    protected byte[] size;
    @XmlAttribute(name = "type", required = true)
    protected MemoryBlocTypeEnum type;
    @XmlAttribute(name = "access", required = true)
    protected DeviceMemoryAccesTypes access;


    /**
     * Returns the stored array itself, so changing its bytes changes this block.
     */
    public byte[] getAddr()
    {
        return this.addr;
    }


    public void setAddr(byte[] value)
    {
        this.addr = value;
    }


    public byte[] getSize()
    {
        return this.size;
    }


    public void setSize(byte[] value)
    {
        this.size = value;
    }


    public MemoryBlocTypeEnum getType()
    {
        return this.type;
    }


    public void setType(MemoryBlocTypeEnum value)
    {
        this.type = value;
    }


    public DeviceMemoryAccesTypes getAccess()
    {
        return this.access;
    }


    public void setAccess(DeviceMemoryAccesTypes value)
    {
        this.access = value;
    }
}
