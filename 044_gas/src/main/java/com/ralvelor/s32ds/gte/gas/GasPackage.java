package com.ralvelor.s32ds.gte.gas;

import com.ralvelor.s32ds.gte.gas.impl.GasPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * The interface declaration of the GASPackage class.
 */
public interface GasPackage extends EPackage {
	
	/** The Constant eNAME. */
	String eNAME = "gas";

	/** The Constant eNS_URI. */
	String eNS_URI = "http://s32ds.ralvelor.com/gte/gas/1.0.0";

	/** The Constant eNS_PREFIX. */
	String eNS_PREFIX = "com.ralvelor.s32ds.gte";

	/** The Constant eINSTANCE. */
	GasPackage eINSTANCE = GasPackageImpl.init();

	/** The Constant GAS_STATEMENT_CONTAINER. */
	int GAS_STATEMENT_CONTAINER = 2;

	/** The Constant GAS_STATEMENT_CONTAINER__STATEMENTS. */
	int GAS_STATEMENT_CONTAINER__STATEMENTS = 0;

	/** The Constant GAS_STATEMENT_CONTAINER_FEATURE_COUNT. */
	int GAS_STATEMENT_CONTAINER_FEATURE_COUNT = 1;

	/** The Constant GAS_STATEMENT_CONTAINER_OPERATION_COUNT. */
	int GAS_STATEMENT_CONTAINER_OPERATION_COUNT = 0;

	/** The Constant GAS_PROGRAM. */
	int GAS_PROGRAM = 0;

	/** The Constant GAS_PROGRAM__STATEMENTS. */
	int GAS_PROGRAM__STATEMENTS = GAS_STATEMENT_CONTAINER__STATEMENTS;

	/** The Constant GAS_PROGRAM__NAME. */
	int GAS_PROGRAM__NAME = 1;

	/** The Constant GAS_PROGRAM__LABEL. */
	int GAS_PROGRAM__LABEL = 2;

	/** The Constant GAS_PROGRAM__COMMENT. */
	int GAS_PROGRAM__COMMENT = 3;

	/** The Constant GAS_PROGRAM_FEATURE_COUNT. */
	int GAS_PROGRAM_FEATURE_COUNT = GAS_STATEMENT_CONTAINER_FEATURE_COUNT + 3;

	/** The Constant GAS_PROGRAM_OPERATION_COUNT. */
	int GAS_PROGRAM_OPERATION_COUNT = GAS_STATEMENT_CONTAINER_OPERATION_COUNT + 0;

	/** The Constant GAS_STATEMENT. */
	int GAS_STATEMENT = 1;

	/** The Constant GAS_STATEMENT__NAME. */
	int GAS_STATEMENT__NAME = 0;

	/** The Constant GAS_STATEMENT__LABEL. */
	int GAS_STATEMENT__LABEL = 1;

	/** The Constant GAS_STATEMENT__COMMENT. */
	int GAS_STATEMENT__COMMENT = 2;

	/** The Constant GAS_STATEMENT__CONTAINER. */
	int GAS_STATEMENT__CONTAINER = 3;

	/** The Constant GAS_STATEMENT__PREDECESSOR. */
	int GAS_STATEMENT__PREDECESSOR = 4;

	/** The Constant GAS_STATEMENT__SUCCESSOR. */
	int GAS_STATEMENT__SUCCESSOR = 5;

	/** The Constant GAS_STATEMENT_FEATURE_COUNT. */
	int GAS_STATEMENT_FEATURE_COUNT = 6;

	/** The Constant GAS_STATEMENT_OPERATION_COUNT. */
	int GAS_STATEMENT_OPERATION_COUNT = 0;

	/** The Constant GAS_LABEL. */
	int GAS_LABEL = 3;

	/** The Constant GAS_LABEL__NAME. */
	int GAS_LABEL__NAME = GAS_STATEMENT__NAME;

	/** The Constant GAS_LABEL__LABEL. */
	int GAS_LABEL__LABEL = GAS_STATEMENT__LABEL;

	/** The Constant GAS_LABEL__COMMENT. */
	int GAS_LABEL__COMMENT = GAS_STATEMENT__COMMENT;

	/** The Constant GAS_LABEL__CONTAINER. */
	int GAS_LABEL__CONTAINER = GAS_STATEMENT__CONTAINER;

