/*
 * Supplies the user-visible texts of a properties editor for an instruction program model: group
 * titles, part titles, read-only notices, field labels and shared validation and button messages.
 * Each public static String field is a message key, and the Eclipse NLS base class fills it in
 * once. When the class is first initialized, the static block asks NLS to read the properties
 * bundle named by BUNDLE_NAME and copy each entry into the field whose name equals the entry's
 * key. Callers only read these fields; there is no lookup method, so a field's name is the entire
 * contract between code and bundle.
 */
package com.ralvelor.s32ds.gte.spt25.providers;

import org.eclipse.osgi.util.NLS;

/**
 * Extending NLS is what lets initializeMessages set these fields by reflection. For that, every
 * message field must stay public, static and non-final. A final or non-public field would not be
 * filled, and adding a method or instance state here would have no effect on how the texts are
 * loaded.
 */
public class Spt25Messages extends NLS {

	/**
	 * Fully qualified base name of the properties resource. Dots become path separators and NLS
	 * appends the properties extension, so the file must sit in this package's folder under this
	 * exact case-sensitive name. NLS prefers locale-specific variants of the name, most specific
	 * first, and falls back to the base file. Renaming the package or the file without changing
	 * this string leaves every field holding a missing-message placeholder instead of its text.
	 */
	private static final String BUNDLE_NAME = "com.ralvelor.s32ds.gte.spt25.providers.spt25Messages"; //$NON-NLS-1$

	/**
	 * The program element gets only a flow group title here; its properties part has no options or
	 * operands group title in this class.
	 */
	public static String Spt25ProgramPropertiesEditionPart_FlowGroupLabel;

	/**
	 * From here to the FirInitOperand entry, group titles follow one pattern per instruction part:
	 * OptionsGroupLabel, OperandsGroupLabel, then FlowGroupLabel, in that order. When you add a
	 * new instruction part, add all three fields, or as many as that part's groups need, and
	 * matching keys in every locale file. A field without a key is still assigned, but only a
	 * placeholder text naming the missing key, so the gap shows up in the UI rather than as an
	 * exception.
	 */
	public static String Spt25AddInstructionPropertiesEditionPart_OptionsGroupLabel;

	public static String Spt25AddInstructionPropertiesEditionPart_OperandsGroupLabel;

	public static String Spt25AddInstructionPropertiesEditionPart_FlowGroupLabel;

	public static String Spt25CmpInstructionPropertiesEditionPart_OptionsGroupLabel;

	public static String Spt25CmpInstructionPropertiesEditionPart_OperandsGroupLabel;

	public static String Spt25CmpInstructionPropertiesEditionPart_FlowGroupLabel;

	public static String Spt25CopyInstructionPropertiesEditionPart_OptionsGroupLabel;

	public static String Spt25CopyInstructionPropertiesEditionPart_OperandsGroupLabel;

	public static String Spt25CopyInstructionPropertiesEditionPart_FlowGroupLabel;

	/**
	 * The Evt part has only operands and flow group titles; checked against the list, it has no
	 * OptionsGroupLabel, unlike most instruction parts above and below.
	 */
	public static String Spt25EvtInstructionPropertiesEditionPart_OperandsGroupLabel;

	public static String Spt25EvtInstructionPropertiesEditionPart_FlowGroupLabel;

	/**
	 * Fir starts the run of parts that again carry all three group titles, in the same options,
	 * operands, flow order as Add, Cmp and Copy.
	 */
	public static String Spt25FirInstructionPropertiesEditionPart_OptionsGroupLabel;

	public static String Spt25FirInstructionPropertiesEditionPart_OperandsGroupLabel;

	public static String Spt25FirInstructionPropertiesEditionPart_FlowGroupLabel;

	public static String Spt25GetInstructionPropertiesEditionPart_OptionsGroupLabel;

	public static String Spt25GetInstructionPropertiesEditionPart_OperandsGroupLabel;

	public static String Spt25GetInstructionPropertiesEditionPart_FlowGroupLabel;

	public static String Spt25HistInstructionPropertiesEditionPart_OptionsGroupLabel;

	public static String Spt25HistInstructionPropertiesEditionPart_OperandsGroupLabel;

	public static String Spt25HistInstructionPropertiesEditionPart_FlowGroupLabel;

	public static String Spt25Irdx2InstructionPropertiesEditionPart_OptionsGroupLabel;

	public static String Spt25Irdx2InstructionPropertiesEditionPart_OperandsGroupLabel;

	public static String Spt25Irdx2InstructionPropertiesEditionPart_FlowGroupLabel;

	public static String Spt25Irdx4InstructionPropertiesEditionPart_OptionsGroupLabel;

	public static String Spt25Irdx4InstructionPropertiesEditionPart_OperandsGroupLabel;

	public static String Spt25Irdx4InstructionPropertiesEditionPart_FlowGroupLabel;

	public static String Spt25JumpInstructionPropertiesEditionPart_OptionsGroupLabel;

	public static String Spt25JumpInstructionPropertiesEditionPart_OperandsGroupLabel;

	public static String Spt25JumpInstructionPropertiesEditionPart_FlowGroupLabel;

	public static String Spt25LoopInstructionPropertiesEditionPart_OptionsGroupLabel;

	public static String Spt25LoopInstructionPropertiesEditionPart_OperandsGroupLabel;

	public static String Spt25LoopInstructionPropertiesEditionPart_FlowGroupLabel;

	public static String Spt25MaxsInstructionPropertiesEditionPart_OptionsGroupLabel;

	public static String Spt25MaxsInstructionPropertiesEditionPart_OperandsGroupLabel;

	public static String Spt25MaxsInstructionPropertiesEditionPart_FlowGroupLabel;

	public static String Spt25PdmaInstructionPropertiesEditionPart_OptionsGroupLabel;

	public static String Spt25PdmaInstructionPropertiesEditionPart_OperandsGroupLabel;

	public static String Spt25PdmaInstructionPropertiesEditionPart_FlowGroupLabel;

	public static String Spt25Rdx2InstructionPropertiesEditionPart_OptionsGroupLabel;

	public static String Spt25Rdx2InstructionPropertiesEditionPart_OperandsGroupLabel;

	public static String Spt25Rdx2InstructionPropertiesEditionPart_FlowGroupLabel;

	public static String Spt25Rdx4InstructionPropertiesEditionPart_OptionsGroupLabel;

	public static String Spt25Rdx4InstructionPropertiesEditionPart_OperandsGroupLabel;

	public static String Spt25Rdx4InstructionPropertiesEditionPart_FlowGroupLabel;

	public static String Spt25ScpInstructionPropertiesEditionPart_OptionsGroupLabel;

	public static String Spt25ScpInstructionPropertiesEditionPart_OperandsGroupLabel;

	public static String Spt25ScpInstructionPropertiesEditionPart_FlowGroupLabel;

	/**
	 * Sel is the second part without an options group title; only OperandsGroupLabel and
	 * FlowGroupLabel exist for it.
	 */
	public static String Spt25SelInstructionPropertiesEditionPart_OperandsGroupLabel;

	public static String Spt25SelInstructionPropertiesEditionPart_FlowGroupLabel;

