/*
 * Narrows the return type of Glide's RequestOptions builder methods to this subclass, so chained
 * calls keep the GlideRequestOptions type without casts at each call site. Each override delegates
 * to the superclass and casts what it returns. The casts hold only while the superclass returns
 * either this object or a copy of the same runtime class; anything else would fail with
 * ClassCastException. GlideRequests relies on apply to wrap plain RequestOptions in this type
 * before it stores them, so every request built there starts from an instance of this class.
 */
package app.image.glide;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.RequestOptions;

public final class GlideRequestOptions extends RequestOptions implements Cloneable {

  /** @return GlideRequestOptions */
  @Override public GlideRequestOptions lock() {
    // Locks these options through the superclass version and returns this.
    super.lock();
    // The superclass result is ignored and this is returned directly, which keeps the narrowed
    // type without a cast.
    return this;
  }

  /** @return GlideRequestOptions */
  @Override public GlideRequestOptions optionalCenterCrop() {
    return (GlideRequestOptions) super.optionalCenterCrop();
  }

  /** @return GlideRequestOptions */
  @Override public GlideRequestOptions clone() {
    // The copy is cast back to this class, so any subclass fields would be copied along with the
    // superclass state.
    return (GlideRequestOptions) super.clone();
  }

  /** @return GlideRequestOptions */
  @Override public GlideRequestOptions optionalCenterInside() {
    return (GlideRequestOptions) super.optionalCenterInside();
  }

  /** @return GlideRequestOptions */
  @Override public GlideRequestOptions optionalFitCenter() {
    return (GlideRequestOptions) super.optionalFitCenter();
  }

  /** @return GlideRequestOptions */
  @Override public GlideRequestOptions autoClone() {
    // Once autoClone is set, a later change to locked options may return a clone rather than this;
    // the cast still holds because the clone keeps this class.
    return (GlideRequestOptions) super.autoClone();
  }

  /** @return GlideRequestOptions */
  @Override public GlideRequestOptions useAnimationPool(boolean value) {
    return (GlideRequestOptions) super.useAnimationPool(value);
  }

  /**
   * @return GlideRequestOptions
   */
  @Override public GlideRequestOptions decode(Class resourceClass) {
    return (GlideRequestOptions) super.decode(resourceClass);
  }

  /**
   * @return GlideRequestOptions
   */
  @Override public GlideRequestOptions diskCacheStrategy(DiskCacheStrategy strategy) {
    return (GlideRequestOptions) super.diskCacheStrategy(strategy);
  }

  /**
   * @return GlideRequestOptions
   */
  @Override public GlideRequestOptions downsample(DownsampleStrategy transformation) {
    return (GlideRequestOptions) super.downsample(transformation);
  }

  /**
   * @return GlideRequestOptions
   */
  @Override public GlideRequestOptions override(int width, int height) {
    return (GlideRequestOptions) super.override(width, height);
  }

  /**
   * @return GlideRequestOptions
   */
  @Override public GlideRequestOptions priority(Priority priority) {
    return (GlideRequestOptions) super.priority(priority);
  }

  /**
   * @return GlideRequestOptions
   */
  @Override public <Y> GlideRequestOptions set(Option<Y> option, Y value) {
    return (GlideRequestOptions) super.set(option, value);
  }

  /**
   * @return GlideRequestOptions
   */
  @Override public GlideRequestOptions signature(Key key) {
    return (GlideRequestOptions) super.signature(key);
  }

  /** @return GlideRequestOptions */
  @Override public GlideRequestOptions skipMemoryCache(boolean value) {
    return (GlideRequestOptions) super.skipMemoryCache(value);
  }

  /**
   * Merges every option set in the given options into these; GlideRequests calls it on a fresh
   * instance to convert a plain RequestOptions.
   */
  @SuppressWarnings("all") public GlideRequestOptions apply(com.bumptech.glide.request.BaseRequestOptions<?> options) {
    return (GlideRequestOptions) super.apply(options);
  }
}
