/*
 * Exposes a protocol contributed through an Eclipse configuration element, reading each value from
 * the element's attributes through the inherited getAttribute.
 */
package com.ralvelor.s32ds.cle.runtime.hardware.internal.registry;

import com.ralvelor.s32ds.cle.runtime.hardware.registry.ProtocolDescriptor;
import com.ralvelor.s32ds.ext.rcp.registry.ConfigurationElementDescriptor;

import org.eclipse.core.runtime.IConfigurationElement;

public class ProtocolDescriptorImplementation extends ConfigurationElementDescriptor
                                              implements ProtocolDescriptor {
  public static final String PROTOCOL_ID_ATTRIBUTE          = "id";
  public static final String PROTOCOL_NAME_ATTRIBUTE        = "name";
  public static final String PROTOCOL_DESCRIPTION_ATTRIBUTE = "description";
  public static final String PROTOCOL_TYPE_ATTRIBUTE = "type";


  public ProtocolDescriptorImplementation(IConfigurationElement element) {
    super(element);

    // Each substitution here pairs a name with an attribute of the same spelling, for example id
    // with id.
    addSubstitution("id", PROTOCOL_ID_ATTRIBUTE);
    addSubstitution("name", PROTOCOL_NAME_ATTRIBUTE);
    addSubstitution("description", PROTOCOL_DESCRIPTION_ATTRIBUTE);
  }

  @Override
  public String getType() {
      // Type gets no substitution and is read straight from the type attribute.
      return getAttribute(PROTOCOL_TYPE_ATTRIBUTE);
  }
}
