/*
 * Answers with every tag in the registry as JSON, each tag followed by the resources the registry
 * lists under it. The tag serializer needs the registry to look those resources up and passes each
 * one to the Gson context, where the resource serializer registered here writes it. That
 * serializer writes tags only as id and name, so the nesting stops there.
 */
package com.ralvelor.s32ds.rcp.collateral.server.core.servlets;

import com.google.gson.GsonBuilder;
import com.ralvelor.s32ds.rcp.collateral.CollateralRegistry;
import com.ralvelor.s32ds.rcp.collateral.CollateralResource;
import com.ralvelor.s32ds.rcp.collateral.CollateralTag;
import com.ralvelor.s32ds.rcp.collateral.server.core.CollateralServerActivator;
import com.ralvelor.s32ds.rcp.collateral.server.core.servlets.serializers.CollateralResourcesSerializer;
import com.ralvelor.s32ds.rcp.collateral.server.core.servlets.serializers.CollateralTagsSerializer;

import java.io.IOException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public	class TagsServlet extends CollateralServlet {
	
	GsonBuilder gsonBuilder;
	/**
	 * Initialized before the constructor body runs, so the tag serializer is handed this registry.
	 */
	private CollateralRegistry collateralRegistry= CollateralServerActivator.getInstance().getCollateralRegistry();

	public TagsServlet() {
		gsonBuilder=new GsonBuilder();
		gsonBuilder.registerTypeHierarchyAdapter(CollateralTag.class, new CollateralTagsSerializer(collateralRegistry));
		gsonBuilder.registerTypeHierarchyAdapter(CollateralResource.class, new CollateralResourcesSerializer());
	}

	@Override
	protected void processResponse(HttpServletRequest req, HttpServletResponse resp) throws IOException {
		writeResponse(resp,gsonBuilder.create().toJson(collateralRegistry.getAllCollateralTag()));
	}



}
