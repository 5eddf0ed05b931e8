package com.ralvelor.s32ds.ext.cdt.makefilegenerator.linkorder;

import com.ralvelor.s32ds.ext.cdt.build.tools.extension.BuildToolExtensions;
import com.ralvelor.s32ds.ext.cdt.build.tools.extension.registry.BuildToolDescriptor;
import com.ralvelor.s32ds.ext.cdt.makefilegenerator.Activator;
import com.ralvelor.s32ds.ext.rcp.jse.utils.FuncUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.eclipse.cdt.core.settings.model.util.CDataUtil;
import org.eclipse.cdt.managedbuilder.core.BuildException;
import org.eclipse.cdt.managedbuilder.core.IConfiguration;
import org.eclipse.cdt.managedbuilder.core.IOption;
import org.eclipse.cdt.managedbuilder.core.ITool;
import org.eclipse.core.resources.IContainer;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;

@SuppressWarnings("nls")
public class LinkOrder {

	//
	// Types
	//

	/**
	 * Defines the links order option suffix.
	 */
	private enum Option {

		/** The linkOrderEnabled option. */
		ENABLED( "linkOrderEnabled" ),

		/** The linkOrder option. */
		LIST( "linkOrder" );

		private final String suffix;

		Option( final String suffix ) {
			this.suffix = suffix;
		}

		/**
		 * Looks up this option on the linker as "<toolOptionId>.<suffix>" for every enabled
		 * descriptor, so "x.y" becomes "x.y.linkOrder". The result is empty when no such option
		 * exists on the linker, and any one match is returned when several do.
		 */
		public Optional< IOption > get( final ITool linker ) {
			// Collect the IDs of tool-options that support
			// link ordering.
			final List< String > options =
				BuildToolExtensions.getBuildToolOptionDescriptors().stream()
					.filter( BuildToolDescriptor::isEnabled )
					.map( BuildToolDescriptor::getToolOptionId )
					.collect( Collectors.toList() );

			// Find an IOption instance with a matching suffix.
			return options.stream()
				.map( prefix -> prefix.concat( new StringBuilder( "." ).append( suffix ).toString() ) )
				.map( linker::getOptionBySuperClassId )
				.filter( Objects::nonNull )
				.findAny();
		}
	}

	//
	// Data
	//

	private final ITool linker;

	//
	// Methods
	//

	/**
	 * Constructs with a linker tool.
	 * 
	 * @param linker The linker tool instance.
	 */
	public LinkOrder( final ITool linker ) {
		this.linker = linker;
	}

	public boolean isEnabled() {
		// False when the option is absent or its value cannot be read.
		return Option.ENABLED.get( linker )
			.map( FuncUtils.loggingFunction( IOption::getBooleanValue, false ) )
			.orElse( false );
	}

	/**
	 * Update the link order option to combine the user-order with an
	 * order that is resolved from the project tree.
	 */
	public void update( final IConfiguration configuration ) {
		// Does nothing when the linker has no link order option. Otherwise the stored list is the
		// baseline, and the reconciled list is written back into the option.
		Option.LIST.get( linker )
			.ifPresent( updateStringListOption( configuration, calculateUpdatedLinkOrder( configuration ) ) );
	}

	/**
	 * Gets an {@link IProject} from an {@link IConfiguration}.
	 * 
	 * @param configuration The project configuration.
	 * @return An {@link Optional} that resolves to the {@link IProject}.
	 */
	private static Optional< IProject > getProject( final IConfiguration configuration ) {
		// Only an accessible project owner yields a value. A null configuration, a non-project
		// owner or a closed project gives empty.
		return Optional.ofNullable( configuration )
			.map( IConfiguration::getOwner )
			.filter( IProject.class::isInstance )
			.map( IProject.class::cast )
			.filter( IResource::isAccessible );
	}

	/**
	 * Updates a {@link IOption} of type string list.
	 * 
	 * @param configuration The configuration whose linker gets the value.
	 * @param updater The {@link Function} that performs the update.
	 * @return A {@link Consumer} that updates the {@link IOption}.
	 */
	private Consumer< IOption > updateStringListOption( final IConfiguration configuration, final Function< String[], String[] > updater ) {
		return FuncUtils.loggingConsumer(
			item -> {
				final IOption option = item;

				// The stored list is passed to the updater as the baseline and is replaced by its
				// result, on the configuration's own linker, not on the definition other projects share.
				configuration.setOption( linker, option, updater.apply( option.getBasicStringListValue() ) );
			} );
	}

