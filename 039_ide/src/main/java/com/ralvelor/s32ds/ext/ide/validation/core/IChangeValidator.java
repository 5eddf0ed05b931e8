/*
 * Decides whether one ReplaceEdit in a document should be skipped, by looking at the line the edit
 * falls in. That line is read as an XML element with key and value attributes. skipChange drives
 * the helpers in order: it drops names inside quoted ${S32DS_ values, keeps only the AttributeLine
 * descriptors with a value pattern around the name, and finally requires their key on this line or
 * on the enclosing list or map attribute line. A return of true means skip, and lookup errors also
 * give true.
 */
package com.ralvelor.s32ds.ext.ide.validation.core;

import com.ralvelor.s32ds.ext.ide.core.refactoring.RenameUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.text.BadLocationException;
import org.eclipse.jface.text.IDocument;
import org.eclipse.text.edits.ReplaceEdit;

public interface IChangeValidator {

	public static final String QUOTE = "\"";
	public static final String BUNDLE_SYMBOLIC_NAME = "com.ralvelor.s32ds.ext.ide.ui";
	public static final String ATTRIBUTE_PREFIX = "<";
	/**
	 * Each Matcher is one shared instance; startsWith rebinds it to each line with reset, and the
	 * ^\\s* anchor lets indentation come before the element name.
	 */
	public static final Matcher LIST_ENTRY_PREFIX = Pattern.compile("^\\s*<listEntry").matcher("");
	public static final Matcher LIST_ATTRIBUTE_PREFIX = Pattern.compile("^\\s*<listAttribute").matcher("");
	public static final Matcher MAP_ENTRY_PREFIX = Pattern.compile("^\\s*<mapEntry").matcher("");
	public static final Matcher MAP_ATTRIBUTE_PREFIX = Pattern.compile("^\\s*<mapAttribute").matcher("");
	public static final String S32DS_VARIABLE_PREFIX = "${S32DS_";
	/**
	 * %s is replaced by the quoted old name. Example: with name foo this matches
	 * ="lib/foo.a" but not a name outside quotes.
	 */
	public static final String REGEX_FOR_NAMED_VALUE = "=\"[^\"]*?%s[^\"]*?\"";
	/**
	 * Matches element text between > and <, such as >lib/foo.a< for the name foo.
	 */
	public static final String REGEX_FOR_VALUE_WITHOUT_NAME = ">.*%s.*<";

	/**
	 * Describes one attribute whose value may hold the name: keyPattern is a literal the line must
	 * contain, valuePatterns are format strings with %s for the quoted name, and attributeName is
	 * an optional regex the line must also match.
	 */
	static class AttributeLine {
		String keyPattern;
		public String launchConfigurationType;
		List<String> valuePatterns;
		String attributeName;


		public AttributeLine(String keyPattern, List<String> valuePatterns, String attributeName) {
			this.keyPattern = keyPattern;
			this.valuePatterns = valuePatterns;
			this.attributeName = attributeName;
		}
		
		public AttributeLine(String keyPattern, List<String> valuePatterns, String attributeName, String launchConfigurationType) {
			this.keyPattern = keyPattern;
			this.valuePatterns = valuePatterns;
			this.attributeName = attributeName;
			this.launchConfigurationType = launchConfigurationType;
		}
	}

	/**
	 * Since noneMatch on an empty filter is true, the first check then skips the edit unless
	 * RenameUtils.isProjectName accepts the name.
	 */
	default boolean skipChange(List<AttributeLine> affectedAttributes, IDocument doc, ReplaceEdit re) {
		return skipChange(affectedAttributes, doc, re, Collections.emptyList());
	}

