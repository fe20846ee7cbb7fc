/*
 * Image view that draws its content as a launcher-style icon. The image is rendered into an
 * offscreen bitmap, scaled by iconScale, optionally tinted, clipped to a mask shape, and then
 * stacked over a border ring and a mask-coloured background. The mask shape comes from maskId
 * through IconMaskRegistry as a drawable, which is turned into maskBitmap at the view's size
 * whenever the size or the mask changes. Most setters redraw the view.
 */
package any.box.shortcut.create;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.graphics.ColorUtils;

import any.box.shortcut.IconMaskRegistry;

import app.support.CommonUtils;

import kotlin.jvm.internal.Intrinsics;

public final class IconView extends AppCompatImageView {
   /**
    * Defaults to 0, fully transparent, so no border shows until a colour is set.
    */
   public int borderColor;
   /**
    * Mask-scale fraction taken up by the border ring; with maskScale 1.0 and borderSize 0.1, the
    * icon and background fill 0.9 of the view.
    */
   public float borderSize;
   public boolean disableMask;
   /**
    * -1 is 0xFFFFFFFF, opaque white.
    */
   public int iconColor = -1;
   public float iconScale;
   /**
    * Mask rasterised at the view's current size; onDraw reads it rather than maskDrawable.
    */
   public Bitmap maskBitmap;
   public int maskColor;
   public Drawable maskDrawable;
   public String maskId;
   /**
    * DST_IN keeps destination pixels only where the mask is opaque, which gives the mask shape as
    * a clip.
    */
   public final Paint maskPaint;
   /**
    * Scale of the outer mask shape around the view centre; 1.0 fills the view.
    */
   public float maskScale;
   public Paint paint;
   /**
    * When true, every opaque pixel of the image is recoloured with iconColor.
    */
   public boolean tintAble;
   public final Paint tintPaint;

   /**
    * Starts with mask "MASK_0"; if the registry map lacks that key, checkNotNull throws during
    * construction. Paint flag 1 is anti-aliasing.
    */
   public IconView(Context context) {
      super(context);
      this.tintAble = true;
      this.maskColor = -1;
      this.maskId = "MASK_0";
      this.iconScale = 1.0F;
      this.maskScale = 1.0F;
      Resources resources = this.getContext().getResources();
      IconMaskRegistry registry = IconMaskRegistry.INSTANCE;
      Integer maskRes = IconMaskRegistry.getMaskMap().get(this.maskId);
      Intrinsics.checkNotNull(maskRes);
      this.maskDrawable = ResourcesCompat.getDrawable(resources, maskRes, null);
      this.paint = new Paint(1);
      this.tintPaint = new Paint(1);
      this.maskPaint = new Paint(1);
      this.paint.setAntiAlias(true);
      this.maskPaint.setAntiAlias(true);
      this.maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
   }

   /**
    * Same setup as the one-argument constructor, plus XML attributes.
    */
   public IconView(Context context, AttributeSet attrs) {
      super(context, attrs);
      this.tintAble = true;
      this.maskColor = -1;
      this.maskId = "MASK_0";
      this.iconScale = 1.0F;
      this.maskScale = 1.0F;
      Resources resources = this.getContext().getResources();
      IconMaskRegistry registry = IconMaskRegistry.INSTANCE;
      Integer maskRes = IconMaskRegistry.getMaskMap().get(this.maskId);
      Intrinsics.checkNotNull(maskRes);
      this.maskDrawable = ResourcesCompat.getDrawable(resources, maskRes, null);
      this.paint = new Paint(1);
      this.tintPaint = new Paint(1);
      this.maskPaint = new Paint(1);
      this.paint.setAntiAlias(true);
      this.maskPaint.setAntiAlias(true);
      this.maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
   }