	/** The Constant GAS_LABEL__PREDECESSOR. */
	int GAS_LABEL__PREDECESSOR = GAS_STATEMENT__PREDECESSOR;

	/** The Constant GAS_LABEL__SUCCESSOR. */
	int GAS_LABEL__SUCCESSOR = GAS_STATEMENT__SUCCESSOR;

	/** The Constant GAS_LABEL__SYMBOL. */
	int GAS_LABEL__SYMBOL = GAS_STATEMENT_FEATURE_COUNT + 0;

	/** The Constant GAS_LABEL_FEATURE_COUNT. */
	int GAS_LABEL_FEATURE_COUNT = GAS_STATEMENT_FEATURE_COUNT + 1;

	/** The Constant GAS_LABEL_OPERATION_COUNT. */
	int GAS_LABEL_OPERATION_COUNT = GAS_STATEMENT_OPERATION_COUNT + 0;

	/** The Constant GAS_DIRECTIVE. */
	int GAS_DIRECTIVE = 4;

	/** The Constant GAS_DIRECTIVE__NAME. */
	int GAS_DIRECTIVE__NAME = GAS_STATEMENT__NAME;

	/** The Constant GAS_DIRECTIVE__LABEL. */
	int GAS_DIRECTIVE__LABEL = GAS_STATEMENT__LABEL;

	/** The Constant GAS_DIRECTIVE__COMMENT. */
	int GAS_DIRECTIVE__COMMENT = GAS_STATEMENT__COMMENT;

	/** The Constant GAS_DIRECTIVE__CONTAINER. */
	int GAS_DIRECTIVE__CONTAINER = GAS_STATEMENT__CONTAINER;

	/** The Constant GAS_DIRECTIVE__PREDECESSOR. */
	int GAS_DIRECTIVE__PREDECESSOR = GAS_STATEMENT__PREDECESSOR;

	/** The Constant GAS_DIRECTIVE__SUCCESSOR. */
	int GAS_DIRECTIVE__SUCCESSOR = GAS_STATEMENT__SUCCESSOR;

	/** The Constant GAS_DIRECTIVE_FEATURE_COUNT. */
	int GAS_DIRECTIVE_FEATURE_COUNT = GAS_STATEMENT_FEATURE_COUNT + 0;

	/** The Constant GAS_DIRECTIVE_OPERATION_COUNT. */
	int GAS_DIRECTIVE_OPERATION_COUNT = GAS_STATEMENT_OPERATION_COUNT + 0;

	/** The Constant GAS_EXTERN_DIRECTIVE. */
	int GAS_EXTERN_DIRECTIVE = 5;

	/** The Constant GAS_EXTERN_DIRECTIVE__NAME. */
	int GAS_EXTERN_DIRECTIVE__NAME = GAS_DIRECTIVE__NAME;

	/** The Constant GAS_EXTERN_DIRECTIVE__LABEL. */
	int GAS_EXTERN_DIRECTIVE__LABEL = GAS_DIRECTIVE__LABEL;

	/** The Constant GAS_EXTERN_DIRECTIVE__COMMENT. */
	int GAS_EXTERN_DIRECTIVE__COMMENT = GAS_DIRECTIVE__COMMENT;

	/** The Constant GAS_EXTERN_DIRECTIVE__CONTAINER. */
	int GAS_EXTERN_DIRECTIVE__CONTAINER = GAS_DIRECTIVE__CONTAINER;

	/** The Constant GAS_EXTERN_DIRECTIVE__PREDECESSOR. */
	int GAS_EXTERN_DIRECTIVE__PREDECESSOR = GAS_DIRECTIVE__PREDECESSOR;

	/** The Constant GAS_EXTERN_DIRECTIVE__SUCCESSOR. */
	int GAS_EXTERN_DIRECTIVE__SUCCESSOR = GAS_DIRECTIVE__SUCCESSOR;

	/** The Constant GAS_EXTERN_DIRECTIVE__SYMBOL. */
	int GAS_EXTERN_DIRECTIVE__SYMBOL = GAS_DIRECTIVE_FEATURE_COUNT + 0;

	/** The Constant GAS_EXTERN_DIRECTIVE_FEATURE_COUNT. */
	int GAS_EXTERN_DIRECTIVE_FEATURE_COUNT = GAS_DIRECTIVE_FEATURE_COUNT + 1;

