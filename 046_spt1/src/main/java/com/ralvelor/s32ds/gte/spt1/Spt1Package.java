package com.ralvelor.s32ds.gte.spt1;

import com.ralvelor.s32ds.gte.spt1.impl.Spt1PackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * The <b>Package</b> for the model. It contains accessors for the meta objects to represent
 * each class, each feature of each class, each operation of each class, each enum,
 * and each data type.
 */
public interface Spt1Package extends EPackage {
	/** The package name. */
	String eNAME = "spt1";

	/** The package namespace URI. */
	String eNS_URI = "http://s32ds.ralvelor.com/gte/spt1/1.0.0";

	/** The package namespace name. */
	String eNS_PREFIX = "com.ralvelor.s32ds.spt";

	/** The singleton instance of the package. */
	Spt1Package eINSTANCE = Spt1PackageImpl.init();

	/** The meta object id for the '<em>Spt1Program</em>' class. */
	int SPT1_PROGRAM = 0;

	/** The feature id for the '<em><b>statements</b></em>' reference. */
	int SPT1_PROGRAM__STATEMENTS = 0;

	/** The feature id for the '<em><b>name</b></em>' attribute. */
	int SPT1_PROGRAM__NAME = 1;

	/** The feature id for the '<em><b>label</b></em>' attribute. */
	int SPT1_PROGRAM__LABEL = 2;

	/** The feature id for the '<em><b>comment</b></em>' attribute. */
	int SPT1_PROGRAM__COMMENT = 3;

	/** The number of structural features of the '<em>Spt1Program</em>' class. */
	int SPT1_PROGRAM_FEATURE_COUNT = 4;

	/** The number of operations of the '<em>Spt1Program</em>' class. */
	int SPT1_PROGRAM_OPERATION_COUNT = 0;

	/** The meta object id for the '<em>Spt1AddInstruction</em>' class. */
	int SPT1_ADD_INSTRUCTION = 1;

	/** The feature id for the '<em><b>name</b></em>' attribute. */
	int SPT1_ADD_INSTRUCTION__NAME = 0;

	/** The feature id for the '<em><b>label</b></em>' attribute. */
	int SPT1_ADD_INSTRUCTION__LABEL = 1;

	/** The feature id for the '<em><b>comment</b></em>' attribute. */
	int SPT1_ADD_INSTRUCTION__COMMENT = 2;

	/** The feature id for the '<em><b>container</b></em>' reference. */
	int SPT1_ADD_INSTRUCTION__CONTAINER = 3;

	/** The feature id for the '<em><b>predecessor</b></em>' reference. */
	int SPT1_ADD_INSTRUCTION__PREDECESSOR = 4;

	/** The feature id for the '<em><b>successor</b></em>' reference. */
	int SPT1_ADD_INSTRUCTION__SUCCESSOR = 5;

	/** The feature id for the '<em><b>immed</b></em>' attribute. */
	int SPT1_ADD_INSTRUCTION__IMMED = 6;

	/** The feature id for the '<em><b>shift</b></em>' reference. */
	int SPT1_ADD_INSTRUCTION__SHIFT = 7;

	/** The feature id for the '<em><b>moduloVal</b></em>' reference. */
	int SPT1_ADD_INSTRUCTION__MODULO_VAL = 8;

	/** The feature id for the '<em><b>srcAdd</b></em>' reference. */
	int SPT1_ADD_INSTRUCTION__SRC_ADD = 9;

	/** The feature id for the '<em><b>src2Add</b></em>' reference. */
	int SPT1_ADD_INSTRUCTION__SRC2_ADD = 10;

	/** The feature id for the '<em><b>immDat</b></em>' reference. */
	int SPT1_ADD_INSTRUCTION__IMM_DAT = 11;

	/** The feature id for the '<em><b>destAdd</b></em>' reference. */
	int SPT1_ADD_INSTRUCTION__DEST_ADD = 12;

	/** The number of structural features of the '<em>Spt1AddInstruction</em>' class. */
	int SPT1_ADD_INSTRUCTION_FEATURE_COUNT = 13;

	/** The operation id for the '<em>getOperands</em>' operation. */
	int SPT1_ADD_INSTRUCTION___GET_OPERANDS = 0;

	/** The number of operations of the '<em>Spt1AddInstruction</em>' class. */
	int SPT1_ADD_INSTRUCTION_OPERATION_COUNT = 1;

	/** The meta object id for the '<em>Spt1CopyInstruction</em>' class. */
	int SPT1_COPY_INSTRUCTION = 2;

	/** The feature id for the '<em><b>name</b></em>' attribute. */
	int SPT1_COPY_INSTRUCTION__NAME = 0;

	/** The feature id for the '<em><b>label</b></em>' attribute. */
	int SPT1_COPY_INSTRUCTION__LABEL = 1;

	/** The feature id for the '<em><b>comment</b></em>' attribute. */
	int SPT1_COPY_INSTRUCTION__COMMENT = 2;

	/** The feature id for the '<em><b>container</b></em>' reference. */
	int SPT1_COPY_INSTRUCTION__CONTAINER = 3;

	/** The feature id for the '<em><b>predecessor</b></em>' reference. */
	int SPT1_COPY_INSTRUCTION__PREDECESSOR = 4;

	/** The feature id for the '<em><b>successor</b></em>' reference. */
	int SPT1_COPY_INSTRUCTION__SUCCESSOR = 5;

	/** The feature id for the '<em><b>ind</b></em>' attribute. */
	int SPT1_COPY_INSTRUCTION__IND = 6;

	/** The feature id for the '<em><b>inDattyp</b></em>' reference. */
	int SPT1_COPY_INSTRUCTION__IN_DATTYP = 7;

	/** The feature id for the '<em><b>cpType</b></em>' reference. */
	int SPT1_COPY_INSTRUCTION__CP_TYPE = 8;

	/** The feature id for the '<em><b>rstNKeep</b></em>' reference. */
	int SPT1_COPY_INSTRUCTION__RST_N_KEEP = 9;

	/** The feature id for the '<em><b>vecSz</b></em>' reference. */
	int SPT1_COPY_INSTRUCTION__VEC_SZ = 10;

	/** The feature id for the '<em><b>srcAddOp</b></em>' reference. */
	int SPT1_COPY_INSTRUCTION__SRC_ADD_OP = 11;

	/** The feature id for the '<em><b>srcAddWr</b></em>' reference. */
	int SPT1_COPY_INSTRUCTION__SRC_ADD_WR = 12;

	/** The feature id for the '<em><b>destAdd</b></em>' reference. */
	int SPT1_COPY_INSTRUCTION__DEST_ADD = 13;

	/** The feature id for the '<em><b>srcAddInc</b></em>' reference. */
	int SPT1_COPY_INSTRUCTION__SRC_ADD_INC = 14;

	/** The feature id for the '<em><b>destAddInc</b></em>' reference. */
	int SPT1_COPY_INSTRUCTION__DEST_ADD_INC = 15;

	/** The feature id for the '<em><b>blkSrcInc</b></em>' reference. */
	int SPT1_COPY_INSTRUCTION__BLK_SRC_INC = 16;

	/** The feature id for the '<em><b>blkDestInc</b></em>' reference. */
	int SPT1_COPY_INSTRUCTION__BLK_DEST_INC = 17;

	/** The feature id for the '<em><b>mask</b></em>' reference. */
	int SPT1_COPY_INSTRUCTION__MASK = 18;

	/** The number of structural features of the '<em>Spt1CopyInstruction</em>' class. */
	int SPT1_COPY_INSTRUCTION_FEATURE_COUNT = 19;

	/** The operation id for the '<em>getOperands</em>' operation. */
	int SPT1_COPY_INSTRUCTION___GET_OPERANDS = 0;

	/** The number of operations of the '<em>Spt1CopyInstruction</em>' class. */
	int SPT1_COPY_INSTRUCTION_OPERATION_COUNT = 1;

	/** The meta object id for the '<em>Spt1EvtInstruction</em>' class. */
	int SPT1_EVT_INSTRUCTION = 3;

	/** The feature id for the '<em><b>name</b></em>' attribute. */
	int SPT1_EVT_INSTRUCTION__NAME = 0;

	/** The feature id for the '<em><b>label</b></em>' attribute. */
	int SPT1_EVT_INSTRUCTION__LABEL = 1;

	/** The feature id for the '<em><b>comment</b></em>' attribute. */
	int SPT1_EVT_INSTRUCTION__COMMENT = 2;

	/** The feature id for the '<em><b>container</b></em>' reference. */
	int SPT1_EVT_INSTRUCTION__CONTAINER = 3;

	/** The feature id for the '<em><b>predecessor</b></em>' reference. */
	int SPT1_EVT_INSTRUCTION__PREDECESSOR = 4;

	/** The feature id for the '<em><b>successor</b></em>' reference. */
	int SPT1_EVT_INSTRUCTION__SUCCESSOR = 5;

	/** The feature id for the '<em><b>evLvl</b></em>' reference. */
	int SPT1_EVT_INSTRUCTION__EV_LVL = 6;

	/** The feature id for the '<em><b>evtEv</b></em>' reference. */
	int SPT1_EVT_INSTRUCTION__EVT_EV = 7;

	/** The number of structural features of the '<em>Spt1EvtInstruction</em>' class. */
	int SPT1_EVT_INSTRUCTION_FEATURE_COUNT = 8;

	/** The operation id for the '<em>getOperands</em>' operation. */
	int SPT1_EVT_INSTRUCTION___GET_OPERANDS = 0;

	/** The number of operations of the '<em>Spt1EvtInstruction</em>' class. */
	int SPT1_EVT_INSTRUCTION_OPERATION_COUNT = 1;

	/** The meta object id for the '<em>Spt1FirInstruction</em>' class. */
	int SPT1_FIR_INSTRUCTION = 4;

	/** The feature id for the '<em><b>name</b></em>' attribute. */
	int SPT1_FIR_INSTRUCTION__NAME = 0;

	/** The feature id for the '<em><b>label</b></em>' attribute. */
	int SPT1_FIR_INSTRUCTION__LABEL = 1;

	/** The feature id for the '<em><b>comment</b></em>' attribute. */
	int SPT1_FIR_INSTRUCTION__COMMENT = 2;

