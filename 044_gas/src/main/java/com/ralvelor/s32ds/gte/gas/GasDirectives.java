package com.ralvelor.s32ds.gte.gas;

/**
 * Class which holds GAS directive syntax.
 * <br><code>
 * .name<br>
 * </code>
 * 
 */
abstract public class GasDirectives {
	
	/** The .extern directive name. */
	public static final String EXTERN_NAME = ".extern";
	
	/** The .extern directive default symbol. */
	public static final String EXTERN_SYMBOL_DEFAULT = "extern_symbol";
	
	/** The .global directive name. */
	public static final String GLOBAL_NAME = ".global";
	
	/** The .global directive default symbol. */
	public static final String GLOBAL_SYMBOL_DEFAULT = "global_symbol";
	
	/** The .include directive name. */
	public static final String INCLUDE_NAME = ".include";
	
	/** The .include directive default file name. */
	public static final String INCLUDE_FILE_NAME_DEFAULT = "file_name";
	
	/** The .label directive name. */
	public static final String LABEL_NAME = ".label";
	
	/** The .label directive default symbol. */
	public static final String LABEL_SYMBOL_DEFAULT = "LABEL";
	
	/** The .section directive name. */
	public static final String SECTION_NAME = ".section";
	
	/** The .spt section name. */
	public static final String SECTION_NAME_SPT = ".spt";
}
