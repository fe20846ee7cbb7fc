// Stand-in under the shrunk name j.d.a.b.e.c.t3: the non-serializable memoizing supplier of the Guava copy
// shaded into play-services-measurement (obfuscated, not reachable by name): asks its delegate once, then
// drops it and repeats the answer.
package j.d.a.b.e.c;

public final class t3<T> implements r3<T> {
    private volatile r3<T> delegate;
    private volatile boolean initialized;
    private T value;

    public t3(r3<T> delegate) {
        this.delegate = delegate;
    }

    @Override
    public T a() {
        if (!initialized) {
            synchronized (this) {
                if (!initialized) {
                    T t = delegate.a();
                    value = t;
                    initialized = true;
                    delegate = null;
                    return t;
                }
            }
        }
        return value;
    }
}
