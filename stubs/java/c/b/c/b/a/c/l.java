package c.b.c.b.a.c;

import java.util.List;

/** Stand-in model of the YouTube Data API client (see c.b.c.b.a.a_2). */
public final class l {

    private final List<e_2> items;

    public l(List<e_2> items) {
        this.items = items;
    }

    public List<e_2> k() {
        return items;
    }
}
