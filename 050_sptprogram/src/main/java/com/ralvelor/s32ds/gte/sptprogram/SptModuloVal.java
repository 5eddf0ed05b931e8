package com.ralvelor.s32ds.gte.sptprogram;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

public enum SptModuloVal implements Enumerator {
	DOT_MOD0(0, "dot_mod0", "dot_mod0"),
	DOT_MOD1(1, "dot_mod1", "dot_mod1"),
	DOT_MOD2(2, "dot_mod2", "dot_mod2"),
	DOT_MOD3(3, "dot_mod3", "dot_mod3"),
	DOT_MOD4(4, "dot_mod4", "dot_mod4"),
	DOT_MOD5(5, "dot_mod5", "dot_mod5"),
	DOT_MOD6(6, "dot_mod6", "dot_mod6"),
	DOT_MOD7(7, "dot_mod7", "dot_mod7"),
	DOT_MOD8(8, "dot_mod8", "dot_mod8"),
	DOT_MOD9(9, "dot_mod9", "dot_mod9"),
	DOT_MOD10(10, "dot_mod10", "dot_mod10"),
	DOT_MOD11(11, "dot_mod11", "dot_mod11"),
	DOT_MOD12(12, "dot_mod12", "dot_mod12"),
	DOT_MOD13(13, "dot_mod13", "dot_mod13"),
	DOT_MOD14(14, "dot_mod14", "dot_mod14"),
	DOT_MOD15(15, "dot_mod15", "dot_mod15"),
	DOT_MOD16(16, "dot_mod16", "dot_mod16"),
	DOT_MOD17(17, "dot_mod17", "dot_mod17"),
	DOT_MOD18(18, "dot_mod18", "dot_mod18"),
	DOT_MOD19(19, "dot_mod19", "dot_mod19"),
	DOT_MOD20(20, "dot_mod20", "dot_mod20"),
	DOT_MOD21(21, "dot_mod21", "dot_mod21"),
	DOT_MOD22(22, "dot_mod22", "dot_mod22"),
	DOT_MOD23(23, "dot_mod23", "dot_mod23"),
	DOT_MOD24(24, "dot_mod24", "dot_mod24");

	/**
	 * The '<em><b>DOT MOD0</b></em>' literal value. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #DOT_MOD0
	 * @generated @ordered
	 */
	public static final int DOT_MOD0_VALUE = 0;

	/**
	 * The '<em><b>DOT MOD1</b></em>' literal value. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #DOT_MOD1
	 * @generated @ordered
	 */
	public static final int DOT_MOD1_VALUE = 1;

	/**
	 * The '<em><b>DOT MOD2</b></em>' literal value. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #DOT_MOD2
	 * @generated @ordered
	 */
	public static final int DOT_MOD2_VALUE = 2;

	/**
	 * The '<em><b>DOT MOD3</b></em>' literal value. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #DOT_MOD3
	 * @generated @ordered
	 */
	public static final int DOT_MOD3_VALUE = 3;

	/**
	 * The '<em><b>DOT MOD4</b></em>' literal value. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #DOT_MOD4
	 * @generated @ordered
	 */
	public static final int DOT_MOD4_VALUE = 4;

	/**
	 * The '<em><b>DOT MOD5</b></em>' literal value. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #DOT_MOD5
	 * @generated @ordered
	 */
	public static final int DOT_MOD5_VALUE = 5;

	/**
	 * The '<em><b>DOT MOD6</b></em>' literal value. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #DOT_MOD6
	 * @generated @ordered
	 */
	public static final int DOT_MOD6_VALUE = 6;

	/**
	 * The '<em><b>DOT MOD7</b></em>' literal value. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #DOT_MOD7
	 * @generated @ordered
	 */
	public static final int DOT_MOD7_VALUE = 7;

	/**
	 * The '<em><b>DOT MOD8</b></em>' literal value. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #DOT_MOD8
	 * @generated @ordered
	 */
	public static final int DOT_MOD8_VALUE = 8;

	/**
	 * The '<em><b>DOT MOD9</b></em>' literal value. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #DOT_MOD9
	 * @generated @ordered
	 */
	public static final int DOT_MOD9_VALUE = 9;

	/**
	 * The '<em><b>DOT MOD10</b></em>' literal value. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #DOT_MOD10
	 * @generated @ordered
	 */
	public static final int DOT_MOD10_VALUE = 10;

	/**
	 * The '<em><b>DOT MOD11</b></em>' literal value. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #DOT_MOD11
	 * @generated @ordered
	 */
	public static final int DOT_MOD11_VALUE = 11;

	/**
	 * The '<em><b>DOT MOD12</b></em>' literal value. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #DOT_MOD12
	 * @generated @ordered
	 */
	public static final int DOT_MOD12_VALUE = 12;

	/**
	 * The '<em><b>DOT MOD13</b></em>' literal value. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #DOT_MOD13
	 * @generated @ordered
	 */
	public static final int DOT_MOD13_VALUE = 13;

	/**
	 * The '<em><b>DOT MOD14</b></em>' literal value. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #DOT_MOD14
	 * @generated @ordered
	 */
	public static final int DOT_MOD14_VALUE = 14;

	/**
	 * The '<em><b>DOT MOD15</b></em>' literal value. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #DOT_MOD15
	 * @generated @ordered
	 */
	public static final int DOT_MOD15_VALUE = 15;

	/**
	 * The '<em><b>DOT MOD16</b></em>' literal value. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #DOT_MOD16
	 * @generated @ordered
	 */
	public static final int DOT_MOD16_VALUE = 16;

