/*
 * Holds a fixed catalog of string keys, grouped by static nested classes, one class per kind of
 * element in an spt25 program: the program itself, 22 instruction kinds and one operand kind.
 * Every key text is built the same way: "spt25::", then the element's class name, then either a
 * member name directly or a lowercase group segment (options, operands, flow or properties)
 * followed by "::" and the member name. A key is reached through its nested path, such as
 * Spt25ViewsRepository.Spt25JumpInstruction.Operands.sel. The only state is these static fields
 * and two int kind codes. No logic runs here and no call order matters.
 */
package com.ralvelor.s32ds.gte.spt25.parts;

/**
 * Only static members and static nested classes live here, so no instance is needed to read any
 * key. Each class segment is unique, and within a class each group plus member pair is unique, so
 * no two keys share the same text.
 */
public class Spt25ViewsRepository
{

	/**
	 * Both kind codes are final static ints with literal values, which makes them compile-time
	 * constants that Java copies into every class reading them. Changing 0 or 1 here therefore
	 * also requires recompiling those classes. The file defines no kind code besides these two.
	 */
	public final static int SWT_KIND = 0;
	public final static int FORM_KIND = 1;

	/**
	 * Keys for the program root. It shares the name, label and comment triple with every
	 * instruction class but has no Options or Operands group. Its Flow group holds a single
	 * statements key instead of the container, predecessor and successor trio.
	 */
	public static class Spt25Program
	{

		/**
		 * Unlike the kind codes, these String fields are not final, so they are not compile-time
		 * constants. Readers get the field's value at run time rather than a copied literal. Each
		 * field is initialized from its own literal, so declaration order has no effect on any
		 * key's text.
		 */
		public static String name = "spt25::Spt25Program::name";
		public static String label = "spt25::Spt25Program::label";
		public static String comment = "spt25::Spt25Program::comment";

		/**
		 * The Java class is named Flow but its key segment is lowercase flow. The same casing
		 * holds for Options, Operands and Properties throughout the file.
		 */
		public static class Flow
		{

			/**
			 * statements is the program's only Flow key. The only other Flow key outside the
			 * container, predecessor and successor trio is instructions in Spt25LoopInstruction.
			 */
			public static String statements = "spt25::Spt25Program::flow::statements";
		}
	}

	/**
	 * Keys for the add instruction: one option, six operands and the standard Flow trio.
	 * Spt25SubInstruction declares the same six operand names in the same order but has chrp in
	 * its options as well.
	 */
	public static class Spt25AddInstruction
	{

		/**
		 * Top-level keys have no group segment, so the class name is followed directly by the
		 * member, as in "spt25::Spt25AddInstruction::name". An operand key always has one segment
		 * more than this.
		 */
		public static String name = "spt25::Spt25AddInstruction::name";
		public static String label = "spt25::Spt25AddInstruction::label";
		public static String comment = "spt25::Spt25AddInstruction::comment";

		/**
		 * Option keys carry the options segment, so the same member name used as an option and as
		 * an operand would still give two distinct texts.
		 */
		public static class Options
		{

			/**
			 * immediate is an option in Add, Cmp, Set and Sub and in no other class.
			 */
			public static String immediate = "spt25::Spt25AddInstruction::options::immediate";
		}

		/**
		 * Worked example: the field shift here maps to
		 * "spt25::Spt25AddInstruction::operands::shift", which is the prefix spt25, the class
		 * segment Spt25AddInstruction, the lowercase group operands and the field name unchanged.
		 */
		public static class Operands
		{

			public static String shift = "spt25::Spt25AddInstruction::operands::shift";
			/**
			 * shift and moduloVal are operands only in Add and Sub.
			 */
			public static String moduloVal = "spt25::Spt25AddInstruction::operands::moduloVal";
			public static String srcAdd = "spt25::Spt25AddInstruction::operands::srcAdd";
			public static String src2Add = "spt25::Spt25AddInstruction::operands::src2Add";
			/**
			 * immDat is an operand in Add, Cmp, Set and Sub, the same four classes that carry the
			 * immediate option.
			 */
			public static String immDat = "spt25::Spt25AddInstruction::operands::immDat";
			public static String destAdd = "spt25::Spt25AddInstruction::operands::destAdd";
		}

		/**
		 * Every instruction class ends with this Flow trio, and only the class segment changes.
		 * For example "spt25::Spt25AddInstruction::flow::container" and
		 * "spt25::Spt25CmpInstruction::flow::container" are different texts, so the trio never
		 * collides across classes.
		 */
		public static class Flow
		{

			public static String container = "spt25::Spt25AddInstruction::flow::container";
			public static String predecessor = "spt25::Spt25AddInstruction::flow::predecessor";
			public static String successor = "spt25::Spt25AddInstruction::flow::successor";
		}
	}

	/**
	 * Keys for the compare instruction: the immediate and chrp options, plus four operands. Unlike
	 * Add and Sub it has no shift or moduloVal operand.
	 */
	public static class Spt25CmpInstruction
	{

		public static String name = "spt25::Spt25CmpInstruction::name";
		public static String label = "spt25::Spt25CmpInstruction::label";
		public static String comment = "spt25::Spt25CmpInstruction::comment";

		public static class Options
		{

			public static String immediate = "spt25::Spt25CmpInstruction::options::immediate";
			/**
			 * chrp is an option only in Cmp, Set and Sub.
			 */
			public static String chrp = "spt25::Spt25CmpInstruction::options::chrp";
		}

		public static class Operands
		{

			/**
			 * srcAdd, src2Add and destAdd appear here in the same relative order as in Add and
			 * Sub, though each class keeps its own copy of the texts.
			 */
			public static String srcAdd = "spt25::Spt25CmpInstruction::operands::srcAdd";
			public static String src2Add = "spt25::Spt25CmpInstruction::operands::src2Add";
			public static String immDat = "spt25::Spt25CmpInstruction::operands::immDat";
			public static String destAdd = "spt25::Spt25CmpInstruction::operands::destAdd";
		}

		public static class Flow
		{

			public static String container = "spt25::Spt25CmpInstruction::flow::container";
			public static String predecessor = "spt25::Spt25CmpInstruction::flow::predecessor";
			public static String successor = "spt25::Spt25CmpInstruction::flow::successor";
		}
	}

