// Stand-in under the shrunk name j.h.a.h.c: com.mikepenz.iconics.typeface.IconicsHolder, called statically by
// CommonUtils.
package j.h.a.h;

import android.content.Context;

import com.mikepenz.iconics.typeface.IconicsHolder;

public final class c {
    private c() {
    }

    /** IconicsHolder.getApplicationContext(). */
    public static Context a() {
        return IconicsHolder.getApplicationContext();
    }
}