	/**
	 * The '<em><b>DOT MOD17</b></em>' literal value. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #DOT_MOD17
	 * @generated @ordered
	 */
	public static final int DOT_MOD17_VALUE = 17;

	/**
	 * The '<em><b>DOT MOD18</b></em>' literal value. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #DOT_MOD18
	 * @generated @ordered
	 */
	public static final int DOT_MOD18_VALUE = 18;

	/**
	 * The '<em><b>DOT MOD19</b></em>' literal value. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #DOT_MOD19
	 * @generated @ordered
	 */
	public static final int DOT_MOD19_VALUE = 19;

	/**
	 * The '<em><b>DOT MOD20</b></em>' literal value. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #DOT_MOD20
	 * @generated @ordered
	 */
	public static final int DOT_MOD20_VALUE = 20;

	/**
	 * The '<em><b>DOT MOD21</b></em>' literal value. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #DOT_MOD21
	 * @generated @ordered
	 */
	public static final int DOT_MOD21_VALUE = 21;

	/**
	 * The '<em><b>DOT MOD22</b></em>' literal value. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #DOT_MOD22
	 * @generated @ordered
	 */
	public static final int DOT_MOD22_VALUE = 22;

	/**
	 * The '<em><b>DOT MOD23</b></em>' literal value. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #DOT_MOD23
	 * @generated @ordered
	 */
	public static final int DOT_MOD23_VALUE = 23;

	/**
	 * The '<em><b>DOT MOD24</b></em>' literal value. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #DOT_MOD24
	 * @generated @ordered
	 */
	public static final int DOT_MOD24_VALUE = 24;

	/**
	 * An array of all the '<em><b>Modulo Val</b></em>' enumerators. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	private static final SptModuloVal[] VALUES_ARRAY = { DOT_MOD0, DOT_MOD1, DOT_MOD2, DOT_MOD3, DOT_MOD4, DOT_MOD5, DOT_MOD6, DOT_MOD7, DOT_MOD8,
			DOT_MOD9, DOT_MOD10, DOT_MOD11, DOT_MOD12, DOT_MOD13, DOT_MOD14, DOT_MOD15, DOT_MOD16, DOT_MOD17, DOT_MOD18, DOT_MOD19, DOT_MOD20,
			DOT_MOD21, DOT_MOD22, DOT_MOD23, DOT_MOD24, };

	/**
	 * A public read-only list of all the '<em><b>Modulo Val</b></em>' enumerators.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public static final List<SptModuloVal> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the '<em><b>Modulo Val</b></em>' literal with the specified literal value. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public static SptModuloVal get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			SptModuloVal result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Modulo Val</b></em>' literal with the specified name. <!-- begin-user-doc
	 * --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public static SptModuloVal getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			SptModuloVal result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Modulo Val</b></em>' literal with the specified integer value. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public static SptModuloVal get(int value) {
		switch (value) {
		case DOT_MOD0_VALUE:
			return DOT_MOD0;
		case DOT_MOD1_VALUE:
			return DOT_MOD1;
		case DOT_MOD2_VALUE:
			return DOT_MOD2;
		case DOT_MOD3_VALUE:
			return DOT_MOD3;
		case DOT_MOD4_VALUE:
			return DOT_MOD4;
		case DOT_MOD5_VALUE:
			return DOT_MOD5;
		case DOT_MOD6_VALUE:
			return DOT_MOD6;
		case DOT_MOD7_VALUE:
			return DOT_MOD7;
		case DOT_MOD8_VALUE:
			return DOT_MOD8;
		case DOT_MOD9_VALUE:
			return DOT_MOD9;
		case DOT_MOD10_VALUE:
			return DOT_MOD10;
		case DOT_MOD11_VALUE:
			return DOT_MOD11;
		case DOT_MOD12_VALUE:
			return DOT_MOD12;
		case DOT_MOD13_VALUE:
			return DOT_MOD13;
		case DOT_MOD14_VALUE:
			return DOT_MOD14;
		case DOT_MOD15_VALUE:
			return DOT_MOD15;
		case DOT_MOD16_VALUE:
			return DOT_MOD16;
		case DOT_MOD17_VALUE:
			return DOT_MOD17;
		case DOT_MOD18_VALUE:
			return DOT_MOD18;
		case DOT_MOD19_VALUE:
			return DOT_MOD19;
		case DOT_MOD20_VALUE:
			return DOT_MOD20;
		case DOT_MOD21_VALUE:
			return DOT_MOD21;
		case DOT_MOD22_VALUE:
			return DOT_MOD22;
		case DOT_MOD23_VALUE:
			return DOT_MOD23;
		case DOT_MOD24_VALUE:
			return DOT_MOD24;
		}
		return null;
	}

	/**
	 * The literal (name) of the enumerator.
	 */
	private final String literal;

	/**
	 * The name of the enumerator.
	 */
	private final String name;

	/**
	 * The integer value of the enumerator.
	 */
	private final int value;

	/**
	 * Only this class can construct instances.
	 */
	private SptModuloVal(int value, String name, String literal) {
		this.value = value;
		this.name = name;
		this.literal = literal;
	}

	/**
	 * Returns the literal value of the enumerator, which is its string representation. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 */
	public String toString() {
		return literal;
	}

	/**
	 * Returns the literal value of the enumerator, which is its string representation. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 */
	public String getLiteral() {
		return literal;
	}

	/**
	 * Returns the name of the enumerator. <!-- begin-user-doc --> <!-- end-user-doc -->
	 */
	public String getName() {
		return name;
	}

	/**
	 * Returns the integer value of the enumerator. <!-- begin-user-doc --> <!-- end-user-doc -->
	 */
	public int getValue() {
		return value;
	}

}
