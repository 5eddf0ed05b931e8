/**
 * Makes this namespace the default for this package's mapped types.
 */
@XmlSchema(namespace = "http://ralvelor.com/ksdk/2.0/ksdk_manifest_v3.0.xsd")
package com.ralvelor.s32ds.cle.uct.manifest.xml;

import javax.xml.bind.annotation.XmlSchema;
