package app.search2;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SplitDiffCallback extends h.r.a.r_2 {
  public final List<SplitBean> oldItems;
  public final List<SplitBean> newItems;

  public SplitDiffCallback(List<SplitBean> oldList, List<SplitBean> newList) {
    super();
    oldItems = oldList;
    newItems = newList;
  }

  public int b() {
    return oldItems.size();
  }

  public int a() {
    return newItems.size();
  }

  /**
   * Contents are compared with SplitBean equality, which here is object identity.
   */
  public boolean b(int oldItemPosition, int newItemPosition) {
    SplitBean oldItem = oldItems.get(oldItemPosition);
    SplitBean newItem = newItems.get(newItemPosition);
    return Intrinsics.areEqual(oldItem, (Object) newItem);
  }

  /**
   * Two empty slots never count as the same item, so a change between them is shown as a
   * replacement.
   */
  public boolean a(int oldItemPosition, int newItemPosition) {
    SplitBean oldItem = oldItems.get(oldItemPosition);
    SplitBean newItem = newItems.get(newItemPosition);
    if (oldItem.packageName != null && newItem.packageName != null) {
      return Intrinsics.areEqual((Object) oldItem.packageName, (Object) newItem.packageName);
    }
    return false;
  }
}