	/** The feature id for the '<em><b>container</b></em>' reference. */
	int SPT1_FIR_INSTRUCTION__CONTAINER = 3;

	/** The feature id for the '<em><b>predecessor</b></em>' reference. */
	int SPT1_FIR_INSTRUCTION__PREDECESSOR = 4;

	/** The feature id for the '<em><b>successor</b></em>' reference. */
	int SPT1_FIR_INSTRUCTION__SUCCESSOR = 5;

	/** The feature id for the '<em><b>ind</b></em>' attribute. */
	int SPT1_FIR_INSTRUCTION__IND = 6;

	/** The feature id for the '<em><b>inDattyp</b></em>' reference. */
	int SPT1_FIR_INSTRUCTION__IN_DATTYP = 7;

	/** The feature id for the '<em><b>init</b></em>' reference. */
	int SPT1_FIR_INSTRUCTION__INIT = 8;

	/** The feature id for the '<em><b>noOfTaps</b></em>' reference. */
	int SPT1_FIR_INSTRUCTION__NO_OF_TAPS = 9;

	/** The feature id for the '<em><b>vecSz</b></em>' reference. */
	int SPT1_FIR_INSTRUCTION__VEC_SZ = 10;

	/** The feature id for the '<em><b>srcAddOp</b></em>' reference. */
	int SPT1_FIR_INSTRUCTION__SRC_ADD_OP = 11;

	/** The feature id for the '<em><b>srcAddWr</b></em>' reference. */
	int SPT1_FIR_INSTRUCTION__SRC_ADD_WR = 12;

	/** The feature id for the '<em><b>destAdd</b></em>' reference. */
	int SPT1_FIR_INSTRUCTION__DEST_ADD = 13;

	/** The feature id for the '<em><b>tapCoefAdd</b></em>' reference. */
	int SPT1_FIR_INSTRUCTION__TAP_COEF_ADD = 14;

	/** The feature id for the '<em><b>srcAddInc</b></em>' reference. */
	int SPT1_FIR_INSTRUCTION__SRC_ADD_INC = 15;

	/** The feature id for the '<em><b>destAddInc</b></em>' reference. */
	int SPT1_FIR_INSTRUCTION__DEST_ADD_INC = 16;

	/** The feature id for the '<em><b>shftVal</b></em>' reference. */
	int SPT1_FIR_INSTRUCTION__SHFT_VAL = 17;

	/** The number of structural features of the '<em>Spt1FirInstruction</em>' class. */
	int SPT1_FIR_INSTRUCTION_FEATURE_COUNT = 18;

	/** The operation id for the '<em>getOperands</em>' operation. */
	int SPT1_FIR_INSTRUCTION___GET_OPERANDS = 0;

	/** The number of operations of the '<em>Spt1FirInstruction</em>' class. */
	int SPT1_FIR_INSTRUCTION_OPERATION_COUNT = 1;

	/** The meta object id for the '<em>Spt1GetInstruction</em>' class. */
	int SPT1_GET_INSTRUCTION = 5;

	/** The feature id for the '<em><b>name</b></em>' attribute. */
	int SPT1_GET_INSTRUCTION__NAME = 0;

	/** The feature id for the '<em><b>label</b></em>' attribute. */
	int SPT1_GET_INSTRUCTION__LABEL = 1;

	/** The feature id for the '<em><b>comment</b></em>' attribute. */
	int SPT1_GET_INSTRUCTION__COMMENT = 2;

	/** The feature id for the '<em><b>container</b></em>' reference. */
	int SPT1_GET_INSTRUCTION__CONTAINER = 3;

	/** The feature id for the '<em><b>predecessor</b></em>' reference. */
	int SPT1_GET_INSTRUCTION__PREDECESSOR = 4;

	/** The feature id for the '<em><b>successor</b></em>' reference. */
	int SPT1_GET_INSTRUCTION__SUCCESSOR = 5;

	/** The feature id for the '<em><b>ind</b></em>' attribute. */
	int SPT1_GET_INSTRUCTION__IND = 6;

	/** The feature id for the '<em><b>srcAdd</b></em>' reference. */
	int SPT1_GET_INSTRUCTION__SRC_ADD = 7;

	/** The feature id for the '<em><b>srcAddWr</b></em>' reference. */
	int SPT1_GET_INSTRUCTION__SRC_ADD_WR = 8;

	/** The feature id for the '<em><b>destAdd</b></em>' reference. */
	int SPT1_GET_INSTRUCTION__DEST_ADD = 9;

	/** The number of structural features of the '<em>Spt1GetInstruction</em>' class. */
	int SPT1_GET_INSTRUCTION_FEATURE_COUNT = 10;

	/** The operation id for the '<em>getOperands</em>' operation. */
	int SPT1_GET_INSTRUCTION___GET_OPERANDS = 0;

	/** The number of operations of the '<em>Spt1GetInstruction</em>' class. */
	int SPT1_GET_INSTRUCTION_OPERATION_COUNT = 1;

	/** The meta object id for the '<em>Spt1SetInstruction</em>' class. */
	int SPT1_SET_INSTRUCTION = 6;

	/** The feature id for the '<em><b>name</b></em>' attribute. */
	int SPT1_SET_INSTRUCTION__NAME = 0;

	/** The feature id for the '<em><b>label</b></em>' attribute. */
	int SPT1_SET_INSTRUCTION__LABEL = 1;

	/** The feature id for the '<em><b>comment</b></em>' attribute. */
	int SPT1_SET_INSTRUCTION__COMMENT = 2;

	/** The feature id for the '<em><b>container</b></em>' reference. */
	int SPT1_SET_INSTRUCTION__CONTAINER = 3;

	/** The feature id for the '<em><b>predecessor</b></em>' reference. */
	int SPT1_SET_INSTRUCTION__PREDECESSOR = 4;

	/** The feature id for the '<em><b>successor</b></em>' reference. */
	int SPT1_SET_INSTRUCTION__SUCCESSOR = 5;

	/** The feature id for the '<em><b>immed</b></em>' attribute. */
	int SPT1_SET_INSTRUCTION__IMMED = 6;

	/** The feature id for the '<em><b>ind</b></em>' attribute. */
	int SPT1_SET_INSTRUCTION__IND = 7;

	/** The feature id for the '<em><b>srcAdd</b></em>' reference. */
	int SPT1_SET_INSTRUCTION__SRC_ADD = 8;

	/** The feature id for the '<em><b>immDat</b></em>' reference. */
	int SPT1_SET_INSTRUCTION__IMM_DAT = 9;

	/** The feature id for the '<em><b>destAdd</b></em>' reference. */
	int SPT1_SET_INSTRUCTION__DEST_ADD = 10;

	/** The number of structural features of the '<em>Spt1SetInstruction</em>' class. */
	int SPT1_SET_INSTRUCTION_FEATURE_COUNT = 11;

	/** The operation id for the '<em>getOperands</em>' operation. */
	int SPT1_SET_INSTRUCTION___GET_OPERANDS = 0;

	/** The number of operations of the '<em>Spt1SetInstruction</em>' class. */
	int SPT1_SET_INSTRUCTION_OPERATION_COUNT = 1;

	/** The meta object id for the '<em>Spt1PdmaInstruction</em>' class. */
	int SPT1_PDMA_INSTRUCTION = 7;

	/** The feature id for the '<em><b>name</b></em>' attribute. */
	int SPT1_PDMA_INSTRUCTION__NAME = 0;

	/** The feature id for the '<em><b>label</b></em>' attribute. */
	int SPT1_PDMA_INSTRUCTION__LABEL = 1;

	/** The feature id for the '<em><b>comment</b></em>' attribute. */
	int SPT1_PDMA_INSTRUCTION__COMMENT = 2;

	/** The feature id for the '<em><b>container</b></em>' reference. */
	int SPT1_PDMA_INSTRUCTION__CONTAINER = 3;

	/** The feature id for the '<em><b>predecessor</b></em>' reference. */
	int SPT1_PDMA_INSTRUCTION__PREDECESSOR = 4;

	/** The feature id for the '<em><b>successor</b></em>' reference. */
	int SPT1_PDMA_INSTRUCTION__SUCCESSOR = 5;

	/** The feature id for the '<em><b>ind</b></em>' attribute. */
	int SPT1_PDMA_INSTRUCTION__IND = 6;

	/** The feature id for the '<em><b>se</b></em>' reference. */
	int SPT1_PDMA_INSTRUCTION__SE = 7;

	/** The feature id for the '<em><b>dataPacking</b></em>' reference. */
	int SPT1_PDMA_INSTRUCTION__DATA_PACKING = 8;

	/** The feature id for the '<em><b>transType</b></em>' reference. */
	int SPT1_PDMA_INSTRUCTION__TRANS_TYPE = 9;

	/** The feature id for the '<em><b>syncAsync</b></em>' reference. */
	int SPT1_PDMA_INSTRUCTION__SYNC_ASYNC = 10;

	/** The feature id for the '<em><b>vectorLen</b></em>' reference. */
	int SPT1_PDMA_INSTRUCTION__VECTOR_LEN = 11;

	/** The feature id for the '<em><b>sysramMemStartAddr</b></em>' reference. */
	int SPT1_PDMA_INSTRUCTION__SYSRAM_MEM_START_ADDR = 12;

	/** The feature id for the '<em><b>opramMemStartAddr</b></em>' reference. */
	int SPT1_PDMA_INSTRUCTION__OPRAM_MEM_START_ADDR = 13;

	/** The feature id for the '<em><b>sysramOffsetWrNum</b></em>' reference. */
	int SPT1_PDMA_INSTRUCTION__SYSRAM_OFFSET_WR_NUM = 14;

	/** The feature id for the '<em><b>opramSkipAddr</b></em>' reference. */
	int SPT1_PDMA_INSTRUCTION__OPRAM_SKIP_ADDR = 15;

	/** The feature id for the '<em><b>opramContinuousAddr</b></em>' reference. */
	int SPT1_PDMA_INSTRUCTION__OPRAM_CONTINUOUS_ADDR = 16;

