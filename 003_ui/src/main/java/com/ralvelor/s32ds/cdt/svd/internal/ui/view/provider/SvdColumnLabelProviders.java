/*
 * Maps register and field access types to short and long localized texts, and provides column
 * label providers for access, reset value, address and description. Each provider works only on
 * its serviced model type. Rows of other types get null, or an empty string where a default is
 * passed to `apply`.
 */
package com.ralvelor.s32ds.cdt.svd.internal.ui.view.provider;

import com.ralvelor.s32ds.cdt.svd.internal.ui.Messages;
import com.ralvelor.s32ds.cdt.svd.model.SvdAdresableContainer;
import com.ralvelor.s32ds.cdt.svd.model.SvdField;
import com.ralvelor.s32ds.cdt.svd.model.SvdNamedElement;
import com.ralvelor.s32ds.cdt.svd.model.SvdRegister;
import com.ralvelor.s32ds.cdt.svd.parser.model.AccessType;
import com.ralvelor.s32ds.cdt.svd.utils.SvdNumberToStrings;
import com.ralvelor.s32ds.cle.ide.debugger.svd.SvdSourceType;

import java.math.BigInteger;
import java.util.Optional;

public class SvdColumnLabelProviders {

	/**
	 * Short form for the access column. Any constant not listed falls to the "na" text, but a null
	 * type throws NullPointerException from the switch.
	 */
	private static String getAbbreviation(AccessType type) {
		switch (type) {
		case READ_ONLY:
			return Messages.SvdColumnLabelProviders_ro;
		case WRITE_ONLY:
			return Messages.SvdColumnLabelProviders_wo;
		case READ_WRITE:
			return Messages.SvdColumnLabelProviders_rw;
		case WRITE_ONCE:
			return Messages.SvdColumnLabelProviders_w1;
		case READ_WRITE_ONCE:
			return Messages.SvdColumnLabelProviders_rw1;
		default:
			return Messages.SvdColumnLabelProviders_na;
		}
	}

	/**
	 * Long wording used in tooltips, here and by the name-column providers; unlisted constants map
	 * to the "undefined" text.
	 */
	public static String getExplanation(AccessType type) {
		switch (type) {
		case READ_ONLY:
			return Messages.SvdColumnLabelProviders_read_only;
		case WRITE_ONLY:
			return Messages.SvdColumnLabelProviders_write_only;
		case READ_WRITE:
			return Messages.SvdColumnLabelProviders_read_write;
		case WRITE_ONCE:
			return Messages.SvdColumnLabelProviders_write_once;
		case READ_WRITE_ONCE:
			return Messages.SvdColumnLabelProviders_read_write_once;
		default:
			return Messages.SvdColumnLabelProviders_undefined;
		}
	}

	public static class RegisterAccessLabelProvider extends SvdColumnLabelProvider<SvdRegister> {

		public RegisterAccessLabelProvider() {
			super(SvdRegister.class);
		}

		@Override
		public String getText(Object element) {
			return apply(element, r -> getAbbreviation(r.getAccessType()));
		}

		@Override
		public String getToolTipText(Object element) {
			return apply(element, r -> getExplanation(r.getAccessType()));
		}

	}

	public static class FieldAccessLabelProvider extends SvdColumnLabelProvider<SvdField> {

		public FieldAccessLabelProvider() {
			super(SvdField.class);
		}

		@Override
		public String getText(Object element) {
			return apply(element, r -> getAbbreviation(r.getAccessType()));
		}

		@Override
		public String getToolTipText(Object element) {
			return apply(element, r -> getExplanation(r.getAccessType()));
		}

	}

	/**
	 * Shows a register's reset value in hex as text and in binary as tooltip, both sized to the
	 * register's bit length.
	 */
	public static class ResetLabelProvider extends SvdColumnLabelProvider<SvdRegister> {

		private static final String EMPTY = ""; //$NON-NLS-1$

		public ResetLabelProvider() {
			super(SvdRegister.class);
		}

		@Override
		public String getText(Object element) {
			return apply(element, r -> {
				BigInteger resetValue = r.getResetValue();
				// A register without a reset value shows an empty cell rather than a hex string.
				return resetValue == null ? EMPTY : SvdNumberToStrings.toHexString(resetValue, r.getBitLength());
			});
		}

		@Override
		public String getToolTipText(Object element) {
			return apply(element, r -> {
				BigInteger resetValue = r.getResetValue();
				// Returning null here means no tooltip for a register without a reset value.
				return resetValue == null ? null : SvdNumberToStrings.toBinaryString(resetValue, r.getBitLength());
			});
		}

	}

	public static class AddressLabelProvider extends SvdColumnLabelProvider<SvdAdresableContainer> {

		public AddressLabelProvider() {
			super(SvdAdresableContainer.class);
		}

		@Override
		public String getText(Object element) {
			// Passing `EMPTY` as the default keeps non-addressable rows blank instead of null.
			return apply(element, r -> getAddress(r), EMPTY);
		}

		private static String getAddress(SvdAdresableContainer container) {

			// Elements whose model source type is `SYS` show no address.
			if (container.getModel().getType() == SvdSourceType.SYS) {
				return EMPTY;
			}
			// Addresses are always formatted at a fixed 32-bit width, whatever the element's size.
			return SvdNumberToStrings.toHexString(container.getAddress(), 32);
		}
	}

	public static class DescriptionLabelProvider extends SvdColumnLabelProvider<SvdNamedElement> {

		public DescriptionLabelProvider() {
			super(SvdNamedElement.class);
		}

		@Override
		public String getText(Object element) {
			// A missing description becomes an empty string so the cell never gets null text.
			return apply(element, e -> Optional.ofNullable(e.getDescription()).orElse(EMPTY));
		}
	}
}
