package com.ralvelor.s32ds.gte.sptprogram;

import com.ralvelor.s32ds.gte.sptprogram.impl.SptProgramPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EOperation;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * The <b>Package</b> for the model. It contains accessors for the meta objects to represent
 * each class, each feature of each class, each operation of each class, each enum,
 * and each data type.
 */
public interface SptProgramPackage extends EPackage {
	/** The package name. */
	String eNAME = "sptprogram";

	/** The package namespace URI. */
	String eNS_URI = "http://s32ds.ralvelor.com/gte/sptprogram/1.0.0";

	/** The package namespace name. */
	String eNS_PREFIX = "com.ralvelor.s32ds.spt";

	/** The singleton instance of the package. */
	SptProgramPackage eINSTANCE = SptProgramPackageImpl.init();

	/** The meta object id for the '<em>SptInstruction</em>' class. */
	int SPT_INSTRUCTION = 0;

	/** The feature id for the '<em><b>name</b></em>' attribute. */
	int SPT_INSTRUCTION__NAME = 0;

	/** The feature id for the '<em><b>label</b></em>' attribute. */
	int SPT_INSTRUCTION__LABEL = 1;

	/** The feature id for the '<em><b>comment</b></em>' attribute. */
	int SPT_INSTRUCTION__COMMENT = 2;

	/** The feature id for the '<em><b>container</b></em>' reference. */
	int SPT_INSTRUCTION__CONTAINER = 3;

	/** The feature id for the '<em><b>predecessor</b></em>' reference. */
	int SPT_INSTRUCTION__PREDECESSOR = 4;

	/** The feature id for the '<em><b>successor</b></em>' reference. */
	int SPT_INSTRUCTION__SUCCESSOR = 5;

	/** The number of structural features of the '<em>SptInstruction</em>' class. */
	int SPT_INSTRUCTION_FEATURE_COUNT = 6;

	/** The operation id for the '<em>getOperands</em>' operation. */
	int SPT_INSTRUCTION___GET_OPERANDS = 0;

	/** The number of operations of the '<em>SptInstruction</em>' class. */
	int SPT_INSTRUCTION_OPERATION_COUNT = 1;

	/** The meta object id for the '<em>SptLoopInstruction</em>' class. */
	int SPT_LOOP_INSTRUCTION = 1;

	/** The feature id for the '<em><b>name</b></em>' attribute. */
	int SPT_LOOP_INSTRUCTION__NAME = 0;

	/** The feature id for the '<em><b>label</b></em>' attribute. */
	int SPT_LOOP_INSTRUCTION__LABEL = 1;

	/** The feature id for the '<em><b>comment</b></em>' attribute. */
	int SPT_LOOP_INSTRUCTION__COMMENT = 2;

	/** The feature id for the '<em><b>container</b></em>' reference. */
	int SPT_LOOP_INSTRUCTION__CONTAINER = 3;

	/** The feature id for the '<em><b>predecessor</b></em>' reference. */
	int SPT_LOOP_INSTRUCTION__PREDECESSOR = 4;

	/** The feature id for the '<em><b>successor</b></em>' reference. */
	int SPT_LOOP_INSTRUCTION__SUCCESSOR = 5;

	/** The feature id for the '<em><b>statements</b></em>' reference. */
	int SPT_LOOP_INSTRUCTION__STATEMENTS = 6;

	/** The feature id for the '<em><b>lpCnt</b></em>' reference. */
	int SPT_LOOP_INSTRUCTION__LP_CNT = 7;

	/** The number of structural features of the '<em>SptLoopInstruction</em>' class. */
	int SPT_LOOP_INSTRUCTION_FEATURE_COUNT = 8;

	/** The operation id for the '<em>getOperands</em>' operation. */
	int SPT_LOOP_INSTRUCTION___GET_OPERANDS = 0;

	/** The number of operations of the '<em>SptLoopInstruction</em>' class. */
	int SPT_LOOP_INSTRUCTION_OPERATION_COUNT = 1;

	/** The meta object id for the '<em>SptStopInstruction</em>' class. */
	int SPT_STOP_INSTRUCTION = 2;

	/** The feature id for the '<em><b>name</b></em>' attribute. */
	int SPT_STOP_INSTRUCTION__NAME = 0;

	/** The feature id for the '<em><b>label</b></em>' attribute. */
	int SPT_STOP_INSTRUCTION__LABEL = 1;

	/** The feature id for the '<em><b>comment</b></em>' attribute. */
	int SPT_STOP_INSTRUCTION__COMMENT = 2;

	/** The feature id for the '<em><b>container</b></em>' reference. */
	int SPT_STOP_INSTRUCTION__CONTAINER = 3;

	/** The feature id for the '<em><b>predecessor</b></em>' reference. */
	int SPT_STOP_INSTRUCTION__PREDECESSOR = 4;

	/** The feature id for the '<em><b>successor</b></em>' reference. */
	int SPT_STOP_INSTRUCTION__SUCCESSOR = 5;

	/** The number of structural features of the '<em>SptStopInstruction</em>' class. */
	int SPT_STOP_INSTRUCTION_FEATURE_COUNT = 6;

	/** The operation id for the '<em>getOperands</em>' operation. */
	int SPT_STOP_INSTRUCTION___GET_OPERANDS = 0;

	/** The number of operations of the '<em>SptStopInstruction</em>' class. */
	int SPT_STOP_INSTRUCTION_OPERATION_COUNT = 1;

	/** The meta object id for the '<em>SptSyncInstruction</em>' class. */
	int SPT_SYNC_INSTRUCTION = 3;

	/** The feature id for the '<em><b>name</b></em>' attribute. */
	int SPT_SYNC_INSTRUCTION__NAME = 0;

	/** The feature id for the '<em><b>label</b></em>' attribute. */
	int SPT_SYNC_INSTRUCTION__LABEL = 1;

	/** The feature id for the '<em><b>comment</b></em>' attribute. */
	int SPT_SYNC_INSTRUCTION__COMMENT = 2;

	/** The feature id for the '<em><b>container</b></em>' reference. */
	int SPT_SYNC_INSTRUCTION__CONTAINER = 3;

	/** The feature id for the '<em><b>predecessor</b></em>' reference. */
	int SPT_SYNC_INSTRUCTION__PREDECESSOR = 4;

	/** The feature id for the '<em><b>successor</b></em>' reference. */
	int SPT_SYNC_INSTRUCTION__SUCCESSOR = 5;

	/** The number of structural features of the '<em>SptSyncInstruction</em>' class. */
	int SPT_SYNC_INSTRUCTION_FEATURE_COUNT = 6;

	/** The operation id for the '<em>getOperands</em>' operation. */
	int SPT_SYNC_INSTRUCTION___GET_OPERANDS = 0;

	/** The number of operations of the '<em>SptSyncInstruction</em>' class. */
	int SPT_SYNC_INSTRUCTION_OPERATION_COUNT = 1;

	/** The meta object id for the '<em>SptWaitInstruction</em>' class. */
	int SPT_WAIT_INSTRUCTION = 4;

	/** The feature id for the '<em><b>name</b></em>' attribute. */
	int SPT_WAIT_INSTRUCTION__NAME = 0;

	/** The feature id for the '<em><b>label</b></em>' attribute. */
	int SPT_WAIT_INSTRUCTION__LABEL = 1;

	/** The feature id for the '<em><b>comment</b></em>' attribute. */
	int SPT_WAIT_INSTRUCTION__COMMENT = 2;

	/** The feature id for the '<em><b>container</b></em>' reference. */
	int SPT_WAIT_INSTRUCTION__CONTAINER = 3;

	/** The feature id for the '<em><b>predecessor</b></em>' reference. */
	int SPT_WAIT_INSTRUCTION__PREDECESSOR = 4;

	/** The feature id for the '<em><b>successor</b></em>' reference. */
	int SPT_WAIT_INSTRUCTION__SUCCESSOR = 5;

	/** The feature id for the '<em><b>evTr</b></em>' reference. */
	int SPT_WAIT_INSTRUCTION__EV_TR = 6;

	/** The feature id for the '<em><b>waitEv</b></em>' reference. */
	int SPT_WAIT_INSTRUCTION__WAIT_EV = 7;

	/** The number of structural features of the '<em>SptWaitInstruction</em>' class. */
	int SPT_WAIT_INSTRUCTION_FEATURE_COUNT = 8;

	/** The operation id for the '<em>getOperands</em>' operation. */
	int SPT_WAIT_INSTRUCTION___GET_OPERANDS = 0;

	/** The number of operations of the '<em>SptWaitInstruction</em>' class. */
	int SPT_WAIT_INSTRUCTION_OPERATION_COUNT = 1;

	/** The meta object id for the '<em>SptOperand</em>' class. */
	int SPT_OPERAND = 5;

	/** The feature id for the '<em><b>name</b></em>' attribute. */
	int SPT_OPERAND__NAME = 0;

	/** The feature id for the '<em><b>needComma</b></em>' attribute. */
	int SPT_OPERAND__NEED_COMMA = 1;

	/** The number of structural features of the '<em>SptOperand</em>' class. */
	int SPT_OPERAND_FEATURE_COUNT = 2;

	/** The operation id for the '<em>isEnum</em>' operation. */
	int SPT_OPERAND___IS_ENUM = 0;

	/** The operation id for the '<em>getValue</em>' operation. */
	int SPT_OPERAND___GET_VALUE = 1;

	/** The number of operations of the '<em>SptOperand</em>' class. */
	int SPT_OPERAND_OPERATION_COUNT = 2;

	/** The meta object id for the '<em>SptEnumOperand</em>' class. */
	int SPT_ENUM_OPERAND = 6;

	/** The feature id for the '<em><b>name</b></em>' attribute. */
	int SPT_ENUM_OPERAND__NAME = 0;

	/** The feature id for the '<em><b>needComma</b></em>' attribute. */
	int SPT_ENUM_OPERAND__NEED_COMMA = 1;

	/** The number of structural features of the '<em>SptEnumOperand</em>' class. */
	int SPT_ENUM_OPERAND_FEATURE_COUNT = 2;

	/** The operation id for the '<em>isEnum</em>' operation. */
	int SPT_ENUM_OPERAND___IS_ENUM = 0;

	/** The operation id for the '<em>getValue</em>' operation. */
	int SPT_ENUM_OPERAND___GET_VALUE = 1;

	/** The operation id for the '<em>getEnumeratorValue</em>' operation. */
	int SPT_ENUM_OPERAND___GET_ENUMERATOR_VALUE = 2;

	/** The number of operations of the '<em>SptEnumOperand</em>' class. */
	int SPT_ENUM_OPERAND_OPERATION_COUNT = 3;

	/** The meta object id for the '<em>SptAdptvOperand</em>' class. */
	int SPT_ADPTV_OPERAND = 7;

	/** The feature id for the '<em><b>name</b></em>' attribute. */
	int SPT_ADPTV_OPERAND__NAME = 0;

	/** The feature id for the '<em><b>needComma</b></em>' attribute. */
	int SPT_ADPTV_OPERAND__NEED_COMMA = 1;

	/** The feature id for the '<em><b>adptv</b></em>' attribute. */
	int SPT_ADPTV_OPERAND__ADPTV = 2;

	/** The number of structural features of the '<em>SptAdptvOperand</em>' class. */
	int SPT_ADPTV_OPERAND_FEATURE_COUNT = 3;

	/** The operation id for the '<em>isEnum</em>' operation. */
	int SPT_ADPTV_OPERAND___IS_ENUM = 0;

	/** The operation id for the '<em>getValue</em>' operation. */
	int SPT_ADPTV_OPERAND___GET_VALUE = 1;

	/** The operation id for the '<em>getEnumeratorValue</em>' operation. */
	int SPT_ADPTV_OPERAND___GET_ENUMERATOR_VALUE = 2;

	/** The number of operations of the '<em>SptAdptvOperand</em>' class. */
	int SPT_ADPTV_OPERAND_OPERATION_COUNT = 3;

	/** The meta object id for the '<em>SptAdptvShftOperand</em>' class. */
	int SPT_ADPTV_SHFT_OPERAND = 8;

	/** The feature id for the '<em><b>name</b></em>' attribute. */
	int SPT_ADPTV_SHFT_OPERAND__NAME = 0;

	/** The feature id for the '<em><b>needComma</b></em>' attribute. */
	int SPT_ADPTV_SHFT_OPERAND__NEED_COMMA = 1;

	/** The feature id for the '<em><b>adptvShft</b></em>' attribute. */
	int SPT_ADPTV_SHFT_OPERAND__ADPTV_SHFT = 2;

	/** The number of structural features of the '<em>SptAdptvShftOperand</em>' class. */
	int SPT_ADPTV_SHFT_OPERAND_FEATURE_COUNT = 3;

	/** The operation id for the '<em>isEnum</em>' operation. */
	int SPT_ADPTV_SHFT_OPERAND___IS_ENUM = 0;

	/** The operation id for the '<em>getValue</em>' operation. */
	int SPT_ADPTV_SHFT_OPERAND___GET_VALUE = 1;

	/** The operation id for the '<em>getEnumeratorValue</em>' operation. */
	int SPT_ADPTV_SHFT_OPERAND___GET_ENUMERATOR_VALUE = 2;

	/** The number of operations of the '<em>SptAdptvShftOperand</em>' class. */
	int SPT_ADPTV_SHFT_OPERAND_OPERATION_COUNT = 3;

	/** The meta object id for the '<em>SptBinSzOperand</em>' class. */
	int SPT_BIN_SZ_OPERAND = 9;

	/** The feature id for the '<em><b>name</b></em>' attribute. */
	int SPT_BIN_SZ_OPERAND__NAME = 0;

	/** The feature id for the '<em><b>needComma</b></em>' attribute. */
	int SPT_BIN_SZ_OPERAND__NEED_COMMA = 1;

	/** The feature id for the '<em><b>binSz</b></em>' attribute. */
	int SPT_BIN_SZ_OPERAND__BIN_SZ = 2;

	/** The number of structural features of the '<em>SptBinSzOperand</em>' class. */
	int SPT_BIN_SZ_OPERAND_FEATURE_COUNT = 3;

	/** The operation id for the '<em>isEnum</em>' operation. */
	int SPT_BIN_SZ_OPERAND___IS_ENUM = 0;

	/** The operation id for the '<em>getValue</em>' operation. */
	int SPT_BIN_SZ_OPERAND___GET_VALUE = 1;

	/** The operation id for the '<em>getEnumeratorValue</em>' operation. */
	int SPT_BIN_SZ_OPERAND___GET_ENUMERATOR_VALUE = 2;

	/** The number of operations of the '<em>SptBinSzOperand</em>' class. */
	int SPT_BIN_SZ_OPERAND_OPERATION_COUNT = 3;

	/** The meta object id for the '<em>SptBitsOffsetOperand</em>' class. */
	int SPT_BITS_OFFSET_OPERAND = 10;

	/** The feature id for the '<em><b>name</b></em>' attribute. */
	int SPT_BITS_OFFSET_OPERAND__NAME = 0;

	/** The feature id for the '<em><b>needComma</b></em>' attribute. */
	int SPT_BITS_OFFSET_OPERAND__NEED_COMMA = 1;

	/** The feature id for the '<em><b>bitsOffset</b></em>' attribute. */
	int SPT_BITS_OFFSET_OPERAND__BITS_OFFSET = 2;

	/** The number of structural features of the '<em>SptBitsOffsetOperand</em>' class. */
	int SPT_BITS_OFFSET_OPERAND_FEATURE_COUNT = 3;

	/** The operation id for the '<em>isEnum</em>' operation. */
	int SPT_BITS_OFFSET_OPERAND___IS_ENUM = 0;

	/** The operation id for the '<em>getValue</em>' operation. */
	int SPT_BITS_OFFSET_OPERAND___GET_VALUE = 1;

	/** The operation id for the '<em>getEnumeratorValue</em>' operation. */
	int SPT_BITS_OFFSET_OPERAND___GET_ENUMERATOR_VALUE = 2;

	/** The number of operations of the '<em>SptBitsOffsetOperand</em>' class. */
	int SPT_BITS_OFFSET_OPERAND_OPERATION_COUNT = 3;

	/** The meta object id for the '<em>SptCpTypeOperand</em>' class. */
	int SPT_CP_TYPE_OPERAND = 11;

	/** The feature id for the '<em><b>name</b></em>' attribute. */
	int SPT_CP_TYPE_OPERAND__NAME = 0;

	/** The feature id for the '<em><b>needComma</b></em>' attribute. */
	int SPT_CP_TYPE_OPERAND__NEED_COMMA = 1;

	/** The feature id for the '<em><b>cpType</b></em>' attribute. */
	int SPT_CP_TYPE_OPERAND__CP_TYPE = 2;

	/** The number of structural features of the '<em>SptCpTypeOperand</em>' class. */
	int SPT_CP_TYPE_OPERAND_FEATURE_COUNT = 3;

	/** The operation id for the '<em>isEnum</em>' operation. */
	int SPT_CP_TYPE_OPERAND___IS_ENUM = 0;

	/** The operation id for the '<em>getValue</em>' operation. */
	int SPT_CP_TYPE_OPERAND___GET_VALUE = 1;

	/** The operation id for the '<em>getEnumeratorValue</em>' operation. */
	int SPT_CP_TYPE_OPERAND___GET_ENUMERATOR_VALUE = 2;

	/** The number of operations of the '<em>SptCpTypeOperand</em>' class. */
	int SPT_CP_TYPE_OPERAND_OPERATION_COUNT = 3;

	/** The meta object id for the '<em>SptCycExtnOperand</em>' class. */
	int SPT_CYC_EXTN_OPERAND = 12;

	/** The feature id for the '<em><b>name</b></em>' attribute. */
	int SPT_CYC_EXTN_OPERAND__NAME = 0;

	/** The feature id for the '<em><b>needComma</b></em>' attribute. */
	int SPT_CYC_EXTN_OPERAND__NEED_COMMA = 1;

	/** The feature id for the '<em><b>cycExtn</b></em>' attribute. */
	int SPT_CYC_EXTN_OPERAND__CYC_EXTN = 2;

	/** The number of structural features of the '<em>SptCycExtnOperand</em>' class. */
	int SPT_CYC_EXTN_OPERAND_FEATURE_COUNT = 3;

	/** The operation id for the '<em>isEnum</em>' operation. */
	int SPT_CYC_EXTN_OPERAND___IS_ENUM = 0;

	/** The operation id for the '<em>getValue</em>' operation. */
	int SPT_CYC_EXTN_OPERAND___GET_VALUE = 1;

	/** The operation id for the '<em>getEnumeratorValue</em>' operation. */
	int SPT_CYC_EXTN_OPERAND___GET_ENUMERATOR_VALUE = 2;

	/** The number of operations of the '<em>SptCycExtnOperand</em>' class. */
	int SPT_CYC_EXTN_OPERAND_OPERATION_COUNT = 3;

	/** The meta object id for the '<em>SptDataPackingOperand</em>' class. */
	int SPT_DATA_PACKING_OPERAND = 13;

	/** The feature id for the '<em><b>name</b></em>' attribute. */
	int SPT_DATA_PACKING_OPERAND__NAME = 0;

	/** The feature id for the '<em><b>needComma</b></em>' attribute. */
	int SPT_DATA_PACKING_OPERAND__NEED_COMMA = 1;

	/** The feature id for the '<em><b>dataPacking</b></em>' attribute. */
	int SPT_DATA_PACKING_OPERAND__DATA_PACKING = 2;

	/** The number of structural features of the '<em>SptDataPackingOperand</em>' class. */
	int SPT_DATA_PACKING_OPERAND_FEATURE_COUNT = 3;

