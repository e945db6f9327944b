package e.b.m;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

/**
 * Stand-in for the obfuscated name of RxJava 2's Schedulers; hands on to it.
 */
public final class a_2 {

    private a_2() {
    }

    /** io */
    public static Scheduler a() {
        return Schedulers.io();
    }
}