	/** The feature id for the '<em><b>sysramSkipAddr</b></em>' reference. */
	int SPT1_PDMA_INSTRUCTION__SYSRAM_SKIP_ADDR = 17;

	/** The feature id for the '<em><b>sysramContinuousAddr</b></em>' reference. */
	int SPT1_PDMA_INSTRUCTION__SYSRAM_CONTINUOUS_ADDR = 18;

	/** The number of structural features of the '<em>Spt1PdmaInstruction</em>' class. */
	int SPT1_PDMA_INSTRUCTION_FEATURE_COUNT = 19;

	/** The operation id for the '<em>getOperands</em>' operation. */
	int SPT1_PDMA_INSTRUCTION___GET_OPERANDS = 0;

	/** The number of operations of the '<em>Spt1PdmaInstruction</em>' class. */
	int SPT1_PDMA_INSTRUCTION_OPERATION_COUNT = 1;

	/** The meta object id for the '<em>Spt1Rdx2Instruction</em>' class. */
	int SPT1_RDX2_INSTRUCTION = 8;

	/** The feature id for the '<em><b>name</b></em>' attribute. */
	int SPT1_RDX2_INSTRUCTION__NAME = 0;

	/** The feature id for the '<em><b>label</b></em>' attribute. */
	int SPT1_RDX2_INSTRUCTION__LABEL = 1;

	/** The feature id for the '<em><b>comment</b></em>' attribute. */
	int SPT1_RDX2_INSTRUCTION__COMMENT = 2;

	/** The feature id for the '<em><b>container</b></em>' reference. */
	int SPT1_RDX2_INSTRUCTION__CONTAINER = 3;

	/** The feature id for the '<em><b>predecessor</b></em>' reference. */
	int SPT1_RDX2_INSTRUCTION__PREDECESSOR = 4;

	/** The feature id for the '<em><b>successor</b></em>' reference. */
	int SPT1_RDX2_INSTRUCTION__SUCCESSOR = 5;

	/** The feature id for the '<em><b>rdx2Option</b></em>' attribute. */
	int SPT1_RDX2_INSTRUCTION__RDX2_OPTION = 6;

	/** The feature id for the '<em><b>ind</b></em>' attribute. */
	int SPT1_RDX2_INSTRUCTION__IND = 7;

	/** The feature id for the '<em><b>inDattyp</b></em>' reference. */
	int SPT1_RDX2_INSTRUCTION__IN_DATTYP = 8;

	/** The feature id for the '<em><b>realFft</b></em>' reference. */
	int SPT1_RDX2_INSTRUCTION__REAL_FFT = 9;

	/** The feature id for the '<em><b>quadExt</b></em>' reference. */
	int SPT1_RDX2_INSTRUCTION__QUAD_EXT = 10;

	/** The feature id for the '<em><b>twOvs</b></em>' reference. */
	int SPT1_RDX2_INSTRUCTION__TW_OVS = 11;

	/** The feature id for the '<em><b>adptvShft</b></em>' reference. */
	int SPT1_RDX2_INSTRUCTION__ADPTV_SHFT = 12;

	/** The feature id for the '<em><b>adptvOfst</b></em>' reference. */
	int SPT1_RDX2_INSTRUCTION__ADPTV_OFST = 13;

	/** The feature id for the '<em><b>adptvWr</b></em>' reference. */
	int SPT1_RDX2_INSTRUCTION__ADPTV_WR = 14;

	/** The feature id for the '<em><b>fftRnd</b></em>' reference. */
	int SPT1_RDX2_INSTRUCTION__FFT_RND = 15;

	/** The feature id for the '<em><b>vecSz</b></em>' reference. */
	int SPT1_RDX2_INSTRUCTION__VEC_SZ = 16;

	/** The feature id for the '<em><b>srcAddOp</b></em>' reference. */
	int SPT1_RDX2_INSTRUCTION__SRC_ADD_OP = 17;

	/** The feature id for the '<em><b>srcAddWr</b></em>' reference. */
	int SPT1_RDX2_INSTRUCTION__SRC_ADD_WR = 18;

	/** The feature id for the '<em><b>destAdd</b></em>' reference. */
	int SPT1_RDX2_INSTRUCTION__DEST_ADD = 19;

	/** The feature id for the '<em><b>multCoefAdd</b></em>' reference. */
	int SPT1_RDX2_INSTRUCTION__MULT_COEF_ADD = 20;

	/** The feature id for the '<em><b>srcAddInc</b></em>' reference. */
	int SPT1_RDX2_INSTRUCTION__SRC_ADD_INC = 21;

	/** The feature id for the '<em><b>destAddInc</b></em>' reference. */
	int SPT1_RDX2_INSTRUCTION__DEST_ADD_INC = 22;

	/** The feature id for the '<em><b>shftVal</b></em>' reference. */
	int SPT1_RDX2_INSTRUCTION__SHFT_VAL = 23;

	/** The number of structural features of the '<em>Spt1Rdx2Instruction</em>' class. */
	int SPT1_RDX2_INSTRUCTION_FEATURE_COUNT = 24;

	/** The operation id for the '<em>getOperands</em>' operation. */
	int SPT1_RDX2_INSTRUCTION___GET_OPERANDS = 0;

	/** The number of operations of the '<em>Spt1Rdx2Instruction</em>' class. */
	int SPT1_RDX2_INSTRUCTION_OPERATION_COUNT = 1;

	/** The meta object id for the '<em>Spt1Rdx4Instruction</em>' class. */
	int SPT1_RDX4_INSTRUCTION = 9;

	/** The feature id for the '<em><b>name</b></em>' attribute. */
	int SPT1_RDX4_INSTRUCTION__NAME = 0;

	/** The feature id for the '<em><b>label</b></em>' attribute. */
	int SPT1_RDX4_INSTRUCTION__LABEL = 1;

	/** The feature id for the '<em><b>comment</b></em>' attribute. */
	int SPT1_RDX4_INSTRUCTION__COMMENT = 2;

	/** The feature id for the '<em><b>container</b></em>' reference. */
	int SPT1_RDX4_INSTRUCTION__CONTAINER = 3;

	/** The feature id for the '<em><b>predecessor</b></em>' reference. */
	int SPT1_RDX4_INSTRUCTION__PREDECESSOR = 4;

	/** The feature id for the '<em><b>successor</b></em>' reference. */
	int SPT1_RDX4_INSTRUCTION__SUCCESSOR = 5;

	/** The feature id for the '<em><b>rdx4Option</b></em>' attribute. */
	int SPT1_RDX4_INSTRUCTION__RDX4_OPTION = 6;

	/** The feature id for the '<em><b>ind</b></em>' attribute. */
	int SPT1_RDX4_INSTRUCTION__IND = 7;

	/** The feature id for the '<em><b>multMode</b></em>' reference. */
	int SPT1_RDX4_INSTRUCTION__MULT_MODE = 8;

	/** The feature id for the '<em><b>inDattyp</b></em>' reference. */
	int SPT1_RDX4_INSTRUCTION__IN_DATTYP = 9;

	/** The feature id for the '<em><b>fft16</b></em>' reference. */
	int SPT1_RDX4_INSTRUCTION__FFT16 = 10;

	/** The feature id for the '<em><b>win</b></em>' reference. */
	int SPT1_RDX4_INSTRUCTION__WIN = 11;

	/** The feature id for the '<em><b>quadExt</b></em>' reference. */
	int SPT1_RDX4_INSTRUCTION__QUAD_EXT = 12;

	/** The feature id for the '<em><b>twOvs</b></em>' reference. */
	int SPT1_RDX4_INSTRUCTION__TW_OVS = 13;

	/** The feature id for the '<em><b>fftRnd</b></em>' reference. */
	int SPT1_RDX4_INSTRUCTION__FFT_RND = 14;

	/** The feature id for the '<em><b>adptv</b></em>' reference. */
	int SPT1_RDX4_INSTRUCTION__ADPTV = 15;

	/** The feature id for the '<em><b>adptvShft</b></em>' reference. */
	int SPT1_RDX4_INSTRUCTION__ADPTV_SHFT = 16;

	/** The feature id for the '<em><b>adptvOfst</b></em>' reference. */
	int SPT1_RDX4_INSTRUCTION__ADPTV_OFST = 17;

	/** The feature id for the '<em><b>adptvWr</b></em>' reference. */
	int SPT1_RDX4_INSTRUCTION__ADPTV_WR = 18;

	/** The feature id for the '<em><b>vecSz</b></em>' reference. */
	int SPT1_RDX4_INSTRUCTION__VEC_SZ = 19;

	/** The feature id for the '<em><b>srcAddOp</b></em>' reference. */
	int SPT1_RDX4_INSTRUCTION__SRC_ADD_OP = 20;

	/** The feature id for the '<em><b>srcAddWr</b></em>' reference. */
	int SPT1_RDX4_INSTRUCTION__SRC_ADD_WR = 21;

	/** The feature id for the '<em><b>destAdd</b></em>' reference. */
	int SPT1_RDX4_INSTRUCTION__DEST_ADD = 22;

	/** The feature id for the '<em><b>ccIm</b></em>' reference. */
	int SPT1_RDX4_INSTRUCTION__CC_IM = 23;

	/** The feature id for the '<em><b>ccRe</b></em>' reference. */
	int SPT1_RDX4_INSTRUCTION__CC_RE = 24;

	/** The feature id for the '<em><b>multCoefAdd</b></em>' reference. */
	int SPT1_RDX4_INSTRUCTION__MULT_COEF_ADD = 25;

	/** The feature id for the '<em><b>srcAddInc</b></em>' reference. */
	int SPT1_RDX4_INSTRUCTION__SRC_ADD_INC = 26;

	/** The feature id for the '<em><b>destAddInc</b></em>' reference. */
	int SPT1_RDX4_INSTRUCTION__DEST_ADD_INC = 27;

	/** The feature id for the '<em><b>mcaMod</b></em>' reference. */
	int SPT1_RDX4_INSTRUCTION__MCA_MOD = 28;

	/** The feature id for the '<em><b>mcaInc</b></em>' reference. */
	int SPT1_RDX4_INSTRUCTION__MCA_INC = 29;

	/** The feature id for the '<em><b>shftVal</b></em>' reference. */
	int SPT1_RDX4_INSTRUCTION__SHFT_VAL = 30;

