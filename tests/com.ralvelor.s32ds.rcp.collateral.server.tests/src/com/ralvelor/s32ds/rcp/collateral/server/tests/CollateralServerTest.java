/*
 * A @BeforeAll waits up to 60 seconds for the IDE to activate the server bundle, then polls "/" on
 * the port in use until the server answers. The tests then send GET requests through one shared
 * client and read JSON bodies with Gson. Ids are compared as sets, so the order of entries in a
 * reply does not matter. byId and ids expect each array element to be an object with a string
 * "id".
 */
package com.ralvelor.s32ds.rcp.collateral.server.tests;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonArray;
import com.ralvelor.s32ds.rcp.collateral.server.core.CollateralServerSettings;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.time.Duration;
import java.util.Set;
import java.util.TreeSet;

import org.eclipse.core.runtime.Platform;
import org.eclipse.swt.widgets.Display;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.osgi.framework.Bundle;

/**
 * The collateral server started by the IDE answers on localhost at the port of its preference
 * with the pages and with the packs, tags and resources contributed by this bundle's plugin.xml.
 */
public class CollateralServerTest {

	/** Follows redirects as a browser does: Jetty sends /tags to /tags/. */
	private static final HttpClient CLIENT = HttpClient.newBuilder().followRedirects(HttpClient.Redirect.NORMAL).build();
	/**
	 * Set once by waitForServer; every request URL is base followed by a path.
	 */
	private static String base;

	@BeforeAll
	static void waitForServer() throws Exception {
		// the IDE itself activates the server bundle (before this test touches its preferences)
		Bundle server = Platform.getBundle("com.ralvelor.s32ds.rcp.collateral.server");
		// One deadline covers both waits: bundle activation and the first answer.
		long end = System.currentTimeMillis() + 60_000;
		while (server.getState() != Bundle.ACTIVE && System.currentTimeMillis() < end) {
			// Pumping UI events lets the IDE's start-up work on the UI thread go on between
			// checks.
			runWorkbench();
		}
		assertEquals(Bundle.ACTIVE, server.getState(), "server bundle started by the IDE");
		// The default of 0 is returned only when no scope defines the key, so a positive value
		// shows the preference has a default.
		int port = Platform.getPreferencesService().getInt("com.ralvelor.s32ds.rcp.collateral.server", "port-def", 0, null);
		assertTrue(port > 0, "port preference has a default");
		// the port in use: the preferred one, or a free one of the preference's range when it is busy
		base = "http://localhost:" + CollateralServerSettings.getPort();
		while (true) {
			try {
				get("/");
				return;
			} catch (IOException e) {
				// A refused connection is retried until the shared deadline and then rethrown; any
				// HTTP status counts as the server being up.
				if (System.currentTimeMillis() > end) {
					throw e;
				}
				runWorkbench();
			}
		}
	}

	/** The IDE starts the server in the background: let the workbench run meanwhile. */
	private static void runWorkbench() throws InterruptedException {
		Display display = Display.getCurrent();
		// Off the UI thread Display.getCurrent is null, so only the 200 ms sleep remains.
		while (display != null && display.readAndDispatch()) {
		}
		Thread.sleep(200);
	}

	private static HttpResponse<String> get(String path) throws IOException, InterruptedException {
		// Each request may take up to 30 seconds; the status code is not checked here.
		return CLIENT.send(HttpRequest.newBuilder(URI.create(base + path)).timeout(Duration.ofSeconds(30)).build(),
				HttpResponse.BodyHandlers.ofString());
	}

	private static String body(String path) throws Exception {
		HttpResponse<String> response = get(path);
		// Only 200 is accepted, with the path as the failure message.
		assertEquals(200, response.statusCode(), path);
		return response.body();
	}

	private static JsonElement json(String path) throws Exception {
		return JsonParser.parseString(body(path));
	}

	private static JsonObject byId(JsonArray array, String id) {
		// Returns the first element whose id matches, or null when none does.
		for (JsonElement element : array) {
			if (id.equals(element.getAsJsonObject().get("id").getAsString())) {
				return element.getAsJsonObject();
			}
		}
		return null;
	}

	private static Set<String> ids(JsonArray array) {
		// A TreeSet sorts the ids; Set equality still holds against the unordered Set.of values.
		Set<String> ids = new TreeSet<>();
		array.forEach(element -> ids.add(element.getAsJsonObject().get("id").getAsString()));
		return ids;
	}

