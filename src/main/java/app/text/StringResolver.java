package app.text;

/**
 * The app's strings are hidden and stay hidden: no decoder is written. Each key resolves to a
 * placeholder, the table's text followed by the key's digits, so different keys give different
 * strings and extras and preferences keyed by them keep working.
 */
public final class StringResolver {

    private StringResolver() {
    }

    public static String resolve(long key, String[] table) {
        return table[0] + Math.abs(key);
    }
}
