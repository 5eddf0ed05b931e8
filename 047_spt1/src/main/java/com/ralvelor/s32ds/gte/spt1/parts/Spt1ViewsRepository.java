package com.ralvelor.s32ds.gte.spt1.parts;

public class Spt1ViewsRepository 
{

	
	/**
	 * The SWT kind.
	 * 
	 */
	public final static int SWT_KIND = 0;
	
	/**
	 * The Form kind.
	 * 
	 */
	public final static int FORM_KIND = 1;

	/**
	 * Spt1Program view descriptor.
	 * 
	 */	
	public static class Spt1Program {
	
	
		/**
		 * name feature id.
		 * 
		 */	
		public static String name = "spt1::Spt1Program::name"; 
		/**
		 * label feature id.
		 * 
		 */	
		public static String label = "spt1::Spt1Program::label"; 
		/**
		 * comment feature id.
		 * 
		 */	
		public static String comment = "spt1::Spt1Program::comment"; 
	

		/**
		 * Spt1Program flow view descriptor.
		 * 
		 */
		public static class Flow {
		

			/**
			 * statements feature id.
			 * 
			 */	
			public static String statements = "spt1::Spt1Program::flow::statements";
		
		}

	}
	
	/**
	 * Spt1AddInstruction view descriptor.
	 * 
	 */	
	public static class Spt1AddInstruction {
	
	
		/**
		 * name feature id.
		 * 
		 */	
		public static String name = "spt1::Spt1AddInstruction::name"; 
		/**
		 * label feature id.
		 * 
		 */	
		public static String label = "spt1::Spt1AddInstruction::label"; 
		/**
		 * comment feature id.
		 * 
		 */	
		public static String comment = "spt1::Spt1AddInstruction::comment"; 
	
		/**
		 * Spt1AddInstruction options view descriptor.
		 * 
		 */
		public static class Options {
		

			/**
			 * immediate feature id.
			 * 
			 */	
			public static String immediate = "spt1::Spt1AddInstruction::options::immediate";
		
		}
	
		/**
		 * Spt1AddInstruction operands view descriptor.
		 * 
		 */
		public static class Operands {
		

			/**
			 * shift feature id.
			 * 
			 */	
			public static String shift = "spt1::Spt1AddInstruction::operands::shift";
		

			/**
			 * moduloVal feature id.
			 * 
			 */	
			public static String moduloVal = "spt1::Spt1AddInstruction::operands::moduloVal";
		

			/**
			 * srcAdd feature id.
			 * 
			 */	
			public static String srcAdd = "spt1::Spt1AddInstruction::operands::srcAdd";
		

			/**
			 * src2Add feature id.
			 * 
			 */	
			public static String src2Add = "spt1::Spt1AddInstruction::operands::src2Add";
		

			/**
			 * immDat feature id.
			 * 
			 */	
			public static String immDat = "spt1::Spt1AddInstruction::operands::immDat";
		

			/**
			 * destAdd feature id.
			 * 
			 */	
			public static String destAdd = "spt1::Spt1AddInstruction::operands::destAdd";
		
		}
	
		/**
		 * Spt1AddInstruction flow view descriptor.
		 * 
		 */
		public static class Flow {
		

			/**
			 * container feature id.
			 * 
			 */	
			public static String container = "spt1::Spt1AddInstruction::flow::container";
		

			/**
			 * predecessor feature id.
			 * 
			 */	
			public static String predecessor = "spt1::Spt1AddInstruction::flow::predecessor";
		

			/**
			 * successor feature id.
			 * 
			 */	
			public static String successor = "spt1::Spt1AddInstruction::flow::successor";
		
		}

	}
	
	/**
	 * Spt1CopyInstruction view descriptor.
	 * 
	 */	
	public static class Spt1CopyInstruction {
	
	
		/**
		 * name feature id.
		 * 
		 */	
		public static String name = "spt1::Spt1CopyInstruction::name"; 
		/**
		 * label feature id.
		 * 
		 */	
		public static String label = "spt1::Spt1CopyInstruction::label"; 
		/**
		 * comment feature id.
		 * 
		 */	
		public static String comment = "spt1::Spt1CopyInstruction::comment"; 
	
		/**
		 * Spt1CopyInstruction options view descriptor.
		 * 
		 */
		public static class Options {
		

