// Stand-in for CDT DSF-GDB (org.eclipse.cdt.dsf.gdb): the result record ([token]^class,results) ending a command's output.
package org.eclipse.cdt.dsf.mi.service.command.output;

public class MIResultRecord {
	public static final String DONE = "done"; //$NON-NLS-1$
	public static final String RUNNING = "running"; //$NON-NLS-1$
	public static final String CONNECTED = "connected"; //$NON-NLS-1$
	public static final String ERROR = "error"; //$NON-NLS-1$
	public static final String EXIT = "exit"; //$NON-NLS-1$

	private final int fToken;
	private final String fResultClass;
	private final String fResults;

	public MIResultRecord(int token, String resultClass, String results) {
		fToken = token;
		fResultClass = resultClass;
		fResults = results;
	}

	public int getToken() {
		return fToken;
	}

	public String getResultClass() {
		return fResultClass;
	}

	public String getResults() {
		return fResults;
	}

	public String getValue(String key) {
		return findValue(fResults, key);
	}

	/** Finds key="..." in MI results text and decodes the C string. */
	public static String findValue(String results, String key) {
		if (results == null) {
			return null;
		}
		String marker = key + "=\""; //$NON-NLS-1$
		int idx = -1;
		int from = 0;
		while ((idx = results.indexOf(marker, from)) >= 0) {
			if (idx == 0 || !Character.isLetterOrDigit(results.charAt(idx - 1)) && results.charAt(idx - 1) != '-') {
				break;
			}
			from = idx + 1;
		}
		if (idx < 0) {
			return null;
		}
		return decodeCString(results, idx + marker.length() - 1, null);
	}

	/**
	 * Decodes the C string starting with the quote at start. If end is not null, end[0] gets the
	 * index after the closing quote.
	 */
	public static String decodeCString(String text, int start, int[] end) {
		StringBuilder sb = new StringBuilder();
		int i = start + 1;
		while (i < text.length()) {
			char c = text.charAt(i);
			if (c == '"') {
				i++;
				break;
			}
			if (c == '\\' && i + 1 < text.length()) {
				char n = text.charAt(++i);
				switch (n) {
				case 'n' -> sb.append('\n');
				case 't' -> sb.append('\t');
				case 'r' -> sb.append('\r');
				case 'e' -> sb.append((char) 27);
				default -> sb.append(n);
				}
			} else {
				sb.append(c);
			}
			i++;
		}
		if (end != null) {
			end[0] = i;
		}
		return sb.toString();
	}

	@Override
	public String toString() {
		return (fToken >= 0 ? Integer.toString(fToken) : "") + "^" + fResultClass + (fResults.isEmpty() ? "" : "," + fResults); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
	}
}
