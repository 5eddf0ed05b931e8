/*
 * Entry point for a command-line tool. It registers a fixed set of license commands, parses the
 * arguments into one shared Settings object, and runs the command named by the first argument. The
 * JVM then exits with that command's status. Every command is built with the same Settings
 * instance before parsing, so each one reads its parameters only when it is checked or run.
 * Argument errors print the message followed by a generated help listing, while an
 * UnsatisfiedLinkError is reported without the help.
 */
package com.ralvelor.s32ds.rcp.license.core.cli;

import com.ralvelor.s32ds.ext.rcp.license.cll.CLL;
import com.ralvelor.s32ds.ext.rcp.license.cll.ICLL;
import com.ralvelor.s32ds.rcp.license.core.cli.cmd.Activate;
import com.ralvelor.s32ds.rcp.license.core.cli.cmd.ActivateUI;
import com.ralvelor.s32ds.rcp.license.core.cli.cmd.CheckFNPService;
import com.ralvelor.s32ds.rcp.license.core.cli.cmd.GetVirtualStatus;
import com.ralvelor.s32ds.rcp.license.core.cli.cmd.ICommand;
import com.ralvelor.s32ds.rcp.license.core.cli.cmd.InstallActivation;
import com.ralvelor.s32ds.rcp.license.core.cli.cmd.InstallService;
import com.ralvelor.s32ds.rcp.license.core.cli.cmd.List;
import com.ralvelor.s32ds.rcp.license.core.cli.cmd.PrintFNPServiceVersions;
import com.ralvelor.s32ds.rcp.license.core.cli.cmd.PrintFlexVersion;
import com.ralvelor.s32ds.rcp.license.core.cli.cmd.Refresh;
import com.ralvelor.s32ds.rcp.license.core.cli.cmd.ReturnFeature;
import com.ralvelor.s32ds.rcp.license.core.cli.cmd.ReturnLicense;
import com.ralvelor.s32ds.rcp.license.core.cli.cmd.TestOffline;
import com.ralvelor.s32ds.rcp.license.core.cli.cmd.UninstallService;
import com.ralvelor.s32ds.rcp.license.core.cli.cmd.Verify;
import com.ralvelor.s32ds.rcp.license.core.cli.cmd.VerifyByFeature;

import java.util.HashMap;
import java.util.Map;

public class CLI {
    private static final int EXIT_CODE_ERROR = 1;
    private static final String IDENT_STR = "\t";

    public static void main(String[] args) {
        new CLI().execute(args);
    }

    /**
     * Keyed by each command's getName(); registering a second command with the same name would
     * replace the first.
     */
    private final Map<String, ICommand> commands = new HashMap<String, ICommand>();

    public void execute(String[] args) {
        try {
            // Loaded before anything else, so an UnsatisfiedLinkError thrown here skips
            // registration and parsing and goes straight to the second handler.
            ICLL cll = CLL.loadCLL();
            Settings settings = new Settings();
            reg(new InstallService(settings, cll));
            reg(new Activate(settings, cll));
            reg(new ActivateUI(settings, cll));
            reg(new Verify(settings, cll));
            reg(new VerifyByFeature(settings, cll));
            reg(new InstallActivation(cll, settings));
            reg(new UninstallService(settings, cll));
            reg(new ReturnLicense(settings, cll));
            reg(new ReturnFeature(settings, cll));
            reg(new List(settings, cll));
            reg(new Refresh(settings, cll));
            reg(new TestOffline(settings, cll));
            reg(new CheckFNPService(cll, settings));
            reg(new PrintFlexVersion(cll, settings));
            reg(new GetVirtualStatus(cll, settings));
            reg(new PrintFNPServiceVersions());

            // Parsing comes after registration so that help() can list every command even when
            // parsing throws.
            settings.parseArgs(args);
            String commandName = settings.getCommandName();
            // An unknown or misspelled name, such as 'activat', is treated as an illegal argument,
            // so the help listing follows.
            if (!commands.containsKey(commandName)) {
                throw new IllegalArgumentException("missing command: " + commandName);
            }

            ICommand cmd = commands.get(commandName);
            // canExecute may itself call getProblemDescription, and it is called again here for
            // the message; in the base class each call also parses the -proxy value into the
            // settings.
            if (!cmd.canExecute()) {
                System.err.println(cmd.getProblemDescription());
                System.err.println(cmd.getOneLineDesc());
                System.exit(EXIT_CODE_ERROR);
            }
            // The command's return value becomes the process exit status; every command shown
            // returns EXIT_OK or EXIT_ERROR.
            System.exit(cmd.execute());

        } catch (IllegalArgumentException e) {
            // parseArgs throws without a message when no arguments are given, which lands here.
            // NumberFormatException is a subclass, so a number parse failing before execute (the
            // proxy port read by Activate's canExecute) is also reported here.
            if (e.getMessage() == null) {
                System.err.println("Illegal Argument");
            } else {
                System.err.println("Illegal Argument: " + e.getMessage());
            }
            System.out.println(help());
            System.exit(EXIT_CODE_ERROR);
        } catch (UnsatisfiedLinkError e) {
            System.err.println("Licensing library clljni not loaded: " + e.getMessage());
            System.exit(EXIT_CODE_ERROR);
        }
    }

    /**
     * Builds usage text with one line per command, then one tab-indented line per parameter key;
     * HashMap iteration means commands and parameters appear in no fixed order, not in
     * registration order.
     */
    private String help() {
        StringBuffer sb = new StringBuffer();
        sb.append("CLI format:\n");
        sb.append("java -jar cll.jar <cmd> <params>\n\n");

        sb.append("<cmd> are:\n");
        for (Map.Entry<String, ICommand> entry : commands.entrySet()) {
            ICommand cmd = entry.getValue();
            sb.append("'" + entry.getKey() + "': " + cmd.getOneLineDesc() + "\n");
            for (Map.Entry<String, String> paramEntry : cmd.getOneLineParamsDesc().entrySet()) {
                sb.append(IDENT_STR + "-" + paramEntry.getKey() + IDENT_STR + " " + paramEntry.getValue() + "\n");
            }
        }

        return sb.toString();
    }

    private void reg(ICommand cmd) {
        commands.put(cmd.getName(), cmd);
    }

}
