// Stand-in under the shrunk name j.d.b.p.f.h.j0: the named thread factory of firebase-crashlytics'
// ExecutorUtils (crashlytics is not on the classpath): threads from the default factory, named name + count.
package j.d.b.p.f.h;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

public final class j0 implements ThreadFactory {
    private final String name;
    private final AtomicLong count;

    public j0(String name, AtomicLong count) {
        this.name = name;
        this.count = count;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        // Runs the runnable as given; Crashlytics first lowers the thread to background priority.
        Thread thread = Executors.defaultThreadFactory().newThread(runnable);
        thread.setName(name + count.getAndIncrement());
        return thread;
    }
}
