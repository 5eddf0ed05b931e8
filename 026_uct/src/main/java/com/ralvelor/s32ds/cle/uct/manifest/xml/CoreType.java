package com.ralvelor.s32ds.cle.uct.manifest.xml;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlIDREF;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * There is core description
 * 
 *  containing
 * 				<ul>
 * 				<li>id</li>
 * 				<li>already described objects like name and description</li>
 * 				<li>memory offset and type</li>
 * 				<li>is type is slave the role is used to determine role of the slave (like motor control)</li>
 * 				<li>all used linker settings</li>
 * 			</ul>
 * 
 *
 * 
 * <p>Java class for coreType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="coreType">
 *   &lt;complexContent>
 *     &lt;extension base="{http://ralvelor.com/ksdk/2.0/ksdk_manifest_v3.0.xsd}identifiableType">
 *       &lt;sequence>
 *         &lt;element ref="{http://ralvelor.com/ksdk/2.0/ksdk_manifest_v3.0.xsd}memory" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element ref="{http://ralvelor.com/ksdk/2.0/ksdk_manifest_v3.0.xsd}debug_configurations" minOccurs="0"/>
 *         &lt;element ref="{http://ralvelor.com/ksdk/2.0/ksdk_manifest_v3.0.xsd}linker_settings" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *       &lt;attribute name="fpu" use="required" type="{http://www.w3.org/2001/XMLSchema}boolean" />
 *       &lt;attribute name="type" use="required" type="{http://ralvelor.com/ksdk/2.0/ksdk_manifest_v3.0.xsd}coreEnum" />
 *       &lt;attribute name="slave_roles" type="{http://www.w3.org/2001/XMLSchema}IDREFS" />
 *       &lt;attribute name="boot_role" type="{http://ralvelor.com/ksdk/2.0/ksdk_manifest_v3.0.xsd}boot_role_typeEnum" />
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "coreType", namespace = "http://ralvelor.com/ksdk/2.0/ksdk_manifest_v3.0.xsd", propOrder = { "memory",
		"debugConfigurations", "linkerSettings" })
public class CoreType extends IdentifiableType {

	// JAXB reads and writes this field directly rather than through the getter. If the document
	// has no memory element, the field stays null after unmarshalling. Code in this class and its
	// subclasses should therefore use getMemory() instead of the field. Entries keep the order
	// they have in the document.
	protected List<MemoryType> memory;
	// The wrapper is null when the debug_configurations element is absent, so callers must check
	// it before asking for its list.
	@XmlElement(name = "debug_configurations")
	protected CoreType.DebugConfigurations debugConfigurations;
	// Elements are written in propOrder sequence (memory, debug_configurations, then this list),
	// after the inherited IdentifiableType content. Renaming any listed field means updating
	// propOrder as well, or JAXB rejects the class when the context is built.
	protected List<LinkerSettingsType> linkerSettings;
	// A primitive cannot record absence. A missing fpu attribute reads as false, the same as
	// fpu="false". Attributes are not listed in propOrder.
	@XmlAttribute(name = "fpu", required = true)
	protected boolean fpu;
	// The schema requires this attribute, but without schema validation a missing value leaves the
	// field null.
	@XmlAttribute(name = "type", required = true)
	protected CoreEnum type;
	// The attribute text is a space-separated list of IDs. On unmarshalling, each ID is replaced
	// by the RoleType carrying that ID anywhere in the same document. On marshalling, only the IDs
	// of the listed objects are written, so those roles must also appear elsewhere in the tree.
	@XmlAttribute(name = "slave_roles")
	@XmlIDREF
	@XmlSchemaType(name = "IDREFS")
	protected List<RoleType> slaveRoles;
	// Optional: null when the boot_role attribute is absent, and then no attribute is written
	// back.
	@XmlAttribute(name = "boot_role")
	protected BootRoleTypeEnum bootRole;

	/**
	 * Gets the value of the memory property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a snapshot.
	 * Therefore any modification you make to the returned list will be present
	 * inside the JAXB object. This is why there is not a <CODE>set</CODE> method
	 * for the memory property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getMemory().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link MemoryType }
	 * 
	 * 
	 */
	public List<MemoryType> getMemory() {
		// Created on first use so callers never get null. The list installed here is the same one
		// JAXB marshals, so later additions appear in the output.
		if (memory == null) {
			memory = new ArrayList<MemoryType>();
		}
		return this.memory;
	}

	/**
	 * Gets the value of the debugConfigurations property.
	 * 
	 * @return possible object is {@link CoreType.DebugConfigurations }
	 * 
	 */
	public CoreType.DebugConfigurations getDebugConfigurations() {
		return debugConfigurations;
	}