	/**
	 * Gets the user's link order list as a String array.
	 * 
	 * @return The user's link order as an {@link Optional} of string array instance.
	 */
	public Optional< String[] > get() {
		// Both a missing option and a null result from the reader give an empty Optional.
		return Option.LIST.get( linker )
			.map( FuncUtils.loggingFunction( IOption::getBasicStringListValue, null ) );
	}

	/**
	 * Calculates the updated link order.
	 * Items of the user's order are kept if they are still candidates; the remaining
	 * candidate items, eg user-sourced as well as linker-tree resolved, are appended.
	 * 
	 * @param configuration The project configuration.
	 * @return A {@link Function} that maps the current link order to the updated one.
	 */
	private Function< String[], String[] > calculateUpdatedLinkOrder( final IConfiguration configuration ) {
		// Candidates are collected once, project files first and user objects after. A string
		// present in both sources is appended twice.
		final List< String > inputs = Stream.concat(
			getLinkerSourceInputs( configuration ),
			getUserSourceInputs() )
			.collect( Collectors.toList() );

		// Keeps the user order for entries that are still candidates and drops the others, then
		// appends new candidates in candidate order. Example: baseline [b.c, x.c, a.c] with
		// candidates [a.c, b.c, c.c] gives [b.c, a.c, c.c].
		return baseline ->
			Stream.concat(
				Stream.of( baseline ).filter( inputs::contains ),
				inputs.stream().filter( FuncUtils.not( Arrays.asList( baseline )::contains ) ) )
				.toArray( String[]::new );
	}

	/**
	 * Gets the user source inputs.
	 * 
	 * @return A stream of user sourced inputs.
	 */
	private Stream< String > getUserSourceInputs() {
		return Stream.of( linker.getOptions() )
			.filter( FuncUtils.loggingPredicate( item -> item.getValueType() == IOption.OBJECTS, false ) )
			.map( FuncUtils.loggingFunction( IOption::getBasicStringListValue, null ) )
			.filter( Objects::nonNull )
			.flatMap( ss -> Stream.of( ss ) );
	}

	/**
	 * Gets the list of all resources under a {@link IContainer}.
	 * 
	 * @param container The {@link IContainer} to visit.
	 * @return The list of all sub-resources.
	 */
	private static List< IResource > getResources( final IContainer container ) {
		// The instance initializer fills the list during construction. The visitor returns the
		// result of ArrayList.add, which is always true, so every descendant is visited, the
		// container included. On a CoreException the list keeps whatever was visited before it.
		return new ArrayList< IResource >() {
			{
				try {
					container.accept( this::add );
				}
				catch ( final CoreException e ) {
					Activator.log( e );
				}
			}
		};
	}

	/**
	 * Get the translated linker source inputs.
	 * Iterate the project the resources and map the resource path into the internal
	 * linker inputs. A source is considered to be part of the linker inputs when:
	 * <ol>
	 * <li>The resource type is a file</li>
	 * <li>The resource is not part of the project exclusion path</li>
	 * <li>The resource extension type is part of the internal linker input
	 * extensions</li>
	 * </ol>
	 * 
	 * @return The translated list of linker inputs.
	 */
	private Stream< String > getLinkerSourceInputs( final IConfiguration configuration ) {
		// Maps each source extension to the tool chain that leads into the linker. Only the keys
		// are used here.
		final SourceChainMap chains = new SourceChainMap( linker );

		// With no project the stream is empty, so the filter that dereferences configuration never
		// runs for a null configuration. Entries are project-relative portable strings, which the
		// helper later resolves through the project.
		return
			getProject( configuration )
				.map( LinkOrder::getResources )
				.orElseGet( Collections::emptyList )
				.stream()

				// Accept resource-files only
				.filter( resource -> resource.getType() == IResource.FILE )

				// Filter-out exclusions
				.filter( resource -> !CDataUtil.isExcluded( resource.getProjectRelativePath(), configuration.getSourceEntries() ) )

				// Accept resources only if the extension part of a linker-chain,
				// for example matches a .c-file that constitutes to a .o-file
				// target that is part of the .elf-files inputs.
				.filter( resource -> chains.containsKey( resource.getFileExtension() ) )

				// Return the project-relative path as a String
				.map( IResource::getProjectRelativePath )
				.map( IPath::toPortableString );
	}
}
