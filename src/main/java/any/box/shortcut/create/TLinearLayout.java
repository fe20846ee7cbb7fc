/*
 * A LinearLayout that still hands each touch event to its children, then claims the whole gesture
 * so that no ancestor intercepts it.
 */
package any.box.shortcut.create;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

/**
 * Consumes all touch events and keeps its parents from intercepting them.
 */

public final class TLinearLayout extends LinearLayout {
    public TLinearLayout(final Context context) {
        super(context);
    }

    public TLinearLayout(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public TLinearLayout(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
    }

    public TLinearLayout(final Context context, final AttributeSet attrs, final int defStyle, final int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
    }

    @Override
    public boolean dispatchTouchEvent(final MotionEvent event) {
        // Children get the event first, but their return value is ignored.
        super.dispatchTouchEvent(event);
        // The request is repeated on every event because a ViewGroup clears it when a new gesture
        // starts.
        requestDisallowInterceptTouchEvent(true);
        // Returning true keeps later events of the gesture coming here even when no child handled
        // the down event.
        return true;
    }

    @Override
    public boolean onTouchEvent(final MotionEvent event) {
        requestDisallowInterceptTouchEvent(true);
        return true;
    }
}
