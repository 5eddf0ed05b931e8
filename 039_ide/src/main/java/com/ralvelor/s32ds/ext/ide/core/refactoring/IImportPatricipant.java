package com.ralvelor.s32ds.ext.ide.core.refactoring;

/**
 * Refactoring participant which is executed in import operation.
 * 
 *
 */
public interface IImportPatricipant extends RefactoringParticipant {

}
