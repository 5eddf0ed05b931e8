/*
 * Holds instruction name constants and a helper that follows statement predecessor links back to
 * the start of a chain within one container.
 */
package com.ralvelor.s32ds.gte.sptprogram;

import com.ralvelor.s32ds.gte.gas.GasStatement;
import com.ralvelor.s32ds.gte.gas.GasStatementContainer;

import org.eclipse.emf.common.util.EList;

public abstract class SptProgramInstructions {

	public static final String LOOP_NAME = "loop"; //$NON-NLS-1$
	public static final String NEXT_NAME = "next"; //$NON-NLS-1$
	public static final String STOP_NAME = "stop"; //$NON-NLS-1$
	public static final String SYNC_NAME = "sync"; //$NON-NLS-1$
	public static final String WAIT_NAME = "wait"; //$NON-NLS-1$

	public static GasStatement getFirstInChainOrNull(GasStatementContainer container) {
		if (container == null) {
			return null;
		}
		EList<GasStatement> statements = container.getStatements();
		if (statements.isEmpty()) {
			return null;
		}
		// The walk starts at the container's first statement and follows getPredecessor links.
		GasStatement first = statements.get(0);
		GasStatement predecessor = first;
		GasStatement candidate = first;
		do {
			if (candidate == null) {
				// When a null link is reached, the last statement visited is the head of the
				// chain.
				if (predecessor instanceof GasStatement) {
					return predecessor;
				} else {
					return null;
				}
			}
			predecessor = candidate;
			candidate = candidate.getPredecessor();
			// Reaching the first statement again means the links form a cycle, so there is no head
			// and null is returned.
			if (first.equals(candidate)) {
				return null;
			}
		} while ((candidate == null) || container.equals(candidate.eContainer()));
		return null;
	}

}
