package e.b.g;

/**
 * Stand-in for the obfuscated name of RxJava 2's Disposable.
 */
public interface b_2 {

    /** dispose */
    void d();
}
