// Stand-in for CDT DSF UI (org.eclipse.cdt.dsf.ui): a view-model provider of a debug view.
package org.eclipse.cdt.dsf.ui.viewmodel;

public interface IVMProvider {
}
