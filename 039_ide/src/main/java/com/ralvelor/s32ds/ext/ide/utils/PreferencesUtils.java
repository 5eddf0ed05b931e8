package com.ralvelor.s32ds.ext.ide.utils;

import com.ralvelor.s32ds.ext.rcp.jse.utils.FuncUtils;

import java.util.Objects;
import java.util.stream.Stream;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.ProjectScope;
import org.eclipse.core.runtime.preferences.ConfigurationScope;
import org.eclipse.core.runtime.preferences.DefaultScope;
import org.eclipse.core.runtime.preferences.IScopeContext;
import org.eclipse.core.runtime.preferences.InstanceScope;

/**
 * Utilities class for preferences retrieving
 */
public final class PreferencesUtils {

    private PreferencesUtils() {
    }

    /**
     * Retrieve a preference for a plugin id. The returned value is poped from the first scope context that has it.
     * See {@link #getPreferenceScopeContexts(IProject)} for the scope context declaration
     *
     * @param pluginId     Id of the plugin for which you want the preference.
     * @param key          Key for which we want the value.
     * @param defaultValue Default value if the key is not stored anywhere. May be null
     * @param project      IProject to return preferences for project scope or <code>null</code> for getting preferences
     *                     of other scopes
     * @return The key e value of stored preference/defaultValue if its value is missing.
     */
    public static String getPreferenceValueForId(String pluginId, String key, String defaultValue, IProject project) {
        // With a project, project-scope values take precedence over all the other scopes.
        return getPreferenceValueForId(pluginId, key, defaultValue, getPreferenceScopeContexts(project));
    }

    /**
     * Retrieve a preference for a plugin id. The returned value is poped from the first scope context that has it.
     *
     * @param pluginId      Id of the plugin for which you want the preference.
     * @param key           Key for which we want the value.
     * @param defaultValue  Default value if the key is not stored anywhere. May be null
     * @param scopeContexts scope context for searching for the customized value. See {@link IScopeContext#getNode(String)}
     * @return The key e value of stored preference/defaultValue if its value is missing. May be null
     */
    public static String getPreferenceValueForId(String pluginId, String key, String defaultValue,
                                                 IScopeContext[] scopeContexts) {
        // Scopes are tried in array order, and the first one holding a non-blank value wins.
        // Values are trimmed, so a whitespace-only value falls through to the next scope and
        // finally to defaultValue, which may be null.
        return Stream.of(scopeContexts)
                .map(c -> c.getNode(pluginId).get(key, null))
                .filter(Objects::nonNull)
                .map(String::trim)
                .filter(FuncUtils.not(String::isEmpty))
                .findAny()
                .orElse(defaultValue);
    }

    /**
     * The scope context array to retrieve plugin preferences from. These are project,instance, configuration, and default. If the project parameter is <code>null</code> then project scope context
     * is omitted
     *
     * @return The scope context array
     */
    public static IScopeContext[] getPreferenceScopeContexts(IProject project) {
        // Stream.of on an empty array gives an empty stream, so a null project simply drops the
        // project scope. Order sets precedence: project, instance, configuration, then default.
        return Stream.concat(project == null ? Stream.of(new IScopeContext[0]) : Stream.of(new ProjectScope(project)),
                Stream.of(InstanceScope.INSTANCE,
                        ConfigurationScope.INSTANCE,
                        DefaultScope.INSTANCE))
                .toArray(IScopeContext[]::new);
    }

    /**
     * Get the system path separator
     *
     * @return ";" for windows otherwise ":".
     */
    public static String getPathSeparator() {
        // The separator follows the running OS, not the target of any build.
        return OSFamily.WINDOWS.isCurrent() ? ";" : ":";
    }
}