	/**
	 * Copy keys: two options and fifteen operands. Its first option, copyOption, follows a pattern
	 * shared by Fir, Irdx2, Irdx4, Jump, Maxs, Rdx2, Rdx4, Scp, Vmt and Win: the first option is
	 * named after the instruction, and in every such class except Jump it is followed by indirect.
	 */
	public static class Spt25CopyInstruction
	{

		public static String name = "spt25::Spt25CopyInstruction::name";
		public static String label = "spt25::Spt25CopyInstruction::label";
		public static String comment = "spt25::Spt25CopyInstruction::comment";

		public static class Options
		{

			public static String copyOption = "spt25::Spt25CopyInstruction::options::copyOption";
			/**
			 * indirect is an option in fourteen classes: Copy, Fir, Get, Hist, Irdx2, Irdx4, Maxs,
			 * Pdma, Rdx2, Rdx4, Scp, Set, Vmt and Win.
			 */
			public static String indirect = "spt25::Spt25CopyInstruction::options::indirect";
		}

		public static class Operands
		{

			/**
			 * inDattyp is an operand in eleven classes: Copy, Fir, Hist, Irdx2, Irdx4, Maxs, Rdx2,
			 * Rdx4, Scp, Vmt and Win.
			 */
			public static String inDattyp = "spt25::Spt25CopyInstruction::operands::inDattyp";
			public static String cpType = "spt25::Spt25CopyInstruction::operands::cpType";
			/**
			 * rstNKeep appears only here, and rstAcc appears only here and in Spt25VmtInstruction.
			 */
			public static String rstNKeep = "spt25::Spt25CopyInstruction::operands::rstNKeep";
			/**
			 * preProc is an operand in Copy, Hist and Maxs only.
			 */
			public static String preProc = "spt25::Spt25CopyInstruction::operands::preProc";
			public static String rstAcc = "spt25::Spt25CopyInstruction::operands::rstAcc";
			/**
			 * In the same eleven classes that carry inDattyp, vecSz comes directly before
			 * srcAddOp. It then leads a block of srcAddOp, srcAddWr, destAdd, srcAddInc and
			 * destAddInc, sometimes with one extra address key placed between destAdd and
			 * srcAddInc.
			 */
			public static String vecSz = "spt25::Spt25CopyInstruction::operands::vecSz";
			public static String srcAddOp = "spt25::Spt25CopyInstruction::operands::srcAddOp";
			public static String srcAddWr = "spt25::Spt25CopyInstruction::operands::srcAddWr";
			public static String destAdd = "spt25::Spt25CopyInstruction::operands::destAdd";
			public static String srcAddInc = "spt25::Spt25CopyInstruction::operands::srcAddInc";
			public static String destAddInc = "spt25::Spt25CopyInstruction::operands::destAddInc";
			/**
			 * blkSrcInc and blkDestInc occur in no class except this one. Here they follow the
			 * shared increment pair rather than replacing it.
			 */
			public static String blkSrcInc = "spt25::Spt25CopyInstruction::operands::blkSrcInc";
			public static String blkDestInc = "spt25::Spt25CopyInstruction::operands::blkDestInc";
			/**
			 * thldAdd is an operand here and in Spt25MaxsInstruction. mask appears only in Copy.
			 */
			public static String thldAdd = "spt25::Spt25CopyInstruction::operands::thldAdd";
			public static String mask = "spt25::Spt25CopyInstruction::operands::mask";
		}

		public static class Flow
		{

			public static String container = "spt25::Spt25CopyInstruction::flow::container";
			public static String predecessor = "spt25::Spt25CopyInstruction::flow::predecessor";
			public static String successor = "spt25::Spt25CopyInstruction::flow::successor";
		}
	}

	/**
	 * Evt is one of three instruction classes, with Sel and Watchdog, that has no Options group.
	 * It carries two operands and the usual Flow trio.
	 */
	public static class Spt25EvtInstruction
	{

		public static String name = "spt25::Spt25EvtInstruction::name";
		public static String label = "spt25::Spt25EvtInstruction::label";
		public static String comment = "spt25::Spt25EvtInstruction::comment";

		public static class Operands
		{

			public static String evLvl = "spt25::Spt25EvtInstruction::operands::evLvl";
			public static String evtEv = "spt25::Spt25EvtInstruction::operands::evtEv";
		}

		public static class Flow
		{

			public static String container = "spt25::Spt25EvtInstruction::flow::container";
			public static String predecessor = "spt25::Spt25EvtInstruction::flow::predecessor";
			public static String successor = "spt25::Spt25EvtInstruction::flow::successor";
		}
	}

	/**
	 * Fir keys: firOption and indirect, plus fourteen operands. The operands combine the shared
	 * shift trio and the shared vecSz address block, with tapCoefAdd inserted after destAdd.
	 */
	public static class Spt25FirInstruction
	{

		public static String name = "spt25::Spt25FirInstruction::name";
		public static String label = "spt25::Spt25FirInstruction::label";
		public static String comment = "spt25::Spt25FirInstruction::comment";

		public static class Options
		{

			public static String firOption = "spt25::Spt25FirInstruction::options::firOption";
			public static String indirect = "spt25::Spt25FirInstruction::options::indirect";
		}

		public static class Operands
		{

			public static String inDattyp = "spt25::Spt25FirInstruction::operands::inDattyp";
			public static String winType = "spt25::Spt25FirInstruction::operands::winType";
			/**
			 * The operand key init is separate from Spt25FirInitOperand.Properties.firInit at the
			 * end of the file. The two texts differ in both the class segment and the group
			 * segment.
			 */
			public static String init = "spt25::Spt25FirInstruction::operands::init";
			/**
			 * The trio shftVal, shftOfst and shftWr occurs in Fir, Irdx2, Irdx4, Rdx2, Rdx4 and
			 * Scp. Spt25WinInstruction spells its first member shiftVal instead.
			 */
			public static String shftVal = "spt25::Spt25FirInstruction::operands::shftVal";
			public static String shftOfst = "spt25::Spt25FirInstruction::operands::shftOfst";
			public static String shftWr = "spt25::Spt25FirInstruction::operands::shftWr";
			/**
			 * noOfTaps is an operand in Fir and Scp only.
			 */
			public static String noOfTaps = "spt25::Spt25FirInstruction::operands::noOfTaps";
			public static String vecSz = "spt25::Spt25FirInstruction::operands::vecSz";
			public static String srcAddOp = "spt25::Spt25FirInstruction::operands::srcAddOp";
			public static String srcAddWr = "spt25::Spt25FirInstruction::operands::srcAddWr";
			public static String destAdd = "spt25::Spt25FirInstruction::operands::destAdd";
			/**
			 * tapCoefAdd is the Fir name for the extra address key. Scp uses coefAdd, Vmt uses
			 * multSExpNValAddr, and the radix and Win classes use multCoefAdd.
			 */
			public static String tapCoefAdd = "spt25::Spt25FirInstruction::operands::tapCoefAdd";
			public static String srcAddInc = "spt25::Spt25FirInstruction::operands::srcAddInc";
			public static String destAddInc = "spt25::Spt25FirInstruction::operands::destAddInc";
		}

