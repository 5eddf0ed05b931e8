<?xml version="1.0" encoding="UTF-8"?>
<!--
  Turns an SDK manifest into the part support description of one device, given as the result.
  Parameters: path (file URL of the support folder), prefix (family prefix), device.id,
  pkg.file.path (folder or jar URL of the pack), internal.peripherals (true when the bundled
  peripheral files are used).
-->
<xsl:stylesheet version="1.0"
    xmlns:xsl="http://www.w3.org/1999/XSL/Transform"
    xmlns:m="http://ralvelor.com/ksdk/2.0/ksdk_manifest_v3.0.xsd"
    exclude-result-prefixes="m">
  <xsl:output method="xml" indent="yes" doctype-system="device.dtd"/>
  <xsl:param name="path"/>
  <xsl:param name="prefix"/>
  <xsl:param name="device.id"/>
  <xsl:param name="pkg.file.path"/>
  <xsl:param name="internal.peripherals" select="'false'"/>

  <xsl:template match="/">
    <xsl:variable name="device" select="/m:manifest/devices/device[@id = $device.id]"/>
    <xsl:apply-templates select="$device"/>
  </xsl:template>

  <xsl:template match="device">
    <device id="{@id}" name="{@name}" prefix="{$prefix}" version="{@version}" sdk="{/m:manifest/@id}" pack="{$pkg.file.path}">
      <xsl:for-each select="core">
        <core id="{@id}" name="{@name}" type="{@type}" fpu="{@fpu}"/>
      </xsl:for-each>
      <xsl:for-each select="memory/memoryBlock | memory">
        <xsl:if test="@addr">
          <memory id="{@id}" name="{@name}" addr="{@addr}" size="{@size}" type="{@type}" access="{@access}"/>
        </xsl:if>
      </xsl:for-each>
      <xsl:for-each select="package">
        <package id="{@id}" name="{@name}"/>
      </xsl:for-each>
      <xsl:if test="$internal.peripherals = 'true'">
        <peripherals file="{@name}_internal_peripheral.xml"/>
      </xsl:if>
    </device>
  </xsl:template>
</xsl:stylesheet>
