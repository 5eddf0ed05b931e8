/*
 * EMF factory interface for the SPT1 model. Callers reach the singleton through eINSTANCE, which
 * is built by Spt1FactoryImpl.init() when the interface is first loaded. The factory then creates
 * the program object, each instruction type and one enum operand type. getSpt1Package links the
 * factory to its package metadata.
 */
package com.ralvelor.s32ds.gte.spt1;

import com.ralvelor.s32ds.gte.spt1.impl.Spt1FactoryImpl;

import org.eclipse.emf.ecore.EFactory;

public interface Spt1Factory extends EFactory {
	
	/**
	 * Singleton instance
	 */
	Spt1Factory eINSTANCE = Spt1FactoryImpl.init();

	Spt1Program createSpt1Program(); 

	Spt1AddInstruction createSpt1AddInstruction(); 

	Spt1CopyInstruction createSpt1CopyInstruction(); 

	Spt1EvtInstruction createSpt1EvtInstruction();

	Spt1FirInstruction createSpt1FirInstruction();

	Spt1GetInstruction createSpt1GetInstruction();

	Spt1SetInstruction createSpt1SetInstruction();

	Spt1PdmaInstruction createSpt1PdmaInstruction();

	Spt1Rdx4Instruction createSpt1Rdx4Instruction();

	Spt1WinInstruction createSpt1WinInstruction();
	
	/**
	 * The only creator here that returns an operand rather than a program or instruction; FIR
	 * instructions hold this type in their init slot.
	 */
	Spt1FirInitOperand createSpt1FirInitOperand();

	Spt1Rdx2Instruction createSpt1Rdx2Instruction();
	
  	/**
	 * Retrieves the Package associated with this Factory
	 */
	Spt1Package getSpt1Package();

} // Spt1Factory
