/*
 * Compares named elements by name for a viewer comparator. The default comparator and the element
 * class go to SvdViewerComparator.
 */
package com.ralvelor.s32ds.cdt.svd.internal.ui.view.comparator;

import com.ralvelor.s32ds.cdt.svd.model.SvdNamedElement;

import java.util.Comparator;

import org.eclipse.jface.viewers.ViewerComparator;

/**
 * Orders named elements by name, ignoring case first; elements without a name come first.
 */
public class SvdViewerNameComparator extends SvdViewerComparator<SvdNamedElement> {

	/**
	 * Case-insensitive order decides first and exact order breaks ties. For example, "ADC" < "adc"
	 * < "Bus": "ADC" and "adc" tie when case is ignored, and 'A' sorts before 'a'. Null names come
	 * before all others.
	 */
	private static final Comparator<String> NAMES = Comparator
			.nullsFirst(String.CASE_INSENSITIVE_ORDER.thenComparing(Comparator.naturalOrder()));

	public SvdViewerNameComparator(ViewerComparator defaultComparator) {
		super(defaultComparator, SvdNamedElement.class);
	}

	@Override
	protected int compare(SvdNamedElement t1, SvdNamedElement t2) {
		return NAMES.compare(t1.getName(), t2.getName());
	}
}
