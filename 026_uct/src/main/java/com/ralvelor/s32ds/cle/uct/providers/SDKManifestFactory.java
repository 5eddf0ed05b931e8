package com.ralvelor.s32ds.cle.uct.providers;

import com.ralvelor.s32ds.cle.uct.core.Messages;
import com.ralvelor.s32ds.cle.uct.exceptions.SDKException;

import java.io.IOException;
import java.util.List;

import javax.xml.bind.JAXBException;

import org.eclipse.core.runtime.Status;
import org.xml.sax.SAXException;

/**
 * External SDK manifest factory.
 *
 */
public class SDKManifestFactory {
	/**
	 * Created on the first getInstance call. The factory keeps no other state, so any instance
	 * behaves the same.
	 */
	private static SDKManifestFactory instance = null;

	private SDKManifestFactory() {
	}

	/**
	 * @return the SDK manifest factory
	 */
	public static SDKManifestFactory getInstance() {
		if (instance == null) {
			instance = new SDKManifestFactory();
		}
		return instance;
	}

	/**
	 * Create package from the manifest and validate it if it is not loaded yet
	 * 
	 * @param packName the manifest name
	 * @param provider the provider owning the manifest
	 * @return the package
	 * @throws IOException
	 * @throws SAXException
	 * @throws JAXBException
	 * @throws SDKException
	 */
	public ISDKManifest createPackage(String packName, SDKManifestProvider provider)
			throws IOException, SAXException, JAXBException, SDKException {
		ISDKManifest pack = new SDKManifest(packName, provider);
		// Validation runs only when the new pack did not finish loading in its constructor.
		if (!pack.isLoaded()) {
			List<Status> result = null;
			try {
				result = pack.validate();
			} catch (Exception e) {
				if (pack != null) {
					pack.dispose();
				}
				// Normal and default providers rethrow. For other provider types the failure
				// is reported as an SDKException naming the rejected pack.
				final SDKManifestProvider.SDKProviderType type = provider.getProviderType();
				if (SDKManifestProvider.SDKProviderType.PROVIDER_NORMAL.equals(type)
						|| SDKManifestProvider.SDKProviderType.PROVIDER_DEFAULT.equals(type)) {
					// Rethrowing the caught Exception compiles because e is effectively final, and
					// the try block can only throw what this method already declares.
					throw e;
				}
				SDKException ex = new SDKException(Messages.SDKManifestFactory_0 + packName + "\n" + e.getMessage() + "\n");
				ex.addWrongManifest(pack);
				throw ex;
			}
			// Any validation message raises an SDKException; an empty list means the manifest is valid.
			if (result != null && !result.isEmpty()) {
				StringBuffer buffer = new StringBuffer(Messages.SDKManifestFactory_0 + packName + "\n");
				for (Status status : result) {
					buffer.append(status.getMessage() + "\n");
				}
				SDKException ex = new SDKException(buffer.toString());
				// Attaches the failing pack so the caller can tell which manifest was rejected.
				ex.addWrongManifest(pack);
				throw ex;
			}
		}
		return pack;
	}

}
