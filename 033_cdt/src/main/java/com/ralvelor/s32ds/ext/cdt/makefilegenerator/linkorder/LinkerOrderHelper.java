/*
 * Turns the stored link order into the linker input lines of the generated makefile. An item whose
 * extension starts a source chain is followed through the chain's tools to the outputs the linker
 * consumes, such as .c to .o. Each output path is quoted, made relative to the build output and
 * added as one line. Any other item is looked up among the linker's user objects, keyed by raw
 * string and resolved through build macros. The helper also escapes make target names.
 */
package com.ralvelor.s32ds.ext.cdt.makefilegenerator.linkorder;

import com.elnerix.s32ds.ext.cdt.utils.epl.GnuMakefileGeneratorEpl;
import com.ralvelor.s32ds.ext.cdt.makefilegenerator.MakefileGenerator;
import com.ralvelor.s32ds.ext.cdt.makefilegenerator.ToolConstants;
import com.ralvelor.s32ds.ext.cdt.makefilegenerator.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import org.eclipse.cdt.managedbuilder.core.BuildException;
import org.eclipse.cdt.managedbuilder.core.IBuildObject;
import org.eclipse.cdt.managedbuilder.core.IOption;
import org.eclipse.cdt.managedbuilder.core.IOptionCategory;
import org.eclipse.cdt.managedbuilder.core.ITool;
import org.eclipse.cdt.managedbuilder.core.ManagedBuildManager;
import org.eclipse.cdt.managedbuilder.macros.BuildMacroException;
import org.eclipse.cdt.managedbuilder.macros.IBuildMacroProvider;
import org.eclipse.cdt.managedbuilder.macros.IOptionContextData;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.Path;

public class LinkerOrderHelper {

	private static final String DOUBLE_QUOTE = "\"";

	/**
	 * Output lines follow the stored order, and items that match neither a chain nor a user object
	 * add nothing. An absent order yields an empty string.
	 */
	public static String getCustomLinkOrderInputs( final ITool linker, final MakefileGenerator generator ) throws BuildException {
		final SourceChainMap chains = new SourceChainMap( linker );
		final StringBuilder args = new StringBuilder();

		final LinkOrder linkOrder = new LinkOrder( linker );
		final Map< String, String > userObjectMap = getUserObjectMap( linker );

		for ( final String linkOrderItem : linkOrder.get().orElse( new String[ 0 ] ) ) {
			// Order items are project-relative portable paths, so they resolve against the
			// project.
			IFile file = generator.getProject().getFile( linkOrderItem );

			// Process .c-file, ie linker-outputs like .o-files.
			if ( chains.containsKey( file.getFileExtension() ) ) {
				final List< IPath > paths = new ArrayList< IPath >();
				getLinkerInputs( generator, chains, file, paths );

				for ( final IPath path : paths ) {
					// The path is wrapped in double quotes before convert, which unquotes and
					// requotes it.
					final String unflaggedPath = new StringBuilder( DOUBLE_QUOTE )
						.append( path.toPortableString() )
						.append( DOUBLE_QUOTE ).toString();

					updateArgs( generator, args, unflaggedPath );
				}
			}

			// Process user-sources, ie the files that constitute to linker-tool user-sources.
			else {
				// Items are matched by exact equality with the unresolved user-object text, which
				// is also the form LinkOrder stores.
				for ( final Map.Entry< String, String > inputUserObject : userObjectMap.entrySet() ) {
					if ( inputUserObject.getKey().equals( linkOrderItem ) ) {
						updateArgs( generator, args, inputUserObject.getValue() );
						
						// User-objects are expected to map to a single IPath instance only. 
						break;
					}
				}
			}
		}

		// Return the link order items, separated by newlines and trimmed.
		return args.toString().trim();
	}

	/**
	 * Keys are the raw user-object strings and values are the first element of their resolution.
	 * Objects that resolve to null or nothing are left out, and a repeated key across options
	 * keeps the last value. Failures are printed and skipped, so one bad option or object does not
	 * stop the rest.
	 */
	public static Map< String, String > getUserObjectMap( final ITool tool ) {
		final Map< String, String > map = new HashMap<>();
		final IBuildMacroProvider buildMacroProvider = ManagedBuildManager.getBuildMacroProvider();

		for ( final IOption option : getOptions( tool, IOption.OBJECTS ) )
			try {
				final String[] unresolvedObjects = option.getUserObjects();

				if ( unresolvedObjects == null )
					continue;

				for ( final String unresolvedObject : unresolvedObjects )
					try {
						final String[] resolved = resolve( tool, buildMacroProvider, option, unresolvedObject );
						if ( resolved != null && resolved.length > 0 )
							map.put( unresolvedObject, resolved[ 0 ] );
					}
					catch ( final BuildMacroException e ) {
						e.printStackTrace();
					}
			}
			catch ( final BuildException e ) {
				e.printStackTrace();
			}

		return map;
	}

