package com.ralvelor.s32ds.gte.spt25;

import com.ralvelor.s32ds.gte.spt25.impl.Spt25PackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * The <b>Package</b> for the model. It contains accessors for the meta objects to represent
 * each class, each feature of each class, each operation of each class, each enum,
 * and each data type.
 */
public interface Spt25Package extends EPackage {
	/** The package name. */
	String eNAME = "spt25";

	/** The package namespace URI. */
	String eNS_URI = "http://s32ds.ralvelor.com/gte/spt25/1.0.0";

	/** The package namespace name. */
	String eNS_PREFIX = "com.ralvelor.s32ds.spt25";

	/** The singleton instance of the package. */
	Spt25Package eINSTANCE = Spt25PackageImpl.init();

	/** The meta object id for the '<em>Spt25LoopInstruction</em>' class. */
	int SPT25_LOOP_INSTRUCTION = 0;

	/** The feature id for the '<em><b>name</b></em>' attribute. */
	int SPT25_LOOP_INSTRUCTION__NAME = 0;

	/** The feature id for the '<em><b>label</b></em>' attribute. */
	int SPT25_LOOP_INSTRUCTION__LABEL = 1;

	/** The feature id for the '<em><b>comment</b></em>' attribute. */
	int SPT25_LOOP_INSTRUCTION__COMMENT = 2;

	/** The feature id for the '<em><b>container</b></em>' reference. */
	int SPT25_LOOP_INSTRUCTION__CONTAINER = 3;

	/** The feature id for the '<em><b>predecessor</b></em>' reference. */
	int SPT25_LOOP_INSTRUCTION__PREDECESSOR = 4;

	/** The feature id for the '<em><b>successor</b></em>' reference. */
	int SPT25_LOOP_INSTRUCTION__SUCCESSOR = 5;

	/** The feature id for the '<em><b>statements</b></em>' reference. */
	int SPT25_LOOP_INSTRUCTION__STATEMENTS = 6;

	/** The feature id for the '<em><b>lpCnt</b></em>' reference. */
	int SPT25_LOOP_INSTRUCTION__LP_CNT = 7;

	/** The feature id for the '<em><b>reg</b></em>' attribute. */
	int SPT25_LOOP_INSTRUCTION__REG = 8;

	/** The feature id for the '<em><b>lpCntWr</b></em>' reference. */
	int SPT25_LOOP_INSTRUCTION__LP_CNT_WR = 9;

	/** The number of structural features of the '<em>Spt25LoopInstruction</em>' class. */
	int SPT25_LOOP_INSTRUCTION_FEATURE_COUNT = 10;

	/** The operation id for the '<em>getOperands</em>' operation. */
	int SPT25_LOOP_INSTRUCTION___GET_OPERANDS = 0;

	/** The number of operations of the '<em>Spt25LoopInstruction</em>' class. */
	int SPT25_LOOP_INSTRUCTION_OPERATION_COUNT = 1;

	/** Returns the meta object for class '{@link com.ralvelor.s32ds.gte.spt25.Spt25LoopInstruction <em>Spt25LoopInstruction</em>}'. */
	EClass getSpt25LoopInstruction();

	/** Returns the meta object for the attribute '<em>reg</em>' of '<em>Spt25LoopInstruction</em>'. */
	EAttribute getSpt25LoopInstruction_Reg();

	/** Returns the meta object for the reference '<em>lpCntWr</em>' of '<em>Spt25LoopInstruction</em>'. */
	EReference getSpt25LoopInstruction_LpCntWr();

	/** Returns the factory that creates the instances of the model. */
	Spt25Factory getSpt25Factory();

	/**
	 * Defines literals for the meta objects that represent each class, each feature of each
	 * class, each operation of each class, each enum, and each data type.
	 */
	interface Literals {
		EClass SPT25_LOOP_INSTRUCTION = eINSTANCE.getSpt25LoopInstruction();

		EAttribute SPT25_LOOP_INSTRUCTION__REG = eINSTANCE.getSpt25LoopInstruction_Reg();

		EReference SPT25_LOOP_INSTRUCTION__LP_CNT_WR = eINSTANCE.getSpt25LoopInstruction_LpCntWr();
	}

} // Spt25Package
