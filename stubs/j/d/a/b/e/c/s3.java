// Stand-in under the shrunk name j.d.a.b.e.c.s3: the serializable memoizing supplier of the Guava copy shaded
// into play-services-measurement (obfuscated, not reachable by name): asks its delegate once, then repeats the
// answer.
package j.d.a.b.e.c;

import java.io.Serializable;

public final class s3<T> implements r3<T>, Serializable {
    private final r3<T> delegate;
    private transient volatile boolean initialized;
    private transient T value;

    public s3(r3<T> delegate) {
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
                    return t;
                }
            }
        }
        return value;
    }
}
