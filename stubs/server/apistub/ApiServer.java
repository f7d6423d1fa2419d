/*
 * Stand-in for the Foursquare venues API (/v2/venues/explore) and the Flickr REST API
 * (flickr.photos.search), which can't be reached here: one small HTTP server on 127.0.0.1, on a free
 * port, answering from venues.json and photos.json by each request's own parameters. Point the app at
 * it with the system property that OkHttpStack reads.
 */
package apistub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.ToDoubleFunction;

public class ApiServer {
    private static final double EARTH_RADIUS = 6371000;
    /** Flickr's radius for a search by point, in metres. */
    private static final double PHOTO_RADIUS = 5000;

    private final JsonArray venues = load("/venues.json");
    private final JsonArray photos = load("/photos.json");
    private final HttpServer server;

    public ApiServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/v2/venues/explore", this::explore);
        server.createContext("/services/rest/", this::photosSearch);
        server.start();
    }

    /** The value for OkHttpStack's property: scheme, host and port of this server. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /**
     * Foursquare's explore endpoint also requires client credentials or a token and a version
     * parameter v; this stub checks only for ll and ignores the rest.
     */
    private void explore(HttpExchange exchange) throws IOException {
        Map<String, String> params = params(exchange);
        JsonObject root = new JsonObject();
        JsonObject meta = new JsonObject();
        root.add("meta", meta);
        if (!params.containsKey("ll")) {
            meta.addProperty("code", 400);
            meta.addProperty("errorDetail", "Must provide parameter ll");
            send(exchange, 400, root);
            return;
        }
        String[] ll = params.get("ll").split(",");
        double radius = Double.parseDouble(params.getOrDefault("radius", "100000"));
        // The query is matched only as a substring of the venue name. Foursquare's query also
        // matches other venue data, such as categories.
        String query = params.getOrDefault("query", "").toLowerCase();
        ToDoubleFunction<JsonObject> away = venue -> distance(ll[0], ll[1],
                venue.getAsJsonObject("location").get("lat"), venue.getAsJsonObject("location").get("lng"));
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement element : venues) {
            JsonObject venue = element.getAsJsonObject();
            if (away.applyAsDouble(venue) <= radius
                    && (!params.containsKey("categoryId") || hasCategory(venue, params.get("categoryId")))
                    && (!params.containsKey("section") || venue.get("section").getAsString().equals(params.get("section")))
                    && venue.get("name").getAsString().toLowerCase().contains(query)) {
                found.add(venue);
            }
        }
        // This stub orders results by distance alone. Foursquare's explore instead returns venues
        // ranked as recommendations.
        found.sort(Comparator.comparingDouble(away));
        JsonArray items = new JsonArray();
        for (JsonObject venue : found.subList(0, Math.min(found.size(), Integer.parseInt(params.getOrDefault("limit", "30"))))) {
            JsonObject item = new JsonObject();
            item.add("venue", venue);
            items.add(item);
        }
        JsonObject group = new JsonObject();
        group.addProperty("type", "Recommended Places");
        group.addProperty("name", "recommended");
        group.add("items", items);
        JsonArray groups = new JsonArray();
        groups.add(group);
        JsonObject response = new JsonObject();
        response.add("groups", groups);
        meta.addProperty("code", 200);
        root.add("response", response);
        send(exchange, 200, root);
    }

    private void photosSearch(HttpExchange exchange) throws IOException {
        Map<String, String> params = params(exchange);
        JsonObject root = new JsonObject();
        if (!"flickr.photos.search".equals(params.get("method")) || !params.containsKey("lat") || !params.containsKey("lon")) {
            root.addProperty("stat", "fail");
            root.addProperty("message", "Method not found, or no lat and lon");
            send(exchange, 200, root);
            return;
        }
        int perPage = Integer.parseInt(params.getOrDefault("per_page", "100"));
        JsonArray found = new JsonArray();
        for (JsonElement element : photos) {
            JsonObject photo = element.getAsJsonObject();
            if (found.size() < perPage
                    && distance(params.get("lat"), params.get("lon"), photo.get("latitude"), photo.get("longitude")) <= PHOTO_RADIUS) {
                found.add(photo);
            }
        }
        // Flickr's photos page also carries pages and total counts; this stub sets only page and
        // perpage.
        JsonObject page = new JsonObject();
        page.addProperty("page", 1);
        page.addProperty("perpage", perPage);
        page.add("photo", found);
        root.add("photos", page);
        root.addProperty("stat", "ok");
        send(exchange, 200, root);
    }

    private static boolean hasCategory(JsonObject venue, String categoryId) {
        for (JsonElement category : venue.getAsJsonArray("categories")) {
            if (category.getAsJsonObject().get("id").getAsString().equals(categoryId)) {
                return true;
            }
        }
        return false;
    }

    /** Great-circle distance in metres. */
    private static double distance(String lat1, String lng1, JsonElement lat2, JsonElement lng2) {
        double p1 = Math.toRadians(Double.parseDouble(lat1));
        double p2 = Math.toRadians(lat2.getAsDouble());
        double dp = p2 - p1;
        double dl = Math.toRadians(lng2.getAsDouble() - Double.parseDouble(lng1));
        double a = Math.sin(dp / 2) * Math.sin(dp / 2) + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
        return 2 * EARTH_RADIUS * Math.asin(Math.sqrt(a));
    }

    private static Map<String, String> params(HttpExchange exchange) {
        Map<String, String> params = new HashMap<>();
        String query = exchange.getRequestURI().getRawQuery();
        for (String pair : query == null ? new String[0] : query.split("&")) {
            int split = pair.indexOf('=');
            if (split > 0) {
                params.put(URLDecoder.decode(pair.substring(0, split), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(split + 1), StandardCharsets.UTF_8));
            }
        }
        return params;
    }

    private static void send(HttpExchange exchange, int status, JsonObject body) throws IOException {
        byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static JsonArray load(String name) {
        return JsonParser.parseReader(new InputStreamReader(ApiServer.class.getResourceAsStream(name),
                StandardCharsets.UTF_8)).getAsJsonArray();
    }
}