			/**
			 * indirect feature id.
			 * 
			 */	
			public static String indirect = "spt1::Spt1CopyInstruction::options::indirect";
		
		}
	
		/**
		 * Spt1CopyInstruction operands view descriptor.
		 * 
		 */
		public static class Operands {
		

			/**
			 * inDattyp feature id.
			 * 
			 */	
			public static String inDattyp = "spt1::Spt1CopyInstruction::operands::inDattyp";
		

			/**
			 * cpType feature id.
			 * 
			 */	
			public static String cpType = "spt1::Spt1CopyInstruction::operands::cpType";
		

			/**
			 * rstNKeep feature id.
			 * 
			 */	
			public static String rstNKeep = "spt1::Spt1CopyInstruction::operands::rstNKeep";
		

			/**
			 * vecSz feature id.
			 * 
			 */	
			public static String vecSz = "spt1::Spt1CopyInstruction::operands::vecSz";
		

			/**
			 * srcAddOp feature id.
			 * 
			 */	
			public static String srcAddOp = "spt1::Spt1CopyInstruction::operands::srcAddOp";
		

			/**
			 * srcAddWr feature id.
			 * 
			 */	
			public static String srcAddWr = "spt1::Spt1CopyInstruction::operands::srcAddWr";
		

			/**
			 * destAdd feature id.
			 * 
			 */	
			public static String destAdd = "spt1::Spt1CopyInstruction::operands::destAdd";
		

			/**
			 * srcAddInc feature id.
			 * 
			 */	
			public static String srcAddInc = "spt1::Spt1CopyInstruction::operands::srcAddInc";
		

			/**
			 * destAddInc feature id.
			 * 
			 */	
			public static String destAddInc = "spt1::Spt1CopyInstruction::operands::destAddInc";
		

			/**
			 * blkSrcInc feature id.
			 * 
			 */	
			public static String blkSrcInc = "spt1::Spt1CopyInstruction::operands::blkSrcInc";
		

			/**
			 * blkDestInc feature id.
			 * 
			 */	
			public static String blkDestInc = "spt1::Spt1CopyInstruction::operands::blkDestInc";
		

			/**
			 * mask feature id.
			 * 
			 */	
			public static String mask = "spt1::Spt1CopyInstruction::operands::mask";
		
		}
	
		/**
		 * Spt1CopyInstruction flow view descriptor.
		 * 
		 */
		public static class Flow {
		

			/**
			 * container feature id.
			 * 
			 */	
			public static String container = "spt1::Spt1CopyInstruction::flow::container";
		

			/**
			 * predecessor feature id.
			 * 
			 */	
			public static String predecessor = "spt1::Spt1CopyInstruction::flow::predecessor";
		

			/**
			 * successor feature id.
			 * 
			 */	
			public static String successor = "spt1::Spt1CopyInstruction::flow::successor";
		
		}

	}
	
	/**
	 * Spt1EvtInstruction view descriptor.
	 * 
	 */	
	public static class Spt1EvtInstruction {
	
	
		/**
		 * name feature id.
		 * 
		 */	
		public static String name = "spt1::Spt1EvtInstruction::name"; 
		/**
		 * label feature id.
		 * 
		 */	
		public static String label = "spt1::Spt1EvtInstruction::label"; 
		/**
		 * comment feature id.
		 * 
		 */	
		public static String comment = "spt1::Spt1EvtInstruction::comment"; 
	

		/**
		 * Spt1EvtInstruction operands view descriptor.
		 * 
		 */
		public static class Operands {
		

			/**
			 * evLvl feature id.
			 * 
			 */	
			public static String evLvl = "spt1::Spt1EvtInstruction::operands::evLvl";
		

			/**
			 * evtEv feature id.
			 * 
			 */	
			public static String evtEv = "spt1::Spt1EvtInstruction::operands::evtEv";
		
		}
	
		/**
		 * Spt1EvtInstruction flow view descriptor.
		 * 
		 */
		public static class Flow {
		

			/**
			 * container feature id.
			 * 
			 */	
			public static String container = "spt1::Spt1EvtInstruction::flow::container";
		

			/**
			 * predecessor feature id.
			 * 
			 */	
			public static String predecessor = "spt1::Spt1EvtInstruction::flow::predecessor";
		

