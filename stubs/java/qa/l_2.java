package qa;

import kotlin.jvm.internal.Intrinsics;

/**
 * Stand-in for the obfuscated name of Kotlin's null checks; hands on to kotlin-stdlib's Intrinsics.
 */
public class l_2 {

    protected l_2() {
    }

    /** checkNotNullParameter */
    public static void e(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }
}