	/** The Constant GAS_EXTERN_DIRECTIVE_OPERATION_COUNT. */
	int GAS_EXTERN_DIRECTIVE_OPERATION_COUNT = GAS_DIRECTIVE_OPERATION_COUNT + 0;

	/** The Constant GAS_GLOBAL_DIRECTIVE. */
	int GAS_GLOBAL_DIRECTIVE = 6;

	/** The Constant GAS_GLOBAL_DIRECTIVE__NAME. */
	int GAS_GLOBAL_DIRECTIVE__NAME = GAS_DIRECTIVE__NAME;

	/** The Constant GAS_GLOBAL_DIRECTIVE__LABEL. */
	int GAS_GLOBAL_DIRECTIVE__LABEL = GAS_DIRECTIVE__LABEL;

	/** The Constant GAS_GLOBAL_DIRECTIVE__COMMENT. */
	int GAS_GLOBAL_DIRECTIVE__COMMENT = GAS_DIRECTIVE__COMMENT;

	/** The Constant GAS_GLOBAL_DIRECTIVE__CONTAINER. */
	int GAS_GLOBAL_DIRECTIVE__CONTAINER = GAS_DIRECTIVE__CONTAINER;

	/** The Constant GAS_GLOBAL_DIRECTIVE__PREDECESSOR. */
	int GAS_GLOBAL_DIRECTIVE__PREDECESSOR = GAS_DIRECTIVE__PREDECESSOR;

	/** The Constant GAS_GLOBAL_DIRECTIVE__SUCCESSOR. */
	int GAS_GLOBAL_DIRECTIVE__SUCCESSOR = GAS_DIRECTIVE__SUCCESSOR;

	/** The Constant GAS_GLOBAL_DIRECTIVE__SYMBOL. */
	int GAS_GLOBAL_DIRECTIVE__SYMBOL = GAS_DIRECTIVE_FEATURE_COUNT + 0;

	/** The Constant GAS_GLOBAL_DIRECTIVE_FEATURE_COUNT. */
	int GAS_GLOBAL_DIRECTIVE_FEATURE_COUNT = GAS_DIRECTIVE_FEATURE_COUNT + 1;

	/** The Constant GAS_GLOBAL_DIRECTIVE_OPERATION_COUNT. */
	int GAS_GLOBAL_DIRECTIVE_OPERATION_COUNT = GAS_DIRECTIVE_OPERATION_COUNT + 0;

	/** The Constant GAS_INCLUDE_DIRECTIVE. */
	int GAS_INCLUDE_DIRECTIVE = 7;

	/** The Constant GAS_INCLUDE_DIRECTIVE__NAME. */
	int GAS_INCLUDE_DIRECTIVE__NAME = GAS_DIRECTIVE__NAME;

	/** The Constant GAS_INCLUDE_DIRECTIVE__LABEL. */
	int GAS_INCLUDE_DIRECTIVE__LABEL = GAS_DIRECTIVE__LABEL;

	/** The Constant GAS_INCLUDE_DIRECTIVE__COMMENT. */
	int GAS_INCLUDE_DIRECTIVE__COMMENT = GAS_DIRECTIVE__COMMENT;

	/** The Constant GAS_INCLUDE_DIRECTIVE__CONTAINER. */
	int GAS_INCLUDE_DIRECTIVE__CONTAINER = GAS_DIRECTIVE__CONTAINER;

	/** The Constant GAS_INCLUDE_DIRECTIVE__PREDECESSOR. */
	int GAS_INCLUDE_DIRECTIVE__PREDECESSOR = GAS_DIRECTIVE__PREDECESSOR;

	/** The Constant GAS_INCLUDE_DIRECTIVE__SUCCESSOR. */
	int GAS_INCLUDE_DIRECTIVE__SUCCESSOR = GAS_DIRECTIVE__SUCCESSOR;

	/** The Constant GAS_INCLUDE_DIRECTIVE__FILE_NAME. */
	int GAS_INCLUDE_DIRECTIVE__FILE_NAME = GAS_DIRECTIVE_FEATURE_COUNT + 0;

	/** The Constant GAS_INCLUDE_DIRECTIVE_FEATURE_COUNT. */
	int GAS_INCLUDE_DIRECTIVE_FEATURE_COUNT = GAS_DIRECTIVE_FEATURE_COUNT + 1;

