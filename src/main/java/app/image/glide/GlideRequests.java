package app.image.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.request.RequestOptions;

/**
 * Request manager whose builders are GlideRequest instances and whose default options are always
 * GlideRequestOptions.
 */
public class GlideRequests extends RequestManager {
  /** Constructor */
  public GlideRequests(Glide glide, Lifecycle lifecycle, com.bumptech.glide.manager.RequestManagerTreeNode treeNode,
      Context context) {
    super(glide, lifecycle, treeNode, context);
  }

  /**
   * @param glideOptions GlideOptions
   */
  @Override
  public void setRequestOptions(RequestOptions glideOptions) {
    // 非 GlideRequestOptions 时先包装一层
    super.setRequestOptions(!(glideOptions instanceof GlideRequestOptions)
        ? new GlideRequestOptions().apply(glideOptions) : glideOptions);
  }

  /**
   * Bitmap
   *
   * @return Glide Bitmap RequestBuilder
   */
  @Override public RequestBuilder<Bitmap> asBitmap() {
    // Bitmap builder with Glide's shared bitmap decode options applied.
    return (GlideRequest<Bitmap>) super.asBitmap();
  }

  /**
   * Drawable
   *
   * @return Glide Drawable RequestBuilder
   */
  @SuppressWarnings("all")
  @Override public RequestBuilder<Drawable> asDrawable() {
    return (GlideRequest<Drawable>) as(Drawable.class);
  }

  /**
   * @param url String
   * @return Glide Drawable RequestBuilder
   */
  @SuppressWarnings("all")
  @Override public RequestBuilder<Drawable> load(String url) {
    return (GlideRequest<Drawable>) asDrawable().load(url);
  }

  /**
   * @param resourceClass Class
   * @return Glide resourceClass RequestBuilder
   */
  @SuppressWarnings("all")
  @Override public <ResourceType> RequestBuilder<ResourceType> as(
      Class<ResourceType> resourceClass) {
    // Every typed builder comes from here, which is why the other methods can cast their result to
    // GlideRequest.
    return new GlideRequest<>(glide, this, resourceClass, context);
  }
}
