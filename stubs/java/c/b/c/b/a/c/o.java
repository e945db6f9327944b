package c.b.c.b.a.c;

/** Stand-in model of the YouTube Data API client (see c.b.c.b.a.a_2). */
public final class o {

    private final String title;
    private final s thumbnails;

    public o(String title, s thumbnails) {
        this.title = title;
        this.thumbnails = thumbnails;
    }

    public String n() {
        return title;
    }

    public s m() {
        return thumbnails;
    }
}
