/*
 * Turns an installable unit's artifacts into mirror requests that copy each artifact into the
 * shared download cache. execute appends them as one array to the "artifactRequests" collection it
 * finds in the parameters, and it does no transfer itself. undo has nothing to reverse.
 */
package com.ralvelor.s32ds.ext.rcp.p2.core.actions;

import com.ralvelor.s32ds.ext.rcp.p2.core.utils.Util;

import java.util.Collection;
import java.util.Map;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.equinox.p2.core.IProvisioningAgent;
import org.eclipse.equinox.p2.core.ProvisionException;
import org.eclipse.equinox.p2.engine.IProfile;
import org.eclipse.equinox.p2.engine.spi.ProvisioningAction;
import org.eclipse.equinox.p2.metadata.IArtifactKey;
import org.eclipse.equinox.p2.metadata.IInstallableUnit;
import org.eclipse.equinox.p2.repository.artifact.IArtifactRequest;
import org.eclipse.equinox.p2.repository.artifact.IFileArtifactRepository;

/**
 * Action to download all of the artifacts in an install unit into the shared
 * download cache.
 */
public class CollectAction extends ProvisioningAction {

	public IStatus execute(Map<String, Object> parameters) {
		IStatus res = Status.OK_STATUS;
		
		IProvisioningAgent pAgent = (IProvisioningAgent)parameters.get("agent");//$NON-NLS-1$
		IProfile prfl = (IProfile)parameters.get("profile");//$NON-NLS-1$
		IInstallableUnit unit = (IInstallableUnit) parameters.get("iu");//$NON-NLS-1$
		IArtifactRequest[] requests = null;
		try {
 			// The array is added only when doCollect succeeds; on a ProvisionException its status
 			// is returned and the collection is left unchanged.
 			requests = doCollect(pAgent, unit, prfl);
			@SuppressWarnings("unchecked")
			Collection<IArtifactRequest[]> ar = (Collection<IArtifactRequest[]>)parameters.get("artifactRequests");//$NON-NLS-1$ 
			// A unit without artifacts still contributes an array, an empty one.
			ar.add(requests);
		}
		catch(ProvisionException ex){
			res = ex.getStatus();
		}
		return res;
	}
	
	/**
	 * No implement; nothing to do after download, already done in execute.
	 * */
	public IStatus undo(Map<String, Object> parameters) {
		return Status.OK_STATUS;
	}
	
	
	/**
	 * Sizes the array from the artifact collection and fills one mirror request per key, each
	 * targeting the download cache repository.
	 */
	private IArtifactRequest[] doCollect(IProvisioningAgent provisioningAgent , IInstallableUnit iu1, IProfile profile) throws ProvisionException {

		IArtifactRequest[] result = new IArtifactRequest[0];

		Collection<IArtifactKey> toDownload = iu1.getArtifacts();
		// A null artifact collection yields the empty array instead of an exception.
		if (null == toDownload)
			return result;
		
		IFileArtifactRepository downloadCacheRepo = Util.getDownloadCacheRepo(provisioningAgent);
		IArtifactRequest[] requests = new IArtifactRequest[toDownload.size()];
		int count = 0;
		for (IArtifactKey key : toDownload) {
			requests[count] = Util.getArtifactRepositoryManager(provisioningAgent)
					.createMirrorRequest(key, downloadCacheRepo, null, null);
		count++;
		}
		// Each loop pass fills one slot, so count normally equals the length and the full array is
		// returned. Otherwise the filled prefix is copied, and a zero count keeps the empty
		// result.
		if (requests.length == count) {
			result  = requests;
		}
		else if (0 < count) {
			result = new IArtifactRequest[count];
			System.arraycopy(requests, 0, result, 0, count);
		}
		return result;
	}
}