			/**
			 * successor feature id.
			 * 
			 */	
			public static String successor = "spt1::Spt1EvtInstruction::flow::successor";
		
		}

	}
	
	/**
	 * Spt1FirInstruction view descriptor.
	 * 
	 */	
	public static class Spt1FirInstruction {
	
	
		/**
		 * name feature id.
		 * 
		 */	
		public static String name = "spt1::Spt1FirInstruction::name"; 
		/**
		 * label feature id.
		 * 
		 */	
		public static String label = "spt1::Spt1FirInstruction::label"; 
		/**
		 * comment feature id.
		 * 
		 */	
		public static String comment = "spt1::Spt1FirInstruction::comment"; 
	
		/**
		 * Spt1FirInstruction options view descriptor.
		 * 
		 */
		public static class Options {
		

			/**
			 * indirect feature id.
			 * 
			 */	
			public static String indirect = "spt1::Spt1FirInstruction::options::indirect";
		
		}
	
		/**
		 * Spt1FirInstruction operands view descriptor.
		 * 
		 */
		public static class Operands {
		

			/**
			 * inDattyp feature id.
			 * 
			 */	
			public static String inDattyp = "spt1::Spt1FirInstruction::operands::inDattyp";
		

			/**
			 * init feature id.
			 * 
			 */	
			public static String init = "spt1::Spt1FirInstruction::operands::init";
		

			/**
			 * noOfTaps feature id.
			 * 
			 */	
			public static String noOfTaps = "spt1::Spt1FirInstruction::operands::noOfTaps";
		

			/**
			 * vecSz feature id.
			 * 
			 */	
			public static String vecSz = "spt1::Spt1FirInstruction::operands::vecSz";
		

			/**
			 * srcAddOp feature id.
			 * 
			 */	
			public static String srcAddOp = "spt1::Spt1FirInstruction::operands::srcAddOp";
		

			/**
			 * srcAddWr feature id.
			 * 
			 */	
			public static String srcAddWr = "spt1::Spt1FirInstruction::operands::srcAddWr";
		

			/**
			 * destAdd feature id.
			 * 
			 */	
			public static String destAdd = "spt1::Spt1FirInstruction::operands::destAdd";
		

			/**
			 * tapCoefAdd feature id.
			 * 
			 */	
			public static String tapCoefAdd = "spt1::Spt1FirInstruction::operands::tapCoefAdd";
		

			/**
			 * srcAddInc feature id.
			 * 
			 */	
			public static String srcAddInc = "spt1::Spt1FirInstruction::operands::srcAddInc";
		

			/**
			 * destAddInc feature id.
			 * 
			 */	
			public static String destAddInc = "spt1::Spt1FirInstruction::operands::destAddInc";
		

			/**
			 * shftVal feature id.
			 * 
			 */	
			public static String shftVal = "spt1::Spt1FirInstruction::operands::shftVal";
		
		}
	
		/**
		 * Spt1FirInstruction flow view descriptor.
		 * 
		 */
		public static class Flow {
		

			/**
			 * container feature id.
			 * 
			 */	
			public static String container = "spt1::Spt1FirInstruction::flow::container";
		

			/**
			 * predecessor feature id.
			 * 
			 */	
			public static String predecessor = "spt1::Spt1FirInstruction::flow::predecessor";
		

			/**
			 * successor feature id.
			 * 
			 */	
			public static String successor = "spt1::Spt1FirInstruction::flow::successor";
		
		}

	}
	
	/**
	 * Spt1GetInstruction view descriptor.
	 * 
	 */	
	public static class Spt1GetInstruction {
	
	
		/**
		 * name feature id.
		 * 
		 */	
		public static String name = "spt1::Spt1GetInstruction::name"; 
		/**
		 * label feature id.
		 * 
		 */	
		public static String label = "spt1::Spt1GetInstruction::label"; 
		/**
		 * comment feature id.
		 * 
		 */	
		public static String comment = "spt1::Spt1GetInstruction::comment"; 
	
		/**
		 * Spt1GetInstruction options view descriptor.
		 * 
		 */
		public static class Options {
		

			/**
			 * indirect feature id.
			 * 
			 */	
			public static String indirect = "spt1::Spt1GetInstruction::options::indirect";
		
		}
	
		/**
		 * Spt1GetInstruction operands view descriptor.
		 * 
		 */
		public static class Operands {
		