	default boolean skipChange(List<AttributeLine> affectedAttributes, IDocument doc, ReplaceEdit re,
			List<String> filter) {
		if (affectedAttributes == null || affectedAttributes.isEmpty()) {
			return true;
		}

		try {
			int pos = re.getOffset();
			int lin = doc.getLineOfOffset(pos);
			int off = doc.getLineOffset(lin);
			int len = doc.getLineLength(lin);
			int indexOfOldNameInLine = pos - off;
			String line = doc.get(off, len);
			String oldName = doc.get(pos, re.getLength());

			// Skips when the line holds none of the filter strings, or holds the old name more
			// than once, unless RenameUtils.isProjectName accepts the name at this position.
			if ((filter.stream().noneMatch(f -> line.contains(f)) || IChangeValidator.containsMulti(line, oldName))
					&& !RenameUtils.isProjectName(line, oldName, indexOfOldNameInLine)) {
				return true;
			}

			if (!isLocalPathOrName(line, indexOfOldNameInLine, oldName.length())) {
				return true;
			}

			List<AttributeLine> attributesWithFoundValue = IChangeValidator.getAttributesWithFoundValue(line, oldName,
					affectedAttributes, indexOfOldNameInLine);

			if (attributesWithFoundValue == null || attributesWithFoundValue.isEmpty()) {
				return true;
			}

			// List and map entries carry no key of their own, so the key is read from the nearest
			// earlier listAttribute or mapAttribute line.
			if (startsWith(line, LIST_ENTRY_PREFIX) || startsWith(line, MAP_ENTRY_PREFIX)) {
				for (int i = lin - 1; i > 0; i--) {
					String s = doc.get(doc.getLineOffset(i), doc.getLineLength(i));
					if (startsWith(s, LIST_ATTRIBUTE_PREFIX) || startsWith(s, MAP_ATTRIBUTE_PREFIX)) {
						return !containsKey(s, attributesWithFoundValue);
					}
				}

				// enclosing list or map attribute not found
				return true;
			}

			return !containsKey(line, attributesWithFoundValue);
		} catch (BadLocationException e) {
			IStatus status = new Status(IStatus.ERROR, BUNDLE_SYMBOLIC_NAME, e.getMessage(), e);
			ResourcesPlugin.getPlugin().getLog().log(status);
			return true;
		}
	}

	default boolean startsWith(String line, Matcher matcher) {
		return matcher.reset(line).find();
	}

	static List<AttributeLine> getAttributesWithFoundValue(String line, String oldName,
			List<AttributeLine> affectedAttributes, int indexOfName) {
		List<AttributeLine> attributesWithFoundValue = new ArrayList<>();
		String valuePatternUsedWithName = null;

		for (AttributeLine attrLine : affectedAttributes) {
			if (valuePatternUsedWithName == null) {
				for (String valuePattern : attrLine.valuePatterns) {
					Matcher matcher = Pattern.compile(String.format(valuePattern, Pattern.quote(oldName))).matcher(line);

					if (!matcher.find()) {
						continue;
					}

					// Only the first match on the line is tested, and it must strictly surround
					// the name, starting before it and ending after it.
					if (matcher.end() <= indexOfName || matcher.start() >= indexOfName) {
						continue;
					}

					attributesWithFoundValue.add(attrLine);
					// Once one pattern has matched, later descriptors are taken only if they list
					// the same pattern string, without testing the line again.
					valuePatternUsedWithName = valuePattern;
					break;
				}

				continue;
			}

			if (attrLine.valuePatterns.contains(valuePatternUsedWithName)) {
				attributesWithFoundValue.add(attrLine);
			}
		}

		return attributesWithFoundValue;
	}

	static boolean containsKey(String line, List<AttributeLine> affectedAttributes) {
		return affectedAttributes.stream().anyMatch(
				attr -> line.contains(attr.keyPattern) && (attr.attributeName == null || Pattern.compile(attr.attributeName).matcher(line).find()));
	}

	static boolean isLocalPathOrName(String line, int indexOfName, int nameLength) {
		// For value="${S32DS_HOME}/foo" the text between the last quote before foo and the first
		// quote after it holds ${S32DS_, giving false; a line with no quote on either side gives
		// true.
		int indexOfNearestQuotes1 = line.substring(0, indexOfName).lastIndexOf(QUOTE);
		int indexOfNearestQuotes2 = line.indexOf(QUOTE, indexOfName + nameLength);
		if (indexOfNearestQuotes1 != -1 && indexOfNearestQuotes2 != -1) {
			if (line.substring(indexOfNearestQuotes1, indexOfNearestQuotes2).contains(S32DS_VARIABLE_PREFIX)) {
				return false;
			} else {
				return true;
			}
		} else {
			return true;
		}
	}

	static boolean containsMulti(String src, String sub) {
		// A first index that differs from the last index means at least two occurrences; one
		// occurrence or none gives false.
		if (src.indexOf(sub) != src.lastIndexOf(sub)) {
			return true;
		} else {
			return false;
		}
	}
}
