/*
 * The platform calls setInitializationData first, fixing the project kind and the hardware family;
 * addPages then builds the single page, whose field initializers read those flags. On the page,
 * choices cascade through modify listeners: device refills cores, core refills tool chains, tool
 * chain refills debuggers, and each refill ends in validation. The SDK dialog callback stores the
 * chosen SDK ids and refills languages. createContext turns the current widget state into a
 * GeneralContext, which serves both the language and SDK parameter handlers and performFinish,
 * where the project is generated inside one workspace operation.
 */
package com.elnerix.s32ds.cross.wizard;

import com.elnerix.s32ds.cross.core.ProjectContextSettings;
import com.elnerix.s32ds.cross.core.model.DefaultWizardValueProvider;
import com.elnerix.s32ds.cross.core.model.HWModel;
import com.elnerix.s32ds.cross.core.model.Hardware;
import com.elnerix.s32ds.cross.core.model.context.CProjectContext;
import com.elnerix.s32ds.cross.core.model.context.CProjectMasterContext;
import com.elnerix.s32ds.cross.core.model.context.CoreNatureConfiguration;
import com.elnerix.s32ds.cross.core.model.context.GeneralContext;
import com.elnerix.s32ds.cross.core.model.context.ProcessorConfiguration;
import com.elnerix.s32ds.cross.core.model.data.CoreData;
import com.elnerix.s32ds.cross.core.model.data.ProcessorData;
import com.elnerix.s32ds.cross.core.model.registry.ModelRegistry;
import com.elnerix.s32ds.cross.core.model.registry.ToolchainRegistry;
import com.elnerix.s32ds.cross.wizard.backend.ProjectGenerationContext;
import com.elnerix.s32ds.cross.wizard.backend.WizardBackend;
import com.ralvelor.s32ds.cle.cdt.core.imports.ImportExportConfigurationUtil;
import com.ralvelor.s32ds.cle.cdt.sdk.core.checkers.SdkAvailabilityChecker;
import com.ralvelor.s32ds.cle.cdt.sdk.filtering.SdkFilteringParameters;
import com.ralvelor.s32ds.cle.cdt.sdk.internal.ui.attach.SdkAttachUiHandler;
import com.ralvelor.s32ds.cle.cdt.sdk.ui.property.WizardSdksDialogCellEditor;
import com.ralvelor.s32ds.cle.runtime.debugger.registry.core.DebuggerDescriptors;
import com.ralvelor.s32ds.cle.runtime.sdk.registry.SdkDescriptor;
import com.ralvelor.s32ds.cle.runtime.sdk.registry.core.SdkDescriptors;
import com.ralvelor.s32ds.cle.runtime.sdk.registry.core.environment.EnvironmentSdkCore;
import com.ralvelor.s32ds.ext.ide.resources.IdeValidators;
import com.ralvelor.s32ds.ext.rcp.databinding.validation.CompositeValidator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import org.eclipse.cdt.managedbuilder.core.IProjectType;
import org.eclipse.cdt.managedbuilder.core.IToolChain;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExecutableExtension;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.jface.dialogs.IMessageProvider;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.wizard.Wizard;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.INewWizard;
import org.eclipse.ui.IWorkbench;

/**
 * The new C/C++ project wizard of the Commander, registered once per variant: its id names an
 * application or a library project, for Arm devices or, with E200, for the devices whose cores have
 * a value provider of their own. One page: project name, device, core, tool chain, language,
 * debugger and SDKs; Finish generates the project through the wizard backend.
 */
public class CrossProjectWizard extends Wizard implements INewWizard, IExecutableExtension {

	/**
	 * Always the first debugger item; fillDebuggers selects it only when no launch configuration
	 * type was found.
	 */
	private static final String NO_DEBUGGER = "None"; //$NON-NLS-1$

	/**
	 * Checked against the project name on every keystroke through validate.
	 */
	private final CompositeValidator nameValidator = new CompositeValidator(IdeValidators.getNameValidators());
	/**
	 * Stays true unless the extension id ends in LibraryWizard; read by the page, the tool chain
	 * filter and the generated context.
	 */
	private boolean executable = true;
	private boolean e200;
	private Page page;

	@Override
	public void setInitializationData(IConfigurationElement config, String propertyName, Object data) {
		// For example, an id ending in LibraryWizard gives executable false and e200 false; one
		// ending in E200Wizard gives executable true and e200 true.
		String id = config.getAttribute("id"); //$NON-NLS-1$
		executable = !id.endsWith("LibraryWizard"); //$NON-NLS-1$
		e200 = id.endsWith("E200Wizard"); //$NON-NLS-1$
		setWindowTitle(config.getAttribute("name")); //$NON-NLS-1$
	}

