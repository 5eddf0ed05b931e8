// Stands in for CDT's managed builder: written from the project's callers, not from CDT.
package org.eclipse.cdt.managedbuilder.internal.core;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.eclipse.cdt.managedbuilder.core.IConfiguration;
import org.eclipse.cdt.managedbuilder.core.IManagedBuildInfo;
import org.eclipse.cdt.managedbuilder.core.ManagedBuildManager;
import org.eclipse.cdt.managedbuilder.envvar.IBuildEnvironmentVariable;
import org.eclipse.cdt.managedbuilder.macros.BuildMacroException;
import org.eclipse.cdt.managedbuilder.macros.IBuildMacro;
import org.eclipse.cdt.managedbuilder.macros.IBuildMacroProvider;
import org.eclipse.cdt.managedbuilder.macros.IConfigurationBuildMacroSupplier;
import org.eclipse.cdt.managedbuilder.makegen.IManagedBuilderMakefileGenerator;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IncrementalProjectBuilder;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.ui.console.ConsolePlugin;
import org.eclipse.ui.console.IConsole;
import org.eclipse.ui.console.IConsoleManager;
import org.eclipse.ui.console.MessageConsole;
import org.eclipse.ui.console.MessageConsoleStream;

/**
 * The builder of managed projects (genmakebuilder): regenerates the makefiles of the active
 * configuration with its builder's buildfileGenerator, then runs the builder's command (default
 * make) with target all (clean for a clean build) in the build folder. The process gets the
 * configuration's build environment and, as make variables, the macros of its macro supplier;
 * its output goes to the build console. A tool the makefile calls but the machine lacks is make's
 * error, shown there.
 */
public class CommonBuilder extends IncrementalProjectBuilder {
	private static final String CONSOLE = "CDT Build Console"; //$NON-NLS-1$

	/**
	 * The kind and args arguments are not read: every build regenerates all makefiles and runs
	 * target all. CDT's builder chooses by build kind, for instance calling generateMakefiles with
	 * the resource delta on incremental builds and using the builder's own target settings.
	 */
	@Override
	protected IProject[] build(int kind, Map<String, String> args, IProgressMonitor monitor) throws CoreException {
		IProject project = getProject();
		IManagedBuildInfo info = ManagedBuildManager.getBuildInfo(project);
		IConfiguration cfg = info == null ? null : info.getDefaultConfiguration();
		if (cfg == null)
			return null;
		try (MessageConsoleStream out = console().newMessageStream()) {
			out.println("**** Build of configuration " + cfg.getName() + " for project " + project.getName() + " ****"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			IManagedBuilderMakefileGenerator generator = ManagedBuildManager.getBuildfileGenerator(cfg);
			IPath buildDir = IPath.fromPortableString(cfg.getName());
			if (generator != null && cfg.getBuilder().isManagedBuildOn()) {
				generator.initialize(project, info, monitor);
				IStatus status = generator.regenerateMakefiles();
				if (status.getSeverity() == IStatus.ERROR) {
					out.println(status.getMessage());
					return null;
				}
				buildDir = generator.getBuildWorkingDir();
			}
			make(cfg, project.getLocation().append(buildDir).toFile(), "all", out); //$NON-NLS-1$
		} catch (IOException e) {
			ManagedBuildModel.log(e);
		}
		project.refreshLocal(IResource.DEPTH_INFINITE, monitor);
		return null;
	}

	@Override
	protected void clean(IProgressMonitor monitor) throws CoreException {
		IManagedBuildInfo info = ManagedBuildManager.getBuildInfo(getProject());
		IConfiguration cfg = info == null ? null : info.getDefaultConfiguration();
		File dir = cfg == null ? null : getProject().getLocation().append(cfg.getName()).toFile();
		if (dir == null || !new File(dir, "makefile").isFile()) //$NON-NLS-1$
			return;
		try (MessageConsoleStream out = console().newMessageStream()) {
			make(cfg, dir, "clean", out); //$NON-NLS-1$
		} catch (IOException e) {
			ManagedBuildModel.log(e);
		}
		getProject().refreshLocal(IResource.DEPTH_INFINITE, monitor);
	}

	private static void make(IConfiguration cfg, File dir, String target, MessageConsoleStream out) throws IOException {
		IBuildMacroProvider macros = ManagedBuildManager.getBuildMacroProvider();
		IConfigurationElement builder = cfg.getToolChain() instanceof ToolChain chain ? chain.getBuilderElement() : null;
		String command = builder == null || builder.getAttribute("command") == null ? "make" //$NON-NLS-1$ //$NON-NLS-2$
				: builder.getAttribute("command"); //$NON-NLS-1$
		List<String> line = new ArrayList<>();
		try {
			line.addAll(List.of(macros.resolveValue(command, "", " ", IBuildMacroProvider.CONTEXT_CONFIGURATION, cfg) //$NON-NLS-1$ //$NON-NLS-2$
					.trim().split("\\s+"))); //$NON-NLS-1$
			line.add(target);
			IConfigurationBuildMacroSupplier supplier = cfg.getToolChain() instanceof ToolChain chain
					? chain.getBuildMacroSupplier() : null;
			IBuildMacro[] supplied = supplier == null ? null : supplier.getMacros(cfg, macros);
			for (IBuildMacro macro : supplied == null ? new IBuildMacro[0] : supplied)
				line.add(macro.getName() + '=' + macros.resolveValue(macro.getStringValue(), "", " ", //$NON-NLS-1$ //$NON-NLS-2$
						IBuildMacroProvider.CONTEXT_CONFIGURATION, cfg));
		} catch (BuildMacroException e) {
			out.println(e.getMessage());
			return;
		}
		ProcessBuilder process = new ProcessBuilder(line).directory(dir).redirectErrorStream(true);
		process.environment().clear();
		for (IBuildEnvironmentVariable var : ManagedBuildManager.getEnvironmentVariableProvider().getVariables(cfg))
			process.environment().put(var.getName(), var.getValue());
		out.println(String.join(" ", line)); //$NON-NLS-1$
		try {
			Process p = process.start();
			try (InputStream in = p.getInputStream()) {
				// Output is only copied to the console and no error parsers run, so compiler
				// errors and warnings produce no problem markers, unlike CDT's builder.
				in.transferTo(out);
			}
			int exit = p.waitFor();
			out.println(exit == 0 ? "Build Finished" : "Build Failed (exit " + exit + ")"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		} catch (IOException e) {
			out.println("Cannot run " + line.get(0) + ": " + e.getMessage()); //$NON-NLS-1$ //$NON-NLS-2$
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}
	}

	/** The build console, made and shown when first used. */
	private static MessageConsole console() {
		IConsoleManager manager = ConsolePlugin.getDefault().getConsoleManager();
		for (IConsole console : manager.getConsoles()) {
			if (console instanceof MessageConsole message && CONSOLE.equals(console.getName()))
				return message;
		}
		MessageConsole console = new MessageConsole(CONSOLE, null);
		manager.addConsoles(new IConsole[] { console });
		manager.showConsoleView(console);
		return console;
	}
}
