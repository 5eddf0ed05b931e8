/*
 * Marks a new project with an SPT1 design in its project preferences and loads the matching SPT
 * definition through the explorer service for a selection holding that project. The explorer
 * content provider is then walked from the definition to its holders, from holders to
 * instructions, and from an instruction group to its variants and parameters. The same parsed
 * definitions are also checked for version 2.0, for the 2.0 tools location, and for the empty
 * definition returned once the design preference is removed.
 */
package com.ralvelor.s32ds.cle.spt.tests;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ralvelor.s32ds.cle.spt.core.SptDefinitionParser;
import com.ralvelor.s32ds.cle.spt.model.ISptDefinition;
import com.ralvelor.s32ds.cle.spt.model.ISptInstruction;
import com.ralvelor.s32ds.cle.spt.model.ISptInstructionGroup;
import com.ralvelor.s32ds.cle.spt.model.ISptInstructionOption;
import com.ralvelor.s32ds.cle.spt.model.ISptInstructionParam;
import com.ralvelor.s32ds.cle.spt.model.ISptInstructionsHolder;
import com.ralvelor.s32ds.cle.spt.model.SptDefinitions;
import com.ralvelor.s32ds.cle.spt.ui.navigator.SptExplorerContentProvider;
import com.ralvelor.s32ds.cle.spt.ui.navigator.SptExplorerService;

import java.util.List;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.ProjectScope;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.jface.viewers.StructuredSelection;
import org.junit.jupiter.api.Test;

/** The instruction tree the explorer shows for a selected SPT1 project. */
public class SptInstructionsTest {

	/**
	 * Linear scan that returns the first ISptInstruction whose name equals the given name and
	 * skips elements of other types. A missing name fails the test with an AssertionError naming
	 * it rather than returning null.
	 */
	private static ISptInstruction find(Object[] elements, String name) {
		for (Object e : elements) {
			if (e instanceof ISptInstruction && ((ISptInstruction) e).getName().equals(name)) {
				return (ISptInstruction) e;
			}
		}
		throw new AssertionError(name + " not found"); //$NON-NLS-1$
	}

	@Test
	void spt1ProjectSelectionGivesSpt1InstructionTree() throws Exception {
		IProject project = ResourcesPlugin.getWorkspace().getRoot().getProject("spt_tree"); //$NON-NLS-1$
		project.create(new NullProgressMonitor());
		project.open(new NullProgressMonitor());
		// The design is stored in the project-scope node that loadSptDefinition reads for the
		// selected project, and here it leads to version 1.0.
		new ProjectScope(project).getNode("com.ralvelor.s32ds.vgt.ide.ui").put("design", "spt1_design"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		try {
			SptDefinitions definitions = SptDefinitionParser.parse();
			ISptDefinition definition = SptExplorerService.loadSptDefinition(new StructuredSelection(project), definitions);
			assertEquals("1.0", definition.getVersion()); //$NON-NLS-1$

			SptExplorerContentProvider provider = new SptExplorerContentProvider();
			// Holders come in a fixed order: index 0 is the directives holder and index 1 holds
			// the instructions.
			Object[] holders = provider.getElements(definition);
			assertEquals("Directives", ((ISptInstructionsHolder) holders[0]).getName()); //$NON-NLS-1$
			ISptInstructionsHolder instructions = (ISptInstructionsHolder) holders[1];
			assertTrue(provider.hasChildren(instructions));
			ISptInstruction label = find(provider.getChildren(holders[0]), ".label"); //$NON-NLS-1$
			assertTrue(label.isDirective());

			// "add" is a group, and its children are variants such as add.immed, each with its own
			// signature and parameters.
			ISptInstructionGroup add = (ISptInstructionGroup) find(provider.getChildren(instructions), "add"); //$NON-NLS-1$
			Object[] variants = provider.getChildren(add);
			ISptInstruction addImmed = find(variants, "add.immed"); //$NON-NLS-1$
			assertEquals("add.immed", addImmed.getSignature()); //$NON-NLS-1$
			List<ISptInstructionParam> params = addImmed.getParams();
			// The parameters keep their order: the shift option is at index 0 and src_add at index
			// 2.
			ISptInstructionOption shift = (ISptInstructionOption) params.get(0);
			assertEquals("shift", shift.getName()); //$NON-NLS-1$
			assertEquals(".shift", shift.getDefaultValue().getResultValue()); //$NON-NLS-1$
			// The shift option offers two values, and its default value resolves to ".shift".
			assertEquals(2, shift.getValues().size());
			assertEquals("src_add", params.get(2).getName()); //$NON-NLS-1$
			assertTrue(params.get(2).isCommaNeeded());
			// Instructions of the shared program model are part of SPT1 too; sync has no parameters.
			ISptInstruction sync = find(provider.getChildren(instructions), "sync"); //$NON-NLS-1$
			assertTrue(sync.getParams().isEmpty());
			assertFalse(provider.hasChildren(sync));

			// Other versions: SPT2 has no spt1 instructions; a project without design has none.
			Object[] spt2 = provider.getChildren(definitions.getDefinition("2.0", null).getHolders().get(1)); //$NON-NLS-1$
			assertTrue(spt2.length > 0);
			assertTrue(List.of(spt2).stream().noneMatch(i -> ((ISptInstruction) i).getName().equals("add"))); //$NON-NLS-1$
			// The tools location for 2.0 is returned as an unresolved variable reference, not as a
			// path.
			assertEquals("${SPT2_TOOLCHAIN_DIR}", SptExplorerService.resolveSptToolsLocation("2.0")); //$NON-NLS-1$ //$NON-NLS-2$
			// Removing the design leaves the project without a version, so the service must return
			// a definition with a null version and no holders.
			new ProjectScope(project).getNode("com.ralvelor.s32ds.vgt.ide.ui").remove("design"); //$NON-NLS-1$ //$NON-NLS-2$
			ISptDefinition none = SptExplorerService.loadSptDefinition(new StructuredSelection(project), definitions);
			assertNull(none.getVersion());
			assertTrue(none.getHolders().isEmpty());
		} finally {
			project.delete(true, new NullProgressMonitor());
		}
	}
}
