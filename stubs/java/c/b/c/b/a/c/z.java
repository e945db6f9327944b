package c.b.c.b.a.c;

import java.util.List;

/** Stand-in model of the YouTube Data API client (see c.b.c.b.a.a_2). */
public final class z {

    private final List<u> items;

    public z(List<u> items) {
        this.items = items;
    }

    public List<u> k() {
        return items;
    }
}
