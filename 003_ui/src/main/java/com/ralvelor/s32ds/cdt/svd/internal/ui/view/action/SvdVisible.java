/*
 * Lets an object report whether it is currently visible.
 */
package com.ralvelor.s32ds.cdt.svd.internal.ui.view.action;

public interface SvdVisible {

    public boolean isVisible();

}
