/*
 * Answers with the resources that carry one tag, the tag id being the query string up to the
 * separator; each resource is written by CollateralResourcesSerializer with its pack id and tags.
 */
package com.ralvelor.s32ds.rcp.collateral.server.core.servlets;

import com.google.gson.GsonBuilder;
import com.ralvelor.s32ds.rcp.collateral.CollateralResource;
import com.ralvelor.s32ds.rcp.collateral.server.core.CollateralServerActivator;
import com.ralvelor.s32ds.rcp.collateral.server.core.servlets.serializers.CollateralResourcesSerializer;

import java.io.IOException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public	class ResourcesByTagServlet extends CollateralServlet {
	
	private GsonBuilder gsonBuilder=new GsonBuilder();
	public ResourcesByTagServlet() {
		gsonBuilder.registerTypeHierarchyAdapter(CollateralResource.class, new CollateralResourcesSerializer());
	}
	@Override
	protected void processResponse(HttpServletRequest req, HttpServletResponse resp) throws IOException {
		// E.g. "tag3&_10" gives "tag3"; a query without the separator is used whole.
		String tagId = req.getQueryString().split(TIME_STAMP_SEPORATOR)[0];
		writeResponse(resp,
				gsonBuilder.create().toJson(CollateralServerActivator.getInstance().getCollateralRegistry().getResourcesByTag(tagId)));
	}

}