		public static class Flow
		{

			public static String container = "spt25::Spt25FirInstruction::flow::container";
			public static String predecessor = "spt25::Spt25FirInstruction::flow::predecessor";
			public static String successor = "spt25::Spt25FirInstruction::flow::successor";
		}
	}

	/**
	 * Get keys: only the indirect option and three operands. srcAddWr is declared after destAdd
	 * here, whereas the vecSz-led classes put it before destAdd; key texts are unaffected by this
	 * order.
	 */
	public static class Spt25GetInstruction
	{

		public static String name = "spt25::Spt25GetInstruction::name";
		public static String label = "spt25::Spt25GetInstruction::label";
		public static String comment = "spt25::Spt25GetInstruction::comment";

		public static class Options
		{

			public static String indirect = "spt25::Spt25GetInstruction::options::indirect";
		}

		public static class Operands
		{

			public static String srcAdd = "spt25::Spt25GetInstruction::operands::srcAdd";
			public static String destAdd = "spt25::Spt25GetInstruction::operands::destAdd";
			public static String srcAddWr = "spt25::Spt25GetInstruction::operands::srcAddWr";
		}

		public static class Flow
		{

			public static String container = "spt25::Spt25GetInstruction::flow::container";
			public static String predecessor = "spt25::Spt25GetInstruction::flow::predecessor";
			public static String successor = "spt25::Spt25GetInstruction::flow::successor";
		}
	}

	/**
	 * Hist keys: the indirect option and thirteen operands. histMode, binSz, packEn, datSz and
	 * threshold appear in no other class.
	 */
	public static class Spt25HistInstruction
	{

		public static String name = "spt25::Spt25HistInstruction::name";
		public static String label = "spt25::Spt25HistInstruction::label";
		public static String comment = "spt25::Spt25HistInstruction::comment";

		public static class Options
		{

			public static String indirect = "spt25::Spt25HistInstruction::options::indirect";
		}

		public static class Operands
		{

			public static String inDattyp = "spt25::Spt25HistInstruction::operands::inDattyp";
			public static String preProc = "spt25::Spt25HistInstruction::operands::preProc";
			/**
			 * histMode, binSz, packEn and datSz sit between preProc and vecSz, ahead of the shared
			 * address block.
			 */
			public static String histMode = "spt25::Spt25HistInstruction::operands::histMode";
			public static String binSz = "spt25::Spt25HistInstruction::operands::binSz";
			public static String packEn = "spt25::Spt25HistInstruction::operands::packEn";
			public static String datSz = "spt25::Spt25HistInstruction::operands::datSz";
			public static String vecSz = "spt25::Spt25HistInstruction::operands::vecSz";
			public static String srcAddOp = "spt25::Spt25HistInstruction::operands::srcAddOp";
			public static String srcAddWr = "spt25::Spt25HistInstruction::operands::srcAddWr";
			public static String destAdd = "spt25::Spt25HistInstruction::operands::destAdd";
			public static String srcAddInc = "spt25::Spt25HistInstruction::operands::srcAddInc";
			public static String destAddInc = "spt25::Spt25HistInstruction::operands::destAddInc";
			/**
			 * threshold is the last operand and is spelled in full. Maxs and Copy use thldCmp and
			 * thldAdd instead.
			 */
			public static String threshold = "spt25::Spt25HistInstruction::operands::threshold";
		}

		public static class Flow
		{

			public static String container = "spt25::Spt25HistInstruction::flow::container";
			public static String predecessor = "spt25::Spt25HistInstruction::flow::predecessor";
			public static String successor = "spt25::Spt25HistInstruction::flow::successor";
		}
	}

	/**
	 * Irdx2 and Rdx2 share operand names except realFft, which only Rdx2 has. Both declare repeat
	 * right after fftRnd.
	 */
	public static class Spt25Irdx2Instruction
	{

		public static String name = "spt25::Spt25Irdx2Instruction::name";
		public static String label = "spt25::Spt25Irdx2Instruction::label";
		public static String comment = "spt25::Spt25Irdx2Instruction::comment";

		public static class Options
		{

			public static String irdx2Option = "spt25::Spt25Irdx2Instruction::options::irdx2Option";
			public static String indirect = "spt25::Spt25Irdx2Instruction::options::indirect";
		}

		public static class Operands
		{

			public static String inDattyp = "spt25::Spt25Irdx2Instruction::operands::inDattyp";
			/**
			 * quadExt, twOvs and fftRnd occur together in Irdx2, Irdx4, Rdx2 and Rdx4 only.
			 */
			public static String quadExt = "spt25::Spt25Irdx2Instruction::operands::quadExt";
			public static String twOvs = "spt25::Spt25Irdx2Instruction::operands::twOvs";
			public static String fftRnd = "spt25::Spt25Irdx2Instruction::operands::fftRnd";
			public static String repeat = "spt25::Spt25Irdx2Instruction::operands::repeat";
			public static String shftVal = "spt25::Spt25Irdx2Instruction::operands::shftVal";
			public static String shftOfst = "spt25::Spt25Irdx2Instruction::operands::shftOfst";
			public static String shftWr = "spt25::Spt25Irdx2Instruction::operands::shftWr";
			/**
			 * The adptvShft, adptvOfst and adptvWr trio follows the shift trio in the same four
			 * radix classes and nowhere else.
			 */
			public static String adptvShft = "spt25::Spt25Irdx2Instruction::operands::adptvShft";
			public static String adptvOfst = "spt25::Spt25Irdx2Instruction::operands::adptvOfst";
			public static String adptvWr = "spt25::Spt25Irdx2Instruction::operands::adptvWr";
			public static String vecSz = "spt25::Spt25Irdx2Instruction::operands::vecSz";
			public static String srcAddOp = "spt25::Spt25Irdx2Instruction::operands::srcAddOp";
			public static String srcAddWr = "spt25::Spt25Irdx2Instruction::operands::srcAddWr";
			public static String destAdd = "spt25::Spt25Irdx2Instruction::operands::destAdd";
			/**
			 * multCoefAdd is an operand in Irdx2, Irdx4, Rdx2, Rdx4 and Win.
			 */
			public static String multCoefAdd = "spt25::Spt25Irdx2Instruction::operands::multCoefAdd";
			public static String srcAddInc = "spt25::Spt25Irdx2Instruction::operands::srcAddInc";
			public static String destAddInc = "spt25::Spt25Irdx2Instruction::operands::destAddInc";
		}

