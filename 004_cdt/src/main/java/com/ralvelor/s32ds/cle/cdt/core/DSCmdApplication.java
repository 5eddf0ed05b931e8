/*
 * Creates a project from the command line as an Eclipse application. start reads the arguments
 * into handler (from the -newProjectFile XML) and projectName, checks the name, starts and closes
 * a workbench with no visible UI, builds the general and project contexts from the parsed input,
 * and hands them to WizardBackend to generate the projects before saving the workspace. handler
 * and projectName are set only during argument parsing, and every later step reads them, so
 * parsing has to come first. If help is requested or the file or name is missing, usage is printed
 * and EXIT_OK is returned without creating a project.
 */
package com.ralvelor.s32ds.cle.cdt.core;

import com.elnerix.s32ds.cross.core.model.HWModel;
import com.elnerix.s32ds.cross.core.model.Hardware;
import com.elnerix.s32ds.cross.core.model.context.AbstractContext;
import com.elnerix.s32ds.cross.core.model.context.CProjectContext;
import com.elnerix.s32ds.cross.core.model.context.CoreNatureConfiguration;
import com.elnerix.s32ds.cross.core.model.context.GeneralContext;
import com.elnerix.s32ds.cross.core.model.context.ProcessorConfiguration;
import com.elnerix.s32ds.cross.core.model.context.ProcessorContext;
import com.elnerix.s32ds.cross.core.model.context.ProjectContext;
import com.elnerix.s32ds.cross.core.model.data.ProcessorData;
import com.elnerix.s32ds.cross.wizard.backend.ProjectGenerationContext;
import com.elnerix.s32ds.cross.wizard.backend.WizardBackend;
import com.ralvelor.s32ds.cle.cdt.core.imports.ImportExportConfigurationUtil;
import com.ralvelor.s32ds.cle.cdt.internal.core.Activator;
import com.ralvelor.s32ds.cle.cdt.internal.core.CommandLineException;
import com.ralvelor.s32ds.cle.cdt.internal.core.Messages;
import com.ralvelor.s32ds.cle.cdt.internal.core.XMLFieldValidator;
import com.ralvelor.s32ds.cle.cdt.internal.core.parser.CommandLineInputHandler;
import com.ralvelor.s32ds.cle.cdt.sdk.core.load.SdksLoader;
import com.ralvelor.s32ds.cle.runtime.hardware.registry.core.DeviceDescriptors;
import com.ralvelor.s32ds.cle.runtime.hardware.registry.core.OperationModeDescriptors;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.parsers.ParserConfigurationException;

import org.eclipse.core.resources.IWorkspace;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.core.runtime.Status;
import org.eclipse.equinox.app.IApplication;
import org.eclipse.equinox.app.IApplicationContext;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.application.WorkbenchAdvisor;
import org.xml.sax.SAXException;

public class DSCmdApplication implements IApplication {

	private static final String CORE = "core";

	private static final String NEW_PROJECT_FILE = "-newProjectFile";

	private static final String PROJECT_NAME = "-projectName";

	private static final List<String> HELP_ARG = Arrays.asList("-help", "--help", "-h");

	/**
	 * The first character must be a letter or underscore and the rest word characters, so
	 * "my_app1" passes, while "1app" and "my-app" fail because matches() tests the whole name.
	 */
	private static final String VALID_PROJECT_NAME_REGEX = "[a-zA-Z_]\\w*";
	
	/**
	 * Passed to the per-parameter help text as the number of options shown on each line.
	 */
	private static final int USAGE_DEFAULT_NUM_OPTIONS_PER_LINE = 10;

	
	/**
	 * Usage text is written only through this global logger at INFO level.
	 */
	protected static final Logger LOGGER = Logger.getGlobal();

	private GeneralContext generalContext;

	private ProjectContext projectContext;

	private CommandLineInputHandler handler;

	private String projectName;

