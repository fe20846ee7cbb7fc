package app.sheet;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * List adapter whose rows are the public {@link #items} list.
 */
public abstract class SheetAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Changing items announces nothing; the owner must notify the adapter itself.
     */
    public List<T> items = new ArrayList<>();

    @Override
    public int getItemCount() {
        return items.size();
    }
}
