package com.ralvelor.s32ds.ext.ide.core;

import java.util.List;

/**
 * 
 * Facade for extensions of type {@link IProjectParticipant}.
 * <p>
 * This class is not intended to be subclassed or implemented by clients.
 * </p>
 * 
 *
 */
public interface IProjectParticipantService {

	/**
	 * Gets all project participants.
	 * 
	 * @return List<IProjectParticipant>
	 */
	public List<IProjectParticipant> getParticipants();

}
