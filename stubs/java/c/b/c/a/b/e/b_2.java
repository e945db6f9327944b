package c.b.c.a.b.e;

import java.io.IOException;

/**
 * Stand-in for the obfuscated name of the Google API client's request (AbstractGoogleClientRequest):
 * g() executes it. See c.b.c.b.a.a_2.
 */
public abstract class b_2<T> {

    /** execute */
    public abstract T g() throws IOException;
}
