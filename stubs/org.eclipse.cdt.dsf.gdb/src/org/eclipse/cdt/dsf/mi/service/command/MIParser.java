// Stand-in for CDT DSF-GDB (org.eclipse.cdt.dsf.gdb): turns one line of GDB/MI output into a record object.
package org.eclipse.cdt.dsf.mi.service.command;

import org.eclipse.cdt.dsf.mi.service.command.output.MIConsoleStreamOutput;
import org.eclipse.cdt.dsf.mi.service.command.output.MIExecAsyncOutput;
import org.eclipse.cdt.dsf.mi.service.command.output.MILogStreamOutput;
import org.eclipse.cdt.dsf.mi.service.command.output.MINotifyAsyncOutput;
import org.eclipse.cdt.dsf.mi.service.command.output.MIResultRecord;
import org.eclipse.cdt.dsf.mi.service.command.output.MIStatusAsyncOutput;
import org.eclipse.cdt.dsf.mi.service.command.output.MITargetStreamOutput;

/**
 * Returns one record object or null for each line, unlike CDT's MIParser, whose parse returns an
 * MIOutput.
 */
public class MIParser {

	/**
	 * @return an MIResultRecord, an MIOOBRecord, or null for the prompt and unknown lines
	 */
	public Object parse(String line) {
		if (line == null) {
			return null;
		}
		line = line.stripTrailing();
		if (line.isEmpty() || line.startsWith("(gdb)")) { //$NON-NLS-1$
			return null;
		}
		char first = line.charAt(0);
		if (first == '~' || first == '@' || first == '&') {
			String text = line.length() > 1 && line.charAt(1) == '"' ? MIResultRecord.decodeCString(line, 1, null) : line.substring(1);
			return first == '~' ? new MIConsoleStreamOutput(text)
					: first == '@' ? new MITargetStreamOutput(text) : new MILogStreamOutput(text);
		}
		int i = 0;
		while (i < line.length() && Character.isDigit(line.charAt(i))) {
			i++;
		}
		if (i >= line.length()) {
			return null;
		}
		int token = i > 0 ? Integer.parseInt(line.substring(0, i)) : -1;
		char kind = line.charAt(i);
		String rest = line.substring(i + 1);
		int comma = rest.indexOf(',');
		String cls = comma < 0 ? rest : rest.substring(0, comma);
		String results = comma < 0 ? "" : rest.substring(comma + 1); //$NON-NLS-1$
		switch (kind) {
		case '^':
			return new MIResultRecord(token, cls, results);
		case '*':
			return new MIExecAsyncOutput(token, cls, results);
		case '+':
			return new MIStatusAsyncOutput(token, cls, results);
		case '=':
			return new MINotifyAsyncOutput(token, cls, results);
		default:
			return new MIConsoleStreamOutput(line + "\n"); //$NON-NLS-1$
		}
	}
}
