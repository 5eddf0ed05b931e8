/*
 * Builds the gas model's statement objects. init() returns the factory registered for the
 * package's namespace URI, or a new instance when none is registered or the lookup throws.
 * create() maps an EClass's classifier ID onto one of the typed create methods. Each typed method
 * constructs the matching Impl directly, so an object made through either path starts with a
 * directive name and a default operand from GasDirectives rather than null attributes.
 */
package com.ralvelor.s32ds.gte.gas.impl;

import com.ralvelor.s32ds.gte.gas.GasDirectives;
import com.ralvelor.s32ds.gte.gas.GasExternDirective;
import com.ralvelor.s32ds.gte.gas.GasFactory;
import com.ralvelor.s32ds.gte.gas.GasGlobalDirective;
import com.ralvelor.s32ds.gte.gas.GasIncludeDirective;
import com.ralvelor.s32ds.gte.gas.GasLabel;
import com.ralvelor.s32ds.gte.gas.GasPackage;
import com.ralvelor.s32ds.gte.gas.GasSectionDirective;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * An implementation of the model <b>Factory</b>.
 */
public class GasFactoryImpl extends EFactoryImpl implements GasFactory {
	/**
	 * Creates the default factory implementation, or returns the one registered for the package.
	 */
	public static GasFactory init() {
		// Lookup failures are logged through EcorePlugin instead of being thrown, so init()
		// returns a usable factory in every case and prefers the instance tied to the loaded
		// package.
		try {
			GasFactory theGasFactory = (GasFactory)EPackage.Registry.INSTANCE.getEFactory("http://s32ds.ralvelor.com/gte/gas/1.0.0");
			if (theGasFactory != null) {
				return theGasFactory;
			}
		}
		catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		// Reached both when nothing is registered and after a logged exception, so callers never
		// get null.
		return new GasFactoryImpl();
	}

	/**
	 * Creates an instance of the factory.
	 */
	public GasFactoryImpl() {
		super();
	}

	/**
	 * The case numbers are the classifier IDs of the concrete classes in GasPackage.
	 */
	@Override
	public EObject create(EClass eClass) {
		// Only classifier IDs 3, 5, 6, 7 and 8 are handled; any other ID throws
		// IllegalArgumentException naming the class.
		switch (eClass.getClassifierID()) {
			case 3: return createGasLabel();
			case 5: return createGasExternDirective();
			case 6: return createGasGlobalDirective();
			case 7: return createGasIncludeDirective();
			case 8: return createGasSectionDirective();
			default:
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	/**
	 * Each statement gets its directive name and the default operand of GasDirectives.
	 */
	@Override
	public GasLabel createGasLabel() {
		GasLabelImpl gasLabel = new GasLabelImpl();
		gasLabel.setName(GasDirectives.LABEL_NAME);
		gasLabel.setSymbol(GasDirectives.LABEL_SYMBOL_DEFAULT);
		return gasLabel;
	}

	@Override
	public GasExternDirective createGasExternDirective() {
		GasExternDirectiveImpl gasExternDirective = new GasExternDirectiveImpl();
		gasExternDirective.setName(GasDirectives.EXTERN_NAME);
		gasExternDirective.setSymbol(GasDirectives.EXTERN_SYMBOL_DEFAULT);
		return gasExternDirective;
	}

	@Override
	public GasGlobalDirective createGasGlobalDirective() {
		GasGlobalDirectiveImpl gasGlobalDirective = new GasGlobalDirectiveImpl();
		gasGlobalDirective.setName(GasDirectives.GLOBAL_NAME);
		gasGlobalDirective.setSymbol(GasDirectives.GLOBAL_SYMBOL_DEFAULT);
		return gasGlobalDirective;
	}

	@Override
	public GasIncludeDirective createGasIncludeDirective() {
		GasIncludeDirectiveImpl gasIncludeDirective = new GasIncludeDirectiveImpl();
		gasIncludeDirective.setName(GasDirectives.INCLUDE_NAME);
		// The include directive's operand is fileName, not symbol, so it gets the file-name
		// default.
		gasIncludeDirective.setFileName(GasDirectives.INCLUDE_FILE_NAME_DEFAULT);
		return gasIncludeDirective;
	}

	@Override
	public GasSectionDirective createGasSectionDirective() {
		GasSectionDirectiveImpl gasSectionDirective = new GasSectionDirectiveImpl();
		gasSectionDirective.setName(GasDirectives.SECTION_NAME);
		// The section directive fills sectionName with SECTION_NAME_SPT rather than a symbol
		// default.
		gasSectionDirective.setSectionName(GasDirectives.SECTION_NAME_SPT);
		return gasSectionDirective;
	}

	@Override
	public GasPackage getGasPackage() {
		// The cast assumes the EPackage bound to this factory is a GasPackage.
		return (GasPackage)getEPackage();
	}

	/**
	 * Returns the package supported by this model.
	 */
	@Deprecated
	public static GasPackage getPackage() {
		// Reads the static package singleton, while getGasPackage() reads the package bound to
		// this factory instance.
		return GasPackage.eINSTANCE;
	}

} //GasFactoryImpl