			/**
			 * srcAdd feature id.
			 * 
			 */	
			public static String srcAdd = "spt1::Spt1GetInstruction::operands::srcAdd";
		

			/**
			 * destAdd feature id.
			 * 
			 */	
			public static String destAdd = "spt1::Spt1GetInstruction::operands::destAdd";
		

			/**
			 * srcAddWr feature id.
			 * 
			 */	
			public static String srcAddWr = "spt1::Spt1GetInstruction::operands::srcAddWr";
		
		}
	
		/**
		 * Spt1GetInstruction flow view descriptor.
		 * 
		 */
		public static class Flow {
		

			/**
			 * container feature id.
			 * 
			 */	
			public static String container = "spt1::Spt1GetInstruction::flow::container";
		

			/**
			 * predecessor feature id.
			 * 
			 */	
			public static String predecessor = "spt1::Spt1GetInstruction::flow::predecessor";
		

			/**
			 * successor feature id.
			 * 
			 */	
			public static String successor = "spt1::Spt1GetInstruction::flow::successor";
		
		}

	}
	
	/**
	 * Spt1SetInstruction view descriptor.
	 * 
	 */	
	public static class Spt1SetInstruction {
	
	
		/**
		 * name feature id.
		 * 
		 */	
		public static String name = "spt1::Spt1SetInstruction::name"; 
		/**
		 * label feature id.
		 * 
		 */	
		public static String label = "spt1::Spt1SetInstruction::label"; 
		/**
		 * comment feature id.
		 * 
		 */	
		public static String comment = "spt1::Spt1SetInstruction::comment"; 
	
		/**
		 * Spt1SetInstruction options view descriptor.
		 * 
		 */
		public static class Options {
		

			/**
			 * immediate feature id.
			 * 
			 */	
			public static String immediate = "spt1::Spt1SetInstruction::options::immediate";
		

			/**
			 * indirect feature id.
			 * 
			 */	
			public static String indirect = "spt1::Spt1SetInstruction::options::indirect";
		
		}
	
		/**
		 * Spt1SetInstruction operands view descriptor.
		 * 
		 */
		public static class Operands {
		

			/**
			 * srcAdd feature id.
			 * 
			 */	
			public static String srcAdd = "spt1::Spt1SetInstruction::operands::srcAdd";
		

			/**
			 * immDat feature id.
			 * 
			 */	
			public static String immDat = "spt1::Spt1SetInstruction::operands::immDat";
		

			/**
			 * destAdd feature id.
			 * 
			 */	
			public static String destAdd = "spt1::Spt1SetInstruction::operands::destAdd";
		
		}
	
		/**
		 * Spt1SetInstruction flow view descriptor.
		 * 
		 */
		public static class Flow {
		

			/**
			 * container feature id.
			 * 
			 */	
			public static String container = "spt1::Spt1SetInstruction::flow::container";
		

			/**
			 * predecessor feature id.
			 * 
			 */	
			public static String predecessor = "spt1::Spt1SetInstruction::flow::predecessor";
		

			/**
			 * successor feature id.
			 * 
			 */	
			public static String successor = "spt1::Spt1SetInstruction::flow::successor";
		
		}

	}
	
	/**
	 * Spt1PdmaInstruction view descriptor.
	 * 
	 */	
	public static class Spt1PdmaInstruction {
	
	
		/**
		 * name feature id.
		 * 
		 */	
		public static String name = "spt1::Spt1PdmaInstruction::name"; 
		/**
		 * label feature id.
		 * 
		 */	
		public static String label = "spt1::Spt1PdmaInstruction::label"; 
		/**
		 * comment feature id.
		 * 
		 */	
		public static String comment = "spt1::Spt1PdmaInstruction::comment"; 
	
		/**
		 * Spt1PdmaInstruction options view descriptor.
		 * 
		 */
		public static class Options {
		

			/**
			 * indirect feature id.
			 * 
			 */	
			public static String indirect = "spt1::Spt1PdmaInstruction::options::indirect";
		
		}
	
		/**
		 * Spt1PdmaInstruction operands view descriptor.
		 * 
		 */
		public static class Operands {
		

			/**
			 * se feature id.
			 * 
			 */	
			public static String se = "spt1::Spt1PdmaInstruction::operands::se";
		

