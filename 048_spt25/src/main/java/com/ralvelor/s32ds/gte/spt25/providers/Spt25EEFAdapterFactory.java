/*
 * Gives each spt25 loop instruction its properties edition provider, so EEF can find one through
 * adaptation.
 */
package com.ralvelor.s32ds.gte.spt25.providers;

import com.ralvelor.s32ds.gte.spt25.Spt25LoopInstruction;
import com.ralvelor.s32ds.gte.spt25.Spt25Package;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.ecore.EObject;

/**
 * Gives each spt25 loop instruction its properties edition provider.
 */
public class Spt25EEFAdapterFactory extends AdapterFactoryImpl {

	@Override
	public boolean isFactoryForType(Object type) {
		// Accepts the package itself or any EObject whose class belongs to that package.
		return type == Spt25Package.eINSTANCE || (type instanceof EObject && ((EObject) type).eClass().getEPackage() == Spt25Package.eINSTANCE);
	}

	@Override
	protected Adapter createAdapter(Notifier target) {
		// A new provider is made for each loop instruction; any other target gets null, so no
		// adapter is attached.
		return target instanceof Spt25LoopInstruction ? new Spt25LoopInstructionPropertiesEditionProvider() : null;
	}

}
