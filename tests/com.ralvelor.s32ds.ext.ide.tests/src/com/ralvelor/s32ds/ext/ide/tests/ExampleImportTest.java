/*
 * Exercises example import in two ways. A tree check shows how VisualComponent groups are built
 * from ';' paths. An end-to-end test writes two example projects into a temporary folder named by
 * a system property, finds one through ExampleProjectFacade, and gathers it with its related
 * projects into a ProjectSet. It then imports that set under the name "Led" and checks the
 * workspace copies and the untouched originals. The example helper writes the files of one
 * example, find walks the visual tree depth first, and cleanUp deletes every workspace project
 * after each test.
 */
package com.ralvelor.s32ds.ext.ide.tests;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ralvelor.s32ds.ext.ide.examples.core.ExampleProjectFacade;
import com.ralvelor.s32ds.ext.ide.examples.core.IExampleComponent;
import com.ralvelor.s32ds.ext.ide.examples.core.IExampleObject;
import com.ralvelor.s32ds.ext.ide.examples.core.IVisualComponent;
import com.ralvelor.s32ds.ext.ide.examples.core.ProjectSet;
import com.ralvelor.s32ds.ext.ide.examples.core.VisualComponent;
import com.ralvelor.s32ds.ext.ide.ui.operations.ImportExampleOperation;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IProjectDescription;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/**
 * An example set from a contributed examples folder is imported under a new name; the import
 * participants rewrite the launch files of the copies.
 */
public class ExampleImportTest {
	/**
	 * The test sets this property to its temporary folder before asking the facade for its tree.
	 */
	static final String FOLDER_PROPERTY = "com.ralvelor.s32ds.ext.ide.tests.examples"; //$NON-NLS-1$

	@AfterEach
	public void cleanUp() throws CoreException {
		TestProjects.deleteAll();
	}

	/**
	 * Writes folder/Blinky/<name> with a .project whose <projects> lists each reference as a
	 * <project> element. For example, ("Blinky_M7", "Blinky_M4") makes M7 reference M4. It also
	 * writes a "<name> Debug.launch" file and a description text.
	 */
	private static void example(Path folder, String name, String... references) throws Exception {
		Path dir = Files.createDirectories(folder.resolve("Blinky").resolve(name)); //$NON-NLS-1$
		StringBuilder refs = new StringBuilder();
		for (String reference : references) {
			refs.append("<project>").append(reference).append("</project>"); //$NON-NLS-1$ //$NON-NLS-2$
		}
		Files.writeString(dir.resolve(".project"), "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<projectDescription><name>" //$NON-NLS-1$ //$NON-NLS-2$
				+ name + "</name><comment></comment><projects>" + refs //$NON-NLS-1$
				+ "</projects><buildSpec></buildSpec><natures></natures></projectDescription>\n", StandardCharsets.UTF_8); //$NON-NLS-1$
		Files.writeString(dir.resolve(name + " Debug.launch"), TestProjects.launch(name), StandardCharsets.UTF_8); //$NON-NLS-1$
		Files.writeString(dir.resolve("description.txt"), "Blinks a LED\n", StandardCharsets.UTF_8); //$NON-NLS-1$ //$NON-NLS-2$
	}

	/**
	 * Searches depth first: the child objects of a node are checked before recursing into its
	 * groups. It returns the first object whose project description has the given name, or null.
	 */
	private static IExampleObject find(List<IVisualComponent> nodes, String projectName) {
		for (IVisualComponent node : nodes) {
			for (IExampleObject object : node.getChildObjects()) {
				if (object.getProjectDescription().getName().equals(projectName)) {
					return object;
				}
			}
			IExampleObject found = find(node.getGroups(), projectName);
			if (found != null) {
				return found;
			}
		}
		return null;
	}

