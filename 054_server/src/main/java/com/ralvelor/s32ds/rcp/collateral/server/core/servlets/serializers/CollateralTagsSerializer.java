/*
 * Writes a tag as its id, optional name and the resources the registry holds under that tag id,
 * each resource passed to the Gson context for the registered resource adapter.
 */
package com.ralvelor.s32ds.rcp.collateral.server.core.servlets.serializers;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.ralvelor.s32ds.rcp.collateral.CollateralRegistry;
import com.ralvelor.s32ds.rcp.collateral.CollateralResource;
import com.ralvelor.s32ds.rcp.collateral.CollateralTag;

import java.lang.reflect.Type;
import java.util.Set;

public class CollateralTagsSerializer implements JsonSerializer<CollateralTag> {
	/**
	 * Supplies the tag-to-resources lookup; the tag object itself is not asked for its resources.
	 */
	private CollateralRegistry collateralRegistry;

	public CollateralTagsSerializer(CollateralRegistry collateralRegistry) {
		this.collateralRegistry = collateralRegistry;
	}

	@Override
	public JsonElement serialize(CollateralTag collateralTag, Type type, JsonSerializationContext context) {
		final JsonObject jsonObject = new JsonObject();
		jsonObject.add("id", new JsonPrimitive(collateralTag.getId()));
		String name = collateralTag.getName();
		if (name != null)
			jsonObject.add("name", new JsonPrimitive(name));
		// Looked up once per serialized tag, so listing n tags makes n registry calls.
		Set<CollateralResource> resources = collateralRegistry.getResourcesByTag(collateralTag.getId());
		JsonArray jsonDataArray = new JsonArray();
		for (CollateralResource resource : resources) 
			jsonDataArray.add(context.serialize(resource));
		jsonObject.add("resources", jsonDataArray);
		return jsonObject;
	}

}
