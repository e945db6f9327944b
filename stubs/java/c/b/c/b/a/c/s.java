package c.b.c.b.a.c;

/** Stand-in model of the YouTube Data API client (see c.b.c.b.a.a_2). */
public final class s {

    private final r standard;

    public s(r standard) {
        this.standard = standard;
    }

    public r k() {
        return standard;
    }
}
