package any.box.sheet;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Row holder of the sheet lists; the row view is kept as containerView for the binders' lookups.
 */
public class SheetViewHolder extends RecyclerView.ViewHolder {
    public final View containerView;

    public SheetViewHolder(View containerView) {
        super(containerView);
        // The same view goes to super, so containerView is always the holder's itemView.
        this.containerView = containerView;
    }
}