	public static String Spt25SetInstructionPropertiesEditionPart_OptionsGroupLabel;

	public static String Spt25SetInstructionPropertiesEditionPart_OperandsGroupLabel;

	public static String Spt25SetInstructionPropertiesEditionPart_FlowGroupLabel;

	public static String Spt25SubInstructionPropertiesEditionPart_OptionsGroupLabel;

	public static String Spt25SubInstructionPropertiesEditionPart_OperandsGroupLabel;

	public static String Spt25SubInstructionPropertiesEditionPart_FlowGroupLabel;

	public static String Spt25VmtInstructionPropertiesEditionPart_OptionsGroupLabel;

	public static String Spt25VmtInstructionPropertiesEditionPart_OperandsGroupLabel;

	public static String Spt25VmtInstructionPropertiesEditionPart_FlowGroupLabel;

	/**
	 * Watchdog is the third and last instruction part here without an options group title.
	 */
	public static String Spt25WatchdogInstructionPropertiesEditionPart_OperandsGroupLabel;

	public static String Spt25WatchdogInstructionPropertiesEditionPart_FlowGroupLabel;

	public static String Spt25WinInstructionPropertiesEditionPart_OptionsGroupLabel;

	public static String Spt25WinInstructionPropertiesEditionPart_OperandsGroupLabel;

	public static String Spt25WinInstructionPropertiesEditionPart_FlowGroupLabel;

	/**
	 * FirInitOperand is not an instruction part. Its editor has a single properties group, so its
	 * title ends in PropertiesGroupLabel rather than the options, operands and flow trio.
	 */
	public static String Spt25FirInitOperandPropertiesEditionPart_PropertiesGroupLabel;

	/**
	 * From here to the FirInitOperand pair, each edited element type has exactly two entries: a
	 * ReadOnly text, then a Part_Title. The order is the program, the instruction parts in the
	 * same order as the group titles above, then FirInitOperand. Any new element type needs both
	 * fields and both keys, so the part can be titled and can show its read-only notice.
	 */
	public static String Spt25Program_ReadOnly;

	public static String Spt25Program_Part_Title;

	public static String Spt25AddInstruction_ReadOnly;

	public static String Spt25AddInstruction_Part_Title;

	public static String Spt25CmpInstruction_ReadOnly;

	public static String Spt25CmpInstruction_Part_Title;

	public static String Spt25CopyInstruction_ReadOnly;

	public static String Spt25CopyInstruction_Part_Title;

	public static String Spt25EvtInstruction_ReadOnly;

	public static String Spt25EvtInstruction_Part_Title;

	public static String Spt25FirInstruction_ReadOnly;

	public static String Spt25FirInstruction_Part_Title;

	public static String Spt25GetInstruction_ReadOnly;

	public static String Spt25GetInstruction_Part_Title;

	public static String Spt25HistInstruction_ReadOnly;

	public static String Spt25HistInstruction_Part_Title;

	public static String Spt25Irdx2Instruction_ReadOnly;

	public static String Spt25Irdx2Instruction_Part_Title;

	public static String Spt25Irdx4Instruction_ReadOnly;

	public static String Spt25Irdx4Instruction_Part_Title;

	public static String Spt25JumpInstruction_ReadOnly;

	public static String Spt25JumpInstruction_Part_Title;

	public static String Spt25LoopInstruction_ReadOnly;

	public static String Spt25LoopInstruction_Part_Title;

	public static String Spt25MaxsInstruction_ReadOnly;

	public static String Spt25MaxsInstruction_Part_Title;

	public static String Spt25PdmaInstruction_ReadOnly;

	public static String Spt25PdmaInstruction_Part_Title;

	public static String Spt25Rdx2Instruction_ReadOnly;

	public static String Spt25Rdx2Instruction_Part_Title;

	public static String Spt25Rdx4Instruction_ReadOnly;

	public static String Spt25Rdx4Instruction_Part_Title;

	public static String Spt25ScpInstruction_ReadOnly;

	public static String Spt25ScpInstruction_Part_Title;

	public static String Spt25SelInstruction_ReadOnly;

	public static String Spt25SelInstruction_Part_Title;

	public static String Spt25SetInstruction_ReadOnly;

	public static String Spt25SetInstruction_Part_Title;

	public static String Spt25SubInstruction_ReadOnly;

	public static String Spt25SubInstruction_Part_Title;

	public static String Spt25VmtInstruction_ReadOnly;

	public static String Spt25VmtInstruction_Part_Title;

	public static String Spt25WatchdogInstruction_ReadOnly;

	public static String Spt25WatchdogInstruction_Part_Title;

	public static String Spt25WinInstruction_ReadOnly;

	public static String Spt25WinInstruction_Part_Title;

	/**
	 * FirInitOperand closes the ReadOnly and Part_Title pairs, matching its place after the
	 * instructions in the group-title block.
	 */
	public static String Spt25FirInitOperand_ReadOnly;

	public static String Spt25FirInitOperand_Part_Title;

	/**
	 * Per-field labels start here. The program part has four: Name, Label, Statements and Comment.
	 * Statements is the only label here that the program part has and no instruction part shares.
	 */
	public static String Spt25ProgramPropertiesEditionPart_NameLabel;

	public static String Spt25ProgramPropertiesEditionPart_LabelLabel;

	public static String Spt25ProgramPropertiesEditionPart_StatementsLabel;

	public static String Spt25ProgramPropertiesEditionPart_CommentLabel;

	/**
	 * Add instruction labels. Like every instruction part below, the list opens with Name and
	 * Label and closes with Container, Predecessor, Successor and Comment. The options and
	 * operands labels sit in between, in the same relative order as in the other instruction
	 * parts.
	 */
	public static String Spt25AddInstructionPropertiesEditionPart_NameLabel;

	public static String Spt25AddInstructionPropertiesEditionPart_LabelLabel;

	/**
	 * Immediate, Shift and ModuloVal come before the operand addresses for Add. Sub has the same
	 * three plus Chrp, so the two lists are not interchangeable.
	 */
	public static String Spt25AddInstructionPropertiesEditionPart_ImmediateLabel;

	public static String Spt25AddInstructionPropertiesEditionPart_ShiftLabel;

	public static String Spt25AddInstructionPropertiesEditionPart_ModuloValLabel;

	public static String Spt25AddInstructionPropertiesEditionPart_SrcAddLabel;

	public static String Spt25AddInstructionPropertiesEditionPart_Src2AddLabel;

	public static String Spt25AddInstructionPropertiesEditionPart_ImmDatLabel;

	public static String Spt25AddInstructionPropertiesEditionPart_DestAddLabel;

	public static String Spt25AddInstructionPropertiesEditionPart_ContainerLabel;

	/**
	 * Container, Predecessor and Successor are the three labels that every instruction part
	 * repeats just before Comment, so their fields appear once per part rather than once in the
	 * shared block.
	 */
	public static String Spt25AddInstructionPropertiesEditionPart_PredecessorLabel;

	public static String Spt25AddInstructionPropertiesEditionPart_SuccessorLabel;

	public static String Spt25AddInstructionPropertiesEditionPart_CommentLabel;

