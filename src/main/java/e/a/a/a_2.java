package e.a.a;

import app.text.StringLookup;

/**
 * The video screens' table of hidden strings.
 */
public final class a_2 {

    private a_2() {
    }

    public static String a(long key) {
        return StringLookup.lookup(key);
    }
}
