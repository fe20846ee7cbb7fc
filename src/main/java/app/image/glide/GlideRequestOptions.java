package app.image.glide;

import j.b.a.h_2;
import j.b.a.u.f;
import j.b.a.u.i_2;
import j.b.a.u.p.x;
import j.b.a.u.r.d.v;
import j.b.a.y.e;

/**
 * Every override casts the superclass result back to this class, so chained option calls keep this
 * type.
 */
public final class GlideRequestOptions extends e implements Cloneable {

  /** @return GlideRequestOptions */
  @Override public j.b.a.y.a b() {
    // Sets the flag directly and returns this, without calling the superclass version.
    x_2 = true;
    return this;
  }

  /** @return GlideRequestOptions */
  @Override public j.b.a.y.a c() {
    return (GlideRequestOptions) super.c();
  }

  /** @return GlideRequestOptions */
  @Override public j.b.a.y.a clone() {
    return (GlideRequestOptions) super.clone();
  }

  /** @return GlideRequestOptions */
  @Override public j.b.a.y.a d() {
    return (GlideRequestOptions) super.d();
  }

  /** @return GlideRequestOptions */
  @Override public j.b.a.y.a e() {
    return (GlideRequestOptions) super.e();
  }

  /** @return GlideRequestOptions */
  @Override public j.b.a.y.a a() {
    return (GlideRequestOptions) super.a();
  }

  /** @return GlideRequestOptions */
  @Override public j.b.a.y.a b(boolean value) {
    return (GlideRequestOptions) super.b(value);
  }

  /**
   * @return GlideRequestOptions
   */
  @Override public j.b.a.y.a a(Class resourceClass) {
    return (GlideRequestOptions) super.a(resourceClass);
  }

  /**
   * @return GlideRequestOptions
   */
  @Override public j.b.a.y.a a(x strategy) {
    return (GlideRequestOptions) super.a(strategy);
  }

  /**
   * @return GlideRequestOptions
   */
  @Override public j.b.a.y.a a(v transformation) {
    return (GlideRequestOptions) super.a(transformation);
  }

  /**
   * @return GlideRequestOptions
   */
  @Override public j.b.a.y.a a(int width, int height) {
    return (GlideRequestOptions) super.a(width, height);
  }

  /**
   * @return GlideRequestOptions
   */
  @Override public j.b.a.y.a a(h_2 priority) {
    return (GlideRequestOptions) super.a(priority);
  }

  /**
   * @return GlideRequestOptions
   */
  @Override public j.b.a.y.a a(i_2 option, Object value) {
    return (GlideRequestOptions) super.a(option, value);
  }

  /**
   * @return GlideRequestOptions
   */
  @Override public j.b.a.y.a a(f key) {
    return (GlideRequestOptions) super.a(key);
  }

  /** @return GlideRequestOptions */
  @Override public j.b.a.y.a a(boolean value) {
    return (GlideRequestOptions) super.a(value);
  }

  /**
   * Merges another options object into this one and keeps this class's type for chaining.
   */
  @SuppressWarnings("all") public GlideRequestOptions a(j.b.a.y.a<?> options) {
    return (GlideRequestOptions) super.a(options);
  }
}
