/*
 * Builds the objects of the spt1 instruction model for EMF, and turns the model's four enumeration
 * data types to and from strings. The generic entry points create, createFromString and
 * convertToString switch on a classifier ID and pass the work to one typed method per class or
 * data type. Each instruction builder makes a new implementation object and sets its name to a
 * fixed lowercase string. It then fills its operand slots with operands from the shared
 * SptProgramFactory instance, giving most of them a name and a needComma flag before attaching
 * them. Callers normally get the factory through init, which prefers the instance already held in
 * the global package registry.
 */
package com.ralvelor.s32ds.gte.spt1.impl;

import com.ralvelor.s32ds.gte.spt1.Spt1AddInstruction;
import com.ralvelor.s32ds.gte.spt1.Spt1CopyInstruction;
import com.ralvelor.s32ds.gte.spt1.Spt1EvtInstruction;
import com.ralvelor.s32ds.gte.spt1.Spt1Factory;
import com.ralvelor.s32ds.gte.spt1.Spt1FirInit;
import com.ralvelor.s32ds.gte.spt1.Spt1FirInitOperand;
import com.ralvelor.s32ds.gte.spt1.Spt1FirInstruction;
import com.ralvelor.s32ds.gte.spt1.Spt1GetInstruction;
import com.ralvelor.s32ds.gte.spt1.Spt1Package;
import com.ralvelor.s32ds.gte.spt1.Spt1PdmaInstruction;
import com.ralvelor.s32ds.gte.spt1.Spt1Program;
import com.ralvelor.s32ds.gte.spt1.Spt1Rdx2Instruction;
import com.ralvelor.s32ds.gte.spt1.Spt1Rdx2Option;
import com.ralvelor.s32ds.gte.spt1.Spt1Rdx4Instruction;
import com.ralvelor.s32ds.gte.spt1.Spt1Rdx4Option;
import com.ralvelor.s32ds.gte.spt1.Spt1SetInstruction;
import com.ralvelor.s32ds.gte.spt1.Spt1WinInstruction;
import com.ralvelor.s32ds.gte.spt1.Spt1WinOption;
import com.ralvelor.s32ds.gte.sptprogram.SptAdptvOperand;
import com.ralvelor.s32ds.gte.sptprogram.SptAdptvShftOperand;
import com.ralvelor.s32ds.gte.sptprogram.SptAnyLocationOperand;
import com.ralvelor.s32ds.gte.sptprogram.SptBitsOffsetOperand;
import com.ralvelor.s32ds.gte.sptprogram.SptConstantOperand;
import com.ralvelor.s32ds.gte.sptprogram.SptCpTypeOperand;
import com.ralvelor.s32ds.gte.sptprogram.SptDataPackingOperand;
import com.ralvelor.s32ds.gte.sptprogram.SptEvLvlOperand;
import com.ralvelor.s32ds.gte.sptprogram.SptFft16Operand;
import com.ralvelor.s32ds.gte.sptprogram.SptFftRnd;
import com.ralvelor.s32ds.gte.sptprogram.SptFftRndOperand;
import com.ralvelor.s32ds.gte.sptprogram.SptImmediateValueOperand;
import com.ralvelor.s32ds.gte.sptprogram.SptInDattypOperand;
import com.ralvelor.s32ds.gte.sptprogram.SptMcaModOperand;
import com.ralvelor.s32ds.gte.sptprogram.SptMultMode;
import com.ralvelor.s32ds.gte.sptprogram.SptMultModeOperand;
import com.ralvelor.s32ds.gte.sptprogram.SptOperandRamOperand;
import com.ralvelor.s32ds.gte.sptprogram.SptPdmaSeOperand;
import com.ralvelor.s32ds.gte.sptprogram.SptProgramFactory;
import com.ralvelor.s32ds.gte.sptprogram.SptQuadExtOperand;
import com.ralvelor.s32ds.gte.sptprogram.SptRealFftOperand;
import com.ralvelor.s32ds.gte.sptprogram.SptRstNKeepOperand;
import com.ralvelor.s32ds.gte.sptprogram.SptShiftValOperand;
import com.ralvelor.s32ds.gte.sptprogram.SptSyncAsyncOperand;
import com.ralvelor.s32ds.gte.sptprogram.SptTransTypeOperand;
import com.ralvelor.s32ds.gte.sptprogram.SptTwOvsOperand;
import com.ralvelor.s32ds.gte.sptprogram.SptTwiddleOperandRamOperand;
import com.ralvelor.s32ds.gte.sptprogram.SptTwiddleRamOperand;
import com.ralvelor.s32ds.gte.sptprogram.SptTwiddleRamWorkRegisterOperand;
import com.ralvelor.s32ds.gte.sptprogram.SptWinOperand;
import com.ralvelor.s32ds.gte.sptprogram.SptWorkRegisterOperand;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * An implementation of the model <b>Factory</b>.
 */
