/*
 * Shows modal prompts that ask how to handle a file when a component is added or removed, and
 * whether to go ahead with a set of component sources shown in a tree. Each public open method
 * first reads an "ask" flag from the plug-in preference store. When the flag is false, it runs a
 * dialog on the UI thread through Display.syncExec and maps the pressed button's return code to a
 * policy. If the toggle was checked, it then stores the flag and the chosen policy, so later calls
 * answer from the store without a dialog. CompareDialogQuestion gives its buttons the fixed ID_
 * values so the return codes can be switched on. ConfirmDialog shows each component's sources and
 * files in a three-column tree, greying entries whose component another component in the map
 * depends on.
 */
package com.ralvelor.s32ds.cle.uct.providers;

import com.ralvelor.s32ds.cle.uct.core.Activator;
import com.ralvelor.s32ds.cle.uct.core.IPreferenceConstants;
import com.ralvelor.s32ds.cle.uct.core.Messages;
import com.ralvelor.s32ds.cle.uct.manifest.xml.ComponentType;
import com.ralvelor.s32ds.cle.uct.manifest.xml.FileType;
import com.ralvelor.s32ds.cle.uct.manifest.xml.IdentifiableType;
import com.ralvelor.s32ds.cle.uct.manifest.xml.SourceType;
import com.ralvelor.s32ds.cle.uct.providers.ISDKManifest.COMPONENT_ADD_POLICY;
import com.ralvelor.s32ds.cle.uct.providers.ISDKManifest.COMPONENT_DELETE_POLICY;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.Assert;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.dialogs.MessageDialogWithToggle;
import org.eclipse.jface.layout.TreeColumnLayout;
import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.jface.resource.FontDescriptor;
import org.eclipse.jface.viewers.ColumnViewerToolTipSupport;
import org.eclipse.jface.viewers.ColumnWeightData;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.StyledCellLabelProvider;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.viewers.TreeViewerColumn;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerCell;
import org.eclipse.jface.window.ToolTip;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.StyleRange;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeColumn;
import org.eclipse.ui.ISharedImages;
import org.eclipse.ui.PlatformUI;

public class SDKUIUtils {

	/**
	 * Button ids returned for the delete choices; they reuse the values 0 to 2 of the install ids,
	 * so a return code only means something together with the label set the dialog was built with.
	 */
	public final static int ID_DELETE = 0; // deletion options
	public final static String LABEL_DELETE = COMPONENT_DELETE_POLICY.DELETE
			.value();
	public final static int ID_DEL_SKIP = 1; // deletion options
	public final static String LABEL_DEL_SKIP = COMPONENT_DELETE_POLICY.SKIP
			.value();
	public final static int ID_DEL_COMPARE = 2; // deletion options
	public final static String LABEL_DEL_COMPARE = COMPONENT_DELETE_POLICY.COMPARE
			.value();

	/**
	 * Button ids returned for the install choices, switched on in openOverwritePrompt.
	 */
	public final static int ID_OVERWRITE = 0; // install options
	public final static String LABEL_OVERWRITE = COMPONENT_ADD_POLICY.OVERWRITE
			.value();
	public final static int ID_SKIP = 1; // install options
	public final static String LABEL_SKIP = COMPONENT_ADD_POLICY.SKIP.value();
	public final static int ID_COMPARE = 2; // install options
	public final static String LABEL_COMPARE = COMPONENT_ADD_POLICY.COMPARE
			.value();

	/**
	 * Gray system color, fetched on first use and shared by every label provider; a system color
	 * belongs to the display, so it is never disposed here.
	 */
	private static Color DEPENDENCY_COLOR = null;

	/**
	 * Question dialog with a toggle whose buttons return the matching ID_ value for a known policy
	 * label instead of their position, so callers can switch directly on getReturnCode.
	 */
	public static class CompareDialogQuestion extends MessageDialogWithToggle {

		public CompareDialogQuestion(Shell parentShell, String dialogTitle,
				String message, String toggleMessage, boolean toggleState,
				IPreferenceStore store, String key, String[] labels,
				int defSelection) {
			super(parentShell, dialogTitle, null, message,
					MessageDialog.QUESTION_WITH_CANCEL, labels, defSelection,
					toggleMessage, toggleState);
			// OR-ing zero leaves the shell style inherited from the superclass unchanged.
			int style = 0;
			setShellStyle(getShellStyle() | style);
			setPrefStore(store);
			setPrefKey(key);
		}

