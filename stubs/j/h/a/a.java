// Stand-in under the shrunk name j.h.a.a: com.mikepenz.iconics.Iconics, called statically by CommonUtils.
// Its init-done flag and logger are read under their real names in CommonUtils, as they can change at run time.
package j.h.a;

import android.content.Context;

import com.mikepenz.iconics.Iconics;
import com.mikepenz.iconics.typeface.ITypeface;
import com.mikepenz.iconics.typeface.IconicsHolder;

import java.lang.reflect.Field;
import java.util.HashMap;

public final class a {
    private a() {
    }

    /** The registered fonts by prefix: the same map object as IconicsHolder.getFONTS(). */
    public static final HashMap<String, ITypeface> b_3 = IconicsHolder.INSTANCE.getFONTS();

    /** Iconics.TAG. */
    public static final String d = Iconics.TAG;

    /** Iconics.init(context, fields) with Kotlin's default-argument mask: bit 1 context, bit 2 fields. */
    public static void a(Context context, Field[] fields, int mask) {
        Iconics.init((mask & 1) != 0 ? null : context, (mask & 2) != 0 ? null : fields);
    }
}
