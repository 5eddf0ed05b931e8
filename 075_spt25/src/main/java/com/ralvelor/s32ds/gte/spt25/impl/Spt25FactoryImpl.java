package com.ralvelor.s32ds.gte.spt25.impl;

import com.ralvelor.s32ds.gte.spt25.Spt25Factory;
import com.ralvelor.s32ds.gte.spt25.Spt25LoopInstruction;
import com.ralvelor.s32ds.gte.spt25.Spt25Package;
import com.ralvelor.s32ds.gte.sptprogram.SptImmediateValueOperand;
import com.ralvelor.s32ds.gte.sptprogram.SptProgramFactory;
import com.ralvelor.s32ds.gte.sptprogram.SptProgramInstructions;
import com.ralvelor.s32ds.gte.sptprogram.SptProgramOperands;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * An implementation of the model <b>Factory</b>.
 */
public class Spt25FactoryImpl extends EFactoryImpl implements Spt25Factory {
	/**
	 * Creates the default factory implementation, or returns the one registered for the package.
	 */
	public static Spt25Factory init() {
		try {
			Spt25Factory theSpt25Factory = (Spt25Factory)EPackage.Registry.INSTANCE.getEFactory("http://s32ds.ralvelor.com/gte/spt25/1.0.0");
			if (theSpt25Factory != null) {
				return theSpt25Factory;
			}
		}
		catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new Spt25FactoryImpl();
	}

	public Spt25FactoryImpl() {
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		switch (eClass.getClassifierID()) {
			case 0: return createSpt25LoopInstruction();
			default:
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	/**
	 * Like the common loop: named loop, with its loop-count operand in place. The register form
	 * (lpCntWr) is left empty until reg is chosen.
	 */
	@Override
	public Spt25LoopInstruction createSpt25LoopInstruction() {
		Spt25LoopInstructionImpl spt25LoopInstruction = new Spt25LoopInstructionImpl();
		spt25LoopInstruction.setName(SptProgramInstructions.LOOP_NAME);
		SptImmediateValueOperand lpCnt = SptProgramFactory.eINSTANCE.createSptImmediateValueOperand();
		lpCnt.setName(SptProgramOperands.LP_CNT_NAME);
		spt25LoopInstruction.setLpCnt(lpCnt);
		return spt25LoopInstruction;
	}

	@Override
	public Spt25Package getSpt25Package() {
		return (Spt25Package)getEPackage();
	}

} //Spt25FactoryImpl
