// Stand-in under the shrunk name h.g.i.c0: androidx.core.view.WindowCompat, called statically by SplitDialogFragment.
package h.g.i;

import android.view.View;
import android.view.Window;

import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;

public final class c0 {
    private c0() {
    }

    /** WindowCompat.setDecorFitsSystemWindows(window, decorFitsSystemWindows). */
    public static void a(Window window, boolean decorFitsSystemWindows) {
        WindowCompat.setDecorFitsSystemWindows(window, decorFitsSystemWindows);
    }

    /** WindowCompat.getInsetsController(window, view). */
    public static WindowInsetsControllerCompat a(Window window, View view) {
        return WindowCompat.getInsetsController(window, view);
    }
}