	/** The operation id for the '<em>isEnum</em>' operation. */
	int SPT_DATA_PACKING_OPERAND___IS_ENUM = 0;

	/** The operation id for the '<em>getValue</em>' operation. */
	int SPT_DATA_PACKING_OPERAND___GET_VALUE = 1;

	/** The operation id for the '<em>getEnumeratorValue</em>' operation. */
	int SPT_DATA_PACKING_OPERAND___GET_ENUMERATOR_VALUE = 2;

	/** The number of operations of the '<em>SptDataPackingOperand</em>' class. */
	int SPT_DATA_PACKING_OPERAND_OPERATION_COUNT = 3;

	/** The meta object id for the '<em>SptDatSzOperand</em>' class. */
	int SPT_DAT_SZ_OPERAND = 14;

	/** The feature id for the '<em><b>name</b></em>' attribute. */
	int SPT_DAT_SZ_OPERAND__NAME = 0;

	/** The feature id for the '<em><b>needComma</b></em>' attribute. */
	int SPT_DAT_SZ_OPERAND__NEED_COMMA = 1;

	/** The feature id for the '<em><b>datSz</b></em>' attribute. */
	int SPT_DAT_SZ_OPERAND__DAT_SZ = 2;

	/** The number of structural features of the '<em>SptDatSzOperand</em>' class. */
	int SPT_DAT_SZ_OPERAND_FEATURE_COUNT = 3;

	/** The operation id for the '<em>isEnum</em>' operation. */
	int SPT_DAT_SZ_OPERAND___IS_ENUM = 0;

	/** The operation id for the '<em>getValue</em>' operation. */
	int SPT_DAT_SZ_OPERAND___GET_VALUE = 1;

	/** The operation id for the '<em>getEnumeratorValue</em>' operation. */
	int SPT_DAT_SZ_OPERAND___GET_ENUMERATOR_VALUE = 2;

	/** The number of operations of the '<em>SptDatSzOperand</em>' class. */
	int SPT_DAT_SZ_OPERAND_OPERATION_COUNT = 3;

	/** The meta object id for the '<em>SptEvLvlOperand</em>' class. */
	int SPT_EV_LVL_OPERAND = 15;

	/** The feature id for the '<em><b>name</b></em>' attribute. */
	int SPT_EV_LVL_OPERAND__NAME = 0;

	/** The feature id for the '<em><b>needComma</b></em>' attribute. */
	int SPT_EV_LVL_OPERAND__NEED_COMMA = 1;

	/** The feature id for the '<em><b>evLvl</b></em>' attribute. */
	int SPT_EV_LVL_OPERAND__EV_LVL = 2;

	/** The number of structural features of the '<em>SptEvLvlOperand</em>' class. */
	int SPT_EV_LVL_OPERAND_FEATURE_COUNT = 3;

	/** The operation id for the '<em>isEnum</em>' operation. */
	int SPT_EV_LVL_OPERAND___IS_ENUM = 0;

	/** The operation id for the '<em>getValue</em>' operation. */
	int SPT_EV_LVL_OPERAND___GET_VALUE = 1;

	/** The operation id for the '<em>getEnumeratorValue</em>' operation. */
	int SPT_EV_LVL_OPERAND___GET_ENUMERATOR_VALUE = 2;

	/** The number of operations of the '<em>SptEvLvlOperand</em>' class. */
	int SPT_EV_LVL_OPERAND_OPERATION_COUNT = 3;

	/** The meta object id for the '<em>SptEvResetOperand</em>' class. */
	int SPT_EV_RESET_OPERAND = 16;

	/** The feature id for the '<em><b>name</b></em>' attribute. */
	int SPT_EV_RESET_OPERAND__NAME = 0;

	/** The feature id for the '<em><b>needComma</b></em>' attribute. */
	int SPT_EV_RESET_OPERAND__NEED_COMMA = 1;

	/** The feature id for the '<em><b>evReset</b></em>' attribute. */
	int SPT_EV_RESET_OPERAND__EV_RESET = 2;

	/** The number of structural features of the '<em>SptEvResetOperand</em>' class. */
	int SPT_EV_RESET_OPERAND_FEATURE_COUNT = 3;

	/** The operation id for the '<em>isEnum</em>' operation. */
	int SPT_EV_RESET_OPERAND___IS_ENUM = 0;

	/** The operation id for the '<em>getValue</em>' operation. */
	int SPT_EV_RESET_OPERAND___GET_VALUE = 1;

	/** The operation id for the '<em>getEnumeratorValue</em>' operation. */
	int SPT_EV_RESET_OPERAND___GET_ENUMERATOR_VALUE = 2;

	/** The number of operations of the '<em>SptEvResetOperand</em>' class. */
	int SPT_EV_RESET_OPERAND_OPERATION_COUNT = 3;

	/** The meta object id for the '<em>SptEvTrOperand</em>' class. */
	int SPT_EV_TR_OPERAND = 17;

	/** The feature id for the '<em><b>name</b></em>' attribute. */
	int SPT_EV_TR_OPERAND__NAME = 0;

	/** The feature id for the '<em><b>needComma</b></em>' attribute. */
	int SPT_EV_TR_OPERAND__NEED_COMMA = 1;

	/** The feature id for the '<em><b>evTr</b></em>' attribute. */
	int SPT_EV_TR_OPERAND__EV_TR = 2;

	/** The number of structural features of the '<em>SptEvTrOperand</em>' class. */
	int SPT_EV_TR_OPERAND_FEATURE_COUNT = 3;

	/** The operation id for the '<em>isEnum</em>' operation. */
	int SPT_EV_TR_OPERAND___IS_ENUM = 0;

	/** The operation id for the '<em>getValue</em>' operation. */
	int SPT_EV_TR_OPERAND___GET_VALUE = 1;

	/** The operation id for the '<em>getEnumeratorValue</em>' operation. */
	int SPT_EV_TR_OPERAND___GET_ENUMERATOR_VALUE = 2;

	/** The number of operations of the '<em>SptEvTrOperand</em>' class. */
	int SPT_EV_TR_OPERAND_OPERATION_COUNT = 3;

	/** The meta object id for the '<em>SptEvtEvOperand</em>' class. */
	int SPT_EVT_EV_OPERAND = 18;

	/** The feature id for the '<em><b>name</b></em>' attribute. */
	int SPT_EVT_EV_OPERAND__NAME = 0;

	/** The feature id for the '<em><b>needComma</b></em>' attribute. */
	int SPT_EVT_EV_OPERAND__NEED_COMMA = 1;

	/** The feature id for the '<em><b>evtEv</b></em>' attribute. */
	int SPT_EVT_EV_OPERAND__EVT_EV = 2;

	/** The number of structural features of the '<em>SptEvtEvOperand</em>' class. */
	int SPT_EVT_EV_OPERAND_FEATURE_COUNT = 3;

	/** The operation id for the '<em>isEnum</em>' operation. */
	int SPT_EVT_EV_OPERAND___IS_ENUM = 0;

	/** The operation id for the '<em>getValue</em>' operation. */
	int SPT_EVT_EV_OPERAND___GET_VALUE = 1;

	/** The operation id for the '<em>getEnumeratorValue</em>' operation. */
	int SPT_EVT_EV_OPERAND___GET_ENUMERATOR_VALUE = 2;

	/** The number of operations of the '<em>SptEvtEvOperand</em>' class. */
	int SPT_EVT_EV_OPERAND_OPERATION_COUNT = 3;

	/** The meta object id for the '<em>SptFft16Operand</em>' class. */
	int SPT_FFT16_OPERAND = 19;

	/** The feature id for the '<em><b>name</b></em>' attribute. */
	int SPT_FFT16_OPERAND__NAME = 0;

	/** The feature id for the '<em><b>needComma</b></em>' attribute. */
	int SPT_FFT16_OPERAND__NEED_COMMA = 1;

	/** The feature id for the '<em><b>fft16</b></em>' attribute. */
	int SPT_FFT16_OPERAND__FFT16 = 2;

	/** The number of structural features of the '<em>SptFft16Operand</em>' class. */
	int SPT_FFT16_OPERAND_FEATURE_COUNT = 3;

	/** The operation id for the '<em>isEnum</em>' operation. */
	int SPT_FFT16_OPERAND___IS_ENUM = 0;

	/** The operation id for the '<em>getValue</em>' operation. */
	int SPT_FFT16_OPERAND___GET_VALUE = 1;

	/** The operation id for the '<em>getEnumeratorValue</em>' operation. */
	int SPT_FFT16_OPERAND___GET_ENUMERATOR_VALUE = 2;

	/** The number of operations of the '<em>SptFft16Operand</em>' class. */
	int SPT_FFT16_OPERAND_OPERATION_COUNT = 3;

	/** The meta object id for the '<em>SptFftRndOperand</em>' class. */
	int SPT_FFT_RND_OPERAND = 20;

	/** The feature id for the '<em><b>name</b></em>' attribute. */
	int SPT_FFT_RND_OPERAND__NAME = 0;

	/** The feature id for the '<em><b>needComma</b></em>' attribute. */
	int SPT_FFT_RND_OPERAND__NEED_COMMA = 1;

	/** The feature id for the '<em><b>fftRnd</b></em>' attribute. */
	int SPT_FFT_RND_OPERAND__FFT_RND = 2;

	/** The number of structural features of the '<em>SptFftRndOperand</em>' class. */
	int SPT_FFT_RND_OPERAND_FEATURE_COUNT = 3;

	/** The operation id for the '<em>isEnum</em>' operation. */
	int SPT_FFT_RND_OPERAND___IS_ENUM = 0;

	/** The operation id for the '<em>getValue</em>' operation. */
	int SPT_FFT_RND_OPERAND___GET_VALUE = 1;

	/** The operation id for the '<em>getEnumeratorValue</em>' operation. */
	int SPT_FFT_RND_OPERAND___GET_ENUMERATOR_VALUE = 2;

	/** The number of operations of the '<em>SptFftRndOperand</em>' class. */
	int SPT_FFT_RND_OPERAND_OPERATION_COUNT = 3;

	/** The meta object id for the '<em>SptHistModeOperand</em>' class. */
	int SPT_HIST_MODE_OPERAND = 21;

	/** The feature id for the '<em><b>name</b></em>' attribute. */
	int SPT_HIST_MODE_OPERAND__NAME = 0;

	/** The feature id for the '<em><b>needComma</b></em>' attribute. */
	int SPT_HIST_MODE_OPERAND__NEED_COMMA = 1;

	/** The feature id for the '<em><b>histMode</b></em>' attribute. */
	int SPT_HIST_MODE_OPERAND__HIST_MODE = 2;

	/** The number of structural features of the '<em>SptHistModeOperand</em>' class. */
	int SPT_HIST_MODE_OPERAND_FEATURE_COUNT = 3;

	/** The operation id for the '<em>isEnum</em>' operation. */
	int SPT_HIST_MODE_OPERAND___IS_ENUM = 0;

	/** The operation id for the '<em>getValue</em>' operation. */
	int SPT_HIST_MODE_OPERAND___GET_VALUE = 1;

	/** The operation id for the '<em>getEnumeratorValue</em>' operation. */
	int SPT_HIST_MODE_OPERAND___GET_ENUMERATOR_VALUE = 2;

	/** The number of operations of the '<em>SptHistModeOperand</em>' class. */
	int SPT_HIST_MODE_OPERAND_OPERATION_COUNT = 3;

	/** The meta object id for the '<em>SptImReOperand</em>' class. */
	int SPT_IM_RE_OPERAND = 22;

	/** The feature id for the '<em><b>name</b></em>' attribute. */
	int SPT_IM_RE_OPERAND__NAME = 0;

	/** The feature id for the '<em><b>needComma</b></em>' attribute. */
	int SPT_IM_RE_OPERAND__NEED_COMMA = 1;

	/** The feature id for the '<em><b>imRe</b></em>' attribute. */
	int SPT_IM_RE_OPERAND__IM_RE = 2;

	/** The number of structural features of the '<em>SptImReOperand</em>' class. */
	int SPT_IM_RE_OPERAND_FEATURE_COUNT = 3;

	/** The operation id for the '<em>isEnum</em>' operation. */
	int SPT_IM_RE_OPERAND___IS_ENUM = 0;

	/** The operation id for the '<em>getValue</em>' operation. */
	int SPT_IM_RE_OPERAND___GET_VALUE = 1;

	/** The operation id for the '<em>getEnumeratorValue</em>' operation. */
	int SPT_IM_RE_OPERAND___GET_ENUMERATOR_VALUE = 2;

	/** The number of operations of the '<em>SptImReOperand</em>' class. */
	int SPT_IM_RE_OPERAND_OPERATION_COUNT = 3;

	/** The meta object id for the '<em>SptInDattypOperand</em>' class. */
	int SPT_IN_DATTYP_OPERAND = 23;

	/** The feature id for the '<em><b>name</b></em>' attribute. */
	int SPT_IN_DATTYP_OPERAND__NAME = 0;

	/** The feature id for the '<em><b>needComma</b></em>' attribute. */
	int SPT_IN_DATTYP_OPERAND__NEED_COMMA = 1;

	/** The feature id for the '<em><b>inDattyp</b></em>' attribute. */
	int SPT_IN_DATTYP_OPERAND__IN_DATTYP = 2;

	/** The number of structural features of the '<em>SptInDattypOperand</em>' class. */
	int SPT_IN_DATTYP_OPERAND_FEATURE_COUNT = 3;

	/** The operation id for the '<em>isEnum</em>' operation. */
	int SPT_IN_DATTYP_OPERAND___IS_ENUM = 0;

	/** The operation id for the '<em>getValue</em>' operation. */
	int SPT_IN_DATTYP_OPERAND___GET_VALUE = 1;

	/** The operation id for the '<em>getEnumeratorValue</em>' operation. */
	int SPT_IN_DATTYP_OPERAND___GET_ENUMERATOR_VALUE = 2;

	/** The number of operations of the '<em>SptInDattypOperand</em>' class. */
	int SPT_IN_DATTYP_OPERAND_OPERATION_COUNT = 3;

	/** The meta object id for the '<em>SptInPackOperand</em>' class. */
	int SPT_IN_PACK_OPERAND = 24;

	/** The feature id for the '<em><b>name</b></em>' attribute. */
	int SPT_IN_PACK_OPERAND__NAME = 0;

	/** The feature id for the '<em><b>needComma</b></em>' attribute. */
	int SPT_IN_PACK_OPERAND__NEED_COMMA = 1;

	/** The feature id for the '<em><b>inPack</b></em>' attribute. */
	int SPT_IN_PACK_OPERAND__IN_PACK = 2;

	/** The number of structural features of the '<em>SptInPackOperand</em>' class. */
	int SPT_IN_PACK_OPERAND_FEATURE_COUNT = 3;

	/** The operation id for the '<em>isEnum</em>' operation. */
	int SPT_IN_PACK_OPERAND___IS_ENUM = 0;

	/** The operation id for the '<em>getValue</em>' operation. */
	int SPT_IN_PACK_OPERAND___GET_VALUE = 1;

	/** The operation id for the '<em>getEnumeratorValue</em>' operation. */
	int SPT_IN_PACK_OPERAND___GET_ENUMERATOR_VALUE = 2;

	/** The number of operations of the '<em>SptInPackOperand</em>' class. */
	int SPT_IN_PACK_OPERAND_OPERATION_COUNT = 3;

	/** The meta object id for the '<em>SptInTagOperand</em>' class. */
	int SPT_IN_TAG_OPERAND = 25;

	/** The feature id for the '<em><b>name</b></em>' attribute. */
	int SPT_IN_TAG_OPERAND__NAME = 0;

	/** The feature id for the '<em><b>needComma</b></em>' attribute. */
	int SPT_IN_TAG_OPERAND__NEED_COMMA = 1;

	/** The feature id for the '<em><b>inTag</b></em>' attribute. */
	int SPT_IN_TAG_OPERAND__IN_TAG = 2;

	/** The number of structural features of the '<em>SptInTagOperand</em>' class. */
	int SPT_IN_TAG_OPERAND_FEATURE_COUNT = 3;

	/** The operation id for the '<em>isEnum</em>' operation. */
	int SPT_IN_TAG_OPERAND___IS_ENUM = 0;

	/** The operation id for the '<em>getValue</em>' operation. */
	int SPT_IN_TAG_OPERAND___GET_VALUE = 1;

	/** The operation id for the '<em>getEnumeratorValue</em>' operation. */
	int SPT_IN_TAG_OPERAND___GET_ENUMERATOR_VALUE = 2;

	/** The number of operations of the '<em>SptInTagOperand</em>' class. */
	int SPT_IN_TAG_OPERAND_OPERATION_COUNT = 3;

	/** The meta object id for the '<em>SptIpPackOperand</em>' class. */
	int SPT_IP_PACK_OPERAND = 26;

	/** The feature id for the '<em><b>name</b></em>' attribute. */
	int SPT_IP_PACK_OPERAND__NAME = 0;

	/** The feature id for the '<em><b>needComma</b></em>' attribute. */
	int SPT_IP_PACK_OPERAND__NEED_COMMA = 1;

	/** The feature id for the '<em><b>ipPack</b></em>' attribute. */
	int SPT_IP_PACK_OPERAND__IP_PACK = 2;

	/** The number of structural features of the '<em>SptIpPackOperand</em>' class. */
	int SPT_IP_PACK_OPERAND_FEATURE_COUNT = 3;

	/** The operation id for the '<em>isEnum</em>' operation. */
	int SPT_IP_PACK_OPERAND___IS_ENUM = 0;

	/** The operation id for the '<em>getValue</em>' operation. */
	int SPT_IP_PACK_OPERAND___GET_VALUE = 1;

	/** The operation id for the '<em>getEnumeratorValue</em>' operation. */
	int SPT_IP_PACK_OPERAND___GET_ENUMERATOR_VALUE = 2;

	/** The number of operations of the '<em>SptIpPackOperand</em>' class. */
	int SPT_IP_PACK_OPERAND_OPERATION_COUNT = 3;

	/** The meta object id for the '<em>SptJumpSelOperand</em>' class. */
	int SPT_JUMP_SEL_OPERAND = 27;

	/** The feature id for the '<em><b>name</b></em>' attribute. */
	int SPT_JUMP_SEL_OPERAND__NAME = 0;

	/** The feature id for the '<em><b>needComma</b></em>' attribute. */
	int SPT_JUMP_SEL_OPERAND__NEED_COMMA = 1;

	/** The feature id for the '<em><b>jumpSel</b></em>' attribute. */
	int SPT_JUMP_SEL_OPERAND__JUMP_SEL = 2;

	/** The number of structural features of the '<em>SptJumpSelOperand</em>' class. */
	int SPT_JUMP_SEL_OPERAND_FEATURE_COUNT = 3;

	/** The operation id for the '<em>isEnum</em>' operation. */
	int SPT_JUMP_SEL_OPERAND___IS_ENUM = 0;

	/** The operation id for the '<em>getValue</em>' operation. */
	int SPT_JUMP_SEL_OPERAND___GET_VALUE = 1;

	/** The operation id for the '<em>getEnumeratorValue</em>' operation. */
	int SPT_JUMP_SEL_OPERAND___GET_ENUMERATOR_VALUE = 2;

	/** The number of operations of the '<em>SptJumpSelOperand</em>' class. */
	int SPT_JUMP_SEL_OPERAND_OPERATION_COUNT = 3;

	/** The meta object id for the '<em>SptMaxsnSelOperand</em>' class. */
	int SPT_MAXSN_SEL_OPERAND = 28;