	/** The number of structural features of the '<em>Spt1Rdx4Instruction</em>' class. */
	int SPT1_RDX4_INSTRUCTION_FEATURE_COUNT = 31;

	/** The operation id for the '<em>getOperands</em>' operation. */
	int SPT1_RDX4_INSTRUCTION___GET_OPERANDS = 0;

	/** The number of operations of the '<em>Spt1Rdx4Instruction</em>' class. */
	int SPT1_RDX4_INSTRUCTION_OPERATION_COUNT = 1;

	/** The meta object id for the '<em>Spt1WinInstruction</em>' class. */
	int SPT1_WIN_INSTRUCTION = 10;

	/** The feature id for the '<em><b>name</b></em>' attribute. */
	int SPT1_WIN_INSTRUCTION__NAME = 0;

	/** The feature id for the '<em><b>label</b></em>' attribute. */
	int SPT1_WIN_INSTRUCTION__LABEL = 1;

	/** The feature id for the '<em><b>comment</b></em>' attribute. */
	int SPT1_WIN_INSTRUCTION__COMMENT = 2;

	/** The feature id for the '<em><b>container</b></em>' reference. */
	int SPT1_WIN_INSTRUCTION__CONTAINER = 3;

	/** The feature id for the '<em><b>predecessor</b></em>' reference. */
	int SPT1_WIN_INSTRUCTION__PREDECESSOR = 4;

	/** The feature id for the '<em><b>successor</b></em>' reference. */
	int SPT1_WIN_INSTRUCTION__SUCCESSOR = 5;

	/** The feature id for the '<em><b>winOption</b></em>' attribute. */
	int SPT1_WIN_INSTRUCTION__WIN_OPTION = 6;

	/** The feature id for the '<em><b>ind</b></em>' attribute. */
	int SPT1_WIN_INSTRUCTION__IND = 7;

	/** The feature id for the '<em><b>inDattyp</b></em>' reference. */
	int SPT1_WIN_INSTRUCTION__IN_DATTYP = 8;

	/** The feature id for the '<em><b>multMode</b></em>' reference. */
	int SPT1_WIN_INSTRUCTION__MULT_MODE = 9;

	/** The feature id for the '<em><b>vecSz</b></em>' reference. */
	int SPT1_WIN_INSTRUCTION__VEC_SZ = 10;

	/** The feature id for the '<em><b>srcAddOp</b></em>' reference. */
	int SPT1_WIN_INSTRUCTION__SRC_ADD_OP = 11;

	/** The feature id for the '<em><b>srcAddWr</b></em>' reference. */
	int SPT1_WIN_INSTRUCTION__SRC_ADD_WR = 12;

	/** The feature id for the '<em><b>destAdd</b></em>' reference. */
	int SPT1_WIN_INSTRUCTION__DEST_ADD = 13;

	/** The feature id for the '<em><b>multCoefAdd</b></em>' reference. */
	int SPT1_WIN_INSTRUCTION__MULT_COEF_ADD = 14;

	/** The feature id for the '<em><b>ccIm</b></em>' reference. */
	int SPT1_WIN_INSTRUCTION__CC_IM = 15;

	/** The feature id for the '<em><b>ccRe</b></em>' reference. */
	int SPT1_WIN_INSTRUCTION__CC_RE = 16;

	/** The feature id for the '<em><b>srcAddInc</b></em>' reference. */
	int SPT1_WIN_INSTRUCTION__SRC_ADD_INC = 17;

	/** The feature id for the '<em><b>destAddInc</b></em>' reference. */
	int SPT1_WIN_INSTRUCTION__DEST_ADD_INC = 18;

	/** The feature id for the '<em><b>mcaMod</b></em>' reference. */
	int SPT1_WIN_INSTRUCTION__MCA_MOD = 19;

	/** The feature id for the '<em><b>mcaInc</b></em>' reference. */
	int SPT1_WIN_INSTRUCTION__MCA_INC = 20;

	/** The feature id for the '<em><b>shiftVal</b></em>' reference. */
	int SPT1_WIN_INSTRUCTION__SHIFT_VAL = 21;

	/** The number of structural features of the '<em>Spt1WinInstruction</em>' class. */
	int SPT1_WIN_INSTRUCTION_FEATURE_COUNT = 22;

	/** The operation id for the '<em>getOperands</em>' operation. */
	int SPT1_WIN_INSTRUCTION___GET_OPERANDS = 0;

	/** The number of operations of the '<em>Spt1WinInstruction</em>' class. */
	int SPT1_WIN_INSTRUCTION_OPERATION_COUNT = 1;

	/** The meta object id for the '<em>Spt1FirInitOperand</em>' class. */
	int SPT1_FIR_INIT_OPERAND = 11;

	/** The feature id for the '<em><b>name</b></em>' attribute. */
	int SPT1_FIR_INIT_OPERAND__NAME = 0;

	/** The feature id for the '<em><b>needComma</b></em>' attribute. */
	int SPT1_FIR_INIT_OPERAND__NEED_COMMA = 1;

	/** The feature id for the '<em><b>firInit</b></em>' attribute. */
	int SPT1_FIR_INIT_OPERAND__FIR_INIT = 2;

	/** The number of structural features of the '<em>Spt1FirInitOperand</em>' class. */
	int SPT1_FIR_INIT_OPERAND_FEATURE_COUNT = 3;

	/** The operation id for the '<em>isEnum</em>' operation. */
	int SPT1_FIR_INIT_OPERAND___IS_ENUM = 0;

	/** The operation id for the '<em>getValue</em>' operation. */
	int SPT1_FIR_INIT_OPERAND___GET_VALUE = 1;

	/** The operation id for the '<em>getEnumeratorValue</em>' operation. */
	int SPT1_FIR_INIT_OPERAND___GET_ENUMERATOR_VALUE = 2;

	/** The number of operations of the '<em>Spt1FirInitOperand</em>' class. */
	int SPT1_FIR_INIT_OPERAND_OPERATION_COUNT = 3;

	/** The meta object id for the '<em>Spt1FirInit</em>' enum. */
	int SPT1_FIR_INIT = 12;

	/** The meta object id for the '<em>Spt1Rdx2Option</em>' enum. */
	int SPT1_RDX2_OPTION = 13;

	/** The meta object id for the '<em>Spt1Rdx4Option</em>' enum. */
	int SPT1_RDX4_OPTION = 14;

	/** The meta object id for the '<em>Spt1WinOption</em>' enum. */
	int SPT1_WIN_OPTION = 15;

	/** Returns the meta object for class '{@link com.ralvelor.s32ds.gte.spt1.Spt1Program <em>Spt1Program</em>}'. */
	EClass getSpt1Program();

	/** Returns the meta object for class '{@link com.ralvelor.s32ds.gte.spt1.Spt1AddInstruction <em>Spt1AddInstruction</em>}'. */
	EClass getSpt1AddInstruction();

	/** Returns the meta object for the attribute '<em>immed</em>' of '<em>Spt1AddInstruction</em>'. */
	EAttribute getSpt1AddInstruction_Immed();

	/** Returns the meta object for the reference '<em>shift</em>' of '<em>Spt1AddInstruction</em>'. */
	EReference getSpt1AddInstruction_Shift();

	/** Returns the meta object for the reference '<em>moduloVal</em>' of '<em>Spt1AddInstruction</em>'. */
	EReference getSpt1AddInstruction_ModuloVal();

	/** Returns the meta object for the reference '<em>srcAdd</em>' of '<em>Spt1AddInstruction</em>'. */
	EReference getSpt1AddInstruction_SrcAdd();

	/** Returns the meta object for the reference '<em>src2Add</em>' of '<em>Spt1AddInstruction</em>'. */
	EReference getSpt1AddInstruction_Src2Add();

	/** Returns the meta object for the reference '<em>immDat</em>' of '<em>Spt1AddInstruction</em>'. */
	EReference getSpt1AddInstruction_ImmDat();

	/** Returns the meta object for the reference '<em>destAdd</em>' of '<em>Spt1AddInstruction</em>'. */
	EReference getSpt1AddInstruction_DestAdd();

	/** Returns the meta object for class '{@link com.ralvelor.s32ds.gte.spt1.Spt1CopyInstruction <em>Spt1CopyInstruction</em>}'. */
	EClass getSpt1CopyInstruction();

	/** Returns the meta object for the attribute '<em>ind</em>' of '<em>Spt1CopyInstruction</em>'. */
	EAttribute getSpt1CopyInstruction_Ind();

	/** Returns the meta object for the reference '<em>inDattyp</em>' of '<em>Spt1CopyInstruction</em>'. */
	EReference getSpt1CopyInstruction_InDattyp();

	/** Returns the meta object for the reference '<em>cpType</em>' of '<em>Spt1CopyInstruction</em>'. */
	EReference getSpt1CopyInstruction_CpType();

	/** Returns the meta object for the reference '<em>rstNKeep</em>' of '<em>Spt1CopyInstruction</em>'. */
	EReference getSpt1CopyInstruction_RstNKeep();

	/** Returns the meta object for the reference '<em>vecSz</em>' of '<em>Spt1CopyInstruction</em>'. */
	EReference getSpt1CopyInstruction_VecSz();

	/** Returns the meta object for the reference '<em>srcAddOp</em>' of '<em>Spt1CopyInstruction</em>'. */
	EReference getSpt1CopyInstruction_SrcAddOp();

	/** Returns the meta object for the reference '<em>srcAddWr</em>' of '<em>Spt1CopyInstruction</em>'. */
	EReference getSpt1CopyInstruction_SrcAddWr();

	/** Returns the meta object for the reference '<em>destAdd</em>' of '<em>Spt1CopyInstruction</em>'. */
	EReference getSpt1CopyInstruction_DestAdd();

	/** Returns the meta object for the reference '<em>srcAddInc</em>' of '<em>Spt1CopyInstruction</em>'. */
	EReference getSpt1CopyInstruction_SrcAddInc();

	/** Returns the meta object for the reference '<em>destAddInc</em>' of '<em>Spt1CopyInstruction</em>'. */
	EReference getSpt1CopyInstruction_DestAddInc();

