package com.ralvelor.s32ds.ext.emf.ecore.external;

import com.ralvelor.s32ds.ext.emf.internal.ecore.EmfEcoreActivator;
import com.ralvelor.s32ds.ext.rcp.variables.VariableManager;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.emf.common.util.URI;

public class ExternalUriProtocol {

    public static final String SCHEMA = "s32ds"; //$NON-NLS-1$

    public static final String VARIABLE_PART = "variable"; //$NON-NLS-1$

    public static final String FILE_URI_PREFIX = "file:/"; //$NON-NLS-1$

    public static String getProtocol(String variableId) {
        return String.format("%s/%s", getProtocolStaticPart(), variableId); //$NON-NLS-1$
    }

    public static String getProtocolStaticPart() {

        return String.format("%s://%s", SCHEMA, VARIABLE_PART); //$NON-NLS-1$
    }

    public static String extractVariableId(URI uri) {
        String strUri = URI.decode(uri.toString());
        strUri = strUri.replace(getProtocolStaticPart(), ""); //$NON-NLS-1$
        strUri = strUri.replace("/", "\\"); //$NON-NLS-1$ //$NON-NLS-2$

        String[] dividedBySeparator = strUri.trim().split("\\\\"); //$NON-NLS-1$
        // The return value is not needed here. toArray writes the non-empty entries back into this
        // same array from index 0 and puts null after the last one, because the array is never
        // smaller than the list.
        removeEmpty(dividedBySeparator);

        if (strUri.equals(dividedBySeparator[0])) {
            return uri.toString();
        } else {
            String retVal = dividedBySeparator[0].replaceAll("#", ""); //$NON-NLS-1$ //$NON-NLS-2$
            return retVal;
        }
    }

    private static String[] removeEmpty(String[] array) {
        List<String> list = new ArrayList<String>(Arrays.asList(array));
        list.removeAll(Arrays.asList("")); //$NON-NLS-1$

        return list.toArray(array);
    }

    public static URI resolve(URI uri) {
        if (SCHEMA.equals(uri.scheme())) {
            String varId = extractVariableId(uri);
            String protocolPart = getProtocol(varId);
            // The remainder, such as /a/b.xml, is appended to the variable's value below.
            String pathPart = uri.toString().replace(protocolPart, ""); //$NON-NLS-1$
            try {
                String resolved = VariableManager.INSTANCE.resolve(varId);
                resolved = resolved.concat(pathPart);
                resolved = resolved.replace("\\", "/"); //$NON-NLS-1$ //$NON-NLS-2$

                // An absolute path becomes a file URI; anything else is parsed as a general URI.
                if (new File(resolved).isAbsolute()) {
                    return URI.createFileURI(resolved);
                } else {
                    return URI.createURI(resolved);
                }

            } catch (CoreException e) {
                EmfEcoreActivator.getInstance().logError(e.getMessage(), e);
                return uri;
            }
        }

        return uri;
    }

    public static URI deresolve(URI uri, String variableId) {
        if (uri.isFile()) {
            String strUri = uri.toFileString();
            try {
                // The variable's value is passed through a file URI so that it has the same form
                // as strUri.
                String value = URI.createFileURI(VariableManager.INSTANCE.resolve(variableId)).toFileString();
                if (!strUri.contains(value)) {
                    return uri;
                }
                strUri = strUri.replace(value, getProtocol(variableId));
                // Drops any characters left in front of the inserted scheme, such as a leading
                // separator.
                strUri = cleanBegining(strUri);
                strUri = strUri.replace("\\", "/"); //$NON-NLS-1$ //$NON-NLS-2$

                return URI.createURI(URI.decode(strUri));
            } catch (CoreException e) {
                EmfEcoreActivator.getInstance().logError(e.getMessage(), e);
                return uri;
            }
        }

        return uri;
    }

    /**
     * Cuts only when the scheme first occurs after index 0; a string that starts with it or lacks
     * it is returned unchanged.
     */
    private static String cleanBegining(String str) {
        int ind = str.indexOf(SCHEMA);
        if (ind > 0) {
            return str.substring(ind);
        } else {
            return str;
        }
    }
}