		public static class Flow
		{

			public static String container = "spt25::Spt25Irdx2Instruction::flow::container";
			public static String predecessor = "spt25::Spt25Irdx2Instruction::flow::predecessor";
			public static String successor = "spt25::Spt25Irdx2Instruction::flow::successor";
		}
	}

	/**
	 * Irdx4 has twenty-four operands, tied with Rdx4 as the largest operand group. Its operand
	 * names and their order match Spt25Rdx4Instruction exactly.
	 */
	public static class Spt25Irdx4Instruction
	{

		public static String name = "spt25::Spt25Irdx4Instruction::name";
		public static String label = "spt25::Spt25Irdx4Instruction::label";
		public static String comment = "spt25::Spt25Irdx4Instruction::comment";

		public static class Options
		{

			public static String irdx4Option = "spt25::Spt25Irdx4Instruction::options::irdx4Option";
			public static String indirect = "spt25::Spt25Irdx4Instruction::options::indirect";
		}

		public static class Operands
		{

			/**
			 * multMode and winType lead the operands here, as in Rdx4. Win keeps multMode first
			 * but puts winType after inDattyp.
			 */
			public static String multMode = "spt25::Spt25Irdx4Instruction::operands::multMode";
			public static String inDattyp = "spt25::Spt25Irdx4Instruction::operands::inDattyp";
			public static String winType = "spt25::Spt25Irdx4Instruction::operands::winType";
			public static String repeat = "spt25::Spt25Irdx4Instruction::operands::repeat";
			public static String quadExt = "spt25::Spt25Irdx4Instruction::operands::quadExt";
			public static String twOvs = "spt25::Spt25Irdx4Instruction::operands::twOvs";
			public static String fftRnd = "spt25::Spt25Irdx4Instruction::operands::fftRnd";
			public static String shftVal = "spt25::Spt25Irdx4Instruction::operands::shftVal";
			public static String shftOfst = "spt25::Spt25Irdx4Instruction::operands::shftOfst";
			public static String shftWr = "spt25::Spt25Irdx4Instruction::operands::shftWr";
			public static String adptvShft = "spt25::Spt25Irdx4Instruction::operands::adptvShft";
			public static String adptvOfst = "spt25::Spt25Irdx4Instruction::operands::adptvOfst";
			public static String adptvWr = "spt25::Spt25Irdx4Instruction::operands::adptvWr";
			public static String vecSz = "spt25::Spt25Irdx4Instruction::operands::vecSz";
			public static String srcAddOp = "spt25::Spt25Irdx4Instruction::operands::srcAddOp";
			public static String srcAddWr = "spt25::Spt25Irdx4Instruction::operands::srcAddWr";
			public static String destAdd = "spt25::Spt25Irdx4Instruction::operands::destAdd";
			public static String multCoefAdd = "spt25::Spt25Irdx4Instruction::operands::multCoefAdd";
			public static String srcAddInc = "spt25::Spt25Irdx4Instruction::operands::srcAddInc";
			public static String destAddInc = "spt25::Spt25Irdx4Instruction::operands::destAddInc";
			/**
			 * ccIm, ccRe, mcaMod and mcaInc appear in Irdx4, Rdx4 and Win, and in each they are
			 * the last four operands.
			 */
			public static String ccIm = "spt25::Spt25Irdx4Instruction::operands::ccIm";
			public static String ccRe = "spt25::Spt25Irdx4Instruction::operands::ccRe";
			public static String mcaMod = "spt25::Spt25Irdx4Instruction::operands::mcaMod";
			public static String mcaInc = "spt25::Spt25Irdx4Instruction::operands::mcaInc";
		}

		public static class Flow
		{

			public static String container = "spt25::Spt25Irdx4Instruction::flow::container";
			public static String predecessor = "spt25::Spt25Irdx4Instruction::flow::predecessor";
			public static String successor = "spt25::Spt25Irdx4Instruction::flow::successor";
		}
	}

	/**
	 * Jump is the only class with an instruction-named option, jumpOption, that is not paired with
	 * indirect.
	 */
	public static class Spt25JumpInstruction
	{

		public static String name = "spt25::Spt25JumpInstruction::name";
		public static String label = "spt25::Spt25JumpInstruction::label";
		public static String comment = "spt25::Spt25JumpInstruction::comment";

		public static class Options
		{

			public static String jumpOption = "spt25::Spt25JumpInstruction::options::jumpOption";
		}

		public static class Operands
		{

			/**
			 * wr is also an operand of Spt25SelInstruction; the two keys differ only in their
			 * class segment. identifier occurs only here.
			 */
			public static String sel = "spt25::Spt25JumpInstruction::operands::sel";
			public static String wr = "spt25::Spt25JumpInstruction::operands::wr";
			public static String identifier = "spt25::Spt25JumpInstruction::operands::identifier";
		}

		public static class Flow
		{

			public static String container = "spt25::Spt25JumpInstruction::flow::container";
			public static String predecessor = "spt25::Spt25JumpInstruction::flow::predecessor";
			public static String successor = "spt25::Spt25JumpInstruction::flow::successor";
		}
	}

	/**
	 * Loop keys: a single reg option and two operands. Its Flow group is the only one with four
	 * keys.
	 */
	public static class Spt25LoopInstruction
	{

		public static String name = "spt25::Spt25LoopInstruction::name";
		public static String label = "spt25::Spt25LoopInstruction::label";
		public static String comment = "spt25::Spt25LoopInstruction::comment";

		public static class Options
		{

			public static String reg = "spt25::Spt25LoopInstruction::options::reg";
		}

		public static class Operands
		{

