/*
 * Persists a watch model state. Each path string becomes a path child under paths, and each
 * context becomes a context child whose text is its map key and whose readPolicy attribute is its
 * read policy type's enum name. Restore adds these into the state object passed in and returns
 * that same object.
 */
package com.ralvelor.s32ds.cdt.svd.internal.ui.view.memento;

import com.ralvelor.s32ds.cdt.svd.internal.ui.CdtSvdUiActivator;
import com.ralvelor.s32ds.cdt.svd.model.watch.SvdWatchContext;
import com.ralvelor.s32ds.cdt.svd.model.watch.SvdWatchModelLoader;
import com.ralvelor.s32ds.cdt.svd.model.watch.SvdWatchReadPolicy;
import com.ralvelor.s32ds.cdt.svd.model.watch.SvdWatchReadPolicyType;

import java.util.Map;
import java.util.Set;

import org.eclipse.ui.IMemento;

public class SvdWatchModelMemento extends SvdMementos<SvdWatchModelLoader.SvdWatchModelState> {
	private static final String PATHS = "paths"; //$NON-NLS-1$
	private static final String PATH = "path"; //$NON-NLS-1$
	
	private static final String CONTEXTS = "contexts"; //$NON-NLS-1$
	private static final String CONTEXT = "context"; //$NON-NLS-1$
	private static final String READ_POLICY = "readPolicy"; //$NON-NLS-1$
	
	public SvdWatchModelMemento(String mementoId) {
		super("SvdWatchModelMemento." + mementoId); //$NON-NLS-1$
	}
	
	
	@Override
	protected SvdWatchModelLoader.SvdWatchModelState restoreFromMemento(IMemento memento, SvdWatchModelLoader.SvdWatchModelState modelState) {
		{
			IMemento node = memento.getChild(PATHS);
			if(node != null) {
				// Paths are added to the state's existing collection, so anything it already holds
				// is kept.
				for(IMemento path : node.getChildren(PATH)) 
					modelState.getPaths().add(path.getTextData());
			}
		}
		
		{
			IMemento node = memento.getChild(CONTEXTS);
			if(node != null) {
				for(IMemento element : node.getChildren(CONTEXT)) {
					// Only the read policy is restored, so every other builder setting keeps its
					// default.
					SvdWatchContext.Builder builder = SvdWatchContext.builder();
					
					{
						final String readPolicyString = element.getString(READ_POLICY);
						if(readPolicyString != null) {
							try { 
							    // valueOf throws for a name that is not a constant of the enum.
							    // That error is logged, and the context is still stored without a
							    // restored policy.
							    builder.readPolicy(
										new SvdWatchReadPolicy(
												SvdWatchReadPolicyType.valueOf(readPolicyString), true));
							} catch(Exception e) {
							    CdtSvdUiActivator.getInstance().logError("Cannot restore readPolicy from '" + readPolicyString + "'");
							}

						}
					}

					
					// Map.put replaces any context already held under the same key.
					modelState.getContexts().put(element.getTextData(), builder.build());
				}
			}
		}
		
		return modelState;
	}
	
	@Override
	protected void saveToMemento(IMemento memento, final SvdWatchModelLoader.SvdWatchModelState modelState) {
		{
			IMemento paths = memento.getChild(PATHS);
			if(paths == null)
				paths = memento.createChild(PATHS);
			// createChild appends, so saving into a reused paths node adds new children after the
			// existing ones.
			for(String string : modelState.getPaths())
				paths.createChild(PATH).putTextData(string);
		}
		
		{
			IMemento contexts = memento.getChild(CONTEXTS);
			if(contexts == null)
				contexts = memento.createChild(CONTEXTS);
			
			final Set<Map.Entry<String, SvdWatchContext>> entrySet = modelState.getContexts().entrySet();
			for(Map.Entry<String, SvdWatchContext> entry : entrySet) {
				final IMemento contextMemento = contexts.createChild(CONTEXT);
				
				contextMemento.putTextData(entry.getKey());
				
				SvdWatchContext context = entry.getValue();
				
				// Saving requires every context to have a non-null read policy.
				SvdWatchReadPolicyType readPolicy = context.getReadPolicy().getType();
				contextMemento.putString(READ_POLICY, readPolicy.name());
			}

		}
		
	}
}
