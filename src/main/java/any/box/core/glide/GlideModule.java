/*
 * Configures the app-wide Glide instance. It caps the in-memory resource cache and registers two
 * loader factories that accept String models, one producing raw InputStreams and one producing
 * Drawables.
 */
package any.box.core.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;

import app.cover.fetch.CoverLoaderFactory;
import app.icon.fetch.IconLoaderFactory;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.load.engine.cache.LruResourceCache;
import com.bumptech.glide.module.AppGlideModule;

import java.io.InputStream;

import kotlin.jvm.internal.Intrinsics;

@com.bumptech.glide.annotation.GlideModule
public final class GlideModule extends AppGlideModule {
   @Override
   public void applyOptions(Context context, GlideBuilder builder) {
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(builder, "builder");
      // 31457280 bytes is 30 × 1024 × 1024, a 30 MiB cap on decoded resources held in memory.
      builder.setMemoryCache(new LruResourceCache(31457280));
   }

   @Override
   public void registerComponents(Context context, Glide glide, Registry registry) {
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(glide, "glide");
      Intrinsics.checkNotNullParameter(registry, "registry");
      CoverLoaderFactory coverLoaderFactory = new CoverLoaderFactory();
      // append adds the factory after the loaders already registered for String models, so those
      // loaders are tried first for String-to-InputStream requests.
      registry.append(String.class, InputStream.class, coverLoaderFactory);
      IconLoaderFactory iconLoaderFactory = new IconLoaderFactory();
      // A String model can also resolve straight to a Drawable through this factory, without a
      // decoding step.
      registry.append(String.class, Drawable.class, iconLoaderFactory);
   }
}