			/**
			 * count is also an operand of Spt25WatchdogInstruction. Each class gets its own text
			 * through its class segment.
			 */
			public static String count = "spt25::Spt25LoopInstruction::operands::count";
			public static String lpCntWr = "spt25::Spt25LoopInstruction::operands::lpCntWr";
		}

		public static class Flow
		{

			public static String container = "spt25::Spt25LoopInstruction::flow::container";
			public static String predecessor = "spt25::Spt25LoopInstruction::flow::predecessor";
			public static String successor = "spt25::Spt25LoopInstruction::flow::successor";
			/**
			 * instructions is the fourth Flow key, alongside the trio every instruction has. No
			 * other instruction class declares it.
			 */
			public static String instructions = "spt25::Spt25LoopInstruction::flow::instructions";
		}
	}

	/**
	 * Maxs keys: maxsOption and indirect, plus fifteen operands. It mixes instruction-specific
	 * keys, from thldCmp to maxsnSel, with the shared vecSz address block and a closing thldAdd.
	 */
	public static class Spt25MaxsInstruction
	{

		public static String name = "spt25::Spt25MaxsInstruction::name";
		public static String label = "spt25::Spt25MaxsInstruction::label";
		public static String comment = "spt25::Spt25MaxsInstruction::comment";

		public static class Options
		{

			public static String maxsOption = "spt25::Spt25MaxsInstruction::options::maxsOption";
			public static String indirect = "spt25::Spt25MaxsInstruction::options::indirect";
		}

		public static class Operands
		{

			public static String inDattyp = "spt25::Spt25MaxsInstruction::operands::inDattyp";
			public static String preProc = "spt25::Spt25MaxsInstruction::operands::preProc";
			/**
			 * thldCmp, inTag, tagNBitfld, cycExtn, inPack and maxsnSel appear only in this class.
			 */
			public static String thldCmp = "spt25::Spt25MaxsInstruction::operands::thldCmp";
			public static String inTag = "spt25::Spt25MaxsInstruction::operands::inTag";
			public static String tagNBitfld = "spt25::Spt25MaxsInstruction::operands::tagNBitfld";
			public static String cycExtn = "spt25::Spt25MaxsInstruction::operands::cycExtn";
			public static String inPack = "spt25::Spt25MaxsInstruction::operands::inPack";
			public static String maxsnSel = "spt25::Spt25MaxsInstruction::operands::maxsnSel";
			public static String vecSz = "spt25::Spt25MaxsInstruction::operands::vecSz";
			public static String srcAddOp = "spt25::Spt25MaxsInstruction::operands::srcAddOp";
			public static String srcAddWr = "spt25::Spt25MaxsInstruction::operands::srcAddWr";
			public static String destAdd = "spt25::Spt25MaxsInstruction::operands::destAdd";
			public static String srcAddInc = "spt25::Spt25MaxsInstruction::operands::srcAddInc";
			public static String destAddInc = "spt25::Spt25MaxsInstruction::operands::destAddInc";
			public static String thldAdd = "spt25::Spt25MaxsInstruction::operands::thldAdd";
		}

		public static class Flow
		{

			public static String container = "spt25::Spt25MaxsInstruction::flow::container";
			public static String predecessor = "spt25::Spt25MaxsInstruction::flow::predecessor";
			public static String successor = "spt25::Spt25MaxsInstruction::flow::successor";
		}
	}

	/**
	 * Pdma keys: only the indirect option and thirteen operands. The operand names use longer
	 * words and follow none of the shared blocks, so none of them recur elsewhere.
	 */
	public static class Spt25PdmaInstruction
	{

		public static String name = "spt25::Spt25PdmaInstruction::name";
		public static String label = "spt25::Spt25PdmaInstruction::label";
		public static String comment = "spt25::Spt25PdmaInstruction::comment";

		public static class Options
		{

			public static String indirect = "spt25::Spt25PdmaInstruction::options::indirect";
		}

		public static class Operands
		{

			public static String se = "spt25::Spt25PdmaInstruction::operands::se";
			public static String tag = "spt25::Spt25PdmaInstruction::operands::tag";
			public static String dataPacking = "spt25::Spt25PdmaInstruction::operands::dataPacking";
			public static String transType = "spt25::Spt25PdmaInstruction::operands::transType";
			public static String syncAsync = "spt25::Spt25PdmaInstruction::operands::syncAsync";
			public static String vectorLen = "spt25::Spt25PdmaInstruction::operands::vectorLen";
			/**
			 * Start address, skip address and continuous address each have one sysram key and one
			 * opram key. sysramOffsetWrNum has no opram counterpart.
			 */
			public static String sysramMemStartAddr = "spt25::Spt25PdmaInstruction::operands::sysramMemStartAddr";
			public static String opramMemStartAddr = "spt25::Spt25PdmaInstruction::operands::opramMemStartAddr";
			public static String sysramOffsetWrNum = "spt25::Spt25PdmaInstruction::operands::sysramOffsetWrNum";
			public static String opramSkipAddr = "spt25::Spt25PdmaInstruction::operands::opramSkipAddr";
			public static String opramContinuousAddr = "spt25::Spt25PdmaInstruction::operands::opramContinuousAddr";
			public static String sysramSkipAddr = "spt25::Spt25PdmaInstruction::operands::sysramSkipAddr";
			public static String sysramContinuousAddr = "spt25::Spt25PdmaInstruction::operands::sysramContinuousAddr";
		}

		public static class Flow
		{

			public static String container = "spt25::Spt25PdmaInstruction::flow::container";
			public static String predecessor = "spt25::Spt25PdmaInstruction::flow::predecessor";
			public static String successor = "spt25::Spt25PdmaInstruction::flow::successor";
		}
	}

	/**
	 * Rdx2 keys: rdx2Option and indirect, plus nineteen operands. Apart from realFft and the class
	 * segment, its operand names match Spt25Irdx2Instruction in the same order.
	 */
	public static class Spt25Rdx2Instruction
	{

		public static String name = "spt25::Spt25Rdx2Instruction::name";
		public static String label = "spt25::Spt25Rdx2Instruction::label";
		public static String comment = "spt25::Spt25Rdx2Instruction::comment";

		public static class Options
		{

			public static String rdx2Option = "spt25::Spt25Rdx2Instruction::options::rdx2Option";
			public static String indirect = "spt25::Spt25Rdx2Instruction::options::indirect";
		}

		public static class Operands
		{

