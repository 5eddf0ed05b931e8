/*
 * Exercises two paths that each work on their own workspace project and delete it in a finally
 * block. The first path creates the new SPT1 project wizard in a dialog and types into the first
 * text field of its first page. A name containing a dollar sign must leave the page incomplete,
 * while a plain name must let the wizard finish with an open managed SPT project. The second path
 * builds a program model and a generator settings model in one EMF resource set and checks the
 * exact assembly text written to the settings' source folder.
 */
package com.ralvelor.s32ds.cle.spt.tests;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ralvelor.s32ds.cle.spt.spt1.Spt1VersionResolver;
import com.ralvelor.s32ds.gte.gas.GasFactory;
import com.ralvelor.s32ds.gte.gas.GasSectionDirective;
import com.ralvelor.s32ds.gte.spt1.Spt1AddInstruction;
import com.ralvelor.s32ds.gte.spt1.Spt1Factory;
import com.ralvelor.s32ds.gte.spt1.Spt1Program;
import com.ralvelor.s32ds.gte.sptgen.SptGen;
import com.ralvelor.s32ds.gte.sptgen.SptGenFactory;
import com.ralvelor.s32ds.gte.sptgen.SptGenerator;
import com.ralvelor.s32ds.gte.sptprogram.SptLoopInstruction;
import com.ralvelor.s32ds.gte.sptprogram.SptProgramFactory;
import com.ralvelor.s32ds.vgt.rpt.internal.spt.v1_0.ui.wizards.Spt1ProjectWizard;

import java.nio.charset.StandardCharsets;
import java.util.Collections;

import org.eclipse.cdt.managedbuilder.core.ManagedBuildManager;
import org.eclipse.cdt.managedbuilder.core.ManagedCProjectNature;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.jface.wizard.IWizardPage;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.PlatformUI;
import org.junit.jupiter.api.Test;

/** The new SPT1 project wizard (a managed SPT project), and generating a program's assembly. */
public class SptGenerateAndWizardTest {

	/**
	 * Depth-first search that returns the first Text widget in getChildren order, checking the
	 * control itself before its children. It returns null when no Text lies anywhere below the
	 * control, and the wizard test treats the Text it finds as the project name field.
	 */
	private static Text firstText(Control control) {
		if (control instanceof Text) {
			return (Text) control;
		}
		if (control instanceof Composite) {
			for (Control child : ((Composite) control).getChildren()) {
				Text text = firstText(child);
				if (text != null) {
					return text;
				}
			}
		}
		return null;
	}

	@Test
	void wizardRefusesDollarAndCreatesSpt1Project() throws Exception {
		Spt1ProjectWizard wizard = new Spt1ProjectWizard();
		// The workbench is passed with a null selection, so the wizard starts without any selected
		// resource.
		wizard.init(PlatformUI.getWorkbench(), null);
		WizardDialog dialog = new WizardDialog(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(), wizard);
		// create() builds the dialog shell and the wizard page controls, which must exist before
		// firstText can search page.getControl().
		dialog.create();
		try {
			IWizardPage page = wizard.getPages()[0];
			Text name = firstText(page.getControl());
			// The page is expected to re-check its input on this text change: it must be
			// incomplete and show an error message naming the refused character.
			name.setText("bad$name"); //$NON-NLS-1$
			assertFalse(page.isPageComplete());
			assertTrue(((org.eclipse.jface.wizard.WizardPage) page).getErrorMessage().contains("$")); //$NON-NLS-1$
			name.setText("spt1_wizard"); //$NON-NLS-1$
			assertTrue(page.isPageComplete());
			// performFinish must succeed, and the project is then looked up in the workspace by
			// the accepted name.
			assertTrue(wizard.performFinish());
		} finally {
			// The shell is disposed even when an assertion fails, so the dialog is never left
			// behind for later tests.
			dialog.close();
		}
		IProject project = ResourcesPlugin.getWorkspace().getRoot().getProject("spt1_wizard"); //$NON-NLS-1$
		try {
			assertTrue(project.isOpen());
			// The version resolver must map the new project to the SPT1 version constant.
			assertEquals(Spt1VersionResolver.SPT_VERSION_STRING, new Spt1VersionResolver().resolve(project));
			// A managed SPT library project, built by the managed builder.
			assertEquals("com.ralvelor.s32ds.cle.spt.mbs.projectType", //$NON-NLS-1$
					ManagedBuildManager.getBuildInfo(project).getManagedProject().getProjectType().getId());
			assertTrue(project.hasNature(ManagedCProjectNature.MNG_NATURE_ID));
		} finally {
			// The delete is forced so that files out of sync with the workspace do not stop the
			// cleanup.
			project.delete(true, new NullProgressMonitor());
		}
	}

