/*
 * Writes one resource as id, name, uriLink, packId and tagsId, where tagsId holds objects of tag
 * id and name. Tags are built directly here rather than through the context, so serializing a
 * resource never calls back into the tag serializer, which itself serializes resources.
 */
package com.ralvelor.s32ds.rcp.collateral.server.core.servlets.serializers;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.ralvelor.s32ds.rcp.collateral.CollateralResource;
import com.ralvelor.s32ds.rcp.collateral.CollateralTag;

import java.lang.reflect.Type;

public class CollateralResourcesSerializer implements JsonSerializer<CollateralResource> {



    @Override
	public JsonElement serialize(CollateralResource collateralResource, Type type, JsonSerializationContext context) {
    	final JsonObject jsonObject = new JsonObject();
    	jsonObject.add("id", new JsonPrimitive(collateralResource.getId()));
    	String name = collateralResource.getName();
		if(name!=null)
			jsonObject.add("name", new JsonPrimitive(name));
		String urlLink = collateralResource.getUrlLink();
		// The link is trimmed, and omitted when null.
		if(urlLink!=null)
			jsonObject.add("uriLink", new JsonPrimitive(urlLink.trim()));
		// Requires the resource to have a feature whose pack is set, since the pack id is reached
		// through both.
		jsonObject.add("packId", new JsonPrimitive(collateralResource.getFeature().getPack().getId()));
		JsonArray jsonDataArray = new JsonArray();
		// An untagged resource gets an empty tagsId array.
		for(CollateralTag collateralTag:collateralResource.getTags()) {
			JsonObject jsonObject2 = new JsonObject();
			jsonObject2.add("id", new JsonPrimitive(collateralTag.getId()));
			String tagName = collateralTag.getName();
			if(tagName!=null)
				jsonObject2.add("name", new JsonPrimitive(tagName));
			jsonDataArray.add(jsonObject2);
		}
		jsonObject.add( "tagsId", jsonDataArray);
		return jsonObject;
    }           

}
