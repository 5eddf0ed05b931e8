package com.ralvelor.s32ds.ext.ide.core.updater.service;

/**
 * @brief NXP project updater service interface
 *
 */
public interface ProjectUpdaterService {

}