	/** The feature id for the '<em><b>name</b></em>' attribute. */
	int SPT_MAXSN_SEL_OPERAND__NAME = 0;

	/** The feature id for the '<em><b>needComma</b></em>' attribute. */
	int SPT_MAXSN_SEL_OPERAND__NEED_COMMA = 1;

	/** The feature id for the '<em><b>maxsnSel</b></em>' attribute. */
	int SPT_MAXSN_SEL_OPERAND__MAXSN_SEL = 2;

	/** The number of structural features of the '<em>SptMaxsnSelOperand</em>' class. */
	int SPT_MAXSN_SEL_OPERAND_FEATURE_COUNT = 3;

	/** The operation id for the '<em>isEnum</em>' operation. */
	int SPT_MAXSN_SEL_OPERAND___IS_ENUM = 0;

	/** The operation id for the '<em>getValue</em>' operation. */
	int SPT_MAXSN_SEL_OPERAND___GET_VALUE = 1;

	/** The operation id for the '<em>getEnumeratorValue</em>' operation. */
	int SPT_MAXSN_SEL_OPERAND___GET_ENUMERATOR_VALUE = 2;

	/** The number of operations of the '<em>SptMaxsnSelOperand</em>' class. */
	int SPT_MAXSN_SEL_OPERAND_OPERATION_COUNT = 3;

	/** The meta object id for the '<em>SptMcaModOperand</em>' class. */
	int SPT_MCA_MOD_OPERAND = 29;

	/** The feature id for the '<em><b>name</b></em>' attribute. */
	int SPT_MCA_MOD_OPERAND__NAME = 0;

	/** The feature id for the '<em><b>needComma</b></em>' attribute. */
	int SPT_MCA_MOD_OPERAND__NEED_COMMA = 1;

	/** The feature id for the '<em><b>mcaMod</b></em>' attribute. */
	int SPT_MCA_MOD_OPERAND__MCA_MOD = 2;

	/** The number of structural features of the '<em>SptMcaModOperand</em>' class. */
	int SPT_MCA_MOD_OPERAND_FEATURE_COUNT = 3;

	/** The operation id for the '<em>isEnum</em>' operation. */
	int SPT_MCA_MOD_OPERAND___IS_ENUM = 0;

	/** The operation id for the '<em>getValue</em>' operation. */
	int SPT_MCA_MOD_OPERAND___GET_VALUE = 1;

	/** The operation id for the '<em>getEnumeratorValue</em>' operation. */
	int SPT_MCA_MOD_OPERAND___GET_ENUMERATOR_VALUE = 2;

	/** The number of operations of the '<em>SptMcaModOperand</em>' class. */
	int SPT_MCA_MOD_OPERAND_OPERATION_COUNT = 3;

	/** The meta object id for the '<em>SptModuloValOperand</em>' class. */
	int SPT_MODULO_VAL_OPERAND = 30;

	/** The feature id for the '<em><b>name</b></em>' attribute. */
	int SPT_MODULO_VAL_OPERAND__NAME = 0;

	/** The feature id for the '<em><b>needComma</b></em>' attribute. */
	int SPT_MODULO_VAL_OPERAND__NEED_COMMA = 1;

	/** The feature id for the '<em><b>moduloVal</b></em>' attribute. */
	int SPT_MODULO_VAL_OPERAND__MODULO_VAL = 2;

	/** The number of structural features of the '<em>SptModuloValOperand</em>' class. */
	int SPT_MODULO_VAL_OPERAND_FEATURE_COUNT = 3;

	/** The operation id for the '<em>isEnum</em>' operation. */
	int SPT_MODULO_VAL_OPERAND___IS_ENUM = 0;

	/** The operation id for the '<em>getValue</em>' operation. */
	int SPT_MODULO_VAL_OPERAND___GET_VALUE = 1;

	/** The operation id for the '<em>getEnumeratorValue</em>' operation. */
	int SPT_MODULO_VAL_OPERAND___GET_ENUMERATOR_VALUE = 2;

	/** The number of operations of the '<em>SptModuloValOperand</em>' class. */
	int SPT_MODULO_VAL_OPERAND_OPERATION_COUNT = 3;

	/** The meta object id for the '<em>SptMultModeOperand</em>' class. */
	int SPT_MULT_MODE_OPERAND = 31;

	/** The feature id for the '<em><b>name</b></em>' attribute. */
	int SPT_MULT_MODE_OPERAND__NAME = 0;

	/** The feature id for the '<em><b>needComma</b></em>' attribute. */
	int SPT_MULT_MODE_OPERAND__NEED_COMMA = 1;

	/** The feature id for the '<em><b>multMode</b></em>' attribute. */
	int SPT_MULT_MODE_OPERAND__MULT_MODE = 2;

	/** The number of structural features of the '<em>SptMultModeOperand</em>' class. */
	int SPT_MULT_MODE_OPERAND_FEATURE_COUNT = 3;

	/** The operation id for the '<em>isEnum</em>' operation. */
	int SPT_MULT_MODE_OPERAND___IS_ENUM = 0;

	/** The operation id for the '<em>getValue</em>' operation. */
	int SPT_MULT_MODE_OPERAND___GET_VALUE = 1;

	/** The operation id for the '<em>getEnumeratorValue</em>' operation. */
	int SPT_MULT_MODE_OPERAND___GET_ENUMERATOR_VALUE = 2;

	/** The number of operations of the '<em>SptMultModeOperand</em>' class. */
	int SPT_MULT_MODE_OPERAND_OPERATION_COUNT = 3;

	/** The meta object id for the '<em>SptOpPackOperand</em>' class. */
	int SPT_OP_PACK_OPERAND = 32;

	/** The feature id for the '<em><b>name</b></em>' attribute. */
	int SPT_OP_PACK_OPERAND__NAME = 0;

	/** The feature id for the '<em><b>needComma</b></em>' attribute. */
	int SPT_OP_PACK_OPERAND__NEED_COMMA = 1;

	/** The feature id for the '<em><b>opPack</b></em>' attribute. */
	int SPT_OP_PACK_OPERAND__OP_PACK = 2;

	/** The number of structural features of the '<em>SptOpPackOperand</em>' class. */
	int SPT_OP_PACK_OPERAND_FEATURE_COUNT = 3;

	/** The operation id for the '<em>isEnum</em>' operation. */
	int SPT_OP_PACK_OPERAND___IS_ENUM = 0;

	/** The operation id for the '<em>getValue</em>' operation. */
	int SPT_OP_PACK_OPERAND___GET_VALUE = 1;

	/** The operation id for the '<em>getEnumeratorValue</em>' operation. */
	int SPT_OP_PACK_OPERAND___GET_ENUMERATOR_VALUE = 2;

	/** The number of operations of the '<em>SptOpPackOperand</em>' class. */
	int SPT_OP_PACK_OPERAND_OPERATION_COUNT = 3;

	/** The meta object id for the '<em>SptOpSq1Operand</em>' class. */
	int SPT_OP_SQ1_OPERAND = 33;

	/** The feature id for the '<em><b>name</b></em>' attribute. */
	int SPT_OP_SQ1_OPERAND__NAME = 0;

	/** The feature id for the '<em><b>needComma</b></em>' attribute. */
	int SPT_OP_SQ1_OPERAND__NEED_COMMA = 1;

	/** The feature id for the '<em><b>opSq1</b></em>' attribute. */
	int SPT_OP_SQ1_OPERAND__OP_SQ1 = 2;

	/** The number of structural features of the '<em>SptOpSq1Operand</em>' class. */
	int SPT_OP_SQ1_OPERAND_FEATURE_COUNT = 3;

	/** The operation id for the '<em>isEnum</em>' operation. */
	int SPT_OP_SQ1_OPERAND___IS_ENUM = 0;

	/** The operation id for the '<em>getValue</em>' operation. */
	int SPT_OP_SQ1_OPERAND___GET_VALUE = 1;

	/** The operation id for the '<em>getEnumeratorValue</em>' operation. */
	int SPT_OP_SQ1_OPERAND___GET_ENUMERATOR_VALUE = 2;

	/** The number of operations of the '<em>SptOpSq1Operand</em>' class. */
	int SPT_OP_SQ1_OPERAND_OPERATION_COUNT = 3;

	/** The meta object id for the '<em>SptOpSq2s1Operand</em>' class. */
	int SPT_OP_SQ2S1_OPERAND = 34;

	/** The feature id for the '<em><b>name</b></em>' attribute. */
	int SPT_OP_SQ2S1_OPERAND__NAME = 0;

	/** The feature id for the '<em><b>needComma</b></em>' attribute. */
	int SPT_OP_SQ2S1_OPERAND__NEED_COMMA = 1;

	/** The feature id for the '<em><b>opSq2s1</b></em>' attribute. */
	int SPT_OP_SQ2S1_OPERAND__OP_SQ2S1 = 2;

	/** The number of structural features of the '<em>SptOpSq2s1Operand</em>' class. */
	int SPT_OP_SQ2S1_OPERAND_FEATURE_COUNT = 3;

	/** The operation id for the '<em>isEnum</em>' operation. */
	int SPT_OP_SQ2S1_OPERAND___IS_ENUM = 0;

	/** The operation id for the '<em>getValue</em>' operation. */
	int SPT_OP_SQ2S1_OPERAND___GET_VALUE = 1;

	/** The operation id for the '<em>getEnumeratorValue</em>' operation. */
	int SPT_OP_SQ2S1_OPERAND___GET_ENUMERATOR_VALUE = 2;

	/** The number of operations of the '<em>SptOpSq2s1Operand</em>' class. */
	int SPT_OP_SQ2S1_OPERAND_OPERATION_COUNT = 3;

	/** The meta object id for the '<em>SptOpSq2s3Operand</em>' class. */
	int SPT_OP_SQ2S3_OPERAND = 35;

	/** The feature id for the '<em><b>name</b></em>' attribute. */
	int SPT_OP_SQ2S3_OPERAND__NAME = 0;

	/** The feature id for the '<em><b>needComma</b></em>' attribute. */
	int SPT_OP_SQ2S3_OPERAND__NEED_COMMA = 1;

	/** The feature id for the '<em><b>opSq2s3</b></em>' attribute. */
	int SPT_OP_SQ2S3_OPERAND__OP_SQ2S3 = 2;

	/** The number of structural features of the '<em>SptOpSq2s3Operand</em>' class. */
	int SPT_OP_SQ2S3_OPERAND_FEATURE_COUNT = 3;

	/** The operation id for the '<em>isEnum</em>' operation. */
	int SPT_OP_SQ2S3_OPERAND___IS_ENUM = 0;

	/** The operation id for the '<em>getValue</em>' operation. */
	int SPT_OP_SQ2S3_OPERAND___GET_VALUE = 1;

	/** The operation id for the '<em>getEnumeratorValue</em>' operation. */
	int SPT_OP_SQ2S3_OPERAND___GET_ENUMERATOR_VALUE = 2;

	/** The number of operations of the '<em>SptOpSq2s3Operand</em>' class. */
	int SPT_OP_SQ2S3_OPERAND_OPERATION_COUNT = 3;

	/** The meta object id for the '<em>SptPackEnOperand</em>' class. */
	int SPT_PACK_EN_OPERAND = 36;

	/** The feature id for the '<em><b>name</b></em>' attribute. */
	int SPT_PACK_EN_OPERAND__NAME = 0;

	/** The feature id for the '<em><b>needComma</b></em>' attribute. */
	int SPT_PACK_EN_OPERAND__NEED_COMMA = 1;

	/** The feature id for the '<em><b>packEn</b></em>' attribute. */
	int SPT_PACK_EN_OPERAND__PACK_EN = 2;

	/** The number of structural features of the '<em>SptPackEnOperand</em>' class. */
	int SPT_PACK_EN_OPERAND_FEATURE_COUNT = 3;

	/** The operation id for the '<em>isEnum</em>' operation. */
	int SPT_PACK_EN_OPERAND___IS_ENUM = 0;

	/** The operation id for the '<em>getValue</em>' operation. */
	int SPT_PACK_EN_OPERAND___GET_VALUE = 1;

	/** The operation id for the '<em>getEnumeratorValue</em>' operation. */
	int SPT_PACK_EN_OPERAND___GET_ENUMERATOR_VALUE = 2;

	/** The number of operations of the '<em>SptPackEnOperand</em>' class. */
	int SPT_PACK_EN_OPERAND_OPERATION_COUNT = 3;

	/** The meta object id for the '<em>SptPdmaSeOperand</em>' class. */
	int SPT_PDMA_SE_OPERAND = 37;

	/** The feature id for the '<em><b>name</b></em>' attribute. */
	int SPT_PDMA_SE_OPERAND__NAME = 0;

	/** The feature id for the '<em><b>needComma</b></em>' attribute. */
	int SPT_PDMA_SE_OPERAND__NEED_COMMA = 1;

	/** The feature id for the '<em><b>pdmaSe</b></em>' attribute. */
	int SPT_PDMA_SE_OPERAND__PDMA_SE = 2;

	/** The number of structural features of the '<em>SptPdmaSeOperand</em>' class. */
	int SPT_PDMA_SE_OPERAND_FEATURE_COUNT = 3;

	/** The operation id for the '<em>isEnum</em>' operation. */
	int SPT_PDMA_SE_OPERAND___IS_ENUM = 0;

	/** The operation id for the '<em>getValue</em>' operation. */
	int SPT_PDMA_SE_OPERAND___GET_VALUE = 1;

	/** The operation id for the '<em>getEnumeratorValue</em>' operation. */
	int SPT_PDMA_SE_OPERAND___GET_ENUMERATOR_VALUE = 2;

	/** The number of operations of the '<em>SptPdmaSeOperand</em>' class. */
	int SPT_PDMA_SE_OPERAND_OPERATION_COUNT = 3;

	/** The meta object id for the '<em>SptPreProcOperand</em>' class. */
	int SPT_PRE_PROC_OPERAND = 38;

	/** The feature id for the '<em><b>name</b></em>' attribute. */
	int SPT_PRE_PROC_OPERAND__NAME = 0;

	/** The feature id for the '<em><b>needComma</b></em>' attribute. */
	int SPT_PRE_PROC_OPERAND__NEED_COMMA = 1;

	/** The feature id for the '<em><b>preProc</b></em>' attribute. */
	int SPT_PRE_PROC_OPERAND__PRE_PROC = 2;

	/** The number of structural features of the '<em>SptPreProcOperand</em>' class. */
	int SPT_PRE_PROC_OPERAND_FEATURE_COUNT = 3;

	/** The operation id for the '<em>isEnum</em>' operation. */
	int SPT_PRE_PROC_OPERAND___IS_ENUM = 0;

	/** The operation id for the '<em>getValue</em>' operation. */
	int SPT_PRE_PROC_OPERAND___GET_VALUE = 1;

	/** The operation id for the '<em>getEnumeratorValue</em>' operation. */
	int SPT_PRE_PROC_OPERAND___GET_ENUMERATOR_VALUE = 2;

	/** The number of operations of the '<em>SptPreProcOperand</em>' class. */
	int SPT_PRE_PROC_OPERAND_OPERATION_COUNT = 3;

	/** The meta object id for the '<em>SptQuadExtOperand</em>' class. */
	int SPT_QUAD_EXT_OPERAND = 39;

	/** The feature id for the '<em><b>name</b></em>' attribute. */
	int SPT_QUAD_EXT_OPERAND__NAME = 0;

	/** The feature id for the '<em><b>needComma</b></em>' attribute. */
	int SPT_QUAD_EXT_OPERAND__NEED_COMMA = 1;

	/** The feature id for the '<em><b>quadExt</b></em>' attribute. */
	int SPT_QUAD_EXT_OPERAND__QUAD_EXT = 2;

	/** The number of structural features of the '<em>SptQuadExtOperand</em>' class. */
	int SPT_QUAD_EXT_OPERAND_FEATURE_COUNT = 3;

	/** The operation id for the '<em>isEnum</em>' operation. */
	int SPT_QUAD_EXT_OPERAND___IS_ENUM = 0;

	/** The operation id for the '<em>getValue</em>' operation. */
	int SPT_QUAD_EXT_OPERAND___GET_VALUE = 1;

	/** The operation id for the '<em>getEnumeratorValue</em>' operation. */
	int SPT_QUAD_EXT_OPERAND___GET_ENUMERATOR_VALUE = 2;

	/** The number of operations of the '<em>SptQuadExtOperand</em>' class. */
	int SPT_QUAD_EXT_OPERAND_OPERATION_COUNT = 3;

	/** The meta object id for the '<em>SptRealFftOperand</em>' class. */
	int SPT_REAL_FFT_OPERAND = 40;

	/** The feature id for the '<em><b>name</b></em>' attribute. */
	int SPT_REAL_FFT_OPERAND__NAME = 0;

	/** The feature id for the '<em><b>needComma</b></em>' attribute. */
	int SPT_REAL_FFT_OPERAND__NEED_COMMA = 1;

	/** The feature id for the '<em><b>realFft</b></em>' attribute. */
	int SPT_REAL_FFT_OPERAND__REAL_FFT = 2;

	/** The number of structural features of the '<em>SptRealFftOperand</em>' class. */
	int SPT_REAL_FFT_OPERAND_FEATURE_COUNT = 3;

	/** The operation id for the '<em>isEnum</em>' operation. */
	int SPT_REAL_FFT_OPERAND___IS_ENUM = 0;

	/** The operation id for the '<em>getValue</em>' operation. */
	int SPT_REAL_FFT_OPERAND___GET_VALUE = 1;

	/** The operation id for the '<em>getEnumeratorValue</em>' operation. */
	int SPT_REAL_FFT_OPERAND___GET_ENUMERATOR_VALUE = 2;

	/** The number of operations of the '<em>SptRealFftOperand</em>' class. */
	int SPT_REAL_FFT_OPERAND_OPERATION_COUNT = 3;

	/** The meta object id for the '<em>SptReImCoeffOperand</em>' class. */
	int SPT_RE_IM_COEFF_OPERAND = 41;

	/** The feature id for the '<em><b>name</b></em>' attribute. */
	int SPT_RE_IM_COEFF_OPERAND__NAME = 0;

	/** The feature id for the '<em><b>needComma</b></em>' attribute. */
	int SPT_RE_IM_COEFF_OPERAND__NEED_COMMA = 1;

	/** The feature id for the '<em><b>reImCoeff</b></em>' attribute. */
	int SPT_RE_IM_COEFF_OPERAND__RE_IM_COEFF = 2;

	/** The number of structural features of the '<em>SptReImCoeffOperand</em>' class. */
	int SPT_RE_IM_COEFF_OPERAND_FEATURE_COUNT = 3;

	/** The operation id for the '<em>isEnum</em>' operation. */
	int SPT_RE_IM_COEFF_OPERAND___IS_ENUM = 0;

	/** The operation id for the '<em>getValue</em>' operation. */
	int SPT_RE_IM_COEFF_OPERAND___GET_VALUE = 1;

	/** The operation id for the '<em>getEnumeratorValue</em>' operation. */
	int SPT_RE_IM_COEFF_OPERAND___GET_ENUMERATOR_VALUE = 2;

	/** The number of operations of the '<em>SptReImCoeffOperand</em>' class. */
	int SPT_RE_IM_COEFF_OPERAND_OPERATION_COUNT = 3;

	/** The meta object id for the '<em>SptRepeatOperand</em>' class. */
	int SPT_REPEAT_OPERAND = 42;

	/** The feature id for the '<em><b>name</b></em>' attribute. */
	int SPT_REPEAT_OPERAND__NAME = 0;