	/**
	 * Cmp labels follow the Add layout, but Chrp takes the place of Shift and ModuloVal between
	 * Immediate and the operand addresses.
	 */
	public static String Spt25CmpInstructionPropertiesEditionPart_NameLabel;

	public static String Spt25CmpInstructionPropertiesEditionPart_LabelLabel;

	public static String Spt25CmpInstructionPropertiesEditionPart_ImmediateLabel;

	public static String Spt25CmpInstructionPropertiesEditionPart_ChrpLabel;

	public static String Spt25CmpInstructionPropertiesEditionPart_SrcAddLabel;

	public static String Spt25CmpInstructionPropertiesEditionPart_Src2AddLabel;

	public static String Spt25CmpInstructionPropertiesEditionPart_ImmDatLabel;

	public static String Spt25CmpInstructionPropertiesEditionPart_DestAddLabel;

	public static String Spt25CmpInstructionPropertiesEditionPart_ContainerLabel;

	public static String Spt25CmpInstructionPropertiesEditionPart_PredecessorLabel;

	public static String Spt25CmpInstructionPropertiesEditionPart_SuccessorLabel;

	public static String Spt25CmpInstructionPropertiesEditionPart_CommentLabel;

	/**
	 * The Copy part has the longest operand list among the simpler instructions. It ends with
	 * ThldAdd and Mask before the trailing Container, Predecessor, Successor and Comment labels.
	 */
	public static String Spt25CopyInstructionPropertiesEditionPart_NameLabel;

	public static String Spt25CopyInstructionPropertiesEditionPart_LabelLabel;

	/**
	 * CopyOption is the first options label for Copy. Several other parts also begin their options
	 * with a label named after the instruction plus Option: Fir, Irdx2, Irdx4, Jump, Maxs, Rdx2,
	 * Rdx4, Scp, Vmt and Win.
	 */
	public static String Spt25CopyInstructionPropertiesEditionPart_CopyOptionLabel;

	public static String Spt25CopyInstructionPropertiesEditionPart_IndirectLabel;

	public static String Spt25CopyInstructionPropertiesEditionPart_InDattypLabel;

	public static String Spt25CopyInstructionPropertiesEditionPart_CpTypeLabel;

	public static String Spt25CopyInstructionPropertiesEditionPart_RstNKeepLabel;

	public static String Spt25CopyInstructionPropertiesEditionPart_PreProcLabel;

	public static String Spt25CopyInstructionPropertiesEditionPart_RstAccLabel;

	public static String Spt25CopyInstructionPropertiesEditionPart_VecSzLabel;

	public static String Spt25CopyInstructionPropertiesEditionPart_SrcAddOpLabel;

	public static String Spt25CopyInstructionPropertiesEditionPart_SrcAddWrLabel;

	public static String Spt25CopyInstructionPropertiesEditionPart_DestAddLabel;

	public static String Spt25CopyInstructionPropertiesEditionPart_SrcAddIncLabel;

	public static String Spt25CopyInstructionPropertiesEditionPart_DestAddIncLabel;

	public static String Spt25CopyInstructionPropertiesEditionPart_BlkSrcIncLabel;

	public static String Spt25CopyInstructionPropertiesEditionPart_BlkDestIncLabel;

	public static String Spt25CopyInstructionPropertiesEditionPart_ThldAddLabel;

	public static String Spt25CopyInstructionPropertiesEditionPart_MaskLabel;

	public static String Spt25CopyInstructionPropertiesEditionPart_ContainerLabel;

	public static String Spt25CopyInstructionPropertiesEditionPart_PredecessorLabel;

	public static String Spt25CopyInstructionPropertiesEditionPart_SuccessorLabel;

	public static String Spt25CopyInstructionPropertiesEditionPart_CommentLabel;

	/**
	 * Evt has just two labels of its own, EvLvl and EvtEv, between the Name and Label pair and the
	 * shared flow labels.
	 */
	public static String Spt25EvtInstructionPropertiesEditionPart_NameLabel;

	public static String Spt25EvtInstructionPropertiesEditionPart_LabelLabel;

	public static String Spt25EvtInstructionPropertiesEditionPart_EvLvlLabel;

	public static String Spt25EvtInstructionPropertiesEditionPart_EvtEvLabel;

	public static String Spt25EvtInstructionPropertiesEditionPart_ContainerLabel;

	public static String Spt25EvtInstructionPropertiesEditionPart_PredecessorLabel;

	public static String Spt25EvtInstructionPropertiesEditionPart_SuccessorLabel;

	public static String Spt25EvtInstructionPropertiesEditionPart_CommentLabel;

	/**
	 * Fir labels include Init. A separate FirInitOperand part also has its own FirInit label
	 * further down, so the two appear under different keys.
	 */
	public static String Spt25FirInstructionPropertiesEditionPart_NameLabel;

	public static String Spt25FirInstructionPropertiesEditionPart_LabelLabel;

	public static String Spt25FirInstructionPropertiesEditionPart_FirOptionLabel;

	public static String Spt25FirInstructionPropertiesEditionPart_IndirectLabel;

	public static String Spt25FirInstructionPropertiesEditionPart_InDattypLabel;

	public static String Spt25FirInstructionPropertiesEditionPart_WinTypeLabel;

	public static String Spt25FirInstructionPropertiesEditionPart_InitLabel;

	public static String Spt25FirInstructionPropertiesEditionPart_ShftValLabel;

	public static String Spt25FirInstructionPropertiesEditionPart_ShftOfstLabel;

	public static String Spt25FirInstructionPropertiesEditionPart_ShftWrLabel;

	/**
	 * NoOfTaps also appears for Scp. Each part still has its own field, so changing one text
	 * leaves the other as it is.
	 */
	public static String Spt25FirInstructionPropertiesEditionPart_NoOfTapsLabel;

	public static String Spt25FirInstructionPropertiesEditionPart_VecSzLabel;

	public static String Spt25FirInstructionPropertiesEditionPart_SrcAddOpLabel;

	public static String Spt25FirInstructionPropertiesEditionPart_SrcAddWrLabel;

	public static String Spt25FirInstructionPropertiesEditionPart_DestAddLabel;

	public static String Spt25FirInstructionPropertiesEditionPart_TapCoefAddLabel;

	public static String Spt25FirInstructionPropertiesEditionPart_SrcAddIncLabel;

	public static String Spt25FirInstructionPropertiesEditionPart_DestAddIncLabel;

	public static String Spt25FirInstructionPropertiesEditionPart_ContainerLabel;

	public static String Spt25FirInstructionPropertiesEditionPart_PredecessorLabel;

	public static String Spt25FirInstructionPropertiesEditionPart_SuccessorLabel;

	public static String Spt25FirInstructionPropertiesEditionPart_CommentLabel;

	/**
	 * Get has a short operand list: SrcAdd, DestAdd and SrcAddWr follow the Indirect option.
	 */
	public static String Spt25GetInstructionPropertiesEditionPart_NameLabel;

	public static String Spt25GetInstructionPropertiesEditionPart_LabelLabel;

	public static String Spt25GetInstructionPropertiesEditionPart_IndirectLabel;

	public static String Spt25GetInstructionPropertiesEditionPart_SrcAddLabel;

