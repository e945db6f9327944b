package c.b.c.b.a.c;

/** Stand-in model of the YouTube Data API client (see c.b.c.b.a.a_2). */
public final class e_2 {

    private final o snippet;

    public e_2(o snippet) {
        this.snippet = snippet;
    }

    public o m() {
        return snippet;
    }
}
