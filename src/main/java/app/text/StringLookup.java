package app.text;

public class StringLookup {
    private static final String[] buffer = new String[1];

    static {
        buffer[0] = "";
    }

    // Resolves the string for the given key against this class's table.
    public static String lookup(long index) {
        return StringResolver.resolve(index, buffer);
    }
}