	@Override
	public void init(IWorkbench workbench, IStructuredSelection selection) {
		// the page reads the hardware model and the registries, not the selection
	}

	@Override
	public void addPages() {
		// Must run after setInitializationData, because the page's model field is chosen from e200
		// when the page is constructed.
		page = new Page();
		addPage(page);
	}

	@Override
	public boolean performFinish() {
		// a chosen SDK whose location is gone (a contributed one may have none) stops the finish
		List<SdkDescriptor> unavailable = page.chosenSdkIds.stream().filter(id -> EnvironmentSdkCore.getResolvedSdkPath(id) != null
				&& !SdkAvailabilityChecker.checkAvailability(id).isOK()).map(SdkDescriptors::getSdkDescriptor).filter(Objects::nonNull).toList();
		// Only SDKs that have a resolved path yet fail the availability check end up here; ids
		// without a descriptor are dropped from the list.
		if (!unavailable.isEmpty()) {
			SdkAttachUiHandler.openAttachUnavailableSdksError(unavailable);
			return false;
		}
		// Built from the widgets' state at this moment, so it reflects the final choices.
		GeneralContext context = page.createContext();
		ProjectGenerationContext generation = ProjectGenerationContext.start(context, null);
		WizardBackend backend = new WizardBackend();
		try {
			// Runs inside a workspace operation so resource changes from creating and setting up
			// the projects are batched; the created projects are passed with the contexts that
			// were generated.
			ResourcesPlugin.getWorkspace().run(monitor -> ImportExportConfigurationUtil.setUpGeneratedProjects(
					backend.wrapCreateProject(generation, true, page.sdkIds()),
					generation.getProjectContextsToGenerate()), null);
		} catch (CoreException e) {
			// The wizard stays open, with the error shown on the page.
			page.setErrorMessage(e.getMessage());
			return false;
		}
		// Reached only after a successful generation; the statuses come from the backend used for
		// that run.
		SdkAttachUiHandler.openNotAttachedSdksWarning(backend.getNotAttachedSdksStatuses());
		return true;
	}

	/**
	 * The page of the wizard.
	 */
	private class Page extends WizardPage {

		/**
		 * Loads the hardware model for the Arm or E200 family, matching the variant picked in
		 * setInitializationData.
		 */
		private final HWModel model = Hardware.instance().getModel(e200 ? "e200" : "arm"); //$NON-NLS-1$ //$NON-NLS-2$
		/**
		 * Indices must stay parallel to the device combo items, because processor() looks up the
		 * selected index in this list.
		 */
		private final List<ProcessorData> processors = new ArrayList<>();
		/**
		 * Empty until the SDK dialog callback runs; sdkIds joins it.
		 */
		private List<String> chosenSdkIds = List.of();
		private Text name;
		private Combo device;
		private Combo core;
		private Combo toolChain;
		private Combo language;
		private Combo debugger;
		/**
		 * What the SDK dialog offers SDKs for: the chosen device, core and language, and the tool
		 * chains of the made project's configurations, as its SDK page gives them.
		 */
		private final SdkFilteringParameters sdkFilter = new SdkFilteringParameters() {
			@Override
			public Set<String> getToolChainsIds() {
				// Looks up the project type of the chosen tool chain and project kind, then
				// collects the tool chain id of each of its configurations in order, without
				// duplicates; an unknown type gives an empty set.
				IProjectType type = new ToolchainRegistry().getProjectType(toolChain.getText(), executable);
				return type == null ? Set.of() : Arrays.stream(type.getConfigurations()).map(c -> c.getToolChain().getId())
						.collect(Collectors.toCollection(LinkedHashSet::new));
			}

			@Override
			public Set<String> getDevicesIds() {
				return Set.of(device.getText());
			}

			@Override
			public Set<String> getDeviceCoresIds() {
				return Set.of(core.getText());
			}

			@Override
			public Set<String> getCoresIds() {
				return coreData() == null ? Set.of() : Set.of(coreData().getCoreKindId());
			}

			@Override
			public String getLangs() {
				return language.getText();
			}
		};

