// Stand-in under the shrunk name j.d.a.c.o.q_2: material's ViewOverlayApi18 (package-private in
// com.google.android.material.internal), the overlay of one view. It hands on to the overlay that the real
// ViewUtils.getOverlay(view) returns.
package j.d.a.c.o;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.google.android.material.internal.ViewOverlayImpl;
import com.google.android.material.internal.ViewUtils;

public final class q_2 implements ViewOverlayImpl {
    private final ViewOverlayImpl overlay;

    public q_2(View view) {
        overlay = ViewUtils.getOverlay(view);
    }

    @Override
    public void add(Drawable drawable) {
        overlay.add(drawable);
    }

    @Override
    public void remove(Drawable drawable) {
        overlay.remove(drawable);
    }
}
