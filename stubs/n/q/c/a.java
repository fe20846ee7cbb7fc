// Stand-in under the shrunk name n.q.c.a: the JDK 7 kotlin.internal.PlatformImplementations, whose addSuppressed
// CommonUtils calls statically.
package n.q.c;

import kotlin.internal.PlatformImplementationsKt;

public final class a {
    private a() {
    }

    /** PlatformImplementations.addSuppressed(cause, exception), through the stdlib's IMPLEMENTATIONS. */
    public static void a(Throwable cause, Throwable exception) {
        PlatformImplementationsKt.IMPLEMENTATIONS.addSuppressed(cause, exception);
    }
}
