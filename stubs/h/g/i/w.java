// Stand-in under the shrunk name h.g.i.w: androidx.core.view.ViewCompat, called statically by CommonUtils.
package h.g.i;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;

public final class w {
    private w() {
    }

    /** ViewCompat.setOnApplyWindowInsetsListener(view, listener). */
    public static void a(View view, OnApplyWindowInsetsListener listener) {
        ViewCompat.setOnApplyWindowInsetsListener(view, listener);
    }

    /** ViewCompat.isAttachedToWindow(view). */
    public static boolean B(View view) {
        return ViewCompat.isAttachedToWindow(view);
    }

    /** ViewCompat.isLaidOut(view). */
    public static boolean C(View view) {
        return ViewCompat.isLaidOut(view);
    }

    /** ViewCompat.getElevation(view). */
    public static float i(View view) {
        return ViewCompat.getElevation(view);
    }

    /** ViewCompat.getLayoutDirection(view). */
    public static int m(View view) {
        return ViewCompat.getLayoutDirection(view);
    }

    /** ViewCompat.getPaddingStart(view). */
    public static int r(View view) {
        return ViewCompat.getPaddingStart(view);
    }
}