	public static String Spt25GetInstructionPropertiesEditionPart_DestAddLabel;

	public static String Spt25GetInstructionPropertiesEditionPart_SrcAddWrLabel;

	public static String Spt25GetInstructionPropertiesEditionPart_ContainerLabel;

	public static String Spt25GetInstructionPropertiesEditionPart_PredecessorLabel;

	public static String Spt25GetInstructionPropertiesEditionPart_SuccessorLabel;

	public static String Spt25GetInstructionPropertiesEditionPart_CommentLabel;

	/**
	 * Hist labels add HistMode, BinSz, PackEn and DatSz to the options and end the operands with
	 * Threshold.
	 */
	public static String Spt25HistInstructionPropertiesEditionPart_NameLabel;

	public static String Spt25HistInstructionPropertiesEditionPart_LabelLabel;

	public static String Spt25HistInstructionPropertiesEditionPart_IndirectLabel;

	public static String Spt25HistInstructionPropertiesEditionPart_InDattypLabel;

	public static String Spt25HistInstructionPropertiesEditionPart_PreProcLabel;

	public static String Spt25HistInstructionPropertiesEditionPart_HistModeLabel;

	public static String Spt25HistInstructionPropertiesEditionPart_BinSzLabel;

	public static String Spt25HistInstructionPropertiesEditionPart_PackEnLabel;

	public static String Spt25HistInstructionPropertiesEditionPart_DatSzLabel;

	public static String Spt25HistInstructionPropertiesEditionPart_VecSzLabel;

	public static String Spt25HistInstructionPropertiesEditionPart_SrcAddOpLabel;

	public static String Spt25HistInstructionPropertiesEditionPart_SrcAddWrLabel;

	public static String Spt25HistInstructionPropertiesEditionPart_DestAddLabel;

	public static String Spt25HistInstructionPropertiesEditionPart_SrcAddIncLabel;

	public static String Spt25HistInstructionPropertiesEditionPart_DestAddIncLabel;

	public static String Spt25HistInstructionPropertiesEditionPart_ThresholdLabel;

	public static String Spt25HistInstructionPropertiesEditionPart_ContainerLabel;

	public static String Spt25HistInstructionPropertiesEditionPart_PredecessorLabel;

	public static String Spt25HistInstructionPropertiesEditionPart_SuccessorLabel;

	public static String Spt25HistInstructionPropertiesEditionPart_CommentLabel;

	/**
	 * Irdx2 and Rdx2 share most of their labels: QuadExt, TwOvs, FftRnd, Repeat, the Shft and
	 * Adptv triples, and MultCoefAdd. Irdx2 has no RealFft label, while Rdx2 does.
	 */
	public static String Spt25Irdx2InstructionPropertiesEditionPart_NameLabel;

	public static String Spt25Irdx2InstructionPropertiesEditionPart_LabelLabel;

	public static String Spt25Irdx2InstructionPropertiesEditionPart_Irdx2OptionLabel;

	public static String Spt25Irdx2InstructionPropertiesEditionPart_IndirectLabel;

	public static String Spt25Irdx2InstructionPropertiesEditionPart_InDattypLabel;

	public static String Spt25Irdx2InstructionPropertiesEditionPart_QuadExtLabel;

	public static String Spt25Irdx2InstructionPropertiesEditionPart_TwOvsLabel;

	public static String Spt25Irdx2InstructionPropertiesEditionPart_FftRndLabel;

	public static String Spt25Irdx2InstructionPropertiesEditionPart_RepeatLabel;

	public static String Spt25Irdx2InstructionPropertiesEditionPart_ShftValLabel;

	public static String Spt25Irdx2InstructionPropertiesEditionPart_ShftOfstLabel;

	public static String Spt25Irdx2InstructionPropertiesEditionPart_ShftWrLabel;

	public static String Spt25Irdx2InstructionPropertiesEditionPart_AdptvShftLabel;

	public static String Spt25Irdx2InstructionPropertiesEditionPart_AdptvOfstLabel;

	public static String Spt25Irdx2InstructionPropertiesEditionPart_AdptvWrLabel;

	public static String Spt25Irdx2InstructionPropertiesEditionPart_VecSzLabel;

	public static String Spt25Irdx2InstructionPropertiesEditionPart_SrcAddOpLabel;

	public static String Spt25Irdx2InstructionPropertiesEditionPart_SrcAddWrLabel;

	public static String Spt25Irdx2InstructionPropertiesEditionPart_DestAddLabel;

	public static String Spt25Irdx2InstructionPropertiesEditionPart_MultCoefAddLabel;

	public static String Spt25Irdx2InstructionPropertiesEditionPart_SrcAddIncLabel;

	public static String Spt25Irdx2InstructionPropertiesEditionPart_DestAddIncLabel;

	public static String Spt25Irdx2InstructionPropertiesEditionPart_ContainerLabel;

	public static String Spt25Irdx2InstructionPropertiesEditionPart_PredecessorLabel;

	public static String Spt25Irdx2InstructionPropertiesEditionPart_SuccessorLabel;

	public static String Spt25Irdx2InstructionPropertiesEditionPart_CommentLabel;

	/**
	 * Irdx4 adds MultMode and WinType to the options. After the operand addresses it adds CcIm,
	 * CcRe, McaMod and McaInc, the same four that close the Rdx4 and Win operand lists.
	 */
	public static String Spt25Irdx4InstructionPropertiesEditionPart_NameLabel;

	public static String Spt25Irdx4InstructionPropertiesEditionPart_LabelLabel;

	public static String Spt25Irdx4InstructionPropertiesEditionPart_Irdx4OptionLabel;

	public static String Spt25Irdx4InstructionPropertiesEditionPart_IndirectLabel;

	public static String Spt25Irdx4InstructionPropertiesEditionPart_MultModeLabel;

	public static String Spt25Irdx4InstructionPropertiesEditionPart_InDattypLabel;

	public static String Spt25Irdx4InstructionPropertiesEditionPart_WinTypeLabel;

	public static String Spt25Irdx4InstructionPropertiesEditionPart_RepeatLabel;

	public static String Spt25Irdx4InstructionPropertiesEditionPart_QuadExtLabel;

	public static String Spt25Irdx4InstructionPropertiesEditionPart_TwOvsLabel;

	public static String Spt25Irdx4InstructionPropertiesEditionPart_FftRndLabel;

	public static String Spt25Irdx4InstructionPropertiesEditionPart_ShftValLabel;

	public static String Spt25Irdx4InstructionPropertiesEditionPart_ShftOfstLabel;

	public static String Spt25Irdx4InstructionPropertiesEditionPart_ShftWrLabel;

	public static String Spt25Irdx4InstructionPropertiesEditionPart_AdptvShftLabel;

	public static String Spt25Irdx4InstructionPropertiesEditionPart_AdptvOfstLabel;

	public static String Spt25Irdx4InstructionPropertiesEditionPart_AdptvWrLabel;

	public static String Spt25Irdx4InstructionPropertiesEditionPart_VecSzLabel;

	public static String Spt25Irdx4InstructionPropertiesEditionPart_SrcAddOpLabel;

	public static String Spt25Irdx4InstructionPropertiesEditionPart_SrcAddWrLabel;

