/*
 * Receives each change event that a watch model cache manager fires.
 */
package com.ralvelor.s32ds.cdt.svd.model.watch;

@FunctionalInterface
public interface SvdWatchModelChangeListener {
	void modelChanged(SvdWatchModelChangeEvent event);
}
