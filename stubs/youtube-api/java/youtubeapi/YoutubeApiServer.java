// Stand-in replacement of the YouTube Data API v3 and of the search-suggestion service
// (complete/search). Every answer is computed from the invented data in data.json.
package youtubeapi;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.*;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Predicate;

/**
 * Serves /youtube/v3/{videos,playlistItems,playlists,search,channels} and /complete/search on
 * 127.0.0.1. Data file: system property youtube.data, default stubs/youtube-api/data.json.
 */
public final class YoutubeApiServer {
    private static final String JSON = "application/json; charset=UTF-8";

    private final Map<String, JsonObject> videos = new LinkedHashMap<>();
    private final Map<String, JsonObject> channels = new LinkedHashMap<>();
    private final Map<String, JsonObject> playlists = new LinkedHashMap<>();
    private final String imageBase;
    private final HttpServer server;
    private final ExecutorService pool;

    private YoutubeApiServer(JsonObject data, int port) throws IOException {
        index(data, "videos", videos);
        index(data, "channels", channels);
        index(data, "playlists", playlists);
        imageBase = data.has("imageBase") ? data.get("imageBase").getAsString() : "http://127.0.0.1/img/";
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        pool = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "youtube-api-stub");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(pool);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts the server on 127.0.0.1; port 0 picks any free port. */
    public static YoutubeApiServer start(int port) {
        String file = System.getProperty("youtube.data", "stubs/youtube-api/data.json");
        try (Reader reader = Files.newBufferedReader(Paths.get(file), StandardCharsets.UTF_8)) {
            return new YoutubeApiServer(new JsonParser().parse(reader).getAsJsonObject(), port);
        } catch (IOException e) {
            throw new UncheckedIOException("cannot start the YouTube API stand-in with " + file, e);
        }
    }

    public int port() { return server.getAddress().getPort(); }

    public String apiUrl() { return "http://127.0.0.1:" + port() + "/youtube/v3/"; }

    public String suggestUrl() { return "http://127.0.0.1:" + port() + "/complete/search?"; }

    public void stop() {
        server.stop(0);
        pool.shutdownNow();
    }

    public static void main(String[] args) {
        YoutubeApiServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("YouTube Data API v3 stand-in: " + s.apiUrl());
        System.out.println("Suggestion stand-in: " + s.suggestUrl());
    }

    private static void index(JsonObject data, String key, Map<String, JsonObject> into) {
        if (!data.has(key)) return;
        for (JsonElement e : data.getAsJsonArray(key)) into.put(str(e.getAsJsonObject(), "id"), e.getAsJsonObject());
    }

    /** Thrown by an endpoint to answer with an error in the API's shape. */
    private static final class ApiError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code;
        final String reason;

