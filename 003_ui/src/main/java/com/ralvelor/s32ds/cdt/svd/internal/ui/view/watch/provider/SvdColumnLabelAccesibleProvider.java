package com.ralvelor.s32ds.cdt.svd.internal.ui.view.watch.provider;

import com.ralvelor.s32ds.cdt.svd.internal.ui.view.SvdTreeViewerInputs;
import com.ralvelor.s32ds.cdt.svd.internal.ui.view.provider.SvdColumnLabelProviders;
import com.ralvelor.s32ds.cdt.svd.model.SvdAccesible;
import com.ralvelor.s32ds.cdt.svd.parser.model.AccessType;

import java.math.BigInteger;
import java.util.Objects;

import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;

/** Shows the value of register or a field in the possible default colors. */
@SuppressWarnings("restriction")
public abstract class SvdColumnLabelAccesibleProvider<T extends SvdAccesible>
    extends SvdColumnLabelColoredProvider<T> {

  public SvdColumnLabelAccesibleProvider(Class<T> servicedClass) {
    super(servicedClass);
  }

  @Override
  public String getText(Object element) {
    T accesible = apply(element, e -> e);
    if (accesible == null) {
      return null;
    }
    return getTextInternal(accesible, SvdTreeViewerInputs.getValue(getViewer(), accesible));
  }

  /**
   * A missing value is shown as the lowercase access explanation in parentheses for write-only and
   * write-once items, and as "?" for every other access type.
   */
  private String getTextInternal(T accesible, BigInteger value) {
    if (value == null) {
      AccessType accessType = accesible.getAccessType();
      switch (accessType) {
        case WRITE_ONLY:
        case WRITE_ONCE:
          return NLS.bind("({0})", SvdColumnLabelProviders.getExplanation(accessType).toLowerCase()); //$NON-NLS-1$
        default:
          return "?"; //$NON-NLS-1$
      }
    }
    return getValueText(accesible, value);
  }

  @Override
  public Color getBackground(Object element) {
    if (isChanged(element)) {
      return getSystemColor(SWT.COLOR_YELLOW);
    }
    return null;
  }

  /**
   * Compares the rendered texts rather than the raw values, so only a change visible in this
   * column counts. A missing previous value never counts as changed.
   */
  private boolean isChanged(Object element) {
    T accesible = apply(element, e -> e);
    if (accesible == null) {
      return false;
    }
    BigInteger prevValue = SvdTreeViewerInputs.getPrevValue(getViewer(), accesible);
    if (prevValue == null) {
      return false;
    }
    return !Objects.equals(
        getTextInternal(accesible, SvdTreeViewerInputs.getValue(getViewer(), accesible)),
        getTextInternal(accesible, prevValue));
  }

  @Override
  public Color getForeground(Object element) {
    // Changed cells keep the default foreground on the yellow background instead of the
    // access-type color.
    if (isChanged(element)) {
      return null;
    }
    return super.getForeground(element);
  }

  /**
   * Get the representation of reading read value. The read value is an unsigned.<br>
   * NOTE: the registerOrField can't be null. The value is not null also.
   *
   * @param registerOrField the register or field to represent the value of
   * @param value the not null read value of register or the field<br>
   * @return the representation of reading read value
   */
  protected abstract String getValueText(T registerOrField, BigInteger value);
}
