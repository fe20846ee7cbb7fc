/*
 * Lays out its children inside a square frame. onMeasure first lets FrameLayout measure with the
 * given specs, then picks one side length and measures again so that width and height match.
 */
package any.box.shortcut.create;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public final class SquareF extends FrameLayout {
    public SquareF(final Context context) {
        super(context);
    }

    public SquareF(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareF(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
    }

    public SquareF(final Context context, final AttributeSet attrs, final int defStyleAttr, final int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Measures as a square: the smaller of both given sizes, or the only non-zero one.
     */
    @Override
    public void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        final int w = MeasureSpec.getSize(widthMeasureSpec);
        final int h = MeasureSpec.getSize(heightMeasureSpec);

        // Both spec sizes are 0, so the side comes from the measured content instead: a first pass
        // measuring 120 by 80 gives 80 by 80.
        if (w == 0 && h == 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            final int s = Math.min(getMeasuredWidth(), getMeasuredHeight());
            setMeasuredDimension(s, s);
        } else {
            // A size of 0 counts as no limit, so 300 by 0 gives 300 while 300 by 200 gives 200.
            // That side is then forced on both axes as EXACTLY, so children are measured against
            // the square.
            int v = w == 0 || h == 0 ? Math.max(w, h) : Math.min(w, h);
            v = MeasureSpec.makeMeasureSpec(v, MeasureSpec.EXACTLY);
            super.onMeasure(v, v);
        }
    }
}
