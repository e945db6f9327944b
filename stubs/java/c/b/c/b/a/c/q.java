package c.b.c.b.a.c;

/** Stand-in model of the YouTube Data API client (see c.b.c.b.a.a_2). */
public final class q {

    private final String videoId;

    public q(String videoId) {
        this.videoId = videoId;
    }

    public String k() {
        return videoId;
    }
}
