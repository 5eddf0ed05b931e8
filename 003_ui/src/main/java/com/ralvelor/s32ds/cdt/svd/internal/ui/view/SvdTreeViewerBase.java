package com.ralvelor.s32ds.cdt.svd.internal.ui.view;

import com.ralvelor.s32ds.cdt.svd.dsf.SvdDsfUtil;
import com.ralvelor.s32ds.cdt.svd.internal.ui.Messages;
import com.ralvelor.s32ds.cdt.svd.internal.ui.view.comparator.SvdViewerFieldComparator;
import com.ralvelor.s32ds.cdt.svd.internal.ui.view.memento.SvdTreeViewerExpandCollapceMemento;
import com.ralvelor.s32ds.cdt.svd.internal.ui.view.memento.SvdTreeViewerMemento;
import com.ralvelor.s32ds.cdt.svd.internal.ui.view.provider.SvdColumnLabelCompositeProvider;
import com.ralvelor.s32ds.cdt.svd.internal.ui.view.provider.SvdColumnLabelPeripheralsProviders;
import com.ralvelor.s32ds.cdt.svd.internal.ui.view.provider.SvdColumnLabelProvider;
import com.ralvelor.s32ds.cdt.svd.internal.ui.view.provider.SvdColumnLabelProviders;
import com.ralvelor.s32ds.cdt.svd.internal.ui.view.provider.SvdContentModelGroupProvider;
import com.ralvelor.s32ds.cdt.svd.internal.ui.view.provider.SvdContentPeripheralProvider;
import com.ralvelor.s32ds.cdt.svd.model.SvdChildElement;
import com.ralvelor.s32ds.cdt.svd.model.SvdRegister;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Deque;
import java.util.HashSet;
import java.util.List;
import java.util.Optional;
import java.util.Set;
import java.util.stream.IntStream;

import org.eclipse.cdt.dsf.datamodel.IDMContext;
import org.eclipse.cdt.dsf.gdb.launching.GdbLaunch;
import org.eclipse.cdt.dsf.service.DsfSession;
import org.eclipse.core.runtime.ListenerList;
import org.eclipse.jface.layout.TreeColumnLayout;
import org.eclipse.jface.util.SafeRunnable;
import org.eclipse.jface.viewers.ColumnLabelProvider;
import org.eclipse.jface.viewers.ColumnViewerToolTipSupport;
import org.eclipse.jface.viewers.ColumnWeightData;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.TreePath;
import org.eclipse.jface.viewers.TreeSelection;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.viewers.TreeViewerColumn;
import org.eclipse.jface.viewers.ViewerComparator;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeColumn;
import org.eclipse.swt.widgets.TreeItem;

/**
 * Base Class for a tree viewer for Svd Model based on {@link TreeViewer}.
 * <p>
 * <ul>
 * <li>Takes care of adding column in separated {@link TreeViewerColumn} class, via abstract method
 * {@link #createColumns()}
 * <li>Will take care of saving expand/collapse state in {@link #saveToMemento()}
 * <li>Expose different APIs:
 * <ul>
 * <li>{@link #getDefaultColumnWeight()} and {@link #setDefaultColumnLayout()} for Column layout
 * <li>{@link #setDefaultColumnOrder()} for Column Order
 * </ul>
 * </ul>
 * 
 * Can use tooltip for :
 * <ul>
 * <li>{@link ColumnLabelProvider#getToolTipText} to add tooltip for a specific column
 * <li>{@link org.eclipse.jface.viewers.CellLabelProvider#useNativeToolTip} to have multiple lines for TooltipText
 * <li>{@link ColumnViewerToolTipSupport#enableFor(org.eclipse.jface.viewers.ColumnViewer)} has been set in {@link #SvdTreeViewerBase}
 * </ul>
 */
public abstract class SvdTreeViewerBase extends TreeViewer {

	/**
	 * Column widths that subclasses can return from getDefaultColumnMinimumWidth().
	 */
	protected static final int                         DESCRIPTION_COLUMN_WIDTH         = 300;
	protected static final int                         ADDRESS_COLUMN_WIDTH             = 100;
	protected static final int                         PERIPHERAL_COLUMN_WIDTH          = 250;

