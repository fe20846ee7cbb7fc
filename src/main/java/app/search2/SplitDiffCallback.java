package app.search2;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SplitDiffCallback extends DiffUtil.Callback {
  public final List<SplitBean> oldItems;
  public final List<SplitBean> newItems;

  public SplitDiffCallback(List<SplitBean> oldList, List<SplitBean> newList) {
    super();
    oldItems = oldList;
    newItems = newList;
  }

  public int getOldListSize() {
    return oldItems.size();
  }

  public int getNewListSize() {
    return newItems.size();
  }

  /**
   * Items are compared with SplitBean equality, which here is object identity.
   */
  public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
    SplitBean oldItem = oldItems.get(oldItemPosition);
    SplitBean newItem = newItems.get(newItemPosition);
    return Intrinsics.areEqual(oldItem, (Object) newItem);
  }

  /**
   * Two empty slots never count as the same contents, so a change between them is shown as a
   * rebind.
   */
  public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
    SplitBean oldItem = oldItems.get(oldItemPosition);
    SplitBean newItem = newItems.get(newItemPosition);
    if (oldItem.packageName != null && newItem.packageName != null) {
      return Intrinsics.areEqual((Object) oldItem.packageName, (Object) newItem.packageName);
    }
    return false;
  }
}
