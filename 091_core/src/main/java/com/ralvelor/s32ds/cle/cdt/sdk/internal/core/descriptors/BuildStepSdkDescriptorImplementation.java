/*
 * Holds one SDK build step command and writes it as a buildStep child of the given element. The
 * command also serves as the source id.
 */
package com.ralvelor.s32ds.cle.cdt.sdk.internal.core.descriptors;

import com.ralvelor.s32ds.cle.runtime.sdk.registry.buildstep.BuildStepSdkDescriptor;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * A pre- or post-build step command an SDK adds, written as a buildStep element.
 */
public class BuildStepSdkDescriptorImplementation extends AbstractSdkReference implements BuildStepSdkDescriptor {

	private final String command;
	private final String description;
	private final boolean preBuildStep;

	public BuildStepSdkDescriptorImplementation(String sdkId, String command, String description, boolean preBuildStep) {
		super(sdkId);
		this.command = command;
		// Null becomes "" so that convertToXml drops the attribute through the empty check in
		// SdkDescriptorImplementation.set.
		this.description = description == null ? "" : description; //$NON-NLS-1$
		this.preBuildStep = preBuildStep;
	}

	@Override
	public String getSourceId() {
		return command;
	}

	@Override
	public String getCommand() {
		return command;
	}

	@Override
	public String getDescription() {
		return description;
	}

	@Override
	public boolean isPreBuildStep() {
		return preBuildStep;
	}

	@Override
	public Element convertToXml(Document document, Element buildStepsElement) {
		// Each call creates and appends a new element, so calling twice yields two buildStep
		// entries. preBuild is always written, as "true" or "false".
		Element step = document.createElement("buildStep"); //$NON-NLS-1$
		step.setAttribute("command", command); //$NON-NLS-1$
		SdkDescriptorImplementation.set(step, "description", description); //$NON-NLS-1$
		step.setAttribute("preBuild", Boolean.toString(preBuildStep)); //$NON-NLS-1$
		buildStepsElement.appendChild(step);
		return step;
	}
}
