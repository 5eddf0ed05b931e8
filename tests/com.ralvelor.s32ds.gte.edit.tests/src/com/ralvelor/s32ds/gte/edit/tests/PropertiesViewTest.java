/*
 * Each test writes a three-statement spt1 program into a fresh workspace project, opens it in the
 * diagram editor and brings up the Properties view. It then selects one model object through the
 * editor's selection provider, waits for that object's section, and edits its widgets the way a
 * user would, by setting text and sending an Enter key event. Finally it checks the model, the
 * editor's dirty state, Undo and the saved file. Widgets are found by walking the current property
 * page's control tree for a given type whose EEF id matches a key. The tests must run on the UI
 * thread, because flush drains the event queue of the Display that is current there.
 */
package com.ralvelor.s32ds.gte.edit.tests;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.util.Collections;
import java.util.function.Supplier;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.emf.common.command.CommandStack;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.emf.eef.runtime.ui.utils.EditingUtils;
import org.eclipse.gmf.runtime.diagram.ui.parts.DiagramEditor;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.IPageLayout;
import org.eclipse.ui.IWorkbenchCommandConstants;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.handlers.IHandlerService;
import org.eclipse.ui.ide.IDE;
import org.eclipse.ui.views.properties.PropertySheet;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import com.ralvelor.s32ds.gte.gas.GasFactory;
import com.ralvelor.s32ds.gte.gas.GasLabel;
import com.ralvelor.s32ds.gte.gas.parts.GasViewsRepository;
import com.ralvelor.s32ds.gte.spt1.Spt1Factory;
import com.ralvelor.s32ds.gte.spt1.Spt1Program;
import com.ralvelor.s32ds.gte.spt1.Spt1SetInstruction;
import com.ralvelor.s32ds.gte.spt25.Spt25Factory;
import com.ralvelor.s32ds.gte.spt25.Spt25LoopInstruction;
import com.ralvelor.s32ds.gte.spt25.parts.Spt25ViewsRepository;

/**
 * A program file open in the program editor; the Properties view shows the section of the object
 * selected in the editor: a gas label (EEF part), an spt1 instruction (item-provider properties) and an
 * spt25 loop (EEF part editing its count operand on the contained operand object). A value entered
 * there changes the model through an undoable command of the editor, makes the editor dirty, and Save
 * writes it to the file.
 */
public class PropertiesViewTest {

	/**
	 * Created in openEditor and deleted in closeEditor, so each test starts from an empty project
	 * of the same name.
	 */
	private IProject project;
	/**
	 * These three come from the model the editor loaded, not from the objects built in openEditor,
	 * so assertions on them see the editor's edits.
	 */
	private GasLabel label;
	private Spt1SetInstruction set;
	private Spt25LoopInstruction loop;
	private DiagramEditor editor;
	private PropertySheet sheet;

	@BeforeEach
	public void openEditor() throws Exception {
		// The name must match the platform resource URIs used for saving and reloading below;
		// IProject.create throws if the project already exists.
		project = ResourcesPlugin.getWorkspace().getRoot().getProject("gte_edit");
		project.create(new NullProgressMonitor());
		project.open(new NullProgressMonitor());
		Spt1Program program = Spt1Factory.eINSTANCE.createSpt1Program();
		GasLabel start = GasFactory.eINSTANCE.createGasLabel();
		start.setSymbol("start");
		Spt1SetInstruction setInstruction = Spt1Factory.eINSTANCE.createSpt1SetInstruction();
		Spt25LoopInstruction loopInstruction = Spt25Factory.eINSTANCE.createSpt25LoopInstruction();
		// The count is set on the operand object the new loop already holds; the spt25 test
		// expects to read this "4" back.
		loopInstruction.getLpCnt().setStringValue("4");
		program.getStatements().add(start);
		program.getStatements().add(setInstruction);
		program.getStatements().add(loopInstruction);
		setInstruction.setPredecessor(start);
		// A platform resource URI makes EMF write straight into the workspace project's folder.
		Resource resource = new ResourceSetImpl().createResource(URI.createPlatformResourceURI("/gte_edit/program.spt1", true));
		resource.getContents().add(program);
		resource.save(Collections.emptyMap());
		IFile file = project.getFile("program.spt1");
		// Depth zero refreshes only this file, so the workspace knows of it before the editor
		// opens it.
		file.refreshLocal(0, null);

		IWorkbenchPage page = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage();
		editor = (DiagramEditor) IDE.openEditor(page, file);
		// Statements come back in the order they were added: label, set, loop.
		Spt1Program loaded = (Spt1Program) editor.getDiagram().getElement();
		label = (GasLabel) loaded.getStatements().get(0);
		set = (Spt1SetInstruction) loaded.getStatements().get(1);
		loop = (Spt25LoopInstruction) loaded.getStatements().get(2);
		// made visible without taking the activation from the editor
		sheet = (PropertySheet) page.showView(IPageLayout.ID_PROP_SHEET, null, IWorkbenchPage.VIEW_VISIBLE);
		// The Properties view follows the selection of the active part, so the editor must be the
		// active one.
		page.activate(editor);
	}

