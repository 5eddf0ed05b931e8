package com.ralvelor.s32ds.ext.emf.ecore.semantic;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.osgi.framework.Version;

/**
 * Delegate associates EPackage with it's business logic as version handling and access to package.
 * 
 */
public interface SemanticPackageDelegate {

    /**
     * Provides access to the {@link EPackage} associated to this delegate
     * 
     * @return non <code>null</code> {@link EPackage}
     */
    public EPackage getSemanticPackage();

    /**
     * Resolves root element for passed element. For List-based implementation the correct semantic root retrieved from
     * List is returned. For the file existence based implementation the first finded model element (if there are more then
     * one) in the file is returned.
     * 
     * @param input
     *            EObject which semantic root to be found
     * @return semantic root of passed element for given EPackage (associated to this delegate)
     */
    public EObject getSemanticRoot(EObject input);

    /**
     * Obtains model version of given {@link EObject} instance.
     * 
     * @param input
     *            {@link EObject} that holds model version
     * @return OSGi version scheme based model version of given {@link EObject}
     */
    public Version getModelVersion(EObject input);

    /**
     * Provides OSGi version scheme based current version of model associated to this delegate
     * 
     * @return non-null OSGi version scheme based current version
     */
    public Version getCurrentVersion();

    /**
     * Sets model version to passed {@link EObject} instance.
     * 
     * @param object
     *            {@link EObject} instance to set model version to
     * @param version
     *            version to be set
     */
    public void setModelVersion(EObject object, Version version);

    /**
     * Converts given model to version associated to this delegate. The conversion of model is only performed when version of
     * given model is lower then version associated to this delegate.
     * 
     * @param object
     *            a object to convert model of
     * @return {@link #OK_STATUS} when model is well formed and version of model is not older then version associated to this
     *         delegate, {@link #INFO_STATUS} when model is well formated but it's version is newer then version associated
     *         to this delegate or successfully converted, {@link #WARNING_STATUS} when version is properly converted buts
     *         information regarding loss of data is provided , {@link #ERROR_STATUS} when model cannot be converted
     */
    public IStatus convertModel(EObject object);

    /**
     * Validates model and version of object. Both model and version are checked.
     * 
     * @param object
     *            {@link EObject} instance to validate version of
     * @return {@link #OK_STATUS} when model is well formed and has proper version, {@link #WARNING_STATUS} when model is
     *         well formated but it's version is newer then version associated to this delegate, {@link #ERROR_STATUS} when
     *         model cannot be loaded to meet version requirement
     */
    public IStatus validateVersion(EObject object);

}
