/*
 * Routes only strings starting with "cover:" to CoverArtFetcher, keying Glide's cache on the whole
 * model string so equal strings share one entry; the requested width and height are not used.
 */
package app.cover.fetch;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.signature.ObjectKey;

import java.io.InputStream;

public final class CoverModelLoader implements ModelLoader<String, InputStream> {
    @Override
    public ModelLoader.LoadData<InputStream> buildLoadData(String model, int width, int height, Options options) {
        return new ModelLoader.LoadData<>(new ObjectKey(model), new CoverArtFetcher(model));
    }

    @Override
    public boolean handles(String model) {
        return model.startsWith("cover:");
    }
}
