// Stand-in under the shrunk name j.d.a.c.o.u: the anonymous attach listener of material's
// ViewUtils.requestApplyInsetsWhenAttached (ViewUtils$3, not reachable by name). On attach it removes itself
// and requests insets.
package j.d.a.c.o;

import android.view.View;

import androidx.core.view.ViewCompat;

public final class u implements View.OnAttachStateChangeListener {
    @Override
    public void onViewAttachedToWindow(View view) {
        view.removeOnAttachStateChangeListener(this);
        ViewCompat.requestApplyInsets(view);
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
    }
}