   /**
    * Same setup again, with a default style attribute.
    */
   public IconView(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      this.tintAble = true;
      this.maskColor = -1;
      this.maskId = "MASK_0";
      this.iconScale = 1.0F;
      this.maskScale = 1.0F;
      Resources resources = this.getContext().getResources();
      IconMaskRegistry registry = IconMaskRegistry.INSTANCE;
      Integer maskRes = IconMaskRegistry.getMaskMap().get(this.maskId);
      Intrinsics.checkNotNull(maskRes);
      this.maskDrawable = ResourcesCompat.getDrawable(resources, maskRes, null);
      this.paint = new Paint(1);
      this.tintPaint = new Paint(1);
      this.maskPaint = new Paint(1);
      this.paint.setAntiAlias(true);
      this.maskPaint.setAntiAlias(true);
      this.maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
   }

   @Override
   @SuppressLint({"DrawAllocation"})
   public void onDraw(Canvas canvas) {
      Intrinsics.checkNotNullParameter(canvas, "canvas");
      Bitmap originBitmap = Bitmap.createBitmap(this.getWidth(), this.getHeight(), Bitmap.Config.ARGB_8888);
      Canvas originCanvas = new Canvas(originBitmap);
      originCanvas.scale(1.0F, 1.0F, (float)this.getWidth() / 2.0F, (float)this.getHeight() / 2.0F);
      // The normal ImageView drawing goes to the offscreen bitmap so it can be tinted and masked
      // before reaching the screen.
      super.onDraw(originCanvas);
      Intrinsics.checkNotNullExpressionValue(originBitmap, "originBitmap");
      Bitmap resultBitmap = Bitmap.createBitmap(this.getWidth(), this.getHeight(), Bitmap.Config.ARGB_8888);
      Canvas resultCanvas = new Canvas(resultBitmap);
      float iconScaleX = this.getIconScale();
      float iconScaleY = this.getIconScale();
      float iconPivotX = (float)this.getWidth() / 2.0F;
      float iconPivotY = (float)this.getHeight() / 2.0F;
      int iconSave = resultCanvas.save();
      // Scaling about the centre keeps the icon centred; at 0.8 on a 100×100 view, the corner
      // (0,0) lands at (10,10).
      resultCanvas.scale(iconScaleX, iconScaleY, iconPivotX, iconPivotY);

      try {
         if (this.getTintAble()) {
            Paint tint = this.tintPaint;
            int color = this.getIconColor();
            // SRC_IN with an opaque copy of the colour replaces each pixel's colour and keeps its
            // alpha. The paint alpha then applies the colour's own alpha, so 0x80FF0000 draws a
            // red silhouette at about half opacity.
            tint.setColorFilter(new PorterDuffColorFilter(ColorUtils.setAlphaComponent(color, 255), PorterDuff.Mode.SRC_IN));
            tint.setAlpha(Color.alpha(color));
            resultCanvas.drawBitmap(originBitmap, 0.0F, 0.0F, tint);
            // The shared tint paint is reset so later draws start from a plain paint.
            tint.setColorFilter(null);
            tint.setAlpha(255);
         } else {
            resultCanvas.drawBitmap(originBitmap, 0.0F, 0.0F, (Paint)null);
         }
      } finally {
         resultCanvas.restoreToCount(iconSave);
      }

      if (!this.getDisableMask()) {
         // Clip the icon to the mask shape.
         Bitmap clipBitmap = Bitmap.createBitmap(this.getWidth(), this.getHeight(), Bitmap.Config.ARGB_8888);
         Canvas clipCanvas = new Canvas(clipBitmap);
         Paint clipPaint = new Paint(1);
         clipPaint.setAntiAlias(true);
         // The clip uses maskScale minus borderSize, the same size as the border's inner edge, so
         // the icon sits exactly inside the ring.
         float clipScaleX = this.getMaskScale() - this.getBorderSize();
         float clipScaleY = this.getMaskScale() - this.getBorderSize();
         float clipPivotX = (float)this.getWidth() / 2.0F;
         float clipPivotY = (float)this.getHeight() / 2.0F;
         int clipSave = clipCanvas.save();
         clipCanvas.scale(clipScaleX, clipScaleY, clipPivotX, clipPivotY);

         try {
            Bitmap mask = this.getMaskBitmap();
            // maskBitmap is set only in onSizeChanged, setMaskId or setMaskDrawable, so drawing
            // before any of them has happened throws here.
            Intrinsics.checkNotNull(mask);
            // The mask fills the whole bitmap before scaling, so the clip shape is the mask shrunk
            // about the centre.
            clipCanvas.drawBitmap(mask, 0.0F, 0.0F, clipPaint);
         } finally {
            clipCanvas.restoreToCount(clipSave);
         }

         Intrinsics.checkNotNullExpressionValue(clipBitmap, "result");
         // Drawn through maskPaint (DST_IN), this keeps only the icon pixels that fall inside the
         // scaled mask.
         resultCanvas.drawBitmap(clipBitmap, 0.0F, 0.0F, this.maskPaint);
      }

      Intrinsics.checkNotNullExpressionValue(resultBitmap, "result");
      // With the mask off, the tinted and scaled icon is drawn alone, with no border or
      // background.
      if (this.disableMask) {
         canvas.drawBitmap(resultBitmap, 0.0F, 0.0F, this.paint);
      } else {
         // Border: the mask in the border color with a smaller copy of the mask cut out of it.
         Bitmap borderBitmap = Bitmap.createBitmap(this.getWidth(), this.getHeight(), Bitmap.Config.ARGB_8888);
         Canvas borderCanvas = new Canvas(borderBitmap);
         Paint borderPaint = new Paint(1);
         int outerSave = borderCanvas.save();

         try {
            float borderScaleX = this.getMaskScale();
            float borderScaleY = this.getMaskScale();
            float borderPivotX = (float)borderCanvas.getWidth() / 2.0F;
            float borderPivotY = (float)borderCanvas.getHeight() / 2.0F;
            int scaledSave = borderCanvas.save();
            // The outer border shape is drawn at maskScale, the full mask size.
            borderCanvas.scale(borderScaleX, borderScaleY, borderPivotX, borderPivotY);

            try {
               int color = this.getBorderColor();
               // Same recolouring as the icon tint: the mask silhouette takes borderColor's RGB,
               // then its alpha.
               borderPaint.setColorFilter(new PorterDuffColorFilter(ColorUtils.setAlphaComponent(color, 255), PorterDuff.Mode.SRC_IN));
               borderPaint.setAlpha(Color.alpha(color));
               Bitmap outerMask = this.getMaskBitmap();
               Intrinsics.checkNotNull(outerMask);
               borderCanvas.drawBitmap(outerMask, 0.0F, 0.0F, borderPaint);
               borderPaint.setColorFilter(null);
               borderPaint.setAlpha(255);
               // This scale stacks on top of maskScale, so the total is maskScale minus
               // borderSize; with maskScale 1.0 and borderSize 0.1, it is 1 − 0.1/1.0 = 0.9.
               float innerScaleX = 1.0F - this.getBorderSize() / this.getMaskScale();
               float innerScaleY = 1.0F - this.getBorderSize() / this.getMaskScale();
               float innerPivotX = (float)borderCanvas.getWidth() / 2.0F;
               float innerPivotY = (float)borderCanvas.getHeight() / 2.0F;
               int innerSave = borderCanvas.save();
               borderCanvas.scale(innerScaleX, innerScaleY, innerPivotX, innerPivotY);

               try {
                  // DST_OUT erases the border bitmap wherever the smaller mask is opaque, leaving
                  // only a ring of width borderSize.
                  borderPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
                  Bitmap innerMask = this.getMaskBitmap();
                  Intrinsics.checkNotNull(innerMask);
                  borderCanvas.drawBitmap(innerMask, 0.0F, 0.0F, borderPaint);
                  borderPaint.setColorFilter(null);
                  borderPaint.setAlpha(255);
                  borderPaint.setXfermode(null);
               } finally {
                  borderCanvas.restoreToCount(innerSave);
               }
            } finally {
               borderCanvas.restoreToCount(scaledSave);
            }
         } finally {
            borderCanvas.restoreToCount(outerSave);
         }

         Intrinsics.checkNotNullExpressionValue(borderBitmap, "result");
         // Layers go bottom to top: border ring, then background, then icon, each drawn over the
         // last.
         canvas.drawBitmap(borderBitmap, 0.0F, 0.0F, this.paint);

         // Mask background in the mask color.
         Bitmap backgroundBitmap = Bitmap.createBitmap(this.getWidth(), this.getHeight(), Bitmap.Config.ARGB_8888);
         Canvas backgroundCanvas = new Canvas(backgroundBitmap);
         Paint backgroundPaint = new Paint(1);
         backgroundPaint.setAntiAlias(true);
         // Same scale as the icon clip, so the background fills the inside of the ring exactly.
         float backgroundScaleX = this.getMaskScale() - this.getBorderSize();
         float backgroundScaleY = this.getMaskScale() - this.getBorderSize();
         float backgroundPivotX = (float)this.getWidth() / 2.0F;
         float backgroundPivotY = (float)this.getHeight() / 2.0F;
         int backgroundSave = backgroundCanvas.save();
         backgroundCanvas.scale(backgroundScaleX, backgroundScaleY, backgroundPivotX, backgroundPivotY);

         try {
            int color = this.getMaskColor();
            backgroundPaint.setColorFilter(new PorterDuffColorFilter(ColorUtils.setAlphaComponent(color, 255), PorterDuff.Mode.SRC_IN));
            backgroundPaint.setAlpha(Color.alpha(color));
            Bitmap mask = this.getMaskBitmap();
            Intrinsics.checkNotNull(mask);
            backgroundCanvas.drawBitmap(mask, 0.0F, 0.0F, backgroundPaint);
            backgroundPaint.setColorFilter(null);
            backgroundPaint.setAlpha(255);
         } finally {
            backgroundCanvas.restoreToCount(backgroundSave);
         }

         Intrinsics.checkNotNullExpressionValue(backgroundBitmap, "result");
         canvas.drawBitmap(backgroundBitmap, 0.0F, 0.0F, this.paint);
         // The masked icon goes last, on top of the background.
         canvas.drawBitmap(resultBitmap, 0.0F, 0.0F, this.paint);
      }
   }

