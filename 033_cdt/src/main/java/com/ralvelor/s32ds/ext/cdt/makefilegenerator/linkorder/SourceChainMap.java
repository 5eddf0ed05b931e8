package com.ralvelor.s32ds.ext.cdt.makefilegenerator.linkorder;

import com.ralvelor.s32ds.ext.cdt.makefilegenerator.Activator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.eclipse.cdt.managedbuilder.core.IBuildObject;
import org.eclipse.cdt.managedbuilder.core.IResourceInfo;
import org.eclipse.cdt.managedbuilder.core.ITool;
import org.eclipse.cdt.managedbuilder.core.IToolChain;

/**
 * A {@link HashMap} that resolves the {@link ITool} tree from the link tool.
 */
public class SourceChainMap extends HashMap< String, List< ITool > > {

	/**
	 * Construct from a {@link ITool} instance.
	 * 
	 * @param tool The linker tool.
	 */
	public SourceChainMap( final ITool tool ) {
		// Starts from the linker alone, so every chain stored in the map ends with the linker.
		getSourceChains( Arrays.asList( tool ) );
	}

	/**
	 * Recursively builds the tool chains that lead into the first tool of the
	 * given chain, keyed by the input extension of the chain's first tool.
	 * 
	 * @param chain The {@link ITool} chain.
	 */
	private void getSourceChains( final List< ITool > chain ) {
		// Only tools that share this tool's parent are searched, and the parent must be a tool
		// chain or a resource info. Any other parent, null included, is logged and rethrown.
		final ITool tool = chain.get( 0 );
		final IBuildObject toolParent = tool.getParent();

		ITool[] allTools;
		if ( toolParent instanceof IToolChain ) {
			allTools = ( ( IToolChain )toolParent ).getTools();
		}

		else if ( toolParent instanceof IResourceInfo ) {
			allTools = ( ( IResourceInfo )toolParent ).getTools();
		}

		else {
			final String toolParentClassName = ( toolParent != null ) ? toolParent.getClass().getName() : null;
			final IllegalArgumentException e = new IllegalArgumentException( new StringBuilder( "Handling of tool parent '" ) //$NON-NLS-1$
				.append( toolParentClassName ).append( "' type is not implemented yet, " + //$NON-NLS-1$
					"please contact to Example Vendor for the support!" ).toString() ); //$NON-NLS-1$

			Activator.log( e );
			throw e;
		}

		for ( final ITool curTool : allTools ) { // try every tool of the parent
			// Only the chain head itself is skipped.
			if ( curTool == tool )
				continue; // skip the current tool

			for ( final String inputExtension : curTool.getAllInputExtensions() ) {
				if ( inputExtension == null )
					continue;

				final String outputExtension = curTool.getOutputExtension( inputExtension );

				// A tool joins when one of its outputs is an input of the chain head. With a
				// compiler mapping c to o and a linker taking o, "c" maps to [compiler, linker]. A
				// tool mapping s to o adds "s", and a tool mapping S to s then adds "S" with three
				// tools. A later chain for the same extension replaces an earlier one.
				if ( outputExtension != null && tool.isInputFileType( outputExtension ) ) { // we can link the tools
					final List< ITool > newChain = new ArrayList< ITool >();
					newChain.add( curTool ); // add the tool

					// then add the tools in current chain, so the first tool is the first file linked etc.
					newChain.addAll( chain );
					put( inputExtension, newChain );
					getSourceChains( newChain );
				}
			}
		}
	}
}
