// Stand-in for the catalog server (apps-catalog.example), which can't be had here: an HTTP server
// on loopback that answers GET /SpecialMoreapps/json.php?categoryName=C with
// {"frontlink":[{"link_path":...,"logo":...}, ...]}, built from the entries it was given for C.
package com.brivara.driver.fing;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CatalogServer {
	private final Map<String, JSONArray> categories = new HashMap<>();
	private final HttpServer server;
	public volatile int requests;

	public CatalogServer() throws IOException {
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		server.createContext("/SpecialMoreapps/json.php", this::answer);
		server.start();
	}

	public void add(String category, String linkPath, String logo) throws JSONException {
		JSONObject entry = new JSONObject().put("link_path", linkPath).put("logo", logo);
		categories.computeIfAbsent(category, c -> new JSONArray()).put(entry);
	}

	public String url(String category) {
		InetSocketAddress address = server.getAddress();
		return "http://" + address.getAddress().getHostAddress() + ":" + address.getPort()
				+ "/SpecialMoreapps/json.php?categoryName=" + category;
	}

	public void stop() {
		server.stop(0);
	}

	private void answer(HttpExchange exchange) throws IOException {
		requests++;
		String category = exchange.getRequestURI().getQuery().replaceFirst("^categoryName=", "");
		byte[] body = ("{\"frontlink\":" + categories.getOrDefault(category, new JSONArray()) + "}")
				.getBytes(StandardCharsets.UTF_8);
		exchange.sendResponseHeaders(200, body.length);
		exchange.getResponseBody().write(body);
		exchange.close();
	}
}