   public final int getBorderColor() {
      return this.borderColor;
   }

   public final float getBorderSize() {
      return this.borderSize;
   }

   public final boolean getDisableMask() {
      return this.disableMask;
   }

   public final int getIconColor() {
      return this.iconColor;
   }

   public final float getIconScale() {
      return this.iconScale;
   }

   public final Bitmap getMaskBitmap() {
      return this.maskBitmap;
   }

   public final int getMaskColor() {
      return this.maskColor;
   }

   public final Drawable getMaskDrawable() {
      return this.maskDrawable;
   }

   public final String getMaskId() {
      return this.maskId;
   }

   public final float getMaskScale() {
      return this.maskScale;
   }

   public final Paint getPaint() {
      return this.paint;
   }

   public final boolean getTintAble() {
      return this.tintAble;
   }

   /**
    * Rebuilds maskBitmap at the new size, because onDraw draws it unscaled at (0,0) and it must
    * match the view.
    */
   @Override
   public void onSizeChanged(int w, int h, int oldw, int oldh) {
      super.onSizeChanged(w, h, oldw, oldh);
      Drawable drawable = this.maskDrawable;
      if (drawable != null) {
         // The drawable's bounds are set to the view size before it is rasterised.
         drawable.setBounds(0, 0, this.getWidth(), this.getHeight());
      }

      Drawable currentDrawable = this.maskDrawable;
      Bitmap bitmap;
      if (currentDrawable == null) {
         bitmap = null;
      } else {
         bitmap = CommonUtils.drawableToBitmap(currentDrawable, w, h);
      }

      this.maskBitmap = bitmap;
   }

