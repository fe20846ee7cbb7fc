package any.box.shortcut;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class InsetsListener implements OnApplyWindowInsetsListener {
    private final CreateShortcutFragment2 listener;

    public InsetsListener(CreateShortcutFragment2 createShortcutFragment2) {
        this.listener = createShortcutFragment2;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        CreateShortcutFragment2.applyWindowInsets(this.listener, view, insets);
        return insets;
    }
}
