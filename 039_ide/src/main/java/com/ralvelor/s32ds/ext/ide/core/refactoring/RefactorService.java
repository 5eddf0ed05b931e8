package com.ralvelor.s32ds.ext.ide.core.refactoring;

import com.ralvelor.s32ds.ext.ide.core.internal.ExtIdeCoreActivator;
import com.ralvelor.s32ds.ext.ide.internal.validation.core.Messages;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtension;
import org.eclipse.core.runtime.IExtensionPoint;
import org.eclipse.core.runtime.Platform;

/**
 * Facade for extensions of type {@link RefactoringParticipant}. Creates list of
 * participants for different extension points.
 * 
 * 
 */
public class RefactorService {

	/**
	 * Resolved once when the class is initialised.
	 */
	private static final String BUNDLE_ID = ExtIdeCoreActivator.getPluginId();
	private static final String EXEC_EXT = "class"; //$NON-NLS-1$
	private static final String EXT_ID_RENAME = "renameRefactoring"; //$NON-NLS-1$
	private static final String EXT_ID_IMPORT = "importRefactoring"; //$NON-NLS-1$
	private static final String ORDER_ATTR = "order"; //$NON-NLS-1$

	/**
	 * Only static methods are offered.
	 */
	private RefactorService() {
	}

	/**
	 * Refactoring participants executed in rename operation.
	 * 
	 * @return list of participants that must do refactoring actions in rename
	 *         operations
	 */
	public static List<RefactoringParticipant> getRenameRefactoringParticipants() {
		List<RefactoringParticipantWrapper> wrappedParticipants = new ArrayList<>();
		IExtensionPoint ep = Platform.getExtensionRegistry().getExtensionPoint(BUNDLE_ID, EXT_ID_RENAME);

		if (ep == null) {
			return Collections.emptyList();
		}

		for (IExtension extension : ep.getExtensions()) {
			for (IConfigurationElement element : extension.getConfigurationElements()) {
				try {
					RefactoringParticipant participant = (RefactoringParticipant) element
							.createExecutableExtension(EXEC_EXT);
					String order = element.getAttribute(ORDER_ATTR);
					// The order attribute must parse as an int; a missing or empty value counts as
					// 1.
					int orderNum = (order == null || order.isEmpty()) ? 1 : Integer.valueOf(order);
					wrappedParticipants.add(new RefactoringParticipantWrapper(participant, orderNum));
				} catch (final CoreException ex) {
					ExtIdeCoreActivator.getInstance().logError(Messages.RefactorService_failed_to_load_rename_participants,
							ex);
				}
			}
		}

		// Lower order runs first; the sort is stable, so equal orders keep registry order.
		// Example: orders 5, 1, 1 run as the two 1s in registry order, then 5.
		List<RefactoringParticipant> participants = wrappedParticipants.stream()
				.sorted(Comparator.comparing(RefactoringParticipantWrapper::getOrder))
				.map(RefactoringParticipantWrapper::getParticipant).collect(Collectors.toList());

		return participants;
	}

	/**
	 * Refactoring participants executed in import operation.
	 * 
	 * @return list of participants that must do refactoring actions in import
	 *         operations
	 */
	public static List<RefactoringParticipant> getImportRefactoringParticipants() {
		List<RefactoringParticipant> lstRefactorPart = new ArrayList<RefactoringParticipant>();
		// No order attribute is read here; participants keep registry order.
		IExtensionPoint ep = Platform.getExtensionRegistry().getExtensionPoint(BUNDLE_ID, EXT_ID_IMPORT);

		if (ep == null) {
			return Collections.emptyList();
		}

		for (IExtension extension : ep.getExtensions()) {
			for (IConfigurationElement element : extension.getConfigurationElements()) {
				try {
					// An element whose class cannot be created is logged and skipped.
					lstRefactorPart.add((RefactoringParticipant) element.createExecutableExtension(EXEC_EXT));
				} catch (final CoreException ex) {
					ExtIdeCoreActivator.getInstance().logError(Messages.RefactorService_failed_to_load_import_participants, ex);
				}
			}
		}

		return lstRefactorPart;
	}

	/**
	 * Internal class used to encapsulate {@link RefactoringParticipant} and order
	 * value
	 * 
	 * 
	 */
	private static class RefactoringParticipantWrapper {

		/**
		 * Pairs a participant with its order so the list can be sorted before the wrappers are
		 * dropped.
		 */
		private RefactoringParticipant participant;
		private int order;

		/**
		 * Creates a instance of {@link RefactoringParticipantWrapper}.
		 * 
		 * @param participant refactoring participant to be executed
		 * @param order       order value for the participant
		 */
		public RefactoringParticipantWrapper(RefactoringParticipant participant, int order) {
			super();
			this.participant = participant;
			this.order = order;
		}

		/**
		 * @return the refactoring participant
		 */
		public RefactoringParticipant getParticipant() {
			return participant;
		}

		/**
		 * @return the order value of this participant
		 */
		public int getOrder() {
			return order;
		}
	}
}
