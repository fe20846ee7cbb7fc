/*
 * Routes strings that carry one of IconPrefixes.PREFIXES to IconDataFetcher, keyed in Glide's
 * cache by the whole model string.
 */
package app.icon.fetch;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.signature.ObjectKey;

public final class IconModelLoader implements ModelLoader<String, Drawable> {
    @Override
    public ModelLoader.LoadData<Drawable> buildLoadData(String model, int width, int height, Options options) {
        return new ModelLoader.LoadData<>(new ObjectKey(model), new IconDataFetcher(model));
    }

    @Override
    public boolean handles(String model) {
        String[] prefixes = IconPrefixes.PREFIXES;
        int length = prefixes.length;
        boolean handled = false;
        int index = 0;
        // Linear scan that stops at the first matching prefix; "font:gmd_home" matches "font:",
        // and a string with none of the prefixes returns false.
        while (index < length) {
            String prefix = prefixes[index];
            index++;
            if (model.startsWith(prefix)) {
                handled = true;
                break;
            }
        }
        return handled;
    }
}
