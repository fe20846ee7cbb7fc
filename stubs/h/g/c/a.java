// Stand-in under the shrunk name h.g.c.a: androidx.core.graphics.ColorUtils, called statically by CommonUtils.
package h.g.c;

import androidx.core.graphics.ColorUtils;

public final class a {
    private a() {
    }

    /** ColorUtils.compositeColors(foreground, background). */
    public static int b(int foreground, int background) {
        return ColorUtils.compositeColors(foreground, background);
    }

    /** ColorUtils.setAlphaComponent(color, alpha). */
    public static int c(int color, int alpha) {
        return ColorUtils.setAlphaComponent(color, alpha);
    }
}
