// Stand-in under the shrunk name j.d.a.b.g.j_2: play-services-tasks' TaskExecutors, whose direct executor
// (package-private in the real class) CommonUtils reads as j_2.b: it runs each command on the calling thread.
package j.d.a.b.g;

import java.util.concurrent.Executor;

public final class j_2 {
    private j_2() {
    }

    /** The direct executor. */
    public static final Executor b = Runnable::run;
}