	/**
	 * the {@link TreeColumnLayout} used to keep and update column data
	 */
	private final TreeColumnLayout                     layout;

	/**
	 * The {@link ITreeContentProvider} for the Flat model
	 */
	private final ITreeContentProvider                 modelFlatContentProvider;
	/**
	 * The {@link ITreeContentProvider} for the Strutured model
	 */
	private final ITreeContentProvider                 modelStructuredContentProvider;
	
	protected final ViewerComparator defaultComparator;

	private final String                               mementoId;
	/**
	 * The content provider currently in use
	 */
	private ITreeContentProvider                       contentProvider;
	/**
	 * flag to keep current data Viewer
	 */
	private boolean                                    showStructure;
	/**
	 * Columns in creation order. Index i here is the SWT column index, and the index into the
	 * weight and width arrays in setDefaultColumnLayout().
	 */
	private final List<TreeViewerColumn>               columns                          = new ArrayList<TreeViewerColumn>();
	/**
	 * ListenerList iterates over a snapshot, so a listener may add or remove listeners while being
	 * notified.
	 */
	private final ListenerList<SvdTreeViewerStructureChangedListener> structureChangedListeners      = new ListenerList<SvdTreeViewerStructureChangedListener>();
	/** 
	 * Big endian flag for edition purpose
	 */
	private boolean                                    bigEndian;
	
	public void addStructureChangedListener(SvdTreeViewerStructureChangedListener listener) {
		structureChangedListeners.add(listener);
	}
	
	public void removeStructureChangedListener(SvdTreeViewerStructureChangedListener listener) {
		structureChangedListeners.remove(listener);
	}
	
	/**
	 * Each listener runs in its own SafeRunnable, so an exception in one listener is handled there
	 * and the remaining listeners are still notified.
	 */
	protected void fireStructureChanged() {
		for(SvdTreeViewerStructureChangedListener listener: structureChangedListeners) {
			SafeRunnable.run(new SafeRunnable() {
				@Override
				public void run() {
					listener.structureChanged(SvdTreeViewerBase.this);
				}				
			});
		}
	}
	
	/**
	 * Constructions a new Instance for A {@link TreeViewer} under the Parent {@link Composite} with the given
	 * memento id for memorisation.
	 * 
	 * @param parent
	 * @param mementoId
	 */
	public SvdTreeViewerBase(Composite parent, String mementoId) {
		// Order matters here. Content providers exist before the first setContentProvider, columns
		// exist before the comparator, and the memento is restored last so it applies to columns
		// already created. The layout is set on the parent, so the parent should hold only this
		// tree.
		super(parent, SWT.MULTI | SWT.H_SCROLL | SWT.V_SCROLL | SWT.FULL_SELECTION);
		this.mementoId = mementoId;
		this.layout = new TreeColumnLayout();
		parent.setLayout(layout);

		// init content providers
		this.modelFlatContentProvider = createFlatContentProvider();
		// These overridable factories run inside the super constructor chain, before any subclass
		// field initializers, so overrides must not rely on subclass fields.
		this.modelStructuredContentProvider = createStructuredContentProvider();
		// showStructure is still false here, so the viewer always starts with the flat provider.
		updateContentProvider();

		getTree().setLinesVisible(true);
		getTree().setHeaderVisible(true);
		ColumnViewerToolTipSupport.enableFor(this);
		// createColumns() is abstract and also runs during construction.
		initColumns();
		this.defaultComparator = createDefaultComparator();
		setComparator(defaultComparator);
		// Restores the saved viewer state only after all columns exist.
		new SvdTreeViewerMemento(mementoId).restoreFromMemento(this);
	}

	protected ViewerComparator createDefaultComparator() {
		return new SvdViewerFieldComparator();
	}
	

	/**
	 * Returns the cached provider chosen by updateContentProvider(), never a new instance.
	 */
	@Override
	public ITreeContentProvider getContentProvider() {
		return contentProvider;
	}
	

	/**
	 * Every refresh notifies the structure listeners, including a partial refresh of a single
	 * element.
	 */
	@Override
	protected void internalRefresh(Object element, boolean updateLabels) {
		super.internalRefresh(element, updateLabels);
		//Fire structure changed after normal refresh
		fireStructureChanged();
	}
	