	public static String Spt25Irdx4InstructionPropertiesEditionPart_DestAddLabel;

	public static String Spt25Irdx4InstructionPropertiesEditionPart_MultCoefAddLabel;

	public static String Spt25Irdx4InstructionPropertiesEditionPart_SrcAddIncLabel;

	public static String Spt25Irdx4InstructionPropertiesEditionPart_DestAddIncLabel;

	public static String Spt25Irdx4InstructionPropertiesEditionPart_CcImLabel;

	public static String Spt25Irdx4InstructionPropertiesEditionPart_CcReLabel;

	public static String Spt25Irdx4InstructionPropertiesEditionPart_McaModLabel;

	public static String Spt25Irdx4InstructionPropertiesEditionPart_McaIncLabel;

	public static String Spt25Irdx4InstructionPropertiesEditionPart_ContainerLabel;

	public static String Spt25Irdx4InstructionPropertiesEditionPart_PredecessorLabel;

	public static String Spt25Irdx4InstructionPropertiesEditionPart_SuccessorLabel;

	public static String Spt25Irdx4InstructionPropertiesEditionPart_CommentLabel;

	/**
	 * Jump labels cover JumpOption, Sel, Wr and Identifier. Its Sel label is a separate key from
	 * the Sel instruction part's own labels.
	 */
	public static String Spt25JumpInstructionPropertiesEditionPart_NameLabel;

	public static String Spt25JumpInstructionPropertiesEditionPart_LabelLabel;

	public static String Spt25JumpInstructionPropertiesEditionPart_JumpOptionLabel;

	public static String Spt25JumpInstructionPropertiesEditionPart_SelLabel;

	public static String Spt25JumpInstructionPropertiesEditionPart_WrLabel;

	public static String Spt25JumpInstructionPropertiesEditionPart_IdentifierLabel;

	public static String Spt25JumpInstructionPropertiesEditionPart_ContainerLabel;

	public static String Spt25JumpInstructionPropertiesEditionPart_PredecessorLabel;

	public static String Spt25JumpInstructionPropertiesEditionPart_SuccessorLabel;

	public static String Spt25JumpInstructionPropertiesEditionPart_CommentLabel;

	/**
	 * Loop labels cover Reg, Count and LpCntWr. Watchdog also has its own Count label under a
	 * separate key.
	 */
	public static String Spt25LoopInstructionPropertiesEditionPart_NameLabel;

	public static String Spt25LoopInstructionPropertiesEditionPart_LabelLabel;

	public static String Spt25LoopInstructionPropertiesEditionPart_RegLabel;

	public static String Spt25LoopInstructionPropertiesEditionPart_CountLabel;

	public static String Spt25LoopInstructionPropertiesEditionPart_LpCntWrLabel;

	public static String Spt25LoopInstructionPropertiesEditionPart_ContainerLabel;

	public static String Spt25LoopInstructionPropertiesEditionPart_PredecessorLabel;

	public static String Spt25LoopInstructionPropertiesEditionPart_SuccessorLabel;

	/**
	 * Instructions appears only for Loop among the instruction parts. It sits between Successor
	 * and Comment instead of the usual Successor-then-Comment order, and the program part's
	 * Statements label is the closest counterpart.
	 */
	public static String Spt25LoopInstructionPropertiesEditionPart_InstructionsLabel;

	public static String Spt25LoopInstructionPropertiesEditionPart_CommentLabel;

	/**
	 * Maxs has the largest set of options labels after Vmt: ThldCmp, InTag, TagNBitfld, CycExtn,
	 * InPack and MaxsnSel follow PreProc.
	 */
	public static String Spt25MaxsInstructionPropertiesEditionPart_NameLabel;

	public static String Spt25MaxsInstructionPropertiesEditionPart_LabelLabel;

	public static String Spt25MaxsInstructionPropertiesEditionPart_MaxsOptionLabel;

	public static String Spt25MaxsInstructionPropertiesEditionPart_IndirectLabel;

	public static String Spt25MaxsInstructionPropertiesEditionPart_InDattypLabel;

	public static String Spt25MaxsInstructionPropertiesEditionPart_PreProcLabel;

	public static String Spt25MaxsInstructionPropertiesEditionPart_ThldCmpLabel;

	public static String Spt25MaxsInstructionPropertiesEditionPart_InTagLabel;

	public static String Spt25MaxsInstructionPropertiesEditionPart_TagNBitfldLabel;

	public static String Spt25MaxsInstructionPropertiesEditionPart_CycExtnLabel;

	public static String Spt25MaxsInstructionPropertiesEditionPart_InPackLabel;

	public static String Spt25MaxsInstructionPropertiesEditionPart_MaxsnSelLabel;

	public static String Spt25MaxsInstructionPropertiesEditionPart_VecSzLabel;

	public static String Spt25MaxsInstructionPropertiesEditionPart_SrcAddOpLabel;

	public static String Spt25MaxsInstructionPropertiesEditionPart_SrcAddWrLabel;

	public static String Spt25MaxsInstructionPropertiesEditionPart_DestAddLabel;

	public static String Spt25MaxsInstructionPropertiesEditionPart_SrcAddIncLabel;

	public static String Spt25MaxsInstructionPropertiesEditionPart_DestAddIncLabel;

	public static String Spt25MaxsInstructionPropertiesEditionPart_ThldAddLabel;

	public static String Spt25MaxsInstructionPropertiesEditionPart_ContainerLabel;

	public static String Spt25MaxsInstructionPropertiesEditionPart_PredecessorLabel;

	public static String Spt25MaxsInstructionPropertiesEditionPart_SuccessorLabel;

	public static String Spt25MaxsInstructionPropertiesEditionPart_CommentLabel;

	/**
	 * Pdma labels start directly with Indirect; there is no PdmaOption field. The operand side
	 * uses the Sysram and Opram names for start addresses, offsets and skip or continuous
	 * addressing, not the SrcAdd and DestAdd names used elsewhere.
	 */
	public static String Spt25PdmaInstructionPropertiesEditionPart_NameLabel;

	public static String Spt25PdmaInstructionPropertiesEditionPart_LabelLabel;

	public static String Spt25PdmaInstructionPropertiesEditionPart_IndirectLabel;

	public static String Spt25PdmaInstructionPropertiesEditionPart_SeLabel;

	public static String Spt25PdmaInstructionPropertiesEditionPart_TagLabel;

	public static String Spt25PdmaInstructionPropertiesEditionPart_DataPackingLabel;

	public static String Spt25PdmaInstructionPropertiesEditionPart_TransTypeLabel;

	public static String Spt25PdmaInstructionPropertiesEditionPart_SyncAsyncLabel;

	public static String Spt25PdmaInstructionPropertiesEditionPart_VectorLenLabel;

	public static String Spt25PdmaInstructionPropertiesEditionPart_SysramMemStartAddrLabel;

	public static String Spt25PdmaInstructionPropertiesEditionPart_OpramMemStartAddrLabel;

	public static String Spt25PdmaInstructionPropertiesEditionPart_SysramOffsetWrNumLabel;

	public static String Spt25PdmaInstructionPropertiesEditionPart_OpramSkipAddrLabel;

