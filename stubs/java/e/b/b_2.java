package e.b;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.Scheduler;

import java.util.concurrent.Callable;

/**
 * Stand-in for the obfuscated name of RxJava 2's Observable; hands on to io.reactivex.
 */
public final class b_2<T> {

    private final Observable<T> observable;

    private b_2(Observable<T> observable) {
        this.observable = observable;
    }

    /** fromCallable */
    public static <T> b_2<T> c(Callable<? extends T> callable) {
        return new b_2<>(Observable.fromCallable(callable));
    }

    /** observeOn */
    public b_2<T> d(Scheduler scheduler) {
        return new b_2<>(observable.observeOn(scheduler));
    }

    /** subscribeOn */
    public b_2<T> g(Scheduler scheduler) {
        return new b_2<>(observable.subscribeOn(scheduler));
    }

    /** subscribe */
    public void h(Observer<? super T> observer) {
        observable.subscribe(observer);
    }
}