	/** Returns the meta object for the reference '<em>blkSrcInc</em>' of '<em>Spt1CopyInstruction</em>'. */
	EReference getSpt1CopyInstruction_BlkSrcInc();

	/** Returns the meta object for the reference '<em>blkDestInc</em>' of '<em>Spt1CopyInstruction</em>'. */
	EReference getSpt1CopyInstruction_BlkDestInc();

	/** Returns the meta object for the reference '<em>mask</em>' of '<em>Spt1CopyInstruction</em>'. */
	EReference getSpt1CopyInstruction_Mask();

	/** Returns the meta object for class '{@link com.ralvelor.s32ds.gte.spt1.Spt1EvtInstruction <em>Spt1EvtInstruction</em>}'. */
	EClass getSpt1EvtInstruction();

	/** Returns the meta object for the reference '<em>evLvl</em>' of '<em>Spt1EvtInstruction</em>'. */
	EReference getSpt1EvtInstruction_EvLvl();

	/** Returns the meta object for the reference '<em>evtEv</em>' of '<em>Spt1EvtInstruction</em>'. */
	EReference getSpt1EvtInstruction_EvtEv();

	/** Returns the meta object for class '{@link com.ralvelor.s32ds.gte.spt1.Spt1FirInstruction <em>Spt1FirInstruction</em>}'. */
	EClass getSpt1FirInstruction();

	/** Returns the meta object for the attribute '<em>ind</em>' of '<em>Spt1FirInstruction</em>'. */
	EAttribute getSpt1FirInstruction_Ind();

	/** Returns the meta object for the reference '<em>inDattyp</em>' of '<em>Spt1FirInstruction</em>'. */
	EReference getSpt1FirInstruction_InDattyp();

	/** Returns the meta object for the reference '<em>init</em>' of '<em>Spt1FirInstruction</em>'. */
	EReference getSpt1FirInstruction_Init();

	/** Returns the meta object for the reference '<em>noOfTaps</em>' of '<em>Spt1FirInstruction</em>'. */
	EReference getSpt1FirInstruction_NoOfTaps();

	/** Returns the meta object for the reference '<em>vecSz</em>' of '<em>Spt1FirInstruction</em>'. */
	EReference getSpt1FirInstruction_VecSz();

	/** Returns the meta object for the reference '<em>srcAddOp</em>' of '<em>Spt1FirInstruction</em>'. */
	EReference getSpt1FirInstruction_SrcAddOp();

	/** Returns the meta object for the reference '<em>srcAddWr</em>' of '<em>Spt1FirInstruction</em>'. */
	EReference getSpt1FirInstruction_SrcAddWr();

	/** Returns the meta object for the reference '<em>destAdd</em>' of '<em>Spt1FirInstruction</em>'. */
	EReference getSpt1FirInstruction_DestAdd();

	/** Returns the meta object for the reference '<em>tapCoefAdd</em>' of '<em>Spt1FirInstruction</em>'. */
	EReference getSpt1FirInstruction_TapCoefAdd();

	/** Returns the meta object for the reference '<em>srcAddInc</em>' of '<em>Spt1FirInstruction</em>'. */
	EReference getSpt1FirInstruction_SrcAddInc();

	/** Returns the meta object for the reference '<em>destAddInc</em>' of '<em>Spt1FirInstruction</em>'. */
	EReference getSpt1FirInstruction_DestAddInc();

	/** Returns the meta object for the reference '<em>shftVal</em>' of '<em>Spt1FirInstruction</em>'. */
	EReference getSpt1FirInstruction_ShftVal();

	/** Returns the meta object for class '{@link com.ralvelor.s32ds.gte.spt1.Spt1GetInstruction <em>Spt1GetInstruction</em>}'. */
	EClass getSpt1GetInstruction();

	/** Returns the meta object for the attribute '<em>ind</em>' of '<em>Spt1GetInstruction</em>'. */
	EAttribute getSpt1GetInstruction_Ind();

	/** Returns the meta object for the reference '<em>srcAdd</em>' of '<em>Spt1GetInstruction</em>'. */
	EReference getSpt1GetInstruction_SrcAdd();

	/** Returns the meta object for the reference '<em>srcAddWr</em>' of '<em>Spt1GetInstruction</em>'. */
	EReference getSpt1GetInstruction_SrcAddWr();

	/** Returns the meta object for the reference '<em>destAdd</em>' of '<em>Spt1GetInstruction</em>'. */
	EReference getSpt1GetInstruction_DestAdd();

	/** Returns the meta object for class '{@link com.ralvelor.s32ds.gte.spt1.Spt1SetInstruction <em>Spt1SetInstruction</em>}'. */
	EClass getSpt1SetInstruction();

	/** Returns the meta object for the attribute '<em>immed</em>' of '<em>Spt1SetInstruction</em>'. */
	EAttribute getSpt1SetInstruction_Immed();

	/** Returns the meta object for the attribute '<em>ind</em>' of '<em>Spt1SetInstruction</em>'. */
	EAttribute getSpt1SetInstruction_Ind();

	/** Returns the meta object for the reference '<em>srcAdd</em>' of '<em>Spt1SetInstruction</em>'. */
	EReference getSpt1SetInstruction_SrcAdd();

	/** Returns the meta object for the reference '<em>immDat</em>' of '<em>Spt1SetInstruction</em>'. */
	EReference getSpt1SetInstruction_ImmDat();

	/** Returns the meta object for the reference '<em>destAdd</em>' of '<em>Spt1SetInstruction</em>'. */
	EReference getSpt1SetInstruction_DestAdd();

	/** Returns the meta object for class '{@link com.ralvelor.s32ds.gte.spt1.Spt1PdmaInstruction <em>Spt1PdmaInstruction</em>}'. */
	EClass getSpt1PdmaInstruction();

	/** Returns the meta object for the attribute '<em>ind</em>' of '<em>Spt1PdmaInstruction</em>'. */
	EAttribute getSpt1PdmaInstruction_Ind();

	/** Returns the meta object for the reference '<em>se</em>' of '<em>Spt1PdmaInstruction</em>'. */
	EReference getSpt1PdmaInstruction_Se();

	/** Returns the meta object for the reference '<em>dataPacking</em>' of '<em>Spt1PdmaInstruction</em>'. */
	EReference getSpt1PdmaInstruction_DataPacking();

	/** Returns the meta object for the reference '<em>transType</em>' of '<em>Spt1PdmaInstruction</em>'. */
	EReference getSpt1PdmaInstruction_TransType();

	/** Returns the meta object for the reference '<em>syncAsync</em>' of '<em>Spt1PdmaInstruction</em>'. */
	EReference getSpt1PdmaInstruction_SyncAsync();

	/** Returns the meta object for the reference '<em>vectorLen</em>' of '<em>Spt1PdmaInstruction</em>'. */
	EReference getSpt1PdmaInstruction_VectorLen();

	/** Returns the meta object for the reference '<em>sysramMemStartAddr</em>' of '<em>Spt1PdmaInstruction</em>'. */
	EReference getSpt1PdmaInstruction_SysramMemStartAddr();

	/** Returns the meta object for the reference '<em>opramMemStartAddr</em>' of '<em>Spt1PdmaInstruction</em>'. */
	EReference getSpt1PdmaInstruction_OpramMemStartAddr();

	/** Returns the meta object for the reference '<em>sysramOffsetWrNum</em>' of '<em>Spt1PdmaInstruction</em>'. */
	EReference getSpt1PdmaInstruction_SysramOffsetWrNum();

	/** Returns the meta object for the reference '<em>opramSkipAddr</em>' of '<em>Spt1PdmaInstruction</em>'. */
	EReference getSpt1PdmaInstruction_OpramSkipAddr();

	/** Returns the meta object for the reference '<em>opramContinuousAddr</em>' of '<em>Spt1PdmaInstruction</em>'. */
	EReference getSpt1PdmaInstruction_OpramContinuousAddr();

	/** Returns the meta object for the reference '<em>sysramSkipAddr</em>' of '<em>Spt1PdmaInstruction</em>'. */
	EReference getSpt1PdmaInstruction_SysramSkipAddr();

	/** Returns the meta object for the reference '<em>sysramContinuousAddr</em>' of '<em>Spt1PdmaInstruction</em>'. */
	EReference getSpt1PdmaInstruction_SysramContinuousAddr();

	/** Returns the meta object for class '{@link com.ralvelor.s32ds.gte.spt1.Spt1Rdx2Instruction <em>Spt1Rdx2Instruction</em>}'. */
	EClass getSpt1Rdx2Instruction();

	/** Returns the meta object for the attribute '<em>rdx2Option</em>' of '<em>Spt1Rdx2Instruction</em>'. */
	EAttribute getSpt1Rdx2Instruction_Rdx2Option();

	/** Returns the meta object for the attribute '<em>ind</em>' of '<em>Spt1Rdx2Instruction</em>'. */
	EAttribute getSpt1Rdx2Instruction_Ind();

	/** Returns the meta object for the reference '<em>inDattyp</em>' of '<em>Spt1Rdx2Instruction</em>'. */
	EReference getSpt1Rdx2Instruction_InDattyp();

	/** Returns the meta object for the reference '<em>realFft</em>' of '<em>Spt1Rdx2Instruction</em>'. */
	EReference getSpt1Rdx2Instruction_RealFft();

	/** Returns the meta object for the reference '<em>quadExt</em>' of '<em>Spt1Rdx2Instruction</em>'. */
	EReference getSpt1Rdx2Instruction_QuadExt();

	/** Returns the meta object for the reference '<em>twOvs</em>' of '<em>Spt1Rdx2Instruction</em>'. */
	EReference getSpt1Rdx2Instruction_TwOvs();

	/** Returns the meta object for the reference '<em>adptvShft</em>' of '<em>Spt1Rdx2Instruction</em>'. */
	EReference getSpt1Rdx2Instruction_AdptvShft();

	/** Returns the meta object for the reference '<em>adptvOfst</em>' of '<em>Spt1Rdx2Instruction</em>'. */
	EReference getSpt1Rdx2Instruction_AdptvOfst();

	/** Returns the meta object for the reference '<em>adptvWr</em>' of '<em>Spt1Rdx2Instruction</em>'. */
	EReference getSpt1Rdx2Instruction_AdptvWr();

