/*
 * Holds one icon cell and handles its selection. The constructor builds a white-tinted
 * IconicsDrawable, puts it into the cell's image view, and looks up the activity's
 * LanlaTecViewModel when the context resolves to an AppCompatActivity; the adapter later sets the
 * icon on that drawable. A click either updates the preview and opens IconStyleFragment, or, when
 * an event key is set, posts the choice on that LiveEventBus channel. Both paths then log an
 * analytics event.
 */
package app.lanlatec.font.flow;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import any.box.c.R;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mikepenz.iconics.IconicsColorInt;
import com.mikepenz.iconics.IconicsDrawable;

import app.base.util.context.ActivityUtils;
import app.icon.fetch.IconPrefixes;
import any.box.shortcut.LanlaTecViewModel;
import app.shortcut.icon.IconStyleFragment;
import app.lanlatec.picker.LanlaTecFragment;
import app.support.CommonUtils;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class IconFontViewHolder extends RecyclerView.ViewHolder {
  public IconicsDrawable iconDrawable;
  public final String eventKey;
  /**
   * Stays null when no AppCompatActivity is found, and clicks then skip the preview update.
   */
  public LanlaTecViewModel viewModel;

  public IconFontViewHolder(View itemView, String key) {
    super(itemView);
    Intrinsics.checkNotNullParameter(itemView,"itemView");
    this.eventKey = key;
    Context context = itemView.getContext();
    Intrinsics.checkNotNullExpressionValue(context,"itemView.context");
    this.iconDrawable = new IconicsDrawable(context);

    AppCompatActivity activity = ActivityUtils.getAppCompatActivity(context);
    if (activity != null) {
      // Scoped to the activity, so every holder and every other screen of that activity get the
      // same model instance.
      this.viewModel = new ViewModelProvider(activity).get(LanlaTecViewModel.class);
    }
    ((AppCompatImageView)itemView.findViewById(R.id.icon)).setImageDrawable(this.iconDrawable);
    // Tint the font icon white.
    IconicsDrawable drawable = this.iconDrawable;
    IconicsColorInt white = new IconicsColorInt(-1);
    Resources res = drawable.getRes$iconics_core();
    // The drawable must have its resources before a color can be extracted; otherwise this throws.
    if (res == null) {
      Intrinsics.throwUninitializedPropertyAccessException("res");
    }
    drawable.setColorList(ColorStateList.valueOf(white.extract$iconics_core(res, null)));
  }

  public static final void onIconClicked(final  IconFontViewHolder holder, final String icon, final View view) {
    Intrinsics.checkNotNullParameter(holder,"this$0");
    Intrinsics.checkNotNullParameter(icon,"$icon");
    CharSequence key = holder.eventKey;
    if (key == null || key.length() == 0) {
      LanlaTecViewModel model = holder.viewModel;
      if (model!=null) {
        // IconNameUpdater sets the preview's label to font: plus the icon name and turns tinting
        // on.
        model.updatePreview(new IconNameUpdater(icon));
      }
      Context context = view.getContext();
      Intrinsics.checkNotNullExpressionValue(context,"it.context");
      FragmentActivity fragmentActivity = ActivityUtils.getAppCompatActivity(context);
      if (fragmentActivity!=null) {
        FragmentManager fm = fragmentActivity.getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fm,"this.supportFragmentManager");
        // The same font: scheme is used here, so faw_home is passed as font:faw_home.
        IconStyleFragment.Companion.show(fm, "font:" + icon, true, "110", LanlaTecFragment.Companion.getTopOffset());
      }
    }else {
      // The Pair carries the prefixed name and true, and listeners registered under the same key
      // receive it.
      LiveEventBus.get(holder.eventKey, Pair.class).post(
              new Pair("font:" + icon,true));
    }
    // Analytics event for the chosen icon; failures are ignored.
    try {
      Bundle bundle = new Bundle();
      bundle.putString("label", "font:" + icon);
      FirebaseAnalytics.getInstance(CommonUtils.getAppContext()).logEvent("icon_select", bundle);
    } catch (Throwable ignored) {
    }

  }
}