	/** The feature id for the '<em><b>needComma</b></em>' attribute. */
	int SPT_REPEAT_OPERAND__NEED_COMMA = 1;

	/** The feature id for the '<em><b>repeat</b></em>' attribute. */
	int SPT_REPEAT_OPERAND__REPEAT = 2;

	/** The number of structural features of the '<em>SptRepeatOperand</em>' class. */
	int SPT_REPEAT_OPERAND_FEATURE_COUNT = 3;

	/** The operation id for the '<em>isEnum</em>' operation. */
	int SPT_REPEAT_OPERAND___IS_ENUM = 0;

	/** The operation id for the '<em>getValue</em>' operation. */
	int SPT_REPEAT_OPERAND___GET_VALUE = 1;

	/** The operation id for the '<em>getEnumeratorValue</em>' operation. */
	int SPT_REPEAT_OPERAND___GET_ENUMERATOR_VALUE = 2;

	/** The number of operations of the '<em>SptRepeatOperand</em>' class. */
	int SPT_REPEAT_OPERAND_OPERATION_COUNT = 3;

	/** The meta object id for the '<em>SptRstAccCopyOperand</em>' class. */
	int SPT_RST_ACC_COPY_OPERAND = 43;

	/** The feature id for the '<em><b>name</b></em>' attribute. */
	int SPT_RST_ACC_COPY_OPERAND__NAME = 0;

	/** The feature id for the '<em><b>needComma</b></em>' attribute. */
	int SPT_RST_ACC_COPY_OPERAND__NEED_COMMA = 1;

	/** The feature id for the '<em><b>rstAccCopy</b></em>' attribute. */
	int SPT_RST_ACC_COPY_OPERAND__RST_ACC_COPY = 2;

	/** The number of structural features of the '<em>SptRstAccCopyOperand</em>' class. */
	int SPT_RST_ACC_COPY_OPERAND_FEATURE_COUNT = 3;

	/** The operation id for the '<em>isEnum</em>' operation. */
	int SPT_RST_ACC_COPY_OPERAND___IS_ENUM = 0;

	/** The operation id for the '<em>getValue</em>' operation. */
	int SPT_RST_ACC_COPY_OPERAND___GET_VALUE = 1;

	/** The operation id for the '<em>getEnumeratorValue</em>' operation. */
	int SPT_RST_ACC_COPY_OPERAND___GET_ENUMERATOR_VALUE = 2;

	/** The number of operations of the '<em>SptRstAccCopyOperand</em>' class. */
	int SPT_RST_ACC_COPY_OPERAND_OPERATION_COUNT = 3;

	/** The meta object id for the '<em>SptRstAccVmtOperand</em>' class. */
	int SPT_RST_ACC_VMT_OPERAND = 44;

	/** The feature id for the '<em><b>name</b></em>' attribute. */
	int SPT_RST_ACC_VMT_OPERAND__NAME = 0;

	/** The feature id for the '<em><b>needComma</b></em>' attribute. */
	int SPT_RST_ACC_VMT_OPERAND__NEED_COMMA = 1;

	/** The feature id for the '<em><b>rstAccVmt</b></em>' attribute. */
	int SPT_RST_ACC_VMT_OPERAND__RST_ACC_VMT = 2;

	/** The number of structural features of the '<em>SptRstAccVmtOperand</em>' class. */
	int SPT_RST_ACC_VMT_OPERAND_FEATURE_COUNT = 3;

	/** The operation id for the '<em>isEnum</em>' operation. */
	int SPT_RST_ACC_VMT_OPERAND___IS_ENUM = 0;

	/** The operation id for the '<em>getValue</em>' operation. */
	int SPT_RST_ACC_VMT_OPERAND___GET_VALUE = 1;

	/** The operation id for the '<em>getEnumeratorValue</em>' operation. */
	int SPT_RST_ACC_VMT_OPERAND___GET_ENUMERATOR_VALUE = 2;

	/** The number of operations of the '<em>SptRstAccVmtOperand</em>' class. */
	int SPT_RST_ACC_VMT_OPERAND_OPERATION_COUNT = 3;

	/** The meta object id for the '<em>SptRstNKeepOperand</em>' class. */
	int SPT_RST_N_KEEP_OPERAND = 45;

	/** The feature id for the '<em><b>name</b></em>' attribute. */
	int SPT_RST_N_KEEP_OPERAND__NAME = 0;

	/** The feature id for the '<em><b>needComma</b></em>' attribute. */
	int SPT_RST_N_KEEP_OPERAND__NEED_COMMA = 1;

	/** The feature id for the '<em><b>rstNKeep</b></em>' attribute. */
	int SPT_RST_N_KEEP_OPERAND__RST_N_KEEP = 2;

	/** The number of structural features of the '<em>SptRstNKeepOperand</em>' class. */
	int SPT_RST_N_KEEP_OPERAND_FEATURE_COUNT = 3;

	/** The operation id for the '<em>isEnum</em>' operation. */
	int SPT_RST_N_KEEP_OPERAND___IS_ENUM = 0;

	/** The operation id for the '<em>getValue</em>' operation. */
	int SPT_RST_N_KEEP_OPERAND___GET_VALUE = 1;

	/** The operation id for the '<em>getEnumeratorValue</em>' operation. */
	int SPT_RST_N_KEEP_OPERAND___GET_ENUMERATOR_VALUE = 2;

	/** The number of operations of the '<em>SptRstNKeepOperand</em>' class. */
	int SPT_RST_N_KEEP_OPERAND_OPERATION_COUNT = 3;

	/** The meta object id for the '<em>SptShiftOperand</em>' class. */
	int SPT_SHIFT_OPERAND = 46;

	/** The feature id for the '<em><b>name</b></em>' attribute. */
	int SPT_SHIFT_OPERAND__NAME = 0;

	/** The feature id for the '<em><b>needComma</b></em>' attribute. */
	int SPT_SHIFT_OPERAND__NEED_COMMA = 1;

	/** The feature id for the '<em><b>shift</b></em>' attribute. */
	int SPT_SHIFT_OPERAND__SHIFT = 2;

	/** The number of structural features of the '<em>SptShiftOperand</em>' class. */
	int SPT_SHIFT_OPERAND_FEATURE_COUNT = 3;

	/** The operation id for the '<em>isEnum</em>' operation. */
	int SPT_SHIFT_OPERAND___IS_ENUM = 0;

	/** The operation id for the '<em>getValue</em>' operation. */
	int SPT_SHIFT_OPERAND___GET_VALUE = 1;

	/** The operation id for the '<em>getEnumeratorValue</em>' operation. */
	int SPT_SHIFT_OPERAND___GET_ENUMERATOR_VALUE = 2;

	/** The number of operations of the '<em>SptShiftOperand</em>' class. */
	int SPT_SHIFT_OPERAND_OPERATION_COUNT = 3;

	/** The meta object id for the '<em>SptShiftValOperand</em>' class. */
	int SPT_SHIFT_VAL_OPERAND = 47;

	/** The feature id for the '<em><b>name</b></em>' attribute. */
	int SPT_SHIFT_VAL_OPERAND__NAME = 0;

	/** The feature id for the '<em><b>needComma</b></em>' attribute. */
	int SPT_SHIFT_VAL_OPERAND__NEED_COMMA = 1;

	/** The feature id for the '<em><b>shiftVal</b></em>' attribute. */
	int SPT_SHIFT_VAL_OPERAND__SHIFT_VAL = 2;

	/** The number of structural features of the '<em>SptShiftValOperand</em>' class. */
	int SPT_SHIFT_VAL_OPERAND_FEATURE_COUNT = 3;

	/** The operation id for the '<em>isEnum</em>' operation. */
	int SPT_SHIFT_VAL_OPERAND___IS_ENUM = 0;

	/** The operation id for the '<em>getValue</em>' operation. */
	int SPT_SHIFT_VAL_OPERAND___GET_VALUE = 1;

	/** The operation id for the '<em>getEnumeratorValue</em>' operation. */
	int SPT_SHIFT_VAL_OPERAND___GET_ENUMERATOR_VALUE = 2;

	/** The number of operations of the '<em>SptShiftValOperand</em>' class. */
	int SPT_SHIFT_VAL_OPERAND_OPERATION_COUNT = 3;

	/** The meta object id for the '<em>SptSyncAsyncOperand</em>' class. */
	int SPT_SYNC_ASYNC_OPERAND = 48;

	/** The feature id for the '<em><b>name</b></em>' attribute. */
	int SPT_SYNC_ASYNC_OPERAND__NAME = 0;

	/** The feature id for the '<em><b>needComma</b></em>' attribute. */
	int SPT_SYNC_ASYNC_OPERAND__NEED_COMMA = 1;

	/** The feature id for the '<em><b>syncAsync</b></em>' attribute. */
	int SPT_SYNC_ASYNC_OPERAND__SYNC_ASYNC = 2;

	/** The number of structural features of the '<em>SptSyncAsyncOperand</em>' class. */
	int SPT_SYNC_ASYNC_OPERAND_FEATURE_COUNT = 3;

	/** The operation id for the '<em>isEnum</em>' operation. */
	int SPT_SYNC_ASYNC_OPERAND___IS_ENUM = 0;

	/** The operation id for the '<em>getValue</em>' operation. */
	int SPT_SYNC_ASYNC_OPERAND___GET_VALUE = 1;

	/** The operation id for the '<em>getEnumeratorValue</em>' operation. */
	int SPT_SYNC_ASYNC_OPERAND___GET_ENUMERATOR_VALUE = 2;

	/** The number of operations of the '<em>SptSyncAsyncOperand</em>' class. */
	int SPT_SYNC_ASYNC_OPERAND_OPERATION_COUNT = 3;

	/** The meta object id for the '<em>SptTagOperand</em>' class. */
	int SPT_TAG_OPERAND = 49;

	/** The feature id for the '<em><b>name</b></em>' attribute. */
	int SPT_TAG_OPERAND__NAME = 0;

	/** The feature id for the '<em><b>needComma</b></em>' attribute. */
	int SPT_TAG_OPERAND__NEED_COMMA = 1;

	/** The feature id for the '<em><b>tag</b></em>' attribute. */
	int SPT_TAG_OPERAND__TAG = 2;

	/** The number of structural features of the '<em>SptTagOperand</em>' class. */
	int SPT_TAG_OPERAND_FEATURE_COUNT = 3;

	/** The operation id for the '<em>isEnum</em>' operation. */
	int SPT_TAG_OPERAND___IS_ENUM = 0;

	/** The operation id for the '<em>getValue</em>' operation. */
	int SPT_TAG_OPERAND___GET_VALUE = 1;

	/** The operation id for the '<em>getEnumeratorValue</em>' operation. */
	int SPT_TAG_OPERAND___GET_ENUMERATOR_VALUE = 2;

	/** The number of operations of the '<em>SptTagOperand</em>' class. */
	int SPT_TAG_OPERAND_OPERATION_COUNT = 3;

	/** The meta object id for the '<em>SptTagNBitfldOperand</em>' class. */
	int SPT_TAG_N_BITFLD_OPERAND = 50;

	/** The feature id for the '<em><b>name</b></em>' attribute. */
	int SPT_TAG_N_BITFLD_OPERAND__NAME = 0;

	/** The feature id for the '<em><b>needComma</b></em>' attribute. */
	int SPT_TAG_N_BITFLD_OPERAND__NEED_COMMA = 1;

	/** The feature id for the '<em><b>tagNBitfld</b></em>' attribute. */
	int SPT_TAG_N_BITFLD_OPERAND__TAG_N_BITFLD = 2;

	/** The number of structural features of the '<em>SptTagNBitfldOperand</em>' class. */
	int SPT_TAG_N_BITFLD_OPERAND_FEATURE_COUNT = 3;

	/** The operation id for the '<em>isEnum</em>' operation. */
	int SPT_TAG_N_BITFLD_OPERAND___IS_ENUM = 0;

	/** The operation id for the '<em>getValue</em>' operation. */
	int SPT_TAG_N_BITFLD_OPERAND___GET_VALUE = 1;

	/** The operation id for the '<em>getEnumeratorValue</em>' operation. */
	int SPT_TAG_N_BITFLD_OPERAND___GET_ENUMERATOR_VALUE = 2;

	/** The number of operations of the '<em>SptTagNBitfldOperand</em>' class. */
	int SPT_TAG_N_BITFLD_OPERAND_OPERATION_COUNT = 3;

	/** The meta object id for the '<em>SptThldCmpOperand</em>' class. */
	int SPT_THLD_CMP_OPERAND = 51;

	/** The feature id for the '<em><b>name</b></em>' attribute. */
	int SPT_THLD_CMP_OPERAND__NAME = 0;

	/** The feature id for the '<em><b>needComma</b></em>' attribute. */
	int SPT_THLD_CMP_OPERAND__NEED_COMMA = 1;

	/** The feature id for the '<em><b>thldCmp</b></em>' attribute. */
	int SPT_THLD_CMP_OPERAND__THLD_CMP = 2;

	/** The number of structural features of the '<em>SptThldCmpOperand</em>' class. */
	int SPT_THLD_CMP_OPERAND_FEATURE_COUNT = 3;

	/** The operation id for the '<em>isEnum</em>' operation. */
	int SPT_THLD_CMP_OPERAND___IS_ENUM = 0;

	/** The operation id for the '<em>getValue</em>' operation. */
	int SPT_THLD_CMP_OPERAND___GET_VALUE = 1;

	/** The operation id for the '<em>getEnumeratorValue</em>' operation. */
	int SPT_THLD_CMP_OPERAND___GET_ENUMERATOR_VALUE = 2;

	/** The number of operations of the '<em>SptThldCmpOperand</em>' class. */
	int SPT_THLD_CMP_OPERAND_OPERATION_COUNT = 3;

	/** The meta object id for the '<em>SptTransTypeOperand</em>' class. */
	int SPT_TRANS_TYPE_OPERAND = 52;

	/** The feature id for the '<em><b>name</b></em>' attribute. */
	int SPT_TRANS_TYPE_OPERAND__NAME = 0;

	/** The feature id for the '<em><b>needComma</b></em>' attribute. */
	int SPT_TRANS_TYPE_OPERAND__NEED_COMMA = 1;

	/** The feature id for the '<em><b>transType</b></em>' attribute. */
	int SPT_TRANS_TYPE_OPERAND__TRANS_TYPE = 2;

	/** The number of structural features of the '<em>SptTransTypeOperand</em>' class. */
	int SPT_TRANS_TYPE_OPERAND_FEATURE_COUNT = 3;

	/** The operation id for the '<em>isEnum</em>' operation. */
	int SPT_TRANS_TYPE_OPERAND___IS_ENUM = 0;

	/** The operation id for the '<em>getValue</em>' operation. */
	int SPT_TRANS_TYPE_OPERAND___GET_VALUE = 1;

	/** The operation id for the '<em>getEnumeratorValue</em>' operation. */
	int SPT_TRANS_TYPE_OPERAND___GET_ENUMERATOR_VALUE = 2;

	/** The number of operations of the '<em>SptTransTypeOperand</em>' class. */
	int SPT_TRANS_TYPE_OPERAND_OPERATION_COUNT = 3;

	/** The meta object id for the '<em>SptTwOvsOperand</em>' class. */
	int SPT_TW_OVS_OPERAND = 53;

	/** The feature id for the '<em><b>name</b></em>' attribute. */
	int SPT_TW_OVS_OPERAND__NAME = 0;

	/** The feature id for the '<em><b>needComma</b></em>' attribute. */
	int SPT_TW_OVS_OPERAND__NEED_COMMA = 1;

	/** The feature id for the '<em><b>twOvs</b></em>' attribute. */
	int SPT_TW_OVS_OPERAND__TW_OVS = 2;

	/** The number of structural features of the '<em>SptTwOvsOperand</em>' class. */
	int SPT_TW_OVS_OPERAND_FEATURE_COUNT = 3;

	/** The operation id for the '<em>isEnum</em>' operation. */
	int SPT_TW_OVS_OPERAND___IS_ENUM = 0;

	/** The operation id for the '<em>getValue</em>' operation. */
	int SPT_TW_OVS_OPERAND___GET_VALUE = 1;

	/** The operation id for the '<em>getEnumeratorValue</em>' operation. */
	int SPT_TW_OVS_OPERAND___GET_ENUMERATOR_VALUE = 2;

	/** The number of operations of the '<em>SptTwOvsOperand</em>' class. */
	int SPT_TW_OVS_OPERAND_OPERATION_COUNT = 3;

	/** The meta object id for the '<em>SptWatchdogModeOperand</em>' class. */
	int SPT_WATCHDOG_MODE_OPERAND = 54;

	/** The feature id for the '<em><b>name</b></em>' attribute. */
	int SPT_WATCHDOG_MODE_OPERAND__NAME = 0;

	/** The feature id for the '<em><b>needComma</b></em>' attribute. */
	int SPT_WATCHDOG_MODE_OPERAND__NEED_COMMA = 1;

	/** The feature id for the '<em><b>watchdogMode</b></em>' attribute. */
	int SPT_WATCHDOG_MODE_OPERAND__WATCHDOG_MODE = 2;

	/** The number of structural features of the '<em>SptWatchdogModeOperand</em>' class. */
	int SPT_WATCHDOG_MODE_OPERAND_FEATURE_COUNT = 3;

	/** The operation id for the '<em>isEnum</em>' operation. */
	int SPT_WATCHDOG_MODE_OPERAND___IS_ENUM = 0;

	/** The operation id for the '<em>getValue</em>' operation. */
	int SPT_WATCHDOG_MODE_OPERAND___GET_VALUE = 1;

	/** The operation id for the '<em>getEnumeratorValue</em>' operation. */
	int SPT_WATCHDOG_MODE_OPERAND___GET_ENUMERATOR_VALUE = 2;

	/** The number of operations of the '<em>SptWatchdogModeOperand</em>' class. */
	int SPT_WATCHDOG_MODE_OPERAND_OPERATION_COUNT = 3;

	/** The meta object id for the '<em>SptWinOperand</em>' class. */
	int SPT_WIN_OPERAND = 55;

	/** The feature id for the '<em><b>name</b></em>' attribute. */
	int SPT_WIN_OPERAND__NAME = 0;

	/** The feature id for the '<em><b>needComma</b></em>' attribute. */
	int SPT_WIN_OPERAND__NEED_COMMA = 1;

	/** The feature id for the '<em><b>win</b></em>' attribute. */
	int SPT_WIN_OPERAND__WIN = 2;

	/** The number of structural features of the '<em>SptWinOperand</em>' class. */
	int SPT_WIN_OPERAND_FEATURE_COUNT = 3;

	/** The operation id for the '<em>isEnum</em>' operation. */
	int SPT_WIN_OPERAND___IS_ENUM = 0;

	/** The operation id for the '<em>getValue</em>' operation. */
	int SPT_WIN_OPERAND___GET_VALUE = 1;

	/** The operation id for the '<em>getEnumeratorValue</em>' operation. */
	int SPT_WIN_OPERAND___GET_ENUMERATOR_VALUE = 2;

	/** The number of operations of the '<em>SptWinOperand</em>' class. */
	int SPT_WIN_OPERAND_OPERATION_COUNT = 3;

	/** The meta object id for the '<em>SptWinTypeOperand</em>' class. */
	int SPT_WIN_TYPE_OPERAND = 56;

	/** The feature id for the '<em><b>name</b></em>' attribute. */
	int SPT_WIN_TYPE_OPERAND__NAME = 0;

	/** The feature id for the '<em><b>needComma</b></em>' attribute. */
	int SPT_WIN_TYPE_OPERAND__NEED_COMMA = 1;