	/** Returns the meta object for the reference '<em>fftRnd</em>' of '<em>Spt1Rdx2Instruction</em>'. */
	EReference getSpt1Rdx2Instruction_FftRnd();

	/** Returns the meta object for the reference '<em>vecSz</em>' of '<em>Spt1Rdx2Instruction</em>'. */
	EReference getSpt1Rdx2Instruction_VecSz();

	/** Returns the meta object for the reference '<em>srcAddOp</em>' of '<em>Spt1Rdx2Instruction</em>'. */
	EReference getSpt1Rdx2Instruction_SrcAddOp();

	/** Returns the meta object for the reference '<em>srcAddWr</em>' of '<em>Spt1Rdx2Instruction</em>'. */
	EReference getSpt1Rdx2Instruction_SrcAddWr();

	/** Returns the meta object for the reference '<em>destAdd</em>' of '<em>Spt1Rdx2Instruction</em>'. */
	EReference getSpt1Rdx2Instruction_DestAdd();

	/** Returns the meta object for the reference '<em>multCoefAdd</em>' of '<em>Spt1Rdx2Instruction</em>'. */
	EReference getSpt1Rdx2Instruction_MultCoefAdd();

	/** Returns the meta object for the reference '<em>srcAddInc</em>' of '<em>Spt1Rdx2Instruction</em>'. */
	EReference getSpt1Rdx2Instruction_SrcAddInc();

	/** Returns the meta object for the reference '<em>destAddInc</em>' of '<em>Spt1Rdx2Instruction</em>'. */
	EReference getSpt1Rdx2Instruction_DestAddInc();

	/** Returns the meta object for the reference '<em>shftVal</em>' of '<em>Spt1Rdx2Instruction</em>'. */
	EReference getSpt1Rdx2Instruction_ShftVal();

	/** Returns the meta object for class '{@link com.ralvelor.s32ds.gte.spt1.Spt1Rdx4Instruction <em>Spt1Rdx4Instruction</em>}'. */
	EClass getSpt1Rdx4Instruction();

	/** Returns the meta object for the attribute '<em>rdx4Option</em>' of '<em>Spt1Rdx4Instruction</em>'. */
	EAttribute getSpt1Rdx4Instruction_Rdx4Option();

	/** Returns the meta object for the attribute '<em>ind</em>' of '<em>Spt1Rdx4Instruction</em>'. */
	EAttribute getSpt1Rdx4Instruction_Ind();

	/** Returns the meta object for the reference '<em>multMode</em>' of '<em>Spt1Rdx4Instruction</em>'. */
	EReference getSpt1Rdx4Instruction_MultMode();

	/** Returns the meta object for the reference '<em>inDattyp</em>' of '<em>Spt1Rdx4Instruction</em>'. */
	EReference getSpt1Rdx4Instruction_InDattyp();

	/** Returns the meta object for the reference '<em>fft16</em>' of '<em>Spt1Rdx4Instruction</em>'. */
	EReference getSpt1Rdx4Instruction_Fft16();

	/** Returns the meta object for the reference '<em>win</em>' of '<em>Spt1Rdx4Instruction</em>'. */
	EReference getSpt1Rdx4Instruction_Win();

	/** Returns the meta object for the reference '<em>quadExt</em>' of '<em>Spt1Rdx4Instruction</em>'. */
	EReference getSpt1Rdx4Instruction_QuadExt();

	/** Returns the meta object for the reference '<em>twOvs</em>' of '<em>Spt1Rdx4Instruction</em>'. */
	EReference getSpt1Rdx4Instruction_TwOvs();

	/** Returns the meta object for the reference '<em>fftRnd</em>' of '<em>Spt1Rdx4Instruction</em>'. */
	EReference getSpt1Rdx4Instruction_FftRnd();

	/** Returns the meta object for the reference '<em>adptv</em>' of '<em>Spt1Rdx4Instruction</em>'. */
	EReference getSpt1Rdx4Instruction_Adptv();

	/** Returns the meta object for the reference '<em>adptvShft</em>' of '<em>Spt1Rdx4Instruction</em>'. */
	EReference getSpt1Rdx4Instruction_AdptvShft();

	/** Returns the meta object for the reference '<em>adptvOfst</em>' of '<em>Spt1Rdx4Instruction</em>'. */
	EReference getSpt1Rdx4Instruction_AdptvOfst();

	/** Returns the meta object for the reference '<em>adptvWr</em>' of '<em>Spt1Rdx4Instruction</em>'. */
	EReference getSpt1Rdx4Instruction_AdptvWr();

	/** Returns the meta object for the reference '<em>vecSz</em>' of '<em>Spt1Rdx4Instruction</em>'. */
	EReference getSpt1Rdx4Instruction_VecSz();

	/** Returns the meta object for the reference '<em>srcAddOp</em>' of '<em>Spt1Rdx4Instruction</em>'. */
	EReference getSpt1Rdx4Instruction_SrcAddOp();

	/** Returns the meta object for the reference '<em>srcAddWr</em>' of '<em>Spt1Rdx4Instruction</em>'. */
	EReference getSpt1Rdx4Instruction_SrcAddWr();

	/** Returns the meta object for the reference '<em>destAdd</em>' of '<em>Spt1Rdx4Instruction</em>'. */
	EReference getSpt1Rdx4Instruction_DestAdd();

	/** Returns the meta object for the reference '<em>ccIm</em>' of '<em>Spt1Rdx4Instruction</em>'. */
	EReference getSpt1Rdx4Instruction_CcIm();

	/** Returns the meta object for the reference '<em>ccRe</em>' of '<em>Spt1Rdx4Instruction</em>'. */
	EReference getSpt1Rdx4Instruction_CcRe();

	/** Returns the meta object for the reference '<em>multCoefAdd</em>' of '<em>Spt1Rdx4Instruction</em>'. */
	EReference getSpt1Rdx4Instruction_MultCoefAdd();

	/** Returns the meta object for the reference '<em>srcAddInc</em>' of '<em>Spt1Rdx4Instruction</em>'. */
	EReference getSpt1Rdx4Instruction_SrcAddInc();

	/** Returns the meta object for the reference '<em>destAddInc</em>' of '<em>Spt1Rdx4Instruction</em>'. */
	EReference getSpt1Rdx4Instruction_DestAddInc();

	/** Returns the meta object for the reference '<em>mcaMod</em>' of '<em>Spt1Rdx4Instruction</em>'. */
	EReference getSpt1Rdx4Instruction_McaMod();

	/** Returns the meta object for the reference '<em>mcaInc</em>' of '<em>Spt1Rdx4Instruction</em>'. */
	EReference getSpt1Rdx4Instruction_McaInc();

	/** Returns the meta object for the reference '<em>shftVal</em>' of '<em>Spt1Rdx4Instruction</em>'. */
	EReference getSpt1Rdx4Instruction_ShftVal();

	/** Returns the meta object for class '{@link com.ralvelor.s32ds.gte.spt1.Spt1WinInstruction <em>Spt1WinInstruction</em>}'. */
	EClass getSpt1WinInstruction();

	/** Returns the meta object for the attribute '<em>winOption</em>' of '<em>Spt1WinInstruction</em>'. */
	EAttribute getSpt1WinInstruction_WinOption();

	/** Returns the meta object for the attribute '<em>ind</em>' of '<em>Spt1WinInstruction</em>'. */
	EAttribute getSpt1WinInstruction_Ind();

	/** Returns the meta object for the reference '<em>inDattyp</em>' of '<em>Spt1WinInstruction</em>'. */
	EReference getSpt1WinInstruction_InDattyp();

	/** Returns the meta object for the reference '<em>multMode</em>' of '<em>Spt1WinInstruction</em>'. */
	EReference getSpt1WinInstruction_MultMode();

	/** Returns the meta object for the reference '<em>vecSz</em>' of '<em>Spt1WinInstruction</em>'. */
	EReference getSpt1WinInstruction_VecSz();

	/** Returns the meta object for the reference '<em>srcAddOp</em>' of '<em>Spt1WinInstruction</em>'. */
	EReference getSpt1WinInstruction_SrcAddOp();

	/** Returns the meta object for the reference '<em>srcAddWr</em>' of '<em>Spt1WinInstruction</em>'. */
	EReference getSpt1WinInstruction_SrcAddWr();

	/** Returns the meta object for the reference '<em>destAdd</em>' of '<em>Spt1WinInstruction</em>'. */
	EReference getSpt1WinInstruction_DestAdd();

	/** Returns the meta object for the reference '<em>multCoefAdd</em>' of '<em>Spt1WinInstruction</em>'. */
	EReference getSpt1WinInstruction_MultCoefAdd();

	/** Returns the meta object for the reference '<em>ccIm</em>' of '<em>Spt1WinInstruction</em>'. */
	EReference getSpt1WinInstruction_CcIm();

	/** Returns the meta object for the reference '<em>ccRe</em>' of '<em>Spt1WinInstruction</em>'. */
	EReference getSpt1WinInstruction_CcRe();

	/** Returns the meta object for the reference '<em>srcAddInc</em>' of '<em>Spt1WinInstruction</em>'. */
	EReference getSpt1WinInstruction_SrcAddInc();

	/** Returns the meta object for the reference '<em>destAddInc</em>' of '<em>Spt1WinInstruction</em>'. */
	EReference getSpt1WinInstruction_DestAddInc();

	/** Returns the meta object for the reference '<em>mcaMod</em>' of '<em>Spt1WinInstruction</em>'. */
	EReference getSpt1WinInstruction_McaMod();

	/** Returns the meta object for the reference '<em>mcaInc</em>' of '<em>Spt1WinInstruction</em>'. */
	EReference getSpt1WinInstruction_McaInc();

	/** Returns the meta object for the reference '<em>shiftVal</em>' of '<em>Spt1WinInstruction</em>'. */
	EReference getSpt1WinInstruction_ShiftVal();

	/** Returns the meta object for class '{@link com.ralvelor.s32ds.gte.spt1.Spt1FirInitOperand <em>Spt1FirInitOperand</em>}'. */
	EClass getSpt1FirInitOperand();