        ApiError(int code, String reason, String message) {
            super(message);
            this.code = code;
            this.reason = reason;
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            Map<String, String> q = query(ex.getRequestURI().getRawQuery());
            if (!"GET".equals(ex.getRequestMethod())) throw new ApiError(405, "methodNotAllowed", "Only GET is served");
            if (path.equals("/complete/search")) {
                send(ex, 200, "text/javascript; charset=utf-8", suggest(q.getOrDefault("q", "")));
                return;
            }
            String resource = path.startsWith("/youtube/v3/") ? path.substring(12) : "";
            // Unlike the real API, the part, key and pageToken parameters are never read here, so
            // a request lacking part or an API key still succeeds and every answer is one page.
            JsonArray items = switch (resource) {
                case "videos" -> videos(q);
                case "playlistItems" -> playlistItems(q);
                case "playlists" -> playlists(q);
                case "search" -> search(q);
                case "channels" -> channels(q);
                default -> throw new ApiError(404, "notFound", "No such endpoint: " + path);
            };
            // totalResults is just the number of items returned and no nextPageToken is ever set,
            // whereas the real API reports the total match count and pages through it.
            JsonObject page = obj("totalResults", items.size(), "resultsPerPage", items.size());
            String kind = "youtube#" + resource.replaceAll("s$", "") + "ListResponse";
            send(ex, 200, JSON, obj("kind", kind, "pageInfo", page, "items", items).toString());
        } catch (ApiError e) {
            send(ex, e.code, JSON, error(e.code, e.reason, e.getMessage()));
        } catch (RuntimeException e) {
            send(ex, 500, JSON, error(500, "backendError", String.valueOf(e)));
        }
    }

    private static String error(int code, String reason, String message) {
        JsonArray errors = arr(obj("domain", "youtube.stub", "reason", reason, "message", message));
        return obj("error", obj("code", code, "message", message, "errors", errors)).toString();
    }

    /** An object built from key, value, key, value... (values: JSON, number or string). */
    private static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], json(kv[i + 1]));
        return o;
    }

    private static JsonArray arr(Object... xs) {
        JsonArray a = new JsonArray();
        for (Object x : xs) a.add(json(x));
        return a;
    }

    private static JsonElement json(Object x) {
        return x instanceof JsonElement e ? e : x instanceof Number n ? new JsonPrimitive(n) : new JsonPrimitive(String.valueOf(x));
    }

    private static void send(HttpExchange ex, int code, String type, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = ex.getResponseBody()) { out.write(bytes); }
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new LinkedHashMap<>();
        if (raw == null) return q;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            q.putIfAbsent(k, v);
        }
        return q;
    }

    private static List<String> ids(String list) {
        return Arrays.stream(list.split(",")).map(String::trim).filter(s -> !s.isEmpty()).toList();
    }

    private static int max(Map<String, String> q, int dflt) {
        try {
            // Out-of-range values are clamped into 0..50 here; the real API answers them with a
            // 400 error instead.
            return Math.max(0, Math.min(50, Integer.parseInt(q.getOrDefault("maxResults", "" + dflt).trim())));
        } catch (NumberFormatException e) {
            throw new ApiError(400, "invalidParameter", "maxResults must be a number from 0 to 50");
        }
    }

    private static String str(JsonObject o, String key) { return o.has(key) ? o.get(key).getAsString() : ""; }

    // ---------- resources in the API's shape ----------

    /** Video sizes 120x90/320x180/480x360 under base; a channel has one square picture. */
    private static JsonObject thumbs(String base, boolean channel) {
        String[] names = {"default", "medium", "high"}, files = {"default.jpg", "mqdefault.jpg", "hqdefault.jpg"};
        int[][] sizes = channel ? new int[][] {{88, 88}, {240, 240}, {800, 800}} : new int[][] {{120, 90}, {320, 180}, {480, 360}};
        JsonObject t = new JsonObject();
        for (int i = 0; i < 3; i++) {
            // Each channel size reuses the same URL in this stub, while the real API gives every
            // thumbnail size its own URL.
            t.add(names[i], obj("url", channel ? base : base + files[i], "width", sizes[i][0], "height", sizes[i][1]));
        }
        return t;
    }

    private JsonObject videoThumbs(String videoId) { return thumbs(imageBase + videoId + "/", false); }

    private JsonObject channelThumbs(JsonObject c) {
        return thumbs(c.has("thumb") ? str(c, "thumb") : imageBase + str(c, "id") + ".jpg", true);
    }

    private String channelTitle(String channelId) {
        JsonObject c = channels.get(channelId);
        return c == null ? "" : str(c, "title");
    }

    private JsonObject snippet(String title, String channelId, JsonObject thumbnails) {
        return obj("channelId", channelId, "title", title, "channelTitle", channelTitle(channelId), "thumbnails", thumbnails);
    }

    private JsonObject video(JsonObject v) {
        // Only these fields are returned, whatever part asks for; the real video resource also
        // carries publishedAt, description, statistics and more.
        return obj("kind", "youtube#video", "id", str(v, "id"),
                "snippet", snippet(str(v, "title"), str(v, "channelId"), videoThumbs(str(v, "id"))),
                "contentDetails", obj("duration", str(v, "duration")));
    }

    private List<String> playlistVideos(JsonObject p) {
        List<String> out = new ArrayList<>();
        for (JsonElement e : p.getAsJsonArray("videos")) if (videos.containsKey(e.getAsString())) out.add(e.getAsString());
        return out;
    }

    private JsonObject playlist(JsonObject p) {
        List<String> vs = playlistVideos(p);
        return obj("kind", "youtube#playlist", "id", str(p, "id"),
                "snippet", snippet(str(p, "title"), str(p, "channelId"), videoThumbs(vs.isEmpty() ? "none" : vs.get(0))),
                "contentDetails", obj("itemCount", vs.size()));
    }

    private JsonObject channel(JsonObject c) {
        return obj("kind", "youtube#channel", "id", str(c, "id"),
                "snippet", obj("title", str(c, "title"), "thumbnails", channelThumbs(c)));
    }

    // ---------- endpoints ----------

    private JsonArray videos(Map<String, String> q) {
        JsonArray out = new JsonArray();
        if (q.containsKey("id")) {
            for (String id : ids(q.get("id"))) if (videos.containsKey(id)) out.add(video(videos.get(id)));
        } else if ("mostPopular".equals(q.get("chart"))) {
            String region = q.getOrDefault("regionCode", "US").toUpperCase(Locale.ROOT);
            videos.values().stream()
                    .filter(v -> v.has("regions") && v.getAsJsonArray("regions").toString().contains("\"" + region + "\""))
                    .sorted(Comparator.comparingLong((JsonObject v) -> v.has("popularity") ? v.get("popularity").getAsLong() : 0).reversed())
                    .limit(max(q, 5)).forEach(v -> out.add(video(v)));
        } else {
            throw new ApiError(400, "missingRequiredParameter", "No filter selected. Expected one of: id, chart");
        }
        return out;
    }

    private JsonArray playlistItems(Map<String, String> q) {
        String id = q.get("playlistId");
        if (id == null) throw new ApiError(400, "missingRequiredParameter", "No filter selected. Expected one of: playlistId, id");
        JsonObject p = playlists.get(id);
        if (p == null) throw new ApiError(404, "playlistNotFound", "The playlist identified with the request's playlistId parameter cannot be found.");
        JsonArray out = new JsonArray();
        List<String> vs = playlistVideos(p);
        for (int i = 0; i < Math.min(vs.size(), max(q, 5)); i++) {
            JsonObject v = videos.get(vs.get(i));
            JsonObject s = snippet(str(v, "title"), str(p, "channelId"), videoThumbs(vs.get(i)));
            s.addProperty("channelTitle", channelTitle(str(v, "channelId")));
            s.addProperty("playlistId", id);
            s.addProperty("position", i);
            s.add("resourceId", obj("kind", "youtube#video", "videoId", vs.get(i)));
            out.add(obj("kind", "youtube#playlistItem", "id", id + "." + i, "snippet", s,
                    "contentDetails", obj("videoId", vs.get(i))));
        }
        return out;
    }

    private JsonArray playlists(Map<String, String> q) {
        JsonArray out = new JsonArray();
        if (q.containsKey("id")) {
            for (String id : ids(q.get("id"))) if (playlists.containsKey(id)) out.add(playlist(playlists.get(id)));
        } else if (q.containsKey("channelId")) {
            String c = q.get("channelId");
            playlists.values().stream().filter(p -> c.equals(str(p, "channelId")))
                    .limit(max(q, 50)).forEach(p -> out.add(playlist(p)));
        } else {
            throw new ApiError(400, "missingRequiredParameter", "No filter selected. Expected one of: id, channelId");
        }
        return out;
    }

    private JsonArray channels(Map<String, String> q) {
        if (!q.containsKey("id")) throw new ApiError(400, "missingRequiredParameter", "No filter selected. Expected one of: id");
        JsonArray out = new JsonArray();
        for (String id : ids(q.get("id"))) if (channels.containsKey(id)) out.add(channel(channels.get(id)));
        return out;
    }

    private JsonArray search(Map<String, String> q) {
        List<String> types = ids(q.getOrDefault("type", "video,channel,playlist"));
        String[] words = q.getOrDefault("q", "").toLowerCase(Locale.ROOT).trim().split("\\s+");
        String inChannel = q.get("channelId");
        Predicate<JsonObject> match = o -> {
            String title = str(o, "title").toLowerCase(Locale.ROOT);
            // Matching is a plain substring test of every query word against the title, in place
            // of the real API's relevance ranking; with channelId, the channel whose id it is also
            // matches.
            for (String w : words) if (!title.contains(w)) return false;
            return inChannel == null || inChannel.equals(str(o, "channelId")) || inChannel.equals(str(o, "id"));
        };
        List<JsonObject> found = new ArrayList<>();
        for (String type : types) {
            Map<String, JsonObject> from = switch (type) {
                case "video" -> videos;
                case "channel" -> channels;
                case "playlist" -> playlists;
                default -> throw new ApiError(400, "invalidParameter", "Unknown type: " + type);
            };
            for (JsonObject o : from.values()) {
                if (!match.test(o)) continue;
                JsonObject snippet = type.equals("channel") ? snippet(str(o, "title"), str(o, "id"), channelThumbs(o))
                        : (type.equals("video") ? video(o) : playlist(o)).getAsJsonObject("snippet");
                found.add(obj("kind", "youtube#searchResult", "id", obj("kind", "youtube#" + type, type + "Id", str(o, "id")),
                        "snippet", snippet));
            }
        }
        JsonArray out = new JsonArray();
        // Defaults to 25 results here; the real search endpoint defaults maxResults to 5, and
        // orders results by relevance rather than by type and then data-file order.
        found.stream().limit(max(q, 25)).forEach(out::add);
        return out;
    }

    /** The client=youtube answer: window.google.ac.h([query, [[text, 0, [512]], ...], {...}]). */
    private String suggest(String query) {
        String prefix = query.toLowerCase(Locale.ROOT).trim();
        TreeSet<String> hits = new TreeSet<>();
        if (!prefix.isEmpty()) {
            List<JsonObject> all = new ArrayList<>(videos.values());
            all.addAll(channels.values());
            for (JsonObject o : all) {
                String t = str(o, "title").toLowerCase(Locale.ROOT);
                if (t.startsWith(prefix) || t.contains(" " + prefix)) hits.add(t);
            }
        }
        JsonArray list = new JsonArray();
        hits.stream().limit(10).forEach(t -> list.add(arr(t, 0, arr(512))));
        return "window.google.ac.h(" + arr(query, list, obj("k", 1, "q", Integer.toHexString(query.hashCode()))) + ")";
    }
}