	@AfterEach
	public void closeEditor() throws Exception {
		// Passing false closes dirty editors without a save prompt, which the tests leave behind.
		PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().closeAllEditors(false);
		project.delete(true, new NullProgressMonitor());
	}

	@Test
	public void gasLabelSectionEditsTheLabel() throws Exception {
		select(label);
		// The section is built only after the selection reaches the view, so its first widget is
		// polled for.
		Text labelText = waitFor(() -> find(Text.class, GasViewsRepository.GasLabel.label));
		// Once the label text exists the rest of the section is looked up directly, without
		// waiting.
		Text nameText = find(Text.class, GasViewsRepository.GasLabel.name);
		assertNotNull(nameText, "the label part shows its name editor");
		assertFalse(nameText.isEnabled(), "name is read only");
		// The symbol editor shows the "start" given to the label in openEditor.
		assertEquals("start", find(Text.class, GasViewsRepository.GasLabel.symbol).getText());
		screenshot("gas-label-properties.png");

		commit(labelText, "loop_start");
		// Commit went through, so the editor's model already holds the new value.
		assertEquals("loop_start", label.getLabel());

		// the change went through the editor's editing domain and its Undo undoes it
		CommandStack stack = editor.getEditingDomain().getCommandStack();
		assertTrue(editor.isDirty());
		// Undo runs through the workbench handler, as the Edit menu would; the label was never
		// set, so it returns to null and the editor is clean again.
		PlatformUI.getWorkbench().getService(IHandlerService.class).executeCommand(IWorkbenchCommandConstants.EDIT_UNDO, null);
		assertEquals(null, label.getLabel());
		assertFalse(editor.isDirty());
		flush();
		// A null label is shown as empty text once flush has let the part react to the model
		// change.
		assertEquals("", labelText.getText(), "the part follows the model");

		// the same value again is no change: nothing new on the stack
		commit(labelText, "");
		// After the undo nothing is undoable, so canUndo stays false only if committing "" added
		// no command.
		assertFalse(stack.canUndo());
	}

	@Test
	public void spt1InstructionSectionEditsItemProperties() throws Exception {
		select(set);
		// The item-provider section keys its widgets by plain feature-name strings, not by
		// view-repository constants.
		Text labelText = waitFor(() -> find(Text.class, "label"));
		Button immed = find(Button.class, "immed");
		assertNotNull(immed, "the set instruction shows its immed option");

		commit(labelText, "set_wr");
		assertEquals("set_wr", set.getLabel());

		// SWT sends no event for a programmatic setSelection, so the Selection listeners are
		// called by hand.
		immed.setSelection(true);
		immed.notifyListeners(SWT.Selection, new Event());
		assertTrue(set.isImmed());

		// Save writes both values to the program file
		assertTrue(editor.isDirty());
		// doSave clears the dirty state once both the label and immed changes are written.
		editor.doSave(new NullProgressMonitor());
		assertFalse(editor.isDirty());
		// A new resource set reads the file itself rather than the editor's in-memory model.
		Spt1Program saved = (Spt1Program) new ResourceSetImpl().getResource(URI.createPlatformResourceURI("/gte_edit/program.spt1", true), true).getContents().get(0);
		Spt1SetInstruction savedSet = (Spt1SetInstruction) saved.getStatements().get(1);
		assertEquals("set_wr", savedSet.getLabel());
		assertTrue(savedSet.isImmed());
	}

