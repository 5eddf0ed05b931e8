/*
 * Empty subclass adding nothing; all behaviour is inherited from its base.
 */
package com.ralvelor.s32ds.ext.cdt.core.makefilegenerator;

import com.elnerix.s32ds.ext.cdt.utils.epl.GnuMakefileGeneratorEpl;

public class GnuMakefileGenerator extends GnuMakefileGeneratorEpl {
}