	/** The feature id for the '<em><b>winType</b></em>' attribute. */
	int SPT_WIN_TYPE_OPERAND__WIN_TYPE = 2;

	/** The number of structural features of the '<em>SptWinTypeOperand</em>' class. */
	int SPT_WIN_TYPE_OPERAND_FEATURE_COUNT = 3;

	/** The operation id for the '<em>isEnum</em>' operation. */
	int SPT_WIN_TYPE_OPERAND___IS_ENUM = 0;

	/** The operation id for the '<em>getValue</em>' operation. */
	int SPT_WIN_TYPE_OPERAND___GET_VALUE = 1;

	/** The operation id for the '<em>getEnumeratorValue</em>' operation. */
	int SPT_WIN_TYPE_OPERAND___GET_ENUMERATOR_VALUE = 2;

	/** The number of operations of the '<em>SptWinTypeOperand</em>' class. */
	int SPT_WIN_TYPE_OPERAND_OPERATION_COUNT = 3;

	/** The meta object id for the '<em>SptStringOperand</em>' class. */
	int SPT_STRING_OPERAND = 57;

	/** The feature id for the '<em><b>name</b></em>' attribute. */
	int SPT_STRING_OPERAND__NAME = 0;

	/** The feature id for the '<em><b>needComma</b></em>' attribute. */
	int SPT_STRING_OPERAND__NEED_COMMA = 1;

	/** The feature id for the '<em><b>stringValue</b></em>' attribute. */
	int SPT_STRING_OPERAND__STRING_VALUE = 2;

	/** The number of structural features of the '<em>SptStringOperand</em>' class. */
	int SPT_STRING_OPERAND_FEATURE_COUNT = 3;

	/** The operation id for the '<em>isEnum</em>' operation. */
	int SPT_STRING_OPERAND___IS_ENUM = 0;

	/** The operation id for the '<em>getValue</em>' operation. */
	int SPT_STRING_OPERAND___GET_VALUE = 1;

	/** The number of operations of the '<em>SptStringOperand</em>' class. */
	int SPT_STRING_OPERAND_OPERATION_COUNT = 2;

	/** The meta object id for the '<em>SptAnyLocationOperand</em>' class. */
	int SPT_ANY_LOCATION_OPERAND = 58;

	/** The feature id for the '<em><b>name</b></em>' attribute. */
	int SPT_ANY_LOCATION_OPERAND__NAME = 0;

	/** The feature id for the '<em><b>needComma</b></em>' attribute. */
	int SPT_ANY_LOCATION_OPERAND__NEED_COMMA = 1;

	/** The feature id for the '<em><b>stringValue</b></em>' attribute. */
	int SPT_ANY_LOCATION_OPERAND__STRING_VALUE = 2;

	/** The number of structural features of the '<em>SptAnyLocationOperand</em>' class. */
	int SPT_ANY_LOCATION_OPERAND_FEATURE_COUNT = 3;

	/** The operation id for the '<em>isEnum</em>' operation. */
	int SPT_ANY_LOCATION_OPERAND___IS_ENUM = 0;

	/** The operation id for the '<em>getValue</em>' operation. */
	int SPT_ANY_LOCATION_OPERAND___GET_VALUE = 1;

	/** The number of operations of the '<em>SptAnyLocationOperand</em>' class. */
	int SPT_ANY_LOCATION_OPERAND_OPERATION_COUNT = 2;

	/** The meta object id for the '<em>SptConstantOperand</em>' class. */
	int SPT_CONSTANT_OPERAND = 59;

	/** The feature id for the '<em><b>name</b></em>' attribute. */
	int SPT_CONSTANT_OPERAND__NAME = 0;

	/** The feature id for the '<em><b>needComma</b></em>' attribute. */
	int SPT_CONSTANT_OPERAND__NEED_COMMA = 1;

	/** The feature id for the '<em><b>stringValue</b></em>' attribute. */
	int SPT_CONSTANT_OPERAND__STRING_VALUE = 2;

	/** The number of structural features of the '<em>SptConstantOperand</em>' class. */
	int SPT_CONSTANT_OPERAND_FEATURE_COUNT = 3;

	/** The operation id for the '<em>isEnum</em>' operation. */
	int SPT_CONSTANT_OPERAND___IS_ENUM = 0;

	/** The operation id for the '<em>getValue</em>' operation. */
	int SPT_CONSTANT_OPERAND___GET_VALUE = 1;

	/** The number of operations of the '<em>SptConstantOperand</em>' class. */
	int SPT_CONSTANT_OPERAND_OPERATION_COUNT = 2;

	/** The meta object id for the '<em>SptIdentifierOperand</em>' class. */
	int SPT_IDENTIFIER_OPERAND = 60;

	/** The feature id for the '<em><b>name</b></em>' attribute. */
	int SPT_IDENTIFIER_OPERAND__NAME = 0;

	/** The feature id for the '<em><b>needComma</b></em>' attribute. */
	int SPT_IDENTIFIER_OPERAND__NEED_COMMA = 1;

	/** The feature id for the '<em><b>stringValue</b></em>' attribute. */
	int SPT_IDENTIFIER_OPERAND__STRING_VALUE = 2;

	/** The number of structural features of the '<em>SptIdentifierOperand</em>' class. */
	int SPT_IDENTIFIER_OPERAND_FEATURE_COUNT = 3;

	/** The operation id for the '<em>isEnum</em>' operation. */
	int SPT_IDENTIFIER_OPERAND___IS_ENUM = 0;

	/** The operation id for the '<em>getValue</em>' operation. */
	int SPT_IDENTIFIER_OPERAND___GET_VALUE = 1;

	/** The number of operations of the '<em>SptIdentifierOperand</em>' class. */
	int SPT_IDENTIFIER_OPERAND_OPERATION_COUNT = 2;

	/** The meta object id for the '<em>SptImmediateValueOperand</em>' class. */
	int SPT_IMMEDIATE_VALUE_OPERAND = 61;

	/** The feature id for the '<em><b>name</b></em>' attribute. */
	int SPT_IMMEDIATE_VALUE_OPERAND__NAME = 0;

	/** The feature id for the '<em><b>needComma</b></em>' attribute. */
	int SPT_IMMEDIATE_VALUE_OPERAND__NEED_COMMA = 1;

	/** The feature id for the '<em><b>stringValue</b></em>' attribute. */
	int SPT_IMMEDIATE_VALUE_OPERAND__STRING_VALUE = 2;

	/** The number of structural features of the '<em>SptImmediateValueOperand</em>' class. */
	int SPT_IMMEDIATE_VALUE_OPERAND_FEATURE_COUNT = 3;

	/** The operation id for the '<em>isEnum</em>' operation. */
	int SPT_IMMEDIATE_VALUE_OPERAND___IS_ENUM = 0;

	/** The operation id for the '<em>getValue</em>' operation. */
	int SPT_IMMEDIATE_VALUE_OPERAND___GET_VALUE = 1;

	/** The number of operations of the '<em>SptImmediateValueOperand</em>' class. */
	int SPT_IMMEDIATE_VALUE_OPERAND_OPERATION_COUNT = 2;

	/** The meta object id for the '<em>SptOperandRamOperand</em>' class. */
	int SPT_OPERAND_RAM_OPERAND = 62;

	/** The feature id for the '<em><b>name</b></em>' attribute. */
	int SPT_OPERAND_RAM_OPERAND__NAME = 0;

	/** The feature id for the '<em><b>needComma</b></em>' attribute. */
	int SPT_OPERAND_RAM_OPERAND__NEED_COMMA = 1;

	/** The feature id for the '<em><b>stringValue</b></em>' attribute. */
	int SPT_OPERAND_RAM_OPERAND__STRING_VALUE = 2;

	/** The number of structural features of the '<em>SptOperandRamOperand</em>' class. */
	int SPT_OPERAND_RAM_OPERAND_FEATURE_COUNT = 3;

	/** The operation id for the '<em>isEnum</em>' operation. */
	int SPT_OPERAND_RAM_OPERAND___IS_ENUM = 0;

	/** The operation id for the '<em>getValue</em>' operation. */
	int SPT_OPERAND_RAM_OPERAND___GET_VALUE = 1;

	/** The number of operations of the '<em>SptOperandRamOperand</em>' class. */
	int SPT_OPERAND_RAM_OPERAND_OPERATION_COUNT = 2;

	/** The meta object id for the '<em>SptOperandRamWorkRegisterOperand</em>' class. */
	int SPT_OPERAND_RAM_WORK_REGISTER_OPERAND = 63;

	/** The feature id for the '<em><b>name</b></em>' attribute. */
	int SPT_OPERAND_RAM_WORK_REGISTER_OPERAND__NAME = 0;

	/** The feature id for the '<em><b>needComma</b></em>' attribute. */
	int SPT_OPERAND_RAM_WORK_REGISTER_OPERAND__NEED_COMMA = 1;

	/** The feature id for the '<em><b>stringValue</b></em>' attribute. */
	int SPT_OPERAND_RAM_WORK_REGISTER_OPERAND__STRING_VALUE = 2;

	/** The number of structural features of the '<em>SptOperandRamWorkRegisterOperand</em>' class. */
	int SPT_OPERAND_RAM_WORK_REGISTER_OPERAND_FEATURE_COUNT = 3;

	/** The operation id for the '<em>isEnum</em>' operation. */
	int SPT_OPERAND_RAM_WORK_REGISTER_OPERAND___IS_ENUM = 0;

	/** The operation id for the '<em>getValue</em>' operation. */
	int SPT_OPERAND_RAM_WORK_REGISTER_OPERAND___GET_VALUE = 1;

	/** The number of operations of the '<em>SptOperandRamWorkRegisterOperand</em>' class. */
	int SPT_OPERAND_RAM_WORK_REGISTER_OPERAND_OPERATION_COUNT = 2;

	/** The meta object id for the '<em>SptTwiddleOperandRamOperand</em>' class. */
	int SPT_TWIDDLE_OPERAND_RAM_OPERAND = 64;

	/** The feature id for the '<em><b>name</b></em>' attribute. */
	int SPT_TWIDDLE_OPERAND_RAM_OPERAND__NAME = 0;

	/** The feature id for the '<em><b>needComma</b></em>' attribute. */
	int SPT_TWIDDLE_OPERAND_RAM_OPERAND__NEED_COMMA = 1;

	/** The feature id for the '<em><b>stringValue</b></em>' attribute. */
	int SPT_TWIDDLE_OPERAND_RAM_OPERAND__STRING_VALUE = 2;

	/** The number of structural features of the '<em>SptTwiddleOperandRamOperand</em>' class. */
	int SPT_TWIDDLE_OPERAND_RAM_OPERAND_FEATURE_COUNT = 3;

	/** The operation id for the '<em>isEnum</em>' operation. */
	int SPT_TWIDDLE_OPERAND_RAM_OPERAND___IS_ENUM = 0;

	/** The operation id for the '<em>getValue</em>' operation. */
	int SPT_TWIDDLE_OPERAND_RAM_OPERAND___GET_VALUE = 1;

	/** The number of operations of the '<em>SptTwiddleOperandRamOperand</em>' class. */
	int SPT_TWIDDLE_OPERAND_RAM_OPERAND_OPERATION_COUNT = 2;

	/** The meta object id for the '<em>SptTwiddleRamOperand</em>' class. */
	int SPT_TWIDDLE_RAM_OPERAND = 65;

	/** The feature id for the '<em><b>name</b></em>' attribute. */
	int SPT_TWIDDLE_RAM_OPERAND__NAME = 0;

	/** The feature id for the '<em><b>needComma</b></em>' attribute. */
	int SPT_TWIDDLE_RAM_OPERAND__NEED_COMMA = 1;

	/** The feature id for the '<em><b>stringValue</b></em>' attribute. */
	int SPT_TWIDDLE_RAM_OPERAND__STRING_VALUE = 2;

	/** The number of structural features of the '<em>SptTwiddleRamOperand</em>' class. */
	int SPT_TWIDDLE_RAM_OPERAND_FEATURE_COUNT = 3;

	/** The operation id for the '<em>isEnum</em>' operation. */
	int SPT_TWIDDLE_RAM_OPERAND___IS_ENUM = 0;

	/** The operation id for the '<em>getValue</em>' operation. */
	int SPT_TWIDDLE_RAM_OPERAND___GET_VALUE = 1;

	/** The number of operations of the '<em>SptTwiddleRamOperand</em>' class. */
	int SPT_TWIDDLE_RAM_OPERAND_OPERATION_COUNT = 2;

	/** The meta object id for the '<em>SptTwiddleRamWorkRegisterOperand</em>' class. */
	int SPT_TWIDDLE_RAM_WORK_REGISTER_OPERAND = 66;

	/** The feature id for the '<em><b>name</b></em>' attribute. */
	int SPT_TWIDDLE_RAM_WORK_REGISTER_OPERAND__NAME = 0;

	/** The feature id for the '<em><b>needComma</b></em>' attribute. */
	int SPT_TWIDDLE_RAM_WORK_REGISTER_OPERAND__NEED_COMMA = 1;

	/** The feature id for the '<em><b>stringValue</b></em>' attribute. */
	int SPT_TWIDDLE_RAM_WORK_REGISTER_OPERAND__STRING_VALUE = 2;

	/** The number of structural features of the '<em>SptTwiddleRamWorkRegisterOperand</em>' class. */
	int SPT_TWIDDLE_RAM_WORK_REGISTER_OPERAND_FEATURE_COUNT = 3;

	/** The operation id for the '<em>isEnum</em>' operation. */
	int SPT_TWIDDLE_RAM_WORK_REGISTER_OPERAND___IS_ENUM = 0;

	/** The operation id for the '<em>getValue</em>' operation. */
	int SPT_TWIDDLE_RAM_WORK_REGISTER_OPERAND___GET_VALUE = 1;

	/** The number of operations of the '<em>SptTwiddleRamWorkRegisterOperand</em>' class. */
	int SPT_TWIDDLE_RAM_WORK_REGISTER_OPERAND_OPERATION_COUNT = 2;

	/** The meta object id for the '<em>SptWorkRegisterOperand</em>' class. */
	int SPT_WORK_REGISTER_OPERAND = 67;

	/** The feature id for the '<em><b>name</b></em>' attribute. */
	int SPT_WORK_REGISTER_OPERAND__NAME = 0;

	/** The feature id for the '<em><b>needComma</b></em>' attribute. */
	int SPT_WORK_REGISTER_OPERAND__NEED_COMMA = 1;

	/** The feature id for the '<em><b>stringValue</b></em>' attribute. */
	int SPT_WORK_REGISTER_OPERAND__STRING_VALUE = 2;

	/** The number of structural features of the '<em>SptWorkRegisterOperand</em>' class. */
	int SPT_WORK_REGISTER_OPERAND_FEATURE_COUNT = 3;

	/** The operation id for the '<em>isEnum</em>' operation. */
	int SPT_WORK_REGISTER_OPERAND___IS_ENUM = 0;

	/** The operation id for the '<em>getValue</em>' operation. */
	int SPT_WORK_REGISTER_OPERAND___GET_VALUE = 1;

	/** The number of operations of the '<em>SptWorkRegisterOperand</em>' class. */
	int SPT_WORK_REGISTER_OPERAND_OPERATION_COUNT = 2;

	/** The meta object id for the '<em>SptOperandRamAddress</em>' class. */
	int SPT_OPERAND_RAM_ADDRESS = 68;

	/** The number of structural features of the '<em>SptOperandRamAddress</em>' class. */
	int SPT_OPERAND_RAM_ADDRESS_FEATURE_COUNT = 0;

	/** The number of operations of the '<em>SptOperandRamAddress</em>' class. */
	int SPT_OPERAND_RAM_ADDRESS_OPERATION_COUNT = 0;

	/** The meta object id for the '<em>SptTwiddleRamAddress</em>' class. */
	int SPT_TWIDDLE_RAM_ADDRESS = 69;

	/** The number of structural features of the '<em>SptTwiddleRamAddress</em>' class. */
	int SPT_TWIDDLE_RAM_ADDRESS_FEATURE_COUNT = 0;

	/** The number of operations of the '<em>SptTwiddleRamAddress</em>' class. */
	int SPT_TWIDDLE_RAM_ADDRESS_OPERATION_COUNT = 0;

	/** The meta object id for the '<em>SptWorkRegisterAddress</em>' class. */
	int SPT_WORK_REGISTER_ADDRESS = 70;

	/** The number of structural features of the '<em>SptWorkRegisterAddress</em>' class. */
	int SPT_WORK_REGISTER_ADDRESS_FEATURE_COUNT = 0;

	/** The number of operations of the '<em>SptWorkRegisterAddress</em>' class. */
	int SPT_WORK_REGISTER_ADDRESS_OPERATION_COUNT = 0;

	/** The meta object id for the '<em>SptAdptv</em>' enum. */
	int SPT_ADPTV = 71;

	/** The meta object id for the '<em>SptAdptvShft</em>' enum. */
	int SPT_ADPTV_SHFT = 72;

	/** The meta object id for the '<em>SptBinSz</em>' enum. */
	int SPT_BIN_SZ = 73;

	/** The meta object id for the '<em>SptBitsOffset</em>' enum. */
	int SPT_BITS_OFFSET = 74;

	/** The meta object id for the '<em>SptCpType</em>' enum. */
	int SPT_CP_TYPE = 75;

	/** The meta object id for the '<em>SptCycExtn</em>' enum. */
	int SPT_CYC_EXTN = 76;

	/** The meta object id for the '<em>SptDataPacking</em>' enum. */
	int SPT_DATA_PACKING = 77;

	/** The meta object id for the '<em>SptDatSz</em>' enum. */
	int SPT_DAT_SZ = 78;

	/** The meta object id for the '<em>SptEvLvl</em>' enum. */
	int SPT_EV_LVL = 79;

	/** The meta object id for the '<em>SptEvReset</em>' enum. */
	int SPT_EV_RESET = 80;

	/** The meta object id for the '<em>SptEvTr</em>' enum. */
	int SPT_EV_TR = 81;

	/** The meta object id for the '<em>SptEvtEv</em>' enum. */
	int SPT_EVT_EV = 82;

	/** The meta object id for the '<em>SptFft16</em>' enum. */
	int SPT_FFT16 = 83;

	/** The meta object id for the '<em>SptFftRnd</em>' enum. */
	int SPT_FFT_RND = 84;

	/** The meta object id for the '<em>SptHistMode</em>' enum. */
	int SPT_HIST_MODE = 85;

	/** The meta object id for the '<em>SptImRe</em>' enum. */
	int SPT_IM_RE = 86;

	/** The meta object id for the '<em>SptInDattyp</em>' enum. */
	int SPT_IN_DATTYP = 87;

	/** The meta object id for the '<em>SptInPack</em>' enum. */
	int SPT_IN_PACK = 88;

	/** The meta object id for the '<em>SptInTag</em>' enum. */
	int SPT_IN_TAG = 89;

	/** The meta object id for the '<em>SptIpPack</em>' enum. */
	int SPT_IP_PACK = 90;

	/** The meta object id for the '<em>SptJumpSel</em>' enum. */
	int SPT_JUMP_SEL = 91;

	/** The meta object id for the '<em>SptMaxsnSel</em>' enum. */
	int SPT_MAXSN_SEL = 92;

	/** The meta object id for the '<em>SptMcaMod</em>' enum. */
	int SPT_MCA_MOD = 93;

	/** The meta object id for the '<em>SptModuloVal</em>' enum. */
	int SPT_MODULO_VAL = 94;

	/** The meta object id for the '<em>SptMultMode</em>' enum. */
	int SPT_MULT_MODE = 95;

