package c.b.c.b.a.c;

/** Stand-in model of the YouTube Data API client (see c.b.c.b.a.a_2). */
public final class u {

    private final String title;

    public u(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