			public static String inDattyp = "spt25::Spt25Rdx2Instruction::operands::inDattyp";
			public static String quadExt = "spt25::Spt25Rdx2Instruction::operands::quadExt";
			public static String twOvs = "spt25::Spt25Rdx2Instruction::operands::twOvs";
			public static String fftRnd = "spt25::Spt25Rdx2Instruction::operands::fftRnd";
			public static String repeat = "spt25::Spt25Rdx2Instruction::operands::repeat";
			/**
			 * realFft is declared directly after repeat and before the shift trio, and it appears
			 * in no other class.
			 */
			public static String realFft = "spt25::Spt25Rdx2Instruction::operands::realFft";
			public static String shftVal = "spt25::Spt25Rdx2Instruction::operands::shftVal";
			public static String shftOfst = "spt25::Spt25Rdx2Instruction::operands::shftOfst";
			public static String shftWr = "spt25::Spt25Rdx2Instruction::operands::shftWr";
			public static String adptvShft = "spt25::Spt25Rdx2Instruction::operands::adptvShft";
			public static String adptvOfst = "spt25::Spt25Rdx2Instruction::operands::adptvOfst";
			public static String adptvWr = "spt25::Spt25Rdx2Instruction::operands::adptvWr";
			public static String vecSz = "spt25::Spt25Rdx2Instruction::operands::vecSz";
			public static String srcAddOp = "spt25::Spt25Rdx2Instruction::operands::srcAddOp";
			public static String srcAddWr = "spt25::Spt25Rdx2Instruction::operands::srcAddWr";
			public static String destAdd = "spt25::Spt25Rdx2Instruction::operands::destAdd";
			public static String multCoefAdd = "spt25::Spt25Rdx2Instruction::operands::multCoefAdd";
			public static String srcAddInc = "spt25::Spt25Rdx2Instruction::operands::srcAddInc";
			public static String destAddInc = "spt25::Spt25Rdx2Instruction::operands::destAddInc";
		}

		public static class Flow
		{

			public static String container = "spt25::Spt25Rdx2Instruction::flow::container";
			public static String predecessor = "spt25::Spt25Rdx2Instruction::flow::predecessor";
			public static String successor = "spt25::Spt25Rdx2Instruction::flow::successor";
		}
	}

	/**
	 * Rdx4 keys: rdx4Option and indirect, plus twenty-four operands with the same names and order
	 * as Spt25Irdx4Instruction. Editing one list without the other would make the two classes
	 * diverge.
	 */
	public static class Spt25Rdx4Instruction
	{

		public static String name = "spt25::Spt25Rdx4Instruction::name";
		public static String label = "spt25::Spt25Rdx4Instruction::label";
		public static String comment = "spt25::Spt25Rdx4Instruction::comment";

		public static class Options
		{

			public static String rdx4Option = "spt25::Spt25Rdx4Instruction::options::rdx4Option";
			public static String indirect = "spt25::Spt25Rdx4Instruction::options::indirect";
		}

		public static class Operands
		{

			public static String multMode = "spt25::Spt25Rdx4Instruction::operands::multMode";
			public static String inDattyp = "spt25::Spt25Rdx4Instruction::operands::inDattyp";
			public static String winType = "spt25::Spt25Rdx4Instruction::operands::winType";
			public static String repeat = "spt25::Spt25Rdx4Instruction::operands::repeat";
			public static String quadExt = "spt25::Spt25Rdx4Instruction::operands::quadExt";
			public static String twOvs = "spt25::Spt25Rdx4Instruction::operands::twOvs";
			public static String fftRnd = "spt25::Spt25Rdx4Instruction::operands::fftRnd";
			public static String shftVal = "spt25::Spt25Rdx4Instruction::operands::shftVal";
			public static String shftOfst = "spt25::Spt25Rdx4Instruction::operands::shftOfst";
			public static String shftWr = "spt25::Spt25Rdx4Instruction::operands::shftWr";
			public static String adptvShft = "spt25::Spt25Rdx4Instruction::operands::adptvShft";
			public static String adptvOfst = "spt25::Spt25Rdx4Instruction::operands::adptvOfst";
			public static String adptvWr = "spt25::Spt25Rdx4Instruction::operands::adptvWr";
			public static String vecSz = "spt25::Spt25Rdx4Instruction::operands::vecSz";
			public static String srcAddOp = "spt25::Spt25Rdx4Instruction::operands::srcAddOp";
			public static String srcAddWr = "spt25::Spt25Rdx4Instruction::operands::srcAddWr";
			public static String destAdd = "spt25::Spt25Rdx4Instruction::operands::destAdd";
			public static String multCoefAdd = "spt25::Spt25Rdx4Instruction::operands::multCoefAdd";
			public static String srcAddInc = "spt25::Spt25Rdx4Instruction::operands::srcAddInc";
			public static String destAddInc = "spt25::Spt25Rdx4Instruction::operands::destAddInc";
			public static String ccIm = "spt25::Spt25Rdx4Instruction::operands::ccIm";
			public static String ccRe = "spt25::Spt25Rdx4Instruction::operands::ccRe";
			public static String mcaMod = "spt25::Spt25Rdx4Instruction::operands::mcaMod";
			public static String mcaInc = "spt25::Spt25Rdx4Instruction::operands::mcaInc";
		}

		public static class Flow
		{

			public static String container = "spt25::Spt25Rdx4Instruction::flow::container";
			public static String predecessor = "spt25::Spt25Rdx4Instruction::flow::predecessor";
			public static String successor = "spt25::Spt25Rdx4Instruction::flow::successor";
		}
	}

	/**
	 * Scp keys: scpOption and indirect, plus thirteen operands built from inDattyp, reImCoeff, the
	 * shift trio, noOfTaps and the shared address block with coefAdd.
	 */
	public static class Spt25ScpInstruction
	{

		public static String name = "spt25::Spt25ScpInstruction::name";
		public static String label = "spt25::Spt25ScpInstruction::label";
		public static String comment = "spt25::Spt25ScpInstruction::comment";

		public static class Options
		{

			public static String scpOption = "spt25::Spt25ScpInstruction::options::scpOption";
			public static String indirect = "spt25::Spt25ScpInstruction::options::indirect";
		}

		public static class Operands
		{

