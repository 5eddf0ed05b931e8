/*
 * Answers a request for one collateral pack: the pack id is the query string up to the separator,
 * and the pack is written as JSON in the grouped-by-tag form built by CollateralPackageSerializer.
 */
package com.ralvelor.s32ds.rcp.collateral.server.core.servlets;

import com.google.gson.GsonBuilder;
import com.ralvelor.s32ds.rcp.collateral.CollateralPack;
import com.ralvelor.s32ds.rcp.collateral.server.core.CollateralServerActivator;
import com.ralvelor.s32ds.rcp.collateral.server.core.servlets.serializers.CollateralPackageSerializer;

import java.io.IOException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public	class PackageServlet extends CollateralServlet {
	
	private GsonBuilder gsonBuilder=new GsonBuilder();
	public PackageServlet() {
		// Registered for the type hierarchy, so subclasses of CollateralPack use this serializer
		// too.
		gsonBuilder.registerTypeHierarchyAdapter(CollateralPack.class, new CollateralPackageSerializer());
	}

	@Override
	protected void processResponse(HttpServletRequest req, HttpServletResponse resp) throws IOException {
		// For "abc&_7" the id is "abc"; a query without the separator is used whole.
		String packId = req.getQueryString().split(TIME_STAMP_SEPORATOR)[0];
		writeResponse(resp,
				gsonBuilder.create().toJson(CollateralServerActivator.getInstance().getCollateralRegistry().getPackById(packId)));
	}

}
