package com.ralvelor.s32ds.ext.rcp.tests;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ralvelor.s32ds.ext.emf.ecore.EmfResources;
import com.ralvelor.s32ds.ext.ide.launch.core.LaunchCore;
import com.ralvelor.s32ds.ext.rcp.databinding.ValidationDescriptors;
import com.ralvelor.s32ds.ext.rcp.databinding.validation.CompositeValidator;
import com.ralvelor.s32ds.ext.rcp.databinding.validation.registry.GroupDescriptor;
import com.ralvelor.s32ds.ext.rcp.runtime.Extensions;
import com.ralvelor.s32ds.ext.rcp.runtime.ui.memento.RcpMementos;
import com.ralvelor.s32ds.ext.rcp.statushandlers.RcpStatusHandlers;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.databinding.validation.IValidator;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.variables.IStringVariableManager;
import org.eclipse.core.variables.VariablesPlugin;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EcoreFactory;
import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.jface.preference.PreferenceStore;
import org.eclipse.ui.IMemento;
import org.junit.jupiter.api.Test;

public class FoundationTest {

	/**
	 * The extension namespace the launch core reads from; the white-list contributions queried
	 * below are looked up under it.
	 */
	private static final String NS = "com.ralvelor.s32ds.ext.ide.launch.core"; //$NON-NLS-1$

	/** The name group contributed by the resources bundle refuses an empty and an existing name. */
	@Test
	public void projectNameGroupRefusesEmptyAndExistingNames() throws CoreException {
		List<IValidator<String>> validators = ValidationDescriptors
				.getValidatorDescriptorByGroupId(GroupDescriptor.GROUP_PROJECT_NAME);
		// Six validators are contributed to the name group, so adding or removing one changes this
		// count.
		assertEquals(6, validators.size());
		CompositeValidator validator = new CompositeValidator(validators);

		IProject project = ResourcesPlugin.getWorkspace().getRoot().getProject("existing_project"); //$NON-NLS-1$
		// The project is never deleted, so a second run finds it already there and skips create.
		if (!project.exists()) {
			project.create(null);
		}
		assertFalse(validator.validate("").isOK()); //$NON-NLS-1$
		assertFalse(validator.validate("existing_project").isOK()); //$NON-NLS-1$
		// A differently cased name is refused too, so the existing-name check ignores case.
		assertFalse(validator.validate("EXISTING_project").isOK()); //$NON-NLS-1$
		// A name that starts with a digit is refused.
		assertFalse(validator.validate("1st_project").isOK()); //$NON-NLS-1$
		assertTrue(validator.validate("new_project").isOK()); //$NON-NLS-1$
	}

	/** The location group refuses a relative path and a path with a space. */
	@Test
	public void projectPathGroupChecksTheLocation() throws Exception {
		CompositeValidator validator = new CompositeValidator(
				ValidationDescriptors.getValidatorDescriptorByGroupId(GroupDescriptor.GROUP_PROJECT_PATH));
		File dir = Files.createTempDirectory("loc").toFile(); //$NON-NLS-1$
		// A folder that does not exist yet inside an existing directory is accepted, while the
		// existing directory itself is refused.
		assertTrue(validator.validate(new File(dir, "fresh").getAbsolutePath()).isOK()); //$NON-NLS-1$
		assertFalse(validator.validate(dir.getAbsolutePath()).isOK());
		assertFalse(validator.validate("relative/fresh").isOK()); //$NON-NLS-1$
		assertFalse(validator.validate(new File(dir, "with space").getAbsolutePath()).isOK()); //$NON-NLS-1$
	}

	/** Extensions reads this bundle's contribution and drops elements lacking a required attribute. */
	@Test
	public void extensionsReadTheContributionsOfThisBundle() {
		List<IConfigurationElement> all = Extensions.getConfigrationElements(NS, "launchConfigurationWhiteList", //$NON-NLS-1$
				"configuration"); //$NON-NLS-1$
		List<IConfigurationElement> withId = Extensions.getConfigrationElements(NS, "launchConfigurationWhiteList", //$NON-NLS-1$
				"configuration", "id"); //$NON-NLS-1$ //$NON-NLS-2$
		// Two configuration elements are contributed, and only one has an id, so asking for the id
		// attribute drops the other.
		assertEquals(2, all.size());
		assertEquals(1, withId.size());
		// An unknown extension point gives an empty list rather than an exception.
		assertEquals(0, Extensions.getConfigrationElements(NS, "noSuchPoint", "configuration").size()); //$NON-NLS-1$ //$NON-NLS-2$
	}