	/**
	 * Sets the value of the debugConfigurations property.
	 * 
	 * @param value
	 *            allowed object is {@link CoreType.DebugConfigurations }
	 * 
	 */
	public void setDebugConfigurations(CoreType.DebugConfigurations value) {
		this.debugConfigurations = value;
	}

	/**
	 * Gets the value of the linkerSettings property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a snapshot.
	 * Therefore any modification you make to the returned list will be present
	 * inside the JAXB object. This is why there is not a <CODE>set</CODE> method
	 * for the linkerSettings property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getLinkerSettings().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link LinkerSettingsType }
	 * 
	 * 
	 */
	public List<LinkerSettingsType> getLinkerSettings() {
		if (linkerSettings == null) {
			linkerSettings = new ArrayList<LinkerSettingsType>();
		}
		return this.linkerSettings;
	}

	/**
	 * Gets the value of the fpu property.
	 * 
	 */
	public boolean isFpu() {
		return fpu;
	}

	/**
	 * Sets the value of the fpu property.
	 * 
	 */
	public void setFpu(boolean value) {
		this.fpu = value;
	}

	/**
	 * Gets the value of the type property.
	 * 
	 * @return possible object is {@link CoreEnum }
	 * 
	 */
	public CoreEnum getType() {
		return type;
	}

	/**
	 * Sets the value of the type property.
	 * 
	 * @param value
	 *            allowed object is {@link CoreEnum }
	 * 
	 */
	public void setType(CoreEnum value) {
		this.type = value;
	}

	/**
	 * Gets the value of the slaveRoles property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a snapshot.
	 * Therefore any modification you make to the returned list will be present
	 * inside the JAXB object. This is why there is not a <CODE>set</CODE> method
	 * for the slaveRoles property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getSlaveRoles().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link RoleType }
	 * 
	 * 
	 */
	public List<RoleType> getSlaveRoles() {
		// Adding a RoleType here records only a reference. It does not place the role itself into
		// the document.
		if (slaveRoles == null) {
			slaveRoles = new ArrayList<RoleType>();
		}
		return this.slaveRoles;
	}

	/**
	 * Gets the value of the bootRole property.
	 * 
	 * @return possible object is {@link BootRoleTypeEnum }
	 * 
	 */
	public BootRoleTypeEnum getBootRole() {
		return bootRole;
	}

	/**
	 * Sets the value of the bootRole property.
	 * 
	 * @param value
	 *            allowed object is {@link BootRoleTypeEnum }
	 * 
	 */
	public void setBootRole(BootRoleTypeEnum value) {
		this.bootRole = value;
	}

	/**
	 * <p>
	 * Java class for anonymous complex type.
	 * 
	 * <p>
	 * The following schema fragment specifies the expected content contained within
	 * this class.
	 * 
	 * <pre>
	 * &lt;complexType>
	 *   &lt;complexContent>
	 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
	 *       &lt;sequence>
	 *         &lt;element ref="{http://ralvelor.com/ksdk/2.0/ksdk_manifest_v3.0.xsd}debug_configuration" maxOccurs="unbounded"/>
	 *       &lt;/sequence>
	 *     &lt;/restriction>
	 *   &lt;/complexContent>
	 * &lt;/complexType>
	 * </pre>
	 * 
	 * 
	 */
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "", propOrder = { "debugConfiguration" })
	public static class DebugConfigurations {

		// The schema requires at least one entry, but unmarshalling without a schema does not
		// reject an empty wrapper. In that case the field stays null until the getter creates a
		// list.
		@XmlElement(name = "debug_configuration", required = true)
		protected List<DebugConfigurationRefType> debugConfiguration;

		/**
		 * Gets the value of the debugConfiguration property.
		 * 
		 * <p>
		 * This accessor method returns a reference to the live list, not a snapshot.
		 * Therefore any modification you make to the returned list will be present
		 * inside the JAXB object. This is why there is not a <CODE>set</CODE> method
		 * for the debugConfiguration property.
		 * 
		 * <p>
		 * For example, to add a new item, do as follows:
		 * 
		 * <pre>
		 * getDebugConfiguration().add(newItem);
		 * </pre>
		 * 
		 * 
		 * <p>
		 * Objects of the following type(s) are allowed in the list
		 * {@link DebugConfigurationRefType }
		 * 
		 * 
		 */
		public List<DebugConfigurationRefType> getDebugConfiguration() {
			// Never returns null. The first call on an empty wrapper installs an empty list.
			if (debugConfiguration == null) {
				debugConfiguration = new ArrayList<DebugConfigurationRefType>();
			}
			return this.debugConfiguration;
		}

	}

}
