/*
 * Base label provider that adds an italic font and an access-type foreground color to register and
 * field cells. After the base update fills a cell, the font is chosen by the element's watch read
 * policy: italic when the register reads on demand, otherwise null. The italic font comes from one
 * entry in the shared JFace font registry, created the first time it is needed.
 */
package com.ralvelor.s32ds.cdt.svd.internal.ui.view.watch.provider;

import com.ralvelor.s32ds.cdt.svd.internal.ui.view.SvdTreeViewer;
import com.ralvelor.s32ds.cdt.svd.internal.ui.view.SvdTreeViewerInputs;
import com.ralvelor.s32ds.cdt.svd.internal.ui.view.provider.SvdColumnLabelProvider;
import com.ralvelor.s32ds.cdt.svd.model.SvdAccesible;
import com.ralvelor.s32ds.cdt.svd.model.SvdField;
import com.ralvelor.s32ds.cdt.svd.model.SvdRegister;
import com.ralvelor.s32ds.cdt.svd.model.watch.SvdWatchContext;
import com.ralvelor.s32ds.cdt.svd.model.watch.SvdWatchModel;
import com.ralvelor.s32ds.cdt.svd.model.watch.SvdWatchReadPolicyType;

import org.eclipse.jface.resource.JFaceResources;
import org.eclipse.jface.viewers.ViewerCell;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Font;

/** Represents the SVD column label provider. Supports foreground and font attributes. */
@SuppressWarnings("restriction")
public abstract class SvdColumnLabelColoredProvider<T> extends SvdColumnLabelProvider<T> {

  public SvdColumnLabelColoredProvider(Class<T> servicedClass) {
    super(servicedClass);
  }

  @Override
  public void update(ViewerCell cell) {
    // The font is set after the base update, so it is the last font applied to the cell.
    super.update(cell);
    Object element = cell.getElement();
    Font font = getFont(cell.getControl().getFont(), element);
    cell.setFont(font);
  }

  private static final String FONT = "SvdColumnLabelColoredProviderFont"; //$NON-NLS-1$
  /**
   * Guarded by double-checked locking on lockObj, so the registry entry is added only once across
   * threads.
   */
  private static volatile boolean initialized = false;
  private static final Object lockObj = new Object();

  /**
   * Returns null for elements that are not registers or fields, and for registers not read on
   * demand.
   */
  private static Font getFont(Font font, Object element) {
    if (!(element instanceof SvdAccesible)) {
      return null;
    }
    SvdAccesible accesible = (SvdAccesible) element;
    SvdRegister register;
    // A field has no watch context of its own, so its parent register's context decides.
    if (accesible instanceof SvdField) {
      register = ((SvdField) accesible).getParent();
    } else {
      register = (SvdRegister) accesible;
    }
    // Assumes the register's model is a SvdWatchModel; any other model makes this cast fail.
    SvdWatchContext context =
        ((SvdWatchModel) register.getModel()).getContextManager().getContext(register);
    if (context.getReadPolicy().getType() != SvdWatchReadPolicyType.READ_ON_DEMAND) {
      return null;
    }
    return getItalicFont(font);
  }

  private static Font getItalicFont(Font font) {
    if (!initialized) {
      synchronized (lockObj) {
        if (!initialized) {
          // Registered from the font data of the first control that asks. Later calls reuse that
          // entry even if their control has a different font.
          JFaceResources.getFontRegistry().put(FONT, font.getFontData());
          initialized = true;
        }
      }
    }
    return JFaceResources.getFontRegistry().getItalic(FONT);
  }

  @Override
  public Color getForeground(Object element) {
    // -1 is the sentinel for "no color", which is returned as null so the default color is used.
    int foregroundColorCode = getForegroundColorCode(getViewer(), element);
    if (foregroundColorCode == -1) {
      return null;
    }
    return getSystemColor(foregroundColorCode);
  }

  /**
   * Get the code of color from SWT.
   *
   * @param viewer the viewer showing the element
   * @param element the element to get the color for
   * @return the color code from SWT or -1 for default
   */
  static int getForegroundColorCode(SvdTreeViewer viewer, Object element) {
    if (!(element instanceof SvdAccesible)) {
      return -1; // show in default color
    }
    SvdAccesible accesible = (SvdAccesible) element;
    switch (accesible.getAccessType()) {
      case READ_ONLY:
        return -1; // don't colorize
      case WRITE_ONLY:
        return SWT.COLOR_BLUE;
      case READ_WRITE:
        return SWT.COLOR_DARK_GREEN;
      // Write-once types are colored only while canWrite reports that the element can still be
      // written.
      case READ_WRITE_ONCE:
        {
          if (!SvdTreeViewerInputs.canWrite(viewer, accesible)) {
            return -1; // don't colorize
          }
          return SWT.COLOR_DARK_GREEN;
        }
      case WRITE_ONCE:
        {
          if (!SvdTreeViewerInputs.canWrite(viewer, accesible)) {
            return -1; // don't colorize
          }
          return SWT.COLOR_BLUE;
        }
    }
    // Reached for access types that the switch does not list.
    return -1;
  }
}
