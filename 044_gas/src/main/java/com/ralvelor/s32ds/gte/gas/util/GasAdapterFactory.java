package com.ralvelor.s32ds.gte.gas.util;

import com.ralvelor.s32ds.gte.gas.GasDirective;
import com.ralvelor.s32ds.gte.gas.GasExternDirective;
import com.ralvelor.s32ds.gte.gas.GasGlobalDirective;
import com.ralvelor.s32ds.gte.gas.GasIncludeDirective;
import com.ralvelor.s32ds.gte.gas.GasInstruction;
import com.ralvelor.s32ds.gte.gas.GasLabel;
import com.ralvelor.s32ds.gte.gas.GasPackage;
import com.ralvelor.s32ds.gte.gas.GasProgram;
import com.ralvelor.s32ds.gte.gas.GasSectionDirective;
import com.ralvelor.s32ds.gte.gas.GasStatement;
import com.ralvelor.s32ds.gte.gas.GasStatementContainer;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.ecore.EObject;

/**
 * The <b>Adapter Factory</b> for the model. It provides an adapter <code>createXXX</code>
 * method for each class of the model.
 * @see com.ralvelor.s32ds.gte.gas.GasPackage
 */
public class GasAdapterFactory extends AdapterFactoryImpl {
	/** The cached model package. */
	protected static GasPackage modelPackage;

	public GasAdapterFactory() {
		if (modelPackage == null) {
			modelPackage = GasPackage.eINSTANCE;
		}
	}

	/**
	 * Returns whether this factory is applicable for the type of the object: the model's package
	 * or an instance object of the model.
	 */
	@Override
	public boolean isFactoryForType(Object object) {
		if (object == modelPackage) {
			return true;
		}
		if (object instanceof EObject) {
			return ((EObject)object).eClass().getEPackage() == modelPackage;
		}
		return false;
	}

	/** The switch that delegates to the <code>createXXX</code> methods. */
	protected GasSwitch<Adapter> modelSwitch = new GasSwitch<Adapter>() {
		@Override
		public Adapter caseGasProgram(GasProgram object) {
			return createGasProgramAdapter();
		}
		@Override
		public Adapter caseGasStatement(GasStatement object) {
			return createGasStatementAdapter();
		}
		@Override
		public Adapter caseGasStatementContainer(GasStatementContainer object) {
			return createGasStatementContainerAdapter();
		}
		@Override
		public Adapter caseGasLabel(GasLabel object) {
			return createGasLabelAdapter();
		}
		@Override
		public Adapter caseGasDirective(GasDirective object) {
			return createGasDirectiveAdapter();
		}
		@Override
		public Adapter caseGasExternDirective(GasExternDirective object) {
			return createGasExternDirectiveAdapter();
		}
		@Override
		public Adapter caseGasGlobalDirective(GasGlobalDirective object) {
			return createGasGlobalDirectiveAdapter();
		}
		@Override
		public Adapter caseGasIncludeDirective(GasIncludeDirective object) {
			return createGasIncludeDirectiveAdapter();
		}
		@Override
		public Adapter caseGasSectionDirective(GasSectionDirective object) {
			return createGasSectionDirectiveAdapter();
		}
		@Override
		public Adapter caseGasInstruction(GasInstruction object) {
			return createGasInstructionAdapter();
		}
		@Override
		public Adapter defaultCase(EObject object) {
			return createEObjectAdapter();
		}
	};

	/** Creates an adapter for the <code>target</code>. */
	@Override
	public Adapter createAdapter(Notifier target) {
		return modelSwitch.doSwitch((EObject)target);
	}

	/** Creates a new adapter for an object of class '{@link com.ralvelor.s32ds.gte.gas.GasProgram <em>GasProgram</em>}'. */
	public Adapter createGasProgramAdapter() {
		return null;
	}

	/** Creates a new adapter for an object of class '{@link com.ralvelor.s32ds.gte.gas.GasStatement <em>GasStatement</em>}'. */
	public Adapter createGasStatementAdapter() {
		return null;
	}

	/** Creates a new adapter for an object of class '{@link com.ralvelor.s32ds.gte.gas.GasStatementContainer <em>GasStatementContainer</em>}'. */
	public Adapter createGasStatementContainerAdapter() {
		return null;
	}

	/** Creates a new adapter for an object of class '{@link com.ralvelor.s32ds.gte.gas.GasLabel <em>GasLabel</em>}'. */
	public Adapter createGasLabelAdapter() {
		return null;
	}

	/** Creates a new adapter for an object of class '{@link com.ralvelor.s32ds.gte.gas.GasDirective <em>GasDirective</em>}'. */
	public Adapter createGasDirectiveAdapter() {
		return null;
	}

	/** Creates a new adapter for an object of class '{@link com.ralvelor.s32ds.gte.gas.GasExternDirective <em>GasExternDirective</em>}'. */
	public Adapter createGasExternDirectiveAdapter() {
		return null;
	}

	/** Creates a new adapter for an object of class '{@link com.ralvelor.s32ds.gte.gas.GasGlobalDirective <em>GasGlobalDirective</em>}'. */
	public Adapter createGasGlobalDirectiveAdapter() {
		return null;
	}

	/** Creates a new adapter for an object of class '{@link com.ralvelor.s32ds.gte.gas.GasIncludeDirective <em>GasIncludeDirective</em>}'. */
	public Adapter createGasIncludeDirectiveAdapter() {
		return null;
	}

	/** Creates a new adapter for an object of class '{@link com.ralvelor.s32ds.gte.gas.GasSectionDirective <em>GasSectionDirective</em>}'. */
	public Adapter createGasSectionDirectiveAdapter() {
		return null;
	}

	/** Creates a new adapter for an object of class '{@link com.ralvelor.s32ds.gte.gas.GasInstruction <em>GasInstruction</em>}'. */
	public Adapter createGasInstructionAdapter() {
		return null;
	}

	/** Creates a new adapter for the default case. */
	public Adapter createEObjectAdapter() {
		return null;
	}

} //GasAdapterFactory
