package c.b.c.b.a.c;

/** Stand-in model of the YouTube Data API client (see c.b.c.b.a.a_2). */
public final class r {

    private final String url;

    public r(String url) {
        this.url = url;
    }

    public String k() {
        return url;
    }
}