	/** Returns the meta object for the attribute '<em>firInit</em>' of '<em>Spt1FirInitOperand</em>'. */
	EAttribute getSpt1FirInitOperand_FirInit();

	/** Returns the meta object for enum '{@link com.ralvelor.s32ds.gte.spt1.Spt1FirInit <em>Spt1FirInit</em>}'. */
	EEnum getSpt1FirInit();

	/** Returns the meta object for enum '{@link com.ralvelor.s32ds.gte.spt1.Spt1Rdx2Option <em>Spt1Rdx2Option</em>}'. */
	EEnum getSpt1Rdx2Option();

	/** Returns the meta object for enum '{@link com.ralvelor.s32ds.gte.spt1.Spt1Rdx4Option <em>Spt1Rdx4Option</em>}'. */
	EEnum getSpt1Rdx4Option();

	/** Returns the meta object for enum '{@link com.ralvelor.s32ds.gte.spt1.Spt1WinOption <em>Spt1WinOption</em>}'. */
	EEnum getSpt1WinOption();

	/** Returns the factory that creates the instances of the model. */
	Spt1Factory getSpt1Factory();

	/**
	 * Defines literals for the meta objects that represent each class, each feature of each
	 * class, each operation of each class, each enum, and each data type.
	 */
	interface Literals {
		EClass SPT1_PROGRAM = eINSTANCE.getSpt1Program();

		EClass SPT1_ADD_INSTRUCTION = eINSTANCE.getSpt1AddInstruction();

		EAttribute SPT1_ADD_INSTRUCTION__IMMED = eINSTANCE.getSpt1AddInstruction_Immed();

		EReference SPT1_ADD_INSTRUCTION__SHIFT = eINSTANCE.getSpt1AddInstruction_Shift();

		EReference SPT1_ADD_INSTRUCTION__MODULO_VAL = eINSTANCE.getSpt1AddInstruction_ModuloVal();

		EReference SPT1_ADD_INSTRUCTION__SRC_ADD = eINSTANCE.getSpt1AddInstruction_SrcAdd();

		EReference SPT1_ADD_INSTRUCTION__SRC2_ADD = eINSTANCE.getSpt1AddInstruction_Src2Add();

		EReference SPT1_ADD_INSTRUCTION__IMM_DAT = eINSTANCE.getSpt1AddInstruction_ImmDat();

		EReference SPT1_ADD_INSTRUCTION__DEST_ADD = eINSTANCE.getSpt1AddInstruction_DestAdd();

		EClass SPT1_COPY_INSTRUCTION = eINSTANCE.getSpt1CopyInstruction();

		EAttribute SPT1_COPY_INSTRUCTION__IND = eINSTANCE.getSpt1CopyInstruction_Ind();

		EReference SPT1_COPY_INSTRUCTION__IN_DATTYP = eINSTANCE.getSpt1CopyInstruction_InDattyp();

		EReference SPT1_COPY_INSTRUCTION__CP_TYPE = eINSTANCE.getSpt1CopyInstruction_CpType();

		EReference SPT1_COPY_INSTRUCTION__RST_N_KEEP = eINSTANCE.getSpt1CopyInstruction_RstNKeep();

		EReference SPT1_COPY_INSTRUCTION__VEC_SZ = eINSTANCE.getSpt1CopyInstruction_VecSz();

		EReference SPT1_COPY_INSTRUCTION__SRC_ADD_OP = eINSTANCE.getSpt1CopyInstruction_SrcAddOp();

		EReference SPT1_COPY_INSTRUCTION__SRC_ADD_WR = eINSTANCE.getSpt1CopyInstruction_SrcAddWr();

		EReference SPT1_COPY_INSTRUCTION__DEST_ADD = eINSTANCE.getSpt1CopyInstruction_DestAdd();

		EReference SPT1_COPY_INSTRUCTION__SRC_ADD_INC = eINSTANCE.getSpt1CopyInstruction_SrcAddInc();

		EReference SPT1_COPY_INSTRUCTION__DEST_ADD_INC = eINSTANCE.getSpt1CopyInstruction_DestAddInc();

		EReference SPT1_COPY_INSTRUCTION__BLK_SRC_INC = eINSTANCE.getSpt1CopyInstruction_BlkSrcInc();

		EReference SPT1_COPY_INSTRUCTION__BLK_DEST_INC = eINSTANCE.getSpt1CopyInstruction_BlkDestInc();

		EReference SPT1_COPY_INSTRUCTION__MASK = eINSTANCE.getSpt1CopyInstruction_Mask();

		EClass SPT1_EVT_INSTRUCTION = eINSTANCE.getSpt1EvtInstruction();

		EReference SPT1_EVT_INSTRUCTION__EV_LVL = eINSTANCE.getSpt1EvtInstruction_EvLvl();

		EReference SPT1_EVT_INSTRUCTION__EVT_EV = eINSTANCE.getSpt1EvtInstruction_EvtEv();

		EClass SPT1_FIR_INSTRUCTION = eINSTANCE.getSpt1FirInstruction();

		EAttribute SPT1_FIR_INSTRUCTION__IND = eINSTANCE.getSpt1FirInstruction_Ind();

		EReference SPT1_FIR_INSTRUCTION__IN_DATTYP = eINSTANCE.getSpt1FirInstruction_InDattyp();

		EReference SPT1_FIR_INSTRUCTION__INIT = eINSTANCE.getSpt1FirInstruction_Init();

		EReference SPT1_FIR_INSTRUCTION__NO_OF_TAPS = eINSTANCE.getSpt1FirInstruction_NoOfTaps();

		EReference SPT1_FIR_INSTRUCTION__VEC_SZ = eINSTANCE.getSpt1FirInstruction_VecSz();

		EReference SPT1_FIR_INSTRUCTION__SRC_ADD_OP = eINSTANCE.getSpt1FirInstruction_SrcAddOp();

		EReference SPT1_FIR_INSTRUCTION__SRC_ADD_WR = eINSTANCE.getSpt1FirInstruction_SrcAddWr();

		EReference SPT1_FIR_INSTRUCTION__DEST_ADD = eINSTANCE.getSpt1FirInstruction_DestAdd();

		EReference SPT1_FIR_INSTRUCTION__TAP_COEF_ADD = eINSTANCE.getSpt1FirInstruction_TapCoefAdd();

		EReference SPT1_FIR_INSTRUCTION__SRC_ADD_INC = eINSTANCE.getSpt1FirInstruction_SrcAddInc();

		EReference SPT1_FIR_INSTRUCTION__DEST_ADD_INC = eINSTANCE.getSpt1FirInstruction_DestAddInc();

		EReference SPT1_FIR_INSTRUCTION__SHFT_VAL = eINSTANCE.getSpt1FirInstruction_ShftVal();

		EClass SPT1_GET_INSTRUCTION = eINSTANCE.getSpt1GetInstruction();

		EAttribute SPT1_GET_INSTRUCTION__IND = eINSTANCE.getSpt1GetInstruction_Ind();

		EReference SPT1_GET_INSTRUCTION__SRC_ADD = eINSTANCE.getSpt1GetInstruction_SrcAdd();

		EReference SPT1_GET_INSTRUCTION__SRC_ADD_WR = eINSTANCE.getSpt1GetInstruction_SrcAddWr();

		EReference SPT1_GET_INSTRUCTION__DEST_ADD = eINSTANCE.getSpt1GetInstruction_DestAdd();

		EClass SPT1_SET_INSTRUCTION = eINSTANCE.getSpt1SetInstruction();

		EAttribute SPT1_SET_INSTRUCTION__IMMED = eINSTANCE.getSpt1SetInstruction_Immed();

		EAttribute SPT1_SET_INSTRUCTION__IND = eINSTANCE.getSpt1SetInstruction_Ind();

		EReference SPT1_SET_INSTRUCTION__SRC_ADD = eINSTANCE.getSpt1SetInstruction_SrcAdd();

		EReference SPT1_SET_INSTRUCTION__IMM_DAT = eINSTANCE.getSpt1SetInstruction_ImmDat();

		EReference SPT1_SET_INSTRUCTION__DEST_ADD = eINSTANCE.getSpt1SetInstruction_DestAdd();

		EClass SPT1_PDMA_INSTRUCTION = eINSTANCE.getSpt1PdmaInstruction();

		EAttribute SPT1_PDMA_INSTRUCTION__IND = eINSTANCE.getSpt1PdmaInstruction_Ind();

		EReference SPT1_PDMA_INSTRUCTION__SE = eINSTANCE.getSpt1PdmaInstruction_Se();

		EReference SPT1_PDMA_INSTRUCTION__DATA_PACKING = eINSTANCE.getSpt1PdmaInstruction_DataPacking();

		EReference SPT1_PDMA_INSTRUCTION__TRANS_TYPE = eINSTANCE.getSpt1PdmaInstruction_TransType();

		EReference SPT1_PDMA_INSTRUCTION__SYNC_ASYNC = eINSTANCE.getSpt1PdmaInstruction_SyncAsync();

		EReference SPT1_PDMA_INSTRUCTION__VECTOR_LEN = eINSTANCE.getSpt1PdmaInstruction_VectorLen();

		EReference SPT1_PDMA_INSTRUCTION__SYSRAM_MEM_START_ADDR = eINSTANCE.getSpt1PdmaInstruction_SysramMemStartAddr();

		EReference SPT1_PDMA_INSTRUCTION__OPRAM_MEM_START_ADDR = eINSTANCE.getSpt1PdmaInstruction_OpramMemStartAddr();

		EReference SPT1_PDMA_INSTRUCTION__SYSRAM_OFFSET_WR_NUM = eINSTANCE.getSpt1PdmaInstruction_SysramOffsetWrNum();

		EReference SPT1_PDMA_INSTRUCTION__OPRAM_SKIP_ADDR = eINSTANCE.getSpt1PdmaInstruction_OpramSkipAddr();

		EReference SPT1_PDMA_INSTRUCTION__OPRAM_CONTINUOUS_ADDR = eINSTANCE.getSpt1PdmaInstruction_OpramContinuousAddr();

		EReference SPT1_PDMA_INSTRUCTION__SYSRAM_SKIP_ADDR = eINSTANCE.getSpt1PdmaInstruction_SysramSkipAddr();

