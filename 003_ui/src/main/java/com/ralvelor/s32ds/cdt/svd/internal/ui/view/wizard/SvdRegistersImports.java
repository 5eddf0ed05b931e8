/*
 * Reads a register interchange file and matches each entry against the device model by short path.
 * The result is a list of imported registers whose optional values are parsed from hex. Entries
 * with an empty path, no matching register, or a bad value are logged as warnings rather than
 * stopping the import. Only a failure to read or unmarshal the file aborts, with a CoreException.
 */
package com.ralvelor.s32ds.cdt.svd.internal.ui.view.wizard;

import com.ralvelor.s32ds.cdt.svd.interchange.registers.SvdRegistersInterchange;
import com.ralvelor.s32ds.cdt.svd.interchange.registers.model.Register;
import com.ralvelor.s32ds.cdt.svd.internal.ui.CdtSvdUiActivator;
import com.ralvelor.s32ds.cdt.svd.internal.ui.Messages;
import com.ralvelor.s32ds.cdt.svd.model.SvdChildElement;
import com.ralvelor.s32ds.cdt.svd.model.SvdCompositeDeviceModel;
import com.ralvelor.s32ds.cdt.svd.model.SvdRegister;
import com.ralvelor.s32ds.cdt.svd.utils.SvdStringToNumber;

import java.io.IOException;
import java.io.Reader;
import java.math.BigInteger;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.osgi.util.NLS;

/**
 * Utility class for importing registers from a file.<br>
 *
 */
public class SvdRegistersImports {


    /**
     * Entries keep their file order. If a path appears twice, the result holds two entries for the
     * same register, and both carry the last value that parsed, since they share one map key.
     */
    public static Collection<SvdImportedRegister> importFile(final SvdCompositeDeviceModel model, final Path filePath) throws CoreException {
        List<SvdRegister> svdRegisters = new ArrayList<>();
        Map<SvdRegister, BigInteger> valuesMap = new HashMap<>();

        List<Register> registers = readRegisters(filePath);
        for (Register register : registers) {
            String path = register.getPath();
            if (path == null || path.isEmpty()) {
                // The warning reports the index of the first entry equal to this one.
                CdtSvdUiActivator.getInstance().logWarning(NLS.bind(Messages.SvdImportRegistersResult_register_0_has_empty_path, registers.indexOf((register))));
                continue;
            }
            SvdChildElement childElement = model.getByShortPath(path);
            // A path that resolves to an element other than a register is treated the same as a
            // path that was not found.
            if (childElement instanceof SvdRegister) {
                SvdRegister svdRegister = (SvdRegister) childElement;
                svdRegisters.add(svdRegister);
                String value = register.getValue();
                if (value == null || value.isEmpty()) {
                    // The register is still imported, with a null value, so it can be watched but
                    // not written.
                    continue;
                }
                try {
                    valuesMap.put(svdRegister, SvdStringToNumber.fromHexString(value));
                }
                catch (NumberFormatException e) {
                    // A value that fails to parse leaves the register in the result without a
                    // value.
                    CdtSvdUiActivator.getInstance().logWarning(NLS.bind(Messages.SvdImportRegistersResult_register_0_has_wrong_value_1, path, value));
                }
            }
            else {
                CdtSvdUiActivator.getInstance().logWarning(NLS.bind(Messages.SvdImportRegistersResult_cannot_find_register_with_path_0, path));
            }
        }

        return svdRegisters.stream()
                .map(r -> new SvdImportedRegister(r, valuesMap.get(r)))
                .collect(Collectors.toList());
    }

    private static List<Register> readRegisters(final Path path) throws CoreException {
        // The reader is closed on both success and failure. Files.newBufferedReader decodes the
        // file as UTF-8.
        try (Reader reader = Files.newBufferedReader(path)) {
            return SvdRegistersInterchange.unmarshal(reader).getRegister();
        }
        catch (IOException e) {
            // The I/O message is included in the error text, and the exception is kept as the
            // cause.
            throw new CoreException(CdtSvdUiActivator.getInstance().createError(NLS.bind(Messages.SvdRegistersImports_error_during_loading_registers_0, e.getMessage()), e));
        }
    }

}
