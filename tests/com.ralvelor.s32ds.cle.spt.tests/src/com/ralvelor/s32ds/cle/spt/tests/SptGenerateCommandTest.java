/*
 * Saves a program with a single stop instruction into a new project and checks that EMF validation
 * reports OK. It then opens the program in the diagram editor and runs the generate command
 * through the handler service. The test expects main.s at the project root to hold exactly
 * "stop\n". A preference is set first so that running the command shows no generation result, and
 * the editors and project are removed in a finally block.
 */
package com.ralvelor.s32ds.cle.spt.tests;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ralvelor.s32ds.gte.spt1.Spt1Factory;
import com.ralvelor.s32ds.gte.spt1.Spt1Program;
import com.ralvelor.s32ds.gte.sptprogram.SptProgramFactory;
import com.ralvelor.s32ds.vgt.ide.ui.VgtIdeUi;

import java.nio.charset.StandardCharsets;
import java.util.Collections;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.emf.common.util.Diagnostic;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.emf.ecore.util.Diagnostician;
import org.eclipse.gmf.runtime.diagram.ui.parts.DiagramEditor;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.handlers.IHandlerService;
import org.eclipse.ui.ide.IDE;
import org.junit.jupiter.api.Test;

/** The Generate command on a program open in the diagram editor writes its assembly file. */
public class SptGenerateCommandTest {

	@Test
	void generateCommandWritesAssemblyOfOpenProgram() throws Exception {
		IProject project = ResourcesPlugin.getWorkspace().getRoot().getProject("spt_cmd"); //$NON-NLS-1$
		project.create(new NullProgressMonitor());
		project.open(new NullProgressMonitor());
		// The page is fetched before the try block so that the finally block can close its
		// editors.
		IWorkbenchPage page = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage();
		try {
			Resource resource = new ResourceSetImpl().createResource(URI.createPlatformResourceURI("/spt_cmd/main.spt1", true)); //$NON-NLS-1$
			Spt1Program program = Spt1Factory.eINSTANCE.createSpt1Program();
			program.setName("main"); //$NON-NLS-1$
			resource.getContents().add(program);
			program.getStatements().add(SptProgramFactory.eINSTANCE.createSptStopInstruction());
			resource.save(Collections.emptyMap());
			Diagnostic diagnostic = Diagnostician.INSTANCE.validate(program);
			// The child diagnostics become the assertion message, so a failure lists each
			// constraint that was broken.
			assertEquals(Diagnostic.OK, diagnostic.getSeverity(), diagnostic.getChildren().toString());

			IFile programFile = project.getFile("main.spt1"); //$NON-NLS-1$
			// A depth-zero refresh of just this file lets the workspace see the model that EMF
			// saved before the editor opens it.
			programFile.refreshLocal(0, null);
			IEditorPart editor = IDE.openEditor(page, programFile);
			// The editor must be the GMF diagram editor, since it is the active part when the
			// command runs next.
			assertTrue(editor instanceof DiagramEditor);
			// With the value "never", the command is expected not to show the generation result
			// after it writes the file.
			VgtIdeUi.getPreferenceStore().setValue("show_generation_result", "never"); //$NON-NLS-1$ //$NON-NLS-2$

			// The command runs with a null trigger event while the diagram editor just opened is
			// active.
			PlatformUI.getWorkbench().getService(IHandlerService.class).executeCommand("com.ralvelor.s32ds.gte.sptgen.ui.generate", null); //$NON-NLS-1$

			// No settings model is created here, and the expected output sits next to the program
			// at the project root.
			IFile generated = project.getFile("main.s"); //$NON-NLS-1$
			assertTrue(generated.exists());
			assertEquals("stop\n", new String(generated.getContents().readAllBytes(), StandardCharsets.UTF_8)); //$NON-NLS-1$
		} finally {
			// Editors are closed with save set to false so no prompt appears, and this happens
			// before the project is deleted.
			page.closeAllEditors(false);
			project.delete(true, new NullProgressMonitor());
		}
	}
}