   public final void setBorderColor(int borderColor) {
      this.borderColor = borderColor;
      this.invalidate();
   }

   public final void setBorderSize(float borderSize) {
      this.borderSize = borderSize;
      this.invalidate();
   }

   public final void setDisableMask(boolean disableMask) {
      this.disableMask = disableMask;
      this.invalidate();
   }

   public final void setIconColor(int iconColor) {
      this.iconColor = iconColor;
      this.invalidate();
   }

   public final void setIconScale(float iconScale) {
      this.iconScale = iconScale;
      this.invalidate();
   }

   /**
    * Does not redraw the view, and onSizeChanged or a mask setter replaces this bitmap.
    */
   public final void setMaskBitmap(Bitmap maskBitmap) {
      this.maskBitmap = maskBitmap;
   }

   public final void setMaskColor(int maskColor) {
      this.maskColor = maskColor;
      this.invalidate();
   }

   public final void setMaskDrawable(Drawable maskDrawable) {
      this.maskDrawable = maskDrawable;
      // The draw pass uses the bitmap, so it is rebuilt once the view has a size.
      if (this.getWidth() > 0 && this.getHeight() > 0) {
         // A null drawable also clears maskBitmap, and onDraw then throws unless the mask is
         // disabled.
         this.maskBitmap = maskDrawable == null ? null : CommonUtils.drawableToBitmap(maskDrawable, this.getWidth(), this.getHeight());
      }
      this.invalidate();
   }

