/*
 * RecyclerView holder for one icon-pack icon. The constructor finds the hosting AppCompatActivity
 * and takes its LanlaTecViewModel. onIconClick then either applies the chosen icon to that view
 * model's preview, when no eventKey was given, or posts it on the LiveEventBus channel named by
 * eventKey. In both cases it logs an icon_select analytics event.
 */
package app.lanlatec.pack.model;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.icon.fetch.IconPrefixes;
import app.base.util.context.ActivityUtils;

import any.box.shortcut.LanlaTecViewModel;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.jeremyliao.liveeventbus.core.Observable;

import kotlin.Pair;
import n.s.c.j_2;

public final class IconPackViewHolder extends RecyclerView.ViewHolder {
    public final String eventKey;
    /**
     * Stays null when the view's context leads to no AppCompatActivity, and then a click without
     * an eventKey changes nothing.
     */
    public LanlaTecViewModel viewModel;

    public IconPackViewHolder(View view, String eventKey) {
        super(view);
        j_2.c(view, "itemView");
        this.eventKey = eventKey;
        Context context = view.getContext();
        j_2.b(context, "itemView.context");
        androidx.appcompat.app.AppCompatActivity findComponentActivity = ActivityUtils.getAppCompatActivity(context);
        if (findComponentActivity != null) {
            this.viewModel = (LanlaTecViewModel) new ViewModelProvider(findComponentActivity).get(LanlaTecViewModel.class);
        }
    }

    public static final void onIconClick(IconPackViewHolder iconPackViewHolder, IconPackItem iconPackItem, View view) {
        j_2.c(iconPackViewHolder, "this$0");
        j_2.c(iconPackItem, "$iconPack");
        CharSequence charSequence = iconPackViewHolder.eventKey;
        // A null or empty eventKey chooses the preview path, and any other key chooses the
        // event-bus path.
        if ((charSequence == null || charSequence.length() == 0 ? 1 : 0) != 0) {
            LanlaTecViewModel lanlaTecViewModel = iconPackViewHolder.viewModel;
            if (lanlaTecViewModel != null) {
                lanlaTecViewModel.updatePreview(new ApplyIconPackIcon(iconPackItem));
            }
        } else {
            Observable observable = LiveEventBus.get(iconPackViewHolder.eventKey, Pair.class);
            IconPrefixes companion = IconPrefixes.Companion;
            // The posted pair holds the pkg_res:owner/drawable label first and Boolean.FALSE
            // second.
            observable.post(new Pair("pkg_res:" + iconPackItem.ownerName + '/' + iconPackItem.drawableName, Boolean.FALSE));
        }
        // analytics failures are ignored
        try {
            Bundle bundle = new Bundle();
            IconPrefixes companion = IconPrefixes.Companion;
            bundle.putString("label", "pkg_res:" + iconPackItem.ownerName + "/" + iconPackItem.drawableName);
            FirebaseAnalytics.getInstance(app.support.CommonUtils.getAppContext()).logEvent("icon_select", bundle);
        } catch (Throwable ignored) {
        }
    }
}