			public static String inDattyp = "spt25::Spt25ScpInstruction::operands::inDattyp";
			/**
			 * reImCoeff appears only in this class.
			 */
			public static String reImCoeff = "spt25::Spt25ScpInstruction::operands::reImCoeff";
			public static String shftVal = "spt25::Spt25ScpInstruction::operands::shftVal";
			public static String shftOfst = "spt25::Spt25ScpInstruction::operands::shftOfst";
			public static String shftWr = "spt25::Spt25ScpInstruction::operands::shftWr";
			public static String noOfTaps = "spt25::Spt25ScpInstruction::operands::noOfTaps";
			public static String vecSz = "spt25::Spt25ScpInstruction::operands::vecSz";
			public static String srcAddOp = "spt25::Spt25ScpInstruction::operands::srcAddOp";
			public static String srcAddWr = "spt25::Spt25ScpInstruction::operands::srcAddWr";
			public static String destAdd = "spt25::Spt25ScpInstruction::operands::destAdd";
			public static String coefAdd = "spt25::Spt25ScpInstruction::operands::coefAdd";
			public static String srcAddInc = "spt25::Spt25ScpInstruction::operands::srcAddInc";
			public static String destAddInc = "spt25::Spt25ScpInstruction::operands::destAddInc";
		}

		public static class Flow
		{

			public static String container = "spt25::Spt25ScpInstruction::flow::container";
			public static String predecessor = "spt25::Spt25ScpInstruction::flow::predecessor";
			public static String successor = "spt25::Spt25ScpInstruction::flow::successor";
		}
	}

	/**
	 * Sel keys: no Options group and six operands. Its sources are numbered src1Add to src3Add,
	 * unlike the srcAdd and src2Add pair used by Add, Cmp and Sub.
	 */
	public static class Spt25SelInstruction
	{

		public static String name = "spt25::Spt25SelInstruction::name";
		public static String label = "spt25::Spt25SelInstruction::label";
		public static String comment = "spt25::Spt25SelInstruction::comment";

		public static class Operands
		{

			public static String imRe = "spt25::Spt25SelInstruction::operands::imRe";
			public static String wr = "spt25::Spt25SelInstruction::operands::wr";
			public static String destAdd = "spt25::Spt25SelInstruction::operands::destAdd";
			public static String src1Add = "spt25::Spt25SelInstruction::operands::src1Add";
			public static String src2Add = "spt25::Spt25SelInstruction::operands::src2Add";
			public static String src3Add = "spt25::Spt25SelInstruction::operands::src3Add";
		}

		public static class Flow
		{

			public static String container = "spt25::Spt25SelInstruction::flow::container";
			public static String predecessor = "spt25::Spt25SelInstruction::flow::predecessor";
			public static String successor = "spt25::Spt25SelInstruction::flow::successor";
		}
	}

	/**
	 * Set is the only class with three options. It has no instruction-named option, and its three
	 * operands reuse the srcAdd, immDat and destAdd names.
	 */
	public static class Spt25SetInstruction
	{

		public static String name = "spt25::Spt25SetInstruction::name";
		public static String label = "spt25::Spt25SetInstruction::label";
		public static String comment = "spt25::Spt25SetInstruction::comment";

		public static class Options
		{

			public static String immediate = "spt25::Spt25SetInstruction::options::immediate";
			public static String indirect = "spt25::Spt25SetInstruction::options::indirect";
			public static String chrp = "spt25::Spt25SetInstruction::options::chrp";
		}

		public static class Operands
		{

			public static String srcAdd = "spt25::Spt25SetInstruction::operands::srcAdd";
			public static String immDat = "spt25::Spt25SetInstruction::operands::immDat";
			public static String destAdd = "spt25::Spt25SetInstruction::operands::destAdd";
		}

		public static class Flow
		{

			public static String container = "spt25::Spt25SetInstruction::flow::container";
			public static String predecessor = "spt25::Spt25SetInstruction::flow::predecessor";
			public static String successor = "spt25::Spt25SetInstruction::flow::successor";
		}
	}

	/**
	 * Sub keys: the same two options as Cmp and the same six operands as Add, each with its own
	 * class segment.
	 */
	public static class Spt25SubInstruction
	{

		public static String name = "spt25::Spt25SubInstruction::name";
		public static String label = "spt25::Spt25SubInstruction::label";
		public static String comment = "spt25::Spt25SubInstruction::comment";

		public static class Options
		{

			public static String immediate = "spt25::Spt25SubInstruction::options::immediate";
			public static String chrp = "spt25::Spt25SubInstruction::options::chrp";
		}

		public static class Operands
		{

			public static String shift = "spt25::Spt25SubInstruction::operands::shift";
			public static String moduloVal = "spt25::Spt25SubInstruction::operands::moduloVal";
			public static String srcAdd = "spt25::Spt25SubInstruction::operands::srcAdd";
			public static String src2Add = "spt25::Spt25SubInstruction::operands::src2Add";
			public static String immDat = "spt25::Spt25SubInstruction::operands::immDat";
			public static String destAdd = "spt25::Spt25SubInstruction::operands::destAdd";
		}

		public static class Flow
		{

			public static String container = "spt25::Spt25SubInstruction::flow::container";
			public static String predecessor = "spt25::Spt25SubInstruction::flow::predecessor";
			public static String successor = "spt25::Spt25SubInstruction::flow::successor";
		}
	}

	/**
	 * Vmt keys: vmtOption and indirect, plus nineteen operands. The shared vecSz address block
	 * sits in the middle, with five keys prefixed sq2s2 declared after it.
	 */
	public static class Spt25VmtInstruction
	{

		public static String name = "spt25::Spt25VmtInstruction::name";
		public static String label = "spt25::Spt25VmtInstruction::label";
		public static String comment = "spt25::Spt25VmtInstruction::comment";

		public static class Options
		{

			public static String vmtOption = "spt25::Spt25VmtInstruction::options::vmtOption";
			public static String indirect = "spt25::Spt25VmtInstruction::options::indirect";
		}

		public static class Operands
		{

