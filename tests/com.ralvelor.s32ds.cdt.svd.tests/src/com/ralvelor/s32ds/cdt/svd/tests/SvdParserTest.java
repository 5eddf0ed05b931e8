/*
 * Checks the device model built from the shared test SVD. It covers grouping and derivation of
 * peripherals, expansion of dim arrays into indexed clusters and registers, and inherited
 * addresses, sizes, reset values and access kinds. It also covers enumerated values read and
 * written through the field helpers. The last test feeds the parser small inline documents that it
 * must reject with SvdParseException.
 */
package com.ralvelor.s32ds.cdt.svd.tests;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ralvelor.s32ds.cdt.svd.model.SvdCluster;
import com.ralvelor.s32ds.cdt.svd.model.SvdDeviceModel;
import com.ralvelor.s32ds.cdt.svd.model.SvdEnumeratedValue;
import com.ralvelor.s32ds.cdt.svd.model.SvdField;
import com.ralvelor.s32ds.cdt.svd.model.SvdPeripheral;
import com.ralvelor.s32ds.cdt.svd.model.SvdPeripheralGroup;
import com.ralvelor.s32ds.cdt.svd.model.SvdRegister;
import com.ralvelor.s32ds.cdt.svd.parser.SvdParseException;
import com.ralvelor.s32ds.cdt.svd.parser.SvdParser;
import com.ralvelor.s32ds.cdt.svd.parser.model.AccessType;
import com.ralvelor.s32ds.cdt.svd.utils.SvdFields;
import com.ralvelor.s32ds.cle.ide.debugger.svd.SvdSourceType;

import java.io.ByteArrayInputStream;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

/** The SVD file is read into the model the register views show. */
public class SvdParserTest {

	/**
	 * Casts every element to SvdNamedElement, so a list holding anything else fails with
	 * ClassCastException rather than an assertion message.
	 */
	private static List<String> names(List<?> elements) {
		return elements.stream().map(e -> ((com.ralvelor.s32ds.cdt.svd.model.SvdNamedElement) e).getName())
				.collect(Collectors.toList());
	}

	@Test
	public void groupsDerivedPeripheralAndDimCluster() throws Exception {
		SvdDeviceModel model = TestModels.device();

		List<SvdPeripheralGroup> groups = model.getPeripheralGroups();
		// Groups come in order: the named TIMERS group first, then the group for peripherals with
		// no groupName.
		assertEquals(2, groups.size());
		assertEquals("TIMERS", groups.get(0).getName());
		assertNull(groups.get(1).getName(), "a peripheral without groupName is in the unnamed group");
		// TIM1 is derived from TIM0: it inherits the group, the registers and the cluster array
		assertEquals(List.of("TIM0", "TIM1"), names(groups.get(0).getChildren()));
		// getPeripherals is flat across groups and keeps the order TIM0, TIM1, GPIO.
		assertEquals(List.of("TIM0", "TIM1", "GPIO"), names(model.getPeripherals()));

		// getByPath takes the group as its first segment, whereas getByShortPath starts at the
		// peripheral.
		SvdPeripheral tim1 = (SvdPeripheral) model.getByPath("TIMERS/TIM1");
		assertEquals("Timer 1", tim1.getDescription());
		assertEquals(new BigInteger("40001000", 16), tim1.getAddress());
		// The two-element CH cluster array expands into CH[0] and CH[1], listed after the five
		// registers.
		assertEquals(List.of("CTRL", "STATUS", "CMD", "LOCK", "CFG", "CH[0]", "CH[1]"), names(tim1.getChildren()));

		SvdCluster ch1 = (SvdCluster) model.getByShortPath("TIM1/CH[1]");
		// Cluster and register addresses are absolute: CMP at 0x40001034 sits 4 bytes past its
		// cluster at 0x40001030, which is 0x30 past TIM1's base 0x40001000.
		assertEquals(new BigInteger("40001030", 16), ch1.getAddress());
		SvdRegister cmp = TestModels.register(model, "TIM1/CH[1]/CMP");
		assertSame(ch1, cmp.getParent());
		assertEquals(new BigInteger("40001034", 16), cmp.getAddress());
		assertEquals(BigInteger.valueOf(0xFFFF), cmp.getResetValue());
		assertEquals("TIMERS/TIM1/CH[1]/CMP", cmp.getPath());
		// The full path round-trips: looking it up returns the same instance.
		assertSame(cmp, model.getByPath(cmp.getPath()));
		// reset value and size inherited from the device
		assertEquals(BigInteger.ZERO, TestModels.register(model, "TIM1/CH[0]/CNT").getResetValue());

		// dim list with dimIndex A-D, size inherited from the peripheral
		assertEquals(List.of("PORTA", "PORTB", "PORTC", "PORTD"), names(model.getByShortPath("GPIO") instanceof SvdPeripheral
				? ((SvdPeripheral) model.getByShortPath("GPIO")).getChildren() : List.of()));
		// The ternary above yields an empty list when GPIO is not a peripheral, so a mismatch
		// shows as a failed equality instead of a ClassCastException.
		SvdRegister portD = TestModels.register(model, "GPIO/PORTD");
		assertEquals(new BigInteger("4000200C", 16), portD.getAddress());
		assertEquals(16, portD.getBitLength());
		// A peripheral in the unnamed group gets an empty first path segment, hence the leading
		// slash, unlike TIMERS/TIM1/CH[1]/CMP.
		assertEquals("/GPIO/PORTD", portD.getPath());
	}