	@Test
	void generateWritesAssemblyInStatementOrder() throws Exception {
		IProject project = ResourcesPlugin.getWorkspace().getRoot().getProject("spt_gen"); //$NON-NLS-1$
		project.create(new NullProgressMonitor());
		project.open(new NullProgressMonitor());
		try {
			ResourceSet resourceSet = new ResourceSetImpl();
			// The output name comes from this model file: prog.spt1 in project spt_gen with source
			// folder src/gen gives /spt_gen/src/gen/prog.s, as asserted below.
			Resource resource = resourceSet.createResource(URI.createPlatformResourceURI("/spt_gen/prog.spt1", true)); //$NON-NLS-1$
			Spt1Program program = Spt1Factory.eINSTANCE.createSpt1Program();
			resource.getContents().add(program);
			GasSectionDirective section = GasFactory.eINSTANCE.createGasSectionDirective();
			section.setSectionName(".spt"); //$NON-NLS-1$
			Spt1AddInstruction add = Spt1Factory.eINSTANCE.createSpt1AddInstruction();
			add.setLabel("START"); //$NON-NLS-1$
			SptLoopInstruction loop = SptProgramFactory.eINSTANCE.createSptLoopInstruction();
			// The loop count is held as a string, and the expected output prints it unchanged as
			// "loop 4".
			loop.getLpCnt().setStringValue("4"); //$NON-NLS-1$
			// One sync inside the loop body; it is expected tab-indented between "loop 4" and
			// "next".
			loop.getStatements().add(SptProgramFactory.eINSTANCE.createSptSyncInstruction());
			// The chain (successors) decides the order, not the list: section, add, loop.
			program.getStatements().add(loop);
			// The list holds loop, add, section, which is the reverse of the expected output
			// order.
			program.getStatements().add(add);
			program.getStatements().add(section);
			// Links are set in both directions. The section has no predecessor and the loop has no
			// successor, so the chain runs section, add, loop.
			section.setSuccessor(add);
			add.setPredecessor(section);
			add.setSuccessor(loop);
			loop.setPredecessor(add);
			// Only the program is written to disk; the settings model below stays in memory in the
			// same resource set.
			resource.save(Collections.emptyMap());

			Resource settings = resourceSet.createResource(URI.createPlatformResourceURI("/spt_gen/prog.sptgen", true)); //$NON-NLS-1$
			SptGen gen = SptGenFactory.eINSTANCE.createSptGen();
			// The source folder is relative to the project and becomes the directory of the
			// generated file.
			gen.setSourceFolder("src/gen"); //$NON-NLS-1$
			settings.getContents().add(gen);

			// The whole resource set is passed, so the generator sees both the program and its
			// settings, and it returns the file it wrote.
			IFile file = new SptGenerator().generate(resourceSet, new NullProgressMonitor());
			assertEquals("/spt_gen/src/gen/prog.s", file.getFullPath().toString()); //$NON-NLS-1$
			String text = new String(file.getContents().readAllBytes(), StandardCharsets.UTF_8);
			// The add has only its label set, so its line shows the options and register operands
			// of a freshly created add instruction. Every line ends in a bare newline.
			assertEquals(".section .spt\n" //$NON-NLS-1$
					+ "START:\n" //$NON-NLS-1$
					+ "add .shift .mod0 WR_0, WR_0, 0, WR_0\n" //$NON-NLS-1$
					+ "loop 4\n" //$NON-NLS-1$
					+ "\tsync\n" //$NON-NLS-1$
					+ "next\n", text); //$NON-NLS-1$
		} finally {
			project.delete(true, new NullProgressMonitor());
		}
	}
}
