/*
 * Builds the tree for the watch view, with a register content provider for flat mode and five
 * columns: peripheral, hex, binary, address and description. The hex and binary columns are
 * editable. The peripheral, address and description label providers from the base class are
 * wrapped in watch-specific decorators. A showFullPath flag is kept, but it only takes effect when
 * the tree is not showing structure.
 */
package com.ralvelor.s32ds.cdt.svd.internal.ui.view.watch;

import com.ralvelor.s32ds.cdt.svd.internal.ui.Messages;
import com.ralvelor.s32ds.cdt.svd.internal.ui.view.SvdTreeViewer;
import com.ralvelor.s32ds.cdt.svd.internal.ui.view.provider.SvdColumnLabelCompositeProvider;
import com.ralvelor.s32ds.cdt.svd.internal.ui.view.provider.SvdColumnLabelPeripheralsProviders;
import com.ralvelor.s32ds.cdt.svd.internal.ui.view.provider.SvdColumnLabelProvider;
import com.ralvelor.s32ds.cdt.svd.internal.ui.view.provider.SvdContentRegisterProvider;
import com.ralvelor.s32ds.cdt.svd.internal.ui.view.watch.edit.SvdBinaryColumnEditingSupport;
import com.ralvelor.s32ds.cdt.svd.internal.ui.view.watch.edit.SvdHexColumnCompositeEditingSupport;
import com.ralvelor.s32ds.cdt.svd.internal.ui.view.watch.provider.SvdColumnLabelDescriptionProviderDecorator;
import com.ralvelor.s32ds.cdt.svd.internal.ui.view.watch.provider.SvdColumnLabelPeripheralProviderDecorator;
import com.ralvelor.s32ds.cdt.svd.internal.ui.view.watch.provider.SvdColumnLabelProviderDecorator;
import com.ralvelor.s32ds.cdt.svd.internal.ui.view.watch.provider.SvdColumnLabelWatchProviders;

import java.util.stream.IntStream;

import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.TreeViewerColumn;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;

/**
 * Tree viewer of the peripheral registers watch view.
 *
 */
public class SvdWatchTreeViewer extends SvdTreeViewer {
	/**
	 * If true, show full path.
	 */
	private boolean showFullPath;

	/**
	 * Constructor.
	 *
	 * @param parent
	 *            the parent
	 * @param mementoId
	 *            the memento id
	 */
	public SvdWatchTreeViewer(Composite parent, String mementoId) {
		super(parent, mementoId);
	}

	@Override
	protected ITreeContentProvider createFlatContentProvider() {
		return new SvdContentRegisterProvider();
	}

	@Override
	protected void createColumns() {
		// Column order must match getDefaultColumnMinimumWidth: peripheral, hex with 100, binary
		// with 70, address, description.
		createPeripheralsColumn();

		TreeViewerColumn hexColumn = new TreeViewerColumn(this, SWT.NONE);
		addToColumnsList(hexColumn);
		hexColumn.getColumn().setText(Messages.SvdWatchTreeViewer_hex);
		hexColumn.getColumn().setMoveable(true);
		// The composite provider pairs the register and field hex providers, so rows for registers
		// and for their fields both get a hex label; the binary column below does the same.
		hexColumn.setLabelProvider(new SvdColumnLabelCompositeProvider(new SvdColumnLabelWatchProviders.RegisterHexLabelProvider(),
				new SvdColumnLabelWatchProviders.FieldHexLabelProvider()));
		// Hex edits go through a composite editing support, while binary edits use their own
		// editing support.
		hexColumn.setEditingSupport(new SvdHexColumnCompositeEditingSupport(this));

		TreeViewerColumn binaryColumn = new TreeViewerColumn(this, SWT.NONE);
		addToColumnsList(binaryColumn);
		binaryColumn.getColumn().setText(Messages.SvdWatchTreeViewer_binary);
		binaryColumn.getColumn().setMoveable(true);
		binaryColumn.setLabelProvider(new SvdColumnLabelCompositeProvider(new SvdColumnLabelWatchProviders.RegisterBinaryLabelProvider(),
				new SvdColumnLabelWatchProviders.FieldBinaryLabelProvider()));
		binaryColumn.setEditingSupport(new SvdBinaryColumnEditingSupport(this));

		createAddressColumn();

		createDescriptionColumn();
	}

	@Override
	public SvdColumnLabelProvider<?>[] createPeripheralColumnLabelProviders() {
		// Each base peripheral provider is wrapped in a decorator, keeping the same order and
		// count as the source array.
		SvdColumnLabelProvider[] providers = SvdColumnLabelPeripheralsProviders.getProviders();
		SvdColumnLabelProvider[] newProviders = new SvdColumnLabelProvider[providers.length];
		for (int i = 0; i < providers.length; i++) {
			newProviders[i] = new SvdColumnLabelPeripheralProviderDecorator<>(providers[i]);
		}
		return newProviders;
	}

	@Override
	protected SvdColumnLabelProvider<?> createAddressColumnLabelProvider() {
		return new SvdColumnLabelProviderDecorator<>(super.createAddressColumnLabelProvider());
	}

	@Override
	protected SvdColumnLabelProvider<?> createDescriptionColumnLabelProviders() {
		return new SvdColumnLabelDescriptionProviderDecorator<>(super.createDescriptionColumnLabelProviders());
	}

	@Override
	public int[] getDefaultColumnMinimumWidth() {
		// Minimum widths are given in column order; only hex and binary have fixed numbers here,
		// the others come from shared constants.
		return IntStream.of(PERIPHERAL_COLUMN_WIDTH, 100, 70, ADDRESS_COLUMN_WIDTH, DESCRIPTION_COLUMN_WIDTH).toArray();
	}

	public void showFullPath(boolean showFullPath) {
		// Refreshes only when the flag actually changes; refresh(true) also updates labels of
		// existing items.
		if (this.showFullPath != showFullPath) {
			this.showFullPath = showFullPath;
			refresh(true);
		}
	}

	/**
	 * Return true if is flat mode and showFullPath flag is true.
	 */
	@Override
	public boolean showFullPath() {
		// In structured mode this is false whatever the flag holds, so full paths appear only in
		// flat mode with the flag set.
		if (!showStructure() && showFullPath) {
			return true;
		}
		return false;
	}
}
