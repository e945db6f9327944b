package c.b.c.b.a.c;

/** Stand-in model of the YouTube Data API client (see c.b.c.b.a.a_2). */
public final class j {

    private final q resourceId;

    public j(q resourceId) {
        this.resourceId = resourceId;
    }

    public q k() {
        return resourceId;
    }
}
