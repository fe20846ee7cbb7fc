/*
 * Registers the cover loader with Glide: build hands out a new CoverModelLoader that maps String
 * models to InputStreams, and teardown has nothing to release because the loader keeps no state.
 */
package app.cover.fetch;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import java.io.InputStream;

public final class CoverLoaderFactory implements ModelLoaderFactory<String, InputStream> {
    @Override
    public ModelLoader<String, InputStream> build(MultiModelLoaderFactory multiFactory) {
        return new CoverModelLoader();
    }

    @Override
    public void teardown() {}
}