	/** The Constant GAS_INCLUDE_DIRECTIVE_OPERATION_COUNT. */
	int GAS_INCLUDE_DIRECTIVE_OPERATION_COUNT = GAS_DIRECTIVE_OPERATION_COUNT + 0;

	/** The Constant GAS_SECTION_DIRECTIVE. */
	int GAS_SECTION_DIRECTIVE = 8;

	/** The Constant GAS_SECTION_DIRECTIVE__NAME. */
	int GAS_SECTION_DIRECTIVE__NAME = GAS_DIRECTIVE__NAME;

	/** The Constant GAS_SECTION_DIRECTIVE__LABEL. */
	int GAS_SECTION_DIRECTIVE__LABEL = GAS_DIRECTIVE__LABEL;

	/** The Constant GAS_SECTION_DIRECTIVE__COMMENT. */
	int GAS_SECTION_DIRECTIVE__COMMENT = GAS_DIRECTIVE__COMMENT;

	/** The Constant GAS_SECTION_DIRECTIVE__CONTAINER. */
	int GAS_SECTION_DIRECTIVE__CONTAINER = GAS_DIRECTIVE__CONTAINER;

	/** The Constant GAS_SECTION_DIRECTIVE__PREDECESSOR. */
	int GAS_SECTION_DIRECTIVE__PREDECESSOR = GAS_DIRECTIVE__PREDECESSOR;

	/** The Constant GAS_SECTION_DIRECTIVE__SUCCESSOR. */
	int GAS_SECTION_DIRECTIVE__SUCCESSOR = GAS_DIRECTIVE__SUCCESSOR;

	/** The Constant GAS_SECTION_DIRECTIVE__SECTION_NAME. */
	int GAS_SECTION_DIRECTIVE__SECTION_NAME = GAS_DIRECTIVE_FEATURE_COUNT + 0;

	/** The Constant GAS_SECTION_DIRECTIVE_FEATURE_COUNT. */
	int GAS_SECTION_DIRECTIVE_FEATURE_COUNT = GAS_DIRECTIVE_FEATURE_COUNT + 1;

	/** The Constant GAS_SECTION_DIRECTIVE_OPERATION_COUNT. */
	int GAS_SECTION_DIRECTIVE_OPERATION_COUNT = GAS_DIRECTIVE_OPERATION_COUNT + 0;

	/** The Constant GAS_INSTRUCTION. */
	int GAS_INSTRUCTION = 9;

	/** The Constant GAS_INSTRUCTION__NAME. */
	int GAS_INSTRUCTION__NAME = GAS_STATEMENT__NAME;

	/** The Constant GAS_INSTRUCTION__LABEL. */
	int GAS_INSTRUCTION__LABEL = GAS_STATEMENT__LABEL;

	/** The Constant GAS_INSTRUCTION__COMMENT. */
	int GAS_INSTRUCTION__COMMENT = GAS_STATEMENT__COMMENT;

	/** The Constant GAS_INSTRUCTION__CONTAINER. */
	int GAS_INSTRUCTION__CONTAINER = GAS_STATEMENT__CONTAINER;

	/** The Constant GAS_INSTRUCTION__PREDECESSOR. */
	int GAS_INSTRUCTION__PREDECESSOR = GAS_STATEMENT__PREDECESSOR;

	/** The Constant GAS_INSTRUCTION__SUCCESSOR. */
	int GAS_INSTRUCTION__SUCCESSOR = GAS_STATEMENT__SUCCESSOR;

	/** The Constant GAS_INSTRUCTION_FEATURE_COUNT. */
	int GAS_INSTRUCTION_FEATURE_COUNT = GAS_STATEMENT_FEATURE_COUNT + 0;

	/** The Constant GAS_INSTRUCTION_OPERATION_COUNT. */
	int GAS_INSTRUCTION_OPERATION_COUNT = GAS_STATEMENT_OPERATION_COUNT + 0;

	/**
	 * Gets the Gas program.
	 *
	 * @return the Gas program
	 */
	EClass getGasProgram();

	/**
	 * Gets the Gas program name.
	 *
	 * @return the Gas program name
	 */
	EAttribute getGasProgram_Name();

	/**
	 * Gets the Gas program label.
	 *
	 * @return the Gas program label
	 */
	EAttribute getGasProgram_Label();