	@Override
	public Object start(IApplicationContext context) throws Exception {
		Activator.getBundle().log(new Status(IStatus.INFO, "com.ralvelor.s32ds.cle.cdt.core", Messages.DSCmdApplication_start_first_line));
		try {
			// A true result means usage was shown, either because help was asked for or because
			// the file or name is missing, so nothing is created.
			if (parseInputArgs((String[]) context.getArguments()
					.get(IApplicationContext.APPLICATION_ARGS))) {
				return EXIT_OK;
			}

			// projectName is non-null here, because parseInputArgs returns false only after both
			// projectName and handler are set.
			Matcher pn = Pattern.compile(VALID_PROJECT_NAME_REGEX).matcher(projectName);
			if(!pn.matches()) {
				String errorMsg = NLS.bind(Messages.ImportProjectXml_Error_ProjectName, projectName);
				throw new CoreException(new Status(IStatus.ERROR, "com.ralvelor.s32ds.cle.cdt.core", errorMsg, new Throwable(errorMsg)));
			}
			
			initCMDLineApp();
			createProjectFromCommandLine();
		} catch (Exception e) {
			// The failure is logged and then rethrown, so the application still ends with the
			// exception.
			Activator.getBundle().logError(e.getMessage());
			throw e;
		}
		// The workspace is saved only after the projects were generated without an exception.
		IWorkspace workspace = ResourcesPlugin.getWorkspace();
		workspace.save(true, new NullProgressMonitor());
		Activator.getBundle().log(new Status(IStatus.INFO, "com.ralvelor.s32ds.cle.cdt.core", 
				Messages.DSCmdApplication_start_last_line));
		return EXIT_OK;
	}

	@Override
	public void stop() {
		Activator.getBundle().log(new Status(IStatus.INFO, "com.ralvelor.s32ds.cle.cdt.core",
				Messages.DSCmdApplication_stop_called));
	}

	private boolean parseInputArgs(String[] args) throws CommandLineException, ParserConfigurationException, SAXException, IOException, CoreException {
		boolean showUsage = false;
		String paramInfo = null;
		// Each argument is checked against both options, so if an option appears twice the last
		// one wins; a help flag ends the scan.
		for (int i = 0; i < args.length; ++i) {
			if(!HELP_ARG.contains(args[i])) {
				parseInputFile(args, i);
				parseProjectName(args, i);
			} else {
				showUsage = true;
				// The argument after a help flag, if any, names the parameter to explain; for
				// example "-h sdkPath" asks for help on sdkPath.
				if(i+1 < args.length) {
					paramInfo = args[i+1];
				}	
				break;
			}
			
		}

		// Project creation goes ahead only with no help flag, a parsed input file and a project
		// name.
		if(!showUsage && handler != null && projectName != null) {
			return Boolean.FALSE;
		}

		showUsage(paramInfo);
		return Boolean.TRUE;
	}

	private void createProjectFromCommandLine() throws CommandLineException, CoreException {
		// generalContext and projectContext must be built before the generation context can be
		// started from them.
		updateContext();

		ProjectGenerationContext projectGenerationContext = ProjectGenerationContext.start(generalContext,
				projectContext);

		// Update context based on custom command line settings:
		Map<String, String> projectSettings = handler.getProjectSettings();
		// A null or blank SDK path is left out of the settings, but the toolchain is always added;
		// both keys are stored in lower case.
		if(handler.getSdkPath() != null && !handler.getSdkPath().isBlank()) {
			projectSettings.put("sdkPath".toLowerCase(), handler.getSdkPath());
		}
		projectSettings.put("toolChain".toLowerCase(), handler.getToolchain());
		// Validation runs before WizardBackend is created, so invalid settings stop the run before
		// any project is generated.
		XMLFieldValidator.getInstance().validateFields(projectSettings);
		
		WizardBackend wb = new WizardBackend();
		wb.setCurrentContext(generalContext);
		ImportExportConfigurationUtil.setUpGeneratedProjects(
				wb.wrapCreateProject(projectGenerationContext, true, handler.getSdkPath()),
				projectGenerationContext.getProjectContextsToGenerate());
	}

