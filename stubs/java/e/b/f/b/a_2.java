package e.b.f.b;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Stand-in for the obfuscated name of RxAndroid's AndroidSchedulers; hands on to it.
 */
public final class a_2 {

    private a_2() {
    }

    /** mainThread */
    public static Scheduler a() {
        return AndroidSchedulers.mainThread();
    }
}
