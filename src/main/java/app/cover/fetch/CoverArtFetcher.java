/*
 * Delivers cover art to Glide as an InputStream for a "cover:"-prefixed URI string.
 * CoverModelLoader creates one fetcher per request and Glide calls loadData. On API 29 and later,
 * the content resolver renders a 300×300 thumbnail, which is re-encoded as PNG bytes. On older
 * releases, the file path behind the URI goes to MediaMetadataRetriever. Either way, the result or
 * the failure goes to the callback before loadData returns.
 */
package app.cover.fetch;

import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.util.Size;

import app.support.CommonUtils;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.data.DataFetcher;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;

public final class CoverArtFetcher implements DataFetcher<InputStream> {
    /**
     * The full model string, prefix included; it is the only input a load uses.
     */
    public final String model;

    public CoverArtFetcher(String model) {
        this.model = model;
    }

    @Override
    public Class<InputStream> getDataClass() {
        return InputStream.class;
    }

    @Override
    public void loadData(Priority priority, DataFetcher.DataCallback<? super InputStream> callback) {
        try {
            MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
            try {
                String path = model.replace("cover:", "");
                ContentResolver contentResolver = CommonUtils.getAppContext().getContentResolver();
                if (Build.VERSION.SDK_INT >= 29) {
                    Bitmap bitmap = contentResolver.loadThumbnail(Uri.parse(path), new Size(300, 300), null);
                    ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
                    // PNG is lossless, so the quality argument 0 does not lower the image quality.
                    bitmap.compress(Bitmap.CompressFormat.PNG, 0, outputStream);
                    callback.onDataReady(new ByteArrayInputStream(outputStream.toByteArray()));
                } else {
                    // Older versions read the picture embedded in the media file
                    mediaMetadataRetriever.setDataSource(
                            CommonUtils.getFilePathFromUri(CommonUtils.getAppContext(), Uri.parse(path)));
                    byte[] picture = mediaMetadataRetriever.getEmbeddedPicture();
                    // With no embedded picture the load fails, so the request does not wait forever.
                    if (picture != null) {
                        callback.onDataReady(new ByteArrayInputStream(picture));
                    } else {
                        callback.onLoadFailed(new FileNotFoundException("no embedded picture: " + path));
                    }
                }
            } catch (Exception exception) {
                // Exceptions inside are logged and reported to the callback as a failed load.
                exception.printStackTrace();
                Log.e("XXXX", "picture E= " + exception.getLocalizedMessage());
                callback.onLoadFailed(exception);
            } finally {
                // Runs on both branches, even though only the older path uses the retriever.
                mediaMetadataRetriever.release();
            }
        } catch (Throwable thrown) {
            // The inner catch takes only Exception, so an Error, or anything thrown by release(),
            // arrives here and is rethrown unchanged.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void cleanup() {}

    @Override
    public DataSource getDataSource() {
        return DataSource.LOCAL;
    }

    @Override
    public void cancel() {}

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call and the cast is erased, so the original
        // throwable propagates as is; the return type only lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }
}
