/*
 * Turns the program in an EMF resource set into assembly source and writes it into the workspace.
 * generate finds the program and the optional SptGen settings, works out the target file, renders
 * the text and creates any missing folders before writing. Rendering goes recursively through the
 * statement containers in the order that orderedStatements gives. Each statement becomes one line
 * through statementText, and loop instructions open a nested, deeper-indented block. All helpers
 * work on the values passed in, and the class keeps no state between calls.
 */
package com.ralvelor.s32ds.gte.sptgen;

import com.ralvelor.s32ds.gte.gas.GasDirectives;
import com.ralvelor.s32ds.gte.gas.GasExternDirective;
import com.ralvelor.s32ds.gte.gas.GasGlobalDirective;
import com.ralvelor.s32ds.gte.gas.GasIncludeDirective;
import com.ralvelor.s32ds.gte.gas.GasLabel;
import com.ralvelor.s32ds.gte.gas.GasPlugin;
import com.ralvelor.s32ds.gte.gas.GasProgram;
import com.ralvelor.s32ds.gte.gas.GasSectionDirective;
import com.ralvelor.s32ds.gte.gas.GasStatement;
import com.ralvelor.s32ds.gte.gas.GasStatementContainer;
import com.ralvelor.s32ds.gte.sptprogram.SptInstruction;
import com.ralvelor.s32ds.gte.sptprogram.SptLoopInstruction;
import com.ralvelor.s32ds.gte.sptprogram.SptOperand;
import com.ralvelor.s32ds.gte.sptprogram.SptProgramInstructions;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.eclipse.core.resources.IContainer;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IFolder;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IWorkspaceRoot;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;

/**
 * Writes the program of a resource set as assembly text: one line per statement in statement
 * order (labels on their own line, loop bodies indented up to "next"), each instruction as its
 * mnemonic and operands, a comma after each operand that needs one.
 */
public class SptGenerator {

	/**
	 * Used as the plug-in id in every error status this class raises.
	 */
	public static final String PLUGIN_ID = "com.ralvelor.s32ds.gte.sptgen"; //$NON-NLS-1$
	/**
	 * Replaces the program file's own extension, so "main.spt" is written as "main.s".
	 */
	public static final String FILE_EXTENSION = "s"; //$NON-NLS-1$

	/**
	 * Serves both as one nesting level of loop bodies and as the gap between a statement and its
	 * trailing comment.
	 */
	private static final String INDENT = "\t"; //$NON-NLS-1$
	/**
	 * Enum operand values that start with this are written with a leading dot instead, for example
	 * "dot_word" becomes ".word".
	 */
	private static final String ENUM_PREFIX = "dot_"; //$NON-NLS-1$

	/**
	 * Generates the program found in the resource set into the folder the SptGen settings of the
	 * resource set name (default: the program's project), as "<program file name>.s".
	 *
	 * @return the written file.
	 */
	public IFile generate(ResourceSet resourceSet, IProgressMonitor monitor) throws CoreException {
		// The program must also be inside a resource, because the target path is derived from that
		// resource's URI.
		GasProgram program = GasPlugin.findProgramObject(resourceSet);
		if (program == null || program.eResource() == null) {
			throw new CoreException(new Status(IStatus.ERROR, PLUGIN_ID, "No program to generate")); //$NON-NLS-1$
		}
		// Settings may be null, and getTargetFile then falls back to the program's own project.
		IFile file = getTargetFile(program.eResource(), findSettings(resourceSet));
		// The whole text is built in memory before any workspace change, so a failure while
		// rendering leaves the existing file untouched.
		byte[] content = toText(program).getBytes(StandardCharsets.UTF_8);
		// The parent folders must exist before create or setContents can succeed.
		createFolders(file.getParent(), monitor);
		if (file.exists()) {
			// An existing file is overwritten, and KEEP_HISTORY keeps its previous contents in
			// local history.
			file.setContents(new ByteArrayInputStream(content), IResource.FORCE | IResource.KEEP_HISTORY, monitor);
		} else {
			file.create(new ByteArrayInputStream(content), IResource.FORCE, monitor);
		}
		return file;
	}

	/**
	 * The assembly text of the program.
	 */
	private String toText(GasProgram program) {
		StringBuilder sb = new StringBuilder();
		writeStatements(sb, program, ""); //$NON-NLS-1$
		return sb.toString();
	}

	private void writeStatements(StringBuilder sb, GasStatementContainer container, String indent) {
		for (GasStatement statement : orderedStatements(container)) {
			// The label goes on its own line with no indent, even when the statement inside a loop
			// body is indented.
			if (statement.getLabel() != null && !statement.getLabel().isEmpty()) {
				sb.append(statement.getLabel()).append(':').append('\n');
			}
			sb.append(indent).append(statementText(statement));
			if (statement.getComment() != null && !statement.getComment().isEmpty()) {
				sb.append(INDENT).append("/* ").append(statement.getComment()).append(" */"); //$NON-NLS-1$ //$NON-NLS-2$
			}
			sb.append('\n');
			// After the loop line, its body is written one level deeper, then the closing "next"
			// at the loop's own indent.
			if (statement instanceof SptLoopInstruction) {
				writeStatements(sb, (SptLoopInstruction) statement, indent + INDENT);
				sb.append(indent).append(SptProgramInstructions.NEXT_NAME).append('\n');
			}
		}
	}