	/**
	 * Creates the flat content provider. The flat content provider shows the SVD model in flat form (peripheral and
	 * register groups all mixed in the same level as peripheral).
	 *
	 * @return the content provider
	 */
	protected ITreeContentProvider createFlatContentProvider() {
		return new SvdContentPeripheralProvider();
	}

	/**
	 * Creates the structured content provider. The structured content provider shows the SVD model preserving the SVD
	 * structure (including peripheral and register groups).
	 *
	 * @return the content provider
	 */
	protected ITreeContentProvider createStructuredContentProvider() {
		return new SvdContentModelGroupProvider();
	}

	/**
	 * Create the concrete {@link ITreeContentProvider} associated with the instance of SvdTreeViewersBase.
	 * 
	 * @return the structured or flat content provider, depending on the showStructure flag
	 */
	public ITreeContentProvider createContentProvider() {
		// Unlike updateContentProvider(), this builds new provider instances on each call instead
		// of returning the cached ones.
		if (showStructure) {
			return createStructuredContentProvider();
		} else {
			return createFlatContentProvider();
		}
	}

	/**
	 * Get the {@link SvdTreeViewerInput} set
	 * 
	 * @return the current input
	 */
	@Override
	public SvdTreeViewerInput getInput() {
		return (SvdTreeViewerInput) super.getInput();
	}

	/**
	 * Retrieve the Current {@link DsfSession} if it can be retrieved via the launch Information contained in
	 * {@link #getInput()}
	 * 
	 * @return a valid {@link DsfSession} or Optional.empty if not available.
	 * @see SvdTreeViewerInput#launch
	 */
	public Optional<DsfSession> getDsfSession() {
		// Empty when there is no input, the input has no launch, or the launch has no session.
		return Optional.ofNullable(getInput()).map(i -> i.launch).map(l -> l.getSession());
	}

	/**
	 * Set the {@link SvdTreeViewerInput} for that TreeViewer, and determine the endianness of the target if Launch
	 * and IDMContext are available.
	 * 
	 * @param input
	 */
	public void setInput(SvdTreeViewerInput input) {
		// Saves the expand state of the outgoing input first. After super.setInput the key would
		// be built from the new model's UID.
		saveExpandCollapceToMemento();
		super.setInput(input);
		// ensure init to false
		bigEndian = false;
		if (input != null) {
			//Restore ExpandColapse
			new SvdTreeViewerExpandCollapceMemento(mementoId + input.model.getUID()).restoreFromMemento(this);
			// Check endianness from Target to check read/write order ...
			if (input.launch != null && input.idmContext != null) {
				GdbLaunch launch = input.launch;
				IDMContext idmContext = input.idmContext;
				DsfSession session = launch.getSession();
				// Endianness is only queried when a launch, a context and a session are all
				// present, otherwise it stays little endian.
				if (session != null) {
					bigEndian = SvdDsfUtil.isBigEndian(session, idmContext);
				}
			}

		}

	}

	/**
	 * Get the flag if the Target is running on which orientation.
	 * 
	 * @return true if big endian.
	 */
	public boolean isBigEndian() {
		return bigEndian;
	}

	/**
	 * Save on memento for preserving/restoring the viewer state:
	 * <ul>
	 * <li>Save the main treeViewer state via SvdTreeViewerMemento
	 * <li>Save the expand collapse state via SvdTreeViewerExpandCollapceMemento
	 * </ul>
	 */
	public void saveToMemento() {
		new SvdTreeViewerMemento(mementoId).saveToMemento(this);
		// Save state ...
		saveExpandCollapceToMemento();
	}

	/**
	 * No-op without input, since the key needs the model UID.
	 */
	private void saveExpandCollapceToMemento() {
		SvdTreeViewerInput input = getInput();
		if (input != null) {
			new SvdTreeViewerExpandCollapceMemento(mementoId + input.model.getUID()).saveToMemento(this);
		}
	}

	/**
	 * The order of calls fixes each column's index in getColumns() and in the weight arrays.
	 */
	protected void addToColumnsList(TreeViewerColumn column) {
		this.columns.add(column);
	}

	/**
	 * Init the column in the order of display.
	 */
	protected final void initColumns() {
		// create all columns.
		createColumns();
		// update the default layout view
		setDefaultColumnLayout();
	}