	public static String Spt25PdmaInstructionPropertiesEditionPart_OpramContinuousAddrLabel;

	public static String Spt25PdmaInstructionPropertiesEditionPart_SysramSkipAddrLabel;

	public static String Spt25PdmaInstructionPropertiesEditionPart_SysramContinuousAddrLabel;

	public static String Spt25PdmaInstructionPropertiesEditionPart_ContainerLabel;

	public static String Spt25PdmaInstructionPropertiesEditionPart_PredecessorLabel;

	public static String Spt25PdmaInstructionPropertiesEditionPart_SuccessorLabel;

	public static String Spt25PdmaInstructionPropertiesEditionPart_CommentLabel;

	/**
	 * Rdx2 includes RealFft between Repeat and the Shft triple, which is the one options label
	 * Irdx2 lacks.
	 */
	public static String Spt25Rdx2InstructionPropertiesEditionPart_NameLabel;

	public static String Spt25Rdx2InstructionPropertiesEditionPart_LabelLabel;

	public static String Spt25Rdx2InstructionPropertiesEditionPart_Rdx2OptionLabel;

	public static String Spt25Rdx2InstructionPropertiesEditionPart_IndirectLabel;

	public static String Spt25Rdx2InstructionPropertiesEditionPart_InDattypLabel;

	public static String Spt25Rdx2InstructionPropertiesEditionPart_QuadExtLabel;

	public static String Spt25Rdx2InstructionPropertiesEditionPart_TwOvsLabel;

	public static String Spt25Rdx2InstructionPropertiesEditionPart_FftRndLabel;

	public static String Spt25Rdx2InstructionPropertiesEditionPart_RepeatLabel;

	/**
	 * RealFft is unique to Rdx2 in this class; no other part has a field with this suffix.
	 */
	public static String Spt25Rdx2InstructionPropertiesEditionPart_RealFftLabel;

	public static String Spt25Rdx2InstructionPropertiesEditionPart_ShftValLabel;

	public static String Spt25Rdx2InstructionPropertiesEditionPart_ShftOfstLabel;

	public static String Spt25Rdx2InstructionPropertiesEditionPart_ShftWrLabel;

	public static String Spt25Rdx2InstructionPropertiesEditionPart_AdptvShftLabel;

	public static String Spt25Rdx2InstructionPropertiesEditionPart_AdptvOfstLabel;

	public static String Spt25Rdx2InstructionPropertiesEditionPart_AdptvWrLabel;

	public static String Spt25Rdx2InstructionPropertiesEditionPart_VecSzLabel;

	public static String Spt25Rdx2InstructionPropertiesEditionPart_SrcAddOpLabel;

	public static String Spt25Rdx2InstructionPropertiesEditionPart_SrcAddWrLabel;

	public static String Spt25Rdx2InstructionPropertiesEditionPart_DestAddLabel;

	public static String Spt25Rdx2InstructionPropertiesEditionPart_MultCoefAddLabel;

	public static String Spt25Rdx2InstructionPropertiesEditionPart_SrcAddIncLabel;

	public static String Spt25Rdx2InstructionPropertiesEditionPart_DestAddIncLabel;

	public static String Spt25Rdx2InstructionPropertiesEditionPart_ContainerLabel;

	public static String Spt25Rdx2InstructionPropertiesEditionPart_PredecessorLabel;

	public static String Spt25Rdx2InstructionPropertiesEditionPart_SuccessorLabel;

	public static String Spt25Rdx2InstructionPropertiesEditionPart_CommentLabel;

	/**
	 * Rdx4 mirrors Irdx4 label for label, only under Rdx4 field names. A text change meant for
	 * both parts must be made in both keys.
	 */
	public static String Spt25Rdx4InstructionPropertiesEditionPart_NameLabel;

	public static String Spt25Rdx4InstructionPropertiesEditionPart_LabelLabel;

	public static String Spt25Rdx4InstructionPropertiesEditionPart_Rdx4OptionLabel;

	public static String Spt25Rdx4InstructionPropertiesEditionPart_IndirectLabel;

	public static String Spt25Rdx4InstructionPropertiesEditionPart_MultModeLabel;

	public static String Spt25Rdx4InstructionPropertiesEditionPart_InDattypLabel;

	public static String Spt25Rdx4InstructionPropertiesEditionPart_WinTypeLabel;

	public static String Spt25Rdx4InstructionPropertiesEditionPart_RepeatLabel;

	public static String Spt25Rdx4InstructionPropertiesEditionPart_QuadExtLabel;

	public static String Spt25Rdx4InstructionPropertiesEditionPart_TwOvsLabel;

	public static String Spt25Rdx4InstructionPropertiesEditionPart_FftRndLabel;

	public static String Spt25Rdx4InstructionPropertiesEditionPart_ShftValLabel;

	public static String Spt25Rdx4InstructionPropertiesEditionPart_ShftOfstLabel;

	public static String Spt25Rdx4InstructionPropertiesEditionPart_ShftWrLabel;

	public static String Spt25Rdx4InstructionPropertiesEditionPart_AdptvShftLabel;

	public static String Spt25Rdx4InstructionPropertiesEditionPart_AdptvOfstLabel;

	public static String Spt25Rdx4InstructionPropertiesEditionPart_AdptvWrLabel;

	public static String Spt25Rdx4InstructionPropertiesEditionPart_VecSzLabel;

	public static String Spt25Rdx4InstructionPropertiesEditionPart_SrcAddOpLabel;

	public static String Spt25Rdx4InstructionPropertiesEditionPart_SrcAddWrLabel;

	public static String Spt25Rdx4InstructionPropertiesEditionPart_DestAddLabel;

	public static String Spt25Rdx4InstructionPropertiesEditionPart_MultCoefAddLabel;

	public static String Spt25Rdx4InstructionPropertiesEditionPart_SrcAddIncLabel;

	public static String Spt25Rdx4InstructionPropertiesEditionPart_DestAddIncLabel;

	public static String Spt25Rdx4InstructionPropertiesEditionPart_CcImLabel;

	public static String Spt25Rdx4InstructionPropertiesEditionPart_CcReLabel;

	public static String Spt25Rdx4InstructionPropertiesEditionPart_McaModLabel;

	public static String Spt25Rdx4InstructionPropertiesEditionPart_McaIncLabel;

	public static String Spt25Rdx4InstructionPropertiesEditionPart_ContainerLabel;

	public static String Spt25Rdx4InstructionPropertiesEditionPart_PredecessorLabel;

	public static String Spt25Rdx4InstructionPropertiesEditionPart_SuccessorLabel;

	public static String Spt25Rdx4InstructionPropertiesEditionPart_CommentLabel;

	/**
	 * Scp labels include ReImCoeff and a plain CoefAdd operand rather than the MultCoefAdd or
	 * TapCoefAdd names used by other parts.
	 */
	public static String Spt25ScpInstructionPropertiesEditionPart_NameLabel;

	public static String Spt25ScpInstructionPropertiesEditionPart_LabelLabel;

	public static String Spt25ScpInstructionPropertiesEditionPart_ScpOptionLabel;

	public static String Spt25ScpInstructionPropertiesEditionPart_IndirectLabel;

