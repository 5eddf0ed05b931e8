/*
 * Turns one pack into JSON that lists its resources grouped by tag: name, then resources as an
 * array of tags, each with id, name, description and its own array of resources with id, name and
 * uriLink. Resources are first gathered from all of the pack's features and grouped into a
 * tag-to-resources map before any JSON is written.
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
import com.ralvelor.s32ds.rcp.collateral.CollateralTag;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

public class CollateralPackageSerializer implements JsonSerializer<CollateralPack> {


    @Override
    public JsonElement serialize(final CollateralPack collateralPack, final  Type type, final JsonSerializationContext jsc) {
    	Map<CollateralTag,Set<CollateralResource>> map=new HashMap<>();
    	// Collecting into a set keeps a resource reached through two features only once, by its
    	// equals and hashCode.
    	Set<CollateralResource> collect = collateralPack.getFeatures().stream().map(feature->feature.getResources()).flatMap(res->res.stream()).collect(Collectors.toSet());
    	for(CollateralResource collateralResource:collect) {
    		// A resource appears under each of its tags and nowhere if it has none; e.g. R1 tagged
    		// A and B and R2 tagged A give A:[R1,R2] and B:[R1].
    		for(CollateralTag collateralTag:collateralResource.getTags()) {
    			if(map.containsKey(collateralTag))
    				map.get(collateralTag).add(collateralResource);
    			else {
    				Set<CollateralResource> packs=new HashSet<>();
    				packs.add(collateralResource);
    				map.put(collateralTag, packs);
    			}
    		}
    	}
    	
    	
    	JsonObject jsonObject = new JsonObject();
		 // addProperty writes a null name as JSON null instead of failing.
		 jsonObject.addProperty("name", collateralPack.getName());
		 JsonArray jsonDataArray;
		 jsonObject.add("resources", jsonDataArray=new JsonArray());
		 // Iterates in HashMap order, so the order of tags in the output is not sorted and can
		 // differ between runs.
		 for(Map.Entry<CollateralTag, Set<CollateralResource>> entry: map.entrySet()) {
			 JsonObject tagJsonObject = new JsonObject();
			 tagJsonObject.add("id", new JsonPrimitive(entry.getKey().getId()));
			 tagJsonObject.addProperty("name", entry.getKey().getName());
		 	 tagJsonObject.addProperty("description", entry.getKey().getDescription());
		 	 JsonArray jsonDataArray2 = new JsonArray();
		 	 for(CollateralResource resource:entry.getValue()) {
		 		 JsonObject resourceJsonObject = new JsonObject();
		 		resourceJsonObject.add("id", new JsonPrimitive(resource.getId()));
		 	 	resourceJsonObject.addProperty("name", resource.getName());
			 	// new JsonPrimitive rejects null, so the link key is left out when absent;
			 	// otherwise its surrounding whitespace is trimmed.
			 	String urlLink = resource.getUrlLink();
			 	if(urlLink!=null)
			 		resourceJsonObject.add("uriLink", new JsonPrimitive(urlLink.trim()));
			 	jsonDataArray2.add(resourceJsonObject);
		 	 }
		 	tagJsonObject.add("resources", jsonDataArray2);
		 	 jsonDataArray.add(tagJsonObject);
		 }
        return jsonObject;
    }           

}