		/*
		 * override so that we can change the returnCode
		 */
		@Override
		protected void createButtonsForButtonBar(Composite parent) {
			// A label matching a policy label gets that policy's ID_ value; any other label takes
			// the next free id counting up from CLIENT_ID. For example, {Overwrite, Skip, Compare}
			// gives 0, 1, 2, and an added unknown label would get CLIENT_ID. The default button is
			// chosen by position i, not by id.
			String[] labels = getButtonLabels();
			Button[] btns = new Button[labels.length];
			int defIndex = getDefaultButtonIndex();
			int suggestedId = IDialogConstants.CLIENT_ID;
			for (int i = 0; i < labels.length; i++) {
				String label = labels[i];
				int id = mapButtonLabelToButtonID(label, suggestedId);
				if (id == suggestedId) {
					suggestedId++;
				}
				Button button = createButton(parent, id, label, defIndex == i);
				btns[i] = button;
			}
			// Registers the created buttons with the base dialog, which otherwise would not know
			// about buttons made by this override.
			setButtons(btns);
		}

		/**
		 * Checks the delete, overwrite, skip and compare labels in that order and returns the id
		 * of the first match; a label matching none of them gets defaultId.
		 */
		private int mapButtonLabelToButtonID(String buttonLabel, int defaultId) {
			if (LABEL_DELETE.equals(buttonLabel)) {
				return ID_DELETE;
			}
			if (LABEL_OVERWRITE.equals(buttonLabel)) {
				return ID_OVERWRITE;
			}
			if (LABEL_SKIP.equals(buttonLabel)) {
				return ID_SKIP;
			}
			if (LABEL_COMPARE.equals(buttonLabel)) {
				return ID_COMPARE;
			}
			return defaultId;
		}
	}

	/**
	 * Yes/No dialog whose custom area lists the given components, their sources and those sources'
	 * files in a resizable tree.
	 */
	public static class ConfirmDialog extends MessageDialogWithToggle {
		/**
		 * Minimum and preferred height, in pixels, of the tree area.
		 */
		private static final int DIALOG_DEFAULT_HEIGHT = 400;

		/**
		 * Builds three tree levels: map keys whose source list is not empty, then their sources,
		 * then each source's files. The map is only captured in getElements, so getChildren and
		 * hasChildren depend on setInput having run first.
		 */
		private class TreeDetailsContentProvider implements
				ITreeContentProvider {
			private Map<ComponentType, List<SourceType>> map;

			@Override
			public void dispose() {
			}

			@Override
			public void inputChanged(Viewer viewer, Object oldInput,
					Object newInput) {

			}

			@Override
			public Object[] getChildren(Object parentElement) {
				List<Object> children = new ArrayList<Object>();
				getChildren(parentElement, children);
				return children.toArray();
			}

			/**
			 * A component looks up its sources in the captured map, so only keys of that map
			 * belong here; files and any other elements get no children.
			 */
			private void getChildren(Object element, List<Object> children) {
				if (element instanceof ComponentType) {
					List<SourceType> sources = map
							.get((ComponentType) element);
					children.addAll(sources);
				} else if (element instanceof SourceType) {
					SourceType entry = (SourceType) element;
					children.addAll(entry.getFiles());
				}
			}

			/**
			 * Parent links are not kept, so the tree can only be walked from the top down.
			 */
			@Override
			public Object getParent(Object element) {
				return null;
			}

			/**
			 * Builds the whole child list only to test whether it is empty.
			 */
			@Override
			public boolean hasChildren(Object element) {
				List<Object> children = new ArrayList<Object>();
				getChildren(element, children);
				return !children.isEmpty();
			}

			/**
			 * Keeps the map for later child lookups and leaves out components with no sources. For
			 * example, {A=[s1], B=[]} shows only A. The order follows the map's key iteration.
			 */
			@Override
			public Object[] getElements(Object inputElement) {
				Assert.isTrue(inputElement instanceof Map);
				this.map = (Map<ComponentType, List<SourceType>>) inputElement;
				List<Object> children = new ArrayList<Object>();
				Set<ComponentType> keys = this.map.keySet();
				Iterator<ComponentType> it = keys.iterator();
				while (it.hasNext()) {
					ComponentType key = it.next();
					List<SourceType> value = this.map.get(key);
					if (!value.isEmpty()) {
						children.add(key);
					}
				}
				return children.toArray();
			}

		}

