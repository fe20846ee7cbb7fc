// Stand-in under the shrunk name j.d.b.p.f.h.k0: the shutdown hook of firebase-crashlytics' ExecutorUtils
// (crashlytics is not on the classpath): shuts the executor down, waits up to the timeout, and then, or when
// interrupted, requests immediate shutdown.
package j.d.b.p.f.h;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

public final class k0 implements Runnable {
    private final String name;
    private final ExecutorService service;
    private final long timeout;
    private final TimeUnit unit;

    public k0(String name, ExecutorService service, long timeout, TimeUnit unit) {
        this.name = name;
        this.service = service;
        this.timeout = timeout;
        this.unit = unit;
    }

    @Override
    public void run() {
        // Logs nothing; Crashlytics logs each shutdown step under the name.
        try {
            service.shutdown();
            if (!service.awaitTermination(timeout, unit)) {
                service.shutdownNow();
            }
        } catch (InterruptedException e) {
            service.shutdownNow();
        }
    }
}