			public static String inDattyp = "spt25::Spt25VmtInstruction::operands::inDattyp";
			public static String rstAcc = "spt25::Spt25VmtInstruction::operands::rstAcc";
			/**
			 * ipPack and opPack appear only here. Maxs uses inPack and Hist uses packEn.
			 */
			public static String ipPack = "spt25::Spt25VmtInstruction::operands::ipPack";
			public static String opPack = "spt25::Spt25VmtInstruction::operands::opPack";
			/**
			 * opsq1, opsq2s1 and opsq2s3 are declared together. The sq2s2 keys are grouped
			 * separately at the end of the operands.
			 */
			public static String opsq1 = "spt25::Spt25VmtInstruction::operands::opsq1";
			public static String opsq2s1 = "spt25::Spt25VmtInstruction::operands::opsq2s1";
			public static String opsq2s3 = "spt25::Spt25VmtInstruction::operands::opsq2s3";
			public static String vecSz = "spt25::Spt25VmtInstruction::operands::vecSz";
			public static String srcAddOp = "spt25::Spt25VmtInstruction::operands::srcAddOp";
			public static String srcAddWr = "spt25::Spt25VmtInstruction::operands::srcAddWr";
			public static String destAdd = "spt25::Spt25VmtInstruction::operands::destAdd";
			/**
			 * multSExpNValAddr is Vmt's extra address key, placed between destAdd and srcAddInc
			 * like the coefficient address keys of other classes.
			 */
			public static String multSExpNValAddr = "spt25::Spt25VmtInstruction::operands::multSExpNValAddr";
			public static String srcAddInc = "spt25::Spt25VmtInstruction::operands::srcAddInc";
			public static String destAddInc = "spt25::Spt25VmtInstruction::operands::destAddInc";
			/**
			 * The five sq2s2 keys cover a shift value, an offset value, a real and an imaginary
			 * value, and a vector source, each spelled in full rather than abbreviated.
			 */
			public static String sq2s2ShiftValue = "spt25::Spt25VmtInstruction::operands::sq2s2ShiftValue";
			public static String sq2s2OffsetValue = "spt25::Spt25VmtInstruction::operands::sq2s2OffsetValue";
			public static String sq2s2ReImdtValue = "spt25::Spt25VmtInstruction::operands::sq2s2ReImdtValue";
			public static String sq2s2ImImdtValue = "spt25::Spt25VmtInstruction::operands::sq2s2ImImdtValue";
			public static String sq2s2VecSrc = "spt25::Spt25VmtInstruction::operands::sq2s2VecSrc";
		}

		public static class Flow
		{

			public static String container = "spt25::Spt25VmtInstruction::flow::container";
			public static String predecessor = "spt25::Spt25VmtInstruction::flow::predecessor";
			public static String successor = "spt25::Spt25VmtInstruction::flow::successor";
		}
	}

	/**
	 * Watchdog keys: no Options group and four operands. count here and count in Loop are separate
	 * texts.
	 */
	public static class Spt25WatchdogInstruction
	{

		public static String name = "spt25::Spt25WatchdogInstruction::name";
		public static String label = "spt25::Spt25WatchdogInstruction::label";
		public static String comment = "spt25::Spt25WatchdogInstruction::comment";

		public static class Operands
		{

			public static String evTr = "spt25::Spt25WatchdogInstruction::operands::evTr";
			public static String mode = "spt25::Spt25WatchdogInstruction::operands::mode";
			public static String evReset = "spt25::Spt25WatchdogInstruction::operands::evReset";
			public static String count = "spt25::Spt25WatchdogInstruction::operands::count";
		}

		public static class Flow
		{

			public static String container = "spt25::Spt25WatchdogInstruction::flow::container";
			public static String predecessor = "spt25::Spt25WatchdogInstruction::flow::predecessor";
			public static String successor = "spt25::Spt25WatchdogInstruction::flow::successor";
		}
	}

	/**
	 * Win keys: winOption and indirect, plus seventeen operands. It shares multMode, winType,
	 * multCoefAdd and the trailing ccIm, ccRe, mcaMod and mcaInc keys with the radix-4 classes.
	 */
	public static class Spt25WinInstruction
	{

		public static String name = "spt25::Spt25WinInstruction::name";
		public static String label = "spt25::Spt25WinInstruction::label";
		public static String comment = "spt25::Spt25WinInstruction::comment";

		public static class Options
		{

			public static String winOption = "spt25::Spt25WinInstruction::options::winOption";
			public static String indirect = "spt25::Spt25WinInstruction::options::indirect";
		}

		public static class Operands
		{

			public static String multMode = "spt25::Spt25WinInstruction::operands::multMode";
			public static String inDattyp = "spt25::Spt25WinInstruction::operands::inDattyp";
			public static String winType = "spt25::Spt25WinInstruction::operands::winType";
			/**
			 * The key text ends in shiftVal, matching this field's spelling rather than the
			 * shftVal used by Fir, Scp and the radix classes. Any lookup by text must use this
			 * spelling for Win.
			 */
			public static String shiftVal = "spt25::Spt25WinInstruction::operands::shiftVal";
			public static String shftOfst = "spt25::Spt25WinInstruction::operands::shftOfst";
			public static String shftWr = "spt25::Spt25WinInstruction::operands::shftWr";
			public static String vecSz = "spt25::Spt25WinInstruction::operands::vecSz";
			public static String srcAddOp = "spt25::Spt25WinInstruction::operands::srcAddOp";
			public static String srcAddWr = "spt25::Spt25WinInstruction::operands::srcAddWr";
			public static String destAdd = "spt25::Spt25WinInstruction::operands::destAdd";
			public static String multCoefAdd = "spt25::Spt25WinInstruction::operands::multCoefAdd";
			public static String srcAddInc = "spt25::Spt25WinInstruction::operands::srcAddInc";
			public static String destAddInc = "spt25::Spt25WinInstruction::operands::destAddInc";
			public static String ccIm = "spt25::Spt25WinInstruction::operands::ccIm";
			public static String ccRe = "spt25::Spt25WinInstruction::operands::ccRe";
			public static String mcaMod = "spt25::Spt25WinInstruction::operands::mcaMod";
			public static String mcaInc = "spt25::Spt25WinInstruction::operands::mcaInc";
		}

		public static class Flow
		{

			public static String container = "spt25::Spt25WinInstruction::flow::container";
			public static String predecessor = "spt25::Spt25WinInstruction::flow::predecessor";
			public static String successor = "spt25::Spt25WinInstruction::flow::successor";
		}
	}

	/**
	 * The only nested class without name, label and comment keys and without a Flow group. It
	 * holds a single Properties group instead of Options or Operands.
	 */
	public static class Spt25FirInitOperand
	{

		public static class Properties
		{

			/**
			 * Resolves to "spt25::Spt25FirInitOperand::properties::firInit", the only key in the
			 * file with the properties segment.
			 */
			public static String firInit = "spt25::Spt25FirInitOperand::properties::firInit";
		}
	}
}
