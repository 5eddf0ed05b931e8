/*
 * Writes a pack as a summary object with id, the optional name, description and image path, and
 * every distinct resource across its features. Each resource goes through the Gson context, so its
 * form is whatever adapter the calling Gson has for CollateralResource.
 */
package com.ralvelor.s32ds.rcp.collateral.server.core.servlets.serializers;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.ralvelor.s32ds.rcp.collateral.CollateralPack;
import com.ralvelor.s32ds.rcp.collateral.CollateralResource;

import java.lang.reflect.Type;
import java.util.Set;
import java.util.stream.Collectors;

public class CollateralPackagesSerializer implements JsonSerializer<CollateralPack> {


	@Override
	public JsonElement serialize(CollateralPack collateralPack, Type type, JsonSerializationContext context) {
		final JsonObject jsonObject = new JsonObject();
		jsonObject.add("id", new JsonPrimitive(collateralPack.getId()));
		// Optional fields are left out when null because JsonPrimitive does not accept null.
		if (collateralPack.getName() != null)
			jsonObject.add("name", new JsonPrimitive(collateralPack.getName()));
		if (collateralPack.getDescription() != null)
			jsonObject.add("description", new JsonPrimitive(collateralPack.getDescription()));
		if (collateralPack.getImagePath() != null)
			jsonObject.add("image", new JsonPrimitive(collateralPack.getImagePath()));
		
		// A resource shared by several features is written once; a pack with no features gives an
		// empty array.
		Set<CollateralResource> resources = collateralPack.getFeatures().stream()
				.map(feature -> feature.getResources()).flatMap(res -> res.stream()).collect(Collectors.toSet());
		JsonArray jsonDataArray = new JsonArray();
		for (CollateralResource resource : resources) {
			jsonDataArray.add(context.serialize(resource));
		}
		jsonObject.add("resources", jsonDataArray);
		return jsonObject;
	}

}
