package app.image.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import j.b.a.c;
import j.b.a.p_2;
import j.b.a.r_2;
import j.b.a.v.i_2;
import j.b.a.y.e;

/**
 * Request manager whose builders are GlideRequest instances and whose default options are always
 * GlideRequestOptions.
 */
public class GlideRequests extends r_2 {
  /** Constructor */
  public GlideRequests(c glide, i_2 lifecycle, j.b.a.v.p_2 treeNode,
      Context context) {
    super(glide, lifecycle, treeNode, context);
  }

  /**
   * @param glideOptions GlideOptions
   */
  @Override
  public void a(e glideOptions) {
    // 非 GlideRequestOptions 时先包装一层
    super.a(!(glideOptions instanceof GlideRequestOptions)
        ? new GlideRequestOptions().a(glideOptions) : glideOptions);
  }

  /**
   * Bitmap
   *
   * @return Glide Bitmap RequestBuilder
   */
  @Override public p_2 d() {
    // Bitmap builder with the shared static options r_2.p applied.
    return (GlideRequest) a(Bitmap.class).a(r_2.p);
  }

  /**
   * Drawable
   *
   * @return Glide Drawable RequestBuilder
   */
  @SuppressWarnings("all")
  @Override public p_2<Drawable> e() {
    return (GlideRequest<Drawable>) a(Drawable.class);
  }

  /**
   * @param url String
   * @return Glide Drawable RequestBuilder
   */
  @SuppressWarnings("all")
  @Override public p_2<Drawable> a(String url) {
    return (GlideRequest<Drawable>) e().a(url);
  }

  /**
   * @param resourceClass Class
   * @return Glide resourceClass RequestBuilder
   */
  @SuppressWarnings("all")
  @Override public <ResourceType> p_2<ResourceType> a(
      Class<ResourceType> resourceClass) {
    // Every typed builder comes from here, which is why the other methods can cast their result to
    // GlideRequest.
    return new GlideRequest<>(e, this, resourceClass, f);
  }
}
