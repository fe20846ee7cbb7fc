// Stand-in under the shrunk name h.g.b.f.l_2: androidx.core.content.res.ResourcesCompat, called statically by
// CommonUtils.
package h.g.b.f;

import android.content.Context;
import android.graphics.Typeface;

import androidx.core.content.res.ResourcesCompat;

public final class l_2 {
    private l_2() {
    }

    /** ResourcesCompat.getFont(context, fontRes). */
    public static Typeface a(Context context, int fontRes) {
        return ResourcesCompat.getFont(context, fontRes);
    }
}