	/**
	 * Gets the Gas program comment.
	 *
	 * @return the Gas program comment
	 */
	EAttribute getGasProgram_Comment();

	/**
	 * Gets the Gas statement.
	 *
	 * @return the Gas statement
	 */
	EClass getGasStatement();

	/**
	 * Gets the Gas statement name.
	 *
	 * @return the Gas statement name
	 */
	EAttribute getGasStatement_Name();

	/**
	 * Gets the Gas statement label.
	 *
	 * @return the Gas statement label
	 */
	EAttribute getGasStatement_Label();

	/**
	 * Gets the Gas statement comment.
	 *
	 * @return the Gas statement comment
	 */
	EAttribute getGasStatement_Comment();

	/**
	 * Gets the Gas statement container.
	 *
	 * @return the Gas statement container
	 */
	EReference getGasStatement_Container();

	/**
	 * Gets the Gas statement predecessor.
	 *
	 * @return the Gas statement predecessor
	 */
	EReference getGasStatement_Predecessor();

	/**
	 * Gets the Gas statement successor.
	 *
	 * @return the Gas statement successor
	 */
	EReference getGasStatement_Successor();

	/**
	 * Gets the Gas statement container.
	 *
	 * @return the Gas statement container
	 */
	EClass getGasStatementContainer();

	/**
	 * Gets the Gas statements.
	 *
	 * @return the Gas statements
	 */
	EReference getGasStatementContainer_Statements();

	/**
	 * Gets the Gas label.
	 *
	 * @return the Gas label
	 */
	EClass getGasLabel();

	/**
	 * Gets the Gas label symbol.
	 *
	 * @return the Gas label symbol
	 */
	EAttribute getGasLabel_Symbol();

	/**
	 * Gets the Gas directive.
	 *
	 * @return the Gas directive
	 */
	EClass getGasDirective();

	/**
	 * Gets the Gas extern directive.
	 *
	 * @return the Gas extern directive
	 */
	EClass getGasExternDirective();

	/**
	 * Gets the Gas extern directive symbol.
	 *
	 * @return the Gas extern directive symbol
	 */
	EAttribute getGasExternDirective_Symbol();

	/**
	 * Gets the Gas global directive.
	 *
	 * @return the Gas global directive
	 */
	EClass getGasGlobalDirective();

	/**
	 * Gets the Gas global directive symbol.
	 *
	 * @return the Gas global directive symbol
	 */
	EAttribute getGasGlobalDirective_Symbol();

	/**
	 * Gets the Gas include directive.
	 *
	 * @return the Gas include directive
	 */
	EClass getGasIncludeDirective();

	/**
	 * Gets the Gas include directive name of the file.
	 *
	 * @return the Gas include directive name of the file
	 */
	EAttribute getGasIncludeDirective_FileName();

	/**
	 * Gets the Gas section directive.
	 *
	 * @return the Gas section directive
	 */
	EClass getGasSectionDirective();

	/**
	 * Gets the Gas section directive section name.
	 *
	 * @return the Gas section directive section name
	 */
	EAttribute getGasSectionDirective_SectionName();

	/**
	 * Gets the Gas instruction.
	 *
	 * @return the Gas instruction
	 */
	EClass getGasInstruction();

	/**
	 * Gets the Gas factory.
	 *
	 * @return the Gas factory
	 */
	GasFactory getGasFactory();

	/**
	 * The interface declaration of the Literals class.
	 */
	interface Literals {
		
		/** The meta-object literal for the '<em><b>Gas program</b></em>' class. */
		EClass GAS_PROGRAM = GasPackage.eINSTANCE.getGasProgram();

		/** The meta-object literal for the '<em><b>Name</b></em>' attribute feature. */
		EAttribute GAS_PROGRAM__NAME = GasPackage.eINSTANCE.getGasProgram_Name();

		/** The meta-object literal for the '<em><b>Label</b></em>' attribute feature. */
		EAttribute GAS_PROGRAM__LABEL = GasPackage.eINSTANCE.getGasProgram_Label();

		/** The meta-object literal for the '<em><b>Comment</b></em>' attribute feature. */
		EAttribute GAS_PROGRAM__COMMENT = GasPackage.eINSTANCE.getGasProgram_Comment();

		/** The meta-object literal for the '<em><b>Gas statement</b></em>' class. */
		EClass GAS_STATEMENT = GasPackage.eINSTANCE.getGasStatement();

