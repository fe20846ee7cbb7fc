// Stands in for the image-crop library's screen: crops the image in the intent's data to its centred square and writes it to EXTRA_OUTPUT.
package any.box.image.crop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import java.io.InputStream;
import java.io.OutputStream;

public final class ImageCropActivity extends Activity {
    public static final String EXTRA_OUTPUT = "any.box.image.crop.OUTPUT";

    /** Longest side the image is decoded at; an icon needs no more. */
    private static final int MAX_SIDE = 1024;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Uri source = getIntent().getData();
        Uri output = getIntent().getParcelableExtra(EXTRA_OUTPUT);
        try {
            Bitmap image = decode(source);
            int side = Math.min(image.getWidth(), image.getHeight());
            Bitmap square = Bitmap.createBitmap(image,
                    (image.getWidth() - side) / 2, (image.getHeight() - side) / 2, side, side);
            try (OutputStream out = getContentResolver().openOutputStream(output)) {
                square.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            setResult(RESULT_OK, new Intent().setData(output));
        } catch (Exception e) {
            setResult(RESULT_CANCELED);
        }
        finish();
    }

    private Bitmap decode(Uri source) throws Exception {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        try (InputStream in = getContentResolver().openInputStream(source)) {
            BitmapFactory.decodeStream(in, null, bounds);
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        while (Math.max(bounds.outWidth, bounds.outHeight) / (options.inSampleSize * 2) >= MAX_SIDE) {
            options.inSampleSize *= 2;
        }
        try (InputStream in = getContentResolver().openInputStream(source)) {
            Bitmap image = BitmapFactory.decodeStream(in, null, options);
            if (image == null) {
                throw new IllegalArgumentException("Not an image: " + source);
            }
            return image;
        }
    }
}