		/**
		 * Keeps a processor in the E200 variant when any core has a value provider whose class is
		 * not exactly DefaultWizardValueProvider; the Arm variant keeps the rest. For example, a
		 * processor with one default core and one custom core appears only in the E200 wizard.
		 */
		Page() {
			super("crossProjectPage"); //$NON-NLS-1$
			setTitle(CrossProjectWizard.this.getWindowTitle());
			setDescription("Create a C/C++ " + (executable ? "application" : "library") + " project"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
			ModelRegistry registry = ModelRegistry.getInstance();
			for (ProcessorData processor : model.getProcessors()) {
				boolean ownProvider = processor.getCores().stream().anyMatch(c -> registry.getValueProvider(processor.getId(),
						c.getCoreKindId()).getClass() != DefaultWizardValueProvider.class);
				if (ownProvider == e200) {
					processors.add(processor);
				}
			}
			// Sorted by id, so the device combo lists devices alphabetically and its indices still
			// match this list.
			processors.sort(Comparator.comparing(ProcessorData::getId));
		}

		@Override
		public void createControl(Composite parent) {
			Composite composite = new Composite(parent, SWT.NONE);
			composite.setLayout(new GridLayout(2, false));
			name = new Text(label(composite, "Project name:"), SWT.BORDER); //$NON-NLS-1$
			name.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
			device = combo(composite, "Device:"); //$NON-NLS-1$
			core = combo(composite, "Core:"); //$NON-NLS-1$
			toolChain = combo(composite, "Tool chain:"); //$NON-NLS-1$
			language = combo(composite, "Language:"); //$NON-NLS-1$
			debugger = combo(composite, "Debugger:"); //$NON-NLS-1$
			new Label(composite, SWT.NONE).setText("SDKs:"); //$NON-NLS-1$
			// The SDK choice can change which languages the parameter handlers allow, so languages
			// are refilled after each choice.
			WizardSdksDialogCellEditor.getControl(composite, null, null, sdkFilter, ids -> {
				chosenSdkIds = ids;
				fillLanguages();
			}).setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
			// Added in processors order, which keeps combo indices aligned with the list.
			processors.forEach(p -> device.add(p.getId()));
			name.addModifyListener(e -> validate());
			device.addModifyListener(e -> fillCores());
			core.addModifyListener(e -> fillToolChains());
			toolChain.addModifyListener(e -> fillDebuggers());
			// Uses Selection rather than Modify, so the setItems and select calls in fillLanguages
			// don't trigger handleLanguage.
			language.addListener(SWT.Selection, e -> handleLanguage());
			device.select(0);
			// Called explicitly after select so cores, tool chains and debuggers are filled
			// whatever events select raises; fillLanguages comes after it because it needs a
			// chosen core.
			fillCores();
			fillLanguages();
			setControl(composite);
			validate();
		}

		/**
		 * Returns the same composite so the control can be created in one expression; with two
		 * grid columns each label sits left of its control.
		 */
		private Composite label(Composite composite, String text) {
			new Label(composite, SWT.NONE).setText(text);
			return composite;
		}

		private Combo combo(Composite composite, String text) {
			Combo combo = new Combo(label(composite, text), SWT.READ_ONLY);
			combo.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
			return combo;
		}

		private ProcessorData processor() {
			return device.getSelectionIndex() < 0 ? null : processors.get(device.getSelectionIndex());
		}

		private CoreData coreData() {
			ProcessorData processor = processor();
			// The core combo was filled in getCores() order, so its selected index maps directly
			// into that list.
			return processor == null || core.getSelectionIndex() < 0 ? null : processor.getCores().get(core.getSelectionIndex());
		}

		private void fillCores() {
			core.removeAll();
			if (processor() != null) {
				processor().getCores().forEach(c -> core.add(c.getId()));
				core.select(0);
			}
			fillToolChains();
		}

		/**
		 * The tool chains of the project types offered for the device core (of the project kind
		 * when there are such), else every known tool chain that extends none.
		 */
		private void fillToolChains() {
			toolChain.removeAll();
			Set<String> ids = new LinkedHashSet<>();
			if (coreData() != null) {
				List<IProjectType> types = new ArrayList<>(ImportExportConfigurationUtil.getS32ProjectTypesByDeviceCoreId(coreData().getId()));
				// Narrows to the wizard's project kind only when at least one type has that kind.
				// For example, an application wizard with application and library types keeps the
				// application ones, but with library types only it keeps them all.
				if (types.stream().anyMatch(t -> ImportExportConfigurationUtil.isLibrarySelected(t) != executable)) {
					types.removeIf(t -> ImportExportConfigurationUtil.isLibrarySelected(t) == executable);
				}
				for (IProjectType type : types) {
					IToolChain chain = type.getConfigurations()[0].getToolChain();
					// Uses the base tool chain id when the chain extends another, so variants of
					// one chain collapse to a single entry; the set keeps first-seen order.
					ids.add(chain.getSuperClass() != null ? chain.getSuperClass().getId() : chain.getId());
				}
			}
			// No chosen core, or no project types for it, falls back to the root tool chains of
			// the registry.
			if (ids.isEmpty()) {
				new ToolchainRegistry().toolChainMap.values().stream().filter(chain -> chain.getSuperClass() == null)
						.forEach(chain -> ids.add(chain.getId()));
			}
			ids.forEach(toolChain::add);
			toolChain.select(0);
			fillDebuggers();
		}

		/**
		 * The debuggers that have launch configuration creators for the device core and tool chain
		 * (none for a library).
		 */
		private void fillDebuggers() {
			debugger.removeAll();
			debugger.add(NO_DEBUGGER);
			// A library, a missing core or an empty tool chain leaves only the none entry.
			if (executable && coreData() != null && !toolChain.getText().isEmpty()) {
				new LinkedHashSet<>(ImportExportConfigurationUtil.getLaunchConfigurationTypesForDeviceCore(coreData().getId(),
						toolChain.getText()).values()).forEach(debugger::add);
			}
			// Prefers the first real debugger, at index 1, over the none entry.
			debugger.select(debugger.getItemCount() > 1 ? 1 : 0);
			validate();
		}

		/**
		 * The languages the parameter handlers allow with the chosen SDKs.
		 */
		private void fillLanguages() {
			if (coreData() == null) {
				return;
			}
			String current = language.getText();
			// Built fresh from the current choices, so the sdks handler updates the language data
			// set of this master context and not the one used at finish.
			CProjectMasterContext master = master(createContext());
			String warning = ModelRegistry.getInstance().handleParameter("sdks", sdkIds(), master, false); //$NON-NLS-1$
			List<String> values = master.getDataSet("language").getValues(); //$NON-NLS-1$
			language.setItems(values.toArray(String[]::new));
			// Keeps the previous language when it is still offered; otherwise indexOf returns -1
			// and the first item is selected.
			language.select(Math.max(0, values.indexOf(current)));
			setMessage(warning, IMessageProvider.WARNING);
		}

		private void handleLanguage() {
			if (coreData() == null) {
				return;
			}
			setMessage(ModelRegistry.getInstance().handleParameter("language", language.getText(), master(createContext()), false), //$NON-NLS-1$
					IMessageProvider.WARNING);
		}

		private CProjectMasterContext master(GeneralContext context) {
			// Assumes the first project context of the current processor is the master context;
			// the cast fails otherwise.
			return (CProjectMasterContext) context.getCurrentProcessorContext().getProjectContexts().get(0);
		}

		String sdkIds() {
			// For example, ids a and b give "a;b"; no SDKs give an empty string.
			return String.join(";", chosenSdkIds); //$NON-NLS-1$
		}

		/**
		 * @return the wizard context of the choices, with the chosen core's project active
		 */
		GeneralContext createContext() {
			GeneralContext context = new GeneralContext(model);
			context.setProjectBaseName(name.getText().trim());
			context.setExecutable(executable);
			// Only the chosen core gets a core nature configuration, so the processor context
			// holds a single project.
			context.setCurrentProcessorConfiguration(new ProcessorConfiguration(processor(),
					List.of(new CoreNatureConfiguration(coreData(), executable, toolChain.getText())), executable));
			// Creates the project contexts that are read in the next line.
			context.getCurrentProcessorContext().initData();
			CProjectContext project = context.getCurrentProcessorContext().getProjectContexts().get(0);
			project.setActive(true);
			project.setValue(CProjectContext.SDKS, sdkIds());
			// An empty language is stored as null, not as an empty string.
			project.setValue(ProjectContextSettings.LANGUAGE_KEY, language.getText().isEmpty() ? null : language.getText());
			project.setValue(ProjectContextSettings.PROJECT_KIND_KEY, executable ? "application" : "library"); //$NON-NLS-1$ //$NON-NLS-2$
			String debuggerName = debugger.getText();
			// Maps the shown debugger name to its descriptor id; a name with no matching
			// descriptor stores null.
			project.setValue(ProjectContextSettings.DEBUGGER_KEY, DebuggerDescriptors.getDebuggerDescriptors().stream()
					.filter(d -> debuggerName.equals(d.getName())).map(d -> d.getId()).findFirst().orElse(null));
			return context;
		}

		private void validate() {
			IStatus status = nameValidator.validate(name.getText());
			// Reports one error at a time: the name first, then the device, then the tool chain;
			// the page is complete only when none applies.
			String error = !status.isOK() ? status.getMessage()
					: coreData() == null ? "Choose a device" //$NON-NLS-1$
							: toolChain.getText().isEmpty() ? "Choose a tool chain" : null; //$NON-NLS-1$
			setErrorMessage(error);
			setPageComplete(error == null);
		}
	}
}
