/*
 * Wraps one inflated list row so the drag-and-drop library can track it. The library writes its
 * drag flags through setDragStateFlags and reads them back through the two getters, and all of
 * these go to one DraggableItemState per holder. containerView keeps the row so the adapter can
 * find its child views.
 */
package app.iconpack.data;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.h6ah4i.android.widget.advrecyclerview.draggable.DraggableItemState;
import com.h6ah4i.android.widget.advrecyclerview.draggable.DraggableItemViewHolder;

public final class ContainerHolder extends RecyclerView.ViewHolder implements DraggableItemViewHolder {

    public final DraggableItemState dragState = new DraggableItemState();
    public final View containerView;

    public ContainerHolder(View containerView) {
        super(containerView);
        this.containerView = containerView;
    }

    @Override
    public void setDragStateFlags(int flags) {
        dragState.setFlags(flags);
    }

    @Override
    public int getDragStateFlags() {
        return dragState.getFlags();
    }

    @Override
    public DraggableItemState getDragState() {
        return dragState;
    }
}