	public static String Spt25ScpInstructionPropertiesEditionPart_InDattypLabel;

	public static String Spt25ScpInstructionPropertiesEditionPart_ReImCoeffLabel;

	public static String Spt25ScpInstructionPropertiesEditionPart_ShftValLabel;

	public static String Spt25ScpInstructionPropertiesEditionPart_ShftOfstLabel;

	public static String Spt25ScpInstructionPropertiesEditionPart_ShftWrLabel;

	public static String Spt25ScpInstructionPropertiesEditionPart_NoOfTapsLabel;

	public static String Spt25ScpInstructionPropertiesEditionPart_VecSzLabel;

	public static String Spt25ScpInstructionPropertiesEditionPart_SrcAddOpLabel;

	public static String Spt25ScpInstructionPropertiesEditionPart_SrcAddWrLabel;

	public static String Spt25ScpInstructionPropertiesEditionPart_DestAddLabel;

	public static String Spt25ScpInstructionPropertiesEditionPart_CoefAddLabel;

	public static String Spt25ScpInstructionPropertiesEditionPart_SrcAddIncLabel;

	public static String Spt25ScpInstructionPropertiesEditionPart_DestAddIncLabel;

	public static String Spt25ScpInstructionPropertiesEditionPart_ContainerLabel;

	public static String Spt25ScpInstructionPropertiesEditionPart_PredecessorLabel;

	public static String Spt25ScpInstructionPropertiesEditionPart_SuccessorLabel;

	public static String Spt25ScpInstructionPropertiesEditionPart_CommentLabel;

	/**
	 * Sel labels are ImRe, Wr and four operand addresses: DestAdd, then Src1Add, Src2Add and
	 * Src3Add.
	 */
	public static String Spt25SelInstructionPropertiesEditionPart_NameLabel;

	public static String Spt25SelInstructionPropertiesEditionPart_LabelLabel;

	public static String Spt25SelInstructionPropertiesEditionPart_ImReLabel;

	public static String Spt25SelInstructionPropertiesEditionPart_WrLabel;

	public static String Spt25SelInstructionPropertiesEditionPart_DestAddLabel;

	public static String Spt25SelInstructionPropertiesEditionPart_Src1AddLabel;

	public static String Spt25SelInstructionPropertiesEditionPart_Src2AddLabel;

	public static String Spt25SelInstructionPropertiesEditionPart_Src3AddLabel;

	public static String Spt25SelInstructionPropertiesEditionPart_ContainerLabel;

	public static String Spt25SelInstructionPropertiesEditionPart_PredecessorLabel;

	public static String Spt25SelInstructionPropertiesEditionPart_SuccessorLabel;

	public static String Spt25SelInstructionPropertiesEditionPart_CommentLabel;

	/**
	 * Set labels resemble Cmp but add Indirect after Immediate, and they have no Src2Add label.
	 */
	public static String Spt25SetInstructionPropertiesEditionPart_NameLabel;

	public static String Spt25SetInstructionPropertiesEditionPart_LabelLabel;

	public static String Spt25SetInstructionPropertiesEditionPart_ImmediateLabel;

	public static String Spt25SetInstructionPropertiesEditionPart_IndirectLabel;

	public static String Spt25SetInstructionPropertiesEditionPart_ChrpLabel;

	public static String Spt25SetInstructionPropertiesEditionPart_SrcAddLabel;

	public static String Spt25SetInstructionPropertiesEditionPart_ImmDatLabel;

	public static String Spt25SetInstructionPropertiesEditionPart_DestAddLabel;

	public static String Spt25SetInstructionPropertiesEditionPart_ContainerLabel;

	public static String Spt25SetInstructionPropertiesEditionPart_PredecessorLabel;

	public static String Spt25SetInstructionPropertiesEditionPart_SuccessorLabel;

	public static String Spt25SetInstructionPropertiesEditionPart_CommentLabel;

	/**
	 * Sub labels combine Cmp's Chrp with Add's Shift and ModuloVal, all placed before the operand
	 * addresses.
	 */
	public static String Spt25SubInstructionPropertiesEditionPart_NameLabel;

	public static String Spt25SubInstructionPropertiesEditionPart_LabelLabel;

	public static String Spt25SubInstructionPropertiesEditionPart_ImmediateLabel;

	public static String Spt25SubInstructionPropertiesEditionPart_ChrpLabel;

	public static String Spt25SubInstructionPropertiesEditionPart_ShiftLabel;

	public static String Spt25SubInstructionPropertiesEditionPart_ModuloValLabel;

	public static String Spt25SubInstructionPropertiesEditionPart_SrcAddLabel;

	public static String Spt25SubInstructionPropertiesEditionPart_Src2AddLabel;

	public static String Spt25SubInstructionPropertiesEditionPart_ImmDatLabel;

	public static String Spt25SubInstructionPropertiesEditionPart_DestAddLabel;

	public static String Spt25SubInstructionPropertiesEditionPart_ContainerLabel;

	public static String Spt25SubInstructionPropertiesEditionPart_PredecessorLabel;

	public static String Spt25SubInstructionPropertiesEditionPart_SuccessorLabel;

	public static String Spt25SubInstructionPropertiesEditionPart_CommentLabel;

	/**
	 * Vmt labels include the packing options IpPack and OpPack, the Opsq selectors, and five Sq2s2
	 * value labels after the address increments.
	 */
	public static String Spt25VmtInstructionPropertiesEditionPart_NameLabel;

	public static String Spt25VmtInstructionPropertiesEditionPart_LabelLabel;

	public static String Spt25VmtInstructionPropertiesEditionPart_VmtOptionLabel;

	public static String Spt25VmtInstructionPropertiesEditionPart_IndirectLabel;

	public static String Spt25VmtInstructionPropertiesEditionPart_InDattypLabel;

	public static String Spt25VmtInstructionPropertiesEditionPart_RstAccLabel;

	public static String Spt25VmtInstructionPropertiesEditionPart_IpPackLabel;

	public static String Spt25VmtInstructionPropertiesEditionPart_OpPackLabel;

	/**
	 * Opsq1, Opsq2s1 and Opsq2s3 end in Label directly after a digit. The properties keys must
	 * repeat these names exactly.
	 */
	public static String Spt25VmtInstructionPropertiesEditionPart_Opsq1Label;

	public static String Spt25VmtInstructionPropertiesEditionPart_Opsq2s1Label;

	public static String Spt25VmtInstructionPropertiesEditionPart_Opsq2s3Label;

	public static String Spt25VmtInstructionPropertiesEditionPart_VecSzLabel;

	public static String Spt25VmtInstructionPropertiesEditionPart_SrcAddOpLabel;

	public static String Spt25VmtInstructionPropertiesEditionPart_SrcAddWrLabel;

	public static String Spt25VmtInstructionPropertiesEditionPart_DestAddLabel;

	public static String Spt25VmtInstructionPropertiesEditionPart_MultSExpNValAddrLabel;

	public static String Spt25VmtInstructionPropertiesEditionPart_SrcAddIncLabel;

	public static String Spt25VmtInstructionPropertiesEditionPart_DestAddIncLabel;

