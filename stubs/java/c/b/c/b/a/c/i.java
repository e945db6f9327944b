package c.b.c.b.a.c;

import java.util.List;

/** Stand-in model of the YouTube Data API client (see c.b.c.b.a.a_2). */
public final class i {

    private final List<g_2> items;
    private final String nextPageToken;

    public i(List<g_2> items, String nextPageToken) {
        this.items = items;
        this.nextPageToken = nextPageToken;
    }

    public List<g_2> k() {
        return items;
    }

    public String m() {
        return nextPageToken;
    }
}
