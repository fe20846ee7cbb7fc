// Stand-in under the shrunk name j.d.a.c.o.t: the anonymous insets listener of material's
// ViewUtils.doOnApplyWindowInsets (ViewUtils$2, not reachable by name). Each time insets arrive it hands them
// to the listener together with a copy of the padding captured before any insets were applied.
package j.d.a.c.o;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.internal.ViewUtils;

public final class t implements OnApplyWindowInsetsListener {
    private final ViewUtils.OnApplyWindowInsetsListener listener;
    private final ViewUtils.RelativePadding initialPadding;

    public t(ViewUtils.OnApplyWindowInsetsListener listener, ViewUtils.RelativePadding initialPadding) {
        this.listener = listener;
        this.initialPadding = initialPadding;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        return listener.onApplyWindowInsets(view, insets, new ViewUtils.RelativePadding(initialPadding));
    }
}
