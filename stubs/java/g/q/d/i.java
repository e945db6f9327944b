package g.q.d;

import kotlin.jvm.internal.Intrinsics;

/**
 * Stand-in for the obfuscated name of Kotlin's null checks; hands on to kotlin-stdlib's Intrinsics.
 * e (checkNotNullParameter) comes from qa.l_2.
 */
public final class i extends qa.l_2 {

    private i() {
    }

    /** checkNotNull */
    public static void c(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /** checkNotNullExpressionValue */
    public static void d(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** throwUninitializedPropertyAccessException */
    public static void p(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
