/*
 * Parses the device.svd resource next to this class into a device model under a fixed source id,
 * and fetches registers from that model by short path.
 */
package com.ralvelor.s32ds.cdt.svd.tests;

import com.ralvelor.s32ds.cdt.svd.model.SvdDeviceModel;
import com.ralvelor.s32ds.cdt.svd.model.SvdRegister;
import com.ralvelor.s32ds.cdt.svd.parser.SvdParser;
import com.ralvelor.s32ds.cle.ide.debugger.svd.SvdSourceType;

import java.io.InputStream;

/** Reads the test description device.svd. */
final class TestModels {
	static final String UID = "SVD|device.svd"; //$NON-NLS-1$

	private TestModels() {
	}

	static SvdDeviceModel device() throws Exception {
		try (InputStream in = TestModels.class.getResourceAsStream("device.svd")) { //$NON-NLS-1$
			return SvdParser.parse(in, SvdSourceType.SVD, UID);
		}
	}

	static SvdRegister register(SvdDeviceModel model, String shortPath) {
		// The cast returns a null lookup result unchanged. It throws ClassCastException when the
		// path names an element that is not a register.
		return (SvdRegister) model.getByShortPath(shortPath);
	}
}