	/** The meta object id for the '<em>SptOpPack</em>' enum. */
	int SPT_OP_PACK = 96;

	/** The meta object id for the '<em>SptOpSq1</em>' enum. */
	int SPT_OP_SQ1 = 97;

	/** The meta object id for the '<em>SptOpSq2s1</em>' enum. */
	int SPT_OP_SQ2S1 = 98;

	/** The meta object id for the '<em>SptOpSq2s3</em>' enum. */
	int SPT_OP_SQ2S3 = 99;

	/** The meta object id for the '<em>SptPackEn</em>' enum. */
	int SPT_PACK_EN = 100;

	/** The meta object id for the '<em>SptPdmaSe</em>' enum. */
	int SPT_PDMA_SE = 101;

	/** The meta object id for the '<em>SptPreProc</em>' enum. */
	int SPT_PRE_PROC = 102;

	/** The meta object id for the '<em>SptQuadExt</em>' enum. */
	int SPT_QUAD_EXT = 103;

	/** The meta object id for the '<em>SptRealFft</em>' enum. */
	int SPT_REAL_FFT = 104;

	/** The meta object id for the '<em>SptReImCoeff</em>' enum. */
	int SPT_RE_IM_COEFF = 105;

	/** The meta object id for the '<em>SptRepeat</em>' enum. */
	int SPT_REPEAT = 106;

	/** The meta object id for the '<em>SptRstAccCopy</em>' enum. */
	int SPT_RST_ACC_COPY = 107;

	/** The meta object id for the '<em>SptRstAccVmt</em>' enum. */
	int SPT_RST_ACC_VMT = 108;

	/** The meta object id for the '<em>SptRstNKeep</em>' enum. */
	int SPT_RST_N_KEEP = 109;

	/** The meta object id for the '<em>SptShift</em>' enum. */
	int SPT_SHIFT = 110;

	/** The meta object id for the '<em>SptShiftVal</em>' enum. */
	int SPT_SHIFT_VAL = 111;

	/** The meta object id for the '<em>SptSyncAsync</em>' enum. */
	int SPT_SYNC_ASYNC = 112;

	/** The meta object id for the '<em>SptTag</em>' enum. */
	int SPT_TAG = 113;

	/** The meta object id for the '<em>SptTagNBitfld</em>' enum. */
	int SPT_TAG_N_BITFLD = 114;

	/** The meta object id for the '<em>SptThldCmp</em>' enum. */
	int SPT_THLD_CMP = 115;

	/** The meta object id for the '<em>SptTransType</em>' enum. */
	int SPT_TRANS_TYPE = 116;

	/** The meta object id for the '<em>SptTwOvs</em>' enum. */
	int SPT_TW_OVS = 117;

	/** The meta object id for the '<em>SptWatchdogMode</em>' enum. */
	int SPT_WATCHDOG_MODE = 118;

	/** The meta object id for the '<em>SptWin</em>' enum. */
	int SPT_WIN = 119;

	/** The meta object id for the '<em>SptWinType</em>' enum. */
	int SPT_WIN_TYPE = 120;

	/** Returns the meta object for class '{@link com.ralvelor.s32ds.gte.sptprogram.SptInstruction <em>SptInstruction</em>}'. */
	EClass getSptInstruction();

	/** Returns the meta object for the '<em>getOperands</em>' operation of '<em>SptInstruction</em>'. */
	EOperation getSptInstruction__GetOperands();

	/** Returns the meta object for class '{@link com.ralvelor.s32ds.gte.sptprogram.SptLoopInstruction <em>SptLoopInstruction</em>}'. */
	EClass getSptLoopInstruction();

	/** Returns the meta object for the reference '<em>lpCnt</em>' of '<em>SptLoopInstruction</em>'. */
	EReference getSptLoopInstruction_LpCnt();

	/** Returns the meta object for class '{@link com.ralvelor.s32ds.gte.sptprogram.SptStopInstruction <em>SptStopInstruction</em>}'. */
	EClass getSptStopInstruction();

	/** Returns the meta object for class '{@link com.ralvelor.s32ds.gte.sptprogram.SptSyncInstruction <em>SptSyncInstruction</em>}'. */
	EClass getSptSyncInstruction();

	/** Returns the meta object for class '{@link com.ralvelor.s32ds.gte.sptprogram.SptWaitInstruction <em>SptWaitInstruction</em>}'. */
	EClass getSptWaitInstruction();

	/** Returns the meta object for the reference '<em>evTr</em>' of '<em>SptWaitInstruction</em>'. */
	EReference getSptWaitInstruction_EvTr();

	/** Returns the meta object for the reference '<em>waitEv</em>' of '<em>SptWaitInstruction</em>'. */
	EReference getSptWaitInstruction_WaitEv();

	/** Returns the meta object for class '{@link com.ralvelor.s32ds.gte.sptprogram.SptOperand <em>SptOperand</em>}'. */
	EClass getSptOperand();

	/** Returns the meta object for the attribute '<em>name</em>' of '<em>SptOperand</em>'. */
	EAttribute getSptOperand_Name();

	/** Returns the meta object for the attribute '<em>needComma</em>' of '<em>SptOperand</em>'. */
	EAttribute getSptOperand_NeedComma();

	/** Returns the meta object for the '<em>isEnum</em>' operation of '<em>SptOperand</em>'. */
	EOperation getSptOperand__IsEnum();

	/** Returns the meta object for the '<em>getValue</em>' operation of '<em>SptOperand</em>'. */
	EOperation getSptOperand__GetValue();

	/** Returns the meta object for class '{@link com.ralvelor.s32ds.gte.sptprogram.SptEnumOperand <em>SptEnumOperand</em>}'. */
	EClass getSptEnumOperand();

	/** Returns the meta object for the '<em>getEnumeratorValue</em>' operation of '<em>SptEnumOperand</em>'. */
	EOperation getSptEnumOperand__GetEnumeratorValue();

	/** Returns the meta object for class '{@link com.ralvelor.s32ds.gte.sptprogram.SptAdptvOperand <em>SptAdptvOperand</em>}'. */
	EClass getSptAdptvOperand();

	/** Returns the meta object for the attribute '<em>adptv</em>' of '<em>SptAdptvOperand</em>'. */
	EAttribute getSptAdptvOperand_Adptv();

	/** Returns the meta object for class '{@link com.ralvelor.s32ds.gte.sptprogram.SptAdptvShftOperand <em>SptAdptvShftOperand</em>}'. */
	EClass getSptAdptvShftOperand();

	/** Returns the meta object for the attribute '<em>adptvShft</em>' of '<em>SptAdptvShftOperand</em>'. */
	EAttribute getSptAdptvShftOperand_AdptvShft();

	/** Returns the meta object for class '{@link com.ralvelor.s32ds.gte.sptprogram.SptBinSzOperand <em>SptBinSzOperand</em>}'. */
	EClass getSptBinSzOperand();

	/** Returns the meta object for the attribute '<em>binSz</em>' of '<em>SptBinSzOperand</em>'. */
	EAttribute getSptBinSzOperand_BinSz();

	/** Returns the meta object for class '{@link com.ralvelor.s32ds.gte.sptprogram.SptBitsOffsetOperand <em>SptBitsOffsetOperand</em>}'. */
	EClass getSptBitsOffsetOperand();

	/** Returns the meta object for the attribute '<em>bitsOffset</em>' of '<em>SptBitsOffsetOperand</em>'. */
	EAttribute getSptBitsOffsetOperand_BitsOffset();

	/** Returns the meta object for class '{@link com.ralvelor.s32ds.gte.sptprogram.SptCpTypeOperand <em>SptCpTypeOperand</em>}'. */
	EClass getSptCpTypeOperand();

	/** Returns the meta object for the attribute '<em>cpType</em>' of '<em>SptCpTypeOperand</em>'. */
	EAttribute getSptCpTypeOperand_CpType();

	/** Returns the meta object for class '{@link com.ralvelor.s32ds.gte.sptprogram.SptCycExtnOperand <em>SptCycExtnOperand</em>}'. */
	EClass getSptCycExtnOperand();

	/** Returns the meta object for the attribute '<em>cycExtn</em>' of '<em>SptCycExtnOperand</em>'. */
	EAttribute getSptCycExtnOperand_CycExtn();

	/** Returns the meta object for class '{@link com.ralvelor.s32ds.gte.sptprogram.SptDataPackingOperand <em>SptDataPackingOperand</em>}'. */
	EClass getSptDataPackingOperand();

	/** Returns the meta object for the attribute '<em>dataPacking</em>' of '<em>SptDataPackingOperand</em>'. */
	EAttribute getSptDataPackingOperand_DataPacking();

	/** Returns the meta object for class '{@link com.ralvelor.s32ds.gte.sptprogram.SptDatSzOperand <em>SptDatSzOperand</em>}'. */
	EClass getSptDatSzOperand();

	/** Returns the meta object for the attribute '<em>datSz</em>' of '<em>SptDatSzOperand</em>'. */
	EAttribute getSptDatSzOperand_DatSz();

	/** Returns the meta object for class '{@link com.ralvelor.s32ds.gte.sptprogram.SptEvLvlOperand <em>SptEvLvlOperand</em>}'. */
	EClass getSptEvLvlOperand();

	/** Returns the meta object for the attribute '<em>evLvl</em>' of '<em>SptEvLvlOperand</em>'. */
	EAttribute getSptEvLvlOperand_EvLvl();

	/** Returns the meta object for class '{@link com.ralvelor.s32ds.gte.sptprogram.SptEvResetOperand <em>SptEvResetOperand</em>}'. */
	EClass getSptEvResetOperand();

	/** Returns the meta object for the attribute '<em>evReset</em>' of '<em>SptEvResetOperand</em>'. */
	EAttribute getSptEvResetOperand_EvReset();

	/** Returns the meta object for class '{@link com.ralvelor.s32ds.gte.sptprogram.SptEvTrOperand <em>SptEvTrOperand</em>}'. */
	EClass getSptEvTrOperand();

	/** Returns the meta object for the attribute '<em>evTr</em>' of '<em>SptEvTrOperand</em>'. */
	EAttribute getSptEvTrOperand_EvTr();

	/** Returns the meta object for class '{@link com.ralvelor.s32ds.gte.sptprogram.SptEvtEvOperand <em>SptEvtEvOperand</em>}'. */
	EClass getSptEvtEvOperand();

	/** Returns the meta object for the attribute '<em>evtEv</em>' of '<em>SptEvtEvOperand</em>'. */
	EAttribute getSptEvtEvOperand_EvtEv();

	/** Returns the meta object for class '{@link com.ralvelor.s32ds.gte.sptprogram.SptFft16Operand <em>SptFft16Operand</em>}'. */
	EClass getSptFft16Operand();

	/** Returns the meta object for the attribute '<em>fft16</em>' of '<em>SptFft16Operand</em>'. */
	EAttribute getSptFft16Operand_Fft16();

	/** Returns the meta object for class '{@link com.ralvelor.s32ds.gte.sptprogram.SptFftRndOperand <em>SptFftRndOperand</em>}'. */
	EClass getSptFftRndOperand();

	/** Returns the meta object for the attribute '<em>fftRnd</em>' of '<em>SptFftRndOperand</em>'. */
	EAttribute getSptFftRndOperand_FftRnd();

	/** Returns the meta object for class '{@link com.ralvelor.s32ds.gte.sptprogram.SptHistModeOperand <em>SptHistModeOperand</em>}'. */
	EClass getSptHistModeOperand();

	/** Returns the meta object for the attribute '<em>histMode</em>' of '<em>SptHistModeOperand</em>'. */
	EAttribute getSptHistModeOperand_HistMode();

	/** Returns the meta object for class '{@link com.ralvelor.s32ds.gte.sptprogram.SptImReOperand <em>SptImReOperand</em>}'. */
	EClass getSptImReOperand();

	/** Returns the meta object for the attribute '<em>imRe</em>' of '<em>SptImReOperand</em>'. */
	EAttribute getSptImReOperand_ImRe();

	/** Returns the meta object for class '{@link com.ralvelor.s32ds.gte.sptprogram.SptInDattypOperand <em>SptInDattypOperand</em>}'. */
	EClass getSptInDattypOperand();

	/** Returns the meta object for the attribute '<em>inDattyp</em>' of '<em>SptInDattypOperand</em>'. */
	EAttribute getSptInDattypOperand_InDattyp();

	/** Returns the meta object for class '{@link com.ralvelor.s32ds.gte.sptprogram.SptInPackOperand <em>SptInPackOperand</em>}'. */
	EClass getSptInPackOperand();

	/** Returns the meta object for the attribute '<em>inPack</em>' of '<em>SptInPackOperand</em>'. */
	EAttribute getSptInPackOperand_InPack();

	/** Returns the meta object for class '{@link com.ralvelor.s32ds.gte.sptprogram.SptInTagOperand <em>SptInTagOperand</em>}'. */
	EClass getSptInTagOperand();

	/** Returns the meta object for the attribute '<em>inTag</em>' of '<em>SptInTagOperand</em>'. */
	EAttribute getSptInTagOperand_InTag();

	/** Returns the meta object for class '{@link com.ralvelor.s32ds.gte.sptprogram.SptIpPackOperand <em>SptIpPackOperand</em>}'. */
	EClass getSptIpPackOperand();

	/** Returns the meta object for the attribute '<em>ipPack</em>' of '<em>SptIpPackOperand</em>'. */
	EAttribute getSptIpPackOperand_IpPack();

	/** Returns the meta object for class '{@link com.ralvelor.s32ds.gte.sptprogram.SptJumpSelOperand <em>SptJumpSelOperand</em>}'. */
	EClass getSptJumpSelOperand();

	/** Returns the meta object for the attribute '<em>jumpSel</em>' of '<em>SptJumpSelOperand</em>'. */
	EAttribute getSptJumpSelOperand_JumpSel();

	/** Returns the meta object for class '{@link com.ralvelor.s32ds.gte.sptprogram.SptMaxsnSelOperand <em>SptMaxsnSelOperand</em>}'. */
	EClass getSptMaxsnSelOperand();

	/** Returns the meta object for the attribute '<em>maxsnSel</em>' of '<em>SptMaxsnSelOperand</em>'. */
	EAttribute getSptMaxsnSelOperand_MaxsnSel();

	/** Returns the meta object for class '{@link com.ralvelor.s32ds.gte.sptprogram.SptMcaModOperand <em>SptMcaModOperand</em>}'. */
	EClass getSptMcaModOperand();

	/** Returns the meta object for the attribute '<em>mcaMod</em>' of '<em>SptMcaModOperand</em>'. */
	EAttribute getSptMcaModOperand_McaMod();

	/** Returns the meta object for class '{@link com.ralvelor.s32ds.gte.sptprogram.SptModuloValOperand <em>SptModuloValOperand</em>}'. */
	EClass getSptModuloValOperand();

	/** Returns the meta object for the attribute '<em>moduloVal</em>' of '<em>SptModuloValOperand</em>'. */
	EAttribute getSptModuloValOperand_ModuloVal();

	/** Returns the meta object for class '{@link com.ralvelor.s32ds.gte.sptprogram.SptMultModeOperand <em>SptMultModeOperand</em>}'. */
	EClass getSptMultModeOperand();

	/** Returns the meta object for the attribute '<em>multMode</em>' of '<em>SptMultModeOperand</em>'. */
	EAttribute getSptMultModeOperand_MultMode();

	/** Returns the meta object for class '{@link com.ralvelor.s32ds.gte.sptprogram.SptOpPackOperand <em>SptOpPackOperand</em>}'. */
	EClass getSptOpPackOperand();

	/** Returns the meta object for the attribute '<em>opPack</em>' of '<em>SptOpPackOperand</em>'. */
	EAttribute getSptOpPackOperand_OpPack();

	/** Returns the meta object for class '{@link com.ralvelor.s32ds.gte.sptprogram.SptOpSq1Operand <em>SptOpSq1Operand</em>}'. */
	EClass getSptOpSq1Operand();

	/** Returns the meta object for the attribute '<em>opSq1</em>' of '<em>SptOpSq1Operand</em>'. */
	EAttribute getSptOpSq1Operand_OpSq1();

	/** Returns the meta object for class '{@link com.ralvelor.s32ds.gte.sptprogram.SptOpSq2s1Operand <em>SptOpSq2s1Operand</em>}'. */
	EClass getSptOpSq2s1Operand();

	/** Returns the meta object for the attribute '<em>opSq2s1</em>' of '<em>SptOpSq2s1Operand</em>'. */
	EAttribute getSptOpSq2s1Operand_OpSq2s1();

	/** Returns the meta object for class '{@link com.ralvelor.s32ds.gte.sptprogram.SptOpSq2s3Operand <em>SptOpSq2s3Operand</em>}'. */
	EClass getSptOpSq2s3Operand();

	/** Returns the meta object for the attribute '<em>opSq2s3</em>' of '<em>SptOpSq2s3Operand</em>'. */
	EAttribute getSptOpSq2s3Operand_OpSq2s3();

	/** Returns the meta object for class '{@link com.ralvelor.s32ds.gte.sptprogram.SptPackEnOperand <em>SptPackEnOperand</em>}'. */
	EClass getSptPackEnOperand();

	/** Returns the meta object for the attribute '<em>packEn</em>' of '<em>SptPackEnOperand</em>'. */
	EAttribute getSptPackEnOperand_PackEn();

	/** Returns the meta object for class '{@link com.ralvelor.s32ds.gte.sptprogram.SptPdmaSeOperand <em>SptPdmaSeOperand</em>}'. */
	EClass getSptPdmaSeOperand();

	/** Returns the meta object for the attribute '<em>pdmaSe</em>' of '<em>SptPdmaSeOperand</em>'. */
	EAttribute getSptPdmaSeOperand_PdmaSe();

	/** Returns the meta object for class '{@link com.ralvelor.s32ds.gte.sptprogram.SptPreProcOperand <em>SptPreProcOperand</em>}'. */
	EClass getSptPreProcOperand();

	/** Returns the meta object for the attribute '<em>preProc</em>' of '<em>SptPreProcOperand</em>'. */
	EAttribute getSptPreProcOperand_PreProc();

	/** Returns the meta object for class '{@link com.ralvelor.s32ds.gte.sptprogram.SptQuadExtOperand <em>SptQuadExtOperand</em>}'. */
	EClass getSptQuadExtOperand();

	/** Returns the meta object for the attribute '<em>quadExt</em>' of '<em>SptQuadExtOperand</em>'. */
	EAttribute getSptQuadExtOperand_QuadExt();

	/** Returns the meta object for class '{@link com.ralvelor.s32ds.gte.sptprogram.SptRealFftOperand <em>SptRealFftOperand</em>}'. */
	EClass getSptRealFftOperand();

	/** Returns the meta object for the attribute '<em>realFft</em>' of '<em>SptRealFftOperand</em>'. */
	EAttribute getSptRealFftOperand_RealFft();

	/** Returns the meta object for class '{@link com.ralvelor.s32ds.gte.sptprogram.SptReImCoeffOperand <em>SptReImCoeffOperand</em>}'. */
	EClass getSptReImCoeffOperand();

	/** Returns the meta object for the attribute '<em>reImCoeff</em>' of '<em>SptReImCoeffOperand</em>'. */
	EAttribute getSptReImCoeffOperand_ReImCoeff();

	/** Returns the meta object for class '{@link com.ralvelor.s32ds.gte.sptprogram.SptRepeatOperand <em>SptRepeatOperand</em>}'. */
	EClass getSptRepeatOperand();

