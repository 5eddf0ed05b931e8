/*
 * Base delegate that stores the EPackage given to its constructor and reports model conversion as
 * succeeding; version handling and root lookup are left to subclasses.
 */
package com.ralvelor.s32ds.ext.emf.ecore.semantic;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;

public abstract class SimplePackageDelegate implements SemanticPackageDelegate {
    private final EPackage semanticPackage;

    protected SimplePackageDelegate(EPackage ePackage) {
        this.semanticPackage = ePackage;
    }

    @Override
    public EPackage getSemanticPackage() {
        return semanticPackage;
    }

    /**
     * Returns OK without examining or changing the object.
     */
    @Override
    public IStatus convertModel(EObject object) {
        // empty implementation
        return Status.OK_STATUS;
    }

}
