/*
 * Inherits all option processing from DefaultOptionProcessor unchanged.
 */
package com.ralvelor.s32ds.cle.e200.mbs.pi;

import com.ralvelor.s32ds.cle.cdt.pi.imports.DefaultOptionProcessor;

public class OptionProcessor extends DefaultOptionProcessor {}
