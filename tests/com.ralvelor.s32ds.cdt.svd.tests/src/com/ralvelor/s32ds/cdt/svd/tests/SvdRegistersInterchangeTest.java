/*
 * Writes four watched-register entries to a temporary XML file, reads them back raw, then imports
 * the file against a one-device composite model while capturing the platform log. The entries are
 * a path taken from the model, a hand-written path and value, a register with no value, and a path
 * the model lacks. Together they show which entries become imports, which may be written, and
 * which are only logged.
 */
package com.ralvelor.s32ds.cdt.svd.tests;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ralvelor.s32ds.cdt.svd.interchange.registers.SvdRegistersInterchange;
import com.ralvelor.s32ds.cdt.svd.interchange.registers.model.Register;
import com.ralvelor.s32ds.cdt.svd.interchange.registers.model.Registers;
import com.ralvelor.s32ds.cdt.svd.internal.ui.view.wizard.SvdImportedRegister;
import com.ralvelor.s32ds.cdt.svd.internal.ui.view.wizard.SvdRegistersImports;
import com.ralvelor.s32ds.cdt.svd.model.SvdCompositeDeviceModel;
import com.ralvelor.s32ds.cdt.svd.model.SvdDeviceModel;
import com.ralvelor.s32ds.cdt.svd.utils.SvdNumberToStrings;
import com.ralvelor.s32ds.cdt.svd.utils.SvdRegisters;

import java.io.Reader;
import java.io.Writer;
import java.math.BigInteger;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.ILogListener;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Platform;
import org.junit.jupiter.api.Test;

/** Export of watched registers and import of the file back, with bad entries reported. */
public class SvdRegistersInterchangeTest {

	@Test
	public void exportImportRoundTripReportsBadEntry() throws Exception {
		SvdDeviceModel model = TestModels.device();
		Registers exported = new Registers();
		// getPathToPeripheral gives the path without its group, TIM0/CTRL. The 32-bit hex string
		// pads 0x31 to 0x00000031.
		exported.getRegister().add(new Register(SvdRegisters.getPathToPeripheral(TestModels.register(model, "TIM0/CTRL")),
				SvdNumberToStrings.toHexString(BigInteger.valueOf(0x31), 32)));
		exported.getRegister().add(new Register("TIM1/CH[1]/CMP", "0x0000ABCD"));
		exported.getRegister().add(new Register("TIM0/STATUS", null));
		// A path not in the model, to be dropped on import with a warning.
		exported.getRegister().add(new Register("NOPE/REG", "0x1"));

		Path file = Files.createTempFile("registers", ".xml");
		try (Writer writer = Files.newBufferedWriter(file)) {
			SvdRegistersInterchange.marshal(exported, writer);
		}
		try (Reader reader = Files.newBufferedReader(file)) {
			List<Register> read = SvdRegistersInterchange.unmarshal(reader).getRegister();
			// Unmarshalling keeps all four entries in order, with the missing value as null;
			// entries are checked only on import.
			assertEquals(4, read.size());
			assertEquals("TIM0/CTRL", read.get(0).getPath());
			assertEquals("0x00000031", read.get(0).getValue());
			assertNull(read.get(2).getValue());
		}

		List<IStatus> logged = new ArrayList<>();
		ILogListener listener = (status, plugin) -> logged.add(status);
		// The listener records statuses logged during the import and is removed in finally, so it
		// does not outlive the test.
		Platform.addLogListener(listener);
		List<SvdImportedRegister> imported;
		try {
			imported = new ArrayList<>(SvdRegistersImports.importFile(new SvdCompositeDeviceModel(List.of(model)), file));
		} finally {
			Platform.removeLogListener(listener);
		}

		// Of the four entries, three are imported in file order; NOPE/REG is the one left out.
		assertEquals(3, imported.size());
		assertSame(TestModels.register(model, "TIM0/CTRL"), imported.get(0).register);
		assertEquals(BigInteger.valueOf(0x31), imported.get(0).value);
		assertTrue(imported.get(0).canSetValue());
		assertEquals(BigInteger.valueOf(0xABCD), imported.get(1).value);
		// a read-only register, and one without a value, are imported but get no value written
		assertFalse(imported.get(2).canSetValue());

		// The unknown path yields one warning and no other status.
		assertEquals(1, logged.size(), logged.toString());
		assertEquals(IStatus.WARNING, logged.get(0).getSeverity());
		assertTrue(logged.get(0).getMessage().contains("NOPE/REG"), logged.get(0).getMessage());
		Files.delete(file);
	}
}