		/**
		 * One instance per column, with its index fixed at construction. update draws that
		 * column's text and image and styles entries that are dependencies.
		 */
		private class SDKLabelProvider extends StyledCellLabelProvider {

			private final Activator activator = Activator.getDefault();
			private final Image IMG_COMPONENT = activator
					.getImage("img.view.sdk.component");
			private final Image IMG_MASK = activator
					.getImage("img.examples.mask");

			private int column;

			/**
			 * Created from the first styled cell's font and reused after that; this provider owns
			 * it and frees it in dispose.
			 */
			private Font italicFont;

			public SDKLabelProvider(int column) {
				this.column = column;
			}

			@Override
			public void dispose() {
				if (italicFont != null) {
					italicFont.dispose();
					italicFont = null;
				}
				super.dispose();
			}

			/**
			 * Only column 0 gets an image: the component icon, the mask icon for sources, or the
			 * workbench file icon for files.
			 */
			public Image getColumnImage(Object element, int columnIndex) {
				if (element instanceof ComponentType && columnIndex == 0) {
					return IMG_COMPONENT;
				} else if (element instanceof SourceType && columnIndex == 0) {
					return IMG_MASK;
				} else if (element instanceof FileType && columnIndex == 0) {
					return PlatformUI.getWorkbench().getSharedImages()
							.getImage(ISharedImages.IMG_OBJ_FILE);
				}
				return null;
			}

			/**
			 * Sources show path, target path and type. Files show only their mask, in column 0.
			 */
			public String getColumnText(Object element, int columnIndex) {
				if (element instanceof SourceType) {
					SourceType item = (SourceType) element;
					switch (columnIndex) {
					case 0:
						return item.getPath();
					case 1:
						return item.getTargetPath();
					case 2:
						return item.getType().toString();
					}
				} else if (element instanceof FileType) {
					FileType item = (FileType) element;
					switch (columnIndex) {
					case 0:
						return item.getMask();
					}
				}

				// Elements not answered above end up here. Components show their name, the folder
				// text from SDKManifestProvider.adaptFolders, and their version. Column 1 is empty
				// for any other identifiable element.
				if (element instanceof IdentifiableType) {
					IdentifiableType item = (IdentifiableType) element;
					switch (columnIndex) {
					case 0:
						return item.getName();
					case 1:
						if (item instanceof ComponentType) {
							return SDKManifestProvider
									.adaptFolders((ComponentType) item);
						}
						return null;
					case 2:
						return item.getVersion();
					}
				}

				return null;
			}

			@Override
			public void update(ViewerCell cell) {

				Object element = cell.getElement();
				final String text = getColumnText(element, column);
				Image image = getColumnImage(element, column);

				// Clears earlier styling first, so a reused cell does not keep the gray italic
				// look of a previous element.
				cell.setStyleRanges(null);
				if (text != null) {
					cell.setText(text);
				}
				if (image != null) {
					cell.setImage(image);
				}

				// A dependency's whole text, from 0 to its length, is drawn gray and italic; cells
				// without text get no styling.
				if (isDependency(element) && text != null) {
					// create a new StyleRange
					List<StyleRange> styleRange = new ArrayList<StyleRange>();
					if (DEPENDENCY_COLOR == null) {
						DEPENDENCY_COLOR = Display.getDefault()
								.getSystemColor(SWT.COLOR_GRAY);
					}
					StyleRange myStyledRange = new StyleRange(0, text.length(),
							DEPENDENCY_COLOR, null);
					// The italic font is derived from the cell's current font, so it keeps the
					// same face and size.
					if (italicFont == null) {
						FontDescriptor italicDescriptor = FontDescriptor
								.createFrom(cell.getFont().getFontData())
								.setStyle(SWT.ITALIC);
						italicFont = italicDescriptor.createFont(Display
								.getCurrent());
					}
					myStyledRange.font = italicFont;

					styleRange.add(myStyledRange);
					// setting the styled range
					cell.setStyleRanges(styleRange.toArray(new StyleRange[styleRange.size()]));		
				}

			}

		}

		/**
		 * The same map feeds the tree input and the dependency checks.
		 */
		private Map<ComponentType, List<SourceType>> map;

