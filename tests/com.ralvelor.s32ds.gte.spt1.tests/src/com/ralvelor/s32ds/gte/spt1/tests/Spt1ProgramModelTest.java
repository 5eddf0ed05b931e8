/*
 * Each test starts from a four-statement program (include, set, loop, stop) chained by predecessor
 * links. It then either saves and reloads the program through fresh resource sets and validates
 * the copy, or changes it to provoke specific warnings and errors from EMF's Diagnostician.
 * Diagnostics are matched by a substring of their message anywhere below the root. messages
 * flattens the tree into "severity message" strings only to explain a failed assertion.
 */
package com.ralvelor.s32ds.gte.spt1.tests;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Diagnostic;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.emf.ecore.util.Diagnostician;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import com.ralvelor.s32ds.gte.gas.GasFactory;
import com.ralvelor.s32ds.gte.gas.GasIncludeDirective;
import com.ralvelor.s32ds.gte.gas.GasStatement;
import com.ralvelor.s32ds.gte.spt1.Spt1Factory;
import com.ralvelor.s32ds.gte.spt1.Spt1Program;
import com.ralvelor.s32ds.gte.spt1.Spt1SetInstruction;
import com.ralvelor.s32ds.gte.sptprogram.SptLoopInstruction;
import com.ralvelor.s32ds.gte.sptprogram.SptProgramFactory;
import com.ralvelor.s32ds.gte.sptprogram.SptStopInstruction;
import com.ralvelor.s32ds.gte.sptprogram.SptWR;
import com.ralvelor.s32ds.gte.sptprogram.util.SptProgramValidator;

/**
 * An spt1 program built with the model factories, saved, loaded back and validated through the
 * packages and validators the bundles register.
 */
public class Spt1ProgramModelTest {

	/**
	 * Rebuilt before every test, so no test's changes reach another.
	 */
	private Spt1Program program;
	private GasIncludeDirective include;
	private Spt1SetInstruction set;
	private SptLoopInstruction loop;
	private SptStopInstruction stop;

	@BeforeEach
	public void buildProgram() {
		program = Spt1Factory.eINSTANCE.createSpt1Program();
		program.setName("program");
		include = GasFactory.eINSTANCE.createGasIncludeDirective();
		// The round trip expects this file name to read back as "wr.inc".
		include.setFileName(SptWR.WR_INC);
		set = Spt1Factory.eINSTANCE.createSpt1SetInstruction();
		// The loop and stop come from the sptprogram factory, so one resource holds objects of two
		// packages.
		loop = SptProgramFactory.eINSTANCE.createSptLoopInstruction();
		loop.getLpCnt().setStringValue("4");
		stop = SptProgramFactory.eINSTANCE.createSptStopInstruction();
		program.getStatements().add(include);
		program.getStatements().add(set);
		program.getStatements().add(loop);
		program.getStatements().add(stop);
		// Only predecessors are set; successors follow because the two references are opposites,
		// as asserted below.
		set.setPredecessor(include);
		loop.setPredecessor(set);
		stop.setPredecessor(loop);
	}

	@Test
	public void savesLoadsBackAndValidates() throws Exception {
		assertSame(loop, set.getSuccessor(), "predecessor and successor are opposites");
		assertSame(program, stop.getContainer());

		// A fresh temporary directory gives each run its own file path.
		File file = new File(Files.createTempDirectory("spt1").toFile(), "program.spt1");
		Resource resource = new ResourceSetImpl().createResource(URI.createFileURI(file.getPath()));
		resource.getContents().add(program);
		resource.save(Collections.emptyMap());

		// spt1 and sptprogram share one namespace prefix; the loaded program must still resolve both
		Resource loaded = new ResourceSetImpl().getResource(URI.createFileURI(file.getPath()), true);
		// The statement count must still be 4 after the round trip, with the references resolved
		// inside the copy.
		Spt1Program copy = (Spt1Program) loaded.getContents().get(0);
		assertEquals(4, copy.getStatements().size());
		GasIncludeDirective includeCopy = (GasIncludeDirective) copy.getStatements().get(0);
		assertEquals("wr.inc", includeCopy.getFileName());
		Spt1SetInstruction setCopy = (Spt1SetInstruction) copy.getStatements().get(1);
		assertSame(includeCopy, setCopy.getPredecessor());
		// The successor is read through the opposite reference, which also has to survive loading.
		SptLoopInstruction loopCopy = (SptLoopInstruction) setCopy.getSuccessor();
		assertEquals("4", loopCopy.getLpCnt().getStringValue());
		assertTrue(loopCopy.getSuccessor() instanceof SptStopInstruction);
		// destAdd is never set in buildProgram, so its value here is the set instruction's own
		// default.
		assertEquals(SptWR.createFirst().toString(), setCopy.getDestAdd().getStringValue());

		Diagnostic diagnostic = Diagnostician.INSTANCE.validate(copy);
		// The Supplier builds the message list only when the assertion fails.
		assertEquals(Diagnostic.OK, diagnostic.getSeverity(), () -> messages(diagnostic).toString());
	}

