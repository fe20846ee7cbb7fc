package app.ui.window;

import android.view.View;

public final class EdgeToEdgeUtils {
    /**
     * LAYOUT_STABLE keeps insets fixed when the bars hide; the other two let the layout reach
     * under both bars.
     */
    private static final int EDGE_TO_EDGE_FLAGS = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;

    private EdgeToEdgeUtils() {
    }

    /**
     * Lets the view's content run under the status and navigation bars, or stops it.
     */
    public static void setEdgeToEdge(View view, boolean edgeToEdge) {
        int flags = view.getSystemUiVisibility();
        // Clearing removes all three flags, even one that other code had set.
        view.setSystemUiVisibility(edgeToEdge ? flags | EDGE_TO_EDGE_FLAGS : flags & ~EDGE_TO_EDGE_FLAGS);
    }
}
