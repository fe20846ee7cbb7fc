/*
 * Recycler adapter for the icon history. Each row shows a HistoryIcon loaded through Glide, tinted
 * with item_title_color when its tint flag is set. A tap launches SelectIconCoroutine, which
 * pushes that entry into the shared LanlaTecViewModel preview.
 */
package any.box.shortcut;

import app.support.CommonUtils;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import any.box.c.R;

import app.sheet.SheetAdapter;

import com.bumptech.glide.Glide;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;

final public class HistoryIconAdapter extends SheetAdapter {
    public final LanlaTecViewModel iconModel;

    public HistoryIconAdapter(LanlaTecViewModel iconModel) {
        super();
        Intrinsics.checkNotNullParameter(iconModel, "iconModel");
        this.iconModel = iconModel;
    }

    @Override
    public int getItemCount() {
        // items comes from SheetAdapter; every element must be a HistoryIcon, or the cast in
        // onBindViewHolder throws ClassCastException.
        return this.items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflating with a null parent means the layout root's layout_ attributes are not applied.
        View view = View.inflate(parent.getContext(), R.layout.item_history_icon, null);
        Intrinsics.checkNotNullExpressionValue(view, "view");
        return new IconViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        IconViewHolder icon = (IconViewHolder) holder;
        Intrinsics.checkNotNullParameter(icon, "holder");
        HistoryIcon item = (HistoryIcon) this.items.get(position);
        ImageView view = (AppCompatImageView) icon.containerView.findViewById(R.id.icon);
        Glide.with(view).load(item.icon).into(view);
        Intrinsics.checkNotNullExpressionValue(view, "icon");
        // Both branches run on every bind because recycled rows keep the color filter of whatever
        // entry they showed before.
        if (item.tint) {
            CommonUtils.setImageColorWithAlpha(view, view.getContext().getResources().getColor(R.color.item_title_color));
        } else {
            Intrinsics.checkNotNullParameter(view, "<this>");
            view.setColorFilter(null);
        }
        // A new listener captures this bind's item and replaces the one a recycled row held.
        view.setOnClickListener((clicked) ->
                onItemClick(this, item, clicked));
    }

    public static final void onItemClick(HistoryIconAdapter adapter, HistoryIcon item, View view) {
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(item, "$item");
        // GlobalScope with an empty context runs the coroutine on the default dispatcher; this
        // works because updatePreview posts through postValue rather than setValue.
        BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SelectIconCoroutine(adapter, item, null));
    }
}
