/*
 * Registers the icon loader with Glide: build returns a new IconModelLoader that turns String
 * models into Drawables, and teardown has nothing to release.
 */
package app.icon.fetch;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

public final class IconLoaderFactory implements ModelLoaderFactory<String, Drawable> {
    @Override
    public ModelLoader<String, Drawable> build(MultiModelLoaderFactory multiFactory) {
        return new IconModelLoader();
    }

    @Override
    public void teardown() {}
}