	/** Returns the meta object for the attribute '<em>repeat</em>' of '<em>SptRepeatOperand</em>'. */
	EAttribute getSptRepeatOperand_Repeat();

	/** Returns the meta object for class '{@link com.ralvelor.s32ds.gte.sptprogram.SptRstAccCopyOperand <em>SptRstAccCopyOperand</em>}'. */
	EClass getSptRstAccCopyOperand();

	/** Returns the meta object for the attribute '<em>rstAccCopy</em>' of '<em>SptRstAccCopyOperand</em>'. */
	EAttribute getSptRstAccCopyOperand_RstAccCopy();

	/** Returns the meta object for class '{@link com.ralvelor.s32ds.gte.sptprogram.SptRstAccVmtOperand <em>SptRstAccVmtOperand</em>}'. */
	EClass getSptRstAccVmtOperand();

	/** Returns the meta object for the attribute '<em>rstAccVmt</em>' of '<em>SptRstAccVmtOperand</em>'. */
	EAttribute getSptRstAccVmtOperand_RstAccVmt();

	/** Returns the meta object for class '{@link com.ralvelor.s32ds.gte.sptprogram.SptRstNKeepOperand <em>SptRstNKeepOperand</em>}'. */
	EClass getSptRstNKeepOperand();

	/** Returns the meta object for the attribute '<em>rstNKeep</em>' of '<em>SptRstNKeepOperand</em>'. */
	EAttribute getSptRstNKeepOperand_RstNKeep();

	/** Returns the meta object for class '{@link com.ralvelor.s32ds.gte.sptprogram.SptShiftOperand <em>SptShiftOperand</em>}'. */
	EClass getSptShiftOperand();

	/** Returns the meta object for the attribute '<em>shift</em>' of '<em>SptShiftOperand</em>'. */
	EAttribute getSptShiftOperand_Shift();

	/** Returns the meta object for class '{@link com.ralvelor.s32ds.gte.sptprogram.SptShiftValOperand <em>SptShiftValOperand</em>}'. */
	EClass getSptShiftValOperand();

	/** Returns the meta object for the attribute '<em>shiftVal</em>' of '<em>SptShiftValOperand</em>'. */
	EAttribute getSptShiftValOperand_ShiftVal();

	/** Returns the meta object for class '{@link com.ralvelor.s32ds.gte.sptprogram.SptSyncAsyncOperand <em>SptSyncAsyncOperand</em>}'. */
	EClass getSptSyncAsyncOperand();

	/** Returns the meta object for the attribute '<em>syncAsync</em>' of '<em>SptSyncAsyncOperand</em>'. */
	EAttribute getSptSyncAsyncOperand_SyncAsync();

	/** Returns the meta object for class '{@link com.ralvelor.s32ds.gte.sptprogram.SptTagOperand <em>SptTagOperand</em>}'. */
	EClass getSptTagOperand();

	/** Returns the meta object for the attribute '<em>tag</em>' of '<em>SptTagOperand</em>'. */
	EAttribute getSptTagOperand_Tag();

	/** Returns the meta object for class '{@link com.ralvelor.s32ds.gte.sptprogram.SptTagNBitfldOperand <em>SptTagNBitfldOperand</em>}'. */
	EClass getSptTagNBitfldOperand();

	/** Returns the meta object for the attribute '<em>tagNBitfld</em>' of '<em>SptTagNBitfldOperand</em>'. */
	EAttribute getSptTagNBitfldOperand_TagNBitfld();

	/** Returns the meta object for class '{@link com.ralvelor.s32ds.gte.sptprogram.SptThldCmpOperand <em>SptThldCmpOperand</em>}'. */
	EClass getSptThldCmpOperand();

	/** Returns the meta object for the attribute '<em>thldCmp</em>' of '<em>SptThldCmpOperand</em>'. */
	EAttribute getSptThldCmpOperand_ThldCmp();

	/** Returns the meta object for class '{@link com.ralvelor.s32ds.gte.sptprogram.SptTransTypeOperand <em>SptTransTypeOperand</em>}'. */
	EClass getSptTransTypeOperand();

	/** Returns the meta object for the attribute '<em>transType</em>' of '<em>SptTransTypeOperand</em>'. */
	EAttribute getSptTransTypeOperand_TransType();

	/** Returns the meta object for class '{@link com.ralvelor.s32ds.gte.sptprogram.SptTwOvsOperand <em>SptTwOvsOperand</em>}'. */
	EClass getSptTwOvsOperand();

	/** Returns the meta object for the attribute '<em>twOvs</em>' of '<em>SptTwOvsOperand</em>'. */
	EAttribute getSptTwOvsOperand_TwOvs();

	/** Returns the meta object for class '{@link com.ralvelor.s32ds.gte.sptprogram.SptWatchdogModeOperand <em>SptWatchdogModeOperand</em>}'. */
	EClass getSptWatchdogModeOperand();

	/** Returns the meta object for the attribute '<em>watchdogMode</em>' of '<em>SptWatchdogModeOperand</em>'. */
	EAttribute getSptWatchdogModeOperand_WatchdogMode();

	/** Returns the meta object for class '{@link com.ralvelor.s32ds.gte.sptprogram.SptWinOperand <em>SptWinOperand</em>}'. */
	EClass getSptWinOperand();

	/** Returns the meta object for the attribute '<em>win</em>' of '<em>SptWinOperand</em>'. */
	EAttribute getSptWinOperand_Win();

	/** Returns the meta object for class '{@link com.ralvelor.s32ds.gte.sptprogram.SptWinTypeOperand <em>SptWinTypeOperand</em>}'. */
	EClass getSptWinTypeOperand();

	/** Returns the meta object for the attribute '<em>winType</em>' of '<em>SptWinTypeOperand</em>'. */
	EAttribute getSptWinTypeOperand_WinType();

	/** Returns the meta object for class '{@link com.ralvelor.s32ds.gte.sptprogram.SptStringOperand <em>SptStringOperand</em>}'. */
	EClass getSptStringOperand();

	/** Returns the meta object for the attribute '<em>stringValue</em>' of '<em>SptStringOperand</em>'. */
	EAttribute getSptStringOperand_StringValue();

	/** Returns the meta object for class '{@link com.ralvelor.s32ds.gte.sptprogram.SptAnyLocationOperand <em>SptAnyLocationOperand</em>}'. */
	EClass getSptAnyLocationOperand();

	/** Returns the meta object for class '{@link com.ralvelor.s32ds.gte.sptprogram.SptConstantOperand <em>SptConstantOperand</em>}'. */
	EClass getSptConstantOperand();

	/** Returns the meta object for class '{@link com.ralvelor.s32ds.gte.sptprogram.SptIdentifierOperand <em>SptIdentifierOperand</em>}'. */
	EClass getSptIdentifierOperand();

	/** Returns the meta object for class '{@link com.ralvelor.s32ds.gte.sptprogram.SptImmediateValueOperand <em>SptImmediateValueOperand</em>}'. */
	EClass getSptImmediateValueOperand();

	/** Returns the meta object for class '{@link com.ralvelor.s32ds.gte.sptprogram.SptOperandRamOperand <em>SptOperandRamOperand</em>}'. */
	EClass getSptOperandRamOperand();

	/** Returns the meta object for class '{@link com.ralvelor.s32ds.gte.sptprogram.SptOperandRamWorkRegisterOperand <em>SptOperandRamWorkRegisterOperand</em>}'. */
	EClass getSptOperandRamWorkRegisterOperand();

	/** Returns the meta object for class '{@link com.ralvelor.s32ds.gte.sptprogram.SptTwiddleOperandRamOperand <em>SptTwiddleOperandRamOperand</em>}'. */
	EClass getSptTwiddleOperandRamOperand();

	/** Returns the meta object for class '{@link com.ralvelor.s32ds.gte.sptprogram.SptTwiddleRamOperand <em>SptTwiddleRamOperand</em>}'. */
	EClass getSptTwiddleRamOperand();

	/** Returns the meta object for class '{@link com.ralvelor.s32ds.gte.sptprogram.SptTwiddleRamWorkRegisterOperand <em>SptTwiddleRamWorkRegisterOperand</em>}'. */
	EClass getSptTwiddleRamWorkRegisterOperand();

	/** Returns the meta object for class '{@link com.ralvelor.s32ds.gte.sptprogram.SptWorkRegisterOperand <em>SptWorkRegisterOperand</em>}'. */
	EClass getSptWorkRegisterOperand();

	/** Returns the meta object for class '{@link com.ralvelor.s32ds.gte.sptprogram.SptOperandRamAddress <em>SptOperandRamAddress</em>}'. */
	EClass getSptOperandRamAddress();

	/** Returns the meta object for class '{@link com.ralvelor.s32ds.gte.sptprogram.SptTwiddleRamAddress <em>SptTwiddleRamAddress</em>}'. */
	EClass getSptTwiddleRamAddress();

	/** Returns the meta object for class '{@link com.ralvelor.s32ds.gte.sptprogram.SptWorkRegisterAddress <em>SptWorkRegisterAddress</em>}'. */
	EClass getSptWorkRegisterAddress();

	/** Returns the meta object for enum '{@link com.ralvelor.s32ds.gte.sptprogram.SptAdptv <em>SptAdptv</em>}'. */
	EEnum getSptAdptv();

	/** Returns the meta object for enum '{@link com.ralvelor.s32ds.gte.sptprogram.SptAdptvShft <em>SptAdptvShft</em>}'. */
	EEnum getSptAdptvShft();

	/** Returns the meta object for enum '{@link com.ralvelor.s32ds.gte.sptprogram.SptBinSz <em>SptBinSz</em>}'. */
	EEnum getSptBinSz();

	/** Returns the meta object for enum '{@link com.ralvelor.s32ds.gte.sptprogram.SptBitsOffset <em>SptBitsOffset</em>}'. */
	EEnum getSptBitsOffset();

	/** Returns the meta object for enum '{@link com.ralvelor.s32ds.gte.sptprogram.SptCpType <em>SptCpType</em>}'. */
	EEnum getSptCpType();

	/** Returns the meta object for enum '{@link com.ralvelor.s32ds.gte.sptprogram.SptCycExtn <em>SptCycExtn</em>}'. */
	EEnum getSptCycExtn();

	/** Returns the meta object for enum '{@link com.ralvelor.s32ds.gte.sptprogram.SptDataPacking <em>SptDataPacking</em>}'. */
	EEnum getSptDataPacking();

	/** Returns the meta object for enum '{@link com.ralvelor.s32ds.gte.sptprogram.SptDatSz <em>SptDatSz</em>}'. */
	EEnum getSptDatSz();

	/** Returns the meta object for enum '{@link com.ralvelor.s32ds.gte.sptprogram.SptEvLvl <em>SptEvLvl</em>}'. */
	EEnum getSptEvLvl();

	/** Returns the meta object for enum '{@link com.ralvelor.s32ds.gte.sptprogram.SptEvReset <em>SptEvReset</em>}'. */
	EEnum getSptEvReset();

	/** Returns the meta object for enum '{@link com.ralvelor.s32ds.gte.sptprogram.SptEvTr <em>SptEvTr</em>}'. */
	EEnum getSptEvTr();

	/** Returns the meta object for enum '{@link com.ralvelor.s32ds.gte.sptprogram.SptEvtEv <em>SptEvtEv</em>}'. */
	EEnum getSptEvtEv();

	/** Returns the meta object for enum '{@link com.ralvelor.s32ds.gte.sptprogram.SptFft16 <em>SptFft16</em>}'. */
	EEnum getSptFft16();

	/** Returns the meta object for enum '{@link com.ralvelor.s32ds.gte.sptprogram.SptFftRnd <em>SptFftRnd</em>}'. */
	EEnum getSptFftRnd();

	/** Returns the meta object for enum '{@link com.ralvelor.s32ds.gte.sptprogram.SptHistMode <em>SptHistMode</em>}'. */
	EEnum getSptHistMode();

	/** Returns the meta object for enum '{@link com.ralvelor.s32ds.gte.sptprogram.SptImRe <em>SptImRe</em>}'. */
	EEnum getSptImRe();

	/** Returns the meta object for enum '{@link com.ralvelor.s32ds.gte.sptprogram.SptInDattyp <em>SptInDattyp</em>}'. */
	EEnum getSptInDattyp();

	/** Returns the meta object for enum '{@link com.ralvelor.s32ds.gte.sptprogram.SptInPack <em>SptInPack</em>}'. */
	EEnum getSptInPack();

	/** Returns the meta object for enum '{@link com.ralvelor.s32ds.gte.sptprogram.SptInTag <em>SptInTag</em>}'. */
	EEnum getSptInTag();

	/** Returns the meta object for enum '{@link com.ralvelor.s32ds.gte.sptprogram.SptIpPack <em>SptIpPack</em>}'. */
	EEnum getSptIpPack();

	/** Returns the meta object for enum '{@link com.ralvelor.s32ds.gte.sptprogram.SptJumpSel <em>SptJumpSel</em>}'. */
	EEnum getSptJumpSel();

	/** Returns the meta object for enum '{@link com.ralvelor.s32ds.gte.sptprogram.SptMaxsnSel <em>SptMaxsnSel</em>}'. */
	EEnum getSptMaxsnSel();

	/** Returns the meta object for enum '{@link com.ralvelor.s32ds.gte.sptprogram.SptMcaMod <em>SptMcaMod</em>}'. */
	EEnum getSptMcaMod();

	/** Returns the meta object for enum '{@link com.ralvelor.s32ds.gte.sptprogram.SptModuloVal <em>SptModuloVal</em>}'. */
	EEnum getSptModuloVal();

	/** Returns the meta object for enum '{@link com.ralvelor.s32ds.gte.sptprogram.SptMultMode <em>SptMultMode</em>}'. */
	EEnum getSptMultMode();

	/** Returns the meta object for enum '{@link com.ralvelor.s32ds.gte.sptprogram.SptOpPack <em>SptOpPack</em>}'. */
	EEnum getSptOpPack();

	/** Returns the meta object for enum '{@link com.ralvelor.s32ds.gte.sptprogram.SptOpSq1 <em>SptOpSq1</em>}'. */
	EEnum getSptOpSq1();

	/** Returns the meta object for enum '{@link com.ralvelor.s32ds.gte.sptprogram.SptOpSq2s1 <em>SptOpSq2s1</em>}'. */
	EEnum getSptOpSq2s1();

	/** Returns the meta object for enum '{@link com.ralvelor.s32ds.gte.sptprogram.SptOpSq2s3 <em>SptOpSq2s3</em>}'. */
	EEnum getSptOpSq2s3();

	/** Returns the meta object for enum '{@link com.ralvelor.s32ds.gte.sptprogram.SptPackEn <em>SptPackEn</em>}'. */
	EEnum getSptPackEn();

	/** Returns the meta object for enum '{@link com.ralvelor.s32ds.gte.sptprogram.SptPdmaSe <em>SptPdmaSe</em>}'. */
	EEnum getSptPdmaSe();

	/** Returns the meta object for enum '{@link com.ralvelor.s32ds.gte.sptprogram.SptPreProc <em>SptPreProc</em>}'. */
	EEnum getSptPreProc();

	/** Returns the meta object for enum '{@link com.ralvelor.s32ds.gte.sptprogram.SptQuadExt <em>SptQuadExt</em>}'. */
	EEnum getSptQuadExt();

	/** Returns the meta object for enum '{@link com.ralvelor.s32ds.gte.sptprogram.SptRealFft <em>SptRealFft</em>}'. */
	EEnum getSptRealFft();

	/** Returns the meta object for enum '{@link com.ralvelor.s32ds.gte.sptprogram.SptReImCoeff <em>SptReImCoeff</em>}'. */
	EEnum getSptReImCoeff();

	/** Returns the meta object for enum '{@link com.ralvelor.s32ds.gte.sptprogram.SptRepeat <em>SptRepeat</em>}'. */
	EEnum getSptRepeat();

	/** Returns the meta object for enum '{@link com.ralvelor.s32ds.gte.sptprogram.SptRstAccCopy <em>SptRstAccCopy</em>}'. */
	EEnum getSptRstAccCopy();

	/** Returns the meta object for enum '{@link com.ralvelor.s32ds.gte.sptprogram.SptRstAccVmt <em>SptRstAccVmt</em>}'. */
	EEnum getSptRstAccVmt();

	/** Returns the meta object for enum '{@link com.ralvelor.s32ds.gte.sptprogram.SptRstNKeep <em>SptRstNKeep</em>}'. */
	EEnum getSptRstNKeep();

	/** Returns the meta object for enum '{@link com.ralvelor.s32ds.gte.sptprogram.SptShift <em>SptShift</em>}'. */
	EEnum getSptShift();

	/** Returns the meta object for enum '{@link com.ralvelor.s32ds.gte.sptprogram.SptShiftVal <em>SptShiftVal</em>}'. */
	EEnum getSptShiftVal();

	/** Returns the meta object for enum '{@link com.ralvelor.s32ds.gte.sptprogram.SptSyncAsync <em>SptSyncAsync</em>}'. */
	EEnum getSptSyncAsync();

	/** Returns the meta object for enum '{@link com.ralvelor.s32ds.gte.sptprogram.SptTag <em>SptTag</em>}'. */
	EEnum getSptTag();

	/** Returns the meta object for enum '{@link com.ralvelor.s32ds.gte.sptprogram.SptTagNBitfld <em>SptTagNBitfld</em>}'. */
	EEnum getSptTagNBitfld();

	/** Returns the meta object for enum '{@link com.ralvelor.s32ds.gte.sptprogram.SptThldCmp <em>SptThldCmp</em>}'. */
	EEnum getSptThldCmp();

	/** Returns the meta object for enum '{@link com.ralvelor.s32ds.gte.sptprogram.SptTransType <em>SptTransType</em>}'. */
	EEnum getSptTransType();

	/** Returns the meta object for enum '{@link com.ralvelor.s32ds.gte.sptprogram.SptTwOvs <em>SptTwOvs</em>}'. */
	EEnum getSptTwOvs();

	/** Returns the meta object for enum '{@link com.ralvelor.s32ds.gte.sptprogram.SptWatchdogMode <em>SptWatchdogMode</em>}'. */
	EEnum getSptWatchdogMode();

	/** Returns the meta object for enum '{@link com.ralvelor.s32ds.gte.sptprogram.SptWin <em>SptWin</em>}'. */
	EEnum getSptWin();

	/** Returns the meta object for enum '{@link com.ralvelor.s32ds.gte.sptprogram.SptWinType <em>SptWinType</em>}'. */
	EEnum getSptWinType();

	/** Returns the factory that creates the instances of the model. */
	SptProgramFactory getSptProgramFactory();

	/**
	 * Defines literals for the meta objects that represent each class, each feature of each
	 * class, each operation of each class, each enum, and each data type.
	 */
	interface Literals {
		EClass SPT_INSTRUCTION = eINSTANCE.getSptInstruction();

		EOperation SPT_INSTRUCTION___GET_OPERANDS = eINSTANCE.getSptInstruction__GetOperands();

		EClass SPT_LOOP_INSTRUCTION = eINSTANCE.getSptLoopInstruction();

		EReference SPT_LOOP_INSTRUCTION__LP_CNT = eINSTANCE.getSptLoopInstruction_LpCnt();

		EClass SPT_STOP_INSTRUCTION = eINSTANCE.getSptStopInstruction();

		EClass SPT_SYNC_INSTRUCTION = eINSTANCE.getSptSyncInstruction();

		EClass SPT_WAIT_INSTRUCTION = eINSTANCE.getSptWaitInstruction();

