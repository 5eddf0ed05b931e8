package com.ralvelor.s32ds.gte.gas;

import com.ralvelor.s32ds.gte.gas.impl.GasFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

/**
 * The interface declaration of the GASFactory class.
 */
public interface GasFactory extends EFactory {
	
	/** The Constant eINSTANCE. */
	GasFactory eINSTANCE = GasFactoryImpl.init();

	/**
	 * Creates the Gas label.
	 *
	 * @return the Gas label
	 */
	GasLabel createGasLabel();

	/**
	 * Creates the Gas extern directive.
	 *
	 * @return the Gas extern directive
	 */
	GasExternDirective createGasExternDirective();

	/**
	 * Creates the Gas global directive.
	 *
	 * @return the Gas global directive
	 */
	GasGlobalDirective createGasGlobalDirective();

	/**
	 * Creates the Gas include directive.
	 *
	 * @return the Gas include directive
	 */
	GasIncludeDirective createGasIncludeDirective();

	/**
	 * Creates the Gas section directive.
	 *
	 * @return the Gas section directive
	 */
	GasSectionDirective createGasSectionDirective();

	/**
	 * Gets the Gas package.
	 *
	 * @return the Gas package
	 */
	GasPackage getGasPackage();
}