			/**
			 * dataPacking feature id.
			 * 
			 */	
			public static String dataPacking = "spt1::Spt1PdmaInstruction::operands::dataPacking";
		

			/**
			 * transType feature id.
			 * 
			 */	
			public static String transType = "spt1::Spt1PdmaInstruction::operands::transType";
		

			/**
			 * syncAsync feature id.
			 * 
			 */	
			public static String syncAsync = "spt1::Spt1PdmaInstruction::operands::syncAsync";
		

			/**
			 * vectorLen feature id.
			 * 
			 */	
			public static String vectorLen = "spt1::Spt1PdmaInstruction::operands::vectorLen";
		

			/**
			 * sysramMemStartAddr feature id.
			 * 
			 */	
			public static String sysramMemStartAddr = "spt1::Spt1PdmaInstruction::operands::sysramMemStartAddr";
		

			/**
			 * opramMemStartAddr feature id.
			 * 
			 */	
			public static String opramMemStartAddr = "spt1::Spt1PdmaInstruction::operands::opramMemStartAddr";
		

			/**
			 * sysramOffsetWrNum feature id.
			 * 
			 */	
			public static String sysramOffsetWrNum = "spt1::Spt1PdmaInstruction::operands::sysramOffsetWrNum";
		

			/**
			 * opramSkipAddr feature id.
			 * 
			 */	
			public static String opramSkipAddr = "spt1::Spt1PdmaInstruction::operands::opramSkipAddr";
		

			/**
			 * opramContinuousAddr feature id.
			 * 
			 */	
			public static String opramContinuousAddr = "spt1::Spt1PdmaInstruction::operands::opramContinuousAddr";
		

			/**
			 * sysramSkipAddr feature id.
			 * 
			 */	
			public static String sysramSkipAddr = "spt1::Spt1PdmaInstruction::operands::sysramSkipAddr";
		

			/**
			 * sysramContinuousAddr feature id.
			 * 
			 */	
			public static String sysramContinuousAddr = "spt1::Spt1PdmaInstruction::operands::sysramContinuousAddr";
		
		}
	
		/**
		 * Spt1PdmaInstruction flow view descriptor.
		 * 
		 */
		public static class Flow {
		

			/**
			 * container feature id.
			 * 
			 */	
			public static String container = "spt1::Spt1PdmaInstruction::flow::container";
		

			/**
			 * predecessor feature id.
			 * 
			 */	
			public static String predecessor = "spt1::Spt1PdmaInstruction::flow::predecessor";
		

			/**
			 * successor feature id.
			 * 
			 */	
			public static String successor = "spt1::Spt1PdmaInstruction::flow::successor";
		
		}

	}
	
	/**
	 * Spt1Rdx2Instruction view descriptor.
	 * 
	 */	
	public static class Spt1Rdx2Instruction {
	
	
		/**
		 * name feature id.
		 * 
		 */	
		public static String name = "spt1::Spt1Rdx2Instruction::name"; 
		/**
		 * label feature id.
		 * 
		 */	
		public static String label = "spt1::Spt1Rdx2Instruction::label"; 
		/**
		 * comment feature id.
		 * 
		 */	
		public static String comment = "spt1::Spt1Rdx2Instruction::comment"; 
	
		/**
		 * Spt1Rdx2Instruction options view descriptor.
		 * 
		 */
		public static class Options {
		

			/**
			 * rdx2Option feature id.
			 * 
			 */	
			public static String rdx2Option = "spt1::Spt1Rdx2Instruction::options::rdx2Option";
		

			/**
			 * indirect feature id.
			 * 
			 */	
			public static String indirect = "spt1::Spt1Rdx2Instruction::options::indirect";
		
		}
	
		/**
		 * Spt1Rdx2Instruction operands view descriptor.
		 * 
		 */
		public static class Operands {
		

			/**
			 * inDattyp feature id.
			 * 
			 */	
			public static String inDattyp = "spt1::Spt1Rdx2Instruction::operands::inDattyp";
		

			/**
			 * realFft feature id.
			 * 
			 */	
			public static String realFft = "spt1::Spt1Rdx2Instruction::operands::realFft";
		

			/**
			 * quadExt feature id.
			 * 
			 */	
			public static String quadExt = "spt1::Spt1Rdx2Instruction::operands::quadExt";
		

