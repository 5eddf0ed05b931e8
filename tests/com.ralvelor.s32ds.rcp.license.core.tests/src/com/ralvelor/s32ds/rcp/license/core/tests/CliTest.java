/*
 * Tests the command-line tool from argument parsing through command checks to execution against a
 * fake licence library. Each case parses arguments into a fresh Settings, wraps them in a command,
 * and asserts a rejection message, a problem description, or the exact library calls made. The
 * recording proxy logs each call as its method name plus arguments, so call order and argument
 * values can be compared as strings.
 */
package com.ralvelor.s32ds.rcp.license.core.tests;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

import com.ralvelor.s32ds.ext.rcp.license.cll.CLLReason;
import com.ralvelor.s32ds.ext.rcp.license.cll.ICLL;
import com.ralvelor.s32ds.rcp.license.core.cli.Settings;
import com.ralvelor.s32ds.rcp.license.core.cli.cmd.Activate;
import com.ralvelor.s32ds.rcp.license.core.cli.cmd.ICommand;
import com.ralvelor.s32ds.rcp.license.core.cli.cmd.InstallService;
import com.ralvelor.s32ds.rcp.license.core.cli.cmd.Refresh;

/**
 * L1: argument parsing and checks of the command-line tool, and the -tspath licence location.
 */
public class CliTest {

    /**
     * A new Settings is built on each call, so no parsed state carries over between cases;
     * parseArgs signals bad input by throwing IllegalArgumentException.
     */
    private static Settings parse(String... args) {
        Settings settings = new Settings();
        settings.parseArgs(args);
        return settings;
    }

    @Test
    public void malformedArgumentsAreRejected() {
        // An empty argument list is rejected; only the exception type is checked here.
        assertThrows(IllegalArgumentException.class, () -> parse());
        // A flag followed straight by another flag is refused, and the message names the second
        // flag.
        assertEquals("-b is not argument name", //$NON-NLS-1$
                assertThrows(IllegalArgumentException.class, () -> parse("list", "-a", "-b")).getMessage()); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        // A bare word after the command name is refused rather than ignored.
        assertEquals("extra is unexpected", //$NON-NLS-1$
                assertThrows(IllegalArgumentException.class, () -> parse("list", "extra")).getMessage()); //$NON-NLS-1$ //$NON-NLS-2$
    }

    @Test
    public void commandsRefuseMissingParameters() {
        // Only -debug is given, so no activation code is set and the command reports that it
        // cannot execute.
        ICommand activate = new Activate(parse("activate", "-debug", "on"), null); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        assertFalse(activate.canExecute());
        assertEquals("Software Activation Code is not set", activate.getProblemDescription()); //$NON-NLS-1$
        // With -res, the named response file must exist, and the problem text quotes its path.
        ICommand offline = new Activate(parse("activate", "-res", "/no/such/response.xml"), null); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        assertEquals("File '/no/such/response.xml' missing", offline.getProblemDescription()); //$NON-NLS-1$
        // install with no further arguments fails its argument count check.
        assertEquals("Wrong argument count", new InstallService(parse("install"), null).getProblemDescription()); //$NON-NLS-1$ //$NON-NLS-2$
        // A null description means no problem, so refresh needs only -actid.
        assertNull(new Refresh(parse("refresh", "-actid", "A"), null).getProblemDescription()); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
    }

    /** A licence library that refuses every call, as the stand-in does, and records the calls it gets. */
    private static ICLL recording(List<String> calls) {
        // Every call is logged first; calls returning CLLReason get one with error string
        // "refused", and all other calls get null.
        return (ICLL) Proxy.newProxyInstance(ICLL.class.getClassLoader(), new Class<?>[] {ICLL.class},
                (proxy, method, args) -> {
                    calls.add(method.getName() + Arrays.toString(args));
                    if (method.getReturnType() != CLLReason.class) {
                        return null;
                    }
                    CLLReason refused = new CLLReason();
                    refused.setErrorString("refused"); //$NON-NLS-1$
                    return refused;
                });
    }

    @Test
    public void tspathSetsTheLicenseLocationBeforeTheCall() {
        List<String> calls = new ArrayList<>();
        Refresh refresh = new Refresh(parse("refresh", "-actid", "A", "-tspath", "/opt/ts"), recording(calls)); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
        // With -tspath, setLicenseLocation is the only call made; its refusal makes execute return
        // 1, so refreshLicense is never reached.
        assertEquals(1, refresh.execute());
        assertEquals(List.of("setLicenseLocation[/opt/ts, null, 0]"), calls); //$NON-NLS-1$

        // Without -tspath no location call is made; refreshLicense goes out directly, and its
        // refusal also yields 1.
        calls.clear();
        assertEquals(1, new Refresh(parse("refresh", "-actid", "A"), recording(calls)).execute()); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        assertEquals(List.of("refreshLicense[A, false, , 0, 0]"), calls); //$NON-NLS-1$
    }
}