		public ConfirmDialog(Shell parentShell, String dialogTitle,
				String message, String toggleMessage, boolean toggleState,
				IPreferenceStore store, String key,
				Map<ComponentType, List<SourceType>> map) {
			super(parentShell, dialogTitle, null, message,
					MessageDialog.QUESTION, new String[] {
							IDialogConstants.YES_LABEL,
							IDialogConstants.NO_LABEL }, 0, toggleMessage,
					toggleState);
			int style = 0;
			setShellStyle(getShellStyle() | style);
			setPrefStore(store);
			setPrefKey(key);
			this.map = map;
		}

		/**
		 * Without a map nothing counts as a dependency. A component is checked directly; a source
		 * or a file is judged by the component that owns it.
		 */
		private boolean isDependency(Object element) {
			if (this.map != null) {
				if (element instanceof ComponentType) {
					return isComponentDependency((ComponentType) element);
				} else if (element instanceof SourceType) {
					SourceType source = (SourceType) element;
					return isSourceDependency(source);
				} else if (element instanceof FileType) {
					FileType file = (FileType) element;
					return isFileDependency(file);
				}
			}
			return false;
		}

		/**
		 * Finds the first source in the map whose file list contains the file and decides by that
		 * source's component alone, even if the file also appears under other components.
		 */
		private boolean isFileDependency(FileType element) {
			Set<ComponentType> keys = this.map.keySet();
			Iterator<ComponentType> it = keys.iterator();
			while (it.hasNext()) {
				ComponentType key = it.next();
				List<SourceType> list = this.map.get(key);
				Iterator<SourceType> iterator = list.iterator();
				while (iterator.hasNext()) {
					SourceType next = iterator.next();
					if (next.getFiles().contains(element)) {
						return isComponentDependency(key);
					}
				}
			}
			return false;

		}

		/**
		 * Decided by the first key whose source list contains the source; a source under no key is
		 * not a dependency.
		 */
		private boolean isSourceDependency(SourceType element) {
			Set<ComponentType> keys = this.map.keySet();
			Iterator<ComponentType> it = keys.iterator();
			while (it.hasNext()) {
				ComponentType key = it.next();
				List<SourceType> list = this.map.get(key);
				if (list.contains(element)) {
					return isComponentDependency(key);
				}
			}
			return false;
		}

		/**
		 * True if any key in the map, the element itself included, lists the element among its
		 * dependencies. For example, with keys A and B where A depends on B, B is greyed and A is
		 * not.
		 */
		private boolean isComponentDependency(ComponentType element) {
			Set<ComponentType> components = this.map.keySet();
			Iterator<ComponentType> iterator = components.iterator();
			while (iterator.hasNext()) {
				ComponentType component = iterator.next();
				if (component.getDependency().contains(element)) {
					return true;
				}
			}
			return false;
		}

		@Override
		protected boolean isResizable() {
			return true;
		}

		/**
		 * Builds a composite with a TreeColumnLayout and three columns, each with its own label
		 * provider, then sets the map as input and expands every level.
		 */
		@Override
		protected Control createCustomArea(Composite parent) {

			// Component source, project path(s), info
			String[] properties = new String[] {
					"Component source",
					"Project Path(s)", "Info" };

			// Relative column weights for TreeColumnLayout, not pixels; the array is read by the
			// same index as properties, so both must have the same length.
			int[] widths = new int[] { 60, 20, 15 };

			Composite composite = new Composite(parent, SWT.NONE);
			TreeColumnLayout treeLayout = new TreeColumnLayout();
			composite.setLayout(treeLayout);
			GridData layout = new GridData(GridData.FILL, GridData.FILL, true,
					true);
			layout.minimumHeight = DIALOG_DEFAULT_HEIGHT;
			layout.heightHint = DIALOG_DEFAULT_HEIGHT;
			composite.setLayoutData(layout);

			final TreeViewer detailsViewer = new TreeViewer(composite,
					SWT.V_SCROLL | SWT.H_SCROLL);
			detailsViewer.setContentProvider(new TreeDetailsContentProvider());
			ColumnViewerToolTipSupport.enableFor(detailsViewer, ToolTip.NO_RECREATE);

			Tree tree = detailsViewer.getTree();
			tree.setHeaderVisible(true);
			tree.setLayout(new FillLayout());
			tree.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));

			detailsViewer.setColumnProperties(properties);

