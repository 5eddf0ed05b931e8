package com.ralvelor.s32ds.ext.ide.core.refactoring;

/**
 * Operation for trim project resources rename process
 * 
 * <p>
 * Simple operation for rename of a project( solution or executable)
 * </p>
 * 
 *
 */
public class RenameOperation extends RefactorOperation {

	/**
	 * Creates a instance of {@link RenameOperation}.
	 * 
	 * @param sourceImporter have the responsibility to perform the import process
	 * @param ctx            instance containing topological information for this
	 *                       operation
	 */
	public RenameOperation(ISourceImporter sourceImporter, RefactorContext ctx) {
		// Participants are loaded and sorted once, when this operation is constructed.
		super(RefactorService.getRenameRefactoringParticipants(), sourceImporter, ctx);
	}

}