	/** A status handler contributed by id answers; an unknown id fails. */
	@Test
	public void statusHandlersAreFoundById() throws CoreException {
		IStatus status = new Status(IStatus.INFO, "test", "hello"); //$NON-NLS-1$ //$NON-NLS-2$
		// EchoStatusHandler joins the message and the source with a slash, so hello and src give
		// hello/src.
		assertEquals("hello/src", RcpStatusHandlers.handleStatus("com.ralvelor.s32ds.ext.rcp.tests.echoHandler", //$NON-NLS-1$ //$NON-NLS-2$
				status, "src")); //$NON-NLS-1$
		// An id with no contribution fails with CoreException instead of returning null.
		assertThrows(CoreException.class, () -> RcpStatusHandlers.handleStatus("no.such.handler", status, null)); //$NON-NLS-1$
	}

	/** The launch core answers white-listed, protected and supported configurations. */
	@Test
	public void launchCoreAnswersFromContributions() {
		assertTrue(LaunchCore.getLaunchConfigurationWhiteList()
				.contains("com.ralvelor.s32ds.ext.rcp.tests.whiteListedType")); //$NON-NLS-1$
		// Both ids contain the same contributed text, but only the id where that text comes first
		// is protected.
		assertTrue(LaunchCore.isLaunchConfigurationProtected("com.ralvelor.s32ds.ext.rcp.tests.protected.run")); //$NON-NLS-1$
		assertFalse(LaunchCore.isLaunchConfigurationProtected("other.com.ralvelor.s32ds.ext.rcp.tests.protected")); //$NON-NLS-1$
		// The class named in the contribution is instantiated and returned for that id.
		assertInstanceOf(TestLaunchConfigurationSupport.class,
				LaunchCore.getLaunchConfigurationSupport("com.ralvelor.s32ds.ext.rcp.tests.support")); //$NON-NLS-1$
	}

	/** A memento saved to the store is read back. */
	@Test
	public void mementosRoundTrip() {
		IPreferenceStore store = new PreferenceStore();
		// The ampersand must survive the memento's text encoding and come back unchanged.
		List<String> saved = new ArrayList<>(List.of("a", "b & c")); //$NON-NLS-1$ //$NON-NLS-2$
		// Two separate instances share only the store, so the list has to come back through the
		// stored text and not through object state.
		new ListMementos(store).saveToMemento(saved);
		List<String> restored = new ListMementos(store).restoreFromMemento(new ArrayList<>());
		assertEquals(saved, restored);
	}

	/** A model saved and loaded through an s32ds://variable/ URI lands in the variable's folder. */
	@Test
	public void emfResourcesSaveAndLoadThroughTheS32dsScheme() throws Exception {
		File dir = Files.createTempDirectory("models").toFile(); //$NON-NLS-1$
		IStringVariableManager manager = VariablesPlugin.getDefault().getStringVariableManager();
		// The nanoTime suffix keeps the variable name unique, since the manager rejects a name
		// that is already registered.
		String variable = "S32DS_TEST_MODELS_" + System.nanoTime(); //$NON-NLS-1$
		manager.addVariables(new org.eclipse.core.variables.IValueVariable[] {
				manager.newValueVariable(variable, null, true, dir.getAbsolutePath()) });
		// The URI names the variable and a file, so it resolves to dir/model.xmi.
		URI uri = URI.createURI("s32ds://variable/" + variable + "/model.xmi"); //$NON-NLS-1$ //$NON-NLS-2$

		EPackage model = EcoreFactory.eINSTANCE.createEPackage();
		model.setName("saved"); //$NON-NLS-1$
		assertTrue(EmfResources.save(uri, model).isOK());
		assertTrue(new File(dir, "model.xmi").isFile()); //$NON-NLS-1$

		List<EObject> loaded = EmfResources.load(uri);
		// The saved package is the only root object, so exactly one object comes back.
		assertEquals(1, loaded.size());
		assertEquals("saved", ((EPackage) loaded.get(0)).getName()); //$NON-NLS-1$
	}

	/**
	 * Stores a list of strings under the key prefix test. and the name list, writing one item
	 * child per string. Restoring appends the items to the list it is given and returns that list.
	 */
	private static class ListMementos extends RcpMementos<List<String>> {
		private final IPreferenceStore store;

		ListMementos(IPreferenceStore store) {
			super("test.", "list"); //$NON-NLS-1$ //$NON-NLS-2$
			this.store = store;
		}

		@Override
		protected IPreferenceStore getPreferenceStore() {
			return store;
		}

		@Override
		protected void saveToMemento(IMemento memento, List<String> list) {
			// The items are written in list order, which restoreFromMemento relies on to give back
			// an equal list.
			list.forEach(item -> memento.createChild("item").putTextData(item)); //$NON-NLS-1$
		}

		@Override
		protected List<String> restoreFromMemento(IMemento memento, List<String> list) {
			for (IMemento item : memento.getChildren("item")) { //$NON-NLS-1$
				// Items are appended, so a list that was not empty keeps its own elements ahead of
				// the restored ones.
				list.add(item.getTextData());
			}
			return list;
		}
	}
}
