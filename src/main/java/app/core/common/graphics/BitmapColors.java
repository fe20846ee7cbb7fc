package app.core.common.graphics;

import android.graphics.Bitmap;
import android.graphics.Color;

public final class BitmapColors {
    private BitmapColors() {
    }

    /**
     * The main colour of a bitmap: the average of its pixels, each weighted by its alpha, as an
     * opaque colour; transparent when nothing in it shows.
     */
    public static int extractColor(Bitmap bitmap) {
        // Shrinking to 32×32 caps the loop at 1024 pixels whatever the source size; filtering
        // blends neighbours as it shrinks.
        Bitmap small = Bitmap.createScaledBitmap(bitmap, 32, 32, true);
        long red = 0;
        long green = 0;
        long blue = 0;
        long weight = 0;
        for (int y = 0; y < small.getHeight(); y++) {
            for (int x = 0; x < small.getWidth(); x++) {
                int color = small.getPixel(x, y);
                int alpha = Color.alpha(color);
                // Example: a red pixel at alpha 255 and a blue one at alpha 85 give red
                // 255·255/340 = 191 and blue 255·85/340 = 63.
                red += (long) Color.red(color) * alpha;
                green += (long) Color.green(color) * alpha;
                blue += (long) Color.blue(color) * alpha;
                weight += alpha;
            }
        }
        // Every pixel fully transparent: there is no weight to divide by.
        if (weight == 0) {
            return Color.TRANSPARENT;
        }
        return Color.rgb((int) (red / weight), (int) (green / weight), (int) (blue / weight));
    }
}
