/*
 * Forwards each window-inset change for a view to IconBannerFragment.applyWindowInsets, along with
 * the fragment it was built with. It then returns the very insets object it received, not a
 * modified or consumed copy.
 */
package any.box.shortcut;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class InsetsListener implements OnApplyWindowInsetsListener {
    private final IconBannerFragment listener;

    public InsetsListener(IconBannerFragment iconBannerFragment) {
        this.listener = iconBannerFragment;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        IconBannerFragment.applyWindowInsets(this.listener, view, insets);
        return insets;
    }
}
