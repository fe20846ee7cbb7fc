/*
 * Turns a prefixed model string into a Drawable for Glide, choosing the source by prefix. "res:"
 * loads an app resource by number, "pkg:" an installed app's icon, "font:" an Iconics glyph by
 * name, and "pkg_res:" a named drawable from another package. "setting:" is checked first and
 * rejected. A model with none of these prefixes returns without calling back, and failures are
 * rethrown through sneakyThrow rather than sent to onLoadFailed.
 */
package app.icon.fetch;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.res.ResourcesCompat;

import app.support.CommonUtils;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.data.DataFetcher;
import com.mikepenz.iconics.IconicsDrawable;

import java.util.Arrays;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class IconDataFetcher implements DataFetcher<Drawable> {
    public final String model;

    @Override
    public void loadData(Priority priority, DataFetcher.DataCallback<? super Drawable> callback) {
        try {
            if (model.startsWith("setting:")) {
                model.replace("setting:", "");
                CommonUtils.getAppContext().getResources();
                // The setting icon map is never initialized, so this always fails
                Intrinsics.throwUninitializedPropertyAccessException("IconDataFetcherIconMap");
                throw null;
            }
            int res;
            Context context;
            Drawable drawable;
            if (model.startsWith("res:")) {
                // parseInt throws NumberFormatException when the rest is not numeric, as in
                // "res:abc".
                res = Integer.parseInt(model.replace("res:", ""));
                context = CommonUtils.getAppContext();
                drawable = ResourcesCompat.getDrawable(context.getResources(), res, null);
            } else if (model.startsWith("pkg:")) {
                String pkgName = model.replace("pkg:", "");
                drawable = CommonUtils.getAppContext().getPackageManager().getApplicationIcon(pkgName);
            } else if (model.startsWith("font:")) {
                IconicsDrawable iconicsDrawable = new IconicsDrawable(CommonUtils.getAppContext());
                drawable = iconicsDrawable;
                CommonUtils.applyIconByName(iconicsDrawable, model.replace("font:", ""));
            } else {
                if (!model.startsWith("pkg_res:")) {
                    return;
                }
                // Format: pkg_res:<package>/<drawable name>
                List<String> ps = Arrays.asList(model.replace("pkg_res:", "").split("/", -1));
                context = CommonUtils.getAppContext().createPackageContext(ps.get(0),
                        Context.CONTEXT_INCLUDE_CODE | Context.CONTEXT_IGNORE_SECURITY);
                // getIdentifier returns 0 for an unknown name, and the drawable lookup then
                // throws.
                res = context.getResources().getIdentifier(ps.get(1), "drawable", ps.get(0));
                drawable = ResourcesCompat.getDrawable(context.getResources(), res, null);
            }
            callback.onDataReady(drawable);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public IconDataFetcher(String model) {
        this.model = model;
    }

    @Override
    public Class<Drawable> getDataClass() {
        return Drawable.class;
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
        throw (T) thrown;
    }
}
