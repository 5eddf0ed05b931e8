<?xml version="1.0" encoding="UTF-8"?>
<!--
  Turns a CMSIS-SVD device description into the IDE's peripheral list
  (<peripherals><peripheral name base description>...</peripherals>, see peripherals.dtd).
  Parameter internal.peripherals: path of a bundled peripheral file whose peripherals (the core's
  own, e.g. NVIC and SysTick) are added to the list.
-->
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform">
  <xsl:output method="xml" indent="yes" doctype-system="peripherals.dtd"/>
  <xsl:param name="internal.peripherals"/>

  <xsl:template match="/">
    <peripherals device="{/device/name}">
      <xsl:apply-templates select="/device/peripherals/peripheral"/>
      <xsl:if test="$internal.peripherals">
        <xsl:copy-of select="document($internal.peripherals)/peripherals/peripheral"/>
      </xsl:if>
    </peripherals>
  </xsl:template>

  <xsl:template match="peripheral">
    <peripheral name="{name}" base="{baseAddress}">
      <xsl:if test="description">
        <xsl:attribute name="description"><xsl:value-of select="normalize-space(description)"/></xsl:attribute>
      </xsl:if>
      <xsl:for-each select="registers/register">
        <register name="{name}" offset="{addressOffset}" size="{size}" access="{access}"/>
      </xsl:for-each>
    </peripheral>
  </xsl:template>
</xsl:stylesheet>