			/**
			 * twOvs feature id.
			 * 
			 */	
			public static String twOvs = "spt1::Spt1Rdx2Instruction::operands::twOvs";
		

			/**
			 * adptvShft feature id.
			 * 
			 */	
			public static String adptvShft = "spt1::Spt1Rdx2Instruction::operands::adptvShft";
		

			/**
			 * adptvOfst feature id.
			 * 
			 */	
			public static String adptvOfst = "spt1::Spt1Rdx2Instruction::operands::adptvOfst";
		

			/**
			 * adptvWr feature id.
			 * 
			 */	
			public static String adptvWr = "spt1::Spt1Rdx2Instruction::operands::adptvWr";
		

			/**
			 * fftRnd feature id.
			 * 
			 */	
			public static String fftRnd = "spt1::Spt1Rdx2Instruction::operands::fftRnd";
		

			/**
			 * vecSz feature id.
			 * 
			 */	
			public static String vecSz = "spt1::Spt1Rdx2Instruction::operands::vecSz";
		

			/**
			 * srcAddOp feature id.
			 * 
			 */	
			public static String srcAddOp = "spt1::Spt1Rdx2Instruction::operands::srcAddOp";
		

			/**
			 * srcAddWr feature id.
			 * 
			 */	
			public static String srcAddWr = "spt1::Spt1Rdx2Instruction::operands::srcAddWr";
		

			/**
			 * destAdd feature id.
			 * 
			 */	
			public static String destAdd = "spt1::Spt1Rdx2Instruction::operands::destAdd";
		

			/**
			 * multCoefAdd feature id.
			 * 
			 */	
			public static String multCoefAdd = "spt1::Spt1Rdx2Instruction::operands::multCoefAdd";
		

			/**
			 * srcAddInc feature id.
			 * 
			 */	
			public static String srcAddInc = "spt1::Spt1Rdx2Instruction::operands::srcAddInc";
		

			/**
			 * destAddInc feature id.
			 * 
			 */	
			public static String destAddInc = "spt1::Spt1Rdx2Instruction::operands::destAddInc";
		

			/**
			 * shftVal feature id.
			 * 
			 */	
			public static String shftVal = "spt1::Spt1Rdx2Instruction::operands::shftVal";
		
		}
	
		/**
		 * Spt1Rdx2Instruction flow view descriptor.
		 * 
		 */
		public static class Flow {
		

			/**
			 * container feature id.
			 * 
			 */	
			public static String container = "spt1::Spt1Rdx2Instruction::flow::container";
		

			/**
			 * predecessor feature id.
			 * 
			 */	
			public static String predecessor = "spt1::Spt1Rdx2Instruction::flow::predecessor";
		

			/**
			 * successor feature id.
			 * 
			 */	
			public static String successor = "spt1::Spt1Rdx2Instruction::flow::successor";
		
		}

	}
	
	/**
	 * Spt1Rdx4Instruction view descriptor.
	 * 
	 */	
	public static class Spt1Rdx4Instruction {
	
	
		/**
		 * name feature id.
		 * 
		 */	
		public static String name = "spt1::Spt1Rdx4Instruction::name"; 
		/**
		 * label feature id.
		 * 
		 */	
		public static String label = "spt1::Spt1Rdx4Instruction::label"; 
		/**
		 * comment feature id.
		 * 
		 */	
		public static String comment = "spt1::Spt1Rdx4Instruction::comment"; 
	
		/**
		 * Spt1Rdx4Instruction options view descriptor.
		 * 
		 */
		public static class Options {
		

			/**
			 * rdx4Option feature id.
			 * 
			 */	
			public static String rdx4Option = "spt1::Spt1Rdx4Instruction::options::rdx4Option";
		

			/**
			 * indirect feature id.
			 * 
			 */	
			public static String indirect = "spt1::Spt1Rdx4Instruction::options::indirect";
		
		}
	
		/**
		 * Spt1Rdx4Instruction operands view descriptor.
		 * 
		 */
		public static class Operands {
		

			/**
			 * multMode feature id.
			 * 
			 */	
			public static String multMode = "spt1::Spt1Rdx4Instruction::operands::multMode";
		

			/**
			 * inDattyp feature id.
			 * 
			 */	
			public static String inDattyp = "spt1::Spt1Rdx4Instruction::operands::inDattyp";
		

