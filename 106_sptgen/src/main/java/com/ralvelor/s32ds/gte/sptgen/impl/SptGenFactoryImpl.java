package com.ralvelor.s32ds.gte.sptgen.impl;

import com.ralvelor.s32ds.gte.sptgen.SptGen;
import com.ralvelor.s32ds.gte.sptgen.SptGenFactory;
import com.ralvelor.s32ds.gte.sptgen.SptGenPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * @generated
 */
public class SptGenFactoryImpl extends EFactoryImpl implements SptGenFactory {

	public static SptGenFactory init() {
		try {
			SptGenFactory theSptGenFactory = (SptGenFactory) EPackage.Registry.INSTANCE.getEFactory(SptGenPackage.eNS_URI);
			if (theSptGenFactory != null) {
				return theSptGenFactory;
			}
		} catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new SptGenFactoryImpl();
	}

	public SptGenFactoryImpl() {
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		switch (eClass.getClassifierID()) {
			case SptGenPackage.SPT_GEN: return createSptGen();
			default:
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public SptGen createSptGen() {
		return new SptGenImpl();
	}

	@Override
	public SptGenPackage getSptGenPackage() {
		return (SptGenPackage) getEPackage();
	}
}
