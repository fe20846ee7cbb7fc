// Stand-in under the shrunk name h.b.b.a.a: androidx.appcompat.content.res.AppCompatResources, called statically
// by CommonUtils.
package h.b.b.a;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;

public final class a {
    private a() {
    }

    /** AppCompatResources.getColorStateList(context, resId). */
    public static ColorStateList a(Context context, int resId) {
        return AppCompatResources.getColorStateList(context, resId);
    }

    /** AppCompatResources.getDrawable(context, resId). */
    public static Drawable b(Context context, int resId) {
        return AppCompatResources.getDrawable(context, resId);
    }
}