	private void updateContext() throws CommandLineException {
		// Only the "arm" hardware model is searched; if it is absent the application cannot
		// continue.
		HWModel archModel = Hardware.instance().getModel("arm");
		if (archModel == null) {
			throw new CommandLineException(Messages.DSCmdApplication_failed_to_init_the_command_line_application);
		}

		// Get current processor information from input data
		ProcessorData processorData = archModel.getProcessors() //
				.stream() //
				.filter(p -> p.getProcessorId().equals(handler.getProcessorId())) //
				.findFirst() //
				.orElse(null);

		if(processorData == null) {
			throw new CommandLineException(Messages.DSCmdApplication_no_processor_defined_for_the_current_input);
		}

		// The requested core must be among the processor's cores, checked by exact id, before any
		// context is created.
		if(processorData.getCores() //
				.stream() //
				.noneMatch(c -> c.getId().equals(handler.getCore()))) {
			throw new CommandLineException(NLS.bind(Messages.DSCmdApplication_processor_does_not_contain_core,
				 handler.getProcessorId(), handler.getCore()));
		}

		List<CoreNatureConfiguration> cConf = CoreNatureConfiguration.getDefaults(
				processorData,
				handler.isExec(),
				handler.getToolchain());

		// The general context has to hold the processor configuration before
		// getDefaultProjectContext reads its current processor context.
		generalContext = new GeneralContext(archModel);
		generalContext.setCurrentProcessorConfiguration(new ProcessorConfiguration(processorData, cConf,
				handler.isExec()));
		generalContext.setProjectBaseName(projectName);
		generalContext.setExecutable(handler.isExec());
		setValues(handler.getGlobalSettings(), generalContext);

		// The debugger is set first and then every project setting is copied; setOpmode comes last
		// because it reads projectContext.
		projectContext = getDefaultProjectContext();
		projectContext.setValue("debugger", handler.getProjectSettings().get("debugger"));
		setValues(handler.getProjectSettings(), projectContext);
		setOpmode();
	}

	private void initCMDLineApp() throws CommandLineException, InterruptedException {
		// The advisor opens no windows and closes the workbench at the first idle moment of the
		// event loop, so this call returns once startup finishes; a non-zero code is treated as a
		// failure.
		int ret = PlatformUI.createAndRunWorkbench(PlatformUI.createDisplay(), new WorkbenchAdvisor() {

			@Override
			public String getInitialWindowPerspectiveId() {
				return "no.ui.perspective";
			}

			@Override
			public void eventLoopIdle(Display display) {
				PlatformUI.getWorkbench().close();
			}

			@Override
			public boolean openWindows() {
				return Boolean.TRUE;
			}
		});
		if(ret != 0) {
			throw new CommandLineException(Messages.DSCmdApplication_error_occured_when_starting_the_workbench);
		}

		// Blocks until the SDK loader semaphore hands out a permit, so project creation does not
		// start before that point.
		SdksLoader.sdkLoaderSemaphore.acquire();
		
	}
	
	private ProjectContext getDefaultProjectContext() throws CommandLineException {
		ProcessorContext currentContext = generalContext.getCurrentContext();

		if(currentContext == null) {
			throw new CommandLineException(Messages.DSCmdApplication_no_processor_defined_for_the_current_input);
		}
		// initData is called first so that the processor context has its project contexts to
		// search.
		currentContext.initData();
		// search core
		List<CProjectContext> contextsList = currentContext.getProjectContexts();
		if((contextsList != null) && contextsList.isEmpty()) {
			throw new CommandLineException(NLS.bind(Messages.DSCmdApplication_processor_does_not_contain_any_core,
					handler.getProcessorId()));
		}
		// The core name is compared ignoring case with each context's "core" value; for example,
		// input "M7_0" matches "m7_0". The first match is marked active and returned.
		for (CProjectContext pc : contextsList) {
			// get core name
			Map<String, Object> lValueMap = pc.getValueMap();
			if ((pc.getValueMap() != null)
					&& (handler.getCore().equalsIgnoreCase(lValueMap.get(CORE).toString()))) {
				pc.setActive(true);
				return pc;
			}
		}

		throw new CommandLineException(NLS.bind(Messages.DSCmdApplication_processor_does_not_contain_core,
				handler.getProcessorId(), handler.getCore()));
	}

