package c.b.c.b.a.c;

/** Stand-in model of the YouTube Data API client (see c.b.c.b.a.a_2). */
public final class g_2 {

    private final j snippet;

    public g_2(j snippet) {
        this.snippet = snippet;
    }

    public j k() {
        return snippet;
    }
}
