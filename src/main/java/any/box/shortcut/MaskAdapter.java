/*
 * RecyclerView adapter that shows every mask from IconMaskRegistry as a tinted icon and reports
 * taps to the holder's view model. Position i2 indexes IconMaskRegistry.masks directly, so the
 * list order is the display order. The row whose key equals selectedKey is tinted with
 * colorPrimary, and the others use item_title_color. A tap wraps the tapped pair and this adapter
 * in a MaskSelectAction and passes it to updatePreview.
 */
package any.box.shortcut;

import app.support.CommonUtils;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import any.box.c.R;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class MaskAdapter extends RecyclerView.Adapter {
    /**
     * Compared by equality with each mask key during bind. Tint is set only in onBindViewHolder,
     * so rows must be rebound after this changes for the highlight to move.
     */
    public String selectedKey = "";

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i2) {
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_mask, null);
        return new LanlaTecViewHolder(inflate);
    }

    @Override
    public int getItemCount() {
        // This counts the map, while binding indexes the list. The two agree at 20 only because
        // every key is distinct.
        return IconMaskRegistry.INSTANCE.getMaskMap().size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i2) {
        LanlaTecViewHolder lanlaTecViewHolder = (LanlaTecViewHolder) viewHolder;
        AppCompatImageView appCompatImageView = (AppCompatImageView) lanlaTecViewHolder.containerView.findViewById(R.id.icon);
        IconMaskRegistry iconMaskRegistry = IconMaskRegistry.INSTANCE;
        Object obj = IconMaskRegistry.masks.get(i2);
        Pair pair = (Pair) obj;
        int intValue = ((Number) pair.getSecond()).intValue();
        appCompatImageView.setImageResource(intValue);
        boolean selected = Intrinsics.areEqual(pair.getFirst(), (Object) this.selectedKey);
        Resources resources;
        int colorRes;
        // the selected mask is tinted with the primary color
        if (selected) {
            resources = appCompatImageView.getContext().getResources();
            colorRes = R.color.colorPrimary;
        } else {
            resources = appCompatImageView.getContext().getResources();
            colorRes = R.color.item_title_color;
        }
        CommonUtils.setImageColorWithAlpha(appCompatImageView, resources.getColor(colorRes));
        // The click captures this row's pair, so a tap reports the mask that was bound here.
        appCompatImageView.setOnClickListener(view -> onMaskClick(lanlaTecViewHolder, pair, this, view));
    }

    /**
     * Taps do nothing while the holder has no view model.
     */
    public static final void onMaskClick(LanlaTecViewHolder $this_apply, Pair $item, MaskAdapter this$0, View view) {
        LanlaTecViewModel clickHandler = $this_apply.viewModel;
        if (clickHandler != null) {
            clickHandler.updatePreview(new MaskSelectAction($item, this$0));
        }
    }
}