			/**
			 * fft16 feature id.
			 * 
			 */	
			public static String fft16 = "spt1::Spt1Rdx4Instruction::operands::fft16";
		

			/**
			 * win feature id.
			 * 
			 */	
			public static String win = "spt1::Spt1Rdx4Instruction::operands::win";
		

			/**
			 * quadExt feature id.
			 * 
			 */	
			public static String quadExt = "spt1::Spt1Rdx4Instruction::operands::quadExt";
		

			/**
			 * twOvs feature id.
			 * 
			 */	
			public static String twOvs = "spt1::Spt1Rdx4Instruction::operands::twOvs";
		

			/**
			 * fftRnd feature id.
			 * 
			 */	
			public static String fftRnd = "spt1::Spt1Rdx4Instruction::operands::fftRnd";
		

			/**
			 * adptv feature id.
			 * 
			 */	
			public static String adptv = "spt1::Spt1Rdx4Instruction::operands::adptv";
		

			/**
			 * adptvShft feature id.
			 * 
			 */	
			public static String adptvShft = "spt1::Spt1Rdx4Instruction::operands::adptvShft";
		

			/**
			 * adptvOfst feature id.
			 * 
			 */	
			public static String adptvOfst = "spt1::Spt1Rdx4Instruction::operands::adptvOfst";
		

			/**
			 * adptvWr feature id.
			 * 
			 */	
			public static String adptvWr = "spt1::Spt1Rdx4Instruction::operands::adptvWr";
		

			/**
			 * vecSz feature id.
			 * 
			 */	
			public static String vecSz = "spt1::Spt1Rdx4Instruction::operands::vecSz";
		

			/**
			 * srcAddOp feature id.
			 * 
			 */	
			public static String srcAddOp = "spt1::Spt1Rdx4Instruction::operands::srcAddOp";
		

			/**
			 * srcAddWr feature id.
			 * 
			 */	
			public static String srcAddWr = "spt1::Spt1Rdx4Instruction::operands::srcAddWr";
		

			/**
			 * destAdd feature id.
			 * 
			 */	
			public static String destAdd = "spt1::Spt1Rdx4Instruction::operands::destAdd";
		

			/**
			 * ccIm feature id.
			 * 
			 */	
			public static String ccIm = "spt1::Spt1Rdx4Instruction::operands::ccIm";
		

			/**
			 * ccRe feature id.
			 * 
			 */	
			public static String ccRe = "spt1::Spt1Rdx4Instruction::operands::ccRe";
		

			/**
			 * multCoefAdd feature id.
			 * 
			 */	
			public static String multCoefAdd = "spt1::Spt1Rdx4Instruction::operands::multCoefAdd";
		

			/**
			 * srcAddInc feature id.
			 * 
			 */	
			public static String srcAddInc = "spt1::Spt1Rdx4Instruction::operands::srcAddInc";
		

			/**
			 * destAddInc feature id.
			 * 
			 */	
			public static String destAddInc = "spt1::Spt1Rdx4Instruction::operands::destAddInc";
		

			/**
			 * mcaMod feature id.
			 * 
			 */	
			public static String mcaMod = "spt1::Spt1Rdx4Instruction::operands::mcaMod";
		

			/**
			 * mcaInc feature id.
			 * 
			 */	
			public static String mcaInc = "spt1::Spt1Rdx4Instruction::operands::mcaInc";
		

			/**
			 * shftVal feature id.
			 * 
			 */	
			public static String shftVal = "spt1::Spt1Rdx4Instruction::operands::shftVal";
		
		}
	
		/**
		 * Spt1Rdx4Instruction flow view descriptor.
		 * 
		 */
		public static class Flow {
		

			/**
			 * container feature id.
			 * 
			 */	
			public static String container = "spt1::Spt1Rdx4Instruction::flow::container";
		

			/**
			 * predecessor feature id.
			 * 
			 */	
			public static String predecessor = "spt1::Spt1Rdx4Instruction::flow::predecessor";
		

			/**
			 * successor feature id.
			 * 
			 */	
			public static String successor = "spt1::Spt1Rdx4Instruction::flow::successor";
		
		}

	}
	
