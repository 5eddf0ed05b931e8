/*
 * Turns a firmware-update process exit code into a display message using one static lookup table
 * filled once when the class loads. The update runners call getErrorMessage after the child
 * process exits. Codes missing from the table still produce a message, never null.
 */
package com.ralvelor.s32ds.debug.ide.core.connection;

import java.util.HashMap;
import java.util.Map;

public class FirmwareUpdateErrors {

    /**
     * Keys are boxed Integers, so lookup compares values rather than identity. The map is static,
     * protected and mutable, so the package and subclasses share one instance.
     */
    protected static final Map<Integer, String> UPDATE_FIRMWARE_ERRORS = new HashMap<>();

    static {
        
        UPDATE_FIRMWARE_ERRORS.put(0, " Process completed successfully");
        UPDATE_FIRMWARE_ERRORS.put(0x00010002, "S32 Debugger Error: Network timeout");
        UPDATE_FIRMWARE_ERRORS.put(0x00010003, "S32 Debugger Error: Network fault");
        UPDATE_FIRMWARE_ERRORS.put(0x00010004, "S32 Debugger Error: Cable disconnected");
        UPDATE_FIRMWARE_ERRORS.put(0x00010010, "S32 Debugger Error: Connection refused");
        UPDATE_FIRMWARE_ERRORS.put(0x00010025, "S32 Debugger Error: Usb open failure");
        UPDATE_FIRMWARE_ERRORS.put(0x00010060, "S32 Debugger Error: Bad firmware image");
        UPDATE_FIRMWARE_ERRORS.put(0x00010061, "S32 Debugger Error: Undefined firmware version");
        
        UPDATE_FIRMWARE_ERRORS.put(0x0000012c, "S32 Debugger Error: Target access error");
        UPDATE_FIRMWARE_ERRORS.put(0x0000012e, "S32 Debugger Error: Target access not supported");
        UPDATE_FIRMWARE_ERRORS.put(0x0000012f, "S32 Debugger Error: Target access service not supported");
        UPDATE_FIRMWARE_ERRORS.put(0x00000130, "S32 Debugger Error: Target access probe not set");
        UPDATE_FIRMWARE_ERRORS.put(0x00000133, "S32 Debugger Error: Resource controller error");
        UPDATE_FIRMWARE_ERRORS.put(0x00000134, "S32 Debugger Error: Resource Controller invalid context");
        
        // Different codes can share a text: 0x00010002 and 0x00000146 both give a network timeout
        // message. A message therefore cannot be traced back to a single code.
        UPDATE_FIRMWARE_ERRORS.put(0x00000146, "S32 Debugger Error: Network timeout");
        UPDATE_FIRMWARE_ERRORS.put(0x00000147, "S32 Debugger Error: Network fault");
        UPDATE_FIRMWARE_ERRORS.put(0x00000148, "S32 Debugger Error: Connect failed");
        
        UPDATE_FIRMWARE_ERRORS.put(0x00000149, "S32 Debugger Error: TAP network timeout");
        UPDATE_FIRMWARE_ERRORS.put(0x0000014A, "S32 Debugger Error: TAP network fault");
        
        UPDATE_FIRMWARE_ERRORS.put(0x0000014B, "S32 Debugger Error: Target access USB failed");
        
    }

    /**
     * A known code returns its table entry; for example, 0x00010004 (65540) gives the
     * cable-disconnected text. Any other value is printed in decimal, so 7 gives "S32 Debugger
     * Error 7: Unexpected error" and null gives "S32 Debugger Error null: Unexpected error".
     */
    public static String getErrorMessage(Integer exitCode) {
        if (UPDATE_FIRMWARE_ERRORS.containsKey(exitCode)) {
            return UPDATE_FIRMWARE_ERRORS.get(exitCode);
        }
        // If the exitcode is not listed in the errors list
        return String.format("S32 Debugger Error %s: %s", exitCode, "Unexpected error");
    }
    
    
}