		/** The meta-object literal for the '<em><b>Name</b></em>' attribute feature. */
		EAttribute GAS_STATEMENT__NAME = GasPackage.eINSTANCE.getGasStatement_Name();

		/** The meta-object literal for the '<em><b>Label</b></em>' attribute feature. */
		EAttribute GAS_STATEMENT__LABEL = GasPackage.eINSTANCE.getGasStatement_Label();

		/** The meta-object literal for the '<em><b>Comment</b></em>' attribute feature. */
		EAttribute GAS_STATEMENT__COMMENT = GasPackage.eINSTANCE.getGasStatement_Comment();

		/** The meta-object literal for the '<em><b>Container</b></em>' reference feature. */
		EReference GAS_STATEMENT__CONTAINER = GasPackage.eINSTANCE.getGasStatement_Container();

		/** The meta-object literal for the '<em><b>Predecessor</b></em>' reference feature. */
		EReference GAS_STATEMENT__PREDECESSOR = GasPackage.eINSTANCE.getGasStatement_Predecessor();

		/** The meta-object literal for the '<em><b>Successor</b></em>' reference feature. */
		EReference GAS_STATEMENT__SUCCESSOR = GasPackage.eINSTANCE.getGasStatement_Successor();

		/** The meta-object literal for the '<em><b>Gas statement container</b></em>' class. */
		EClass GAS_STATEMENT_CONTAINER = GasPackage.eINSTANCE.getGasStatementContainer();

		/** The meta-object literal for the '<em><b>Statements</b></em>' containment reference list feature. */
		EReference GAS_STATEMENT_CONTAINER__STATEMENTS = GasPackage.eINSTANCE.getGasStatementContainer_Statements();

		/** The meta-object literal for the '<em><b>Gas label</b></em>' class. */
		EClass GAS_LABEL = GasPackage.eINSTANCE.getGasLabel();

		/** The meta-object literal for the '<em><b>Symbol</b></em>' attribute feature. */
		EAttribute GAS_LABEL__SYMBOL = GasPackage.eINSTANCE.getGasLabel_Symbol();

		/** The meta-object literal for the '<em><b>Gas directive</b></em>' class. */
		EClass GAS_DIRECTIVE = GasPackage.eINSTANCE.getGasDirective();

		/** The meta-object literal for the '<em><b>Gas extern directive</b></em>' class. */
		EClass GAS_EXTERN_DIRECTIVE = GasPackage.eINSTANCE.getGasExternDirective();

		/** The meta-object literal for the '<em><b>Symbol</b></em>' attribute feature. */
		EAttribute GAS_EXTERN_DIRECTIVE__SYMBOL = GasPackage.eINSTANCE.getGasExternDirective_Symbol();

		/** The meta-object literal for the '<em><b>Gas global directive</b></em>' class. */
		EClass GAS_GLOBAL_DIRECTIVE = GasPackage.eINSTANCE.getGasGlobalDirective();

		/** The meta-object literal for the '<em><b>Symbol</b></em>' attribute feature. */
		EAttribute GAS_GLOBAL_DIRECTIVE__SYMBOL = GasPackage.eINSTANCE.getGasGlobalDirective_Symbol();

		/** The meta-object literal for the '<em><b>Gas include directive</b></em>' class. */
		EClass GAS_INCLUDE_DIRECTIVE = GasPackage.eINSTANCE.getGasIncludeDirective();

		/** The meta-object literal for the '<em><b>File Name</b></em>' attribute feature. */
		EAttribute GAS_INCLUDE_DIRECTIVE__FILE_NAME = GasPackage.eINSTANCE.getGasIncludeDirective_FileName();

		/** The meta-object literal for the '<em><b>Gas section directive</b></em>' class. */
		EClass GAS_SECTION_DIRECTIVE = GasPackage.eINSTANCE.getGasSectionDirective();

		/** The meta-object literal for the '<em><b>Section Name</b></em>' attribute feature. */
		EAttribute GAS_SECTION_DIRECTIVE__SECTION_NAME = GasPackage.eINSTANCE.getGasSectionDirective_SectionName();

		/** The meta-object literal for the '<em><b>Gas instruction</b></em>' class. */
		EClass GAS_INSTRUCTION = GasPackage.eINSTANCE.getGasInstruction();
	}
}
