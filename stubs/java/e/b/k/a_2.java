package e.b.k;

import io.reactivex.observers.DisposableObserver;

/**
 * Stand-in for the obfuscated name of RxJava 2's DisposableObserver; hands on to io.reactivex.
 */
public abstract class a_2<T> extends DisposableObserver<T> implements e.b.g.b_2 {

    /** onNext */
    public abstract void f(T value);

    /** onError */
    public abstract void a(Throwable error);

    /** onComplete */
    public abstract void b();

    @Override
    public final void onNext(T value) {
        f(value);
    }

    @Override
    public final void onError(Throwable error) {
        a(error);
    }

    @Override
    public final void onComplete() {
        b();
    }

    @Override
    public final void d() {
        dispose();
    }
}