		EReference SPT1_PDMA_INSTRUCTION__SYSRAM_CONTINUOUS_ADDR = eINSTANCE.getSpt1PdmaInstruction_SysramContinuousAddr();

		EClass SPT1_RDX2_INSTRUCTION = eINSTANCE.getSpt1Rdx2Instruction();

		EAttribute SPT1_RDX2_INSTRUCTION__RDX2_OPTION = eINSTANCE.getSpt1Rdx2Instruction_Rdx2Option();

		EAttribute SPT1_RDX2_INSTRUCTION__IND = eINSTANCE.getSpt1Rdx2Instruction_Ind();

		EReference SPT1_RDX2_INSTRUCTION__IN_DATTYP = eINSTANCE.getSpt1Rdx2Instruction_InDattyp();

		EReference SPT1_RDX2_INSTRUCTION__REAL_FFT = eINSTANCE.getSpt1Rdx2Instruction_RealFft();

		EReference SPT1_RDX2_INSTRUCTION__QUAD_EXT = eINSTANCE.getSpt1Rdx2Instruction_QuadExt();

		EReference SPT1_RDX2_INSTRUCTION__TW_OVS = eINSTANCE.getSpt1Rdx2Instruction_TwOvs();

		EReference SPT1_RDX2_INSTRUCTION__ADPTV_SHFT = eINSTANCE.getSpt1Rdx2Instruction_AdptvShft();

		EReference SPT1_RDX2_INSTRUCTION__ADPTV_OFST = eINSTANCE.getSpt1Rdx2Instruction_AdptvOfst();

		EReference SPT1_RDX2_INSTRUCTION__ADPTV_WR = eINSTANCE.getSpt1Rdx2Instruction_AdptvWr();

		EReference SPT1_RDX2_INSTRUCTION__FFT_RND = eINSTANCE.getSpt1Rdx2Instruction_FftRnd();

		EReference SPT1_RDX2_INSTRUCTION__VEC_SZ = eINSTANCE.getSpt1Rdx2Instruction_VecSz();

		EReference SPT1_RDX2_INSTRUCTION__SRC_ADD_OP = eINSTANCE.getSpt1Rdx2Instruction_SrcAddOp();

		EReference SPT1_RDX2_INSTRUCTION__SRC_ADD_WR = eINSTANCE.getSpt1Rdx2Instruction_SrcAddWr();

		EReference SPT1_RDX2_INSTRUCTION__DEST_ADD = eINSTANCE.getSpt1Rdx2Instruction_DestAdd();

		EReference SPT1_RDX2_INSTRUCTION__MULT_COEF_ADD = eINSTANCE.getSpt1Rdx2Instruction_MultCoefAdd();

		EReference SPT1_RDX2_INSTRUCTION__SRC_ADD_INC = eINSTANCE.getSpt1Rdx2Instruction_SrcAddInc();

		EReference SPT1_RDX2_INSTRUCTION__DEST_ADD_INC = eINSTANCE.getSpt1Rdx2Instruction_DestAddInc();

		EReference SPT1_RDX2_INSTRUCTION__SHFT_VAL = eINSTANCE.getSpt1Rdx2Instruction_ShftVal();

		EClass SPT1_RDX4_INSTRUCTION = eINSTANCE.getSpt1Rdx4Instruction();

		EAttribute SPT1_RDX4_INSTRUCTION__RDX4_OPTION = eINSTANCE.getSpt1Rdx4Instruction_Rdx4Option();

		EAttribute SPT1_RDX4_INSTRUCTION__IND = eINSTANCE.getSpt1Rdx4Instruction_Ind();

		EReference SPT1_RDX4_INSTRUCTION__MULT_MODE = eINSTANCE.getSpt1Rdx4Instruction_MultMode();

		EReference SPT1_RDX4_INSTRUCTION__IN_DATTYP = eINSTANCE.getSpt1Rdx4Instruction_InDattyp();

		EReference SPT1_RDX4_INSTRUCTION__FFT16 = eINSTANCE.getSpt1Rdx4Instruction_Fft16();

		EReference SPT1_RDX4_INSTRUCTION__WIN = eINSTANCE.getSpt1Rdx4Instruction_Win();

		EReference SPT1_RDX4_INSTRUCTION__QUAD_EXT = eINSTANCE.getSpt1Rdx4Instruction_QuadExt();

		EReference SPT1_RDX4_INSTRUCTION__TW_OVS = eINSTANCE.getSpt1Rdx4Instruction_TwOvs();

		EReference SPT1_RDX4_INSTRUCTION__FFT_RND = eINSTANCE.getSpt1Rdx4Instruction_FftRnd();

		EReference SPT1_RDX4_INSTRUCTION__ADPTV = eINSTANCE.getSpt1Rdx4Instruction_Adptv();

		EReference SPT1_RDX4_INSTRUCTION__ADPTV_SHFT = eINSTANCE.getSpt1Rdx4Instruction_AdptvShft();

		EReference SPT1_RDX4_INSTRUCTION__ADPTV_OFST = eINSTANCE.getSpt1Rdx4Instruction_AdptvOfst();

		EReference SPT1_RDX4_INSTRUCTION__ADPTV_WR = eINSTANCE.getSpt1Rdx4Instruction_AdptvWr();

		EReference SPT1_RDX4_INSTRUCTION__VEC_SZ = eINSTANCE.getSpt1Rdx4Instruction_VecSz();

		EReference SPT1_RDX4_INSTRUCTION__SRC_ADD_OP = eINSTANCE.getSpt1Rdx4Instruction_SrcAddOp();

		EReference SPT1_RDX4_INSTRUCTION__SRC_ADD_WR = eINSTANCE.getSpt1Rdx4Instruction_SrcAddWr();

		EReference SPT1_RDX4_INSTRUCTION__DEST_ADD = eINSTANCE.getSpt1Rdx4Instruction_DestAdd();

		EReference SPT1_RDX4_INSTRUCTION__CC_IM = eINSTANCE.getSpt1Rdx4Instruction_CcIm();

		EReference SPT1_RDX4_INSTRUCTION__CC_RE = eINSTANCE.getSpt1Rdx4Instruction_CcRe();

		EReference SPT1_RDX4_INSTRUCTION__MULT_COEF_ADD = eINSTANCE.getSpt1Rdx4Instruction_MultCoefAdd();

		EReference SPT1_RDX4_INSTRUCTION__SRC_ADD_INC = eINSTANCE.getSpt1Rdx4Instruction_SrcAddInc();

		EReference SPT1_RDX4_INSTRUCTION__DEST_ADD_INC = eINSTANCE.getSpt1Rdx4Instruction_DestAddInc();

		EReference SPT1_RDX4_INSTRUCTION__MCA_MOD = eINSTANCE.getSpt1Rdx4Instruction_McaMod();

		EReference SPT1_RDX4_INSTRUCTION__MCA_INC = eINSTANCE.getSpt1Rdx4Instruction_McaInc();

		EReference SPT1_RDX4_INSTRUCTION__SHFT_VAL = eINSTANCE.getSpt1Rdx4Instruction_ShftVal();

		EClass SPT1_WIN_INSTRUCTION = eINSTANCE.getSpt1WinInstruction();

		EAttribute SPT1_WIN_INSTRUCTION__WIN_OPTION = eINSTANCE.getSpt1WinInstruction_WinOption();

		EAttribute SPT1_WIN_INSTRUCTION__IND = eINSTANCE.getSpt1WinInstruction_Ind();

		EReference SPT1_WIN_INSTRUCTION__IN_DATTYP = eINSTANCE.getSpt1WinInstruction_InDattyp();

		EReference SPT1_WIN_INSTRUCTION__MULT_MODE = eINSTANCE.getSpt1WinInstruction_MultMode();

		EReference SPT1_WIN_INSTRUCTION__VEC_SZ = eINSTANCE.getSpt1WinInstruction_VecSz();

		EReference SPT1_WIN_INSTRUCTION__SRC_ADD_OP = eINSTANCE.getSpt1WinInstruction_SrcAddOp();

		EReference SPT1_WIN_INSTRUCTION__SRC_ADD_WR = eINSTANCE.getSpt1WinInstruction_SrcAddWr();

		EReference SPT1_WIN_INSTRUCTION__DEST_ADD = eINSTANCE.getSpt1WinInstruction_DestAdd();

		EReference SPT1_WIN_INSTRUCTION__MULT_COEF_ADD = eINSTANCE.getSpt1WinInstruction_MultCoefAdd();

		EReference SPT1_WIN_INSTRUCTION__CC_IM = eINSTANCE.getSpt1WinInstruction_CcIm();

		EReference SPT1_WIN_INSTRUCTION__CC_RE = eINSTANCE.getSpt1WinInstruction_CcRe();

		EReference SPT1_WIN_INSTRUCTION__SRC_ADD_INC = eINSTANCE.getSpt1WinInstruction_SrcAddInc();

		EReference SPT1_WIN_INSTRUCTION__DEST_ADD_INC = eINSTANCE.getSpt1WinInstruction_DestAddInc();

		EReference SPT1_WIN_INSTRUCTION__MCA_MOD = eINSTANCE.getSpt1WinInstruction_McaMod();

		EReference SPT1_WIN_INSTRUCTION__MCA_INC = eINSTANCE.getSpt1WinInstruction_McaInc();

		EReference SPT1_WIN_INSTRUCTION__SHIFT_VAL = eINSTANCE.getSpt1WinInstruction_ShiftVal();

		EClass SPT1_FIR_INIT_OPERAND = eINSTANCE.getSpt1FirInitOperand();

		EAttribute SPT1_FIR_INIT_OPERAND__FIR_INIT = eINSTANCE.getSpt1FirInitOperand_FirInit();

		EEnum SPT1_FIR_INIT = eINSTANCE.getSpt1FirInit();

		EEnum SPT1_RDX2_OPTION = eINSTANCE.getSpt1Rdx2Option();

		EEnum SPT1_RDX4_OPTION = eINSTANCE.getSpt1Rdx4Option();

		EEnum SPT1_WIN_OPTION = eINSTANCE.getSpt1WinOption();
	}

} // Spt1Package
