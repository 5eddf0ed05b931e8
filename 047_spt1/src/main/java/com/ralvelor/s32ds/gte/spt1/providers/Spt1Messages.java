/*
 * Supplies the display text for the property editing parts of a program model and its instruction
 * kinds, loaded from a properties bundle through the Eclipse NLS mechanism. When the class is
 * first used, its static initializer calls NLS.initializeMessages, which reads the bundle named by
 * BUNDLE_NAME and writes each key's text into the public static String field with the same name.
 * Editing parts then read these fields directly as group labels, part titles, field labels and
 * messages, so the fields act as process-wide state filled once per class load. No setup call is
 * needed in advance, because reading any field first triggers class initialization and with it the
 * loading.
 */
package com.ralvelor.s32ds.gte.spt1.providers;

import org.eclipse.osgi.util.NLS;

/**
 * Extends NLS only to reach its static loader; all state lives in the static fields below, and
 * each field name doubles as the key looked up in the bundle, so renaming a field without renaming
 * its key in the properties file leaves that text unresolved.
 */
public class Spt1Messages extends NLS {

  /**
   * Base name resolved against this class's class loader: NLS turns the dots into slashes and
   * looks for spt1Messages.properties in the providers package, trying locale-specific variants
   * with a language or country suffix before the plain file. Changing this string, or moving the
   * properties file without updating it, leaves every field below without its intended text.
   */
  private static final String BUNDLE_NAME = "com.ralvelor.s32ds.gte.spt1.providers.spt1Messages"; //$NON-NLS-1$
  /**
   * Group label fields come first, named after the editing part and the group they title. Program
   * has only a Flow group label here, while Add, Copy, Fir, Get, Set, Pdma, Rdx2, Rdx4 and Win
   * each have Options, Operands and Flow group labels.
   */
  public static String Spt1ProgramPropertiesEditionPart_FlowGroupLabel;
  public static String Spt1AddInstructionPropertiesEditionPart_OptionsGroupLabel;
  public static String Spt1AddInstructionPropertiesEditionPart_OperandsGroupLabel;
  public static String Spt1AddInstructionPropertiesEditionPart_FlowGroupLabel;
  public static String Spt1CopyInstructionPropertiesEditionPart_OptionsGroupLabel;
  public static String Spt1CopyInstructionPropertiesEditionPart_OperandsGroupLabel;
  public static String Spt1CopyInstructionPropertiesEditionPart_FlowGroupLabel;
  /**
   * Evt has Operands and Flow group labels but no Options group label, so a properties key for an
   * Evt options group would have no field to receive it.
   */
  public static String Spt1EvtInstructionPropertiesEditionPart_OperandsGroupLabel;
  public static String Spt1EvtInstructionPropertiesEditionPart_FlowGroupLabel;
  public static String Spt1FirInstructionPropertiesEditionPart_OptionsGroupLabel;
  public static String Spt1FirInstructionPropertiesEditionPart_OperandsGroupLabel;
  public static String Spt1FirInstructionPropertiesEditionPart_FlowGroupLabel;
  public static String Spt1GetInstructionPropertiesEditionPart_OptionsGroupLabel;
  public static String Spt1GetInstructionPropertiesEditionPart_OperandsGroupLabel;
  public static String Spt1GetInstructionPropertiesEditionPart_FlowGroupLabel;
  public static String Spt1SetInstructionPropertiesEditionPart_OptionsGroupLabel;
  public static String Spt1SetInstructionPropertiesEditionPart_OperandsGroupLabel;
  public static String Spt1SetInstructionPropertiesEditionPart_FlowGroupLabel;
  public static String Spt1PdmaInstructionPropertiesEditionPart_OptionsGroupLabel;
  public static String Spt1PdmaInstructionPropertiesEditionPart_OperandsGroupLabel;
  public static String Spt1PdmaInstructionPropertiesEditionPart_FlowGroupLabel;
  public static String Spt1Rdx2InstructionPropertiesEditionPart_OptionsGroupLabel;
  public static String Spt1Rdx2InstructionPropertiesEditionPart_OperandsGroupLabel;
  public static String Spt1Rdx2InstructionPropertiesEditionPart_FlowGroupLabel;
  public static String Spt1Rdx4InstructionPropertiesEditionPart_OptionsGroupLabel;
  public static String Spt1Rdx4InstructionPropertiesEditionPart_OperandsGroupLabel;
  public static String Spt1Rdx4InstructionPropertiesEditionPart_FlowGroupLabel;
  public static String Spt1WinInstructionPropertiesEditionPart_OptionsGroupLabel;
  public static String Spt1WinInstructionPropertiesEditionPart_OperandsGroupLabel;
  public static String Spt1WinInstructionPropertiesEditionPart_FlowGroupLabel;
  /**
   * FirInitOperand is titled by a single Properties group label instead of the Options, Operands
   * and Flow trio used by the instruction parts.
   */
  public static String Spt1FirInitOperandPropertiesEditionPart_PropertiesGroupLabel;
  /**
   * One ReadOnly text and one Part_Title text per edited element kind, twelve pairs in all from
   * Program through FirInitOperand. Adding an editing part for a new element kind needs both
   * fields here and both keys in the properties file.
   */
  public static String Spt1Program_ReadOnly;
  public static String Spt1Program_Part_Title;
  public static String Spt1AddInstruction_ReadOnly;
  public static String Spt1AddInstruction_Part_Title;
  public static String Spt1CopyInstruction_ReadOnly;
  public static String Spt1CopyInstruction_Part_Title;
  public static String Spt1EvtInstruction_ReadOnly;
  public static String Spt1EvtInstruction_Part_Title;
  public static String Spt1FirInstruction_ReadOnly;
  public static String Spt1FirInstruction_Part_Title;
  public static String Spt1GetInstruction_ReadOnly;
  public static String Spt1GetInstruction_Part_Title;
  public static String Spt1SetInstruction_ReadOnly;
  public static String Spt1SetInstruction_Part_Title;
  public static String Spt1PdmaInstruction_ReadOnly;
  public static String Spt1PdmaInstruction_Part_Title;
  public static String Spt1Rdx2Instruction_ReadOnly;
  public static String Spt1Rdx2Instruction_Part_Title;
  public static String Spt1Rdx4Instruction_ReadOnly;
  public static String Spt1Rdx4Instruction_Part_Title;
  public static String Spt1WinInstruction_ReadOnly;
  public static String Spt1WinInstruction_Part_Title;
  public static String Spt1FirInitOperand_ReadOnly;
  public static String Spt1FirInitOperand_Part_Title;
  /**
   * Per-field labels follow in one block per element kind, in the same element order as the titles
   * above. The Program block holds Name, Label, Statements and Comment, and Statements appears in
   * no other block.
   */
  public static String Spt1ProgramPropertiesEditionPart_NameLabel;
  public static String Spt1ProgramPropertiesEditionPart_LabelLabel;
  public static String Spt1ProgramPropertiesEditionPart_StatementsLabel;
  public static String Spt1ProgramPropertiesEditionPart_CommentLabel;
  /**
   * Every instruction block, from Add through Win, begins with Name and Label and ends with
   * Container, Predecessor, Successor and Comment; only the labels between those two ends differ
   * from one instruction kind to the next.
   */
  public static String Spt1AddInstructionPropertiesEditionPart_NameLabel;
  public static String Spt1AddInstructionPropertiesEditionPart_LabelLabel;
  public static String Spt1AddInstructionPropertiesEditionPart_ImmediateLabel;
  public static String Spt1AddInstructionPropertiesEditionPart_ShiftLabel;
  public static String Spt1AddInstructionPropertiesEditionPart_ModuloValLabel;
  public static String Spt1AddInstructionPropertiesEditionPart_SrcAddLabel;
  public static String Spt1AddInstructionPropertiesEditionPart_Src2AddLabel;
  public static String Spt1AddInstructionPropertiesEditionPart_ImmDatLabel;
  public static String Spt1AddInstructionPropertiesEditionPart_DestAddLabel;
  public static String Spt1AddInstructionPropertiesEditionPart_ContainerLabel;
  public static String Spt1AddInstructionPropertiesEditionPart_PredecessorLabel;
  public static String Spt1AddInstructionPropertiesEditionPart_SuccessorLabel;
  public static String Spt1AddInstructionPropertiesEditionPart_CommentLabel;
  /**
   * Copy labels include the SrcAddOp, SrcAddWr, DestAdd and increment labels that Fir, Rdx2, Rdx4
   * and Win also carry, each under its own prefix, so the same on-screen wording must be supplied
   * once per prefix in the bundle.
   */
  public static String Spt1CopyInstructionPropertiesEditionPart_NameLabel;
  public static String Spt1CopyInstructionPropertiesEditionPart_LabelLabel;
  public static String Spt1CopyInstructionPropertiesEditionPart_IndirectLabel;
  public static String Spt1CopyInstructionPropertiesEditionPart_InDattypLabel;
  public static String Spt1CopyInstructionPropertiesEditionPart_CpTypeLabel;
  public static String Spt1CopyInstructionPropertiesEditionPart_RstNKeepLabel;
  public static String Spt1CopyInstructionPropertiesEditionPart_VecSzLabel;
  public static String Spt1CopyInstructionPropertiesEditionPart_SrcAddOpLabel;
  public static String Spt1CopyInstructionPropertiesEditionPart_SrcAddWrLabel;
  public static String Spt1CopyInstructionPropertiesEditionPart_DestAddLabel;
  public static String Spt1CopyInstructionPropertiesEditionPart_SrcAddIncLabel;
  public static String Spt1CopyInstructionPropertiesEditionPart_DestAddIncLabel;
  public static String Spt1CopyInstructionPropertiesEditionPart_BlkSrcIncLabel;
  public static String Spt1CopyInstructionPropertiesEditionPart_BlkDestIncLabel;
  public static String Spt1CopyInstructionPropertiesEditionPart_MaskLabel;
  public static String Spt1CopyInstructionPropertiesEditionPart_ContainerLabel;
  public static String Spt1CopyInstructionPropertiesEditionPart_PredecessorLabel;
  public static String Spt1CopyInstructionPropertiesEditionPart_SuccessorLabel;
  public static String Spt1CopyInstructionPropertiesEditionPart_CommentLabel;
  /**
   * Evt carries the fewest instruction-specific labels here, EvLvl and EvtEv, between the shared
   * leading and trailing labels.
   */
  public static String Spt1EvtInstructionPropertiesEditionPart_NameLabel;
  public static String Spt1EvtInstructionPropertiesEditionPart_LabelLabel;
  public static String Spt1EvtInstructionPropertiesEditionPart_EvLvlLabel;
  public static String Spt1EvtInstructionPropertiesEditionPart_EvtEvLabel;
  public static String Spt1EvtInstructionPropertiesEditionPart_ContainerLabel;
  public static String Spt1EvtInstructionPropertiesEditionPart_PredecessorLabel;
  public static String Spt1EvtInstructionPropertiesEditionPart_SuccessorLabel;
  public static String Spt1EvtInstructionPropertiesEditionPart_CommentLabel;
  /**
   * Fir adds Init, NoOfTaps, TapCoefAdd and ShftVal to the operand labels it shares with the other
   * vector instructions.
   */
  public static String Spt1FirInstructionPropertiesEditionPart_NameLabel;
  public static String Spt1FirInstructionPropertiesEditionPart_LabelLabel;
  public static String Spt1FirInstructionPropertiesEditionPart_IndirectLabel;
  public static String Spt1FirInstructionPropertiesEditionPart_InDattypLabel;
  public static String Spt1FirInstructionPropertiesEditionPart_InitLabel;
  public static String Spt1FirInstructionPropertiesEditionPart_NoOfTapsLabel;
  public static String Spt1FirInstructionPropertiesEditionPart_VecSzLabel;
  public static String Spt1FirInstructionPropertiesEditionPart_SrcAddOpLabel;
  public static String Spt1FirInstructionPropertiesEditionPart_SrcAddWrLabel;
  public static String Spt1FirInstructionPropertiesEditionPart_DestAddLabel;
  public static String Spt1FirInstructionPropertiesEditionPart_TapCoefAddLabel;
  public static String Spt1FirInstructionPropertiesEditionPart_SrcAddIncLabel;
  public static String Spt1FirInstructionPropertiesEditionPart_DestAddIncLabel;
  public static String Spt1FirInstructionPropertiesEditionPart_ShftValLabel;
  public static String Spt1FirInstructionPropertiesEditionPart_ContainerLabel;
  public static String Spt1FirInstructionPropertiesEditionPart_PredecessorLabel;
  public static String Spt1FirInstructionPropertiesEditionPart_SuccessorLabel;
  public static String Spt1FirInstructionPropertiesEditionPart_CommentLabel;
  /**
   * Get and Set both have Indirect, SrcAdd and DestAdd labels; Get alone has SrcAddWr, while Set
   * alone has Immediate and ImmDat, matching the Immediate and ImmDat labels of Add.
   */
  public static String Spt1GetInstructionPropertiesEditionPart_NameLabel;
  public static String Spt1GetInstructionPropertiesEditionPart_LabelLabel;
  public static String Spt1GetInstructionPropertiesEditionPart_IndirectLabel;
  public static String Spt1GetInstructionPropertiesEditionPart_SrcAddLabel;
  public static String Spt1GetInstructionPropertiesEditionPart_DestAddLabel;
  public static String Spt1GetInstructionPropertiesEditionPart_SrcAddWrLabel;
  public static String Spt1GetInstructionPropertiesEditionPart_ContainerLabel;
  public static String Spt1GetInstructionPropertiesEditionPart_PredecessorLabel;
  public static String Spt1GetInstructionPropertiesEditionPart_SuccessorLabel;
  public static String Spt1GetInstructionPropertiesEditionPart_CommentLabel;
  public static String Spt1SetInstructionPropertiesEditionPart_NameLabel;
  public static String Spt1SetInstructionPropertiesEditionPart_LabelLabel;
  public static String Spt1SetInstructionPropertiesEditionPart_ImmediateLabel;
  public static String Spt1SetInstructionPropertiesEditionPart_IndirectLabel;
  public static String Spt1SetInstructionPropertiesEditionPart_SrcAddLabel;
  public static String Spt1SetInstructionPropertiesEditionPart_ImmDatLabel;
  public static String Spt1SetInstructionPropertiesEditionPart_DestAddLabel;
  public static String Spt1SetInstructionPropertiesEditionPart_ContainerLabel;
  public static String Spt1SetInstructionPropertiesEditionPart_PredecessorLabel;
  public static String Spt1SetInstructionPropertiesEditionPart_SuccessorLabel;
  public static String Spt1SetInstructionPropertiesEditionPart_CommentLabel;
  /**
   * Pdma labels split into Sysram and Opram address groups, each with a start address and with
   * skip and continuous address labels, plus SysramOffsetWrNum.
   */
  public static String Spt1PdmaInstructionPropertiesEditionPart_NameLabel;
  public static String Spt1PdmaInstructionPropertiesEditionPart_LabelLabel;
  public static String Spt1PdmaInstructionPropertiesEditionPart_IndirectLabel;
  public static String Spt1PdmaInstructionPropertiesEditionPart_SeLabel;
  public static String Spt1PdmaInstructionPropertiesEditionPart_DataPackingLabel;
  public static String Spt1PdmaInstructionPropertiesEditionPart_TransTypeLabel;
  public static String Spt1PdmaInstructionPropertiesEditionPart_SyncAsyncLabel;
  public static String Spt1PdmaInstructionPropertiesEditionPart_VectorLenLabel;
  public static String Spt1PdmaInstructionPropertiesEditionPart_SysramMemStartAddrLabel;
  public static String Spt1PdmaInstructionPropertiesEditionPart_OpramMemStartAddrLabel;
  public static String Spt1PdmaInstructionPropertiesEditionPart_SysramOffsetWrNumLabel;
  public static String Spt1PdmaInstructionPropertiesEditionPart_OpramSkipAddrLabel;
  public static String Spt1PdmaInstructionPropertiesEditionPart_OpramContinuousAddrLabel;
  public static String Spt1PdmaInstructionPropertiesEditionPart_SysramSkipAddrLabel;
  public static String Spt1PdmaInstructionPropertiesEditionPart_SysramContinuousAddrLabel;
  public static String Spt1PdmaInstructionPropertiesEditionPart_ContainerLabel;
  public static String Spt1PdmaInstructionPropertiesEditionPart_PredecessorLabel;
  public static String Spt1PdmaInstructionPropertiesEditionPart_SuccessorLabel;
  public static String Spt1PdmaInstructionPropertiesEditionPart_CommentLabel;
  /**
   * Rdx2 and Rdx4 share QuadExt, TwOvs, FftRnd and the AdptvShft, AdptvOfst and AdptvWr labels;
   * each also has its own option label, Rdx2Option and Rdx4Option.
   */
  public static String Spt1Rdx2InstructionPropertiesEditionPart_NameLabel;
  public static String Spt1Rdx2InstructionPropertiesEditionPart_LabelLabel;
  public static String Spt1Rdx2InstructionPropertiesEditionPart_Rdx2OptionLabel;
  public static String Spt1Rdx2InstructionPropertiesEditionPart_IndirectLabel;
  public static String Spt1Rdx2InstructionPropertiesEditionPart_InDattypLabel;
  public static String Spt1Rdx2InstructionPropertiesEditionPart_RealFftLabel;
  public static String Spt1Rdx2InstructionPropertiesEditionPart_QuadExtLabel;
  public static String Spt1Rdx2InstructionPropertiesEditionPart_TwOvsLabel;
  public static String Spt1Rdx2InstructionPropertiesEditionPart_AdptvShftLabel;
  public static String Spt1Rdx2InstructionPropertiesEditionPart_AdptvOfstLabel;
  public static String Spt1Rdx2InstructionPropertiesEditionPart_AdptvWrLabel;
  public static String Spt1Rdx2InstructionPropertiesEditionPart_FftRndLabel;
  public static String Spt1Rdx2InstructionPropertiesEditionPart_VecSzLabel;
  public static String Spt1Rdx2InstructionPropertiesEditionPart_SrcAddOpLabel;
  public static String Spt1Rdx2InstructionPropertiesEditionPart_SrcAddWrLabel;
  public static String Spt1Rdx2InstructionPropertiesEditionPart_DestAddLabel;
  public static String Spt1Rdx2InstructionPropertiesEditionPart_MultCoefAddLabel;
  public static String Spt1Rdx2InstructionPropertiesEditionPart_SrcAddIncLabel;
  public static String Spt1Rdx2InstructionPropertiesEditionPart_DestAddIncLabel;
  public static String Spt1Rdx2InstructionPropertiesEditionPart_ShftValLabel;
  public static String Spt1Rdx2InstructionPropertiesEditionPart_ContainerLabel;
  public static String Spt1Rdx2InstructionPropertiesEditionPart_PredecessorLabel;
  public static String Spt1Rdx2InstructionPropertiesEditionPart_SuccessorLabel;
  public static String Spt1Rdx2InstructionPropertiesEditionPart_CommentLabel;
  /**
   * Rdx4 has a plain Adptv label alongside the three Adptv variants, and it shares MultMode, CcIm,
   * CcRe, McaMod and McaInc with Win.
   */
  public static String Spt1Rdx4InstructionPropertiesEditionPart_NameLabel;
  public static String Spt1Rdx4InstructionPropertiesEditionPart_LabelLabel;
  public static String Spt1Rdx4InstructionPropertiesEditionPart_Rdx4OptionLabel;
  public static String Spt1Rdx4InstructionPropertiesEditionPart_IndirectLabel;
  public static String Spt1Rdx4InstructionPropertiesEditionPart_MultModeLabel;
  public static String Spt1Rdx4InstructionPropertiesEditionPart_InDattypLabel;
  public static String Spt1Rdx4InstructionPropertiesEditionPart_Fft16Label;
  public static String Spt1Rdx4InstructionPropertiesEditionPart_WinLabel;
  public static String Spt1Rdx4InstructionPropertiesEditionPart_QuadExtLabel;
  public static String Spt1Rdx4InstructionPropertiesEditionPart_TwOvsLabel;
  public static String Spt1Rdx4InstructionPropertiesEditionPart_FftRndLabel;
  public static String Spt1Rdx4InstructionPropertiesEditionPart_AdptvLabel;
  public static String Spt1Rdx4InstructionPropertiesEditionPart_AdptvShftLabel;
  public static String Spt1Rdx4InstructionPropertiesEditionPart_AdptvOfstLabel;
  public static String Spt1Rdx4InstructionPropertiesEditionPart_AdptvWrLabel;
  public static String Spt1Rdx4InstructionPropertiesEditionPart_VecSzLabel;
  public static String Spt1Rdx4InstructionPropertiesEditionPart_SrcAddOpLabel;
  public static String Spt1Rdx4InstructionPropertiesEditionPart_SrcAddWrLabel;
  public static String Spt1Rdx4InstructionPropertiesEditionPart_DestAddLabel;
  public static String Spt1Rdx4InstructionPropertiesEditionPart_CcImLabel;
  public static String Spt1Rdx4InstructionPropertiesEditionPart_CcReLabel;
  public static String Spt1Rdx4InstructionPropertiesEditionPart_MultCoefAddLabel;
  public static String Spt1Rdx4InstructionPropertiesEditionPart_SrcAddIncLabel;
  public static String Spt1Rdx4InstructionPropertiesEditionPart_DestAddIncLabel;
  public static String Spt1Rdx4InstructionPropertiesEditionPart_McaModLabel;
  public static String Spt1Rdx4InstructionPropertiesEditionPart_McaIncLabel;
  public static String Spt1Rdx4InstructionPropertiesEditionPart_ShftValLabel;
  public static String Spt1Rdx4InstructionPropertiesEditionPart_ContainerLabel;
  public static String Spt1Rdx4InstructionPropertiesEditionPart_PredecessorLabel;
  public static String Spt1Rdx4InstructionPropertiesEditionPart_SuccessorLabel;
  public static String Spt1Rdx4InstructionPropertiesEditionPart_CommentLabel;
  public static String Spt1WinInstructionPropertiesEditionPart_NameLabel;
  public static String Spt1WinInstructionPropertiesEditionPart_LabelLabel;
  public static String Spt1WinInstructionPropertiesEditionPart_WinOptionLabel;
  public static String Spt1WinInstructionPropertiesEditionPart_IndirectLabel;
  public static String Spt1WinInstructionPropertiesEditionPart_InDattypLabel;
  public static String Spt1WinInstructionPropertiesEditionPart_MultModeLabel;
  public static String Spt1WinInstructionPropertiesEditionPart_VecSzLabel;
  public static String Spt1WinInstructionPropertiesEditionPart_SrcAddOpLabel;
  public static String Spt1WinInstructionPropertiesEditionPart_SrcAddWrLabel;
  public static String Spt1WinInstructionPropertiesEditionPart_DestAddLabel;
  public static String Spt1WinInstructionPropertiesEditionPart_MultCoefAddLabel;
  public static String Spt1WinInstructionPropertiesEditionPart_CcImLabel;
  public static String Spt1WinInstructionPropertiesEditionPart_CcReLabel;
  public static String Spt1WinInstructionPropertiesEditionPart_SrcAddIncLabel;
  public static String Spt1WinInstructionPropertiesEditionPart_DestAddIncLabel;
  public static String Spt1WinInstructionPropertiesEditionPart_McaModLabel;
  public static String Spt1WinInstructionPropertiesEditionPart_McaIncLabel;
  /**
   * Win spells this key ShiftVal while Fir, Rdx2 and Rdx4 use ShftVal; the properties file must
   * follow each field's spelling exactly, because a key that matches no field leaves that field
   * without its text.
   */
  public static String Spt1WinInstructionPropertiesEditionPart_ShiftValLabel;
  public static String Spt1WinInstructionPropertiesEditionPart_ContainerLabel;
  public static String Spt1WinInstructionPropertiesEditionPart_PredecessorLabel;
  public static String Spt1WinInstructionPropertiesEditionPart_SuccessorLabel;
  public static String Spt1WinInstructionPropertiesEditionPart_CommentLabel;
  /**
   * The only per-field label of the FirInitOperand part, following its Properties group label and
   * its ReadOnly and Part_Title pair above.
   */
  public static String Spt1FirInitOperandPropertiesEditionPart_FirInitLabel;
  /**
   * Fields without an element-kind prefix are shared by every editing part, so changing one of
   * these texts changes it across all twelve element kinds at once.
   */
  public static String PropertiesEditionPart_DocumentationLabel;
  /**
   * One message per numeric type, in the order Integer, Float, Short, Long, Byte, BigInteger,
   * BigDecimal and Double, so each kind of number field can show its own wording.
   */
  public static String PropertiesEditionPart_IntegerValueMessage;
  public static String PropertiesEditionPart_FloatValueMessage;
  public static String PropertiesEditionPart_ShortValueMessage;
  public static String PropertiesEditionPart_LongValueMessage;
  public static String PropertiesEditionPart_ByteValueMessage;
  public static String PropertiesEditionPart_BigIntegerValueMessage;
  public static String PropertiesEditionPart_BigDecimalValueMessage;
  public static String PropertiesEditionPart_DoubleValueMessage;
  public static String PropertiesEditionPart_PropertiesGroupLabel;
  /**
   * A single message shared by every part rather than one per element kind, so its wording cannot
   * name a particular feature unless the caller formats it in.
   */
  public static String PropertiesEditionPart_RequiredFeatureMessage;
  /**
   * Table viewers get Add, Edit and Remove labels, while list viewers below get only Add and
   * Remove, so a list viewer has no edit text to show.
   */
  public static String PropertiesEditionPart_AddTableViewerLabel;
  public static String PropertiesEditionPart_EditTableViewerLabel;
  public static String PropertiesEditionPart_RemoveTableViewerLabel;
  public static String PropertiesEditionPart_AddListViewerLabel;
  /**
   * Every field stays public, static, non-final and without an initializer: NLS assigns them
   * reflectively in the static block below, and a field made final or given an initializer after
   * that block would not keep the loaded text. A field whose key is absent from the bundle
   * receives a placeholder naming the missing message instead of null, so callers can use these
   * values without null checks.
   */
  public static String PropertiesEditionPart_RemoveListViewerLabel;

  static {
    // initialize resource bundle
    NLS.initializeMessages(BUNDLE_NAME, Spt1Messages.class);
  }

  /**
   * Private so no instance is ever created; the class exists only as a holder for the static
   * fields filled by the loader.
   */
  private Spt1Messages() {}
}
