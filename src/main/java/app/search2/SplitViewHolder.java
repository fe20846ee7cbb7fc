/*
 * Row view for one split slot: bind draws the slot either as an empty placeholder or as the chosen
 * app's icon and label, and a tap opens an app picker whose result updates that same slot and row.
 */
package app.search2;

import android.content.Context;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import any.box.shortcut.create.IconView;
import any.box.c.R;

import app.support.CommonUtils;

import app.pkg.util.PackageUtils;

import app.ui.holder.item.ItemView;

import any.splitscreeo.ui.pick.AppPickFragment;

import com.bumptech.glide.Glide;

import kotlin.jvm.internal.Intrinsics;

public final class SplitViewHolder extends ItemView {
  public final CreateShortcutFragment fragment;

  public SplitViewHolder(CreateShortcutFragment fragment, View parent_) {
    super(parent_);
    this.fragment = fragment;
  }

  @Override
  public int getLayoutId() {
    return 2131492945;
  }

  @Override
  public void bind(Object obj, int index) {
    SplitBean splitBean = (SplitBean) obj;
    IconView icon = this.inflatedView.findViewById(R.id.icon);
    icon.setMaskId("mask_null");
    SplitViewHolder.bindSplit(splitBean, index, this);
    LinearLayout layout = this.inflatedView.findViewById(R.id.item);
    // The listener captures this slot's bean and index, so the pick result goes back to the row
    // that was tapped.
    layout.setOnClickListener((v) -> SplitViewHolder.onItemClick(this, splitBean, index, v));
  }

  public static void bindSplit(SplitBean splitBean, int position, SplitViewHolder holder) {
    int appLabelResId;
    TextView labelView;

    // An empty slot shows placeholder text chosen by position, with one string for slot 0 and
    // another for every other slot, plus a half-size placeholder icon tinted with a resource
    // color.
    if (splitBean.packageName == null) {
      if (position == 0) {
        labelView = holder.inflatedView.findViewById(R.id.label);
        appLabelResId = 2131755353;
      } else {
        labelView = holder.inflatedView.findViewById(R.id.label);
        appLabelResId = 2131755041;
      }

      Context appContext = CommonUtils.getAppContext();
      String labelContent = appContext.getString(appLabelResId);
      labelView.setText(labelContent);

      IconView iconView = holder.inflatedView.findViewById(R.id.icon);
      iconView.setIconScale(0.5f);
      iconView.setImageResource(2131165297);
      iconView.setTintAble(true);
      iconView.setIconColor(iconView.getResources().getColor(2131034215));
    } else {
      IconView icon = holder.inflatedView.findViewById(R.id.icon);
      // An app icon is drawn larger, at 0.6, and untinted, so its own colors show.
      icon.setIconScale(0.6f);
      icon.setTintAble(false);
      Glide.with((View) holder.inflatedView.findViewById(R.id.icon))
        .load("pkg:" + splitBean.packageName)
        .into((ImageView) holder.inflatedView.findViewById(R.id.icon));
      TextView label = holder.inflatedView.findViewById(R.id.label);
      // The label is looked up by package through PackageUtils on every bind.
      PackageManager pm = PackageUtils.PACKAGE_MANAGER;
      String pkg = splitBean.packageName;
      Intrinsics.checkNotNull(pkg);
      label.setText(PackageUtils.getAppLabel(pm, pkg));
    }
  }

  public static void onItemClick(SplitViewHolder this$0, SplitBean splitBean, int position, View v) {
    new AppPickFragment().show(this$0.fragment.getParentFragmentManager(), "");
    String pageResultKey = "app";
    String string = pageResultKey;
    AppSelectResultListener onResultListener = new AppSelectResultListener(splitBean, this$0, position);
    // "app" is the same key that AppSelectResultListener reads the picked package from in its
    // Bundle.
    g.a.a.a.a.a(this$0.fragment, string, onResultListener);
  }
}
