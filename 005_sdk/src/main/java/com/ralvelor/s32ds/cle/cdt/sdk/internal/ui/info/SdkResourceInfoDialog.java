/*
 * Shows a read-only summary of one SDK resource: its location and kind, followed by optional
 * extended parameters. For display, the part of the location matching the owning SDK's resolved
 * base path is put back in its declared, unresolved form. createLinkInfoElement then resolves it
 * again to check and link it. Extended parameters are gathered in an insertion-ordered map where
 * null marks an entry to hide. Rendering picks the row helper by value type: strings, string
 * collections or true flags.
 */
package com.ralvelor.s32ds.cle.cdt.sdk.internal.ui.info;

import com.ralvelor.s32ds.cle.runtime.sdk.registry.core.SdkDescriptors;
import com.ralvelor.s32ds.cle.runtime.sdk.registry.resource.ResourceSdkDescriptor;

import java.io.File;
import java.nio.file.Paths;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.variables.VariablesPlugin;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Shell;

public class SdkResourceInfoDialog extends InfoDialog {

	private ResourceSdkDescriptor sdkResource;
	
	public SdkResourceInfoDialog(Shell parentShell, ResourceSdkDescriptor sdkResource) {
		super(parentShell, "SDK Resource Info");
		
		this.sdkResource = Objects.requireNonNull(sdkResource);
	}

	@Override
	protected void createContent(Composite contents) {
		createBaseInformationGroup(contents);
		createExtendedParametersGroup(contents);
	}
	
	private void createBaseInformationGroup(Composite contents) {
		Group baseInformationGroup = createInfoGroup(contents, "Base information");
		
		String resourcePath = "";
		
		try {
			// The owning SDK is found by the resource's SDK id, and its declared base path may
			// contain variables.
			String declaredSdkBasePath = SdkDescriptors.getSdkDescriptor(sdkResource.getSdkId()).getBasePath();
			String resolvedSdkBasePath = Paths.get(VariablesPlugin.getDefault().getStringVariableManager()
					.performStringSubstitution(declaredSdkBasePath)).normalize().toString();

			// For example, with a declared base "${root}/sdk" resolving to "/opt/sdk", the
			// resource path "/opt/sdk/src/a.c" is shown as "${root}/sdk/src/a.c". A path without
			// the resolved prefix is left unchanged.
			resourcePath = sdkResource.getPath()
					.replace(resolvedSdkBasePath, Paths.get(declaredSdkBasePath).normalize().toString());
		} catch (CoreException e) {
			// unresolvable variables: the location stays empty
		}
		
		// The directory flag comes from the resource's actual path on disk. A path that does not
		// exist gives false, so only existence is checked.
		createLinkInfoElement(baseInformationGroup, "Location:", resourcePath,
				new File(sdkResource.getPath()).isDirectory());
		
		createInfoElement(baseInformationGroup, "Type:", sdkResource.getKind().name());
	}
	
	private void createExtendedParametersGroup(Composite contents) {
		Map<String, Object> extendedParameters = collectExtendedParameters();
		// Every collected value being null means there is nothing to show, so no group is created.
		if (extendedParameters.values().stream().noneMatch(Objects::nonNull)) {
			return;
		}
		
		Group extendedParametersGroup = createInfoGroup(contents, "Extended parameters");
		for (Map.Entry<String, Object> e : extendedParameters.entrySet()) {
			String label = e.getKey();
			Object value = e.getValue();
			
			// Empty strings and empty collections are skipped. Collection items are trimmed and
			// joined with newlines, with non-strings dropped. A Boolean is shown only when true,
			// and other value types add no row.
			if (value instanceof String) {
				String stringValue = (String) value;
				if (!stringValue.isEmpty()) {
					createInfoElement(extendedParametersGroup, label, stringValue);
				}
			} else if (value instanceof Collection) {
				Collection<?> values = ((Collection<?>) value);
				if (!values.isEmpty()) {
					String stringValue = String.join("\n",
							values.stream()
							.filter(String.class::isInstance)
							.map(val -> ((String) val).trim())
							.collect(Collectors.toList()));
					
					createInfoElement(extendedParametersGroup, label, stringValue);
				}
			} else if (value instanceof Boolean
					&& Boolean.TRUE.equals(value)) {
				createFlagInfoElement(extendedParametersGroup, label);
			}
		}
	}

	private Map<String, Object> collectExtendedParameters() {
		Map<String, Object> extendedParameters = new LinkedHashMap<>();
		
		String langId = sdkResource.getLangId();
		// An empty language id maps to null so it is hidden. Otherwise it is uppercased, so "c"
		// becomes "C".
		extendedParameters.put("Lang:", !langId.isEmpty() ? langId.toUpperCase() : null);
		
		boolean isCopy = sdkResource.isCopy();
		// Flags are stored as TRUE or null, so false flags never produce a row. The same applies
		// to "Open after attach".
		extendedParameters.put("Copy to project:", isCopy ? isCopy : null);

		String copyPath = sdkResource.getCopyToProjectPath();
		// Objects.toString turns null into "", so both null and empty paths map to null and are
		// hidden.
		extendedParameters.put("Copy path:", !Objects.toString(copyPath, "").isEmpty() ? copyPath : null);
		
		String renameTo = sdkResource.getRenameTo();
		extendedParameters.put("Rename to:", !Objects.toString(renameTo, "").isEmpty() ? renameTo : null);
		
		Set<String> relatedConfigurations = sdkResource.getConfigurations();
		extendedParameters.put("Configurations:", !relatedConfigurations.isEmpty() ? relatedConfigurations : null);
		
		boolean toOpen = sdkResource.isToOpen();
		extendedParameters.put("Open after attach:", toOpen ? toOpen : null);
		
		return extendedParameters;
	}
}
