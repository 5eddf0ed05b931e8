package com.elnerix.s32ds.cross.core.model.template;

/**
 * The template a project is generated from; its info names the tool chain.
 */
public class ProjectTemplate {

	private final TemplateInfo info;

	public ProjectTemplate(String toolChainId) {
		this.info = new TemplateInfo(toolChainId);
	}

	/**
	 * @param executable whether the info of the executable (else library) template is asked
	 */
	public TemplateInfo getTemplateInfo(boolean executable) {
		return info;
	}

	/**
	 * What a template is made for.
	 */
	public static class TemplateInfo {
		private final String toolChainId;

		TemplateInfo(String toolChainId) {
			this.toolChainId = toolChainId == null ? "" : toolChainId; //$NON-NLS-1$
		}

		public String getToolChainId() {
			return toolChainId;
		}
	}
}
