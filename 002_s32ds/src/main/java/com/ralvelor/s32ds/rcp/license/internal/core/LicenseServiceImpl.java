/*
 * Exposes license operations through a LicenseBackend, which is a CLLBackend built by the no-arg
 * constructor unless one is supplied. Each public method first calls checkBackend, then delegates
 * to a single backend method, passing the request's activation id and parameters unchanged.
 */
package com.ralvelor.s32ds.rcp.license.internal.core;

import com.ralvelor.s32ds.rcp.license.core.FNOId;
import com.ralvelor.s32ds.rcp.license.core.LicenseChangeRequest;
import com.ralvelor.s32ds.rcp.license.core.LicenseException;
import com.ralvelor.s32ds.rcp.license.core.LicenseFeature;
import com.ralvelor.s32ds.rcp.license.core.LicenseService;

public class LicenseServiceImpl implements LicenseService {

    private final LicenseBackend backend;

    public LicenseServiceImpl() {
        backend = new CLLBackend();
    }

    /**
     * A null backend is accepted here and rejected by checkBackend on every later call.
     */
    public LicenseServiceImpl(LicenseBackend backend) {
        this.backend = backend;
    }

    @Override
    public void activate(LicenseChangeRequest activationRequest) throws LicenseException {
        checkBackend();
        backend.activate(activationRequest.getActivationId(), activationRequest.getParams());
    }

    @Override
    public void returnLicense(LicenseChangeRequest returnRequest) throws LicenseException {
        checkBackend();
        backend.returnLicense(returnRequest.getActivationId(), returnRequest.getParams());
    }
    
    @Override
    public void refresh(String activationId) throws LicenseException {
        checkBackend();
        backend.refreshFeature(activationId);
    }
    
    @Override
    public LicenseFeature fetchLicenseFeature(FNOId id) throws LicenseException {
        checkBackend();
        return backend.createFeature(id);
    }
    
    @Override
    public boolean verifyLicenseAvailabilityByFeature(String featureName, String version) throws LicenseException {
       checkBackend();
       return backend.isLicenseAvailableByFeature(featureName, version);
    }
    
    private void checkBackend() throws LicenseException {
        if (backend == null  ) {
            throw new LicenseException("License system is not initialized successfully");
        }

        // For a backend that recorded a construction failure, the stored Throwable's message is
        // rethrown, or the generic text if that message is null. Operations therefore stop before
        // calling into a library that did not load.
        if (backend.getProblem() != null) {
            if(backend.getProblem().getMessage() != null)
                throw new LicenseException(backend.getProblem().getMessage());
            else
                throw new LicenseException("License system is not initialized successfully");
        }
    }
}