	/**
	 * Create all columns as needed
	 */
	protected abstract void createColumns();

	/**
	 * Create a description column
	 */
	protected TreeViewerColumn createDescriptionColumn() {
		TreeViewerColumn column = new TreeViewerColumn(this, SWT.NONE);
		addToColumnsList(column);
		column.getColumn().setText(Messages.SvdModelPage_description);
		column.getColumn().setMoveable(true);
		column.setLabelProvider(createDescriptionColumnLabelProviders());
		return column;
	}

	protected SvdColumnLabelProvider<?> createDescriptionColumnLabelProviders() {
		return new SvdColumnLabelProviders.DescriptionLabelProvider();
	}

	/**
	 * Create the address column with the {@link SvdColumnLabelProviders.AddressLabelProvider} and sortListener
	 */
	protected TreeViewerColumn createAddressColumn() {
		TreeViewerColumn addressColumn = new TreeViewerColumn(this, SWT.NONE);
		addToColumnsList(addressColumn);
		addressColumn.getColumn().setText(Messages.SvdModelPage_address);
		addressColumn.getColumn().setMoveable(true);
		addressColumn.setLabelProvider(createAddressColumnLabelProvider());
		addressColumn.getColumn().addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				setSortColumn(addressColumn);
			}
		});
		return addressColumn;
	}

	protected SvdColumnLabelProvider<?> createAddressColumnLabelProvider() {
		return new SvdColumnLabelProviders.AddressLabelProvider();
	}
	
	/**
	 * Create the peripherals column for the registerGroup.getName
	 * 
	 * @return the created column.
	 */
	protected TreeViewerColumn createPeripheralsColumn() {
		TreeViewerColumn peripheralsColumn = new TreeViewerColumn(this, SWT.NONE);
		addToColumnsList(peripheralsColumn);
		peripheralsColumn.getColumn().setText(Messages.SvdModelPage_peripherals);
		// The user cannot drag this column directly. If another column is dropped in front of it,
		// SWT.Move fires and applyColumnMoved() puts it back. This assumes it was created first,
		// as column index 0.
		peripheralsColumn.getColumn().setMoveable(false);
		peripheralsColumn.getColumn().addListener(SWT.Move, (listener) -> applyColumnMoved());
		peripheralsColumn.setLabelProvider(createPeripheralColumnLabelProvider());
		peripheralsColumn.getColumn().addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				setSortColumn(peripheralsColumn);
			}
		});
		return peripheralsColumn;
	}

	/**
	 * Cerate the peripheral columnLabel provider. Default implementation will use dynamically provided list of
	 * {@link #createPeripheralColumnLabelProviders()}
	 * 
	 * @see SvdColumnLabelCompositeProvider
	 * 
	 * @return the provider
	 */
	protected ColumnLabelProvider createPeripheralColumnLabelProvider() {
		return new SvdColumnLabelCompositeProvider(createPeripheralColumnLabelProviders());
	}

	/**
	 * Provides the {@link SvdColumnLabelProvider}s for the rendering in the Peripheral Column.
	 * 
	 * @return a computed List of all {@link SvdColumnLabelProvider} for each element to add.
	 */
	public SvdColumnLabelProvider<?>[] createPeripheralColumnLabelProviders() {
		return SvdColumnLabelPeripheralsProviders.getProviders();
	}

	/**
	 * Keeps the peripherals column in first position by moving it back to the front after a column move.
	 */
	private void applyColumnMoved() {
		// Moves column 0 to the front and shifts the entries before it one place right. Example:
		// [2,1,0,3] becomes [0,2,1,3].
		int[] order = this.getTree().getColumnOrder();
		// A single column cannot be out of place.
		if (order.length < 2) {
			return;
		} else {
			if (order[0] == 0) {
				return;
			} else {
				int columnNumber = order[0];
				order[0] = 0;
				for (int i = 1; i < order.length; i++) {
					int tmp = order[i];
					order[i] = columnNumber;
					columnNumber = tmp;
					if (columnNumber == 0) {
						break;
					}
				}
				this.getTree().setColumnOrder(order);
			}
		}
	}

	/**
	 * set the Default layout for current Table. Should be call after column creation.
	 */
	public void setDefaultColumnLayout() {
		// Both arrays must have at least as many entries as there are columns, otherwise the loop
		// throws ArrayIndexOutOfBoundsException.
		int[] columnWeights = getDefaultColumnWeight();
		int[] columnMinimumWidths = getDefaultColumnMinimumWidth();

		// update layout with current weight.
		TreeViewerColumn columns[] = getColumns();
		for (int i = 0; i < columns.length; i++) {
			layout.setColumnData(columns[i].getColumn(), new ColumnWeightData(columnWeights[i], columnMinimumWidths[i]));
		}
	}

	/**
	 * get the default Column Weight to impose a colum size.
	 * 
	 * @see #widthToWeight(int[])
	 * @see #getDefaultColumnMinimumWidth()
	 * @see #setDefaultColumnLayout()
	 * 
	 * @return the Default Column size weight from {@link #getDefaultColumnMinimumWidth()}
	 */
	public int[] getDefaultColumnWeight() {
		// Weights are proportional to the minimum widths, so extra space is shared in the same
		// ratio.
		return widthToWeight(getDefaultColumnMinimumWidth());
	}

	/**
	 * get the Default Column size.
	 * 
	 * @return return the default width of each column. It is used to create the @TreeColumn used in table.
	 */
	public abstract int[] getDefaultColumnMinimumWidth();

	

	/**
	 * set the Default Order for this Current Table
	 * 
	 * @see #getColumns()
	 */
	public void setDefaultColumnOrder() {
		// Identity order 0..n-1, which is the creation order.
		this.getTree().setColumnOrder(IntStream.range(0, this.getColumns().length).toArray());
	}

	/**
	 * Set according to the logic selected sorted column.
	 * 
	 * @param column the column we want to set it sortable
	 */
	public abstract void setSortColumn(TreeViewerColumn column);

	/**
	 * {@link TreeColumn} has been selected, so manage the sort cycle of Ascending - descending - default sort
	 * 
	 * @param treeColumn
	 * @param comparator
	 */
	protected void treeColumnClicked(TreeColumn treeColumn, ViewerComparator comparator) {
		// Cycle per column: first click sorts ascending, second descending, third restores the
		// default comparator. A click on another column restarts at ascending.
		Tree t = treeColumn.getParent();
		if (treeColumn.equals(t.getSortColumn())) {
			switch (t.getSortDirection()) {
			case SWT.UP:
				t.setSortDirection(SWT.DOWN);
				// The comparator does not change here, so setComparator would not re-sort. An
				// explicit refresh is needed to apply the new direction.
				this.refresh();
				break;
			case SWT.DOWN:
				t.setSortDirection(SWT.NONE);
				t.setSortColumn(null);
				this.setComparator(defaultComparator);
				break;
			}
		} else {
			t.setSortColumn(treeColumn);
			t.setSortDirection(SWT.UP);
			this.setComparator(comparator);
		}

	}
	
	
	/**
	 * @return the showStructure
	 */
	public boolean showStructure() {
		return showStructure;
	}

	/**
	 * set the showStructure mode of the contentProvider
	 * 
	 * @param showStructure the showStructure to set
	 */
	public void showStructure(boolean showStructure) {
		// No-op when the mode is unchanged, so the memento is not touched.
		if (this.showStructure != showStructure) {
			this.showStructure = showStructure;
			// Redraw is off while the provider is swapped, and the finally block turns it back on
			// even if a step throws.
			getControl().setRedraw(false);
			try {
				// This key is mementoId alone, without the model UID, because it only carries the
				// expansion across the provider swap.
				SvdTreeViewerExpandCollapceMemento memento = new SvdTreeViewerExpandCollapceMemento(mementoId);
				memento.saveToMemento(this);
				// Swapping providers rebuilds the tree and loses the expansion, so it is restored
				// just after.
				updateContentProvider();
				memento.restoreFromMemento(this);
			} finally {
				getControl().setRedraw(true);
			}
		}
	}

	/**
	 * Update the {@link ITreeContentProvider} depending on the {@link #showStructure} flag, and if we should show
	 * structured register Group or flat model.
	 * 
	 * @see #showStructure
	 * @see #modelFlatContentProvider
	 * @see #modelStructuredContentProvider
	 */
	private void updateContentProvider() {
		if (showStructure) {
			contentProvider = modelStructuredContentProvider;
		} else {
			contentProvider = modelFlatContentProvider;
		}
		setContentProvider(contentProvider);
	}

	/**
	 * Select an object (make visible the selection) in current main Tree and select it.<br>
	 * 
	 * @param object
	 */
	public void select(Object object) {
		ITreeContentProvider contentProvider = this.getContentProvider();
		contentProvider.getParent(object);
		Object element = object;
		// Walks up through getParent until null. addFirst keeps the root at the front, giving a
		// root-to-element path.
		Deque<Object> stack = new ArrayDeque<Object>();
		while (element != null) {
			stack.addFirst(element);
			element = contentProvider.getParent(element);
		}
		// A null object gives an empty path, and nothing is selected.
		if (stack.isEmpty()) {
			return;
		}
		TreePath path = new TreePath(stack.toArray());
		// true reveals the selected item, expanding its ancestors as needed.
		setSelection(new TreeSelection(path), true);
	}

	/**
	 * @return this viewer
	 */
	public TreeViewer getTreeViewer() {
		return this;
	}

	/**
	 * @return whether the full path should be shown, false by default
	 */
	public boolean showFullPath() {
		return false;
	}

	/**
	 * retrieve the {@link TreeColumnLayout} of current Table
	 */
	public TreeColumnLayout getLayout() {
		return layout;
	}

	/**
	 * Get the list of all {@link TreeViewerColumn} in current TreeViewersBase
	 * {@link SvdTreeViewerBase#createColumns()}
	 * {@link SvdTreeViewerBase#createPeripheralsColumn()}
	 * 
	 * @return the columns
	 */
	public TreeViewerColumn[] getColumns() {
		return columns.toArray(new TreeViewerColumn[columns.size()]);
	}

	/**
	 * Transform fixed column widths to {@link ColumnWeightData} to fit remaining space (the distribution will follow the
	 * width provided).
	 * 
	 * @param widths
	 *            array of fixed column widths
	 * @return array of column weights summing up to 100 fitting columns to their desired (relative) width
	 */
	public static int[] widthToWeight(int[] widths) {
		// Example: widths {250,100,300} give a total of 650 and onePercent 6.5. The weights are 38
		// and 15 (truncated), and the last is 100-53=47. The last entry absorbs the truncation, so
		// the sum is always 100. A single width gives {100}, and an empty array throws.
		int totalWidth = Arrays.stream(widths).sum();
		final double onePercent = totalWidth / 100d;
		int[] weights = new int[widths.length];
		int totalWeight = 0;
		for (int i = 0; i < widths.length - 1; i++) {
			weights[i] = (int) ((widths[i]) / onePercent);
			totalWeight += weights[i];
		}
		weights[widths.length - 1] = 100 - totalWeight;
		return weights;
	}
	
	/**
	 * Once refreshed the TreeViewer, try to find a matching Tree Item matching a given {@link SvdChildElement}. If Found, will expand its parent etc .. until found item.
	 * @param element
	 */
	public void expandAndSelect(SvdChildElement element) {
		if (element == null) {
			return;
		}
		try {
			// Redraw is off so refresh, expand and select repaint once. The refresh comes first so
			// the element's tree items exist before expanding.
			getControl().setRedraw(false);
			// Refresh to increase model.
			this.refresh();
			//Expand to level O, the given element
			this.expandToLevel(element, 0);
			//Select the object in tree ...
			this.select(element);
		} finally {
			getControl().setRedraw(true);
		}
	}
	/**
	 * Retrieve the first TreeItem to be selected, should filter the given elements collection. Managing scenario below:
	 * <ol>
	 * <li>If one selected item is found, should select first parent item unselected. If none, returns null.
	 * <li>First found {@link TreeItem} which was not found in the list
	 * </ol>.
	 * @param c The original collection containing every element that will be removed.
	 * @return The new {@link SvdChildElement} to be selected after remove the objects.
	 */
	public SvdChildElement findNextToSelect(Collection<SvdChildElement> c) {
		// Empty input gives null.
		if (c.size() == 0 ) {
			return null;
		}
		long count = c.stream().filter(e -> e instanceof SvdRegister).count();
		// if too much item should maybe not do lengthy operation ...
		if (count > 10) {
			return null;
		}
		Set<SvdChildElement> setRegisters = new HashSet<>(c);
		List<SvdChildElement> topElement = new ArrayList<SvdChildElement>();
		// Top elements are those whose parent is not also being removed. Only the first of them
		// anchors the search.
		for(SvdChildElement element: c) {
			if (!setRegisters.contains(contentProvider.getParent(element))) {
				topElement.add(element);
			}
		}
		SvdChildElement element = topElement.get(0);
		// first we'll clean the registers list, and then look for next to be selected
		setRegisters.clear();
		// The set is reused to hold only the top elements, which are the siblings that
		// getNeighbors() skips.
		setRegisters.addAll(topElement);
		// Then we'll walk thru tree to find the item of the first top element
		TreeItem treeItem = findTreeItem(getTree().getItems(), element);
		if (treeItem == null) {
			return null;
		}
		return findNextToSelect(treeItem,setRegisters);
	}
	
	/**
	 * method to retrieve the next to be selected.
	 * @param item
	 * @param setRegisters
	 * @return the element to select, or null
	 */
	private SvdChildElement findNextToSelect(TreeItem item, Set<SvdChildElement> setRegisters) {
		TreeItem[] items = getNeighbors(item, setRegisters);
		// When no sibling remains besides the item itself, the parent is selected instead, or null
		// at the root.
		if (items.length == 1) {
			TreeItem parent = item.getParentItem();
			if (parent == null) {
				return null;
			} else {
				return (SvdChildElement) parent.getData();
			}
		}
		// Prefers the next remaining sibling, then the previous one.
		TreeItem nextToSelect = findNext(items, item);
		if (nextToSelect != null) {
			return (SvdChildElement) nextToSelect.getData();
		}
		nextToSelect = findPrevious(items, item);
		if (nextToSelect != null) {
			return (SvdChildElement) nextToSelect.getData();
		}
		return null;
	}
	/**
	 * Matches by identity. Returns null if the item is first or absent.
	 */
	private static TreeItem findPrevious(TreeItem[] items, TreeItem item) {
		for (int i = 0; i < items.length; i++) {
			if (items[i] == item) {
				if (i == 0) {
					return null;
				} else {
					return items[i - 1];
				}
			}
		}
		return null;
	}
	/**
	 * method to find a next item inside TreeItem table
	 * @param items items inside the table
	 * @param item current item to search after
	 * @return null or the next TreeItem
	 */
	private static  TreeItem findNext(TreeItem[] items, TreeItem item) {
		// Matches by identity. Returns null if the item is last or absent.
		for (int i = 0; i < items.length; i++) {
			if (items[i] == item) {
				if (i == items.length -1) {
					return null;
				} else {
					return items[i + 1];
				}
			}
		}
		return null;
	}
	
	/**
	 * Get siblings of the current TreeItem (the items of its parent, or the root items of the tree), without the
	 * other items whose data is in the given set.
	 * @param item
	 * @param setRegisters
	 * @return the remaining siblings, including the item itself
	 */
	private TreeItem[] getNeighbors(TreeItem item, Set<SvdChildElement> setRegisters) {
		TreeItem parentItem = item.getParentItem();
		TreeItem[] items;
		if (parentItem == null) {
			items = getTree().getItems();
		} else {
			items = parentItem.getItems();
		}
		// The item itself is kept so findNext/findPrevious can locate its position among the
		// remaining siblings.
		return Arrays.stream(items).filter(e -> e == item || !setRegisters.contains(e.getData())).toArray(i -> new TreeItem[i]);
	}
	
	/**
	 * Recursively find a Valid TreeItem if Not found in first level.  May return null if Item not found ...  
	 * @param items
	 * @param element
	 * @return the matching item, or null
	 */
	private static  TreeItem findTreeItem(TreeItem[] items, SvdChildElement element) {
		// Compares data by identity and checks all items of one level before descending into any
		// child list.
		for(TreeItem item: items) {
			if (element == item.getData()) {
				return item;
			}
		}
		// Not Found, browse subElements ...
		for(TreeItem item: items) {
			TreeItem subItem = findTreeItem(item.getItems(), element);
			if (subItem != null) {
				return subItem;
			}
		}
		return null;
	}

}