	@Test
	public void spt25LoopSectionEditsTheCountOperand() throws Exception {
		select(loop);
		Text count = waitFor(() -> find(Text.class, Spt25ViewsRepository.Spt25LoopInstruction.Operands.count));
		// "4" is the count given to the loop in openEditor.
		assertEquals("4", count.getText(), "the count editor reads the value of the lp_cnt operand");

		commit(count, "8");
		// The count editor writes into the contained lp_cnt operand, not into the loop itself.
		assertEquals("8", loop.getLpCnt().getStringValue());

		// a change of the operand in the model reaches the part
		editor.getEditingDomain().getCommandStack().undo();
		// This undo goes straight to the command stack; flush then lets the operand's notification
		// reach the count editor.
		flush();
		assertEquals("4", loop.getLpCnt().getStringValue());
		assertEquals("4", count.getText());
	}

	private void select(Object object) {
		// Because the editor is the active part, the Properties view receives this selection.
		editor.getSite().getSelectionProvider().setSelection(new StructuredSelection(object));
	}

	private void commit(Text text, String value) {
		// setText changes only the widget; the KeyDown with CR in both character and keyCode is
		// what commits it, as a real Enter key would.
		text.setText(value);
		Event enter = new Event();
		enter.character = SWT.CR;
		enter.keyCode = SWT.CR;
		text.notifyListeners(SWT.KeyDown, enter);
		// Flushing lets the command run and the view update before the caller asserts.
		flush();
	}

	private static void flush() {
		Display display = Display.getCurrent();
		// readAndDispatch returns false once no event is pending, so the loop ends without
		// sleeping; Display.getCurrent is null off the UI thread.
		while (display.readAndDispatch()) {
			// run pending UI work
		}
	}

	/**
	 * Polls about every 50 ms for up to 10 seconds; for example, a widget found on the third
	 * lookup returns after roughly 100 ms of sleep, and a lookup still null at the deadline fails
	 * the test.
	 */
	private <T> T waitFor(Supplier<T> lookup) throws InterruptedException {
		long end = System.currentTimeMillis() + 10000;
		T found = null;
		while (found == null && System.currentTimeMillis() < end) {
			flush();
			found = lookup.get();
			if (found == null) {
				Thread.sleep(50);
			}
		}
		assertNotNull(found, "the Properties view shows the section");
		return found;
	}

	private <T extends Control> T find(Class<T> type, Object key) {
		// Before the view shows a page, or while the page has no control, the lookup yields null
		// and waitFor keeps polling.
		Control control = sheet.getCurrentPage() != null ? sheet.getCurrentPage().getControl() : null;
		return control != null ? find(control, type, key) : null;
	}

	private static <T extends Control> T find(Control control, Class<T> type, Object key) {
		// Depth-first and in child order, so the first matching widget wins; disposed widgets left
		// over from an earlier section are skipped.
		if (type.isInstance(control) && key.equals(EditingUtils.getID(control)) && !control.isDisposed()) {
			return type.cast(control);
		}
		if (control instanceof Composite) {
			for (Control child : ((Composite) control).getChildren()) {
				T found = find(child, type, key);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}

	/** One look at the screen when an X display and ImageMagick are there. */
	private static void screenshot(String name) {
		File importTool = new File("/usr/bin/import");
		// Output goes to the screenshot.dir system property, or to the JVM temp directory when it
		// is unset.
		String out = System.getProperty("screenshot.dir", System.getProperty("java.io.tmpdir"));
		// Without an X display or the import tool the screenshot is skipped silently.
		if (System.getenv("DISPLAY") == null || !importTool.canExecute()) {
			return;
		}
		try {
			// Flushing first captures the screen in its latest state.
			flush();
			// Captures the whole root window and blocks until the tool exits; inheritIO puts its
			// output in the test log.
			new ProcessBuilder(importTool.getPath(), "-window", "root", new File(out, name).getPath()).inheritIO().start().waitFor();
		} catch (Exception e) {
			// a missing screenshot does not fail the test
		}
	}
}
