package com.ralvelor.s32ds.gte.spt25;

import com.ralvelor.s32ds.gte.spt25.impl.Spt25FactoryImpl;

import org.eclipse.emf.ecore.EFactory;

/**
 * The <b>Factory</b> for the model. It provides a create method for each non-abstract class of
 * the model.
 */
public interface Spt25Factory extends EFactory {
	/** The singleton instance of the factory. */
	Spt25Factory eINSTANCE = Spt25FactoryImpl.init();

	/** Returns a new object of class '<em>Spt25 Loop Instruction</em>'. */
	Spt25LoopInstruction createSpt25LoopInstruction();

	/** Returns the package supported by this factory. */
	Spt25Package getSpt25Package();

} //Spt25Factory
