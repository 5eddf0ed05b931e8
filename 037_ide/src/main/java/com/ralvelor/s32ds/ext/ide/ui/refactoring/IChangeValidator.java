/*
 * Decides whether a text edit made for a project rename should be skipped in XML attribute lines;
 * skipChange returns true to skip. It takes the line that holds the edit and skips unless the
 * replaced text is the project name outside a quoted ${S32DS_ value. It then collects the affected
 * attributes whose value pattern covers that position. The edit is kept only if the line carries
 * one of their keys; for list and map entries, the enclosing listAttribute or mapAttribute line
 * must carry it. AttributeLine describes one affected attribute.
 */
package com.ralvelor.s32ds.ext.ide.ui.refactoring;

import com.ralvelor.s32ds.ext.ide.core.refactoring.RenameUtils;

import java.util.ArrayList;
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
    static final String BUNDLE_SYMBOLIC_NAME = "com.ralvelor.s32ds.ext.ide.ui";//$NON-NLS-1$
    static final String ATTRIBUTE_PREFIX = "<";//$NON-NLS-1$
    
    /**
     * Shared matchers that startsWith resets for each line; the leading ^\\s* anchors each tag at
     * the line start after optional indentation.
     */
    static final Matcher LIST_ENTRY_PREFIX = Pattern.compile("^\\s*<listEntry").matcher(""); //$NON-NLS-1$ //$NON-NLS-2$
    static final Matcher LIST_ATTRIBUTE_PREFIX = Pattern.compile("^\\s*<listAttribute").matcher(""); //$NON-NLS-1$ //$NON-NLS-2$
    static final Matcher MAP_ENTRY_PREFIX = Pattern.compile("^\\s*<mapEntry").matcher(""); //$NON-NLS-1$ //$NON-NLS-2$
    static final Matcher MAP_ATTRIBUTE_PREFIX = Pattern.compile("^\\s*<mapAttribute").matcher(""); //$NON-NLS-1$ //$NON-NLS-2$

    static final String S32DS_VARIABLE_PREFIX = "${S32DS_"; //$NON-NLS-1$
    /**
     * Templates in which %s becomes the quoted old name: the first matches a quoted value such as
     * ="old/src", the second matches element text such as >old/src<.
     */
    static final String REGEX_FOR_NAMED_VALUE = "=\"[^\"]*?%s[^\"]*?\""; //$NON-NLS-1$
    static final String REGEX_FOR_VALUE_WITHOUT_NAME = ">.*%s.*<"; //$NON-NLS-1$
    
    static class AttributeLine {
        /**
         * Plain substring that the line must contain (String.contains, not a regex).
         */
        String keyPattern;
        String launchConfigurationType;
        List<String> valuePatterns; // regex
        String attributeName; // optional, can be null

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

    default boolean skipChange(List<AttributeLine> affectedAttributes, IDocument doc, ReplaceEdit re) {
        // Review only text edits which match the pattern of an affected attribute.
        // Skip all other text edits.
        if (affectedAttributes == null || affectedAttributes.isEmpty()) {
            return true;
        }
        try {
            // The edit's offset gives its line, that line's text and the name's column; the
            // replaced text is read from the document, so it is the old name.
            int pos = re.getOffset();
            int lin = doc.getLineOfOffset(pos);
            int off = doc.getLineOffset(lin);
            int len = doc.getLineLength(lin);
            int indexOfOldNameInLine = pos - off;
            String line = doc.get(off, len);
            String oldName = doc.get(pos, re.getLength());

            // Edits on text that is not the project name at that column, or that lie inside a
            // ${S32DS_ quoted value, are skipped.
            if (!RenameUtils.isProjectName(line, oldName, indexOfOldNameInLine) || !isLocalPathOrName(line, indexOfOldNameInLine, oldName.length())) {
                return true;
            }

            List<AttributeLine> attributesWithFoundValue = getAttributesWithFoundValue(line, oldName, affectedAttributes, indexOfOldNameInLine);
            if (attributesWithFoundValue == null || attributesWithFoundValue.isEmpty()) {
                return true;
            }
            if (startsWith(line, LIST_ENTRY_PREFIX) || startsWith(line, MAP_ENTRY_PREFIX)) {
                for (int i = lin - 1; i > 0; i--) {
                    String s = doc.get(doc.getLineOffset(i), doc.getLineLength(i));
                    if (startsWith(s, LIST_ATTRIBUTE_PREFIX) || startsWith(s, MAP_ATTRIBUTE_PREFIX)) {
                        return !containsKey(s, attributesWithFoundValue);
                    }
                }
                return true;
            } else {
                return !containsKey(line, attributesWithFoundValue);
            }
        } catch (BadLocationException e) {
            IStatus status = new Status(IStatus.ERROR, BUNDLE_SYMBOLIC_NAME, e.getMessage(), e);
            ResourcesPlugin.getPlugin().getLog().log(status);
            return true;
        }
    }

    default boolean startsWith(String line, Matcher matcher) {
        return matcher.reset(line).find();
    }

    static List<AttributeLine> getAttributesWithFoundValue(String line, String oldName, List<AttributeLine> affectedAttributes, int indexOfName) {
        List<AttributeLine> attributesWithFoundValue = new ArrayList<>();
        String valuePatternUsedWithName = null;
        for (AttributeLine attrLine : affectedAttributes) {
            if (valuePatternUsedWithName == null) {
                for (String valuePattern : attrLine.valuePatterns) {
                    Matcher matcher = Pattern.compile(String.format(valuePattern, Pattern.quote(oldName))).matcher(line);
                    // Only the first match in the line is tested, and it must enclose the name's
                    // column: for value="old" with the name at column 7, a match from '=' (column
                    // 5) to after the closing quote (11) qualifies.
                    if (matcher.find() && matcher.end() > indexOfName && matcher.start() < indexOfName) {
                        attributesWithFoundValue.add(attrLine);
                        valuePatternUsedWithName = valuePattern;
                        break;
                    }
                }
            } else if (attrLine.valuePatterns.contains(valuePatternUsedWithName)) {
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
        // a name inside a quoted value that uses the special variable "${S32DS_" is not local
        int indexOfNearestQuotes1 = line.substring(0, indexOfName).lastIndexOf("\"");//$NON-NLS-1$
        int indexOfNearestQuotes2 = line.indexOf("\"", indexOfName + nameLength);//$NON-NLS-1$
        // For value="${S32DS_ROOT}/old" the quotes around the name enclose the prefix, so the name
        // is not local; if either quote is missing, the name counts as local.
        if(indexOfNearestQuotes1 != -1 && indexOfNearestQuotes2 != -1 && line.substring(indexOfNearestQuotes1, indexOfNearestQuotes2).contains(S32DS_VARIABLE_PREFIX)){
            return false;
        }
        return true;
    }
}
