package c.b.c.b.a;

import c.b.c.b.a.c.e_2;
import c.b.c.b.a.c.g_2;
import c.b.c.b.a.c.i;
import c.b.c.b.a.c.j;
import c.b.c.b.a.c.l;
import c.b.c.b.a.c.o;
import c.b.c.b.a.c.q;
import c.b.c.b.a.c.r;
import c.b.c.b.a.c.s;
import c.b.c.b.a.c.u;
import c.b.c.b.a.c.z;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

/**
 * Stand-in for the YouTube Data API client (obfuscated names), whose servers can't be reached
 * here. It answers from a catalogue file, stubs/youtube-catalogue.tsv unless the system property
 * youtube.catalogue names another, read at each execute: a catalogue that can't be read fails the
 * request with an IOException, as a failed HTTP call would. Lines are tab-separated:
 * "playlist id title thumbnail-url" or "video id playlist-id title"; # starts a comment.
 * Ids requested together are found by their separator: of the texts between two catalogue ids
 * found in the request, the one that splits the whole text into the most catalogue ids; the rows of
 * those ids answer in the request's order, and unknown ids answer nothing. A request that is one
 * catalogue id answers that row; one with fewer than two ids found apart answers every catalogue id
 * inside its text, in the order they appear there.
 */
public final class a_2 {

    static final String CATALOGUE_PROPERTY = "youtube.catalogue";

    /** playlistItems */
    public b_2 k() {
        return new b_2();
    }

    /** playlists */
    public c_2 l() {
        return new c_2();
    }

    /** videos */
    public d_2 m() {
        return new d_2();
    }

    static List<String[]> rows(String kind) throws IOException {
        List<String[]> rows = new ArrayList<>();
        for (String line : Files.readAllLines(Paths.get(System.getProperty(CATALOGUE_PROPERTY, "stubs/youtube-catalogue.tsv")), StandardCharsets.UTF_8)) {
            String[] row = line.split("\t");
            if (row[0].equals(kind)) {
                rows.add(row);
            }
        }
        return rows;
    }

    /** The rows of that kind whose ids the text names, in the order the text names them. */
    static List<String[]> named(String kind, String ids) throws IOException {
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

    /** PlaylistItems */
    public static final class b_2 {

        /** list */
        public a_3 a(String part) {
            return new a_3();
        }

        public static final class a_3 extends c.b.c.a.b.e.b_2<i> {
            private String playlistId;
            private String pageToken;
            private long maxResults = 5;

            /** setPlaylistId */
            public a_3 F(String playlistId) {
                this.playlistId = playlistId;
                return this;
            }

            /** setPageToken */
            public a_3 E(String pageToken) {
                this.pageToken = pageToken;
                return this;
            }

            /** setMaxResults */
            public a_3 C(long maxResults) {
                this.maxResults = maxResults;
                return this;
            }

            /** a request option that the stand-in doesn't need */
            public a_3 x(String value) {
                return this;
            }

            /** a request option that the stand-in doesn't need */
            public a_3 z(String value) {
                return this;
            }

            @Override
            public i g() throws IOException {
                List<String[]> videos = new ArrayList<>();
                for (String[] row : rows("video")) {
                    if (row[2].equals(playlistId)) {
                        videos.add(row);
                    }
                }
                int start = pageToken == null ? 0 : Integer.parseInt(pageToken);
                int end = (int) Math.min(videos.size(), start + maxResults);
                List<g_2> items = new ArrayList<>();
                for (String[] row : videos.subList(start, end)) {
                    items.add(new g_2(new j(new q(row[1]))));
                }
                return new i(items, end < videos.size() ? String.valueOf(end) : null);
            }
        }
    }

    /** Playlists */
    public static final class c_2 {

        /** list */
        public a_3 a(String part) {
            return new a_3();
        }

        public static final class a_3 extends c.b.c.a.b.e.b_2<l> {
            private String ids;

            /** setId */
            public a_3 x(String ids) {
                this.ids = ids;
                return this;
            }

            /** a request option that the stand-in doesn't need */
            public a_3 z(String value) {
                return this;
            }

            @Override
            public l g() throws IOException {
                List<e_2> items = new ArrayList<>();
                for (String[] row : named("playlist", ids)) {
                    items.add(new e_2(row[1], new o(row[2], new s(new r(row[3])))));
                }
                return new l(items);
            }
        }
    }

    /** Videos */
    public static final class d_2 {

        /** list */
        public a_3 a(String part) {
            return new a_3();
        }

        public static final class a_3 extends c.b.c.a.b.e.b_2<z> {
            private String ids;

            /** a request option that the stand-in doesn't need */
            public a_3 x(String value) {
                return this;
            }

            /** a request option that the stand-in doesn't need */
            public a_3 C(String value) {
                return this;
            }

            /** setId */
            public a_3 z(String ids) {
                this.ids = ids;
                return this;
            }

            @Override
            public z g() throws IOException {
                List<u> items = new ArrayList<>();
                for (String[] row : named("video", ids)) {
                    items.add(new u(row[3]));
                }
                return new z(items);
            }
        }
    }
}
