// Stand-in under the shrunk name j.d.a.b.b.l.b: play-services-basement's Wrappers.packageManager(context),
// whose result CommonUtils reads only for its context (field a). The real PackageManagerWrapper keeps that
// context in a protected field, so this holds the same context itself.
package j.d.a.b.b.l;

import android.content.Context;

public final class b {
    /** The wrapped context: the application context, or the given context when it has none. */
    public final Context a;

    private b(Context context) {
        a = context;
    }

    /** Wrappers.packageManager(context). */
    public static b b(Context context) {
        Context applicationContext = context.getApplicationContext();
        return new b(applicationContext != null ? applicationContext : context);
    }
}
