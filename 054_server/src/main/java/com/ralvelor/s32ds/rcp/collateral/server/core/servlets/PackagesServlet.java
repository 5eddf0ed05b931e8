/*
 * Answers with every pack in the registry as JSON. The pack serializer writes each pack's own
 * fields and hands its resources back to the same Gson context, where the resource serializer
 * registered here turns them into objects carrying pack id and tags; without that second adapter
 * Gson would serialize the resources by its default reflection.
 */
package com.ralvelor.s32ds.rcp.collateral.server.core.servlets;

import com.google.gson.GsonBuilder;
import com.ralvelor.s32ds.rcp.collateral.CollateralPack;
import com.ralvelor.s32ds.rcp.collateral.CollateralResource;
import com.ralvelor.s32ds.rcp.collateral.server.core.CollateralServerActivator;
import com.ralvelor.s32ds.rcp.collateral.server.core.servlets.serializers.CollateralPackagesSerializer;
import com.ralvelor.s32ds.rcp.collateral.server.core.servlets.serializers.CollateralResourcesSerializer;

import java.io.IOException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public	class PackagesServlet extends CollateralServlet {
	
	private GsonBuilder gsonBuilder=new GsonBuilder();
	public PackagesServlet() {
		gsonBuilder.registerTypeHierarchyAdapter(CollateralPack.class, new CollateralPackagesSerializer());
		gsonBuilder.registerTypeHierarchyAdapter(CollateralResource.class, new CollateralResourcesSerializer());
	}

	@Override
	protected void processResponse(HttpServletRequest req, HttpServletResponse resp) throws IOException {
		// A new Gson is built from the configured builder on each request.
		writeResponse(resp,
				gsonBuilder.create().toJson(CollateralServerActivator.getInstance().getCollateralRegistry().getAllPacks()));
	}

}