	/**
	 * Spt1WinInstruction view descriptor.
	 * 
	 */	
	public static class Spt1WinInstruction {
	
	
		/**
		 * name feature id.
		 * 
		 */	
		public static String name = "spt1::Spt1WinInstruction::name"; 
		/**
		 * label feature id.
		 * 
		 */	
		public static String label = "spt1::Spt1WinInstruction::label"; 
		/**
		 * comment feature id.
		 * 
		 */	
		public static String comment = "spt1::Spt1WinInstruction::comment"; 
	
		/**
		 * Spt1WinInstruction options view descriptor.
		 * 
		 */
		public static class Options {
		

			/**
			 * winOption feature id.
			 * 
			 */	
			public static String winOption = "spt1::Spt1WinInstruction::options::winOption";
		

			/**
			 * indirect feature id.
			 * 
			 */	
			public static String indirect = "spt1::Spt1WinInstruction::options::indirect";
		
		}
	
		/**
		 * Spt1WinInstruction operands view descriptor.
		 * 
		 */
		public static class Operands {
		

			/**
			 * inDattyp feature id.
			 * 
			 */	
			public static String inDattyp = "spt1::Spt1WinInstruction::operands::inDattyp";
		

			/**
			 * multMode feature id.
			 * 
			 */	
			public static String multMode = "spt1::Spt1WinInstruction::operands::multMode";
		

			/**
			 * vecSz feature id.
			 * 
			 */	
			public static String vecSz = "spt1::Spt1WinInstruction::operands::vecSz";
		

			/**
			 * srcAddOp feature id.
			 * 
			 */	
			public static String srcAddOp = "spt1::Spt1WinInstruction::operands::srcAddOp";
		

			/**
			 * srcAddWr feature id.
			 * 
			 */	
			public static String srcAddWr = "spt1::Spt1WinInstruction::operands::srcAddWr";
		

			/**
			 * destAdd feature id.
			 * 
			 */	
			public static String destAdd = "spt1::Spt1WinInstruction::operands::destAdd";
		

			/**
			 * multCoefAdd feature id.
			 * 
			 */	
			public static String multCoefAdd = "spt1::Spt1WinInstruction::operands::multCoefAdd";
		

			/**
			 * ccIm feature id.
			 * 
			 */	
			public static String ccIm = "spt1::Spt1WinInstruction::operands::ccIm";
		

			/**
			 * ccRe feature id.
			 * 
			 */	
			public static String ccRe = "spt1::Spt1WinInstruction::operands::ccRe";
		

			/**
			 * srcAddInc feature id.
			 * 
			 */	
			public static String srcAddInc = "spt1::Spt1WinInstruction::operands::srcAddInc";
		

			/**
			 * destAddInc feature id.
			 * 
			 */	
			public static String destAddInc = "spt1::Spt1WinInstruction::operands::destAddInc";
		

			/**
			 * mcaMod feature id.
			 * 
			 */	
			public static String mcaMod = "spt1::Spt1WinInstruction::operands::mcaMod";
		

			/**
			 * mcaInc feature id.
			 * 
			 */	
			public static String mcaInc = "spt1::Spt1WinInstruction::operands::mcaInc";
		

			/**
			 * shiftVal feature id.
			 * 
			 */	
			public static String shiftVal = "spt1::Spt1WinInstruction::operands::shiftVal";
		
		}
	
		/**
		 * Spt1WinInstruction flow view descriptor.
		 * 
		 */
		public static class Flow {
		

			/**
			 * container feature id.
			 * 
			 */	
			public static String container = "spt1::Spt1WinInstruction::flow::container";
		

			/**
			 * predecessor feature id.
			 * 
			 */	
			public static String predecessor = "spt1::Spt1WinInstruction::flow::predecessor";
		

			/**
			 * successor feature id.
			 * 
			 */	
			public static String successor = "spt1::Spt1WinInstruction::flow::successor";
		
		}

	}
	
	/**
	 * Spt1FirInitOperand view descriptor.
	 * 
	 */	
	public static class Spt1FirInitOperand {
	
	

		/**
		 * Spt1FirInitOperand properties view descriptor.
		 * 
		 */
		public static class Properties {
		

			/**
			 * firInit feature id.
			 * 
			 */	
			public static String firInit = "spt1::Spt1FirInitOperand::properties::firInit";
		
		}

	}
	
	




}