	/**
	 * The Sq2s2 group (ShiftValue, OffsetValue, ReImdtValue, ImImdtValue and VecSrc) exists only
	 * for Vmt and sits between DestAddInc and Container.
	 */
	public static String Spt25VmtInstructionPropertiesEditionPart_Sq2s2ShiftValueLabel;

	public static String Spt25VmtInstructionPropertiesEditionPart_Sq2s2OffsetValueLabel;

	public static String Spt25VmtInstructionPropertiesEditionPart_Sq2s2ReImdtValueLabel;

	public static String Spt25VmtInstructionPropertiesEditionPart_Sq2s2ImImdtValueLabel;

	public static String Spt25VmtInstructionPropertiesEditionPart_Sq2s2VecSrcLabel;

	public static String Spt25VmtInstructionPropertiesEditionPart_ContainerLabel;

	public static String Spt25VmtInstructionPropertiesEditionPart_PredecessorLabel;

	public static String Spt25VmtInstructionPropertiesEditionPart_SuccessorLabel;

	public static String Spt25VmtInstructionPropertiesEditionPart_CommentLabel;

	/**
	 * Watchdog labels are EvTr, Mode, EvReset and Count. Apart from the shared labels, nothing
	 * here overlaps with Evt's labels.
	 */
	public static String Spt25WatchdogInstructionPropertiesEditionPart_NameLabel;

	public static String Spt25WatchdogInstructionPropertiesEditionPart_LabelLabel;

	public static String Spt25WatchdogInstructionPropertiesEditionPart_EvTrLabel;

	public static String Spt25WatchdogInstructionPropertiesEditionPart_ModeLabel;

	public static String Spt25WatchdogInstructionPropertiesEditionPart_EvResetLabel;

	public static String Spt25WatchdogInstructionPropertiesEditionPart_CountLabel;

	public static String Spt25WatchdogInstructionPropertiesEditionPart_ContainerLabel;

	public static String Spt25WatchdogInstructionPropertiesEditionPart_PredecessorLabel;

	public static String Spt25WatchdogInstructionPropertiesEditionPart_SuccessorLabel;

	public static String Spt25WatchdogInstructionPropertiesEditionPart_CommentLabel;

	/**
	 * Win labels follow the Irdx4 and Rdx4 layout: MultMode and WinType in the options, CcIm,
	 * CcRe, McaMod and McaInc after the address increments.
	 */
	public static String Spt25WinInstructionPropertiesEditionPart_NameLabel;

	public static String Spt25WinInstructionPropertiesEditionPart_LabelLabel;

	public static String Spt25WinInstructionPropertiesEditionPart_WinOptionLabel;

	public static String Spt25WinInstructionPropertiesEditionPart_IndirectLabel;

	public static String Spt25WinInstructionPropertiesEditionPart_MultModeLabel;

	public static String Spt25WinInstructionPropertiesEditionPart_InDattypLabel;

	public static String Spt25WinInstructionPropertiesEditionPart_WinTypeLabel;

	/**
	 * This key is spelled ShiftVal, while the other parts use ShftVal. The properties entry must
	 * use this exact spelling, and a search for one spelling will not find the other.
	 */
	public static String Spt25WinInstructionPropertiesEditionPart_ShiftValLabel;

	public static String Spt25WinInstructionPropertiesEditionPart_ShftOfstLabel;

	public static String Spt25WinInstructionPropertiesEditionPart_ShftWrLabel;

	public static String Spt25WinInstructionPropertiesEditionPart_VecSzLabel;

	public static String Spt25WinInstructionPropertiesEditionPart_SrcAddOpLabel;

	public static String Spt25WinInstructionPropertiesEditionPart_SrcAddWrLabel;

	public static String Spt25WinInstructionPropertiesEditionPart_DestAddLabel;

	public static String Spt25WinInstructionPropertiesEditionPart_MultCoefAddLabel;

	public static String Spt25WinInstructionPropertiesEditionPart_SrcAddIncLabel;

	public static String Spt25WinInstructionPropertiesEditionPart_DestAddIncLabel;

	public static String Spt25WinInstructionPropertiesEditionPart_CcImLabel;

	public static String Spt25WinInstructionPropertiesEditionPart_CcReLabel;

	public static String Spt25WinInstructionPropertiesEditionPart_McaModLabel;

	public static String Spt25WinInstructionPropertiesEditionPart_McaIncLabel;

	public static String Spt25WinInstructionPropertiesEditionPart_ContainerLabel;

	public static String Spt25WinInstructionPropertiesEditionPart_PredecessorLabel;

	public static String Spt25WinInstructionPropertiesEditionPart_SuccessorLabel;

	public static String Spt25WinInstructionPropertiesEditionPart_CommentLabel;

	/**
	 * The single field label of the FirInitOperand part, paired with its properties group title
	 * above.
	 */
	public static String Spt25FirInitOperandPropertiesEditionPart_FirInitLabel;

	/**
	 * Shared messages start here. They have no Spt25 prefix and are not tied to one part, so one
	 * key serves every editor that reads it.
	 */
	public static String PropertiesEditionPart_DocumentationLabel;

	/**
	 * One message per numeric value kind: Integer, Float, Short, Long, Byte, BigInteger,
	 * BigDecimal and Double. Each is a separate key, so a change to the wording for one numeric
	 * type leaves the others unchanged.
	 */
	public static String PropertiesEditionPart_IntegerValueMessage;

	public static String PropertiesEditionPart_FloatValueMessage;

	public static String PropertiesEditionPart_ShortValueMessage;

	public static String PropertiesEditionPart_LongValueMessage;

	public static String PropertiesEditionPart_ByteValueMessage;

	public static String PropertiesEditionPart_BigIntegerValueMessage;

	public static String PropertiesEditionPart_BigDecimalValueMessage;

	public static String PropertiesEditionPart_DoubleValueMessage;

	/**
	 * A generic properties group title with no part prefix, separate from the
	 * FirInitOperand-specific one.
	 */
	public static String PropertiesEditionPart_PropertiesGroupLabel;

	/**
	 * Shared text for a required feature. Like all shared keys, it must exist in the bundle or the
	 * placeholder shows instead.
	 */
	public static String PropertiesEditionPart_RequiredFeatureMessage;

	/**
	 * Button captions for table viewers: add, edit and remove. List viewers below have only add
	 * and remove captions.
	 */
	public static String PropertiesEditionPart_AddTableViewerLabel;

	public static String PropertiesEditionPart_EditTableViewerLabel;

	public static String PropertiesEditionPart_RemoveTableViewerLabel;

	/**
	 * List viewers get an add and a remove caption. There is no edit caption for lists in this
	 * class.
	 */
	public static String PropertiesEditionPart_AddListViewerLabel;

	public static String PropertiesEditionPart_RemoveListViewerLabel;

	static {
		// initialize resource bundle
		NLS.initializeMessages(BUNDLE_NAME, Spt25Messages.class);
	}

	/**
	 * The private constructor keeps the class from being instantiated. All access goes through the
	 * static fields, which hold their values from the moment the static block finishes. That
	 * happens once, when the class is first initialized, and the JVM's class-initialization rules
	 * make the loaded texts visible to every thread that reads a field afterwards.
	 */
	private Spt25Messages() {
		//protect instantiation
	}
}
