/*
 * Supplies parameters and backup handling to this bundle's own p2 actions. initializeOperand adds
 * a short version string derived from the operand's artifact key and, when the artifact file is
 * already in the download cache, records its absolute path. initializePhase hands actions a
 * per-profile backup store under "backup". Stores live in a static weak map keyed by profile and
 * are created lazily by getBackupStore, named from the escaped profile id. commit discards the
 * store and rollback restores it, and both then drop the map entry so the next transaction gets a
 * fresh store.
 */
package com.ralvelor.s32ds.ext.rcp.p2.core;

import com.ralvelor.s32ds.ext.rcp.p2.core.utils.Util;
import com.ralvelor.s32ds.ext.rcp.p2.internal.core.Messages;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.Map;
import java.util.WeakHashMap;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.equinox.internal.p2.touchpoint.natives.ClosedBackupStoreException;
import org.eclipse.equinox.internal.p2.touchpoint.natives.IBackupStore;
import org.eclipse.equinox.internal.p2.touchpoint.natives.LazyBackupStore;
import org.eclipse.equinox.p2.core.IProvisioningAgent;
import org.eclipse.equinox.p2.core.ProvisionException;
import org.eclipse.equinox.p2.engine.IProfile;
import org.eclipse.equinox.p2.engine.spi.Touchpoint;
import org.eclipse.equinox.p2.metadata.IArtifactKey;
import org.eclipse.equinox.p2.metadata.Version;
import org.eclipse.equinox.p2.repository.artifact.IFileArtifactRepository;
import org.eclipse.osgi.util.NLS;

@SuppressWarnings("restriction")
public class UnnativeTouchpoint extends Touchpoint{

	private static final String KEY_AGENT = "agent";//$NON-NLS-1$

	private static final String KEY_ARTIFACT_SHORT_VERSION = "artifact.short.version";//$NON-NLS-1$

	private static final String KEY_ARTIFACT_LOCATION = "artifact.location";//$NON-NLS-1$

	private static final String KEY_ARTIFACT = "artifact";//$NON-NLS-1$
	
	/**
	 * Shared by all instances; the shown code reaches it only through the synchronized resetState
	 * and getBackupStore. Weak keys let an entry disappear once its profile is no longer
	 * referenced elsewhere.
	 */
	private static Map<IProfile, IBackupStore> backupStores = new WeakHashMap<>();

	/* (non-Javadoc)
	 * @see org.eclipse.equinox.p2.engine.spi.Touchpoint#initializeOperand(org.eclipse.equinox.p2.engine.IProfile, java.util.Map)
	 */
	@Override
	public IStatus initializeOperand(IProfile profile, Map<String, Object> parameters) {
		IArtifactKey key = null;
		IProvisioningAgent	pAgent = (IProvisioningAgent)parameters.get(KEY_AGENT);

		key = (IArtifactKey)parameters.get(KEY_ARTIFACT);
		//enable version related with binary downloaded
		if ((null != key) && !parameters.containsKey(KEY_ARTIFACT_SHORT_VERSION)){
			Version version = key.getVersion();
			String versionStr = Util.getVersionStrWoQualifier(version);
			parameters.put(KEY_ARTIFACT_SHORT_VERSION, versionStr);
		}
		
		// A location set earlier is left as is, and the cache lookup is skipped.
		if (parameters.containsKey(KEY_ARTIFACT_LOCATION)) {
			return (Status.OK_STATUS);
		}
		if(null == key){
			return (Status.OK_STATUS);
		}
		
		try {
			IFileArtifactRepository cache = null;
			cache = Util.getDownloadCacheRepo(pAgent);
			File location = cache.getArtifactFile(key);
			String path = null;
			// An artifact that is missing from the cache, or whose file does not exist, still
			// yields OK, only without a location parameter.
			if ((null != location) && location.exists()) {
				path = location.getAbsolutePath();
				parameters.put(KEY_ARTIFACT_LOCATION, path);
			}
			else {
				return (Status.OK_STATUS);
			}
		} catch (ProvisionException e) {
			// A failure to obtain the cache repository is returned as the exception's status
			// rather than thrown.
			return e.getStatus();
		}
		
		return (Status.OK_STATUS);
	}

	@Override
	public IStatus initializePhase(IProgressMonitor monitor, IProfile profile,
			String phaseId, Map<String, Object> parameters) {
		IBackupStore store = getBackupStore(profile);
		parameters.put("backup", store);
		return null;
	}

	@Override
	public String qualifyAction(String actionId) {
		// Short action ids get this bundle's namespace, e.g. "unzip" becomes
		// "com.ralvelor.s32ds.ext.rcp.p2.core.unzip".
		String res =  "com.ralvelor.s32ds.ext.rcp.p2.core".concat(".").concat(actionId); //$NON-NLS-1$ //$NON-NLS-2$
		return res;
	}

	@Override
	public IStatus commit(IProfile profile) {
		IBackupStore store = getBackupStore(profile);
		// getBackupStore returns null only for a null profile, so a null profile commits without
		// discarding anything.
		if(null != store)
			store.discard();
		resetState(profile);
		return Status.OK_STATUS;
	}


	@Override
	public IStatus rollback(IProfile profile) {
		IStatus theStatus = Status.OK_STATUS;
		IBackupStore store = getBackupStore(profile);
		String name = store.getBackupName();
		try {
			store.restore();
		} catch (IOException | ClosedBackupStoreException e) {
			// A failed restore becomes an error status naming the backup. The state is still reset
			// afterwards, so the failed store is not handed out again.
			theStatus  = new Status(IStatus.ERROR, "com.ralvelor.s32ds.ext.rcp.p2.core", NLS.bind(Messages.failed_backup_restore, name), e); //$NON-NLS-1$
		}
		resetState(profile);
		return theStatus;
	}

	/**
	 * Replaces each character that is not allowed in file names, and the '%' escape character
	 * itself, with '%', its decimal code and ';'. For example, "a:b" becomes "a%58;b" and "5%"
	 * becomes "5%37;".
	 */
	public static String escape(String src){
		char escapeChar = '%';

		StringBuffer buf = new StringBuffer();
		int len = src.length();
		for (int i = 0; len > i; i++) {
			char c = src.charAt(i);
			char[] array = new char[]{ '\\', '/', ':', '*', '?', '"', '<', '>', '|',
					escapeChar };
			// binary search requires a sorted array
			Arrays.sort(array);
			if (0 <= Arrays.binarySearch(array, c)) {
				buf.append("" + escapeChar + (int) c + ";"); //$NON-NLS-1$ //$NON-NLS-2$
			} else {
				buf.append(c);
			}
		}
		return buf.toString();	}

	/**
	 * Reset state in preparation for next profile transaction. We assume here that all
	 * actions will be traversed during execute, commit and rollback. So the
	 * only resources to be returned at this point are resources used to
	 * collect info across actions during a single transaction.
	 * */
	synchronized private static void resetState(IProfile current) {
		// After removal, the next getBackupStore call for this profile builds a new store.
		backupStores.remove(current);
	}
	
    public static synchronized IBackupStore getBackupStore(IProfile profile) {
        if (profile == null)
            return null;
        IBackupStore store = backupStores.get(profile);
        if (store == null) {
            // The escaped id keeps path separators and similar characters out of the backup name.
            store = new LazyBackupStore(escape(profile.getProfileId()));
            backupStores.put(profile, store);
        }
        return store;
    }

}
