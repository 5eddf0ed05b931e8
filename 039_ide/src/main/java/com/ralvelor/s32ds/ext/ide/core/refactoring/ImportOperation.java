package com.ralvelor.s32ds.ext.ide.core.refactoring;

/**
 * Operation for project resources import process. After successful import,
 * custom String replacements will take place.
 *
 * <p>
 * The operation delegates import configuration parameters to specific import
 * source importer.
 * </p>
 * 
 *
 */
public class ImportOperation extends RefactorOperation {

	/**
	 * Creates a instance of {@link ImportOperation}.
	 * 
	 * @param sourceImporter have the responsibility to perform the import process
	 * @param ctx            instance containing topological information for this
	 *                       operation
	 */
	public ImportOperation(ISourceImporter sourceImporter, RefactorContext ctx) {
		// Import participants keep the order in which the registry reports them; unlike rename
		// participants they are not sorted by an order attribute.
		super(RefactorService.getImportRefactoringParticipants(), sourceImporter, ctx);
	}

}
