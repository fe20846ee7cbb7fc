// Stands in for the image-crop library (not served): starts ImageCropActivity on (source, destination) and gives back the cropped image's Uri.
package any.box.image.crop;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.contract.ActivityResultContract;

import kotlin.Pair;

public final class ImageCropContract extends ActivityResultContract<Pair<Uri, Uri>, Uri> {

    @Override
    public Intent createIntent(Context context, Pair<Uri, Uri> input) {
        return new Intent(context, ImageCropActivity.class)
                .setData(input.getFirst())
                .putExtra(ImageCropActivity.EXTRA_OUTPUT, input.getSecond());
    }

    /** The cropped image, or null when the crop was cancelled or failed. */
    @Override
    public Uri parseResult(int resultCode, Intent intent) {
        return resultCode == Activity.RESULT_OK && intent != null ? intent.getData() : null;
    }
}
