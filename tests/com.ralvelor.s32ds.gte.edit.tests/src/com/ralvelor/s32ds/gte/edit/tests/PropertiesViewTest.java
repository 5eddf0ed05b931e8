package com.ralvelor.s32ds.gte.edit.tests;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.util.Arrays;
import java.util.function.Supplier;

import org.eclipse.emf.common.command.CommandStack;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.emf.eef.runtime.ui.utils.EditingUtils;
import org.eclipse.emf.edit.domain.AdapterFactoryEditingDomain;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.IPageLayout;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.views.properties.PropertySheet;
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
 * T2: in the workbench, the Properties view shows the section of a selected gas label (EEF part)
 * and of a selected spt1 instruction (item-provider properties) for the part the sections are
 * contributed to, and a value entered there changes the model through an undoable command; the
 * spt25 loop part edits its count operand on the contained operand object.
 */
public class PropertiesViewTest {

	private Spt1Program program;
	private GasLabel label;
	private Spt1SetInstruction set;
	private ModelView view;
	private PropertySheet sheet;

	@BeforeEach
	public void openViews() throws Exception {
		program = Spt1Factory.eINSTANCE.createSpt1Program();
		label = GasFactory.eINSTANCE.createGasLabel();
		label.setSymbol("start");
		set = Spt1Factory.eINSTANCE.createSpt1SetInstruction();
		program.getStatements().add(label);
		program.getStatements().add(set);
		set.setPredecessor(label);
		Resource resource = new ResourceSetImpl().createResource(URI.createURI("platform:/resource/p/program.spt1"));
		resource.getContents().add(program);

		IWorkbenchPage page = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage();
		view = (ModelView) page.showView(ModelView.ID);
		// made visible without taking the activation from the model view
		sheet = (PropertySheet) page.showView(IPageLayout.ID_PROP_SHEET, null, IWorkbenchPage.VIEW_VISIBLE);
		page.activate(view);
	}

	@Test
	public void gasLabelSectionEditsTheLabel() throws Exception {
		view.show(Arrays.asList(label, set), label);
		Text labelText = waitFor(() -> find(Text.class, GasViewsRepository.GasLabel.label));
		Text nameText = find(Text.class, GasViewsRepository.GasLabel.name);
		assertNotNull(nameText, "the label part shows its name editor");
		assertFalse(nameText.isEnabled(), "name is read only");
		assertEquals("start", find(Text.class, GasViewsRepository.GasLabel.symbol).getText());
		screenshot("gas-label-properties.png");

		commit(labelText, "loop_start");
		assertEquals("loop_start", label.getLabel());

		// the change went through the editing domain and can be undone
		CommandStack stack = AdapterFactoryEditingDomain.getEditingDomainFor(label).getCommandStack();
		assertTrue(stack.canUndo());
		stack.undo();
		assertEquals(null, label.getLabel());
		flush();
		assertEquals("", labelText.getText(), "the part follows the model");

		// the same value again is no change: nothing new on the stack
		commit(labelText, "");
		assertFalse(stack.canUndo());
	}

	@Test
	public void spt1InstructionSectionEditsItemProperties() throws Exception {
		view.show(Arrays.asList(label, set), set);
		Text labelText = waitFor(() -> find(Text.class, "label"));
		Button immed = find(Button.class, "immed");
		assertNotNull(immed, "the set instruction shows its immed option");

		commit(labelText, "set_wr");
		assertEquals("set_wr", set.getLabel());

		immed.setSelection(true);
		immed.notifyListeners(SWT.Selection, new Event());
		assertTrue(set.isImmed());
		assertTrue(AdapterFactoryEditingDomain.getEditingDomainFor(set).getCommandStack().canUndo());
	}

	@Test
	public void spt25LoopSectionEditsTheCountOperand() throws Exception {
		Spt25LoopInstruction loop = Spt25Factory.eINSTANCE.createSpt25LoopInstruction();
		loop.getLpCnt().setStringValue("4");
		program.getStatements().add(loop);
		view.show(Arrays.asList(label, set, loop), loop);
		Text count = waitFor(() -> find(Text.class, Spt25ViewsRepository.Spt25LoopInstruction.Operands.count));
		assertEquals("4", count.getText(), "the count editor reads the value of the lp_cnt operand");

		commit(count, "8");
		assertEquals("8", loop.getLpCnt().getStringValue());

		// a change of the operand in the model reaches the part
		AdapterFactoryEditingDomain.getEditingDomainFor(loop).getCommandStack().undo();
		flush();
		assertEquals("4", loop.getLpCnt().getStringValue());
		assertEquals("4", count.getText());
	}

	private void commit(Text text, String value) {
		text.setText(value);
		Event enter = new Event();
		enter.character = SWT.CR;
		enter.keyCode = SWT.CR;
		text.notifyListeners(SWT.KeyDown, enter);
		flush();
	}

	private static void flush() {
		Display display = Display.getCurrent();
		while (display.readAndDispatch()) {
			// run pending UI work
		}
	}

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
		Control control = sheet.getCurrentPage() != null ? sheet.getCurrentPage().getControl() : null;
		return control != null ? find(control, type, key) : null;
	}

	private static <T extends Control> T find(Control control, Class<T> type, Object key) {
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
		String out = System.getProperty("screenshot.dir", System.getProperty("java.io.tmpdir"));
		if (System.getenv("DISPLAY") == null || !importTool.canExecute()) {
			return;
		}
		try {
			flush();
			new ProcessBuilder(importTool.getPath(), "-window", "root", new File(out, name).getPath()).inheritIO().start().waitFor();
		} catch (Exception e) {
			// a missing screenshot does not fail the test
		}
	}
}