	@Test
	public void groupPathsAreFollowedFromTheRoot() {
		VisualComponent root = new VisualComponent("Examples"); //$NON-NLS-1$
		// Each path is split at ';' and goes one level per segment. "Boards;Demos" makes Boards
		// with a subgroup Demos, and "Demos" adds a second top-level group. "Boards;Boards" reuses
		// the top-level Boards (the root still has two groups) and adds a nested Boards, which the
		// asserts show holds one child object.
		root.addNewItems("Boards;Demos", null); //$NON-NLS-1$
		root.addNewItems("Demos", null); //$NON-NLS-1$
		root.addNewItems("Boards;Boards", null); //$NON-NLS-1$

		assertEquals(2, root.getGroups().size());
		assertEquals("Demos", root.getGroups().get(1).getVisualComponentName()); //$NON-NLS-1$
		IVisualComponent boards = root.getGroups().get(0);
		assertEquals(2, boards.getGroups().size());
		assertEquals(1, boards.getGroups().get(1).getChildObjects().size());
	}

	@Test
	public void exampleSetIsImportedUnderNewName() throws Exception {
		Path folder = Files.createTempDirectory("examples"); //$NON-NLS-1$
		System.setProperty(FOLDER_PROPERTY, folder.toString());
		// M7 references M4, so M4 should come along as a related project when M7 is selected.
		example(folder, "Blinky_M7", "Blinky_M4"); //$NON-NLS-1$ //$NON-NLS-2$
		example(folder, "Blinky_M4"); //$NON-NLS-1$

		// The wizard of the File > New menu is contributed and can be created.
		org.eclipse.ui.wizards.IWizardDescriptor wizard = org.eclipse.ui.PlatformUI.getWorkbench().getNewWizardRegistry()
				.findWizard("com.ralvelor.s32ds.ext.ide.examples.ui.exampleImportWizard"); //$NON-NLS-1$
		// The wizard id must be registered and must create the wizard class from the examples UI.
		assertNotNull(wizard);
		assertTrue(wizard.createWizard() instanceof com.ralvelor.s32ds.ext.ide.examples.ui.ExampleImportWizard);

		// As the wizard's selection page does: the set of the chosen example and its related ones.
		IExampleObject selected = find(new ExampleProjectFacade().convertToTreeVisualComponents(), "Blinky_M7"); //$NON-NLS-1$
		assertNotNull(selected);
		assertTrue(selected.hasChilds());
		IExampleComponent component = selected.getModelingComponent();
		assertEquals("Blinky", component.getId()); //$NON-NLS-1$
		// The set holds the related projects plus the selected project itself.
		List<IProjectDescription> projects = new ArrayList<>(selected.getRelatedProjectsDescriptors());
		projects.add(selected.getProjectDescription());
		// The root of the set is the component's location with its last two segments removed.
		ProjectSet set = new ProjectSet(component.getId(), component.getDescription(),
				new org.eclipse.core.runtime.Path(component.getLocation()).removeLastSegments(2), projects);

		// The asserts below show the "Blinky" prefix replaced by "Led": Blinky_M7 becomes Led_M7,
		// and Blinky_M4 becomes Led_M4.
		new ImportExampleOperation("Led", set).run(new NullProgressMonitor()); //$NON-NLS-1$

		for (String name : new String[] { "Led_M7", "Led_M4" }) { //$NON-NLS-1$ //$NON-NLS-2$
			IProject project = TestProjects.root().getProject(name);
			assertTrue(project.isAccessible(), name);
			// The copies sit in a parent folder named after the new set name.
			assertEquals("Led", project.getLocation().removeLastSegments(1).lastSegment()); //$NON-NLS-1$
			String launch = TestProjects.read(project.getFile(name + " Debug.launch")); //$NON-NLS-1$
			// The launch must name the new project and must keep no trace of "Blinky".
			assertTrue(launch.contains("value=\"" + name + "\""), launch); //$NON-NLS-1$ //$NON-NLS-2$
			assertFalse(launch.contains("Blinky"), launch); //$NON-NLS-1$
			assertTrue(TestProjects.read(project.getFile(".project")).contains("<name>" + name + "</name>"), name); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		}
		// The source example in the examples folder stays in place after the import.
		assertTrue(Files.exists(folder.resolve("Blinky/Blinky_M7/Blinky_M7 Debug.launch"))); //$NON-NLS-1$
	}
}
