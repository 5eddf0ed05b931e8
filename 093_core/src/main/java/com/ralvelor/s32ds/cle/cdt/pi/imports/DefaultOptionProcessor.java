package com.ralvelor.s32ds.cle.cdt.pi.imports;

/**
 * Base of the option processors of imported projects; tool-chain bundles extend it under names of
 * their own.
 */
public class DefaultOptionProcessor {
}
