/*
 * Shows paged IconFont items as colored cards, each holding a font icon and a short label. Each
 * created IconFontViewHolder gets the constructor's event key, and each bind sets the click
 * handler, the drawable's icon, a background color derived from the icon name and a label with
 * known prefixes removed.
 */
package app.lanlatec.font.flow;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.graphics.ColorUtils;
import androidx.paging.PagingDataAdapter;
import androidx.recyclerview.widget.RecyclerView;

import any.box.c.R;

import app.icon.db.IconFont;
import app.support.CommonUtils;

import java.util.Iterator;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

public final class IconFontAdapter extends PagingDataAdapter<IconFont, RecyclerView.ViewHolder> {
  public static final IconDiffCallback DIFF_CALLBACK = new IconDiffCallback();
  public final String eventKey;

  public IconFontAdapter(String name) {
    super(DIFF_CALLBACK);
    eventKey = name;
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    Intrinsics.checkNotNullParameter(parent,"parent");

    // Inflated with no parent. The holder keeps the event key for clicks.
    View view = View.inflate(parent.getContext(), R.layout.layout_icon_font_item, null);
    Intrinsics.checkNotNullExpressionValue(view,"view");
    final IconFontViewHolder rlt = new IconFontViewHolder(view,eventKey);
    return rlt;
  }

  @Override
  public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
    final IconFontViewHolder iconHolder = (IconFontViewHolder)holder;
    Intrinsics.checkNotNullParameter(iconHolder,"holder");
    IconFont tf = (IconFont) getItem(position);
    if (tf!=null) {
      String icon = tf.iconId;
      Intrinsics.checkNotNullParameter(icon,"icon");
      // The full name is captured here because icon is shortened below for the label, while clicks
      // must report the unstripped name.
      final String icon1 = icon;
      View view = iconHolder.itemView;
      ((CardView)view.findViewById(R.id.icon_bg)).setOnClickListener((View.OnClickListener)(new View.OnClickListener() {
        public final void onClick(View it) {
          IconFontViewHolder.onIconClicked(iconHolder,icon1,it);
        }
      }));
      CommonUtils.applyIconByName(((IconFontViewHolder)iconHolder).iconDrawable,icon);
      View itemView = ((IconFontViewHolder)iconHolder).itemView;
      CardView card = (CardView)itemView.findViewById(R.id.icon_bg);
      // Hue comes from the icon name; saturation, lightness and alpha are fixed.
      int hue = (int) (icon.hashCode() * 1.0F + 100) % 360;
      float[] hsl = new float[3];
      ColorUtils.colorToHSL(11216434, hsl);
      hsl[0] = Math.abs(hue);
      int hueColor = ColorUtils.HSLToColor(hsl);
      float[] hsl1 = new float[3];
      ColorUtils.colorToHSL(hueColor, hsl1);
      hsl1[1] = Math.abs(0.8F);
      int saturatedColor = ColorUtils.HSLToColor(hsl1);
      float[] hsl2 = new float[3];
      ColorUtils.colorToHSL(saturatedColor, hsl2);
      hsl2[2] = Math.abs(0.34F);
      // Saturation 0.8 and lightness 0.34 are set in separate HSL round trips, and alpha 130 of
      // 255 leaves the card about half transparent.
      card.setCardBackgroundColor(ColorUtils.setAlphaComponent(ColorUtils.HSLToColor(hsl2), 130));
      Iterator iterator = IconFontPrefixes.iconPrefixes.iterator();

        // Every prefix is tested in list order against the current string, so faw_home becomes
        // home, and a name carrying two listed prefixes loses both.
        while(iterator.hasNext()) {
          String prefix= (String) iterator.next();
          if (StringsKt.startsWith(icon,prefix,false)) {
            String stripped = icon.substring(prefix.length());
            Intrinsics.checkNotNullExpressionValue(stripped,"(this as java.lang.String).substring(startIndex)");
            icon = stripped;
          }
        }
      itemView = ((IconFontViewHolder)iconHolder).itemView;

      ((TextView)itemView.findViewById(R.id.label)).setText(icon);


    }
  }
}
