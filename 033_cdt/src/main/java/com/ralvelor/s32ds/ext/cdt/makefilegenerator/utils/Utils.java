/*
 * Static helpers for writing makefile paths and command lines. They quote and unquote paths,
 * detect characters that need quoting, strip backslash-space escapes, and rejoin tokens that were
 * split inside quotes or at trailing backslashes. quotePath and removeQuotes both rely on
 * isQuoted, so each returns its input unchanged when it is already in the target form. pathEquals
 * compares paths by platform, and getDefaultOutputName builds an output file name from a CDT
 * tool's output extensions. The class holds no state.
 */
package com.ralvelor.s32ds.ext.cdt.makefilegenerator.utils;

import java.util.LinkedList;

import org.eclipse.cdt.managedbuilder.core.IOutputType;
import org.eclipse.cdt.managedbuilder.core.ITool;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.Platform;

public class Utils
{

  public static String quotePath(String text)
  {
    if (isQuoted(text)) {
      return text;
    }
    return new StringBuilder().append("\"").append(text).append("\"").toString();
  }

  public static String removeQuotes(String text)
  {
    if (isQuoted(text)) {
      return text.substring(1, text.length() - 1);
    }
    return text;
  }

  public static boolean containsSpecialCharacters(String pPath)
  {
    // True if the text contains whitespace or any of { } ( ) $ @ % = ; anywhere, so "my dir" and
    // "a=b" match while "my_dir" does not.
    return pPath.matches(".*(\\s|[\\{\\}\\(\\)\\$\\@%=;]).*");
  }

  public static String removeEscapeSequence(String text)
  {
    String escapedSeq = "\\ ";
    int ind = text.indexOf(escapedSeq);
    while (ind > -1) {
      // Drops only the backslash and keeps the space, so "my\ dir" becomes "my dir". The search
      // restarts from the beginning after each removal.
      text = new StringBuilder().append(text.substring(0, ind)).append(text.substring(ind + 1)).toString();
      ind = text.indexOf(escapedSeq);
    }
    return text;
  }

  public static String getPrefixBeforeQuotes(String line)
  {
    int index = 0;
    int count = 0;

    // Escaped quotes take priority, so when \" is present, plain quotes are ignored and the
    // returned prefix stops before the backslash.
    if (line.contains("\\\"")) {
        index = line.indexOf("\\\"");
        count = line.lastIndexOf("\\\"");
    } else {
    	index = line.indexOf("\"");
        count = line.lastIndexOf("\"");
    }

    // Null means no quote or just one quote, so there is no pair to strip. For -I"inc" the result
    // is "-I".
    if (index == -1 || (index == count)) {
      return null;
    } else {
      return line.substring(0, index);
    }
  }

  public static boolean isQuoted(String text)
  {
    if (text.startsWith("\"") && text.endsWith("\"")) {
      return true;
    }
    return false;
  }

  public static boolean isPathEscaped(String text)
  {
    if (text.indexOf("\\ ") > -1) {
      return true;
    }
    return false;
  }
  
  public static boolean pathEquals(IPath path1, IPath path2) {
    // Windows paths are compared case-insensitively through their lowercased OS strings. Other
    // systems use IPath equality.
    if (Platform.getOS().equals(Platform.OS_WIN32)) {
        return path1.toOSString().toLowerCase().equals(path2.toOSString().toLowerCase());
    } else {
        return path1.equals(path2);
    }
  }

  public static String getDefaultOutputName(ITool tool, IPath resourcePath) {
        String name = null;
        IPath tmpName = resourcePath.removeFileExtension();
        // make sure we don't have illformed extension, such as "object."
        if(tmpName.lastSegment().endsWith(".")) {
            String segment = tmpName.lastSegment();
            tmpName = tmpName.removeLastSegments(1).append(segment.substring(0, segment.lastIndexOf(".")));
        }
        // Fallback order: first extension of the primary output type, then of the first output
        // type, then of all output extensions, and finally the bare name. With extension "o",
        // src/main.c gives main.o.
        IOutputType type = tool.getPrimaryOutputType();
        if(type != null ) {
            if(type.getOutputExtensionsAttribute() != null) {
                if(type.getOutputExtensionsAttribute().length>0) {
                    name = tmpName.addFileExtension(type.getOutputExtensionsAttribute()[0]).lastSegment();
                }
            }
        }
        if(name == null) {
            IOutputType[] types = tool.getOutputTypes();
            if(types != null){
                if(types.length > 0){
                    if(types[0].getOutputExtensionsAttribute() != null) {
                        if(types[0].getOutputExtensionsAttribute().length>0) {
                            name = tmpName.addFileExtension(types[0].getOutputExtensionsAttribute()[0]).lastSegment();
                        }
                    }
                }
            }
        }

        if(name == null) {
            String[] exts = tool.getAllOutputExtensions();
            if(exts != null) {
                if(exts.length>0) {
                    name = tmpName.addFileExtension(exts[0]).lastSegment();
                }
            }
        }

        if(name == null) {
            name = tmpName.lastSegment();
        }

        return name;
    }

    /**
     * A token holding exactly one quote opens a group. Later tokens are appended with a space
     * until one containing a quote closes it, so ["-I\"My", "Dir\"", "x"] gives ["-I\"My Dir\"",
     * "x"].
     */
    public static String[] mergeLinesWithQuotes(String[] sourceList) {
        LinkedList<String> finalList = new LinkedList<String>();
        String temp = null;
        for(int i =0; i < sourceList.length; i++) {
             if(temp != null){
                 temp += " "+sourceList[i];
                 if(sourceList[i].indexOf("\"") != -1) {
                     finalList.addLast(temp);
                     temp = null;
                 }
            } else {
                if( (sourceList[i].indexOf("\"") != -1) && (sourceList[i].lastIndexOf("\"") == sourceList[i].indexOf("\"")) )
                {
                    temp = sourceList[i];
                }
                else
                {
                    finalList.add(sourceList[i]);
                }
            }
        }
        // An unclosed group is still emitted as the last element.
        if(temp != null) {
            finalList.addLast(temp);
        }
        return finalList.toArray(new String[0]);
    }

    /**
     * A token ending in a backslash is joined with the next token by a space, without the
     * backslash, so ["a\\", "b"] gives ["a b"].
     */
    public static String[] mergeLinesWithEscape(String[] sourceList) {
        LinkedList<String> finalList = new LinkedList<String>();
        String temp = null;
        for(int i =0; i < sourceList.length; i++) {
             if(temp != null){
                 temp += " "+sourceList[i];
                 if(!sourceList[i].endsWith("\\")) {
                     finalList.addLast(temp);
                     temp = null;
                 } else {
                     // The appended token also ended in a backslash, so it is removed and the
                     // group continues.
                     temp = temp.substring(0, temp.length()-1);
                 }
            } else {
                if(sourceList[i].endsWith("\\")) {
                    temp = sourceList[i].substring(0, sourceList[i].length() -1);
                } else {
                    finalList.add(sourceList[i]);
                }
            }
        }
        if(temp != null) {
            finalList.addLast(temp);
        }
        return finalList.toArray(new String[0]);
    }

    /**
     * True when the name contains a backslash-escaped quote, the same marker that
     * getPrefixBeforeQuotes prefers.
     */
    public static boolean isShielded(String name) {
        return name.contains("\\\"");
    }
}