	/**
	 * Copies every entry into the context; a key already set on the context is overwritten.
	 */
	private static void setValues(Map<String, String> input, AbstractContext context) {
		for (Map.Entry<String, String> entry : input.entrySet()) {
			context.setValue(entry.getKey(), entry.getValue());
		}
	}

	private void setOpmode() {
		String opmodeValue = handler.getProjectSettings().get("opmode");

		// The opmode value, if given, is copied to every project context of the current processor,
		// not only the active one.
		for (CProjectContext proj : generalContext.getCurrentProcessorContext().getProjectContexts()) {
			if (opmodeValue != null) {
				proj.setValue("opmode", opmodeValue);
			}
		}
		// For "ls" (any case), the active core's descriptor id is looked up in the first operation
		// mode descriptor whose primary-to-secondary map contains it, and opmodeCoreId gets that
		// descriptor's locked core; with no match the value stays unset.
		if ((opmodeValue != null) && (opmodeValue.equalsIgnoreCase("ls"))) {
			String contextDeviceCoreDescriptorId = DeviceDescriptors
					.getDeviceCoreDescriptor(projectContext.getStringValue(CORE)) //
					.getId();
			OperationModeDescriptors.getOpModeDescriptors().stream() //
					.filter(opModeDesc -> opModeDesc.getPrimary2Secondary()
							.containsKey(contextDeviceCoreDescriptorId))
					.findFirst() //
					.ifPresent(
							e -> projectContext.setContextValue("opmodeCoreId", e.getDeviceCoreLocked()));
		}
	}

	private void showUsage(final String parameterInfo) throws CommandLineException {		
	    // Nothing is printed unless the logger accepts INFO.
	    if (LOGGER.isLoggable(Level.INFO)) {	    	
			// A missing or unknown parameter gives the general help, filled with the
			// eclipse.launcher property or "PROGRAM" when that property is not set.
			if(parameterInfo == null || !XMLFieldValidator.getInstance().isValidParameter(parameterInfo)) {
	    		LOGGER.log(Level.INFO, NLS.bind(Messages.DSCmdApplication_help, System.getProperty("eclipse.launcher", "PROGRAM")));
			}
			else {
				String helpMessage = XMLFieldValidator.getInstance().getHelpMessageForParameter(parameterInfo, USAGE_DEFAULT_NUM_OPTIONS_PER_LINE);
				LOGGER.log(Level.INFO, helpMessage);	
			}
	    }		
	}

	private void parseInputFile(String[] args, int i) throws CommandLineException, ParserConfigurationException, SAXException, IOException, CoreException {
		if (NEW_PROJECT_FILE.equals(args[i])) {
			// The option must be followed by a value; a trailing option fails instead of reading
			// past the array.
			if(i+1 == args.length) {
				throw new CommandLineException(NLS.bind(Messages.DSCmdApplication_argument_should_be_followed_by_a_valid_xml_file, NEW_PROJECT_FILE));
			}
			// The XML file is parsed right away, so a bad file stops the argument scan with an
			// exception.
			handler = CommandLineInputHandler.parseInputFile(args[i+1]);
		}
	}

	private void parseProjectName(String[] args, int i) throws CommandLineException {
		if (PROJECT_NAME.equals(args[i])) {
			// As with the input file, a trailing -projectName with no value is rejected.
			if(i+1 == args.length) {
				throw new CommandLineException(NLS.bind(Messages.DSCmdApplication_argument_should_be_followed_by_a_valid_xml_file, PROJECT_NAME));
			}
			projectName = args[i+1];
		}
	}
}
