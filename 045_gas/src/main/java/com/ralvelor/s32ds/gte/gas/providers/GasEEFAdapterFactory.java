/*
 * Supplies the adapter for each of five Gas model element kinds: each creation method overridden
 * here returns that kind's properties edition provider. The EEF runtime can then use these
 * providers to find the editing component for a selected element.
 */
package com.ralvelor.s32ds.gte.gas.providers;

import com.ralvelor.s32ds.gte.gas.util.GasAdapterFactory;

import org.eclipse.emf.common.notify.Adapter;

/**
 * Factory for the Gas model.
 */
public class GasEEFAdapterFactory extends GasAdapterFactory {

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Adapter createGasLabelAdapter() {
		// Each call builds a fresh provider with the no-argument constructor, so no super
		// providers are chained and nothing is kept between calls in this class.
		return new GasLabelPropertiesEditionProvider();
	}



	/**
	 * {@inheritDoc}
	 */
	@Override
	public Adapter createGasExternDirectiveAdapter() {
		return new GasExternDirectivePropertiesEditionProvider();
	}



	/**
	 * {@inheritDoc}
	 */
	@Override
	public Adapter createGasGlobalDirectiveAdapter() {
		return new GasGlobalDirectivePropertiesEditionProvider();
	}



	/**
	 * {@inheritDoc}
	 */
	@Override
	public Adapter createGasIncludeDirectiveAdapter() {
		return new GasIncludeDirectivePropertiesEditionProvider();
	}



	/**
	 * {@inheritDoc}
	 */
	@Override
	public Adapter createGasSectionDirectiveAdapter() {
		return new GasSectionDirectivePropertiesEditionProvider();
	}



}
