package youtube;

import com.google.api.client.json.jackson2.JacksonFactory;
import com.google.api.services.youtube.model.Playlist;
import com.google.api.services.youtube.model.PlaylistItem;
import com.google.api.services.youtube.model.PlaylistItemListResponse;
import com.google.api.services.youtube.model.PlaylistItemSnippet;
import com.google.api.services.youtube.model.PlaylistListResponse;
import com.google.api.services.youtube.model.PlaylistSnippet;
import com.google.api.services.youtube.model.ResourceId;
import com.google.api.services.youtube.model.Thumbnail;
import com.google.api.services.youtube.model.ThumbnailDetails;
import com.google.api.services.youtube.model.Video;
import com.google.api.services.youtube.model.VideoListResponse;
import com.google.api.services.youtube.model.VideoSnippet;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

/**
 * Stand-in for YouTube's Data API server, which can't be reached here. It listens on this
 * machine's loopback address and answers the playlists, playlistItems and videos lists in the
 * API's JSON, from a catalogue file: stubs/youtube-catalogue.tsv unless the system property
 * youtube.catalogue names another, read at each request; a catalogue that can't be read answers
 * 500. Lines are tab-separated: "playlist id title thumbnail-url" or "video id playlist-id title";
 * # starts a comment. Ids requested together are found by their separator: of the texts between
 * two catalogue ids found in the request, the one that splits the whole text into the most
 * catalogue ids; the rows of those ids answer in the request's order, and unknown ids answer
 * nothing. A request that is one catalogue id answers that row; one with fewer than two ids found
 * apart answers every catalogue id inside its text, in the order they appear there.
 */
public final class YouTubeServer implements AutoCloseable {

    private final HttpServer server;

    public YouTubeServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/youtube/v3/", this::answer);
        server.start();
    }

    /** The root URL that the setting youtube.root takes to point the app's client here. */
    public String rootUrl() {
        return "http://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort() + "/";
    }

    @Override
    public void close() {
        server.stop(0);
    }

    private void answer(HttpExchange exchange) throws IOException {
        Map<String, String> query = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            pair = pair.contains("=") ? pair : pair + "=";
            int equals = pair.indexOf('=');
            query.put(URLDecoder.decode(pair.substring(0, equals), "UTF-8"), URLDecoder.decode(pair.substring(equals + 1), "UTF-8"));
        }
        String path = exchange.getRequestURI().getPath();
        int status = 200;
        String body;
        try {
            body = JacksonFactory.getDefaultInstance().toString(list(path.substring(path.lastIndexOf('/') + 1), query));
        } catch (IOException e) {
            status = 500;
            body = "{\"error\":{\"code\":500,\"message\":" + JacksonFactory.getDefaultInstance().toString(e.toString()) + "}}";
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static Object list(String resource, Map<String, String> query) throws IOException {
        switch (resource) {
            case "playlists": {
                List<Playlist> items = new ArrayList<>();
                for (String[] row : named("playlist", query.get("id"))) {
                    ThumbnailDetails thumbnails = new ThumbnailDetails().setDefault(new Thumbnail().setUrl(row[3]));
                    items.add(new Playlist().setId(row[1]).setSnippet(new PlaylistSnippet().setTitle(row[2]).setThumbnails(thumbnails)));
                }
                return new PlaylistListResponse().setItems(items);
            }
            case "playlistItems": {
                List<String[]> videos = new ArrayList<>();
                for (String[] row : rows("video")) {
                    if (row[2].equals(query.get("playlistId"))) {
                        videos.add(row);
                    }
                }
                int start = query.containsKey("pageToken") ? Integer.parseInt(query.get("pageToken")) : 0;
                int end = Math.min(videos.size(), start + Integer.parseInt(query.getOrDefault("maxResults", "5")));
                List<PlaylistItem> items = new ArrayList<>();
                for (String[] row : videos.subList(start, end)) {
                    items.add(new PlaylistItem().setSnippet(new PlaylistItemSnippet().setResourceId(new ResourceId().setKind("youtube#video").setVideoId(row[1]))));
                }
                return new PlaylistItemListResponse().setItems(items).setNextPageToken(end < videos.size() ? String.valueOf(end) : null);
            }
            case "videos": {
                List<Video> items = new ArrayList<>();
                for (String[] row : named("video", query.get("id"))) {
                    items.add(new Video().setId(row[1]).setSnippet(new VideoSnippet().setTitle(row[3])));
                }
                return new VideoListResponse().setItems(items);
            }
            default:
                throw new IOException("no such list: " + resource);
        }
    }

    private static List<String[]> rows(String kind) throws IOException {
        List<String[]> rows = new ArrayList<>();
        for (String line : Files.readAllLines(Paths.get(System.getProperty("youtube.catalogue", "stubs/youtube-catalogue.tsv")), StandardCharsets.UTF_8)) {
            String[] row = line.split("\t");
            if (row[0].equals(kind)) {
                rows.add(row);
            }
        }
        return rows;
    }

    /** The rows of that kind whose ids the text names, in the order the text names them. */
    private static List<String[]> named(String kind, String ids) throws IOException {
        List<String[]> found = new ArrayList<>();
        if (ids == null) {
            return found;
        }
        Map<String, String[]> byId = new LinkedHashMap<>();
        for (String[] row : rows(kind)) {
            byId.putIfAbsent(row[1], row);
        }
        if (byId.containsKey(ids)) {
            found.add(byId.get(ids));
            return found;
        }
        List<int[]> spans = new ArrayList<>();
        for (String id : byId.keySet()) {
            for (int at = ids.indexOf(id); at >= 0; at = ids.indexOf(id, at + 1)) {
                spans.add(new int[] {at, at + id.length()});
            }
        }
        Set<String> separators = new LinkedHashSet<>();
        for (int[] first : spans) {
            for (int[] second : spans) {
                if (second[0] > first[1]) {
                    separators.add(ids.substring(first[1], second[0]));
                }
            }
        }
        List<String[]> best = found;
        for (String separator : separators) {
            List<String[]> split = new ArrayList<>();
            for (String part : ids.split(Pattern.quote(separator), -1)) {
                if (byId.containsKey(part)) {
                    split.add(byId.get(part));
                }
            }
            if (split.size() > best.size()) {
                best = split;
            }
        }
        if (!best.isEmpty()) {
            return best;
        }
        // fewer than two ids found apart: every catalogue id inside the text, in the order of the text
        for (String[] row : byId.values()) {
            if (ids.contains(row[1])) {
                found.add(row);
            }
        }
        found.sort(Comparator.comparingInt(row -> ids.indexOf(row[1])));
        return found;
    }
}