   public final void setMaskId(String value) {
      Intrinsics.checkNotNullParameter(value, "value");
      this.maskId = value;
      // The id "mask_null" turns masking off, but the lookup below still needs that key in the
      // registry map or it throws.
      this.disableMask = Intrinsics.areEqual((Object)value, (Object)"mask_null");
      this.invalidate();
      Resources resources = this.getContext().getResources();
      IconMaskRegistry registry = IconMaskRegistry.INSTANCE;
      Integer maskRes = IconMaskRegistry.getMaskMap().get(this.maskId);
      Intrinsics.checkNotNull(maskRes);
      int resId = maskRes;
      Bitmap bitmap = null;
      this.maskDrawable = ResourcesCompat.getDrawable(resources, resId, null);
      // Before layout the bitmap is left alone; onSizeChanged builds it from the new drawable once
      // a size is known.
      if (this.getWidth() > 0 && this.getHeight() > 0) {
         int width = this.getWidth();
         int height = this.getHeight();
         Drawable drawable = this.maskDrawable;
         if (drawable != null) {
            bitmap = CommonUtils.drawableToBitmap(drawable, width, height);
         }

         this.maskBitmap = bitmap;
      }

      this.invalidate();
   }

   public final void setMaskScale(float maskScale) {
      this.maskScale = maskScale;
      this.invalidate();
   }

   /**
    * Replaces the paint used for the final draws without redrawing the view.
    */
   public final void setPaint(Paint paint) {
      Intrinsics.checkNotNullParameter(paint, "<set-?>");
      this.paint = paint;
   }

   /**
    * Left empty, so view-level X scaling is ignored and size changes go through iconScale and
    * maskScale.
    */
   @Override
   public void setScaleX(float scaleX) {
   }

   /**
    * Left empty to match setScaleX, so Y scaling is ignored as well.
    */
   @Override
   public void setScaleY(float scaleY) {
   }

   public final void setTintAble(boolean tintAble) {
      // Switching tinting on or off redraws the view with the new mode.
      this.tintAble = tintAble;
      this.invalidate();
   }
}
