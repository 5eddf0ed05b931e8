package com.ralvelor.s32ds.debug.ide.validation;

import com.ralvelor.s32ds.debug.ide.core.DebuggerUtils;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.osgi.util.NLS;

/**
 * Checks that a field holds a host name, a domain name or an IP address.
 */
public class HostnameIPFieldValidator extends CommonFieldValidator {

	public HostnameIPFieldValidator(String fieldName) {
		super(fieldName);
	}

	@Override
	public IStatus validate(String value) {
		IStatus status = super.validate(value);
		if (!status.isOK()) {
			return status;
		}
		if (!DebuggerUtils.validateIpOrHost(value.trim())) {
			return error(NLS.bind(ErrorMessages.FieldValidator_not_a_host, getFieldName(), value));
		}
		return Status.OK_STATUS;
	}
}