			for (int i = 0; i < properties.length; i++) {
				String columnProperty = properties[i];
				TreeViewerColumn tvc = new TreeViewerColumn(detailsViewer,
						SWT.NONE);
				tvc.setLabelProvider(new SDKLabelProvider(i));
				TreeColumn column = tvc.getColumn();
				column.setText(columnProperty);
				column.setResizable(true);
				column.setMoveable(false);
				treeLayout.setColumnData(column,
						new ColumnWeightData(widths[i], true));
			}
			// setInput makes the content provider capture the map through getElements, which must
			// happen before children are asked for. expandAll then opens all three levels.
			detailsViewer.setInput(map);
			detailsViewer.expandAll();

			return composite;
		}
	}

	/**
	 * open blocks until the dialog closes, so the returned dialog already holds the return code
	 * and toggle state. The buttons are Overwrite, Skip and Compare, with Compare, index 2, as the
	 * default.
	 */
	private static MessageDialogWithToggle buildDialog(Shell activeShell,
			String dialogTitle, String message, String toggleMessage,
			boolean toggleState, IPreferenceStore store, String key) {
		MessageDialogWithToggle dialog = new CompareDialogQuestion(activeShell,
				dialogTitle, message, toggleMessage, toggleState, store, key,
				new String[] { LABEL_OVERWRITE, LABEL_SKIP, LABEL_COMPARE },
				2);
		dialog.open();
		return dialog;
	}

	/**
	 * Opens the Yes/No tree dialog and blocks until it closes; Yes is the default button.
	 */
	private static MessageDialogWithToggle buildConfirmDialog(Shell activeShell,
			String dialogTitle, String message, String toggleMessage,
			boolean toggleState, IPreferenceStore store, String key,
			Map<ComponentType, List<SourceType>> map) {
		MessageDialogWithToggle dialog = new ConfirmDialog(activeShell,
				dialogTitle, message, toggleMessage, toggleState, store, key,
				map);
		dialog.open();
		return dialog;
	}

	/**
	 * Same as buildDialog, but with the Delete, Skip and Compare labels, and Compare as the
	 * default.
	 */
	private static MessageDialogWithToggle buildDeleteDialog(Shell activeShell,
			String dialogTitle, String message, String toggleMessage,
			boolean toggleState, IPreferenceStore store, String key) {
		MessageDialogWithToggle dialog = new CompareDialogQuestion(activeShell,
				dialogTitle, message, toggleMessage, toggleState, store, key,
				new String[] { LABEL_DELETE, LABEL_DEL_SKIP, LABEL_DEL_COMPARE },
				2);
		dialog.open();
		return dialog;
	}

	/**
	 * forceOverwrite returns OVERWRITE before the store is consulted. Otherwise a true ask flag
	 * returns the stored policy, and a false one prompts the user.
	 */
	public static COMPONENT_ADD_POLICY openOverwritePrompt(final IFile file,
			boolean forceOverwrite) {

		final IPreferenceStore store = Activator.getDefault()
				.getPreferenceStore();
		// One-element arrays let the anonymous Runnable pass results back, since locals it
		// captures cannot be reassigned.
		final boolean[] toggleState = new boolean[1];
		toggleState[0] = store
				.getBoolean("sdk.component.overwrite.ask");

		if (forceOverwrite) {
			return COMPONENT_ADD_POLICY.OVERWRITE;
		}

		if (!toggleState[0]) {
			final int retCode[] = new int[1];
			// syncExec blocks the calling thread until the dialog has closed on the UI thread, so
			// both arrays hold the user's answer when they are read below.
			Display.getDefault().syncExec(new Runnable() {
				@Override
				public void run() {
					String message = NLS.bind(
							Messages.SDKUIItils_FileExists, file
									.getProjectRelativePath().toPortableString());
					MessageDialogWithToggle dialog = buildDialog(Display
							.getCurrent().getActiveShell(),
							Messages.SDKProjectHandler_SDKCompManagement,
							message, IPreferenceConstants.L_SDK_COMP_POLICY_ASK,
							toggleState[0], store,
							"sdk.component.overwrite.ask");
					retCode[0] = dialog.getReturnCode();
					toggleState[0] = dialog.getToggleState();
				}
			});

			// A return code other than 0, 1 or 2 keeps COMPARE.
			COMPONENT_ADD_POLICY policy = COMPONENT_ADD_POLICY.COMPARE;
			switch (retCode[0]) {
			case ID_OVERWRITE:
				policy = COMPONENT_ADD_POLICY.OVERWRITE;
				break;
			case ID_COMPARE:
				policy = COMPONENT_ADD_POLICY.COMPARE;
				break;
			case ID_SKIP:
				policy = COMPONENT_ADD_POLICY.SKIP;
				break;
			}
			// A checked toggle stores the flag and the chosen policy, so later calls take the else
			// branch and return this policy without a dialog.
			if (toggleState[0]) {
				// true -> set the policy
				store.setValue("sdk.component.overwrite.ask", true);
				if (policy != null) {
					store.setValue("sdk.component.overwrite.policy",
							policy.value());
				}
			}
			return policy;
		} else {
			// Reuses the policy saved when the toggle was last checked.
			return COMPONENT_ADD_POLICY.fromValue(store
					.getString("sdk.component.overwrite.policy"));
		}
	}

	/**
	 * Same flow as openOverwritePrompt with the delete keys and labels, but with no flag that
	 * forces a result.
	 */
	public static COMPONENT_DELETE_POLICY openDeletePrompt(final IFile file) {

		final IPreferenceStore store = Activator.getDefault()
				.getPreferenceStore();
		final boolean[] toggleState = new boolean[1];
		toggleState[0] = store
				.getBoolean("sdk.component.delete.ask");

		if (!toggleState[0]) {
			final int retCode[] = new int[1];
			Display.getDefault().syncExec(new Runnable() {
				@Override
				public void run() {
					String message = NLS.bind(
							Messages.SDKManifest_DifferentFiles, file
									.getProjectRelativePath().toPortableString());
					MessageDialogWithToggle dialog = buildDeleteDialog(Display
							.getCurrent().getActiveShell(),
							Messages.SDKProjectHandler_SDKCompManagement,
							message,
							IPreferenceConstants.L_SDK_COMP_DEL_POLICY_ASK,
							toggleState[0], store,
							"sdk.component.delete.ask");
					retCode[0] = dialog.getReturnCode();
					toggleState[0] = dialog.getToggleState();
				}

			});

			// A return code other than 0, 1 or 2 keeps COMPARE.
			COMPONENT_DELETE_POLICY policy = COMPONENT_DELETE_POLICY.COMPARE;
			switch (retCode[0]) {
			case ID_DELETE:
				policy = COMPONENT_DELETE_POLICY.DELETE;
				break;
			case ID_DEL_COMPARE:
				policy = COMPONENT_DELETE_POLICY.COMPARE;
				break;
			case ID_DEL_SKIP:
				policy = COMPONENT_DELETE_POLICY.SKIP;
				break;
			}
			if (toggleState[0]) {
				// true -> set the policy
				store.setValue("sdk.component.delete.ask",
						true);
				if (policy != null) {
					store.setValue("sdk.component.delete.policy",
							policy.value());
				}
			}
			return policy;
		} else {
			return COMPONENT_DELETE_POLICY.fromValue(store
					.getString("sdk.component.delete.policy"));
		}
	}

	/**
	 * Returns true only when Yes is pressed. The flag is saved only for a checked toggle together
	 * with Yes, so answering No with the toggle checked still leads to a prompt next time.
	 */
	public static boolean openConfirmPrompt(final String message,
			final Map<ComponentType, List<SourceType>> map) {
		final IPreferenceStore store = Activator.getDefault()
				.getPreferenceStore();
		final boolean[] toggleState = new boolean[1];
		toggleState[0] = store
				.getBoolean("sdk.component.confirm");

		if (!toggleState[0]) {
			final int retCode[] = new int[1];
			Display.getDefault().syncExec(new Runnable() {
				@Override
				public void run() {
					MessageDialogWithToggle dialog = buildConfirmDialog(
							Display.getCurrent().getActiveShell(),
							Messages.SDKUIUtils_ManifestLoc, message,
							IPreferenceConstants.L_SDK_COMP_CONFIRM,
							toggleState[0], store,
							"sdk.component.confirm", map);
					retCode[0] = dialog.getReturnCode();
					toggleState[0] = dialog.getToggleState();
				}

			});

			if (toggleState[0] && retCode[0] == IDialogConstants.YES_ID) {
				// true -> set the policy
				store.setValue("sdk.component.confirm", true);
			}

			if (retCode[0] == IDialogConstants.YES_ID) {
				return true;
			} else {
				return false;
			}
		} else {
			// This branch runs only when the key is true, so later calls confirm without a dialog.
			return store.getBoolean("sdk.component.confirm");
		}
	}

}