	@Test
	public void accessKindsAndFields() throws Exception {
		SvdDeviceModel model = TestModels.device();
		assertEquals(AccessType.READ_WRITE, TestModels.register(model, "TIM0/CTRL").getAccessType());
		assertEquals(AccessType.READ_ONLY, TestModels.register(model, "TIM0/STATUS").getAccessType());
		assertEquals(AccessType.WRITE_ONLY, TestModels.register(model, "TIM0/CMD").getAccessType());
		// CMD sets its own 16-bit width, which the cache test relies on when it writes 0xBEEF.
		assertEquals(16, TestModels.register(model, "TIM0/CMD").getBitLength());
		assertEquals(AccessType.WRITE_ONCE, TestModels.register(model, "TIM0/LOCK").getAccessType());
		assertEquals(AccessType.READ_WRITE_ONCE, TestModels.register(model, "TIM1/CFG").getAccessType());
		// a field without access takes its register's
		assertEquals(AccessType.READ_ONLY, ((SvdField) model.getByShortPath("TIM0/STATUS/BUSY")).getAccessType());

		List<SvdField> fields = TestModels.register(model, "TIM1/CTRL").getFields();
		// Fields come in declaration order; MODE covers bits 4-5 and PRESC bits 8-15.
		assertEquals(List.of("EN", "MODE", "PRESC"), names(fields));
		SvdField mode = fields.get(1);
		SvdField presc = fields.get(2);
		assertEquals(4, mode.getBitOffset());
		assertEquals(2, mode.getBitLength());
		assertEquals(8, presc.getBitOffset());
		assertEquals(8, presc.getBitLength());
		assertEquals(AccessType.READ_WRITE, mode.getAccessType());
	}

	@Test
	public void enumeratedValuesByUsage() throws Exception {
		SvdDeviceModel model = TestModels.device();
		SvdField en = (SvdField) model.getByShortPath("TIM0/CTRL/EN");
		// EN keeps separate value sets by usage: the names shown on read differ from those offered
		// for writing.
		assertEquals(List.of("OFF", "ON"), names(en.getEnumeratedValuesForRead()));
		assertEquals(List.of("STOP", "START"), names(en.getEnumeratedValuesForWrite()));

		SvdField mode = (SvdField) model.getByShortPath("TIM0/CTRL/MODE");
		assertEquals(3, mode.getEnumeratedValuesForRead().size());
		assertEquals(3, mode.getEnumeratedValuesForWrite().size());
		// "#x1" leaves bit 1 free: 1 and 3 are ONESHOT; 2 is named by no value, so the default
		BigInteger register = BigInteger.valueOf(0x31);
		// MODE is bits 4-5, so 0x31 (0011 0001) gives 0b11 = 3.
		BigInteger value = SvdFields.getFieldValue(mode, register);
		assertEquals(BigInteger.valueOf(3), value);
		List<SvdEnumeratedValue> matched = SvdFields.matchEnumeratedValues(mode, mode.getEnumeratedValuesForRead(), value);
		assertEquals(List.of("ONESHOT"), names(matched));
		assertEquals(List.of("OTHER"), names(
				SvdFields.matchEnumeratedValues(mode, mode.getEnumeratedValuesForRead(), BigInteger.valueOf(2))));
		// writing an enumerated value changes only the field's bits
		SvdEnumeratedValue cont = mode.getEnumeratedValuesForWrite().get(1);
		// Only bits 4-5 are replaced. 0x31 becoming 0x01 means this write value puts 0 in the
		// field and leaves bit 0 set.
		assertEquals(BigInteger.valueOf(0x01), SvdFields.applyFieldEnumeratedValue(mode, register, cont.getValue()));
		assertTrue(mode.getEnumeratedValuesForWrite().get(2).isDefault());
	}

	@Test
	public void invalidFilesAreRejected() {
		String unknownBase = "<device><name>D</name><peripherals><peripheral derivedFrom=\"NONE\"><name>P</name>"
				+ "<baseAddress>0</baseAddress></peripheral></peripherals></device>";
		// A derivedFrom that names a peripheral absent from the file is rejected, and the message
		// carries that name.
		SvdParseException e = assertThrows(SvdParseException.class, () -> SvdParser.parse(
				new ByteArrayInputStream(unknownBase.getBytes(StandardCharsets.UTF_8)), SvdSourceType.SVD, "x"));
		assertTrue(e.getMessage().contains("NONE"), e.getMessage());
		// A document whose root is not device is rejected as well.
		assertThrows(SvdParseException.class, () -> SvdParser.parse(
				new ByteArrayInputStream("<registers/>".getBytes(StandardCharsets.UTF_8)), SvdSourceType.SVD, "x"));
	}
}