		EReference SPT_WAIT_INSTRUCTION__EV_TR = eINSTANCE.getSptWaitInstruction_EvTr();

		EReference SPT_WAIT_INSTRUCTION__WAIT_EV = eINSTANCE.getSptWaitInstruction_WaitEv();

		EClass SPT_OPERAND = eINSTANCE.getSptOperand();

		EAttribute SPT_OPERAND__NAME = eINSTANCE.getSptOperand_Name();

		EAttribute SPT_OPERAND__NEED_COMMA = eINSTANCE.getSptOperand_NeedComma();

		EOperation SPT_OPERAND___IS_ENUM = eINSTANCE.getSptOperand__IsEnum();

		EOperation SPT_OPERAND___GET_VALUE = eINSTANCE.getSptOperand__GetValue();

		EClass SPT_ENUM_OPERAND = eINSTANCE.getSptEnumOperand();

		EOperation SPT_ENUM_OPERAND___GET_ENUMERATOR_VALUE = eINSTANCE.getSptEnumOperand__GetEnumeratorValue();

		EClass SPT_ADPTV_OPERAND = eINSTANCE.getSptAdptvOperand();

		EAttribute SPT_ADPTV_OPERAND__ADPTV = eINSTANCE.getSptAdptvOperand_Adptv();

		EClass SPT_ADPTV_SHFT_OPERAND = eINSTANCE.getSptAdptvShftOperand();

		EAttribute SPT_ADPTV_SHFT_OPERAND__ADPTV_SHFT = eINSTANCE.getSptAdptvShftOperand_AdptvShft();

		EClass SPT_BIN_SZ_OPERAND = eINSTANCE.getSptBinSzOperand();

		EAttribute SPT_BIN_SZ_OPERAND__BIN_SZ = eINSTANCE.getSptBinSzOperand_BinSz();

		EClass SPT_BITS_OFFSET_OPERAND = eINSTANCE.getSptBitsOffsetOperand();

		EAttribute SPT_BITS_OFFSET_OPERAND__BITS_OFFSET = eINSTANCE.getSptBitsOffsetOperand_BitsOffset();

		EClass SPT_CP_TYPE_OPERAND = eINSTANCE.getSptCpTypeOperand();

		EAttribute SPT_CP_TYPE_OPERAND__CP_TYPE = eINSTANCE.getSptCpTypeOperand_CpType();

		EClass SPT_CYC_EXTN_OPERAND = eINSTANCE.getSptCycExtnOperand();

		EAttribute SPT_CYC_EXTN_OPERAND__CYC_EXTN = eINSTANCE.getSptCycExtnOperand_CycExtn();

		EClass SPT_DATA_PACKING_OPERAND = eINSTANCE.getSptDataPackingOperand();

		EAttribute SPT_DATA_PACKING_OPERAND__DATA_PACKING = eINSTANCE.getSptDataPackingOperand_DataPacking();

		EClass SPT_DAT_SZ_OPERAND = eINSTANCE.getSptDatSzOperand();

		EAttribute SPT_DAT_SZ_OPERAND__DAT_SZ = eINSTANCE.getSptDatSzOperand_DatSz();

		EClass SPT_EV_LVL_OPERAND = eINSTANCE.getSptEvLvlOperand();

		EAttribute SPT_EV_LVL_OPERAND__EV_LVL = eINSTANCE.getSptEvLvlOperand_EvLvl();

		EClass SPT_EV_RESET_OPERAND = eINSTANCE.getSptEvResetOperand();

		EAttribute SPT_EV_RESET_OPERAND__EV_RESET = eINSTANCE.getSptEvResetOperand_EvReset();

		EClass SPT_EV_TR_OPERAND = eINSTANCE.getSptEvTrOperand();

		EAttribute SPT_EV_TR_OPERAND__EV_TR = eINSTANCE.getSptEvTrOperand_EvTr();

		EClass SPT_EVT_EV_OPERAND = eINSTANCE.getSptEvtEvOperand();

		EAttribute SPT_EVT_EV_OPERAND__EVT_EV = eINSTANCE.getSptEvtEvOperand_EvtEv();

		EClass SPT_FFT16_OPERAND = eINSTANCE.getSptFft16Operand();

		EAttribute SPT_FFT16_OPERAND__FFT16 = eINSTANCE.getSptFft16Operand_Fft16();

		EClass SPT_FFT_RND_OPERAND = eINSTANCE.getSptFftRndOperand();

		EAttribute SPT_FFT_RND_OPERAND__FFT_RND = eINSTANCE.getSptFftRndOperand_FftRnd();

		EClass SPT_HIST_MODE_OPERAND = eINSTANCE.getSptHistModeOperand();

		EAttribute SPT_HIST_MODE_OPERAND__HIST_MODE = eINSTANCE.getSptHistModeOperand_HistMode();

		EClass SPT_IM_RE_OPERAND = eINSTANCE.getSptImReOperand();

		EAttribute SPT_IM_RE_OPERAND__IM_RE = eINSTANCE.getSptImReOperand_ImRe();

		EClass SPT_IN_DATTYP_OPERAND = eINSTANCE.getSptInDattypOperand();

		EAttribute SPT_IN_DATTYP_OPERAND__IN_DATTYP = eINSTANCE.getSptInDattypOperand_InDattyp();

		EClass SPT_IN_PACK_OPERAND = eINSTANCE.getSptInPackOperand();

		EAttribute SPT_IN_PACK_OPERAND__IN_PACK = eINSTANCE.getSptInPackOperand_InPack();

		EClass SPT_IN_TAG_OPERAND = eINSTANCE.getSptInTagOperand();

		EAttribute SPT_IN_TAG_OPERAND__IN_TAG = eINSTANCE.getSptInTagOperand_InTag();

		EClass SPT_IP_PACK_OPERAND = eINSTANCE.getSptIpPackOperand();

		EAttribute SPT_IP_PACK_OPERAND__IP_PACK = eINSTANCE.getSptIpPackOperand_IpPack();

		EClass SPT_JUMP_SEL_OPERAND = eINSTANCE.getSptJumpSelOperand();

		EAttribute SPT_JUMP_SEL_OPERAND__JUMP_SEL = eINSTANCE.getSptJumpSelOperand_JumpSel();

		EClass SPT_MAXSN_SEL_OPERAND = eINSTANCE.getSptMaxsnSelOperand();

		EAttribute SPT_MAXSN_SEL_OPERAND__MAXSN_SEL = eINSTANCE.getSptMaxsnSelOperand_MaxsnSel();

		EClass SPT_MCA_MOD_OPERAND = eINSTANCE.getSptMcaModOperand();

		EAttribute SPT_MCA_MOD_OPERAND__MCA_MOD = eINSTANCE.getSptMcaModOperand_McaMod();

		EClass SPT_MODULO_VAL_OPERAND = eINSTANCE.getSptModuloValOperand();

		EAttribute SPT_MODULO_VAL_OPERAND__MODULO_VAL = eINSTANCE.getSptModuloValOperand_ModuloVal();

		EClass SPT_MULT_MODE_OPERAND = eINSTANCE.getSptMultModeOperand();

		EAttribute SPT_MULT_MODE_OPERAND__MULT_MODE = eINSTANCE.getSptMultModeOperand_MultMode();

		EClass SPT_OP_PACK_OPERAND = eINSTANCE.getSptOpPackOperand();

		EAttribute SPT_OP_PACK_OPERAND__OP_PACK = eINSTANCE.getSptOpPackOperand_OpPack();

		EClass SPT_OP_SQ1_OPERAND = eINSTANCE.getSptOpSq1Operand();

		EAttribute SPT_OP_SQ1_OPERAND__OP_SQ1 = eINSTANCE.getSptOpSq1Operand_OpSq1();

		EClass SPT_OP_SQ2S1_OPERAND = eINSTANCE.getSptOpSq2s1Operand();

		EAttribute SPT_OP_SQ2S1_OPERAND__OP_SQ2S1 = eINSTANCE.getSptOpSq2s1Operand_OpSq2s1();

		EClass SPT_OP_SQ2S3_OPERAND = eINSTANCE.getSptOpSq2s3Operand();

		EAttribute SPT_OP_SQ2S3_OPERAND__OP_SQ2S3 = eINSTANCE.getSptOpSq2s3Operand_OpSq2s3();

		EClass SPT_PACK_EN_OPERAND = eINSTANCE.getSptPackEnOperand();

		EAttribute SPT_PACK_EN_OPERAND__PACK_EN = eINSTANCE.getSptPackEnOperand_PackEn();

		EClass SPT_PDMA_SE_OPERAND = eINSTANCE.getSptPdmaSeOperand();

		EAttribute SPT_PDMA_SE_OPERAND__PDMA_SE = eINSTANCE.getSptPdmaSeOperand_PdmaSe();

		EClass SPT_PRE_PROC_OPERAND = eINSTANCE.getSptPreProcOperand();

		EAttribute SPT_PRE_PROC_OPERAND__PRE_PROC = eINSTANCE.getSptPreProcOperand_PreProc();

		EClass SPT_QUAD_EXT_OPERAND = eINSTANCE.getSptQuadExtOperand();

		EAttribute SPT_QUAD_EXT_OPERAND__QUAD_EXT = eINSTANCE.getSptQuadExtOperand_QuadExt();

		EClass SPT_REAL_FFT_OPERAND = eINSTANCE.getSptRealFftOperand();

		EAttribute SPT_REAL_FFT_OPERAND__REAL_FFT = eINSTANCE.getSptRealFftOperand_RealFft();

		EClass SPT_RE_IM_COEFF_OPERAND = eINSTANCE.getSptReImCoeffOperand();

		EAttribute SPT_RE_IM_COEFF_OPERAND__RE_IM_COEFF = eINSTANCE.getSptReImCoeffOperand_ReImCoeff();

		EClass SPT_REPEAT_OPERAND = eINSTANCE.getSptRepeatOperand();

		EAttribute SPT_REPEAT_OPERAND__REPEAT = eINSTANCE.getSptRepeatOperand_Repeat();

		EClass SPT_RST_ACC_COPY_OPERAND = eINSTANCE.getSptRstAccCopyOperand();

		EAttribute SPT_RST_ACC_COPY_OPERAND__RST_ACC_COPY = eINSTANCE.getSptRstAccCopyOperand_RstAccCopy();

		EClass SPT_RST_ACC_VMT_OPERAND = eINSTANCE.getSptRstAccVmtOperand();

		EAttribute SPT_RST_ACC_VMT_OPERAND__RST_ACC_VMT = eINSTANCE.getSptRstAccVmtOperand_RstAccVmt();

		EClass SPT_RST_N_KEEP_OPERAND = eINSTANCE.getSptRstNKeepOperand();

		EAttribute SPT_RST_N_KEEP_OPERAND__RST_N_KEEP = eINSTANCE.getSptRstNKeepOperand_RstNKeep();

		EClass SPT_SHIFT_OPERAND = eINSTANCE.getSptShiftOperand();

		EAttribute SPT_SHIFT_OPERAND__SHIFT = eINSTANCE.getSptShiftOperand_Shift();

		EClass SPT_SHIFT_VAL_OPERAND = eINSTANCE.getSptShiftValOperand();

		EAttribute SPT_SHIFT_VAL_OPERAND__SHIFT_VAL = eINSTANCE.getSptShiftValOperand_ShiftVal();

		EClass SPT_SYNC_ASYNC_OPERAND = eINSTANCE.getSptSyncAsyncOperand();

		EAttribute SPT_SYNC_ASYNC_OPERAND__SYNC_ASYNC = eINSTANCE.getSptSyncAsyncOperand_SyncAsync();

		EClass SPT_TAG_OPERAND = eINSTANCE.getSptTagOperand();

		EAttribute SPT_TAG_OPERAND__TAG = eINSTANCE.getSptTagOperand_Tag();

		EClass SPT_TAG_N_BITFLD_OPERAND = eINSTANCE.getSptTagNBitfldOperand();

		EAttribute SPT_TAG_N_BITFLD_OPERAND__TAG_N_BITFLD = eINSTANCE.getSptTagNBitfldOperand_TagNBitfld();

		EClass SPT_THLD_CMP_OPERAND = eINSTANCE.getSptThldCmpOperand();

		EAttribute SPT_THLD_CMP_OPERAND__THLD_CMP = eINSTANCE.getSptThldCmpOperand_ThldCmp();

		EClass SPT_TRANS_TYPE_OPERAND = eINSTANCE.getSptTransTypeOperand();

		EAttribute SPT_TRANS_TYPE_OPERAND__TRANS_TYPE = eINSTANCE.getSptTransTypeOperand_TransType();

		EClass SPT_TW_OVS_OPERAND = eINSTANCE.getSptTwOvsOperand();

		EAttribute SPT_TW_OVS_OPERAND__TW_OVS = eINSTANCE.getSptTwOvsOperand_TwOvs();

		EClass SPT_WATCHDOG_MODE_OPERAND = eINSTANCE.getSptWatchdogModeOperand();

		EAttribute SPT_WATCHDOG_MODE_OPERAND__WATCHDOG_MODE = eINSTANCE.getSptWatchdogModeOperand_WatchdogMode();

		EClass SPT_WIN_OPERAND = eINSTANCE.getSptWinOperand();

		EAttribute SPT_WIN_OPERAND__WIN = eINSTANCE.getSptWinOperand_Win();

		EClass SPT_WIN_TYPE_OPERAND = eINSTANCE.getSptWinTypeOperand();

		EAttribute SPT_WIN_TYPE_OPERAND__WIN_TYPE = eINSTANCE.getSptWinTypeOperand_WinType();

		EClass SPT_STRING_OPERAND = eINSTANCE.getSptStringOperand();

		EAttribute SPT_STRING_OPERAND__STRING_VALUE = eINSTANCE.getSptStringOperand_StringValue();

		EClass SPT_ANY_LOCATION_OPERAND = eINSTANCE.getSptAnyLocationOperand();

		EClass SPT_CONSTANT_OPERAND = eINSTANCE.getSptConstantOperand();

		EClass SPT_IDENTIFIER_OPERAND = eINSTANCE.getSptIdentifierOperand();

		EClass SPT_IMMEDIATE_VALUE_OPERAND = eINSTANCE.getSptImmediateValueOperand();

		EClass SPT_OPERAND_RAM_OPERAND = eINSTANCE.getSptOperandRamOperand();

		EClass SPT_OPERAND_RAM_WORK_REGISTER_OPERAND = eINSTANCE.getSptOperandRamWorkRegisterOperand();

		EClass SPT_TWIDDLE_OPERAND_RAM_OPERAND = eINSTANCE.getSptTwiddleOperandRamOperand();

		EClass SPT_TWIDDLE_RAM_OPERAND = eINSTANCE.getSptTwiddleRamOperand();

		EClass SPT_TWIDDLE_RAM_WORK_REGISTER_OPERAND = eINSTANCE.getSptTwiddleRamWorkRegisterOperand();

		EClass SPT_WORK_REGISTER_OPERAND = eINSTANCE.getSptWorkRegisterOperand();

		EClass SPT_OPERAND_RAM_ADDRESS = eINSTANCE.getSptOperandRamAddress();

		EClass SPT_TWIDDLE_RAM_ADDRESS = eINSTANCE.getSptTwiddleRamAddress();

		EClass SPT_WORK_REGISTER_ADDRESS = eINSTANCE.getSptWorkRegisterAddress();

		EEnum SPT_ADPTV = eINSTANCE.getSptAdptv();

		EEnum SPT_ADPTV_SHFT = eINSTANCE.getSptAdptvShft();

		EEnum SPT_BIN_SZ = eINSTANCE.getSptBinSz();

		EEnum SPT_BITS_OFFSET = eINSTANCE.getSptBitsOffset();

		EEnum SPT_CP_TYPE = eINSTANCE.getSptCpType();

		EEnum SPT_CYC_EXTN = eINSTANCE.getSptCycExtn();

		EEnum SPT_DATA_PACKING = eINSTANCE.getSptDataPacking();

		EEnum SPT_DAT_SZ = eINSTANCE.getSptDatSz();

		EEnum SPT_EV_LVL = eINSTANCE.getSptEvLvl();

		EEnum SPT_EV_RESET = eINSTANCE.getSptEvReset();

		EEnum SPT_EV_TR = eINSTANCE.getSptEvTr();

		EEnum SPT_EVT_EV = eINSTANCE.getSptEvtEv();

		EEnum SPT_FFT16 = eINSTANCE.getSptFft16();

		EEnum SPT_FFT_RND = eINSTANCE.getSptFftRnd();

		EEnum SPT_HIST_MODE = eINSTANCE.getSptHistMode();

		EEnum SPT_IM_RE = eINSTANCE.getSptImRe();

		EEnum SPT_IN_DATTYP = eINSTANCE.getSptInDattyp();

		EEnum SPT_IN_PACK = eINSTANCE.getSptInPack();

		EEnum SPT_IN_TAG = eINSTANCE.getSptInTag();

		EEnum SPT_IP_PACK = eINSTANCE.getSptIpPack();

		EEnum SPT_JUMP_SEL = eINSTANCE.getSptJumpSel();

		EEnum SPT_MAXSN_SEL = eINSTANCE.getSptMaxsnSel();

		EEnum SPT_MCA_MOD = eINSTANCE.getSptMcaMod();

		EEnum SPT_MODULO_VAL = eINSTANCE.getSptModuloVal();

		EEnum SPT_MULT_MODE = eINSTANCE.getSptMultMode();

		EEnum SPT_OP_PACK = eINSTANCE.getSptOpPack();

		EEnum SPT_OP_SQ1 = eINSTANCE.getSptOpSq1();

		EEnum SPT_OP_SQ2S1 = eINSTANCE.getSptOpSq2s1();

		EEnum SPT_OP_SQ2S3 = eINSTANCE.getSptOpSq2s3();

		EEnum SPT_PACK_EN = eINSTANCE.getSptPackEn();

		EEnum SPT_PDMA_SE = eINSTANCE.getSptPdmaSe();

		EEnum SPT_PRE_PROC = eINSTANCE.getSptPreProc();

		EEnum SPT_QUAD_EXT = eINSTANCE.getSptQuadExt();

		EEnum SPT_REAL_FFT = eINSTANCE.getSptRealFft();

		EEnum SPT_RE_IM_COEFF = eINSTANCE.getSptReImCoeff();

		EEnum SPT_REPEAT = eINSTANCE.getSptRepeat();

		EEnum SPT_RST_ACC_COPY = eINSTANCE.getSptRstAccCopy();

		EEnum SPT_RST_ACC_VMT = eINSTANCE.getSptRstAccVmt();

		EEnum SPT_RST_N_KEEP = eINSTANCE.getSptRstNKeep();

		EEnum SPT_SHIFT = eINSTANCE.getSptShift();

		EEnum SPT_SHIFT_VAL = eINSTANCE.getSptShiftVal();

		EEnum SPT_SYNC_ASYNC = eINSTANCE.getSptSyncAsync();

		EEnum SPT_TAG = eINSTANCE.getSptTag();

		EEnum SPT_TAG_N_BITFLD = eINSTANCE.getSptTagNBitfld();

		EEnum SPT_THLD_CMP = eINSTANCE.getSptThldCmp();

		EEnum SPT_TRANS_TYPE = eINSTANCE.getSptTransType();

		EEnum SPT_TW_OVS = eINSTANCE.getSptTwOvs();

		EEnum SPT_WATCHDOG_MODE = eINSTANCE.getSptWatchdogMode();

		EEnum SPT_WIN = eINSTANCE.getSptWin();

		EEnum SPT_WIN_TYPE = eINSTANCE.getSptWinType();
	}

} // SptProgramPackage