	@Test
	public void missingIncludeGivesWarning() {
		// With the include removed and the predecessor cleared, nothing precedes set.
		program.getStatements().remove(include);
		set.setPredecessor(null);

		Diagnostic diagnostic = Diagnostician.INSTANCE.validate(program);
		// The worst finding must be a warning, so the change produces no error.
		assertEquals(Diagnostic.WARNING, diagnostic.getSeverity(), () -> messages(diagnostic).toString());
		List<Diagnostic> warnings = find(diagnostic, "include wr.inc should be available");
		assertFalse(warnings.isEmpty(), () -> messages(diagnostic).toString());
		for (Diagnostic warning : warnings) {
			assertEquals(SptProgramValidator.DIAGNOSTIC_SOURCE, warning.getSource());
			// The first data object is not set itself but an object contained in set.
			assertSame(set, ((org.eclipse.emf.ecore.EObject) warning.getData().get(0)).eContainer());
		}
	}

	@Test
	public void duplicateLabelsAndSuccessorCycleGiveErrors() {
		set.setLabel("L1");
		loop.setLabel("L1");
		Diagnostic labels = Diagnostician.INSTANCE.validate(program);
		assertEquals(Diagnostic.ERROR, labels.getSeverity());
		assertFalse(find(labels, "label is not unique").isEmpty(), () -> messages(labels).toString());

		loop.setLabel("L2");
		// Renaming loop to L2 clears the duplicate, and the program as a whole has no remaining
		// finding.
		assertEquals(Diagnostic.OK, Diagnostician.INSTANCE.validate(program).getSeverity());

		// Linking stop back to include closes the flow into a cycle: include, set, loop, stop,
		// include.
		stop.setSuccessor(include);
		Diagnostic cycle = Diagnostician.INSTANCE.validate(program);
		assertEquals(Diagnostic.ERROR, cycle.getSeverity());
		assertFalse(find(cycle, "NoCircularFlow").isEmpty(), () -> messages(cycle).toString());
	}

	@Test
	public void uniqueLabelBesideDuplicatesIsNotFlagged() {
		set.setLabel("L1");
		loop.setLabel("L1");
		stop.setLabel("L3");
		// Only stop and its contents are validated; its own label L3 is unique even though L1 is
		// repeated on two other statements.
		Diagnostic diagnostic = Diagnostician.INSTANCE.validate(stop);
		assertTrue(find(diagnostic, "label is not unique").isEmpty(), () -> messages(diagnostic).toString());
	}

	@Test
	public void detachedInstructionAndUnnamedIncludeAreValidated() {
		// a statement outside any container and an include without a file name are checked without failing
		Spt1SetInstruction detached = Spt1Factory.eINSTANCE.createSpt1SetInstruction();
		assertNull(detached.getContainer());
		GasIncludeDirective unnamed = GasFactory.eINSTANCE.createGasIncludeDirective();
		unnamed.setFileName(null);
		// The predecessor is an include with no file name, so the include check must handle a null
		// name.
		detached.setPredecessor(unnamed);
		Diagnostic diagnostic = Diagnostician.INSTANCE.validate(detached);
		assertNotNull(diagnostic);
		assertFalse(find(diagnostic, "include wr.inc should be available").isEmpty(), () -> messages(diagnostic).toString());
		// A null label with no container gets no uniqueness finding.
		assertTrue(find(diagnostic, "label is not unique").isEmpty());
	}

	private static List<Diagnostic> find(Diagnostic diagnostic, String text) {
		// The root is not matched itself; a matching child and its matching descendants are all
		// collected, depth-first.
		List<Diagnostic> found = new ArrayList<>();
		for (Diagnostic child : diagnostic.getChildren()) {
			if (child.getMessage().contains(text)) {
				found.add(child);
			}
			found.addAll(find(child, text));
		}
		return found;
	}

	private static List<String> messages(Diagnostic diagnostic) {
		List<String> all = new ArrayList<>();
		for (Diagnostic child : diagnostic.getChildren()) {
			// Severity appears as its integer code.
			all.add(child.getSeverity() + " " + child.getMessage());
			all.addAll(messages(child));
		}
		return all;
	}
}