public class Spt1FactoryImpl extends EFactoryImpl implements Spt1Factory {
	/**
	 * Creates the default factory implementation.
	 */
	public static Spt1Factory init() {
		// Asks the EMF package registry for the factory registered under this package's namespace
		// URI, so callers share that instance when the package is registered. A new factory is
		// built only when the lookup returns null or throws, and this method does not register
		// that new instance anywhere.
		try {
			Spt1Factory theSpt1Factory = (Spt1Factory)EPackage.Registry.INSTANCE.getEFactory("http://s32ds.ralvelor.com/gte/spt1/1.0.0");
			if (theSpt1Factory != null) {
				return theSpt1Factory;
			}
		}
		catch (Exception exception) {
			// A failed lookup is logged through the Ecore plugin instead of being rethrown, so
			// init still falls through to the line below and returns a usable factory.
			EcorePlugin.INSTANCE.log(exception);
		}
		return new Spt1FactoryImpl();
	}

	/**
	 * Creates an instance of the factory.
	 */
	public Spt1FactoryImpl() {
		// The factory adds no fields of its own, so construction is just the EFactoryImpl setup.
		// Everything it hands out comes from the create methods below.
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		// Maps a class's classifier ID to its typed create method. IDs 0 to 11 are the model's
		// classes, and any other ID, including the data-type IDs 12 to 15 handled by
		// createFromString, throws IllegalArgumentException. For example, an EClass whose
		// getClassifierID is 4 gets a fresh, fully populated fir instruction. Only the ID is
		// checked, so these case numbers must stay in step with the IDs the package assigns.
		switch (eClass.getClassifierID()) {
			// The program is returned bare, with nothing added to it. Every instruction case after
			// it comes back with its operands already attached.
			case 0: return createSpt1Program();
			case 1: return createSpt1AddInstruction();
			case 2: return createSpt1CopyInstruction();
			case 3: return createSpt1EvtInstruction();
			case 4: return createSpt1FirInstruction();
			case 5: return createSpt1GetInstruction();
			case 6: return createSpt1SetInstruction();
			case 7: return createSpt1PdmaInstruction();
			case 8: return createSpt1Rdx2Instruction();
			case 9: return createSpt1Rdx4Instruction();
			case 10: return createSpt1WinInstruction();
			// Case 11 uses the same method that createSpt1FirInstruction calls to fill its init
			// slot, so both paths produce the same empty operand.
			case 11: return createSpt1FirInitOperand();
			default:
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public Object createFromString(EDataType eDataType, String initialValue) {
		// Only the four enumeration data types, IDs 12 to 15, can be parsed. For example, a data
		// type with ID 13 goes to createSpt1Rdx2OptionFromString, which throws if the string
		// matches none of that enum's values.
		switch (eDataType.getClassifierID()) {
			case 12:
				return createSpt1FirInitFromString(eDataType, initialValue);
			case 13:
				return createSpt1Rdx2OptionFromString(eDataType, initialValue);
			case 14:
				return createSpt1Rdx4OptionFromString(eDataType, initialValue);
			case 15:
				return createSpt1WinOptionFromString(eDataType, initialValue);
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public String convertToString(EDataType eDataType, Object instanceValue) {
		// Uses the same four IDs as createFromString. An ID outside 12 to 15 throws before
		// instanceValue is looked at, so even a null value is rejected for an unknown data type.
		switch (eDataType.getClassifierID()) {
			case 12:
				return convertSpt1FirInitToString(eDataType, instanceValue);
			case 13:
				return convertSpt1Rdx2OptionToString(eDataType, instanceValue);
			case 14:
				return convertSpt1Rdx4OptionToString(eDataType, instanceValue);
			case 15:
				return convertSpt1WinOptionToString(eDataType, instanceValue);
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public Spt1Program createSpt1Program() {
		// No defaults are set here, so the program starts with whatever state its implementation
		// class gives a new instance.
		Spt1ProgramImpl spt1Program = new Spt1ProgramImpl();
		return spt1Program;
	}

	@Override
	public Spt1AddInstruction createSpt1AddInstruction() {
		// Every builder creates its operand objects anew on each call instead of caching them in
		// this factory. Two instructions built here therefore get separate operand objects.
		Spt1AddInstructionImpl instruction = new Spt1AddInstructionImpl();
		// The name is set first, to a fixed string that matches the builder, here add.
		instruction.setName("add");
		SptProgramFactory programFactory = SptProgramFactory.eINSTANCE;
		// The shift and modulo operands are attached as created, with no name and no comma flag.
		// The four named operands that follow all get needComma set to true.
		instruction.setShift(programFactory.createSptShiftOperand());
		instruction.setModuloVal(programFactory.createSptModuloValOperand());
		// src_add and dest_add are both SptAnyLocationOperand, while the second source is limited
		// to the work-register operand type.
		SptAnyLocationOperand srcAdd = programFactory.createSptAnyLocationOperand();
		srcAdd.setName("src_add");
		srcAdd.setNeedComma(true);
		instruction.setSrcAdd(srcAdd);
		SptWorkRegisterOperand src2Add = programFactory.createSptWorkRegisterOperand();
		src2Add.setName("src2_add");
		src2Add.setNeedComma(true);
		instruction.setSrc2Add(src2Add);
		// The immediate here uses SptImmediateValueOperand, whereas the set builder uses a plain
		// SptConstantOperand for its imm_dat.
		SptImmediateValueOperand immDat = programFactory.createSptImmediateValueOperand();
		immDat.setName("imm_dat");
		immDat.setNeedComma(true);
		instruction.setImmDat(immDat);
		SptAnyLocationOperand destAdd = programFactory.createSptAnyLocationOperand();
		destAdd.setName("dest_add");
		destAdd.setNeedComma(true);
		instruction.setDestAdd(destAdd);
		return instruction;
	}

	@Override
	public Spt1CopyInstruction createSpt1CopyInstruction() {
		Spt1CopyInstructionImpl instruction = new Spt1CopyInstructionImpl();
		instruction.setName("copy");
		SptProgramFactory programFactory = SptProgramFactory.eINSTANCE;
		// The three option operands are attached unnamed. vec_sz below is named, but its comma
		// flag is not set here, so it keeps the operand's own default. Every later named operand
		// is set to true.
		SptInDattypOperand inDattyp = programFactory.createSptInDattypOperand();
		instruction.setInDattyp(inDattyp);
		SptCpTypeOperand cpType = programFactory.createSptCpTypeOperand();
		instruction.setCpType(cpType);
		SptRstNKeepOperand rstNKeep = programFactory.createSptRstNKeepOperand();
		instruction.setRstNKeep(rstNKeep);
		SptConstantOperand vecSz = programFactory.createSptConstantOperand();
		vecSz.setName("vec_sz");
		instruction.setVecSz(vecSz);
		// The source appears twice: once as an operand-RAM address and once as a work register,
		// each in its own slot. The fir, rdx2, rdx4 and win builders use the same pair of slots.
		SptOperandRamOperand srcAddOp = programFactory.createSptOperandRamOperand();
		srcAddOp.setName("src_add");
		srcAddOp.setNeedComma(true);
		instruction.setSrcAddOp(srcAddOp);
		SptWorkRegisterOperand srcAddWr = programFactory.createSptWorkRegisterOperand();
		srcAddWr.setName("src_add_wr");
		srcAddWr.setNeedComma(true);
		instruction.setSrcAddWr(srcAddWr);
		SptOperandRamOperand destAdd = programFactory.createSptOperandRamOperand();
		destAdd.setName("dest_add");
		destAdd.setNeedComma(true);
		instruction.setDestAdd(destAdd);
		// Four increment constants follow in a fixed order: src_add_inc, dest_add_inc, blk_src_inc
		// and blk_dest_inc. mask comes last.
		SptConstantOperand srcAddInc = programFactory.createSptConstantOperand();
		srcAddInc.setName("src_add_inc");
		srcAddInc.setNeedComma(true);
		instruction.setSrcAddInc(srcAddInc);
		SptConstantOperand destAddInc = programFactory.createSptConstantOperand();
		destAddInc.setName("dest_add_inc");
		destAddInc.setNeedComma(true);
		instruction.setDestAddInc(destAddInc);
		SptConstantOperand blkSrcInc = programFactory.createSptConstantOperand();
		blkSrcInc.setName("blk_src_inc");
		blkSrcInc.setNeedComma(true);
		instruction.setBlkSrcInc(blkSrcInc);
		SptConstantOperand blkDestInc = programFactory.createSptConstantOperand();
		blkDestInc.setName("blk_dest_inc");
		blkDestInc.setNeedComma(true);
		instruction.setBlkDestInc(blkDestInc);
		SptConstantOperand mask = programFactory.createSptConstantOperand();
		mask.setName("mask");
		mask.setNeedComma(true);
		instruction.setMask(mask);
		return instruction;
	}

	@Override
	public Spt1EvtInstruction createSpt1EvtInstruction() {
		// evt carries only a level option and one named constant, evt_ev, whose comma flag is left
		// at its default.
		Spt1EvtInstructionImpl instruction = new Spt1EvtInstructionImpl();
		instruction.setName("evt");
		SptProgramFactory programFactory = SptProgramFactory.eINSTANCE;
		SptEvLvlOperand evLvl = programFactory.createSptEvLvlOperand();
		instruction.setEvLvl(evLvl);
		SptConstantOperand evtEv = programFactory.createSptConstantOperand();
		evtEv.setName("evt_ev");
		instruction.setEvtEv(evtEv);
		return instruction;
	}

	@Override
	public Spt1FirInstruction createSpt1FirInstruction() {
		Spt1FirInstructionImpl instruction = new Spt1FirInstructionImpl();
		instruction.setName("fir");
		SptProgramFactory programFactory = SptProgramFactory.eINSTANCE;
		SptInDattypOperand inDattyp = programFactory.createSptInDattypOperand();
		instruction.setInDattyp(inDattyp);
		// The init operand is an spt1 type, so it comes from this factory's own
		// createSpt1FirInitOperand and not from SptProgramFactory. It is attached with no name.
		Spt1FirInitOperand firInit = createSpt1FirInitOperand();
		instruction.setInit(firInit);
		// no_of_taps and vec_sz are explicitly set to false. The address and increment operands
		// after them are set to true.
		SptConstantOperand noOfTaps = programFactory.createSptConstantOperand();
		noOfTaps.setName("no_of_taps");
		noOfTaps.setNeedComma(false);
		instruction.setNoOfTaps(noOfTaps);
		SptConstantOperand vecSz = programFactory.createSptConstantOperand();
		vecSz.setName("vec_sz");
		vecSz.setNeedComma(false);
		instruction.setVecSz(vecSz);
		SptOperandRamOperand srcAddOp = programFactory.createSptOperandRamOperand();
		srcAddOp.setName("src_add");
		srcAddOp.setNeedComma(true);
		instruction.setSrcAddOp(srcAddOp);
		SptWorkRegisterOperand srcAddWr = programFactory.createSptWorkRegisterOperand();
		srcAddWr.setName("src_add_wr");
		srcAddWr.setNeedComma(true);
		instruction.setSrcAddWr(srcAddWr);
		SptOperandRamOperand destAdd = programFactory.createSptOperandRamOperand();
		destAdd.setName("dest_add");
		destAdd.setNeedComma(true);
		instruction.setDestAdd(destAdd);
		// The tap coefficient address is a SptTwiddleRamOperand, unlike the operand-RAM types used
		// for the source and destination.
		SptTwiddleRamOperand tapCoefAdd = programFactory.createSptTwiddleRamOperand();
		tapCoefAdd.setName("tap_coef_add");
		tapCoefAdd.setNeedComma(true);
		instruction.setTapCoefAdd(tapCoefAdd);
		SptConstantOperand srcAddInc = programFactory.createSptConstantOperand();
		srcAddInc.setName("src_add_inc");
		srcAddInc.setNeedComma(true);
		instruction.setSrcAddInc(srcAddInc);
		SptConstantOperand destAddInc = programFactory.createSptConstantOperand();
		destAddInc.setName("dest_add_inc");
		destAddInc.setNeedComma(true);
		instruction.setDestAddInc(destAddInc);
		// The shift value gets no name but does get needComma true, and it is attached through
		// setShftVal.
		SptShiftValOperand shiftVal = programFactory.createSptShiftValOperand();
		shiftVal.setNeedComma(true);
		instruction.setShftVal(shiftVal);
		return instruction;
	}

	@Override
	public Spt1GetInstruction createSpt1GetInstruction() {
		Spt1GetInstructionImpl instruction = new Spt1GetInstructionImpl();
		instruction.setName("get");
		SptProgramFactory programFactory = SptProgramFactory.eINSTANCE;
		// get reads from a SptTwiddleOperandRamOperand source plus a work-register source. It
		// writes to a work register, so dest_add here is a SptWorkRegisterOperand and not an
		// operand-RAM address.
		SptTwiddleOperandRamOperand srcAdd = programFactory.createSptTwiddleOperandRamOperand();
		srcAdd.setName("src_add");
		srcAdd.setNeedComma(true);
		instruction.setSrcAdd(srcAdd);
		SptWorkRegisterOperand srcAddWr = programFactory.createSptWorkRegisterOperand();
		srcAddWr.setName("src_add_wr");
		srcAddWr.setNeedComma(true);
		instruction.setSrcAddWr(srcAddWr);
		SptWorkRegisterOperand destAdd = programFactory.createSptWorkRegisterOperand();
		destAdd.setName("dest_add");
		destAdd.setNeedComma(true);
		instruction.setDestAdd(destAdd);
		return instruction;
	}

	@Override
	public Spt1PdmaInstruction createSpt1PdmaInstruction() {
		Spt1PdmaInstructionImpl instruction = new Spt1PdmaInstructionImpl();
		instruction.setName("pdma");
		SptProgramFactory programFactory = SptProgramFactory.eINSTANCE;
		// The four option operands come first and have no names. vector_len is then set to false,
		// and each address and constant operand after it is set to true.
		SptPdmaSeOperand se = programFactory.createSptPdmaSeOperand();
		instruction.setSe(se);
		SptDataPackingOperand dataPacking = programFactory.createSptDataPackingOperand();
		instruction.setDataPacking(dataPacking);
		SptTransTypeOperand transType = programFactory.createSptTransTypeOperand();
		instruction.setTransType(transType);
		SptSyncAsyncOperand syncAsync = programFactory.createSptSyncAsyncOperand();
		instruction.setSyncAsync(syncAsync);
		SptConstantOperand vectorLen = programFactory.createSptConstantOperand();
		vectorLen.setName("vector_len");
		vectorLen.setNeedComma(false);
		instruction.setVectorLen(vectorLen);
		// The sysram start address is a plain constant. The opram start address is a
		// SptTwiddleOperandRamOperand, and sysram_offset_wr_num comes from a work register.
		SptConstantOperand sysramMemStartAddr = programFactory.createSptConstantOperand();
		sysramMemStartAddr.setName("sysram_mem_start_addr");
		sysramMemStartAddr.setNeedComma(true);
		instruction.setSysramMemStartAddr(sysramMemStartAddr);
		SptTwiddleOperandRamOperand opramMemStartAddr = programFactory.createSptTwiddleOperandRamOperand();
		opramMemStartAddr.setName("opram_mem_start_addr");
		opramMemStartAddr.setNeedComma(true);
		instruction.setOpramMemStartAddr(opramMemStartAddr);
		SptWorkRegisterOperand sysramOffsetWrNum = programFactory.createSptWorkRegisterOperand();
		sysramOffsetWrNum.setName("sysram_offset_wr_num");
		sysramOffsetWrNum.setNeedComma(true);
		instruction.setSysramOffsetWrNum(sysramOffsetWrNum);
		// The skip and continuous constants are set for opram first and then for sysram, each with
		// needComma true.
		SptConstantOperand opramSkipAddr = programFactory.createSptConstantOperand();
		opramSkipAddr.setName("opram_skip_addr");
		opramSkipAddr.setNeedComma(true);
		instruction.setOpramSkipAddr(opramSkipAddr);
		SptConstantOperand opramContinuousAddr = programFactory.createSptConstantOperand();
		opramContinuousAddr.setName("opram_continuous_addr");
		opramContinuousAddr.setNeedComma(true);
		instruction.setOpramContinuousAddr(opramContinuousAddr);
		SptConstantOperand sysramSkipAddr = programFactory.createSptConstantOperand();
		sysramSkipAddr.setName("sysram_skip_addr");
		sysramSkipAddr.setNeedComma(true);
		instruction.setSysramSkipAddr(sysramSkipAddr);
		SptConstantOperand sysramContinuousAddr = programFactory.createSptConstantOperand();
		sysramContinuousAddr.setName("sysram_continuous_addr");
		sysramContinuousAddr.setNeedComma(true);
		instruction.setSysramContinuousAddr(sysramContinuousAddr);
		return instruction;
	}

	@Override
	public Spt1Rdx2Instruction createSpt1Rdx2Instruction() {
		Spt1Rdx2InstructionImpl instruction = new Spt1Rdx2InstructionImpl();
		instruction.setName("rdx2");
		SptProgramFactory programFactory = SptProgramFactory.eINSTANCE;
		// The option operands inDattyp, realFft, quadExt, twOvs and adptvShft are attached as
		// created, without names.
		SptInDattypOperand inDattyp = programFactory.createSptInDattypOperand();
		instruction.setInDattyp(inDattyp);
		SptRealFftOperand realFft = programFactory.createSptRealFftOperand();
		instruction.setRealFft(realFft);
		SptQuadExtOperand quadExt = programFactory.createSptQuadExtOperand();
		instruction.setQuadExt(quadExt);
		SptTwOvsOperand twOvs = programFactory.createSptTwOvsOperand();
		instruction.setTwOvs(twOvs);
		SptAdptvShftOperand adptvShft = programFactory.createSptAdptvShftOperand();
		instruction.setAdptvShft(adptvShft);
		SptBitsOffsetOperand adptvOfst = programFactory.createSptBitsOffsetOperand();
		// The name string adptv_offset is what the operand stores; the setter that attaches it is
		// setAdptvOfst.
		adptvOfst.setName("adptv_offset");
		instruction.setAdptvOfst(adptvOfst);
		SptWorkRegisterOperand adptvWr = programFactory.createSptWorkRegisterOperand();
		adptvWr.setName("adptv_wrnum");
		// adptv_wrnum is set to false, like vec_sz below.
		adptvWr.setNeedComma(false);
		instruction.setAdptvWr(adptvWr);
		SptFftRndOperand fftRnd = programFactory.createSptFftRndOperand();
		// rdx2 sets its rounding option to DOT_ROUND2 before attaching it. The rdx4 builder
		// attaches its rounding operand without setting a value, so there it keeps the operand's
		// default.
		fftRnd.setFftRnd(SptFftRnd.DOT_ROUND2);
		instruction.setFftRnd(fftRnd);
		SptConstantOperand vecSz = programFactory.createSptConstantOperand();
		vecSz.setName("vec_sz");
		vecSz.setNeedComma(false);
		instruction.setVecSz(vecSz);
		SptOperandRamOperand srcAddOp = programFactory.createSptOperandRamOperand();
		srcAddOp.setName("src_add");
		srcAddOp.setNeedComma(true);
		instruction.setSrcAddOp(srcAddOp);
		SptWorkRegisterOperand srcAddWr = programFactory.createSptWorkRegisterOperand();
		srcAddWr.setName("src_add_wr");
		srcAddWr.setNeedComma(true);
		instruction.setSrcAddWr(srcAddWr);
		SptOperandRamOperand destAdd = programFactory.createSptOperandRamOperand();
		destAdd.setName("dest_add");
		destAdd.setNeedComma(true);
		instruction.setDestAdd(destAdd);
		// The coefficient address uses SptTwiddleRamWorkRegisterOperand, the same type the rdx4
		// and win builders use for mult_coef_add.
		SptTwiddleRamWorkRegisterOperand multCoefAdd = programFactory.createSptTwiddleRamWorkRegisterOperand();
		multCoefAdd.setName("mult_coef_add");
		multCoefAdd.setNeedComma(true);
		instruction.setMultCoefAdd(multCoefAdd);
		SptConstantOperand srcAddInc = programFactory.createSptConstantOperand();
		srcAddInc.setName("src_add_inc");
		srcAddInc.setNeedComma(true);
		instruction.setSrcAddInc(srcAddInc);
		SptConstantOperand destAddInc = programFactory.createSptConstantOperand();
		destAddInc.setName("dest_add_inc");
		destAddInc.setNeedComma(true);
		instruction.setDestAddInc(destAddInc);
		// The shift value is attached with no name and no comma flag, whereas the fir builder sets
		// its shift value's flag to true.
		SptShiftValOperand shftVal = programFactory.createSptShiftValOperand();
		instruction.setShftVal(shftVal);
		return instruction;
	}

	@Override
	public Spt1Rdx4Instruction createSpt1Rdx4Instruction() {
		Spt1Rdx4InstructionImpl instruction = new Spt1Rdx4InstructionImpl();
		instruction.setName("rdx4");
		SptProgramFactory programFactory = SptProgramFactory.eINSTANCE;
		// The mult mode starts as DOT_CONST here, as it does in the win builder.
		SptMultModeOperand multMode = programFactory.createSptMultModeOperand();
		multMode.setMultMode(SptMultMode.DOT_CONST);
		instruction.setMultMode(multMode);
		SptInDattypOperand inDattyp = programFactory.createSptInDattypOperand();
		instruction.setInDattyp(inDattyp);
		// Compared with rdx2, rdx4 adds the fft16, win and adptv option operands, drops realFft,
		// and keeps the rest of the option operands.
		SptFft16Operand fft16 = programFactory.createSptFft16Operand();
		instruction.setFft16(fft16);
		SptWinOperand win = programFactory.createSptWinOperand();
		instruction.setWin(win);
		SptQuadExtOperand quadExt = programFactory.createSptQuadExtOperand();
		instruction.setQuadExt(quadExt);
		SptTwOvsOperand twOvs = programFactory.createSptTwOvsOperand();
		instruction.setTwOvs(twOvs);
		SptFftRndOperand fftRnd = programFactory.createSptFftRndOperand();
		instruction.setFftRnd(fftRnd);
		SptAdptvOperand adptv = programFactory.createSptAdptvOperand();
		instruction.setAdptv(adptv);
		SptAdptvShftOperand adptvShft = programFactory.createSptAdptvShftOperand();
		instruction.setAdptvShft(adptvShft);
		SptBitsOffsetOperand adptvOfst = programFactory.createSptBitsOffsetOperand();
		adptvOfst.setName("adptv_offset");
		instruction.setAdptvOfst(adptvOfst);
		SptWorkRegisterOperand adptvWr = programFactory.createSptWorkRegisterOperand();
		adptvWr.setName("adptv_wrnum");
		adptvWr.setNeedComma(false);
		instruction.setAdptvWr(adptvWr);
		SptConstantOperand vecSz = programFactory.createSptConstantOperand();
		vecSz.setName("vec_sz");
		vecSz.setNeedComma(false);
		instruction.setVecSz(vecSz);
		SptOperandRamOperand srcAddOp = programFactory.createSptOperandRamOperand();
		srcAddOp.setName("src_add");
		srcAddOp.setNeedComma(true);
		instruction.setSrcAddOp(srcAddOp);
		SptWorkRegisterOperand srcAddWr = programFactory.createSptWorkRegisterOperand();
		srcAddWr.setName("src_add_wr");
		srcAddWr.setNeedComma(true);
		instruction.setSrcAddWr(srcAddWr);
		SptOperandRamOperand destAdd = programFactory.createSptOperandRamOperand();
		destAdd.setName("dest_add");
		destAdd.setNeedComma(true);
		instruction.setDestAdd(destAdd);
		// cc_im is attached before cc_re. Both are plain constants with needComma true, and
		// mult_coef_add comes after them.
		SptConstantOperand ccIm = programFactory.createSptConstantOperand();
		ccIm.setName("cc_im");
		ccIm.setNeedComma(true);
		instruction.setCcIm(ccIm);
		SptConstantOperand ccRe = programFactory.createSptConstantOperand();
		ccRe.setName("cc_re");
		ccRe.setNeedComma(true);
		instruction.setCcRe(ccRe);
		SptTwiddleRamWorkRegisterOperand multCoefAdd = programFactory.createSptTwiddleRamWorkRegisterOperand();
		multCoefAdd.setName("mult_coef_add");
		multCoefAdd.setNeedComma(true);
		instruction.setMultCoefAdd(multCoefAdd);
		SptConstantOperand srcAddInc = programFactory.createSptConstantOperand();
		srcAddInc.setName("src_add_inc");
		srcAddInc.setNeedComma(true);
		instruction.setSrcAddInc(srcAddInc);
		SptConstantOperand destAddInc = programFactory.createSptConstantOperand();
		destAddInc.setName("dest_add_inc");
		destAddInc.setNeedComma(true);
		instruction.setDestAddInc(destAddInc);
		// The mca mode operand gets needComma true and no name. mca_inc then follows as a named
		// constant.
		SptMcaModOperand mcaMode = programFactory.createSptMcaModOperand();
		mcaMode.setNeedComma(true);
		mcaMode.setNeedComma(true);
		instruction.setMcaMod(mcaMode);
		SptConstantOperand mcaInc = programFactory.createSptConstantOperand();
		mcaInc.setName("mca_inc");
		mcaInc.setNeedComma(true);
		instruction.setMcaInc(mcaInc);
		// As in rdx2, the shift value is attached last, with no name and no comma flag.
		SptShiftValOperand shftVal = programFactory.createSptShiftValOperand();
		instruction.setShftVal(shftVal);
		return instruction;
	}

	@Override
	public Spt1SetInstruction createSpt1SetInstruction() {
		Spt1SetInstructionImpl instruction = new Spt1SetInstructionImpl();
		instruction.setName("set");
		SptProgramFactory programFactory = SptProgramFactory.eINSTANCE;
		// Unlike add, set takes its source from a work register and its immediate as a plain
		// SptConstantOperand.
		SptWorkRegisterOperand srcAdd = programFactory.createSptWorkRegisterOperand();
		srcAdd.setName("src_add");
		srcAdd.setNeedComma(true);
		instruction.setSrcAdd(srcAdd);
		SptConstantOperand immDat = programFactory.createSptConstantOperand();
		immDat.setName("imm_dat");
		immDat.setNeedComma(true);
		instruction.setImmDat(immDat);
		// dest_add is the only named operand here whose comma flag is not set. The add builder
		// sets the flag to true for an operand of the same name.
		SptAnyLocationOperand destAdd = programFactory.createSptAnyLocationOperand();
		destAdd.setName("dest_add");
		instruction.setDestAdd(destAdd);
		return instruction;
	}

	@Override
	public Spt1WinInstruction createSpt1WinInstruction() {
		Spt1WinInstructionImpl instruction = new Spt1WinInstructionImpl();
		instruction.setName("win");
		SptProgramFactory programFactory = SptProgramFactory.eINSTANCE;
		// win has rdx4's operands except fft16, win, quadExt, twOvs, fftRnd and the four adptv
		// operands. mult_coef_add comes before cc_im and cc_re here.
		SptInDattypOperand inDattyp = programFactory.createSptInDattypOperand();
		instruction.setInDattyp(inDattyp);
		// As in rdx4, the mult mode is set to DOT_CONST before it is attached.
		SptMultModeOperand multMode = programFactory.createSptMultModeOperand();
		multMode.setMultMode(SptMultMode.DOT_CONST);
		instruction.setMultMode(multMode);
		SptConstantOperand vecSz = programFactory.createSptConstantOperand();
		vecSz.setName("vec_sz");
		vecSz.setNeedComma(false);
		instruction.setVecSz(vecSz);
		SptOperandRamOperand srcAddOp = programFactory.createSptOperandRamOperand();
		srcAddOp.setName("src_add");
		srcAddOp.setNeedComma(true);
		instruction.setSrcAddOp(srcAddOp);
		SptWorkRegisterOperand srcAddWr = programFactory.createSptWorkRegisterOperand();
		srcAddWr.setName("src_add_wr");
		srcAddWr.setNeedComma(true);
		instruction.setSrcAddWr(srcAddWr);
		SptOperandRamOperand destAdd = programFactory.createSptOperandRamOperand();
		destAdd.setName("dest_add");
		destAdd.setNeedComma(true);
		instruction.setDestAdd(destAdd);
		SptTwiddleRamWorkRegisterOperand multCoefAdd = programFactory.createSptTwiddleRamWorkRegisterOperand();
		multCoefAdd.setName("mult_coef_add");
		multCoefAdd.setNeedComma(true);
		instruction.setMultCoefAdd(multCoefAdd);
		SptConstantOperand ccIm = programFactory.createSptConstantOperand();
		ccIm.setName("cc_im");
		ccIm.setNeedComma(true);
		instruction.setCcIm(ccIm);
		SptConstantOperand ccRe = programFactory.createSptConstantOperand();
		ccRe.setName("cc_re");
		ccRe.setNeedComma(true);
		instruction.setCcRe(ccRe);
		SptConstantOperand srcAddInc = programFactory.createSptConstantOperand();
		srcAddInc.setName("src_add_inc");
		srcAddInc.setNeedComma(true);
		instruction.setSrcAddInc(srcAddInc);
		SptConstantOperand destAddInc = programFactory.createSptConstantOperand();
		destAddInc.setName("dest_add_inc");
		destAddInc.setNeedComma(true);
		instruction.setDestAddInc(destAddInc);
		SptMcaModOperand mcaMode = programFactory.createSptMcaModOperand();
		mcaMode.setNeedComma(true);
		instruction.setMcaMod(mcaMode);
		SptConstantOperand mcaInc = programFactory.createSptConstantOperand();
		mcaInc.setName("mca_inc");
		mcaInc.setNeedComma(true);
		instruction.setMcaInc(mcaInc);
		// The shift value is left without a name or comma flag, as in the rdx2 and rdx4 builders.
		SptShiftValOperand shiftVal = programFactory.createSptShiftValOperand();
		instruction.setShiftVal(shiftVal);
		return instruction;
	}

	@Override
	public Spt1FirInitOperand createSpt1FirInitOperand() {
		// Returned with no fields set. createSpt1FirInstruction uses it for its init slot, and
		// create uses it for ID 11.
		Spt1FirInitOperandImpl spt1FirInitOperand = new Spt1FirInitOperandImpl();
		return spt1FirInitOperand;
	}

	public Spt1FirInit createSpt1FirInitFromString(EDataType eDataType, String initialValue) {
		// A null result from get, meaning the string matched no value, becomes an
		// IllegalArgumentException that names both the rejected string and the data type.
		Spt1FirInit result = Spt1FirInit.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertSpt1FirInitToString(EDataType eDataType, Object instanceValue) {
		// A null value gives null instead of throwing; any other value is turned into a string
		// with toString.
		return instanceValue == null ? null : instanceValue.toString();
	}

	public Spt1Rdx2Option createSpt1Rdx2OptionFromString(EDataType eDataType, String initialValue) {
		// Same lookup-and-reject rule as for Spt1FirInit, applied to Spt1Rdx2Option.
		Spt1Rdx2Option result = Spt1Rdx2Option.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertSpt1Rdx2OptionToString(EDataType eDataType, Object instanceValue) {
		// Same null handling as the other converters: null stays null and anything else uses
		// toString.
		return instanceValue == null ? null : instanceValue.toString();
	}

	public Spt1Rdx4Option createSpt1Rdx4OptionFromString(EDataType eDataType, String initialValue) {
		// Same lookup-and-reject rule, applied to Spt1Rdx4Option.
		Spt1Rdx4Option result = Spt1Rdx4Option.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertSpt1Rdx4OptionToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public Spt1WinOption createSpt1WinOptionFromString(EDataType eDataType, String initialValue) {
		// Same lookup-and-reject rule, applied to Spt1WinOption.
		Spt1WinOption result = Spt1WinOption.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertSpt1WinOptionToString(EDataType eDataType, Object instanceValue) {
		// Same null handling as the other converters.
		return instanceValue == null ? null : instanceValue.toString();
	}

	@Override
	public Spt1Package getSpt1Package() {
		// getEPackage comes from EFactoryImpl. The cast assumes the package this factory is
		// attached to is the Spt1Package.
		return (Spt1Package)getEPackage();
	}

	@Deprecated
	public static Spt1Package getPackage() {
		// Static shortcut that returns the package singleton without going through any factory
		// instance. It is marked deprecated, so getSpt1Package on an instance is the path to
		// prefer.
		return Spt1Package.eINSTANCE;
	}

} //Spt1FactoryImpl
