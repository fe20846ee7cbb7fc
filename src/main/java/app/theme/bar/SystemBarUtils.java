package app.theme.bar;

import android.view.View;

public final class SystemBarUtils {
    private SystemBarUtils() {
    }

    /**
     * Asks for dark navigation bar icons on a light background, or light icons on a dark one.
     */
    public static void setLightBars(View view, boolean light) {
        int flags = view.getSystemUiVisibility();
        // Changes only the navigation-bar flag; the other visibility flags are kept.
        view.setSystemUiVisibility(light ? flags | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
                : flags & ~View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
    }
}