	@SuppressWarnings( "boxing" )
	private static void getLinkerInputs( final MakefileGenerator generator, final SourceChainMap chains, final IFile file, final List< IPath > paths ) {
		// A chain starts with the tool that takes this extension and ends with the linker.
		final List< ITool > chain = chains.get( file.getFileExtension() );

		// No chain available.
		if ( chain == null )
			return;

		// Get the resource's output relative-path, which is .o-file for C-source files
		// that construct files such as .elf-file and .hex-file.
		@SuppressWarnings( "synthetic-access" )
		final Vector< IPath > relativeOutputLocations = generator.getRelativeOutputLocations( file, chain.get( 0 ) );
		final IPath outputDir = generator.getBuildWorkingDirLocation();

		// With two tools, the first tool's outputs go straight to the linker, so they are joined
		// to the absolute build directory.
		if ( chain.size() == 2 ) {
			for ( final IPath relativeOutputLocation : relativeOutputLocations )
				paths.add( outputDir.append( relativeOutputLocation ) );
		}

		// Resolve the output relative-paths against the output location of
		// the link output of the file instance.
		else {
			@SuppressWarnings( "synthetic-access" ) final IProject project = generator.getProject();
			// This strips the project location's segments to get a project-relative build
			// directory; for example, /ws/p/Debug with project /ws/p (two segments) gives Debug.
			// The build directory must lie under the project.
			final IPath relativeOutputDir = outputDir.removeFirstSegments( project.getLocation().segmentCount() );

			for ( final IPath relativeOutputLocation : relativeOutputLocations ) {
				final IFile outputFile = project.getFile( relativeOutputDir.append( relativeOutputLocation ) );
				// Each intermediate output is handled again by its own extension's chain, one tool
				// shorter, until a two-tool chain remains.
				getLinkerInputs( generator, chains, outputFile, paths );
			}
		}
	}

	@SuppressWarnings( "boxing" )
	private static void updateArgs( final MakefileGenerator generator, final StringBuilder args, final String unflaggedPath ) {
		final String convertedPath = convert( generator, unflaggedPath );
		// Paths that convert to an empty string are dropped rather than written as blank lines.
		if ( convertedPath.length() > 0 )
			args.append( convertedPath )
				.append( ToolConstants.NEWLINE );
	}

	private static String[] resolve( final ITool tool, final IBuildMacroProvider buildMacroProvider, final IOption option, final String unresolvedObject ) throws BuildMacroException {
		// This context lets option-scoped macros resolve against this option, its category and the
		// tool.
		final IOptionContextData contextData = new IOptionContextData() {

			@Override
			public IOption getOption() {
				return option;
			}

			@Override
			public IOptionCategory getOptionCategory() {
				return option.getCategory();
			}

			@Override
			public IBuildObject getParent() {
				return tool;
			}
		};

		// Undefined macros resolve to an empty string, and list values are joined with single
		// spaces.
		return buildMacroProvider.resolveStringListValueToMakefileFormat(
			unresolvedObject,
			"",
			" ",
			IBuildMacroProvider.CONTEXT_OPTION,
			contextData );
	}

	/**
	 * Any prefix before the quotes is detached, and the path is unquoted, made relative to the
	 * build output, requoted and prefixed again. A path that is empty once unquoted returns an
	 * empty string.
	 */
	static String convert( final MakefileGenerator generator, String unflaggedPath ) {
		// Strip out any leading options
		final String prefix = Utils.getPrefixBeforeQuotes( unflaggedPath );
		if ( prefix != null )
			unflaggedPath = unflaggedPath.substring( prefix.length() );

		// Skip possible empty paths.
		final String removeQuotes = Utils.removeQuotes( unflaggedPath );
		if ( removeQuotes.length() == 0 )
			return "";

		// Remove the quotes if the path is quoted.
		if ( Utils.isQuoted( unflaggedPath ) )
			unflaggedPath = Utils.removeQuotes( unflaggedPath );

		// Convert to a path relative to the build output
		@SuppressWarnings( "synthetic-access" ) final IPath absolutePath = Path.fromOSString( unflaggedPath );
		String path = generator.getRelativeOutputPath( absolutePath, true );

		// Make sure there are quotes around the path
		if ( !Utils.isQuoted( path ) )
			path = Utils.quotePath( path );

		// Re-attach options removed above
		if ( prefix != null )
			path = prefix + path;

		return path;
	}

	/**
	 * Options whose value type cannot be read are printed and left out.
	 */
	private static List< IOption > getOptions( final ITool tool, final int valueType ) {
		final List< IOption > options = new ArrayList<>();

		for ( final IOption option : tool.getOptions() )
			try {
				if ( option.getValueType() == valueType )
					options.add( option );
			}
			catch ( final BuildException e ) {
				e.printStackTrace();
			}

		return options;
	}

	/**
	 * The target name gets forward slashes, then its whitespace is escaped so make reads it as one
	 * target.
	 */
	public static String sanitizeMakeTarget( final String output ) {
		final IPath path = new Path( output );
		final String portableString = path.toPortableString();
		return GnuMakefileGeneratorEpl.escapeWhitespaces( portableString );
	}
}
