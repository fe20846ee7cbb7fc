/*
 * Adapter for the split-slot list: every position gets a SplitViewHolder wrapped in a
 * SimpleViewHolder, whatever the view type, and binding forwards the slot at that position to the
 * holder's view.
 */
package app.search2;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.sheet.SheetAdapter;
import app.ui.holder.BaseViewHolder;
import app.ui.holder.SimpleViewHolder;

public final class SplitAdapter extends SheetAdapter {
  public final CreateShortcutFragment fragment;

  public SplitAdapter(CreateShortcutFragment splitFragment) {
    super();
    this.fragment = splitFragment;
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    SplitViewHolder splitViewHolder = new SplitViewHolder(this.fragment, parent);
    return new SimpleViewHolder(splitViewHolder);
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    // The cast relies on every holder here coming from onCreateViewHolder.
    BaseViewHolder baseViewHolder = (BaseViewHolder) holder;
    Object data = this.items.get(position);
    baseViewHolder.viewInterface.bind(data, position);
  }
}