	/**
	 * The statements from the first of the predecessor chain along the successors; the list order
	 * when the chain has no start.
	 */
	private static List<GasStatement> orderedStatements(GasStatementContainer container) {
		// The seen set stops the chain walk on a cycle and also keeps the later list pass from
		// adding a statement twice.
		List<GasStatement> ordered = new ArrayList<GasStatement>();
		Set<GasStatement> seen = new HashSet<GasStatement>();
		GasStatement statement = SptProgramInstructions.getFirstInChainOrNull(container);
		// The walk ends at null, at a successor that belongs to another container, or at one
		// already visited. For chain A→B→C with list order [C, A, B, D], the result is A, B, C, D.
		while (statement != null && container.equals(statement.eContainer()) && seen.add(statement)) {
			ordered.add(statement);
			statement = statement.getSuccessor();
		}
		// Statements the chain did not reach are appended in list order, so none is dropped.
		for (GasStatement s : container.getStatements()) {
			if (seen.add(s)) {
				ordered.add(s);
			}
		}
		return ordered;
	}

	private static String statementText(GasStatement statement) {
		if (statement instanceof GasLabel) {
			return ((GasLabel) statement).getSymbol() + ":"; //$NON-NLS-1$
		}
		if (statement instanceof GasSectionDirective) {
			return GasDirectives.SECTION_NAME + " " + ((GasSectionDirective) statement).getSectionName(); //$NON-NLS-1$
		}
		if (statement instanceof GasIncludeDirective) {
			return GasDirectives.INCLUDE_NAME + " \"" + ((GasIncludeDirective) statement).getFileName() + "\""; //$NON-NLS-1$ //$NON-NLS-2$
		}
		if (statement instanceof GasExternDirective) {
			return GasDirectives.EXTERN_NAME + " " + ((GasExternDirective) statement).getSymbol(); //$NON-NLS-1$
		}
		if (statement instanceof GasGlobalDirective) {
			return GasDirectives.GLOBAL_NAME + " " + ((GasGlobalDirective) statement).getSymbol(); //$NON-NLS-1$
		}
		// String.valueOf turns a null name into "null" instead of throwing.
		StringBuilder sb = new StringBuilder(String.valueOf(statement.getName()));
		if (statement instanceof SptInstruction) {
			for (SptOperand operand : ((SptInstruction) statement).getOperands()) {
				String value = operand.getValue();
				// Operands with no value are skipped entirely, together with their comma.
				if (value == null || value.isEmpty()) {
					continue;
				}
				if (operand.isEnum() && value.startsWith(ENUM_PREFIX)) {
					value = "." + value.substring(ENUM_PREFIX.length()); //$NON-NLS-1$
				}
				sb.append(' ').append(value).append(operand.isNeedComma() ? "," : ""); //$NON-NLS-1$ //$NON-NLS-2$
			}
		}
		String text = sb.toString();
		// Removes a trailing comma left by the last written operand. Operands "r1" and "r2", both
		// needing a comma, give "mov r1, r2," and then "mov r1, r2".
		return text.endsWith(",") ? text.substring(0, text.length() - 1) : text; //$NON-NLS-1$
	}

	/**
	 * Returns the first SptGen found among the top-level contents, in resource order, or null when
	 * there is none.
	 */
	private static SptGen findSettings(ResourceSet resourceSet) {
		for (Resource resource : resourceSet.getResources()) {
			for (EObject content : resource.getContents()) {
				if (content instanceof SptGen) {
					return (SptGen) content;
				}
			}
		}
		return null;
	}

	private static IFile getTargetFile(Resource programResource, SptGen settings) throws CoreException {
		URI uri = programResource.getURI();
		// Only platform:/resource URIs can be mapped to a workspace file.
		if (!uri.isPlatformResource()) {
			throw new CoreException(new Status(IStatus.ERROR, PLUGIN_ID, "The program is not in the workspace: " + uri)); //$NON-NLS-1$
		}
		IWorkspaceRoot root = ResourcesPlugin.getWorkspace().getRoot();
		IFile programFile = root.getFile(IPath.fromOSString(uri.toPlatformString(true)));
		IContainer container = programFile.getProject();
		// A null or empty projectDirectory keeps the program's project as the base container.
		String projectDirectory = settings == null ? null : settings.getProjectDirectory();
		if (projectDirectory != null && !projectDirectory.isEmpty()) {
			IPath path = IPath.fromOSString(projectDirectory);
			// One segment names a project, for example "/out" gives project "out", and more
			// segments name a folder, for example "/out/gen".
			container = path.segmentCount() == 1 ? root.getProject(path.segment(0)) : root.getFolder(path);
		}
		String sourceFolder = settings == null ? null : settings.getSourceFolder();
		if (sourceFolder != null && !sourceFolder.isEmpty()) {
			// The source folder is resolved relative to whichever container was chosen above.
			// Program "/p/src/main.spt" with projectDirectory "/out" and sourceFolder "gen" gives
			// "/out/gen/main.s".
			container = container.getFolder(IPath.fromOSString(sourceFolder));
		}
		// Only the file name is kept, so the program's own subfolders are not repeated under the
		// target container.
		String name = programFile.getFullPath().removeFileExtension().lastSegment();
		return container.getFile(IPath.fromOSString(name).addFileExtension(FILE_EXTENSION));
	}

	private static void createFolders(IContainer container, IProgressMonitor monitor) throws CoreException {
		// Recursion first creates the outermost missing folder and works inward. It stops at the
		// first container that is not an IFolder or already exists, and only folders are created
		// here.
		if (container instanceof IFolder && !container.exists()) {
			createFolders(container.getParent(), monitor);
			((IFolder) container).create(true, true, monitor);
		}
	}
}
