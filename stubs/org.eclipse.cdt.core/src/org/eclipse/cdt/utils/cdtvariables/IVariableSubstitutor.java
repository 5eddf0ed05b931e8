// Stands in for CDT's IVariableSubstitutor: written from the project's callers, not from CDT.
package org.eclipse.cdt.utils.cdtvariables;

/** Substitutes build variables in a value; passed to option command generators. */
public interface IVariableSubstitutor {
}