	@Test
	public void pagesAreServedInTheTemplate() throws Exception {
		// Each pair is a query string and a fragment its page must contain; both the empty query
		// and an unknown page fall back to Getting started.
		String[][] pages = { { "", "<h1>Getting started</h1>" }, { "?page=getting-started", "<h1>Getting started</h1>" },
				{ "?page=collateral", "id=\"tags\"" }, { "?page=packages", "id=\"packages\"" },
				{ "?page=package-overview&package=test.pack.alpha", "id=\"pack\"" },
				{ "?page=resources&category=test.tag.docs", "id=\"resources\"" }, { "?page=unknown", "<h1>Getting started</h1>" } };
		for (String[] page : pages) {
			String html = body("/" + page[0]);
			// Every page must have the navigation and no leftover %content% placeholder, which
			// shows the template was filled in.
			assertTrue(html.contains("<nav>") && html.contains(page[1]) && !html.contains("%content%"), page[0] + ": " + html);
		}
		assertTrue(body("/res/js/collateral.js").contains("function getJson"));
		assertTrue(body("/res/css/collateral.css").contains("font-family"));
		// An unknown static resource is answered with 404.
		assertEquals(404, get("/res/missing.css").statusCode());
	}

	@Test
	public void tagsListTheirResources() throws Exception {
		JsonArray tags = json("/tags").getAsJsonArray();
		JsonObject docs = byId(tags, "test.tag.docs");
		assertEquals("Documentation", docs.get("name").getAsString());
		// The docs tag collects resources from both packs, beta.notes included.
		assertEquals(Set.of("alpha.manual", "alpha.example", "beta.notes"), ids(docs.getAsJsonArray("resources")));
		assertEquals(Set.of("alpha.example"), ids(byId(tags, "test.tag.examples").getAsJsonArray("resources")));
	}

	@Test
	public void packagesListBothPacksWithResources() throws Exception {
		JsonArray packs = json("/packages").getAsJsonArray();
		JsonObject alpha = byId(packs, "test.pack.alpha");
		assertEquals("Alpha Pack", alpha.get("name").getAsString());
		assertEquals("First test pack", alpha.get("description").getAsString());
		assertEquals("/res/alpha.png", alpha.get("image").getAsString());
		assertEquals(Set.of("alpha.manual", "alpha.example"), ids(alpha.getAsJsonArray("resources")));
		JsonObject beta = byId(packs, "test.pack.beta");
		assertEquals("Beta Pack", beta.get("name").getAsString());
		// The beta pack's object has no image key at all, not an empty one.
		assertTrue(!beta.has("image"));
		JsonObject notes = byId(beta.getAsJsonArray("resources"), "beta.notes");
		assertEquals("/S32DS/beta/notes.html", notes.get("uriLink").getAsString());
		assertEquals("test.pack.beta", notes.get("packId").getAsString());
		// A resource names its pack and its tags, so it can be traced back either way.
		assertEquals(Set.of("test.tag.docs"), ids(notes.getAsJsonArray("tagsId")));
	}

	@Test
	public void packGroupsItsResourcesByTag() throws Exception {
		// The pack id is the first query parameter and has no value of its own.
		JsonObject alpha = json("/pack?test.pack.alpha&_=1").getAsJsonObject();
		assertEquals("Alpha Pack", alpha.get("name").getAsString());
		JsonArray groups = alpha.getAsJsonArray("resources");
		// Resources are grouped by tag id, and each group carries the tag's own fields.
		assertEquals(Set.of("test.tag.docs", "test.tag.examples"), ids(groups));
		JsonObject examples = byId(groups, "test.tag.examples");
		assertEquals("Example projects", examples.get("description").getAsString());
		JsonObject example = byId(examples.getAsJsonArray("resources"), "alpha.example");
		assertEquals("http://org.eclipse.ui.intro/showPage?id=alpha", example.get("uriLink").getAsString());
		assertEquals(Set.of("alpha.manual", "alpha.example"), ids(byId(groups, "test.tag.docs").getAsJsonArray("resources")));

		// An unknown pack is answered with 200 and a JSON null body.
		assertTrue(json("/pack?no.such.pack&_=1").isJsonNull());
	}

	@Test
	public void resourcesByTag() throws Exception {
		JsonArray examples = json("/resourceByTag?test.tag.examples&_=1").getAsJsonArray();
		assertEquals(Set.of("alpha.example"), ids(examples));
		// This tag has only one resource, so index 0 is alpha.example.
		assertEquals("Alpha example", examples.get(0).getAsJsonObject().get("name").getAsString());
		assertEquals(Set.of("alpha.manual", "alpha.example", "beta.notes"), ids(json("/resourceByTag?test.tag.docs&_=1").getAsJsonArray()));
		// An unknown tag gives an empty array, not an error status.
		assertEquals(0, json("/resourceByTag?no.such.tag&_=1").getAsJsonArray().size());
	}

	@Test
	public void introLinksAreTakenOnlyFromTheServersPages() throws Exception {
		// Without a Referer the resource request is refused with 403.
		assertEquals(403, get("/resource?none&_=1").statusCode());
		// With a Referer from the server's own resources page the same request succeeds, even for
		// the id none.
		HttpRequest fromPage = HttpRequest.newBuilder(URI.create(base + "/resource?none&_=1")).header("Referer", base + "/?page=resources").build();
		assertEquals(200, CLIENT.send(fromPage, HttpResponse.BodyHandlers.ofString()).statusCode());
	}
}
