package c.b.c.b.a.c;

/** Stand-in model of the YouTube Data API client (see c.b.c.b.a.a_2). */
public final class e_2 {

    private final String id;
    private final o snippet;

    public e_2(String id, o snippet) {
        this.id = id;
        this.snippet = snippet;
    }

    /** getId */
    public String l() {
        return id;
    }

    public o m() {
        return snippet;
    }
}
